package com.ibm.cics.model;

/**
 * A reference to a physical data set, by its data set name.
 */
public interface IPhysicalDataSetReference extends ICICSResourceReference<IPhysicalDataSet> {

	/**
	 * The data set name is the key this reference is built from.
	 */
	public String getDsname();

	public ICICSType<IPhysicalDataSet> getObjectType();

}
