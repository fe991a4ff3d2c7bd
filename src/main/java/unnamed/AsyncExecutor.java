package unnamed;

public class AsyncExecutor {
}
