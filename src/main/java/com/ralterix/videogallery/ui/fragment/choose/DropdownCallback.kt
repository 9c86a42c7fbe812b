package com.ralterix.videogallery.ui.fragment.choose

/**
 * A pick in one of the channel tab's drop-downs (tab 1 type, 2 area, 3 year, else sort), applied
 * to the filter bar and the list as ChannelFilterLambda does.
 */
class DropdownCallback(private val fragment: ChannelFragment, private val tab: Int) : (SelectBean) -> Unit {
    override fun invoke(item: SelectBean) {
        // Drop-down tabs map to ChannelFilterLambda kinds: 1 to 2, 2 to 4, 3 to 3, and anything
        // else to 1.
        val kind = when (tab) {
            1 -> 2
            2 -> 4
            3 -> 3
            else -> 1
        }
        ChannelFilterLambda(kind, fragment)(item.key, item.value)
    }
}
