// Plain stand-in for Tencent LiteAV's VOD player (com.tencent.liteav:LiteAVSDK_Professional), which
// is served but native and cannot decode or render under Robolectric: written from this app's
// callers. It keeps what it is told (URL, volume, rotation, pause, the view it renders to) and
// reports the begin event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private String playUrl;
    private int session;
    private int volume = 100;
    private boolean paused;
    private int renderRotation;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** 0 is silent. */
    public void setAudioPlayoutVolume(int volume) {
        this.volume = volume;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** 0 when started, -1 for an empty URL. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        playUrl = url;
        paused = false;
        final int started = ++session;
        mainHandler.post(() -> {
            if (started == session && listener != null) {
                listener.onPlayEvent(this, TXLivePlayer.PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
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

    public boolean isPaused() {
        return paused;
    }

    public int getVolume() {
        return volume;
    }

    public int getRenderRotation() {
        return renderRotation;
    }

    public TXCloudVideoView getPlayerView() {
        return playerView;
    }
}
