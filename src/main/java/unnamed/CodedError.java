/*
 * Extends PriorityBase and adds only a zero DEFAULT_CODE constant; each constructor passes its
 * arguments straight to the superclass.
 */
package unnamed;

public class CodedError extends PriorityBase {
    public static final int DEFAULT_CODE = 0;

    public CodedError() {
        super();
    }

    public CodedError(int priority) {
        super(priority);
    }

    public CodedError(int priority, String message) {
        super(priority, message);
    }
}
