package com.ibm.cics.ia.model.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for <code>WsOutBuf</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramInterface", 
	     namespace = "http://www.CIUAWSDA.CIUAWSDO.Response.com",
	     propOrder = { "wsOutBuf"})
public class CIUAWSDAResponseProgramInterface {
	
    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
	@XmlElement(name = "ws_out_buf", namespace = "http://www.CIUAWSDA.CIUAWSDO.Response.com", required = true)
	protected WsOutBuf wsOutBuf;

	/**
	 * Gets the value of the wsOutBuf property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link WsOutBuf }
	 *     
	 */
	public WsOutBuf getWsOutBuf() {
		return wsOutBuf;
	}

	/**
	 * Sets the value of the wsOutBuf property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link WsOutBuf }
	 *     
	 */
	public void setWsOutBuf(WsOutBuf value) {
		this.wsOutBuf = value;
	}
	

	// The buffer holds the response as text, which the client wraps and parses as XML.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"buf"})
	public static class WsOutBuf {
		
	    static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	    
		// No element name is given, so the field name "buf" is used as the element name in the
		// response namespace.
		@XmlElement(namespace = "http://www.CIUAWSDA.CIUAWSDO.Response.com", required = true)
		protected String buf;
		
		/**
		 * Gets the value of the buf property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getBuf() {
			return buf;
		}

		/**
		 * Sets the value of the buf property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setBuf(String value) {
			this.buf = value;
		}
		
	}
	
}
