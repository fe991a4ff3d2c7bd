/*
 * Runs the lifecycle of one ad placement's loader chain, with all state held in the shared
 * AdLoadController2. getTickTask hands out a task that calls startLoad, which calls resume. resume
 * gathers the best price per source type, then waits until strategy config is ready before posting
 * startWaterfall to the task runner. startWaterfall flags the slot, applies weights and triggers
 * the report, then posts pause to the main thread. pause closes the chain, or with no chain clears
 * filled and reloads; release, dismiss and isFinished also trigger reloads or resume.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager implements AdViewActions {
   private final String logTag;
   private final String sourceKey;

   /**
    * Shared controller; every method here reads or mutates its fields rather than keeping state
    * locally.
    */
   private final AdLoadController2 adState;
   /**
    * Only resume touches this flag, and nothing here resets it, so the config wait and waterfall
    * start at most once per instance.
    */
   private final AtomicBoolean started;

   public AdLoadManager(AdLoadController2 adState) {

      this.adState = adState;
      this.started = new AtomicBoolean(false);

      this.logTag = adState.logName;
      // Both strings are copied from the controller once, at construction; sourceKey prefixes each
      // log message.
      this.sourceKey = adState.logTag;
   }

   // Highest price per source type among loaders that have finished loading
   private Map<String, Double> collectSourcePrices() {
      long startTime = System.currentTimeMillis();

      Map<String, Double> providerPriceMap = new HashMap<>();
      // Walks the singly linked loader list from head until getNextLoader returns null; an empty
      // list yields an empty map.
      AdLoader loader = adState.head;
      while (loader != null) {
         if (loader.isLoadSucceeded() || loader.isLoadFailed()) {
            String sourceType = loader.getSource().getSourceType();
            // A finished loader counts as -1 unless it bids or has its price ready; e.g. two
            // loaders of one type, one bidding at 2.5 and one non-bidding without a price, leave
            // 2.5 for that type.
            double price = loader.isBidding() || loader.priceReady ? loader.getEcpm() : -1;


            if (!providerPriceMap.containsKey(sourceType)) {
               providerPriceMap.put(sourceType, price);
            } else {
               Double storedPrice = providerPriceMap.get(sourceType);
               // A stored null is treated as -1, so any real price replaces it.
               double maxPrice = storedPrice != null ? storedPrice : -1;
               if (price > maxPrice) {
                  providerPriceMap.put(sourceType, price);
               }
            }
         }
         loader = loader.getNextLoader();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return providerPriceMap;
   }

   private void startLoad() {
      long startTime = System.currentTimeMillis();

      // Set before the chain starts, so the controller's flag is already true once resume runs.
      adState.cancelled = true;

      LogUtil.info(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
      // 开始请求链上的广告 交由链控制
      resume();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   private void notifyListener(boolean isRTLoadSuccess) {
      long startTime = System.currentTimeMillis();
      // The slot may be absent; the flag is then dropped.
      if (adState.getSlot() != null) {
         adState.getSlot().setSlotFlag(adState.placementId, isRTLoadSuccess);
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   private void onPricesCollected(Map<String, Double> providerPriceMap, Boolean loaded) {
      long startTime = System.currentTimeMillis();

      LogUtil.info(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Only this posted task starts the waterfall; it runs later on the task runner, and the
      // loaded flag is not used past this point.
      HandlerDispatcher.postToTaskRunner(() -> {
         startWaterfall(providerPriceMap);
      });
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   private void startWaterfall(Map<String, Double> providerPriceMap) {
      long startTime = System.currentTimeMillis();

      // Whether the controller's priority falls within range for its ad type and source decides
      // the slot flag set next.
      boolean isRTLoadSuccess = AdPriorityUtils.isInRange(adState.adType, adState.adSource, adState.getPriority());
      notifyListener(isRTLoadSuccess);

      // 执行权重策略
      adState.applyWeights(providerPriceMap, adState.adNode);

      // 瀑布流开始汇报
      AdPositionLoader.AdControllerProxy adControllerProxy = new AdPositionLoader.AdControllerProxy(adState.slot);
      adControllerProxy.triggerReport();
      // Posted to the main thread so the chain is closed there, after weights are applied and
      // reporting has started.
      HandlerDispatcher.postToMainThreadAlways(this::pause);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   // >>> 生命周期接口 >>>
   @Override
   public Runnable getTickTask() {
      long startTime = System.currentTimeMillis();

      Runnable runnable = () -> {
         startLoad();
      };
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return runnable;
   }

   @Override
   public void pause() {
      long startTime = System.currentTimeMillis();

      // With a chain present it is only closed; without one, the placement is marked unfilled and
      // a load is started at once if active, otherwise scheduled.
      AdLoaderChain adChain = adState.adNode;
      if (adChain != null) {
         adChain.onClose();
      } else {
         LogUtil.info(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
         adState.filled = false;
         if (adState.active) {
            adState.loadAdsAsync();
         } else {
            adState.scheduleLoad();
         }
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void resume() {
      long startTime = System.currentTimeMillis();
      // Prices are collected before the started check, so a repeat call still walks the loader
      // list but then returns.
      Map<String, Double> adSourcePrice = this.collectSourcePrices();
      // The first caller wins the compare-and-set; later calls from startLoad, dismiss or
      // isFinished do nothing more.
      if (!started.compareAndSet(false, true)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }

      BooleanCallback<Boolean> consumerListener = loaded -> onPricesCollected(adSourcePrice, loaded);
      ConsumerWrapper<Boolean> consumerWrap = new ConsumerWrapper<>(consumerListener);

      DeferredConsumer<Boolean> deferredConsumer = new DeferredConsumer<>(consumerWrap, 60, Boolean.FALSE);
      // With config already enabled, TRUE is delivered at once and no listener is registered.
      if (AdConfigCache.isConfigEnabled()) {
         deferredConsumer.onResult(Boolean.TRUE);
      } else {
         // The after-callback unregisters this consumer from AdStrategyManager, so the ready
         // listener does not stay attached.
         deferredConsumer.setAfter(() -> {
            long afterStartTime = System.currentTimeMillis();
            AdStrategyManager.getInstance().removeReadyListener(deferredConsumer);
            long afterElapsed = System.currentTimeMillis() - afterStartTime;
            if (afterElapsed > 1716955231132L) {
               System.out.println(afterElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         });

         AdStrategyManager.getInstance().addReadyListener(deferredConsumer);
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void release() {
      long startTime = System.currentTimeMillis();

      // filled reflects whether any best loader exists; with none, the head loader is cleared, and
      // a new async load starts in both cases.
      AdLoader loader = adState.findBestLoader();
      adState.filled = loader != null;
      if (!adState.filled) {
         adState.clearHeadLoader(true);
      }
      adState.loadAdsAsync();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void dismiss() {
      long startTime = System.currentTimeMillis();

      AdLoadController2 nodeWrap = adState;
      // isDirty makes this run once per controller: the first dismiss sets it and calls resume,
      // later ones do nothing.
      if (!nodeWrap.isDirty) {
         nodeWrap.isDirty = true;
         LogUtil.debugChunked(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
         resume();
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public boolean isFinished() {
      long startTime = System.currentTimeMillis();

      AdLoadController2 chainWrap = adState;
      // With no chain node, preload and always-refresh are both switched on; otherwise only a log
      // line is written.
      if (chainWrap.adNode == null) {
         chainWrap.hasPreload = true;
         chainWrap.alwaysRefresh = true;
      } else {
         LogUtil.debugChunked(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // Loaders not ready yields false after calling resume; resume does nothing more once started
      // is set.
      if (!adState.checkLoadersReady()) {
         LogUtil.info(logTag, sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
         // 继续尝试发起下一个广告请求
         resume();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955231132L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }
}
