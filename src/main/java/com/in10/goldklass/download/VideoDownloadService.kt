/*
 * Each accepted start increments a pending count and puts the service in the foreground. The start
 * then either asks the server for a url or queues the given one on a single worker thread. The
 * worker streams the file into a .part file and checks the shared cancelled set between reads. On
 * success it renames the file, marks the database row complete and notifies the listener; on error
 * it goes through failed, which drops the row. Both the success and failure paths, including
 * cancellation, end in finished, which decrements the count and stops the service when it reaches
 * zero.
 */
package com.in10.goldklass.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Saves a video or podcast for offline use. Each start names a content id (Constants.CONTENTDETAILS
 * extras) whose DOWNLOAD_MASTER row is already "DOWNLOAD INITIATED"; the file comes from the url
 * given, or else from the urls the server hands out (getDownloadUrls). Files are fetched one at a
 * time into the app's storage; progress goes to the listener the download screens set, and the row
 * is updated when the file is complete. A "Download_Cancelled" broadcast with the "ID" extra stops
 * that download.
 */
class VideoDownloadService : Service() {

    /**
     * A single thread, so queued downloads run one after another in the order that enqueue is
     * called.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The receiver writes this set on the main thread and the worker reads it, which is why it is
     * wrapped as synchronized. An id stays in the set until fetch consumes it or a new start for
     * the same id removes it.
     */
    private val cancelled: MutableSet<Int> = Collections.synchronizedSet(HashSet())
    private var pending = 0

    companion object {
        private const val CHANNEL_ID = "downloads"

        /** The download screen in front; the last one to register gets the progress. */
        @Volatile
        private var listener: VideoDownloadView? = null

        @JvmStatic
        fun setOnProgressChangedListener(listener: VideoDownloadView?) {
            // Passing null clears the listener. The field is volatile, so the worker thread sees
            // the latest value without locking.
            this.listener = listener
        }
    }

    private val cancelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra adds -1, which matches no fetch, because onStartCommand returns
            // before queueing id -1.
            cancelled.add(intent.getIntExtra("ID", -1))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Not exported, so other apps cannot deliver this broadcast. The receiver is unregistered
        // in onDestroy.
        ContextCompat.registerReceiver(this, cancelReceiver, IntentFilter("Download_Cancelled"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onBind(intent: Intent): IBinder? {
        // The service is only started, never bound, so binding returns no binder.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent and a missing extra both give -1.
        val contentId = intent?.getIntExtra(Constants.CONTENTDETAILS.CONTENT_ID, -1) ?: -1
        if (contentId == -1) {
            // stopSelf(startId) stops the service only if this is the latest start, and only when
            // no download is pending.
            if (pending == 0) stopSelf(startId)
            return START_NOT_STICKY
        }
        // The !! holds because a null intent already returned through the -1 check above.
        val title = intent!!.getStringExtra(Constants.CONTENTDETAILS.CONTENT_NAME) ?: ""
        val category = intent.getStringExtra(Constants.CONTENTDETAILS.CONTENT_CATEGORY)
        // A missing file type falls back to video, which later gives an .mp4 file.
        val fileType = intent.getStringExtra(Constants.CONTENTDETAILS.CONTENT_FILETYPE) ?: Constants.DOWNLOADFILES.DOWNLOAD_VIDEOS
        val url = intent.getStringExtra(Constants.CONTENTDETAILS.CONTENT_URL)
        // Removes any cancel mark left from an earlier run of this id, so the new download is not
        // stopped on its first read.
        cancelled.remove(contentId)
        // Counted before any asynchronous work, so a finished call from another download cannot
        // stop the service under this one.
        synchronized(this) { pending++ }
        // Enters the foreground at 0% immediately, before the url lookup or the queue.
        showNotification(title, 0)
        if (url.isNullOrEmpty()) {
            askUrl(contentId, title, category, fileType)
        } else {
            enqueue(contentId, title, category, fileType, url)
        }
        return START_NOT_STICKY
    }

    /**
     * The server's urls for the item: the mp3 for a podcast, else the mp4 of the chosen quality.
     */
    private fun askUrl(contentId: Int, title: String, category: String?, fileType: String) {
        val request = JSONObject()
        request.put("user_id", StatVariables.Stats.userId)
        request.put("session_id", StatVariables.Stats.sessionId)
        request.put("content_id", contentId)
        val apiService = (applicationContext as MyApplication).apiService
        // Converts the org.json request text into a Gson JsonObject, the type the Retrofit method
        // takes.
        val call = apiService.retrofitInstance.getDownloadUrls(JsonParser.parseString(request.toString()).asJsonObject)
        apiService.callResponse(call, object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val urls = GsonBuilder().create().fromJson(response.toString(), DownloadUrls::class.java)
                val url = if (fileType.equals(Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST, true)) urls.mp3_files else {
                    val quality = SharedPref.getStrPref(this@VideoDownloadService, StatVariables.Stats.VIDEODOWNLOADQUALITY)
                    // Takes the mp4 whose key equals the saved quality, ignoring case. If no key
                    // matches, it takes the first value the map iterates. For example, keys 360p
                    // and 720p with a saved quality of 720P give the 720p url.
                    urls.mp4Files?.entries?.firstOrNull { it.key.equals(quality, true) }?.value ?: urls.mp4Files?.values?.firstOrNull()
                }
                // A null or empty url goes through failed, which also ends this start's pending
                // count.
                if (url.isNullOrEmpty()) {
                    failed(contentId, getString(R.string.default_error))
                } else {
                    enqueue(contentId, title, category, fileType, url)
                }
            }

            override fun onError(error: ErrorResponse?) {
                failed(contentId, error?.message ?: getString(R.string.default_error))
            }
        })
    }

    private fun enqueue(contentId: Int, title: String, category: String?, fileType: String, url: String) {
        // Returns at once; the fetch runs later on the worker thread.
        executor.execute { fetch(contentId, title, category, fileType, url) }
    }

    private fun fetch(contentId: Int, title: String, category: String?, fileType: String, url: String) {
        // Uses app-specific external storage when available and falls back to internal storage.
        // For example, content 42 becomes downloads/42.mp4, or downloads/42.mp3 for a podcast.
        val dir = File(getExternalFilesDir(null) ?: filesDir, "downloads")
        dir.mkdirs()
        val extension = if (fileType.equals(Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST, true)) "mp3" else "mp4"
        val file = File(dir, "$contentId.$extension")
        // Bytes go to the .part file first, so an interrupted or cancelled fetch never leaves a
        // truncated file under the final name.
        val part = File(dir, "$contentId.$extension.part")
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            // Any status outside 200–299 is thrown and handled by the catch block like every other
            // failure.
            if (connection.responseCode !in 200..299) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
            // This is -1 when the server sends no length, so the running percent stays 0 until the
            // explicit 100 at completion.
            val total = connection.contentLengthLong
            var done = 0L
            // Starting at -1 makes the first chunk always report, even at 0%.
            var percent = -1
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // Checked before each read, so a cancel takes effect after at most one
                        // more chunk of up to 64 KB.
                        if (cancelled.contains(contentId)) {
                            Logging.debug("#download", "cancelled $contentId")
                            break
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // The multiplication is done in Long before dividing. For example, 32 MB
                        // done of 128 MB gives 3200/128 = 25.
                        val now = if (total > 0) (done * 100 / total).toInt() else 0
                        // Only a changed percent is reported, which caps the listener and
                        // notification updates at 101 per download.
                        if (now != percent) {
                            percent = now
                            listener?.onDownloadProgressUpdate(now, contentId)
                            showNotification(title, now)
                        }
                    }
                }
            }
            // remove both tests for the cancel and clears the mark, so a cancel that arrives after
            // the last read still discards the file. A cancelled download's row is not touched.
            if (cancelled.remove(contentId)) {
                part.delete()
                finished()
                return
            }
            // Deleting an existing copy first is needed because File.renameTo may fail when the
            // target already exists.
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IllegalStateException("Can't save " + file.path)
            // Marks the row complete with the final absolute path, under the current user id.
            MyApplication.sqliteHelper.insertOrUpdateDownloadStatus(
                contentId, category, StatVariables.Stats.userId,
                Constants.DOWNLOADACTION.DOWNLOAD_COMPLETE, file.absolutePath, "true", "false"
            )
            Logging.debug("#download", "complete $contentId " + file.absolutePath)
            // Sends 100 explicitly, because an unknown length kept the running figure at 0.
            listener?.onDownloadProgressUpdate(100, contentId)
            listener?.onDownloadCompleted(contentId, file.absolutePath)
            // Limited to this package, so only receivers inside the app learn that the downloads
            // changed.
            sendBroadcast(Intent("Download").setPackage(packageName))
            finished()
        } catch (e: Exception) {
            e.printStackTrace()
            // Partial bytes are dropped on any error, including a bad status and a failed rename.
            part.delete()
            failed(contentId, e.message ?: getString(R.string.default_error))
        } finally {
            // Runs after success, cancellation and failure alike.
            connection?.disconnect()
        }
    }

    /**
     * A failed download leaves no row behind, so the item can be downloaded again.
     */
    private fun failed(contentId: Int, message: String) {
        Logging.error("#download", "failed $contentId: $message")
        MyApplication.sqliteHelper.deleteContent(contentId)
        listener?.onDownloadError(contentId, message)
        sendBroadcast(Intent("Download").setPackage(packageName))
        // Ends the start the same way a success does, so the pending count stays balanced.
        finished()
    }

    @Synchronized
    private fun finished() {
        // For example, two queued downloads give a count of 2. The first end leaves 1 and the
        // service keeps running; the second reaches 0 and stops it.
        pending--
        if (pending <= 0) {
            // Clamped so that an extra call cannot carry a negative count into the next start.
            pending = 0
            // Passing true also removes the progress notification.
            stopForeground(true)
            stopSelf()
        }
    }

    private fun showNotification(title: String, percent: Int) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves it in place, so this can run on
            // every update.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.download), NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.downloading) + " " + title)
            .setProgress(100, percent, false)
            .setOngoing(true)
            .build()
        try {
            // Every update reposts the same id, so the single notification is replaced rather than
            // stacked.
            startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, notification)
        } catch (e: Exception) {
            // If the system refuses a foreground start, the same notification is posted as an
            // ordinary one.
            manager.notify(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, notification)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(cancelReceiver)
        // shutdownNow discards queued fetches that have not started and interrupts the running
        // one.
        executor.shutdownNow()
        super.onDestroy()
    }
}
