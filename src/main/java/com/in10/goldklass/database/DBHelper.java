package com.in10.goldklass.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.in10.goldklass.getset.Search;

import java.util.ArrayList;

/**
 * Class to store search history into the local database for offline use
 **/
public class DBHelper {

    //** Singleton instance of this class
    private static DBHelper dbHelper;

    //** Open helper used for both writable and readable access
    private SqliteDataBaseHelper openHelper;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private DBHelper() {}

    /**
     * Call this method to get the singleton instance of this class
     *
     * @return DBHelper instance
     */
    public static DBHelper getInstance() {

        //** Checking for the null of the class object

        if (dbHelper == null) {

            //** Create the single instance on first use
            dbHelper = new DBHelper();
        }

        // The first call creates the instance; later calls return that same object.
        return dbHelper;
    }

    //**-------------------------------------------------------------------------------------------
    // Database access methods
    //**-------------------------------------------------------------------------------------------

    /**
     * API to get singleton instance of writable instance of {@link android.database.sqlite.SQLiteDatabase}
     *
     * @param context : Context to get instance of db
     * @return SQLiteDatabase : instance of SQLiteDatabase
     */

    public SQLiteDatabase getWritableDatabaseInstance(Context context) {

        //** Create the open helper lazily
        if (openHelper == null) {
            // The helper is created with the context of the first call and kept; contexts passed
            // on later calls are ignored.
            openHelper = new SqliteDataBaseHelper(context);
        }

        //** Return the writable database
        return openHelper.getWritableDatabase();
    }

    /**
     * Call this method with the context to get the readable instance of the database
     *
     * @param context : Context to get instance of db
     * @return SQLiteDatabase : instance of SQLiteDatabase
     */
    private SQLiteDatabase getReadableDatabaseInstance(Context context) {

        //** Create the open helper lazily
        if (openHelper == null) {
            // Shares the same helper field as the writable path, so whichever runs first creates
            // it.
            openHelper = new SqliteDataBaseHelper(context);
        }

        //** Return the readable database
        return openHelper.getReadableDatabase();
    }

    //----------------------------------------------------------------------------------------------
    // Helper and query methods
    //----------------------------------------------------------------------------------------------

    /**
     * API to clean up cursor
     *
     * @param cursor : cursor
     */
    private void closeCursor(Cursor cursor) {

        // Exceptions from closing are printed and swallowed, so cleanup never throws to the
        // caller.
        try {

            //** Checking for the cursor status here
            if (cursor != null && !cursor.isClosed())

                //** Close the cursor here
                cursor.close();

        } catch (Exception e) {
            //** Print the exception handled here
            e.printStackTrace();
        }
    }

    /**
     * To add a search text to the database
     *
     * @param contentValues {@link ContentValues} of the search
     * @param context       : context
     * @return row id of the inserted row, or -1 on failure
     */
    public long addSearch(ContentValues contentValues, Context context) {

        //** Returned as is when nothing could be inserted
        long insertValue = -1 ;

        // Returns -1 when contentValues is null, when the database cannot be opened, or when the
        // insert fails. A null contentValues still commits an empty transaction.
        try {

            //** Writable database instance
            SQLiteDatabase db = getWritableDatabaseInstance(context);

            //** Begin a transaction on the database
            db.beginTransaction();

            // If anything here throws, setTransactionSuccessful is skipped, so endTransaction
            // rolls the insert back.
            try {
                //** Insert only when there are values to store
                if (contentValues != null)

                    //** inserting value into the items table
                    insertValue = db
                            .insert(DatabaseConstant.TABLE_ITEMS, null, contentValues);

                //** Mark the transaction as successful
                db.setTransactionSuccessful();
            } catch (Exception exception_data) {

                //** Print the exception
                exception_data.printStackTrace();

            } finally {

                //** Finally end the transaction here and close the object
                if (db != null
                        && db.isOpen()) {
                    // endTransaction must run before close. Closing the shared database means the
                    // next call reopens it through the helper.
                    db.endTransaction();
                    db.close();
                }
            }
        } catch (Exception exception) {

            //** Print the exception object for the particular issue here
            exception.printStackTrace();
        }
        //** Return the id of the inserted row
        return insertValue ;
    }
    //**-------------------------------------------------------------------------------------------
    // Count of all rows stored in the items table, 0 on failure
    //**-------------------------------------------------------------------------------------------
    public long getGLobalCount(Context context) {

        // Stays 0 when the count cannot be read.
        long count = 0;
        SQLiteDatabase db = null;
        SQLiteStatement statement = null;
        try {


            //** Readable database instance
            db = getReadableDatabaseInstance(context);

            //** Query counting all stored rows
            final String QUERY = "SELECT count(*) FROM " + DatabaseConstant.TABLE_ITEMS;

            //** Compile the count query
            statement = db.compileStatement(QUERY);

            // count(*) always yields exactly one row, so this returns e.g. 3 when three searches
            // are stored. Any exception is swallowed and 0 is returned.
            count = statement.simpleQueryForLong();

        } catch (Exception exc) {
        } finally {
            if (statement != null) {
                statement.close();
            }
        }


        return count;
    }
    /**
     * Returns the last 10 distinct search texts, newest first
     *
     * @param context :application context
     * @return : ArrayList<Search></> of objects
     */
    public ArrayList<Search> getAllItems(Context context) {

        //** Cursor over the query results
        Cursor cursor = null;
        //**-----------------------------------------------------------------------------------
        // ** // DECLARATION PART //
        //**-----------------------------------------------------------------------------------
        String queryGetAllItems = "SELECT DISTINCT " + DatabaseConstant.COL_searchtext + " FROM "
                + DatabaseConstant.TABLE_ITEMS + " ORDER BY " + DatabaseConstant.COL_ID
                + " DESC limit 10";
        // The returned list is never null; it is empty when nothing is stored or the query fails.
        final ArrayList<Search> alSearchHistory = new ArrayList<>();


        try {
            //** Instance of the database here
            SQLiteDatabase sqliteDatabase = getReadableDatabaseInstance(context);

            // The limit of 10 caps the history at ten entries.
            cursor = sqliteDatabase.rawQuery(queryGetAllItems, null);
            // An empty result skips the loop and returns the empty list.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Search search = new Search();
                    // A failure on one row is printed and that row is skipped; the remaining rows
                    // are still read.
                    try {
                        search.setSearchText(
                                cursor.getString(cursor.getColumnIndex(DatabaseConstant.COL_searchtext)));
                        alSearchHistory.add(search);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Kept outside the inner try so a failing row still advances the cursor
                    // instead of looping forever.
                    cursor.moveToNext();
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {

            //** Finally after the process in cursor is cleared
            closeCursor(cursor);
        }

        // The cursor is already closed by the finally block; the database itself is left open.
        return alSearchHistory;
    }

}
