// Plain stand-in for Tencent LiteAV's camera controls (com.tencent.liteav:LiteAVSDK_Professional),
// which is served but native: written from this app's callers, which reach it through
// V2TXLivePusher.getDeviceManager(). Keeps which camera is used, auto-focus and the torch.
package com.tencent.live2;

public class TXDeviceManager {
    private boolean frontCamera = true;
    private boolean autoFocus;
    private boolean torch;

    /** Selects the front camera for true, the back one for false. */
    public int switchCamera(boolean front) {
        frontCamera = front;
        return 0;
    }

    public int enableCameraAutoFocus(boolean enable) {
        autoFocus = enable;
        return 0;
    }

    public int enableCameraTorch(boolean enable) {
        torch = enable;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocus;
    }

    public boolean isTorchOn() {
        return torch;
    }
}
