/*
 * Shows downloaded items in a RecyclerView, each row with cover, title, an age/genre line, size,
 * category and a time-left label based on the item's start date and a 15-day window. Tapping a row
 * checks that window first: an expired item opens a renew-or-delete dialog, and a live one opens
 * its local file. Podcasts open in a listen fragment and other categories in a separate activity,
 * both receiving the item as Gson JSON. Deletion goes through a confirmation dialog that removes
 * the SQLite record and reports back through the adapter callback. Binding and item counting
 * dereference downloadsList with !!, so it must be non-null whenever the RecyclerView lays out.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.download.Download
import com.in10.goldklass.download.DownloadAdapterCallback
import com.in10.goldklass.download.DownloadScreen
import com.in10.goldklass.ui.downloads.DownloadListenFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.podcast.AudioPlayerService
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ILBA_Download_Podcast(
    private val context: Activity?,
    var downloadsList: ArrayList<Download>?,
    private val callback: DownloadAdapterCallback?
) : RecyclerView.Adapter<ILBA_Download_Podcast.ViewHolder>() {

    /**
     * Holds the item most recently bound; click listeners do not use it and instead look up
     * downloadsList by the bound position when tapped.
     */
    private var downloadedContent: Download? = null
    private var tvExpiry: String? = null

    /**
     * Copy of the constructor callback that is used by both dialogs through a safe call, so a null
     * callback just skips the success notification there.
     */
    private var downloadCallBack: DownloadAdapterCallback? = null

    init {
        if (callback != null) {
            downloadCallBack = callback
        }
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes the next getItemCount
     * throw.
     */
    fun dataSetChange(downloads: ArrayList<Download>?) {
        downloadsList = downloads
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_download_podcast, parent, false)


        return ViewHolder(view)
    }

    /**
     * Fills one row and wires its three click targets; each lambda captures this bind's position,
     * not the item object.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        downloadedContent = downloadsList!![position]
        val options = RequestOptions()
        holder.tvToolTitle.text = downloadedContent!!.title
        options.placeholder(R.mipmap.placeholder_watch).error(R.mipmap.placeholder_watch)
            .transform(RoundedCorners(10))
        Glide.with(
            context!!
        ).load(downloadedContent!!.coverImageDownloaded)
            .apply(options)
            .into(holder.ivBannerDownload)


        holder.itemView.setOnClickListener {
            fileExistOrNot(downloadsList!![position])
        }
        holder.ivPopupW.setOnClickListener {
            // The popup icon uses the constructor callback directly with !! and passes the item
            // ID, position and tapped view to the host.
            callback!!.onItemDelete(downloadsList!![position].contentID, position, it)
        }
        holder.rlPopupWDelete.setOnClickListener {
            showDeleteDialog(downloadsList!![position])
        }

        // Joins age and genre with a bullet when both exist, shows whichever one is present, and
        // clears the text otherwise so a recycled row keeps no old value.
        if (downloadedContent!!.age != null && downloadedContent!!.genre != null) {
            holder.tvFileDuration.text =
                downloadedContent!!.age + "•" + downloadedContent!!.genre

        } else {
            if (downloadedContent!!.age != null) {
                holder.tvFileDuration.text = downloadedContent!!.age

            } else if (downloadedContent!!.genre != null) {
                holder.tvFileDuration.text = downloadedContent!!.genre
            } else {
                holder.tvFileDuration.text = ""
            }
        }


        calcExpiry(downloadedContent, holder.tvExpiry)
        // fileSize must be non-null and numeric; stringToFloat throws otherwise.
        holder.tvFileSize.text = StatMethods.getTotalSize(stringToFloat(downloadedContent!!.fileSize!!))

        holder.tvTypeAnyW.text = downloadedContent!!.category

    }

    /**
     * Asks for confirmation before removing a download; it is a no-op without an Activity.
     */
    fun showDeleteDialog(downloadedContent: Download) {
        if (context == null) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(context, R.style.myDialog)
        val inflater = context.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.exit_dialog_box, null)
        dialogBuilder.setView(dialogView)

        val ivExit = dialogView.findViewById<ImageView>(R.id.ivExit)
        val adRoot = dialogView.findViewById<LinearLayout>(R.id.adRoot)
        val tvPositive = dialogView.findViewById<TextView>(R.id.tvPositive)
        val tvNegative = dialogView.findViewById<TextView>(R.id.tvNegative)
        val tvUserText = dialogView.findViewById<TextView>(R.id.tvUserText)

        // In the kid theme only the dialog root's background is swapped.
        if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme)) {
            adRoot.setBackgroundResource(R.drawable.rounded_eggplantpurple_bg)

        }

        tvUserText.text= context.getString(R.string.download_delete)

        val alertDialog = dialogBuilder.create()
        ivExit.setOnClickListener {
            alertDialog.dismiss()
        }
        tvPositive.setOnClickListener {
            // Deletes the database record by contentID, then, if the host is playing from
            // downloads, closes the player when the deleted ID matches the playing one.
            MyApplication.getSqliteHelper()!!
                .deleteContent(downloadedContent.contentID)
            if ((context as MainActivity).isplayingFromDownload) {

                // Close the player if the deleted item is the one currently playing
                val playingId = (context.application as MyApplication).contentData?.ID
                if (playingId != null && playingId == downloadedContent.contentID) {
                    context.closePodPlayer()
                }
            }
            downloadCallBack?.onItemDeleteSuccess()

            alertDialog.dismiss()
        }
        tvNegative.setOnClickListener {

            alertDialog.dismiss()


        }
        alertDialog.setCancelable(true)
        alertDialog.show()
        val window = alertDialog.window
        // The dialog is sized after show(), with width from StatMethods.getWidth and height
        // wrapping the content.
        window!!.setLayout(StatMethods.getWidth(context, 1.5), ViewGroup.LayoutParams.WRAP_CONTENT)


    }
    /**
     * Shown for expired items: the positive button deletes the record, and the negative button
     * renews it by writing the current date-time as its new timestamp.
     */
    fun showRenewDialog(downloadedContent: Download) {
        if (context == null) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(context, R.style.myDialog)
        val inflater = context.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.renew_dialog_box, null)
        dialogBuilder.setView(dialogView)

        val ivExit = dialogView.findViewById<ImageView>(R.id.ivExit)
        val tvPositive = dialogView.findViewById<TextView>(R.id.tvPositive)
        val tvNegative = dialogView.findViewById<TextView>(R.id.tvNegative)

        // The renew option is hidden once the item's renewed field is the string "true".
        if (downloadedContent.renewed=="true"){
            tvNegative.visibility= View.GONE
        }

        val alertDialog = dialogBuilder.create()
        ivExit.setOnClickListener {
            alertDialog.dismiss()
        }
        tvPositive.setOnClickListener {
            MyApplication.getSqliteHelper()!!
                .deleteContent(downloadedContent.contentID)
            downloadCallBack?.onItemDeleteSuccess()

            alertDialog.dismiss()
        }
        tvNegative.setOnClickListener {


            MyApplication.getSqliteHelper()!!.renewDownloadedContentByID(downloadedContent.contentID,StatMethods.getCurrentDateTime())
            // Renewal reports through the same onItemDeleteSuccess callback used after a deletion.
            downloadCallBack?.onItemDeleteSuccess()

            alertDialog.dismiss()
        }

        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    override fun getItemCount(): Int {
        return downloadsList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvToolTitle: RalewayRegularTextView = itemView.findViewById(R.id.tvTitle)
        val tvFileDuration: RalewayRegularTextView = itemView.findViewById(R.id.tvFileDuration)
        val tvFileSize: RalewayRegularTextView = itemView.findViewById(R.id.tvFileSize)
        val ivBannerDownload: ImageView = itemView.findViewById(R.id.ivBannerDownload)
        val ivPopupW: ImageView = itemView.findViewById(R.id.ivPopupW)
        private val ivPopupWDelete: ImageView? = null
        val rlPopupWDelete: RelativeLayout = itemView.findViewById(R.id.rlPopupWDelete)
        val tvTypeAnyW: RalewayRegularTextView = itemView.findViewById(R.id.tvTypeAnyW)
        val tvExpiry: RalewayRegularTextView = itemView.findViewById(R.id.tvExpiry)

    }

    /**
     * The expiry check runs before any file check, so an expired item gets the renew dialog even
     * if its file is missing.
     */
    fun fileExistOrNot(downloadContent: Download) {

        // different returns 0 when the start date cannot be parsed, which is not below zero, so
        // such items open as if still valid.
        if (different(downloadContent) < 0) {
            showRenewDialog(downloadContent)
            return
        }

        val filePath = downloadContent.filePath
        val downloadedFile = File(filePath)
        if (downloadedFile.exists()) {

            val downloadJson = Gson().toJson(downloadContent)

            // The category match ignores case, so "Podcast" and "PODCAST" both take the fragment
            // path.
            if (downloadContent.category.equals("podcast", ignoreCase = true)) {

                // Stops the streaming player service before the downloaded-audio fragment takes
                // over playback.
                context!!.stopService(Intent(context, AudioPlayerService::class.java))

                val bundle = Bundle()
                bundle.putString("DownloadContent", downloadJson)
                val downloadListenFragment = DownloadListenFragment()
                downloadListenFragment.arguments = bundle

                (context as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.flMain,
                        downloadListenFragment).addToBackStack("FragListenDownload")
                        .commit()
            } else {

                val intent = Intent(context, DownloadScreen::class.java)
                intent.putExtra("DownloadContent", downloadJson)
                context!!.startActivity(intent)
            }


        } else {
            StatMethods.showToastShort(context, context!!.getString(R.string.file_does_not_exist))

        }
    }

    /**
     * Computes time left as 15 days minus the time elapsed since startDate; a missing or empty
     * startDate counts as now, which gives a full 15 days. Example: start 14 days 21 h 30 min ago
     * leaves 2 h 30 min, so days is 0 and hours is 2, and the label reads "Expires in 2 Hrs 30
     * minutes". Start 15 days 5 min 30 s ago gives millis of -330000, so min is -5 and the label
     * reads Expired.
     */
    private fun calcExpiry(contentData: Download?, tvExpiryDate: TextView) {
        val dates: String
        val dates1: Date
        val dates2: Date
        val dateFormat =
            SimpleDateFormat("dd/MM/yyyy hh:mm:ss")

        //Get the current date
        val cal: Calendar
        try {
            cal = Calendar.getInstance()
            // The current time is formatted and re-parsed so that both dates share the pattern's
            // second-level precision before subtraction.
            val formattedDate: String = dateFormat.format(Calendar.getInstance().time)
            val startDate = contentData!!.startDate
            dates = if (startDate == null || startDate == "") {
                formattedDate
            } else {
                startDate
            }
            dates1 = dateFormat.parse(formattedDate)
            dates2 = dateFormat.parse(dates)
            // Downloads stay valid for 15 days after their start date
            val millis: Long = 15 * 24 * 60 * 60 * 1000 - (dates1.time - dates2.time)
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli: Long = minutesInMilli * 60
            val daysInMilli: Long = 24 * hoursInMilli
            val days = millis / daysInMilli
            val hours = millis % daysInMilli / hoursInMilli
            val min = millis % daysInMilli % hoursInMilli / minutesInMilli
            val remainingMillis = millis % daysInMilli % hoursInMilli % minutesInMilli
            if (remainingMillis < 0 || min < 0) {
                tvExpiryDate.text = "Expired"
            } else if (days >= 4) {
                cal.time = dates2
                cal.add(Calendar.DATE, 15)
                val futureDate = cal.time
                tvExpiryDate.text = "Expires on " + SimpleDateFormat("dd/MM/yyyy").format(
                    futureDate
                )
            } else if (days > 1) {
                tvExpiryDate.text = "Expires in $days Days"
            } else if (hours == 0.toLong()) {
                tvExpiryDate.text = "Expires in $min minutes "
            } else {
                tvExpiryDate.text = "Expires in $hours Hrs $min minutes "
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the milliseconds left in the 15-day window; a negative value means expired, and an
     * exception (unparseable or null start date) returns 0.
     */
    private fun different(contentData: Download): Long {
        val dates2: String?
        val dateFormat =
            SimpleDateFormat("dd/MM/yyyy hh:mm:ss")

        try {
            //Get the current date
            val formattedDate: String = dateFormat.format(Calendar.getInstance().time)
            dates2 = contentData.startDate
            return 15 *  24 * 60 * 60 * 1000 - (dateFormat.parse(formattedDate).time
                    - dateFormat.parse(dates2).time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    companion object {
        /**
         * Throws on text that is not a number.
         */
        fun stringToFloat(str: String):Float {

            // Uses Kotlin's String.toFloat, so values like "12.5" parse and blank text throws
            // NumberFormatException.
            return str.toFloat()
        }
    }
}
