package com.in10.goldklass.ui.home

import com.in10.goldklass.data.model.home.HomeList

/*
* Sets the translated display title and updates the adapter once the last item is done
*/
class DisplayTitleSetter(
    private val homeList: HomeList,
    private val index: Int,
    private val listData: ArrayList<HomeList>,
    private val isNextPage: Boolean,
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        homeList.displayTitle = text
        // Only the callback for the last index updates the adapter, whether or not earlier items
        // have finished.
        if (index == listData.size - 1) {
            // The first page goes to setAdapter; a next page goes to setNextAdapter.
            when (!isNextPage) {
                true -> fragment.setAdapter(listData)
                false -> fragment.setNextAdapter(listData)
            }
        }
    }
}
