/*
 * Full-screen lock shown when the usage manager hits the daily limit or the night window. Starter
 * launches it with a "type" extra, and initData picks the tip text from that type and brings up
 * the keyboard on the password field. initView attaches the password watcher and registers the
 * activity as a TeenageModeListener until onDestroy. The back key does nothing, and
 * onRestrictionLifted closes the screen.
 */
package com.ralterix.videogallery.teenage;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.ActivityTeenageLockScreenBinding;

public final class TeenageLockScreenActivity extends BaseActivity<BaseViewModel, ActivityTeenageLockScreenBinding> implements TeenageModeListener {

    public static final Starter lockToast = new Starter();

    /** Opens the lock screen from the Application: type 0 the daily limit, 1 the night window. */
    public static final class Starter {
        public void start(Context context, int type) {
            Intent intent = new Intent(context, TeenageLockScreenActivity.class);
            // The caller passes the Application context, which is not an Activity, so Android
            // requires NEW_TASK to start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    public final void initDataObserver() {

    }

    /**
     * The empty override swallows the back key, so the lock cannot be left without the password or
     * a lifted restriction.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void initView() {
        // Paired with removeListener in onDestroy, so callbacks stop once the screen is gone.
        TeenageModeUtil.addListener(this);
        TextView textView = getDataBinding().mustInputEt;
        textView.addTextChangedListener(new LockScreenPasswordWatcher(this));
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

    @Override
    public final void onRestrictionLifted() {
        postMessage("已离开禁止使用时间段");
        // The manager calls this when a night lock ends. Finishing here dismisses the lock without
        // any password.
        finish();
    }

    @Override
    public final void initData() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        int type = getIntent().getIntExtra("type", 0);
        // A missing extra defaults to 0, the daily-limit text. Its 40 minutes matches the
        // manager's usageLimitMillis of 2400000 ms.
        String tip = type == 0 ? "您已累计观看40分钟，今日无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。" : "您现在正在禁止使用时间段内，无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。";
        getDataBinding().tipsTv.setText(tip);
        getDataBinding().mustInputEt.requestFocus();
        Runnable focusTask = this::showKeyboard;
        // The first focus request runs before the window settles; a second request 500 ms later
        // gives the field time to take focus before the keyboard is asked for.
        getDataBinding().mustInputEt.postDelayed(focusTask, 500L);
    }

    /** Focuses the password field and brings up the keyboard for it. */
    private void showKeyboard() {
        getDataBinding().mustInputEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(getDataBinding().mustInputEt, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
