/*
 * Runnable that, when run, scrolls the classification screen's recycler view back to position 0
 * through the static scrollToTop helper. The constructor stores the activity and a type code that
 * run switches on.
 */
package com.ralterix.videogallery.ui.activity.classification;

public final class ClassificationScrollTask implements Runnable {
    public final ClassificationActivity activity;
    public final int type;

    static void scrollToTop(ClassificationActivity classificationActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classificationActivity, "this$0");
        classificationActivity.getBinding().recyclerView.scrollToPosition(0);
    }

    public ClassificationScrollTask(ClassificationActivity classificationActivity, int type) {
        this.type = type;
        this.activity = classificationActivity;
    }

    @Override
    public final void run() {
        // Case 0, case 1 and default all call scrollToTop, so the stored type does not change the
        // outcome.
        switch (this.type) {
            case 0:
                scrollToTop(this.activity);
                break;
            case 1:
                scrollToTop(this.activity);
                break;
            default:
                scrollToTop(this.activity);
                break;
        }
    }
}
