// Plain stand-in for Tencent LiteAV's live player listener (com.tencent.liteav:LiteAVSDK_Professional),
// which is served but native: written from this app's callers.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
