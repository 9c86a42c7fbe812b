/*
 * Recolours the login button and the get-code text as text is typed, so they look active only when
 * the input is complete. Mode 0 treats the edited text as the phone number. Any other mode treats
 * it as the code and reads the phone from phoneEdit. Each colour comes from a when that tests
 * isBtFilm, isNationalFilm and isHappyFilm in a fixed order, so the first true check wins. Only
 * afterTextChanged does any work.
 */
package com.ralterix.videogallery.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.ad.rewardvideo.toColor
import com.ralterix.videogallery.R
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity.Companion.isValidPhone
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isNationalFilm

class PhoneInputWatcher(
    private val activity: PhoneLoginActivity,
    private val mode: Int
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // A null editable skips all work because of the safe call on apply.
                editable?.apply {
                    // A valid phone lights the get-code text. The login button also lights, but
                    // only when codeEdit already holds at least one character; otherwise it keeps
                    // whatever look it had.
                    if (activity.isValidPhone(toString())) {
                        if (activity.viewBinding().codeEdit.text.length > 0) {
                            activity.viewBinding().loginButton.setBackgroundResource(R.drawable.bg_btn_light)
                            activity.viewBinding().loginText.setTextColor(
                                when {
                                    // This when has no isHappyFilm case, so that flag falls to the
                                    // else branch and gets the same colour as isNationalFilm.
                                    isBtFilm() -> {
                                        "#000000".toColor()
                                    }

                                    isNationalFilm() -> {
                                        "#FFFFFF".toColor()
                                    }

                                    else -> {
                                        "#FFFFFF".toColor()
                                    }
                                }
                            )
                        }
                        // Here isNationalFilm is checked before isHappyFilm, so a build where both
                        // are true uses the isNationalFilm colour.
                        activity.viewBinding().getCodeText.setTextColor(
                            when {
                                isBtFilm() -> {
                                    "#22F4AA".toColor()
                                }

                                isNationalFilm() -> {
                                    "#0400FF".toColor()
                                }

                                isHappyFilm() -> {
                                    "#FF616A".toColor()
                                }

                                else -> {
                                    "#333333".toColor()
                                }
                            }
                        )
                    } else {
                        // An invalid phone, including an empty field, dims both the get-code text
                        // and the login button, whatever the code field holds. This when checks
                        // isHappyFilm before isNationalFilm, the reverse of the valid-phone
                        // branch. isHappyFilm gets the same colour here as in that branch, so the
                        // get-code text does not change colour for that flag.
                        activity.viewBinding().getCodeText.setTextColor(
                            when {
                                isBtFilm() -> {
                                    "#B3FFFFFF".toColor()
                                }

                                isHappyFilm() -> {
                                    "#FF616A".toColor()
                                }

                                isNationalFilm() -> {
                                    "#800400FF".toColor()
                                }

                                else -> {
                                    "#999999".toColor()
                                }
                            }
                        )
                        activity.viewBinding().loginButton.setBackgroundResource(R.drawable.bg_btn_dark)
                        activity.viewBinding().loginText.setTextColor(
                            when {
                                isBtFilm() || isHappyFilm() -> {
                                    "#FFFFFF".toColor()
                                }

                                isNationalFilm() -> {
                                    "#80FFFFFF".toColor()
                                }

                                else -> {
                                    "#666666".toColor()
                                }
                            }
                        )
                    }
                }
            }

            else -> {
                // For the code field, the text just typed must be non-empty and phoneEdit must
                // hold a valid phone before the login button lights up.
                editable?.apply {
                    if (editable.isNotEmpty()) {
                        // A non-empty code with an invalid phone changes nothing, leaving the
                        // previous colours in place.
                        if (activity.isValidPhone(
                                activity.binding.phoneEdit.text.toString()
                            )
                        ) {
                            activity.viewBinding().loginButton.setBackgroundResource(R.drawable.bg_btn_light)
                            activity.viewBinding().loginText.setTextColor(
                                when {
                                    isBtFilm() -> {
                                        "#000000".toColor()
                                    }

                                    isNationalFilm() -> {
                                        "#FFFFFF".toColor()
                                    }

                                    else -> {
                                        "#FFFFFF".toColor()
                                    }
                                }
                            )
                        }
                    } else {
                        // An emptied code field always dims the login button, whatever the phone
                        // field holds. The get-code text is left alone in this mode.
                        activity.binding.loginButton.setBackgroundResource(R.drawable.bg_btn_dark)
                        activity.viewBinding().loginText.setTextColor(
                            when {
                                isBtFilm() || isHappyFilm() -> {
                                    "#FFFFFF".toColor()
                                }

                                isNationalFilm() -> {
                                    "#80FFFFFF".toColor()
                                }

                                else -> {
                                    "#666666".toColor()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Both of these callbacks are required by TextWatcher and do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
