package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** Rules the waterfall's loading rests on. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    /**
     * The statistics keep their numbers in a store and under a key of hidden (empty) names, which others share (the
     * start keeps a string there, a position's config request reads a flag there): start and leave it empty.
     */
    @Before
    @After
    public void emptyTheSharedStore() {
        MmkvCache.getMmkv("").clearAll();
    }

    private static AdLoader loader(String sourceType) {
        Application app = RuntimeEnvironment.getApplication();
        return new AdLoader(app, new AdMediaSource(sourceType), new PositionConfigBean.PositionConfigItem(), null,
                new ViewStateHolder(), "pos-a") {
        };
    }

    private static AdLoader loader(AdRequestParams source, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(ecpm);
        return new AdLoader(RuntimeEnvironment.getApplication(), source, item, null, new ViewStateHolder(), "pos-a") {
        };
    }

    /** A load of a position whose config is cached, as AdLoaderFactory4.loadWaterfall sets it up for a chain node. */
    private static SessionConfig session(String positionId) {
        AdConfigCache.savePositionConfig(positionId, new PositionConfigBean());
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder(positionId), new ViewStateHolder());
        position.restart(); // the cached config gives the position its key
        SessionConfig session = new SessionConfig();
        session.setKey(position);
        session.setTag("load-1");
        session.setStats(new SessionConfig.Stats());
        return session;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Without a parallel-load config a source loads one ad at a time: the waterfall's channel for that source lets the
     * next loader start only when the one before it has a result.
     */
    @Test
    public void aSourceLoadsOneAdAtATimeWithoutAParallelConfig() {
        ChannelFactory factory = new ChannelFactory();
        AdLoader first = loader("other-source");
        AdLoader second = loader("other-source");
        AdChannel channel = factory.selectCache(first);
        assertSame(channel, factory.selectCache(second));

        assertTrue(channel.canLoad(first));
        assertFalse(channel.canLoad(second));
        channel.onLoadResult(first, true);
        assertTrue(channel.canLoad(second));
    }

    /** The show counter counts only shown ads (states 4 and 6) and hands the running count to AdLoaderGroup's report. */
    @Test
    public void theRequestCounterCountsShownAdsOnly() {
        AdRequestCounter counter = new AdRequestCounter();
        List<String> reported = new ArrayList<>();
        AdLoader shown = loader("other-source");
        shown.state = AdLoader.STATE_SHOWN;
        AdLoader loadedOnly = loader("other-source");
        loadedOnly.state = AdLoader.STATE_SUCCEEDED;

        counter.loadAd(shown, reported::add);
        counter.loadAd(loadedOnly, reported::add);
        counter.loadAd(shown, reported::add);
        assertEquals(List.of("1", "2"), reported);
    }

    /** A load whose loader has no request params counts for its ad type, in the totals that leave one source out too. */
    @Test
    public void theStatisticsCountALoadWithoutRequestParams() {
        AdLoader loader = loader(null, 0);
        AdStatistics stats = AdStatistics.getInstance();
        int shown = stats.getShowCountForId(loader.getAdType());
        int counted = stats.getLoadCountForId(loader.getAdType());

        stats.recordAdLoad(loader);
        assertEquals(shown + 1, stats.getShowCountForId(loader.getAdType()));
        assertEquals(counted + 1, stats.getLoadCountForId(loader.getAdType()));
    }

    /** The day's ARPU is the day's accumulated eCPM x 100 / 1000, rounded up to three places. */
    @Test
    public void theRevenueTrackerTurnsAShownAdsEcpmIntoTheDaysArpu() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(123.4567);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), new AdMediaSource("other-source"), item,
                null, new ViewStateHolder(), "pos-a") {
        };

        AdRevenueTracker.getInstance().loadAd(loader, data -> { });
        assertEquals(new BigDecimal("12.346"), AdRevenueTracker.getInstance().getDayArpu());
    }

    /** The cache manager's refresh reads the keyed and type caches' groups and tells its listener what they hold. */
    @Test
    public void theCacheManagersRefreshReadsTheCachedGroups() {
        List<Map<Integer, AdLoaderEntry>> heard = new ArrayList<>();
        new CacheManager(heard::add).refresh();
        assertEquals(List.of(Map.of()), heard);
    }

    /** A waterfall node showing the ad its loader loaded tells the position's callback once that it is loaded. */
    @Test
    public void aWaterfallNodeTellsItsCallbackOnceThatItsAdIsLoaded() {
        AdConfigCache.savePositionConfig("pos-w", new PositionConfigBean());
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder("pos-w"), new ViewStateHolder());
        position.restart(); // the cached config gives the position its key
        List<String> heard = new ArrayList<>();
        SessionConfig session = new SessionConfig();
        session.setKey(position);
        session.setTag("load-1"); // the load's id, as AdLoaderFactory4.loadWaterfall sets it
        session.setStats(new SessionConfig.Stats());
        session.setExtra(new AdShowCallback(null, null) {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }
        });
        WaterfallAdLoader node = new WaterfallAdLoader(session);
        AdLoader only = loader("other-source");
        only.finishLoad();
        node.prependLoader(only);
        node.filled = true; // as the node marks itself when one of its loaders has loaded
        node.showLoader(only);
        assertEquals(List.of("loaded"), heard);
    }

    /** A position served from the keyed cache keeps its ad under that cache's key, the position type. */
    @Test
    public void aPositionServedFromTheKeyedCacheTakesThatCachesKey() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(3);
        AdConfigCache.savePositionConfig("pos-k", config);
        AdLoader cached = loader("other-source");
        cached.finishLoad();
        AdLoaderCache.getKeyedProvider().replaceLoader("3", cached);
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder("pos-k"), new ViewStateHolder());
        position.restart();
        AdLoaderCache.getKeyedProvider().removeLoader("3");
        assertTrue(cached.consumed);
        assertEquals("3", position.getPositionName());
    }

    /** Of two ads loaded behind a loader still loading, a waterfall node shows the higher bid once that loader fails. */
    @Test
    public void aWaterfallNodeKeepsTheHigherBidOfTheAdsLoadedBehindALoadingOne() {
        WaterfallAdLoader node = new WaterfallAdLoader(session("pos-h"));
        AdLoader first = loader("other-source");
        AdLoader higher = loader(new AdMediaSource("other-source"), 20);
        AdLoader lower = loader(new AdMediaSource("other-source"), 5);
        node.appendLoader(first);
        node.appendLoader(higher);
        node.appendLoader(lower);
        node.onClose(); // the node starts its loaders
        higher.finishLoad();
        lower.finishLoad();
        first.markFailed();
        assertEquals(20, node.head.getEcpm(), 0);
    }

    /** A slot's result heard while a load pass runs brings another pass after it, which starts the slot left waiting. */
    @Test
    public void aResultHeardDuringALoadPassStartsTheWaitingSlotAfterIt() throws Exception {
        AdCacheLoader node = new AdCacheLoader(session("pos-q"), new PositionConfigBean());
        node.setTimeout(3000); // as AdLoaderFactory4 sets it from the ad type's load time
        CountDownLatch passWaits = new CountDownLatch(1);
        CompletableFuture<Void> resultHeard = new CompletableFuture<Void>().completeOnTimeout(null, 10, SECONDS);
        AdMediaSource heldSource = new AdMediaSource("") { // another channel's source: the pass waits at it
            @Override
            public String getSourceType() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    passWaits.countDown();
                    resultHeard.join();
                }
                return super.getSourceType();
            }
        };
        AdLoader first = loader(new AdMediaSource("other-source"), 0);
        List<ChannelSlot> slots = new ArrayList<>();
        for (AdLoader loader : List.of(first, loader(new AdMediaSource("other-source"), 0), loader(heldSource, 0))) {
            ChannelSlot slot = new ChannelSlot();
            slot.slotIndex = slots.size() + 1;
            slot.adLoader = loader;
            slots.add(slot);
            node.appendLoader(loader);
        }
        node.prepare();
        node.loaders = slots; // what the node does with its slot list once it is in
        node.strategy2.setSlots(slots);
        node.loadAll(); // the pass starts the first slot; the second waits for their channel
        assertTrue(passWaits.await(10, SECONDS));
        first.finishLoad();
        shadowOf(Looper.getMainLooper()).idle(); // the queue hears the first slot's result mid-pass
        resultHeard.complete(null);
        idleUntil(() -> slots.get(1).loadStarted.get());
        assertTrue(slots.get(1).loadStarted.get());
    }

    /** A bid that arrives at a high-eCPM load (flag 64) configured without a bid floor is kept: no floor is none. */
    @Test
    public void aBidIsKeptWhenItsHighEcpmLoadHasNoBidFloor() {
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder("pos-f"), new ViewStateHolder());
        position.configure(null, 0, 0); // no high-eCPM item, so no bid floor
        SessionConfig session = new SessionConfig();
        session.setKey(position);
        WaterfallAdManager chain = new WaterfallAdManager(session);
        chain.active = true; // as AdConfigManager has it once the config is in: results go through handleLoader
        AdLoader bid = loader("other-source");
        bid.bidding = true;
        chain.appendLoader(bid);
        chain.appendLoader(loader("other-source")); // still loading
        bid.finishLoad();
        assertFalse(bid.discarded);
    }

    /** A cached loader another chain still holds leaves that chain when it fills a chain as its head. */
    @Test
    public void aCachedLoaderStillInAnotherChainLeavesItWhenItFillsAChain() {
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder("pos-c"), new ViewStateHolder());
        SessionConfig session = new SessionConfig();
        session.setKey(position);
        WaterfallAdLoader earlier = new WaterfallAdLoader(session);
        AdLoader first = loader("other-source");
        AdLoader cached = loader("other-source");
        AdLoader last = loader("other-source");
        cached.finishLoad();
        earlier.appendLoader(first);
        earlier.appendLoader(cached);
        earlier.appendLoader(last);
        // saved to the shared cache while still in its chain, as AdLoadController2.checkLoadResult saves its fallback
        AdLoaderCache.getSharedProvider().cacheLoader(position.getPriorityText(), cached);

        WaterfallAdLoader chain = new WaterfallAdLoader(session);
        boolean filled = chain.tryFill(null);
        AdLoaderCache.getSharedProvider().removeLoader(position.getPriorityText());
        assertTrue(filled);
        assertSame(chain, cached.getChain());
        assertNull(cached.getNext());
        assertSame(last, first.getNext());
    }

    /** Merging another cache's entries into a group leaves out those whose loader has expired and takes the rest. */
    @Test
    public void mergingEntriesIntoACacheGroupLeavesOutExpiredLoaders() {
        AdLoader fresh = loader("other-source");
        AdLoader expired = new AdLoader(RuntimeEnvironment.getApplication(), new AdMediaSource("other-source"),
                new PositionConfigBean.PositionConfigItem(), null, new ViewStateHolder(), "pos-a") {
            @Override
            public int getExpireMinutes() {
                return -1; // expired as soon as it has loaded
            }
        };
        fresh.finishLoad();
        expired.finishLoad();
        AdLoaderCache cache = new KeyedProviderImpl();
        cache.mergeAll("slot", new HashSet<>(List.of(AdLoaderEntry.wrap(fresh), AdLoaderEntry.wrap(expired))));
        List<AdLoader> merged = new ArrayList<>();
        cache.getGroup("slot").forEach(entry -> merged.add(entry.loader));
        assertEquals(List.of(fresh), merged);
    }

    /** A cache group finds each of its entries, also two of equal priority of which one has loaded and one not. */
    @Test
    public void aCacheGroupFindsBothOfTwoEntriesOfEqualPriority() {
        AdLoader loaded = loader("other-source");
        loaded.finishLoad();
        AdLoader idle = loader("other-source");
        ConcurrentSkipListSet<AdLoaderEntry> group = new ConcurrentSkipListSet<>();
        group.add(AdLoaderEntry.wrap(loaded));
        group.add(AdLoaderEntry.wrap(idle));
        assertTrue(group.contains(AdLoaderEntry.wrap(loaded)));
        assertTrue(group.contains(AdLoaderEntry.wrap(idle)));
    }

    /** A position record made from a config, which sets no weight, can be copied and hashed: an unset weight is 0. */
    @Test
    public void aPositionRecordWithoutAWeightCanBeCopiedAndHashed() {
        AdPositionInfo copy = AdPositionInfo.fromBean(new PositionConfigBean()).copy();
        assertEquals(0.0, copy.getWeight(), 0.0);
        assertEquals(copy.hashCode(), copy.hashCode());
    }

    /** A shown ad's source, as AdCacheManager lists them, is found among other objects and is not equal to null. */
    @Test
    public void anAdSourceIsFoundAmongOtherObjectsAndIsNotNull() {
        AdSource.AdSourceTag tag = new AdSource.AdSourceTag();
        tag.value = "tag-1";
        AdSource source = AdSource.ofTag(tag);
        assertEquals(1, List.of("other", source).indexOf(source));
        assertFalse(source.equals(null));
    }

    /**
     * A preload whose position reports its ad loaded without handing over a loader (as one served from the keyed cache
     * does) frees its place: the position can be preloaded again, here taking the ad the keyed cache holds next.
     */
    @Test
    public void aPreloadLoadedWithoutALoaderLetsThePositionBePreloadedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MmkvCache.getMmkv("").clearAll(); // the screen's resume left a count under the hidden key the load reads as a flag
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(3);
        AdConfigCache.savePositionConfig("pos-p", config);
        AdLoader first = loader("other-source");
        AdLoader next = loader("other-source");
        for (AdLoader cached : List.of(first, next)) {
            cached.finishLoad();
            AdLoaderCache.getKeyedProvider().replaceLoader("3", cached);
            AdPreloadCache.getInstance().load(activity, new TimedStringHolder("pos-p"));
            shadowOf(Looper.getMainLooper()).idle();
            AdLoaderCache.getKeyedProvider().removeLoader("3");
        }
        assertTrue(first.consumed);
        assertTrue(next.consumed);
    }
}
