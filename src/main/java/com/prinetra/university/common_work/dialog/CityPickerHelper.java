/*
 * Builds the city choices from the second column of each row in Constants.xh and shows them in an
 * XPopup-hosted DialogChooseCity, with the user's current KQ name passed in as the current choice.
 * When a city is picked, the name is turned back into a code and KqCondition fetches that profile.
 * The pick is acted on only when the host activity is a MainActivity, and the year is refreshed
 * only when the fetch reports true.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Activity;
import android.view.View;

import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;

public class CityPickerHelper {
    public static void show(final Activity activity, View view) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < Constants.xh.length; i++) {
            // Only the name column is listed, so the pick comes back as a display string, not as
            // an index or row.
            list.add(Constants.xh[i][1]);
        }
        String kqName = CommonUtils.toKqName(UserInstance.getInstance().getKQ());

        new XPopup.Builder(activity)
                .asCustom(new DialogChooseCity(activity, kqName, list, new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data) {
                        if (activity instanceof MainActivity) {
                            // The chosen name is converted back to a code here, because the fetch
                            // takes the code rather than the display name.
                            String province = CommonUtils.toKqCode(data);
                            KqCondition.fetchKqProfile(((MainActivity) activity), province, new OnItemClickListener<Boolean>() {
                                @Override
                                public void onClick(Boolean data) {
                                    // A false result leaves the current year untouched, so a
                                    // failed fetch changes nothing on screen.
                                    if (data) {
                                        ((MainActivity) activity).updateYear();
                                    }
                                }
                            });
                        }
                    }
                })).show();
    }
}
