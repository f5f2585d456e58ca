/*
 * Combines the Entry and Header contracts into a single type and adds no members.
 */
package app.media2;

import records.Entry;
import records.Header;

public interface RecordAccess extends Entry, Header {

}
