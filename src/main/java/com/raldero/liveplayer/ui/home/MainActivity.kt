/*
 * Plays a shop's live stream full-screen, sending RTMP and HTTP .flv URLs to a live player and
 * every other URL to a VOD player, with overlay controls and popups for casting, settings and
 * stream choice. The source comes from the launching intent (a bean or a shop id) or from the view
 * model's default address. Each liveAddress emission rebuilds the static URL list through
 * changePlayList and starts a 500 ms updateLiveAddress poll, whose results fill a jump queue that
 * playNextVideo prefers over the static list. Player failure and end events call playNextVideo, so
 * playback steps through the available URLs. Lifecycle callbacks pause, stop and resume the
 * players and the poll through the shared mIsPause and mIsPlaying flags, and a 30-second timer
 * sends heartbeats while online.
 */
package com.raldero.liveplayer.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.base.BaseActivity
import com.raldero.common.ktx.ActivityBinderLazy
import com.raldero.common.ktx.navigation
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.common.mmkv.PopPermission
import com.raldero.common.pop.PermissionTAG
import com.raldero.common.pop.PopPermissionClick
import com.raldero.common.pop.PopPermissions
import com.raldero.common.tools.UserInfoManager
import com.raldero.liveplayer.bean.home.HomeLiveBean
import com.raldero.liveplayer.bean.home.LiveItemBean
import com.raldero.liveplayer.databinding.ActivityMainBinding
import com.raldero.liveplayer.pop.PopLiveSet
import com.raldero.liveplayer.pop.PopPushScreen
import com.raldero.liveplayer.pop.PopSelectLiveStream
import com.raldero.liveplayer.pop.PopUpdate
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.raldero.common.router.RouterPaths
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Intent extra keys read in initParams: main_param carries a Parcelable HomeLiveBean and
 * main_param_shop_id a shop id string; initData uses the bean first when both are present.
 */
const val main_param = "main_param"
const val main_param_shop_id = "main_param_shop_id"

/***
 * @Description:普通直播 视频播放
 */
class MainActivity : BaseActivity(), LifecycleEventObserver {

    /**
     * Backing field for renderRotation; the rotate callback in popSet only ever moves it between
     * 0, 90, 180 and 270.
     */
    private var mRenderRotation: Int = 0
    private val mBinding: ActivityMainBinding by ActivityBinderLazy(ActivityMainBinding::class.java, this)
    /**
     * Assigned in initViewModel; every use is null-safe, so any call made before that assignment
     * does nothing.
     */
    internal var vm: MainVM? = null

    /**
     * The live shown now, set by changePlayList and the liveAddress observer; its liveModelId
     * decides which layout's player view startPlay attaches to, and follow requests use its
     * shopId.
     */
    private var mCurrentLive: HomeLiveBean? = null
    /**
     * Both players are created in initPlayView from initView; startPlay dereferences them with !!,
     * so it must not run before that.
     */
    internal var mLivePlayer: TXLivePlayer? = null
    internal var mVideoPlayer: TXVodPlayer? = null


    /**
     * True while casting mode is on; it gates startLoadingAnimation and re-hiding the system bars
     * on focus regain, and the push button toggles it.
     */
    internal var isLiving: Boolean = false
    /**
     * True from ON_CREATE until ON_DESTROY; it is sent with every heartbeat, and the heart
     * observer restarts the heartbeat timer only while it is true.
     */
    private var isOnline = false

    private var mParamBean: HomeLiveBean? = null
    private var mParamShopId: String? = null
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .init()
        fullImmersionBar()
        showSystemUI()
    }


    /**
     * Also run from onNewIntent, so both fields always reflect the latest intent; an absent extra
     * sets the field back to null.
     */
    override fun initParams() {
        mParamShopId = intent?.extras?.getString(main_param_shop_id)
        mParamBean = intent?.extras?.getParcelable(main_param)
    }

    override fun initView() {
        lifecycle.addObserver(this)
        showStoragePermission()
        // liveType2 is sized to a 520:920 ratio from the screen width; for a 1080-wide screen, h =
        // 1080 / 520 * 920 ≈ 1910, and on a 2340-high screen the view becomes 1080x1910 pinned to
        // the bottom.
        val w = ScreenUtils.getScreenWidth()
        val h = ((w / 520.0f) * 920.0f).toInt()
        if (h < ScreenUtils.getScreenHeight()) {
            //说明布局在屏幕宽的维度中并没有撑开
            val params = FrameLayout.LayoutParams(w, h)
            params.gravity = Gravity.BOTTOM
            mBinding.liveType2.layoutParams = params
        } else {
            //说明布局在屏幕宽的维度中并没有撑大，即将布局的宽度按比例放大
            val scale = ScreenUtils.getScreenHeight() / 920.0f
            val params = FrameLayout.LayoutParams(
                (520.0f * scale).toInt(),
                ScreenUtils.getScreenHeight()
            )
            params.gravity = Gravity.BOTTOM
            mBinding.liveType2.layoutParams = params
        }
        // Keeps the screen awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initPlayView()
        // Adaptive buffering between 1 and 5 seconds; only mLivePlayer receives this config, the
        // VOD player keeps its defaults.
        val config = TXLivePlayConfig()
        config.setAutoAdjustCacheTime(true)
        config.setMinAutoAdjustCacheTime(1f);
        config.setMaxAutoAdjustCacheTime(5f)
        mLivePlayer?.setConfig(config)
        //默认静音
        mVideoPlayer?.setAudioPlayoutVolume(0);
        mLivePlayer?.setMute(true)

    }

    /**
     * Built once on first use and reused; its startPush callback enters casting mode by hiding the
     * controls group and header, changing the button text, hiding the system bars and starting the
     * 3-second loading timer, which runs because isLiving is already true.
     */
    private val popPush by lazy {
        PopPushScreen(this).also {
            it.startPush {
                mBinding.group.visibility = View.INVISIBLE
                mBinding.liveType1.isShowHeadView(false)
                isLiving = true

                mBinding.pushScreen.text = "结束投屏"
                hideSystemUI()
                startLoadingAnimation()


            }
            // Opens the same popLiveStream instance used by the changeStream button, sliding in
            // from the right.
            it.chooseLiveStream {
                XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .isViewMode(true)
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .asCustom(popLiveStream)
                    .show()

            }
        }

    }

    /**
     * Built once on first use; rotation steps clockwise 0→90→180→270→0 through the renderRotation
     * setter, and a value outside those four would be left unchanged because the when has no else.
     */
    private val popSet by lazy {
        PopLiveSet(this).also {
            it.setRotate {
                // 每次顺时针旋转 90 度
                when (renderRotation) {

                    0 -> renderRotation = 90
                    90 -> renderRotation = 180
                    180 -> renderRotation = 270
                    270 -> renderRotation = 0
                }
            }
            // Sound on sets the VOD volume to 60 and unmutes the live player; sound off sets
            // volume 0 and mutes, so both players always follow the same toggle.
            it.setSound { isSound ->
                if (isSound) {
                    mVideoPlayer?.setAudioPlayoutVolume(60);
                } else {
                    mVideoPlayer?.setAudioPlayoutVolume(0);

                }
                mLivePlayer?.setMute(!isSound)
            }
        }

    }


    override fun initListener() {
        super.initListener()

        // When casting, this leaves casting mode and cancels the loading timer so the controls are
        // not hidden later; otherwise it shows popPush, whose startPush callback is what sets
        // isLiving.
        mBinding.pushScreen.setOnClickListener {
            if (isLiving) {
                isLiving = false
                mBinding.pushScreen.text = "开始投屏"
                fullImmersionBar()
                stopLoadingAnimation()
            } else {
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .asCustom(popPush)
                    .show()

            }


        }
        mBinding.changeStream.setOnClickListener {
            XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .autoFocusEditText(false)
                .popupPosition(PopupPosition.Right)
                .isViewMode(true)
                .asCustom(popLiveStream)
                .show()

        }
        // Settings popup anchored to the set button, shifted 6 dp down and 10 dp left.
        mBinding.set.setOnClickListener {

            XPopup.Builder(this)
                .atView(mBinding.set)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .offsetY(XPopupUtils.dp2px(this, 6f))
                .offsetX(XPopupUtils.dp2px(this, -10f))
                .isViewMode(true)
                .asCustom(popSet)
                .show()

        }


        // Sends nothing until a live is loaded; the last argument is 1 or 0 from the follow
        // button's current selected state, and the follow observer then calls updateFollow on the
        // view.
        mBinding.liveType1.setOnFollowClickListener {
            if (mCurrentLive != null) {
                vm?.followStore(
                    mCurrentLive!!.shopId.toString(),
                    1,
                    if (mBinding.liveType1.isFollowSelect()) {
                        1
                    } else {
                        0
                    }
                )
            }
        }

        mBinding.mine.setOnClickListener {
            if (UserInfoManager.isSeller) {
                navigation(RouterPaths.MINE_SELLER_INFO)
            } else {
                navigation(RouterPaths.MINE_STORE_INFO)
            }
        }



        // A tap shows the controls and restarts the loading timer, which hides them again after 3
        // seconds only while casting.
        mBinding.clLayout.setOnClickListener {
            mBinding.group.visibility  = View.VISIBLE
            mBinding.liveType1.isShowHeadView(true)
            fullImmersionBar()
            startLoadingAnimation()
        }
        // Locking cancels the pending hide-controls countdown and hides the controls at once;
        // unlocking cancels the lock countdown and shows them again.
        mBinding.ivLock.setOnClickListener {
            mBinding.ivLock.isSelected = !mBinding.ivLock.isSelected
            if (mBinding.ivLock.isSelected) {
                hideControlsTimer.cancel()
                mBinding.group.visibility = View.INVISIBLE
                mBinding.liveType1.isShowHeadView(false)
            } else {
                hideLockTimer.cancel()
                mBinding.group.visibility = View.VISIBLE
                mBinding.liveType1.isShowHeadView(true)
            }

        }

    }

    /**
     * Fires once after 30 seconds; the heart observer restarts it after each heartbeat reply while
     * online, so heartbeats repeat about every 30 seconds plus the reply time.
     */
    private var heartbeatTimer: CountDownTimer = object : CountDownTimer(30 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            vm?.heartBeat(isOnline)
        }
    }
    /**
     * After 3 seconds removes the controls with GONE and hides the system bars; started only
     * through startLoadingAnimation while casting, and cancelled by stopLoadingAnimation on
     * player-ready events, on stopPlay and when leaving casting mode.
     */
    private val startLoadingTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

            mBinding.group.visibility = View.GONE
            mBinding.liveType1.isShowHeadView(false)
            hideSystemUI()
        }
    }
    /**
     * After 3 seconds hides the controls, the header and the lock icon; hideAllViewByLazy cancels
     * before starting, so each call pushes the deadline back to a full 3 seconds.
     */
    var hideControlsTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            mBinding.group.visibility = View.INVISIBLE
            mBinding.liveType1.isShowHeadView(false)
            mBinding.ivLock.visibility = View.INVISIBLE
            Log.e("aaa","time finish")
        }
    }
    /**
     * After 3 seconds hides only the lock icon and the header, leaving the controls group as it
     * is.
     */
    private var hideLockTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            mBinding.ivLock.visibility = View.INVISIBLE
            mBinding.liveType1.isShowHeadView(false)
            Log.e("aaa","time2 finish")
        }
    }

    /**
     * Source priority: an intent bean plays directly, otherwise an intent shop id fetches that
     * shop's live, otherwise the default address loads; the version check is requested first every
     * time, including from onNewIntent.
     */
    override fun initData() {
        vm?.queryNewVersion()
        mParamBean?.run {
            changePlayList(this)
        } ?: run {
            mParamShopId?.run {
                vm?.getLiveByShopId(this)
            } ?: vm?.loadLiveAddress()
        }

    }


    override fun observer() {
        super.observer()

        // Each emission becomes the current live, rebuilds the URL list and starts playback,
        // starts the address poll, sends a heartbeat whose reply starts the heartbeat timer, and
        // marks the selection in the stream popup.
        vm?.liveAddress?.observe(this) {
            mCurrentLive = it
            changePlayList(it)
            vm?.updateLiveAddress()

            vm?.heartBeat(isOnline)

            popLiveStream.updateSelectBean(it)
        }
        vm?.follow?.observe(this) {
            mBinding.liveType1.updateFollow()
        }

        // Only code 401 is handled here, by opening login and closing this screen; other error
        // codes are ignored by this observer.
        vm?.errorLiveData?.observe(this) {
            if (it.errorCode == 401) {
                navigation(RouterPaths.LOGIN)
                finish()
            }
        }

        // The jump queue is rebuilt in response order from entries with a non-empty playUrl; an
        // empty response leaves the existing queue untouched.
        vm?.updateLiveAddress?.observe(this) {
            if (it.isNotEmpty()) {
                mJumpQueuePlay.clear()
                for (index in it.indices) {
                    if (it[index].playUrl.isNullOrEmpty()) continue
                    mJumpQueuePlay.add(
                        LiveItemBean(
                            it[index].playUrl ?: "",
                            it[index].image ?: ""
                        )
                    )
                }
                // The player switches only when the URL already playing is no longer in the
                // refreshed queue. Without this check, the 500 ms poll below would restart
                // playback on every response, or go back to a stream that failed.
                if (mJumpQueuePlay.isNotEmpty() && mJumpQueuePlay.none { TextUtils.equals(mPlayURL, it.liveUrl) }) {
                    loadVideoCover(mJumpQueuePlay[0].cover)
                    playNextVideo()
                }
            }
            // 500ms 后再次拉取地址，暂停时不拉取
            lifecycleScope.launch {
                delay(500)
                // mIsPause is read when the delay ends, so a pause during the 500 ms breaks the
                // chain of requests; ON_RESUME calls updateLiveAddress to start it again, and
                // lifecycleScope cancels a pending delay when the activity is destroyed.
                if (!mIsPause) {
                    vm?.updateLiveAddress()
                }
            }

        }
        vm?.update?.observe(this) {
            // The update popup appears only when the reported versioncode is above the installed
            // one, and it cannot be dismissed by back or an outside tap.
            if (AppUtils.getAppVersionCode() < it.versioncode) {

                // A new popup is built for every emission that passes the version check.
                val updatePop = PopUpdate(this, it)
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(updatePop)
                    .show()
            }
        }
        // The reply to the final heartbeat sent in ON_DESTROY does not restart the timer, because
        // isOnline is already false then.
        vm?.heart?.observe(this) {
            if (isOnline) {
                heartbeatTimer.start()
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityViewModel(MainVM::class.java)
    }


    /**
     * The players are created without a view; startPlay attaches the one it uses to the chosen
     * layout's player view on every start.
     */
    private fun initPlayView() {
        mBinding.liveType1.livePlayerView.showLog(false)
        mLivePlayer = TXLivePlayer(this)
        mVideoPlayer = TXVodPlayer(this)
    }


    /**
     * Setting the angle applies it to both players at once, so it holds whichever of them is
     * playing.
     */
    internal var renderRotation: Int
        set(renderRotation) {
            mRenderRotation = renderRotation
            mLivePlayer?.setRenderRotation(renderRotation)
            mVideoPlayer?.setRenderRotation(renderRotation)
        }
        get() = mRenderRotation

    /**
     * The URL being played; changePlayList sets it to the first static URL or to the empty string
     * when the live is not in status 0, and playNextVideo moves it forward.
     */
    private var mPlayURL = ""
    /**
     * Static URLs from the current bean, rebuilt in changePlayList; each entry's cover is the
     * bean's coverImage or an empty string.
     */
    private val mPlayURLList: MutableList<LiveItemBean> = ArrayList<LiveItemBean>()
    /**
     * URLs from the latest poll response; playNextVideo removes the current URL from it and plays
     * the new head.
     */
    private val mJumpQueuePlay: MutableList<LiveItemBean> = ArrayList<LiveItemBean>()
    /**
     * True when the last startPlay call returned 0; stopPlay does nothing while it is false, and
     * ON_RESUME uses it to choose between resuming and a full restart.
     */
    private var mIsPlaying = false
    private val mCacheStrategy = 2

    private fun checkPlayURL(playURL: String): Int {
        if (TextUtils.isEmpty(playURL)) return -1
        var isRTMPUrl = false
        if (playURL.startsWith("http://") || playURL.startsWith("https://")
            || playURL.startsWith("rtmp://")
            || playURL.startsWith("/")
        ) {
            if (playURL.startsWith("rtmp://")) {
                isRTMPUrl = true
            }
            var isHttpURL = false
            if (playURL.startsWith("http://") || playURL.startsWith("https://")) if (playURL.contains(
                    ".flv"
                )
            ) isHttpURL = true
            val playType = mActivityPlayType
            if (playType == 1) {
                return if (isRTMPUrl) {
                    0
                } else (if (isHttpURL) 0 else -2)
            } else if (playType == 2) {
                if (!isRTMPUrl) return -4
                return if (!playURL.contains("txSecret")) -5 else 0
            }
        } else {
            return -2
        }
        return -2
    }


    /**
     * Fixed at 1, which selects the first rule set in checkPlayURL.
     */
    private val mActivityPlayType = 1
    /**
     * liveModelId 1 shows liveType2 (the ratio-sized layout) and any other value shows liveType1;
     * visibility is swapped only when the target view is not already visible, and the chosen view
     * gets the bean.
     */
    private fun changePlayList(bean: HomeLiveBean) {
        mCurrentLive = bean
        if (bean.liveModelId == 1) {
            if (mBinding.liveType2.visibility != View.VISIBLE) {
                mBinding.liveType1.visibility = View.INVISIBLE
                mBinding.liveType2.visibility = View.VISIBLE
            }
            mBinding.liveType2.updateView(bean)
        } else {
            if (mBinding.liveType1.visibility != View.VISIBLE) {
                mBinding.liveType1.visibility = View.VISIBLE
                mBinding.liveType2.visibility = View.INVISIBLE
            }
            mBinding.liveType1.updateView(bean)
        }


        // 判断直播状态
        if (bean.liveStatus == 0) {
            mPlayURLList.clear()
            if (bean.playUrl.any { it.url.isNotEmpty() }) {
                for (i in bean.playUrl) {
                    if (i.url.isNotEmpty()) {
                        mPlayURLList.add(LiveItemBean(i.url, bean.coverImage ?: ""))
                    }
                }
                mPlayURL = mPlayURLList[0].liveUrl
                loadVideoCover(mPlayURLList[0].cover)
                // The shop id is passed to the view model only when the bean carries at least one
                // URL list entry with a URL.
                vm?.changeLiveAddress(bean.shopId.toString())
            }

            // History is saved for every status-0 bean, whether or not it carries a usable URL.
            vm?.saveHistory(bean)

        } else {
            mPlayURL = ""
            ToastUtils.showShort("当前暂无信号流")
        }
        startPlay()


    }

    /**
     * If the jump queue has entries, the entry equal to the current URL is removed and the next
     * head is played, falling back to the first static URL when the queue empties. Otherwise the
     * static list is cycled with wrap-around. For example, with 3 URLs and the current one at
     * index 2, index is set to -1, so index 0 plays next; with no static URLs the current one
     * plays again.
     */
    private fun playNextVideo() {
        var index = 0
        if (mJumpQueuePlay.isNotEmpty()) {
            val it = mJumpQueuePlay.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (TextUtils.equals(next.liveUrl, mPlayURL)) {
                    it.remove()
                }
            }
            if (mJumpQueuePlay.isNotEmpty()) {
                mPlayURL = mJumpQueuePlay[0].liveUrl
            } else if (mPlayURLList.isNotEmpty()) {
                mPlayURL = mPlayURLList[0].liveUrl
            }
        } else {
            // If a URL appears twice, the last match wins. With no match index stays 0: for 2
            // URLs, index 1 plays next; for 1 URL, 0 + 1 is not below 1, so index becomes -1 and
            // index 0 plays.
            for (i in 0 until mPlayURLList.size) {
                if (TextUtils.equals(mPlayURLList[i].liveUrl, mPlayURL)) {
                    index = i
                }
            }
            if (index + 1 < mPlayURLList.size) {
            } else {
                index = -1
            }
            mPlayURLList.getOrNull(index + 1)?.let { mPlayURL = it.liveUrl }
        }
        startPlay()
    }

    /**
     * Requests the camera permission; a denial shows a toast asking the user to enable the camera.
     */
    fun startPush() {
        PermissionUtils.permission(PermissionConstants.CAMERA)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    ToastUtils.showShort("请打开摄像头权限")
                }
            })
            .request()
    }

    private var mRenderMode = 1

    private fun startPlay() {
        var result = 0
        val playURL = mPlayURL
        val checkRet: Int = checkPlayURL(playURL)
        if (checkRet != 0) {
            mLivePlayer!!.stopPlay(false)
            mLivePlayer!!.setPlayListener(null)
            mBinding.liveType1.livePlayerView.removeVideoView()

            mVideoPlayer!!.stopPlay(false)
            if (mCurrentLive?.liveModelId == 1) {
                mVideoPlayer?.setPlayerView(mBinding.liveType2.livePlayerView)
            } else {
                mVideoPlayer?.setPlayerView(mBinding.liveType1.livePlayerView)
            }
            mVideoPlayer!!.setVodListener(vodPlayListener)
            result = mVideoPlayer!!.startPlay(playURL)
            mIsPlaying = result == 0
        } else {
            mVideoPlayer!!.setVodListener(null)
            mVideoPlayer!!.stopPlay(false)
            mBinding.liveType1.livePlayerView.removeVideoView()

            mLivePlayer?.stopPlay(false)
            if (mCurrentLive?.liveModelId == 1) {
                mLivePlayer!!.setPlayerView(mBinding.liveType2.livePlayerView)
            } else {
                mLivePlayer!!.setPlayerView(mBinding.liveType1.livePlayerView)
            }
            mLivePlayer!!.setPlayListener(livePlayListener)
            if (isRTMPPlay(mPlayURL)) {
                result = mLivePlayer!!.startPlay(playURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP)
            } else if (isFLVPlay(mPlayURL)) {
                result = mLivePlayer!!.startPlay(playURL, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
            }
            mIsPlaying = result == 0
            Log.d("video render", "timetrack start play")
        }
        mRenderMode = 1
        // onPlayStart receives the player's own return code, not checkRet, and only -2 produces
        // the toast.
        onPlayStart(result)
    }

    private fun loadVideoCover(cover: String) {
    }

    private fun onPlayStart(ret: Int) {
        if (ret == -2) {
            Toast.makeText(
                this@MainActivity,
                "播放地址不合法，直播目前仅支持rtmp，flv播放方式!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
    }

    private fun onPlayStop() {
        stopLoadingAnimation()

    }


    /**
     * Listeners are detached before stopping, so the stop produces no events that could call
     * playNextVideo; clearing mIsPlaying makes the next ON_RESUME do a full startPlay.
     */
    private fun stopPlay() {
        if (!mIsPlaying) {
            return
        }
        if (mLivePlayer != null) {
            mLivePlayer!!.setPlayListener(null)
            mLivePlayer!!.stopPlay(false)
        }
        if (mVideoPlayer != null) {
            mVideoPlayer!!.setVodListener(null)
            mVideoPlayer!!.stopPlay(false)
        }
        mIsPlaying = false
        onPlayStop()
        runBlocking {
        }
    }

    /**
     * Set in ON_PAUSE and cleared in ON_RESUME; the address poll checks it before each request.
     */
    internal var mIsPause = false

    //---------播放控制-------------------
    private fun pausePlay() {
        // Both players are paused and resumed together because either one may be the active one.
        mLivePlayer?.pause()
        mVideoPlayer?.pause()
    }

    private fun resumePlay() {
        mLivePlayer?.resume()
        mVideoPlayer?.resume()
    }

    /**
     * Events -2301 and 2006 show the fail view and move on to the next URL, 2007 hides the fail
     * view, and 2004 and 2013 hide the fail view and cover and cancel the loading timer; other
     * events are only logged.
     */
    private val livePlayListener: ITXLivePlayListener = object : ITXLivePlayListener {
        override fun onPlayEvent(event: Int, param: Bundle?) {
            LogUtils.i("onPlayEvent: $event")
            when (event) {
                -2301, 2006 -> {
                    stopLoadingAnimation()
                       playNextVideo()
                    mBinding.liveType1.failView.visibility = View.VISIBLE
                }
                2007 -> {
                    mBinding.liveType1.failView.visibility = View.INVISIBLE
                }
                2004, 2013 -> {
                    mBinding.liveType1.failView.visibility = View.INVISIBLE
                    mBinding.liveType1.liveCover.visibility = View.INVISIBLE

                    stopLoadingAnimation()
                }

            }
        }

        override fun onNetStatus(param: Bundle?) {
        }
    }


    /**
     * Unlike the live listener, -2301 only shows the fail view without advancing, and only 2006
     * moves to the next URL; 2004, 2013 and 2014 clear the overlays, and 2005 is logged as
     * progress.
     */
    private val vodPlayListener: ITXVodPlayListener = object : ITXVodPlayListener {
        override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
            if (event == -2301) {
                mBinding.liveType1.failView.visibility = View.VISIBLE
            } else if (event == 2004 || event == 2013 || event == 2014) {
                stopLoadingAnimation()
                mBinding.liveType1.failView.visibility = View.INVISIBLE
                mBinding.liveType1.liveCover.visibility = View.INVISIBLE
            } else if (event == 2007) {
                mBinding.liveType1.failView.visibility = View.INVISIBLE

            } else if (event == 2006) {
                playNextVideo()

            } else if (event == 2005) {
                LogUtils.d("onPlayEvent: PLAY_EVT_PLAY_PROGRESS $param")
            }
        }

        override fun onNetStatus(txVodPlayer: TXVodPlayer?, param: Bundle?) {
        }
    }

    private fun isRTMPPlay(videoURL: String): Boolean {
        return (!TextUtils.isEmpty(videoURL)
                && videoURL.startsWith("rtmp"))
    }

    private fun isFLVPlay(videoURL: String): Boolean {
        return ((!TextUtils.isEmpty(videoURL)
                && videoURL.startsWith("http://")) || videoURL.startsWith("https://")) && videoURL.contains(".flv")
    }

    /**
     * Starts the 3-second countdown only while casting; outside casting the controls stay as they
     * are.
     */
    internal fun startLoadingAnimation() {
        if (isLiving) {
            startLoadingTimer.start()
        }

    }

    private fun stopLoadingAnimation() {
        startLoadingTimer.cancel()
    }

    /**
     * ON_CREATE marks the screen online and calls changeLiveAddress with null; ON_STOP stops both
     * players; ON_DESTROY marks it offline, cancels the heartbeat timer and sends one last
     * heartbeat carrying false.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                isOnline = true
                vm?.changeLiveAddress(null)

            }
            Lifecycle.Event.ON_PAUSE -> {
                mIsPause = true
                pausePlay()
            }
            // Playback resumes (or starts again after ON_STOP stopped it) first, then the flag is
            // cleared and polling restarts.
            Lifecycle.Event.ON_RESUME -> {
                if (mIsPlaying || mPlayURL.isEmpty()) resumePlay() else startPlay()
                mIsPause = false

                vm?.updateLiveAddress()
            }

            Lifecycle.Event.ON_STOP -> {
                stopPlay()

            }

            Lifecycle.Event.ON_DESTROY -> {
                isOnline = false
                heartbeatTimer.cancel()

                vm?.heartBeat(isOnline)
            }
            else -> {}

        }
    }

    /**
     * The new intent replaces the old one before initParams, so the fields come from the new
     * extras; with neither extra present, the default address loads again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initParams()
        initData()
    }

    /**
     * Cancelling before starting restarts the 3-second countdown from the beginning.
     */
    private fun hideAllViewByLazy() {
        hideControlsTimer.cancel()
        hideControlsTimer.start()
    }

    private fun hideLockByLazy() {
        hideLockTimer.cancel()
        hideLockTimer.start()
    }

    /**
     * Re-hides the bars whenever the window regains focus while casting, such as after a popup
     * closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isLiving) {
            hideSystemUI()
        }

    }

    /**
     * SYSTEM_UI_FLAG_IMMERSIVE without STICKY lets the user swipe the bars back, and they then
     * stay visible until this method runs again.
     */
    internal fun hideSystemUI() {
        ImmersionBar.with(this)
            .reset()
            .init()
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Keeps the fullscreen layout flags but sets no hide flags, so the bars are drawn over the
     * content.
     */
    private fun showSystemUI() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Choosing a live requests it by shop id; the resulting liveAddress emission switches playback
     * and updates this popup's selection.
     */
    private val popLiveStream: PopSelectLiveStream by lazy {
        PopSelectLiveStream(this).also {
            it.setLiveClickListener { bean ->
                vm?.getLiveByShopId(bean.shopId.toString())
            }
        }

    }

    /**
     * The popup appears only while the stored storage-permission state is PopDefault, and it
     * cannot be closed by back or an outside tap.
     */
    private fun showStoragePermission() {
        if (MMKVHelper.queryStoragePermission() == PopPermission.PopDefault) {
            val permissions = PopPermissions(this, PermissionTAG.STORAGE)
            permissions.setOnSuccessClick(object : PopPermissionClick {
                override fun onDismissClick() {
                }

                override fun onSuccessClick() {
                }

            })
            XPopup.Builder(this)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(permissions)
                .show()
        }

    }
}
