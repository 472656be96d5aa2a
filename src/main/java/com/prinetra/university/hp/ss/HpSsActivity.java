/*
 * Lists paged results, filtered by four multi-select drop-downs for province, school level, school
 * type and batch. Each confirm or clear stores the chosen values and calls resetAndLoad, which
 * returns to page 1, bumps a generation counter and starts loadData. loadData turns the filters
 * into comma-joined query parameters and runs a BackgroundTask that fetches and parses one page;
 * its onPostExecute appends the rows, advances pageNo and ends the refresh. Pull-up loads the next
 * page, and a task whose generation no longer matches has its result ignored, so an older response
 * cannot mix into a newer filter's list.
 */
package com.prinetra.university.hp.ss;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.hp.ss.adapter.SsAdapter;
import com.prinetra.university.hp.ss.bean.Ss;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.DropDownMultiBtn;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpSsActivity extends MyActivity implements BooleanCallback,PullToRefreshLayout.OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.hp_ss;
    }
	
	@Override
	public void initViews() {
		setupViews();
		 bindListeners();
	     // This must follow setupViews, which creates the filter lists and the adapter that
	     // loadData reads.
	     resetAndLoad(false);
	}

	private void setupViews() {
		ButterKnife.bind(this);
		
		batches = new ArrayList<String>();
		schoolTypes = new ArrayList<String>();
		provinces = new ArrayList<String>();
		schoolLevels = new ArrayList<String>();
		
		provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
		provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
			@Override
			public void onConfirm(List<String> selected) {
				DialogUtils.logDebug("HpSsActivity", "pro:" + selected);
				provinces = selected;
				resetAndLoad(true);
			}

			@Override
			public void onClear() {
				provinces.clear();
				resetAndLoad(true);
			}
		});
		provinceDropMultiBtn.setData(AppConfig.PROVINCES);
		
		schLxDropMultiBtn.setName(getString(R.string.sch_type));
		schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
			@Override
			public void onConfirm(List<String> selected) {
				DialogUtils.logDebug("HpSsActivity", "sch lx:" + selected);
				schoolLevels = selected;
				resetAndLoad(true);
			}

			@Override
			public void onClear() {
				schoolLevels.clear();
				resetAndLoad(true);
			}
		});
		schLxDropMultiBtn.setData(AppConfig.SCHOOL_LEVELS);
		
		schTypeDropMultiBtn.setName(getString(R.string.univ_sch_type_2));
		schTypeDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
			@Override
			public void onConfirm(List<String> selected) {
				DialogUtils.logDebug("HpSsActivity", "sch type:" + selected);
				schoolTypes = selected;
				resetAndLoad(true);
			}

			@Override
			public void onClear() {
				schoolTypes.clear();
				resetAndLoad(true);
			}
		});
		schTypeDropMultiBtn.setData(AppConfig.SCHOOL_TYPES);
		
		bzDropMultiBtn.setName(getString(R.string.batch));
		bzDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
			@Override
			public void onConfirm(List<String> selected) {
				DialogUtils.logDebug("HpSsActivity", "bz:" + selected);
				batches = selected;
				resetAndLoad(true);
			}

			@Override
			public void onClear() {
				batches.clear();
				resetAndLoad(true);
			}
		});
		bzDropMultiBtn.setData(AppConfig.BATCHES);
		
		// results already exists here from its field initializer; loadData and handleResult update
		// it and then notify this adapter.
		adapter = new SsAdapter(this, results);
        mList.setAdapter(adapter);
	}

	private void loadData() {
		final Map<String, String> params = new HashMap<String, String>();
		
		// Each filter is joined by putting a comma before every value and then dropping the first
		// character. For example, [A, B] gives ",A,B" and then "A,B" under the key dq, while an
		// empty selection leaves the key out.
		String p = "";
		for (String pro : provinces) {
			p += "," + pro;
		}
		if (!TextUtils.isEmpty(p)) {
			params.put("dq", p.substring(1));
		}
		
		String sl = "";
		for (String pro : schoolLevels) {
			sl += "," + pro;
		}
		if (!TextUtils.isEmpty(sl)) {
			params.put("fw", sl.substring(1));
		}
		
		String b = "";
		for (String pro : batches) {
			b += "," + pro;
		}
		if (!TextUtils.isEmpty(b)) {
			params.put("bz", b.substring(1));
		}
		
		String st = "";
		for (String pro : schoolTypes) {
			st += "," + pro;
		}
		if (!TextUtils.isEmpty(st)) {
			params.put("zd", st.substring(1));
		}
        
        // Captures the generation when the task is created. resetAndLoad increments loadGen, so a
        // task started before a later reset sees a mismatch and skips its result.
        final int gen = loadGen;
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {
        	Vector<Ss> items;
            
        	@Override
			public void onPostExecute(Boolean result) {
        		handleResult(result);
			}
            
        	@Override
			public Boolean doInBackground() throws JSONException {
        		return fetchResults();
			}
        	
        	public Boolean fetchResults() throws JSONException {
        		// The page number comes first, then each filter as key=value joined with &, e.g.
        		// ?page=2&dq=A,B. The map's iteration order decides the order of the filter keys.
        		String param = "?page=" + pageNo;
	            for (Map.Entry<String, String> entry : params.entrySet()) {
	            	param += "&" + entry.getKey() + "=" + entry.getValue();
	            }
	            String url = "http://www.app-host.example/yd/v3jxj/getjxj" + param;
	            DialogUtils.logDebug("HpSsActivity", "ss url:" + url);
	            
	            String result = HttpClient.getInstance(HpSsActivity.this).get(url);
	    		if (TextUtils.isEmpty(result)) {
	    			return false;
	    		}

	    		JSONObject jsonObject = new JSONObject(result);
				String code = jsonObject.getString("code");
				if ("200".equals(code)) {
					String extra = jsonObject.getString("extraData");
					DialogUtils.logDebug("HpSsActivity", "extra:" + extra);
					// An empty page turns off pull-up. On page 1 it means nothing matches, so the
					// load fails; on a later page the end was reached, so the load succeeds with
					// items left null and no rows added.
					if ("[]".equals(extra)) { // 返回空数据
						mList.setCanPullUp(false);
						if (pageNo == 1) { // 空数据
							return false;
						} else {
							DialogUtils.showMessage(HpSsActivity.this, R.string.pull_last_page);
							return true;
						}
					}
					Type listType = new TypeToken<Vector<Ss>>() {}.getType();
					this.items = new Gson().fromJson(extra, listType);
					return true;
				} else { // 失败
					String message = jsonObject.getString("message");
					DialogUtils.showMessage(HpSsActivity.this, message);
					return false;
				}
        	}
        	
        	public void handleResult(Boolean succeed) {
        		// A stale result is dropped whole, without touching the list, the line or the
        		// refresh state.
        		if (gen != loadGen) {
        			return;
        		}
        		// On failure the list is emptied and line is shown with refresh status 1; on
        		// success line is hidden and the status is 0.
        		if (!succeed) {
					results.clear();
					line.setVisibility(View.VISIBLE);
					mLayout.refreshFinish(1);
				} else {
					// pageNo advances on every success, including the empty last page, so the next
					// request asks for the page after the one just loaded.
					pageNo++;
					if (items != null) {
						for (int i = 0; i < items.size(); ++i) {
							results.add(items.get(i));
						}
					}
					line.setVisibility(View.GONE);
					mLayout.refreshFinish(0);
				}
				adapter.notifyDataSetChanged();
			}
        	
            @Override
            public void onError(Exception ex) {
            	// Only the current generation updates the views on error, but the base error
            	// handling runs either way.
            	if (gen == loadGen) {
            		line.setVisibility(View.VISIBLE);
            		mLayout.refreshFinish(2);
            	}
            	super.onError(ex);
            }
        };
        // This is checked before the page-1 clear below, so the progress indicator shows only when
        // the list was already empty, not when a filled list is refreshed.
        if (results.isEmpty()) { // 如果是第一次, 进行加载
        	task.setShowProgress(true);
        } else {
        	task.setShowProgress(false);
        }
        // A first-page load re-enables pull-up and empties the list at once, so rows from the
        // previous filter never show under the new one.
        if (1 == pageNo) { // 如果是查询第一页
        	mList.setCanPullUp(true);
        	results.removeAllElements();
        	this.adapter.notifyDataSetChanged();
        }
        task.execute();
	}

    private void bindListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetAndLoad(true);
			}
		});
        mLayout.setAutoLoadMore(mList);
    }
    
    @Override
	public void onRefresh(PullToRefreshLayout view) {
    	resetAndLoad(true);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		// Asks for the page after the last one loaded, since handleResult already advanced pageNo;
		// the filters and the generation stay as they are.
		loadData();
	}

	@Override
	public void resetAndLoad(boolean reset) {
		// Setting pageNo to 1 makes loadData clear the list, and the new loadGen voids any task
		// still running.
		pageNo = 1;
		loadGen++;
        
        loadData();
	}
    
    @OnClick({ R.id.backTv, R.id.ssSearchLayout })
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.backTv:
            finish();
            break;
        case R.id.ssSearchLayout:
        	Intent intent = new Intent(this, HpSsSearchActivity.class);
        	startActivity(intent);
        	break;
        default:
            break;
        }
    }
    
    @Bind(R.id.line) View line;
    @Bind(R.id.ssSearchLayout) LinearLayout ssSearchLayout;
    
    @Bind(R.id.provinceDropMultiBtn) DropDownMultiBtn provinceDropMultiBtn;
    @Bind(R.id.schLxDropMultiBtn) DropDownMultiBtn schLxDropMultiBtn;
    @Bind(R.id.schTypeDropMultiBtn) DropDownMultiBtn schTypeDropMultiBtn;
    @Bind(R.id.bzDropMultiBtn) DropDownMultiBtn bzDropMultiBtn;
    
    @Bind(R.id.refresh_view) PullToRefreshLayout mLayout;
    @Bind(R.id.resultList) PullToRefreshListView mList;
    
    private SsAdapter adapter;
    private Vector<Ss> results = new Vector<Ss>();
    private int pageNo = 1;
    private int loadGen;
    private List<String> provinces;
	private List<String> schoolLevels;
	private List<String> schoolTypes;
	private List<String> batches;
}
