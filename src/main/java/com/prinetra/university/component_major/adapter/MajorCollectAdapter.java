/*
 * Lists the user's collected majors in a plain list and lets each row be uncollected. Every bind
 * shows the name with its level and attaches a click handler. After a valid click the handler
 * sends a request with the major's code. On success it broadcasts a UnivCollectEvent, shows a hint
 * popup, removes that major from the shared Vector and refreshes the list.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_major.R;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public class MajorCollectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's Vector itself is held and changed, so removals made here also change the
     * caller's collection.
     */
    private Vector<MajorName> majorNames;

    public MajorCollectAdapter(Context context, Vector<MajorName> majorNames) {
        this.context = context;
        this.majorNames = majorNames;
    }

    @Override
    public int getCount() {
        return majorNames.size();
    }

    @Override
    public Object getItem(int position) {
        return majorNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.major_item_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The typeface is reapplied to every view in the row on each bind, including recycled
        // rows.
        CommonUtils.applyTypefaceRecursive((ViewGroup) convertView, CommonUtils.getEmptyTypeface(context));
        if (position > majorNames.size()) return null;
        final MajorName majorName = majorNames.get(position);
        final String level = CommonUtils.getBgValue(majorName.getLevel());

        // The level code is turned into display text through CommonUtils.getBgValue. A name "X"
        // with level text "Y" shows as "X（Y）", with full-width brackets.
        holder.majorNameTv.setText(majorName.getName() + "（" + level + "）");
        // A fresh listener, with its own debouncer, replaces the previous one on every bind. Its
        // captured majorName therefore always matches the row's current content.
        holder.collectTv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {
                if (debouncer.isValidClick(v)) {
                    ApiRequests.postVerifyCode(context, majorName.getCode(), new SimpleCallback<BaseBean<String>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            EventBus.getDefault().post(new UnivCollectEvent(majorName.getCode(), false, false));
                            DialogUtils.showHintPopupRes(context, R.string.univ_uncollect_succeed, v);
                            // Removal uses the object rather than position, so it still removes
                            // the right entry if the list shifted while the request was in flight.
                            majorNames.remove(majorName);
                            notifyDataSetChanged();
                        }
                    });
                }
                // Tracking runs for every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.majorNameTv)
        TextView majorNameTv;
        @BindView(R.id.collectTv)
        ImageView collectTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
