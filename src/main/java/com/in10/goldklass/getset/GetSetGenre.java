package com.in10.goldklass.getset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "contents" of a genre search: one entry per content type, each with its display type, title
 * and items, sent under "lists". The list is null when the key is absent.
 */
public class GetSetGenre {

    @SerializedName("lists")
    @Expose
    private List<GetSetTrendingNewSearch> setGenreSearches = null;

    public List<GetSetTrendingNewSearch> getSetGenreSearches() {
        return setGenreSearches;
    }
}
