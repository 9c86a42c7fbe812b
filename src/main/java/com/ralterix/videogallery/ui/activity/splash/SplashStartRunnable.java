/*
 * Runnable that performs one of two SplashActivity steps, picked by the type fixed at
 * construction.
 */
package com.ralterix.videogallery.ui.activity.splash;

import com.ralterix.videogallery.base.BaseViewModel;

public final class SplashStartRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity splashActivity, int type) {
        this.type = type;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.type) {
            // Type 0 launches a fetch on the activity's view model. SplashLoginHandler receives
            // the result along with AgreementAction variants 1 and 2 on the same activity. The
            // error path runs that same variant 2 action through InvokeBlockCoroutine.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                BaseViewModel viewModel = splashActivity.getViewModel();
                AgreementAction successAction = new AgreementAction(splashActivity, 1);
                AgreementAction failureAction = new AgreementAction(splashActivity, 2);
                viewModel.launchCoroutine(new FetchRequestCoroutine(), new SplashLoginHandler(successAction, failureAction),
                        new InvokeBlockCoroutine(failureAction));
                return;
            default:
                // Any type other than 0 goes straight on to the main screen.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.navigateToMain();
                return;
        }
    }
}
