/*
 * JAXB binding for one user entry held entirely in XML attributes. Field access means JAXB reads
 * and writes the three fields directly, and the accessors are plain pass-throughs.
 */
package com.ibm.cics.ia.model.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CincUser")
@SuppressWarnings("nls")
public class CincUser {
	/**
	 * All three attributes are marked required, but unmarshalling without schema validation still
	 * leaves a missing one as null.
	 */
	@XmlAttribute(name = "nameid", required = true)
    protected String nameid;
	
    @XmlAttribute(name = "status", required = true)
    protected String status;
    
    @XmlAttribute(name = "authority", required = true)
    protected String authority;
    

	public String getNameid() {
		return nameid;
	}

	public void setNameid(String nameid) {
		this.nameid = nameid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAuthority() {
		return authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}
    
    
}
