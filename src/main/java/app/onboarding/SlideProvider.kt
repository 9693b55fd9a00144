package app.onboarding

import android.content.Context
import android.widget.LinearLayout
import com.jalvibex.easyad.inters.BaseInters

interface SlideProvider {

    fun slides(): List<Slide>

    fun slideStyle(): SlideStyle

    /**
     * Star-projected, so a BaseInters with any type arguments is accepted. Null means no ad.
     */
    fun createInters(): BaseInters<*, *>?

    fun nextActivityClass(): Class<*>

    fun setupCustomZone(context: Context, linearLayout: LinearLayout)
}
