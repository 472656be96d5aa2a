/*
 * Lists a shared Vector of GradeManage records, one row each, showing its wl text and grade, with
 * a tick on any row whose status is "1". Drawing a ticked row also stores that record's id under
 * "grade_id" through PreferenceHelper, so the stored id follows whichever ticked row getView drew
 * last. In delete mode each row's delete label opens a centred confirmation popup. Confirming
 * posts the record id on a BackgroundTask, and only a "200" reply removes the record from the
 * Vector and refreshes the list.
 */
package com.prinetra.university.hp.grade.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.grade.bean.GradeManage;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeManageAdapter extends BaseAdapter {

	/**
	 * Read by getView on each bind; setDeleteMode does not refresh the list, so rows already on
	 * screen change only after the caller calls notifyDataSetChanged.
	 */
	private boolean deleteMode;
	private Context context;
	/**
	 * Kept by reference, so the removal in deleteGrade also shrinks the caller's Vector.
	 */
	private Vector<GradeManage> grades;
	
	public GradeManageAdapter(Context context, Vector<GradeManage> grades) {
		this.context = context;
		this.grades = grades;
		deleteMode = false;
	}
	
	public boolean getDeleteMode() {
		return deleteMode;
	}
	
	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
	}
	
	@Override
	public int getCount() {
		return grades.size();
	}

	@Override
	public Object getItem(int pos) {
		return grades.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so ids shift down by one for every row after a removed
		// record.
		return pos;
	}

	@Override
	public View getView(final int pos, View v, ViewGroup p) {
		ViewHolder holder;
		// Rows are inflated only when there is no view to recycle; a recycled row keeps its
		// ViewHolder in the tag, which avoids repeating the id lookups.
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.hp_grade_manage_item, null);
			holder = new ViewHolder(v);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		GradeManage grade = grades.get(pos);
		holder.typeTv.setText(ViewUtils.getWlText(grade.getWl()));
		holder.scoreTv.setText(grade.getGrade());
		// Setting the preference here happens while rendering, so scrolling a ticked row back into
		// view writes its id again.
		if ("1".equals(grade.getStatus())) {
			Map<String, Object> map = new HashMap<>();
			map.put("grade_id", grade.getId());
			PreferenceHelper.getInstance(context).putAll(map);
			holder.selectedIv.setVisibility(View.VISIBLE);
		} else {
			holder.selectedIv.setVisibility(View.GONE);
		}
		if (deleteMode) {
			holder.deleteTv.setVisibility(View.VISIBLE);
			// A fresh listener is attached on every bind so that a recycled row captures its
			// current pos rather than the position it was first inflated for.
			holder.deleteTv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					showDeletePopup(view, pos);
					
				}
				
			});
		} else {
			holder.deleteTv.setVisibility(View.GONE);
		}
		return v;
	}
	
	private void showDeletePopup(View anchor, final int pos) {
		View v = LayoutInflater.from(context).inflate(R.layout.hp_grade_delete_pop, null);
		PopViewHolder holder = new PopViewHolder(v);
		final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		// A background drawable together with setFocusable lets touches outside the popup and the
		// back key dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// Undoes the 0.5 dimming applied before show, whatever closes the popup; the cast
				// requires the adapter's context to be an Activity.
				ViewUtils.setBackgroundAlpha((Activity) context, 1f);
				
			}
			
		});
		GradeManage grade = grades.get(pos);
		// The tip joins kq text, wl text and grade with single spaces into the hp_grade_delete_tip
		// format string.
		holder.deleteTipTv.setText(context.getString(R.string.hp_grade_delete_tip, 
				ViewUtils.getKqText(grade.getKq()) + " " + ViewUtils.getWlText(grade.getWl()) + " " + grade.getGrade()));
		
		holder.deleteConfirmTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				deleteGrade(popupWindow, pos);
				
			}
			
		});
		holder.deleteCancelTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
				
			}
			
		});
		ViewUtils.setBackgroundAlpha((Activity) context, 0.5f);
		popupWindow.showAtLocation(anchor, Gravity.CENTER_VERTICAL, 0, 0);
		
	}
	
	/**
	 * The popup stays open until the server confirms; on any other reply it is left showing for
	 * the user to cancel.
	 */
	private void deleteGrade(final PopupWindow popup, final int pos) {
		new BackgroundTask<Boolean>(context) {

			@Override
			public Boolean runInBackground() throws JSONException {
				Map<String, Object> cjscMap = new HashMap<>();
				cjscMap.put("id", grades.get(pos).getId());
				DialogUtils.logDebug("GradeManageAdapter", "hp grade delete url:http://www.app-server.example/yd/v3wode/cjsc,params:" + cjscMap.toString());
				String result = HttpClient.getInstance(getContext()).post("http://www.app-server.example/yd/v3wode/cjsc", cjscMap);
				// A leading U+FEFF byte-order mark is stripped because JSONObject would otherwise
				// fail on the first character.
				if (result != null && result.startsWith("\uFEFF")) {
					result = result.substring(1);
				}
				DialogUtils.logDebug("GradeManageAdapter", "hp grade delete result:" + result);
				JSONObject object = new JSONObject(result);
				String code = object.getString("code");
				if ("200".equals(code)) {
					return true;
				} else if ("9001".equals(code)) {
					handleErrorCode("9001", null);
					return false;
				} else {
					String message = object.getString("message");
					DialogUtils.showToast(getContext(),message);
					return false;
				}
			}
			
			@Override
			public void onResult(Boolean result) {
				if (result) {
					// The record is fetched by position and then removed by object, so the row
					// that was tapped is the one dropped when nothing has shifted in between.
					GradeManage grade = grades.get(pos);
					grades.remove(grade);
					notifyDataSetChanged();
					popup.dismiss();
				}
			}
			
			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
			
		}.start();
	}
	
	static class ViewHolder {
		
		@Bind(R.id.typeTv) TextView typeTv;
		@Bind(R.id.scoreTv) TextView scoreTv;
		@Bind(R.id.deleteTv) TextView deleteTv;
		@Bind(R.id.selectedIv) ImageView selectedIv;
		
		ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}
	
	static class PopViewHolder {
		
		@Bind(R.id.deleteTipTv) TextView deleteTipTv;
		@Bind(R.id.deleteConfirmTv) TextView deleteConfirmTv;
		@Bind(R.id.deleteCancelTv) TextView deleteCancelTv;
		
		PopViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}
	
}
