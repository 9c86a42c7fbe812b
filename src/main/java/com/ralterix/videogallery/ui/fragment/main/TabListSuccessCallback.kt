package com.ralterix.videogallery.ui.fragment.main

/** Receives the home tab list (a HomeTabResp) that MainViewModel.requestTabList loaded. */
interface TabListSuccessCallback : (Any?) -> Unit
