// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: a member
// "lib(name)" is the plain file lib/name holding fixed 80-byte records (format FB). Only the
// members the project calls.
package com.ibm.recordio;

import java.io.File;

public class RecordFile implements IRecordFile {

    static final int LRECL = 80;

    private final File file;

    public RecordFile(String name) {
        int open = name.indexOf('(');
        if (open > 0 && name.endsWith(")")) {
            file = new File(toPath(name.substring(0, open)), name.substring(open + 1, name.length() - 1));
        } else {
            file = new File(toPath(name));
        }
    }

    /** A data set name written "//'HLQ.LIB'" is the folder HLQ.LIB; other names are paths. */
    static String toPath(String name) {
        return name.startsWith("//") ? name.substring(2).replace("'", "") : name;
    }

    File getFile() {
        return file;
    }

    public boolean exists() {
        return file.isFile();
    }

    public boolean canRead() {
        return file.canRead();
    }

    public boolean canWrite() {
        return file.exists() ? file.canWrite() : file.getAbsoluteFile().getParentFile().canWrite();
    }

    public String getRecordFormat() {
        return "FB";
    }

    public int getRecordLength() {
        return LRECL;
    }
}
