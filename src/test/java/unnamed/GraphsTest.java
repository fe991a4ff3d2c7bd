/*
 * Checks that ForwardingNetwork and ForwardingValueGraph answer each query from the graph their
 * delegate method returns. Each test builds a Guava graph, wraps it in an anonymous subclass that
 * returns it, and queries both the wrapper and Guava's Graphs helpers over it. Because delegate()
 * returns the mutable graph itself, an edge added to it later shows up through the wrapper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graphs;
import com.google.common.graph.MutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.NetworkBuilder;
import com.google.common.graph.ValueGraph;
import com.google.common.graph.ValueGraphBuilder;

import org.junit.Test;

/** The forwarding graph and network copies answer through their delegate, so guava's traversals run over them. */
public class GraphsTest {

    @Test
    public void forwardingNetworkAnswersEveryQueryFromItsDelegateAndDetectsCycles() {
        // The network is directed and allows parallel edges, and each edge carries a string id
        // such as a->b.
        final com.google.common.graph.MutableNetwork<String, String> loaders =
                NetworkBuilder.directed().allowsParallelEdges(true).build();
        loaders.addEdge("a", "b", "a->b");
        loaders.addEdge("b", "c", "b->c");
        ForwardingNetwork<String, String> network = new ForwardingNetwork<String, String>() {
            @Override
            public Network<String, String> delegate() {
                return loaders;
            }
        };
        assertEquals(ImmutableSet.of("b"), network.successors("a"));
        assertEquals(ImmutableSet.of("a->b"), network.inEdges("b"));
        assertEquals(EndpointPair.ordered("b", "c"), network.incidentNodes("b->c"));
        assertEquals("a->b", network.edgeConnectingOrNull("a", "b"));
        // No edge runs from c to a yet, so the lookup returns null instead of throwing.
        assertNull(network.edgeConnectingOrNull("c", "a"));
        assertFalse(Graphs.hasCycle(network));

        // Adding c->a to the delegate closes the loop a->b->c->a, so hasCycle becomes true and
        // every node is reachable from b, b itself included.
        loaders.addEdge("c", "a", "c->a");
        assertTrue(Graphs.hasCycle(network));
        assertEquals(ImmutableSet.of("a", "b", "c"), Graphs.reachableNodes(network.asGraph(), "b"));
    }

    @Test
    public void forwardingValueGraphCountsEdgesAndFallsBackToTheDefaultValue() {
        // The graph is undirected, so the edge x-y can also be queried as y, x.
        final MutableValueGraph<String, Integer> costs = ValueGraphBuilder.undirected().build();
        costs.putEdgeValue("x", "y", 3);
        costs.putEdgeValue("y", "z", 4);
        ForwardingValueGraph<String, Integer> graph = new ForwardingValueGraph<String, Integer>() {
            @Override
            public ValueGraph<String, Integer> delegate() {
                return costs;
            }
        };
        assertEquals(2L, graph.edgeCount());
        assertEquals(Integer.valueOf(3), graph.edgeValueOrDefault("y", "x", 0));
        // X and z are not adjacent, so the default 0 comes back.
        assertEquals(Integer.valueOf(0), graph.edgeValueOrDefault("x", "z", 0));
        // Y touches the edges x-y and y-z, which gives degree 2.
        assertEquals(2, graph.degree("y"));
        assertEquals(ImmutableSet.of("x", "z"), graph.adjacentNodes("y"));
    }
}
