/*
 * Builds a form of university choices split into batches, with one tab per batch and one or two
 * fixed-size slot lists for the selected batch. A first request loads the batch structure and
 * per-batch counts, builds the tabs and selects the first one. selectBatch refills the two Vectors
 * with empty placeholder Univs and calls loadFormData, which drops each returned university into
 * the slot given by its 1-based sort. The user can toggle edit mode, add universities returned
 * from another screen, and save the form under a name after a server-side check. A saved form id
 * then blocks further editing. currentBatch, the two Vectors and the two adapters are shared by
 * every step.
 */
package com.prinetra.university.hp.form;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.form.adapter.FormAdapter;
import com.prinetra.university.hp.form.bean.Batch;
import com.prinetra.university.hp.form.bean.BatchNum;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 志愿表页面
 */
public class HpFormActivity extends MyActivity{

    /**
     * These fields are filled by ButterKnife.bind in initViews and must not be touched before that
     * call.
     */
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;

    @Bind(R.id.pcLayout)
    LinearLayout pcLayout;
    @Bind(R.id.groupOneLine)
    View groupOneLine;
    @Bind(R.id.groupOneLayout)
    View groupOneLayout;
    @Bind(R.id.groupTwoAllLayout)
    View groupTwoAllLayout;
    @Bind(R.id.groupOneIv)
    ImageView groupOneIv;
    @Bind(R.id.oneFormList)
    ListView oneFormList;
    @Bind(R.id.groupTwoIv)
    ImageView groupTwoIv;
    @Bind(R.id.twoFormList)
    ListView twoFormList;
    @Bind(R.id.benLayout)
    LinearLayout benLayout;
    @Bind(R.id.selectedTv)
    TextView selectedTv;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.bottomLayout)
    View bottomLayout;
    @Bind(R.id.warningTv)
    TextView warningTv;
    @Bind(R.id.infoTv)
    TextView infoTv;
    @Bind(R.id.saveTv)
    TextView saveTv;

    private String currentBatch;    //当前选择的批次
    /**
     * Keys are the batch name followed by the group type, so batch "A" group one is stored under
     * "A1". Values are count strings.
     */
    private Map<String, String> batchCounts; //各批次第一组第二组的院校数量
    private Map<String, String> loadedBatches;   //记录加载过数据的批次
    /**
     * Filled in the same order as batches, so one index refers to the same batch in all three tab
     * lists and in batches.
     */
    private ArrayList<View> batchTabs;  //各批次Tab
    private ArrayList<TextView> batchTabTexts;  //各批次Tab的文字
    private ArrayList<ImageView> batchTabLines;  //各批次Tab的下画线
    /**
     * These Vectors are passed to the adapters in initViews and are only mutated in place
     * afterwards, each time followed by notifyDataSetChanged.
     */
    private Vector<Univ> oneGroupUnivs; //第一组院校列表数据
    private Vector<Univ> twoGroupUnivs; //第二组院校列表数据
    /**
     * These stay null until edit mode is first entered through backupUnivLists.
     */
    private Vector<Univ> savedOneGroupUnivs; //第一组院校列表数据的暂存（用于记录编辑前第一组的数据）
    private Vector<Univ> savedTwoGroupUnivs; //第二组院校列表数据的暂存（用于记录编辑前第二组的数据）
    private FormAdapter oneGroupAdapter;
    private FormAdapter twoGroupAdapter;

    private List<Batch> batches;    //全部批次结构
    private List<BatchNum> batchNums; //批次名称和院校数量

    private boolean oneGroupExpanded;   //第一组院校列表数据是否展开
    /**
     * This has no initializer, so group two starts collapsed, unlike group one.
     */
    private boolean twoGroupExpanded;   //第二组院校列表数据是否展开
    private boolean isViewMode; //是否是查看模式
    private boolean isEditing;  //是否编辑状态
    private boolean saved;  //志愿表是否已存储

    /**
     * This stays empty until createForm succeeds. It is sent as zyid, and once it is non-empty the
     * tvMore edit toggle refuses to switch modes.
     */
    private String formId;  //志愿表ID
    /**
     * These three values are read from preferences in initViews and sent with the structure and
     * form-data requests.
     */
    private String kqValue;
    private String kfValue;
    private String wlValue;

    /**
     * This value is replaced in initViews by the intent extra. It is forwarded to every request
     * and adapter, and "2" blocks editing in onClick.
     */
    private String state = "1";

    @Override
    public int getLayoutId() {
        return R.layout.hp_form;
    }

    /**
     * Views are bound first because everything after this point uses them. The adapters are
     * created before loadStruct because its asynchronous completion calls selectBatch, which
     * configures them.
     */
    @Override
    public void initViews() {
        saved = false;  //是否保存志愿表默认false
        oneGroupExpanded = true;    //第一组列表数据默认展开
        formId = "";    //默认无志愿表ID
        ButterKnife.bind(this);
        state = getIntent().getStringExtra("state");
        isViewMode = getIntent().getBooleanExtra("is_view", false);
        // View mode shows the menu icon with a share image and hides the edit toggle and the
        // bottom bar, leaving the save control hidden.
        if (isViewMode) {
            mTitleTv.setText(R.string.user_form);
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu.setImageResource(R.drawable.share);
            tvMore.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            oneGroupExpanded = true;    //查看默认第一组列表展开
            oneFormList.setVisibility(oneGroupExpanded ? View.VISIBLE : View.GONE);
            groupOneIv.setImageResource(oneGroupExpanded ? R.drawable.dark_drop_down_key : R.drawable.dark_pull_up_key);
        }
        else {
            mTitleTv.setText(R.string.hp_form);
            tvMore.setText(R.string.modify);
        }

        batchCounts = new HashMap<>();
        batchTabs = new ArrayList<>();
        batchTabTexts = new ArrayList<>();
        batchTabLines = new ArrayList<>();
        loadedBatches = new HashMap<>();
        oneGroupUnivs = new Vector<>();
        twoGroupUnivs = new Vector<>();
        oneGroupAdapter = new FormAdapter(this, oneGroupUnivs);
        oneFormList.setAdapter(oneGroupAdapter);
        twoGroupAdapter = new FormAdapter(this, twoGroupUnivs);
        twoFormList.setAdapter(twoGroupAdapter);

        // The second argument is the fallback used when the key has never been stored.
        kqValue = PreferenceHelper.getInstance(HpFormActivity.this).getString("kq", "15");
        wlValue = PreferenceHelper.getInstance(HpFormActivity.this).getString("wl", "1");
        kfValue = PreferenceHelper.getInstance(HpFormActivity.this).getString("kf", "600");

        loadStruct();
        initListeners();
    }

    /**
     * 加载所有批次结构
     */
    private void loadStruct() {
        // Starts both lists empty so they are non-null before the background fetch replaces them.
        batches = new ArrayList<>();
        batchNums = new ArrayList<>();
        new BackgroundTask(this) {

            @Override
            public void onComplete(Object result) {
                onSuccess((Boolean) result);
            }

            @Override
            public Object doWork() throws JSONException {
                return fetch();
            }

            // This runs off the UI thread through doWork. A JSONException here goes to onException
            // instead of onComplete.
            Boolean fetch() throws JSONException {
                Boolean flag;
                String url = "http://www.formhost.example/yd/v3tianbaonew/getstruct?kq=" + kqValue + "&kf="
                        + kfValue + "&wl=" + wlValue + "&state=" + state;
                DialogUtils.logDebug("HpFormActivity", "pc url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                // A leading byte order mark would make JSONObject reject the text, so it is
                // removed before parsing.
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                DialogUtils.logDebug("HpFormActivity", "pc result:" + result);
                JSONObject jsonObject = new JSONObject(result);
                // On code "200", struct and tbNumber arrive as JSON text inside extraData and are
                // parsed with Gson into the two lists. Any other code shows the server message and
                // yields false.
                if ("200".equals(jsonObject.getString("code"))) {
                    flag = true;
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String struct = extraData.getString("struct");
                    Type type = new TypeToken<List<Batch>>(){}.getType();
                    Gson gson = new Gson();
                    batches = gson.fromJson(struct, type);
                    String tbNumber = extraData.getString("tbNumber");
                    Type numType = new TypeToken<List<BatchNum>>(){}.getType();
                    batchNums = gson.fromJson(tbNumber, numType);
                }
                else {
                    flag = false;
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }
                return flag;
            }

            void onSuccess(Boolean flag) {
                if (flag) {
                    if (!batchNums.isEmpty()) {
                        for (BatchNum num : batchNums) {
                            // Stored as, for example, pici "A" with type "2", giving key "A2".
                            // This is the key updateSelectedText looks up.
                            batchCounts.put(num.getPici() + num.getType(), num.getTotal());
                        }
                    }
                    if (!batches.isEmpty()) {
                        //创建各批次Tab
                        pcLayout.removeAllViews();
                        for (Batch batch : batches) {
                            // Inflates one tab per batch and records its title and underline at
                            // the same index as the batch.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.hp_form_tab, null);
                            TextView title = (TextView) view.findViewById(R.id.tv);
                            ImageView line = (ImageView) view.findViewById(R.id.line);
                            title.setText(batch.getBatch());
                            pcLayout.addView(view);
                            batchTabs.add(view);
                            batchTabTexts.add(title);
                            batchTabLines.add(line);
                        }
                        //批次Tab选择监听
                        for (int i = 0; i < batchTabs.size(); i++) {
                            // The index is copied into a final local so each listener selects its
                            // own tab.
                            final int index = i;
                            batchTabs.get(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectBatch(index);
                                }
                            });
                        }
                        // Selecting the first tab also starts loading that batch's form data.
                        selectBatch(0);
                    }

                    // This runs even when there are no batches, in which case the summary is built
                    // from an empty list.
                    updateSelectedText();
                }
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
            }
        }.start();
    }

    /**
     * 重置批次Tab
     */
    private void resetBatchTabs() {
        // Puts every tab back to the unselected look, with normal text colour and a hidden
        // underline, before one tab is highlighted.
        for (TextView tv : batchTabTexts) {
            tv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        }
        for (ImageView line : batchTabLines) {
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选择批次Tab
     * @param index 要选择的批次Tab索引
     */
    private void selectBatch(int index) {
        // Switches all views and both adapters to the batch at index, which must be a valid
        // position in batches and in the tab lists.
        resetBatchTabs();   //重置Tab
        //选择相应的Tab
        batchTabTexts.get(index).setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        batchTabLines.get(index).setVisibility(View.VISIBLE);

        Batch batch = batches.get(index);
        currentBatch = batch.getBatch();
        // secondGroup "0" means the batch has a single group: the group headers and the group-two
        // block are hidden and list one is forced visible.
        if ("0".equals(batch.getSecondGroup())) {
            //没有分组
            groupOneLayout.setVisibility(View.GONE);
            groupOneLine.setVisibility(View.GONE);
            groupTwoAllLayout.setVisibility(View.GONE);
            oneFormList.setVisibility(View.VISIBLE);
        }
        else {
            //有两个分组
            groupOneLayout.setVisibility(View.VISIBLE);
            groupOneLine.setVisibility(View.VISIBLE);
            groupTwoAllLayout.setVisibility(View.VISIBLE);
            // The group-two adapter is configured only when a second group exists. Otherwise it
            // keeps its previous batch values while its list is hidden.
            twoGroupAdapter.setPc(currentBatch);
            twoGroupAdapter.setType("2");
            twoGroupAdapter.setMax(batch.getTwoMaj());
        }
        //设置第一组表格数据的各参数
        oneGroupAdapter.setPc(currentBatch);
        oneGroupAdapter.setType("1");
        oneGroupAdapter.setMax(batch.getMajNum());
        // Both Vectors are cleared and then rebuilt with blank slots. For example, oneGroup "5"
        // and secondGroup "0" give five empty Univs in group one and none in group two.
        oneGroupUnivs.removeAllElements();
        twoGroupUnivs.removeAllElements();
        //创建第一组的院校列表数据，size为指定数量，值皆为空
        for (int i = 0; i < Integer.valueOf(batch.getOneGroup()); i++) {
            Univ univ = new Univ();
            oneGroupUnivs.add(univ);
        }
        //创建第二组的院校列表数据，size为指定数量，值皆为空
        for (int i = 0; i < Integer.valueOf(batch.getSecondGroup()); i++) {
            Univ univ = new Univ();
            twoGroupUnivs.add(univ);
        }
        oneGroupAdapter.notifyDataSetChanged();
        twoGroupAdapter.notifyDataSetChanged();

        //加载当前批次数据
        loadFormData();
    }

    /**
     * 更新已选择的批次志愿数量信息
     */
    private void updateSelectedText() {
        // Builds one segment per batch. A single-group batch gives the name plus its count and a
        // terminator. A two-group batch gives both group counts, with 0 when the key is missing.
        String s = "";
        for (Batch batch : batches) {
            if ("0".equals(batch.getSecondGroup())) {
                if (batchCounts.containsKey(batch.getBatch() + "1")) {
                    s += batch.getBatch() + batchCounts.get(batch.getBatch() + "1") + "；";
                }
                else {
                    s += batch.getBatch() + "0；";
                }
            }
            else {
                if (batchCounts.containsKey(batch.getBatch() + "1")) {
                    s += batch.getBatch() + "第一组" + batchCounts.get(batch.getBatch() + "1") + "、";
                }
                else {
                    s += batch.getBatch() + "第一组0、";
                }
                if (batchCounts.containsKey(batch.getBatch() + "2")) {
                    s += "第二组" + batchCounts.get(batch.getBatch() + "2") + "；";
                }
                else {
                    s += "第二组0；";
                }
            }
        }
        // Drops the final separator character before inserting the text into the resource string.
        // With batch "A" only counted as "3" in group one, "A第一组3、第二组0；" loses its last "；".
        if (s.length()> 0) {
            s = getString(R.string.hp_form_selected, s.subSequence(0, s.length() - 1));
        }
        else {
            s = getString(R.string.hp_form_selected, s);
        }
        DialogUtils.logDebug("HpFormActivity", "string:" + s);

        //需要把数字改变颜色
        SpannableString spannableString = new SpannableString(s);
        // The first four characters of the formatted text are coloured black.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The pattern matches digit runs containing at least one nonzero digit. In "…3、第二组0" only
        // "3" turns red, while a zero count stays uncoloured.
        Pattern pattern = Pattern.compile("[0-9]*[1-9][0-9]*");
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.red_circle)),
                    matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        selectedTv.setText(spannableString);
    }

    private void initListeners() {

    }

    /**
     * This is the shared handler for every clickable control, and each case is chosen by view id.
     */
    @OnClick({R.id.groupOneLayout, R.id.tvBack, R.id.groupTwoLayout, R.id.saveTv, R.id.tvMore, R.id.ivMenu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                //返回
                finish();
                break;
            case R.id.groupOneLayout:
                //第一组点击列表展开折叠
                oneGroupExpanded = !oneGroupExpanded;
                oneFormList.setVisibility(oneGroupExpanded ? View.VISIBLE : View.GONE);
                groupOneIv.setImageResource(oneGroupExpanded ? R.drawable.dark_drop_down_key : R.drawable.dark_pull_up_key);
                break;
            case R.id.groupTwoLayout:
                //第二组点击列表展开折叠
                twoGroupExpanded = !twoGroupExpanded;
                twoFormList.setVisibility(twoGroupExpanded ? View.VISIBLE : View.GONE);
                groupTwoIv.setImageResource(twoGroupExpanded ? R.drawable.dark_drop_down_key : R.drawable.dark_pull_up_key);
                break;
            // Before saving, a name dialog opens and the chosen name goes to judgeAndSave. After a
            // successful save, saved is true and only a tip is shown.
            case R.id.saveTv:
                //保存按钮，若已保存则提示无法保存
                if (!saved) {
                    DialogUtils.showNameInputDialog(this, v, new OnFormNameSelectListener() {
                        @Override
                        public void onSelect(String name) {
                            judgeAndSave(name);
                        }
                    });
                }
                else {
                    DialogUtils.showMessage(this, getString(R.string.hp_form_save_success_tip));
                }
                break;
            // Editing is refused once the form has an id or when state is "2". Otherwise each tap
            // toggles edit mode.
            case R.id.tvMore:
                //更多按钮，点击后进入编辑模式。再点击恢复非编辑模式
                if (!TextUtils.isEmpty(formId)) {
                    DialogUtils.showMessageRes(this, R.string.hp_form_uneditable);
                    break;
                }
                if (!TextUtils.isEmpty(state) && "2".equals(state)) {
                    DialogUtils.showMessageRes(this, R.string.hp_form_auto_uneditable);
                    break;
                }
                // Entering edit mode snapshots the lists first so that leaving it can detect and
                // submit reordering.
                isEditing = !isEditing;
                tvMore.setText(isEditing ? R.string.finish : R.string.modify);
                if (isEditing) {
                    backupUnivLists();  //进入编辑模式，暂存数据
                } else {
                    submitSortChanges();    //退出编辑模式，提交修改
                }
                // Both adapters must receive the new mode and be redrawn, even when the current
                // batch has only one group.
                oneGroupAdapter.setEditMode(isEditing);
                oneGroupAdapter.notifyDataSetChanged();
                twoGroupAdapter.setEditMode(isEditing);
                twoGroupAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 判断志愿表志愿是否合格，若合格则保存，不合格时提示
     * @param name  志愿表名称
     */
    private void judgeAndSave(final String name) { //pc 批次 kf 分数 wl 文理
        // kf and wl are read again from preferences here instead of using the fields loaded in
        // initViews.
        final String kf = PreferenceHelper.getInstance(HpFormActivity.this).getString("kf", "600");
        final String wl = PreferenceHelper.getInstance(HpFormActivity.this).getString("wl", "1");
        final Map<String, String> params = new HashMap<>();
        params.put("kf", kf);
        params.put("wl", wl);
        // The check applies to the batch shown when save was chosen.
        params.put("pici", currentBatch);
        new BackgroundTask(this) {

            @Override
            public void onComplete(Object result) {
                onSuccess((Boolean) result);
            }

            @Override
            public Object doWork() throws JSONException {
                return fetch();
            }

            // Only the response code matters here. Code "200" allows saving, and anything else
            // shows the server message.
            Boolean fetch() throws JSONException {
                Boolean flag;
                DialogUtils.logDebug("HpFormActivity", "judgeTable url:http://www.formhost.example/yd/v3tianbaonew/judgecoll, params:" + params.toString());
                String result = HttpClient.getInstance(getContext()).post("http://www.formhost.example/yd/v3tianbaonew/judgecoll", params);
                DialogUtils.logDebug("HpFormActivity", "judgeTable str:" + result);
                JSONObject jsonObject = new JSONObject(result);
                if ("200".equals(jsonObject.getString("code"))) {
                    flag = true;
                }
                else {
                    flag = false;
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }
                return flag;
            }

            // createForm runs only after the server has approved the batch, so a rejected form is
            // never saved.
            void onSuccess(Boolean flag) {
                if (flag) {
                    createForm(name);
                }
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
            }
        }.start();
    }

    /**
     * 提交编辑后的志愿排序情况
     */
    private void submitSortChanges() {
        //第一组的编辑情况
        if (savedOneGroupUnivs != null && !savedOneGroupUnivs.equals(oneGroupUnivs)) {
            // Only filled slots contribute, and each sort is its 1-based position. For example,
            // [id 7, empty, id 9] gives ids "7,9," and sorts "1,3,", sent as "7,9" and "1,3".
            String ids = ""; //院校ID字符串
            String sorts = "";  //排序字符串
            //提取有院校的位置的院校ID和排序
            for (int i = 0; i < oneGroupUnivs.size(); i++) {
                Univ univ = oneGroupUnivs.get(i);
                if (!TextUtils.isEmpty(univ.getId())) {
                    ids += univ.getId() + ",";
                    //排序为在列表中的位置，从1开始
                    sorts += (i + 1) + ",";
                }
            }
            DialogUtils.logDebug("HpFormActivity", "one ids:" + ids + "||| sorts:" + sorts);
            // No request is sent when group one has no filled slot.
            if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(sorts)) {
            // substring removes the trailing comma. "1" identifies group one to updateSort.
            FollowManager.updateSort(this, ids.substring(0, ids.length() - 1), sorts.substring(0, sorts.length() - 1),
                    "1", new ActionCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
            }
        }
        savedOneGroupUnivs.removeAllElements();
        //第二组的编辑情况
        if (savedTwoGroupUnivs != null && !savedTwoGroupUnivs.equals(twoGroupUnivs)) {
            String ids = ""; //院校ID字符串
            String sorts = "";  //排序字符串
            //提取有院校的位置的院校ID和排序
            for (int i = 0; i < twoGroupUnivs.size(); i++) {
                Univ univ = twoGroupUnivs.get(i);
                if (!TextUtils.isEmpty(univ.getId())) {
                    ids += univ.getId() + ",";
                    //排序为在列表中的位置，从1开始
                    sorts += (i + 1) + ",";
                }
            }
            DialogUtils.logDebug("HpFormActivity", "two ids:" + ids + "||| sorts:" + sorts);
            // When group two has no filled slot, the method returns here instead of sending a
            // request.
            if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(sorts)) {
                return;
            }
            // The same format is used for group two, sent with type "2".
            FollowManager.updateSort(this, ids.substring(0, ids.length() - 1), sorts.substring(0, sorts.length() - 1),
                    "2", new ActionCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
        }
        savedTwoGroupUnivs.removeAllElements();
    }

    /**
     * 编辑模式进入前暂存志愿数据
     */
    private void backupUnivLists() {
        // These are new Vectors holding the same Univ references, so the equals comparison in
        // submitSortChanges compares element by element.
        savedOneGroupUnivs = new Vector<>();
        savedOneGroupUnivs.addAll(oneGroupAdapter.getUnivs());
        savedTwoGroupUnivs = new Vector<>();
        savedTwoGroupUnivs.addAll(twoGroupAdapter.getUnivs());
    }

    /**
     * 恢复非编辑状态并重新加载数据
     */
    public void exitEditMode() {
        // Leaves edit mode without calling submitSortChanges and then reloads the current batch
        // from the server.
        isEditing = false;
        tvMore.setText(R.string.modify);
        oneGroupAdapter.setEditMode(isEditing);
        oneGroupAdapter.notifyDataSetChanged();
        twoGroupAdapter.setEditMode(isEditing);
        twoGroupAdapter.notifyDataSetChanged();
        loadFormData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("HpFormActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only RESULT_OK results are handled. Any other result code is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // A result with request code 4003 carries the chosen Univ plus tbid, type and
                    // position extras. A missing position reads as -1.
                    case 4003:
                        //返回选择的院校
                        if (data != null) {
                            Univ univ = (Univ) data.getSerializableExtra("univ");
                            univ.setIstj("1");
                            String tbid = data.getStringExtra("tbid");
                            String pos = data.getStringExtra("type");
                            int sort = data.getIntExtra("position", -1);
                            boolean isNew = data.getBooleanExtra("is_new", true);
                            //先判断是否已经有该院校存在
                            for (Univ univ1 : oneGroupUnivs) {
                                if (univ.getCid().equals(univ1.getCid())) {
                                    DialogUtils.showMessageRes(this, R.string.hp_form_exist_univ);
                                    return;
                                }
                            }
                            for (Univ univ1 : twoGroupUnivs) {
                                if (univ.getCid().equals(univ1.getCid())) {
                                    DialogUtils.showMessageRes(this, R.string.hp_form_exist_univ);
                                    return;
                                }
                            }
                            // The 0-based position is sent as a 1-based sort, so position 2
                            // becomes sort 3 and a missing position becomes 0. The batch is
                            // reloaded once the insert finishes.
                            FollowManager.insertUniv(HpFormActivity.this, univ, sort + 1, isNew, currentBatch, tbid, pos, new ActionCallback() {
                                @Override
                                public void onDone() {
                                    loadFormData();
                                }
                            }); //插入
                        }
                        break;
                    // For request code 4004, the current batch is reloaded without any other
                    // change.
                    case 4004:
                        //刷新志愿表数据
                        loadFormData();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取志愿表全部数据
     */
    private void loadFormData() {
        // Fetches the current batch's universities together with score and major maps, then merges
        // them into the placeholder slots.
        new BackgroundTask(this) {

            // scores is keyed by university cid and majors by university id, matching the lookups
            // in onSuccess.
            private HashMap<String, Univ> scores = new HashMap<>();
            private HashMap<String, Vector<Major>> majors = new HashMap<>();
            // Captured when the task is created, so a response arriving after the user switched
            // tabs can be recognised and ignored.
            private final String loadBatch = currentBatch;
            private Vector<Univ> loadedUnivs;
            private String year;
            private String warning;

            @Override
            public void onComplete(Object result) {
                onSuccess((Boolean) result);
            }

            @Override
            public Object doWork() throws JSONException {
                return fetch();
            }

            Boolean fetch() throws JSONException {
                Boolean flag;
                // zyid is formId, which stays empty until the form has been saved.
                String url = "http://www.formhost.example/yd/v3tianbaonew/showinfo?pici=" + currentBatch
                        + "&kq=" + kqValue + "&kf=" + kfValue
                        + "&wl=" + wlValue + "&zyid=" + formId + "&state=" + state;
                DialogUtils.logDebug("HpFormActivity", "loadData url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                DialogUtils.logDebug("HpFormActivity", "loadData result:" + result);
                JSONObject jsonObject = new JSONObject(result);
                if ("200".equals(jsonObject.getString("code"))) {
                    flag = true;
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String info = extraData.getString("info");
                    Gson gson = new Gson();
                    loadedUnivs = gson.fromJson(info, new TypeToken<Vector<Univ>>() {
                    }.getType());

                    // Each key of score maps to a Univ JSON object. Only its difen value is copied
                    // onto the loaded university.
                    JSONObject jsonObject2 = extraData.getJSONObject("score");
                    Type type = new TypeToken<Univ>() {
                    }.getType();
                    Iterator<String> itr = jsonObject2.keys();
                    while (itr.hasNext()) {
                        String key = itr.next();
                        Univ univ = gson.fromJson(jsonObject2.getString(key), type);
                        scores.put(key, univ);
                    }
                    jsonObject2 = extraData.getJSONObject("major");
                    itr = jsonObject2.keys();
                    type = new TypeToken<Vector<Major>>() {
                    }.getType();
                    while (itr.hasNext()) {
                        String key = itr.next();
                        Vector<Major> majorVector = gson.fromJson(jsonObject2.getString(key), type);
                        majors.put(key, majorVector);
                    }
                    year = extraData.getString("year");
                    warning = extraData.getString("warning");
                } else {
                    flag = false;
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }
                return flag;
            }

            void onSuccess(Boolean flag) {
                // The merge runs only on success with a non-null list and while the same batch is
                // still selected. A stale response leaves the lists untouched.
                if (flag && loadedUnivs != null && TextUtils.equals(loadBatch, currentBatch)) {
                    //加载完某批次志愿信息后，将其批次名称称为已加载
                    loadedBatches.put(currentBatch, currentBatch);
                    int oneGroupCount = 0;
                    int twoGroupCount = 0;
                    // Each university gets its score and majors attached and is then placed by
                    // type: "1" for group one, "2" for group two, and other types are skipped.
                    for (Univ univ : loadedUnivs) {
                        DialogUtils.logDebug("HpFormActivity", "toString:" + univ.toString());
                        //设置分数，专业信息，筛选第一组院校和第二组院校
                        if (scores.containsKey(univ.getCid()))
                            univ.setDifen(scores.get(univ.getCid()).getDifen());
                        if (majors.containsKey(univ.getId()))
                            univ.setMajor(majors.get(univ.getId()));
                        if ("1".equals(univ.getType())) {
                            oneGroupCount++;
                            //sort从1开始，所以位置要-1
                            int index = Integer.valueOf(univ.getSort()) - 1;
                            // A sort of "3" fills index 2. A sort of 0 or beyond the slot count is
                            // counted but not placed.
                            if (index >= 0 && index < oneGroupUnivs.size()) {
                                oneGroupUnivs.set(index, univ);
                            }
                        } else if ("2".equals(univ.getType())) {
                            twoGroupCount++;
                            //sort从1开始，所以位置要-1
                            int index = Integer.valueOf(univ.getSort()) - 1;
                            if (index >= 0 && index < twoGroupUnivs.size()) {
                                twoGroupUnivs.set(index, univ);
                            }
                        }
                    }
                    // Year, lock reason and state are pushed to both adapters before they redraw.
                    oneGroupAdapter.setYear(year);
                    oneGroupAdapter.setLockReason(formId);
                    oneGroupAdapter.setAutoStatus(state);
                    oneGroupAdapter.notifyDataSetChanged();
                    twoGroupAdapter.setLockReason(formId);
                    twoGroupAdapter.setYear(year);
                    twoGroupAdapter.setAutoStatus(state);
                    twoGroupAdapter.notifyDataSetChanged();
                    warningTv.setText(warning);
                    //重新设置该批次院校数目以及更新“已选择”信息
                    batchCounts.put(currentBatch + "1", String.valueOf(oneGroupCount));
                    batchCounts.put(currentBatch + "2", String.valueOf(twoGroupCount));
                    updateSelectedText();
                    // Posting defers the scroll until after the refreshed lists have been laid
                    // out.
                    scrollView.post(new Runnable() {     //scrollView加载数据之后滚动至顶部
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, 0);
                        }
                    });
                }
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
            }
        }.start();
    }

    /**
     * 上传志愿表并保存
     */
    private void createForm(final String name) { //kf 分数, wl 文理, name 志愿表名称
        // Sends the score, the stream, the chosen name and state to create the form. The server
        // response is parsed as ExeResult.
        final String kf = PreferenceHelper.getInstance(HpFormActivity.this).getString("kf", "600");
        final String wl = PreferenceHelper.getInstance(HpFormActivity.this).getString("wl", "1");
        final Map<String, String> params = new HashMap<>();
        params.put("kf", kf);
        params.put("wl", wl);
        params.put("name", name);
        params.put("state", state);
        new BackgroundTask(HpFormActivity.this) {
            @Override
            public void onComplete(Object result) {
                onResult((ExeResult<IdAndName>) result);
            }

            @Override
            public Object doWork() {
                return request();
            }

            // Gson returns null for a null response body, and onResult ignores a null result.
            ExeResult<IdAndName> request() {
                DialogUtils.logDebug("HpFormActivity", "action url:http://www.formhost.example/yd/v3tianbaonew/createzy, params:" + params.toString());
                String str = HttpClient.getInstance(getContext()).post("http://www.formhost.example/yd/v3tianbaonew/createzy", params);
                DialogUtils.logDebug("HpFormActivity", "action str:" + str);
                Type type = new TypeToken<ExeResult<IdAndName>>(){}.getType();
                ExeResult<IdAndName> result = new Gson().fromJson(str, type);
                return result;
            }

            void onResult(ExeResult<IdAndName> result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        DialogUtils.showTip(getContext(), HpFormActivity.this.getString(R.string.hp_form_save_success), mTitleTv, 3);
                        IdAndName idAndName = result.getExtraData();
                        // Storing the returned id locks editing through the tvMore check and is
                        // sent as zyid on later loads.
                        formId = idAndName.getId();

                        //志愿表创建成功，改为非编辑状态
                        if (TextUtils.isEmpty(warningTv.getText()))
                            warningTv.setVisibility(View.GONE);
                        else
                            warningTv.setVisibility(View.VISIBLE);
                        // After a successful save, the warning is shown only when it has text, the
                        // info line appears, and edit mode is turned off.
                        infoTv.setVisibility(View.VISIBLE);
                        isEditing = false;
                        tvMore.setText(R.string.modify);
                        // Both adapters receive the new form id and warning flag, and leave edit
                        // mode, before redrawing.
                        oneGroupAdapter.setLockReason(formId);
                        oneGroupAdapter.setShowWarning(true);
                        oneGroupAdapter.setEditMode(isEditing);
                        oneGroupAdapter.notifyDataSetChanged();
                        twoGroupAdapter.setLockReason(formId);
                        twoGroupAdapter.setShowWarning(true);
                        twoGroupAdapter.setEditMode(isEditing);
                        twoGroupAdapter.notifyDataSetChanged();
                        //标记志愿表已保存
                        saved = true;
                    }
                    else {
                        //志愿表保存不成功时显示失败信息
                        DialogUtils.showMessage(getContext(), result.getMessage());
                    }
                }
            }

            @Override
            public void onException(Exception ex) {
                super.onException(ex);
            }
        }.start();
    }
}
