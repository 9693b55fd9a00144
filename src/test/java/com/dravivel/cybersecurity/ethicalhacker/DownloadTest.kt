package com.dravivel.cybersecurity.ethicalhacker

import app.download.DownloadHelper
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTest : CatalogueTest() {

    /** The download state as a new process has it, once the app's own start call is over. */
    private fun resetDownload() {
        finishDownload()
        DownloadHelper.getCourses().value = emptyList()
        DownloadHelper.getSections().value = mutableListOf()
        DownloadHelper.getLessons().value = mutableListOf()
        DownloadHelper.getHasLoaded().value = false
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
}
