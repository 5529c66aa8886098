/*
 * Pairs IRemoteFile with IMutableCICSResource and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRemoteFile;

public interface IMutableRemoteFile extends IRemoteFile, IMutableCICSResource
{

}
