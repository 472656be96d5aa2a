/*
 * Shows the first page of account deletion and moves the user on to the next step. initViews fills
 * the header with the avatar, the masked phone and a tip with a red-coloured stretch. It then
 * appends a tappable agreement link that opens the logout agreement page. Tapping next starts
 * UserPhoneActivity for result with code 1012. When it returns RESULT_OK, onActivityResult copies
 * every extra from the result into an intent for UserReasonActivity. initData and initListener are
 * empty, because all setup happens in initViews.
 */
package com.prinetra.university.component_login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.present.StubPresenter;
import com.prinetra.university.component_login.mvp.view.StubView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.prinetra.university.util.PhoneNumberHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.xml.sax.XMLReader;

public class UserDeleteActivity extends MyMvpActivity<StubView, StubPresenter> implements StubView {
    private ClickDebouncer debounceHelper = new ClickDebouncer();
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.iv_head)
    ImageView mIvHead;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_next_tip)
    TextView mTvNextTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_delete;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_account_logout);
        // Loads the profile head image as a circle, with user_default_icon as the placeholder.
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, mIvHead);
        // The masked number is substituted into the user_delete_title format string.
        mTvPhone.setText(getString(R.string.user_delete_title, PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this)));
        SpannableString ss = new SpannableString(getString(R.string.user_delete_tip, getString(R.string.app_name)));
        // Colours characters 13 through 20 of the formatted tip, since the end index 21 is
        // exclusive. The formatted text must be at least 21 characters long, or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_ff4b4b)), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(ss);
        // Without LinkMovementMethod, the clickable span appended below would not react to taps.
        mTvNextTip.setMovementMethod(LinkMovementMethod.getInstance());
        // Read once here and captured by the link's click handler.
        String protocolLogoutUrl = MjStrategyFactory.getInstance().get(Integer.valueOf(1)).getProtocolLogoutUrl();

        // The <agreement> tag becomes a clickable link to the logout agreement page
        mTvNextTip.append(Html.fromHtml("<agreement><font color='#0077ff'>《用户注销协议》</font></agreement>", null, new Html.TagHandler() {
            // Offset in the output where the agreement text starts; set on the opening tag and
            // read on the closing tag.
            private int startIndex;


            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

                if (TextUtils.equals(tag, "agreement")) {
                    if (opening) {
                        startIndex = output.length();
                    } else {
                        // The span covers everything emitted between the opening and closing tags,
                        // which is the coloured 《用户注销协议》 text.
                        output.setSpan(new NoUnderlineClickableSpan() {
                            // Each link span has its own debouncer, separate from the activity's
                            // field.
                            private ClickDebouncer debounceHelper = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View v) {
                                if (debounceHelper.isValidClick(v)) {
                                    WebRawBrowserActivity.goHere(UserDeleteActivity.this, Constants.WEB_BASE_URL+protocolLogoutUrl, " ", true);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the phone step started with 1012 moves on; the result's
        // extras are forwarded unchanged to the reason screen.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this,UserReasonActivity.class);
            Bundle extras = data.getExtras();
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    @OnClick({R2.id.tvBack, R2.id.tv_next})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both buttons go through the shared debouncer, while the analytics tracking below runs
        // for every click.
        if (debounceHelper.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                onBackPressed();
            } else if (id == R.id.tv_next) {
                // On top of the debouncer, the next button is passed to
                // CommonUtils.disableClickFor with 1000 ms.
                CommonUtils.disableClickFor(v, 1000L);
                Intent intent = new Intent(this, UserPhoneActivity.class);
                intent.putExtra("type", 6);
                // Request code 1012 is the value onActivityResult checks before moving to the
                // reason screen.
                startActivityForResult(intent, 1012);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public StubPresenter initPresenter() {
        return new StubPresenter();
    }


}
