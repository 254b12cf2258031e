// Part of the plain stand-in for Tencent LiteAV (see TXLivePlayer.java): what the live and the VOD
// player share. A player keeps the URL it plays, its pause and rotation and the view it renders
// to; a start posts the begin event on the main looper unless another start or a stop came first.
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class TXPlayerBase {
    static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private String playUrl;
    private int session;
    private boolean paused;
    private int renderRotation;

    void begin(String url, Runnable beginEvent) {
        playUrl = url;
        paused = false;
        final int started = ++session;
        mainHandler.post(() -> {
            if (started == session) beginEvent.run();
        });
    }

    /** Stops playing; the last frame is not kept (there is none), whatever clearLastFrame says. */
    public int stopPlay(boolean clearLastFrame) {
        playUrl = null;
        paused = false;
        session++;
        return 0;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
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

    public int getRenderRotation() {
        return renderRotation;
    }

    public TXCloudVideoView getPlayerView() {
        return playerView;
    }
}
