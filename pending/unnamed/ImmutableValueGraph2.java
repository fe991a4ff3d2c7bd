/*
 * Builds an immutable snapshot of a ValueGraph. It computes a connections map for each node and
 * hands that map to the ValueGraphAdapter superclass, together with the result of
 * GraphUtils.unwrap on the source graph and the source's edge count. For undirected graphs a
 * node's connections come from its adjacent nodes. For directed graphs, predecessors and
 * successors are passed separately. Edge values are read through a function that queries the
 * source graph.
 */
package unnamed;

import com.google.common.graph.ValueGraph;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.Immutable;

/**
 * A value graph whose nodes, edges and edge values are fixed at construction time.
 *
 * @see ValueGraph
 * @param <N> Node parameter type
 * @param <V> Value parameter type
 */
@Immutable(containerOf = {"N", "V"})
@Beta
public final class ImmutableValueGraph2<N, V> extends ValueGraphAdapter<N, V> {

    private ImmutableValueGraph2(ValueGraph<N, V> graph) {
        super(
                GraphUtils.unwrap(graph),
                nodeConnections(graph),
                graph.edges().size()
        );
    }

    // Iterates the source's nodes in their order. ImmutableMap.Builder keeps that order, and
    // nodes() is a set, so build() meets no duplicate keys.
    private static <N, V> ImmutableMap<N, ValueMap<N, V>> nodeConnections(ValueGraph<N, V> graph) {
        ImmutableMap.Builder<N, ValueMap<N, V>> nodeConnections = ImmutableMap.builder();
        for (N node : graph.nodes()) {
            nodeConnections.put(node, createConnections(graph, node));
        }
        return nodeConnections.build();
    }

    // An instance of this class is returned as is rather than copied again; any other ValueGraph
    // goes through the private constructor.
    public static <N, V> ImmutableValueGraph2<N, V> copyOf(ValueGraph<N, V> graph) {
        return (graph instanceof ImmutableValueGraph2)
                ? (ImmutableValueGraph2<N, V>) graph
                : new ImmutableValueGraph2<>(graph);
    }

    private static <N, V> ValueMap<N, V> createConnections(final ValueGraph<N, V> graph, final N node) {
        ConstantFunction<N, V> edgeValueFn = new ConstantFunction<N, V>() {
            @Override
            public V apply(N successorNode) {
                // Passing null as the default makes this return null when node and successorNode
                // have no edge between them.
                return graph.edgeValue(node, successorNode, null);
            }
        };
        // Maps.asMap yields a view whose values are produced by edgeValueFn when read, so each
        // value comes from calling edgeValue on the source graph.
        return !graph.isDirected() ?
                SingletonMaps.of(Maps.asMap(graph.adjacentNodes(node), edgeValueFn)) :
                ImmutableMaps.of(
                        graph.predecessors(node),
                        Maps.asMap(graph.successors(node), edgeValueFn)
                );
    }

    /**
     * @deprecated no need to use this
     */
    @Deprecated
    public static <N, V> ImmutableValueGraph2<N, V> copyOfValueGraph(ImmutableValueGraph2<N, V> graph) {
        // Returns the argument itself after the null check, which throws NullPointerException for
        // null.
        return Preconditions.checkNotNull(graph);
    }

    @Override
    public ImmutableValueGraph<N> asGraph() {
        // A new ImmutableValueGraph wrapper is created on every call.
        return new ImmutableValueGraph<N>(this);
    }
}
