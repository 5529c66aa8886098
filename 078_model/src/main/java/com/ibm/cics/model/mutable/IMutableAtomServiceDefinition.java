/*
 * Declares setters for the editable fields of an Atom service definition. Status, atom type and
 * resource type take typed values, while the resource name, bind and config files and the three
 * user data fields take plain strings.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IAtomServiceDefinition;

public interface IMutableAtomServiceDefinition extends IAtomServiceDefinition,
		IMutableCICSDefinition {
	
	public void setStatus(StatusValue status);
	public void setAtomType(AtomTypeValue atomType);
	public void setResourcetype(ResourcetypeValue resourcetype);
	public void setResourcename(String resourcename);
	public void setBindfile(String bindfile);
	public void setConfigfile(String configfile);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);

}
