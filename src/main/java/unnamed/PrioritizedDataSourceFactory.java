package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.PriorityTaskManager;

/** A factory for creating instances of {@link PriorityDataSource}. */
public final class PrioritizedDataSourceFactory implements DataSource.Factory {

  private final DataSource.Factory upstreamFactory;
  private final PriorityTaskManager priorityTaskManager;
  private final int priority;

  /**
   * @param upstreamFactory The upstream factory.
   * @param priorityTaskManager The priority task manager to use.
   * @param priority The priority of the data source instances created by this factory.
   */
  public PrioritizedDataSourceFactory(
      DataSource.Factory upstreamFactory,
      PriorityTaskManager priorityTaskManager,
      int priority) {
    this.upstreamFactory = upstreamFactory;
    this.priorityTaskManager = priorityTaskManager;
    this.priority = priority;
  }

  @Override
  public PriorityDataSource createDataSource() {
    return new PriorityDataSource(
        upstreamFactory.createDataSource(), priorityTaskManager, priority);
  }
}
