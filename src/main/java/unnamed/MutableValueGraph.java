/*
 * Extends Guava's ValueGraph with operations that add and remove nodes and that set or remove edge
 * values. Each edge can be named either by its two endpoint nodes or by an EndpointPair, and
 * callers may ignore any return value.
 */
package unnamed;

import com.google.common.graph.ValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A subinterface of {@link ValueGraph} which adds mutation methods.
 */
@Beta
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {

    @CanIgnoreReturnValue
    boolean addNode(N node);

    @CanIgnoreReturnValue
    V putEdgeValue(N nodeU, N nodeV, V value);

    @CanIgnoreReturnValue
    boolean removeNode(N node);

    @CanIgnoreReturnValue
    V removeEdge(N nodeU, N nodeV);

    @CanIgnoreReturnValue
    V putEdgeValue(EndpointPair<N> edge, V value);

    @CanIgnoreReturnValue
    V removeEdge(EndpointPair<N> edge);
}
