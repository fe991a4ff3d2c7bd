/*
 * Builds a read-only snapshot of a Guava Network. It records whether the graph is directed, builds
 * one connections object per node that maps each incident edge to the node at its other end, and
 * maps each edge to one endpoint, then passes all three to AbstractImmutableGraph. The per-node
 * maps are Maps.asMap views whose values come from endpoint functions that query the source
 * network's incidentNodes. copyOf is the public entry point, and it returns an existing snapshot
 * instead of copying it again.
 */
package unnamed;

import com.google.common.graph.Network;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.Immutable;

import java.util.Map;

/**
 * 不可变属性：构造时从 Network 复制节点连接和边的端点
 */

@Immutable(containerOf = {"N", "E"})
@Beta
public final class ImmutableGraphSnapshot<N, E> extends AbstractImmutableGraph<N, E> {

    private ImmutableGraphSnapshot(Network<N, E> network) {
        super(GraphProperties.isDirected(network),
                buildNodeValueMap(network),
                buildEdgeValueMap(network));
    }

    private static <N, E> EndpointFunction<E, N> sourceNodeFunction(Network<N, E> network) {
        return new EndpointFunction<E, N>() {
            @Override
            public N apply(E edge) {
                // For a directed edge, nodeU is the source endpoint.
                return network.incidentNodes(edge).nodeU();
            }
        };
    }

    private static <N, E> EndpointFunction<E, N> oppositeNodeFunction(
            Network<N, E> network, N node) {
        return new EndpointFunction<E, N>() {
            @Override
            public N apply(E edge) {
                // Returns the endpoint other than node; a self-loop has node at both ends, so node
                // itself comes back.
                return network.incidentNodes(edge).adjacentNode(node);
            }
        };
    }

    private static <N, E> EndpointFunction<E, N> targetNodeFunction(Network<N, E> network) {
        return new EndpointFunction<E, N>() {
            @Override
            public N apply(E edge) {
                return network.incidentNodes(edge).nodeV();
            }
        };
    }

    @Override
    public NodeSet<N> nodeSet() {
        // Each call wraps the inherited set in a new NodeSet.
        return new NodeSet<>(super.nodeSet());
    }

    public static <N, E> ImmutableGraphSnapshot<N, E> copyOf(Network<N, E> network) {
        // An existing snapshot is returned as is, so repeated copyOf calls do no copying.
        return network instanceof ImmutableGraphSnapshot
                ? (ImmutableGraphSnapshot<N, E>) network
                : new ImmutableGraphSnapshot<N, E>(network);
    }

    @Deprecated
    public static <N, E> ImmutableGraphSnapshot<N, E> copyFrom(ImmutableGraphSnapshot<N, E> graph) {
        // Returns the same instance after the null check; nothing is copied.
        return Preconditions.checkNotNull(graph);
    }

    private static <N, E> Map<N, MutableGraph<N, E>> buildNodeValueMap(Network<N, E> network) {
        ImmutableMap.Builder<N, MutableGraph<N, E>> builder = ImmutableMap.builder();
        for (N node : network.nodes()) {
            // Keys come from network.nodes(), which is a set, so the builder never sees a
            // duplicate key, which would make build() throw.
            builder.put(node, buildNodeConnections(network, node));
        }
        return builder.build();
    }

    private static <N, E> MutableGraph<N, E> buildNodeConnections(Network<N, E> network, N node) {
        if (network.isDirected()) {
            // 入边 -> 源节点
            Map<E, N> inEdgeMap = Maps.asMap(network.inEdges(node), sourceNodeFunction(network));
            // 出边 -> 目标节点
            Map<E, N> outEdgeMap = Maps.asMap(network.outEdges(node), targetNodeFunction(network));
            // Counts edges that start and end at node, for example 2 when node has two self-loops;
            // each such edge also appears in both inEdges and outEdges.
            int selfLoopCount = network.edgesConnecting(node, node).size();
            // Parallel-edge networks get the multi variant, since several edges may lead to the
            // same neighbour.
            return network.allowsParallelEdges()
                    ? DirectedMultiNetworkConnections.of(inEdgeMap, outEdgeMap, selfLoopCount)
                    : DirectedNetworkConnections.of(inEdgeMap, outEdgeMap, selfLoopCount);
        } else {
            // 关联边 -> 另一端节点
            Map<E, N> adjacentEdgeMap = Maps.asMap(network.incidentEdges(node), oppositeNodeFunction(network, node));
            return network.allowsParallelEdges()
                    ? UndirectedMultiNetworkConnections.of(adjacentEdgeMap)
                    : UndirectedNetworkConnections.of(adjacentEdgeMap);
        }
    }

    private static <N, E> Map<E, N> buildEdgeValueMap(Network<N, E> network) {
        ImmutableMap.Builder<E, N> builder = ImmutableMap.builder();
        for (E edge : network.edges()) {
            // Each edge is stored against the reference node of its endpoint pair.
            builder.put(
                    edge,
                    network.incidentNodes(edge).referenceNode());
        }
        return builder.build();
    }
}
