package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader {
    private StatusRecord adStrategy2;
    private AdLoaderChain adCacheManager;
    private AdLoader fallbackLoader = null;
    private static final int FLAG_8 = 8;
    private final String positionId;
    private String adPositionId;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdLoader currentLoader;
    private final AdRequestHandler tracker;
    public String adPositionTypeText;
    private boolean autoShow;


    public synchronized void loadAd(String slotId) {
        long timestamp = System.currentTimeMillis();
        TimedRecord timedRecord = getOrCreateEntry(slotId);
        boolean isVisible = timedRecord.isRunning();
        int level4 = timedRecord.getPriority();
        int type = timedRecord.getLayer();
        int level5 = timedRecord.getCount();
        String adSourceName = timedRecord.getLabel();
        AdPositionInfo positionInfo = timedRecord.getCallback();

        int value5 = positionInfo.getRequestCount();
        boolean isHot = positionInfo.getActive();
        String positionSourceName = positionInfo.getToken();
        positionInfo.setSourceUrl(tracker.getSourceUrl());

        boolean showActual;

        if (!isVisible) {
            AdLoader loader = getLoader();
            long startTime = positionInfo.getStartTime();
            long endTime = SystemClock.uptimeMillis();

            // prefer the fallback loader for this slot when it beats the current one
            if (fallbackLoader != null) {
                if (fallbackLoader.getPositionId().equals(slotId)) {
                    if (loader == null || (loader.getEcpm() < fallbackLoader.getEcpm())) {
                        loader = fallbackLoader;
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                    }
                }
            }

            if (loader != null) {
                AdPositionInfo adInfo;
                if (loader.isCached() && !(loader.getPositionId().equals(slotId))) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adInfo = positionInfo;
                    if (isFlag4Set()) {
                        adInfo.setRegion(adInfo.getNickname());
                        adInfo.setBody(adInfo.getTitle3());
                        adInfo.setThreshold2(adInfo.getRatio3());
                        adInfo.setHost(adInfo.getSuffix());
                        adInfo.setOffset(SystemClock.elapsedRealtime() - adStrategy2.getTimestamp());
                    }
                } else {
                    adInfo = loader.getPositionInfo();
                    adInfo.setCode(loader.getSourceId());
                    if (isFlag4Set()) {
                        adInfo.setRegion(loader.getSourceId());
                        adInfo.setBody(loader.getSource().getSourceType());
                        adInfo.setThreshold2(loader.getEcpm());
                        adInfo.setHost(loader.getPositionInfo().getSuffix());
                        adInfo.setOffset(loader.getLoadedTime() - adStrategy2.getTimestamp());
                    }
                }

                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNickname() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getRatio3()
                );

                applyAdType(adInfo, this.getSession());

                if (isFlag4Set()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adInfo.setScreenName(adStrategy2.getLabel());
                    adInfo.setOwner(adStrategy2.getTag());
                    adInfo.setMinEcpm(adStrategy2.getWeight());
                    adInfo.setBio(adStrategy2.getSource());
                } else if (canLoadAd()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isAdReady()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isVerified()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFullScreen()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    adInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (loader.getAdObject() != null) {
                    adInfo.setLimitCount(loader.getAdObject().hashCode());
                }
                adInfo.setCachedFlag(positionInfo.getCachedFlag());
                adInfo.setCount(level4);
                adInfo.setMaxSize(type);
                adInfo.setIndex(level5);
                adInfo.setSourceName(adSourceName);
                adInfo.setPriority5(value5);
                adInfo.setLocked2(isHot);
                adInfo.setLabel(positionSourceName);

                long loadStartTime = timedRecord.getStartTime();
                long loadEndTime = endTime;
                long lastDuration = loadEndTime - loadStartTime;

                if (lastDuration <= 0) {
                    loadEndTime = SystemClock.uptimeMillis();
                    lastDuration = loadEndTime - loadStartTime;
                }
                tracker.recordDuration(lastDuration);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNickname() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastDuration);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                EventReporter2.buildFullReport(adInfo, loadStartTime, endTime, lastDuration);

                showActual = true;
                timedRecord.setRunning(showActual);
                if (timedRecord.isVisible()) {
                    timedRecord.setVisible(false);
                    tracker.recordChain(adCacheManager);
                }
                AdPositionInfo adPosInfo = loader.getPositionInfo();
                BidRecordCache.getInstance().recordBid(true, adPosInfo.getAdId(), loader.getAdType(),
                        adPosInfo.getCode(), loader.getSourceId(),
                        loader.getAdSource(), adPosInfo.getEcpmValue(),
                        adPosInfo.getTitle3(), false, System.currentTimeMillis());
            } else {
                applyAdType(positionInfo, this.getSession());
                if (isFlag4Set()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (canLoadAd()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isAdReady()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isVerified()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFullScreen()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    positionInfo.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                positionInfo.setLimitCount(hashCode());
                positionInfo.setCount(level4);
                positionInfo.setMaxSize(type);
                positionInfo.setIndex(level5);
                positionInfo.setSourceName(adSourceName);
                positionInfo.setLimit(SystemClock.uptimeMillis());
                EventReporter2.buildFullReport(positionInfo, startTime, endTime,
                        positionInfo.getRemaining()
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.getRemaining()
                );
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                tracker.recordDuration(positionInfo.getRemaining());

                showActual = true;
                timedRecord.setRunning(showActual);
                if (timedRecord.isVisible()) {
                    timedRecord.setVisible(false);
                    tracker.recordChain(adCacheManager);
                }
            }
        } else {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            showActual = false;
        }
        reportEvent(adPositionTypeText);


        if (showActual) {
            showLoadedAd(null);
        }
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestamp;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isExtraFlagSet() {
        long timestampStart = System.currentTimeMillis();
        boolean result = hasFlag(128);
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSlotFlag(String posId, boolean isHot) {
        long timestampStart = System.currentTimeMillis();
        TimedRecord info = getOrCreateEntry(posId);
        info.getCallback().setCachedFlag(isHot);

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetState() {
        long timestampStart = System.currentTimeMillis();

        resetPendingCount();
        addLoadFlag(32);
        requestAd();

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getChainHead() {
        long timestampStart = System.currentTimeMillis();
        AdLoaderChain result = adCacheManager;
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231187L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSlotId() {
        long timestampStart = System.currentTimeMillis();
        String result = adPositionId;
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231188L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFlag4Set() {
        long timestampStart = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void refreshState() {
        long timestampStart = System.currentTimeMillis();
        resetPendingCount();
        addLoadFlag(512);
        addLoadFlag(32);
        requestAd();

        long timestampEnd = System.currentTimeMillis();
        long cost = timestampEnd - timestampStart;
        if (cost > 1716955231186L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
