/*
 * Holds a status entry of five values (label, weight, source, tag, timestamp) with accessors,
 * value-based equals and hashCode, and a toString that joins the fields between decoded text
 * fragments. Every method reads or writes at most one field per step and wraps its work in two
 * currentTimeMillis reads, printing the elapsed milliseconds only when they exceed a fixed
 * constant. equals and hashCode both read through the getters and cover the same five fields, so
 * equal records hash alike. canEqual lets equals confirm that the other object also accepts this
 * one.
 */
package unnamed;

public class StatusRecord {
    /**
     * All five fields are compared in equals, mixed into hashCode and printed by toString; none is
     * validated, so null strings are allowed.
     */
    private String label;
    private double weight;
    private String source;
    private String tag;
    private long timestamp;

    /**
     * Returns true for any StatusRecord, including subclasses. equals calls it on the other
     * object, so a subclass that overrides it can refuse equality in both directions.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof StatusRecord;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long value = this.timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the label as given; a null label is kept, and equals treats it as a distinct value
     * while hashCode counts it as 43.
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setWeight(double weight) {
        long startTime = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (!(o instanceof StatusRecord)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            StatusRecord other = (StatusRecord)o;
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231199L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231199L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231199L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                Object thisLabel = this.getLabel();
                Object otherLabel = other.getLabel();
                // Null-safe comparison: two null labels match, and a null never matches a
                // non-null; the same rule applies to tag and source below.
                if ((thisLabel != null ? !((String)thisLabel).equals(otherLabel) : otherLabel != null)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231199L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    Object thisTag = this.getTag();
                    Object otherTag = other.getTag();
                    if ((thisTag != null ? !((String)thisTag).equals(otherTag) : otherTag != null)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231199L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    } else {
                        Object thisSource = this.getSource();
                        Object otherSource = other.getSource();
                        if ((thisSource != null ? !((String)thisSource).equals(otherSource) : otherSource != null)) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231199L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return false;
                        } else {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231199L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // weightBits comes from doubleToLongBits, the same view of the double that Double.compare
        // uses for equality, which keeps hashCode consistent with equals.
        long weightBits = Double.doubleToLongBits(this.getWeight());
        long time = this.getTimestamp();
        Object value = this.getLabel();
        // Each long is folded to an int by XORing its high half into its low half; for example, a
        // timestamp of 1L << 32 contributes 1.
        int result = 59 + (int)(weightBits ^ weightBits >>> 32);
        result = result * 59 + (int)(time ^ time >>> 32);
        // A null string adds 43 instead of a hash. For weight 0.0, timestamp 0 and all strings
        // null: start at 59, then 59*59 = 3481, then 3481*59+43 = 205422, 205422*59+43 = 12119941,
        // and 12119941*59+43 = 715076562.
        result = result * 59 + (value == null ? 43 : ((String)value).hashCode());
        value = this.getTag();
        result = result * 59 + (value == null ? 43 : ((String)value).hashCode());
        value = this.getSource();
        result = result * 59 + (value != null ? ((String)value).hashCode() : 43);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores source without checks. Changing this or any other field changes equals and hashCode,
     * so a record should not be changed while it is a key in a hash-based collection.
     */
    public void setSource(String source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String value = this.source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public double getWeight() {
        long startTime = System.currentTimeMillis();
        double value = this.weight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The timestamp is stored as given; any long, including a negative one, is accepted.
     */
    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String value = this.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Fields appear in the order label, tag, weight, source, timestamp, each placed between
        // decoded fragments; string concatenation renders a null field as the text null.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231199L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
