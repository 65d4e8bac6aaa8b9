package io.privonor.logger

/**
 * Represents a hierarchical logging tag used to categorize or identify
 * log messages produced by different parts of the SDK.
 *
 * Each [LogTag] has a [label] describing its name, and an optional [parent]
 * to create structured hierarchies (e.g., parent tag = module name,
 * child tag = component name).
 *
 * The property [fullLabel] builds a dot-separated path, such as:
 *   `SDK.Network.Request`
 *
 * @property label A short identifier for this tag (e.g., "Network").
 * @property parent Optional parent [LogTag] for hierarchical grouping.
 */
class LogTag(
    val label: String,
    val parent: LogTag? = null
) {
    /**
     * Fully qualified tag name including the hierarchy,
     * e.g., `"SDK.Database.Migration"`.
     */
    val fullLabel: String by lazy {
        "${parent?.fullLabel?.plus(".") ?: ""}$label"
    }
}
