/*
 * Runs one of two actions on SelectedFragment chosen by kind. Kind 0 only calls
 * updateVisibility(false, false). Any other kind first calls invokeActivityAction, then
 * updateVisibility(true, true).
 */
package com.ralterix.videogallery.ui.fragment.main

class SelectedFragmentAction(private val fragment: SelectedFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.updateVisibility(false, false)
            }

            else -> {
                fragment.invokeActivityAction()
                fragment.updateVisibility(true, true)
            }
        }
    }
}
