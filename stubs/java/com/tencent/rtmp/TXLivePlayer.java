// Plain stand-in for Tencent LiteAV's live player (com.tencent.liteav:LiteAVSDK_Professional), which
// is served but native and cannot decode or render under Robolectric: written from this app's
// callers. It checks the URL against the play type, keeps what it is told (URL, type, mute,
// rotation, pause, config, the view it renders to) and reports the begin event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

public class TXLivePlayer extends TXPlayerBase {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private int playType = -1;
    private boolean mute;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 0 when started, -1 for an empty URL, -2 when the URL does not fit the play type. */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) return -1;
        boolean http = url.startsWith("http://") || url.startsWith("https://");
        boolean fits = type == PLAY_TYPE_LIVE_RTMP ? url.startsWith("rtmp://")
                : type == PLAY_TYPE_LIVE_FLV && http && url.contains(".flv");
        if (!fits) return -2;
        playType = type;
        // Sends only the begin event and never calls onNetStatus, while LiteAV also reports the
        // network status during play.
        begin(url, () -> {
            if (listener != null) listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    @Override
    public int stopPlay(boolean clearLastFrame) {
        playType = -1;
        return super.stopPlay(clearLastFrame);
    }

    public int getPlayType() {
        return playType;
    }

    public boolean isMute() {
        return mute;
    }

    public TXLivePlayConfig getConfig() {
        return config;
    }
}
