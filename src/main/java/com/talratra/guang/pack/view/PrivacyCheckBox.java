/*
 * A plain CheckBox with one extra field, a login dialog's ItemClickListener, set through
 * setItemClickListener; checking behaviour is CheckBox's own.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 登录框里“同意隐私政策”的勾选框，带所在登录框的点击回调
 */
public class PrivacyCheckBox extends CheckBox {

    /**
     * Null until setItemClickListener is called.
     */
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context) {
        super(context);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
