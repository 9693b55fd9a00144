/*
 * Declares the view references of a header layout, five views in all, together with a view-model
 * slot that subclasses must fill through setViewModel. The constructor only stores the views
 * handed to it; this type neither finds nor inflates them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.MainViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    
    
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView icon, LinearLayout listContainer, TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stays null until a subclass's setViewModel stores a model; no getter is declared here, so
     * subclasses read this protected field directly.
     */
    protected MainViewModel viewModel;
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
