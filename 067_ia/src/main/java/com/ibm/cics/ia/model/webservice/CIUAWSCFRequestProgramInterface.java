package com.ibm.cics.ia.model.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProgramInterface complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ProgramInterface">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}cf_in_buf"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramInterface", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", propOrder = {"cfInBuf"})
public class CIUAWSCFRequestProgramInterface {

	// The element name cf_in_buf and the request namespace must match the schema exactly, because
	// JAXB binds by qualified name and a mismatch leaves the field null on unmarshal without
	// raising an error.
	@XmlElement(name = "cf_in_buf", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
	protected CIUAWSCFRequestProgramInterface.CfInBuf cfInBuf;

	/**
	 * Gets the value of the cfInBuf property.
	 * 
	 * @return possible object is {@link CIUAWSCFRequestProgramInterface.CfInBuf
	 *         }
	 * 
	 */
	public CIUAWSCFRequestProgramInterface.CfInBuf getCfInBuf() {
		// Returns null until a buffer is set or unmarshalled, since the field has no initializer;
		// callers building a request must call setCfInBuf first.
		return cfInBuf;
	}

	/**
	 * Sets the value of the cfInBuf property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link CIUAWSCFRequestProgramInterface.CfInBuf }
	 * 
	 */
	public void setCfInBuf(CIUAWSCFRequestProgramInterface.CfInBuf value) {
		// Stores the reference as given, so later changes to the buffer object are seen through
		// this wrapper.
		cfInBuf = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}in_command"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}in_user"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}settings"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"inCommand", "inUser", "settings"})
	public static class CfInBuf {

		// The request side uses the namespace ending in Request.com, while the response classes
		// use one ending in Response.com, so fields cannot be copied across by element name alone.
		@XmlElement(name = "in_command", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
		protected String inCommand;
		// required = true marks the element as mandatory in generated schema, but JAXB does not
		// stop a null field from being marshalled; a null value simply leaves the element out.
		@XmlElement(name = "in_user", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
		protected String inUser;
		// Settings has no default instance, so a CfInBuf built in code sends no settings element
		// unless setSettings is called.
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
		protected CIUAWSCFRequestProgramInterface.CfInBuf.Settings settings;

		/**
		 * Gets the value of the inCommand property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getInCommand() {
			return inCommand;
		}

		/**
		 * Sets the value of the inCommand property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setInCommand(String value) {
			inCommand = value;
		}

		/**
		 * Gets the value of the inUser property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getInUser() {
			return inUser;
		}

		/**
		 * Sets the value of the inUser property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setInUser(String value) {
			inUser = value;
		}

		/**
		 * Gets the value of the settings property.
		 * 
		 * @return possible object is
		 *         {@link CIUAWSCFRequestProgramInterface.CfInBuf.Settings }
		 * 
		 */
		public CIUAWSCFRequestProgramInterface.CfInBuf.Settings getSettings() {
			return settings;
		}

		/**
		 * Sets the value of the settings property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link CIUAWSCFRequestProgramInterface.CfInBuf.Settings }
		 * 
		 */
		public void setSettings(CIUAWSCFRequestProgramInterface.CfInBuf.Settings value) {
			settings = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content
		 * contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tuserid"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}cmdflowid"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}authority"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}termid"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran1"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran2"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran3"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran4"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran5"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}journalcc"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}exitname"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}dcall"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app_mode"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app_name"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app_ver1"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app_ver2"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app_ver3"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}max_task"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}max_recs"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}tran_exlist_name"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}prog_exlist_name"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}comm_inlist_name"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}kcics"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}kyims"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}keymq"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}kydb2"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}kynat"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}cincstate" maxOccurs="unbounded"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"tuserid", "cmdflowid", "authority", "termid", "tran1", "tran2", "tran3",
				"tran4", "tran5", "journalcc", "exitname", "dcall", "appMode", "appName", "appVer1", "appVer2",
				"appVer3", "maxTask", "maxRecs", "tranExlistName", "progExlistName", "commInlistName", "kcics",
				"kyims", "keymq", "kydb2", "kynat", "cincstates"})
		public static class Settings {

			// Every field in Settings is a String, even ones named like counts such as max_task
			// and max_recs, so any numeric checking or padding is up to the caller.
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tuserid;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String cmdflowid;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String authority;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String termid;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tran1;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tran2;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tran3;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tran4;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tran5;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String journalcc;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String exitname;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String dcall;
			// The Java names appMode and appVer1 to appVer3 map to app_mode and app_ver1 to
			// app_ver3 here, while the response uses appl_ prefixes; keep the two spellings apart
			// when copying values.
			@XmlElement(name = "app_mode", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String appMode;
			@XmlElement(name = "app_name", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String appName;
			@XmlElement(name = "app_ver1", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String appVer1;
			@XmlElement(name = "app_ver2", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String appVer2;
			@XmlElement(name = "app_ver3", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String appVer3;
			// This is held as text, so a value such as "10" is sent as written and is never parsed
			// here.
			@XmlElement(name = "max_task", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String maxTask;
			@XmlElement(name = "max_recs", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String maxRecs;
			@XmlElement(name = "tran_exlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String tranExlistName;
			@XmlElement(name = "prog_exlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String progExlistName;
			@XmlElement(name = "comm_inlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String commInlistName;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String kcics;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String kyims;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String keymq;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String kydb2;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected String kynat;
			// The field name is plural but each list entry is written as its own cincstate
			// element, one after another, matching maxOccurs="unbounded" in the schema.
			@XmlElement(name = "cincstate", namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
			protected List<CIUAWSCFRequestProgramInterface.CfInBuf.Settings.Cincstate> cincstates;

			/**
			 * Gets the value of the tuserid property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTuserid() {
				return tuserid;
			}

			/**
			 * Sets the value of the tuserid property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTuserid(String value) {
				tuserid = value;
			}

			/**
			 * Gets the value of the cmdflowid property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getCmdflowid() {
				return cmdflowid;
			}

			/**
			 * Sets the value of the cmdflowid property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setCmdflowid(String value) {
				cmdflowid = value;
			}

			/**
			 * Gets the value of the authority property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAuthority() {
				return authority;
			}

			/**
			 * Sets the value of the authority property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAuthority(String value) {
				authority = value;
			}

			/**
			 * Gets the value of the termid property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTermid() {
				return termid;
			}

			/**
			 * Sets the value of the termid property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTermid(String value) {
				termid = value;
			}

			/**
			 * Gets the value of the tran1 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTran1() {
				return tran1;
			}

			/**
			 * Sets the value of the tran1 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTran1(String value) {
				tran1 = value;
			}

			/**
			 * Gets the value of the tran2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTran2() {
				return tran2;
			}

			/**
			 * Sets the value of the tran2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTran2(String value) {
				tran2 = value;
			}

			/**
			 * Gets the value of the tran3 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTran3() {
				return tran3;
			}

			/**
			 * Sets the value of the tran3 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTran3(String value) {
				tran3 = value;
			}

			/**
			 * Gets the value of the tran4 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTran4() {
				return tran4;
			}

			/**
			 * Sets the value of the tran4 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTran4(String value) {
				tran4 = value;
			}

			/**
			 * Gets the value of the tran5 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTran5() {
				return tran5;
			}

			/**
			 * Sets the value of the tran5 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTran5(String value) {
				tran5 = value;
			}

			/**
			 * Gets the value of the journalcc property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getJournalcc() {
				return journalcc;
			}

			/**
			 * Sets the value of the journalcc property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setJournalcc(String value) {
				journalcc = value;
			}

			/**
			 * Gets the value of the exitname property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getExitname() {
				return exitname;
			}

			/**
			 * Sets the value of the exitname property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setExitname(String value) {
				exitname = value;
			}

			/**
			 * Gets the value of the dcall property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getDcall() {
				return dcall;
			}

			/**
			 * Sets the value of the dcall property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setDcall(String value) {
				dcall = value;
			}

			/**
			 * Gets the value of the appMode property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppMode() {
				return appMode;
			}

			/**
			 * Sets the value of the appMode property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppMode(String value) {
				appMode = value;
			}

			/**
			 * Gets the value of the appName property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppName() {
				return appName;
			}

			/**
			 * Sets the value of the appName property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppName(String value) {
				appName = value;
			}

			/**
			 * Gets the value of the appVer1 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer1() {
				return appVer1;
			}

			/**
			 * Sets the value of the appVer1 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer1(String value) {
				appVer1 = value;
			}

			/**
			 * Gets the value of the appVer2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer2() {
				return appVer2;
			}

			/**
			 * Sets the value of the appVer2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer2(String value) {
				appVer2 = value;
			}

			/**
			 * Gets the value of the appVer3 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAppVer3() {
				return appVer3;
			}

			/**
			 * Sets the value of the appVer3 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAppVer3(String value) {
				appVer3 = value;
			}

			/**
			 * Gets the value of the maxTask property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getMaxTask() {
				return maxTask;
			}

			/**
			 * Sets the value of the maxTask property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setMaxTask(String value) {
				maxTask = value;
			}

			/**
			 * Gets the value of the maxRecs property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getMaxRecs() {
				return maxRecs;
			}

			/**
			 * Sets the value of the maxRecs property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setMaxRecs(String value) {
				maxRecs = value;
			}

			/**
			 * Gets the value of the tranExlistName property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getTranExlistName() {
				return tranExlistName;
			}

			/**
			 * Sets the value of the tranExlistName property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setTranExlistName(String value) {
				tranExlistName = value;
			}

			/**
			 * Gets the value of the progExlistName property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getProgExlistName() {
				return progExlistName;
			}

			/**
			 * Sets the value of the progExlistName property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setProgExlistName(String value) {
				progExlistName = value;
			}

			/**
			 * Gets the value of the commInlistName property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getCommInlistName() {
				return commInlistName;
			}

			/**
			 * Sets the value of the commInlistName property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setCommInlistName(String value) {
				commInlistName = value;
			}

			/**
			 * Gets the value of the kcics property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKcics() {
				return kcics;
			}

			/**
			 * Sets the value of the kcics property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKcics(String value) {
				kcics = value;
			}

			/**
			 * Gets the value of the kyims property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKyims() {
				return kyims;
			}

			/**
			 * Sets the value of the kyims property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKyims(String value) {
				kyims = value;
			}

			/**
			 * Gets the value of the keymq property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKeymq() {
				return keymq;
			}

			/**
			 * Sets the value of the keymq property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKeymq(String value) {
				keymq = value;
			}

			/**
			 * Gets the value of the kydb2 property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKydb2() {
				return kydb2;
			}

			/**
			 * Sets the value of the kydb2 property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKydb2(String value) {
				kydb2 = value;
			}

			/**
			 * Gets the value of the kynat property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKynat() {
				return kynat;
			}

			/**
			 * Sets the value of the kynat property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKynat(String value) {
				kynat = value;
			}

			/**
			 * Gets the value of the cincstates property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there is
			 * not a <CODE>set</CODE> method for the cincstates property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getCincstates().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link CIUAWSCFRequestProgramInterface.CfInBuf.Settings.Cincstate
			 * }
			 * 
			 * 
			 */
			public List<CIUAWSCFRequestProgramInterface.CfInBuf.Settings.Cincstate> getCincstates() {
				// The list is created lazily so callers always get a non-null list; an empty list
				// writes no cincstate elements.
				if (cincstates == null) {
					// Created only once; later calls return this same list, so entries added
					// through getCincstates stay on the object.
					cincstates = new ArrayList<CIUAWSCFRequestProgramInterface.CfInBuf.Settings.Cincstate>();
				}
				// The live list is returned rather than a copy, which is why there is no setter:
				// callers clear or add entries in place.
				return this.cincstates;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 * <p>
			 * The following schema fragment specifies the expected content
			 * contained within this class.
			 * 
			 * <pre>
			 * &lt;complexType>
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}app"/>
			 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCI.Request.com}sysid"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {"app", "sysid"})
			public static class Cincstate {

				// The entry carries only app and sysid; the response entry of the same name adds
				// curr_state and cf_total, and the two classes are not interchangeable.
				@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
				protected String app;
				@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCI.Request.com", required = true)
				protected String sysid;

				/**
				 * Gets the value of the app property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getApp() {
					return app;
				}

				/**
				 * Sets the value of the app property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setApp(String value) {
					app = value;
				}

				/**
				 * Gets the value of the sysid property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getSysid() {
					return sysid;
				}

				/**
				 * Sets the value of the sysid property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setSysid(String value) {
					sysid = value;
				}
			}
		}
	}
}
