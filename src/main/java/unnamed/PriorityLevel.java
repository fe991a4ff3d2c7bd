package unnamed;

/**
 * Priority with predefined low, medium and high levels.
 */
@SuppressWarnings("unused")
public class PriorityLevel extends PriorityBase {

    public final static int LEVEL_LOW = 1;
    public final static int LEVEL_MEDIUM = 2;
    public final static int LEVEL_HIGH = 3;


    public PriorityLevel(final int priority) {
        super(priority);
    }
}
