package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * A region or group definition shown as a member of a system group, so actions can reach the
 * group it was found in.
 */
public interface IGroupRegionMember {

	/**
	 * The primary key of the system group the member was found in, not the member's own key.
	 */
	IPrimaryKey getParentGroupPrimaryKey();
}
