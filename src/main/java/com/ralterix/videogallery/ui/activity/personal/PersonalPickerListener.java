package com.ralterix.videogallery.ui.activity.personal;

import com.ralterix.videogallery.base.BaseActivity;

public final class PersonalPickerListener implements com.bigkoo.pickerview.listener.u3007O8 {
    public final PersonalActivity activity;

    public PersonalPickerListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void O8〇oO8〇88(int i, int i2) {
        BaseActivity baseActivity = this.activity;
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(baseActivity, "this$0");
        // The picker index is zero-based, the stored value starts at 1.
        PersonalViewModel.fetchRecords$default(
                (PersonalViewModel) baseActivity.getViewModel(), String.valueOf(i + 1), null, null, 30);
    }
}
