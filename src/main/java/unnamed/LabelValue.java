/*
 * Wraps one nullable label string and gives it value equality based on that label. Every method
 * reads the clock before and after its work and prints the elapsed milliseconds with a decoded
 * suffix only when they exceed the constant 1716955231522L. equals uses canEqual for a symmetric
 * type check and getLabel for the comparison. hashCode hashes the same label, so equal instances
 * hash alike.
 */
package unnamed;

public class LabelValue {
    private String label;

    /**
     * Stores the reference as given, null included.
     */
    public void setLabel(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Surrounds the label with two decoded strings. A null label is appended as the text null.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231522L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(obj instanceof LabelValue)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231522L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            LabelValue labelValue = (LabelValue) obj;
            // Asks the other object as well, so a subclass that overrides canEqual can refuse
            // equality in both directions.
            if (!labelValue.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231522L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Both labels are read through the getter, so each read goes through its own timing
            // check.
            String label = getLabel();
            String label2 = labelValue.getLabel();
            // Null-safe comparison: two null labels count as equal, while a null and a non-null
            // never do.
            if (label != null ? label.equals(label2) : label2 == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231522L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231522L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Returns true for any LabelValue instance, subclasses included, with the same timing print as
     * the other methods.
     */
    public boolean canEqual(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = obj instanceof LabelValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String label = getLabel();
        // A null label hashes to 43 + 59 = 102. An empty label, whose String hash is 0, gives 59.
        // Adding 59 to a large hash wraps around as int arithmetic does.
        int hashCode = (label == null ? 43 : label.hashCode()) + 59;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashCode;
    }
}
