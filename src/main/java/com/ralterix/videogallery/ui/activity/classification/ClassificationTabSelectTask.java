package com.ralterix.videogallery.ui.activity.classification;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.bean.NewClassificationBean;
import com.ralterix.videogallery.databinding.ActivityClassificationBinding;

/**
 * Runnable that selects the tab whose tag matches the bean's id, for posting to the UI after tabs
 * exist.
 */
public final class ClassificationTabSelectTask implements Runnable {
    public final ClassificationActivity activity;
    public final NewClassificationBean bean;
    public final int type;

    // Type 0 selects the area tab, any other type selects the movie type tab.
    static void selectTab(ClassificationActivity classificationActivity, NewClassificationBean newClassificationBean, int i) {
        int i2;
        int i3 = ClassificationActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classificationActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newClassificationBean, "$this_apply");
        // Every matching tab is selected in turn, so with duplicate tags the last match ends up
        // selected; no match leaves the selection unchanged.
        if (i == 0) {
            int tabCount = ((ActivityClassificationBinding) classificationActivity.getBinding()).areaTabLayout.getTabCount();
            for (i2 = 0; i2 < tabCount; i2++) {
                TabLayout.Tab tabAt = ((ActivityClassificationBinding) classificationActivity.getBinding()).areaTabLayout.getTabAt(i2);
                // getTabAt can return null for an index, so such tabs are skipped.
                if (tabAt != null) {
                    // The tag is compared to the id by equality, so a tag of a different boxed
                    // type never matches.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(tabAt.getTag(), newClassificationBean.getAreaId())) {
                        tabAt.select();
                    }
                }
            }
        } else {
            int tabCount = ((ActivityClassificationBinding) classificationActivity.getBinding()).movieTypeTabLayout.getTabCount();
            for (i2 = 0; i2 < tabCount; i2++) {
                TabLayout.Tab tabAt = ((ActivityClassificationBinding) classificationActivity.getBinding()).movieTypeTabLayout.getTabAt(i2);
                if (tabAt != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(tabAt.getTag(), newClassificationBean.getMovieTypeId())) {
                        tabAt.select();
                    }
                }
            }
        }
    }

    /**
     * Type 0 means area tabs; any other value means movie type tabs.
     */
    public ClassificationTabSelectTask(ClassificationActivity classificationActivity, NewClassificationBean newClassificationBean, int i) {
        this.type = i;
        this.activity = classificationActivity;
        this.bean = newClassificationBean;
    }

    @Override
    public final void run() {
        int i = this.type;
        ClassificationActivity classificationActivity = this.activity;
        NewClassificationBean newClassificationBean = this.bean;
        // Both branches forward the same type, so selectTab alone decides which tab layout is
        // searched.
        switch (i) {
            case 0:
                selectTab(classificationActivity, newClassificationBean, i);
                return;
            default:
                selectTab(classificationActivity, newClassificationBean, i);
                return;
        }
    }
}
