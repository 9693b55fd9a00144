/*
 * Lists the states a course can be in: favorite, in progress, completed, or DEFAULT.
 */
package com.dravivel.cybersecurity.ethicalhacker.model

enum class CourseState {
    FAVORITE,
    INPROGRESS,
    COMPLETED,
    DEFAULT
}
