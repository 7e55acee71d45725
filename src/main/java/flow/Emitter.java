package flow;

/**
 * Receives each emitted value; ListenerProxy forwards the arguments of accept calls here.
 */
public interface Emitter {
	void emit(Object value);
}
