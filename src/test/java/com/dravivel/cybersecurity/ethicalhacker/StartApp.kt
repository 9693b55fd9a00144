package com.dravivel.cybersecurity.ethicalhacker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command's host, not a test: it runs the app as a user starts it, with Robolectric as
 * the device. It starts the course API stand-in, launches the manifest's launcher activity, runs
 * the main looper with its clock, and opens each activity the app starts, as the system would. For
 * each screen it prints the activity's name and the texts on it, and saves a PNG under
 * target/screens/. It stops at the first screen that waits for the user.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /** The course API stand-in, on the port of the app's api_base_url setting. */
        @BeforeClass
        @JvmStatic
        fun startCourseApi() = TestSupport.startCourseApi()
    }

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Installed as with adb install -g: the runtime permissions are granted.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty())
        TestSupport.pauseFrames()

        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var number = 1
        while (intent != null) {
            val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent.setClassName(app, component.name)).setup().get()
            intent = runUntilNextScreen(activity)
            show(activity, number++)
        }
    }

    /**
     * Runs the clock for the screen's first second, then until the activity starts another one;
     * after 10 s without one, the screen waits for the user.
     */
    private fun runUntilNextScreen(activity: Activity): Intent? {
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            if (step >= 10) shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun show(activity: Activity, number: Int) {
        val view = activity.window.decorView
        println("Screen $number: ${activity.javaClass.name}")
        TestSupport.texts(view).filter { it.isNotBlank() }.forEach { println("    $it") }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "$number-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    (picture: $file)")
    }
}
