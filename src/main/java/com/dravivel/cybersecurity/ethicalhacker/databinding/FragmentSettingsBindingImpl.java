/*
 * Wires four rows of the settings layout to actions on a SettingsFragment. The constructor builds
 * one ClickCallback per row, each holding this object as its listener and a source id from 1 to 4,
 * and executeBindings attaches them when the full-rebind bit 0x2 is set. _internalCallbackOnClick,
 * the Listener method this class implements, switches on the source id and calls onRate, onShare,
 * onOpenFavorites or onDisplayAdPreferences on the fragment held at that moment. The fragment is
 * the only variable; setting it marks bit 0x1, which executeBindings does not act on.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.ui.SettingsFragment;

import v6.ClickCallback;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    // every bit set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the view array that the private constructor reads: the root and the three
        // rows at indexes 0 to 3, and the ad-preference row at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots means nothing here is watched for field changes, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            );
        this.adPreference.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 2);
        // Ids do not follow the field names: mCallback10 carries 4 and mCallback9 carries 3, and
        // each id has to match a case in _internalCallbackOnClick.
        mCallback10 = new ClickCallback(this, 4);
        mCallback9 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, the one bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the fragment variable id
        if (4 == variableId) {
            setFragment((SettingsFragment) variable);
        }
        else {
            // Any id other than 4 is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next bind; no rebind work is
            // needed, because the click handlers read mFragment at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping: adPreference gets id 4, and rows 1, 2 and 3 get ids 1, 2 and 3. Example:
            // mboundView3's listener mCallback9 carries id 3, which _internalCallbackOnClick maps
            // to onOpenFavorites.
            this.adPreference.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the ClickCallback at construction; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onRate()
                SettingsFragment fragmentOnRate = mFragment;
                // fragment.onRate != null
                boolean fragmentOnRateJavaLangObjectNull = false;



                fragmentOnRateJavaLangObjectNull = (fragmentOnRate) != (null);
                // A tap before setFragment, or after the fragment was set to null, is dropped
                // without error.
                if (fragmentOnRateJavaLangObjectNull) {




                    fragmentOnRate.onRate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment.onShare()
                SettingsFragment fragmentOnShare = mFragment;
                // fragment.onShare != null
                boolean fragmentOnShareJavaLangObjectNull = false;



                fragmentOnShareJavaLangObjectNull = (fragmentOnShare) != (null);
                if (fragmentOnShareJavaLangObjectNull) {




                    fragmentOnShare.onShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment.onOpenFavorites()
                SettingsFragment fragmentOnOpenFavorites = mFragment;
                // fragment.onOpenFavorites != null
                boolean fragmentOnOpenFavoritesJavaLangObjectNull = false;



                fragmentOnOpenFavoritesJavaLangObjectNull = (fragmentOnOpenFavorites) != (null);
                if (fragmentOnOpenFavoritesJavaLangObjectNull) {




                    fragmentOnOpenFavorites.onOpenFavorites();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment.onDisplayAdPreferences()
                SettingsFragment fragmentOnDisplayAdPreferences = mFragment;
                // fragment.onDisplayAdPreferences != null
                boolean fragmentOnDisplayAdPreferencesJavaLangObjectNull = false;



                fragmentOnDisplayAdPreferencesJavaLangObjectNull = (fragmentOnDisplayAdPreferences) != (null);
                if (fragmentOnDisplayAdPreferencesJavaLangObjectNull) {




                    // The clicked view passed in callbackArg_0 is not forwarded to any fragment
                    // method.
                    fragmentOnDisplayAdPreferences.onDisplayAdPreferences();
                }
                break;
            }
        }
    }
}
