/*
 * Implements a search screen that either queries university or major scores as the user types, or
 * returns the typed text to the calling activity as its result. myInit reads intent extras and
 * stored history through initView, runs an initial query for any passed-in input before any
 * listener exists, and only then wires the listeners in initListener. Every trigger funnels into
 * searchOrFinish, whose boolean picks between querying (typing, refocus, retry) and finishing with
 * the text (keyboard search action, search button, history tap). Search history lives both in
 * searchHistory, which backs the history list, and as one comma-joined preference string stored
 * under historyKey.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.UnivSearchAdapter;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.R2;
import com.prinetra.university.component_choose.bean.CommonJsonA;
import com.prinetra.university.component_choose.search.ChooseApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ChooseSearchActivity extends MyActivity {
   private static final String TAG = "ChooseSearchActivity";
   @BindView(R2.id.majorSearchEt)
   EditTextWithDel univSearchEt;
   @BindView(R2.id.majorSearchTv)
   TextView univSearchTv;
   @BindView(R2.id.majorHistoryLayout)
   LinearLayout univHistoryLayout;
   @BindView(R2.id.majorHistoryList)
   ListView univHistoryList;
   @BindView(R2.id.majorHistoryClearTv)
   TextView univHistoryClearTv;
   @BindView(R2.id.majorResultList)
   PullToRefreshListView univResultList;
   @BindView(R2.id.refresh_view)
   HTSmartRefreshLayout mLayout;
   @BindView(R2.id.tipBar)
   View tipBar;
   /**
    * Backs resultAdapter; it is cleared and refilled in place so the adapter keeps the same list
    * object, then the adapter is notified.
    */
   private Vector<Univ> univList;
   private UnivSearchAdapter resultAdapter;
   private ArrayAdapter<String> historyAdapter;
   /**
    * Backs historyAdapter, newest entry first; change it only together with notifyDataSetChanged
    * and the stored preference string so the two stay in step.
    */
   private List<String> searchHistory;
   /**
    * Passed through unchanged to the score query and to the detail screen, as is year.
    */
   private String kqFilter;
   private String year;
   private String initialInput;
   private String searchType;

   private ClickDebouncer debouncer = new ClickDebouncer();
   /**
    * Chooses the branch in searchOrFinish: true queries, false ends the activity with the text;
    * the error-retry click reuses whatever value was last set here.
    */
   private boolean doSearch  = true;
   /**
    * Set before a programmatic setText from a history tap so the text watcher does not start a
    * query for that text; cleared again on the next query success.
    */
   private boolean suppressTextWatch = false;
   private boolean isMajor;
   /**
    * Preference key chosen from isMajor, so major and university searches keep separate histories.
    */
   private String historyKey;

   public ChooseSearchActivity() {
   }

   private void saveCurrentText() {
      String text = univSearchEt.getText().toString();
      saveHistory(text);
   }

   private void saveHistory(String text) {
      // The stored string defaults to a lone comma and the new text is prepended to it, e.g.
      // stored "A,B" plus "C" gives "C,A,B", while the default gives "C,,", whose trailing empty
      // pieces String.split drops when initView reloads it.
      String oldText = PreferenceHelper.getInstance(this).getString(historyKey, ",");
      DialogUtils.logDebug(TAG, "text:" + text + "\noldText:" + oldText);

      // Empty text and entries already in the in-memory list are skipped, so neither the list nor
      // the stored string gains a duplicate of a known entry.
      if (!ObjectUtils.isEmpty(text) && !searchHistory.contains(text)) {
         searchHistory.add(0, text);
         historyAdapter.notifyDataSetChanged();
         univHistoryClearTv.setVisibility(searchHistory.size() <= 0 ? View.GONE : View.VISIBLE);
         String spValue = text + "," + oldText;
         Map map = new HashMap();
         map.put(historyKey, spValue);
         PreferenceHelper.getInstance(this).putAll(map);
      }

   }

   private void initListener() {
      // Refresh and load-more are turned off; the layout is used only for its empty-result and
      // error tips.
      mLayout.setEnableLoadMore(false);
      mLayout.setEnableRefresh(false);
      mLayout.setLoad_nodata_icon(R.drawable.tip_search);
      mLayout.setLoad_nodata(getString(R.string.tip_empty_16));
      mLayout.setLoad_nodata_detail(getString(R.string.tip_empty_17));
      univSearchEt.addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         // Empty text shows the history list and hides results; non-empty text does the reverse
         // and, unless a history tap set suppressTextWatch, starts a query on every edit.
         public void afterTextChanged(Editable text) {
            univSearchTv.setVisibility(View.VISIBLE);
            Drawable delete = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
            if (ObjectUtils.isEmpty(text)) {
               univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
               univHistoryLayout.setVisibility(View.VISIBLE);
               mLayout.setVisibility(View.GONE);
            } else {
               univSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, delete, null);
               univHistoryLayout.setVisibility(View.GONE);
               mLayout.setVisibility(View.VISIBLE);

               if (!suppressTextWatch) {
                  doSearch = true;

                  // Text with non-printable or special characters only gets a toast and no query,
                  // so the previous results stay on screen.
                  if (CommonUtils.containsNonPrintable(text.toString())){
                     DialogUtils.showToast(ChooseSearchActivity.this, getString(R.string.search_emoji_error));
                     return;
                  }

                  if (CommonUtils.containsSpecialChars(text.toString())){
                     DialogUtils.showToast(ChooseSearchActivity.this, getString(R.string.search_teshu_error));
                     return;
                  }

                  univResultList.setAdapter(resultAdapter);
                  searchOrFinish(text.toString(), doSearch);
                  suppressTextWatch = false;
               }
            }
         }
      });

      univSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View v, boolean hasFocus) {
            univSearchEt.updateClearIcon(hasFocus);
            // Regaining focus repeats the query for any text already in the field.
            if (hasFocus) {
               univSearchTv.setVisibility(View.VISIBLE);
               DialogUtils.logDebug(TAG, "onFocused");
               if (!ObjectUtils.isEmpty(univSearchEt.getText())) {
                  doSearch = true;
                  searchOrFinish(univSearchEt.getText().toString(), doSearch);
               }


            }
         }
      });
      univSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard search action returns the field text as the result instead of querying,
            // then records it in history; returning false leaves the event to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               univSearchTv.setVisibility(View.GONE);
               CommonUtils.hideKeyboard(ChooseSearchActivity.this, v);
               doSearch = false;
               searchOrFinish(univSearchEt.getText().toString(), doSearch);
               saveCurrentText();
            }
            return false;
         }
      });
      univHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CommonUtils.hideKeyboard(ChooseSearchActivity.this, view);
            // The flag is set first so the setText below does not trigger a query in the text
            // watcher; the tapped entry is then returned as the result without being saved again.
            suppressTextWatch = true;
            univSearchEt.setText(searchHistory.get(position));
            univSearchEt.setSelection(searchHistory.get(position).length());
            univSearchTv.setVisibility(View.GONE);
            doSearch = false;
            searchOrFinish(univSearchEt.getText().toString(), doSearch);
         }
      });
      univResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long i_position) {
            // Majors save the typed text, universities save the chosen university's name; position
            // is used directly as an index into univList.
            if (isMajor) {
               saveCurrentText();
            } else {
               saveHistory(univList.get(position).getName());
            }

            Intent intent = new Intent(getBaseContext(), ChooseUnivDetailActivity.class);
            intent.putExtra("univ", univList.get(position));
            intent.putExtra("kq", kqFilter);
            intent.putExtra("year", year);
            startActivity(intent);
         }
      });
      mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
         // A separate debouncer from the activity-wide one used by onClick.
         private ClickDebouncer debouncer = new ClickDebouncer();

         @Override
         public void onClick(View v) {
            if (debouncer.isValidClick(v)) {
               // Retrying reuses the last doSearch value, so it queries again only if the last
               // action was a query.
               searchOrFinish(univSearchEt.getText().toString(), doSearch);
            }

         }
      });
   }


   private void initView() {
      ButterKnife.bind(this);
      searchType = getIntent().getStringExtra("type");
      kqFilter = getIntent().getStringExtra("kq");
      year = getIntent().getStringExtra("year");
      initialInput = getIntent().getStringExtra("input");

      // isMajor decides the history key, the hint text and, in searchOrFinish, whether any query
      // is made at all.
      isMajor = getIntent().getBooleanExtra("major", false);
      historyKey = isMajor ? "search_history_major_xgk" : "search_history_univ_xgk";
      univSearchEt.setHint(isMajor ? "搜索专业" : "搜索大学");
      //history
      searchHistory = new ArrayList<>();
      // Read with an empty default; a stored string such as "C,A,B" becomes the entries C, A, B in
      // that order, newest first.
      String univHistoryStr = PreferenceHelper.getInstance(this).getString(historyKey, "");

      if (!ObjectUtils.isEmpty(univHistoryStr)) {
         String[] univHistoryList = univHistoryStr.split(",");

         for (String dataList : univHistoryList) {
            searchHistory.add(dataList);
         }
      }

      univHistoryClearTv.setVisibility(searchHistory.size() <= 0 ? View.GONE : View.VISIBLE);

      historyAdapter = new ArrayAdapter<>(ChooseSearchActivity.this, R.layout.item_search, R.id.majorSearchHistoryTv, searchHistory);
      univHistoryList.setAdapter(historyAdapter);
      //result
      univList = new Vector<>();
      resultAdapter = new UnivSearchAdapter(ChooseSearchActivity.this, univList);
      univResultList.setCanPullUp(false);
      univResultList.setAdapter(resultAdapter);


   }

   /**
    * Empties both the in-memory list and the stored string; an empty stored string loads as no
    * entries in initView.
    */
   private void clearHistory() {
      searchHistory.clear();
      historyAdapter.notifyDataSetChanged();
      univHistoryClearTv.setVisibility(View.GONE);
      Map map = new HashMap();
      map.put(historyKey, "");
      PreferenceHelper.getInstance(this).putAll(map);
   }

   /**
    * If search is true, this queries and shows results; otherwise it finishes with input as the
    * result.
    */
   private void searchOrFinish(final String input, final boolean search) {
      if (search) {
         // Major searches never query; they only bring the history list back into view.
         if (isMajor){
            univHistoryLayout.setVisibility(View.VISIBLE);
            return;
         }
         // Old results are cleared before the request so earlier rows are not shown while it runs.
         univList.clear();
         resultAdapter.notifyDataSetChanged();

         {
            ChooseApi.fetchSchoolOrMajorScores(this, isMajor, input, kqFilter, year, searchType, new SimpleCallback<BaseBean<CommonJsonA>>(this) {
               @Override
               public void onSimpleError(Response<BaseBean<CommonJsonA>> response) {
                  super.onSimpleError(response);
                  mLayout.noWebDataDelay(true);
               }

               @Override
               public void onSimpleSuccess(Response<BaseBean<CommonJsonA>> response) {
                  super.onSimpleSuccess(response);
                  // Responses for text that is no longer in the field are ignored.
                  if (!input.equals(univSearchEt.getText().toString())) return;
                  ArrayList<Univ> info = response.body().getExtraData().getInfo();
                  if (!search)univSearchEt.clearFocus();
                  univList.clear();
                  if (info != null) univList.addAll(info);

                  // A null info list is treated like an empty one: tipBar is shown and the result
                  // list hidden.
                  boolean empty = info == null || info.size() == 0;
                  if (empty) {
                     tipBar.setVisibility(View.VISIBLE);
                     univResultList.setVisibility(View.GONE);
                  } else {
                     tipBar.setVisibility(View.GONE);
                     univResultList.setVisibility(View.VISIBLE);
                  }

                  // Clears the flag a history tap may have left set.
                  suppressTextWatch = false;
                  DialogUtils.logDebug(TAG, "univ succeed");
                  resultAdapter.notifyDataSetChanged();
                  mLayout.noMoreDataDelay(true, empty);
               }
            });
         }

      } else {
         // Returns the text to the caller under the "input" extra with RESULT_OK.
         Intent intent = new Intent();
         intent.putExtra("input", input);
         setResult(RESULT_OK, intent);

         finishPost();
      }
   }

   @Override
   public int getLayoutResID() {
      return R.layout.activity_common_search;
   }

   @Override
   public void myInit() {
      initView();
      // The initial input is set before initListener runs, so the text watcher does not fire for
      // it; the query is started directly instead.
      if (!ObjectUtils.isEmpty(initialInput)){
         univSearchEt.setText(initialInput);
         univHistoryLayout.setVisibility(View.GONE);
         mLayout.setVisibility(View.VISIBLE);
         searchOrFinish(initialInput,true);
      }
      initListener();
   }

   @OnClick({R2.id.backTv, R2.id.majorSearchTv, R2.id.majorHistoryClearTv})
   public void onClick(View view) {

      // Clicks pass both the binding's debouncing listener and this activity-wide debouncer.
      if (debouncer.isValidClick(view)) {
         int id = view.getId();

         if (id == R.id.backTv) {
            CommonUtils.hideKeyboard(ChooseSearchActivity.this, view);
            // Back finishes without setting a result.
            finish();

         } else if (id == R.id.majorSearchTv) {
            String searchStr = univSearchEt.getText().toString().trim();

            // Whitespace-only text is rejected with a toast, but accepted text is returned
            // untrimmed.
            if (ObjectUtils.isEmpty(searchStr)) {
               ToastUtils.showShort(R.string.empty_search_hint);

            } else {
               univSearchTv.setVisibility(View.GONE);
               CommonUtils.hideKeyboard(ChooseSearchActivity.this, univSearchEt);
               doSearch = false;
               searchOrFinish(univSearchEt.getText().toString(), doSearch);
               saveCurrentText();
            }

         } else if (id == R.id.majorHistoryClearTv) {
            clearHistory();

         }
      }

   }


}
