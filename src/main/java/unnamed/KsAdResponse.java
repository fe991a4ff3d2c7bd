/*
 * Plain fastjson model of an ad response: each JSONField name matches its field, and nested static
 * classes hold the origin response and its list of bids.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 快手广告响应
 *
 */
public class KsAdResponse {

    @JSONField(name = "ksOriginResponse")
    public KsOriginResponse ksOriginResponse;
    @JSONField(name = "requestId")
    public String requestId;

    /**
     * Left null when the JSON lacks ksOriginResponse, because fastjson leaves missing fields
     * unset.
     */
    public static class KsOriginResponse {

        @JSONField(name = "llsid")
        public String llsid;
        @JSONField(name = "cookie")
        public String cookie;
        @JSONField(name = "adBids")
        public List<KsAdBid> adBids;
        @JSONField(name = "egid")
        public String egid;
        @JSONField(name = "extra")
        public String extra;
        @JSONField(name = "result")
        public String result;
        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        /**
         * Bid prices and notice URLs are kept as strings exactly as received, with no parsing.
         */
        public static class KsAdBid {
            @JSONField(name = "creativeId")
            public String creativeId;
            @JSONField(name = "bidEcpm")
            public String bidEcpm;
            @JSONField(name = "ecpm")
            public String ecpm;
            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;
        }
    }
}
