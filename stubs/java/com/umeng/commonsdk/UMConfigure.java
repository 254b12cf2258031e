// Plain stand-in for the Umeng analytics SDK (com.umeng.umsdk:common). The real SDK is served, but
// it sends device data to the analytics servers, which cannot be reached from here and are not
// rebuilt. This keeps the calls UmengManager makes and records whether analytics were started.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit;
    public static String sAppkey;
    public static String sChannel;
    private static boolean preInit;

    public static void preInit(Context context, String appkey, String channel) {
        sAppkey = appkey;
        sChannel = channel;
        preInit = true;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (!preInit) {
            preInit(context, appkey, channel);
        }
        isInit = true;
    }

    public static boolean getInitStatus() {
        return isInit;
    }
}
