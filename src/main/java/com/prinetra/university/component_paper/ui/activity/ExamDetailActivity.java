/*
 * Shows one past exam paper passed in as an ExamOldBean. initViews styles the title bar, asks the
 * presenter to record a browse and to fetch the file link, and onUrlSuccess then opens the file in
 * a PDF fragment or a web viewer inside layout_file. Taps on the file toggle a full-screen mode
 * that hides the title bar and the bottom bar, and the bottom button flips between portrait and
 * landscape. The collect icon's selected state tracks the collection and changes only in the
 * presenter's success callbacks.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.FrameLayoutHandle;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamOldUrlBean;
import com.prinetra.university.component_paper.presenter.ExamCollectPresenter;
import com.prinetra.university.component_paper.view.ExamOldUrlView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.x5webview.BrowserFragment;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.util.ArrayList;

/**
 * 试题页面
 */
public class ExamDetailActivity extends MyMvpActivity<ExamOldUrlView, ExamCollectPresenter> implements ExamOldUrlView {

    @BindView(R2.id.layout_file)
    FrameLayoutHandle layout_file;

    @BindView(R2.id.tvBack)
    TextView tvBack;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.titleBar)
    View titleBar;

    @BindView(R2.id.vg_examBottom)
    ViewGroup vg_examBottom;
    @BindView(R2.id.iv_exam_full_screen)
    ImageView iv_exam_full_screen;
    /**
     * Read from the intent in initViews and then used without a null check, so goHere's extra must
     * be present.
     */
    private ExamOldBean examOldBean;

    /**
     * Starts true, so the screen opens in full screen once initViews applies it; toggleFullScreen
     * flips it.
     */
    private boolean fullScreen = true;

    /**
     * The display code is the callback handed to checkAndNotice along with the storage permission.
     * Any link containing ".pdf" anywhere, such as "a.pdf?v=1", goes to PdfFragment. All other
     * links, and null, are inserted as given into the viewer URL's src parameter and shown in
     * BrowserFragment. Either fragment replaces what layout_file held.
     */
    private void openFile(String data) {
        ArrayList<String> per = new ArrayList<String>() {
            {
                add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        };
        new NoticePerPurUtil2().checkAndNotice(this, () -> {
            if (data != null && data.contains(".pdf")) {
                Bundle bundle = com.github.barteksc.pdfviewer.ui.PdfFragment.newArguments(data);
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_file, com.github.barteksc.pdfviewer.ui.PdfFragment.class, bundle, com.github.barteksc.pdfviewer.ui.PdfFragment.class.toString());
            } else {
                // non-pdf documents are shown through the online office viewer
                Bundle bundle = BrowserFragment.newArguments(String.format("http://view.officeapps.live.com/op/view.aspx?src=%s", data));
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_file, BrowserFragment.class, bundle, BrowserFragment.class.toString());
            }
        }, per);
    }

    /**
     * context must be an Activity or the cast throws ClassCastException; the result comes back
     * under request code 5003.
     */
    public static void goHere(Context context, ExamOldBean examOldBean) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("examOldBean", examOldBean);
        ((Activity) context).startActivityForResult(intent, 5003);
    }

    private void toggleFullScreen() {
        fullScreen = !fullScreen;
        setFullScreen(fullScreen);
    }

    /**
     * The mask argument limits each setFlags call to the named bit. Full screen sets
     * FLAG_FULLSCREEN, clears FLAG_FORCE_NOT_FULLSCREEN and hides both bars; the other branch does
     * the reverse and shows them.
     */
    private void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            titleBar.setVisibility(View.GONE);
            vg_examBottom.setVisibility(View.GONE);
        } else {
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            titleBar.setVisibility(View.VISIBLE);
            vg_examBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        titleBar.setBackgroundResource(R.color.black);
        // Tap detection: ACTION_DOWN stores the point, and an ACTION_UP within 0.1 px of it on
        // both axes counts as a tap and toggles full screen. A drag of, say, 5 px does not toggle.
        // Other actions pass untouched.
        layout_file.setDispatchEvent(new FrameLayoutHandle.DispatchEvent() {
            private float downX;
            private float downY;

            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                final int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getX();
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        final float x = ev.getX();
                        final float y = ev.getY();
                        if (Math.abs(x - downX) < 0.1 && Math.abs(y - downY) < 0.1) {
                            toggleFullScreen();
                        }
                        break;
                }
            }
        });

        examOldBean = (ExamOldBean) getIntent().getSerializableExtra("examOldBean");
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36));
        tvBack.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvBack.setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close_icon_white, 0, 0, 0);

        // The collect icon shows only when hasOperate("008") is true; the same check gates the
        // browse record below.
        ivMenu.setVisibility(VipCategoryCondition.hasOperate("008") ? View.VISIBLE : View.GONE);
        ivMenu.setImageResource(R.drawable.selector_collect_icon);
        tvMore.setVisibility(View.GONE);

        // is_sc of 1 marks the paper as already collected; any other value shows it as not
        // collected.
        ivMenu.setSelected(examOldBean.getIs_sc() == 1);

        // Applies the starting state so the bars are hidden before any tap.
        setFullScreen(fullScreen);

        // savedInstanceState is null only on a fresh start, so a recreated activity does not
        // record the browse again. addBrowseRecord takes the paper id first and the user id
        // second, the reverse of collect and cancelCollect.
        if (savedInstanceState == null && VipCategoryCondition.hasOperate("008")) {
            presenter.addBrowseRecord(this,
                    DataUtils.str2Int(examOldBean.getKj_id()),
                    DataUtils.str2Int(UserUtils.getUid()));
        }

        // The link is fetched on every creation, and the presenter answers through onUrlSuccess or
        // onUrlFailure.
        presenter.loadUrl(this,
                DataUtils.str2Int(examOldBean.getKj_id()));

        // The tip shows once, because the flag is written false before the dialog opens and later
        // openings read false.
        if (PreferenceHelper.getInstance(this).getBoolean("FIRST_EXAM", true)) {
            PreferenceHelper.getInstance(this).putBoolean("FIRST_EXAM", false);
            DialogUtils.showMultiExamTip(this);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onCancelCollectSuccess() {
        ivMenu.setSelected(false);
    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu, R2.id.iv_exam_full_screen})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            // Back leaves only when portrait was requested. Any other requested value, unspecified
            // included, first forces portrait, so from landscape two presses are needed to exit.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                onBackPressed();
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (id == R.id.ivMenu) {
            // The selected state decides which request is sent. It flips only in onCollectSuccess
            // or onCancelCollectSuccess, so a failed request leaves the icon as it was.
            if (view.isSelected()) {
                presenter.cancelCollect(this,
                        DataUtils.str2Int(UserUtils.getUid()),
                        DataUtils.str2Int(examOldBean.getKj_id()));
            } else {
                presenter.collect(this,
                        DataUtils.str2Int(UserUtils.getUid()),
                        DataUtils.str2Int(examOldBean.getKj_id()));
            }
        } else if (id == R.id.iv_exam_full_screen) {
            // Only portrait goes to landscape; every other requested value, unspecified included,
            // goes to portrait.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onCollectSuccess() {
        ivMenu.setSelected(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows only the close icon. Landscape shows a back arrow plus the paper name,
        // which relies on examOldBean being set.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close_icon_white, 0, 0, 0);
            tvBack.setText("");
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
            tvBack.setText(examOldBean.getName());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the bar setting is already in place when the base
        // activity's creation steps run.
        setBarStatus(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onUrlFailure() {
        // A broken link ends the screen after the toast.
        ToastUtils.showShort("资源链接失效");
        onBackPressed();
    }

    @Override
    public void onUrlSuccess(ExamOldUrlBean examOldUrlBean) {
        openFile(examOldUrlBean.getData());
    }

    @Override
    public void initData() {

    }

    @Override
    public ExamCollectPresenter initPresenter() {
        return new ExamCollectPresenter();
    }

}
