/*
 * Holds direct references to the three text views of the dialog_leave layout and offers a way to
 * inflate that layout and get this holder back. The static inflate path goes through the library's
 * inflateInternal, which returns the subclass chosen for the layout id, and the cast to this type
 * relies on that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.R;

public abstract class DialogLeaveBinding extends ViewDataBinding {
    
    
    protected DialogLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, TextView messageText, TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    // views
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLeaveBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogLeaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_leave, null, false, bindingComponent);
    }
}
