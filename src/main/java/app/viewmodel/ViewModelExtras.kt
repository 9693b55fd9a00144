/*
 * A typed key-value bag with one value per ExtrasKey in values, while EmptyExtras answers null for
 * every key.
 */
package app.viewmodel

abstract class ViewModelExtras {
    val values = mutableMapOf<ExtrasKey<*>, Any?>()

    abstract fun <T> get(key: ExtrasKey<T>): T?

    object EmptyExtras : ViewModelExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    interface ExtrasKey<T>
}
