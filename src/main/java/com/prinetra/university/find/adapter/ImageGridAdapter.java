/*
 * Shows a grid whose first cell is a fixed camera tile and whose other cells show the ImageItem2
 * list shifted by one, each with a selection marker. Bitmaps come from a PictureLoader that calls
 * loadCallback later. The image view's tag holds the path the cell currently wants, and the
 * callback draws a bitmap only when its path matches that tag, so a recycled cell does not show a
 * picture meant for another item.
 */
package com.prinetra.university.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.find.picture.ImageItem2;
import com.prinetra.university.find.picture.PictureLoader;
import com.prinetra.university.util.DialogUtils;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<ImageItem2> items;
    private PictureLoader picker;

    public ImageGridAdapter(Context context, List<ImageItem2> items) {
        this.context = context;
        this.items = items;
        picker = new PictureLoader();
    }

    @Override
    public int getCount() {
        // One extra cell for the camera tile; with a null list the grid holds only that tile.
        if (items != null)
            return items.size() + 1;
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so items can't be read back through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_image_grid, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (position == 0) {
            // Clearing the tag makes any pending load for the cell's previous item fail the path
            // match in the callback, so the camera icon stays.
            holder.image.setTag(null);
            holder.image.setImageResource(R.drawable.interact_camera);
            holder.selected.setVisibility(View.GONE);
        } else {
            // Cell position p shows the item at index p - 1, for example cell 1 shows the first
            // item.
            final ImageItem2 item = items.get(position - 1);
            holder.image.setTag(item.imagePath);
            holder.selected.setVisibility(View.VISIBLE);
            if (item.isSelected) {
                holder.selected.setImageResource(R.drawable.interact_item_selected);
            } else if (!item.isSelected) {
                holder.selected.setImageResource(R.drawable.interact_item_normal);
            }
            // The marker is set at once from isSelected. The callback sets it again from the flag
            // it receives once the bitmap arrives.
            picker.loadImage(holder.image, holder.selected, item, loadCallback);
        }
        return convertView;
    }

    PictureLoader.PictureLoadCallback loadCallback = new PictureLoader.PictureLoadCallback() {
        @Override
        public void onLoadComplete(ImageView imageTarget, ImageView selectedTarget, Bitmap bitmap, Object... params) {
            if (imageTarget == null || bitmap == null) {
                DialogUtils.logMessage("ImageGridAdapter", "callback, bmp null");
                return;
            }
            // params[0] is read as the source path and params[1] as the selected flag, the order
            // in which PictureLoader must pass them.
            String sourcePath = (String) params[0];
            Boolean selected = (Boolean) params[1];
            if (sourcePath != null && sourcePath.equals(imageTarget.getTag())) {
                imageTarget.setImageBitmap(bitmap);
                if (selectedTarget != null)
                    selectedTarget.setImageResource(selected ? R.drawable.interact_item_selected : R.drawable.interact_item_normal);
            } else {
                DialogUtils.logMessage("ImageGridAdapter", "callback, bmp not match");
            }
        }
    };

    static class Holder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.selected)
        ImageView selected;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
