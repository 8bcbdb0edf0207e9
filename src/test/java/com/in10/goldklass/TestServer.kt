package com.in10.goldklass

import android.os.Looper
import java.time.Duration
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.ui.utils.StatVariables.Stats
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/** Starts the stand-in backend on a free port and points the app's host setting at it. */
class TestServer : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0)
        ApiService.setBaseUrl(server.baseUrl())
    }

    override fun after() {
        server.stop()
        // the app keeps its database open for its whole life; the next test's app opens its own
        try { MyApplication.sqLiteDatabase.close() } catch (e: UninitializedPropertyAccessException) {}
    }

    /** The stand-in's orders, read from its state. */
    @Suppress("UNCHECKED_CAST")
    fun orders(): Map<String, com.google.gson.JsonObject> {
        val shop = server.javaClass.getDeclaredField("shop").apply { isAccessible = true }.get(server)
        return shop.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(shop) as Map<String, com.google.gson.JsonObject>
    }

    /** Test-only: gives the signed-in user a monthly plan ending at [end], which no gateway on the stand-in can; returns its order id. */
    fun subscribe(end: String = "2099-01-31T00:00:00.000Z"): String {
        val api = ApiService(org.robolectric.RuntimeEnvironment.getApplication())
        var reply: org.json.JSONObject? = null
        val body = com.google.gson.JsonObject().apply {
            addProperty("user_id", Stats.userId); addProperty("session_id", Stats.sessionId)
            addProperty("plan_id", "gk-monthly"); addProperty("order_value", 149); addProperty("payment_gateway", "PayU")
        }
        api.callResponse(api.retrofitInstance.getCreateOrder(body), object : ApiService.ApiCallbacks {
            override fun onResponse(response: org.json.JSONObject?) { reply = response }
            override fun onError(errorResponse: com.in10.goldklass.data.model.ErrorResponse?) = throw AssertionError(errorResponse?.message)
        })
        waitUntil { reply != null }
        val id = reply!!.getJSONObject("order_data").getString("order_id")
        orders().getValue(id).apply {
            addProperty("order_status", "current")
            addProperty("subscription_start_date", "2025-01-01T00:00:00.000Z")
            addProperty("subscription_end_date", end)
        }
        return id
    }
}

/** Runs the main looper, its clock moving with the wait, until [done] holds: replies reach the app on the main thread. */
fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Binds row [position] of the list as the screen shows it and taps [viewId] in it (the row itself for 0). */
fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int, viewId: Int = 0) {
    @Suppress("UNCHECKED_CAST")
    val a = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    val holder = a.createViewHolder(list, a.getItemViewType(position))
    a.bindViewHolder(holder, position)
    (if (viewId == 0) holder.itemView else holder.itemView.findViewById<android.view.View>(viewId)).performClick()
}
