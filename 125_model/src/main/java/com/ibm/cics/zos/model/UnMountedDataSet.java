package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * A data set on a volume that is not mounted.
 */
public class UnMountedDataSet extends DataSet {

	public UnMountedDataSet(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		// Adds nothing to DataSet; the class itself marks the volume as not mounted.
		super(dataSetMember, aConnectable);
	}
}
