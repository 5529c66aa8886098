/*
 * Lets a caller change an Atom service's enable status through one typed setter.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IAtomService;

public interface IMutableAtomService extends IAtomService, IMutableCICSResource {

	public void setEnablestatus(EnablestatusValue enablestatus);

}
