package com.dravivel.cybersecurity.ethicalhacker

import app.download.DownloadHelper
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadTest : CatalogueTest() {

    /**
     * The download state as a new process has it, once the app's own start call is over (ensureLoaded
     * empties the section and lesson lists itself).
     */
    private fun resetDownload() {
        finishDownload()
        DownloadHelper.getCourses().value = emptyList()
        DownloadHelper.getHasLoaded().value = false
    }

    private var replacement: HttpServer? = null

    /** Answers in the course API stand-in's place, each call as reply does. */
    private fun serve(reply: (HttpExchange) -> Unit) {
        TestSupport.stopCourseApi()
        replacement = HttpServer.create(InetSocketAddress("localhost", TestSupport.apiPort), 0).apply {
            createContext("/", reply)
            start()
        }
    }

    /**
     * Serves and loads the catalogue again, as the later tests' apps expect it: a download that one
     * of them started would lose its main-thread steps when that test ends, and never finish.
     */
    @After
    fun serveCatalogueAgain() {
        replacement?.stop(0)
        replacement = null
        TestSupport.startCourseApi()
        TestSupport.loadCatalogue()
    }

    private fun HttpExchange.json(body: String) {
        sendResponseHeaders(200, body.length.toLong())
        responseBody.use { it.write(body.toByteArray()) }
    }

    @Test
    fun loadsEveryPageInOrderOnce() {
        resetDownload()
        // The app starts the download twice: at process start and on the splash.
        DownloadHelper.ensureLoaded()
        DownloadHelper.ensureLoaded()
        idleUntil { DownloadHelper.getHasLoaded().value == true }
        idleUntil { DownloadHelper.getSections().value!!.size == 15 }
        assertEquals(listOf(1, 4, 9, 16, 21), DownloadHelper.getCourses().value!!.map { it.id })
        assertEquals((1..15).toList(), DownloadHelper.getSections().value!!.map { it.sectionId })
        assertEquals((1..120).toList(), DownloadHelper.getLessons().value!!.map { it.contentId })
    }

    @Test
    fun nothingLoadsWithoutTheServer() {
        TestSupport.stopCourseApi()
        resetDownload()
        DownloadHelper.ensureLoaded()
        idleUntil { !TestSupport.downloading }
        assertTrue(DownloadHelper.getCourses().value!!.isEmpty())
        assertTrue(DownloadHelper.getSections().value!!.isEmpty())
        assertTrue(DownloadHelper.getLessons().value!!.isEmpty())
        assertFalse(DownloadHelper.getHasLoaded().value!!)
    }

    @Test
    fun anEmptyLastPageEndsTheDownload() {
        resetDownload()
        serve { it.json("[]") }
        DownloadHelper.ensureLoaded()
        idleUntil { DownloadHelper.getHasLoaded().value == true }
        // So that the catalogue is fetched after it.
        DownloadHelper.getHasLoaded().value = false
    }

    @Test
    fun aStartAfterAFailedDownloadKeepsEachItemOnce() {
        resetDownload()
        // The sections page comes, the other calls break off.
        serve { if (it.requestURI.path == "/sections") it.json("""[{"courseId":1,"sectionId":1,"sectionName":"Getting Started"}]""") else it.close() }
        DownloadHelper.ensureLoaded()
        idleUntil { !TestSupport.downloading && DownloadHelper.getSections().value!!.size == 1 }
        serveCatalogueAgain()
        idleUntil { DownloadHelper.getSections().value!!.size >= 15 }
        assertEquals((1..15).toList(), DownloadHelper.getSections().value!!.map { it.sectionId })
        assertEquals((1..120).toList(), DownloadHelper.getLessons().value!!.map { it.contentId })
    }
}
