package base

import android.app.Application

/**
 * The app's Application base. It keeps the running application for code that has no Context of its
 * own (the event-name enum, the API service).
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
