package unnamed;

import android.os.SystemClock;

import org.json.JSONObject;

public class AdPositionInfo extends BaseRecord {
    public static final String CONFIG_KEY_ONE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO2 = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    private int attempts;
    private String country2;
    private boolean hidden;
    private boolean ready;
    private boolean shown;
    private boolean enabled;
    private boolean locked;
    private long startTime;
    private String brand2;
    private String hash;
    private String note;
    private String email;
    private String apiName;
    private String tag;
    private String aliases;
    private String label;
    private String address;
    private double ratio;
    private double latitude = - 1.0D;
    private String comment;
    private String headerValue;
    private String destination;
    private int fallbackIndex = - 1;
    private int retryCount;
    private int limit2 = Integer.MAX_VALUE;
    private String alias2;
    private long consumed;
    private String appId;
    private JSONObject extras;
    private long deadline;
    private String campaign;
    private String category;
    private long delay;
    @Deprecated
    private String legacyId;
    private double longitude = - 1.0D;

    public long getTimestamp3()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        _tp = this.deadline;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setLimit(int paramInt)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.limit2 = paramInt;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setIndex2(int paramInt)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.fallbackIndex = paramInt;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double getRatio5()
    {
        long _td;
        double _tp;
        _td = System.currentTimeMillis();
        _tp = this.ratio;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setScreenName(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.category = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOwner(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.alias2 = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getQuery()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.headerValue;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public int getRetryCount()
    {
        long _td;
        int _tp;
        _td = System.currentTimeMillis();
        _tp = this.retryCount;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public boolean isLocked()
    {
        long _td;
        boolean _tp;
        _td = System.currentTimeMillis();
        _tp = this.locked;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public boolean matchesClass(Object paramObject)
    {
        long _td;
        boolean _tp;
        _td = System.currentTimeMillis();
        _tp = paramObject instanceof AdPositionInfo;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setReferrer(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.appId = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setVisible3(boolean paramBoolean)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.locked = paramBoolean;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getDescription3()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.brand2;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    @Deprecated
    public String getLegacyKey()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.legacyId;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public int getPriority3()
    {
        long _td;
        int _tp;
        _td = System.currentTimeMillis();
        _tp = this.attempts;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setUserAgent(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.email = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setHost2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.comment = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabel3(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.apiName = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSourceUrl(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.note = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStartTime2(long paramLong)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.startTime = paramLong;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSubtitle2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.destination = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Milliseconds on the uptime clock since startTime, or 0 when no start time is set
    public long getElapsedMillis2()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        if (this.startTime <= 0L)
        {
            _tp = 0L;
            _td = System.currentTimeMillis() - _td;
            if (_td > 1716955231174L)
                System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return _tp;
        }
        _tp = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setCategory(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.aliases = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTag2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.tag = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setRegion2(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.hash = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPath3(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.country2 = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Milliseconds on the uptime clock since startTime, or 0 when no start time is set
    public long getUptimeElapsed()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        if (this.startTime <= 0L)
        {
            _tp = 0L;
            _td = System.currentTimeMillis() - _td;
            if (_td > 1716955231174L)
                System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return _tp;
        }
        _tp = Math.max(0L, SystemClock.uptimeMillis() - this.startTime);
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public String getPayload2()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.address;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public String getTitle3()
    {
        long _td;
        String _tp;
        _td = System.currentTimeMillis();
        _tp = this.label;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public void setCampaign(String paramString)
    {
        long _td;
        _td = System.currentTimeMillis();
        this.campaign = paramString;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231176L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double getMaxValue()
    {
        long _td;
        double _tp;
        _td = System.currentTimeMillis();
        _tp = this.longitude;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231174L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public boolean isEnabled3()
    {
        long _td;
        boolean _tp;
        _td = System.currentTimeMillis();
        _tp = this.enabled;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }

    public long getDuration2()
    {
        long _tp, _td;
        _td = System.currentTimeMillis();
        _tp = this.delay;
        _td = System.currentTimeMillis() - _td;
        if (_td > 1716955231175L)
            System.out.println(_td + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _tp;
    }
}
