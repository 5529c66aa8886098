/*
 * Declares String setters for a deployed JAR file definition: three user data fields, its
 * CorbaServer and its hfsfile.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDeployedJARFileDefinition;

public interface IMutableDeployedJARFileDefinition extends
		IDeployedJARFileDefinition, IMutableCICSDefinition {

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setCorbaserver(String corbaserver);

	public void setHfsfile(String hfsfile);

}
