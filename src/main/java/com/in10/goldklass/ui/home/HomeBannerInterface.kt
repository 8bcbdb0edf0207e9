package com.in10.goldklass.ui.home

import com.in10.goldklass.data.model.home.ContentData

/*
* Click callback for home banner content
* */
interface HomeBannerInterface {
    /**
     * Receives the clicked banner content together with its asset type string.
     */
    fun homeBannerClick(contentData: ContentData, assetType: String)
}
