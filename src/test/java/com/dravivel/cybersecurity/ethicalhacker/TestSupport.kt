package com.dravivel.cybersecurity.ethicalhacker

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.download.DownloadHelper
import courseapi.CourseApiServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.BindException

/** What the tests share: the course API stand-in, waiting on the app, and reading its screens. */
object TestSupport {

    /** Starts the course API stand-in on the port of the app's api_base_url, once for the JVM. */
    fun startCourseApi() {
        val port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).port
        try {
            CourseApiServer.start(port)
        } catch (alreadyServing: BindException) {
        }
    }

    /** Runs the main looper, and lets background work go on, until the condition holds. */
    fun idleUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    /**
     * Downloads the catalogue from the stand-in, if it isn't loaded yet. The app's own start call
     * ran before the server did; once it has failed, ensureLoaded starts again.
     */
    fun loadCatalogue() {
        startCourseApi()
        idleUntil {
            DownloadHelper.ensureLoaded()
            DownloadHelper.getHasLoaded().value == true
        }
    }

    /** The texts shown in a view tree, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
