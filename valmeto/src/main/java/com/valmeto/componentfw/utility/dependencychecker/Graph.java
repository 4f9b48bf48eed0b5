package com.valmeto.componentfw.utility.dependencychecker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <pre><code>
 * IFC-config.xml file might be having beans with individual 
 * rather than a chain of dependencies between beans. 
 * In that case we need a Graph to find out if there are any cyclic dependencies or not.
 * Create a Graph object and load with the beans as vertices. 
 * Then link those vertices with an edge if they are related by property dependency.
 * After the graph is constructed, we can use the isAcyclic() method which returns true if the graph has no cyclic dependency, false otherwise.
 * </code></pre>
 *
 *
 */
public class Graph {

	private ArrayList<Vertex> vertices = new ArrayList<Vertex>();

	/**
	 * Names are not checked for duplicates; findVertex returns the first vertex with a given name.
	 */
	public void addVertex(String vertexName) {
		Vertex newVertex = new Vertex(vertexName);

		vertices.add(newVertex);
	}

	/**
	 * Both ends are looked up by name. An unknown target is skipped, but an unknown source makes
	 * fromVertex null and throws NullPointerException.
	 */
	public void addEdge(String fromName, String toName) {
		Vertex fromVertex = findVertex(fromName);
		Vertex toVertex = findVertex(toName);

		if(toVertex != null){
			// copy a reference of the 'to' vertex into the 'fromVertex' adjacencyList
			fromVertex.getAdjacencyList().add(toVertex);
		}
	}

	/**
	 * Linear scan, so building all edges takes time proportional to edges times vertices.
	 */
	private Vertex findVertex(String vertexName) {
		Iterator<Vertex> vertexListIterator = vertices.iterator();
		Vertex result = null;
		while (vertexListIterator.hasNext()) {
			result = vertexListIterator.next();
			if (result.getName().equals(vertexName)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * States are reset first so the check gives the same answer when run more than once.
	 */
	public boolean isAcyclic() {
		// initialise all vertices as unvisited (state==0)
		for (Vertex v : vertices) {
			v.setParent(null);
			v.setState(Vertex.INITIAL_STATE);
		}

		// Each still-unvisited vertex starts a new search, which covers graphs made of separate
		// parts.
		for (Vertex v : vertices) {
			if (v.getState() == Vertex.INITIAL_STATE) {
				// at the beginning of a DFS, no node has a parent
				if (hasBackEdge(v)) {
					return false;
				}

			}
		}

		return true;
	}

	/**
	 * Depth-first search: finding a DISCOVERED vertex means it is still on the current path, so
	 * the edge closes a cycle. A self reference such as a -> a is caught the same way.
	 */
	private boolean hasBackEdge(Vertex vertex) {
		// now the vertex starts being visited
		vertex.setState(Vertex.DISCOVERED_STATE);

		for (Vertex v : vertex.getAdjacencyList()) {
			// FINISHED vertices are skipped; reaching one again through another path is not a
			// cycle.
			if (v.getState() == Vertex.INITIAL_STATE) {
				v.setParent(vertex);
				if (hasBackEdge(v)) {
					// The search stops at the first cycle and leaves the other vertices' states as
					// they are.
					return true;
				}
			} else if (v.getState() == Vertex.DISCOVERED_STATE) {
				// edge back to a vertex still being visited: a cycle
				return true;
			}

		}
		// visiting the vertex you are done
		vertex.setState(Vertex.FINISHED_STATE);
		return false;
	}

	private static class Vertex {

		public static final int INITIAL_STATE = 0;
		public static final int DISCOVERED_STATE = 1;
		public static final int FINISHED_STATE = 2;

		private String name = null;
		private ArrayList<Vertex> adjacencyList = null;
		private int state = INITIAL_STATE;
		/**
		 * The parent is set while searching but is never read when finding a cycle.
		 */
		private Vertex parent = null;

		public Vertex(String vertexName) {
			this.name = vertexName;
			this.adjacencyList = new ArrayList<Vertex>();
		}

		public void setState(int newState) {
			this.state = newState;
		}

		public void setParent(Vertex newParent) {
			this.parent = newParent;
		}

		public String getName() {
			return this.name;
		}

		public int getState() {
			return this.state;
		}

		public Vertex getParent() {
			return this.parent;
		}

		public ArrayList<Vertex> getAdjacencyList() {
			return this.adjacencyList;
		}
	}

}
