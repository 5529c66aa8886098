/*
 * Shared by group definitions and their members so that nested groups can be walked the same way.
 */
package com.ibm.cics.cm.model.definitions;

import java.util.ArrayList;

/**
 * The ICICSRegionGroupDefinition interface.
 */
public interface ICICSRegionGroupDefinition  {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * With forceRefresh true, the implementations shown fetch again instead of returning their
	 * cached list.
	 */
	public ArrayList<CICSRegionGroupMember> getMembers(boolean forceRefresh);


}
