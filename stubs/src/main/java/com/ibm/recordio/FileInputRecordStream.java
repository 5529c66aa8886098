// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: reads the
// records of a plain file, as many whole 80-byte records as fit in the caller's buffer.
package com.ibm.recordio;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileInputRecordStream {

    private final FileInputStream in;

    public FileInputRecordStream(RecordFile file) throws FileNotFoundException {
        in = new FileInputStream(file.getFile());
    }

    public int read(byte[] buffer) throws IOException {
        int whole = buffer.length - buffer.length % RecordFile.LRECL;
        int n = in.readNBytes(buffer, 0, whole > 0 ? whole : buffer.length);
        return n == 0 ? -1 : n;
    }

    public void close() throws IOException {
        in.close();
    }
}
