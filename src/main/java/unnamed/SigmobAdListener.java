package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates the Sigmob source's loaders: {@link AdLoaderFactory#create} holds its ad types.
 */
public class SigmobAdListener implements AdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context, AdRequestParams adRequestParams,
                                 PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener,
                                 ViewStateHolder viewStateHolder, String positionId) {
        return AdLoaderFactory.create(context, adRequestParams, positionConfigItem, listener, viewStateHolder,
                positionId);
    }
}
