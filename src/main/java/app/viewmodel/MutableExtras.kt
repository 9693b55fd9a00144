/*
 * Writable extras that start with the given extras' entries copied in, then read and write the
 * values map by key.
 */
package app.viewmodel

import app.viewmodel.ViewModelExtras.ExtrasKey

class MutableExtras(
    initialExtras: ViewModelExtras = ViewModelExtras.EmptyExtras
): ViewModelExtras() {

    init {
        values.putAll(initialExtras.values)
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        return values[key] as T?
    }

    operator fun <T> set(key: ExtrasKey<T>, t: T) {
        values[key] = t
    }
}
