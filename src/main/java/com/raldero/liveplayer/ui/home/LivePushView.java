/*
 * A FrameLayout that, on construction, inflates a camera preview layout, builds an RTMP live
 * pusher with fixed beauty settings and asks for camera permission. startPush copies the stored
 * fields (resolution, orientation, frame rate, mirror, watermark, focus, ear monitor, quality
 * type, audio quality and camera side) into the pusher, then starts the camera and microphone.
 * Most setters both update a field and apply it to the pusher, so values chosen before startPush
 * are applied again when it runs. When registered on a lifecycle owner, lifecycle events drive the
 * preview and audio, while pusher callbacks are only logged.
 */
package com.raldero.liveplayer.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.constant.PermissionConstants;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.raldero.liveplayer.R;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 推流视图
 */
public class LivePushView extends FrameLayout implements LifecycleEventObserver {
    private static final String TAG = "LivePushView";

    private WindowManager manager;

    private static final String PUSHER_SETTING_FRAGMENT = "push_setting_fragment";
    private static final String PUSHER_VIDEO_QUALITY_FRAGMENT = "push_video_quality_fragment";
    private static final String PUSHER_PLAY_QR_CODE_FRAGMENT = "push_play_qr_code_fragment";

    private String                      mPusherURL      = "";
    private String                      mRTMPPlayURL    = "";
    private String                      mFlvPlayURL     = "";
    private String                      mHlsPlayURL     = "";
    private String                      mRealtimePlayURL = "";
    private int                         mLogClickCount  = 0;

    private boolean                     mIsPushing      = false;
    /**
     * Guards resume so it runs once per pause; it starts false, so the first resume goes through,
     * and pause clears it again.
     */
    private boolean                     mIsResume       = false;
    private boolean                     mIsWaterMarkEnable = false;
    /**
     * Starts true, so startPush shows the SDK log overlay unless showLog(false) ran first.
     */
    private boolean                     mIsDebugInfo     = true;
    private boolean                     mIsMuteAudio     = false;
    private boolean                     mIsLandscape     = false;
    private boolean                     mIsMirrorEnable  = false;
    private boolean                     mIsFocusEnable   = false;
    private boolean                     mIsEarMonitoringEnable = false;
    /**
     * true selects the front camera; switchCamera flips it and startPush opens the camera it
     * names.
     */
    private boolean                     mFrontCamera    = true;
    private boolean                     mIsEnableAdjustBitrate = false;

    private TXPhoneStateListener        mPhoneListener;
    private TXCloudVideoView mPusherView;  // 摄像头预览
    private V2TXLivePusher mLivePusher; // SDK Main Player 推流对象
    private Bitmap                      mWaterMarkBitmap; // 水印 bitmap

    /**
     * Read by setPushScene, which reacts to 1, 2, 3 and 7; the default 0 is only stored.
     */
    private int mQualityType; // quality setting type

    /**
     * Used for every encoder parameter built here; setPushScene replaces it with the size tied to
     * its quality type.
     */
    private V2TXLiveDef.V2TXLiveVideoResolution mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540;
    private V2TXLiveDef.V2TXLiveAudioQuality mAudioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;

    /**
     * Frame rate put into every encoder parameter; nothing here changes it.
     */
    private int mFPS = 30;

    public LivePushView(Context context) {
        this(context,null);
    }

    public LivePushView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LivePushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The inflated layout has no parent at inflation, so its root gets FrameLayout's default
     * match-parent params when added. initPusher must run after inflation because it looks up the
     * preview view inside it.
     */
    public View init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.liveplayer_fragment_live_pusher_main, null, false);
        addView(view);
        initData();
        initPusher(view);

        // Only a denial has an effect, a toast; a grant does nothing, and the preview appears only
        // once startPush runs.
        PermissionUtils.permission(PermissionConstants.CAMERA) .callback(new PermissionUtils.FullCallback() {
            @Override public void onGranted(List<String> permissionsGranted) {
            }
            @Override public void onDenied(List<String> permissionsDeniedForever,
                                           List<String> permissionsDenied) {
                ToastUtils.showShort("请先打开摄像头权限");
            } }).request();


        return view;
    }

    private void initData() {

    }


    /**
     * 初始化推流模块
     */
    private void initPusher(View view) {
        mPusherView = view.findViewById(R.id.livepusher_tx_cloud_view);

        // Created once per init call; every other method here drives this instance.
        mLivePusher = new V2TXLivePusherImpl(getContext(), V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);

        mLivePusher.getBeautyManager().setBeautyStyle(0);
        mLivePusher.getBeautyManager().setBeautyLevel(5.0f);
        mLivePusher.getBeautyManager().setWhitenessLevel(3.0f);
        mLivePusher.getBeautyManager().setRuddyLevel(2.0f);

        initListener();
        // Passing false stores true in mIsFocusEnable, so camera auto focus starts on.
        setTouchFocus(false);
    }


    /**
     * Needs init to have run, which the constructors do. The settings are applied before the
     * camera and microphone start, and the render view is set before startCamera so the preview
     * has a target.
     */
    public void startPush() {
        mPusherView.setVisibility(VISIBLE);
        mLivePusher.setObserver(new MyPusherObserver());

        V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParam =
                new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
        encoderParam.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        encoderParam.videoFps = mFPS;
        mLivePusher.setVideoQuality(encoderParam);

        mLivePusher.setEncoderMirror(mIsMirrorEnable);

        // set base log view and accelerate view visible
        mPusherView.showLog(mIsDebugInfo);

        if (mIsWaterMarkEnable) {
            // set watermark
            mLivePusher.setWatermark(mWaterMarkBitmap, 0.02f, 0.05f, 0.2f);
        } else {
            mLivePusher.setWatermark(null, 0.0f, 0.0f, 0.0f);
        }

        mLivePusher.getDeviceManager().enableCameraAutoFocus(mIsFocusEnable);
        mLivePusher.getAudioEffectManager().enableVoiceEarMonitor(mIsEarMonitoringEnable);
        // For types 1, 2, 3 or 7 this replaces mVideoResolution, so the encoder parameter built
        // below uses the size for mQualityType; with type 3 it is 1280x720.
        setPushScene(mQualityType, mIsEnableAdjustBitrate);
        setAudioQuality(mAudioQuality);
        mLivePusher.setRenderView(mPusherView);
        mLivePusher.startCamera(mFrontCamera);
        mLivePusher.startMicrophone();
        // When the back camera is chosen, switchCamera is also called with false after the camera
        // starts.
        if (!mFrontCamera) {
            mLivePusher.getDeviceManager().switchCamera(mFrontCamera);
        }

        V2TXLiveDef.V2TXLiveVideoEncoderParam param =
                new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
        param.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        param.videoFps = mFPS;
        mLivePusher.setVideoQuality(param);

        mIsPushing = true;
        TXLog.i(TAG, "start: mIsResume -> " + mIsResume);
    }

    /**
     * Any non-zero value of the accelerometer rotation setting counts as on; a missing setting
     * reads as 0.
     */
    private boolean isActivityCanRotation() {
        //获取activity是否支持动态旋转
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
    }

    private void showToast(final int resId) {
        final String str = getContext().getString(resId);
        showToast(str);
    }

    /**
     * Off the main thread the context is cast to Activity, so this view must have been built with
     * an Activity context.
     */
    private void showToast(final String str) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
        } else {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns at once if already resumed. The saved mute flag decides the audio state, so a muted
     * stream stays muted after a pause, a resume or a phone call.
     */
    private void resume() {
        TXLog.i(TAG, "resume: mIsResume -> " + mIsResume);
        if (mIsResume) return;

        if (mPusherView != null) {
            mPusherView.onResume();
        }
        mLivePusher.stopVirtualCamera();
        if (mIsMuteAudio) {
            mLivePusher.pauseAudio();
        } else {
            mLivePusher.resumeAudio();
        }
        mLivePusher.resumeVideo();

        mIsResume = true;
    }

    /**
     * Pauses only the preview view and the audio on the pusher, then clears mIsResume so the next
     * resume runs.
     */
    private void pause() {
        TXLog.i(TAG, "pause: mIsResume -> " + mIsResume);
        if (mPusherView != null) {
            mPusherView.onPause();
        }
        mLivePusher.pauseAudio();

        mIsResume = false;
    }

    /**
     * The flag is kept so resume restores the same audio state.
     */
    private void setMute(boolean isMute) {
        mIsMuteAudio = isMute;
        if (isMute) {
            mLivePusher.pauseAudio();
        } else {
            mLivePusher.resumeAudio();
        }

    }

    /**
     * Flips the saved side first so a later startPush opens the same camera.
     */
    private void switchCamera() {
        mFrontCamera       = !mFrontCamera;
        mLivePusher.getDeviceManager().switchCamera(mFrontCamera);
    }

    private void setMirror(boolean b) {
        mIsMirrorEnable = b;
        mLivePusher.setEncoderMirror(b);
    }

    private void turnOnFlashLight(boolean b) {
        mLivePusher.getDeviceManager().enableCameraTorch(b);
    }

    private void showLog(boolean b) {
        mIsDebugInfo = b;
        mPusherView.showLog(b);

    }

    private void setWatermark(boolean b) {
        mIsWaterMarkEnable = b;
        if (b) {
            // set watermark
            mLivePusher.setWatermark(mWaterMarkBitmap, 0.02f, 0.05f, 0.2f);
        } else {
            mLivePusher.setWatermark(null, 0.0f, 0.0f, 0.0f);
        }
    }

    /**
     * Stores the inverse of enable: true turns camera auto focus off and false turns it on.
     */
    private void setTouchFocus(boolean enable) {
        mIsFocusEnable = !enable;
        mLivePusher.getDeviceManager().enableCameraAutoFocus(mIsFocusEnable);
    }

    //截图
    private void snapshot() {
        mLivePusher.snapshot();
    }
    /**
     * The flag is stored here and again in setPushScene, and startPush reads it.
     */
    private void setAdjustBitrate(boolean enable, int qualityType) {
        mIsEnableAdjustBitrate = enable;
        setPushScene(qualityType, enable);
    }

    /**
     * enable reaches setPushScene as its bitrate adjustment flag.
     */
    private void setQuality(boolean enable, int qualityType) {
        setPushScene(qualityType, enable);
    }


    /**
     * The null check lets this run before a pusher exists; startPush applies the stored flag
     * again.
     */
    private void enableAudioEarMonitoring(boolean enable) {
        mIsEarMonitoringEnable = enable;
        if (null != mLivePusher) {
            mLivePusher.getAudioEffectManager().enableVoiceEarMonitor(enable);
        }
    }


    /**
     * Stored even without a pusher, so startPush applies the latest choice.
     */
    private void setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality audioQuality) {
        mAudioQuality = audioQuality;
        if (null != mLivePusher) {
            mLivePusher.setAudioQuality(audioQuality);
        }
    }


    /**
     * Takes effect only once registered on a lifecycle owner. ON_DESTROY stops the camera,
     * microphone and push and releases the preview view. Other events are ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            // ON_RESUME and ON_PAUSE are also handled, through resume and pause.
            case ON_RESUME:
                resume();
                break;
            case ON_PAUSE:
                pause();
                break;
            // Capture is stopped before the push, and the preview view is destroyed last.
            case ON_DESTROY:
                mLivePusher.stopCamera();
                mLivePusher.stopMicrophone();
                mLivePusher.stopPush();
                mPusherView.onDestroy();
                unInitPhoneListener();
                break;
        }
    }


    /**
     * Always stores both arguments. For a known type it applies an encoder parameter built from
     * the size held before this call, then records the size for that type: 1 gives 640x360, 2
     * gives 960x540, 3 gives 1280x720 and 7 gives 1920x1080. The next startPush or setPushScene
     * call encodes that new size. Any other type only updates the stored fields.
     */
    private void setPushScene(int type, boolean enableAdjustBitrate) {
        TXLog.i(TAG, "setPushScene: type = " + type + " enableAdjustBitrate = " + enableAdjustBitrate);
        mQualityType = type;
        mIsEnableAdjustBitrate = enableAdjustBitrate;
        switch (type) {
            case 1:
                if (mLivePusher != null) {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParam =
                            new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
                    encoderParam.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                            V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
                    encoderParam.videoFps = mFPS;
                    mLivePusher.setVideoQuality(encoderParam);

                    mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360;
                }
                break;
            case 2:
                if (mLivePusher != null) {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParam =
                            new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
                    encoderParam.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                            V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
                    encoderParam.videoFps = mFPS;
                    mLivePusher.setVideoQuality(encoderParam);
                    mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540;
                }
                break;
            case 3:
                if (mLivePusher != null) {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParam =
                            new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
                    encoderParam.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                            V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
                    encoderParam.videoFps = mFPS;
                    mLivePusher.setVideoQuality(encoderParam);
                    mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720;
                }
                break;
            case 7:
                if (mLivePusher != null) {
                    V2TXLiveDef.V2TXLiveVideoEncoderParam param =
                            new V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution);
                    param.videoResolutionMode = mIsLandscape ? V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape :
                            V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
                    param.videoFps = mFPS;
                    mLivePusher.setVideoQuality(param);

                    mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only creates the listener and keeps it in mPhoneListener.
     */
    private void initListener() {
        mPhoneListener = new TXPhoneStateListener();
    }

    /**
     * Opening the raw resource fills value with the resource's density. Setting inTargetDensity to
     * that same density lets BitmapFactory decode the image at its stored size instead of scaling
     * it to the screen density.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.openRawResource(id, value);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }
    private void unInitPhoneListener() {

    }

    /**
     * Set on the pusher by startPush; it logs first frames, errors, warnings and statistics, and
     * leaves the other callbacks empty.
     */
    private class MyPusherObserver extends V2TXLivePusherObserver {
        @Override public void onCaptureFirstAudioFrame() {
            Log.i(TAG,"[Pusher] onCaptureFirstAudioFrame");
        }

        @Override public void onCaptureFirstVideoFrame() {
            Log.i(TAG,"[Pusher] onCaptureFirstVideoFrame");
        }

        @Override public void onMicrophoneVolumeUpdate(int volume) {

        }

        @Override
        public void onError(int errorCode, String msg, Bundle extraInfo) {
            Log.e(TAG,"[Pusher] onError: " + msg + ", extraInfo " + extraInfo);
        }

        @Override
        public void onWarning(int errorCode, String msg, Bundle extraInfo) {
            Log.w(TAG,"[Pusher] onWarning errorCode: " + errorCode + ", msg " + msg);
        }

        @Override
        public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
        }

        @Override public void onSnapshotComplete(Bitmap image) {

        }
        @Override
        public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
            Bundle bundle = new Bundle();
            bundle.putInt("VIDEO_WIDTH", statistics.width);
            bundle.putInt("VIDEO_HEIGHT", statistics.height);
            // Each CPU figure is divided by 10 before the two are joined as "app/system%".
            bundle.putCharSequence("CPU_USAGE", statistics.appCpu / 10 + "/" + statistics.systemCpu / 10 + "%");
            // Total rate is video plus audio bitrate, so 1200 and 64 give 1264, logged as Kbps.
            bundle.putInt("NET_SPEED", statistics.videoBitrate + statistics.audioBitrate);
            bundle.putInt("AUDIO_BITRATE", statistics.audioBitrate);
            bundle.putInt("VIDEO_BITRATE", statistics.videoBitrate);
            bundle.putInt("VIDEO_FPS", statistics.fps);
            bundle.putInt("VIDEO_GOP", 5);

            //log
            StringBuilder statusInfo = new StringBuilder();
            // Every value is read back from the bundle built above to form one debug log line.
            statusInfo.append("Current status, CPU:").append(bundle.getString("CPU_USAGE")).
                    append(", RES:").append(bundle.getInt("VIDEO_WIDTH")).append("*")
                    .append(bundle.getInt("VIDEO_HEIGHT")).append(", SPD:")
                    .append(bundle.getInt("NET_SPEED")).append("Kbps")
                    .append(", FPS:").append(bundle.getInt("VIDEO_FPS"))
                    .append(", ARA:").append(bundle.getInt("AUDIO_BITRATE")).append("Kbps")
                    .append(", VRA:").append(bundle.getInt("VIDEO_BITRATE")).append("Kbps");
            Log.d(TAG, statusInfo.toString());
        }

    }
    /**
     * A ringing or off-hook call pauses the push and an idle state resumes it; resume's guard
     * skips the work if it is already resumed.
     */
    private class TXPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            TXLog.i(TAG, "onCallStateChanged: state -> " + state);
            // RINGING has no break, so it falls through to the OFFHOOK case and also calls pause.
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    pause();
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    resume();
                    break;
            }
        }
    }

}
