/*
 * Deprecated callback for device info changes and for volume plus mute updates.
 */
package unnamed;

import com.google.android.exoplayer2.DeviceInfo;

@Deprecated
public interface DeviceListener {
    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onDeviceVolumeChanged(int volume, boolean muted);
}
