/*
 * Builds the happy home page from separate requests. lazyLoad asks for the banners and for the
 * four movie sections by position name, and each section's response goes to its own grid setup.
 * onResumeFragment reads the browsing history each time the page resumes, so the continue-watching
 * card follows the latest entry. A banner success goes to HomeDataObserver kind 0 and the history
 * to kind 1, while a banner failure or throwable closes the loading dialog directly through
 * refreshData.
 */
package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentHomeBinding
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.net.bean.HomeMovie
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.ralterix.videogallery.ui.fragment.main.MainViewModel
import com.ralterix.videogallery.utils.DaoHelper
import kotlin.jvm.internal.Ref

/**
 * Happy build's first home page: banner carousel, the "continue watching" card of the newest
 * history entry, and four sections of three movies.
 */
class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>() {

    companion object {
        @JvmStatic
        fun historyBinding(fragment: HomeFragment): FragmentHomeBinding = fragment.binding
    }

    /**
     * Each section's movies; the matching adapters below stay null until something sets them.
     */
    val lastList = ArrayList<HomeMovie>()
    val classicList = ArrayList<HomeMovie>()
    val filmList = ArrayList<HomeMovie>()
    val animationList = ArrayList<HomeMovie>()

    var lastAdapter: HomeMovieAdapter? = null
    var classicAdapter: HomeMovieAdapter? = null
    var filmAdapter: HomeMovieAdapter? = null
    var animationAdapter: HomeMovieAdapter? = null

    val pangleAdHelper = PangleAdHelper()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        binding.banner.addBannerLifecycleObserver(this)
        // HomeScrollAdListener gets two fresh mutable BooleanRef holders that it can flip between
        // scroll events.
        binding.rootScroll.setOnScrollChangeListener(
            HomeScrollAdListener(binding, Ref.BooleanRef(), this, Ref.BooleanRef())
        )
    }

    override fun lazyLoad() {
        showAlert(null)
        viewModel.launchCoroutine({
            ApiClientHelper.executeRequest { ApiClientHelper.getClient().getBanners(hashMapOf()) }
        }, {
            if (it is SuccessResult) HomeDataObserver(this, 0)(it.data) else refreshData()
        }, {
            refreshData()
        })
        // Each section is its own request, so one failing does not stop the others; a failed
        // result is ignored and a throwable is only printed.
        loadSection("LAST", HomeLastGridSetup(this))
        loadSection("CLASSIC", HomeClassicGridSetup(this))
        loadSection("MOVIE", HomeFilmGridSetup(this))
        loadSection("ANIMATION", HomeAnimationGridSetup(this))
    }

    override fun onResumeFragment() {
        // Read on every resume rather than once, so a video watched since the last visit reaches
        // the continue card.
        DaoHelper.getAllBrowsingHistory(HomeDataObserver(this, 1))
    }

    /** The page's data arrived: the loading dialog goes. */
    fun refreshData() = invokeActivityAction()

    private fun loadSection(position: String, setup: (HappyHomeMovieResp) -> Unit) {
        viewModel.launchCoroutine({
            ApiClientHelper.executeRequest {
                ApiClientHelper.getClient().getPositionMovies(hashMapOf("position" to position))
            }
        }, {
            if (it is SuccessResult) setup(it.data as HappyHomeMovieResp)
        }, {
            it.printStackTrace()
        })
    }
}
