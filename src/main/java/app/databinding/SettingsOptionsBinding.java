/*
 * Wires five clickable groups of a layout to SettingsFragment methods: showFeedbackDialog,
 * restoreSubscription, shareApp, openFavorites and rateApp. Each listener is built with this
 * binding and a source id, and onCallbackClick switches on that id to pick the method. The
 * fragment is read when a click arrives, not when the listeners are attached. So executeBindings
 * attaches listeners only on a full invalidation, and setFragment needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;

public class SettingsOptionsBinding extends SettingsBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups. All six views, in slots 0 to 5, are located from their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final LinearLayout secondRow;
    @NonNull
    private final LinearLayout thirdRow;
    @NonNull
    private final LinearLayout fourthRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickFirst;
    @Nullable
    private final android.view.View.OnClickListener onClickSecond;
    @Nullable
    private final android.view.View.OnClickListener onClickThird;
    @Nullable
    private final android.view.View.OnClickListener onClickFourth;
    @Nullable
    private final android.view.View.OnClickListener onClickFifth;

    public SettingsOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.toggleGroup.setTag(null);
        this.footerGroup.setTag(null);
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[2];
        this.thirdRow.setTag(null);
        this.fourthRow = (LinearLayout) bindings[3];
        this.fourthRow.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickFirst = new callback.OnClickListener(this, 4);
        this.onClickSecond = new callback.OnClickListener(this, 5);
        this.onClickThird = new callback.OnClickListener(this, 2);
        this.onClickFourth = new callback.OnClickListener(this, 3);
        this.onClickFifth = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so this is what makes the next pass
            // attach the click listeners.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // A source id not listed here does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // settingsFragment
                com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment settingsFragment = this.settingsFragment;


                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;



                // A click that arrives before setFragment, or after the fragment was set to null,
                // is ignored; every case below follows the same rule.
                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {




                    // Source 4 is the listener attached to toggleGroup.
                    settingsFragment.showFeedbackDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // settingsFragment
                com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment settingsFragment = this.settingsFragment;
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;



                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {




                    // Source 5 is the listener attached to footerGroup.
                    settingsFragment.restoreSubscription();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;
                // settingsFragment
                com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment settingsFragment = this.settingsFragment;


                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {




                    // Source 2 is the listener attached to thirdRow.
                    settingsFragment.shareApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;
                // settingsFragment
                com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment settingsFragment = this.settingsFragment;


                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {




                    // Source 3 is the listener attached to fourthRow.
                    settingsFragment.openFavorites();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // settingsFragment
                com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment settingsFragment = this.settingsFragment;
                // settingsFragment != null
                boolean settingsFragmentJavaLangObjectNull = false;



                settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
                if (settingsFragmentJavaLangObjectNull) {




                    // Source 1 is the listener attached to secondRow.
                    settingsFragment.rateApp();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // setFragment's bit 0x1 is cleared here without touching any view. That works because the
        // handlers read settingsFragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toggleGroup.setOnClickListener(this.onClickFirst);
            this.footerGroup.setOnClickListener(this.onClickSecond);
            this.secondRow.setOnClickListener(this.onClickFifth);
            this.thirdRow.setOnClickListener(this.onClickThird);
            this.fourthRow.setOnClickListener(this.onClickFourth);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; other ids return false and change nothing.
        if (BR.fragment == variableId) {
            setFragment((com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravivel.cybersecurity.ethicalhacker.ui.settings.SettingsFragment Fragment) {
        // The new fragment takes effect on the next click. The rebind requested below only clears
        // bit 0x1.
        this.settingsFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from setFragment or invalidateAll until the next executeBindings pass clears the
        // bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
