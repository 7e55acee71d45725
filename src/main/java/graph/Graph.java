package graph;

import task.ProgramGroup;

/**
 * Mutable task graph holding its nodes, a pending count, a merged group and a listener.
 */
public class Graph {
	public int pendingCount;
	public Node[] nodes;
	public ProgramGroup group;
	public GraphListener listener;
}
