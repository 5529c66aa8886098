/*
 * Marker type adding nothing to IConnection; IAConnectable reports it as its connection type.
 */
package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.core.comm.IConnection;

public interface IAConnection extends IConnection {

}
