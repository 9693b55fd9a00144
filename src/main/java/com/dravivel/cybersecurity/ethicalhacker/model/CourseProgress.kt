/*
 * Pairs a course with its progress percentage; this class is not a Room entity.
 */
package com.dravivel.cybersecurity.ethicalhacker.model

data class CourseProgress(
    val course: Course,
    val progressPercentage: Double
)
