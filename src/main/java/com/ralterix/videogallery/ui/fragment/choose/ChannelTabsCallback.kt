/*
 * ChannelTabsCallback builds the channel tab bar from a tab response. Only entries whose key_type
 * is VIDEO_TYPE are kept. The first kept entry becomes the fragment's keyword and starts loading
 * its types. Each tab carries its key as the tag.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp

internal class ChannelTabsCallback(val fragment:ChannelFragment) : (HomeTabResp) -> Unit
{
    override operator fun invoke(resp:HomeTabResp)
    {
        with(fragment) {
            fragment.hideLoading()
            val filteredList = ArrayList<HomeTabBean>()
            for (item in resp.list) {
                if (item.key_type == "VIDEO_TYPE") filteredList.add(item)
            }
            filteredList.forEachIndexed { index, tab ->
                if (index == 0) {
                    fragment.keyword = tab.key
                    fragment.loadTypesForVideoType(tab.key)
                }
                // The key stored as the tag lets selection handling find which video type a tab
                // stands for.
                val t = binding.channelTabs.newTab()
                t.text = tab.name
                t.tag = tab.key
                binding.channelTabs.addTab(t)
            }
            // The listener is added only after every tab exists, so adding the tabs does not
            // trigger selection handling.
            binding.channelTabs.addOnTabSelectedListener(TabSelectListener(fragment))
        }
    }
}
