/*
 * Shows downloaded Download records as RecyclerView rows with title, Glide cover, age and genre,
 * size, category and a remaining-validity label. Tapping a row checks the 15-day window
 * (1296000000 ms) through different(). An expired item opens the renew dialog. Otherwise the local
 * file must exist: podcasts stop AudioPlayerService and videos open VideoViewActivity. The delete
 * and renew dialogs change rows through MyApplication.sqliteHelper and then report through the
 * DownloadAdapterCallback, while dataSetChange swaps in a new list.
 */
package com.in10.goldklass.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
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
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.download.Download
import com.in10.goldklass.download.DownloadAdapterCallback
import com.in10.goldklass.ui.exoplayer.ui.VideoViewActivity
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

class ILBA_Download(
    private val context: Activity?,
    var downloadsList: ArrayList<Download>?,
    private val callback: DownloadAdapterCallback?
) :
    RecyclerView.Adapter<ILBA_Download.ViewHolder>() {
    /**
     * Shared by all rows and overwritten on every bind, so click handlers read from downloadsList
     * by position instead of from this field.
     */
    private var downloadedContent: Download? = null

    private var tvExpiry: String? = null
    /**
     * Copy of the constructor callback that the dialogs use; it stays null when no callback was
     * given, so the dialogs then skip the notification.
     */
    private var downloadCallBack: DownloadAdapterCallback? = null

    init {
        if (callback!= null)
            downloadCallBack = callback
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing; passing null makes the
     * next getItemCount throw.
     */
    fun dataSetChange(downloads: ArrayList<Download>?) {
        this.downloadsList = downloads
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        downloadedContent = downloadsList!![position]
        val options = RequestOptions()
        holder.tvToolTitle.text = downloadedContent!!.title
        options.placeholder(R.mipmap.placeholder_watch)
            .error(R.mipmap.placeholder_watch)
            .transform(RoundedCorners(10))

        Glide.with(context!!).load(
            downloadedContent!!.coverImageDownloaded
        ).apply(options).into(holder.ivBannerDownload)


        // Each listener looks up the item by the position captured when the row was bound.
        holder.itemView.setOnClickListener { fileExistOrNot(downloadsList!![position]) }
        holder.ivPopupW.setOnClickListener {
            // Forwards the content ID, row position and tapped view; this needs a non-null
            // callback.
            callback!!.onItemDelete(downloadsList!![position].contentID, position,it)

        }
        holder.rlPopupWDelete.setOnClickListener {
            val downloadedContent: Download = downloadsList!![position]
            showDeleteDialog(downloadedContent)
        }

        val tvFileDuration: RalewayRegularTextView = holder.tvFileDuration
        val age = downloadedContent!!.age
        val genre = downloadedContent!!.genre

        // Example: age "12+" and genre "Drama" give "12+ • Drama", and a single value is shown
        // alone. When both are missing the text is set to empty, which also clears text left over
        // from a recycled row.
        if (age != null && genre != null) {
            tvFileDuration.text = age + " • " + genre
        } else if (age != null) {
            tvFileDuration.text = age
        } else if (genre != null) {
            tvFileDuration.text = genre
        } else {
            tvFileDuration.text = ""
        }

        calcExpiry(downloadedContent, holder.tvExpiry)
        // fileSize must be non-null and numeric, because a null value throws at !! and non-numeric
        // text makes stringToFloat throw.
        holder.tvFileSize.text =
            StatMethods.getTotalSize(stringToFloat(downloadedContent!!.fileSize!!))

        holder.tvTypeAnyW.text = downloadedContent!!.category

    }
    @SuppressLint("SetTextI18n")
    fun showDeleteDialog(downloadedContent: Download) {
        // Reuses the exit_dialog_box layout with a delete message, and the kid theme swaps in the
        // purple background. Confirming removes the row by contentID from SQLite and then notifies
        // the callback. The window width is set after show() so the dialog's own sizing does not
        // override it.
        val builder: AlertDialog.Builder
        if (context == null)
            return
        builder = AlertDialog.Builder(context,R.style.myDialog)

        val inflater = context.layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.exit_dialog_box, null)


        builder.setView(dialogLayout)
        val ivExit = dialogLayout.findViewById<ImageView>(R.id.ivExit)
        val adRoot=dialogLayout.findViewById<LinearLayout>(R.id.adRoot)
        val tvYesYour: TextView = dialogLayout.findViewById(R.id.tvPositive)
        val tvNoKeep: TextView = dialogLayout.findViewById(R.id.tvNegative)
        val tvExitVideo: TextView = dialogLayout.findViewById(R.id.tvUserText)

        if (SharedPref.getBooleanPref(context, StatVariables.Stats.isKidTheme())) {
            adRoot.setBackgroundResource(R.drawable.rounded_eggplantpurple_bg)
        }
        tvExitVideo.text = context.getString(R.string.download_delete)

        val alertDialog = builder.create()

        ivExit.setOnClickListener {
            alertDialog.dismiss()
        }

        tvYesYour.setOnClickListener {


            // Fails with a NullPointerException if the application has not set sqliteHelper.
            val sqliteHelper = MyApplication.sqliteHelper!!
            sqliteHelper.deleteContent(downloadedContent.contentID)
            if (downloadCallBack != null) downloadCallBack!!.onItemDeleteSuccess()

            alertDialog.dismiss()
        }

        tvNoKeep.setOnClickListener {
            alertDialog.dismiss()
        }


        alertDialog.setCancelable(true)


        alertDialog.show()
        alertDialog.window!!.setLayout(StatMethods.getWidth(context, 1.5), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
 /**
  * Offered for expired items. The positive button deletes the download, and the negative button
  * keeps it by calling renewDownloadedContentByID with the current date-time. Both paths notify
  * through onItemDeleteSuccess.
  */
 @SuppressLint("SetTextI18n")
    fun showRenewDialog(downloadedContent: Download) {
        val builder: AlertDialog.Builder
        if (context == null)
            return
        builder = AlertDialog.Builder(context,R.style.myDialog)

        val inflater = context.layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.renew_dialog_box, null)


        builder.setView(dialogLayout)
        val ivExit = dialogLayout.findViewById<ImageView>(R.id.ivExit)

        val tvYesPlease: TextView = dialogLayout.findViewById(R.id.tvPositive)
        val tvNoThanks: TextView = dialogLayout.findViewById(R.id.tvNegative)

        // The keep option is hidden when renewed is the string "true" or the user is not
        // subscribed, so only deletion remains.
        if (downloadedContent.renewed == "true"||!StatMethods.isSubscription(context)) {
            tvNoThanks.visibility = View.GONE
        }

        val alertDialog = builder.create()

        ivExit.setOnClickListener {
            alertDialog.dismiss()
        }

        tvYesPlease.setOnClickListener {
            val sqliteHelper = MyApplication.sqliteHelper!!
            sqliteHelper.deleteContent(downloadedContent.contentID)
            if (downloadCallBack != null) downloadCallBack!!.onItemDeleteSuccess()

            alertDialog.dismiss()
        }

        tvNoThanks.setOnClickListener {

            val sqliteHelper = MyApplication.sqliteHelper!!

            sqliteHelper.renewDownloadedContentByID(
                downloadedContent.contentID, StatMethods.getCurrentDateTime()
            )
            if (downloadCallBack != null) downloadCallBack!!.onItemDeleteSuccess()
            alertDialog.dismiss()
        }


        alertDialog.setCancelable(true)


        alertDialog.show()

    }



    /**
     * Looks up the row's views once so binding does not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvToolTitle: RalewayRegularTextView = itemView.findViewById(R.id.tvTitle)!!
        val tvFileDuration: RalewayRegularTextView = itemView.findViewById(R.id.tvFileDuration)!!
        val tvFileSize: RalewayRegularTextView = itemView.findViewById(R.id.tvFileSize)!!
        val ivBannerDownload: ImageView = itemView.findViewById(R.id.ivBannerDownload)
        val ivPopupW: ImageView = itemView.findViewById(R.id.ivPopupW)
        val rlPopupWDelete: RelativeLayout = itemView.findViewById(R.id.rlPopupWDelete)
        val tvTypeAnyW: RalewayRegularTextView = itemView.findViewById(R.id.tvTypeAnyW)
        val tvExpiry: RalewayRegularTextView = itemView.findViewById(R.id.tvExpiry)
    }

    /**
     * Throws if downloadsList is null.
     */
    override fun getItemCount(): Int {
        return downloadsList!!.size
    }

    companion object {
        /**
         * Kotlin's String.toFloat throws NumberFormatException on text that is not a number.
         */
        fun stringToFloat(str: String): Float = str.toFloat()
    }

    fun fileExistOrNot(downloadContent: Download) {
        // A remaining time of exactly zero still counts as valid, and only a negative remainder
        // asks for renewal.
        if (different(downloadContent) < 0) {
            showRenewDialog(downloadContent)
        } else {
            val f: File = File(downloadContent.filePath)
            if (f.exists()) {
                // The podcast branch only stops the audio service and starts no player.
                if (downloadContent.category.equals("podcast",true)) {
                    (context!!.stopService(Intent(context, AudioPlayerService::class.java)))
                } else {
                    (context as MainActivity).closePodPlayer()
                    val intent = Intent(context, VideoViewActivity::class.java)
                    intent.putExtra(
                        "video_url", downloadContent.filePath)
                    intent.putExtra(
                        "activity",
                        "downloads"
                    )
                    intent.putExtra("content_title", downloadContent.title)
                    intent.putExtra("thumbnail", "")
                    intent.putExtra("videoType", "")
                    intent.putExtra("message", "")


                    context.startActivity(intent)
                }

            } else {
                // Shown when the database row exists but the file at filePath is gone.
                StatMethods.showToastShort(
                    context,
                    context!!.getString(R.string.file_does_not_exist)
                )
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun calcExpiry(contentData: Download?, tvExpiryDate: TextView) {
        // The current time is formatted and reparsed so that both dates have the same second
        // precision. A null or empty startDate is treated as now, which shows the full 15 days. If
        // parsing fails, the exception is caught and the label keeps its previous text.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        try {
            var now: Date
            var startDate: Date
            val calendar = Calendar.getInstance()
            val currentDate = sdf.format(Calendar.getInstance().time);
            val date2 = contentData!!.startDate
            var startDl: String
            if (date2.isNullOrEmpty())
                startDl = currentDate
            else
                startDl = date2
            now = sdf.parse(currentDate)
            startDate = sdf.parse(startDl)

            // remaining time of the 15-day (in milliseconds) download validity

            val actExp: Long =
                1296000000L - (now.getTime() - startDate.getTime())

            // Kotlin's % keeps the sign of actExp, so an expired item gives a negative sub-minute
            // or minute part here.
            val diffMillis: Long = actExp % (60 * 1000)
            val diffMinutes: Long = actExp / (60 * 1000) % 60
            val diffHours: Long = actExp / (60 * 60 * 1000) % 24
            val diffDays: Long = actExp / (24 * 60 * 60 * 1000)


           // Example: 3 days 5 hours remaining shows "Expires in 3 Days", and 40 minutes remaining
           // has diffHours 0 and shows "Expires in 40 minutes".
           if (diffMillis < 0 || diffMinutes < 0)
                tvExpiryDate.text = "Expired"
            else if (diffDays >= 4) {
                // The absolute expiry is the start date plus 15 calendar days, formatted without a
                // time.
                calendar.setTime(startDate)
                calendar.add(Calendar.DATE, 15)
                val resultDate = calendar.time
                tvExpiryDate.text = "Expires on " + SimpleDateFormat("dd/MM/yyyy").format(resultDate)
            } else if (diffDays > 1) {
                tvExpiryDate.text = "Expires in " + diffDays + " Days"

            } else if (diffHours == 0L) {

                tvExpiryDate.text = "Expires in " + diffMinutes + " minutes "
            } else {
                tvExpiryDate.text = "Expires in " + diffHours + " Hrs " + diffMinutes + " minutes "

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the milliseconds left in the 15-day window, which is negative once expired. On a
     * parse failure, including a null startDate, it returns 0, which fileExistOrNot treats as
     * still valid.
     */
    private fun different(contentData: Download): Long {

        //milliseconds
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        var different: Long = 0
        try {
            val currentDate = sdf.format(Calendar.getInstance().time);
            val date2 = contentData.startDate
            val now = sdf.parse(currentDate)
            val startDate = sdf.parse(date2)

            different = 1296000000L - (now.time - startDate.time)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return different
    }
}
