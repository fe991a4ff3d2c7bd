package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 报告回调
 */
public interface ReportCallback {

    /**
     * 是否可上报
     *
     * @param code 上报码
     * @return true: can report false: can not report
     */
    boolean isReportable(int code, @Nullable String url);

    void report(int code, @Nullable String url, @NonNull String msg);
}
