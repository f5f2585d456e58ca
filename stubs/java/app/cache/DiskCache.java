package app.cache;

import app.io.BufferedOutput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an HTTP cache's journaled disk cache: entries (key to size in bytes) in access
 * order, trimmed from the least recently used once they pass maxSize, and a journal of
 * operations rewritten once it holds many more lines than entries.
 */
public class DiskCache {
    public final File directory;
    public final long maxSize;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOps;
    public BufferedOutput journalWriter;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /** Removes the least recently used entries (and their files) until the size fits. */
    public void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Long>> oldest = entries.entrySet().iterator();
        while (size > maxSize && oldest.hasNext()) {
            Map.Entry<String, Long> entry = oldest.next();
            File file = new File(directory, entry.getKey());
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.getValue();
            oldest.remove();
            redundantOps++;
        }
    }

    /** A rebuild pays off once the journal holds 2000 redundant lines and more than entries. */
    public boolean needsRebuild() {
        return redundantOps >= 2000 && redundantOps >= entries.size();
    }

    /** Writes a fresh journal of the current entries and writes to it from then on. */
    public void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        BufferedOutput writer = new BufferedOutput(new FileOutputStream(new File(directory, "journal")));
        for (Map.Entry<String, Long> entry : entries.entrySet()) {
            writer.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
        }
        writer.flush();
        journalWriter = writer;
    }
}
