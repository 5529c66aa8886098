package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * A data set that has been migrated and must be recalled before use.
 */
public class MigratedDataSet extends DataSet {

	public MigratedDataSet(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		// Adds nothing to DataSet; the class itself marks the data set as migrated.
		super(dataSetMember, aConnectable);
	}
}
