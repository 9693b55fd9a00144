/*
 * Declares the icon and title views of a section row plus three bound values, the section, its
 * position and the view model, each with a getter that returns the last stored value or null.
 * Subclasses implement the setters; the static inflate method builds a row from the item_section
 * layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;
import com.dravivel.cybersecurity.ethicalhacker.R;
import com.dravivel.cybersecurity.ethicalhacker.model.Section;

public abstract class SectionItemBinding extends ViewDataBinding {
    
    
    protected SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    protected Section section;
    public abstract void setSection(@Nullable Section Section);

    @Nullable
    public Section getSection() {
        return section;
    }

    /**
     * Boxed, so null is a valid stored value and getPosition returns null until setPosition is
     * called.
     */
    protected Integer position;
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    protected MainViewModel viewModel;
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section, root, attachToRoot, bindingComponent);
    }
}
