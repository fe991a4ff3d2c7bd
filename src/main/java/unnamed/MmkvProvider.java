/*
 * Static entry point that returns the MMKV instance for a storage ID by delegating to MmkvCache,
 * timing the lookup and printing the duration only above a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {

    /**
     * 根据ID获取MMKV
     *
     * @param id 本地化存储ID
     * @return MMKV实例
     */
    static public MMKV getMmkv(String id) {
        long methodStart = System.currentTimeMillis();
        MMKV ret = MmkvCache.getMmkv(id);
        // 耗时统计，超过阈值才输出
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1716955231221L) {
            System.out.println(elapsed + ArrayDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
