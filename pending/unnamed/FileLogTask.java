package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class FileLogTask extends BaseTask {

    public FileLogTask(Context context,
                       AdRequestParams adParams,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener2 adListener,
                       ViewStateHolder viewStateHolder,
                       String taskId) {
        super(context, adParams, positionConfigItem, adListener, viewStateHolder, taskId);
    }

    @Override
    public void logStatus(String status) {
        long startTime = System.currentTimeMillis();

        // 使用字段中的状态，参数未被使用
        String currentStatus = this.status;
        if (TextUtils.isEmpty(currentStatus) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentStatus))
            currentStatus = defaultStatus;

        String message = String.format(Locale.CHINA,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                FileLogTask.class.getSimpleName(), taskName, taskId, currentStatus);

        LogUtil.error(tag, message);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1716955231139L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        long startTime = System.currentTimeMillis();

        super.finish();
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
