/*
 * Holds the course-browsing state that screens observe and turns the repository's data into
 * progress figures. The repository's courses list is treated as the set of favorites, and its
 * completed lessons are matched against the loaded lessons. From these, the model computes a
 * percentage for each course and each section, and filters lessons by the selected course and
 * section. Building course progress also registers trackers in ProgressRegistry, and isSectionOpen
 * relies on them. Click handlers report UI events by setting MutableLiveData signals.
 */
package com.dravivel.cybersecurity.ethicalhacker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.CourseProgress
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import com.dravivel.cybersecurity.ethicalhacker.model.SectionProgress
import data.LessonRepository
import data.ProgressRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billing.PurchaseManager
import remoteconfig.RemoteConfig
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: LessonRepository) : ViewModel() {

    // Upper-cased titles of the main courses
    private val mainCourseTitles = listOf(
        "Linux for Beginners: Linux Basics",
        "Python: Learn Python with Real Python Hands-On Examples",
        "Free Hacking Tools for Penetration Testing & Ethical Hacking"
    ).map { it.uppercase(Locale.ROOT) }

    /**
     * These two are one-shot signals carrying no data. They are set by onBackClick and
     * startUpgrade, and observers react to each new set.
     */
    val backEvent = MutableLiveData<Unit>()
    val upgradeEvent = MutableLiveData<Unit>()
    var courseSource = MutableLiveData<List<Course>>()

    /**
     * The flag is read from RemoteConfig only once, when the model is constructed, so later config
     * changes do not reach this LiveData.
     */
    val paywallEnabled =
        MutableLiveData<Boolean>(RemoteConfig.getBoolean("enable_paywall"))

    val lessonWithoutVideo = MutableLiveData<Unit>()
    val lessonVideo = MutableLiveData<Lesson>()

    /**
     * Starting with empty lists gives the switchMap chains below a value at once, rather than
     * leaving them waiting for the first load.
     */
    var sections = MutableLiveData<List<Section>>(arrayListOf())
    var lessons = MutableLiveData<List<Lesson>>(arrayListOf())
    var loading = MutableLiveData<Boolean>(false)

    /**
     * Both toggleFavorite and selectedCourseFavorite read this list as the favorites.
     */
    val courses: LiveData<List<Course>> = repository.courses

    val completedLessons: LiveData<List<Lesson>> = repository.completedLessons

    /**
     * Only the courseProgress mapping writes this, so it stays unset until courseProgress is
     * observed.
     */
    val completedCourses: MutableLiveData<List<Course>> = MutableLiveData<List<Course>>()

    val inProgressCourses: MutableLiveData<List<Course>> = MutableLiveData<List<Course>>()

    /**
     * Returns false while no tracker exists for the course, which is before courseProgress has run
     * for it.
     */
    private fun isSectionCompleted(section: Section): Boolean {
        return ProgressRegistry.trackers[section.courseId]?.isSectionCompleted(section.sectionId) ?: false
    }

    fun isCourseAvailable(course: Course): Boolean {
        return true
    }

    /**
     * Emits only once courseSource, completedLessons and lessons all hold values. A change to any
     * of them recomputes the whole list.
     */
    val courseProgress: LiveData<List<CourseProgress>> =
        courseSource.switchMap { _courses ->
            completedLessons.switchMap { _completedLessons ->
                lessons.map { _lessons ->
                    val courseProgressList = ArrayList<CourseProgress>()
                    _courses.forEach { course ->
                        val totalLessonsForCourse =
                            _lessons.filter { it.courseId == course.id }
                        val totalCompletedLessonsForCourse = _completedLessons.filter { it.courseId == course.id }
                        // This side effect fills the trackers that isSectionCompleted reads.
                        ProgressRegistry.register(course.id, totalLessonsForCourse, totalCompletedLessonsForCourse)
                        // For example, 3 completed out of 4 lessons gives 75.0. A course with no
                        // lessons divides 0 by 0 and yields NaN, which matches neither filter
                        // below.
                        val progressPercentage = (totalCompletedLessonsForCourse.size.toDouble() / totalLessonsForCourse.size) * 100
                        val courseProgress = CourseProgress(course, progressPercentage)
                        courseProgressList.add(courseProgress)
                    }
                    // The exact equality holds because n/n is exactly 1.0 in floating point, so 4
                    // of 4 lessons gives exactly 100.0.
                    completedCourses.value =
                        courseProgressList.filter { it.progressPercentage == 100.0 }
                            .map { it.course } //find the completed courses from the list and fill the separate completedCourses list
                    inProgressCourses.value =
                        courseProgressList.filter { it.progressPercentage > 0.0 && it.progressPercentage < 100.0 }
                            .map { it.course } //find the in progress courses from the list and fill the separate inProgressCourses list
                    courseProgressList
                }
            }
        }

    val selectedCourse = MutableLiveData<Course>()
    val selectedSection = MutableLiveData<Section>()
    val selectedLesson = MutableLiveData<Lesson>()


    /**
     * True when the selected course's id appears in the repository courses list. It re-evaluates
     * when either source changes.
     */
    val selectedCourseFavorite: LiveData<Boolean> =
        courses.switchMap { _favoriteCourses ->

            selectedCourse.map { selectedCourse ->
                val favoriteCourseIds = _favoriteCourses.map { it.id }
                favoriteCourseIds.contains(selectedCourse.id)
            }

        }

    val courseSections: LiveData<List<Section>> = sections.switchMap { _sections ->
        selectedCourse.map { course ->
            _sections.filter { it.courseId == course.id }
        }
    }

    val sectionLessons: LiveData<List<Lesson>> = lessons.switchMap { _lessons ->
        selectedSection.map { section ->
            _lessons.filter { it.courseId == section.courseId && it.sectionId == section.sectionId }
        }
    }

    /**
     * This chain goes through courseSections, so choosing another course also recomputes the list.
     * It uses the same 0 to 100 arithmetic as courseProgress.
     */
    val sectionProgress: LiveData<List<SectionProgress>> = lessons.switchMap { _lessons ->
        completedLessons.switchMap { _completedLessons ->
            courseSections.map { _courseSections ->
                val sectionProgressList = arrayListOf<SectionProgress>()
                _courseSections.forEach { section ->
                    val totalLessonsForSection = _lessons.filter { it.courseId == section.courseId && it.sectionId == section.sectionId }
                    val totalCompletedLessonsForSection = _completedLessons.filter { it.courseId == section.courseId && it.sectionId == section.sectionId }
                    val progressPercentage = (totalCompletedLessonsForSection.size.toDouble() / totalLessonsForSection.size) * 100
                    val sectionProgress = SectionProgress(section, progressPercentage)
                    sectionProgressList.add(sectionProgress)
                }
                sectionProgressList
            }
        }
    }

    private fun checkAccess(): Boolean {
        return PurchaseManager.hasEntitlement()
    }

    fun isSectionOpen(section: Section): Boolean {
        val access = checkAccess()
        val completed = isSectionCompleted(section)
        // A section is open unless it is completed and the user lacks the entitlement. Completion
        // is known only after courseProgress has registered the course.
        return !completed or access
    }

    fun makeFavorite(course: Course) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.addFavorite(course)
        }
    }

    fun makeNotFavorite(course: Course) {
        // Removes the stored entry with a matching id rather than the argument itself. Nothing
        // happens if courses is not loaded or holds no match.
        courses.value?.find { it.id == course.id }?.let { favorite ->
            viewModelScope.launch(Dispatchers.Main) {
                repository.removeFavorite(favorite)
            }
        }
    }

    fun onLessonClick(lesson: Lesson) {
        // Lessons with a video URL are emitted for playback, and all others raise the no-video
        // signal.
        if (lesson.lessonVideoUrl != null) {
            lessonVideo.value = lesson
        } else {
            lessonWithoutVideo.value = Unit
        }
    }

    fun startUpgrade() {
        upgradeEvent.value = Unit
    }

    fun onBackClick() {
        // postValue can be called from any thread and is delivered later on the main thread.
        // Several posts made before delivery collapse into one.
        backEvent.postValue(Unit)
    }

    fun toggleFavorite(course: Course) {
        // If courses has not loaded, the comparison with true is false, so the course is added as
        // a favorite.
        val isFavorite = courses.value?.map { it.id }?.contains(course.id) == true

        if (isFavorite) {
            makeNotFavorite(course)
        } else {
            makeFavorite(course)
        }
    }

}
