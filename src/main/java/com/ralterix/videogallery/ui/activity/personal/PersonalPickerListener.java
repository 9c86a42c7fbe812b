/*
 * Saves the option chosen in PersonalActivity's picker as the gender value of the profile.
 */
package com.ralterix.videogallery.ui.activity.personal;

public final class PersonalPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final PersonalActivity activity;

    public PersonalPickerListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, android.view.View view) {
        PersonalActivity personalActivity = this.activity;
        // Mask 30 sets bits 2, 4, 8 and 16, so birthday and area codes go out as null and the
        // default update callbacks are used, while gender, bit 1, is kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalActivity, "this$0");
        // The picker index is zero-based, the stored value starts at 1.
        PersonalViewModel.saveProfile(
                personalActivity.getViewModel(), String.valueOf(options1 + 1), null, null, 30);
    }
}
