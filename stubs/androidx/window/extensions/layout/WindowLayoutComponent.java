// Stand-in for the device's window layout extension component.
package androidx.window.extensions.layout;

import android.app.Activity;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class WindowLayoutComponent {
	private final CopyOnWriteArrayList<Consumer<Object>> consumers = new CopyOnWriteArrayList<>();
	public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> consumer) {
		// The activity is ignored, so every report reaches every listener.
		consumers.add(consumer);
	}
	public void removeWindowLayoutInfoListener(Consumer<Object> consumer) {
		consumers.remove(consumer);
	}
	public void report(Object layout) {
		for (Consumer<Object> consumer : consumers) {
			consumer.accept(layout);
		}
	}
}
