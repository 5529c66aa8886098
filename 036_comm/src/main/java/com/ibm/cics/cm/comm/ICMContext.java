package com.ibm.cics.cm.comm;

import com.ibm.cics.sm.comm.IContext;

/**
 * Interface for CM.
 */
public interface ICMContext extends IContext {

}
