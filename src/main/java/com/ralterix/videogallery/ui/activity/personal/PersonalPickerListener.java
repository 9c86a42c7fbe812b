package com.ralterix.videogallery.ui.activity.personal;

import com.ralterix.videogallery.base.BaseActivity;

public final class PersonalPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final PersonalActivity activity;

    public PersonalPickerListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, android.view.View view) {
        BaseActivity baseActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The picker index is zero-based, the stored value starts at 1.
        PersonalViewModel.fetchRecords$default(
                (PersonalViewModel) baseActivity.getViewModel(), String.valueOf(i + 1), null, null, 30);
    }
}
