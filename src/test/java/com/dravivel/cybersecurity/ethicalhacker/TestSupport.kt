package com.dravivel.cybersecurity.ethicalhacker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.download.DownloadHelper
import billing.BillingManager
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.PlayerActivity
import data.LessonRepository
import org.robolectric.Robolectric
import com.sun.net.httpserver.HttpServer
import courseapi.CourseApiServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.BindException
import java.net.URI
import java.time.Duration

/** What the tests share: the course API stand-in, waiting on the app, and reading its screens. */
object TestSupport {

    private var server: HttpServer? = null

    /**
     * The port of the app's api_base_url. It is read from the resources' source, so it is known
     * before any app runs.
     */
    val apiPort: Int by lazy {
        val setting = Regex("name=\"api_base_url\"[^>]*>([^<]+)<").find(File("src/main/res/values/strings.xml").readText())!!
        URI(setting.groupValues[1]).port
    }

    /** Starts the course API stand-in on the app's API port, unless it serves. */
    fun startCourseApi() {
        if (server != null) return
        try {
            server = CourseApiServer.start(apiPort)
        } catch (alreadyServing: BindException) {
        }
    }

    fun stopCourseApi() {
        server?.stop(0)
        server = null
    }

    private val loading = DownloadHelper::class.java.getDeclaredField("loading").apply { isAccessible = true }

    /** DownloadHelper's own flag: a download is under way. */
    val downloading: Boolean
        get() = loading.getBoolean(DownloadHelper)

    /**
     * Runs the main looper, 100 ms of its clock a step, and lets background work go on, until the
     * condition holds.
     */
    fun idleUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the catalogue is downloaded from the stand-in (see CatalogueTest): by the app's own
     * start call, or by ensureLoaded when no download is under way.
     */
    fun loadCatalogue() {
        idleUntil {
            DownloadHelper.ensureLoaded()
            DownloadHelper.getHasLoaded().value == true
        }
    }

    /** The texts shown in a view tree, in layout order, Compose content included. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the Compose element that shows the text, as a tap on it would. */
    fun clickCompose(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        var node = composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { true }
    }

    /** The fragment MainActivity's navigation host shows. */
    fun currentFragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps the row of a list, or of a column of rows (as on the settings screen), that shows the text. */
    fun clickRow(list: ViewGroup, text: String) {
        idleUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
        idleUntil { true }
    }

    /** The app's one repository, as Hilt injects it into PlayerActivity. */
    fun repository(): LessonRepository {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("video_url", "").putExtra("lesson_name", "")
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).create().get().repository
    }

    /**
     * Frames come with the looper's clock, as on a device, instead of at once: a never-ending
     * animation (the splash's Lottie) would otherwise keep the looper busy for good.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** MainActivity, started on the downloaded catalogue. */
    fun startMain(): MainActivity {
        pauseFrames()
        loadCatalogue()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Test-only: the billing stand-in answers paid from now on, and PurchaseManager hears of it
     * through a restore.
     */
    fun makePaid() {
        val customerInfo = Purchases::class.java.getDeclaredField("customerInfo").apply { isAccessible = true }
        val premium = EntitlementInfo("premium", true)
        customerInfo.set(Purchases.sharedInstance, CustomerInfo(EntitlementInfos(mapOf("premium" to premium))))
        BillingManager.restore(onFailure = {}, onSuccess = {})
    }
}

/**
 * For the tests that use the catalogue. The course API serves before each test's app starts, so the
 * app's own start call fetches all of the catalogue, never a part that a server starting meanwhile
 * answered. Each test lets a download under way end: a new test drops the main-thread steps that an
 * earlier one left, and that download would never finish.
 */
abstract class CatalogueTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun serveCatalogue() = TestSupport.startCourseApi()
    }

    @After
    fun finishDownload() = TestSupport.idleUntil {
        !TestSupport.downloading && (DownloadHelper.getHasLoaded().value != true ||
            DownloadHelper.getCourses().value.orEmpty().isNotEmpty() && DownloadHelper.getSections().value!!.isNotEmpty())
    }
}
