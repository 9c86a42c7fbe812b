/*
 * Binds each MovieBean to an item_search_result_movie row, and the layout varies by which flavor
 * PackageExtensionsKt reports. A flavor-specific block runs first and fills one of three things: a
 * performer line, a half-step RatingBar, or up to three type tags. Shared steps then load the
 * cover with Glide, set the name, title and score text, and build a tag line from the year, the
 * first area and all type names, joined by a flavor-dependent separator. Every view comes from
 * getViewOrNull and is skipped when absent.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;
import com.ralterix.videogallery.ui.activity.detail.DetailTagAdapter;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索电影列表适配器
 */
public final class SearchResultMovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's backing data, and each row inflates
     * item_search_result_movie.
     */
    public SearchResultMovieAdapter(ArrayList<MovieBean> list) {
        super(R.layout.item_search_result_movie, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, MovieBean item) {
        ImageView ivCover = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        TextView tvVideoType = (TextView) holder.getViewOrNull(R.id.tv_video_type);
        TextView tvName = (TextView) holder.getViewOrNull(R.id.tv_name);
        TextView tvScore = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView tvTag = (TextView) holder.getViewOrNull(R.id.tv_tag);

        // This is an else-if chain, so only the first matching flavor's block runs. Bt and happy
        // flavors share the performer line.
        if (PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isHappyFilm()) {
            TextView tvPerformer = (TextView) holder.getViewOrNull(R.id.tv_performer);
            if (tvPerformer != null) {
                String performer = item.getPerformer();
                if (performer == null) {
                    performer = "";
                }
                // A null performer and an empty performer both end up showing the placeholder
                // text.
                if (performer.length() == 0) {
                    performer = "暂无信息";
                }
                tvPerformer.setText(performer);
            }
        } else if (PackageExtensionsKt.isNationalFilm()) {
            RatingBar ratingBar = (RatingBar) holder.getViewOrNull(R.id.rating_score);
            // The score is halved first. After rounding, any fractional part becomes exactly .5,
            // and whole values stay unchanged: 4.0 stays 4, and 4.2 becomes 4.5.
            float score = (float) (item.getScore() / 2);

            float step = 1;
            //以下操作支持.5的比率，例如原本得到2.9比率，则会被强制转2.5比率，3.1比率强制转3.5比率
            float mod = score % step;
            // The int cast drops the fraction. With a step of 1, only the whole part is kept
            // before the half is added back.
            score = (float) ((int) (score / step));
            if (mod > 0.0f) {
                score = score + (float) 0.5;
            } else {
                score = score * (float) 1;
            }

            if (ratingBar != null) {
                ratingBar.setRating(score);
            }
        } else if (PackageExtensionsKt.isLatestFilm()) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getViewOrNull(R.id.must_tag_flow);
            // Type names are gathered in order, with null names stored as empty strings, so blank
            // tags can appear.
            List<String> tags = new ArrayList<>();
            List<MovieTipInfoBean> type_list = item.getType_list();
            if (type_list == null) {
                type_list = new ArrayList<>();
            }
            for (MovieTipInfoBean infoBean : type_list) {
                String name = infoBean.getName();
                if (name == null) {
                    name = "";
                }
                tags.add(name);
            }
            // Limits the tags to three. Five types show the first three, and two types show both.
            int count = tags.size();
            if (tags.size() >= 3) {
                count = 3;
            } else if (tags.size() < 3) {
                count = tags.size();
            }
            if (tagFlowLayout != null) {
                // subList passes a view over the first count tags, not a copy.
                tagFlowLayout.setAdapter(new DetailTagAdapter(this,
                        tags.subList(0, count), 2));
            }
        }
        if (ivCover != null) {
            // Only the happy flavor forces center-crop. Other flavors keep whatever scale type the
            // view already has.
            if (PackageExtensionsKt.isHappyFilm()) {
                ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Glide shows img_loading_error when the logo cannot be loaded.
            Glide.with(holder.itemView.getContext())
                    .load(item.getLogo())
                    .error(R.drawable.img_loading_error)
                    .into(ivCover);
        }
        if (tvVideoType != null) {
            // A null name and an empty name both fall back to placeholder text.
            String mName = item.getName();
            if (mName == null) {
                mName = "";
            }
            if (mName.length() == 0) {
                mName = "未知";
            }
            tvVideoType.setText(mName);
        }
        if (tvName != null) {
            String title = item.getTitle();
            // An empty title is replaced with placeholder text.
            if (title.length() == 0) {
                title = "暂无标题";
            }
            tvName.setText(title);
        }
        if (tvScore != null) {
            // Formatting depends on flavor. A score s shows as plain s for national, as "评分: s"
            // for happy, and as "s分" otherwise.
            tvScore.setText(PackageExtensionsKt.isNationalFilm() ? String.valueOf(item.getScore()) : (PackageExtensionsKt.isHappyFilm() ? "评分: " + item.getScore() : item.getScore() + "分"));
        }
        String flagText = "";
        String year_name = "";
        // Bt, national and happy flavors join parts with " | ", and all others use " · ".
        String separator = PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isNationalFilm() || PackageExtensionsKt.isHappyFilm() ? " | " : " · ";
        // The national flavor skips the year. year_name then stays empty, so no separator goes
        // before the area.
        if (!PackageExtensionsKt.isNationalFilm() && item.getYear_info() != null) {
            String name = item.getYear_info().getName();
            if (name == null) {
                name = "";
            }
            year_name = name;
            if (year_name.length() > 0) {
                flagText = year_name;
            }
        }
        String area_name = "";
        // Only the first area is used. A separator goes before it only when a year was written.
        if (item.getArea_list() != null && !item.getArea_list().isEmpty()) {
            String name = item.getArea_list().get(0).getName();
            if (name == null) {
                name = "";
            }
            if (name.length() > 0) {
                area_name = name;
                if (year_name.length() > 0) {
                    flagText = flagText + separator;
                }
                flagText = flagText + area_name;
            }
        }
        String typeName;
        // Every non-empty type name is appended. The first type gets a separator only if a year or
        // area was written, and later types always get one. For example, year 2020, area US and
        // types Action and Drama give "2020 · US · Action · Drama".
        if (item.getType_list() != null && !item.getType_list().isEmpty()) {
            int i = 0;
            for (MovieTipInfoBean typeInfo : item.getType_list()) {
                String name = typeInfo.getName();
                if (name == null) {
                    name = "";
                }
                typeName = name;
                if (i == 0) {
                    if (year_name.length() > 0 || area_name.length() > 0) {
                        if (typeName.length() > 0) {
                            flagText = flagText + separator;
                        }
                    }
                    if (typeName.length() > 0) {
                        flagText = flagText + typeName;
                    }
                } else if (typeName.length() > 0) {
                    flagText = flagText + separator;
                    flagText = flagText + typeName;
                }
                i++;
            }
        }
        // With no tag text, the bt flavor shows fallback text. Other flavors make the tag
        // INVISIBLE, which keeps its space.
        if (flagText.length() == 0) {
            if (PackageExtensionsKt.isBtFilm()) {
                if (tvTag != null) {
                    tvTag.setText("未知");
                }
            } else if (tvTag != null) {
                tvTag.setVisibility(View.INVISIBLE);
            }
        } else {
            if (PackageExtensionsKt.isNationalFilm()) {
                if (tvVideoType != null) {
                    // The divider goes only onto names followed by a tag line. The setText earlier
                    // in this call resets the text, so repeated binds do not stack dividers.
                    tvVideoType.append(" | ");
                }
            }
            if (tvTag != null) {
                // Visibility is restored because a recycled row may have been set invisible by an
                // earlier bind.
                tvTag.setVisibility(View.VISIBLE);
            }
            if (tvTag != null) {
                tvTag.setText(flagText);
            }
        }
    }
}
