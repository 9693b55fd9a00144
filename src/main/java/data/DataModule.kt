/*
 * Hilt module in the singleton component. It builds one Room database on courses.db and wraps the
 * DAO in a single LessonRepository, so every injection point shares that database and that
 * repository.
 */
package data

import android.content.Context
import androidx.room.Room
import com.dravivel.cybersecurity.ethicalhacker.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.CourseDao
import javax.inject.Singleton

/**
 * Provides the Room database, its DAO and the one repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "courses.db").build()

    /**
     * Unscoped, so each injection calls dao() again on the one singleton database.
     */
    @Provides
    fun provideDao(database: AppDatabase): CourseDao = database.dao()

    @Provides
    @Singleton
    fun provideRepository(dao: CourseDao): LessonRepository = LessonRepository(dao)
}
