/*
 * Reads the "iua" flag once at construction; later assignments change only the in-memory value.
 */
package io.privonor.core.net

import io.privonor.storage.Storage

class AuthenticationStateHolder(val storage: Storage) {

    var isUserAgreed: Boolean = storage.get("iua", false)

}
