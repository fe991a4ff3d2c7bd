/*
 * Implements Guava's Network over two maps: nodeConnections holds each node's MutableGraph of
 * connections, and edgeConnections holds one endpoint node per edge. The flags and element orders
 * are copied once from a GraphBuilder in the constructor and are only read afterwards. Node
 * queries go through checkedConnections, which rejects unknown nodes, and then call a method on
 * that node's connection object. Edge endpoints are found by taking the edge's stored node from
 * checkedIncidentNode and asking that node's connections for the other end. A TreeMap node map is
 * wrapped in a different map type from other node maps.
 */
package unnamed;

import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.EndpointPair;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.ElementOrder;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MapBackedGraph<N, E> extends AbstractNetwork<N, E> {

    private final boolean directed;
    private final boolean allowsParallelEdges;
    private final boolean allowsSelfLoops;
    private final ElementOrder<N> nodeOrder;
    private final ElementOrder<E> edgeOrder;
    /**
     * Maps each node to its connection object; checkedConnections treats a null lookup result as
     * an absent node.
     */
    public final ForwardingMapBase<N, MutableGraph<N, E>> nodeConnections;
    /**
     * Maps each edge to one of its endpoint nodes; incidentNodes uses that node as the first
     * endpoint and asks its connections for the second.
     */
    public final ForwardingMapBase<E, N> edgeConnections;

    public MapBackedGraph(GraphBuilder<? super N, ? super E> builder) {
        // Builds both maps in the builder's key orders, sized from the builder's expected counts,
        // or 10 nodes and 20 edges when no count is set.
        this(
                builder,
                builder.nodeOrder.<N, MutableGraph<N, E>>newMap(builder.expectedNodeCount.or(10)),
                builder.edgeOrder.<E, N>newMap(builder.expectedEdgeCount.or(20)));
    }

    public MapBackedGraph(
            GraphBuilder<? super N, ? super E> builder,
            Map<N, MutableGraph<N, E>> nodeConnections,
            Map<E, N> edgeConnections) {
        this.directed = builder.directed;
        this.allowsParallelEdges = builder.allowsParallelEdges;
        this.allowsSelfLoops = builder.allowsSelfLoops;
        this.nodeOrder = builder.nodeOrder.<N>cast();
        this.edgeOrder = builder.edgeOrder.<E>cast();
        // A TreeMap-backed node map is wrapped in a RecentValueMap.
        this.nodeConnections =
                (nodeConnections instanceof TreeMap)
                        ? new RecentValueMap<N, MutableGraph<N, E>>(nodeConnections)
                        : new ForwardingMapBase<N, MutableGraph<N, E>>(nodeConnections);
        this.edgeConnections = new ForwardingMapBase<E, N>(edgeConnections);
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return nodeOrder;
    }

    @Override
    public ElementOrder<E> edgeOrder() {
        return edgeOrder;
    }

    @Override
    public Set<N> nodes() {
        return nodeConnections.keySet();
    }

    /**
     * Returns all edges in this graph.
     */
    @Override
    public Set<E> edges() {
        return edgeConnections.keySet();
    }

    @Override
    public boolean isDirected() {
        return directed;
    }

    @Override
    public boolean allowsSelfLoops() {
        return allowsSelfLoops;
    }

    @Override
    public boolean allowsParallelEdges() {
        return allowsParallelEdges;
    }

    @Override
    public Set<N> predecessors(N node) {
        return checkedConnections(node).nodes();
    }

    @Override
    public Set<N> successors(N node) {
        return checkedConnections(node).sourceNodes();
    }

    @Override
    public EndpointPair<N> incidentNodes(E edge) {
        N nodeU = checkedIncidentNode(edge);
        // nodeU comes from edgeConnections, so its entry in nodeConnections is read directly,
        // without the checkedConnections test.
        N nodeV = nodeConnections.get(nodeU).edgeEndpoint(edge);
        return EndpointPair.of(this, nodeU, nodeV);
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return checkedConnections(node).isolatedNodes();
    }

    @Override
    public Set<E> outEdges(N node) {
        return checkedConnections(node).danglingEdges();
    }

    @Override
    public Set<E> inEdges(N node) {
        return checkedConnections(node).inEdges();
    }

    @Override
    public Set<E> edgesConnecting(N nodeU, N nodeV) {
        MutableGraph<N, E> connectionsU = checkedConnections(nodeU);
        // This is an identity comparison. With self-loops disallowed, a node paired with itself
        // returns an empty set before nodeV is checked; nodeU was already validated on the line
        // above.
        if (!allowsSelfLoops && nodeU == nodeV) {
            return ImmutableSet.of();
        }
        // An absent nodeV throws IllegalArgumentException rather than producing an empty set.
        Preconditions.checkArgument(containsNode(nodeV), "Node %s is not an element of this graph.", nodeV);
        return connectionsU.incidentEdges(nodeV);
    }

    @Override
    public Set<E> incidentEdges(N node) {
        return checkedConnections(node).edges();
    }

    public final N checkedIncidentNode(E edge) {
        N nodeU = edgeConnections.get(edge);
        // On a miss, a null edge throws NullPointerException from checkNotNull, while a non-null
        // unknown edge throws IllegalArgumentException naming the edge.
        if (nodeU == null) {
            Preconditions.checkNotNull(edge);
            throw new IllegalArgumentException(String.format("Edge %s is not an element of this graph.", edge));
        }
        return nodeU;
    }

    public final MutableGraph<N, E> checkedConnections(N node) {
        MutableGraph<N, E> connections = nodeConnections.get(node);
        // Same scheme as checkedIncidentNode: a null node gives NullPointerException, and an
        // unknown node gives IllegalArgumentException.
        if (connections == null) {
            Preconditions.checkNotNull(node);
            throw new IllegalArgumentException(String.format("Node %s is not an element of this graph.", node));
        }
        return connections;
    }

    public final boolean containsNode(@NullableDecl N node) {
        return nodeConnections.containsKey(node);
    }

    public final boolean containsEdge(@NullableDecl E edge) {
        return edgeConnections.containsKey(edge);
    }
}
