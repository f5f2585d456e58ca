package app.parameters;

public interface Parameters {

	/**
	 * Puts a value to parameters. A null value removes the key.
	 *
	 * @param key Key
	 * @param value Value
	 * @return These parameters
	 */
	Parameters put(Object value, String key);

	/**
	 * Gets a value from parameters.
	 *
	 * @param key Key
	 * @return Value
	 */
	Object get(String key);
}
