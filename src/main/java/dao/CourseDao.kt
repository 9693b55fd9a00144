package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson

/**
 * The favourite courses and the completed lessons. The calls that are not LiveData block, so they
 * run off the main thread.
 */
@Dao
interface CourseDao {
    @Query("SELECT * FROM favoriteCourses")
    fun getFavoriteCourses(): LiveData<List<Course>>

    @Insert
    fun insertFavorite(course: Course)

    @Delete
    fun deleteFavorite(course: Course)

    @Query("SELECT * FROM completedLessons")
    fun getCompletedLessons(): LiveData<List<Lesson>>

    @Query("SELECT * FROM completedLessons WHERE contentId = :contentId LIMIT 1")
    fun getCompletedLesson(contentId: Int): Lesson?

    @Insert
    fun insertLesson(lesson: Lesson)
}
