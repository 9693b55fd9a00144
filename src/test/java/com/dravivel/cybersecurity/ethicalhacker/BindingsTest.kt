/*
 * Robolectric test that every mapped layout inflates to the expected generated binding class and
 * that each view or nested binding field in it is non-null. Plain layouts go through
 * DataBindingUtil.inflate with a throwaway FrameLayout parent. The two activity layouts are
 * checked through their running activities instead. The reflection helper walks each binding's
 * class chain, so fields declared on a generated base class are covered as well as those on an
 * Impl subclass.
 */
package com.dravivel.cybersecurity.ethicalhacker

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityMainBindingImpl
import app.databinding.CourseCountBinding
import app.databinding.CourseListBinding
import app.databinding.DialogLeaveBindingImpl
import app.databinding.FragmentSubscriptionBinding
import app.databinding.FragmentTextLessonBindingImpl
import app.databinding.ItemCourseBinding
import app.databinding.LessonCountBinding
import app.databinding.LessonItemBindingImpl
import app.databinding.OfferItemBindingImpl
import app.databinding.ScanResultsBinding
import app.databinding.SectionItemBindingImpl
import app.databinding.SectionTitleBinding
import app.databinding.SettingsOptionsBinding
import app.databinding.SubscriptionBindingImpl
import app.databinding.ToolListProgressBinding
import app.databinding.UpgradeBinding
import app.databinding.VideoPlayerBindingImpl
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android framework on the JVM, so inflation and activity setup run
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every view a binding exposes, through its own fields and those of its bases. */
    private fun assertViewsFound(binding: ViewDataBinding) {
        // Starts at the runtime class, often a generated Impl, and climbs toward ViewDataBinding,
        // stopping before it so the library's own fields are not checked.
        var type: Class<*>? = binding.javaClass
        while (type != null && type != ViewDataBinding::class.java) {
            // Only View fields and nested binding fields are checked; all other fields, such as
            // bound variables, are skipped.
            type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    field.isAccessible = true
                    // The message has the form ClassName.fieldName, so a failure names the exact
                    // field that was null.
                    assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
                }
            // The loop ends at ViewDataBinding or, failing that, when superclass returns null past
            // Object.
            type = type.superclass
        }
    }

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Layouts that use theme attributes need a themed context, so the application is wrapped
        // with AppTheme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Several layouts map to one class; fragment_completed, fragment_course and
        // fragment_favorites all expect CourseListBinding, so each of those layouts must produce
        // that same class.
        val layouts = mapOf(
            R.layout.activity_player to VideoPlayerBindingImpl::class.java,
            R.layout.dialog_leave to DialogLeaveBindingImpl::class.java,
            R.layout.fragment_completed to CourseListBinding::class.java,
            R.layout.fragment_course to CourseListBinding::class.java,
            R.layout.fragment_favorites to CourseListBinding::class.java,
            R.layout.fragment_home to ScanResultsBinding::class.java,
            R.layout.fragment_progress to ToolListProgressBinding::class.java,
            R.layout.fragment_section to SectionTitleBinding::class.java,
            R.layout.fragment_settings to SettingsOptionsBinding::class.java,
            R.layout.fragment_subscription to FragmentSubscriptionBinding::class.java,
            R.layout.fragment_text_lesson to FragmentTextLessonBindingImpl::class.java,
            R.layout.item_course to ItemCourseBinding::class.java,
            R.layout.item_lesson to LessonItemBindingImpl::class.java,
            R.layout.item_offer to OfferItemBindingImpl::class.java,
            R.layout.item_section to SectionItemBindingImpl::class.java,
            R.layout.layout_completed to CourseCountBinding::class.java,
            R.layout.layout_in_progress to LessonCountBinding::class.java,
            R.layout.layout_upgrade_popup to UpgradeBinding::class.java,
        )
        // Each layout is inflated in turn, and the first failing one stops the test.
        layouts.forEach { (layout, bindingClass) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            // This is exact class equality, so each entry must name the concrete class that
            // inflate returns.
            assertEquals(bindingClass, binding.javaClass)
            // Binding expressions are evaluated once before the field check, so an expression that
            // throws fails the test here.
            binding.executePendingBindings()
            assertViewsFound(binding)
        }

        // The two activity layouts host navigation, so their activities inflate them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() has already driven MainActivity through create, start and resume, so its binding
        // exists when read here.
        assertEquals(ActivityMainBindingImpl::class.java, main.binding.javaClass)
        assertViewsFound(main.binding)
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The binding is recovered from the view: the first child of android.R.id.content is the
        // root that the activity set as its content.
        val root = subscription.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        // getBinding returns the binding attached to that root; the !! fails the test if the root
        // carries no data binding.
        val subscriptionBinding = DataBindingUtil.getBinding<ViewDataBinding>(root)!!
        assertEquals(SubscriptionBindingImpl::class.java, subscriptionBinding.javaClass)
        assertViewsFound(subscriptionBinding)
    }
}
