package com.in10.goldklass

import android.os.Looper
import java.time.Duration
import com.in10.goldklass.data.apiservice.ApiService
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

    override fun after() = server.stop()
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
