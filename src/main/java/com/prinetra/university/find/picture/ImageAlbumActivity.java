/*
 * Shows the device's image albums in a list and opens a picture grid for the tapped album.
 * initViews loads the album list before the views are bound and the adapter is built, so the
 * adapter receives a filled list. A tap sends the row index and album name to ImageGridActivity.
 * When that screen returns, this one closes as well and passes RESULT_OK back to whoever opened
 * it.
 */
package com.prinetra.university.find.picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.find.adapter.ImageAlbumAdapter;

import java.util.List;

public class ImageAlbumActivity extends MyActivity {
	private ImageAlbumAdapter adapter;
	private List<ImageBucket> albums;
	private AlbumHelper albumHelper;
	/**
	 * Public and static, so other classes can read the decoded add-picture drawable once
	 * loadAlbums has run.
	 */
	public static Bitmap addPicBitmap;

	@Bind(R.id.tvBack)
	TextView tvBack;

	@Bind(R.id.tvLeft)
	TextView tvLeft;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.listView)
	ListView listView;

	@Override
	public void initViews() {
		loadAlbums();
		this.initViews4();
		this.initListeners();
	}

	@Override
	public int getLayoutId() {
		return R.layout.interact_image_album;
	}

	private void loadAlbums() {
		albumHelper = AlbumHelper.getInstance();
		albumHelper.init(getApplicationContext());
		albums = albumHelper.getImageBuckets(false);
		addPicBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.interact_addpic);
	}
	
	private void initViews4(){
		ButterKnife.bind(this);
		tvBack.setVisibility(View.GONE);
		tvLeft.setVisibility(View.VISIBLE);
		tvLeft.setText(R.string.cancel);
		tvTitle.setText(R.string.album);

		adapter = new ImageAlbumAdapter(this, albums);
		listView.setAdapter(adapter);
	}
	
	private void initListeners(){
		tvLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(ImageAlbumActivity.this, ImageGridActivity.class);
				// ImageGridActivity uses this index on its own getImageBuckets(false) call, so
				// both lists must keep the same order.
				intent.putExtra("position", position);
				intent.putExtra("album_name", albums.get(position).bucketName);
                startActivityForResult(intent, 2003);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Closes on any result from the grid, including a cancel, and always reports RESULT_OK.
		case 2003:
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}
}
