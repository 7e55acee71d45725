package graph;

/**
 * Told when a graph finishes preparing and when a task is added.
 */
public interface GraphListener {
	void onPrepared(Graph graph);
	void onTaskAdded(Graph graph);
}
