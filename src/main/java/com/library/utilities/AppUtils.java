/*
 * Builds the fixed startup properties that seed the app's launch props and answers the device
 * questions those props need. initBaseAppProps fills a fresh Bundle with constant strings plus
 * three values found at runtime: the debug flag, the display density from Utils and the result of
 * isKindle.
 */
package com.library.utilities;

import android.content.Context;
import android.os.Bundle;

public class AppUtils {
    /**
     * Every call returns a new Bundle, so a caller can merge extra keys into it, or overwrite
     * them, without touching other callers' copies.
     */
    public static Bundle initBaseAppProps(Context context) {
        Bundle appBase = new Bundle();
        appBase.putString("pSetup", "sampleclient_rn_3402");
        appBase.putString("machine", "https://app.sampleclient.example");
        appBase.putString("language", "en");
        appBase.putString("splashBgColor", "#FFFFFF");
        appBase.putString("loadingColor", "#000000");
        appBase.putString("androidVersionName", "");
        appBase.putString("appName", "Sample Client");
        appBase.putString("appVersionName", "3.4.02");
        appBase.putString("appVersionCode", "2021081825");
        appBase.putString("amazonIapDeveloperSecret", "");
        appBase.putString("iosIapSharedSecret", "");
        appBase.putString("androidAppId", "com.sampleclient.android.prod");
        appBase.putString("pushService", "firebase");
        appBase.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        appBase.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        appBase.putString("oneSignalAppId", "");
        appBase.putBoolean("isTecnaviaHelperApp", false);
        appBase.putBoolean("debugMode", AppUtils.isDebug());
        appBase.putDouble("densityDPI", Utils.getDensityDpi(context));
        appBase.putBoolean("isKindle", AppUtils.isKindle());
        return appBase;
    }

    public static boolean isDebug() {
        return false;
    }

     public static boolean isKindle() {
        boolean isKindle = true;
        // The result starts as true and the class probe runs only when no Build hint matches. For
        // example, manufacturer "Amazon" or a model starting "KF" skips the probe and keeps true.
        // The model test skips it only when the model contains both "Kindle" and "Fire".
        if(
                !android.os.Build.MANUFACTURER.contains("Amazon")
                    && (!android.os.Build.MODEL.contains("Kindle") || !android.os.Build.MODEL.contains("Fire"))
                    && !android.os.Build.MODEL.startsWith("KF")
        ) {
            try {
                // Only the presence of this class decides the result; LinkageError is caught too,
                // so a class that exists but fails to link counts as absent.
                Class.forName("com.amazon.device.messaging.ADM");
                isKindle = true;
            } catch (ClassNotFoundException | LinkageError e) {
                isKindle = false;
            }
        }

        return isKindle;
    }

    public static String getApplicationId() {
        return "com.sampleclient.android.prod";
    }
}
