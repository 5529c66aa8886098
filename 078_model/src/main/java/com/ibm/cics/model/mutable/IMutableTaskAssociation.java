/*
 * Combines the read-only task association with IMutableCICSResource and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITaskAssociation;

public interface IMutableTaskAssociation extends ITaskAssociation, IMutableCICSResource {

}
