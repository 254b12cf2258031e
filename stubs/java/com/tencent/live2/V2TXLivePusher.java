// Plain stand-in for Tencent LiteAV's camera pusher (com.tencent.liteav:LiteAVSDK_Professional),
// which is served but native: written from this app's callers. Methods return 0 on success and a
// negative code otherwise.
package com.tencent.live2;

import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    void setObserver(V2TXLivePusherObserver observer);

    int setRenderView(TXCloudVideoView view);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int startMicrophone();

    int stopMicrophone();

    int stopVirtualCamera();

    int pauseAudio();

    int resumeAudio();

    int resumeVideo();

    int startPush(String url);

    int stopPush();

    boolean isPushing();

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    int setEncoderMirror(boolean mirror);

    int setWatermark(Bitmap image, float x, float y, float scale);

    int snapshot();

    TXBeautyManager getBeautyManager();

    TXDeviceManager getDeviceManager();

    TXAudioEffectManager getAudioEffectManager();
}
