package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a generation data group dataset in zos. A GDG is a collection of
 * related datasets with the same name, differentiated by a number at the end of
 * the dataset name.
 */
public class GenerationDataGroup extends DataEntry {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
			+ " Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Entries are kept in the order they are added, and duplicates are not rejected. getEntries
	 * hands out this same list, so changes a caller makes to it change this group.
	 */
	private List<DataEntry> entries = new ArrayList<DataEntry>();

	/**
	 * Creates a GenerationDataGroup from the specified ZOSConnectionResponse.
	 * 
	 * @param aConnectionResponse
	 *            the connection response data for the GDG
	 * @param aZOSConnectable
	 *            the connection to the zos instance
	 */
	public GenerationDataGroup(ZOSConnectionResponse aConnectionResponse,
			IZOSConnectable aZOSConnectable) {
		// The group's high-level qualifier and name come from the FILE_HLQ and FILE_NAME
		// attributes of the response.
		super(aConnectionResponse.getAttribute("FILE_HLQ"), //$NON-NLS-1$
				aConnectionResponse.getAttribute("FILE_NAME"), //$NON-NLS-1$
				aZOSConnectable);
	}

	/**
	 * Add a DataEntry to this GenerationDataGroup
	 * 
	 * @param anEntry
	 *            new entry
	 */
	public void addEntry(DataEntry anEntry) {
		entries.add(anEntry);
	}

	/**
	 * The data sets that are part of this generation data group; may be empty
	 * if no entries have been added yet
	 * 
	 * @return all known entries for this GenerationDataGroup
	 */
	public List<DataEntry> getEntries() {
		return entries;
	}

	/**
	 * Determines whether the specified dataEntry should be included as part of
	 * this generation data group
	 * 
	 * @param dataEntry
	 *            the data entry to check
	 * @return true if the dataEntry should be included as part of this
	 *         generation data group
	 */
	public boolean shouldIncludeEntry(DataEntry dataEntry) {
		// This is a plain prefix test on the name. For example, a group named "X.Y" includes
		// "X.Y.G0001V00" and any other name that begins with "X.Y".
		return dataEntry.getName().startsWith(getName());
	}
}
