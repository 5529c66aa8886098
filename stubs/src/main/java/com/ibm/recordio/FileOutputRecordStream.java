// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: writes
// records to a plain file (the file is created or replaced when the stream is opened).
package com.ibm.recordio;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileOutputRecordStream {

    private final FileOutputStream out;

    public FileOutputRecordStream(RecordFile file) throws FileNotFoundException {
        out = new FileOutputStream(file.getFile());
    }

    public void write(byte[] record) throws IOException {
        out.write(record);
    }

    public void close() throws IOException {
        out.close();
    }
}
