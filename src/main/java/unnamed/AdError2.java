/*
 * Holds an error's integer code and text label, filled either by the two-argument constructor or
 * by the setters and read back through the getters. toString builds its text by concatenating a
 * decoded prefix, the code, a decoded separator, the label and a closing "'}".
 */
package unnamed;

public class AdError2 {
    private int code;
    private String label;

    /**
     * Leaves code at 0 and label null until the setters run.
     */
    public AdError2() {
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int result = this.code;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231199L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Replaces the code; no range is enforced, so any int is kept.
     */
    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231199L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231199L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = this.label;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231199L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String tailOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tailTwo = tailOne + this.code + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation renders a null label as the text null, so toString works on an instance
        // whose label was never set.
        String tailThree = tailTwo + this.label + "'}";
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955231199L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tailThree;
    }

    /**
     * Stores both values as given, with no check on label.
     */
    public AdError2(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
