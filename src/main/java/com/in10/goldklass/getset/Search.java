package com.in10.goldklass.getset;

/**
 * One recent search as read back from the local search history table.
 */
public class Search {

    private String searchText;

    public Search() {
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
