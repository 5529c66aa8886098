/*
 * Pairs each database level with the scanner-detail column names it adds and hands the four
 * pairings to the superclass.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.Version;

public class ScannerDetailsAttributes extends DbLevelAdjustableAttributes {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y22 "
			+ "(c) Copyright IBM Corp. 2009, 2013 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Column names tied to CIU_31_VERSION in the constructor.
	 */
	public static final String[] IA_31_SPECIFIC = new String[]{
		"AFFINITY_COUNT", //$NON-NLS-1$
		"CICS_OR_BATCH", //$NON-NLS-1$
		"DEPENDENCY_COUNT", //$NON-NLS-1$
		"DSNAME", //$NON-NLS-1$
		"LANGUAGE", //$NON-NLS-1$
		"LE", //$NON-NLS-1$
		"MVS_POST_COUNT", //$NON-NLS-1$
		};
	
	public static final String[] IA_52_SPECIFIC = new String[]{
		"REENTERABLE", //$NON-NLS-1$
		};

	public ScannerDetailsAttributes() {
		// The CIU_32_VERSION and CIU_51_VERSION levels add no columns, so they get empty arrays,
		// while REENTERABLE is tied to CIU_52_VERSION.
		super(new DbLevelAttributes(Version.CIU_31_VERSION, IA_31_SPECIFIC),
				new DbLevelAttributes(Version.CIU_32_VERSION, new String[0]),
				new DbLevelAttributes(Version.CIU_51_VERSION, new String[0]),
				new DbLevelAttributes(Version.CIU_52_VERSION, IA_52_SPECIFIC));
	}

}
