/*
 * Implements the main activity binding. It maps the inflated views into an index table and records
 * what changed as bits in mDirtyFlags, guarded by the object's monitor; executeBindings then
 * applies those changes. Setting the view model, or a change in either of two observed LiveData
 * values, ORs a bit into the mask and requests a rebind. executeBindings takes and clears the
 * mask, then updates only the premium button's visibility and the course button's drawable as the
 * bits require. Clicks on the premium button return through onCallbackClick, which starts the
 * upgrade on the current view model.
 */
package app.databinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import com.dravivel.cybersecurity.ethicalhacker.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityMainBindingImpl extends ActivityMainBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no bound expression to its slot in the bindings array, 3 to
        // 10; slots 0 to 2 hold the root, premium button and course button, which are located
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageViewBestPrice, 4);
        sViewsWithIds.put(R.id.textViewUpgrade, 5);
        sViewsWithIds.put(R.id.imageViewDiamond, 6);
        sViewsWithIds.put(R.id.settingsImageV, 7);
        sViewsWithIds.put(R.id.nav_host_fragment, 8);
        sViewsWithIds.put(R.id.nativeContainer, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering indices 0 to 10 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the marker tags used to find these views during mapping, now that they are held
        // in fields.
        this.coursePremiumButton.setTag(null);
        this.premiumButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the premium click listener would stay unset,
        // because setViewModel alone never sets bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings
                // (0x1b, 0x19, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.showNativeBanner and BR.viewModel are ignored and reported by returning false.
        if (BR.showNativeBanner == variableId) {
            setShowNativeBanner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravivel.cybersecurity.ethicalhacker.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowNativeBanner(@Nullable java.lang.Boolean ShowNativeBanner) {
        this.mShowNativeBanner = ShowNativeBanner;
    }

    public void setViewModel(@Nullable com.dravivel.cybersecurity.ethicalhacker.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes executeBindings re-read
            // both LiveData values and register them again.
            mDirtyFlags |= 0x8L;
        }
        // BR.viewModel is the same id that setVariable maps to the view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the LiveData from
        // getPaywallEnabled, 1 for the favorite LiveData; returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavoriteCourse((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpgradeButtonVisible, int fieldId) {
        // fieldId 0 is a change of the LiveData's own value; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteCourse(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavoriteCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask under the lock lets changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFavoriteCourseGetValue = null;
        java.lang.Boolean viewModelUpgradeButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavoriteCourse = null;
        int viewModelUpgradeButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpgradeButtonVisible = null;
        android.graphics.drawable.Drawable viewModelIsFavoriteCourseBooleanTrueViewModelIsFavoriteCourseBooleanFalseFavoriteImageVAndroidCo = null;
        com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = mViewModel;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined. If only the favorite LiveData changed,
        // dirtyFlags is 0x2: 0x2 & 0x19 is 0, so visibility is left alone, while 0x2 & 0x1a is
        // nonzero, so the drawable is recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeButtonVisible
                        viewModelUpgradeButtonVisible = viewModel.getPaywallEnabled();
                    }
                    // Registers slot 0 with the LiveData just read, or null when there is no view
                    // model, so its later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelUpgradeButtonVisible);


                    // read viewModel.upgradeButtonVisible.getValue()
                    viewModelUpgradeButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpgradeButtonVisible != null ? viewModelUpgradeButtonVisible.getValue() : null);
                    if ((dirtyFlags & 0x19L) != 0) {
                        // safeUnbox turns a null value into false, so a missing view model or an
                        // unset LiveData gives View.GONE for the premium button.
                        if (viewModelUpgradeButtonVisibleGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.upgradeButtonVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelUpgradeButtonVisibleViewVISIBLEViewGONE = ((viewModelUpgradeButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a covers a favorite change, a new view model and a full rebind, but not a
                // change of the upgrade LiveData.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavoriteCourse()
                        viewModelIsFavoriteCourse = viewModel.getSelectedCourseFavorite();
                    }
                    // Registers slot 1 with the favorite LiveData, or null, so its changes arrive
                    // as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelIsFavoriteCourse);


                    // read viewModel.isFavoriteCourse().getValue()
                    viewModelIsFavoriteCourseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteCourse != null ? viewModelIsFavoriteCourse.getValue() : null);
                    // The same false default applies here, so a missing value shows
                    // R.drawable.ic_favorite_off.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelIsFavoriteCourseGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.isFavoriteCourse().getValue() ? filled bookmark : outlined bookmark
                    viewModelIsFavoriteCourseBooleanTrueViewModelIsFavoriteCourseBooleanFalseFavoriteImageVAndroidCo = ((viewModelIsFavoriteCourseGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(coursePremiumButton.getContext(), R.drawable.ic_favorite_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(coursePremiumButton.getContext(), R.drawable.ic_favorite_off)));
                }
        }
        // Applied under the same mask that computed the drawable, so it is never set to the null
        // initial value left by a skipped branch.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coursePremiumButton, viewModelIsFavoriteCourseBooleanTrueViewModelIsFavoriteCourseBooleanFalseFavoriteImageVAndroidCo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind; the callback reads mViewModel at click time, so a later
            // view model change needs no new listener.
            this.premiumButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 matches the one guarding the visibility computation, so the placeholder 0
            // is never applied.
            this.premiumButton.setVisibility(viewModelUpgradeButtonVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads mViewModel at click time, so a click while it is null does nothing; sourceId and the
     * clicked view are not used.
     */
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startUpgrade();
        }
    }

}
