/*
 * Builds an anti-addiction hint dialog whose text is a formatted year, month and day, and whose
 * confirm button runs the ExitTask that AppLifecycleManager.getAdConfig returns, if there is one.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class AntiAddictionHintView extends ContentDialogBase {

    public AntiAddictionHintView() {
        super();
        setClickListener(v -> {
            ExitTask exitTask = AppLifecycleManager.getInstance().getAdConfig();
            if (exitTask != null) {
                exitTask.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public String getContent() {
        int[] dateArray = getNextDayDate();
        return String.format(StringDecoder.decode(new byte[]{},new byte[]{}), dateArray[0], dateArray[1], dateArray[2]);
    }

    @Override
    public String getButtonText() {
        return AppInitializer2.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
    }

    private int[] getNextDayDate() {
        Calendar tomorrow = Calendar.getInstance();
        // From 22:00 onward the date moves one day ahead, so 22:30 on 31 December gives 1 January
        // of the next year; the month gets +1 because Calendar months count from zero.
        tomorrow.add(Calendar.DAY_OF_YEAR, tomorrow.get(Calendar.HOUR_OF_DAY) >= 22 ? 1 : 0);
        return new int[]{tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DATE)};
    }
}
