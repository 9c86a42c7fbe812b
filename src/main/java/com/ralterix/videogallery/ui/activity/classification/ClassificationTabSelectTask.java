/*
 * Runnable that, when run, selects the tab whose tag equals an id from a NewClassificationBean.
 * The tab is looked up in either the area tab layout or the movie type tab layout of the
 * classification activity's binding. The constructor stores the activity, bean and type, and run
 * hands all three to selectTab, which picks the layout and does the matching.
 */
package com.ralterix.videogallery.ui.activity.classification;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.bean.NewClassificationBean;

public final class ClassificationTabSelectTask implements Runnable {
    public final ClassificationActivity activity;
    public final NewClassificationBean bean;
    public final int type;

    // Type 0 selects the area tab, any other type selects the movie type tab.
    static void selectTab(ClassificationActivity classificationActivity, NewClassificationBean newClassificationBean, int type) {
        int index;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classificationActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newClassificationBean, "$this_apply");
        if (type == 0) {
            int tabCount = classificationActivity.getBinding().areaTabLayout.getTabCount();
            // The loop scans every tab and does not stop at a match, so when several tabs share
            // the tag each is selected in turn and the last stays selected; with no match the
            // current selection is left as it was.
            for (index = 0; index < tabCount; index++) {
                TabLayout.Tab tab = classificationActivity.getBinding().areaTabLayout.getTabAt(index);
                // getTabAt returns null for an index with no tab, so such slots are skipped.
                if (tab != null) {
                    // Intrinsics.areEqual is a null-safe equals, so a null area id matches only a
                    // tab whose tag is also null.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(tab.getTag(), newClassificationBean.getAreaId())) {
                        tab.select();
                    }
                }
            }
        } else {
            int tabCount = classificationActivity.getBinding().movieTypeTabLayout.getTabCount();
            for (index = 0; index < tabCount; index++) {
                TabLayout.Tab tab = classificationActivity.getBinding().movieTypeTabLayout.getTabAt(index);
                if (tab != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(tab.getTag(), newClassificationBean.getMovieTypeId())) {
                        tab.select();
                    }
                }
            }
        }
    }

    public ClassificationTabSelectTask(ClassificationActivity classificationActivity, NewClassificationBean newClassificationBean, int type) {
        this.type = type;
        this.activity = classificationActivity;
        this.bean = newClassificationBean;
    }

    @Override
    public final void run() {
        // Both cases make the same call; selectTab decides which layout to use from the type
        // passed along.
        switch (this.type) {
            case 0:
                selectTab(this.activity, this.bean, this.type);
                return;
            default:
                selectTab(this.activity, this.bean, this.type);
                return;
        }
    }
}
