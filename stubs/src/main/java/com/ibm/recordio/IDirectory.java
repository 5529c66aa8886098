// Stand-in for the maker's record I/O library (com.ibm.recordio), which is not served: a
// partitioned library is a plain folder here. Only the members the project calls.
package com.ibm.recordio;

public interface IDirectory {

    boolean exists();

    boolean canRead();

    boolean canWrite();
}
