package com.ibm.cics.zos.model;

import java.io.InputStream;

/**
 * The DataSetCloner is used to clone contents from one data set into
 * another data set. 
 *
 */
public class DataSetCloner implements IDataSetBuilder {
	
	private DataSet dataSet;
	private String dataSetName;
	private InputStream contents;

	/**
	 * Constructs a new DataSetCloner that clones definition and contents of <code>aDataSet</code>
	 * to a new data set <code>newDataSetName</code>.
	 * @param aDataSet the dataset to clone
	 * @param newDataSetName the new name for the new data set
	 * @param contents an InputStream from which to read the data to copy
	 */
	public DataSetCloner(DataSet aDataSet, String newDataSetName, InputStream contents) {
		this(aDataSet, newDataSetName);
		this.contents = contents;
	}

	public DataSetCloner(DataSet aDataSet, String newDataSetName) {
		dataSet = aDataSet;
		dataSetName = newDataSetName;
	}

	/**
	 * Throws NullPointerException if the source data set is null.
	 */
	public String getBasedOnDataSetPath() {
		return dataSet.getFullPath();
	}

	@Override
	public String getDataSetName() {
		return dataSetName;
	}

	/**
	 * Replaces any stream given to the constructor; the contents may stay null when the
	 * two-argument constructor is used.
	 */
	public void setContents(InputStream aStream) {
		contents = aStream;
		
	}
	
	public InputStream getContents() {
		return contents;
	}

}
