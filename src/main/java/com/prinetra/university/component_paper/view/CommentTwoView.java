/*
 * Callbacks for second-level comments: loading ends in data, a Throwable error or empty, and
 * posting a reply hands back the raw response either way.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.lzy.okgo.model.Response;

public interface CommentTwoView extends BaseView{
    void getTwoCommentSuccess(CommentTwoBean data);

    void getTwoCommentError(Throwable throwable);

    void getTwoCommentEmpty();

    void commentTwoSuccess(Response<BaseBean<String>> response);

    void commentTwoError(Response<BaseBean<String>> response);
}
