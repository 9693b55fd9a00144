/*
 * Abstract base for a layout exposing two LinearLayout groups and holding a SettingsFragment
 * reference. Subclasses implement setFragment; SettingsOptionsBinding stores the value in the
 * protected settingsFragment field, which its click handlers read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout toggleGroup;
    @NonNull
    public final LinearLayout footerGroup;

    @Nullable
    protected SettingsFragment settingsFragment;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout toggleGroup
        , LinearLayout footerGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleGroup = toggleGroup;
        this.footerGroup = footerGroup;
    }
    public abstract void setFragment(@Nullable SettingsFragment fragment);

}
