package com.ralterix.videogallery.ui.activity.classification;

import com.ralterix.videogallery.databinding.ActivityClassificationBinding;

/**
 * Runnable that scrolls the result list back to its first item.
 */
public final class ClassificationScrollTask implements Runnable {
    public final ClassificationActivity activity;
    public final int type;

    static void scrollToTop(ClassificationActivity classificationActivity) {
        int i = ClassificationActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classificationActivity, "this$0");
        ((ActivityClassificationBinding) classificationActivity.getBinding()).recyclerView.scrollToPosition(0);
    }

    public ClassificationScrollTask(ClassificationActivity classificationActivity, int i) {
        this.type = i;
        this.activity = classificationActivity;
    }

    @Override
    public final void run() {
        // Every type performs the same scroll, so the type value has no effect.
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
