/*
 * Pair of device identifiers, read-only after construction. The default MdidProvider fills oaid
 * and leaves cdid null.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 移动安全联盟设备标识（oaid 等）
 */
public class MdidInfoBean {

    private String oaid;
    private String cdid;

    public MdidInfoBean(String oaid, String cdid) {
        this.oaid = oaid;
        this.cdid = cdid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getCdid() {
        return cdid;
    }
}
