/*
 * Makes put, get and clone of MapParameters mutually exclusive by locking on the instance during
 * each call.
 */
package app.parameters;

public final class SynchronizedParameters extends MapParameters {

	@Override
	public final synchronized Parameters put(Object value, String key) {
		super.put(value, key);
		return this;
	}

	@Override
	public final synchronized Object get(String key) {
		return super.get(key);
	}

	@Override
	public final synchronized Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
