package com.ibm.cics.zos.model;

/**
 * The DataSetBuilder uses a builder pattern to build up a set of attributes for 
 * a new data set
 *
 */
public class DataSetBuilder implements IDataSetBuilder {
	
	/**
	 * -1 and null mean the attribute has not been set.
	 */
	public long blockSize = -1;
	public DataSet.NewDatasetType datasetType = null;
	public DataSet.SpaceUnits spaceUnits = null;
	public String dataSetName = null;
	public DataSet.RecordFormat format = null;
	public long recordLength = -1;
	public long primaryAllocation = -1;
	public long secondaryAllocation = -1;
	public long directoryBlocks = -1;
	public String volume = null;
	public String genericUnit = null;
	public String dataClass = null;
	public String storageClass = null;
	public String managementClass = null;

	/**
	 * Constructs a new DataSetBuilder with the given data set name, which is
	 * fully qualified.
	 * @param aDataSetName
	 */
	public DataSetBuilder(String aDataSetName) {
		dataSetName = aDataSetName;
	}

	@Override
	public String getDataSetName() {
		return dataSetName;
	}
	

}
