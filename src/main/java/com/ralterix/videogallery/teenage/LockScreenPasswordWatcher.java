package com.ralterix.videogallery.teenage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The lock screen's password field: four digits that match the guardian's password lift the lock;
 * a wrong password is refused and cleared.
 */
public final class LockScreenPasswordWatcher implements TextWatcher {
    private final TeenageLockScreenActivity activity;

    public LockScreenPasswordWatcher(TeenageLockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shorter input is left alone, and checking starts at the fourth character.
        if (s.length() < 4) {
            return;
        }
        if (TeenageModeUtil.checkPassword(s.toString())) {
            TeenageModeUtil.manager.unlock();
            // unlock comes before finish, so the screen closes only once the lock is lifted.
            activity.finish();
        } else {
            activity.postMessage("密码错误");
            // Clearing the text runs this watcher again with length 0, which the length check
            // returns from.
            s.clear();
        }
    }
}
