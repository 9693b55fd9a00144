package session

/**
 * Counts what happens within one session of the app; the launcher starts it at zero.
 */
object SessionCounter {
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
    }
}
