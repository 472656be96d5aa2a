package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.bean.ToDo;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Positions from the list index straight into this vector, so the count, item and view methods
     * must all see the same contents.
     */
    private Vector<ToDo> items;

    public MenuListAdapter(Context context, Vector<ToDo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Only a freshly inflated view gets a new ViewHolder; a recycled view brings its holder
        // back through the tag, so setTag and getTag must stay paired.
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.menu_list_item, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, for recycled rows as well as new ones.
        ViewUtils.applyTypeface((ViewGroup) convertView, ViewUtils.getTypeface(context));

        final ToDo item = items.get(position);
        viewHolder.menuIv.setImageResource(item.getImg());
        viewHolder.menuTv.setText(item.getTitle());
        // A null or empty more hides the text view, so a recycled row never shows the previous
        // item's value.
        if (TextUtils.isEmpty(item.getMore())) {
            viewHolder.menuMoreTv.setVisibility(View.GONE);
        } else {
            viewHolder.menuMoreTv.setVisibility(View.VISIBLE);
            viewHolder.menuMoreTv.setText(item.getMore());
        }

        // Either flag hides the jump arrow; hide_jump shows the button and showNew the new badge,
        // each hidden without its flag.
        if (item.isHide_jump() || item.isShowNew()) {
            viewHolder.menuJumpIv.setVisibility(View.GONE);

            if (item.isHide_jump()) {
                viewHolder.menuBtnTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.menuBtnTv.setVisibility(View.GONE);
            }

            if (item.isShowNew()) {
                viewHolder.menuNewTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.menuNewTv.setVisibility(View.GONE);
            }
        } else {
            viewHolder.menuBtnTv.setVisibility(View.GONE);
            viewHolder.menuNewTv.setVisibility(View.GONE);
            viewHolder.menuJumpIv.setVisibility(View.VISIBLE);
        }

        // The button's enabled state and label follow the item's disabled flag; the signed state
        // also puts a check drawable on the left.
        if (item.isDisabled()) {
            viewHolder.menuBtnTv.setEnabled(false);
            viewHolder.menuBtnTv.setText(R.string.user_signed);

            Drawable leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_white_selected);
            viewHolder.menuBtnTv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        } else {
            viewHolder.menuBtnTv.setEnabled(true);
            viewHolder.menuBtnTv.setText(R.string.user_sign);
        }

        // A new listener replaces the old one on each bind, so the click always works on the item
        // and holder of this bind.
        viewHolder.menuBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is updated only when the callback reports true; on false nothing in
                // the row changes.
                signIn(new BooleanCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // The item keeps the signed state and its points, so the list's
                            // rebind below shows them on whichever row holds it by now.
                            item.setDisabled(true);
                            viewHolder.menuBtnTv.setEnabled(false);
                            viewHolder.menuBtnTv.setText(R.string.user_signed);

                            Drawable leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_white_selected);
                            viewHolder.menuBtnTv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);

                            // A decimal integer more goes up by 10, for example "30" becomes
                            // "40"; an empty or other more keeps its text.
                            Integer more = CommonUtils2.parseIntegerOrNull(item.getMore());
                            if (more != null) {
                                viewHolder.menuMoreTv.setText(String.valueOf(more + 10));
                                item.setMore(String.valueOf(more + 10));
                            }
                            // Rebinding redraws every visible row from item state, so this item
                            // takes the disabled branch above.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });

        return convertView;
    }

    /**
     * Returns through the callback only from onSuccess. When onError runs, the callback is never
     * called, so the button stays enabled and the item unchanged.
     */
    private void signIn(final BooleanCallback booleanCallback) {
        new BackgroundTask<Boolean>(context) {
            @Override
            public Boolean doInBackground() throws JSONException {
                Map<String, String> params = new HashMap<>();
                params.put("dev", "2");
                // The request runs inside doInBackground, off the caller's thread.
                String path = HttpClient.getInstance(getContext()).request("https://www.campus-app.example/yd/v3wode/qiandao", params);

                // strip a leading byte order mark before parsing
                if (path != null && path.startsWith("\ufeff")) {
                    path = path.substring(1);
                }
                JSONObject mJson = new JSONObject(path);
                // getString throws JSONException when code or message is absent, so no result is
                // returned for that response.
                String code = mJson.getString("code");
                String message = mJson.getString("message");
                // The server's message is shown whatever the code is, before the result reaches
                // the callback.
                DialogUtils.showMessage(getContext(), message);
                // Only the exact code "200" counts as success; any other code yields false.
                return "200".equals(code);
            }

            @Override
            public void onSuccess(Boolean result) {
                booleanCallback.onResult(result);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view by their ids.
     */
    static class ViewHolder {
        @Bind(R.id.menuIv)
        ImageView menuIv;
        @Bind(R.id.menuTv)
        TextView menuTv;
        @Bind(R.id.menuMoreTv)
        TextView menuMoreTv;
        @Bind(R.id.menuBtnTv)
        TextView menuBtnTv;
        @Bind(R.id.menuNewTv)
        TextView menuNewTv;
        @Bind(R.id.menuJumpIv)
        ImageView menuJumpIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
