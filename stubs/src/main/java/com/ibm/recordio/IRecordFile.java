// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: a member
// "lib(name)" is the plain file lib/name holding fixed 80-byte records. Only the members the
// project calls.
package com.ibm.recordio;

public interface IRecordFile {

    boolean exists();

    boolean canRead();

    boolean canWrite();

    String getRecordFormat();

    int getRecordLength();
}
