/*
 * Keeps one SQLite table of per-profile downloads and gives the app's download flow its reads and
 * writes. A row is inserted when a download starts, marked 'DOWNLOAD INITIATED' with IS_DOWNLOADED
 * 'false'. It is later rewritten by insertOrUpdateDownloadStatus, queried as pending or completed,
 * renewed, or deleted together with its files on disk. The helper supplies the schema and upgrade
 * steps, but queries run through MyApplication.sqDatabase rather than a database obtained from
 * this helper. Rows are scoped by USER_ID, which several methods build from
 * StatVariables.Stats.userId plus a "kids" suffix when the kid-theme preference is set; flags are
 * stored as the text 'true' or 'false'.
 */
package com.in10.goldklass.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper

import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.download.Download
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import java.io.File

/**
 * Opens the file named DATABASE_NAME plus ".db" at DATABASE_VERSION with no cursor factory;
 * context is also kept for reading SharedPref flags in the query methods.
 */
class SQLiteHelper(private val context: Context) : SQLiteOpenHelper(context, "$DATABASE_NAME.db", null, DATABASE_VERSION) {
    private val TEXT_QUOTE = "'"
    private var similarProductCount: Int = 0
    private var similiarProductWhereOne: String? = null
    private var similiarProductWhereTwo: String? = null

    private fun fd(q: String) {
        Logging.debug("#FilterIds", q)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The CREATE runs in its own transaction, and setTransactionSuccessful must come before
        // endTransaction or the table creation is rolled back.
        db.beginTransaction()
        db.execSQL(createTableDownloadedVideos())
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // With DATABASE_VERSION at 2, the only path handled is 1 to 2, which adds RENEW defaulting
        // to 'false' so old rows read as not renewed; fresh installs get RENEW from
        // createTableDownloadedVideos instead, and any other oldVersion does nothing.
        when (oldVersion) {
            1 -> sqLiteDatabase.execSQL("ALTER TABLE " + TABLE_DOWNLOADED_MASTER + " ADD COLUMN " + COL_DOWNLOAD_RENEW + " TEXT DEFAULT 'false' ;")
        }
    }

    /**
     * Synchronized on this helper instance, so two createTable calls on it never run their execSQL
     * at the same time.
     */
    @Synchronized
    fun createTable(sql: String?, db: SQLiteDatabase) {
        db.execSQL(sql)
    }

    /**
     * Passing a null where clause deletes every row of the download table; any exception is
     * printed and swallowed, so callers get no failure signal.
     */
    fun truncateAllTables() {
        try {

            MyApplication.sqDatabase.delete(TABLE_DOWNLOADED_MASTER, null, null);

        } catch (q: Exception) {
            q.printStackTrace()
        }

    }

    /**
     * Every query method calls this from its finally block, so it must accept a null cursor and
     * one that is already closed; it also asks the runtime for a garbage collection after each
     * call.
     */
    fun closeCursor(cursor: Cursor?) {
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
        System.gc()
    }


    /**
     * Returns the oldest non-podcast download still queued for the current profile, or null when
     * none exists or the query throws; only content id, category, title, type, online cover, age,
     * genre and episodes are filled in.
     */
    fun CheckIsContentDownloading(): Download? {
        var cursor: Cursor? = null
        var downloadData: Download? = null
        try {
            // Kid profile downloads are stored under the user id with a "kids" suffix
            val userId = if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
                StatVariables.Stats.userId + "kids"
            } else StatVariables.Stats.userId
            // ORDER BY ID ascending makes moveToFirst pick the earliest inserted row, so queued
            // items come out in insertion order; podcasts are left to
            // CheckPodcastContentDownloading.
            val query = "SELECT * FROM $TABLE_DOWNLOADED_MASTER " + "WHERE $COL_DOWNLOAD_DOWNLOADING_STATUS = 'DOWNLOAD INITIATED' " + "AND $COL_DOWNLOAD_CATEGORY != 'Podcast' " + "AND $COL_DOWNLOAD_USER_ID = ?" + " AND $COL_DOWNLOAD_IS_DOWNLOADED != 'true'" + " ORDER BY " + COL_DOWNLOAD_ID + " asc"
            cursor = MyApplication.sqDatabase.rawQuery(query, arrayOf(userId.toString()))
            Logging.debug("Query ", query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    downloadData = Download()
                    downloadData.contentID = cursor.getInt(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_ID))
                    downloadData.category = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CATEGORY))
                    downloadData.title = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TITLE))
                    downloadData.contentType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TYPE))
                    downloadData.coverImage = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_ONLINE))
                    downloadData.age = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_AGE))
                    downloadData.genre = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_GENRE))
                    downloadData.episodes = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_EPISODES))
                }
            }
        } catch (p: NullPointerException) {
            Logging.debug("Exception", "NullPointerException " + p.cause + " " + p.message + " " + p.localizedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeCursor(cursor)
        }
        return downloadData
    }

    /**
     * Podcast counterpart of CheckIsContentDownloading with the category test inverted to =
     * 'Podcast'; it fills fewer fields, leaving age, genre and episodes unset.
     */
    fun CheckPodcastContentDownloading(): Download? {
        var cursor: Cursor? = null
        var downloadData: Download? = null
        try {
            val userId = if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
                StatVariables.Stats.userId + "kids"
            } else {
                StatVariables.Stats.userId
            }
            val query = "SELECT * FROM $TABLE_DOWNLOADED_MASTER " + "WHERE $COL_DOWNLOAD_DOWNLOADING_STATUS = 'DOWNLOAD INITIATED' " + "AND $COL_DOWNLOAD_CATEGORY = 'Podcast' " + "AND $COL_DOWNLOAD_USER_ID = ?" + " AND $COL_DOWNLOAD_IS_DOWNLOADED != 'true'" + " ORDER BY " + COL_DOWNLOAD_ID + " asc"
            cursor = MyApplication.sqDatabase.rawQuery(query, arrayOf(userId.toString()))
            Logging.debug("Query ", query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    downloadData = Download()
                    downloadData.contentID = cursor.getInt(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_ID))
                    downloadData.category = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CATEGORY))
                    downloadData.title = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TITLE))
                    downloadData.contentType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TYPE))
                    downloadData.coverImage = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_ONLINE))
                }
            }
        } catch (p: NullPointerException) {
            Logging.debug("Exception", "NullPointerException " + p.cause + " " + p.message + " " + p.localizedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeCursor(cursor)
        }
        return downloadData
    }


    /**
     * Adds a new row in the initial queued state for the current profile; a null contentData
     * inserts nothing. Calling it twice for the same content adds two rows, because ID is the
     * autoincrement key and nothing checks for duplicates.
     */
    fun insertDownloadContent(contentData: ContentData?, imagePath: String?, fileType: String?) {

        if (contentData == null)
            return

        var genres = ""

        // Genres become a space-joined string with "•" between names: for Drama and Comedy the
        // list is •, Drama, •, Comedy, the first • is removed, and the result is "Drama • Comedy "
        // with a trailing space. A null name throws before genres is assigned, so the column then
        // gets an empty string.
        if (contentData.genres_assign != null) {
            try {
                val genreNames = ArrayList<String>()
                val genreArray = contentData.genres_assign!!.toTypedArray()
                val len = genreArray.size
                for (i in 0 until len) {
                    val genre = genreArray[i]
                    // A single genre skips the separator, so one genre Drama yields "Drama ".
                    if (len == 1)
                        genreNames.add(genre.name!!)
                    else {
                        genreNames.add("•")
                        genreNames.add(genre.name!!)
                    }
                }

                val stringBuilder = StringBuilder()

                if (genreArray.size > 1)
                    genreNames.removeAt(0)


                for (i in genreNames) {
                    stringBuilder.append("$i ")
                }

                genres = stringBuilder.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        val values = ContentValues()
        // Shows and seasons match case-insensitively but EPISODE only in upper case; with a parent
        // name the parent is prefixed, so parent "Foo" and title "Ep 1" give "Foo Ep 1".
        val title: String? = if ((contentData.content_type.equals("SHOW", ignoreCase = true) || contentData.content_type.equals("Season", ignoreCase = true) || contentData.content_type.equals(
                        "EPISODE")) && contentData.parent_name != null) {
            "${contentData.parent_name} ${contentData.title}"
        } else {
            contentData.title
        }
        values.put(COL_DOWNLOAD_CONTENT_ID, contentData.ID)
        // Category falls back to "TV Shows" when catalog_name is null.
        values.put(COL_DOWNLOAD_CATEGORY, contentData.catalog_name?:"TV Shows")
        values.put(COL_DOWNLOAD_CONTENT_TITLE, title)
        values.put(COL_DOWNLOAD_COVER_IMAGE_ONLINE, contentData.cover_image?.original)
        values.put(COL_DOWNLOAD_COVER_IMAGE_OFFLINE, imagePath)
        values.put(COL_DOWNLOAD_CONTENT_TYPE, contentData.content_type)
        values.put(COL_DOWNLOAD_EPISODES, contentData.child_count)
        values.put(COL_DOWNLOAD_AGE, contentData.age_limit)
        values.put(COL_DOWNLOAD_GENRE, genres)
        values.put(COL_DOWNLOAD_DESCRIPTION, contentData.description)
        values.put(COL_DOWNLOAD_SHORT_DESCRIPTION, contentData.short_description)
        // START_DATE is the time of insertion, while EXPIRE_DATE and PLAN_TYPE start empty.
        values.put(COL_DOWNLOAD_START_DATE, StatMethods.currentDateTime)
        values.put(COL_DOWNLOAD_EXPIRE_DATE, "")
        values.put(COL_DOWNLOAD_PLANE_TYPE, "")

        if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            values.put(COL_DOWNLOAD_USER_ID, StatVariables.Stats.userId + "kids")
        } else {
            values.put(COL_DOWNLOAD_USER_ID, StatVariables.Stats.userId)
        }

        // These four values are exactly what CheckIsContentDownloading,
        // CheckPodcastContentDownloading and isContentDownloading match on, so a new row counts as
        // queued at once.
        values.put(COL_DOWNLOAD_IS_DOWNLOADING, "true")
        values.put(COL_DOWNLOAD_DOWNLOADING_STATUS, "DOWNLOAD INITIATED")
        values.put(COL_DOWNLOAD_FILE_PATH, "")
        values.put(COL_DOWNLOAD_IS_DOWNLOADED, "false")
        values.put(COL_DOWNLOAD_FILE_TYPE, fileType)
        // PARENT_ID receives the parent's name, not an id.
        values.put(COL_DOWNLOAD_PARENT_ID, contentData.parent_name)
        values.put(COL_DOWNLOAD_RENEW, "false")
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and that
        // result is discarded here.
        MyApplication.sqDatabase.insert(TABLE_DOWNLOADED_MASTER, null, values)
    }

    /**
     * Rewrites the status columns of the current profile's rows for contentID; category and
     * USER_ID are written back in the same update.
     */
    fun insertOrUpdateDownloadStatus(contentID: Int, category: String?, userID: String?, downloadStatus: String?, filePath: String?, isdownloaded: String?, isDownloading: String?) {

        val values = ContentValues()
        values.put(COL_DOWNLOAD_CONTENT_ID, contentID)
        values.put(COL_DOWNLOAD_CATEGORY, category)

        if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            values.put(COL_DOWNLOAD_USER_ID, StatVariables.Stats.userId + "kids")
        } else {
            values.put(COL_DOWNLOAD_USER_ID, StatVariables.Stats.userId)
        }

        values.put(COL_DOWNLOAD_IS_DOWNLOADING, isDownloading)
        values.put(COL_DOWNLOAD_DOWNLOADING_STATUS, downloadStatus)
        values.put(COL_DOWNLOAD_IS_DOWNLOADED, isdownloaded)
        values.put(COL_DOWNLOAD_FILE_PATH, filePath)

        // Only existing rows are changed; nothing is inserted when no row matches. The filter is
        // on content id and the current profile's USER_ID, so other profiles' rows are untouched.
        MyApplication.sqDatabase.update(TABLE_DOWNLOADED_MASTER, values, "$COL_DOWNLOAD_CONTENT_ID=$contentID AND $COL_DOWNLOAD_USER_ID = ?", arrayOf(values.getAsString(COL_DOWNLOAD_USER_ID)))
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    /**
     * Returns the first row for contentID under userID, with "kids" appended when the kid theme is
     * on, mapped into the data-model Download; null when nothing matches or on an exception.
     * FILE_PATH and the offline image are not read.
     */
    fun getContentByID(contentID: Int, userID: String): com.in10.goldklass.data.model.download.Download? {
        var userID = userID
        if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            userID += "kids"
        }

        var downloadData: com.in10.goldklass.data.model.download.Download? = null
        var cursor: Cursor? = null
        try {

            // contentID is an Int, so placing it in the SQL text can only produce a number; the
            // user id is bound through the ? argument.
            val selectVideoQuery = "SELECT * FROM $TABLE_DOWNLOADED_MASTER " + "WHERE $COL_DOWNLOAD_CONTENT_ID = $contentID " + "AND $COL_DOWNLOAD_USER_ID = ?"
            cursor = MyApplication.sqDatabase.rawQuery(selectVideoQuery, arrayOf(userID))
            Logging.debug("Query ", selectVideoQuery)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    downloadData = com.in10.goldklass.data.model.download.Download()
                    downloadData.contentID = cursor.getInt(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_ID))
                    downloadData.category = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CATEGORY))
                    downloadData.title = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TITLE))
                    downloadData.coverImageUrl = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_ONLINE))
                    downloadData.contentType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TYPE))
                    downloadData.description = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_DESCRIPTION))
                    downloadData.shortDescription = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_SHORT_DESCRIPTION))
                    downloadData.startDate = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_START_DATE))
                    downloadData.expireDate = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_EXPIRE_DATE))
                    downloadData.planType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_PLANE_TYPE))
                    downloadData.userID = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_USER_ID))
                    downloadData.downloading = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_IS_DOWNLOADING))
                    downloadData.age = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_AGE))
                    downloadData.genre = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_GENRE))
                    downloadData.episodes = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_EPISODES))
                }
            }
        } catch (p: NullPointerException) {
            Logging.debug("Exception", "NullPointerException " + p.cause + " " + p.message + " " + p.localizedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeCursor(cursor)
        }
        return downloadData
    }

    /**
     * Deletes the stored media file and offline cover image of the first matching row, then
     * deletes every row for contentID under the current profile. The DELETE runs even when no row
     * was found or a file could not be removed.
     */
    fun deleteContent(contentID: Int) {

        val userID = if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            StatVariables.Stats.userId + "kids"
        } else {
            StatVariables.Stats.userId
        }

        val selectVideoQuery = ("SELECT * FROM " + TABLE_DOWNLOADED_MASTER + " WHERE " + COL_DOWNLOAD_CONTENT_ID + " = " + contentID + " AND " + COL_DOWNLOAD_USER_ID + " = ?")

        val query = ("DELETE FROM " + TABLE_DOWNLOADED_MASTER +
                " WHERE " + COL_DOWNLOAD_CONTENT_ID + " = " + contentID +
                " AND " + COL_DOWNLOAD_USER_ID + " = ?")
        Logging.debug("query", query)
        Logging.debug("query", selectVideoQuery)


        // The cursor is read and closed in finally before the DELETE, so the paths are captured
        // before the row disappears.
        val c = MyApplication.sqDatabase.rawQuery(selectVideoQuery, arrayOf(userID.toString()))

        try {
        if (c != null) {
            if (c.moveToFirst()) {
                val filepath = c.getString(c.getColumnIndex(COL_DOWNLOAD_FILE_PATH))
                val imagePath = c.getString(c.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_OFFLINE))
                val file = File(filepath)

                // A failed file.delete is only logged, and the row is removed regardless.
                if (file.exists()) {
                    if (file.delete()) {
                        Logging.debug("file Deleted :", filepath)
                    } else {
                        Logging.debug("file not Deleted :", filepath)
                    }
                }

                val image = File(imagePath)

                if (image.exists()) {
                    if (image.delete()) {
                        Logging.debug("file Deleted :", imagePath)
                    } else {
                        Logging.debug("file not Deleted :", imagePath)
                    }
                }
            }
        }
        } finally {
            closeCursor(c)
        }

        // execSQL with a bind array fills the single ? with the profile user id.
        MyApplication.sqDatabase.execSQL(query, arrayOf<Any>(userID.toString()))
    }

    /**
     * Returns the completed downloads whose category matches categoryName under userId, which is
     * used as given with no kids suffix added here. Returns null rather than an empty list when
     * nothing matches or on an exception.
     */
    fun getDownloadedContentByCategory(categoryName: String, userId: String, isFromTvShoes: Boolean): ArrayList<Download>? {
        var downloadDataList: ArrayList<Download>? = null
        var cursor: Cursor? = null
        try {

            var condition = "CATEGORY = ?"
            var whereCondition = ""

            // With isFromTvShoes the category test is inverted and FILE_TYPE 'listen' rows are
            // excluded; for example categoryName "Podcast" then returns every completed
            // non-podcast, non-listen download.
            if (isFromTvShoes) {
                condition = "CATEGORY != ?"
                whereCondition = " AND FILE_TYPE!='listen'"
            }

            val query = ("SELECT * FROM " + TABLE_DOWNLOADED_MASTER + " WHERE " + condition + whereCondition +
                    " AND " + COL_DOWNLOAD_USER_ID + " = ?" + " AND " + COL_DOWNLOAD_IS_DOWNLOADED + " = 'true'")

            // The bind order matches the placeholders: categoryName fills CATEGORY's ?, userId
            // fills USER_ID's ?.
            cursor = MyApplication.sqDatabase.rawQuery(query, arrayOf(categoryName, userId))
            Logging.debug("Query ", query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    downloadDataList = ArrayList()

                    do {
                        val video = Download()
                        video.contentID = cursor.getInt(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_ID))
                        video.category = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CATEGORY))
                        video.title = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TITLE))
                        video.coverImageUrl = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_ONLINE))
                        video.coverImageDownloaded = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_COVER_IMAGE_OFFLINE))
                        video.contentType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_CONTENT_TYPE))
                        video.description = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_DESCRIPTION))
                        video.shortDescription = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_SHORT_DESCRIPTION))
                        video.startDate = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_START_DATE))
                        video.expireDate = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_EXPIRE_DATE))
                        video.planType = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_PLANE_TYPE))
                        video.userID = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_USER_ID))
                        video.age = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_AGE))
                        video.genre = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_GENRE))
                        video.episodes = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_EPISODES))
                        video.downloading = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_IS_DOWNLOADING))
                        video.filePath = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_FILE_PATH))
                        // fileSize is computed from the stored FILE_PATH by
                        // StatMethods.getFileSize, while fileDuration is always left empty.
                        video.fileSize = StatMethods.getFileSize(cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_FILE_PATH)))
                        video.fileDuration = ""
                        // renewed carries the RENEW text, 'true' after renewDownloadedContentByID
                        // and 'false' otherwise.
                        video.renewed = cursor.getString(cursor.getColumnIndex(COL_DOWNLOAD_RENEW))
                        downloadDataList.add(video)

                    } while (cursor.moveToNext())
                }
            }
        } catch (p: NullPointerException) {
            Logging.debug("Exception", "NullPointerException " + p.cause + " " + p.message + " " + p.localizedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeCursor(cursor)
        }
        return downloadDataList
    }

    /**
     * True when at least one queued, not-yet-downloaded row exists for contentID under the current
     * profile; the mapped object is only a marker, and an exception leaves it null so the result
     * is false.
     */
    fun isContentDownloading(contentID: Int): Boolean {
        var downloadData: com.in10.goldklass.data.model.download.Download? = null
        var cursor: Cursor? = null
        val userId = if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            StatVariables.Stats.userId + "kids"
        } else {
            StatVariables.Stats.userId
        }

        try {

            // The descending order has no effect on the result, since only the existence of a
            // first row is checked.
            val query = "SELECT * FROM $TABLE_DOWNLOADED_MASTER " + "WHERE $COL_DOWNLOAD_DOWNLOADING_STATUS = 'DOWNLOAD INITIATED' AND $COL_DOWNLOAD_USER_ID = ? AND $COL_DOWNLOAD_IS_DOWNLOADED != 'true' AND $COL_DOWNLOAD_CONTENT_ID = $contentID" + " ORDER BY " + COL_DOWNLOAD_ID + " desc"
            cursor = MyApplication.sqDatabase.rawQuery(query, arrayOf(userId.toString()))
            Logging.debug("Query ", query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    downloadData = com.in10.goldklass.data.model.download.Download()
                }
            }
        } catch (p: NullPointerException) {
            Logging.debug("Exception", "NullPointerException " + p.cause + " " + p.message + " " + p.localizedMessage)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeCursor(cursor)
        }


        return downloadData != null
    }

    /**
     * Marks every row with this contentID as renewed and resets its START_DATE; the filter has no
     * USER_ID condition, so rows of all profiles with that id change.
     */
    fun renewDownloadedContentByID(contentID: Int, startDate: String?) {

        val values = ContentValues()
        values.put(COL_DOWNLOAD_START_DATE, startDate)
        values.put(COL_DOWNLOAD_RENEW, "true")
        MyApplication.sqDatabase.update(TABLE_DOWNLOADED_MASTER, values, "$COL_DOWNLOAD_CONTENT_ID=$contentID", null)
    }

    /**
     * Builds the full current schema, including RENEW, so onUpgrade is never needed on a fresh
     * install. IS_DOWNLOADED and RENEW default to the text 'false', and ID autoincrements, which
     * gives the insertion order that the queue queries sort on.
     */
    private fun createTableDownloadedVideos(): String {
        return CREATE_TABLE_IF_NOT_EXISTS + TABLE_DOWNLOADED_MASTER + "(" + COL_DOWNLOAD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COL_DOWNLOAD_CONTENT_ID + " INTEGER," + COL_DOWNLOAD_CATEGORY + " TEXT," + COL_DOWNLOAD_CONTENT_TITLE + " TEXT," + COL_DOWNLOAD_COVER_IMAGE_ONLINE + " TEXT," + COL_DOWNLOAD_COVER_IMAGE_OFFLINE + " TEXT," + COL_DOWNLOAD_CONTENT_TYPE + " TEXT," + COL_DOWNLOAD_GENRE + " TEXT," + COL_DOWNLOAD_AGE + " TEXT," + COL_DOWNLOAD_EPISODES + " TEXT," + COL_DOWNLOAD_DESCRIPTION + " TEXT," + COL_DOWNLOAD_SHORT_DESCRIPTION + " TEXT," + COL_DOWNLOAD_START_DATE + " TEXT," + COL_DOWNLOAD_EXPIRE_DATE + " TEXT," + COL_DOWNLOAD_PLANE_TYPE + " TEXT," +
                COL_DOWNLOAD_IS_DOWNLOADING + " TEXT," + COL_DOWNLOAD_IS_DOWNLOADED + " TEXT DEFAULT 'false'," + COL_DOWNLOAD_DOWNLOADING_STATUS + " TEXT," + COL_DOWNLOAD_FILE_PATH + " TEXT," + COL_DOWNLOAD_FILE_TYPE + " TEXT," + COL_DOWNLOAD_PARENT_ID + " TEXT," + COL_DOWNLOAD_USER_ID + " INTEGER," + COL_DOWNLOAD_USER_NAME + " TEXT," + COL_DOWNLOAD_RENEW + " TEXT DEFAULT 'false')"
    }


    companion object {
        private const val DATABASE_NAME = "epicon"
        private const val DATABASE_VERSION = 2

        var passPhrase: String? = null


        private const val TABLE_DOWNLOADED_MASTER = "DOWNLOAD_MASTER"


        /**
         * Public, unlike the other constants, and used as the prefix of the CREATE statement built
         * above.
         */
        const val CREATE_TABLE_IF_NOT_EXISTS = "CREATE TABLE IF NOT EXISTS "


        private const val COL_DOWNLOAD_ID = "ID"
        private const val COL_DOWNLOAD_CONTENT_ID = "CONTENTID"
        private const val COL_DOWNLOAD_CATEGORY = "CATEGORY"
        private const val COL_DOWNLOAD_CONTENT_TITLE = "TITLE"
        private const val COL_DOWNLOAD_COVER_IMAGE_ONLINE = "IMAGE_URL"
        private const val COL_DOWNLOAD_COVER_IMAGE_OFFLINE = "IMAGE_DOWNLOADED"
        private const val COL_DOWNLOAD_CONTENT_TYPE = "CONTENT_TYPE"
        private const val COL_DOWNLOAD_GENRE = "GENRE"
        private const val COL_DOWNLOAD_AGE = "AGE"
        private const val COL_DOWNLOAD_EPISODES = "EPISODES"
        private const val COL_DOWNLOAD_DESCRIPTION = "DESCRIPTION"
        private const val COL_DOWNLOAD_SHORT_DESCRIPTION = "SHORT_DESCRIPTION"
        private const val COL_DOWNLOAD_START_DATE = "START_DATE"
        private const val COL_DOWNLOAD_EXPIRE_DATE = "EXPIRE_DATE"
        private const val COL_DOWNLOAD_PLANE_TYPE = "PLAN_TYPE"
        private const val COL_DOWNLOAD_USER_ID = "USER_ID"
        private const val COL_DOWNLOAD_USER_NAME = "USER_NAME"
        private const val COL_DOWNLOAD_IS_DOWNLOADING = "IS_DOWNLOADING"
        private const val COL_DOWNLOAD_IS_DOWNLOADED = "IS_DOWNLOADED"
        private const val COL_DOWNLOAD_DOWNLOADING_STATUS = "DOWNLOADING_STATUS"
        private const val COL_DOWNLOAD_FILE_PATH = "FILE_PATH"
        private const val COL_DOWNLOAD_FILE_TYPE = "FILE_TYPE"
        private const val COL_DOWNLOAD_PARENT_ID = "PARENT_ID"
        private const val COL_DOWNLOAD_RENEW = "RENEW"

        // Logs each query before creating its cursor
        private val cursorFactory = SQLiteDatabase.CursorFactory { db, driver, editQuery, query ->
            val logQ = ("Query: " + query)
            Logging.debug("#SqliteLog", logQ)
            SQLiteCursor(db, driver, editQuery, query)
        }

        /**
         * Static check that contentID has a completed row under userID, used exactly as passed, so
         * callers supply any "kids" suffix themselves.
         */
        fun CheckIsContentAlreadyDownload(contentID: Int, userID: String): Boolean {
            val query = "SELECT * FROM $TABLE_DOWNLOADED_MASTER WHERE $COL_DOWNLOAD_CONTENT_ID = $contentID AND $COL_DOWNLOAD_USER_ID = ? AND $COL_DOWNLOAD_IS_DOWNLOADED = 'true'"
            val c = MyApplication.sqDatabase.rawQuery(query, arrayOf(userID))
            Logging.debug("query", query)
            var result = false
            // Any count above zero is true, so duplicate rows for the same content still give a
            // single yes; the cursor is closed before returning on this path, but there is no try
            // block, so a throwing query propagates to the caller.
            if (c.count > 0) {
                result = true
            }
            c.close()
            return result
        }
    }
}
