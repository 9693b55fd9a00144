/*
 * Collects initializers keyed by Java class, and build passes them in order to a ViewModelFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = arrayListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: ViewModelExtras.() -> T,
    ) {
        // Adding the same class twice keeps both entries, and the factory then uses the later one.
        initializers.add(
            ViewModelInitializer(clazz.java, initializer)
        )
    }

    fun build(): ViewModelProvider.Factory =
        ViewModelFactory(*initializers.toTypedArray())
}
