/*
 * Supplies shared setup for data-bound activities that own a view model. onCreate binds the layout
 * named by getLayoutId, gets the view model for the class that getClazz(this) returns, and sets
 * the status bar font. It then calls initData, initView and initDataObserver, so those hooks can
 * already use getDataBinding and getViewModel. A lazily built Handler runs the post helpers for
 * the toast and the loading dialog. onDestroy clears that Handler, unregisters from EventBus,
 * cancels the coroutine scope and dismisses the dialog.
 */
package com.ralterix.videogallery.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallenia.ad.rewardvideo.Extension_ReflectKt;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.videogallery.ui.activity.search.SearchActivity;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.ralterix.videogallery.widget.dialog.CustomDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope {
    public static final int DEFAULT_CODE = 0;

    public final Handler getHandler() {
        return (Handler) this.mHandlerLazy.getValue();
    }

    public abstract int getLayoutId();

    /**
     * Throws an uninitialized-property exception if called before onCreate has assigned the view
     * model.
     */
    public final VM getViewModel() {
        VM baseViewModel = this.mViewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public abstract void initData();

    public abstract void initDataObserver();

    public abstract void initView();

    public void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.mScope.getCoroutineContext();
    }

    // Keeps the font scale fixed at 1.0 regardless of the system setting.
    @Override // android.app.Activity
    public Resources getResources() {
        // The shared Configuration is changed in place and pushed back with updateConfiguration
        // only when the scale differs, so later calls skip the update.
        Resources theResources = super.getResources();
        Configuration configuration = theResources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            theResources.updateConfiguration(configuration, theResources.getDisplayMetrics());
        }
        return theResources;
    }

    public final void postShowLoading(String message) {
        // The post helpers queue their work on the handler, and onDestroy removes anything still
        // queued.
        getHandler().post(() -> showLoadingDialog(message));
    }

    public final void postMessage(String message) {
        getHandler().post(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first because getDataBinding throws until mDataBinding is assigned.
        // setLifecycleOwner lets bound LiveData follow this activity's lifecycle.
        DB contentView = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.mDataBinding = contentView;
        getDataBinding().setLifecycleOwner(this);
        // A ViewModelProvider scoped to this activity returns the same instance again when a
        // configuration change recreates the activity.
        VM baseViewModel = new ViewModelProvider(this).get(Extension_ReflectKt.<VM>getClazz(this));
        Intrinsics.checkNotNullParameter(baseViewModel, "<set-?>");
        this.mViewModel = baseViewModel;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The status bar uses dark text unless isBtFilm or isHappyFilm returns true.
        immersionBar.statusBarDarkFont(!(PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isHappyFilm()));
        immersionBar.init();
        initData();
        initView();
        initDataObserver();
        // Only SearchActivity registers with EventBus here, and the isRegistered check prevents a
        // second registration.
        if ((this instanceof SearchActivity) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void postHideLoading() {
        getHandler().post(this::dismissLoadingDialog);
    }

    public final DB getDataBinding() {
        DB viewDataBinding = this.mDataBinding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    public final CoroutineScope mScope = CoroutineScopeKt.MainScope();

    public final Lazy mHandlerLazy;

    /**
     * The uptime milliseconds and target of the last start request, which startActivityForResult
     * uses to detect repeats.
     */
    public long mLastStartTime;
    public VM mViewModel;

    public DB mDataBinding;

    public String mLastStartTarget;

    public CustomDialog mDialog;

    public BaseActivity() {
        this.mHandlerLazy = LazyKt.lazy(new ActivityLazyInitializer(this, 0));
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        // EventBus is unregistered and the scope is cancelled before the superclass is destroyed,
        // so event handlers and coroutines tied to this activity stop with it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CoroutineScopeKt.cancel(this, null);
        dismissLoadingDialog();
        // All pending callbacks are dropped before the superclass is destroyed.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Skips a repeated start of the same target within 500 ms.
    @Override // android.app.Activity
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // An intent with neither a component nor an action is started at once and leaves the
        // stored target and time unchanged.
        String target;
        boolean skip = true;
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.getComponent() != null) {
            ComponentName component = intent.getComponent();
            Intrinsics.checkNotNull(component);
            target = component.getClassName();
        } else if (intent.getAction() != null) {
            target = intent.getAction();
            Intrinsics.checkNotNull(target);
        } else {
            super.startActivityForResult(intent, requestCode, options);
            return;
        }
        Intrinsics.checkNotNull(target);
        boolean sameTarget = Intrinsics.areEqual(target, this.mLastStartTarget);
        // A start is skipped only when the target matches the last one and the last request was at
        // most 500 ms ago. With a request at 1000 ms, a repeat at 1300 ms tests 1000 < 800, which
        // is false, so it is dropped. A repeat at 1600 ms tests 1000 < 1100, which is true, so it
        // proceeds.
        if (!sameTarget || this.mLastStartTime < SystemClock.uptimeMillis() - 500) {
            skip = false;
        }
        // The target and time are stored even for a skipped request, so taps on the same target
        // every 300 ms keep being skipped.
        this.mLastStartTarget = target;
        this.mLastStartTime = SystemClock.uptimeMillis();
        if (!skip) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
    /** The binding under the other names the subclasses read it by. */
    public final DB getBinding() {
        return getDataBinding();
    }

    public final DB getMViewBinding() {
        return getDataBinding();
    }

    public final DB viewBinding() {
        return getDataBinding();
    }

    // The loading dialog of postShowLoading / postHideLoading.
    private void showLoadingDialog(String message) {
        // Shows nothing once the activity is finishing, since a runnable posted earlier may run
        // after finish was called.
        if (isFinishing()) {
            return;
        }
        if (this.mDialog == null) {
            this.mDialog = new CustomDialog(this);
            // The content is a bare ProgressBar and the user cannot cancel the dialog;
            // postHideLoading and onDestroy close it.
            this.mDialog.setContentView(new ProgressBar(this));
            this.mDialog.setCancelable(false);
        }
        this.mDialog.show();
    }

    /**
     * Does nothing when no dialog has been created, as when onDestroy runs without any earlier
     * postShowLoading.
     */
    private void dismissLoadingDialog() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }
}
