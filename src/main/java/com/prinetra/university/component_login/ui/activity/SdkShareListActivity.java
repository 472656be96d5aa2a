/*
 * Shows a fixed table of third-party SDK disclosures as a grid of small bordered text cells, with
 * a back button. A static initializer fills a shared 16×7 string array. Row 1 holds the column
 * headings, rows 2–15 hold one SDK each, and row 0 is never assigned. initViews binds the views,
 * builds one TextView per array cell in a seven-column GridLayout, and then adds a title cell
 * spanning all seven columns of row 0. The back handler only leaves the screen for clicks the
 * debouncer accepts, and it reports every click to the analytics helper.
 */
package com.prinetra.university.component_login.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.present.NoOpPresenter;
import com.prinetra.university.component_login.mvp.view.NoOpView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SdkShareListActivity extends MyMvpActivity<NoOpView, NoOpPresenter> implements NoOpView {
    /**
     * Filled by ButterKnife.bind in initViews and null until then, so any code touching these
     * views must run after binding.
     */
    @BindView(R2.id.tvTitle)
    @SuppressLint("NonConstantResourceId")
    TextView mTitleTv;
    @BindView(R2.id.gridLayout)
    @SuppressLint("NonConstantResourceId")
    GridLayout mGridLayout;

    /**
     * Must equal the highest row index written in the static block plus one (15 + 1), and
     * COLUMN_COUNT must equal the seven fields per row; a smaller value throws
     * ArrayIndexOutOfBoundsException during class initialisation.
     */
    private static final int ROW_COUNT = 16;
    private static final int COLUMN_COUNT = 7;
    /**
     * Static and mutable, so every instance of the activity reads the same array. Row 0 stays all
     * null, which gives empty cells that the spanning title later covers.
     */
    static String[][] sdkInfoTable = new String[ROW_COUNT][COLUMN_COUNT];

    /**
     * Decides whether a back-button click counts; see onClick.
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();
    static {
        // Row 1 is the heading row, and every later row lists its seven fields in this same column
        // order.
        sdkInfoTable[1][0] = "第三方主体名称";
        sdkInfoTable[1][1] = "产品、类型";
        sdkInfoTable[1][2] = "共享信息名称";
        sdkInfoTable[1][3] = "使用目的";
        sdkInfoTable[1][4] = "使用场景";
        sdkInfoTable[1][5] = "共享方式";
        sdkInfoTable[1][6] = "官网或隐私政策";

        // Columns are fixed by position: 0 provider, 1 product, 2 data shared, 3 purpose, 4 when
        // used, 5 how shared, 6 website or policy link. A new row must keep this order or its text
        // lands under the wrong heading.
        sdkInfoTable[2][0] = "深圳市腾讯计算机系统有限公司";
        sdkInfoTable[2][1] = "QQSDK";
        sdkInfoTable[2][2] = "网络状态信息";
        sdkInfoTable[2][3] = "实现使用QQ账号登录，以及资讯信息的分享";
        sdkInfoTable[2][4] = "登录APP、分享内容信息至QQ";
        sdkInfoTable[2][5] = "SDK本机采集";
        sdkInfoTable[2][6] = "https://privacy.qq.com/";

        sdkInfoTable[3][0] = "深圳市腾讯计算机系统有限公司";
        sdkInfoTable[3][1] = "微信SDK";
        sdkInfoTable[3][2] = "网络状态信息";
        sdkInfoTable[3][3] = "实现使用微信账号登录，以及资讯信息的分享";
        sdkInfoTable[3][4] = "登录APP、分享内容信息至微信";
        sdkInfoTable[3][5] = "SDK本机采集";
        sdkInfoTable[3][6] = "https://open.weixin.qq.com/";

        sdkInfoTable[4][0] = "支付宝中国网络技术有限公司";
        sdkInfoTable[4][1] = "支付宝支付SDK";
        sdkInfoTable[4][2] = "网络权限";
        sdkInfoTable[4][3] = "实现支付功能";
        sdkInfoTable[4][4] = "付费开通服务";
        sdkInfoTable[4][5] = "SDK本机采集";
        sdkInfoTable[4][6] = "https://render.alipay.com/p/c/k2cx0tg8";

        sdkInfoTable[5][0] = "深圳市和讯华谷信息技术有限公司";
        sdkInfoTable[5][1] = "极光推送";
        sdkInfoTable[5][2] = "设备参数及系统信息(设备类型、设备型号、系统版本、及相关硬件信息)、设备标识符（IMEI、IDFA、Android ID、GAID、 MAC、OAID、VAID、AAID、IMSI、MEID、UAID、硬件序列号信息、ICCID、SIM信息）、网络信息(IP 地址、WiFi 信息、基站信息、DNS地址、DHCP地址、SSID、BSSID)与位置信息（经纬度）、应用列表信息(应用崩溃信息、通知开关状态、APP 应用列表及活跃状态、APP 应用页面信息、APP 功能事件相关信息)、数据处理方式";
        sdkInfoTable[5][3] = "用于识别用户的设备类型、设备型号、系统版本等，确保消息准确下发；用于识别唯一用户，保证推送的精准送达及推送信息的准确统计；用于优化SDK与极光服务器的网络连接请求，保证服务的稳定性和连续性，同时实现区域推送功能；当一个设备有多个 APP 的推送链路同时活跃时，我们采用合并链路技术，随机合并成一条链路，以达到为用户节省电省流量的目的；通过去标识化、加密传输及其他安全方式";
        sdkInfoTable[5][4] = "APP运行时";
        sdkInfoTable[5][5] = "SDK本机采集";
        sdkInfoTable[5][6] = "https://www.jiguang.cn/license/privacy";

        sdkInfoTable[6][0] = "华为技术有限公司";
        sdkInfoTable[6][1] = "华为推送SDK";
        sdkInfoTable[6][2] = "设备信息（WIFI-MAC、AndroidID、IMEI、IMSI）、运营商信息及网络状态";
        sdkInfoTable[6][3] = "用于华为设备的用户进行消息推送";
        sdkInfoTable[6][4] = "APP运行时";
        sdkInfoTable[6][5] = "SDK本机采集";
        sdkInfoTable[6][6] = "https://consumer.huawei.com/cn/privacy/privacy-policy/";

        sdkInfoTable[7][0] = "小米科技有限公司";
        sdkInfoTable[7][1] = "小米推送SDK";
        sdkInfoTable[7][2] = "设备信息（WIFI-MAC、AndroidID、IMEI、IMSI）、运营商信息及网络状态";
        sdkInfoTable[7][3] = "用于小米设备的用户进行消息推送";
        sdkInfoTable[7][4] = "APP运行时";
        sdkInfoTable[7][5] = "SDK本机采集";
        sdkInfoTable[7][6] = "https://dev.mi.com/console/doc/detail?pId=1822";

        sdkInfoTable[8][0] = "OPPO广东移动通信有限公司";
        sdkInfoTable[8][1] = "OPPO推送SDK";
        sdkInfoTable[8][2] = "设备信息（WIFI-MAC、AndroidID、IMEI、IMSI）、运营商信息及网络状态";
        sdkInfoTable[8][3] = "用于OPPO设备的用户进行消息推送";
        sdkInfoTable[8][4] = "APP运行时";
        sdkInfoTable[8][5] = "SDK本机采集";
        sdkInfoTable[8][6] = "https://www.oppo.com/cn/service/help/640?id=640&name=服务政策&hdscreen=1";

        sdkInfoTable[9][0] = "维沃移动通信有限公司";
        sdkInfoTable[9][1] = "VIVO推送SDK";
        sdkInfoTable[9][2] = "收集您的设备信息（WIFI-MAC、AndroidID、IMEI、IMSI）、运营商信息及网络状态";
        sdkInfoTable[9][3] = "用于VIVO设备的用户进行消息推送";
        sdkInfoTable[9][4] = "APP运行时";
        sdkInfoTable[9][5] = "SDK本机采集";
        sdkInfoTable[9][6] = "https://www.vivo.com.cn/about-vivo/privacy-policy";

        sdkInfoTable[10][0] = "友盟同欣（北京）科技有限公司";
        sdkInfoTable[10][1] = "友盟+";
        sdkInfoTable[10][2] = "收集您的设备信息（WIFI-MAC、AndroidID、IMEI、IMSI）、网络信息、应用信息以及设备参数以及系统信息";
        sdkInfoTable[10][3] = "用于移动广告监测";
        sdkInfoTable[10][4] = "APP运行时";
        sdkInfoTable[10][5] = "SDK本机采集";
        sdkInfoTable[10][6] = "https://www.umeng.com/page/policy";

        sdkInfoTable[11][0] = "腾讯Bugly";
        sdkInfoTable[11][1] = "腾讯 bugly  SDK";
        sdkInfoTable[11][2] = "收集您的设备信息（WIFI-MAC、AndroidID、IMEI、IMSI、硬件序列号）、网络信息、应用信息以及设备参数以及系统信息";
        sdkInfoTable[11][3] = "主要用于收集错误日志";
        sdkInfoTable[11][4] = "APP运行时";
        sdkInfoTable[11][5] = "SDK本机采集";
        sdkInfoTable[11][6] = "https://bugly.qq.com/v2/index";

        sdkInfoTable[12][0] = "上海游昆信息技术有限公司";
        sdkInfoTable[12][1] = "MobTech";
        sdkInfoTable[12][2] = "（WIFI-MAC、AndroidID、IMEI、IMSI、MAC地址、软件安装列表）";
        sdkInfoTable[12][3] = "用于分享和第三方登录";
        sdkInfoTable[12][4] = "登录、分享时";
        sdkInfoTable[12][5] = "SDK本机采集";
        sdkInfoTable[12][6] = "www.mob.com/about/policy";

        sdkInfoTable[13][0] = "腾讯TBS";
        sdkInfoTable[13][1] = "腾讯TBS";
        sdkInfoTable[13][2] = "主要收集了您的个人信息字段：Wifi信息、MAC地址、IMSI、AndroidID、bssid、IMEI";
        sdkInfoTable[13][3] = "用于提升H5浏览体验";
        sdkInfoTable[13][4] = "跳转至H5页面时";
        sdkInfoTable[13][5] = "SDK本机采集";
        sdkInfoTable[13][6] = "https://x5.tencent.com/docs/privacy.html";

        sdkInfoTable[14][0] = "保利威";
        sdkInfoTable[14][1] = "保利威视SDK";
        sdkInfoTable[14][2] = "主要收集了设备识别信息，本地网络状态，设备名称和版本信息";
        sdkInfoTable[14][3] = "用于视频存储和播放，统计分析和显示网络质量";
        sdkInfoTable[14][4] = "播放在线课堂视频";
        sdkInfoTable[14][5] = "SDK本机采集";
        sdkInfoTable[14][6] = "https://www.polyv.net/";

        sdkInfoTable[15][0] = "新浪微博";
        sdkInfoTable[15][1] = "新浪微博SDK";
        sdkInfoTable[15][2] = "主要收集个人信息字段：MAC地址、IMEI";
        sdkInfoTable[15][3] = "主要用于统计分享和第三方登录";
        sdkInfoTable[15][4] = "登录或运行APP时";
        sdkInfoTable[15][5] = "SDK本机采集";
        sdkInfoTable[15][6] = "https://open.weibo.com/wiki/SDK";
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the ids tvTitle, gridLayout and tvBack, which the binding class
        // looks up as required views.
        return R.layout.activity_sdk_share_list;
    }

    @Override
    protected boolean haveBus() {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.sdk_share_list);
        // Each cell also gets explicit row and column specs, so its position does not depend on
        // the order views are added.
        mGridLayout.setColumnCount(COLUMN_COUNT);
        //添加各个说明view
        for (int i = 0; i < ROW_COUNT; i++) {
            for (int j = 0; j < COLUMN_COUNT; j++) {
                TextView textView = new TextView(this);
                // For row 0 the value is null, which TextView shows as empty text.
                textView.setText(sdkInfoTable[i][j]);
                // With no unit argument the size is in scaled pixels, while the padding below is
                // in raw pixels and so does not scale with screen density.
                textView.setTextSize(10);
                textView.setTextColor(Color.BLACK);
                textView.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_ffffff_corner_stroke_1dp_dddddd));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(16, 16, 16, 16);

                GridLayout.LayoutParams param = new GridLayout.LayoutParams();
                param.rowSpec = GridLayout.spec(i);
                // Weight 1 on every column, together with width 0, makes the grid split the width
                // evenly among the seven columns. A long cell such as the row-5 data list
                // therefore wraps inside its column instead of widening it.
                param.columnSpec = GridLayout.spec(j, 1, 1.f);
                param.width = 0;
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // FILL stretches each cell over its whole grid area, so cells in one row take the
                // tallest cell's height and their borders line up.
                param.setGravity(Gravity.FILL);

                mGridLayout.addView(textView, param);
            }
        }
        //添加标题
        addTitleView(mGridLayout, "Android操作系统第三方SDK列表", 0,0, 7, 1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @SensorsDataInstrumented
    @OnClick(R2.id.tvBack)
    public void onClick(View view) {
        // The back action runs only for clicks the debouncer accepts, but the analytics call below
        // runs for every click, accepted or not.
        if (clickHelper.isValidClick(view)) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds one cell styled like those in initViews but with a row and column span. Its column
     * spec has no weight, so its width comes from the weighted columns it spans. Note the
     * parameter order: column start comes before row start, unlike in the spec calls below.
     */
    private void addTitleView(GridLayout mGridLayout, String contentStr, int columnIndex, int rowSpecIndex, int columnSpecSize, int rowSpecSize) {
        TextView textView = new TextView(SdkShareListActivity.this);
        textView.setText(contentStr);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_ffffff_corner_stroke_1dp_dddddd));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(10);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(16, 16, 16, 16);

        GridLayout.LayoutParams param = new GridLayout.LayoutParams();
        param.rowSpec = GridLayout.spec(rowSpecIndex, rowSpecSize);
        param.columnSpec = GridLayout.spec(columnIndex, columnSpecSize);
        param.width = 0;
        param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        param.setGravity(Gravity.FILL);

        mGridLayout.addView(textView, param);
    }

    @Override
    public NoOpPresenter initPresenter() {
        // Returns a new presenter on each call. This screen loads nothing at run time, so
        // initListener and initData stay empty.
        return new NoOpPresenter();
    }
}
