/*
 * Wraps a node graph as a Guava value graph in which every edge's value is the EDGE_EXISTS
 * presence constant. copyOf returns an existing instance unchanged. For any other graph it builds
 * each node's neighbor map, the node view and the edge count into an adapter, which becomes the
 * backing graph.
 */
package unnamed;

import com.google.common.graph.AbstractValueGraph;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.graph.GraphConstants;
import com.google.errorprone.annotations.Immutable;

@Beta
@Immutable(containerOf = "N")
public class ImmutableValueGraph<N> extends AbstractValueGraph<N> {

	private final NodeGraph<N> backingGraph;

	/**
	 * Directed graphs pair successors(node) with a presence view over successors2(node);
	 * undirected graphs use one presence view over successors3(node).
	 */
	private static <N> ValueMap<N, GraphConstants.Presence> edgeEntry(NodeGraph2<N> graph, N node) {
		ConstantFunction presenceFunction = Functions.constant(GraphConstants.Presence.EDGE_EXISTS);
		return graph.isDirected()
				? ImmutableMaps.create(graph.successors(node), Maps.asMap(graph.successors2(node), presenceFunction))
				: SingletonMaps.create(Maps.asMap(graph.successors3(node), presenceFunction));
	}

	/**
	 * Entries follow the iteration order of graph.nodes(); a node repeated there would make
	 * build() throw IllegalArgumentException.
	 */
	private static <N> ImmutableMap<N, ValueMap<N, GraphConstants.Presence>> buildSuccessorMap(NodeGraph2<N> graph) {
		ImmutableMap.Builder<N, ValueMap<N, GraphConstants.Presence>> builder = ImmutableMap.builder();
		for (N node : graph.nodes()) {
			builder.put(node, edgeEntry(graph, node));
		}
		return builder.build();
	}

	/**
	 * Makes no copy: it returns the same instance, or throws NullPointerException on null.
	 */
	@Deprecated
	public static <N> ImmutableValueGraph<N> unmodifiableCopy(ImmutableValueGraph<N> graph) {
		return Preconditions.checkNotNull(graph);
	}

	/**
	 * The cast avoids rebuilding an existing instance; edges().size() is read once here, so the
	 * count is fixed when the copy is made.
	 */
	public static <N> ImmutableValueGraph<N> copyOf(NodeGraph2<N> graph) {
		return (graph instanceof ImmutableValueGraph)
				? (ImmutableValueGraph<N>) graph
				: new ImmutableValueGraph<>(new ValueGraphAdapter<>(Graphs2.toNodeGraph(graph), buildSuccessorMap(graph), graph.edges().size()));
	}

	public ImmutableValueGraph(NodeGraph<N> backingGraph) {
		this.backingGraph = backingGraph;
	}

	@Override
	public NodeGraph<N> asBackingGraph() {
		return backingGraph;
	}
}
