/*
 * Adds a bidding flow on top of AdLoader. prepare stores the request id, CPM, track URL and extra
 * info, and records the start time. Binding an upper loader turns that loader's price into a
 * settle price in fen and then calls prepareUpper. Binding a lower loader derives a bid price from
 * this loader's price and the lower loader's price, then calls prepareLower. Because the
 * EventReporter2 reports are gated on trackUrl and extraInfo, prepare has to run before either
 * bind method for those reports to fire.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 包含竞价机制的Loader
 */
public abstract class BiddingLoader extends AdLoader {
    /**
     * 下游竞价绑定的加载器
     */
    public AdLoader lowerLoader;
    /**
     * 上游竞价绑定的加载器
     */
    public AdLoader upperLoader;
    /**
     * 准备竞价时传入的CPM
     */
    public Double cpmPrice;
    /**
     * 竞价结算价格（单位：分）
     */
    public int settlePrice;
    /**
     * 参与竞价的出价（单位：分）
     */
    public int bidPrice;
    /**
     * 竞价请求ID
     */
    public String requestId;
    /**
     * 额外信息，非空时上报上游竞价结果
     */
    public String extraInfo;
    public AdLoader fallbackLoader;
    /**
     * 非空时上报下游竞价结果
     */
    public String trackUrl;
    /**
     * 绑定下游加载器时为true，绑定上游加载器时为false
     */
    @Deprecated
    public boolean isLoaded;

    public BiddingLoader(Context context, AdRequestParams request, PositionConfigBean.PositionConfigItem sdkItem, AdListener2 callback, ViewStateHolder container, String adTag) {
        super(context, request, sdkItem, callback, container, adTag);
    }

    /**
     * 是否允许自动加载，直接返回true
     *
     */
    @Override
    public boolean canStart() {
        // Always allows auto-loading; the timing lines around the return do not change the result.
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long startMillis = System.currentTimeMillis();
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 绑定上游加载器，仅在当前加载器可用时处理
     */
    @Override
    public void bindUpperLoader(AdLoader upperLoader) {
        long startMillis = System.currentTimeMillis();
        // The superclass bind runs even when this loader is not valid. In that case none of the
        // fields below change, and settlePrice keeps its earlier value, which starts at 0.
        super.bindUpperLoader(upperLoader);
        if (isValid()) {
            // Stage and level are set to 8 and 4 here and the other way round in bindLowerLoader,
            // so they show which side was bound last.
            this.isLoaded = false;
            this.setStage(8);
            this.setLevel(4);
            this.upperLoader = upperLoader;
            // 计算加权后的cpm，用于参与竞价
            settlePrice = calcSettlePrice(upperLoader.getPrice());
            LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + this.upperLoader.getPrice() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + settlePrice + DecodeString.decodeString(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + settlePrice + DecodeString.decodeString(new byte[]{}, new byte[]{}));
            // Runs after settlePrice and upperLoader are assigned, so a subclass implementation
            // can read both.
            prepareUpper();
            LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + adTag + DecodeString.decodeString(new byte[]{}, new byte[]{}) + settlePrice);
            // A disabled ad config only logs a message here; binding and the report below still go
            // ahead.
            if (!AdConfigManager.getInstance().isAdEnabled()) {
                logMessage(DecodeString.decodeString(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(extraInfo)) {
                // Sends the upper-side result with the flag set to false, using the settle price
                // rather than the bid price.
                EventReporter2.report(adInfoStore, false, settlePrice);
            }
        }
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 统计并上报竞败
     */
    public void notifyLoss() {
        long startMillis = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + adTag + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        // Reports bidPrice, which stays 0 unless bindLowerLoader has run on a valid loader.
        EventReporter2.report(adInfoStore, false, bidPrice);
        reportLoss();
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 接收下游竞价数据
     */
    @Override
    public void bindLowerLoader(AdLoader lowerLoader) {
        long startMillis = System.currentTimeMillis();
        super.bindLowerLoader(lowerLoader);
        if (isValid()) {
            // The bid price is computed after lowerLoader is assigned, because calcBidPrice falls
            // back to this loader's own price when lowerLoader is null.
            this.isLoaded = true;
            this.setStage(4);
            this.setLevel(8);
            this.lowerLoader = lowerLoader;
            bidPrice = calcBidPrice();
            LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + bidPrice + DecodeString.decodeString(new byte[]{}, new byte[]{}));
            // Runs after bidPrice is set, so a subclass can read it.
            prepareLower();
            LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + adTag + DecodeString.decodeString(new byte[]{}, new byte[]{}) + bidPrice);
            if (!TextUtils.isEmpty(trackUrl)) {
                // Sends the lower-side result with the flag set to true, using the bid price.
                EventReporter2.report(adInfoStore, true, bidPrice);
            }
        }
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fields are assigned before the calls below so that later bind calls see trackUrl and
     * extraInfo. The base price is set through setCpmPrice, which getPrice and the bid
     * calculations depend on.
     */
    public void prepare(String requestId, Double cpmPrice, String trackUrl, String extraInfo) {
        long startMillis = System.currentTimeMillis();
        this.requestId = requestId;
        this.cpmPrice = cpmPrice;
        this.trackUrl = trackUrl;
        this.extraInfo = extraInfo;
        setCpmPrice(cpmPrice);
        AdLoaderUtils.markLoadStart(this);
        // 记录竞价开始时间
        adInfoStore.setStartTime(SystemClock.uptimeMillis());
        LogUtil.debugChunked(logTag, DecodeString.decodeString(new byte[]{}, new byte[]{}) + getPositionItem().getSourceType() + DecodeString.decodeString(new byte[]{}, new byte[]{}) + adTag + DecodeString.decodeString(new byte[]{}, new byte[]{}) + cpmPrice);
        // prepare ends by calling the subclass reportLoss hook, so that hook runs on every
        // prepare.
        reportLoss();
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 结算价(分)
     */
    public int calcSettlePrice(double values) {
        long startMillis = System.currentTimeMillis();
        BigDecimal ratio = AdConfigManager.getInstance().getRatio();
        // Example: values 10.37 with ratio 0.85 gives 8.8145 CPM, which is 881.45 fen;
        // RoundingMode.DOWN cuts this toward zero to 881.
        int price = BigDecimal.valueOf(values) // cpm
                .multiply(ratio)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN)
                .intValue(); // 单位：分
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    /**
     * 使用本地cpm或下游加载器的cpm计算出价
     */
    public int calcBidPrice() {
        long startMillis = System.currentTimeMillis();
        // The factor caps the bid at the reference price plus the factor.
        BigDecimal factor = AdConfigManager.getInstance().getPriceFactor();
        // 减小1-5分
        double change = Math.floor(Math.random() * 5 + 1);
        // 未绑定下游加载器时使用本地cpm
        double upperPrice = (lowerLoader != null) ? lowerLoader.getPrice() : getPrice();
        // Example: own price 10.00, lower price 9.50, factor 0.30, change 3 gives min(9.97, 9.80)
        // = 9.80. Without a lower loader and with a positive factor, the first term wins, so the
        // bid is just under the loader's own price.
        double priceDiff = Math.min(getPrice() - (0.01 * change), upperPrice + factor.doubleValue());
        // intValue drops any fraction, so 9.80 becomes 980 fen. The max clamps the result to 0
        // when the price is below the discount.
        int finalPrice = Math.max(0, BigDecimal.valueOf(priceDiff) // cpm
                .multiply(BigDecimal.valueOf(100)) // 单位：分
                .intValue());
        long endMillis = System.currentTimeMillis() - startMillis;
        if (endMillis > 1716955231099L) {
            System.out.println(endMillis + DecodeString.decodeString(new byte[]{}, new byte[]{}));
        }
        return finalPrice;
    }

    /**
     * Subclass hook called from bindUpperLoader once settlePrice is known.
     */
    public abstract void prepareUpper();

    /**
     * 加载即发起竞价请求
     */
    @Override
    protected void loadAd() {
        // Loading is delegated entirely to the subclass bid request.
        requestBid();
    }

    /**
     * 发起竞价请求（服务端竞价时先询价，否则直接加载）
     */
    public abstract void requestBid();

    /**
     * 向平台加载广告（竞价得到的 requestId 非空时带上）
     */
    public abstract void reportLoss();

    /**
     * Subclass hook called from bindLowerLoader once bidPrice is known.
     */
    public abstract void prepareLower();

}
