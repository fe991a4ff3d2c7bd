/*
 * Decides whether an ad loader is withheld from the parent controller or passed on, by comparing
 * the loader's price with a value that depends on the device mode. isPriceEligible does the
 * comparison, isLoaderReady3 checks the loader is loaded or cached, and notifySlot and saveLoader
 * intercept loaders that pass both checks instead of calling the superclass. onLoaderSwitched
 * always drops the previous loader, and puts it back through saveLoader and prependLoader only
 * when it fails the price check. show, tryFill and isSupported only time themselves; the last two
 * return false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据广告价格与设备判断结果决定加载器去留的加载控制器
 */
public class AdFallbackHandler extends AdLoadController2 {

    /**
     * Builds logTag from a prefix, adPosition, the config label, level and a device-type suffix;
     * adPosition and level are read after super(config) has run.
     */
    public AdFallbackHandler(SessionConfig config) {
        super(config);

        // 根据设备类型生成 logTag 的前缀与后缀
        String prefix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String suffix = "";
        // The checks run in order, so a device reporting several types gets the first match's
        // suffix; if none match, suffix stays empty.
        if (DeviceChecker.isTablet()) {
            suffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.isPhone()) {
            suffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.isWatch()) {
            suffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.useScoreMode()) {
            suffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
            // Score mode is the only branch that also replaces the prefix.
            prefix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        logTag = prefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adPosition
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.getLabel()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + level
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + suffix
                + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * 按设备模式比较广告价格与评分
     */
    private boolean isPriceEligible(final AdLoader loader){
        // Each return path measures elapsed time and prints to the console only when it exceeds
        // the fixed limit used throughout this class.
        long start = System.currentTimeMillis();

        //1.从广告对象获取价格
        double price = loader.getPrice();


        LogUtil.info(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price);

        // In phone mode, price 1.5 against score 2.0 is eligible, and a price equal to the score
        // also passes; a null score becomes 0.0, so any positive price fails.
        if(DeviceChecker.isPhone()){
            //2.手机模式下获取评分，为空时按 0 处理
            final double score = DeviceChecker.getScore() != null ?  DeviceChecker.getScore() : 0.0;
            LogUtil.info(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + score );
            //3.比较评分和广告价格
            boolean result =  price <= score;
            long time = System.currentTimeMillis() - start;
            if(time > 1716955231121L){
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;

        }else if(DeviceChecker.useScoreMode()){
            // Score mode uses getThreshold and a strict comparison: price 2.0 against threshold
            // 2.0 is not eligible, and a null threshold is never eligible.
            final Double deviceScore = DeviceChecker.getThreshold();
            LogUtil.info(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + deviceScore );

            boolean result = deviceScore != null && price < deviceScore;
            long time = System.currentTimeMillis() - start;
            if(time > 1716955231121L){
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Tablet, watch and unmatched devices reach here and are never eligible, so callers always
        // fall through to the parent behaviour.
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 检查广告是否已加载或已缓存
     */
    private boolean isLoaderReady3(final AdLoader loader){
        long start = System.currentTimeMillis();
        // Short-circuiting returns false for a null loader without calling its methods, which also
        // keeps callers from reaching getPrice on null.
        boolean result =  loader != null && ( loader.isLoaded() || loader.isCached());
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void show(Activity activity, int retryCount) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderSwitched(AdLoader prevLoader, AdLoader newLoader) {
        long start = System.currentTimeMillis();

        // A null previous loader leaves everything unchanged.
        if(prevLoader != null){
            // The price is kept only for the score-mode log line below.
            double price = prevLoader.getPrice();
            LogUtil.info(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            boolean priceEligible = isPriceEligible(prevLoader);
            if(priceEligible){
                if(DeviceChecker.isPhone()){
                    log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    LogUtil.info(logName,logTag  + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }else if(DeviceChecker.useScoreMode()){
                    log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    LogUtil.info(logName,logTag  + StringCipher.decrypt(new byte[]{}, new byte[]{}) + prevLoader.config + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                // An eligible previous loader is dropped and not stored again.
                dropLoader(prevLoader);
            }else{
                log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The loader is dropped first, then saved through this class's own saveLoader,
                // which re-runs the price check and, when it fails again, hands it to
                // super.saveLoader; it is then put at the front of the list.
                dropLoader(prevLoader);
                saveLoader(slotKey,prevLoader);
                prependLoader(prevLoader);
            }
        }

        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    @Override
    public void notifySlot(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(logName, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if(isLoaderReady3(loader) && isPriceEligible(loader)){
            LogUtil.warn(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPrice() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - start;
            if(time > 1716955231121L){
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.notifySlot(loader);
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void saveLoader(String slotKey, AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(logName, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if(isLoaderReady3(loader) && isPriceEligible(loader)){
            LogUtil.warn(logName,logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPrice() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - start;
            if(time > 1716955231121L){
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.saveLoader(slotKey, loader);
        long time = System.currentTimeMillis() - start;
        if(time > 1716955231121L){
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
