// Stand-in for the UROI stats SDK's ad enums (com.bytedance.uroi.sdk.stats.sdk.ad.enums), which no registry serves:
// only the members the app names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    /** 广告网络 */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
