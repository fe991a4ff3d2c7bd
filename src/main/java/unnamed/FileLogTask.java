/*
 * Formats and logs a status line for a task, using the task's own status field rather than the
 * argument and falling back to defaultStatus when that field's text is empty or matches a decoded
 * value. The status, userId, positionId and tag fields are not declared here, so they come from
 * BaseTask or its supertypes. finishLoad runs the base-class finish first, then logs the current
 * status.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class FileLogTask extends BaseTask {
    /**
     * Public so callers can set it; logMessage reports it in place of status when status converts
     * to empty text or to the decoded value.
     */
    public String defaultStatus;

    public FileLogTask(Context context,
                       AdRequestParams adParams,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener2 adListener,
                       ViewStateHolder viewStateHolder,
                       String taskId) {
        super(context, adParams, positionConfigItem, adListener, viewStateHolder, taskId);
    }

    @Override
    public void logMessage(String status) {
        long startTime = System.currentTimeMillis();

        // 使用字段中的状态，参数未被使用
        String currentStatus = String.valueOf(this.status);
        if (TextUtils.isEmpty(currentStatus) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentStatus))
            currentStatus = defaultStatus;

        // Locale.CHINA fixes number formatting; the arguments fill the decoded format in the order
        // class simple name, userId, positionId, status.
        String message = String.format(Locale.CHINA,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                FileLogTask.class.getSimpleName(), userId, positionId, currentStatus);

        LogUtil.error(tag, message);

        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this fixed millisecond threshold.
        if ((endTime - startTime) > 1716955231139L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finishLoad() {
        long startTime = System.currentTimeMillis();

        // The base-class finish runs before the status is logged, so the log shows status as it
        // stands after that work.
        super.finishLoad();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultStatus +
                StringDecoder.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1716955231139L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
