package com.dravivel.cybersecurity.ethicalhacker

import android.view.View
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun mainScreenListsTheCatalogue() {
        TestSupport.loadCatalogue()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.idleUntil { TestSupport.texts(activity.binding.root).contains("Kali Linux Toolkit") }
        val texts = TestSupport.texts(activity.binding.root)
        println(texts)
        assertTrue(texts.contains("Web Application Hacking Basics"))
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }
}
