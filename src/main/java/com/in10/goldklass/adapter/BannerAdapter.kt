/*
 * Binds home banner content items into RecyclerView rows. Each row shows an image, a title, an
 * optional duration and age limit, and up to three genre names. Tapping the image reports the item
 * to the HomeBannerInterface with "watch". A null list yields zero rows, so binding never runs on
 * it.
 */
package com.in10.goldklass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.R
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.ui.home.HomeBannerInterface
import com.in10.goldklass.ui.home.HomeFragment
import com.in10.goldklass.ui.utils.Utils

class BannerAdapter(
    private val homeFragment: HomeFragment,
    private val listDatas: List<ContentData>?,
    onClickListener: HomeBannerInterface
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    private val onItemClick: HomeBannerInterface = onClickListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_home_banner, viewGroup, false)
        return ViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The image comes from the medium banner, then the large banner, then the cover
            // original. A failed load is printed, and the rest of the row still binds.
            var url: String? = listDatas!![position].bannerImage?.medium
            if (url == null) {
                url=listDatas!![position].bannerImage?.large ?:listDatas!![position].coverImage?.original
            }
            Utils.loadOriginalImage(holder.ivBannerAny, url, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.txtBannerTitle.text = listDatas!![position].title
        holder.ivBannerAny.setOnClickListener {
            // The click reads the item at the position captured when the row was bound.
            onItemClick.homeBannerClick(listDatas!![position], "watch")
        }
        // Both labels are made visible first because a recycled holder may still have them hidden
        // from an earlier item.
        holder.txtContentTiming.visibility=View.VISIBLE
        holder.txtContentCertificate.visibility=View.VISIBLE
        // A null duration or age limit hides its label entirely rather than leaving it blank.
        if (listDatas!![position].duration != null)
            holder.txtContentTiming.text=listDatas!![position].duration.toString()
        else
            holder.txtContentTiming.visibility=View.GONE
        if (listDatas!![position].age_limit != null)
            holder.txtContentCertificate.text=listDatas!![position].age_limit.toString()
        else
            holder.txtContentCertificate.visibility=View.GONE
        // Clearing first stops a recycled holder from showing an earlier item's genres. An item
        // with one genre leaves the second and third labels empty.
        holder.txtGenreTypeOne.text = ""
        holder.txtGenreTypeTwo.text = ""
        holder.txtGenreTypeThree.text = ""
        try {
            // Any exception while reading genres is printed, and the labels not yet filled keep
            // the blanks set above.
            holder.txtGenreTypeOne.text = listDatas?.get(position)?.genresAssign?.get(0)?.name?.toString() ?: ""
            if (listDatas!![position].genresAssign.size > 1) {
                holder.txtGenreTypeTwo.text = listDatas!![position].genresAssign[1].name.toString()
            }
            if (listDatas!![position].genresAssign.size > 2) {
                holder.txtGenreTypeThree.text = listDatas!![position].genresAssign[2].name.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return listDatas?.size ?: 0
    }

    /**
     * Looks up each row view once when the holder is created so binding does not search the layout
     * again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBannerAny: ImageView = itemView.findViewById(R.id.iv_banner)
        var txtBannerTitle: TextView = itemView.findViewById(R.id.txt_banner_title)
        var txtGenreTypeOne: TextView = itemView.findViewById(R.id.txt_genre_type_one)
        var txtGenreTypeTwo: TextView = itemView.findViewById(R.id.txt_genre_type_two)
        var txtGenreTypeThree: TextView = itemView.findViewById(R.id.txt_genre_type_three)
        var txtContentTiming: TextView = itemView.findViewById(R.id.txt_content_timing)
        var txtContentCertificate: TextView = itemView.findViewById(R.id.txt_content_certificate)
        var llContentGenre: LinearLayout = itemView.findViewById(R.id.ll_content_genre)
    }
}
