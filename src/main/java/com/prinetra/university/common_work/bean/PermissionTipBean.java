/*
 * Immutable triple of an icon id, a permission name and its description, all fixed in the
 * constructor through final fields.
 */
package com.prinetra.university.common_work.bean;

public class PermissionTipBean {
    /**
     * The int is stored as given with no check, so 0 or any other value is kept.
     */
    private final int icon;
    private final String permName;
    private final String permDesc;

    public PermissionTipBean(int icon, String permName, String permDesc) {
        this.icon = icon;
        this.permName = permName;
        this.permDesc = permDesc;
    }

    public int getIcon() {
        return icon;
    }

    public String getPermDesc() {
        return permDesc;
    }

    public String getPermName() {
        return permName;
    }
}
