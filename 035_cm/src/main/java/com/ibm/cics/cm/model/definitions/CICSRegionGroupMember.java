/*
 * Holds one entry in a region group. An entry of type CSGLCGCG is itself a group, and it loads its
 * own members by its GROUP attribute, which in turn recurse through the same method. For any other
 * type the member list is never fetched and stays null.
 */
package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * The CICSRegionGroupMember class.
 */
public class CICSRegionGroupMember extends CPSMNoGroupDefinition implements ICICSRegionGroupDefinition{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Construct a CICSRegionGroupMember object with the given configuration
	 * and map of attributes.
	 * 
	 * @param configuration
	 * @param attributes
	 * @param skinny
	 * @param type
	 */
	protected CICSRegionGroupMember(Configuration configuration, Map<String, String> attributes, boolean skinny, String type) {
		super(configuration, attributes, skinny);
	}

	@Override
	public ArrayList<CICSRegionGroupMember> getMembers(boolean forceRefresh) {
		// Example: a member of type CSGLCGCG with GROUP B fetches the members of B, and each of
		// those repeats this check.
		if (this.type.equals("CSGLCGCG") && (this.members == null || forceRefresh)){
			this.members = ConfigurationManager.getCurrent().getSystemGroupMembers(this.attributes.get("GROUP"), this.configuration);
			if (this.members != null){
				for (CICSRegionGroupMember member: this.members){
					member.getMembers(forceRefresh);
				}
			}
		}
		return this.members;
	}
	/**
	 * Cache for nested members, filled only for CSGLCGCG entries.
	 */
	private ArrayList<CICSRegionGroupMember> members;
}
