package app.media2;

/**
 * Implementations may treat a null tag as removing the key.
 */
public interface TagStore {
	
	/**
	 * Associates the value with the given key.
	 */
	
	void setTag(Object tag,String key);

}
