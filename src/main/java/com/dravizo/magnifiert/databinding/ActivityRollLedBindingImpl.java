/*
 * Concrete binding for activity_roll_led. A static table maps view ids to slots in a 34-entry
 * array, which mapBindings fills by walking the view tree, and the private constructor passes
 * those slots to the parent as typed views. Setting the click listener or a change in the included
 * toolbar sets bits in mDirtyFlags while holding this object's lock. executeBindings reads and
 * clears those bits, sets the listener on ivBig, ivSe, ivSeBg and ll01 when needed, and then runs
 * the toolbar's bindings. The pending state, invalidation and lifecycle owner are all forwarded to
 * include2, so the toolbar refreshes together with this binding.
 */
package com.dravizo.magnifiert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;

public class ActivityRollLedBindingImpl extends ActivityRollLedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 34 slots in total. The view_toolbar include sits inside the view at slot 0,
        // which is the root, and its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Slots 6 to 33 are found by view id. Slots 0 to 4 are not in this table: those views are
        // located through their tags, which the constructor then resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scr_01, 6);
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.scr_02, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.rg_set, 12);
        sViewsWithIds.put(R.id.rb_01, 13);
        sViewsWithIds.put(R.id.rb_02, 14);
        sViewsWithIds.put(R.id.rb_03, 15);
        sViewsWithIds.put(R.id.con_01, 16);
        sViewsWithIds.put(R.id.tv_input_type, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.seekBar, 19);
        sViewsWithIds.put(R.id.textView4, 20);
        sViewsWithIds.put(R.id.cv_color, 21);
        sViewsWithIds.put(R.id.recycler_text, 22);
        sViewsWithIds.put(R.id.con_02, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.cv_color_bg, 25);
        sViewsWithIds.put(R.id.recycler_bg, 26);
        sViewsWithIds.put(R.id.con_03, 27);
        sViewsWithIds.put(R.id.switch_01, 28);
        sViewsWithIds.put(R.id.textView6, 29);
        sViewsWithIds.put(R.id.seekBar_02, 30);
        sViewsWithIds.put(R.id.switch_02, 31);
        sViewsWithIds.put(R.id.textView7, 32);
        sViewsWithIds.put(R.id.seekBar_03, 33);
    }

    public ActivityRollLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 34 entries, indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRollLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count because the only watched object is include2,
        // which is local field 0 in onFieldChange. The arguments follow the parent constructor's
        // order, not slot order: for example, con01 comes from slot 16 and conBg from slot 0, the
        // root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dravizo.magnifiert.widget.view.CicleView) bindings[21]
            , (com.dravizo.magnifiert.widget.view.CicleView) bindings[25]
            , (android.widget.EditText) bindings[11]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (com.dravizo.magnifiert.widget.view.VerticalTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that were used to find these views during mapping.
        this.conBg.setTag(null);
        // Links the toolbar binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.include2);
        this.ivBig.setTag(null);
        this.ivSe.setTag(null);
        this.ivSeBg.setTag(null);
        this.ll01.setTag(null);
        // Tags the root with this binding so that later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when either this binding or the included toolbar still has bindings left
        // to run.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4). That bit is inside the 0x6 mask in executeBindings, so a
                // full invalidation reapplies the listener even though bit 1 is clear.
                mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well, so it rebinds completely on the same pass.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener. Any other id returns false, which tells the caller
        // that this layout has no such variable. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The value is stored before the dirty bit is set, so executeBindings always reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies any observers of this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is include2, is observed. Every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        // Only fieldId 0 sets bit 0. executeBindings does not test that bit, but it calls
        // executeBindingsOn(include2) on every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means that a setter called during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 covers bit 1 (listener changed) and bit 2 (full invalidate). For example, after
        // setOnClickListener alone the flags are 0x2, and 0x2 & 0x6 = 2, so the listener is
        // applied. A toolbar-only change gives 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBig.setOnClickListener(onClickListener);
            this.ivSe.setOnClickListener(onClickListener);
            this.ivSeBg.setOnClickListener(onClickListener);
            this.ll01.setOnClickListener(onClickListener);
        }
        // The toolbar's bindings run on every pass, whatever the flags are.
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
