/*
 * Holds mutable graph-builder settings: self-loops off, insertion node order and no expected node
 * count by default. Directedness is fixed at construction.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

public abstract class GraphBuilderBase<N> {
    public boolean allowsSelfLoops = false;
    public ElementOrder<N> nodeOrder = ElementOrder.insertion();
    public Optional<Integer> expectedNodeCount = Optional.absent();
    public final boolean directed;

    public GraphBuilderBase(boolean directed) {
        this.directed = directed;
    }
}
