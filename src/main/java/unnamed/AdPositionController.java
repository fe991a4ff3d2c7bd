/*
 * Ad position controller that holds a PositionConfigBean, passes it to a loader built in the
 * constructor, and reports through canStart whether that bean is missing or empty. The constructor
 * sets the log name and request id and creates the loader, and setPositionBean keeps the field and
 * the loader on the same bean. Each method wraps its work in an elapsed-time check that prints the
 * duration when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class AdPositionController extends SlotListLoadStrategy {
    public PositionConfigBean positionBean;
    /**
     * This initializer runs after the superclass constructor returns, so it appends logTag as the
     * superclass set it.
     */
    public final String logTag2 =  StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag;
    public SessionConfig host;

    public AdPositionController(SessionConfig sessionConfig, PositionConfigBean positionConfigBean) {
        super(sessionConfig, positionConfigBean);
        // logName2 must be assigned before the next line passes it to strategy2 as the request id.
        this.logName2 =     StringDecoder.decode(new byte[]{}, new byte[]{});
        this.host = sessionConfig;
        this.strategy2.setRequestId(this.logName2);
        // isFinished2() is evaluated once here, so the loader receives its value at construction
        // time and does not see later changes.
        this.loadController = new AdPositionLoader2(this, positionConfigBean, sessionConfig, isFinished2());
    }

    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = this.positionBean;
        // The constructor never assigns positionBean, so this yields true until setPositionBean
        // supplies a non-empty bean; an empty bean also yields true.
        boolean z = positionConfigBean == null || positionConfigBean.isEmpty();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231107L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void recordDuration(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        AdTimer.record(j);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231107L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.logTag2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231107L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setPositionBean(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.positionBean = positionConfigBean;
        // The same bean goes to the loader so both stay in step; loadController is non-null
        // because the constructor creates it.
        this.loadController.setPositionConfig(positionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231107L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onClose();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231107L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
