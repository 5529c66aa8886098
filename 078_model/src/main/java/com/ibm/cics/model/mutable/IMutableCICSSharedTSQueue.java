/*
 * Gives shared TS queues the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSSharedTSQueue;

public interface IMutableCICSSharedTSQueue extends ICICSSharedTSQueue,
		IMutableCICSResource {

}
