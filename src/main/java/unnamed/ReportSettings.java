/*
 * Host-provided values that are read per context for each report.
 */
package unnamed;

import android.content.Context;

/**
 * 事件上报附带的两个维度值（由宿主注册的服务给出，大于 0 时才附带）
 */
public interface ReportSettings extends FunctionBase {
    int getFirstValue(Context context);

    int getSecondValue(Context context);
}
