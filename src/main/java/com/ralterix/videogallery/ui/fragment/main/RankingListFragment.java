/*
 * Shows one ranking list. initView reads the category id and type from the fragment arguments and
 * attaches a RankingAdapter to a vertical list that has an empty view. loadData shows a loading
 * indicator and launches a RankingListRequest through the view model with success and failure
 * callbacks bound to this fragment. Tapping an item opens DetailActivity for that item's id.
 */
package com.ralterix.videogallery.ui.fragment.main;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.ActionCallback;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentRankingListBinding;
import com.ralterix.videogallery.dialog.DialogActionHandler;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;
import com.ralterix.videogallery.ui.adapter.RankingAdapter;
import com.ralterix.videogallery.widget.ListEmptyView;

public final class RankingListFragment extends BaseFragment<MainViewModel, FragmentRankingListBinding> {
    
    public static final int DEFAULT_PAGE = 0;
    /**
     * Both ids default to an empty string when the key is missing, and stay null when the fragment
     * has no arguments at all.
     */
    public String cateId;
    public String cateType;
    public final RankingAdapter rankingAdapter = new RankingAdapter();
    
    @Override()
    public final void initListener() {
        // The item's id is turned into a string with String.valueOf before it is handed to
        // DetailActivity.
        OnItemClickListener itemClickListener = (adapter, view, position) ->
                DetailActivity.startSelf(requireActivity(), String.valueOf(rankingAdapter.getItem(position).getId()));
        rankingAdapter.setOnItemClickListener(itemClickListener);
    }
    
    @Override()
    public final void onResumeFragment() {
    }
    
    @Override()
    public final int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }
    
    @Override()
    public final void initView() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            cateId = arguments.getString("cateId", "");
            cateType = arguments.getString("cateType", "");
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(rankingAdapter);
        // The adapter shows this view in place of rows while it holds no items, for example when a
        // ranking comes back empty.
        rankingAdapter.setEmptyView(new ListEmptyView(requireContext()));
    }
    
    /** The list has loaded (or failed): the loading shown by loadData goes away. */
    public final void finishRefresh() {
        hideLoading();
    }

    @Override()
    public final void loadData() {
        // The indicator stays up until finishRefresh calls hideLoading.
        showLoading(null);
        // The request always uses the ids read in initView, so initView must run first.
        // Variant 8 of both callback types binds them to this fragment's ranking list.
        DialogActionHandler successHandler = new DialogActionHandler(8, this);
        ActionCallback failureCallback = new ActionCallback(8, this);
        // The success handler gets both callbacks, while the failure path gets only
        // failureCallback, so that one object handles errors from either path.
        getViewModel().launchCoroutine(new RankingListRequest(cateId, cateType, null), new RankingListSuccess(successHandler, failureCallback, null),
                new RankingListFailure(failureCallback, null));
    }
}
