/*
 * Fills the roll-captions binding by mapping the inflated view tree into a fixed array of slots,
 * then keeps the click listener on four views in step with the bound variable. A setter or
 * invalidateAll sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits, and it applies the listener only if the
 * listener bit or the full-invalidate bit is set. The included toolbar binding is observed as
 * local field 0, and its own pending bindings are executed at the end of every pass.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRollCaptionsBindingImpl extends ActivityRollCaptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots: slots 0 to 4 are tagged views, slot 5 is the included toolbar, and
        // slots 6 to 27 are views found by id. setIncludes on slot 0 places the view_toolbar
        // layout inside the root at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.lljy.cjfdj.R.layout.view_toolbar});
        // Maps each view id to its slot; these views carry no binding tag and are located by id
        // while mapBindings walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lljy.cjfdj.R.id.vv_bg, 6);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.scr_01, 7);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.tv_01, 8);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.scr_02, 9);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.tv_02, 10);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.constraintLayout2, 11);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.et_text, 12);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.tv_input_type, 13);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.switch_01, 14);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.textView3, 15);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.seekBar, 16);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.textView6, 17);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.seekBar_02, 18);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.textView4, 19);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.cv_color, 20);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.recycler_text, 21);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.view1, 22);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.textView5, 23);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.cv_color_bg, 24);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.recycler_bg, 25);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.textView7, 26);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.recycler_video, 27);
    }

    public ActivityRollCaptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the slot array that the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRollCaptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange. Slot numbers come from the tables above; for example, etText is id-mapped
        // to 12 and the root conBg sits in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dravizo.magnifiert.widget.view.CicleView) bindings[20]
            , (com.dravizo.magnifiert.widget.view.CicleView) bindings[24]
            , (android.widget.EditText) bindings[12]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.dravizo.magnifiert.widget.view.VerticalTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.widget.VideoView) bindings[6]
            );
        // Views 0 to 4 were located through binding tags; once they are mapped, their tags are
        // cleared.
        this.conBg.setTag(null);
        // Registers the toolbar binding as a child, so that it is rebound along with this binding.
        setContainedBinding(this.include2);
        this.ivBig.setTag(null);
        this.ivSe.setTag(null);
        this.ivSeBg.setTag(null);
        this.ll01.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view can
        // find it.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings assigns the listener even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already selects every update in
                // executeBindings, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the included toolbar reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            // A value of another type for id 1 makes the cast throw ClassCastException; any other
            // id returns false and changes nothing.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener; notifyPropertyChanged then informs observers of property
            // 1 before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding include2, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls outside the 0x6 mask in executeBindings, so a toolbar change
                    // alone does not reassign the listeners; returning true still reports the
                    // change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes the same lifecycle as this binding.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x6 covers the listener bit and the full-invalidate bit. Example: after
        // setOnClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so all four views get the
        // listener; flags of 0x1 from a toolbar change give 0, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBig.setOnClickListener(onClickListener);
            this.ivSe.setOnClickListener(onClickListener);
            this.ivSeBg.setOnClickListener(onClickListener);
            this.ll01.setOnClickListener(onClickListener);
        }
        // Runs regardless of the flags; the toolbar binding decides from its own state whether it
        // has work to do.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
