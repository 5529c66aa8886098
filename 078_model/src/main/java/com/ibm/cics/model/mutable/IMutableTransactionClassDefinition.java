/*
 * Makes a transaction class definition editable through IMutableCICSDefinition, with two boxed
 * Long limits and three String user data fields.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITransactionClassDefinition;

public interface IMutableTransactionClassDefinition extends ITransactionClassDefinition, IMutableCICSDefinition {

	public void setMaxactive(Long maxactive);
	public void setPurgethresh(Long purgethresh);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);

}
