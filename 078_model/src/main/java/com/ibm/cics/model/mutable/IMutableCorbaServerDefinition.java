/*
 * Declares setters for a CorbaServer definition. Most fields, including the host and several
 * security settings, take String, while autopublish, status and outprivacy take typed values.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICorbaServerDefinition;

public interface IMutableCorbaServerDefinition extends ICorbaServerDefinition,
		IMutableCICSDefinition {

	public void setUserdata1(String userdata1);

	public void setUserdata2(String userdata2);

	public void setUserdata3(String userdata3);

	public void setJndiprefix(String jndiprefix);

	/**
	 * This takes a String, while the setter of the same name on IMutableCorbaServer takes a Long,
	 * so a value cannot pass between the two without conversion.
	 */
	public void setSessbeantime(String sessbeantime);

	public void setShelf(String shelf);

	public void setHost(String host);

	public void setCertificate(String certificate);

	public void setDjardir(String djardir);

	public void setAutopublish(AutopublishValue autopublish);

	public void setUnauth(String unauth);

	public void setClientcert(String clientcert);

	public void setSslunauth(String sslunauth);

	public void setStatus(StatusValue status);

	public void setAsserted(String asserted);

	public void setOutprivacy(OutprivacyValue outprivacy);

	public void setCiphers(String ciphers);

}
