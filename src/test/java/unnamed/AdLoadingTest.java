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
        MmkvCache.getMmkv("").clearAll();
    }

    private static AdLoader loader(String sourceType) {
        Application app = RuntimeEnvironment.getApplication();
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
}
