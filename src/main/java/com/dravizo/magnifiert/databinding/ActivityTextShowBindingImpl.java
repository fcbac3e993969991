/*
 * Binds the text display layout across 24 slots with one listener flag and one catch-all flag;
 * setters and invalidateAll only set bits and request a rebind, and executeBindings then reads and
 * clears the bits and puts the current listener on nine views.
 */
package com.dravizo.magnifiert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;

/**
 * Binds activity_text_show: slot 0 is the root, slots 1-9 the views that get the click listener,
 * the rest come from the ids below.
 */
public class ActivityTextShowBindingImpl extends ActivityTextShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 10 to 23; slots 1 to 9 hold the listener views, located without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from, 10);
        sViewsWithIds.put(R.id.tv_to, 11);
        sViewsWithIds.put(R.id.con_01, 12);
        sViewsWithIds.put(R.id.spinner_one, 13);
        sViewsWithIds.put(R.id.spinner_two, 14);
        sViewsWithIds.put(R.id.con_02, 15);
        sViewsWithIds.put(R.id.iv_01, 16);
        sViewsWithIds.put(R.id.tv_01, 17);
        sViewsWithIds.put(R.id.iv_02, 18);
        sViewsWithIds.put(R.id.tv_02, 19);
        sViewsWithIds.put(R.id.iv_03, 20);
        sViewsWithIds.put(R.id.tv_03, 21);
        sViewsWithIds.put(R.id.iv_04, 22);
        sViewsWithIds.put(R.id.tv_04, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTextShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: root 0, listener views 1 to 9, id table 10 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTextShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slot order for the listener views: ivBack 1, ivCopyOne 2, ivCopyTwo
        // 3, ivSwitch 4, tvCommit 5, ll01 to ll04 6 to 9; a slot whose view type disagrees with
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[13]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root of this layout is a LinearLayout, so this cast must stay in step with the
        // layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags of the nine listener views are cleared after they are located.
        this.ivBack.setTag(null);
        this.ivCopyOne.setTag(null);
        this.ivCopyTwo.setTag(null);
        this.ivSwitch.setTag(null);
        this.tvCommit.setTag(null);
        this.ll01.setTag(null);
        this.ll02.setTag(null);
        this.ll03.setTag(null);
        this.ll04.setTag(null);
        setRootTag(root);
        // Catch-all flag so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since the constructor's invalidateAll
        // leaves 0x2 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits, since it covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; a non-listener object under it throws ClassCastException.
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
        // Set before the flag so the pass sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock; a setter running during the pass raises a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Listener flag or the catch-all.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags 0x1 after a new listener give 0x1 & 0x3 = 1, so all nine views are
            // updated at once; flags 0 skip the block.
            this.ivBack.setOnClickListener(onClickListener);
            this.ivCopyOne.setOnClickListener(onClickListener);
            this.ivCopyTwo.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
            this.tvCommit.setOnClickListener(onClickListener);
            this.ll01.setOnClickListener(onClickListener);
            this.ll02.setOnClickListener(onClickListener);
            this.ll03.setOnClickListener(onClickListener);
            this.ll04.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
