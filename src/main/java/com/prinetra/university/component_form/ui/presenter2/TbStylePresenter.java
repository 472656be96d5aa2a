/*
 * Holds the choices for a tb style screen and loads the available styles for a TbStyleView. A
 * fixed list of three priority options is built for each instance. Styles are fetched with the
 * tbCode set beforehand and UserInstance's KQ value, and the user's picks are kept in two
 * selection fields for other code to read. setTbCode has to be called before loadTbStyles, or the
 * request goes out with a null code.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.ui.view.TbStyleView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TbStylePresenter extends BasePresent<TbStyleView> {
    /**
     * Filled by the instance initializer with ids "1", "2" and "3" in that order.
     */
    public List<IdAndName> priorityOptions = new ArrayList<>();
    /**
     * Starts empty, and loadTbStyles does not fill it; loaded styles go only to view.onTbStyles.
     */
    public List<FormTbStyle> tbStyles = new ArrayList<>();

    /**
     * Null until setSelectedIdAndName is called; like selectedTbStyle, the presenter only stores
     * it and never reads it itself.
     */
    private IdAndName selectedIdAndName;
    private FormTbStyle selectedTbStyle;


    private String tbCode;

    {
        // Runs on every construction, so each instance starts with the same three options.
        priorityOptions.add(new IdAndName("1", "优先考虑专业"));
        priorityOptions.add(new IdAndName("2", "优先考虑院校"));
        priorityOptions.add(new IdAndName("3", "优先考虑地域"));
    }

    public IdAndName getSelectedIdAndName() {
        return selectedIdAndName;
    }

    public FormTbStyle getSelectedTbStyle() {
        return selectedTbStyle;
    }

    public void loadTbStyles(Context context) {
        // tbCode is read when the call is made, so a later setTbCode only affects the next load.
        FormApi2.getTbStyles(context, tbCode, UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<List<FormTbStyle>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FormTbStyle>>> response) {
                super.onSimpleSuccess(response);
                view.onTbStyles(response.body().getExtraData());
            }
        });
    }


    public void setTbCode(String tbCode) {
        this.tbCode = tbCode;
    }

    public void setSelectedIdAndName(IdAndName selectedIdAndName) {
        this.selectedIdAndName = selectedIdAndName;
    }

    public void setSelectedTbStyle(FormTbStyle selectedTbStyle) {
        this.selectedTbStyle = selectedTbStyle;
    }
}
