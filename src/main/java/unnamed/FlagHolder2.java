/*
 * Holds a single volatile flag, so a write is visible across threads.
 */
package unnamed;

public class FlagHolder2 {
    public volatile boolean active;
}
