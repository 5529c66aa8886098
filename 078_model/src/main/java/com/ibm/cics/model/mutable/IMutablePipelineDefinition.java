/*
 * Declares the writable form of a pipeline definition, with free-text setters for user data,
 * configuration file, shelf and web service directory.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipelineDefinition;

public interface IMutablePipelineDefinition extends IPipelineDefinition, IMutableCICSDefinition
{
	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setConfigurationFile(String configurationFile);

	public void setShelf(String shelf);
	
	/**
	 * Status uses the shared ICICSEnums.EnablementValue rather than a StatusValue type.
	 */
	public void setStatus(ICICSEnums.EnablementValue status);
	
	public void setWSDirectory(String wsDirectory);
	
	public void setResponseWaitSeconds(Long responseWaitSeconds);
	
	

}
