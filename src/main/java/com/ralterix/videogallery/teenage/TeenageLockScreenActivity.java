package com.ralterix.videogallery.teenage;

import android.widget.TextView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.ActivityTeenageLockScreenBinding;

/**
 * Lock screen shown when the daily limit is reached or during the night window; it listens for
 * mode changes and restriction lifting.
 */
public final class TeenageLockScreenActivity extends BaseActivity<BaseViewModel, ActivityTeenageLockScreenBinding> implements TeenageModeListener {

    public static final com.hjq.toast.OOu30078 lockToast = new com.hjq.toast.OOu30078(20, 0);

    @Override
    public final void initDataObserver() {

    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initView() {
        // Registered here and removed in onDestroy, so the manager's listener list does not keep a
        // finished activity.
        TeenageModeUtil.addListener(this);
        TextView textView = getDataBinding().mustInputEt;
        textView.addTextChangedListener(new com.allen.library.u3007o0u3007o0(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_lock_screen;
    }

    @Override
    public final void onModeChanged(boolean isOpen) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TeenageModeUtil.removeListener(this);
    }

    /**
     * Called when the restriction ends; shows a message and closes the lock screen.
     */
    @Override
    public final void onRestrictionLifted() {
        postMessage("已离开禁止使用时间段");
        finish();
    }

    @Override
    public final void initData() {
        com.gyf.immersionbar.u3007u3007 statusBar = com.gyf.immersionbar.u3007u3007.OO〇8(this);
        statusBar.〇〇(true);
        statusBar.〇o0〇o0();
        // A type of 0, also the default when absent, shows the 40-minute message; any other value
        // shows the banned-hours message.
        int intExtra = getIntent().getIntExtra("type", 0);
        ActivityTeenageLockScreenBinding activityTeenageLockScreenBinding = getDataBinding();
        String string = intExtra == 0 ? "您已累计观看40分钟，今日无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。" : "您现在正在禁止使用时间段内，无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。";
        activityTeenageLockScreenBinding.tipsTv.setText(string);
        getDataBinding().mustInputEt.requestFocus();
        ActivityTeenageLockScreenBinding activityTeenageLockScreenBinding2 = getDataBinding();
        // Posted 500 ms later as a second focus request, since the immediate requestFocus above
        // may run before the window can take input focus.
        androidx.activity.O8u3007oO8u300788 focusTask = new androidx.activity.O8u3007oO8u300788(9, this);
        activityTeenageLockScreenBinding2.mustInputEt.postDelayed(focusTask, 500L);
    }
}
