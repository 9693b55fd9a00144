/*
 * Base binding for the settings screen. A subclass maps the layout, passes the row to the
 * constructor and implements setFragment, and getFragment reads back the stored field.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.ui.SettingsFragment;

/**
 * Binding of the old settings screen: its ad-preference row and the fragment that clicks go to.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adPreference;

  @Bindable
  public SettingsFragment mFragment;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPreference = adPreference;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }
}
