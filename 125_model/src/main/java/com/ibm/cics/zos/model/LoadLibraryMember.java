package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Member of a load library DataSet.
 * 
 */
public class LoadLibraryMember extends Member {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(LoadLibraryMember.class);

	private String memberSize;
	private String TTR;
	private String aliasOf;
	/**
	 * Never assigned, so getFormattedAttributes always returns null.
	 */
	private String attributes;
	private String amode;
	private String rmode;

	/**
	 * Creates a DataSetMember representing a member of the data set with the given Data Set Name.
	 * 
	 * @param aConnectionResponse
	 *            Connection Response containing the details of the Data Set,
	 * @param aZOSConnectable
	 *            IZOSConnectable to which this Data Set Member belongs.
	 */
	public LoadLibraryMember(ZOSConnectionResponse aConnectionResponse,
			IZOSConnectable aZOSConnectable) {
		// Parent path and name must be read before super runs, so they are taken from the response
		// inside the call; Member's response constructor is not used, so VVMM, dates and counts
		// stay unset for load library members.
		super(aConnectionResponse.getAttribute("FILE_PARENTPATH"), //$NON-NLS-1$
				aConnectionResponse.getAttribute("NAME"), aZOSConnectable); //$NON-NLS-1$
		DEBUG.enter("LoadLibraryMember", aConnectionResponse, aZOSConnectable); //$NON-NLS-1$

		// Kept as a String, unlike Member's Integer size, which is itself left unset by the
		// constructor used here.
		memberSize = aConnectionResponse.getAttribute("FILE_SIZE"); //$NON-NLS-1$
		TTR = aConnectionResponse.getAttribute("FILE_TTR"); //$NON-NLS-1$
		aliasOf = aConnectionResponse.getAttribute("FILE_ALIAS"); //$NON-NLS-1$
		amode = aConnectionResponse.getAttribute("FILE_AMODE"); //$NON-NLS-1$
		rmode = aConnectionResponse.getAttribute("FILE_RMODE"); //$NON-NLS-1$

		DEBUG.exit("LoadLibraryMember"); //$NON-NLS-1$
	}

	/**
	 * @return Size of the DataSet member in number of records or bytes that the data set allows.
	 *         For non-extended data sets without PDSE's (Partitioned data sets extended), this is
	 *         the size in number of records, where as for extended/PDSEs it is the size in bytes.
	 */
	public String getMemberSize() {
		return memberSize;
	}

	/**
	 * @return TTR is a physical location of the data set member.
	 */
	public String getTTR() {
		return TTR;
	}

	/**
	 * @return The name of the other data set member for which this data set member is an alias.
	 */
	public String getAliasOf() {
		return aliasOf;
	}

	/**
	 * @return AMODE, addressing mode of the member.
	 */
	public String getAMode() {
		return amode;
	}

	/**
	 * @return RMODE, residence mode of the member.
	 */
	public String getRMode() {
		return rmode;
	}

	/**
	 * @return Returns attributes of the member in a formatted string.
	 */
	public String getFormattedAttributes() {
		// Always null, since no code assigns attributes.
		return attributes;
	}

}
