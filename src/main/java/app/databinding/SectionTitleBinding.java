/*
 * Shows a title built from the MainViewModel's selected-section LiveData: the section id, a dot
 * and a space, then the section name. The RecyclerView is only located and handed to the
 * SectionBinding base; nothing is bound to it here. setViewModel and LiveData changes set bits in
 * dirtyFlags and request a rebind. executeBindings takes those bits, re-registers the observed
 * LiveData and rewrites the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivel.cybersecurity.ethicalhacker.BR;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.cybersecurity.ethicalhacker.model.Section;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class SectionTitleBinding extends SectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the RecyclerView is found by id, into slot 2; the container
        // and title in slots 0 and 1 are located without an id entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravivel.cybersecurity.ethicalhacker.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;

    public SectionTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone forces a full pass, because the only mask executeBindings checks, 0x7,
            // includes it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Field 0 is the selected-section LiveData registered in executeBindings; its change marks
        // 0x1 and returns true, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionData((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionData(androidx.lifecycle.MutableLiveData<com.dravivel.cybersecurity.ethicalhacker.model.Section> SectionData, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleViewJavaLangStringNull = null;
        com.dravivel.cybersecurity.ethicalhacker.MainViewModel viewModel = this.viewModel;
        com.dravivel.cybersecurity.ethicalhacker.model.Section sectionDataGetValue = null;
        LiveData<Section> sectionData = null;
        java.lang.String viewModelSectionDataStringNullTitleGetSectionNameViewModelSectionDataStringNullTitleJavaLangObjectNull1 = null;
        int viewModelSectionDataStringNullTitleGetSectionNameString2MainViewModelSectionDataStringNullTitleGetSectionName = 0;
        java.lang.String viewModelSectionDataStringNullTitleJavaLangObjectNull = null;

        // A new section value (0x1), a new view model (0x2) or an invalidation (0x4) each
        // recompute the whole title.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, sectionData stays null and the title falls to the empty case
                // below.
                if (viewModel != null) {
                    // read viewModel.sectionData
                    sectionData = viewModel.getSelectedSection();
                }
                // Registering on each pass moves the observer to whatever LiveData the current
                // view model returns. Passing null drops the earlier registration, so LiveData
                // from a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, sectionData);


                if (sectionData != null) {
                    // read viewModel.sectionData.getValue()
                    sectionDataGetValue = sectionData.getValue();
                }


                // A null section value leaves the id at 0 and the name null.
                if (sectionDataGetValue != null) {
                    // read viewModel.sectionData.getValue().sectionId
                    viewModelSectionDataStringNullTitleGetSectionNameString2MainViewModelSectionDataStringNullTitleGetSectionName = sectionDataGetValue.getSectionId();
                    // read viewModel.sectionData.getValue().sectionName
                    viewModelSectionDataStringNullTitleJavaLangObjectNull = sectionDataGetValue.getSectionName();
                }


                // read viewModel.sectionData.getValue().sectionId + ". "
                viewModelSectionDataStringNullTitleGetSectionNameViewModelSectionDataStringNullTitleJavaLangObjectNull1 = (viewModelSectionDataStringNullTitleGetSectionNameString2MainViewModelSectionDataStringNullTitleGetSectionName) + (". ");
                // read (viewModel.sectionData.getValue().sectionId + ". ") + (viewModel.sectionData.getValue().sectionName)
                titleViewJavaLangStringNull = (viewModelSectionDataStringNullTitleGetSectionNameViewModelSectionDataStringNullTitleJavaLangObjectNull1) + (viewModelSectionDataStringNullTitleJavaLangObjectNull);
        }
        // Example: id 3 and name Networking give "3. Networking". With no section value, string
        // concatenation gives "0. null".
        if ((dirtyFlags & 0x7L) != 0) {

            // The binding adapter compares the new text with the current one and skips the update
            // when they are equal.
            TextViewBindingAdapter.setText(this.titleView, titleViewJavaLangStringNull);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravivel.cybersecurity.ethicalhacker.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravivel.cybersecurity.ethicalhacker.MainViewModel ViewModel) {
        // Stores the model first, so the pass started by bit 0x2 reads it. The new model's
        // LiveData is registered only when that pass runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work means only a nonzero dirtyFlags.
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
        flag 0 (0x1L): viewModel.sectionData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
