/*
 * Loads the reply list under one comment and posts new replies, forwarding each outcome to the
 * attached CommentTwoView. Loading is an RxJava chain that does its work on an IO thread, delivers
 * on the main thread and is bound to the activity's lifecycle. Posting uses a callback-style
 * request wrapped in SimpleCallback.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.view.CommentTwoView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class TwoCommentPresenter extends BasePresent<CommentTwoView> {


    /**
     * The caller supplies the Gson Type used to parse the response, so it must describe
     * BaseBean<CommentTwoBean>. The next and push values are passed straight to
     * VideoApi.requestVideoDetailNext, together with the TWO_COMMENT_LIST endpoint.
     */
    public void loadTwoComments(RxAppCompatActivity context, Type type, String commentId, String videoId, String next, int push) {

        VideoApi.<BaseBean<CommentTwoBean>>requestVideoDetailNext(type, ApiUrls.TWO_COMMENT_LIST, commentId, videoId, next, push)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> commentTwoBeanBaseBean) {
                        // Only extraData itself is tested for emptiness; the content inside it is
                        // handed to the view as is.
                        if (ObjectUtils.isEmpty(commentTwoBeanBaseBean.getExtraData())) {
                            view.getTwoCommentEmpty();
                        } else {
                            view.getTwoCommentSuccess(commentTwoBeanBaseBean.getExtraData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable is passed on to the view, which decides how to present the
                        // failure.
                        view.getTwoCommentError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a reply; SimpleCallback handles the error first, then the view receives the raw
     * response through the commentTwo callbacks.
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
