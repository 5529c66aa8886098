/*
 * Reference to a CSD resource definition, exposing its group, definition name and definition type.
 */
package com.ibm.cics.model;

public interface ICSDResourceDefinitionReference extends ICSDDefinitionReference<ICSDResourceDefinition> {

	public String getCsdgroup();
	
	public String getDefname();
	
	public ICSDResourceDefinition.DeftypeValue getDeftype();
	
	public ICICSType<ICSDResourceDefinition> getObjectType();

}
