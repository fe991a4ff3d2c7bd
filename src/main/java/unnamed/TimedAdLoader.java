/*
 * An AdLoadController variant whose show does nothing and whose isSupported and tryFill both
 * return false. The constructor builds a log tag from decoded text, the ad position, config label,
 * level and a device-dependent piece. appendLoader passes only ready loaders to the parent.
 * showLoader stores the loader under slotKey, repositioning it first when an observable is set,
 * then delegates to the parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 定时加载广告
 */
public class TimedAdLoader extends AdLoadController {

    /**
     * 构造
     *
     * @param config 配置
     */
    public TimedAdLoader(SessionConfig config) {
        super(config);
        // b leads the tag; only the score-mode branch replaces it.
        String b = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Checks run tablet, phone, watch, score mode, so the first true one picks str and none
        // true leaves it empty.
        String str;
        // 按机型选择前缀与后缀
        if (DeviceChecker.isTablet()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.isPhone()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.isWatch()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DeviceChecker.useScoreMode()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            b = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str = "";
        }

        // adPosition and level are read after super(config) has run.
        this.logTag = b + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 展示广告, 这里不做任何处理
     *
     * @param activity 显示的Activity
     */
    @Override
    public void show(Activity activity, int type) {
        // Elapsed time is printed only above a fixed threshold; every overriding method here ends
        // this way.
        long stime = System.currentTimeMillis();
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1716955231125L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否支持
     *
     * @return 固定返回false
     */
    @Override
    public boolean isSupported() {
        long stime = System.currentTimeMillis();
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1716955231125L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * 尝试填充广告, 这里不做处理
     *
     * @param adLoader 广告加载器
     */
    @Override
    public boolean tryFill(AdLoader adLoader) {
        long stime = System.currentTimeMillis();
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1716955231125L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // false tells the caller the loader was not taken.
        return false;
    }

    /**
     * 添加广告加载器
     *
     * @param loader 加载器
     */
    @Override
    public void appendLoader(AdLoader loader) {
        long stime = System.currentTimeMillis();
        // 如果广告未就绪，只记录日志
        if (!loader.isReady()) {
            LogUtil.info(logName, this.logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long etime = System.currentTimeMillis() - stime;
            if (etime > 1716955231125L) {
                System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The early return keeps unready loaders out of super.appendLoader.
            return;
        }

        // 否则，添加
        super.appendLoader(loader);
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1716955231125L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 展示的广告
     *
     * @param loader 加载器
     */
    @Override
    public void showLoader(AdLoader loader) {
        long stime = System.currentTimeMillis();
        LogUtil.infoWithFile(logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);


        // With an observable, the loader is removed, saved, then prepended, so it leaves its
        // current place before going to the front.
        if (this.observable == null) {
            this.saveLoader(this.slotKey, loader);
        } else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.removeLoader(loader, false);
            this.saveLoader(this.slotKey, loader);

            this.prependLoader(loader);
        }


        // The parent runs after the loader is stored, in both branches.
        super.showLoader(loader);
        long etime = System.currentTimeMillis() - stime;
        if (etime > 1716955231125L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


}
