/*
 * Shows a three-column grid of category tabs fetched from the network, opens search or a list
 * screen on taps, and loads a native express ad. initView attaches the grid to an adapter backed
 * by dataList and asks the view model to fetch the tabs. A successful response replaces dataList's
 * contents and refreshes the adapter, while the error, failure and exception paths only run an
 * empty finish callback. Item clicks read dataList by position, so the list and the adapter must
 * stay in step. The ads saved from showDialog are passed to the ad helper in onDestroy.
 */
package com.ralterix.videogallery.ui.fragment.classification

import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentNewClassificationBinding
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.ui.activity.search.SearchActivity
import com.ralterix.videogallery.ui.adapter.NewClassificationAdapter
import com.ralterix.videogallery.utils.isNationalFilm
import java.util.HashMap

class NewClassificationFragment : BaseFragment<NewClassificationViewModel, FragmentNewClassificationBinding>() {

    private val dataList = ArrayList<HomeTabBean>()
    /**
     * The adapter shares dataList itself, so the grid updates by changing dataList and then
     * notifying the adapter.
     */
    private val adapter = NewClassificationAdapter(dataList)
    private val adManager = PangleAdHelper()
    /**
     * Stays null until an ad load returns a non-empty list, and is passed to destroy in onDestroy
     * even if still null.
     */
    private var items: List<TTNativeExpressAd>? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId() = R.layout.fragment_new_classification

    override fun onViewCreated() {

    }

    override fun initView() {
        with(binding) {
            mustRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            mustRecyclerView.adapter = adapter
        }
        // Clears dataList before adding, so each successful load replaces the grid's contents
        // instead of appending to them.
        val onSuccess: (ArrayList<HomeTabBean>) -> Unit = {
            dataList.clear()
            dataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Empty, so error, failure and thrown cases leave the grid showing whatever dataList
        // already held.
        val onFinish: () -> Unit = {}
        viewModel.launchCoroutine(
            {
                ApiClientHelper.executeRequest {
                    val params = HashMap<String, String>()
                    params["position"] = "TYPE_TAB"
                    ApiClientHelper.getClient().getHomeTabNew(params)
                }
            },
            { result ->
                if (result is SuccessResult) {
                    // Casts the success payload to HomeTabResp without a check.
                    onSuccess((result.data as HomeTabResp).list)
                }
                if (result is ErrorResult) {
                    onFinish()
                }
                if (result is FailureResult) {
                    onFinish()
                }
            },
            { throwable ->
                throwable.printStackTrace()
                onFinish()
            }
        )
    }

    override fun initListeners() {
        binding.mustSearchAny.clickDelay {
            SearchActivity.start(requireActivity(), "")
        }

        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                else -> {
                    // When isFastClickOnce returns true, the tap does nothing.
                    if (!isFastClickOnce()) {
                        // When isNationalFilm is true, the tapped bean opens a national film list
                        // and the handler returns early, so the category list launch below is
                        // skipped.
                        if (isNationalFilm()) {
                            val item = dataList[position]
                            if (item is HomeTabBean) {
                                ActivityLauncher.launchNationalFilmList(
                                    this@NewClassificationFragment.requireActivity(),
                                    item
                                )
                            }
                            return@setOnItemClickListener
                        }
                        // Passes the whole list with the tapped position, so the opened screen
                        // gets every tab along with the selected index.
                        ActivityLauncher.launchCategoryList(
                            this@NewClassificationFragment.requireActivity(),
                            "",
                            dataList,
                            position
                        )
                    }
                }
            }
        }
    }

    override fun showDialog() {
        val width = requireActivity().applicationContext.resources.displayMetrics.widthPixels
        // 200dp converted to pixels
        val expressViewHeight =
            (requireContext().resources.displayMetrics.density * 200F + 0.5f).toInt()
        adManager.loadNativeExpressAd(
            width,
            expressViewHeight,
            requireActivity()
        ) { ad ->
            if (ad != null && ad.isNotEmpty()) {
                items = ad
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adManager.destroy(items)
    }

    override fun onResume() {
        super.onResume()
        // The dark status bar font is applied on each resume, but only when isNationalFilm is
        // true.
        if (isNationalFilm()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }
}
