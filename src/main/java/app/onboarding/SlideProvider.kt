package app.onboarding

import android.content.Context
import android.widget.LinearLayout
import com.jalvibex.easyad.inters.BaseInters

interface SlideProvider {

    val slides: List<Slide>

    val style: SlideStyle

    /**
     * Star-projected, so a BaseInters with any type arguments is accepted.
     */
    val ad: BaseInters<*, *>

    val adClass: Class<*>

    fun showAd(activity: Context, layout: LinearLayout)
}
