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

import com.jallenia.ad.rewardvideo.Extension_ReflectKt;
import com.gyf.immersionbar.u3007u3007;
import com.ralterix.videogallery.ui.activity.search.SearchActivity;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.ralterix.videogallery.widget.dialog.CustomDialog;

import kotlin.coroutines.OOu30078;
import kotlin.u300700oOOo;

import kotlinx.coroutines.u3007O8O00oou3007;
import kotlinx.coroutines.u3007oO00O;

import org.greenrobot.eventbus.u3007oO;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements u3007O8O00oou3007 {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public final Handler getHandler() {
        // The handler is built on first use through the lazy created in the constructor.
        return (Handler) this.mHandlerLazy.getValue();
    }

    public abstract int getLayoutId();

    public final BaseViewModel getViewModel() {
        BaseViewModel baseViewModel = this.mViewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        // Throws if read before onCreate has set the view model.
        kotlin.comparisons.O8u3007oO8u300788.O80("mViewModel");
        throw null;
    }

    public abstract void initData();

    public abstract void initDataObserver();

    public abstract void initView();

    public void handleMessage(Message message) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(message, "msg");
    }

    @Override // kotlinx.coroutines.u3007O8O00oou3007
    public final OOu30078 getCoroutineContext() {
        return this.mScope.〇o0〇o0;
    }

    // Keeps the font scale fixed at 1.0 regardless of the system setting.
    @Override // android.app.Activity
    public Resources getResources() {
        Resources theResources = super.getResources();
        Configuration configuration = theResources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            theResources.updateConfiguration(configuration, theResources.getDisplayMetrics());
        }
        return theResources;
    }

    public final void postLogMessage(String str) {
        getHandler().post(new androidx.constraintlayout.motion.widget.O8u3007oO8u300788(11, this, str));
    }

    public final void postMessage(String str) {
        getHandler().post(new androidx.activity.O8u3007oO8u300788(7, str));
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before setting the lifecycle owner or building the view
        // model, and onCreate is final so subclasses cannot reorder this.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, getLayoutId());
        kotlin.comparisons.O8u3007oO8u300788.o0o8〇(contentView, "setContentView(...)");
        this.mDataBinding = contentView;
        getDataBinding().setLifecycleOwner(this);
        // The view model class is resolved from this activity's generic type, so each subclass
        // must declare a concrete VM.
        BaseViewModel baseViewModel = (BaseViewModel) new ViewModelProvider(this).get(Extension_ReflectKt.getClazz(this));
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(baseViewModel, "<set-?>");
        this.mViewModel = baseViewModel;
        u3007u3007 immersionBar = u3007u3007.OO〇8(this);
        // The light status bar flag is off only for the two film variants and on for all others.
        immersionBar.〇〇((PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isHappyFilm()) ? false : true);
        immersionBar.〇o0〇o0();
        // initData, initView and initDataObserver run in this fixed order, after binding and view
        // model are ready.
        initData();
        initView();
        initDataObserver();
        // Only a SearchActivity registers on the event bus, and only once.
        if ((this instanceof SearchActivity) && !u3007oO.〇Ooo().〇oO(this)) {
            u3007oO.〇Ooo().〇00oOOo(this);
        }
    }

    public final void postFinishAction() {
        getHandler().post(new androidx.activity.O8u3007oO8u300788(8, this));
    }

    public final ViewDataBinding getDataBinding() {
        ViewDataBinding viewDataBinding = this.mDataBinding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        // Throws if read before onCreate has set the binding.
        kotlin.comparisons.O8u3007oO8u300788.O80("mDataBinding");
        throw null;
    }

    public final kotlinx.coroutines.internal.u3007O8 mScope = kotlin.comparisons.O8u3007oO8u300788.〇Ooo();

    public final u300700oOOo mHandlerLazy;

    public long mLastStartTime;
    public BaseViewModel mViewModel;

    public ViewDataBinding mDataBinding;

    public String mLastStartTarget;

    public CustomDialog mDialog;

    public BaseActivity() {
        u3007oO00O.O〇0880(new ActivityLazyInitializer(this, 1));
        this.mHandlerLazy = u3007oO00O.O〇0880(new ActivityLazyInitializer(this, 0));
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        if (u3007oO.〇Ooo().〇oO(this)) {
            u3007oO.〇Ooo().oo0〇OO〇O8(this);
        }
        kotlin.comparisons.O8u3007oO8u300788.OO〇8(this);
        postFinishAction();
        // All pending callbacks, including the one just posted, are dropped before the superclass
        // is destroyed.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Skips a repeated start of the same target within 500 ms.
    @Override // android.app.Activity
    public void startActivityForResult(Intent intent, int i, Bundle bundle) {
        // The target is the component class name, or else the action; an intent with neither is
        // always started.
        String down;
        boolean z = true;
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(intent, "intent");
        if (intent.getComponent() != null) {
            ComponentName component = intent.getComponent();
            kotlin.comparisons.O8u3007oO8u300788.O〇80Oo0O(component);
            down = component.getClassName();
        } else if (intent.getAction() != null) {
            down = intent.getAction();
            kotlin.comparisons.O8u3007oO8u300788.O〇80Oo0O(down);
        } else {
            super.startActivityForResult(intent, i, bundle);
            return;
        }
        kotlin.comparisons.O8u3007oO8u300788.O〇80Oo0O(down);
        boolean equals = kotlin.comparisons.O8u3007oO8u300788.〇oO(down, this.mLastStartTarget);
        // A repeat is skipped only when the target matches the last one and the last start was
        // within 500 ms; e.g. the same class at 1000 ms then 1300 ms is dropped, at 1600 ms it
        // starts.
        if (!equals || this.mLastStartTime < SystemClock.uptimeMillis() - 500) {
            z = false;
        }
        // The target and time are updated even when the start is skipped, so rapid taps keep
        // extending the window.
        this.mLastStartTarget = down;
        this.mLastStartTime = SystemClock.uptimeMillis();
        if (!z) {
            super.startActivityForResult(intent, i, bundle);
        }
    }
}
