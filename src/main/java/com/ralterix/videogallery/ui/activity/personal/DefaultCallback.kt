package com.ralterix.videogallery.ui.activity.personal

/** The personal page's default callbacks after loading or saving the profile: nothing more to do. */
class DefaultCallback private constructor(private val id: Int) : () -> Unit {
    /**
     * Every instance does nothing here, so any of the three constants can be passed where a no-op
     * callback is wanted.
     */
    override fun invoke() {
    }

    companion object {
        @JvmField
        val UPDATE_SUCCESS = DefaultCallback(0)

        @JvmField
        val LOAD_SUCCESS = DefaultCallback(1)

        @JvmField
        val LOAD_ERROR = DefaultCallback(2)
    }
}
