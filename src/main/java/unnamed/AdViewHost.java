/*
 * Implemented by a host to expose an optional container for views drawn over the ad, together with
 * the AdOverlayInfo entries describing them.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AdOverlayInfo;

import java.util.List;

public interface AdViewHost {

    /**
     * 获取覆盖view容器
     *
     * @return 覆盖view容器
     */
    @Nullable
    ViewGroup getOverlayContainer();

    /**
     * 获取覆盖view信息
     *
     * @return 覆盖view信息列表
     */
    List<AdOverlayInfo> getOverlayInfos();
}
