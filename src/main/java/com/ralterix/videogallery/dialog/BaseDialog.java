/*
 * Full-screen, transparent DialogFragment base that inflates a layout id, taken from the
 * constructor or from the arguments, and passes the root view to onViewReady for subclasses. Its
 * lifecycle overrides are final: onCreate sets the style, onCreateDialog adds the back-key
 * listener, onCreateView inflates, onViewCreated sets up the immersive status bar and then calls
 * onViewReady, and onStart stretches the window.
 */
package com.ralterix.videogallery.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.videogallery.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Field;

public class BaseDialog extends DialogFragment {
    /**
     * Zero means no layout yet; onCreateView then looks in the arguments before giving up.
     */
    public int layoutResId;
    public View contentView;
    public final boolean animated = true;
    /**
     * True from any show overload until dismiss or dismissAllowingStateLoss resets it.
     */
    public boolean showRequested;

    public BaseDialog() {
    }

    public BaseDialog(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Hook for subclasses, called from onViewCreated with the non-null content root; the default
     * does nothing.
     */
    public void onViewReady(View root) {
    }

    @Override
    public void dismiss() {
        this.showRequested = false;
        // Routed through the state-loss variant so that dismissing after onSaveInstanceState does
        // not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        this.showRequested = false;
        super.dismissAllowingStateLoss();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, or the no-title
        // full-screen theme would not take effect.
        setStyle(STYLE_NO_TITLE,R.style.Dialog_FullScreen);
    }

    @NotNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new BackPressDismissListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        contentView = parent;
        // When the superclass supplies no view, the layout is inflated here; if neither the field
        // nor the arguments give a non-zero id, null is returned.
        if (parent == null) {
            if (layoutResId == 0) {
                // Fall back to a layout id passed in the arguments
                Bundle arguments = getArguments();
                // A missing key yields 0 and null arguments yield null; either way layoutResId
                // stays 0.
                Integer savedLayoutId = arguments != null ? arguments.getInt("ID_LAYOUT_SAVE_KEY", 0) : null;
                if (savedLayoutId != null) {
                    layoutResId = savedLayoutId.intValue();
                }
            }
            int id = this.layoutResId;
            if (id != 0) {
                contentView = inflater.inflate(id, container, false);
            }
        }
        return contentView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Removing the decor padding and the default background lets the content cover the
            // whole screen edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.TOP;
            // animated is final and true, so the window always opens with the input-method slide
            // animation.
            params.windowAnimations = this.animated ? android.R.style.Animation_InputMethod : -1;
            window.setAttributes(params);
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the content under a transparent status bar; requireActivity throws if the fragment
        // is not attached.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        int transparent = ContextCompat.getColor(requireActivity(), android.R.color.transparent);
        immersionBar.statusBarColorInt(transparent);
        immersionBar.init();

        View root = this.contentView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(root);
        this.onViewReady(root);
    }

    @Override
    public final void show(@NotNull FragmentManager fragmentManager, @Nullable String tag) {
        this.showRequested = true;
        // Reset DialogFragment's internal flags so it can be added with commitAllowingStateLoss
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets a show issued after the host has saved its state go through
        // without throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void showNow(FragmentManager manager, String tag) {
        // These overloads keep the superclass's normal commit behaviour and only record the show
        // request.
        this.showRequested = true;
        super.showNow(manager, tag);
    }

    @Override
    public final int show(FragmentTransaction transaction, String tag) {
        this.showRequested = true;
        return super.show(transaction, tag);
    }
}
