/*
 * Defines three gender values and exposes them as a Kotlin EnumEntries list.
 */
package io.privonor.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaytimeGender {
    MALE,
    FEMALE,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns this same cached list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
