/*
 * Drives a three-column image grid for volunteer records, built through create, which binds each
 * item's picture, delete flag and clicks. With add mode on, replaceItems appends a trailing
 * add-button item with id add_item, and addItems inserts new images before it so it stays last.
 * Tapping the add button opens the image picker with a limit that keeps uploaded plus listed
 * images at 20 or fewer. Tapping delete removes the item from the list in add mode and otherwise
 * hands the bean to the listener.
 */
package com.prinetra.university.component_supersys.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.databinding.UploadImgItemBinding;
import com.prinetra.university.component_supersys.view.SuperSysVolunteerSelectView;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

public class VolunteerImageAdapter extends MultiTypeAdapter {

    /**
     * Receives the bean when delete is tapped outside add mode; while null such taps do nothing.
     */
    SuperSysVolunteerSelectView listener;
    /**
     * While false, no item shows a delete control.
     */
    boolean editable;
    /**
     * Read by replaceItems, addItems and the delete handler; changing it does not add or remove
     * the button by itself.
     */
    private boolean addItemEnabled;
    /**
     * Images already on the server, counted toward the 20-image limit along with the listed items.
     */
    private int uploadedCount;

    public static VolunteerImageAdapter create(Activity activity, RecyclerView recyclerView) {
        VolunteerImageAdapter imageAdapter = new VolunteerImageAdapter();
        imageAdapter.setLayoutId(R.layout.supersys_item_upload_img);
        imageAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    UploadImgItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> itemModels, ItemModel itemModel, int position) {
                        super.prepare(itemModels, itemModel, position);
                        if (itemModel.getData() instanceof SuperSysVolunteerInfoBean) {
                            final SuperSysVolunteerInfoBean bean = (SuperSysVolunteerInfoBean) itemModel.getData();
                            boolean showImageDelete = true;
                            boolean isAddItem = TextUtils.equals("add_item", bean.getId());
                            // The delete control shows only on real images while editable; the add
                            // button never gets one.
                            if (!imageAdapter.editable || isAddItem) {
                                showImageDelete = false;
                            }
                            binding.setFlag(showImageDelete);
                            binding.secondImage.setScaleType(ImageView.ScaleType.CENTER);
                            // The add button shows a local drawable in place of the bean's image.
                            ImageLoaderUtil.getInstance().loadCenterCropWithCorner(
                                    activity,
                                    isAddItem ? R.drawable.super_sys_record_button_add : bean.getImg(),
                                    binding.secondImage,
                                    com.prinetra.university.common_work.util.CommonUtils2.getDimension(R.dimen.dimen_10));
                            binding.setPresenter(new ClickCallback() {
                                private ClickDebouncer clickGuard = new ClickDebouncer();

                                @Override
                                public void onClick(View view) {
                                    if (clickGuard.isValidClick(view)) {
                                        if (view.getId() == R.id.image_delete) {

                                            // In add mode the item at the bound position is
                                            // removed from this list only; no server call is made
                                            // here.
                                            if (imageAdapter.isAddItemEnabled()) {
                                                imageAdapter.getItems().remove(position);
                                                imageAdapter.notifyDataSetChanged();
                                            } else if (imageAdapter.listener != null) {
                                                imageAdapter.listener.onVolunteerSelected(bean);
                                            }
                                        } else if (view.getId() == R.id.image_volunteer && isAddItem) {
                                            // the trailing add button is not an image, so it is left out of the count
                                            int selectedCount = imageAdapter.getUploadedCount() + imageAdapter.getItemCount() - 1;
                                            // Example: with 5 uploaded and 8 items (7 images plus
                                            // the button), selectedCount is 12 and the picker
                                            // allows 8 more.
                                            int maxCount = 20;
                                            if (selectedCount >= maxCount) {
                                                ToastUtils.showWarningToast(String.format("最多上传%s张", maxCount));
                                            } else {
                                                imageAdapter.pickImage(activity, maxCount - selectedCount);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (UploadImgItemBinding) binding;
                    }
                };
            }
        });
        recyclerView.setAdapter(imageAdapter);
        // The grid shows three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        return imageAdapter;
    }

    /**
     * limit is passed as the picker's maximum number of images.
     */
    final void pickImage(Activity activity, int limit) {
        PictureSelectorUtil.pickImages(activity, SelectMimeType.ofImage(), limit, true, false, true);
    }

    public void addItems(List<SuperSysVolunteerInfoBean> data) {
        if (addItemEnabled) {
            // Inserting at size - 1 keeps the add button last, e.g. [A, B, add] plus C, D gives
            // [A, B, C, D, add]; the list needs at least one item, since an empty one gives index
            // -1.
            getItems().addAll(getItems().size() - 1, ItemModel.wrapList(data));
        } else {
            getItems().addAll(ItemModel.wrapList(data));
        }
        notifyDataSetChanged();
    }

    public int getUploadedCount() {
        return uploadedCount;
    }

    public boolean isAddItemEnabled() {
        return addItemEnabled;
    }

    /**
     * Rebinds all items so each delete flag follows the new value.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setUploadedCount(int uploadedCount) {
        // Does not refresh the view; it only affects the next add-button tap.
        this.uploadedCount = uploadedCount;
    }

    public void setListener(SuperSysVolunteerSelectView listener) {
        this.listener = listener;
    }

    public void setAddItemEnabled(boolean addItemEnabled) {
        // Takes effect on the next replaceItems, addItems or delete tap, not at once.
        this.addItemEnabled = addItemEnabled;
    }

    public void replaceItems(List<SuperSysVolunteerInfoBean> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        if (addItemEnabled) {
            // The button bean uses the id add_item, the value prepare checks to tell it apart from
            // real images.
            getItems().add(ItemModel.createUngrouped(new SuperSysVolunteerInfoBean("add_item", "")));
        }
        notifyDataSetChanged();
    }
}
