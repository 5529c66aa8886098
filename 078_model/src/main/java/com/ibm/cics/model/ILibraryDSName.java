package com.ibm.cics.model;

import java.util.Date;

/**
 * The LibraryDSName resource table (LIBDSN), as its attributes are read.
 */
public interface ILibraryDSName extends ICICSResource {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<ILibraryDSName> getObjectType();

	public ILibraryDSNameReference getCICSObjectReference();

	public String getName();

	public Long getDSNumber();

	public String getDSName();

	/**
	 * A separate attribute from getSearchPosition; each is read on its own.
	 */
	public Long getDSNameSearchPosition();

	public Long getSearchPosition();

}
