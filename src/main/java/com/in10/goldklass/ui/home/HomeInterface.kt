/*
 * Click callbacks for home banners, item menus, info buttons and a row's see-more action.
 */
package com.in10.goldklass.ui.home

import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.HomeList

interface HomeInterface {
    fun onBannerClick(type: String, data: ContentData?)
    fun onMoreClick(type: String, data: ContentData?)
    fun onInfoClick(type: String, data: ContentData?)
    fun onSeeMoreClick(homeList: HomeList)
}
