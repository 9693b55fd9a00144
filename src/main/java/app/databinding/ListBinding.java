/*
 * Declares a binding for a layout with one recycler view and a view-model slot; subclasses store
 * the model through setViewModel, and getViewModel returns whatever was last stored, or null
 * before any call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class ListBinding extends ViewDataBinding {
    
    
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected MainViewModel viewModel;
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

}
