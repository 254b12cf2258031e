// Plain stand-in for Tencent LiteAV's audio effects (com.tencent.liteav:LiteAVSDK_Professional),
// which is served but native: written from this app's callers, which reach it through
// V2TXLivePusher.getAudioEffectManager(). Keeps whether the voice is fed back to the earphones.
package com.tencent.live2;

public class TXAudioEffectManager {
    private boolean voiceEarMonitor;

    public void enableVoiceEarMonitor(boolean enable) {
        voiceEarMonitor = enable;
    }

    public boolean isVoiceEarMonitorEnabled() {
        return voiceEarMonitor;
    }
}
