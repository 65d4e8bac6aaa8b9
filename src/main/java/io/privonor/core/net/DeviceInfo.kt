package io.privonor.core.net

import android.content.Context
import android.os.Build
import io.privonor.sdk.internal.DeviceUtils
import org.json.JSONArray
import org.json.JSONObject

/** Something that has a JSON form. */
interface JsonConvertible {
    fun toJson(): JSONObject
}

/** A part of the device details of an error report. */
interface DeviceInfoProvider : JsonConvertible

/** The device details of an error report, as one object. */
interface FullDeviceInfoProvider : JsonConvertible

/** Where the device details come from. */
abstract class DeviceInfoSource(val context: Context) : DeviceInfoProvider {
    override fun toJson(): JSONObject = DeviceInfo(this).toJson()
}

class DefaultDeviceInfoProvider(context: Context) : DeviceInfoSource(context) {
    val isRooted: Boolean = DeviceUtils.isRooted()
}

class DeviceInfo(private val source: DeviceInfoSource) : JsonConvertible {
    override fun toJson(): JSONObject = JSONObject()
        .put("manufacturer", Build.MANUFACTURER)
        .put("model", Build.MODEL)
        .put("type", DeviceUtils.getDeviceType(source.context))
}

class AppInfo(private val source: DeviceInfoSource) : JsonConvertible {
    override fun toJson(): JSONObject {
        val context = source.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return JSONObject()
            .put("app_identifier", context.packageName)
            .put("app_version", info.versionName)
    }
}

/** The frames of a throwable's stack trace. */
class StackTraceInfo(private val throwable: Throwable) : JsonConvertible {
    override fun toJson(): JSONObject {
        val frames = JSONArray()
        for (e in throwable.stackTrace) {
            frames.put(JSONObject().put("module", e.className).put("function", e.methodName).put("lineno", e.lineNumber))
        }
        return JSONObject().put("frames", frames)
    }
}

object JsonConverter {
    @JvmStatic
    fun toJsonArray(items: Collection<JsonConvertible>): JSONArray {
        val array = JSONArray()
        for (item in items) array.put(item.toJson())
        return array
    }
}
