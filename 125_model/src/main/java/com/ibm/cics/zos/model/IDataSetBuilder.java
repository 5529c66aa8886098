package com.ibm.cics.zos.model;

/**
 * Describes a data set to be created.
 */
public interface IDataSetBuilder {

	String getDataSetName();
}
