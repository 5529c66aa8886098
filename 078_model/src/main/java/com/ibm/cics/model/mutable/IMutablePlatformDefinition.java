/*
 * Pairs IPlatformDefinition with IMutableCPSMDefinition and adds no members.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPlatformDefinition;

public interface IMutablePlatformDefinition extends IPlatformDefinition, IMutableCPSMDefinition {
}
