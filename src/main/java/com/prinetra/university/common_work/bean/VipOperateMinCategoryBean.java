/*
 * Maps an operation code to a category id by scanning a server-supplied list of pairs.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.util.List;

public class VipOperateMinCategoryBean {
    private String category_id;
    private String operation_code;

    public String getCategory_id() {
        return category_id;
    }

    public String getOperation_code() {
        return operation_code;
    }

    /**
     * Returns the category_id of the first pair whose code matches, or null if none does; the list
     * must not be null.
     */
    public static String findCategory(List<VipOperateMinCategoryBean> list, String operation_code) {
        for (VipOperateMinCategoryBean bean : list) {
            if (TextUtils.equals(bean.operation_code, operation_code)) {
                return bean.category_id;
            }
        }
        return null;
    }
}
