package com.ibm.cics.model;

import java.util.Date;

/**
 * The DeployedJARFileDefinition resource table (EJDJDEF), as its attributes are read.
 */
public interface IDeployedJARFileDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IDeployedJARFileDefinition> getObjectType();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();

	public String getCorbaserver();

	/**
	 * A path string; nothing here checks that the file exists.
	 */
	public String getHfsfile();

}
