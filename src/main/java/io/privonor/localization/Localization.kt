package io.privonor.localization

import io.privonor.core.net.ConfigStore
import java.util.Locale

/**
 * The SDK's texts: the server's text for the device language ("<language>_<key>" in the config),
 * else the built-in English one.
 */
class Localization(private val config: ConfigStore, private val defaults: Map<String, String>) {
    fun localizedStringFor(key: String): String {
        val language = Locale.getDefault().language
        val fromServer = config.storage.get("${language}_$key", "")
        return fromServer.ifEmpty { defaults[key] ?: key }
    }
}
