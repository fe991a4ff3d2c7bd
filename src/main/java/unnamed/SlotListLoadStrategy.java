/*
 * Drives an ad-load cycle over a slot list that arrives asynchronously, on top of
 * AdLoadController. onClose resets and initializes the AdLoadQueue held in strategy2, then either
 * finishes at once through onReady when canStart() is true, or asks loadController for the slot
 * list. The callback stores the list in loaders, hands it to strategy2 and runs loadAll, which
 * starts strategy2 and points loaderHolder at the head loader. Load results, insert checks and
 * price comparisons are delegated to strategy2, while the base class keeps the loader chain,
 * counters and closed flag. Each method times its own body and prints the elapsed milliseconds
 * only when they exceed a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class SlotListLoadStrategy extends AdLoadController {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created in the constructor with this controller as its owner and never reassigned; every
     * slot, load-result, insert and comparison call in this class goes to it.
     */
    public final AdLoadListener5 strategy2;
    /**
     * Not assigned in this class, yet prepare and onClose dereference it, so it must be set before
     * onClose runs.
     */
    public LoaderController loadController;
    /**
     * Slot list from the latest loadAds callback; null until that callback arrives and again after
     * close, and in both cases isEmpty reports true.
     */
    public List<ChannelSlot> loaders;
    /**
     * Prefix appended to the base log buffer in loadAll and placed in the onClose messages.
     */
    public String logName2;

    /**
     * Builds the queue in the constructor, so strategy2 is non-null before any other method can
     * reach it.
     */
    public SlotListLoadStrategy(SessionConfig context, PositionConfigBean config) {
        super(context);
        flagged = true;
        strategy2 = new AdLoadQueue(this);
    }

    /**
     * Callback target of loadController.loadAds. The list is stored before setSlots and loadAll
     * run, so that isEmpty, called inside loadAll, already sees it; a null or empty list ends in
     * onReady without starting strategy2.
     */
    private void handleLoaded(List loaders) {
        long timeStart=System.currentTimeMillis();
        this.loaders = loaders;
        strategy2.setSlots(loaders);
        loadAll();
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs at the start of each onClose. The queue is cleared before it is re-initialized with the
     * current log names and tag, so slot state from an earlier cycle does not carry into the new
     * one.
     */
    public void prepare() {
        long timeStart=System.currentTimeMillis();
        strategy2.clearAll();
        strategy2.init(logName, logTag, getTag());
        loadController.setLogTag(getTag(), logTag);
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEmpty() {
        long timeStart=System.currentTimeMillis();
        boolean isEmpty;
        // Empty when the base reports empty, when no list has arrived, or when the list has zero
        // slots; for example, a list of size 0 gives true even if the base chain holds loaders.
        isEmpty = super.isEmpty() || loaders == null || loaders.size() == 0;
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231107L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }

    @Override
    public void resetTimer() {
        long timeStart=System.currentTimeMillis();
        // Only marks the queue stopped; hasPendingLoaders reads that state back through isStopped.
        strategy2.markStopped();
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRefill() {
        long timeStart=System.currentTimeMillis();
        // The loader dump runs only with debug logging on, while super.onRefill below runs either
        // way.
        if (isLogEnabled()) {
            LogUtil.debugChunked(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader loader = head;
            // Walks the base chain from head through getNext until null, logging each loader's
            // source name, id and the queue's description of it.
            while (loader != null) {
                String delta = strategy2.describe(loader);
                LogUtil.debugChunked(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + delta);
                loader = loader.getNext();
            }
            if (currentLoader != null) {
                LogUtil.info(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoadInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.onRefill();
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAll() {
        long timeStart=System.currentTimeMillis();
        // Once closed, a slot callback that arrives late does nothing.
        if (closed) {
            long timeEnd=System.currentTimeMillis();
            long timeConsuming=timeEnd-timeStart;
            if (timeConsuming>1716955231108L){
                System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Candidates are cleared before the empty check, so even a cycle that ends at once in
        // onReady starts with no leftovers.
        candidates.clear();
        if (isEmpty()) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onReady();
            long timeEnd=System.currentTimeMillis();
            long timeConsuming=timeEnd-timeStart;
            if (timeConsuming>1716955231108L){
                System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // On the non-empty path the log prefix is written, the queue is started, and only then is
        // loaderHolder pointed at the head of the base chain.
        log.append(logName2).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strategy2.start();
        loaderHolder.first = head;
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isInsertable(AdLoader loader) {
        long timeStart=System.currentTimeMillis();
        boolean tryNext;
        // The insert decision is left entirely to the queue.
        tryNext = strategy2.tryLoadNext(loader);
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tryNext;
    }

    /**
     * Empty body; onClose calls it on the canStart path just before onReady.
     */
    public void doNothing() {
        long timeStart=System.currentTimeMillis();

        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long timeStart=System.currentTimeMillis();
        boolean stop;
        // A loader counts as ready when the base check says so, or otherwise when it has already
        // loaded.
        stop = super.isLoaderReady(loader) || loader.isLoaded();
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stop;
    }

    /**
     * Reads LogUtil's debug flag on every call, so turning debug on or off takes effect at the
     * next refill.
     */
    public boolean isLogEnabled() {
        long timeStart=System.currentTimeMillis();
        boolean debugEnabled;
        debugEnabled = LogUtil.isDebugEnabled();
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugEnabled;
    }

    @Override
    public boolean isHigherPrice(AdLoader loader, AdLoader compare) {
        long timeStart=System.currentTimeMillis();
        boolean higher;
        // Price ordering between two loaders is decided by the queue, not by the base class.
        higher = strategy2.compareLoaders(loader, compare);
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return higher;
    }

    /**
     * Returns the class-wide TAG, which also goes to strategy2.init and loadController.setLogTag
     * in prepare.
     */
    public String getTag() {
        long timeStart=System.currentTimeMillis();
        String tag;
        tag = TAG;
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231107L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void close() {
        long timeStart=System.currentTimeMillis();
        // The base closes first, then the queue is destroyed and the slot list dropped, so isEmpty
        // reports true afterwards.
        super.close();
        strategy2.destroy();
        loaders = null;
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always false here, so onClose never returns early at this check unless a subclass overrides
     * it.
     */
    public boolean shouldStop() {
        long timeStart=System.currentTimeMillis();

        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onClose() {
        long timeStart=System.currentTimeMillis();
        LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + logName2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // prepare runs before either branch, so both the canStart path and the loadAds path start
        // from a cleared and re-initialized queue.
        prepare();
        if (shouldStop()) {
            long timeEnd=System.currentTimeMillis();
            long timeConsuming=timeEnd-timeStart;
            if (timeConsuming>1716955231108L){
                System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When the subclass reports true, the cycle ends through onReady and no slot list is
        // requested.
        if (canStart()) {
            LogUtil.warn(logName, logName2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            doNothing();
            onReady();
            long timeEnd=System.currentTimeMillis();
            long timeConsuming=timeEnd-timeStart;
            if (timeConsuming>1716955231108L){
                System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // the slot list arrives asynchronously and starts the load
        loadController.loadAds(list -> handleLoaded(list));
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded(AdLoader loader) {
        long timeStart=System.currentTimeMillis();
        // Same three calls as onLoadFailed, with false in place of true for both queue calls: the
        // queue is notified before the base handles the result, and retryLoad runs after.
        strategy2.onLoadFailed(loader, false);
        super.onLoaded(loader);
        strategy2.retryLoad(loader, false);
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadFailed(AdLoader loader) {
        long timeStart=System.currentTimeMillis();
        // The queue hears of the failure before the base updates its state, and retryLoad runs
        // only after the base has processed it.
        strategy2.onLoadFailed(loader, true);
        super.onLoadFailed(loader);
        strategy2.retryLoad(loader, true);
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasPendingLoaders() {
        long timeStart=System.currentTimeMillis();
        boolean hasPending;
        // Pending only with a stopped queue and more than one load; a loadCount of 1 gives false
        // whatever the queue state.
        hasPending = strategy2.isStopped() && loadCount > 1;
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasPending;
    }

    @Override
    public void scheduleRetry() {
        long timeStart=System.currentTimeMillis();

        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231107L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void scheduleNextLoad(AdLoader selected) {
        long timeStart=System.currentTimeMillis();
        // With a valid chain, a counter below loadCount reports the bid failure to the queue; for
        // example, counter 1 with loadCount 3 takes this branch, and so does counter 0 with
        // loadCount 1.
        if (strategy.getCounter() < loadCount && isChainValid()) {
            LogUtil.infoBanner(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategy2.onBidFailed(selected, strategy.getCounter());
        } else if (isChainValid() && loadCount > 1 && strategy.getCounter() >= loadCount) {
            LogUtil.infoBanner(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && loadCount <= 1) {
            LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231108L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearHeadLoader(boolean triggerBid) {
        long timeStart=System.currentTimeMillis();

        long timeEnd=System.currentTimeMillis();
        long timeConsuming=timeEnd-timeStart;
        if (timeConsuming>1716955231107L){
            System.out.println(timeConsuming+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checked by onClose after prepare; returning true finishes the cycle through onReady instead
     * of requesting the slot list.
     */
    public abstract boolean canStart();

    public abstract boolean isFinished2();
}
