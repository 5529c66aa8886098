package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * A sequential data set, whose contents are edited as a whole.
 */
public class SequentialDataSet extends DataSet implements IEditableDataEntry {

	public SequentialDataSet(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		super(dataSetMember, aConnectable);
	}

	/**
	 * Builds one from a name alone, with no listing response behind it.
	 */
	public SequentialDataSet(String dataSetName, IZOSConnectable aConnectable) {
		super(dataSetName, aConnectable);
	}
}
