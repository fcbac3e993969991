/*
 * Binds the image enlarge layout: a static table maps view ids to slots, the constructor pulls the
 * located views out of the slot array into typed fields, and executeBindings copies the current
 * click listener onto five views whenever a dirty flag asks for it. Setters and invalidateAll only
 * set flags and request a rebind, so the views change on the next binding pass.
 */
package com.dravizo.magnifiert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;

/**
 * Binds activity_bitmap_enlarge: slot 0 is the root, slots 1-5 the views that get the click
 * listener, the rest come from the ids below.
 */
public class ActivityBitmapEnlargeBindingImpl extends ActivityBitmapEnlargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 6 to 20; slots 1 to 5 have no entry here, and those views have their tags
        // cleared by the constructor once located.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_space, 6);
        sViewsWithIds.put(R.id.main_image, 7);
        sViewsWithIds.put(R.id.crop_panel, 8);
        sViewsWithIds.put(R.id.con_02, 9);
        sViewsWithIds.put(R.id.rsb_02, 10);
        sViewsWithIds.put(R.id.con_03, 11);
        sViewsWithIds.put(R.id.filter_group, 12);
        sViewsWithIds.put(R.id.iv_01, 13);
        sViewsWithIds.put(R.id.tv_01, 14);
        sViewsWithIds.put(R.id.iv_02, 15);
        sViewsWithIds.put(R.id.tv_02, 16);
        sViewsWithIds.put(R.id.iv_03, 17);
        sViewsWithIds.put(R.id.tv_03, 18);
        sViewsWithIds.put(R.id.iv_04, 19);
        sViewsWithIds.put(R.id.tv_04, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBitmapEnlargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: 0 for the root, 1 to 5 for the listener views, 6 to 20 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBitmapEnlargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is bound, which is why onFieldChange always
        // returns false. Each cast picks a slot, for example ivBack is slot 1 and workSpace slot
        // 6; a slot whose view type disagrees with the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.xinlan.imageeditlibrary.editimage.view.CropImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch) bindings[7]
            , (com.jaygoo.widget.RangeSeekBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ll01.setTag(null);
        this.ll02.setTag(null);
        this.ll03.setTag(null);
        this.ll04.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag so the first binding pass attaches the listener, which is null
        // until one is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 covers every binding, so a pending 0x1 is not
                // needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id returns false, and an object under id 1 that
        // is not a View.OnClickListener throws ClassCastException.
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
        // The field is written before the flag, so the pass started by requestRebind reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during the pass raises a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Listener flag or the catch-all.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // all five views get the listener; a pass with flags 0 changes nothing.
            this.ivBack.setOnClickListener(onClickListener);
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
