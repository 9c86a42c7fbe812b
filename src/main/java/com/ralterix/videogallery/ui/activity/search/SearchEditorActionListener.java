package com.ralterix.videogallery.ui.activity.search;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = SearchActivity.DEFAULT_FLAG;
        SearchActivity searchActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is the IME search action.
        if (i != 3) {
            return false;
        }
        // Returning true marks the action as consumed once the search runs.
        searchActivity.performSearch();
        return true;
    }
}
