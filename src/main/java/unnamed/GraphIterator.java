/*
 * Walks every edge of a NodeGraph as EndpointPairs, one node at a time. advance moves to the next
 * node and loads its successors, and computeNext drains them. currentNode and successors act as a
 * shared cursor and start out empty, so the first computeNext goes straight to advance. create
 * picks the directed variant, which yields an ordered pair for each node and successor. Otherwise
 * it picks the undirected variant, which yields unordered pairs and skips edges back to nodes
 * already finished, so each edge appears once.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

public abstract class GraphIterator<N> extends AbstractIterator<EndpointPair<N>> {
    private final NodeGraph<N> graph;
    private final Iterator<N> nodeIterator;
    public N currentNode = null;
    public Iterator<N> successors = ImmutableSet.<N>of().iterator();

    public static <N> GraphIterator<N> create(NodeGraph<N> graph) {
        return graph.isDirected() ? new DirectedIterator<>(graph)
                : new UndirectedIterator<>(graph);
    }

    private GraphIterator(NodeGraph<N> graph) {
        this.graph = graph;
        this.nodeIterator = graph.nodes().iterator();
    }

    public final boolean advance() {
        // advance may be called only after the current successors are used up, otherwise it throws
        // IllegalStateException.
        Preconditions.checkState(!successors.hasNext());
        if (!nodeIterator.hasNext()) {
            return false;
        }
        currentNode = nodeIterator.next();
        successors = graph.successors2(currentNode).iterator();
        return true;
    }

    public static final class DirectedIterator<N> extends GraphIterator<N> {
        private DirectedIterator(NodeGraph<N> graph) {
            super(graph);
        }

        @Override
        public EndpointPair<N> computeNext() {
            // The loop passes over nodes with no successors until it finds a pair or runs out of
            // nodes.
            do {
                if (successors.hasNext()) {
                    return EndpointPair.ordered(currentNode, successors.next());
                }
            } while (advance());
            return endOfData();
        }
    }

    public static final class UndirectedIterator<N> extends GraphIterator<N> {
        private Set<N> visited; // 去重集合（无向图）

        private UndirectedIterator(NodeGraph<N> graph) {
            super(graph);
            this.visited = Sets.newHashSetWithExpectedSize(graph.nodes().size());
        }

        @Override
        public EndpointPair<N> computeNext() {
            while (true) {
                if (successors.hasNext()) {
                    N otherNode = successors.next();
                    // 去重逻辑：通过 visited 集合跳过重复边（如已处理的反向边）
                    if (visited.contains(otherNode)) {
                        continue;
                    }
                    return EndpointPair.unordered(currentNode, otherNode);
                } else {
                    // A node is marked only after all its pairs have been emitted, so a self-loop
                    // on a is still reported once while a is current.
                    visited.add(currentNode); // 标记当前节点为已处理
                    if (!advance()) {
                        // AbstractIterator does not call computeNext again after endOfData, so
                        // setting the set to null cannot be read later.
                        visited = null; // 释放资源
                        return endOfData();
                    }
                }
            }
        }
    }
}
