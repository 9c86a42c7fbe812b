/*
 * Builds the phone-login screen's binding. mapBindings collects the layout into a nine-slot array,
 * and the constructor casts slots 1 to 8 and passes them to its parent in slot order. A single
 * dirty bit tracks pending rebinds. Nothing is bound to data, so a rebind only clears that bit.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids map to slots 1 to 8, and root slot 0 brings the total to the 9 below. The slot
        // number decides which constructor argument each view becomes, so must_code_et in slot 7
        // arrives seventh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_phone_et, 2);
        sViewsWithIds.put(R.id.must_code_tv, 3);
        sViewsWithIds.put(R.id.must_phone_any, 4);
        sViewsWithIds.put(R.id.must_login_tv, 5);
        sViewsWithIds.put(R.id.must_login_any, 6);
        sViewsWithIds.put(R.id.must_code_et, 7);
        sViewsWithIds.put(R.id.must_login_wx_any, 8);
    }

    public ActivityPhoneLoginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to ShapeLinearLayout and slot 8 to plain View. If the layout declares a
        // different class for either id, this cast throws when the binding is built.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
