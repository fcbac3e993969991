/*
 * Fills the show binding by mapping seven view slots from the inflated tree and keeps ivBack's
 * click listener in step with the bound variable. Setting the listener or invalidating sets bits
 * in mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears those bits
 * and reassigns the listener when either bit was set. No nested binding or observable field is
 * tracked.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRollCaptionsShowBindingImpl extends ActivityRollCaptionsShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 and 1 are the tagged root and ivBack, and slots 2
        // to 6 are the id-mapped views below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lljy.cjfdj.R.id.vv_bg, 2);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.scr_01, 3);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.tv_01, 4);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.scr_02, 5);
        sViewsWithIds.put(com.lljy.cjfdj.R.id.tv_02, 6);
    }

    public ActivityRollCaptionsShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRollCaptionsShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dravizo.magnifiert.widget.view.VerticalTextView) bindings[6]
            , (android.widget.VideoView) bindings[2]
            );
        // Clears the binding tags of the two tagged views once they are mapped.
        this.conBg.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass assigns ivBack's listener even while it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes it,
                // so any invalidate reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, only this binding's own bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            // A value of another type for id 1 makes the cast throw ClassCastException; any other
            // id returns false.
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
            // In this class, bit 0x1 marks the listener; observers of property 1 are notified
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is observed and no field change can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a listener set during the pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so ivBack gets
        // the listener; after invalidateAll they are 0x2, which is also nonzero. A null listener
        // is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
