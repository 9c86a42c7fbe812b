/*
 * Routes callbacks to different screens by an index fixed at construction, casting the target to
 * the type that index expects and the argument to the matching payload. Indexes 0, 1, 3 and 4
 * handle view clicks, 2 shows a rewarded ad, 5 and 7 fill movie lists, 6 builds rating tabs with
 * their pager, and 8 to 10 fill ranking, rating and selected lists. Indexes 11 to 13 are string
 * helpers and any other index resumes a continuation. A target or argument of the wrong type
 * throws ClassCastException.
 */
package com.ralterix.videogallery.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.rewardvideo.ViewClickAction
import com.google.android.material.tabs.TabLayout
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.net.bean.HotMovieResp
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.bean.RatingBean
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.pangle.RewardVideoAdLoader
import com.ralterix.videogallery.teenage.TeenagePasswordActivity
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.MessageActivity
import com.ralterix.videogallery.ui.activity.search.SearchResultFragment
import com.ralterix.videogallery.ui.fragment.RatingFragment
import com.ralterix.videogallery.ui.fragment.main.ClassificationFragment
import com.ralterix.videogallery.ui.fragment.main.RankingListFragment
import com.ralterix.videogallery.ui.fragment.main.RatingListFragment
import com.ralterix.videogallery.ui.fragment.main.SelectedFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.widget.ListEmptyView
import com.ralterix.videogallery.widget.SmoothCheckBox
import com.ralterix.videogallery.wxapi.WeChatAuthHelper
import com.ralterix.videogallery.pangle.ActivityLoadCallback
import kotlin.coroutines.Continuation

// 按 index 分发的通用回调，target 为对应的页面或对象
class DialogActionHandler(private val index: Int, private val target: Any) : (Any?) -> Any? {
/**
 * Index 5 reaches the search-result branch and 7 the classification branch; a null response counts
 * as an empty list.
 */
fun onMovieLoaded(data: MovieResp?) {
when (index) {
5 -> {
val fragment = target as SearchResultFragment
val movieAdapter = fragment.movieAdapter
// The empty message comes from the first true check among isBtFilm, isNationalFilm and
// isLatestFilm, else a generic hint.
ListEmptyView(fragment.requireContext()).apply {
setMessage(
if (isBtFilm()) {
"暂无资源，看看别的吧~"
} else if (isNationalFilm()) {
"暂无您需要的内容！"
} else if (isLatestFilm()) {
"暂无搜索结果"
} else {
"暂无相关内容！换个关键词搜搜吧~"
}
)
}.also(movieAdapter::setEmptyView)
val list = data?.list ?: arrayListOf()
// A refresh replaces the list and load-more appends, e.g. 20 old items plus 10 new gives 10 on
// refresh and 30 on load-more.
if (!fragment.isLoadingMore) {
fragment.movieList.clear()
}
fragment.movieList.addAll(list)
fragment.movieAdapter.notifyDataSetChanged()
fragment.finishRefresh()
}
else -> {
val list = data?.list ?: arrayListOf()
val fragment = target as ClassificationFragment
// Page 1 replaces the adapter data and any later page appends to it.
fragment.adapter?.setData(list, fragment.page > 1)
// The check reads the adapter's whole list after the update, so an empty later page keeps earlier
// items on screen.
if ((fragment.adapter?.movies ?: arrayListOf()).isEmpty()) {
// 显示占位图
fragment.showEmptyView(true, true)
}
fragment.binding.refreshLayout.finishRefresh()
}
}
}
fun invoke(view: View) {
when (index) {
0 -> {
val box = target as SmoothCheckBox
// Drawing is switched off and progress reset to 0 before the animation for the new state starts.
val checked = !box.isChecked
box.drawing = false
box.checkedState = checked
box.progress = 0.0f
if (checked) {
box.startCheckedAnimation()
} else {
box.startUncheckedAnimation()
}
// The listener gets checkedState after it was set, so it sees the new value.
box.checkedChangeListener?.onCheckedChanged(box.checkedState)
}
1 -> (target as TeenagePasswordActivity).finish()
3 -> (target as MessageActivity).finish()
else -> (target as UserInfoResp).apply {
if (openid.isEmpty()) {
WeChatAuthHelper().login("personal")
}
}
}
}
override operator fun invoke(arg: Any?): Any? {
when(index) {
// A null or non-View argument throws on the cast.
0, 1, 3, 4 -> invoke(arg as View)
2 -> {
val activity: BaseActivity<*, *> = target as MainActivity
// The loading text is posted before the ad is requested; ActivityLoadCallback gets index 0 and the
// activity.
activity.postShowLoading("加载中...")
RewardVideoAdLoader.instance.showRewardAd(activity, ActivityLoadCallback(0, activity))
}
5 -> onMovieLoaded(arg as MovieResp?)
6 -> (arg as ArrayList<VideoTypeBean>).let { data ->
val fragment = target as RatingFragment
val tabFragmentList = arrayListOf<Fragment>()
// Every entry gets a tab but an id of -1 gets no page, e.g. ids 4, 7, -1 give three tabs and two
// pages; tab positions map to page positions one to one.
data.forEach {
val tab = fragment.binding.tabLayout.newTab()
tab.text = it.name
if (it.id != -1) {
tabFragmentList.add(RatingListFragment.newInstance(it.id))
}
fragment.binding.tabLayout.addTab(tab)
}
//对TabLayout设置OnTabSelectedListener监听,TAB切换，ViewPager2同步切换
fragment.binding.tabLayout.addOnTabSelectedListener(
object : TabLayout.OnTabSelectedListener {
override fun onTabUnselected(tab: TabLayout.Tab) {
}
override fun onTabReselected(tab: TabLayout.Tab) {
}
// Selecting a tab moves the pager to the same position, and the page callback below selects the
// tab, keeping both in step.
override fun onTabSelected(tab: TabLayout.Tab) {
fragment.binding.viewPager.currentItem = tab.position
}
}
)
val pagerAdapter = object : FragmentStateAdapter(fragment) {
override fun getItemCount() = tabFragmentList.size
override fun createFragment(position: Int) = tabFragmentList[position]
}
// Under the bt check, swiping between pages is turned off so only tabs switch them; under the
// happy check, a card in the fragment's view gets a ViewClickAction with index 3.
if (isBtFilm()) {
fragment.binding.viewPager.isUserInputEnabled = false
}else if (isHappyFilm()){
val card = fragment.requireView().findViewById<View>(R.id.must_history_any)
card?.setOnClickListener(ViewClickAction(3, fragment))
}
fragment.binding.viewPager.adapter = pagerAdapter
// Keeps every page alive, so switching tabs doesn't recreate the list fragments; the pager takes no
// limit below 1, even with no pages.
fragment.binding.viewPager.offscreenPageLimit = tabFragmentList.size.coerceAtLeast(1)
//与TabLayout进行联动
fragment.binding.viewPager.registerOnPageChangeCallback(
object : ViewPager2.OnPageChangeCallback() {
override fun onPageSelected(position: Int) {
fragment.binding.tabLayout.getTabAt(position)?.select()
}
override fun onPageScrollStateChanged(state: Int) {
}
override fun onPageScrolled(
position: Int,
positionOffset: Float,
positionOffsetPixels: Int
) {
}
}
)
}
7 -> onMovieLoaded(arg as MovieResp?)
8 -> (arg as RankMovieResp).let { data ->
val fragment = target as RankingListFragment
// The type is non-null, so a null response throws on the cast before refresh ends.
fragment.finishRefresh()
fragment.rankingAdapter.setList(data.list)
}
9 -> (arg as RatingBean?).let { data ->
val list = data?.list ?: arrayListOf()
val fragment = target as RatingListFragment
// Both lists are cleared first, so a null response empties them; data2 is filled and notified
// before ranks is refilled.
fragment.adapter?.apply {
data2.clear()
ranks.clear()
list.indices.forEach { i ->
data2.add(list[i])
}
notifyDataSetChanged()
ranks.addAll(list)
}
// The placeholder shows when ranks is still empty after the update, e.g. for a null response.
if ((fragment.adapter?.ranks ?: arrayListOf()).isEmpty()) {
// 显示占位图
fragment.setLoadingState(true, true)
}
fragment.finishRefresh()
}
// A null response or list becomes an empty list; the !! throws if the adapter is not created yet.
10 -> ((arg as HotMovieResp?)?.list ?: arrayListOf()).let { recommendedData ->
val fragment = target as SelectedFragment
// Each group is followed by its ad row, so a group at index i sits at position 2i and its ad at 2i+1.
fragment.adapter!!.setData(recommendedData)
if ((fragment.adapter?.dataList ?: arrayListOf()).isEmpty()) {
// 显示占位图
fragment.updateVisibility(true, true)
}
}
// Comparing by identity gives a placeholder for the collection itself; anything else uses
// toString, which gives "null" for null.
11 -> return if (arg === (target as AbstractCollection<*>)) {
"(this Collection)"
} else {
arg.toString()
}
// Concatenates target then argument; a null argument throws on the cast.
12 -> return (target as String) + (arg as String)
// Both ends of the range are inclusive, e.g. "abcdef" with 1..3 gives "bcd".
13 -> return (target as CharSequence).slice(arg as IntRange)
else -> {
val e = arg as Throwable?
(target as Continuation<Unit>).resumeWith(Result.success(Unit))
}
}
// Indexes without their own return give Unit.
return Unit
}
}
