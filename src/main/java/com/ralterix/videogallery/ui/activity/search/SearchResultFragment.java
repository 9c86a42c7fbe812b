package com.ralterix.videogallery.ui.activity.search;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentSearchResultBinding;
import com.ralterix.videogallery.dialog.DialogActionHandler;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.teenage.LiveDataObserver;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;
import com.ralterix.videogallery.ui.adapter.SearchResultMovieAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class SearchResultFragment extends BaseFragment<SearchViewModel, FragmentSearchResultBinding>
        implements OnRefreshListener,
        OnLoadMoreListener {
    public static final int DEFAULT_FLAG = 0;
    public final ArrayList movieList = new ArrayList<>();
    /**
     * The adapter wraps movieList itself, so changes to that list show up after the adapter is
     * notified.
     */
    public final SearchResultMovieAdapter movieAdapter = new SearchResultMovieAdapter(movieList);
    /**
     * Page numbers start at 1; the refresh callback resets to 1 and the load-more callback
     * increments by one.
     */
    public int currentPage = 1;
    public String keyword = "";
    /**
     * Records whether the pending request appends a page or replaces the list, for the result
     * observer to read.
     */
    public boolean isLoadingMore = false;

    @Override
    public final void initListeners() {
        getBinding().smartRefreshLayout.setOnRefreshListener(this);
        getBinding().smartRefreshLayout.setOnLoadMoreListener(this);
        movieAdapter.setOnItemClickListener((adapter, view, position) -> DetailActivity.startSelf(requireActivity(), String.valueOf(((MovieBean) movieList.get(position)).getId())));
    }

    public final void loadSearchResults() {
        // An empty keyword skips the request entirely, so no loading indicator is shown and
        // currentPage stays as set by the caller; a pull in progress is ended.
        if (this.keyword.length() == 0) {
            finishRefresh();
            return;
        }
        showLoading(null);
        // Mask 446 (2+4+8+16+32+128+256) keeps page and keyword, defaults pageSize to "30", sort
        // to "id" and "desc", and keeps both passed callbacks.
        SearchViewModel.searchMoviesWithDefaults(
                getViewModel(),
                String.valueOf(currentPage),
                null,
                keyword,
                new SearchResultLambda(this, 0),
                new SearchResultLambda(this, 1),
                446
        );
    }

    @Override
    public final void observeData() {
        LiveData data = getViewModel().searchResult;
        DialogActionHandler resultCallback = new DialogActionHandler(5, this);
        LiveDataObserver liveDataObserver = new LiveDataObserver((kotlin.jvm.functions.Function1) resultCallback, 6);
        data.observe(this, liveDataObserver);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The page is advanced before the request; a failed load steps it back in
        // onSearchDataChanged.
        this.currentPage++;
        this.isLoadingMore = true;
        loadSearchResults();
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.currentPage = 1;
        this.isLoadingMore = false;
        loadSearchResults();
    }

    // Ends the refresh or load-more in progress and the loading dialog of loadSearchResults.
    public final void finishRefresh() {
        getBinding().smartRefreshLayout.finishRefresh();
        getBinding().smartRefreshLayout.finishLoadMore();
        hideLoading();
    }

    // A request that failed leaves the list as it was; the loading dialog is closed and a failed
    // load-more's page is asked again by the next one.
    public final void onSearchDataChanged() {
        if (this.isLoadingMore) {
            this.currentPage--;
        }
        hideLoading();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initRecyclerView() {
        FragmentSearchResultBinding fragmentSearchResultBinding = getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = fragmentSearchResultBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(movieAdapter);
    }
}
