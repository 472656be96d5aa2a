/*
 * Callbacks for the result of submitting a question: a success signal, or a failure carrying its
 * BaseException.
 */
package com.prinetra.university.component_bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

public interface BbsSubmitView extends BaseView {
    /**
     * 提交问题成功
     */
    void submitSuccess();
    /**
     * 提交问题失败
     * @param e
     */
    void submitFail(BaseException e);
}
