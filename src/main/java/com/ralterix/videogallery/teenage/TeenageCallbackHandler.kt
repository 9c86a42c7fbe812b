/*
 * Adapts one two-argument callback to several screens. Kind decides how item and extra are cast
 * and which owner type is assumed, so kind and owner must be paired correctly when the handler is
 * constructed. Movie clicks open DetailActivity from the owner's activity, and SMS-code requests
 * start a coroutine on the owner's view model. Kind 5 adds or removes a collection entry through
 * the fragment's view model. Every branch returns Unit, and unknown kinds do nothing.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.Ratings
import com.ralterix.videogallery.ui.activity.classification.ClassificationActivity
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.ui.activity.login.SendCodeResultHandler
import com.ralterix.videogallery.ui.activity.setting.NetworkUnstableToast
import com.ralterix.videogallery.ui.activity.setting.PhoneResultAction
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.activity.setting.SmsCodeSender
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.activity.detail.AddCollectTask
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.detail.CollectEventPoster
import com.ralterix.videogallery.ui.activity.detail.DetailFavoriteCollector
import com.ralterix.videogallery.ui.activity.detail.ErrorCallbackOnly
import com.ralterix.videogallery.ui.activity.detail.requestRemoveCollect
import com.ralterix.videogallery.ui.fragment.main.LatestLoadFailureHandler
import com.ralterix.videogallery.ui.fragment.main.LatestMainChildFragment
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.ui.fragment.my.NetworkErrorHandler
import com.ralterix.videogallery.ui.fragment.my.SendResultHandler
import com.ralterix.videogallery.ui.fragment.my.SendSmsCodeAction

class TeenageCallbackHandler(
    private val kind: Int,
    private val owner: Any
) : Function2<Any?, Any, Any> {
    /**
     * Item and extra are untyped, so a kind whose casts do not match the passed values throws
     * ClassCastException. Kinds 0, 1, 3 and 4 expect a MovieBean item and ignore extra, while
     * kinds 2 and 7 expect a phone String and a no-argument callback.
     */
    override fun invoke(item: Any?, extra: Any): Any {
        return when (kind) {
            0 -> {
                onMovieClicked(item as MovieBean)
                Unit
            }

            1 -> {
                onMovieClicked(item as MovieBean)
                Unit
            }

            2 -> {
                sendSmsCode(item as String, extra as Function0<Unit>)
                Unit
            }

            3 -> {
                onMovieClicked(item as MovieBean)
                Unit
            }

            4 -> {
                onMovieClicked(item as MovieBean)
                Unit
            }

            5 -> {
                val id = item as String
                val type = extra as Boolean
                val fragment = owner as LatestMainChildFragment
                // Extra sets the direction: true starts requestRemoveCollect and false starts
                // AddCollectTask. Each path gives the fragment two LatestLoadFailureHandler
                // instances with distinct codes, 2 and 3 for removal and 4 and 5 for adding. The
                // second instance goes both to the success handler and to ErrorCallbackOnly as the
                // error callback.
                if (type) {
                    val firstAction = LatestLoadFailureHandler(fragment, 2)
                    val secondAction = LatestLoadFailureHandler(fragment, 3)
                    fragment.viewModel.launchCoroutine(
                        { requestRemoveCollect(id) },
                        CollectEventPoster(firstAction, id, secondAction),
                        ErrorCallbackOnly(secondAction)
                    )
                } else {
                    val firstAction = LatestLoadFailureHandler(fragment, 4)
                    val secondAction = LatestLoadFailureHandler(fragment, 5)
                    fragment.viewModel.launchCoroutine(
                        AddCollectTask(id),
                        DetailFavoriteCollector(firstAction, id, secondAction),
                        ErrorCallbackOnly(secondAction)
                    )
                }
                Unit
            }

            6 -> {
                val ratings = item as Ratings
                // Kind 6 takes a Ratings item, not a MovieBean, and uses its id, so its owner must
                // be a RatingListFragment.
                DetailActivity.startSelf(((owner as RatingListFragment).requireActivity()), (ratings.id.toString()))
                Unit
            }

            7 -> {
                sendSmsCode(item as String, extra as Function0<Unit>)
                Unit
            }

            else -> Unit
        }
    }

    /**
     * Chooses the starting context by kind. Kinds 0 and 1 use the owner activity directly, and
     * kind 3 uses the ChooseFragment's host activity. Any other kind, which from invoke means 4,
     * casts owner to ClassificationFragment. requireActivity throws if the fragment is not
     * attached.
     */
    fun onMovieClicked(data: MovieBean) {
        when (kind) {
            0 -> {
                DetailActivity.startSelf((owner as TeenageFilmActivity), data.id.toString())
                Unit
            }

            1 -> {
                DetailActivity.startSelf((owner as ClassificationActivity), data.id.toString())
                Unit
            }

            3 -> {
                DetailActivity.startSelf(((owner as ChooseFragment).requireActivity()), data.id.toString())
                Unit
            }

            else -> {
                DetailActivity.startSelf(((owner as ClassificationFragment).requireActivity()), data.id.toString())
                Unit
            }
        }
    }

    /**
     * Kind 2 sends through the SettingActivity view model, with result code 0 on PhoneResultAction
     * and SmsCodeSender wrapped in executeRequest. Every other kind, which from invoke means 7,
     * uses the MyFragment view model with code 1 and its own success and network-error handlers.
     */
    fun sendSmsCode(phone: String, callback: Function0<Unit>) {
        when (kind) {
            2 -> {
                val resultAction = PhoneResultAction(callback, 0)
                (owner as SettingActivity).viewModel.launchCoroutine(
                    { ApiClientHelper.executeRequest { SmsCodeSender(phone).send() } },
                    { SendCodeResultHandler(resultAction).handle(it) },
                    { NetworkUnstableToast()(it) }
                )
                Unit
            }

            else -> {
                val resultAction = PhoneResultAction(callback, 1)
                (owner as MyFragment).viewModel.launchCoroutine(
                    { SendSmsCodeAction(phone)() as Result },
                    { SendResultHandler(resultAction)(it) },
                    { NetworkErrorHandler()(it) }
                )
                Unit
            }
        }
    }
}
