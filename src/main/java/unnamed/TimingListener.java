/*
 * Implements each TimingCallbacks method by ignoring its argument and only measuring the time
 * between two consecutive clock reads. The print runs only when that elapsed value exceeds the
 * fixed threshold, so none of the four methods has any other effect on state or output.
 */
package unnamed;

/**
 * Implementation of TimingCallbacks whose methods do nothing.
 */
public class TimingListener implements TimingCallbacks {

    /**
     * The message is dropped; like onStep, onMessage and onComplete, this method only does the
     * conditional timing print.
     */
    @Override
    public void onSlowLog(String message) {
        long longstartTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231227L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void onStep(int step) {
        long longstartTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231227L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void onMessage(String message) {
        long longstartTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231227L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    @Override
    public void onComplete() {
        long longstartTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - longstartTime;
        if (endTime > 1716955231227L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
}
