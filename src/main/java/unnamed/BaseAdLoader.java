/*
 * Extends AdLoader with helpers that its ad loaders share. parseRatio turns a percentage string
 * from the config into a fraction and stores it in the ratio field. getStatus later reads that
 * field, together with isFinished, to pick a status label. buildReportParams builds a map for
 * reporting, and buildRequestParams builds the request builder's custom extras from BidRecordCache
 * bid info, which it also copies into adInfoStore. parseAndReport calls the overridable loadData
 * hook, reads named fields from the returned object by reflection and writes the String values
 * into adInfoStore. Every method times itself and prints the elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 抽象广告加载器
 */
public abstract class BaseAdLoader extends AdLoader {

    /**
     * 未配置标记（配置为空）
     */
    private static final double VALUE_UNSET = -1d;
    /**
     * 初始值
     */
    private static final double VALUE_MIN = Double.MIN_VALUE;
    /**
     * 解析失败标记
     */
    private static final double VALUE_FAILED = -2d;
    /**
     * 记录解析后的配置比例（百分比 / 100）
     */
    private double ratio = VALUE_MIN;

    /**
     * @param context        上下文
     * @param params         请求参数
     * @param configItem     广告配置项
     * @param commonCallback 加载回调
     * @param holder         状态持有者
     * @param tag            标记
     */
    public BaseAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem,
                        AdListener2 commonCallback, ViewStateHolder holder, String tag) {
        // Passes every argument unchanged to AdLoader; the only state this class adds is ratio,
        // which keeps VALUE_MIN until parseRatio assigns it.
        super(context, params, configItem, commonCallback, holder, tag);
    }

    /**
     * 解析配置文件中的百分比配置项，为空时将属性值置为-1，无法转换时置为-2
     *
     * @param ratioStr 广告配置bean对象中的百分比配置字段
     * @return 解析完成后的数值，使用小数
     */
    public final double parseRatio(@Nullable String ratioStr) {
        // Timing starts before the null check so that both return paths can report elapsed time.
        long methodStart = System.currentTimeMillis();
        // Null and empty both become VALUE_UNSET (-1) without parsing; a blank string such as "  "
        // is not caught here, and parseDouble trims it to empty, throws and yields VALUE_FAILED.
        if (ratioStr == null ||
            ratioStr.isEmpty()) {
            ratio = VALUE_UNSET;
            // 耗时统计，超过阈值才输出
            long elapsed = System.currentTimeMillis() - methodStart;
            if (elapsed > 1716955230657L) {
                System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ratio;
        }
        try {
            // Values are not range-checked: "25" gives 25.0 and then 0.25, while "-100" gives
            // -1.0, which equals VALUE_UNSET when getStatus compares it.
            ratio = Double.parseDouble(ratioStr);
            ratio = ratio / 100d;
        } catch (Exception e) {
            // Any exception overwrites ratio with -2, so a failed parse also replaces an earlier
            // successful value.
            ratio = VALUE_FAILED;
        }
        double ret = ratio;
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 构建上报用的字典
     *
     * @param loader 广告加载器
     * @return 通过检查传入的对象，返回包含渠道标记、比例标记的字典
     */
    public HashMap<String, Object> buildReportParams(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        HashMap<String, Object> ret = new HashMap<>();
        // A null loader gives an empty map, not null.
        if (loader != null) {
            // Reads the ratio of the loader that is passed in, not this instance's field; the int
            // cast truncates, e.g. 0.29 * 100 evaluates to 28.999999999999996 and becomes 28.
            int percent = (int) (loader.getRatio() * 100);
            ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), percent);
            // equals is called on the constants, so a null source type cannot throw and falls
            // through to the final else.
            String type = loader.getConfig().getSourceType();
            // The constants are checked in order and the first match wins, giving codes 1 to 5 and
            // then 9.
            if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } else if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } else if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 5);
            } else if (ArrayDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                // Any source type not matched above, including null, is reported as 10.
                ret.put(ArrayDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 上报错误信息
     *
     * @param code 广告加载过程中的错误码
     * @param msg  错误消息
     */
    public void reportError(int code, String msg) {
        long methodStart = System.currentTimeMillis();
        // With no callback the error is dropped without notice.
        if (callback != null) {
            // Native-ad callbacks get the code and message wrapped in AdError2; any other callback
            // gets only onError, so code and msg do not reach it.
            if (callback instanceof NativeAdCallback) {
                ((NativeAdCallback) callback).onAdFailed2(new AdError2(code, msg));
            } else {
                callback.onError();
            }
        }
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base implementation has no check and returns true on every call.
     */
    @Override
    public boolean isAvailable() {
        long methodStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 拼一个字符串表示目前广告的加载状态信息
     *
     * @return 标记字符串
     */
    public final String getStatus() {
        long methodStart = System.currentTimeMillis();
        String status = "";
        // Exact double comparison: only the sentinel -1 and the initial Double.MIN_VALUE get
        // special labels, so a failed parse (-2) and any parsed fraction both take the last
        // branch.
        if (ratio == VALUE_UNSET) {
            status = ArrayDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ratio == VALUE_MIN) {
            // While ratio still holds its initial value, the label depends on whether state has
            // reached 5.
            if (isFinished()) {
                status = ArrayDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                status = ArrayDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            status = ArrayDecoder.decode(new byte[]{}, new byte[]{});
        }
        String ret = status;
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 构建百度广告请求参数，附带bid信息
     *
     * @return 百度的请求参数构建器
     */
    public RequestParameters.Builder buildRequestParams() {
        long methodStart = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The bid info depends on adType and on whether the state is finished; a null map skips
        // both the custom extras and the adInfoStore update.
        ArrayMap<String, String> map = BidRecordCache.getInstance().buildBidInfo(adType, isFinished());
        // Logs the position, finished flag, slot and bid map before they are used, printing an
        // empty string when there is no map.
        LogUtil.verboseLong(tag, ArrayDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + isFinished()
                + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + (map != null ? map.toString() : ""));
        if (map != null) {
            // Four entries are copied from the bid map into custom extras; a key absent from the
            // map is passed with a null value.
            builder.addCustExt(ArrayDecoder.decode(new byte[]{}, new byte[]{}), map.get(ArrayDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(ArrayDecoder.decode(new byte[]{}, new byte[]{}), map.get(ArrayDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(ArrayDecoder.decode(new byte[]{}, new byte[]{}), map.get(ArrayDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(ArrayDecoder.decode(new byte[]{}, new byte[]{}), map.get(ArrayDecoder.decode(new byte[]{}, new byte[]{})));
            // Stores the text of the whole map, including any entries not forwarded as extras.
            adInfoStore.setExtraInfo(map.toString());
        }
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * 判断当前状态值是否为5
     *
     * @return 是否结束
     */
    public final boolean isFinished() {
        long methodStart = System.currentTimeMillis();
        // 5 is the only state value counted as finished; getStatus and buildRequestParams both
        // depend on this result.
        boolean ret = state == 5;
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取广告数据对象，默认返回null
     *
     * @return 读取到的广告数据对象
     */
    public Object loadData() throws Throwable {
        long methodStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base hook returns null, so parseAndReport stores only nulls unless a subclass
        // returns an ad object.
        return null;
    }

    /**
     * 获取对象描述信息的字符串
     *
     * @param object 任意对象
     * @return 拼好的字符串
     */
    public String toDebugString(Object object) {
        long methodStart = System.currentTimeMillis();
        // object must be non-null, since getClass on null throws NullPointerException before
        // anything is built.
        Class<?> oClass = object.getClass();
        StringBuilder builder = new StringBuilder();
        // If this system property is unset, line is null and StringBuilder appends the text "null"
        // in place of a separator.
        String line = System.getProperty(ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(oClass.getName()).append(ArrayDecoder.decode(new byte[]{}, new byte[]{}))
                .append(line);
        // Lists only the fields declared on the runtime class itself, static ones included; fields
        // inherited from superclasses are skipped.
        for (Field field : oClass.getDeclaredFields()) {
            // Makes private fields readable so that their values, not just their names, appear in
            // the output.
            field.setAccessible(true);
            builder.append("  ")
                    .append(field.getName())
                    .append(ArrayDecoder.decode(new byte[]{}, new byte[]{}));
            Object fieldValue = null;
            try {
                fieldValue = field.get(object);
            } catch (IllegalAccessException e) {
                // 无法读取时保留null
            }
            // A field that could not be read prints as null, the same as a field whose value is
            // null.
            builder.append(fieldValue)
                    .append(line);
        }
        String ret = builder.append(ArrayDecoder.decode(new byte[]{}, new byte[]{}))
                .toString();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void parseAndReport() {
        long methodStart = System.currentTimeMillis();
        // All five values start as null, so when loading fails or yields nothing, adInfoStore is
        // overwritten with nulls.
        String title = null;
        String desc = null;
        String type = null;
        String appName = null;
        String url = null;
        Object newsFeedAd = null;
        try {
            // Any Throwable from loadData is only logged, and processing continues with a null
            // object.
            newsFeedAd = loadData();
        } catch (Throwable throwable) {
            LogUtil.debugChunked(tag, ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (newsFeedAd != null) {
            // Wraps the ad object so that its fields can be read by name, regardless of their
            // declared type.
            ReflectUtils reflectUtils = ReflectUtils.reflect(newsFeedAd);
            Object titleObj = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object descObj = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object typeObj = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object appNameObj = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object urlObj = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();
            // This sixth value only goes to the log and is never stored.
            Object o = reflectUtils.field(ArrayDecoder.decode(new byte[]{}, new byte[]{})).get();

            // A value that is not a String is ignored and leaves its variable null.
            if (titleObj instanceof String) {
                title = (String) titleObj;
            }
            if (descObj instanceof String) {
                desc = (String) descObj;
            }
            if (typeObj instanceof String) {
                type = (String) typeObj;
            }
            if (appNameObj instanceof String) {
                appName = (String) appNameObj;
            }
            if (urlObj instanceof String) {
                url = (String) urlObj;
            }
            LogUtil.debugChunked(tag, ArrayDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + desc
                    + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + type
                    + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + url
                    + ArrayDecoder.decode(new byte[]{}, new byte[]{}) + o);
        }
        // These setters run on every path, so values from an earlier call are always replaced.
        adInfoStore.setAdType(type);
        adInfoStore.setUrl(url);
        adInfoStore.setAppName(appName);
        adInfoStore.setDescription(desc);
        adInfoStore.setTitle(title);
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955230657L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
