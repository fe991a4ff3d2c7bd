package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory {
    AdLoader createLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 withAdViewListener, ViewStateHolder adContainer, String extra);
}
