/*
 * Event listener variant that receives a Bundle of parameters and a report-immediately flag.
 */
package unnamed;

import android.os.Bundle;

/**
 * 事件监听器，携带bundle数据
 */
public interface BundleEventListener extends AdEventListener {
    void onEvent(boolean reportAtOnce, Bundle eventParams);
}
