package com.in10.goldklass.ui.home

import android.view.View
import com.in10.goldklass.data.model.home.ContentData

/*
* Opens the content detail of the banner item at the current page
* */
class BannerOnClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the first banner list is read; currentPage must be a valid index into its contents.
        val homeList: ContentData = fragment.bannerData!![0].contents[fragment.currentPage]
        val asset_type: String = fragment.bannerData!![0].contents[fragment.currentPage].assetType
        fragment.openContentDetail(homeList, asset_type)
    }
}
