// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: a
// partitioned library is a plain folder here ("//'HLQ.LIB'" is the folder HLQ.LIB). Only the members the project calls.
package com.ibm.recordio;

import java.io.File;

public class Directory implements IDirectory {

    private final File dir;

    public Directory(String name) {
        dir = new File(RecordFile.toPath(name));
    }

    public boolean exists() {
        return dir.isDirectory();
    }

    public boolean canRead() {
        return dir.canRead();
    }

    public boolean canWrite() {
        return dir.canWrite();
    }
}
