/*
 * Shows a video's teaching text, teacher photo and teacher name in a layout whose views are bound
 * by ButterKnife. showDetail stores the bean and writes it into whichever views are already bound.
 * Each update is null-guarded because the views may not exist yet when it is called. onResume then
 * reapplies the stored bean's text, separator and photo once the view is up. The stored bean is
 * the only state the two paths share.
 */
package com.prinetra.university.component_paper.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;

public class VideoIntroFragment extends BaseOldFragment {
    @BindView(R2.id.tv_video_intro)
    TextView tv_video_intro;
    @BindView(R2.id.v_seperate)
    View v_seperate;
    @BindView(R2.id.iv_teacher)
    ImageView mIvTeacher;
    @BindView(R2.id.tv_teacher_name)
    TextView mTvTeacherName;

    /**
     * Last bean passed to showDetail. It stays null until then, and while it is null onResume does
     * nothing.
     */
    private VideoDetailListBean videoDetail;


    /**
     * Can run before onCreateView, so views that are not yet bound are skipped and the bean is
     * kept for onResume. The bean itself must be non-null because its getters are called directly.
     */
    public void showDetail(VideoDetailListBean videoDetail) {
        this.videoDetail = videoDetail;
        if (tv_video_intro != null) {
            tv_video_intro.setText(videoDetail.getTeach_content());
        }
        if (v_seperate != null) {
            // The separator shows only when there is text to separate. A null or "" teach content
            // hides it with GONE.
            boolean isEmpty = TextUtils.isEmpty(videoDetail.getTeach_content());
            v_seperate.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (mIvTeacher != null) {
            // An empty image URL hides the photo instead of loading it. Otherwise the view is made
            // visible again, which undoes a hide from an earlier bean.
            if (TextUtils.isEmpty(videoDetail.getTeach_image())) {
                mIvTeacher.setVisibility(View.GONE);
            } else {
                mIvTeacher.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().loadImage(videoDetail.getTeach_image(), R.color.color_f5f5f5, mIvTeacher);
            }
        }
        if (mTvTeacherName != null) {
            // String.format writes "null" after the label when the teacher name is null.
            mTvTeacherName.setText(String.format("授课老师:%s", videoDetail.getTeach_name()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_intro, container, false);
        // Binding must follow inflation so the annotated fields point at this layout's views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing has been shown yet, so there is nothing to restore.
        if (videoDetail == null)
            return;
        if (tv_video_intro != null) {
            tv_video_intro.setText(videoDetail.getTeach_content());
        }
        if (v_seperate != null) {
            boolean isEmpty = TextUtils.isEmpty(videoDetail.getTeach_content());
            v_seperate.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (mIvTeacher != null) {
            if (TextUtils.isEmpty(videoDetail.getTeach_image())) {
                mIvTeacher.setVisibility(View.GONE);
            } else {
                mIvTeacher.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().loadImage(videoDetail.getTeach_image(), R.color.color_f5f5f5, mIvTeacher);
            }
        }
    }
}
