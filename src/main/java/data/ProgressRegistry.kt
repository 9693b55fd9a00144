package data

import com.dravivel.cybersecurity.ethicalhacker.model.Lesson

/**
 * One tracker a course, over that course's lessons and completed lessons as MainViewModel last
 * computed them. A section is completed when it has lessons and every one of them is completed.
 */
object ProgressRegistry {
    val trackers = HashMap<Int, Tracker>()

    class Tracker(private val lessons: List<Lesson>, private val completedLessons: List<Lesson>) {
        fun isSectionCompleted(sectionId: Int): Boolean {
            val sectionLessons = lessons.filter { it.sectionId == sectionId }
            return sectionLessons.isNotEmpty() &&
                sectionLessons.all { lesson -> completedLessons.any { it.contentId == lesson.contentId } }
        }
    }

    fun register(courseId: Int, lessons: List<Lesson>, completedLessons: List<Lesson>) {
        trackers[courseId] = Tracker(lessons, completedLessons)
    }
}
