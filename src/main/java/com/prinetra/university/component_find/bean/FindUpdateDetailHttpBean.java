/*
 * Wraps a single Update under the JSON key dtContent.
 */
package com.prinetra.university.component_find.bean;

import com.google.gson.Gson;
import com.prinetra.university.common_work.bean.Update;

public class FindUpdateDetailHttpBean {

    private Update dtContent;

    public Update getDtContent() {
        return dtContent;
    }

    public void setDtContent(Update dtContent) {
        this.dtContent = dtContent;
    }

    /**
     * Leaves dtContent null when the key is absent, and throws JsonSyntaxException on malformed
     * JSON.
     */
    public static FindUpdateDetailHttpBean objectFromData(String str) {

        return new Gson().fromJson(str, FindUpdateDetailHttpBean.class);
    }


}
