package com.ibm.cics.pa.comm;

import com.ibm.cics.core.comm.IConnection;

/**
 * Marker type identifying performance analysis database connections to the connection framework.
 */
public interface PAConnection extends IConnection {

}
