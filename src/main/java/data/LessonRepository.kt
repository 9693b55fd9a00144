/*
 * Wraps CourseDao so callers read favourites and completed lessons as LiveData and write them
 * through suspend functions. Both LiveData fields are taken from the DAO once, when the repository
 * is built. Each suspend call moves its DAO call onto Dispatchers.IO, so a caller on the main
 * thread suspends instead of running the query itself.
 */
package data

import androidx.lifecycle.LiveData
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import dao.CourseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The favourite courses and completed lessons kept on the device. courses holds the favourites.
 * DataModule provides the one instance.
 */
class LessonRepository(private val dao: CourseDao) {

    val courses: LiveData<List<Course>> = dao.getFavoriteCourses()

    val completedLessons: LiveData<List<Lesson>> = dao.getCompletedLessons()

    suspend fun addFavorite(course: Course) = withContext(Dispatchers.IO) { dao.insertFavorite(course) }

    suspend fun removeFavorite(course: Course) = withContext(Dispatchers.IO) { dao.deleteFavorite(course) }

    /**
     * The nullable result is passed straight through from the DAO.
     */
    suspend fun getCompletedLesson(contentId: Int): Lesson? = withContext(Dispatchers.IO) { dao.getCompletedLesson(contentId) }

    suspend fun insertLesson(lesson: Lesson) = withContext(Dispatchers.IO) { dao.insertLesson(lesson) }
}
