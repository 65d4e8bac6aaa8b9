/*
 * Returns the shared UsageRepository. A second check inside the lock means concurrent first
 * callers create just one instance and then all reuse it.
 */
package io.privonor.core.net

import android.content.Context

class SingletonHolder {

    fun getInstance(context: Context): UsageRepository {
        return UsageRepository.instance ?: synchronized(this) {
            UsageRepository.instance ?: UsageRepository(context).also {
                UsageRepository.instance = it
            }
        }
    }
}
