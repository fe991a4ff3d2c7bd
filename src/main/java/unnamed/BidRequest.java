/*
 * Public-field containers that fastjson serializes into the bid body; nothing here fills or
 * validates values.
 */
package unnamed;

import java.util.List;

/**
 * GDT's server-to-server bid request as JSON (OpenRTB-like): the request and impression ids, the banner size,
 * the app, the device and the buyer.
 */
public class BidRequest {
    public String id;
    /**
     * BidManager puts exactly one impression here, whose id repeats the request id.
     */
    public List<Imp> imp;
    public App app;
    public Device device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String bidFloorCurrency;
        public String tagId;
        /**
         * BidManager leaves this null; a Banner that is created but not sized has width and height
         * of 0.
         */
        public Banner banner;

        public static class Banner {
            public int width;
            public int height;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String ua;
        public int h;
        public int w;
        public int connectionType;
        public String imei;
        public String ifa;
        public String deviceId;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String devicetype;
        public String language;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid;
            public String androidId;
        }
    }

    public static class Ext {
        /**
         * BidManager places the SDK's bidding token here.
         */
        public String buyerId;
    }
}
