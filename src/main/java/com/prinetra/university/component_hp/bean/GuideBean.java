package com.prinetra.university.component_hp.bean;

import java.io.Serializable;

/**
 * One user guide of the guide list: its name, its type ("1" hides the row's type mark) and img,
 * the address of the guide's page. Serializable, as it is handed to GuideWebViewActivity.
 */
public class GuideBean implements Serializable {
    private String name;
    private String type;
    private String img;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }
}
