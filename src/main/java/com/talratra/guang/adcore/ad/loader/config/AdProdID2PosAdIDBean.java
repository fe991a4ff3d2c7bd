package com.talratra.guang.adcore.ad.loader.config;

/**
 * 产品内的广告位 id 到服务端广告位 id 的对应
 */
public class AdProdID2PosAdIDBean {
    /**
     * productID is the id inside the product; positionId is the server's position id.
     */
    public String productID;
    public String positionId;
}
