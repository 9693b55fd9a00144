/*
 * Groups stateless helpers for navigation, full-screen window setup, recording a completed lesson
 * and opening a link. Each helper takes its dependencies as arguments, and only the lesson insert
 * runs off the calling thread.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavOptionsProvider
import data.LessonRepository

object AppUtils {

    fun navigateTo(navController: NavController, destinationId: Int) {
        val navOptions = NavOptionsProvider.navOptions()
        navController.navigate(destinationId, null, navOptions)
    }

    fun applyEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView.findViewById(android.R.id.content))
        // Hides both the status and navigation bars; a swipe shows them only briefly before they
        // hide again.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun insertCompletedLesson(lesson: Lesson, repository: LessonRepository) {
        // Launches in a fresh IO scope, so the call returns at once and the lookup and insert
        // happen later; a lesson whose contentId is already stored is not inserted again.
        CoroutineScope(Dispatchers.IO).launch {
            val existingLesson = repository.getCompletedLesson(lesson.contentId)
            if (existingLesson == null) {
                repository.insertLesson(lesson)
            }
        }
    }

    fun openLink(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        context.startActivity(intent)
    }
}
