/*
 * Observes two kinds of home data, chosen by the type given at construction. Type 0 expects a
 * BannerResp and sets up the banner carousel. Every other type expects a list of history records
 * and shows or hides the history panel.
 */
package com.ralterix.videogallery.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.ad.rewardvideo.toColor
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.net.bean.BannerResp
import com.ralterix.videogallery.ui.activity.detail.DetailActivity

class HomeDataObserver(private val fragment: HomeFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            /**************************************
             **************获取Banner列表***********
             **************************************/
            0 -> {
                // Throws if data is null or not a BannerResp.
                val resp = data as BannerResp
                fragment.refreshData()
                val binding = fragment.binding
                // A fresh HomeBannerAdapter is set on each emission, so the banner shows only the
                // latest list.
                binding.banner.setAdapter(HomeBannerAdapter(resp.list))
                binding.banner.let { banner ->
                    banner.setIndicator(fragment.binding.indicator, false)
                    banner.setIndicatorRadius(8)
                    banner.setBannerRound(10f)
                    banner.setIndicatorSelectedColor("#FF6652".toColor())
                    banner.setIndicatorNormalColor("#22ffffff".toColor())
                    banner.setIndicatorSelectedWidth(20)
                    banner.setIndicatorNormalWidth(10)
                    // Banner taps reach HomeItemClickListener.OnBannerClick, which opens
                    // DetailActivity with the tapped banner's link.
                    banner.setOnBannerListener(HomeItemClickListener(fragment, 0))
                }
            }
            /**************************************
             **************获取观看历史数据*********
             **************************************/
            else -> {
                // Unchecked cast: only the List type is checked here, and a wrong element type
                // fails later when history[0] is used as a HistoryDbBean.
                val history = data as List<HistoryDbBean>
                if (history.isNotEmpty()) {
                    HomeFragment.historyBinding(fragment).clHistory.visibility = View.VISIBLE
                    // Only the first record is shown; the click handler captures it, so tapping
                    // opens that movie by its id.
                    history[0].let { bean ->
                        val binding = fragment.binding
                        binding.tvName.text = bean.movieTitle
                        Glide.with(binding.ivCover).load(bean.movieCoverUrl)
                            .into(binding.ivCover)
                        binding.tvDetail.setOnClickListener {
                            DetailActivity.startSelf(fragment.requireActivity(), bean.movieId.toString())
                        }
                    }
                } else {
                    HomeFragment.historyBinding(fragment).clHistory.visibility = View.GONE
                }
            }
        }
    }
}
