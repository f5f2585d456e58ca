/*
 * Stores parameters in a ConcurrentHashMap; get and the inherited typed getters read from it.
 */
package app.parameters;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapParameters extends AbstractParameters implements Serializable, Cloneable {

	public ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

	@Override
	public Parameters put(Object value, String key) {
		// ConcurrentHashMap rejects null keys and values, so a null key is ignored and a null
		// value becomes a removal instead of throwing.
		if (key == null) return this;
		if (value != null) {
			this.map.put(key, value);
		} else {
			this.map.remove(key);
		}
		return this;
	}

	@Override
	public Object get(String key) {
		return this.map.get(key);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		MapParameters clone = (MapParameters) super.clone();
		// super.clone() shares the map; the clone gets its own, filled with these entries.
		clone.map = new ConcurrentHashMap<>();
		for (Map.Entry<String, Object> entry : this.map.entrySet()) {
			final String key = entry.getKey();
			final Object value = entry.getValue();
			// Copying through put applies the same null rules to the clone.
			clone.put(value, key);
		}
		return clone;
	}

	@Override
	public final String toString() {
		return "[parameters=" + this.map + "]";
	}
}
