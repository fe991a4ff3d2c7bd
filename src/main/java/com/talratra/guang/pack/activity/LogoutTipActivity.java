/*
 * Uses the same notice layout as the app-unusable screen, but onCreate picks the message from a
 * static flag: the in-progress text once logoutOperating() has run, else the tip.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.idiom.R;

/**
 * 登出提示页：服务端要求登出时打开；注销进行中时显示注销提示
 */
public class LogoutTipActivity extends Activity {

    /**
     * Static, so it outlives any single screen; it is read only in onCreate, so a screen already
     * open keeps its text.
     */
    private static boolean logoutOperating;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 注销开始：之后打开的提示页显示注销中
     */
    public static void logoutOperating(Activity activity) {
        // Only this method writes the flag, so once set it stays true for the life of the process.
        logoutOperating = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_notice_activity);
        ((TextView) findViewById(R.id.pack_notice_message))
                .setText(logoutOperating ? R.string.logout_operating : R.string.logout_tip);
    }
}
