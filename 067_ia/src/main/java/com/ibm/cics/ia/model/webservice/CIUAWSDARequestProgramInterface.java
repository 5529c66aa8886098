package com.ibm.cics.ia.model.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads the fields directly, so renaming a field without its annotation
 * changes nothing on the wire but logic in getters is bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "ProgramInterface", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", propOrder = { "wsInBuf" })
public class CIUAWSDARequestProgramInterface {
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// Marked required in the schema binding, but nothing in this class stops a null buffer from
	// being set.
	@XmlElement(name = "ws_in_buf", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
	protected WsInBuf wsInBuf;

	/**
	 * Gets the value of the wsInBuf property.
	 * 
	 * @return possible object is {@link WsInBuf }
	 * 
	 */
	public WsInBuf getWsInBuf() 
	{
		return wsInBuf;
	}

	/**
	 * Sets the value of the wsInBuf property.
	 * 
	 * @param value
	 *            allowed object is {@link WsInBuf }
	 * 
	 */
	public void setWsInBuf(WsInBuf value) 
	{
		this.wsInBuf = value;
	}

	// propOrder fixes the element order the host program expects; reordering fields or this list
	// changes the serialized request.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "wsInCommand", "wsInApplid", "wsInSysid", "appOptions", "scnOptions" })
	public static class WsInBuf 
	{
		static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		@XmlElement(name = "ws_in_command", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
		protected String wsInCommand;

		@XmlElement(name = "ws_in_applid", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
		protected String wsInApplid;

		@XmlElement(name = "ws_in_sysid", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
		protected String wsInSysid;

		// Commands that leave appOptions or scnOptions null omit those elements despite the
		// required flag, since JAXB does not enforce it when marshalling.
		@XmlElement(name = "app_options", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
		protected AppOptions appOptions;

		@XmlElement(name = "scn_options", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
		protected ScnOptions scnOptions;

		/**
		 * Gets the value of the wsInCommand property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getWsInCommand() 
		{
			return wsInCommand;
		}

		/**
		 * Sets the value of the wsInCommand property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setWsInCommand(String value)
		{
			this.wsInCommand = value;
		}

		/**
		 * Gets the value of the wsInApplid property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getWsInApplid() 
		{
			return wsInApplid;
		}

		/**
		 * Sets the value of the wsInApplid property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setWsInApplid(String value)
		{
			this.wsInApplid = value;
		}

		/**
		 * Gets the value of the wsInSysid property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getWsInSysid() 
		{
			return wsInSysid;
		}

		/**
		 * Sets the value of the wsInSysid property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setWsInSysid(String value) 
		{
			this.wsInSysid = value;
		}

		/**
		 * Gets the value of the appOptions property.
		 * 
		 * @return possible object is {@link AppOptions }
		 * 
		 */
		public AppOptions getAppOptions() 
		{
			return appOptions;
		}

		/**
		 * Sets the value of the appOptions property.
		 * 
		 * @param value
		 *            allowed object is {@link AppOptions }
		 * 
		 */
		public void setAppOptions(AppOptions value) 
		{
			this.appOptions = value;
		}

		/**
		 * Gets the value of the scnOptions property.
		 * 
		 * @return possible object is {@link ScnOptions }
		 * 
		 */
		public ScnOptions getScnOptions() 
		{
			return scnOptions;
		}

		/**
		 * Sets the value of the scnOptions property.
		 * 
		 * @param value
		 *            allowed object is {@link ScnOptions }
		 * 
		 */
		public void setScnOptions(ScnOptions value) 
		{
			this.scnOptions = value;
		}

		// Option elements are sent in the propOrder sequence regardless of field order.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "appMode", "appCtxt", "appName", "appVer1", "appVer2", "appVer3" })
		public static class AppOptions 
		{
			static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

			@XmlElement(name = "app_mode", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appMode;

			@XmlElement(name = "app_ctxt", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appCtxt;

			@XmlElement(name = "app_name", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appName;

			@XmlElement(name = "app_ver1", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appVer1;

			@XmlElement(name = "app_ver2", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appVer2;

			@XmlElement(name = "app_ver3", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String appVer3;

			/**
			 * Gets the value of the appMode property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppMode() 
			{
				return appMode;
			}

			/**
			 * Sets the value of the appMode property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppMode(String value) 
			{
				this.appMode = value;
			}

			/**
			 * Gets the value of the appCtxt property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppCtxt() 
			{
				return appCtxt;
			}

			/**
			 * Sets the value of the appCtxt property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppCtxt(String value) 
			{
				this.appCtxt = value;
			}

			/**
			 * Gets the value of the appName property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppName() 
			{
				return appName;
			}

			/**
			 * Sets the value of the appName property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppName(String value) 
			{
				this.appName = value;
			}

			/**
			 * Gets the value of the appVer1 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer1() 
			{
				return appVer1;
			}

			/**
			 * Sets the value of the appVer1 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer1(String value) 
			{
				this.appVer1 = value;
			}

			/**
			 * Gets the value of the appVer2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer2() 
			{
				return appVer2;
			}

			/**
			 * Sets the value of the appVer2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer2(String value) 
			{
				this.appVer2 = value;
			}

			/**
			 * Gets the value of the appVer3 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer3() 
			{
				return appVer3;
			}

			/**
			 * Sets the value of the appVer3 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer3(String value)
			{
				this.appVer3 = value;
			}

		}

		// Scenario options are sent in this fixed order; only the scenario collection command is
		// shown setting them.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "scnCode", "scnDb2", "scnIms", "scnMq", "scnCpsm", "scnNat", "scnOpt" })
		public static class ScnOptions 
		{
			static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

			@XmlElement(name = "scn_code", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnCode;

			@XmlElement(name = "scn_db2", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnDb2;

			@XmlElement(name = "scn_ims", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnIms;

			@XmlElement(name = "scn_mq", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnMq;

			@XmlElement(name = "scn_cpsm", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnCpsm;

			@XmlElement(name = "scn_nat", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnNat;

			@XmlElement(name = "scn_opt", namespace = "http://www.CIUAWSDA.CIUAWSDI.Request.com", required = true)
			protected String scnOpt;

			/**
			 * Gets the value of the scnCode property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnCode() {
				return scnCode;
			}

			/**
			 * Sets the value of the scnCode property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnCode(String value) {
				this.scnCode = value;
			}

			/**
			 * Gets the value of the scnDb2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnDb2() 
			{
				return scnDb2;
			}

			/**
			 * Sets the value of the scnDb2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnDb2(String value) 
			{
				this.scnDb2 = value;
			}

			/**
			 * Gets the value of the scnIms property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnIms()
			{
				return scnIms;
			}

			/**
			 * Sets the value of the scnIms property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnIms(String value) 
			{
				this.scnIms = value;
			}

			/**
			 * Gets the value of the scnMq property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnMq() {
				return scnMq;
			}

			/**
			 * Sets the value of the scnMq property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnMq(String value) {
				this.scnMq = value;
			}

			/**
			 * Gets the value of the scnCpsm property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnCpsm() {
				return scnCpsm;
			}

			/**
			 * Sets the value of the scnCpsm property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnCpsm(String value) {
				this.scnCpsm = value;
			}

			/**
			 * Gets the value of the scnNat property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnNat() {
				return scnNat;
			}

			/**
			 * Sets the value of the scnNat property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnNat(String value) {
				this.scnNat = value;
			}

			/**
			 * Gets the value of the scnOpt property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getScnOpt() {
				return scnOpt;
			}

			/**
			 * Sets the value of the scnOpt property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setScnOpt(String value) {
				this.scnOpt = value;
			}

		}

	}

}
