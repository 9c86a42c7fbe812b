/*
 * Feeds the home carousel: the banner library hands over each page's holder and Banner, and Glide
 * loads that banner's url into the holder's image view.
 */
package com.ralterix.videogallery.ui.fragment

import com.bumptech.glide.Glide
import com.ralterix.videogallery.net.bean.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The happy home page's carousel: one picture per banner. */
class HomeBannerAdapter(list: List<Banner>) : BannerImageAdapter<Banner>(list) {
    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(data.url)
            .into(holder.imageView)
    }
}
