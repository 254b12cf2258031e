// Plain stand-in for Tencent LiteAV's camera pusher (com.tencent.liteav:LiteAVSDK_Professional),
// which is served but native and has no camera or network stream under Robolectric: written from
// this app's callers. It keeps the render view, whether the camera preview and the microphone run,
// the push URL and the settings it is given; a snapshot is drawn from the render view.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.TXAudioEffectManager;
import com.tencent.live2.TXBeautyManager;
import com.tencent.live2.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {
    private static final int V2TXLIVE_OK = 0;
    private static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    private static final int V2TXLIVE_ERROR_REFUSED = -3;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private V2TXLivePusherObserver observer;
    private TXCloudVideoView renderView;
    private boolean previewStarted;
    private boolean microphoneStarted;
    private boolean audioPaused;
    private String pushUrl;
    private V2TXLiveDef.V2TXLiveVideoEncoderParam videoEncoderParam;
    private V2TXLiveDef.V2TXLiveAudioQuality audioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    private boolean encoderMirror;
    private Bitmap watermark;

    /** The mode is not kept: both rtmp:// and trtc:// URLs are pushed. */
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        deviceManager.switchCamera(frontCamera);
        previewStarted = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        previewStarted = false;
        return V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        microphoneStarted = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        microphoneStarted = false;
        return V2TXLIVE_OK;
    }

    /** No virtual camera (a picture pushed in place of the camera) is ever started here. */
    @Override
    public int stopVirtualCamera() {
        return V2TXLIVE_OK;
    }

    @Override
    public int pauseAudio() {
        audioPaused = true;
        return V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return V2TXLIVE_OK;
    }

    /** Video is never paused here (there is no pauseVideo), so this has nothing to undo. */
    @Override
    public int resumeVideo() {
        return V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        // Only the scheme is checked and nothing connects, so onPushStatusUpdate never fires here;
        // LiteAV reports connecting and success through it.
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("trtc://"))) {
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        pushUrl = url;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPush() {
        pushUrl = null;
        return V2TXLIVE_OK;
    }

    @Override
    public boolean isPushing() {
        return pushUrl != null;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        if (param == null) return V2TXLIVE_ERROR_INVALID_PARAMETER;
        videoEncoderParam = param;
        return V2TXLIVE_OK;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        audioQuality = quality;
        return V2TXLIVE_OK;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
        return V2TXLIVE_OK;
    }

    /** A null image removes the watermark. */
    @Override
    public int setWatermark(Bitmap image, float x, float y, float scale) {
        // x, y and scale are dropped here; LiteAV uses them to place and size the watermark in the
        // pushed video.
        watermark = image;
        return V2TXLIVE_OK;
    }

    /** Draws the render view into a bitmap and hands it to the observer on the main looper. */
    @Override
    public int snapshot() {
        if (!previewStarted || renderView == null) return V2TXLIVE_ERROR_REFUSED;
        final TXCloudVideoView view = renderView;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap image = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(image));
            if (observer != null) observer.onSnapshotComplete(image);
        });
        return V2TXLIVE_OK;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXCloudVideoView getRenderView() {
        return renderView;
    }

    public boolean isPreviewStarted() {
        return previewStarted;
    }

    public boolean isMicrophoneStarted() {
        return microphoneStarted;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public V2TXLiveDef.V2TXLiveVideoEncoderParam getVideoEncoderParam() {
        return videoEncoderParam;
    }

    public V2TXLiveDef.V2TXLiveAudioQuality getAudioQuality() {
        return audioQuality;
    }

    public boolean isEncoderMirror() {
        return encoderMirror;
    }

    public Bitmap getWatermark() {
        return watermark;
    }
}
