/*
 * Room entity for a course section, linked to its course by courseId.
 */
package com.dravivel.cybersecurity.ethicalhacker.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sectionId alone is the primary key, so section ids must be unique across all courses, not only
 * within one.
 */
@Entity(tableName = "section")
data class Section(

    @NonNull
    @ColumnInfo(name = "course_id")
    val courseId: Int,

    @NonNull
    @PrimaryKey @ColumnInfo(name = "section_id")
    val sectionId: Int,

    @NonNull
    @ColumnInfo(name = "section_name")
    val sectionName: String
)
