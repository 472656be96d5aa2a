package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class MenuListAdapter extends BaseAdapter {
    private static final String TAG = "MenuListAdapter";
    private Context context;
    private Vector<ToDo> todos;

    /**
     * Unlike the constructor, this notifies the list, so a new Vector shows at once.
     */
    public void setTodos(Vector<ToDo> todos) {
        this.todos = todos;
        notifyDataSetChanged();
    }

    public MenuListAdapter(Context context, Vector<ToDo> todos) {
        this.context = context;
        this.todos = todos;
    }

    @Override
    public int getCount() {
        return todos.size();
    }

    @Override
    public Object getItem(int position) {
        return todos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.item_menu_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // This runs on every bind, not only on inflation, so a setting changed since then reaches
        // recycled rows. The row root must be a ViewGroup for the cast.
        CommonUtils.applyViewSetting((ViewGroup)view,CommonUtils.getViewSetting(context));

        ToDo todo = todos.get(position);
        // getImg is used as a drawable resource id.
        holder.mIvMenu.setImageResource(todo.getImg());
        holder.mTvMenu.setText(todo.getTitle());
        // mTvMenu2 shows getTitle2 when ObjectUtils.isEmpty returns false for it. Otherwise it is
        // cleared.
        if (!ObjectUtils.isEmpty(todo.getTitle2())) {
            holder.mTvMenu2.setText(todo.getTitle2());
        } else {
            holder.mTvMenu2.setText("");
        }

        holder.mTvTip.setText(todo.getMore());

        // A more_color of 0 counts as unset and falls back to color_999999, so fully transparent
        // black (0) cannot be chosen as the tip color.
        if (todo.getMore_color() != 0) {
            holder.mTvTip.setTextColor(todo.getMore_color());
        } else {
            holder.mTvTip.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // The switch image reflects the check flag through its selected state.
        holder.mIvSwitch.setSelected(todo.isIs_check());

        // The tip's visibility uses the same ObjectUtils.isEmpty check on getMore as its text.
        holder.mTvTip.setVisibility(ObjectUtils.isEmpty(todo.getMore()) ? View.GONE : View.VISIBLE);
        // Each flag is applied on every bind in both directions, so a recycled row never keeps the
        // previous entry's visibility.
        holder.mIvJump.setVisibility(todo.isHide_jump() ? View.GONE : View.VISIBLE);
        holder.mIvNew.setVisibility(todo.isShowNew() ? View.VISIBLE : View.GONE);
        holder.mIvSwitch.setVisibility(todo.isShow_switch() ? View.VISIBLE : View.GONE);
        holder.mLine.setVisibility(todo.isShowLine() ? View.VISIBLE : View.GONE);

        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.iv_menu)
        ImageView mIvMenu;
        @BindView(R2.id.tv_menu)
        TextView mTvMenu;
        @BindView(R2.id.tv_menu_01)
        TextView mTvMenu2;
        @BindView(R2.id.tv_tip)
        TextView mTvTip;
        @BindView(R2.id.iv_new)
        ImageView mIvNew;
        @BindView(R2.id.iv_jump)
        ImageView mIvJump;
        @BindView(R2.id.iv_switch)
        ImageView mIvSwitch;
        @BindView(R2.id.line)
        View mLine;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
