/*
 * Holds the views of the home fragment layout as final fields, including two included-layout
 * bindings for the counters, and stores the loading and viewModel variables. A subclass passes
 * each view to the constructor, which forwards the component, root and local field count to
 * ViewDataBinding before storing them. The getters return the stored fields as they stand. The
 * abstract setters are where a subclass records its dirty bits and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

/**
 * Base binding for R.layout.fragment_home: the two counter layouts, the loading and content
 * containers and the course list. Its variables are loading and viewModel.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {
    /**
     * Declared as the HeaderBinding base type. CourseCountBinding is one subclass, and it writes
     * the completed-course count into its subtitle.
     */
    @NonNull
    public final HeaderBinding courseCountLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AbstractLessonCountBinding lessonCountLayout;
    @NonNull
    public final LottieAnimationView loadingAnim;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Boxed, so it can be null. getLoading returns whatever was last stored, including null.
     */
    @Nullable
    protected Boolean loading;
    @Nullable
    protected MainViewModel viewModel;

    protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding courseCountLayout, LinearLayout container, AbstractLessonCountBinding lessonCountLayout
        , LottieAnimationView loadingAnim, LinearLayout contentLayout, RecyclerView recyclerView
        , TextView textView13, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseCountLayout = courseCountLayout;
        this.container = container;
        this.lessonCountLayout = lessonCountLayout;
        this.loadingAnim = loadingAnim;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * The subclass must assign the protected field here, since getLoading reads only that field.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return loading;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
