/*
 * Declares setters for a bundle definition's three user data fields, status, bundle directory and
 * base scope. Only status takes a typed value; the rest take strings.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IBundleDefinition;

public interface IMutableBundleDefinition extends IBundleDefinition,
		IMutableCICSDefinition {

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setStatus(StatusValue status);

	public void setBundledir(String bundledir);

	public void setBasescope(String basescope);

}
