/*
 * Builds a new JSON object on each call with device, OS version and OS name fields, each written
 * through u32.a.
 */
package app.signals;

import ads_mobile_sdk.u32;

import android.os.Build;

import org.json.JSONObject;

/**
 * 构建设备信息 JSON。
 */
public abstract class DeviceInfoProvider2 {
    public static JSONObject createDeviceInfo() {
        JSONObject json = new JSONObject();

        // Manufacturer and model are joined with "; " into one string.
        u32.a(json, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        // The API level is stored as text, so level 33 becomes "33".
        u32.a(json, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        u32.a(json, "os", "Android");

        return json;
    }
}
