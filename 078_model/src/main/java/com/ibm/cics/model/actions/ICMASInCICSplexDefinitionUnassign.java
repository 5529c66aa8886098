/*
 * Three settable parameters: the cicsplex and cmas names as Strings, and a boxed Boolean force
 * flag that may also be null.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICMASInCICSplexDefinitionUnassign extends ITypedObject {
	public String getCicsplex();

	public String getCmas();

	public Boolean getForce();

	public void setCicsplex(String cicsplex);
	
	public void setCmas(String cmas);
	
	public void setForce(Boolean force);
}
