package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * A data set whose attributes could not be read from its volume.
 */
public class UnavailableDataSet extends DataSet {

	public UnavailableDataSet(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		// Adds nothing to DataSet; the class itself marks its attributes as unreadable.
		super(dataSetMember, aConnectable);
	}
}
