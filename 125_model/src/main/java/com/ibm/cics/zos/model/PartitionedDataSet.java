package com.ibm.cics.zos.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * A partitioned data set (PDS or PDSE), holding members.
 */
public class PartitionedDataSet extends DataSet {

	/**
	 * Unlike SequentialDataSet it is not an IEditableDataEntry; its members are what get edited.
	 */
	public PartitionedDataSet(ZOSConnectionResponse dataSetMember, IZOSConnectable aConnectable) {
		super(dataSetMember, aConnectable);
	}
}
