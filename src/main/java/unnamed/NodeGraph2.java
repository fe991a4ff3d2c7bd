/*
 * Declares the query surface of a graph whose nodes have type N: it restates the methods inherited
 * from NodeGraph and adds adjacentNodes and an edge test that takes an EndpointPair.
 * Implementations answer questions about direction, self-loops, node order, neighbours and
 * degrees, and must define equals and hashCode.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@Beta
public interface NodeGraph2<N> extends NodeGraph<N> {
  @Override
  boolean isDirected();

  @Override
  boolean allowsSelfLoops();

  @Override
  ElementOrder<N> nodeOrder();

  @Override
  Set<N> nodes();

  @Override
  Set<EndpointPair<N>> edges();

  Set<N> adjacentNodes(N node);

  boolean hasEdgeConnecting(EndpointPair<N> endpoints);

  @Override
  boolean hasEdgeConnecting(N nodeA, N nodeB);

  @Override
  boolean equals(@NullableDecl Object object);

  @Override
  int hashCode();

  @Override
  Set<N> successors(N node);

  @Override
  int outDegree(N node);

  @Override
  Set<N> successors2(N node);

  @Override
  Set<EndpointPair<N>> incidentEdges(N node);

  @Override
  int degree(N node);

  @Override
  int inDegree(N node);
}
