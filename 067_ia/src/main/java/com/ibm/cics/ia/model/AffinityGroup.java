package com.ibm.cics.ia.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One group of affinities, identified by a transaction group string whose first two characters
 * select a command description.
 */
public class AffinityGroup {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";		
	
	/**
	 * This is never assigned in this class, so getAffinities returns null unless it is set
	 * elsewhere.
	 */
	private List affinities;
	
	public Region region;

	public String transactionGroup;
	public String type;
	public String command;

	//affinity type
	public String affinity;
	public String affinityWorsened;
	public String lifetime;
	public String lifetimeWorsened;
	public Resource resource;
	
	//transaction group ID.
	public String groupType;
	public String groupTypeID;
	
	//look up table for command descriptions.  static so only need to create once per session
	public static Map groupTypeDescriptions = new HashMap();
	
	static {
		groupTypeDescriptions.put("CA","Cancel");
		groupTypeDescriptions.put("CO","Collect");
		groupTypeDescriptions.put("CW","CWA");
		groupTypeDescriptions.put("CR","Create");
		groupTypeDescriptions.put("DI","Discard");
		groupTypeDescriptions.put("EN","Enable / Disable");
		groupTypeDescriptions.put("EQ","Enquire");
		groupTypeDescriptions.put("EX","Extract");
		groupTypeDescriptions.put("GM","Get Main");
		groupTypeDescriptions.put("GU","Get Main (unmatched)");
		groupTypeDescriptions.put("IN","Inquire");
		groupTypeDescriptions.put("LD","Load");
		groupTypeDescriptions.put("LF","Load - Free");
		groupTypeDescriptions.put("LU","Load - Unload");
		groupTypeDescriptions.put("PE","Perform");
		groupTypeDescriptions.put("RE","Resync");
		groupTypeDescriptions.put("RW","Retrieve");
		groupTypeDescriptions.put("TS","Temporary Storage");
		groupTypeDescriptions.put("UN","Unknown");
		groupTypeDescriptions.put("WA","Wait");
	}
	
	/**
	 * Constructs an AffinityGroup object
	 * @param transactionGroup - transaction group that will be used by this group object.  Its first two characters give the group type ID.
	 */
	public AffinityGroup(String transactionGroup) {
		super();
		this.transactionGroup = transactionGroup;
		// The transaction group must be non-null and at least two characters long, or substring
		// throws. For "GMXYZ", the ID is "GM".
		this.groupTypeID = transactionGroup.substring(0, 2);
	}
	
	/**
	 * This method returns the description of a type of command associated with this group.
	 * @return a string with description, or the transactionGroup value if the values is not known
	 */
	public String getGroupTypeDescription() {
		String groupTypeDescription = (String)groupTypeDescriptions.get(groupTypeID);
		// Unknown IDs fall back to the whole transactionGroup. For example, "ZZ01" gives "ZZ01".
		return groupTypeDescription == null ? transactionGroup : groupTypeDescription;
	}

	/**
	 * Returns a representation of this AffinityGroup as a csv string
	 */
	public String toString(){
		// Fields are not quoted, so a comma inside any field will misalign the CSV. Null fields
		// print as "null".
		StringBuffer buffer = new StringBuffer();
		buffer.append(getGroupTypeDescription());
		buffer.append(',');
		buffer.append(type);
		buffer.append(',');
		buffer.append(command);
		buffer.append(',');
		buffer.append(resource);
		return buffer.toString();
	}

	/**
	 * This method returns a list of <code>Affinity</code> objects. 
	 * @return null if no affinities exist for this group
	 */
	public List getAffinities() {
		return affinities;
	}

}
