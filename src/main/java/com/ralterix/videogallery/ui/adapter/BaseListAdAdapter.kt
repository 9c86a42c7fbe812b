/*
 * Keeps two lists for a RecyclerView, with the adapter showing the items list and not sourceList:
 * ToggleState entries become ad rows, AdapterPlaceholder entries an empty row, and everything else
 * a normal row of type T. The view type from getItemViewType picks which holder onCreateViewHolder
 * inflates and which branch onBindViewHolder runs. Subclasses supply the layouts, the ad container
 * id and how a normal row is filled. An ad row is marked selected when it binds only while
 * exposeAds is true, and refreshAdRange sets that flag and re-notifies unselected ad rows in a
 * given range.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R

/**
 * 列表和广告适配器基类
 */
abstract class BaseListAdAdapter<T>(private val activity: FragmentActivity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * sourceList is not read by this class; the rows shown, their count and their positions all
     * come from items, which may also hold ad and placeholder entries.
     */
    val sourceList = ArrayList<T>()
    /**
     * Public so the span lookup can tell normal rows apart; placeholders use 0 and ads use 2, so
     * all three types differ.
     */
    val itemViewType = 1
    private val adViewType = 2
    val items = ArrayList<Any>()

    // 延迟获取的布局填充器
    private val layoutInflater by lazy { LayoutInflater.from(activity) }



    // 单条目点击回调
    var itemClickListener: ((T) -> Unit)? = null
    // 子view点击回调
    var childClickListener: ((Int, T) -> Unit)? = null
    // 接收点击的子view id
    var childClickIds: List<Int>? = null
    // 空布局中展示的头布局
    var headerView: View? = null

    // 记录第一个可见item
    var firstVisiblePos = RecyclerView.NO_POSITION

    // 记录最后一个可见item
    var lastVisiblePos = RecyclerView.NO_POSITION

    // 具体条目展示布局id
    abstract fun getItemLayoutRes(): Int

    // 广告布局id
    abstract fun getAdLayoutRes(): Int

    // 广告布局容器id
    abstract fun getAdContainerId(): Int

    // 广告布局是否显示回调
    abstract fun onAdBound()

    // 展示item条目
    abstract fun bindItem(holder: BaseListAdViewHolder, item: Any)

    /**
     * Set by the subclass; while it is null the empty row gets no header, because the header takes
     * this view's height.
     */
    var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = items.size

    /**
     * For items [movie, ToggleState, AdapterPlaceholder] this gives 1, 2 and 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is ToggleState -> adViewType
            item is AdapterPlaceholder -> 0
            else -> itemViewType
        }
    }

    /**
     * Any type other than the ad or item type, including the placeholder's 0, gets the empty
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            adViewType -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(getAdLayoutRes(), parent, false)
                AdViewHolder(view)
            }

            itemViewType -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(getItemLayoutRes(), parent, false)
                ItemViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is EmptyViewHolder -> {
                // Clearing first removes a header added by an earlier bind of this holder, so
                // adding it again does not hit a view that already has a parent; -1 is
                // MATCH_PARENT, so the header spans the width and takes the list's full height.
                val container: LinearLayout? = holder.getViewOrNull(R.id.container)
                container?.apply {
                    removeAllViews()
                    headerView?.let { header ->
                        recyclerView?.let {
                            addView(header, LinearLayout.LayoutParams(-1, it.height))
                        }
                    }
                }
            }

            is ItemViewHolder -> {
                val item = items[position]
                bindItem(holder, item)
                // The click handler is only attached if a listener exists at bind time, but it
                // calls whatever listener is set when the click happens; the item is cast to T
                // unchecked.
                if (itemClickListener != null) {
                    holder.itemView.clickDelay {
                        itemClickListener?.invoke(item as T)
                    }
                }
                // Each listed child id that exists in this row gets a handler passing that id and
                // the row's item.
                childClickIds?.apply {
                    if (isNotEmpty()) {
                        if (childClickListener != null) {
                            for (viewId in this) {
                                holder.getViewOrNull<View>(viewId)?.clickDelay {
                                    childClickListener?.invoke(viewId, item as T)
                                }
                            }
                        }
                    }
                }
            }

            is AdViewHolder -> {
                // selected becomes true the first time this row binds while exposure is on, and
                // nothing here sets it back, so later refreshes skip the row.
                val adState = items[position] as ToggleState
                val container: ViewGroup? = holder.getViewOrNull(getAdContainerId())

                container?.apply {
                    removeAllViews()
                    if (!adState.selected && exposeAds) {
                        adState.selected = true
                    }
                }
            }
        }
    }

    // 是否曝光广告
    private var exposeAds = true

    // 控制对应item是否曝光广告
    fun refreshAdRange(firstVisible: Int, lastVisible: Int, exposeAds: Boolean) {
        // Passing false only stores the flag; passing true with -1 for either bound stores it and
        // notifies nothing.
        this.exposeAds = exposeAds
        if (this.exposeAds) {
            if (firstVisible == -1) return
            if (lastVisible == -1) return
            // With bounds 3 and 8 and unselected ToggleStates at 2, 5 and 7, this collects 5 and
            // 7, then rebinds those two rows.
            val changeIndex = mutableListOf<Int>()
            items.forEachIndexed { index, item ->
                if (index in firstVisible..lastVisible && item is ToggleState && !item.selected) {
                    changeIndex.add(index)
                }
            }
            changeIndex.forEach {
                notifyItemChanged(it)
            }
        }
    }

    /**
     * The three holder classes add nothing but a type for the when in onBindViewHolder to match
     * on.
     */
    class ItemViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    class AdViewHolder(itemView: View) : BaseListAdViewHolder(itemView)

    class EmptyViewHolder(itemView: View) : BaseListAdViewHolder(itemView)
}
