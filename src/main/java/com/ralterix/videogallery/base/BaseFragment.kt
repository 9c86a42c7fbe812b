/*
 * onCreateView inflates each fragment's layout through data binding, gives the binding the
 * fragment's view lifecycle, and creates the view model from the class that getClazz reads off the
 * subclass's generic superclass. onViewCreated then registers with EventBus when asked and runs
 * the hooks. The first onResume runs lazyLoad once, and onDestroy unregisters. The binding and
 * view model are lateinit, so they are usable only from onCreateView on. The loading helpers
 * forward to a hosting BaseActivity and do nothing in any other host.
 */
package com.ralterix.videogallery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.rewardvideo.getClazz
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's fragments: inflates [getLayoutId] through data binding, builds the view model of the
 * first type argument, and calls the subclasses' hooks (they override them under several names) in a fixed order.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mDataBinding: DB
    lateinit var viewModel: VM
    private var lazyLoaded = false

    val binding: DB get() = mDataBinding
    val dataBinding: DB get() = mDataBinding
    val mViewBinding: DB get() = mDataBinding

    /**
     * getLayoutId falls back to layoutId, so a subclass may override either one; if it overrides
     * neither, id 0 goes to the inflater.
     */
    open fun getLayoutId(): Int = layoutId()
    open fun layoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view. getClazz needs VM to be a concrete class in the subclass's declaration,
        // or its casts throw.
        viewModel = ViewModelProvider(this).get(getClazz<VM>(this))
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops a second onViewCreated, after the view is rebuilt, from
        // registering again.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        onViewCreated()
        onViewCreatedHook()
        initView()
        initViews()
        initRecyclerView()
        initData()
        initListener()
        initListeners()
        setListeners()
        initClickListeners()
        observeData()
        observeViewModel()
        loadData()
        showBannerAd()
    }

    override fun onResume() {
        super.onResume()
        // lazyLoaded belongs to the fragment, not its view, so lazyLoad runs on the first resume
        // only, even after the view is recreated.
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoad()
        }
        onResumeFragment()
    }

    /**
     * Unregistering here rather than when the view goes keeps events arriving while the view is
     * being rebuilt.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    open fun useEventBus(): Boolean = false
    open fun onViewCreated() {}
    open fun onViewCreatedHook() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initRecyclerView() {}
    open fun initData() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun initClickListeners() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun loadData() {}
    open fun showBannerAd() {}
    open fun lazyLoad() {}
    open fun onResumeFragment() {}
    open fun refreshUserInfo() {}
    open fun showDialog() {}

    /** The activity's loading dialog, when it is one of the app's. */
    fun showLoading(message: String?) {
        (activity as? BaseActivity<*, *>)?.postShowLoading(message)
    }

    fun hideLoading() {
        (activity as? BaseActivity<*, *>)?.postHideLoading()
    }

    fun invokeActivityAction() = hideLoading()

    /**
     * Only a Boolean true shows the dialog; false, null or any other value hides it.
     */
    fun setLoadingState(loading: Any?) {
        if (loading == true) showLoading(null) else hideLoading()
    }

    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showMessage(message: String) = showToast(message)

    fun showAlert(message: String?) {
        if (!message.isNullOrEmpty()) showToast(message)
    }
}
