/*
 * Switches a ClassificationFragment's status view to show content and stop loading, then sets the
 * empty view by index: index 0 hides it, and any other index may show it and then requests a page.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.databinding.FragmentClassificationBinding

class ClassificationTabAction(
    private val index: Int,
    private val fragment: ClassificationFragment
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                main()
            }
            else -> {
                loadVideos()
            }
        }
    }

    private fun main() {
        binding.statusView.showContent()
        binding.statusView.hideLoading()
        fragment.showEmptyView(false, false)
    }

    private fun loadVideos() {
        binding.statusView.showContent()
        binding.statusView.hideLoading()
        // The empty view is turned on only for a first load, so a load-more request leaves it
        // alone.
        if (!fragment.isLoadingMore) {
            fragment.showEmptyView(true, true)
        }
        fragment.requestPage()
    }

    private val binding: FragmentClassificationBinding
        get() = fragment.binding as FragmentClassificationBinding
}
