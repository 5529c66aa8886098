package com.ibm.cics.model;

/**
 *  The information sources associated with a capture specification
 */
public interface ICaptureSpecificationInfo extends ICICSResource {

	/**
	 * Bound to ICaptureSpecificationInfo, matching its reference. Unlike the data and option
	 * predicates, an information source has no operator or filter value and names an item instead.
	 */
	public ICICSType<ICaptureSpecificationInfo> getObjectType();

	/**
	 * Capture specification
	 *         The name of the capture specification
	 */
	public String getCapturespec();

	/**
	 * Eventbinding
	 *         The name of the event binding of the capture specification.
	 */
	public String getEventbinding();

	/**
	 * Container name pattern
	 */
	public String getContainer();

	/**
	 * Field length
	 *         The length, in bytes, of the data source field.
	 */
	public Long getFieldlength();

	/**
	 * Field offset
	 *         The offset, in bytes, of the data source field.
	 */
	public Long getFieldoffset();

	/**
	 * File name
	 */
	public String getFilename();

	/**
	 * File keys pattern
	 */
	public String getLocation();

	/**
	 * Structure name
	 */
	public String getStructname();

	/**
	 * Variable name pattern
	 */
	public String getVariablename();

	/**
	 * Item name
	 *         The name of the field selected for this information source.
	 */
	public String getItemname();

	/**
	 * Sequence Number
	 *         The unique sequence number of this parameter within 
	 *         the capture specification
	 */
	public Long getSeqnumber();

	/**
	 *  Gets the ICICS object reference for this capture specification information
	 */
	public ICaptureSpecificationInfoReference getCICSObjectReference();
	
}
