package com.ibm.cics.model;

import java.util.Date;

/**
 * The PartnerDefinition resource table (PARTDEF), as its attributes are read.
 */
public interface IPartnerDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IPartnerDefinition> getObjectType();

	public String getNetname();

	public String getNetwork();

	public String getProfile();

	public String getTpname();

	/**
	 * A separate attribute from getTpname, with its own value.
	 */
	public String getXtpname();

	public String getUserdata1();

	public String getUserdata2();

	/**
	 * User data fields are plain strings, read independently.
	 */
	public String getUserdata3();

}
