/*
 * Holds one shared EmptyGraph, created when the nested holder class is first loaded; the private
 * constructor keeps other code from making more.
 */
package unnamed;

/** Singleton subclass of {@link AbstractGraph}. */
public class EmptyGraph extends AbstractGraph {

  private EmptyGraph() {}

  public static EmptyGraph getInstance() {
       return InstanceHolder.getInstance();
  }

  public static class InstanceHolder {
    private static final EmptyGraph g = new EmptyGraph();

    private InstanceHolder() {}

    public static EmptyGraph getInstance() {
      return g;
    }
  }
}
