package com.ibm.cics.model;

import java.util.Date;

/**
 * The WebServiceDefinition resource table (WEBSVDEF), as its attributes are read.
 */
public interface IWebServiceDefinition extends ICICSDefinition {

	/**
	 * The exact type rather than a wildcard, so no cast is needed.
	 */
	public ICICSType<IWebServiceDefinition> getObjectType();

	public String getUserdata1();

	public String getUserdata2();

	public String getUserdata3();

	public String getPipeline();

	public String getWsbind();

	public String getWsdlfile();

	/**
	 * Validation is a yes/no enum, not a boolean, so it can hold special values.
	 */
	public ICICSEnums.YesNoValue getValidation();

	public String getArchivefile();

}
