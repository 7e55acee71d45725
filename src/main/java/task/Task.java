package task;

/**
 * Marker interface for tasks, which graph Nodes implement.
 */
public interface Task {
}
