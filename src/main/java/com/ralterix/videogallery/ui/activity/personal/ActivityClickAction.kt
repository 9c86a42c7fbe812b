/*
 * Handles the personal page's profile load and taps by kind. Kind 0 fills the views from a
 * UserInfoResp, and kinds 2 to 4 open pickers preset from the profile the view model currently
 * holds. Each picker uses a custom layout whose cancel and confirm buttons call PickerClickHandler
 * with a Ref.ObjectRef, so handlers created before build() returns can reach the finished picker.
 * Gender picks go to PersonalPickerListener, region picks to OaidAndRegionCallback, and birthday
 * picks straight to PersonalViewModel.saveProfile.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.dialog.DialogActionHandler
import com.ralterix.videogallery.dialog.ViewClickHandler
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.jallenia.startover_lib.OaidAndRegionCallback
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The personal page's actions: 0 shows the loaded profile, 1 closes the page, 2 picks the gender,
 * 3 the birthday and 4 the province and city; a picked value is saved at once.
 */
class ActivityClickAction(
    private val activity: PersonalActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A null value is ignored, so the views keep whatever they showed before.
            0 -> (value as UserInfoResp?)?.let { showProfile(it) }
            1 -> activity.finish()
            2 -> showGenderPicker()
            3 -> showBirthdayPicker()
            else -> showRegionPicker()
        }
    }

    /**
     * This is read on each use, so every picker is preset from the latest profile the view model
     * holds, or from defaults when it holds none.
     */
    private val profile: UserInfoResp?
        get() = activity.viewModel.resultData.value as UserInfoResp?

    private fun showProfile(info: UserInfoResp) {
        val binding = activity.mDataBinding
        binding.nameText.text = info.nickname
        // Only the codes 1 and 2 map to a label; any other value shows the unset text.
        binding.sexText.text = when (info.gender) {
            1 -> "男"
            2 -> "女"
            else -> "未设置"
        }
        binding.birthdayText.text = info.birthday.orEmpty().ifEmpty { "未设置" }
        // An empty area_codes list joins to an empty string and shows the unset text; two codes
        // show with a space between them.
        binding.areaText.text = info.area_codes.joinToString(" ").ifEmpty { "未设置" }
        if (info.head_img_url.isNotEmpty()) {
            Glide.with(activity).load(info.head_img_url).into(binding.headImage)
        }
        activity.findViewById<TextView>(R.id.must_phone_tv)?.text = info.mobile.ifEmpty { "未绑定" }
        activity.findViewById<TextView>(R.id.must_wx_tv)?.text = if (info.openid.isEmpty()) "未绑定" else "已绑定"
        activity.findViewById<View>(R.id.must_phone_any)?.setOnClickListener { ViewClickHandler(2, info, activity).invoke(it) }
        activity.findViewById<View>(R.id.must_wx_any)?.setOnClickListener { DialogActionHandler(4, info).invoke(it) }
    }

    private fun showGenderPicker() {
        val pickerRef = Ref.ObjectRef<OptionsPickerView<String>>()
        pickerRef.element = OptionsPickerBuilder(activity, PersonalPickerListener(activity))
            .setLayoutRes(R.layout.personal_picker_options) { v ->
                v.findViewById<View>(R.id.must_cancel_any).setOnClickListener { PickerClickHandler(0, pickerRef).invoke(it) }
                v.findViewById<View>(R.id.must_confirm_any).setOnClickListener { PickerClickHandler(1, pickerRef).invoke(it) }
            }
            .setSelectOptions(((profile?.gender ?: 1) - 1).coerceIn(0, 1))
            .build<String>()
        pickerRef.element.setPicker(listOf("男", "女"))
        pickerRef.element.show()
    }

    private fun showBirthdayPicker() {
        val date = Calendar.getInstance()
        // A missing or unparsable birthday leaves the picker on today's date.
        profile?.birthday?.let { birthday -> runCatching { activity.dateFormat.parse(birthday) }.getOrNull()?.let { date.time = it } }
        val pickerRef = Ref.ObjectRef<TimePickerView>()
        pickerRef.element = TimePickerBuilder(activity) { picked, _ ->
            PersonalViewModel.saveProfile(activity.viewModel, null, activity.dateFormat.format(picked), null, 29)
        }
            .setLayoutRes(R.layout.personal_picker_time) { v ->
                v.findViewById<View>(R.id.must_cancel_any).setOnClickListener { PickerClickHandler(2, pickerRef).invoke(it) }
                v.findViewById<View>(R.id.must_confirm_any).setOnClickListener { PickerClickHandler(3, pickerRef).invoke(it) }
            }
            .setDate(date)
            .setRangDate(Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }, Calendar.getInstance())
            .build()
        pickerRef.element.show()
    }

    private fun showRegionPicker() {
        val provinces = ArrayList<String>()
        val cities = ArrayList<List<String>>()
        for (item in activity.resources.getStringArray(R.array.personal_regions)) {
            // Each entry must read "province|city,city,…". Destructuring needs two parts, so an
            // entry without "|" throws here.
            val (province, cityList) = item.split("|")
            provinces.add(province)
            cities.add(cityList.split(","))
        }
        val current = profile?.area_codes.orEmpty()
        // A missing or unknown name gives indexOf -1, which is clamped to the first entry. The
        // city index is looked up in the province chosen on this line.
        val provinceIndex = provinces.indexOf(current.getOrNull(0)).coerceAtLeast(0)
        val cityIndex = cities[provinceIndex].indexOf(current.getOrNull(1)).coerceAtLeast(0)
        val pickerRef = Ref.ObjectRef<OptionsPickerView<String>>()
        pickerRef.element = OptionsPickerBuilder(activity, OaidAndRegionCallback(provinces, cities, activity))
            .setLayoutRes(R.layout.personal_picker_options) { v ->
                v.findViewById<View>(R.id.must_cancel_any).setOnClickListener { PickerClickHandler(4, pickerRef).invoke(it) }
                v.findViewById<View>(R.id.must_confirm_any).setOnClickListener { PickerClickHandler(5, pickerRef).invoke(it) }
            }
            .setSelectOptions(provinceIndex, cityIndex)
            .build<String>()
        pickerRef.element.setPicker(provinces, cities)
        pickerRef.element.show()
    }
}
