/*
 * Callbacks for first-level comments. Posting a first-level or second-level comment hands back the
 * raw response on success or error, and loading first-level comments ends in data, an error or an
 * empty result.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.lzy.okgo.model.Response;

public interface CommentOneView extends BaseView{
    void commentOneSuccess(Response<BaseBean<String>> response);

    void commentOneError(Response<BaseBean<String>> response);

    void getOneCommentSuccess(CommentOneBean data);

    void getOnCommentError();

    void getOneCommentEmpty();

    void commentTwoSuccess(Response<BaseBean<String>> response);

    void commentTwoError(Response<BaseBean<String>> response);
}
