// Plain stand-in for Tencent LiteAV's live player (com.tencent.liteav:LiteAVSDK_Professional), which
// is served but native and cannot decode or render under Robolectric: written from this app's
// callers. It checks the URL against the play type, keeps what it is told (URL, type, mute,
// rotation, pause, config, the view it renders to) and reports the begin event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig config;
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private String playUrl;
    private int playType = -1;
    private int session;
    private boolean mute;
    private boolean paused;
    private int renderRotation;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** 0 when started, -1 for an empty URL, -2 when the URL does not fit the play type. */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        boolean http = url.startsWith("http://") || url.startsWith("https://");
        boolean fits = type == PLAY_TYPE_LIVE_RTMP ? url.startsWith("rtmp://")
                : type == PLAY_TYPE_LIVE_FLV && http && url.contains(".flv");
        if (!fits) return -2;
        playUrl = url;
        playType = type;
        paused = false;
        final int started = ++session;
        mainHandler.post(() -> {
            if (started == session && listener != null) {
                listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    /** Stops playing; the last frame is not kept (there is none), whatever clearLastFrame says. */
    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        playType = -1;
        paused = false;
        session++;
        return 0;
    }

    public void pause() {
        if (playUrl != null) paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return playUrl != null;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getPlayType() {
        return playType;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isMute() {
        return mute;
    }

    public int getRenderRotation() {
        return renderRotation;
    }

    public TXLivePlayConfig getConfig() {
        return config;
    }

    public TXCloudVideoView getPlayerView() {
        return playerView;
    }
}
