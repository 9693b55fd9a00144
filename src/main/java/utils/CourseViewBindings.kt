/*
 * Static helpers, exposed through @JvmStatic, that pick backgrounds, progress text, illustrations
 * and status icons for course, section and lesson views. Each one either maps an id or state to a
 * drawable or looks up the matching entry in a supplied list. Most of them leave the view
 * untouched when the input is null or nothing matches; setLessonStatusIcon always sets an icon.
 */
package utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.CourseProgress
import com.dravivel.cybersecurity.ethicalhacker.model.CourseState
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress

object CourseViewBindings {
    @JvmStatic
    fun setCourseBackground(view: View, courseState: CourseState?) {
        courseState?.let {
            // Only FAVORITE and INPROGRESS get their own drawables; every other state falls back
            // to the default background.
            val background = when (courseState) {
                CourseState.FAVORITE -> R.drawable.bg_course_fav
                CourseState.INPROGRESS -> R.drawable.bg_course_in_progress
                else -> R.drawable.bg_course_default
            }
            view.setBackgroundResource(background)
        }
    }

    @JvmStatic
    fun setCourseProgressText(textView: TextView, course: Course?, courseProgressList: List<CourseProgress>?) {
        // Matches on Course equality; if the list is null or has no match, the text keeps its
        // previous value.
        val progressPercentage = courseProgressList?.find { it.course == course }?.progressPercentage
        progressPercentage?.let {
            // Exactly 0.0 shows the not-started string. Any other value is truncated with the
            // percent sign placed first, so 42.9 becomes "%42".
            val progressText = if (it == 0.0) {
                textView.context.getString(R.string.course_not_started)
            } else {
                "%${it.toInt()}"
            }
            textView.text = progressText
        }
    }

    @JvmStatic
    fun setCourseIllustration(imageView: ImageView, courseId: Int) {
        // Ids 17 and 18 share one image, as do 19 and 20; any id outside 1 to 21 gives null, and
        // the image stays unchanged.
        val courseImageResId = when (courseId) {
            1 -> R.drawable.eh_illus_web_hacking
            2 -> R.drawable.eh_illus_complete_social_eng
            3 -> R.drawable.eh_illus_ethical_hacking
            4 -> R.drawable.eh_illus_free_hacking
            5 -> R.drawable.eh_illus_metasploit
            6 -> R.drawable.eh_illus_wifi_hacking
            7 -> R.drawable.eh_illus_azure
            8 -> R.drawable.eh_illus_android
            9 -> R.drawable.eh_illus_kali
            10 -> R.drawable.eh_illus_comptia_sec
            11 -> R.drawable.eh_illus_comptia_itf
            12 -> R.drawable.eh_illus_comptia_linux
            13 -> R.drawable.eh_illus_comptia_a
            14 -> R.drawable.eh_illus_comptia_pentest
            15 -> R.drawable.eh_illus_try_hack_me
            16 -> R.drawable.eh_illus_linux_for_beg
            17, 18 -> R.drawable.eh_illus_ccna
            19, 20 -> R.drawable.eh_illus_cisco
            21 -> R.drawable.eh_illus_python
            else -> null
        }
        courseImageResId?.let { imageView.setImageResource(it) }
    }

    @JvmStatic
    fun setLessonStatusIcon(imageView: ImageView, lesson: Lesson?, completedLessons: List<Lesson>?) {
        // Null when the list is null, and then, as when there is no match, the play icon is shown.
        // A null lesson can only match entries whose contentId is null.
        val isCompleted = completedLessons?.any { it.contentId == lesson?.contentId }
        val statusIconResId = if (isCompleted == true) {
            R.drawable.eh_ic_completed_small
        } else {
            R.drawable.eh_ic_play_video
        }
        imageView.setImageResource(statusIconResId)
    }

    @JvmStatic
    fun setSectionStatusIcon(imageView: ImageView, section: Section?, sectionsProgress: List<SectionProgress>?) {
        val sectionProgress = sectionsProgress?.find { it.section == section }?.progressPercentage
        sectionProgress?.let {
            // Only exactly 100.0 counts as complete, so 99.99 still shows the play icon.
            val statusIconResId = if (it == 100.0) {
                R.drawable.eh_ic_completed_small
            } else {
                R.drawable.eh_ic_play_video
            }
            imageView.setImageResource(statusIconResId)
        }
    }
}
