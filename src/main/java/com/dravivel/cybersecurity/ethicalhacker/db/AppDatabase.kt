/*
 * Room database that holds the course, section and lesson tables and reaches all of them through
 * one DAO.
 */
package com.dravivel.cybersecurity.ethicalhacker.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import dao.CourseDao

/**
 * Changing any entity's columns requires raising version and supplying a migration.
 */
@Database(
    entities = [Course::class, Section::class, Lesson::class],
    version = 1
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun dao(): CourseDao

    companion object
}
