/*
 * Stores typed values in one SharedPreferences instance. Booleans, numbers and strings are stored
 * natively, and anything else is serialised to a JSON string by a Joshi adapter for its type.
 * Reads take a default, which comes back when the key is absent or its value fails to convert or
 * parse. Every write ends in apply(), so it returns before the data reaches disk.
 */
package io.privonor.storage

import android.content.SharedPreferences
import io.privonor.joshi.Joshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Key-value storage of the SDK over SharedPreferences: plain values as they are, objects, lists
 * and maps as JSON through Joshi.
 */
open class Storage(private val preferences: SharedPreferences, private val joshi: Joshi) {

    fun get(key: String): String? = preferences.getString(key, null)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        if (!preferences.contains(key)) return default
        // The value's runtime type decides the branch. A stored value of another kind is converted
        // through its text, so a stored "42" read with default 0 gives 42, while "abc" throws and
        // falls back to 0.
        val all = preferences.all[key] ?: return default
        return try {
            when (default) {
                is Boolean -> all as? Boolean ?: all.toString().toBoolean()
                is Int -> (all as? Number)?.toInt() ?: all.toString().toInt()
                is Long -> (all as? Number)?.toLong() ?: all.toString().toLong()
                is Float -> (all as? Number)?.toFloat() ?: all.toString().toFloat()
                is String -> all.toString()
                else -> all
            } as T
        } catch (e: Exception) {
            default
        }
    }

    fun <T> get(key: String, type: Class<T>, default: T): T {
        val stored = preferences.all[key]
        // Only a stored String can hold JSON, so numbers, booleans, a missing key and a String
        // request all go through the plain typed read.
        if (stored !is String || type == String::class.java) return get(key, default)
        return read<T>(key, type) ?: default
    }

    fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // Writing null deletes the key, so a later read returns its default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, joshi.adapter<Any>(value.javaClass).toJson(value))
        }
        editor.apply()
    }

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun <T> getObjectList(key: String, type: Class<T>, default: List<T>): List<T> =
        read(key, parameterized(List::class.java, type)) ?: default

    fun <T> setObjectList(key: String, value: List<T>, type: Class<T>) =
        write(key, parameterized(List::class.java, type), value)

    fun <T> getObjectMap(key: String, type: Class<T>, default: Map<String, T>): Map<String, T> =
        read(key, parameterized(Map::class.java, String::class.java, type)) ?: default

    fun <T> setObjectMap(key: String, value: Map<String, T>, type: Class<T>) =
        write(key, parameterized(Map::class.java, String::class.java, type), value)

    /** Writes the map, or logs why it could not. */
    fun <T> trySetObjectMap(key: String, value: Map<String, T>, type: Class<T>) {
        try {
            setObjectMap(key, value, type)
        } catch (e: Exception) {
            // A serialisation failure is logged and the previous value under the key is left as it
            // was.
            android.util.Log.w("Storage", "Could not store $key", e)
        }
    }

    private fun <T> read(key: String, type: Type): T? {
        // A missing key or any parse failure gives null, which the callers replace with their
        // default.
        val json = preferences.getString(key, null) ?: return null
        return try {
            joshi.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    private fun write(key: String, type: Type, value: Any) {
        preferences.edit().putString(key, joshi.adapter<Any>(type).toJson(value)).apply()
    }

    /**
     * This builds a type such as List<Item> or Map<String, Item> so Joshi can choose an adapter
     * for the element type.
     */
    private fun parameterized(raw: Class<*>, vararg args: Type): Type = object : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> = arrayOf(*args)
        override fun getRawType(): Type = raw
        override fun getOwnerType(): Type? = null
        // Types built from the same raw class and arguments compare equal, and hashCode combines
        // the same parts to match.
        override fun equals(other: Any?) = other is ParameterizedType && other.rawType == raw &&
            other.actualTypeArguments.contentEquals(actualTypeArguments)
        override fun hashCode() = raw.hashCode() * 31 + args.contentHashCode()
    }
}
