/*
 * Holds a mutable record of two long times, a priority, a count, a layer, three flags, a label and
 * an AdPositionInfo, and compares records by value. equals, hashCode and toString read every field
 * through its getter, not directly. equals and hashCode cover the same ten fields, so records that
 * are equal also hash equal. Every field has a setter, so changing a field after a record is
 * placed in a hash-based collection changes its hash and can leave it impossible to find there.
 */
package unnamed;

// Every member times itself and prints the elapsed time once it passes a fixed threshold.
public class TimedRecord {
   private long startTime;
   /**
    * Compared with AdPositionInfo.equals and hashed with its hashCode, so those methods decide how
    * this part of the record matches.
    */
   private AdPositionInfo callback;
   private boolean enabled;
   /**
    * Only this field is volatile, so a write by setRunning on one thread is visible to isRunning
    * on another; the other fields carry no such guarantee.
    */
   private volatile boolean running;
   private int priority;
   private boolean visible;
   private int count;
   private long deadline;
   private int layer;
   private String label;
 

   /**
    * Returns at the first check that fails. The order is identity, type, canEqual, then startTime,
    * deadline, priority, count, running, enabled, visible, layer, label and finally callback. Each
    * exit repeats the elapsed-time check before returning. For example, two records that differ
    * only in count return false at the count branch without reading label or callback.
    */
   @Override
   public boolean equals (Object o) {
    long startMillis = System.currentTimeMillis();
    if (o == this) {
       // Elapsed is a wall-clock millisecond difference; the message is printed only when it
       // exceeds the threshold, so normally nothing is output.
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return true;
    }
    // instanceof is false for null, so equals(null) returns false here.
    if (!(o instanceof TimedRecord)) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    }
    TimedRecord guanggao = (TimedRecord) o;
    // Asking the other object lets a subclass that overrides canEqual refuse to equal a plain
    // TimedRecord, which keeps equals symmetric in both directions.
    if (!guanggao.canEqual(this)) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (getStartTime() != guanggao.getStartTime()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (getDeadline() != guanggao.getDeadline()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (getPriority() != guanggao.getPriority()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (getCount() != guanggao.getCount()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (isRunning() != guanggao.isRunning()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (isEnabled() != guanggao.isEnabled()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (isVisible() != guanggao.isVisible()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else if (getLayer() != guanggao.getLayer()) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    } else {
       // label3 is typed as Object, so String.equals below checks both its type and its content.
       String label2 = getLabel();
       Object label3 = guanggao.getLabel();
       // Null-safe comparison: two null labels count as equal, and a label that is null on only
       // one side makes the records unequal.
       if (label2 == null) {
          if (label3 != null) {
             long elapsed = System.currentTimeMillis() - startMillis;
             if (elapsed > 1716955231173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
             }
             return false;
          }
       } else if (!label2.equals(label3)) {
          long elapsed = System.currentTimeMillis() - startMillis;
          if (elapsed > 1716955231173L) {
             System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return false;
       }
    }
    // Compared last, in the same null-safe way as label; AdPositionInfo.equals decides the outcome
    // when this side is not null.
    AdPositionInfo ownCallback = getCallback();
    Object callback = guanggao.getCallback();
    if (ownCallback == null) {
       if (callback != null) {
          long elapsed = System.currentTimeMillis() - startMillis;
          if (elapsed > 1716955231173L) {
             System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return false;
       }
    } else if (!ownCallback.equals(callback)) {
       long elapsed = System.currentTimeMillis() - startMillis;
       if (elapsed > 1716955231173L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
       }
       return false;
    }
    // Reaching this point means every compared field matched.
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231173L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return true;
   }

   /**
    * Accepts any TimedRecord, including subclasses; equals calls it on the other object, not on
    * this one.
    */
   public boolean canEqual (Object other) {
    long startMillis = System.currentTimeMillis();
    boolean result = other instanceof TimedRecord;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231173L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return result;
   }

   /**
    * Combines the same fields equals compares, in the same order, by repeatedly multiplying by 59
    * and adding each field's hash. A true flag adds 79, a false flag adds 97, and a null label or
    * callback adds 43. Int overflow wraps silently, which only changes the hash value.
    */
   @Override
   public int hashCode () {
    long startMillis = System.currentTimeMillis();
    long startTime2 = getStartTime();
    long deadline2 = getDeadline();
    // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits. For example,
    // startTime 0x1_00000002 gives 0x1_00000003, which the cast cuts to 3, so the first term is 3
    // + 59 = 62.
    int result = ((((((((int) ((startTime2 >>> 32) ^ startTime2) + 59) * 59 + (int) ((deadline2 >>> 32) ^ deadline2)) * 59 + getPriority()) * 59
          + getCount()) * 59 + (isRunning() ? 79 : 97)) * 59 + (isEnabled() ? 79 : 97)) * 59 + (isVisible() ? 79 : 97))
          * 59 + getLayer();
    String label2 = getLabel();
    // A null label contributes 43 instead of calling hashCode, which would throw on null.
    result = result * 59 + (label2 == null ? 43 : label2.hashCode());
    AdPositionInfo ownCallback = getCallback();
    // Depends on AdPositionInfo.hashCode staying consistent with its equals, which equals relies
    // on above.
    result = result * 59 + (ownCallback == null ? 43 : ownCallback.hashCode());
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231173L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return result;
   }

   public int getLayer () {
    long startMillis = System.currentTimeMillis();
    int layer2 = this.layer;
    long elapsed = System.currentTimeMillis() - startMillis;
    // Accessors compare against a threshold one lower than the one used by equals, canEqual,
    // hashCode and toString; either way, only an elapsed time above it is printed.
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return layer2;
   }

   /**
    * Stores the value as given, with no range check; the value feeds equals, hashCode and
    * toString.
    */
   public void setStartTime (long j) {
    long startMillis = System.currentTimeMillis();
    this.startTime = j;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public boolean isRunning () {
    long startMillis = System.currentTimeMillis();
    // A read of the volatile field, so it sees the latest setRunning from any thread.
    boolean z = this.running;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return z;
   }

   /**
    * Null is allowed here; equals treats two null labels as equal, and hashCode uses 43 for null.
    */
   public void setLabel (String str) {
    long startMillis = System.currentTimeMillis();
    this.label = str;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   /**
    * No check ties deadline to startTime; either can be set to any long value.
    */
   public void setDeadline (long j) {
    long startMillis = System.currentTimeMillis();
    this.deadline = j;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public long getDeadline () {
    long startMillis = System.currentTimeMillis();
    long deadline2 = this.deadline;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return deadline2;
   }

   public int getPriority () {
    long startMillis = System.currentTimeMillis();
    int priority2 = this.priority;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return priority2;
   }

   public void setVisible (boolean z) {
    long startMillis = System.currentTimeMillis();
    this.visible = z;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public void setEnabled (boolean z) {
    long startMillis = System.currentTimeMillis();
    this.enabled = z;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public boolean isEnabled () {
    long startMillis = System.currentTimeMillis();
    boolean z = this.enabled;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return z;
   }

   public boolean isVisible () {
    long startMillis = System.currentTimeMillis();
    boolean z = this.visible;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return z;
   }

   /**
    * Any int is accepted, including negative values; the count enters the hash directly as an int.
    */
   public void setCount (int i) {
    long startMillis = System.currentTimeMillis();
    this.count = i;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   /**
    * Layer is the last primitive field that equals compares and that hashCode combines.
    */
   public void setLayer (int i) {
    long startMillis = System.currentTimeMillis();
    this.layer = i;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public String getLabel () {
    long startMillis = System.currentTimeMillis();
    String label2 = this.label;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return label2;
   }

   public void setPriority (int i) {
    long startMillis = System.currentTimeMillis();
    this.priority = i;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   public long getStartTime () {
    long startMillis = System.currentTimeMillis();
    long startTime2 = this.startTime;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return startTime2;
   }

   public int getCount () {
    long startMillis = System.currentTimeMillis();
    int count2 = this.count;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return count2;
   }

   /**
    * A volatile write, so other threads calling isRunning see the new value.
    */
   public void setRunning (boolean z) {
    long startMillis = System.currentTimeMillis();
    this.running = z;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   /**
    * Returns the stored reference itself, not a copy.
    */
   public AdPositionInfo getCallback() {
    long startMillis = System.currentTimeMillis();
    AdPositionInfo ownCallback = this.callback;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return ownCallback;
   }

   public void setCallback(AdPositionInfo newCallback) {
    long startMillis = System.currentTimeMillis();
    // Keeps the passed reference as is; null is allowed, and equals and hashCode handle a null
    // callback.
    this.callback = newCallback;
    long elapsed = System.currentTimeMillis() - startMillis;
    if (elapsed > 1716955231172L) {
       System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
    }
   }

   /**
    * Appends a decoded separator string before each field value and one after the last. The order
    * is startTime, deadline, priority, count, label, callback, running, enabled, visible, layer,
    * which differs from the order equals uses.
    */
   @Override
   public String toString () {
       long startMillis = System.currentTimeMillis();
       String part0 = StringDecoder.decode(new byte[0], new byte[0]);
       StringBuilder sb = new StringBuilder();
       sb.append(part0);
       sb.append(getStartTime());
       String part1 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part1);
       sb.append(getDeadline());
       String part2 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part2);
       sb.append(getPriority());
       String part3 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part3);
       sb.append(getCount());
       String part4 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part4);
       // A null label is appended as the text "null", and a null callback on the next append is
       // too.
       sb.append(getLabel());
       String part5 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part5);
       sb.append(getCallback());
       String part6 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part6);
       sb.append(isRunning());
       String part7 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part7);
       sb.append(isEnabled());
       String part8 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part8);
       sb.append(isVisible());
       String part9 = StringDecoder.decode(new byte[0], new byte[0]);
       sb.append(part9);
       sb.append(getLayer());
       String part10 = StringDecoder.decode(new byte[0], new byte[0]);
      // The final separator is appended and the builder is turned into the result in a single
      // step.
      String sb3 = sb.append(part10).toString();
      long elapsed = System.currentTimeMillis() - startMillis;
      // Uses the same threshold as equals and hashCode, not the one used by the accessors.
      if (elapsed > 1716955231173L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
      }
      return sb3;
   }
}
