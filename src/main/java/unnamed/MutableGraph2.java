/*
 * Declares the mutating operations on a graph of nodes of type N on top of NodeGraph2; each
 * returns a boolean that callers may discard, as CanIgnoreReturnValue allows.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A graph whose nodes and edges can be added and removed.
 */
@Beta
public interface MutableGraph2<N> extends NodeGraph2<N> {

    @CanIgnoreReturnValue
    boolean addNode(N node);


    @CanIgnoreReturnValue
    boolean addEdge(EndpointPair<N> edge);

    @CanIgnoreReturnValue
    boolean putEdge(N u, N v);

    @CanIgnoreReturnValue
    boolean removeNode(N node);

    @CanIgnoreReturnValue
    boolean removeEdge(EndpointPair<N> edge);

    @CanIgnoreReturnValue
    boolean removeEdgeBetween(N u, N v);
}
