/*
 * Once Glide has loaded a drawable, builds a share intent that carries it as an image stream. The
 * text holds the content's title, web link and description, and the system chooser is opened from
 * the ContentDetailFragment.
 */
package com.in10.goldklass.ui.contentdetail

import android.content.Intent
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.in10.goldklass.R
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.ui.utils.StatMethods

class ShareImageTarget(private val contentDetailFragment: ContentDetailFragment, private val contentData: ContentData?) : SimpleTarget<Drawable?>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "EPIC ON")
        // The fragment turns the bitmap into a Uri so it can travel as EXTRA_STREAM.
        val bitmap = StatMethods.drawableToBitmap(resource)!!
        intent.putExtra(Intent.EXTRA_STREAM, contentDetailFragment.getLocalBitmapUri(bitmap))
        // A catalog whose name contains "TV Shows" is shared under parent_name. Any other or
        // missing catalog uses the item's own title.
        val title: String = if (contentData?.catalog_name?.isNullOrEmpty() == false && contentData.catalog_name != "" && contentData.catalog_name?.contains("TV Shows") == true) {
            contentData.parent_name
        } else {
            contentData?.title
        }!!
        val url = contentDetailFragment.getString(R.string.web_url) + contentData?.url
        // trimMargin strips everything up to each "|", leaving the title line, a blank line, then
        // the description.
        val shareText = """Check out $title on Gold Klass: $url
                                        |
                                        |${contentData?.description}""".trimMargin()
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        contentDetailFragment.startActivity(Intent.createChooser(intent, contentDetailFragment.requireActivity().resources.getString(R.string.share_link)))
    }

}
