package com.ibm.cics.zos.model;

/**
 * Describes a member to be created in a partitioned data set.
 */
public class DataSetMemberBuilder {

	/**
	 * Package-private and final: only this package reads them, and they never change.
	 */
	final DataSet dataSet;
	final String memberName;

	public DataSetMemberBuilder(DataSet dataSet, String memberName) {
		this.dataSet = dataSet;
		this.memberName = memberName;
	}
}
