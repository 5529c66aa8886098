package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IManagementPart;

/**
 * Interface for mutable CPSMManager MGRPART 
 * 
 */
public interface IMutableManagementPart extends IManagementPart, IMutableCPSMManager {

}
