package com.in10.goldklass.database;

/**
 * Interface to hold all table and column constants
 **/
public interface DatabaseConstant {

    //**-------------------------------------------------------------------------------------------
    // /* Table and column names */
    //**-------------------------------------------------------------------------------------------

    //** Main table name to store the searched keywords
    String TABLE_ITEMS = "TABLE_ITEMS";
    //** Column Id
    String COL_ID = "id";
    //** Column for the search word
    String COL_searchtext = "search";

    //**-------------------------------------------------------------------------------------------
    // /* Create table statements */
    //**-------------------------------------------------------------------------------------------
    //** Create statement of the table TABLE_ITEMS
    String QUERY_CREATE_TABLE_ITEMS = "CREATE TABLE \"" + TABLE_ITEMS + "\" (\""
            + COL_ID + "\" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , \"" + COL_searchtext + "\" VARCHAR)";

}
