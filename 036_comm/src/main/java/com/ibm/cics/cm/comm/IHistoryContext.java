package com.ibm.cics.cm.comm;

import com.ibm.cics.sm.comm.IContext;

/**
 * Interface for Resource History.
 *
 */
public interface IHistoryContext extends IContext {

}
