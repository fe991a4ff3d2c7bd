/*
 * Declares read-only graph queries over node type N, combining two successor-function interfaces
 * with Guava graph types for nodes, edges, degrees, node ordering, direction and self-loop rules;
 * it declares no mutation methods itself.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.ElementOrder;

import java.util.Set;

public interface NodeGraph<N> extends SuccessorFunction<N>, SuccessorFunction2<N> {
    Set<N> successors(N node);

    boolean containsEdge(EndpointPair<N> edge);

    ElementOrder<N> nodeOrder();

    int inDegree(N node);

    Set<N> nodes();

    Set<EndpointPair<N>> edges();

    int outDegree(N node);

    boolean hasEdgeConnecting(N node, N node2);

    Set<N> successors2(N node);

    Set<N> successors3(N node);

    Set<EndpointPair<N>> incidentEdges(N node);

    boolean isDirected();

    boolean allowsSelfLoops();

    int degree(N node);
}
