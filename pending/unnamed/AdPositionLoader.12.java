package unnamed;
import android.content.Context;
import android.os.SystemClock;

public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final int ERROR_NETWORK = 16;
    private static final int ERROR_TIMEOUT = 64;
    private static final int FLAG_1 = 1;
    private static final int FLAG_4 = 4;
    private static final int FLAG_128 = 128;
    private static final int FLAG_256 = 256;
    private static final int FLAG_2048 = 2048;
    private static final int BATCH_SIZE = 32;

    private Context appContext;
    private String adPositionTypeName, vAdPosId;
    private long startTime;
    public String adPositionTypeText;
    private AdLoaderChain adCacheManager;

    public static class AdFailureListener implements AdLoadCallback {
        private final AdPositionLoader owner;
        private final String adPosId;

        @Override
        public void onEvent(int i, String s) {
            final String errorMsg = s;
            long ts = System.currentTimeMillis();
            if (this.owner == null || this.owner.isBusy()) {
                long elapsedMs = System.currentTimeMillis() - ts;
                if (elapsedMs > 1716955231185L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (AdPositionLoader.getAdResult(this.owner) != null) {
                AdPositionLoader.getAdResult(this.owner).onEvent(i, errorMsg);
            }

            TimedRecord entry = this.owner.getOrCreateEntry(adPosId);
            long startTime = entry.getDeadline();

            if (i == -2) {
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.error(null, AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + " " + errorMsg);
            }

            int index = this.owner.hashCode();

            long elapsed = SystemClock.uptimeMillis() - startTime;

            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(this.owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed);

            AdPositionInfo builder = new AdPositionInfo();
            builder.setOwnerHash(index);
            builder.setName(this.adPosId);
            builder.setPositionId(AdPositionLoader.getPositionId(this.owner));
            builder.setConsumed(startTime);

            if (this.owner.canLoadAd()) {
                builder.setLimit(AdPositionLoader.getRequestStartTime(this.owner));
            } else {
                builder.setLimit(SystemClock.uptimeMillis());
            }

            if (this.owner.isFlag4Set()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.canLoadAd()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isAdReady()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isReadyFlag()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.isFullScreen()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.owner.hasPendingLoad()) {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                builder.setStatus(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.setErrorCode(i);
            builder.setErrorMessage(errorMsg);
            builder.setAdType(this.owner.getAdType());
            if (AdPositionLoader.getListener2(this.owner) != null) {
                builder.setJson(AdPositionLoader.getListener2(this.owner).getJson());
            }

            EventReporter2.logPageEnd(builder);

            AdReporter repo = AdReporter.getInstance(AdPositionLoader.getContext(this.owner));
            repo.reportSessionEvent(3, AdPositionLoader.getPositionId(this.owner), "", "", errorMsg);

            HandlerDispatcher.postToMainThreadAlways(() -> this.owner.notifyListeners(errorMsg));

            long t0 = System.currentTimeMillis() - ts;
            if (t0 > 1716955231185L) {
                System.out.println(t0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
