/*
 * Shows one album's pictures in a grid, with a camera cell first, and lets the user pick pictures
 * up to a shared limit of five. Picks made on this screen are kept in selectedPaths and
 * selectedCount. They count together with the paths already in the static SelectedImages.paths
 * list. Choosing done, or coming back from the camera, copies picks into that list while room is
 * left and closes with RESULT_OK; cancel closes without copying.
 */
package com.prinetra.university.find.picture;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.find.adapter.ImageGridAdapter;
import com.prinetra.university.util.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridActivity extends MyActivity {
	private ImageGridAdapter adapter;
	private AlbumHelper albumHelper;
	/**
	 * The cap counts earlier picks in SelectedImages.paths plus the picks made on this screen.
	 */
	private final int maxSelect = 5;
	public Map<String, String> selectedPaths = new HashMap<String, String>();
	private int selectedCount = 0;
	private String photoPath = "";
	private List<ImageItem2> images;
	@Bind(R.id.tvBack)
	TextView tvBack;

	@Bind(R.id.tvLeft)
	TextView tvLeft;

	@Bind(R.id.tvTitle)
	TextView tvTitle;
	
	@Bind(R.id.tvMore)
	TextView tvMore;
	
	@Bind(R.id.gridView)
	GridView gridView;

	@Override
	public void initViews() {
		this.initViews5();
		this.initListeners();
	}

	@Override
	public int getLayoutId() {
		return R.layout.interact_image_grid;
	}
	
	private void initViews5(){
		ButterKnife.bind(this);
		albumHelper = AlbumHelper.getInstance();
		albumHelper.init(getApplicationContext());

		tvBack.setVisibility(View.GONE);
		tvLeft.setVisibility(View.VISIBLE);
		tvLeft.setText(R.string.cancel);

		tvTitle.setText(getIntent().getStringExtra("album_name"));
		// The counter starts from picks made before this screen opened; for example, 2 earlier
		// paths shows 2/5.
		tvMore.setText("完成(" + SelectedImages.paths.size() + "/" + maxSelect + ")");

		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		if (getIntent() != null) {
			int position = getIntent().getIntExtra("position", -1);
			if (position != -1) {
				images = albumHelper.getImageBuckets(false).get(position).imageList;
			}
		}
		adapter = new ImageGridAdapter(this, images);
		gridView.setAdapter(adapter);
	}
	
	private void initListeners(){
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Position 0 is the camera cell, images start at 1
				if(pos>0){
					ImageItem2 item = images.get(pos-1);
					String imagePath = images.get(pos - 1).imagePath;
					// While room is left, a tap toggles the picture. Example: 3 earlier paths and
					// 1 pick here make 4, so a new pick is accepted and the label reads 5/5.
					if ((SelectedImages.paths.size() + selectedCount) < maxSelect) {
						item.isSelected = !item.isSelected;
						if (item.isSelected) {
							selectedCount++;
							selectedPaths.put(imagePath, imagePath);
						} else {
							selectedCount--;
							selectedPaths.remove(imagePath);
						}
						tvMore.setText("完成(" + (SelectedImages.paths.size() + selectedCount) + "/"
								+ maxSelect + ")");
					} else if ((SelectedImages.paths.size() + selectedCount) >= maxSelect) {
						if(!item.isSelected){
							DialogUtils.showMessage(ImageGridActivity.this,R.string.hp_find_max_pic);
						}else{
							// The item is known to be picked here, so this clears its flag.
							item.isSelected = !item.isSelected ? true : false;
							selectedCount--;
							selectedPaths.remove(imagePath);
							tvMore.setText("完成(" + (SelectedImages.paths.size() + selectedCount) + "/"
									+ maxSelect + ")");
						}
					}
					adapter.notifyDataSetChanged();
				}else{
					takePhoto();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Clears the isSelected flags on this album's items as the screen closes, so picks that
		// were not copied do not stay marked on these objects.
		for (ImageItem2 item : images) {
			if (item.isSelected) {
				item.isSelected = !item.isSelected;
			}
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 2004:
			if (SelectedImages.pending)
				SelectedImages.pending = false;
			// Grid picks are copied first, each one only while fewer than five paths are held. The
			// camera photo then takes a last free slot if the capture returned RESULT_OK.
			for (String path : selectedPaths.values()) {
				if (SelectedImages.paths.size() < maxSelect) {
					SelectedImages.paths.add(path);
				}
			}
			if (SelectedImages.paths.size() < maxSelect
					&& resultCode == RESULT_OK) {
				SelectedImages.paths.add(photoPath);
			}
			// Returning RESULT_OK makes ImageAlbumActivity close as well.
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}

	public void takePhoto() {
		Intent mIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The file name is the current time in milliseconds plus .png. photoPath keeps the path so
		// onActivityResult can add it after the capture.
		File f = new File(Environment.getExternalStorageDirectory(),
				String.valueOf(System.currentTimeMillis() + ".png"));
		photoPath = f.getPath();
		Uri u = Uri.fromFile(f);
		mIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
		startActivityForResult(mIntent, 2004);
	}

	@OnClick({R.id.tvLeft,R.id.tvMore})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvLeft:
			finish();
			break;
		case R.id.tvMore:
			// Paths are copied out of the map first, then added in list order until
			// SelectedImages.paths holds five; any later ones are dropped.
			ArrayList<String> tmpList = new ArrayList<String>();
			for(String path:selectedPaths.values()){
				tmpList.add(path);
			}
			if (SelectedImages.pending)
				SelectedImages.pending = false;

			for(int i=0;i<tmpList.size();i++){
				if (SelectedImages.paths.size() < maxSelect) {
					SelectedImages.paths.add(tmpList.get(i));
				}
			}
			
			setResult(RESULT_OK);
			finish();
			break;
		}
	}
}
