/*
 * Base for ContentProviders that exist only to run setup code at process start. onCreate passes
 * the Application to the subclass's initialize, and every data operation is a stub that returns
 * null or zero.
 */
package io.privonor.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

internal abstract class InitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        (context?.applicationContext as? Application)?.let { application ->
            initialize(application)
        }
        // Returns true even when the context is not an Application and initialize was skipped, so
        // the provider still counts as loaded.
        return true
    }

    abstract fun initialize(application: Application)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
