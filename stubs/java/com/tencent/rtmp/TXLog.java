// Plain stand-in for Tencent LiteAV's log (com.tencent.liteav:LiteAVSDK_Professional), which is
// served but native: written from this app's callers. Logs to android.util.Log with the tag.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
