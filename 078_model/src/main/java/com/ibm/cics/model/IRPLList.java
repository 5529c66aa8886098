package com.ibm.cics.model;

import java.util.Date;

/**
 * The RPLList resource table (RPLLIST), as its attributes are read.
 */
public interface IRPLList extends ICICSResource {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IRPLList> getObjectType();

	public IRPLListReference getCICSObjectReference();

	/**
	 * A boxed Long, so compare values with equals rather than ==.
	 */
	public Long getRPLNumber();

	public String getDSName();

}
