/*
 * Fixed-size, indexable group of dependencies over the array it was given; get with an
 * out-of-range index throws.
 */
package task;

import dependency.Dependency;

public class ProgramGroup {
	public final int length;
	private final Dependency[] items;
	public ProgramGroup(Dependency[] items) {
		this.items = items;
		length = items.length;
	}
	public Dependency get(int i) {
		return items[i];
	}
}
