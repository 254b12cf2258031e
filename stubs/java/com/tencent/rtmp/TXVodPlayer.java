// Plain stand-in for Tencent LiteAV's VOD player (com.tencent.liteav:LiteAVSDK_Professional), which
// is served but native and cannot decode or render under Robolectric: written from this app's
// callers. It keeps what it is told (URL, volume, rotation, pause, the view it renders to) and
// reports the begin event to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

public class TXVodPlayer extends TXPlayerBase {
    private ITXVodPlayListener listener;
    private int volume = 100;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** 0 is silent. */
    public void setAudioPlayoutVolume(int volume) {
        this.volume = volume;
    }

    /** 0 when started, -1 for an empty URL. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        // Only the begin event is sent, while LiteAV also reports progress and the end.
        begin(url, () -> {
            if (listener != null) listener.onPlayEvent(this, PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public int getVolume() {
        return volume;
    }
}
