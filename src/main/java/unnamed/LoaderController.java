/*
 * Declares how ad slots are readied for one loading strategy: set the position config and log tag,
 * create the slots, sort them by a comparator, assign ranks, and deliver the list through
 * loadAds's callback.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 为一个加载策略准备广告源列表：按广告位配置生成、排序并分级，再交给回调
 */
public interface LoaderController {
    void loadAds(@MainThread ResultCallback<List<ChannelSlot>> callback);

    List<ChannelSlot> prepareAds(List<ChannelSlot> list);

    List<ChannelSlot> sortAds(List<ChannelSlot> adItems, Comparator<ChannelSlot> comparator);

    void setPositionConfig(PositionConfigBean positionConfig);

    List<ChannelSlot> createAdItems();

    List<ChannelSlot> assignRanks(List<ChannelSlot> adLoaders);

    void setLogTag(String logTag, String logPrefix);
}
