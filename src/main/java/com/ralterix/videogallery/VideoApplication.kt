/*
 * Runs each library's init once per process before any activity starts. MMKVUtil.init must come
 * before any screen reads a setting, because its prefs are lateinit and a read before init throws.
 */
package com.ralterix.videogallery

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.RetrofitClient
import com.ralterix.videogallery.ui.activity.splash.HotSplashStarter
import com.ralterix.videogallery.teenage.TeenageModeUtil
import com.ralterix.videogallery.ui.fragment.choose.Router
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.initAppFlavor

/** The app's Application: the inits the started code needs before its first activity. */
class VideoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        initAppFlavor(this)
        Toaster.init(this)
        MMKVUtil.init(this)
        RetrofitClient.init(this)
        DaoHelper.init(this)
        Router.init(this)
        // Registered here, HotSplashStarter sees every activity of the process, starting with the
        // first.
        registerActivityLifecycleCallbacks(HotSplashStarter())
        TeenageModeUtil.init(this)
        Utils.init(this)
    }
}
