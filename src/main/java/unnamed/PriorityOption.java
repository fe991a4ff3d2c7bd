/*
 * Integer option built from a mode flag: single is 1, multi is 2.
 */
package unnamed;

public class PriorityOption extends ValueOption<Integer> {

    public static final int MODE_SINGLE = 1;

    public static final int MODE_MULTI = 1 << 1;

    public PriorityOption(int flag) {
        super(flag);
    }

}
