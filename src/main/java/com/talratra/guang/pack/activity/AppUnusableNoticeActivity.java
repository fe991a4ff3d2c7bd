/*
 * Shows a fixed notice screen: start() launches it from any context, and onCreate fills the notice
 * layout's message view with the app-unusable string.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.idiom.R;

/**
 * 应用不可用的提示页：服务端判定应用不可用时打开，只显示提示
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, or Android rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_notice_activity);
        ((TextView) findViewById(R.id.pack_notice_message)).setText(R.string.app_unusable_notice);
    }
}
