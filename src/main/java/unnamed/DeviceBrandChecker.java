/*
 * Classifies the running app by comparing the channel from ChannelUtils.getChannel,
 * ApiPaths.PRODUCT_ID and Build.MANUFACTURER against fixed strings returned by
 * StringDecryptor.decrypt. isCustomRom is the main entry point: it checks the static knownBrands
 * list, then five group checks in turn, and stops at the first hit. getDeviceBrand and
 * getBrandName map PRODUCT_ID to a name, with a default when nothing matches. isCompatibleDevice
 * needs four things at once: the model, the ComponentManager switch, group-two membership and the
 * manufacturer. The only shared state is the static constants and knownBrands, which is filled
 * once in the static initializer and only read afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备品牌检测工具类
 */
public class DeviceBrandChecker {

    // 预定义的名称常量
    public static final String primaryBrand = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * isSecondaryBrand compares from this constant's side, so a null channel gives false there
     * rather than an exception.
     */
    public static final String secondaryBrand = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * isTertiaryBrand also calls equals on this constant, so a null channel gives false there too.
     */
    public static final String tertiaryBrand = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    // 内部使用的名称集合
    private static final List<String> knownBrands = new ArrayList<>();

    // 静态初始化块，初始化列表
    static {
        // The list is filled once, when the class loads, with twelve entries. isCustomRom checks
        // it first with contains, which compares with equals, so a duplicate entry only matches
        // again.
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        knownBrands.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取品牌列表
     * @return 包含设备品牌和预定义主品牌的列表
     */
    public static List<String> getSystemBrands() {
        // A new two-element list is built on every call: index 0 is the name getDeviceBrand
        // derives from PRODUCT_ID and index 1 is primaryBrand. Changing the returned list does not
        // touch class state.
        List<String> brandList = new ArrayList<>();
        brandList.add(getDeviceBrand(AppUtils3.getApplication()));
        brandList.add(primaryBrand);
        return brandList;
    }

    /**
     * 检查当前渠道是否命中任一名单
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isCustomRom(Context context) {
        // 检查是否在已知列表中
        String brand = ChannelUtils.getChannel(context);
        // This list lookup comes before the group checks. ArrayList.contains accepts null, but the
        // later checks call brand.equals, so a null channel throws a NullPointerException at
        // isKnownBrand.
        if (knownBrands.contains(brand)) {
            return true;
        }

        // 依次检查各个名单
        if (isKnownBrand(context)) {
            // The checks run in a fixed order and return at the first hit. Each one reads the
            // channel again through getChannel, so a channel that matches nothing is read six
            // times. isSimpleMatch and the single-constant checks are not part of this chain.
            return true;
        }

        if (isUnsupportedBrand(context)) {
            return true;
        }

        if (isRestrictedBrand(context)) {
            return true;
        }

        if (isUnsupportedVendor(context)) {
            return true;
        }

        if (isBlockedBrand(context)) {
            return true;
        }

        // Reached only after the list and all five groups miss.
        return false;
    }

    /**
     * 检查是否为目标制造商
     * @return 是否为目标制造商
     */
    public static boolean isTargetManufacturer() {
        // Exact, case-sensitive match on Build.MANUFACTURER. The fixed value is the receiver, so a
        // null manufacturer gives false.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(Build.MANUFACTURER);
    }

    /**
     * 检查是否为特殊型号
     * @return 是否为特殊型号
     */
    public static boolean isSpecialModel() {
        // There are four exact comparisons against PRODUCT_ID, and the first equal one returns
        // true. The fixed value is the receiver each time, so a null PRODUCT_ID gives false.
        String model = ApiPaths.PRODUCT_ID;

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) return true;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) return true;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) return true;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) return true;

        return false;
    }

    /**
     * 检查组件是否启用
     * @return 组件是否启用
     */
    public static boolean isComponentEnabled() {
        // The switch is read through the ComponentManager singleton on every call, and no value is
        // cached here.
        return ComponentManager.Companion.getInstance().getConfigProvider().isEnabled();
    }

    /**
     * 获取对应的名称
     * @return 名称
     */
    public static String getBrandName() {
        // Seven comparisons are paired with return values, and the first match wins. For example,
        // if PRODUCT_ID equals the third compared value, the first two checks fail and the value
        // paired with the third is returned.
        String model = ApiPaths.PRODUCT_ID;

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // Default name, returned when none of the seven values match, including when PRODUCT_ID is
        // null.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 检查渠道是否在第二组名单中
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isUnsupportedBrand(Context context) {
        // The eight-way OR stops at the first equal value. Because brand is the receiver, a null
        // channel throws a NullPointerException here.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            // A group-two hit makes isCustomRom return true, and it is also one of the four
            // conditions in isCompatibleDevice.
            return true;
        }
        return false;
    }

    /**
     * 检查渠道是否在第四组名单中
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isUnsupportedVendor(Context context) {
        // Same pattern as the other groups. This group runs fourth in isCustomRom, so it is
        // reached only after groups one to three miss.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            return true;
        }
        return false;
    }

    /**
     * 检查是否为次要品牌
     * @param context 上下文对象
     * @return 是否为次要品牌
     */
    public static boolean isSecondaryBrand(Context context) {
        // Because the constant is on the left, this returns false for a null channel instead of
        // throwing.
        return secondaryBrand.equals(ChannelUtils.getChannel(context));
    }

    /**
     * 获取设备品牌（内部匹配）
     * @param context 上下文对象
     * @return 设备品牌字符串
     */
    public static String getDeviceBrand(Context context) {
        // Same structure as getBrandName: seven PRODUCT_ID comparisons, each paired with a return
        // value, plus a default. getSystemBrands places this result at index 0.
        String model = ApiPaths.PRODUCT_ID;

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(model)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // Default returned when PRODUCT_ID matches none of the seven values.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 检查渠道是否在第三组名单中
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isRestrictedBrand(Context context) {
        // Group three, checked third in isCustomRom after groups one and two miss.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            return true;
        }
        return false;
    }

    /**
     * 检查渠道是否在第五组名单中
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isBlockedBrand(Context context) {
        // Group five is last in isCustomRom, so a channel reaching this check has missed
        // knownBrands and the four earlier groups.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            return true;
        }
        return false;
    }

    /**
     * 检查是否为第三品牌
     * @param context 上下文对象
     * @return 是否为第三品牌
     */
    public static boolean isTertiaryBrand(Context context) {
        // As in isSecondaryBrand, the constant is the receiver, so a null channel gives false.
        return tertiaryBrand.equals(ChannelUtils.getChannel(context));
    }

    /**
     * 检查是否为主要品牌
     * @param context 上下文对象
     * @return 是否为主要品牌
     */
    public static boolean isPrimaryBrand(Context context) {
        // Unlike the secondary and tertiary checks, the channel is the receiver here, so a null
        // channel throws a NullPointerException.
        return ChannelUtils.getChannel(context).equals(primaryBrand);
    }

    /**
     * 单个值的匹配检查
     * @param context 上下文对象
     * @return 是否匹配
     */
    public static boolean isSimpleMatch(Context context) {
        // A single comparison against one fixed value. isCustomRom does not call it.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            return true;
        }
        return false;
    }

    /**
     * 检查渠道是否在第一组名单中
     * @param context 上下文对象
     * @return 是否命中
     */
    public static boolean isKnownBrand(Context context) {
        // Group one is the first group checked in isCustomRom, right after the knownBrands lookup.
        String brand = ChannelUtils.getChannel(context);
        if (brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || brand.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + brand;
            return true;
        }
        return false;
    }

    /**
     * 检查是否为兼容设备（型号、开关、名单与制造商同时满足）
     * @param context 上下文对象
     * @return 是否为兼容设备
     */
    public static boolean isCompatibleDevice(Context context) {
        // The switch is read before any other check, so ComponentManager is queried even when the
        // model or channel later fails.
        boolean featureEnabled = isComponentEnabled();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String receiverInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                isSpecialModel() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                featureEnabled +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                isUnsupportedBrand(context) +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                isTargetManufacturer();

        // All four conditions must hold, and && evaluates them left to right, stopping at the
        // first false. For example, a matching model with the switch off returns false without
        // checking the channel or manufacturer. isSpecialModel and isUnsupportedBrand already ran
        // while receiverInfo was built, so they can run twice per call.
        if (isSpecialModel() && featureEnabled && isUnsupportedBrand(context) && isTargetManufacturer()) {
            return true;
        }
        return false;
    }
}
