/*
 * Builds a lookup from layout tag strings to generated layout resource ids, filled once by the
 * static initializer when the class loads. Each key is "layout/" plus the resource name plus the
 * suffix "_0", and its value is the matching R.layout constant. A caller holding the tag
 * "layout/activity_main_0", for example, gets R.layout.activity_main back.
 */
package com.ralterix.videogallery;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * The capacity argument of 52 equals the number of entries put below. A tag not in the table
     * yields null from get, for example a layout that exists in resources but has no line in this
     * block.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(52);

    static {
        // Keys must match the tag text exactly, including the resource name as spelled:
        // "layout/fragment_main_cliassification_0" below resolves only when asked for in that
        // spelling. A put with an existing key would replace the earlier id, and every key in this
        // block is distinct.
        LAYOUT_IDS.put("layout/activity_about_0", R.layout.activity_about);
        LAYOUT_IDS.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        LAYOUT_IDS.put("layout/activity_choose_login_0", R.layout.activity_choose_login);
        LAYOUT_IDS.put("layout/activity_classification_0", R.layout.activity_classification);
        LAYOUT_IDS.put("layout/activity_collect_0", R.layout.activity_collect);
        LAYOUT_IDS.put("layout/activity_detail_0", R.layout.activity_detail);
        LAYOUT_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
        LAYOUT_IDS.put("layout/activity_history_0", R.layout.activity_history);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_message_0", R.layout.activity_message);
        LAYOUT_IDS.put("layout/activity_personal_0", R.layout.activity_personal);
        LAYOUT_IDS.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
        LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
        LAYOUT_IDS.put("layout/activity_secure_0", R.layout.activity_secure);
        LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/activity_teenage_0", R.layout.activity_teenage);
        LAYOUT_IDS.put("layout/activity_teenage_film_0", R.layout.activity_teenage_film);
        LAYOUT_IDS.put("layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_lock_screen);
        LAYOUT_IDS.put("layout/activity_teenage_password_0", R.layout.activity_teenage_password);
        LAYOUT_IDS.put("layout/activity_web_view_0", R.layout.activity_web_view);
        LAYOUT_IDS.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
        // Dialog, fragment and item layouts follow the same key pattern as the activity layouts
        // above; only the prefix of the resource name differs.
        LAYOUT_IDS.put("layout/dialog_ask_0", R.layout.dialog_ask);
        LAYOUT_IDS.put("layout/dialog_delete_history_0", R.layout.dialog_delete_history);
        LAYOUT_IDS.put("layout/dialog_login_privacy_0", R.layout.dialog_login_privacy);
        LAYOUT_IDS.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
        LAYOUT_IDS.put("layout/dialog_privacy_confirm_0", R.layout.dialog_privacy_confirm);
        LAYOUT_IDS.put("layout/dialog_privacy_strict_0", R.layout.dialog_privacy_strict);
        LAYOUT_IDS.put("layout/fragment_channel_0", R.layout.fragment_channel);
        LAYOUT_IDS.put("layout/fragment_choose_0", R.layout.fragment_choose);
        LAYOUT_IDS.put("layout/fragment_classification_0", R.layout.fragment_classification);
        LAYOUT_IDS.put("layout/fragment_find_0", R.layout.fragment_find);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_latest_main_child_0", R.layout.fragment_latest_main_child);
        LAYOUT_IDS.put("layout/fragment_main_0", R.layout.fragment_main);
        LAYOUT_IDS.put("layout/fragment_main_cliassification_0", R.layout.fragment_main_cliassification);
        LAYOUT_IDS.put("layout/fragment_my_0", R.layout.fragment_my);
        LAYOUT_IDS.put("layout/fragment_new_classification_0", R.layout.fragment_new_classification);
        LAYOUT_IDS.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
        LAYOUT_IDS.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
        LAYOUT_IDS.put("layout/fragment_rating_0", R.layout.fragment_rating);
        LAYOUT_IDS.put("layout/fragment_rating_list_0", R.layout.fragment_rating_list);
        LAYOUT_IDS.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
        LAYOUT_IDS.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
        LAYOUT_IDS.put("layout/fragment_selected_0", R.layout.fragment_selected);
        LAYOUT_IDS.put("layout/item_collect_tag_0", R.layout.item_collect_tag);
        LAYOUT_IDS.put("layout/item_detail_tag_0", R.layout.item_detail_tag);
        LAYOUT_IDS.put("layout/item_main_tab_0", R.layout.item_main_tab);
        LAYOUT_IDS.put("layout/item_search_history_0", R.layout.item_search_history);
        LAYOUT_IDS.put("layout/item_search_hot_0", R.layout.item_search_hot);
        LAYOUT_IDS.put("layout/item_search_result_tag_0", R.layout.item_search_result_tag);
        // The last entry is the empty-list layout. A new layout is found by tag only after it gets
        // its own line in this block.
        LAYOUT_IDS.put("layout/layout_list_empty_view_0", R.layout.layout_list_empty_view);
    }
}
