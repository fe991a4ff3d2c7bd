package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
        // Runs before and after every test, so no test sees or leaves the shared numbers.
        MmkvCache.getMmkv("").clearAll();
    }

    private static AdLoader loader(String sourceType) {
        Application app = RuntimeEnvironment.getApplication();
        // The empty body makes an anonymous subclass with no overrides; each call gives a fresh
        // loader.
        return new AdLoader(app, new AdMediaSource(sourceType), new PositionConfigBean.PositionConfigItem(), null,
                new ViewStateHolder(), "pos-a") {
        };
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
        // Both loaders come from the same source, so the factory hands back one shared channel.
        AdChannel channel = factory.selectCache(first);
        assertSame(channel, factory.selectCache(second));

        assertTrue(channel.canLoad(first));
        assertFalse(channel.canLoad(second));
        // A result for the first loader frees the channel for the next one.
        channel.onLoadResult(first, true);
        assertTrue(channel.canLoad(second));
    }

    /** The show counter counts only shown ads (states 4 and 6) and hands the running count to AdLoaderGroup's report. */
    @Test
    public void theRequestCounterCountsShownAdsOnly() {
        AdRequestCounter counter = new AdRequestCounter();
        List<String> reported = new ArrayList<>();
        AdLoader shown = loader("other-source");
        // The state is set directly so the counter sees a shown ad without a real show.
        shown.state = AdLoader.STATE_SHOWN;
        AdLoader loadedOnly = loader("other-source");
        loadedOnly.state = AdLoader.STATE_SUCCEEDED;

        counter.loadAd(shown, reported::add);
        counter.loadAd(loadedOnly, reported::add);
        // The same shown loader counts again: each call counts, not each distinct loader, and the
        // loaded-only one adds nothing.
        counter.loadAd(shown, reported::add);
        assertEquals(List.of("1", "2"), reported);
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
        // 123.4567 x 100 / 1000 = 12.34567, rounded up to three places gives 12.346; BigDecimal
        // equality also compares scale, so the result must carry exactly three places.
        assertEquals(new BigDecimal("12.346"), AdRevenueTracker.getInstance().getDayArpu());
    }

    /** The cache manager's refresh reads the keyed and type caches' groups and tells its listener what they hold. */
    @Test
    public void theCacheManagersRefreshReadsTheCachedGroups() {
        List<Map<Integer, AdLoaderEntry>> heard = new ArrayList<>();
        new CacheManager(heard::add).refresh();
        // One call with an empty map, since neither cache holds a group.
        assertEquals(List.of(Map.of()), heard);
    }

    /** A waterfall node showing the ad its loader loaded tells the position's callback once that it is loaded. */
    @Test
    public void aWaterfallNodeTellsItsCallbackOnceThatItsAdIsLoaded() {
        // Saved before restart, which reads the config from this cache.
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
        // The loader must count as loaded before the node can show it.
        only.finishLoad();
        node.prependLoader(only);
        node.filled = true; // as the node marks itself when one of its loaders has loaded
        node.showLoader(only);
        // Exactly one "loaded": showing tells the callback once.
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
        // The key "3" matches the position type set above, so restart finds this loader.
        AdLoaderCache.getKeyedProvider().replaceLoader("3", cached);
        AdPositionLoader position = new AdPositionLoader(RuntimeEnvironment.getApplication(),
                new TimedStringHolder("pos-k"), new ViewStateHolder());
        position.restart();
        // Removed so later tests don't find it in the process-wide cache.
        AdLoaderCache.getKeyedProvider().removeLoader("3");
        // consumed shows the position took the cached loader rather than loading a new one.
        assertTrue(cached.consumed);
        assertEquals("3", position.getPositionName());
    }
}
