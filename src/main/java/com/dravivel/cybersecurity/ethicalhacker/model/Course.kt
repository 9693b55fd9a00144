package com.dravivel.cybersecurity.ethicalhacker.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * roomId has no annotations, so Room stores it as its own column named roomId, which defaults to 0
 * when not passed.
 */
@Entity(tableName = "course")
data class Course(
    @NonNull
    @PrimaryKey @ColumnInfo
    val id: Int,

    @NonNull
    @ColumnInfo(name = "course_name")
    val name: String,

    @NonNull
    @ColumnInfo(name = "course_subtitle")
    val subtitle: String,

    val roomId: Int = 0
)
