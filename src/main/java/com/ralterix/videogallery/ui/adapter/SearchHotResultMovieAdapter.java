/*
 * Binds search result rows: cover, type label, title, score and a one-line tag built from year,
 * first area and types. Null or empty strings are swapped for placeholder text or skipped. The
 * separator and the empty-tag behaviour change with the PackageExtensionsKt flavour checks. Every
 * view is fetched with getViewOrNull, so the same code runs against layouts that lack some of
 * them.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

public final class SearchHotResultMovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {

    public SearchHotResultMovieAdapter(ArrayList<MovieBean> movieList) {
        super(R.layout.item_search_hot_result_movie, movieList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MovieBean item) {
        ImageView coverView = (ImageView) (baseViewHolder.getViewOrNull(R.id.iv_cover));
        TextView videoTypeView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_video_type));
        TextView nameView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_name));
        TextView scoreView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_score));
        TextView tagView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_tag));

        if (PackageExtensionsKt.isBtFilm()) {
            // The performer view is filled only when isBtFilm() is true, and a null or empty
            // performer shows placeholder text.
            TextView performerView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_performer));
            if (performerView != null) {
                String performer = item.getPerformer();
                if (performer == null) {
                    performer = "";
                }
                if (performer.length() == 0) {
                    performer = "暂无信息";
                }

                performerView.setText(performer);

            }
        }
        if (coverView != null) {
            Glide.with(baseViewHolder.itemView.getContext())
                    .load(item.getLogo())
                    .error(R.drawable.img_loading_error)
                    .into(coverView);
        }
        if (videoTypeView != null) {
            // A null name is first made empty so the length check can run, and both cases end with
            // the placeholder text.
            String title = item.getName();
            if (title == null) {
                title = "";
            }
            if (title.length() == 0) {
                title = "未知";
            }

            videoTypeView.setText(title);
        }
        if (nameView != null) {
            String title = item.getTitle();
            if (title.length() == 0) {
                title = "暂无标题";
            }
            nameView.setText(title);
        }

        if (scoreView != null) {
            // Unlike MovieAdapter, the 分 suffix is added here for every flavour.
            scoreView.setText(item.getScore() + "分");
        }

        String interval;
        // isBtFilm() and isHappyFilm() use a bar separator; every other flavour uses a middle dot.
        if (PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isHappyFilm()) {
            interval = " | ";
        } else {
            interval = " · ";
        }

        // Tag line: year, first area and all types, joined by the separator
        String yearResultString = "";
        String yearTemp = "";

        // Example with separator " · ": year 2020, areas [US, UK] and types [Drama, "", Crime]
        // give "2020 · US · Drama · Crime"; only the first area is used and empty types are
        // skipped.
        if (item.getYear_info() != null) {
            String date = item.getYear_info().getName();
            if (date == null) {
                date = "";
            }
            if (date.length() > 0) {
                yearTemp = date;
            }
            yearResultString = yearTemp;
        }

        String areaStringTemp = "";
        if (item.getArea_list() != null && !item.getArea_list().isEmpty()) {
            MovieTipInfoBean areaInfo = item.getArea_list().get(0);
            String area = areaInfo.getName();
            if (area == null) {
                area = "";
            }

            if (area.length() > 0) {
                areaStringTemp = area;
                // The separator is added only when text precedes the area, so a missing year
                // leaves no leading separator before it.
                if (yearResultString.length() > 0) {
                    yearResultString += interval;
                }
                yearResultString += areaStringTemp;
            }
        }

        if (item.getType_list() != null && !item.getType_list().isEmpty()) {
            int size = item.getType_list().size();

            for (int index = 0; index < size; ++index) {
                String type = item.getType_list().get(index).getName();
                if (type == null) {
                    type = "";
                }

                // The first type adds a separator only when text precedes it and the type itself
                // is non-empty; each later non-empty type brings its own leading separator.
                if (index == 0) {
                    if (yearResultString.length() > 0 || areaStringTemp.length() > 0) {
                        yearResultString += type.length() > 0 ? interval : "";
                    }
                    yearResultString += type.length() > 0 ? type : "";
                } else if (type.length() > 0) {
                    yearResultString += interval + type;
                }
            }
        }

        // With no tag text, isBtFilm() shows placeholder text, while the other flavours hide the
        // view with INVISIBLE, which keeps its space in the row.
        if (yearResultString.length() == 0) {
            if (PackageExtensionsKt.isBtFilm()) {
                if (tagView != null) {
                    tagView.setText("未知");
                }
            } else {
                if (tagView != null) {
                    tagView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Visibility is set back to VISIBLE because a recycled row may have been hidden by an
            // earlier bind.
            if (tagView != null) {
                tagView.setVisibility(View.VISIBLE);
            }
            if (tagView != null) {
                tagView.setText(yearResultString);
            }
        }
    }

}
