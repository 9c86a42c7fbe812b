@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.Ratings
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.ui.activity.setting.PhoneResultAction
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.activity.setting.SettingPhoneFailure
import com.ralterix.videogallery.ui.activity.setting.SettingPhoneRequest
import com.ralterix.videogallery.ui.activity.setting.SettingPhoneSuccess
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.LatestChildAction
import com.ralterix.videogallery.ui.fragment.main.LatestMainChildFragment
import com.ralterix.videogallery.ui.fragment.main.LatestSelectFailure
import com.ralterix.videogallery.ui.fragment.main.LatestSelectRequest
import com.ralterix.videogallery.ui.fragment.main.LatestSelectSuccess
import com.ralterix.videogallery.ui.fragment.main.LatestUnselectFailure
import com.ralterix.videogallery.ui.fragment.main.LatestUnselectRequest
import com.ralterix.videogallery.ui.fragment.main.LatestUnselectSuccess
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.ui.fragment.my.MyPhoneFailure
import com.ralterix.videogallery.ui.fragment.my.MyPhoneRequest
import com.ralterix.videogallery.ui.fragment.my.MyPhoneSuccess
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * kind selects both the action and the concrete type of owner. A kind paired with the wrong owner
 * fails its cast with ClassCastException.
 */
class TeenageCallbackHandler(
    private val kind: Int,
    private val owner: Any
) : Function2<Any?, Any, Any> {
    override fun invoke(v1: Any?, v2: Any): Any {
        // Kinds 0, 1, 3 and 4 handle movie clicks. Kinds 2 and 7 send a phone request, 5 toggles a
        // selection and 6 handles a rating click.
        return when (kind) {
            0 -> {
                onMovieClicked(v1 as MovieBean)
                Unit
            }

            1 -> {
                onMovieClicked(v1 as MovieBean)
                Unit
            }

            2 -> {
                sendSmsCode(v1 as kotlin.String, v2 as Function0<Unit>)
                Unit
            }

            3 -> {
                onMovieClicked(v1 as MovieBean)
                Unit
            }

            4 -> {
                onMovieClicked(v1 as MovieBean)
                Unit
            }

            5 -> {
                val id = v1 as kotlin.String
                val type = v2 as kotlin.Boolean
                val fragment = owner as LatestMainChildFragment
                // true runs the select request and false runs the unselect request. In each case
                // the second action is shared by the success and failure handlers.
                if (type) {
                    val firstAction = LatestChildAction(fragment, 2)
                    val secondAction = LatestChildAction(fragment, 3)
                    fragment.viewModel.launchRequest(
                        LatestSelectRequest(id, null),
                        LatestSelectSuccess(firstAction, id, secondAction, null),
                        LatestSelectFailure(secondAction, null)
                    )
                } else {
                    val firstAction = LatestChildAction(fragment, 4)
                    val secondAction = LatestChildAction(fragment, 5)
                    fragment.viewModel.launchRequest(
                        LatestUnselectRequest(id, null),
                        LatestUnselectSuccess(firstAction, id, secondAction, null),
                        LatestUnselectFailure(secondAction, null)
                    )
                }
                Unit
            }

            6 -> {
                val ratings = v1 as Ratings
                com.hjq.toast.OOu30078.`〇o〇0O〇0O`(((owner as RatingListFragment).requireActivity()), (ratings.id.toString()))
                Unit
            }

            7 -> {
                sendSmsCode(v1 as kotlin.String, v2 as Function0<Unit>)
                Unit
            }

            else -> {
                // Counts context elements while checking that emissions come from the collecting coroutine
                val count = (v1 as Number).toInt()
                // Every context element is compared with the collector's context under the same
                // key.
                val element = v2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var current: Job? = element as Job
                    var emissionParentJob: Job? = null
                    // Walks up through ScopeCoroutine wrappers. It stops at the collecting job or
                    // at the first job that is not a scope wrapper.
                    while (current != null) {
                        if (current === collectJob || current !is ScopeCoroutine<*>) {
                            emissionParentJob = current
                            break
                        }
                        current = current.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParentJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // A Job counts only when the collector has one. With no collect job, the loop
                    // ends at null and the check passes.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Int.MIN_VALUE marks a mismatched element, so the final count can never equal
                    // the collector's element count.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }

    /**
     * kind 0 uses TeenageFilmActivity, 1 uses ClassificationActivity and 3 uses ChooseFragment.
     * Every other kind, including 4, is treated as ClassificationFragment.
     */
    fun onMovieClicked(data: MovieBean) {
        when (kind) {
            0 -> {
                com.hjq.toast.OOu30078.`〇o〇0O〇0O`((owner as TeenageFilmActivity), data.id.toString())
                Unit
            }

            1 -> {
                com.hjq.toast.OOu30078.`〇o〇0O〇0O`((owner as ClassificationActivity), data.id.toString())
                Unit
            }

            3 -> {
                com.hjq.toast.OOu30078.`〇o〇0O〇0O`(((owner as ChooseFragment).requireActivity()), data.id.toString())
                Unit
            }

            else -> {
                com.hjq.toast.OOu30078.`〇o〇0O〇0O`(((owner as ClassificationFragment).requireActivity()), data.id.toString())
                Unit
            }
        }
    }

    /**
     * kind 2 sends through SettingActivity with result type 0. Every other kind, in practice 7,
     * goes through MyFragment with result type 1.
     */
    fun sendSmsCode(phone: String, callback: Function0<Unit>) {
        when (kind) {
            2 -> {
                val resultAction = PhoneResultAction(callback, 0)
                (owner as SettingActivity).viewModel.launchRequest(
                    SettingPhoneRequest(phone, null),
                    SettingPhoneSuccess(resultAction, null),
                    SettingPhoneFailure(null)
                )
                Unit
            }

            else -> {
                val resultAction = PhoneResultAction(callback, 1)
                (owner as MyFragment).viewModel.launchRequest(
                    MyPhoneRequest(phone, null),
                    MyPhoneSuccess(resultAction, null),
                    MyPhoneFailure(null)
                )
                Unit
            }
        }
    }
}
