package navigation

import androidx.navigation.NavOptions
import androidx.navigation.ui.R

/**
 * The options every in-app navigation uses: Navigation's default enter and exit animations.
 */
object NavOptionsProvider {
    fun navOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()
}
