/*
 * Abstract base for a layout holding a RecyclerView and a title TextView, bound to a
 * MainViewModel. Both views are final and set once by the constructor. Subclasses implement
 * setViewModel, and getViewModel returns the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class SectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    @Nullable
    protected MainViewModel viewModel;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

}
