/*
 * SimpleDateFormat pattern constants, each with a showOnly flag; all three constants set the flag
 * to false.
 */
package com.syvetor.basis.utils.date;

/**
 * 日期格式：value 为 SimpleDateFormat 的格式串；showOnly 的格式只用于显示，不参与解析
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd", false),
    HH_MM_SS("HH:mm:ss", false),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss", false);

    private final String value;
    private final boolean showOnly;

    DateStyle(String value, boolean showOnly) {
        this.value = value;
        this.showOnly = showOnly;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowOnly() {
        return showOnly;
    }
}
