/*
 * Pairs IRemoteTDQueue with IMutableCICSResource and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRemoteTDQueue;

public interface IMutableRemoteTDQueue extends IRemoteTDQueue, IMutableCICSResource
{

}
