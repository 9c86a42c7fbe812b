/*
 * Serves as two callbacks, and the meaning of its three captured values depends on which one is
 * used. As a picker listener it expects a province list, a nested city list and a
 * PersonalActivity, and saves the chosen region through the activity's view model. As an OAID
 * callback it expects a business id, an AdHelper and an Application. It stores the OAID, notifies
 * SQAdManager, and launches OaidReportRoutine on the Default dispatcher with the report
 * parameters. Using a method whose expected captures don't match the constructor arguments fails
 * with a ClassCastException.
 */
package com.jallenia.startover_lib;

import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.jallenia.ad.SQAdManager;
import com.jallenia.ad.util.MMKVUtil;
import com.jallenia.ad.util.LogUtil;
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity;
import com.ralterix.videogallery.ui.activity.personal.PersonalViewModel;

import java.util.HashMap;
import java.util.List;


/**
 * Handles the province/city picker selection and the OAID callback,
 * depending on which captured values it was created with.
 */
public final class OaidAndRegionCallback implements OaidCallback, com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    /**
     * Typed as Object so one constructor can serve both roles; each method casts these to the
     * types it expects.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final ContextWrapper context;

    public OaidAndRegionCallback(Object firstCapture, Object secondCapture, ContextWrapper context) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.context = context;
    }

    @Override
    public final void onOptionsSelect(int provinceIndex, int cityIndex, int option3, android.view.View view) {
        List provinces = (List) this.firstCapture;
        List citiesByProvince = (List) this.secondCapture;
        PersonalActivity personalActivity = (PersonalActivity) this.context;
        String province = (String) provinces.get(provinceIndex);
        // Cities are indexed first by province, then by city, so provinceIndex 2 and cityIndex 0
        // pick the first city of the third province.
        String city = (String) ((List) citiesByProvince.get(provinceIndex)).get(cityIndex);
        // Only the joined region text is passed; the other profile arguments are null.
        PersonalViewModel.saveProfile(personalActivity.getViewModel(), null, null, RegionText.joinRegion(province, city), 27);
    }

    public final void onOaidReady(String oaid) {
        String businessId = (String) this.firstCapture;
        AdHelper host = (AdHelper) this.secondCapture;
        Application app = (Application) this.context;

        // A null or empty OAID skips everything, so nothing is stored, announced or reported.
        if (oaid != null) {
            LogUtil.INSTANCE.e("dev-oaid:" + oaid);
            if (!TextUtils.isEmpty(oaid)) {
                MMKVUtil.INSTANCE.save("appOaid", oaid);
                SQAdManager.INSTANCE.onOAIDReady(oaid);
                HashMap params = new HashMap();
                params.put("oaid", oaid);
                params.put("businessId", businessId);
                Object isBlackValue = MMKVUtil.INSTANCE.get("isBlack", "");
                // A stored value that is not a String is treated as empty.
                String isBlack = isBlackValue instanceof String ? (String) isBlackValue : "";
                Object blackTypeValue = MMKVUtil.INSTANCE.get("blackType", "");
                String blackType = blackTypeValue instanceof String ? (String) blackTypeValue : "";

                // Keys are added only when non-empty, so the report omits them rather than sending
                // blanks.
                if (blackType.length() > 0) {
                    params.put("blackType", blackType);
                }
                if (isBlack.length() > 0) {
                    params.put("isBlack", isBlack);
                }

                OaidReportRoutine reportRoutine = new OaidReportRoutine(host, params, app, null);
                // Reported off the calling thread, not tied to any screen.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, reportRoutine);
            }
        }
    }

}
