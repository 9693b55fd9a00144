/*
 * Binds a video player screen whose only variable, isVisible, shows or hides an id-less linear
 * layout held in slot 1. setIsVisible stores the value, sets bit 0x1 and requests a rebind;
 * executeBindings copies and clears the bits under the lock and applies VISIBLE or GONE when the
 * value or a full invalidation is pending. The player view, back button and lecture title are
 * located through the id map and passed to the parent but are not bound to data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import androidx.media3.ui.PlayerView;

import com.dravivel.cybersecurity.ethicalhacker.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 4 because slot 0 is the root and slot 1 is the linear
        // layout found by its binding mark; the constructor's casts must use the same indexes.
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.lectureTitle, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bits: 0x1 isVisible set, 0x2 full invalidation; starts at -1 so work is pending until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, linear layout, player view, back button and lecture title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (androidx.media3.ui.PlayerView) bindings[2]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than isVisible.
        if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.isVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxIsVisible = false;
        java.lang.Boolean isVisible = this.isVisible;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 means isVisible or full invalidation; both bits lead to the same visibility update.
        if ((dirtyFlags & 0x3L) != 0) {


                // safeUnbox maps a null flag to false, so before setIsVisible is called the layout
                // is GONE. Example: setIsVisible(true) sets 0x1, and the next pass computes
                // VISIBLE and clears the flags.
                androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxIsVisible) {
                        // These bits go only into the local copy and do not affect the check
                        // below, which tests 0x3 alone.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidViewViewVISIBLEAndroidViewViewGONE = (androidViewViewVISIBLEAndroidViewViewGONEViewDataBindingSafeUnboxIsVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE also removes the layout from measurement, not only from drawing.
            this.mboundView1.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

}
