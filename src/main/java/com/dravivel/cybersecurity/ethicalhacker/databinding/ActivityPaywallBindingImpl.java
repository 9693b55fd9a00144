/*
 * Implements the paywall binding. It maps the inflated views into a 20-slot table, attaches five
 * click callbacks and keeps a progress bar's visibility in step with the view model's loading
 * LiveData. Changes are recorded as bits in mDirtyFlags under the object's monitor, and
 * executeBindings takes and clears them before it touches any view. Each callback carries a source
 * id that _internalCallbackOnClick maps to a view-model action; ids 3 and 4 both lead to
 * onUpgradeClicked.
 */
package com.dravivel.cybersecurity.ethicalhacker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import v6.OnClickCallback;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 7 to 19; slots 0 to 6 hold the views with listeners or bound
        // values, which are located through their tags and have those tags cleared in the
        // constructor.
        sViewsWithIds.put(2131362214, 7);
        sViewsWithIds.put(2131362414, 8);
        sViewsWithIds.put(2131362215, 9);
        sViewsWithIds.put(2131362025, 10);
        sViewsWithIds.put(2131362211, 11);
        sViewsWithIds.put(2131362559, 12);
        sViewsWithIds.put(2131362213, 13);
        sViewsWithIds.put(2131362561, 14);
        sViewsWithIds.put(2131362212, 15);
        sViewsWithIds.put(2131362562, 16);
        sViewsWithIds.put(2131362417, 17);
        sViewsWithIds.put(2131362416, 18);
        sViewsWithIds.put(2131362575, 19);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 sizes the bindings array for slots 0 to 19, the highest being the view cast for
        // textViewAutoRenewable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the loading LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (com.sanojpunchihewa.glowbutton.GlowButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        this.buttonContinue.setTag(null);
        this.imageView9.setTag(null);
        this.progressBar4.setTag(null);
        this.someId.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new v6.OnClickCallback(this, 5);
        mCallback4 = new v6.OnClickCallback(this, 3);
        mCallback2 = new v6.OnClickCallback(this, 1);
        mCallback5 = new v6.OnClickCallback(this, 4);
        mCallback3 = new v6.OnClickCallback(this, 2);
        // Needed for the listeners, which are attached only while bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full rebind also refreshes the progress bar.
                mDirtyFlags = 0x4L;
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
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dravivel.cybersecurity.ethicalhacker.paywall.PaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravivel.cybersecurity.ethicalhacker.paywall.PaywallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call getLoading() again and register the
            // result in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData; no other slot is registered, so other ids return
                // false.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is a change of the LiveData's own value; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes arriving during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.dravivel.cybersecurity.ethicalhacker.paywall.PaywallViewModel viewModel = mViewModel;

        // Any of the three bits re-reads loading. A loading change alone gives 0x1, which passes
        // this mask but not 0x4, so only the progress bar is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the LiveData just read, or null without a view model, so its changes
                // reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    // safeUnbox maps a null value to false, so with no view model or an unset
                    // value the progress bar is GONE.
                    if (viewModelLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Click routing by source id: textView12 id 1 restore, imageView9 id 2 close,
            // textView14 id 3 and buttonContinue id 4 upgrade, textView26 id 5 privacy.
            this.buttonContinue.setOnClickListener(mCallback5);
            this.imageView9.setOnClickListener(mCallback3);
            this.textView12.setOnClickListener(mCallback2);
            this.textView14.setOnClickListener(mCallback4);
            this.textView26.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the computation above, so the placeholder 0 is never
            // applied.
            this.progressBar4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads mViewModel at click time and does nothing while it is null; the clicked view is
     * unused, and an id outside 1 to 5 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravivel.cybersecurity.ethicalhacker.paywall.PaywallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpgradeClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpgradeClicked();
                }
                break;
            }
        }
    }

}
