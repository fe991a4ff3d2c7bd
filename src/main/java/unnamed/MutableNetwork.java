/*
 * Extends Guava's read-only Network with operations that add and remove nodes and edges; each
 * returns a boolean that callers may ignore, as @CanIgnoreReturnValue marks.
 */
package unnamed;

import com.google.common.graph.Network;
import com.google.common.graph.EndpointPair;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
public interface MutableNetwork<N, E> extends Network<N, E> {
    @CanIgnoreReturnValue
    boolean addNode(N node);
    @CanIgnoreReturnValue
    boolean addEdge(N source, N target, E edge);
    @CanIgnoreReturnValue
    boolean addEdge(EndpointPair<N> endpoints, E edge);
    @CanIgnoreReturnValue
    boolean removeNode(N node);
    @CanIgnoreReturnValue
    boolean removeEdge(E edge);
}
