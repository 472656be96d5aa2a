package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.R2;
import com.prinetra.university.component_mine.adapter.MsgAdapter;
import com.prinetra.university.component_mine.bean.Msg;
import com.prinetra.university.component_mine.bean.MsgListHttpBean;
import com.prinetra.university.component_mine.network.MineHttpApi;
import com.prinetra.university.component_mine.ui.activity.MsgMainActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.BadgeView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Vector;

public class MsgFragment extends BaseOldFragment {

    private static final String TAG = "MsgFragment";
    private static final int TYPE_COMMENT = 1;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private int pageIndex = 0;

    @BindView(R2.id.msgCommentTv)
    TextView msgCommentTv;
    // 评论
    @BindView(R2.id.msgCommentLine)
    ImageView msgCommentLine;
    // At
    @BindView(R2.id.msgAtTv)
    TextView msgAtTv;
    @BindView(R2.id.msgAtLine)
    ImageView msgAtLine;
    // 我的粉丝
    @BindView(R2.id.msgFansTv)
    TextView msgFansTv;
    @BindView(R2.id.msgFansLine)
    ImageView msgFansLine;

    @BindView(R2.id.msgLikeTv)
    TextView msgLikeTv;
    // 获赞
    @BindView(R2.id.msgLikeLine)
    ImageView msgLikeLine;

    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tipBar)
    View tipBar;

    private View rootView;
    private BadgeView atBadge;
    private BadgeView fansBadge;
    private BadgeView likeBadge;
    private Vector<Msg> msgList;
    private MsgAdapter msgAdapter;
    private int currentType;

    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true, currentType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false, currentType);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    loadData(true, currentType);
                }
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this, rootView);

        Bundle arguments = getArguments();
        if (null != arguments) {
            arguments.getString("pl_count");
            String atCount = arguments.getString("at_count");
            String fsCount = arguments.getString("fs_count");
            String zanCount = arguments.getString("zan_count");

            // Badge
            if (DataUtils.str2Int(atCount) > 0) {
                atBadge = new BadgeView(getActivity(), msgAtTv);
                atBadge.setBackgroundResource(R.drawable.shape_oval_solid_fb4242_size_16dp);
                atBadge.setText(atCount);
                atBadge.show();
            }
            if (DataUtils.str2Int(fsCount) > 0) {
                fansBadge = new BadgeView(getActivity(), msgFansTv);
                fansBadge.setBackgroundResource(R.drawable.shape_oval_solid_fb4242_size_16dp);
                fansBadge.setText(fsCount);
                fansBadge.show();
            }
            if (DataUtils.str2Int(zanCount) > 0) {
                likeBadge = new BadgeView(getActivity(), msgLikeTv);
                likeBadge.setBackgroundResource(R.drawable.shape_oval_solid_fb4242_size_16dp);
                likeBadge.setText(zanCount);
                likeBadge.show();
            }
        }

        msgList = new Vector<>();
        msgAdapter = new MsgAdapter(getActivity(), msgList);
        mList.setAdapter(msgAdapter);

        // 重置上方tab
        resetTabs();

        // 默认评论选中
        msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        msgCommentLine.setVisibility(View.VISIBLE);
        loadData(true, TYPE_COMMENT);
    }

    private void hideMsgIvIfNoBadges() {
        if (isBadgeHidden(likeBadge) && isBadgeHidden(atBadge) && isBadgeHidden(fansBadge)) {
            ((MsgMainActivity) getActivity()).hideMsgIv();
        }
    }

    private boolean isBadgeHidden(BadgeView badgeView) {
        return null == badgeView || !badgeView.isShown();
    }

    private void loadData(final boolean isRefresh, final int type) {
        this.currentType = type;
        msgAdapter.setMsgType(type);
        // 按消息类型发送请求
        MineHttpApi.postRequestByType(this, type, new SimpleCallback<BaseBean<String>>(MsgFragment.this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
            }
        });

        // 请求列表数据
        MineHttpApi.getMsgList(this, type, isRefresh ? 1 : pageIndex + 1, new SimpleCallback<BaseBean<MsgListHttpBean>>(this) {

            private int count;
            private String nickname;

            @Override
            public void onSimpleError(Response<BaseBean<MsgListHttpBean>> response) {
                super.onSimpleError(response);
                mLayout.noWebDataDelay(msgAdapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MsgListHttpBean>> response) {
                super.onSimpleSuccess(response);

                if (type != currentType) {
                    return;
                }
                List<Msg> list = response.body().getExtraData().getInfo();
                nickname = response.body().getExtraData().getNickname();
                // 设置用户昵称显示
                if (!ObjectUtils.isEmpty(nickname)) {
                    msgAdapter.setUserNickname(nickname);
                }

                // 有数据
                if (list.size() > 0) {
                    if (isRefresh) {
                        pageIndex = 1;
                    } else {
                        pageIndex++;
                    }

                    if (isRefresh) {
                        msgList.clear();
                        msgList.addAll(list);
                    } else {
                        msgList.addAll(list);
                    }
                } else if (isRefresh) {
                    // 刷新无数据时清空旧列表
                    msgList.clear();
                }

                msgAdapter.notifyDataSetChanged();

                mLayout.noMoreDataDelay(list.size() == 0, msgAdapter.getCount() == 0);
            }
        });
    }

    // 重置所有Tab
    private void resetTabs() {
        msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
        msgAtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
        msgFansTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
        msgLikeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));

        msgCommentLine.setVisibility(View.INVISIBLE);
        msgAtLine.setVisibility(View.INVISIBLE);
        msgFansLine.setVisibility(View.INVISIBLE);
        msgLikeLine.setVisibility(View.INVISIBLE);
    }

    @OnClick({R2.id.msgCommentLayout, R2.id.msgAtLayout, R2.id.msgFansLayout, R2.id.msgLikeLayout})
    public void onClick(View view) {
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.msgCommentLayout) {
                resetTabs();
                // 设置空数据提示
                mLayout.setLoad_nodata_icon(R.drawable.tip_unmessage);
                mLayout.setLoad_nodata("暂时没有圈友评论互动哦");
                mLayout.setLoad_nodata_detail("赶紧去高考圈参与互动吧");

                msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                msgCommentLine.setVisibility(View.VISIBLE);
                loadData(true, 1);
            } else if (id == R.id.msgAtLayout) {
                resetTabs();

                mLayout.setLoad_nodata_icon(R.drawable.tip_at);
                mLayout.setLoad_nodata("暂时没有圈友@你哦");
                mLayout.setLoad_nodata_detail("赶紧去高考圈参与互动吧");

                if (atBadge != null && atBadge.isShown()) {
                    atBadge.hide();
                }

                msgAtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                msgAtLine.setVisibility(View.VISIBLE);
                loadData(true, 2);
            } else if (id == R.id.msgFansLayout) {
                resetTabs();

                mLayout.setLoad_nodata_icon(R.drawable.tip_fans);
                mLayout.setLoad_nodata("暂时没有圈友成为你的粉丝哦");
                mLayout.setLoad_nodata_detail("赶紧去高考圈参与互动吧");

                if (fansBadge != null && fansBadge.isShown()) {
                    fansBadge.hide();
                }

                msgFansTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                msgFansLine.setVisibility(View.VISIBLE);
                loadData(true, 3);
            } else if (id == R.id.msgLikeLayout) {
                resetTabs();

                mLayout.setLoad_nodata_icon(R.drawable.tip_like);
                mLayout.setLoad_nodata("暂时没有收到圈友的点赞哦");
                mLayout.setLoad_nodata_detail("赶紧去高考圈参与互动吧");

                if (likeBadge != null && likeBadge.isShown()) {
                    likeBadge.hide();
                }

                msgLikeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                msgLikeLine.setVisibility(View.VISIBLE);
                loadData(true, 4);
            }

            // 全部隐藏消息提示Icon
            hideMsgIvIfNoBadges();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mine_fragment_msg, container, false);
            initView();
            initListener();
        }
        // 复用rootView时先从原父布局移除
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }
}
