/*
 * Shows a static table of personal-information categories in a GridLayout, with live values filled
 * in: device model, OS version, Android ID, IP history, usage time, Wi-Fi state and per-item
 * collection counts from CollectionPrefs and UserInstance. On every onResume the grid is cleared
 * and fillInfoGrid rebuilds it. First it writes fresh values into the shared static infoTable,
 * then adds one TextView per cell. Then it lays spanning cells over column 0 (section titles) and
 * column 5 (clickable links). Clicks on those links go to other components or activities, picked
 * by the link's starting row.
 */
package com.prinetra.university.component_login.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.mvp.view.NoOpView;
import com.prinetra.university.component_login.present.NoOpPresenter;
import com.prinetra.university.util.CollectionPrefs;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class PersonInfoListActivity extends MyMvpActivity<NoOpView, NoOpPresenter> implements NoOpView {

    @BindView(R2.id.tvTitle)
    @SuppressLint("NonConstantResourceId")
    TextView mTitleTv;
    @BindView(R2.id.gridLayout)
    @SuppressLint("NonConstantResourceId")
    GridLayout mGridLayout;

    /**
     * Shared by the back button and every link cell, so one debouncer limits clicks across the
     * whole screen.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * Row 0 holds column headers and rows 1 to 23 hold one item each; six columns cover type,
     * name, purpose, scenario, collection status and content.
     */
    private static final int ROW_COUNT = 24;
    private static final int COLUMN_COUNT = 6;

    /**
     * Static, so every instance of this activity shares it, and values written by fillInfoGrid
     * stay in it until the next call overwrites them.
     */
    static String[][] infoTable = new String[ROW_COUNT][COLUMN_COUNT];

    static{
        // 第一行
        infoTable[0][0] = "信息类型";
        // Rows 1 to 23 fill only columns 1 to 3, sometimes 4 and 5. Column 0 and most of columns 4
        // and 5 stay null here; fillInfoGrid or the spanning section cells fill those places.
        infoTable[0][1] = "信息名称";
        infoTable[0][2] = "使用目的";
        infoTable[0][3] = "使用场景";
        infoTable[0][4] = "收集情况";
        infoTable[0][5] = "内容信息";

        // 第一个
        infoTable[1][1] = "手机号";
        infoTable[1][2] = "注册、登录";
        infoTable[1][3] = "注册/登录APP";

        // 第二行
        infoTable[2][1] = "头像";
        infoTable[2][2] = "完善个人资料";
        infoTable[2][3] = "用户编辑信息自主输入";

        // 第三行
        infoTable[3][1] = "昵称";
        infoTable[3][2] = "完善个人资料";
        infoTable[3][3] = "用户编辑信息自主输入";

        // 第四行
        infoTable[4][1] = "密码";
        infoTable[4][2] = "登录";
        infoTable[4][3] = "登录APP";
        infoTable[4][4] = "登录时";

        // 第五行
        infoTable[5][1] = "账号信息";
        infoTable[5][2] = "联系客服";
        infoTable[5][3] = "联系客服时";

        // 第六行
        infoTable[6][1] = "联系方式";
        infoTable[6][2] = "联系客服";
        infoTable[6][3] = "联系客服时";

        // 第七行
        infoTable[7][1] = "登录状态";
        infoTable[7][2] = "使用报考必备信息查询功能";
        infoTable[7][3] = "使用报考大学服务时";
        infoTable[7][4] = "根据使用需登录功能的场景";
        infoTable[7][5] = "已登录";

        // 第八行
        infoTable[8][1] = "考区";
        infoTable[8][2] = "使用志愿填报功能、使用高考测评与职业选择功能、使用报考必备信息查询功能";
        infoTable[8][3] = "用户编辑信息自主输入";

        // 第九行
        infoTable[9][1] = "高考分数";
        infoTable[9][2] = "使用志愿填报功能、使用高考测评与职业选择功能";
        infoTable[9][3] = "用户编辑信息自主输入";

        // 第十行
        infoTable[10][1] = "模拟分数";
        infoTable[10][2] = "使用志愿填报功能";
        infoTable[10][3] = "用户编辑信息自主输入";

        // 第11行
        infoTable[11][1] = "高考位次";
        infoTable[11][2] = "使用志愿填报功能";
        infoTable[11][3] = "用户编辑信息自主输入";

        // 第12行
        infoTable[12][1] = "高考科类";
        infoTable[12][2] = "使用志愿填报功能";
        infoTable[12][3] = "用户编辑信息自主输入";

        // 第13行
        infoTable[13][1] = "选科科目";
        infoTable[13][2] = "使用志愿填报功能";
        infoTable[13][3] = "用户编辑信息自主输入";

        // 第14行
        infoTable[14][1] = "VIP状态";
        infoTable[14][2] = "使用高考测评与职业选择功能";
        infoTable[14][3] = "用户自主开通";
        infoTable[14][4] = "根据使用高考测评与职业选择功能场景";

        // 第15行
        infoTable[15][1] = "订单信息";
        infoTable[15][2] = "核对和查阅用户的消费情况";
        infoTable[15][3] = "用户每次下单时";
        infoTable[15][4] = "根据开通VIP场景";

        // 第16行
        infoTable[16][1] = "支付记录";
        infoTable[16][2] = "核对和查阅用户的消费情况";
        infoTable[16][3] = "用户每次下单时";
        infoTable[16][4] = "根据开通VIP场景";

        // 第17行
        infoTable[17][1] = "开通服务信息";
        infoTable[17][2] = "使用报考必备信息查询功能";
        infoTable[17][3] = "用户每次开通服务时";
        infoTable[17][4] = "根据开通VIP场景";

        // 第18行
        infoTable[18][1] = "硬件设备型号";
        infoTable[18][2] = "账户安全保护";
        infoTable[18][3] = "使用报考大学服务时";
        infoTable[18][4] = "每台设备1条";

        // 第19行
        infoTable[19][1] = "软件版本信息";
        infoTable[19][2] = "账户安全保护";
        infoTable[19][3] = "使用报考大学服务时";
        infoTable[19][4] = "每台设备1条";

        // 第20行
        infoTable[20][1] = "IP地址";
        infoTable[20][2] = "账户安全保护";
        infoTable[20][3] = "使用报考大学服务时";

        // 第21行
        infoTable[21][1] = "唯一设备识别码（AndroidID/IMEI/IMSI/IDFA）";
        infoTable[21][2] = "账户安全保护";
        infoTable[21][3] = "使用报考大学服务时";
        infoTable[21][4] = "每台设备1条";

        // 第22行
        infoTable[22][1] = "应用信息（使用App频率、App内发生的事件、累计使用、性能数据及App崩溃发生的位置）";
        infoTable[22][2] = "账户安全保护";
        infoTable[22][3] = "使用报考大学服务时";
        infoTable[22][4] = "使用APP时收集";

        // 第23行
        infoTable[23][1] = "WIFI状态";
        infoTable[23][2] = "账户安全保护";
        infoTable[23][3] = "使用报考大学服务时";
        infoTable[23][4] = "使用APP时收集";
    }

    /**
     * Must run on an empty grid, because it adds 144 base cells plus eight spanning cells each
     * time; onResume clears the grid first.
     */
    private void fillInfoGrid() {

        String deviceModel = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // The address is recorded in CollectionPrefs on every build, so each resume adds to the
        // count and list shown in row 20.
        String ipAddress = getIPAddress(true);
        CollectionPrefs.INSTANCE.addIpAddress(ipAddress);
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Column 5 gets the live value; rows 18, 19 and 21 take device model, OS version and
        // Android ID.
        infoTable[18][5] = deviceModel;
        infoTable[19][5] = systemVersion;
        infoTable[21][5] = androidID;
        infoTable[1][4] = "已收集"+ CollectionPrefs.INSTANCE.getPhoneCount() +"条";
        infoTable[2][4] = "已收集"+CollectionPrefs.INSTANCE.getHeadCount()+"条";
        infoTable[3][4] = "已收集"+CollectionPrefs.INSTANCE.getNicknameCount()+"条";

        // 第八行考区
        String kq = UserInstance.getInstance().getKQ();
        // A region code that is empty or "0" counts as 0 collected, and any other value counts as
        // 1. For example, "0" gives "已收集0条".
        infoTable[8][4] = "已收集" + (TextUtils.isEmpty(kq) || kq.equals("0") ? 0 : 1) + "条";
        infoTable[8][5] = CommonUtils.getZhValue(kq) + "考区";
        // 高考分数
        infoTable[9][4] = "已收集" + CollectionPrefs.INSTANCE.getGkScoreCount() + "条";
        // 高考位次
        infoTable[11][4] = "已收集" + CollectionPrefs.INSTANCE.getGkScoreCount() + "条";
        // 模拟分数
        infoTable[10][4] = "已收集" + CollectionPrefs.INSTANCE.getMnScoreCount() + "条";
        // 高考科类
        infoTable[12][4] = "已收集" + CollectionPrefs.INSTANCE.getGkObjectCount() + "条";
        // 选科科目
        infoTable[13][4] = "已收集" + CollectionPrefs.INSTANCE.getGkObjectCount() + "条";

        // 联系客服次数
        infoTable[5][4] = "已收集" + CollectionPrefs.INSTANCE.getContactServiceCount() + "条";
        // Rows 5 and 6 both show the contact-service count. In the same way, rows 9 and 11 share
        // the exam-score count, and rows 12 and 13 share the subject count.
        infoTable[6][4] = "已收集" + CollectionPrefs.INSTANCE.getContactServiceCount()+"条";

        infoTable[20][4] = "已收集"+CollectionPrefs.INSTANCE.getIpAddressCount()+"条";
        infoTable[20][5] = CollectionPrefs.INSTANCE.getIpAddresses();
        infoTable[22][5] = "连续使用"+CollectionPrefs.INSTANCE.getElapsedMinutes()+"分钟";
        // Checks Wi-Fi state against this activity at build time, so the text only changes on the
        // next resume.
        infoTable[23][5] = CollectionPrefs.INSTANCE.checkActivity(getThisActivity()) ? "wifi已打开":"wifi已关闭";

        // Builds 24 × 6 = 144 cells in row-major order; a null table entry gives an empty cell.
        for (int row = 0; row < ROW_COUNT; row++) {
            for (int col = 0; col < COLUMN_COUNT; col++) {
                TextView textView = new TextView(this);
                textView.setText(infoTable[row][col]);
                textView.setTextSize(10F);
                textView.setTextColor(Color.BLACK);
                textView.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_ffffff_corner_stroke_1dp_dddddd));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(16,16,16,16);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.rowSpec = GridLayout.spec(row);
                // Width 0 with weight 1.0 in every column makes the six columns share the grid
                // width equally.
                params.columnSpec = GridLayout.spec(col,1,1.0f);
                params.width = 0;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.setGravity(Gravity.CENTER | Gravity.FILL_HORIZONTAL | Gravity.FILL_VERTICAL);
                mGridLayout.addView(textView,params);
            }
        }

        // 头部0.1.7
        addSectionCell(mGridLayout, "个人基本信息", 0, 1, 1, 7);
        // 头部0.8.6
        addSectionCell(mGridLayout, "个人教育信息", 0, 8, 1, 6);
        // 头部0.14.4
        addSectionCell(mGridLayout, "个人财产信息", 0, 14, 1, 4);
        // 头部0.18.6
        addSectionCell(mGridLayout, "个人设备信息与日志信息", 0, 18, 1, 6);

        // 第一个
        addSectionCell(mGridLayout, "点击查看", 5, 1, 1, 4);
        // 第二个
        addSectionCell(mGridLayout, "点击查看", 5, 5, 1, 2);

        // 第三个
        addSectionCell(mGridLayout, "点击查看", 5, 9, 1, 5);
        // 第四个
        addSectionCell(mGridLayout, "点击查看", 5, 14, 1, 4);
    }

    /**
     * Adds one spanning cell: column is the grid column, offset the first row and rowSpan the row
     * count. For example, (0, 8, 1, 6) covers rows 8 to 13 of column 0. These cells are added
     * after the base cells, so they sit on top of the cells at the same positions.
     */
    private void addSectionCell(GridLayout gridLayout, String title, int column, int offset, int columnSpan, int rowSpan) {
        TextView headerView = new TextView(this);
        headerView.setText(title);
        headerView.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_ffffff_corner_stroke_1dp_dddddd));
        // Column 5 cells are the blue clickable links; the column 0 section titles stay black.
        if(column == 5){
            headerView.setTextColor(Color.BLUE);
        }else{
            headerView.setTextColor(Color.BLACK);
        }
        headerView.setTextSize(10F);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(16,16,16,16);
        headerView.setOnClickListener(v -> {
            if(clickGuard.isValidClick(v)){
                // Picks the target by the link's column and starting row, which fillInfoGrid sets:
                // row 1 goes to a profile screen, row 9 to grade entry, row 5 to customer service
                // and row 14 to the order list.
                if(column == 5 && offset == 1){
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UserProfile2());
                }else if(column == 5 && offset == 9){
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("已收集个人信息清单"));
                }else if(column == 5 && offset == 10){
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.PersonCenterEditInfo(UserUtils.getUid()));
                }else if(column == 5 && offset == 5){
                    // The customer-service callback is queued behind a LoginCheck before proceed()
                    // runs the chain.
                    SingleCall.getDefault()
                            .addCallbackFirst(() -> CommonUtils.openKfWithPrompt(PersonInfoListActivity.this))
                            .appendCondition(new LoginCheck(activity))
                            .proceed();
                }else if(column == 5 && offset == 14){
                    gotoActivity(OrderInfoActivity.class);
                }
            }
            // Analytics tracking runs on every click, even one the debouncer rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Unlike the base cells, these set no column weight and instead use spans from the
        // arguments.
        params.rowSpec = GridLayout.spec(offset,rowSpan);
        params.columnSpec = GridLayout.spec(column,columnSpan);
        params.width = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setGravity(Gravity.CENTER | Gravity.FILL_HORIZONTAL | Gravity.FILL_VERTICAL);
        gridLayout.addView(headerView,params);
    }

    /**
     * Scans every interface and returns the first non-loopback address of the asked-for family, or
     * "" if none is found or the scan throws.
     */
    public String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // An address without ':' is taken as IPv4.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                // An IPv6 address like "fe80::1%wlan0" loses its zone and is
                                // upper-cased, becoming "FE80::1".
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only printed; the method falls through and returns "".
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info_list;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.collected_personal_information_list);
        // Only the column count is set; the row count follows from the highest row spec the cells
        // use.
        mGridLayout.setColumnCount(COLUMN_COUNT);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R2.id.tvBack)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The back click passes through both this debouncer and the debouncing listener from the
        // view binding.
        if(clickGuard.isValidClick(v)){
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing old views first keeps cells from piling up. Each resume then re-reads the prefs
        // and records the IP again.
        mGridLayout.removeAllViews();
        fillInfoGrid();

    }

    @Override
    public NoOpPresenter initPresenter() {
        return new NoOpPresenter();
    }

    @Override
    protected boolean haveBus() {
        return false;
    }

}
