/*
 * App entry point that sets up global services in a fixed order. It first registers the router
 * table, then runs the base App setup, then configures screen scaling, paging, toasts and
 * empty-state views, and finally starts Umeng. Umeng is preinitialized on every launch but fully
 * started here only after the first launch. On the first launch FirstActivity starts it once the
 * user accepts the privacy dialog. It also supplies the app-wide Coil ImageLoader with a
 * GIF-capable decoder.
 */
package com.raldero.liveplayer

import android.os.Build

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.ToastUtils
import com.raldero.common.App
import com.raldero.common.activity.WebActivity
import com.raldero.common.router.RouterPaths
import com.raldero.module_login.ui.LoginActivity
import com.raldero.common.mmkv.MMKVHelper
import com.raldero.liveplayer.tools.UmengManager
import com.raldero.liveplayer.ui.home.MainActivity
import com.raldero.liveplayer.ui.mine.player.PlayerMineActivity
import com.raldero.liveplayer.ui.other.seller.OtherSellerActivity
import com.raldero.liveplayer.ui.follow.seller.FollowSellerActivity
import com.raldero.liveplayer.ui.follow.store.FollowStoreActivity
import com.raldero.liveplayer.ui.lookhistory.LookHistoryActivity
import com.raldero.liveplayer.ui.profile.EditNickNameActivity
import com.raldero.liveplayer.ui.profile.EditProfileActivity
import com.raldero.liveplayer.ui.city.CityListActivity
import com.raldero.liveplayer.ui.mine.store.StoreMineActivity
import com.raldero.liveplayer.ui.sellingcarmodel.SellingCarModelActivity
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateConfig

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

//空数据
const val RESULT_EMPTY = 0x00

//搜索内容为空
const val SEARCH_RESULT_EMPTY = 0x01

//搜索历史为空
const val SEARCH_HISTORY_EMPTY = 0x02

class BaseApp : App(), ImageLoaderFactory {
    override fun onCreate() {
        // Runs before super.onCreate so the routes are registered before the base class's setup.
        registerRoutes()
        super.onCreate()
        /* 屏幕适配初始化配置 */
        initAutoSize()
        /* UMENG */
        UmengManager.preInit()
        // On the first launch the full init is left to FirstActivity's agree callback, so it does
        // not run before the user consents.
        if (!MMKVHelper.isFirst()) {
            UmengManager.initUmeng()
        }

    }


    /* 路由表: 没有可扫描的 dex 也没有编译插件时, 在 ARouter.init 之前登记 (含 ARouter 自己的拦截器服务) */
    private fun registerRoutes() {
        // Registers ARouter's own group so its built-in services resolve.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // The group is the first path segment, split on "/". For example, a path "/app/first"
        // splits into "", "app" and "first", giving the group "app". Each path needs a leading
        // slash and a second segment, or the [1] index throws.
        mapOf(
            RouterPaths.FIRST to FirstActivity::class.java,
            RouterPaths.WEB to WebActivity::class.java,
            RouterPaths.LOGIN to LoginActivity::class.java,
            RouterPaths.MAIN_MAIN to MainActivity::class.java,
            RouterPaths.MINE_SELLER_INFO to PlayerMineActivity::class.java,
            RouterPaths.OTHER_SELLER_INFO to OtherSellerActivity::class.java,
            RouterPaths.MINE_STORE_INFO to StoreMineActivity::class.java,
            RouterPaths.MINE_STORE_FOLLOW_SELLER to FollowSellerActivity::class.java,
            RouterPaths.MINE_STORE_SELLING_CAR_MODEL to SellingCarModelActivity::class.java,
            RouterPaths.MINE_SELLER_FOLLOW_STORE to FollowStoreActivity::class.java,
            RouterPaths.MINE_SELLER_LOOK_HISTORY to LookHistoryActivity::class.java,
            RouterPaths.EDIT_NICKNAME to EditNickNameActivity::class.java,
            RouterPaths.EDIT_PROFILE to EditProfileActivity::class.java,
            RouterPaths.CITY to CityListActivity::class.java,
        ).forEach { (path, page) ->
            val group = path.split("/")[1]
            // Every entry registers its own loader. Each loader adds one activity route with
            // priority -1 and extra set to Int.MIN_VALUE.
            LogisticsCenter.addRouteGroupDynamic(group) { routes ->
                routes[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, group, -1, Int.MIN_VALUE)
            }
        }
    }

    /**
     * Screens are scaled against a 375x667 dp design. Fonts ignore the system font scale, and the
     * MM subunit is enabled while SP scaling is off.
     */
    private fun initAutoSize() {
        AutoSize.initCompatMultiProcess(context)
        AutoSizeConfig.getInstance().apply {
            designWidthInDp = 375 //设计图尺寸
            designHeightInDp = 667
            isExcludeFontScale = true //字体独立适配
            isLog = false  // logger开关
            isCustomFragment = true //支持自定义对象
            isUseDeviceSize = true //支持使用设备竖向尺寸
            unitsManager.isSupportDP = true
            unitsManager.isSupportSP = false
            unitsManager.supportSubunits = Subunits.MM
        }
        //设置prt的预加载索引
        PageRefreshLayout.setPreloadIndex(0)
        //toast配置
        ToastUtils.make().setNotUseSystemToast()
        //空态页配置线
        StateConfig.setEmptyLayout(R.layout.layout_no_result)
        // Runs with the empty layout as receiver. t is the tag passed when the empty state is
        // shown. A tag matching none of the three constants leaves the layout as inflated.
        StateConfig.onEmpty { t ->
            when (t) {
                RESULT_EMPTY -> {
                    findViewById<AppCompatImageView>(R.id.iv_empty)
                        .setImageResource(R.mipmap.ic_no_result)
                    findViewById<AppCompatTextView>(R.id.tv_empty).text =
                        "暂无数据"
                }
                SEARCH_RESULT_EMPTY -> {
                    findViewById<AppCompatImageView>(R.id.iv_empty)
                        .setImageResource(R.mipmap.ic_no_search_result)
                    findViewById<AppCompatTextView>(R.id.tv_empty).text =
                        "无搜索结果"
                }
                SEARCH_HISTORY_EMPTY -> {
                    findViewById<AppCompatImageView>(R.id.iv_empty)
                        .setImageResource(R.mipmap.ic_no_search_result)
                    findViewById<AppCompatTextView>(R.id.tv_empty).text =
                        "暂无搜索历史"
                }
            }
        }
    }

    /**
     * Coil calls this on first use. API 28+ decodes animated images with ImageDecoder, and older
     * versions fall back to GifDecoder.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
    }
}
