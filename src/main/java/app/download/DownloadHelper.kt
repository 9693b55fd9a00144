package app.download

import androidx.lifecycle.MutableLiveData
import com.dravivel.cybersecurity.ethicalhacker.api.Api
import com.dravivel.cybersecurity.ethicalhacker.model.Course
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DownloadHelper {
    private val courses = MutableLiveData<List<Course>>()
    private val sections = MutableLiveData<MutableList<Section>>(mutableListOf())
    private val lessons = MutableLiveData<MutableList<Lesson>>(mutableListOf())
    private val hasLoaded = MutableLiveData<Boolean>(false)

    /**
     * True from the start of a download until the lessons chain sets hasLoaded or fails, so the
     * app's two start calls (process start and splash) do not append every page twice.
     */
    @Volatile
    private var loading = false

    /**
     * Only the lessons chain sets hasLoaded; courses and sections do not. While it is false and no
     * download is under way, each call starts all three again from page 0, on empty lists.
     */
    fun ensureLoaded() {
        if (hasLoaded.value != true && !loading) {
            loading = true
            sections.value = mutableListOf()
            lessons.value = mutableListOf()
            loadCourses()
            loadSections(0)
            loadLessons(0)
        }
    }

    fun loadCourses() {
        CoroutineScope(Dispatchers.IO).launch {
            getCoursesApi().collect {
                LoadEvent.COURSED_LOADED.track()
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread.
                    this@DownloadHelper.courses.value = it
                }
            }
        }
    }

    private fun loadSections(page: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            getSectionsApi(page).collect {
                LoadEvent.SECTIONS_LOADED.track()
                withContext(Dispatchers.Main) {
                    sections.value?.addAll(it)
                    // Copy so observers receive a new list instance
                    sections.value = sections.value?.toMutableList()

                    // A full page means there may be more to fetch
                    if (it.size == 100) {
                        // The next page is requested only after this one is appended, so list
                        // order follows page order.
                        loadSections(page + 1)
                    }
                }
            }
        }
    }

    private fun loadLessons(page: Int) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            getLessonsApi(page).collect {
                LoadEvent.LESSONS_LOADED.track()
                withContext(Dispatchers.Main) {

                    lessons.value?.addAll(it)
                    // Copy so observers receive a new list instance
                    lessons.value =
                        lessons.value?.toMutableList()

                    // A full page means there may be more to fetch
                    if (it.size == 100) {
                        // For example, 237 lessons arrive as pages 0, 1 and 2 of 100, 100 and 37,
                        // and loading stops after page 2.
                        loadLessons(page + 1)
                    } else {
                        // A short or empty page is the last one. A failed page emits nothing, so
                        // it leaves hasLoaded false.
                        loading = false
                        hasLoaded.value = true
                    }
                }
            }
        }
    }

    fun getSections(): MutableLiveData<MutableList<Section>> {
        return sections
    }

    fun getCourses(): MutableLiveData<List<Course>> {
        return courses
    }

    fun getHasLoaded(): MutableLiveData<Boolean> {
        return hasLoaded
    }

    fun getLessons(): MutableLiveData<MutableList<Lesson>> {
        return lessons
    }

    /**
     * Each flow emits the page once and completes. A failed courses or sections call emits an empty
     * list; a failed lessons call emits nothing. An unsuccessful response or a missing body emits
     * nothing.
     */
    private suspend fun getCoursesApi(): Flow<List<Course>> {
        return flow {
            try {
                val response = ApiService.getService(Api::class.java).getCourses()
                if (response.isSuccessful) {
                    response.body()?.let {
                        this@flow.emit(it)
                    }
                }
            } catch (e: Exception) {
                this@flow.emit(emptyList())
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun getSectionsApi(page: Int): Flow<List<Section>> {
        return flow {
            try {
                val response = ApiService.getService(Api::class.java)
                    .getSections(page)
                if (response.isSuccessful) {
                    response.body()?.let {
                        this@flow.emit(it)
                    }
                }
            } catch (e: Exception) {
                this@flow.emit(emptyList())
            }

        }.flowOn(Dispatchers.IO)
    }

    private suspend fun getLessonsApi(page: Int): Flow<List<Lesson>> {
        return flow {
            try {
                val response = ApiService.getService(Api::class.java)
                    .getContents(page)

                if (response.isSuccessful) {
                    response.body()?.let {
                        this@flow.emit(it)
                    }
                } else {
                    // An unsuccessful lessons page ends this download too.
                    loading = false
                }
            } catch (e: Exception) {
                // A failed lessons page ends this download, so a later call may start again.
                loading = false
            }
        }.flowOn(Dispatchers.IO)
    }
}
