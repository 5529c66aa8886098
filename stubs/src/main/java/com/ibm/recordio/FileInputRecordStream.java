// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: reads the
// 80-byte records of a plain file, one record a read.
package com.ibm.recordio;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileInputRecordStream {

    private final FileInputStream in;

    public FileInputRecordStream(RecordFile file) throws FileNotFoundException {
        in = new FileInputStream(file.getFile());
    }

    /** Reads the next record into the buffer: its length, or -1 after the last record. */
    public int read(byte[] buffer) throws IOException {
        int n = in.readNBytes(buffer, 0, Math.min(RecordFile.LRECL, buffer.length));
        return n == 0 ? -1 : n;
    }

    public void close() throws IOException {
        in.close();
    }
}
