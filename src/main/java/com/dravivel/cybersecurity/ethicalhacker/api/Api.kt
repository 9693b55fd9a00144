/*
 * Declares the Retrofit endpoints for courses, sections and lessons. Each call suspends and
 * returns the raw Response, so callers must check success and body themselves.
 */
package com.dravivel.cybersecurity.ethicalhacker.api

import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    @GET("courses")
    suspend fun getCourses(): Response<List<Course>>

    /**
     * Sections and lessons are paged, and the page number is sent as query parameter _p.
     */
    @GET("sections")
    suspend fun getSections(@Query("_p") page: Int): Response<List<Section>>

    @GET("lessons")
    suspend fun getContents(@Query("_p") page: Int): Response<List<Lesson>>
}
