package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Ad config storage and auto strategies: what the server gave is kept per position, a strategy known only by its address is downloaded and then picks the load order. */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void strategyKnownByAddressIsDownloadedWhenAskedForAndThenPicksTheSlotByPrice() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // the strategy store as the config manager keeps it: one strategy with its file address, no tables yet
        Library store = new Library();
        Library.Record addressed = new Library.Record();
        addressed.setLabel("file-2");
        addressed.setCode(4);
        addressed.setTitle(server.url("/files/file-2").toString());
        ArrayList<Library.Record> extras = new ArrayList<>();
        extras.add(addressed);
        store.setExtras(extras);
        AdConfigCache.saveAdConfigStore(store);

        // the file: a table for the default platform (the hidden, empty key) below 90, one for "gdt" from 90 to 200
        AdAutoStrategyProto.AdAutoStrategy file = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("file-2").setAdPositionType(4)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(1).setBidPriceLow(10).setBidPriceHigh(90).addAdPlatforms("")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setOrdinate(1).setEcpmGapLow(0).setEcpmGapHigh(40).setProbability(1)))
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2).setBidPriceLow(90).setBidPriceHigh(200).addAdPlatforms("gdt"))
                .build();
        server.enqueue(new MockResponse().setBody(new Buffer().write(file.toByteArray())));

        // no tables: no ad yet, and the strategy file is fetched from its address
        assertFalse(AdSlotResolver.hasAd(0, "file-2", 4));
        RecordedRequest fileRequest = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(fileRequest);
        assertEquals("/files/file-2", fileRequest.getPath());
        long deadline = System.currentTimeMillis() + 10_000;
        while (!AdSlotResolver.hasAd(0, "file-2", 4) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(AdSlotResolver.hasAd(0, "file-2", 4));
        assertNotNull(StrategyCache.getInstance().getReadableFile("file-2"));

        // the price picks the table, the platform tag picks among tables; the table's rows pick the slot
        AdSlotResolver.AdPlacement cheap = AdSlotResolver.selectAd(0, "file-2", 4, 50, "");
        assertEquals(1, cheap.rule.getIndex());
        assertEquals(1, AdSlotResolver.pickAtPosition(60, cheap).getRank());
        assertNull(AdSlotResolver.pickAtPosition(95, cheap));
        assertEquals(2, AdSlotResolver.selectAd(0, "file-2", 4, 150, "gdt").rule.getIndex());
        assertNull(AdSlotResolver.selectAd(0, "file-2", 4, 300, "gdt"));
        // looked up by position type instead of name
        assertEquals(1, AdSlotResolver.selectAd(5, null, 4, 20, "").rule.getIndex());
    }

    @Test
    public void aSecondFetchOfAStrategyStillDownloadingIsAnsweredAtOnce() throws Exception {
        server.enqueue(new MockResponse().setBody("table").setBodyDelay(3, TimeUnit.SECONDS));
        String url = server.url("/files/file-3").toString();
        List<String> answers = new ArrayList<>();
        ResultCallback2<String> callback = new ResultCallback2<String>() {
            @Override public void onSuccess(String path) { answers.add("file"); }
            @Override public void onError(String message) { answers.add("none"); }
        };
        AdStrategyManager.getInstance().requestStrategy("file-3", url, callback);
        AdStrategyManager.getInstance().requestStrategy("file-3", url, callback);
        assertEquals(Collections.singletonList("none"), answers);
        // nor once its file is there but still being written
        long deadline = System.currentTimeMillis() + 2_500;
        while (StrategyCache.getInstance().getReadableFile("file-3") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertNotNull(StrategyCache.getInstance().getReadableFile("file-3"));
        AdStrategyManager.getInstance().requestStrategy("file-3", url, callback);
        assertEquals(Arrays.asList("none", "none"), answers);
    }

    /** The strategy store writes each strategy under its name, to be read again once its memory copy is gone. */
    @Test
    public void theStrategyStoreWritesEachStrategyUnderItsName() throws Exception {
        Library store = new Library();
        Library.Record record = new Library.Record();
        record.setLabel("file-5");
        record.setCode(4);
        store.setExtras(new ArrayList<>(Collections.singletonList(record)));
        MmkvCacheStore.putCache(store);
        MMKV mmkv = MmkvProvider.getMmkv(MmkvCacheStore.storeId);
        long deadline = System.currentTimeMillis() + 10_000;
        while (mmkv.decodeString("file-5") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(4, JSON.parseObject(mmkv.decodeString("file-5"), Library.Record.class).getCode());
    }

    /** A strategy whose tables aren't in the store yet is handed on once while its file is fetched. */
    @Test
    public void aStrategyWithoutTablesIsHandedOnOnce() {
        server.enqueue(new MockResponse().setResponseCode(404));
        Library.Record record = new Library.Record();
        record.setLabel("file-6");
        record.setTitle(server.url("/files/file-6").toString());
        List<List<Library.Record>> handedOn = new ArrayList<>();
        AdStrategyManager.getInstance(); // which gives the store its downloader
        StrategyCache.getInstance().resolveList(new ArrayList<>(Collections.singletonList(record)), handedOn::add);
        assertEquals(1, handedOn.size());
        assertEquals(Collections.singletonList(record), handedOn.get(0));
    }

    @Test
    public void positionConfigIsKeptPerPositionAndServedMarkedAsCached() {
        PositionConfigBean bean = AdConfigConverter.convertAdConfig(AdConfigProto.AdConfigResp.newBuilder()
                .setAdPosName("home").setStgId("stg-9").build());
        assertNull(AdConfigCache.loadPositionConfig("pos-1"));
        assertNull(AdConfigCache.getStrategyId("pos-1"));

        AdConfigCache.savePositionConfig("pos-1", bean);
        PositionConfigBean cached = AdConfigCache.loadPositionConfig("pos-1");
        assertEquals("home", cached.getAdPosName());
        assertTrue(cached.isConfigFromCache());
        // the next request names the strategy it had
        assertEquals("stg-9", AdConfigCache.getStrategyId("pos-1"));
        assertNull(AdConfigCache.loadPositionConfig("pos-2"));
    }

    @Test
    public void presetStrategiesComeFromTheAssetOrADebugBuildsCacheCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // no preset asset: no rules
        AdPositionConfig none = new PresetStrategyLoader().loadStrategies(app);
        assertFalse(none.enabled);
        assertNull(none.positions);

        // a debug build reads the preset from its external cache directory instead
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AdPresetStrategyProto.PresetStrategyData preset = AdPresetStrategyProto.PresetStrategyData.newBuilder()
                .addData(AdPresetStrategyProto.PersetStrategy.newBuilder()
                        .setAdConfig(AdConfigProto.AdConfigResp.newBuilder().setAdPosName("splash").setStgId("preset-1"))
                        .addAdPositionIdList("1001").addAdPositionIdList("1002")
                        .setAdPositionType(2).setAdPositionTypeName("open"))
                .build();
        File copy = new File(app.getExternalCacheDir() + "" + AppInitializer2.getAppIdentifier());
        try (FileOutputStream out = new FileOutputStream(copy)) {
            out.write(preset.toByteArray());
        }
        try {
            AdPositionConfig loaded = new PresetStrategyLoader().loadStrategies(app);
            assertTrue(loaded.enabled);
            assertEquals(1, loaded.positions.size());
            AdPositionConfig.PositionRule rule = loaded.positions.get(0);
            assertEquals(Arrays.asList("1001", "1002"), rule.tags);
            assertEquals("splash", rule.positionConfig.getAdPosName());
            // the rule serves its config for its position type
            assertEquals(2, rule.toAdRequest(true).getCachedBean().getAdPositionType());
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
            copy.delete();
        }
    }
}
