/*
 * Abstract base for a layout built around one RecyclerView and bound to a MainViewModel. The
 * RecyclerView is set once by the constructor. Subclasses implement setViewModel, and
 * ToolListProgressBinding stores the model in the protected viewModel field that getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class ToolListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected MainViewModel viewModel;

    protected ToolListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

}
