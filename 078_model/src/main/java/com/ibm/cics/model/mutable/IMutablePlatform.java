/*
 * Combines the read-only platform view with IMutableCPSMManager and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPlatform;

public interface IMutablePlatform extends IPlatform, IMutableCPSMManager 
{

}
