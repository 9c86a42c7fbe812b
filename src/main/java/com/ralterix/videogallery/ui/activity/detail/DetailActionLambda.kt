/*
 * Handles DetailActivity events through one callback class whose kind picks the action. Kind 0
 * binds a loaded MovieDetailResp into the views and the suggestion list, and kind 1 applies the
 * favorite status. Kind 5 toggles the favorite through the view model, while the remaining kinds
 * close the screen, start a reward ad, open the description dialog or open feedback. State passes
 * through activity fields: kind 0 sets movieDetail, and kind 1 sets hasLoaded and isFavorite.
 * Kinds 3, 4 and 5 read those fields, so kind 5 only acts after both 0 and 1 have run.
 */
package com.ralterix.videogallery.ui.activity.detail

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.pangle.RewardVideoAdLoader
import com.ralterix.videogallery.pangle.ActivityLoadCallback
import com.ralterix.videogallery.ui.activity.FeedbackActivity
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.utils.isPeopleFilm
import com.zhy.view.flowlayout.TagFlowLayout

internal class DetailActionLambda(
    private val activity: DetailActivity,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * value is cast by kind without a check: kind 0 needs a MovieDetailResp and kind 1 a Boolean,
     * otherwise the cast throws; other kinds ignore value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val movieDetail = value as MovieDetailResp
                // Stored first so kinds 3, 4 and 5, and the video type lookup below, read this
                // detail.
                activity.movieDetail = movieDetail
                val binding = activity.dataBinding
                // Save to browsing history
                DaoHelper.insertOrUpdateBrowsingHistory(movieDetail)
                // Only the first matching variant check adds its extra view; each lookup uses ?.
                // so a layout without that view is skipped.
                if (isPeopleFilm()) {
                    binding.root.findViewById<TextView>(R.id.must_temp_002_tv)?.text =
                        buildString {
                            // Maps video_type_id 1, 2, 4, 6 and 15 to a category label; any other
                            // id, including null, shows the fallback label.
                            when (activity.movieDetail?.video_type_id) {
                                1 -> append("电影")
                                2 -> append("电视剧")
                                4 -> append("动漫")
                                6 -> append("综艺")
                                15 -> append("儿童")
                                else -> append("其他")
                            }
                        }
                } else if (isNationalFilm()) {
                    // 设置评分（满分 5，按半星取整）
                    val ratingBar = binding.root.findViewById<RatingBar>(R.id.rating_score)
                    // Halves the score to a five-star scale, and any fractional part becomes a
                    // half star: half 3.2 gives whole 3 and rating 3.5, while half 4.0 stays 4.
                    val half = (movieDetail.score / 2).toFloat()
                    val whole = (half / 1.0f).toInt().toFloat()
                    ratingBar?.rating = if (half % 1.0f > 0) whole + 0.5f else whole
                } else if (isLatestFilm()) {
                    // A null type_list gives an empty tag list, and null tag names become empty
                    // strings.
                    binding.root.findViewById<TagFlowLayout>(R.id.must_tag_flow)?.adapter =
                        DetailTagAdapter(
                            (movieDetail.type_list ?: emptyList()).map { it.name ?: "" }
                                .toCollection(ArrayList()),
                            activity
                        )
                }

                // 设置封面图片
                Glide.with(activity)
                    .load(movieDetail.logo ?: "")
                    .error(R.drawable.img_loading_error)
                    .into(binding.coverImage)

                // 设置标题
                binding.titleText.text = (movieDetail.title ?: "").ifEmpty { "暂无标题" }

                // 设置姓名（与标题相同）
                binding.nameText.text = (movieDetail.title ?: "").ifEmpty { "暂无标题" }

                // 设置评分
                val ratingText = if (isNationalFilm()) "${movieDetail.score}" else "${movieDetail.score}分"
                // The national variant shows the bare score; the others append the points suffix.
                binding.scoreText.text = ratingText

                // 内容分点：年份·地区·标签
                var content = ""
                // Separator between parts: a bar for the BT, national and happy variants, a middle
                // dot otherwise.
                val split = if (
                    isBtFilm() || isNationalFilm() || isHappyFilm()
                ) " | " else " · "

                val year = movieDetail.year_info?.name ?: ""
                if (year.isNotEmpty()) content = year
                var area = ""
                if (movieDetail.area_list.isNotEmpty()) {
                    // Only the first area is used.
                    area = movieDetail.area_list[0].name ?: ""
                    if (area.isNotEmpty()) {
                        if (year.isNotEmpty()) content += split
                        content += area
                    }
                }
                // Separators go only between non-empty parts: year 2020, no area and tags Action,
                // empty, Drama with the dot separator give 2020 · Action · Drama.
                if (movieDetail.type_list.isNotEmpty()) {
                    movieDetail.type_list.forEachIndexed { index, tagBean ->
                        val tag = tagBean.name ?: ""
                        if (index == 0) {
                            if (year.isNotEmpty() || area.isNotEmpty()) {
                                if (tag.isNotEmpty()) content += split
                            }
                            if (tag.isNotEmpty()) content += tag
                        } else {
                            if (tag.isNotEmpty()) content += split + tag
                        }
                    }
                }
                // Only hides the tip line; nothing here makes it visible again for a later detail
                // that has content.
                if (content.isEmpty()) {
                    binding.tipText.visibility = View.INVISIBLE
                }
                binding.tipText.text = content

                // 设置最新更新信息
                binding.updateText.text = movieDetail.gather ?: ""

                // 设置描述
                val descriptionText = if (isNationalFilm()) {
                    // The label is made black by a font tag, and desc is appended inside the HTML
                    // string, so any markup in it is parsed too.
                    Html.fromHtml("<font color='#000000'>简介：</font>" + (movieDetail.desc ?: "").ifEmpty { "暂无简介" })
                } else if (isHappyFilm()) {
                    // The happy variant shows only the performers here; its description goes to
                    // tv_movie_short below.
                    movieDetail.performer
                }  else if (isLatestFilm()) {
                    val pos = if (movieDetail.area_list.isNotEmpty()) {
                        (movieDetail.area_list[0].name ?: "").ifEmpty { "未知" }
                    } else {
                        "未知"
                    }
                    // Lists area, year, performers and description separated by blank lines, each
                    // falling back to an unknown or no-summary placeholder.
                    StringBuilder("地区：$pos")
                        .appendLine()
                        .appendLine()
                        .append("年份：")
                        .append(
                            (movieDetail.year_info?.name ?: "").ifEmpty {"未知"}
                        )
                        .appendLine()
                        .appendLine()
                        .append("主演：")
                        .append(
                            (movieDetail.performer ?: "").ifEmpty { "未知" }
                        )
                        .appendLine()
                        .appendLine()
                        .append("简介：")
                        .appendLine()
                        .appendLine()
                        .append(
                            (movieDetail.desc ?: "").ifEmpty { "暂无简介" }
                        ).toString()
                } else {
                    // Default layout: description indented by two tabs, then the director, an
                    // editor line that is always the unknown placeholder, and the performers.
                    StringBuilder("\t\t" + (movieDetail.desc ?: "").ifEmpty { "暂无简介" })
                        .appendLine()
                        .appendLine()
                        .append("导演：")
                        .append((movieDetail.director ?: "").ifEmpty { "未知" })
                        .appendLine()
                        .append("编辑：")
                        .append("未知")
                        .appendLine()
                        .append("主演：")
                        .append(
                            (movieDetail.performer ?: "").ifEmpty { "未知" }
                        ).toString()
                }
                binding.descriptionText.text = descriptionText
                if (isBtFilm()) {
                    // In the BT variant this block is hidden when desc is empty, and it is never
                    // shown again here.
                    binding.root.findViewById<View>(R.id.must_desc_any)?.apply {
                        if ((movieDetail.desc ?: "").isEmpty()) {
                            visibility = View.GONE
                        }
                    }
                } else if (isHappyFilm()) {
                    activity.findViewById<TextView>(R.id.tv_movie_short)?.text =
                        (movieDetail.desc ?: "").ifEmpty { "暂无简介" }
                }

                // 电影或无更新信息时不显示更新信息
                if (movieDetail.video_type_id == 1) {
                    binding.updateText.visibility = View.INVISIBLE
                } else if ((movieDetail.gather ?: "").isEmpty()) {
                    binding.updateText.visibility = View.INVISIBLE
                } else {
                    // Visibility is set in every case, unlike tipText, so a later detail with
                    // gather text shows the line again.
                    binding.updateText.visibility = View.VISIBLE
                }

                // 设置猜你喜欢
                val list = activity.movieItems
                // movieItems is the list movieAdapter reads; clearing and refilling it drops
                // suggestions from an earlier detail, and a null like_list leaves it empty.
                list.clear()

                val movies: List<MovieBean>? = movieDetail.like_list
                if (movies != null) {
                    list.addAll(movies)
                }

                activity.movieAdapter.notifyDataSetChanged()
            }

            1 -> {
                val isCollected = value as Boolean
                // Marks the status as known; kind 5 refuses to toggle until this is true.
                activity.hasLoaded = true
                activity.isFavorite = isCollected
                val collectImageView = (activity.dataBinding.root).findViewById<ImageView>(R.id.iv_detail_collect)
                collectImageView?.isSelected = isCollected
            }

            2 -> {
                activity.finish()
            }
            3 -> {
                // The ad starts only once a detail is loaded; the loading indicator is posted
                // first, and ActivityLoadCallback with code 1 receives the ad outcome.
                if (activity.movieDetail!= null) {
                    // 显示广告
                    activity.postShowLoading("加载中")
                    RewardVideoAdLoader.instance
                        .showRewardAd(activity, ActivityLoadCallback(1, activity))
                }

            }
            4 -> {
                // movieDetail is passed as is, so it is null if the detail has not loaded yet.
                DialogHelper.showMovieDescDialog(activity, activity.movieDetail)
            }

            5 -> {
                // Refuses to toggle before kind 1 has reported the status and posts an error
                // message instead.
                if (!activity.hasLoaded) {
                    activity.postMessage("收藏状态有误")
                    return
                }
                val movieDetail = activity.movieDetail ?: return
                val isFavorite = activity.isFavorite
                val collectImageView = (activity.dataBinding.root).findViewById<ImageView>(R.id.iv_detail_collect)

                // The current state picks the request: a collected item is cancelled, otherwise it
                // is added. Success goes to FavoriteToggleAction with the icon (0 for cancel, 1
                // for add). Failure goes to CollectResultLambda 5, the cancel-failure message, or
                // 6, which falls to its else branch and posts the add-failure message.
                if (isFavorite) {
                    activity.viewModel.cancelCollect(
                        movieDetail.id.toString(),
                        FavoriteToggleAction(activity, collectImageView, 0),
                        CollectResultLambda(activity, 5)
                    )
                } else {
                    activity.viewModel.addCollect(
                        movieDetail.id.toString(),
                        FavoriteToggleAction(activity, collectImageView, 1),
                        CollectResultLambda(activity, 6)
                    )
                }
            }

            else -> {
                // Any kind above 5, and any negative kind, opens the feedback screen.
                FeedbackActivity.start(activity)
            }
        }

    }
}
