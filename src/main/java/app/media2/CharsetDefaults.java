/*
 * Exposes one static default charset, which class initialization takes from CharsetTable's
 * preferred entry.
 */
package app.media2;

import java.nio.charset.Charset;

import records.CharsetTable;

public abstract class CharsetDefaults {
	
	public static final Charset defaultCharset;
	
	static{
		final Charset alternateCharset = CharsetTable.alternate;
		defaultCharset = CharsetTable.preferred;
	}
}
