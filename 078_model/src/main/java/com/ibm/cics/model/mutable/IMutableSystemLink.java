package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ISystemLink;

import java.util.Date;

/**
 * A ISystemLink whose attributes can be changed before it is saved.
 */
public interface IMutableSystemLink extends ISystemLink, IMutableCPSMDefinition {

	/**
	 * Takes the LinktypeValue enum declared in ISystemLink.
	 */
	public void setLinktype(LinktypeValue value);
}
