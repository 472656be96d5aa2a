/*
 * Turns a Vector of News into list rows built from info_news_item. getView reuses a given
 * convertView with the ViewHolder stored in its tag, or inflates a new row and tags it with a new
 * holder. It then applies the current style and fills the image, title and time. The Vector is
 * kept by reference, so callers change it and then notify the adapter.
 */
package com.prinetra.university.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.info.bean.News;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class NewsAdapter extends BaseAdapter {
    private Vector<News> news;
    private Context context;

    /**
     * When false, every row hides its image view with GONE and starts no image load.
     */
    private boolean showImage;

    public NewsAdapter(Context context, Vector<News> newsList, boolean showImage) {
        this.context = context;
        this.news = newsList;
        this.showImage = showImage;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public Object getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;

        ViewHolder holder;

        if (convertView == null){
            // With a null parent, the layout_ attributes on the row's root are not resolved
            // against a parent.
            itemView = LayoutInflater.from(context).inflate(R.layout.info_news_item,null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);

        }else{
            holder = (ViewHolder) convertView.getTag();
            itemView = convertView;
        }

        if (position > news.size()) {
            itemView = null;
        } else{
            ViewUtils.applyStyle((ViewGroup) itemView,ViewUtils.getStyle(context));
            News newsInfo = news.get(position);
            // The item's image path is appended to IMAGE_BASE_URL to form the address that is
            // loaded.
            String url = AppConfig.IMAGE_BASE_URL + newsInfo.getImg();
            if (showImage){
                ImageLoader.getInstance().displayImage(url, holder.img, AppConfig.IMAGE_OPTIONS);
            }
            holder.img.setVisibility(showImage?View.VISIBLE:View.GONE);
            holder.title.setText(newsInfo.getTitle());
            // The item's time is turned into a Long and shown as year-month-day, two spaces, then
            // hour:minute.
            holder.digest.setText(ViewUtils.formatTime("yyyy-MM-dd  HH:mm",Long.valueOf(newsInfo.getTime())));
        }


        return itemView;
    }

    /**
     * Its package-private fields are filled by the generated binder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.hp_news_img)
        ImageView img;
        @Bind(R.id.hp_news_title)
        TextView title;
        @Bind(R.id.hp_news_digest)
        TextView digest;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
