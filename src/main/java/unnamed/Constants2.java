/*
 * Two groups of int constants, each mapping FIRST to 0 and SECOND to 1.
 */
package unnamed;

public class Constants2 {

    public interface Codes {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
    }

    public interface Types {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
    }
}
