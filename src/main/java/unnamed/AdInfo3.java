/*
 * Holds six string fields (appId, version, title, source, label, slotId) with getters and setters,
 * value equality over all six, a matching hash, and a string form. equals checks identity, then
 * type, then asks the other object's canEqual, then compares the fields through their getters in a
 * fixed order, stopping at the first mismatch. hashCode folds the same six getters in the same
 * order, so objects that are equal get the same hash. Every method reads the clock before and
 * after its work and prints the elapsed milliseconds with a decoded message only when the elapsed
 * time exceeds a fixed large constant.
 */
package unnamed;

public class AdInfo3 {
    /**
     * First field compared in equals and first folded into hashCode.
     */
    private String appId;

    /**
     * Returns true for any AdInfo3, subclasses included. equals calls this on the other object, so
     * a subclass that overrides it to require its own type makes equality fail in both directions.
     */
    public boolean canEqual(Object other) {
        // The value is read before the work; the matching end read comes after it, so the measured
        // span covers only the work.
        long startTime = System.currentTimeMillis();
        boolean result =  other instanceof AdInfo3;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // Prints only when the difference between the two clock readings exceeds this constant.
        // canEqual, equals's last two exits, hashCode and toString use this value; the other
        // methods use one less.
        if (costTime > 1716955231181L) {
            // The output is the elapsed milliseconds followed by whatever StringDecoder.decode
            // returns for these arrays.
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The field is copied into result before the end time is read, so the timing check runs
     * between the read and the return.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String result = this.appId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Stores the value as given with no check; null is accepted, and equals treats two null
     * sources as matching.
     */
    public void setSource(String source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the stored title, which may be null if setTitle was never called or was given null.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.title;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Title is third in the equals order and third in the hash fold.
     */
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Compared last in equals and folded last into hashCode, even though it is declared between
     * other members.
     */
    private String slotId;

    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String result = this.slotId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Each exit path runs its own timing check before returning, so the elapsed-time print can
     * happen on a true, false or mismatch result alike. Field order is appId, version, title,
     * source, label, slotId; the first unequal field ends the comparison.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        // Same reference is equal without reading any field.
        if (o == this) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof AdInfo3)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final AdInfo3 other = (AdInfo3)o;
        // Asking the other object, not this one, lets a subclass with a stricter canEqual refuse
        // equality even when this side would accept it.
        if (!other.canEqual((Object)this)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what equality compares.
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        // Null-safe test: two nulls match, null against non-null mismatches, otherwise
        // String.equals decides. Example: this appId "a" and other appId null gives
        // !"a".equals(null), which is true, so false is returned.
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231180L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$slotId = this.getSlotId();
        final Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1716955231181L) {
                System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Reached only after all six fields matched.
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231181L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Starts at 1 and, for each of the six fields in equals order, multiplies by 59 and adds the
     * field's hash, or 43 when it is null. Example: with appId and version both null, result goes
     * 1 to 1*59+43=102, then to 102*59+43=6061. Int arithmetic wraps on overflow, which happens
     * after a few fields.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        int result = 1;
        final Object $appId = this.getAppId();
        // The null branch adds the constant 43, so a null field and a field whose hash is 43
        // contribute the same amount.
        result = result * 59 + (($appId == null) ? 43 : ((Object)$appId).hashCode());
        final Object $version = this.getVersion();
        result = result * 59 + (($version == null) ? 43 : ((Object)$version).hashCode());
        final Object $title = this.getTitle();
        result = result * 59 + (($title == null) ? 43 : ((Object)$title).hashCode());
        final Object $source = this.getSource();
        result = result * 59 + (($source == null) ? 43 : ((Object)$source).hashCode());
        final Object $label = this.getLabel();
        result = result * 59 + (($label == null) ? 43 : ((Object)$label).hashCode());
        final Object $slotId = this.getSlotId();
        result = result * 59 + (($slotId == null) ? 43 : ((Object)$slotId).hashCode());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231181L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * slotId takes part in equals and hashCode, so changing it on an object already stored as a
     * HashMap key or HashSet element changes its hash after insertion.
     */
    public void setSlotId(String slotId) {
        long startTime = System.currentTimeMillis();
        this.slotId = slotId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Label is fifth in the equals order and fifth in the hash fold.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = this.label;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Source is fourth in the equals order and fourth in the hash fold.
     */
    public String getSource() {
        long startTime = System.currentTimeMillis();
        String result = this.source;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * As with every setter here, changing version changes the result of hashCode.
     */
    public void setVersion(String version) {
        long startTime = System.currentTimeMillis();
        this.version = version;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Accepts null; a null appId contributes 43 to the hash and matches only another null appId.
     */
    public void setAppId(String appId) {
        long startTime = System.currentTimeMillis();
        this.appId = appId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Compared third and fourth in equals, in that order.
     */
    private String title;
    private String source;

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Second field in both equals and hashCode.
     */
    private String version;

    public String getVersion() {
        long startTime = System.currentTimeMillis();
        String result = this.version;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231180L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Joins decoded text pieces around the six field values in the order appId, version, title,
     * source, label, slotId; string concatenation renders a null field as the text null.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getAppId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getVersion() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getTitle() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getSource() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getLabel() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getSlotId() + StringDecoder.decode(new byte[] {}, new byte[] {});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1716955231181L) {
            System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Although declared last, label is fifth in the equals and hashCode order.
     */
    private String label;
}
