/*
 * Deletes every row of the AppActivityLog table inside one transaction and logs how many rows were
 * removed.
 */
package io.privonor.core.net

class ActivityLogCleaner(val databaseHolder: SQLiteRepository) : () -> Unit {
    override fun invoke() {
        val writableDatabase = databaseHolder.openHelper.value.writableDatabase
        writableDatabase.beginTransaction()
        Logger.log(
            "i", "SQLiteRepository",
            "Deleted " + writableDatabase.delete("AppActivityLog", null, null) + " records from AppActivityLog",
            null
        )
        // Without this mark, endTransaction rolls the delete back instead of committing it.
        writableDatabase.setTransactionSuccessful()
        writableDatabase.endTransaction()
    }
}
