// Plain stand-in for Tencent LiteAV's video view (com.tencent.liteav:LiteAVSDK_Professional), which
// is served but native and cannot run under Robolectric: written from this app's callers. A plain
// FrameLayout that the players and the pusher render to; it keeps whether the debug log is shown.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean logShown;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the SDK's debug log over the video. */
    public void showLog(boolean show) {
        // Only keeps the flag, while LiteAV draws the log over the video.
        logShown = show;
    }

    public boolean isLogShown() {
        return logShown;
    }

    /** Removes the rendered video (the child views) from this view. */
    public void removeVideoView() {
        removeAllViews();
    }

    /** Nothing is rendered here, so there is no rendering to pause or resume. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeVideoView();
    }
}
