package com.ralterix.videogallery.ui.fragment.main

/** Runs when MainViewModel.requestTabList could not load the home tab list. */
interface TabListFailureCallback : () -> Unit
