package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob's server-to-server bid answer (OpenRTB-like JSON): the bid id, the no-bid reason, and the seats' bids
 * with their price and win/loss notice urls.
 */
public class S2SResultResponse {
    public String bidid;
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            /**
             * The price stays text, so callers parse it before comparing amounts; a malformed
             * number fails there.
             */
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
