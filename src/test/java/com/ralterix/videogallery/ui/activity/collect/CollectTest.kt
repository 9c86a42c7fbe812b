/*
 * Tests the favourites screen against the stub server after a guest sign-in: favourites added with
 * the detail page's heart are listed newest first, selected in edit mode and deleted. The test
 * object subscribes to EventBus only while a deletion runs and records each CollectEvent, so the
 * event's flag and ids can be checked. It is unregistered in finally, so later tests never see it.
 * openCollect starts the screen the way its callers do and waits until both the list and the view
 * model's LiveData hold a value.
 */
package com.ralterix.videogallery.ui.activity.collect

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ralterix.videogallery.StubServerRule
import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.teenage.DispatchLambda
import com.ralterix.videogallery.ui.activity.detail.openDetail
import com.ralterix.videogallery.ui.activity.detail.tapHeart
import com.ralterix.videogallery.ui.activity.login.signInAsGuest
import com.ralterix.videogallery.ui.fragment.main.waitFor
import com.ralterix.videogallery.utils.appFlavor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Filled by onCollectEvent only while this instance is registered.
     */
    private val events = ArrayList<CollectEvent>()

    /**
     * EventBus calls this for each CollectEvent posted while the test is registered.
     */
    @Subscribe
    fun onCollectEvent(event: CollectEvent) {
        events.add(event)
    }

    @Before
    fun signIn() {
        appFlavor = ""
        // Each test here needs a signed-in guest before it can favourite anything.
        signInAsGuest()
    }

    /** The favourites screen as the home and My tabs open it, once its list has come. */
    private fun openCollect(count: Int): CollectActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CollectActivity.start(host)
        val collect = Robolectric.buildActivity(CollectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Also waits for the LiveData value, so the count comes from a finished load rather than
        // the empty list that exists before the reply.
        waitFor("$count favourites") { collect.collectList.size == count && collect.viewModel.collectLiveData.value != null }
        return collect
    }

    @Test
    fun favouritesFromTheDetailAreListedAndDeletedTogether() {
        openDetail(1001).tapHeart("收藏成功")
        openDetail(1005).tapHeart("收藏成功")
        val collect = openCollect(2)
        // 1005 was added last and comes first, so the list is newest first.
        assertEquals(listOf(1005, 1001), collect.collectList.map { it.id })
        val binding = collect.dataBinding

        // Edit shows the bottom bar and turns the button into cancel; select-all puts the count,
        // here 2, into the delete label and becomes deselect-all.
        binding.mustEditAny.performClick()
        assertEquals(View.VISIBLE, binding.bottomLayout.visibility)
        assertEquals("取消", binding.mustEditAny.text.toString())
        binding.mustSelectedAllTv.performClick()
        assertEquals("删除（2）", binding.mustDeleteTv.text.toString())
        assertEquals("取消全选", binding.mustSelectedAllTv.text.toString())

        // Registered only around the delete, so only its event is recorded.
        EventBus.getDefault().register(this)
        try {
            binding.mustDeleteTv.performClick()
            waitFor("the deletion") { collect.collectList.isEmpty() && events.isNotEmpty() }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // A single event carries false and the deleted ids in list order, 1005 then 1001.
        assertEquals(CollectEvent(false, arrayListOf(1005, 1001)), events.single())
        // Once the last favourite is gone, the delete label drops its count and the edit button
        // and bar hide; openCollect(0) then confirms the server list is empty too.
        assertEquals("删除", binding.mustDeleteTv.text.toString())
        assertEquals(View.GONE, binding.mustEditAny.visibility)
        assertEquals(View.GONE, binding.bottomLayout.visibility)
        openCollect(0)
    }

    @Test
    fun deletingTheLastFavouritesShowsTheEmptyView() {
        openDetail(1001).tapHeart("收藏成功")
        val collect = openCollect(1)
        // Invokes DispatchLambda on the screen with a copy of its list instead of tapping delete;
        // afterwards the empty view is visible.
        DispatchLambda(1, ArrayList(collect.collectList), collect).invoke()
        assertEquals(View.VISIBLE, collect.dataBinding.emptyView.visibility)
    }

    @Test
    fun aDeletionLeavesNothingSelected() {
        openDetail(1001).tapHeart("收藏成功")
        openDetail(1005).tapHeart("收藏成功")
        // Built without a host so the controller can pause and resume it; 1001 and 1005 are
        // selected before pausing.
        val screen = Robolectric.buildActivity(CollectActivity::class.java).setup()
        val collect = screen.get()
        waitFor("2 favourites") { collect.collectList.size == 2 }
        val binding = collect.dataBinding
        binding.mustEditAny.performClick()
        binding.mustSelectedAllTv.performClick()
        screen.pause()
        // Clears the toast history so tapHeart waits for the new success toast rather than
        // matching the earlier one with the same text.
        ShadowToast.reset()
        openDetail(1007).tapHeart("收藏成功")
        // After resuming, the list reaches 3, and the delete removes only the two selected items,
        // leaving 1007.
        screen.resume()
        waitFor("3 favourites") { collect.collectList.size == 3 }

        EventBus.getDefault().register(this)
        try {
            binding.mustDeleteTv.performClick()
            waitFor("the deletion") { collect.collectList.size == 1 && events.isNotEmpty() }
            // The select-all label is back to its unselected text, so nothing stays selected after
            // a deletion.
            assertEquals("全选", binding.mustSelectedAllTv.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            binding.mustSelectedAllTv.performClick()
            assertEquals("删除（1）", binding.mustDeleteTv.text.toString())
            binding.mustDeleteTv.performClick()
            waitFor("the second deletion") { collect.collectList.isEmpty() && events.size == 2 }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The second event carries only 1007, the one item left.
        assertEquals(CollectEvent(false, arrayListOf(1007)), events[1])
    }

    @Test
    fun leavingEditModeDropsTheSelection() {
        openDetail(1001).tapHeart("收藏成功")
        val binding = openCollect(1).dataBinding
        binding.mustEditAny.performClick()
        binding.mustSelectedAllTv.performClick()
        assertEquals("删除（1）", binding.mustDeleteTv.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Leaving edit mode resets both labels and hides the bar, so the earlier selection is
        // dropped.
        binding.mustEditAny.performClick()
        assertEquals("编辑", binding.mustEditAny.text.toString())
        assertEquals("删除", binding.mustDeleteTv.text.toString())
        assertEquals(View.GONE, binding.bottomLayout.visibility)
    }
}
