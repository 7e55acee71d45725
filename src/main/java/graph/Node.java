/*
 * Graph node holding its program group; checkPrepared throws until the group is set.
 */
package graph;

import task.ProgramGroup;
import task.Task;

public class Node implements Task {
	public ProgramGroup groups;
	public void checkPrepared() {
		if (groups == null) {
			throw new IllegalStateException("Node not prepared");
		}
	}
}
