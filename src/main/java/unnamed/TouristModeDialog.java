/*
 * Dialog that offers a choice between continuing in tourist mode and going to log in. newInstance
 * stores the caller's listener, getLayoutId supplies the layout, and initDialog wires the two
 * buttons to click handlers. Each handler dismisses the dialog, notifies the listener and records
 * the click with the analytics helper. Every method also times itself and prints the elapsed
 * milliseconds if they exceed a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristModeDialog extends BaseAntiDialog {

    /**
     * Null when newInstance received null; in that case both handlers only dismiss the dialog and
     * record the click.
     */
    private TouristModeListener listener;

    // 点击体验模式
    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        long startTime = System.currentTimeMillis();
        // The dialog is dismissed before the listener callback runs.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        // Click tracking runs after the listener returns, so a listener that throws skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230925L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    // 点击登录
    @SensorsDataInstrumented
    private void onGoLoginClick(View view) {
        long startTime = System.currentTimeMillis();

        dialog.dismiss();
        if (listener != null) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230925L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * The listener field is private and is set only here, right after construction.
     */
    public static TouristModeDialog newInstance(TouristModeListener listener) {
        long startTime = System.currentTimeMillis();

        TouristModeDialog dialog = new TouristModeDialog();
        dialog.listener = listener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230925L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // initDialog looks up both buttons and the content text view inside this layout.
        int layoutId = R.layout.antiaddiction_dialog_tourist_mode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230925L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        // The lambdas forward to the annotated handlers, so every click goes through the dismiss,
        // notify and track sequence.
        view.findViewById(R.id.btn_tourist_mode).setOnClickListener(v -> {
            onTouristModeClick(v);
        });
        view.findViewById(R.id.btn_tourist_go_login).setOnClickListener(v -> {
            onGoLoginClick(v);
        });
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The content text is set here in code, which replaces any text the layout defines.
        tvContent.setText(


                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230925L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public interface TouristModeListener {

        void onGoLogin();

        void onTouristMode();
    }


}
