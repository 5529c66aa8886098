package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * Object representing the data component of a VSAM data set.
 */
public class VSAMData extends DataSet {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Contoso 5655EXP (c) Copyright Contoso Ltd. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd."; //$NON-NLS-1$

	private String unit;

	/**
	 * The name of the data component of the VSAM data set.
	 */
	private String data;

	/**
	 * The name of the index component of the VSAM data set.
	 */
	private String index;

	/**
	 * The superclass constructor reads the common data set attributes first; the VSAM component
	 * names come from the same response afterwards.
	 */
	public VSAMData(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		super(dataSetMember, aConnectable);

		setUnit(dataSetMember.getAttribute("FILE_UNIT"));
		data = dataSetMember.getAttribute("VSAM_FILE_DATA");
		index = dataSetMember.getAttribute("VSAM_FILE_INDEX");
	}

	/**
	 * @return Unit on which the Data Set resides on.
	 */
	@Override
	public String getUnit() {
		return unit;
	}

	/**
	 * @return Returns the data.
	 */
	public String getData() {
		return data;
	}

	/**
	 * @return Returns the index.
	 */
	public String getIndex() {
		return index;
	}

	/**
	 * @param aUnit
	 *            The unit to set.
	 */
	private void setUnit(String aUnit) {
		this.unit = aUnit;
	}

	/**
	 * In contrast to {@link #getData()} above, this method returns the path of the data component.
	 * <p>
	 * 
	 * @return the path of the data component.
	 * 
	 * @see ZOSObject#toPath(String)
	 */
	public String getDataPath() {
		// With a parent path P and data D this gives "P.D"; a null data name gives "P.null".
		return toPath(this.data);
	}

	/**
	 * @return the path of the index component, or an empty string if there is no index component.
	 * 
	 * @see ZOSObject#toPath(String)
	 */
	public String getIndexPath() {
		// Checks for null before joining, so an absent index gives "" instead of a path that ends
		// in "null".
		return index == null ? "" : toPath(this.index); //$NON-NLS-1$
	}
}
