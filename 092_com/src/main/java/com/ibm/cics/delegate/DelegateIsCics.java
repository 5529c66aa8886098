/*
 * Returns a DelegateCicsApiPermissions, possibly NOT_CICS_REGION or UNABLE_TO_DETERMINE_STATUS.
 */
package com.ibm.cics.delegate;

public interface DelegateIsCics {
    DelegateCicsApiPermissions isCics();
}
