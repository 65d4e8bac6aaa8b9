package io.privonor.core.net

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import android.os.StatFs

/** The SDK's database: usage records, reward levels, activity log, filters and business packages. */
class SQLiteRepository private constructor(context: Context) {

    val openHelper: Lazy<SQLiteOpenHelper> = lazy {
        object : SQLiteOpenHelper(context.applicationContext, "privonor_sdk.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE AppUsage (PackageName TEXT PRIMARY KEY, AppName TEXT, Usage INTEGER, LastRewardTime INTEGER, RequiresTrackedUsage INTEGER, OptedOut INTEGER)")
                db.execSQL("CREATE TABLE RewardLevel (PackageName TEXT, Level INTEGER, Duration INTEGER, Reward INTEGER, Description TEXT)")
                db.execSQL("CREATE TABLE AppActivityLog (PackageName TEXT, Start INTEGER, End INTEGER)")
                db.execSQL("CREATE TABLE TrackingFilter (Value TEXT)")
                db.execSQL("CREATE TABLE BusinessPackage (PackageName TEXT PRIMARY KEY)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /** Replaces the stored tracking filters. */
    fun saveFilters(filters: Collection<Any>) {
        val db = openHelper.value.writableDatabase
        db.beginTransaction()
        try {
            db.delete("TrackingFilter", null, null)
            for (filter in filters) db.insert("TrackingFilter", null, ContentValues().apply { put("Value", filter.toString()) })
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @Volatile
        private var instance: SQLiteRepository? = null

        @JvmStatic
        fun getInstance(context: Context?): SQLiteRepository =
            instance ?: synchronized(this) {
                instance ?: SQLiteRepository(context ?: ServiceLocator.appContext).also { instance = it }
            }
    }
}

/** Replaces the stored business packages. */
class BusinessPackagesTask(private val db: SQLiteRepository, private val packages: Set<String>) : () -> Unit {
    override fun invoke() {
        val database = db.openHelper.value.writableDatabase
        database.beginTransaction()
        try {
            database.delete("BusinessPackage", null, null)
            for (name in packages) database.insert("BusinessPackage", null, ContentValues().apply { put("PackageName", name) })
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

/** The tracked play time of one partner app. */
class AppUsageRecord(
    val packageName: String,
    val appName: String,
    var usage: Long,
    var lastRewardTime: Long,
    val requiresTrackedUsage: Boolean,
)

/** A reward level of a partner app: reached after [duration] seconds of play, paying [reward]. */
class RewardSnapshot(val level: Int, val duration: Long, val reward: Long, val description: String?)

class TimeRange(val start: Long, val end: Long)

/** The usage records and reward levels of the partner apps, in the SDK's database. */
class UsageRepository(context: Context) {
    private val db = SQLiteRepository.getInstance(context)

    private fun levels(packageName: String): List<RewardSnapshot> {
        val result = ArrayList<RewardSnapshot>()
        db.openHelper.value.readableDatabase.query(
            "RewardLevel", arrayOf("Level", "Duration", "Reward", "Description"),
            "PackageName = ?", arrayOf(packageName), null, null, "Level",
        ).use { c ->
            while (c.moveToNext()) result += RewardSnapshot(c.getInt(0), c.getLong(1), c.getLong(2), c.getString(3))
        }
        return result
    }

    fun getOptedOutApps(): List<String> {
        val result = ArrayList<String>()
        db.openHelper.value.readableDatabase.query("AppUsage", arrayOf("PackageName"), "OptedOut = 1", null, null, null, null)
            .use { c -> while (c.moveToNext()) result += c.getString(0) }
        return result
    }

    fun getRecord(packageName: String): AppUsageRecord? =
        db.openHelper.value.readableDatabase.query(
            "AppUsage", arrayOf("AppName", "Usage", "LastRewardTime", "RequiresTrackedUsage"),
            "PackageName = ?", arrayOf(packageName), null, null, null,
        ).use { c ->
            if (c.moveToFirst()) AppUsageRecord(packageName, c.getString(0) ?: "", c.getLong(1), c.getLong(2), c.getInt(3) == 1) else null
        }

    /** The highest level whose accumulated durations fit in [seconds] of play, or null below the first. */
    fun snapshotAt(packageName: String, seconds: Long): RewardSnapshot? {
        var total = 0L
        var reached: RewardSnapshot? = null
        for (level in levels(packageName)) {
            total += level.duration
            if (total > seconds) break
            reached = level
        }
        return reached
    }

    fun latestSnapshot(packageName: String): RewardSnapshot? = levels(packageName).lastOrNull()

    /** The seconds of play that the levels up to [level] take together. */
    fun sumUsageUntil(packageName: String, level: Int): Long =
        levels(packageName).filter { it.level <= level }.sumOf { it.duration }

    /** The rewards of the levels above [fromLevel] up to [toLevel]. */
    fun rewardForLevels(packageName: String, fromLevel: Int, toLevel: Int): Long =
        levels(packageName).filter { it.level in (fromLevel + 1)..toLevel }.sumOf { it.reward }

    fun getTimeRanges(packageName: String): List<TimeRange> {
        val result = ArrayList<TimeRange>()
        db.openHelper.value.readableDatabase.query(
            "AppActivityLog", arrayOf("Start", "End"), "PackageName = ?", arrayOf(packageName), null, null, "Start",
        ).use { c -> while (c.moveToNext()) result += TimeRange(c.getLong(0), c.getLong(1)) }
        return result
    }

    fun saveRecords(records: List<AppUsageRecord>) {
        val database = db.openHelper.value.writableDatabase
        database.beginTransaction()
        try {
            for (r in records) {
                val values = ContentValues().apply {
                    put("Usage", r.usage)
                    put("LastRewardTime", r.lastRewardTime)
                }
                database.update("AppUsage", values, "PackageName = ?", arrayOf(r.packageName))
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Nothing to release: the database stays open for the process. */
    fun close() {}

    companion object {
        @Volatile
        @JvmStatic
        var instance: UsageRepository? = null

        private val holder = SingletonHolder()

        @JvmStatic
        fun getInstance(context: Context): UsageRepository = holder.getInstance(context)

        @JvmStatic
        fun get(context: Context): UsageRepository = getInstance(context)
    }
}

/** The tracking mode of the config ("m"): 0 automatic, 1 manual, 2 off. */
object UsageStatusMapper {
    @JvmStatic
    fun map(mode: Int): Int = if (mode in 0..2) mode else 0
}

/** Marks a partner app's usage as synced with the server. */
object UsageSyncHelper {
    /** The package of the last synced app. */
    @Volatile
    @JvmStatic
    var syncFlag: String? = null

    @JvmStatic
    fun sync(context: Context, packageName: String) {
        syncFlag = packageName
        val database = SQLiteRepository.getInstance(context).openHelper.value.writableDatabase
        database.delete("AppActivityLog", "PackageName = ?", arrayOf(packageName))
    }
}

/** An event about the SDK itself (such as a usage-collection problem), written to the log. */
class AnalyticsEvent(val category: String) {
    var message: String? = null
    var throwable: Throwable? = null
    var exception: Throwable?
        get() = throwable
        set(value) {
            throwable = value
        }
    val extras: MutableMap<String, Any?> = LinkedHashMap()

    fun send() {
        Logger.log("w", "Analytics", "[$category] $message $extras", throwable)
    }
}

object ProcessUtils {
    /** Whether this is the app's main process (the one named like the package). */
    @JvmStatic
    fun isMainProcess(): Boolean {
        val context = try {
            ServiceLocator.appContext
        } catch (e: UninitializedPropertyAccessException) {
            return true
        }
        val name = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) android.app.Application.getProcessName() else null
        return name == null || name == context.packageName
    }
}

object WorkManagerGuard {
    @JvmStatic
    fun isMainProcess(): Boolean = ProcessUtils.isMainProcess()
}

object DeviceStorage {
    /** The free bytes of the data partition, or null when unknown. */
    @JvmStatic
    fun getStorageBytes(): Long? = try {
        StatFs(Environment.getDataDirectory().path).availableBytes
    } catch (e: Exception) {
        null
    }
}
