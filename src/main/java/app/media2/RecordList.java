/*
 * Abstract, cloneable record list with indexed reads of entries and headers, entry appending and
 * header setting; subclasses supply the storage.
 */
package app.media2;

import records.Entry;
import records.Header;

public abstract class RecordList  implements RecordAccess,Cloneable {
	
	public abstract void	addEntry(Entry entry);
	
    public abstract Entry getEntry(int index);

	public abstract int getEntryCount();
	
	public abstract Header getHeader(int index);
	
	public abstract int getHeaderCount();
	
	public abstract void setHeader(Header header);

    
}
