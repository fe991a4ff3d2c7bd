/*
 * Builds ad-server protobuf answers, sends each through its byte form, and checks how
 * AdConfigConverter turns them into the configs the loaders read. A position answer becomes a
 * PositionConfigBean and a global answer becomes an AdConfig4. Further cases cover an answer with
 * nothing set, a null answer, and a global answer whose ad type is not a number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad server's protobuf answers, read back from their bytes, become the configs the loaders use.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigConversionTest {

    @Test
    public void positionConfigFromTheServerAnswer() throws Exception {
        AdConfigProto.AdConfigResp sent = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("slot-a").setAdPlatform("platform-a").setAdType(2).setOutSort(5).setInSort(7).setEcpm(12.5))
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("slot-b").setAdPlatform("platform-b").setAdType(2).setUseIcon(true))
                .addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("bid-c"))
                .setAdPositionType(4)
                .setStgId("stg-1")
                .setModuleId(9)
                .setIntervalTime(30)
                .setSupportCacheStatus(true)
                .addLimitPlatform("platform-x")
                .putPredictEcpmMap("platform-a", 3.5)
                .setFillAdTargetNum(3)
                .setRealTimeBidType(1)
                .build();
        // Serialising and parsing again makes the converter see a message read from bytes, as one
        // from the network would be.
        AdConfigProto.AdConfigResp received = AdConfigProto.AdConfigResp.parseFrom(sent.toByteArray());

        PositionConfigBean bean = AdConfigConverter.convertAdConfig(received);

        assertFalse(bean.isEmpty());
        // Only the two entries added with addConfigs land here; the bid entry goes to the separate
        // bid list checked below.
        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = bean.getAdConfig().get(0);
        assertEquals("slot-a", first.getAdId());
        assertEquals("platform-a", first.getAdPlatform());
        // Field names change on the way: outSort 5 comes back as getPriorityS and inSort 7 as
        // getWeightL.
        assertEquals(5, first.getPriorityS());
        assertEquals(7, first.getWeightL());
        assertEquals(12.5, first.getEcpmPrice(), 0);
        assertTrue(bean.getAdConfig().get(1).isUseIcon());
        assertEquals("bid-c", bean.getBidConfigs().get(0).getAdId());
        assertEquals(4, bean.getAdPositionType());
        assertEquals("stg-1", bean.getStgId());
        // The int module id 9 is turned into the string "9".
        assertEquals("9", bean.getModuleId());
        assertEquals(30, bean.getIntervalTime());
        // supportCacheStatus true is read back as isEnableCache.
        assertTrue(bean.isEnableCache());
        assertEquals("platform-x", bean.getLimitPlatform().get(0));
        assertEquals(3.5, bean.getPredictEcpmMap().get("platform-a"), 0);
        assertEquals(3, bean.getFillAdTargetNum());
        // realTimeBidType 1 makes isBidStrategy true; the default-instance case shows that 0 gives
        // false.
        assertTrue(bean.isBidStrategy());
    }

    @Test
    public void emptyAnswerGivesAnEmptyConfigWithDefaults() {
        // A null answer gives a null bean, not an empty one.
        assertNull(AdConfigConverter.convertAdConfig(null));

        PositionConfigBean bean = AdConfigConverter.convertAdConfig(AdConfigProto.AdConfigResp.getDefaultInstance());

        assertTrue(bean.isEmpty());
        // Unset strings in the message come back as null, not as the message's own default.
        assertNull(bean.getModuleId());
        assertNull(bean.getStgId());
        assertNull(bean.getLimitAdId());
        // at least one ad is always wanted
        assertEquals(1, bean.getFillAdTargetNum());
        assertFalse(bean.isBidStrategy());
    }

    @Test
    public void globalConfigFromTheServerAnswer() throws Exception {
        GlobalConfigBeanPb.Resp sent = GlobalConfigBeanPb.Resp.newBuilder()
                .setWiPrice(1.5)
                .addClosePositionList("closed-1")
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("3").setExpireTime(20))
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("5").setOverTime(8))
                .addImpressionLimits(GlobalConfigBeanPb.ImpressionLimitVO.newBuilder().setAdPositionType(2)
                        .addPlatformLimits(GlobalConfigBeanPb.PlatformLimitVO.newBuilder().setLimitedPlatform("platform-a").setLimitedTime(60)))
                .setAdReqFreqConfigDto(GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder().setShareStatus(1)
                        .addHighPriceUnShowRecycleFields(GlobalConfigBeanPb.HighPriceUnShowRecycleField.newBuilder().setEcpm(40).setPositionType(2)))
                .addHighPoolConfigList(GlobalConfigBeanPb.PoolConfig.newBuilder().setPoolId("pool-1").addPositionId("p1").addPositionId("p2"))
                .setWaterfallParallelNum(GlobalConfigBeanPb.WaterfallParallel.newBuilder().setCsjParallelNum(2))
                .build();

        AdConfig4 config = AdConfigConverter.convertGlobalConfig(GlobalConfigBeanPb.Resp.parseFrom(sent.toByteArray()));

        // The double price 1.5 is turned into the string "1.5".
        assertEquals("1.5", config.wiPrice);
        assertEquals("closed-1", config.closePositionList.get(0));
        // Ad types arrive as strings and are parsed to ints, so "3" becomes 3; the rejection case
        // below shows what a non-number does.
        assertEquals(3, config.positionAdTypes.get(0).adType);
        assertEquals(20, config.positionAdTypes.get(0).expireTime);
        // times left unset by the server keep the rule's own value
        assertEquals(0, config.positionAdTypes.get(0).overTime);
        assertEquals(8, config.positionAdTypes.get(1).overTime);
        assertEquals(60, config.impressionLimits.get(0).platformLimits.get(0).limitedTime);
        assertEquals(1, config.adReqFreqConfig.shareStatus);
        // The high-price recycle field's ecpm 40 is read back as price.
        assertEquals(40, config.adReqFreqConfig.highPriceUnShowRecycleFields.get(0).price, 0);
        // Both position ids added to pool-1 are carried over.
        assertEquals(2, config.highPoolConfigs.get(0).positionIds.size());
        assertEquals(2, config.waterfallParallel.csjParallelNum);
    }

    @Test
    public void globalConfigWithAnUnreadableAdTypeIsRejected() {
        GlobalConfigBeanPb.Resp sent = GlobalConfigBeanPb.Resp.newBuilder()
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("reward"))
                .build();
        // fail() throws an AssertionError, which is not a RuntimeException, so the catch below
        // cannot swallow it if conversion succeeds.
        try {
            AdConfigConverter.convertGlobalConfig(sent);
            fail();
        } catch (RuntimeException expected) {
            // Converting "reward" throws a NumberFormatException, and the converter wraps it in a
            // RuntimeException instead of returning a config.
            assertTrue(expected.getCause() instanceof NumberFormatException);
        }
        // As with position answers, a null global answer gives null.
        assertNull(AdConfigConverter.convertGlobalConfig(null));
    }
}
