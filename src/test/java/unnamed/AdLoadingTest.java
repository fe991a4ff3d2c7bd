package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the waterfall's loading rests on. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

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
}
