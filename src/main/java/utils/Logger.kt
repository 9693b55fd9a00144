package utils

/**
 * Provides a single log entry point for message strings.
 */
object Logger {

    fun log(message: String) {
    }

}
