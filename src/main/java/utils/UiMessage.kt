package utils

import android.content.Context

/**
 * A message for the user, given as a string resource or as text, with how serious it is.
 */
class UiMessage private constructor(val type: Type, private val resId: Int, private val message: String?) {

    fun text(context: Context): String = message ?: context.getString(resId)

    enum class Type {
        INFO,
        WARNING,
        ERROR;

        fun create(resId: Int) = UiMessage(this, resId, null)

        fun create(message: String) = UiMessage(this, 0, message)
    }
}
