/*
 * Makes a TS model definition editable through IMutableCICSDefinition with 14 void setters.
 * Recovery and security share ICICSEnums.YesNoValue, location uses its own value type, and the two
 * expiry intervals take boxed Long. All other values, including the prefixes and user data, are
 * plain String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITSModelDefinition;

public interface IMutableTSModelDefinition extends ITSModelDefinition, IMutableCICSDefinition {
	public void setPrefix(String prefix);
	public void setLocation(LocationValue location);
	public void setRecovery(ICICSEnums.YesNoValue recovery);
	public void setSecurity(ICICSEnums.YesNoValue security);
	public void setPoolname(String poolname);
	public void setRemotesystem(String remotesystem);
	public void setRemoteprefix(String remoteprefix);
	public void setUserdata1(String userdata);
	public void setUserdata2(String userdata);
	public void setUserdata3(String userdata);
	public void setXprefix(String xprefix);
	public void setXremotepfx(String xremotepfx);
	public void setExpiryint(Long expiryint);
	public void setExpiryintmin(Long expiryintmin);
}
