/*
 * Room entity for one lesson, linked to its course and section through plain id columns with no
 * declared foreign keys.
 */
package com.dravivel.cybersecurity.ethicalhacker.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is contentId, not lessonId, so lessonId may repeat across rows. Video URL and
 * text are both nullable, so a lesson may have either, both or neither.
 */
@Entity(tableName = "lesson")
data class Lesson(

    @ColumnInfo
    @PrimaryKey
    @NonNull
    val contentId: Int,

    @ColumnInfo(name = "course_id")
    @NonNull
    val courseId: Int,

    @ColumnInfo(name = "section_id")
    @NonNull
    val sectionId: Int,

    @ColumnInfo(name = "lesson_id")
    @NonNull
    val lessonId: Int,

    @ColumnInfo(name = "lesson_name")
    @NonNull
    val lessonName: String,

    @ColumnInfo(name = "lesson_video")
    @Nullable
    val lessonVideoUrl: String?,

    @ColumnInfo(name = "lesson_text")
    @Nullable
    val lessonText: String?,

    val roomId: Int = 0
)
