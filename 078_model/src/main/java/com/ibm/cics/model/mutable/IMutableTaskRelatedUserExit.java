/*
 * Combines the read-only task-related user exit with IMutableCICSResource and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITaskRelatedUserExit;

public interface IMutableTaskRelatedUserExit extends ITaskRelatedUserExit, IMutableCICSResource {

}
