/*
 * Stands in as the loader for the ERROR ad source type and never requests an ad. load logs and
 * reports the position id, source type and platform, then calls finishLoad at once.
 * getAdSourceType always returns ERROR, and show does nothing beyond its timing code. The
 * constructor replaces a null source with NullAdSource, so getAdSource never returns null, while
 * sourceType falls back to an empty string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告源类型为 ERROR 的加载器
 */
public class BaseTask extends AdLoader {
    public String sourceType;
    public String adPlatform;
    public AdRequestParams adSource;

    public BaseTask(Context context, AdRequestParams adSource, PositionConfigBean.PositionConfigItem adPositionItem,
             AdListener2 listener, ViewStateHolder viewStateHolder, String userId) {
        super(context, adSource, adPositionItem, listener, viewStateHolder, userId);
        this.sourceType = adSource != null?adSource.getSourceType():"";
        this.adPlatform = adPositionItem.getAdPlatform();
        // Swapping null for NullAdSource means callers of getAdSource never need a null check.
        this.adSource = adSource == null ? new NullAdSource() : adSource;
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
        reportMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPlatform
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // finishLoad is called straight after reporting, so load ends without any ad request.
        finishLoad();
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1716955231139L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // The type is fixed, so every instance reports itself as an ERROR source.
        AdSourceType type = AdSourceType.ERROR;
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1716955231139L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public AdRequestParams getAdSource() {
        long start = System.currentTimeMillis();
        AdRequestParams adSource = this.adSource;
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1716955231139L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        long spendTime = System.currentTimeMillis() - start;
        if (spendTime > 1716955231139L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
