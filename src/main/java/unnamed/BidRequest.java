package unnamed;

import java.util.List;

/** The JSON bid request that {@link GdtBiddingClient} sends to the GDT bidding server (fastjson writes its fields). */
public class BidRequest {
    public String id;
    public List<Imp> imp;
    public App app;
    public Device device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String bidFloorCurrency;
        public Banner banner;
        public String tagId;

        public static class Banner {
            public int height;
            public int width;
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
        public String buyerId;
    }
}
