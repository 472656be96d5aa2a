/*
 * Posts top-level comments and replies for a video and loads the first page of its top-level
 * comment list, reporting each outcome to the attached CommentOneView. Posting goes through
 * VideoApi's callback-style requests, wrapped in SimpleCallback, while the list load is an RxJava
 * chain that runs on an IO thread and delivers on the main thread. The chain is tied to the
 * calling activity's lifecycle. Every result is routed to the inherited view field, which
 * BasePresent holds for the presenter.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.view.CommentOneView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class OneCommentPresenter extends BasePresent<CommentOneView> {
    private int pageNo;
    private int pageSize;
    private int totalPages;

    /**
     * Sends a new top-level comment; on failure SimpleCallback's own error handling runs first,
     * then the view gets the raw response through commentOneError, and on success the raw response
     * goes to commentOneSuccess without checking its content.
     */
    public void postOneComment(Context context, String onlyKey, String videoId, String content) {
        VideoApi.requestVideoComment(context, onlyKey, videoId, content,new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.commentOneError(response);
            }
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.commentOneSuccess(response);
            }
        });
    }

    /**
     * The push argument is forwarded unchanged to VideoApi.requestVideoDetail alongside the
     * ONE_COMMENT_LIST endpoint.
     */
    public void loadOneComments(RxAppCompatActivity context, String videoId, String userId, int push) {
        // The anonymous TypeToken subclass keeps the full generic type BaseBean<CommentOneBean>,
        // which erasure would otherwise lose, so the response can be parsed into the nested bean.
        Type type = new TypeToken<BaseBean<CommentOneBean>>() {
        }.getType();

        // Runs the request on an IO thread and delivers results on the main thread so the view can
        // be touched directly; bindToLifecycle ends the subscription at the activity's matching
        // lifecycle event.
        VideoApi.<BaseBean<CommentOneBean>>requestVideoDetail(type, ApiUrls.ONE_COMMENT_LIST, videoId, userId, push)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentOneBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentOneBean> commentOneBeanBaseBean) {
                        // Results can arrive after the view has been detached, so delivery is
                        // skipped when it is gone.
                        if (view == null) {
                            return;
                        }
                        // Both an empty extraData and an empty info inside it count as "no
                        // comments"; the short-circuit || keeps getInfo from being called when
                        // extraData is null.
                        if (ObjectUtils.isEmpty(commentOneBeanBaseBean.getExtraData()) ||
                                ObjectUtils.isEmpty(commentOneBeanBaseBean.getExtraData().getInfo())) {
                            view.getOneCommentEmpty();
                        } else {
                            view.getOneCommentSuccess(commentOneBeanBaseBean.getExtraData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are reported only when a view is still attached; the toast shows
                        // the throwable's own message.
                        if (view != null) {
                            view.getOnCommentError();
                            ToastUtils.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a reply to an existing comment, targeting touserId and touserName, and reports through
     * the commentTwo callbacks in the same way postOneComment does.
     */
    public void postTwoComment(Context context, String onlyKey, String commentId, String content, String touserId, String videoId, String touserName) {
        VideoApi.requestVideoCommentReply(context, onlyKey, commentId, content, touserId, videoId, touserName, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                view.commentTwoError(response);
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                view.commentTwoSuccess(response);
            }
        });

    }
}
