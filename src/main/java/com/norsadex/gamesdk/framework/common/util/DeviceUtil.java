/*
 * Reads device and app facts from Android for request payloads: the device id, build fields,
 * network type and package version. Each method reads afresh from the Context or Build on every
 * call. Only getDeviceId keeps state, in a private preference file, so its fallback id stays the
 * same across launches. The version getters share getPackageInfo, which turns a missing package
 * into default values instead of an exception.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息工具
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * ANDROID_ID, or where the device has none, an id made once and kept for this app.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The fallback id lives in the preference file norsadex_device under the key device_id.
        // Clearing the app's data therefore produces a new id.
        SharedPreferences prefs = context.getSharedPreferences("norsadex_device", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply writes to disk later, but the preferences in memory already hold the value. A
            // second call in the same process therefore returns the same id.
            prefs.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOS() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The type name of the active network, such as WIFI or MOBILE, or NONE without one.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which the next line maps to
        // NONE. A network that is known but not connected also gives NONE.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When getPackageInfo returns null, the name is an empty string and getVersionCode gives
        // 0.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("获取应用信息失败: " + e.getMessage());
            return null;
        }
    }
}
