/*
 * Submits a suggestion with its text, number and file info, and caches the server's reply string
 * under the "SUGGEST_PC" key in SPUtils. The attached view is never called.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.PlainView;
import com.lzy.okgo.model.Response;

public class SuggestPresenter extends BasePresent<PlainView> {


    public void submitSuggestion(final Context context, String content, String num, String fileInfo) {
        ApiRequests.submitSuggest(context, content, num, fileInfo, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                SPUtils.getInstance().put("SUGGEST_PC", response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // On failure the key is overwritten with an empty string, so a reply from an
                // earlier successful submission does not remain.
                SPUtils.getInstance().put("SUGGEST_PC", "");
            }
        });
    }
}
