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
 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}cf_out_buf"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramInterface", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", propOrder = {"cfOutBuf"})
public class CIUAWSCFResponseProgramInterface {

	// The response wrapper binds cf_out_buf in the Response.com namespace; a reply using the
	// request namespace would leave this field null.
	@XmlElement(name = "cf_out_buf", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
	protected CIUAWSCFResponseProgramInterface.CfOutBuf cfOutBuf;

	/**
	 * Gets the value of the cfOutBuf property.
	 * 
	 * @return possible object is {@link CIUAWSCFResponseProgramInterface.CfOutBuf }
	 * 
	 */
	public CIUAWSCFResponseProgramInterface.CfOutBuf getCfOutBuf() {
		// This is null when the reply had no cf_out_buf element, so check it before reading any
		// field.
		return cfOutBuf;
	}

	/**
	 * Sets the value of the cfOutBuf property.
	 * 
	 * @param value
	 *            allowed object is {@link CIUAWSCFResponseProgramInterface.CfOutBuf }
	 * 
	 */
	public void setCfOutBuf(CIUAWSCFResponseProgramInterface.CfOutBuf value) {
		cfOutBuf = value;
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
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}message"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}state"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}nameid"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}datestart"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}timestart"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}datestop"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}timestop"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tuserid"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}cmdflowid"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}authority"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}termid"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}journal"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran1"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran2"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran3"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran4"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran5"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}journalcc"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}exitname"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}dcall"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}appl_mode"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}appl_name"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}appl_ver1"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}appl_ver2"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}appl_ver3"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}max_task"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}max_recs"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}tran_exlist_name"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}prog_exlist_name"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}comm_inlist_name"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}kcics"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}kyims"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}keymq"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}kydb2"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}kynat"/>
	 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}cincstate" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"message", "state", "nameid",
			"datestart", "timestart", "datestop", "timestop", "tuserid", "cmdflowid", "authority", "termid", "journal",
			"tran1", "tran2", "tran3", "tran4", "tran5", "journalcc", "exitname", "dcall", "applMode", "applName",
			"applVer1", "applVer2", "applVer3", "maxTask", "maxRecs", "tranExlistName", "progExlistName",
			"commInlistName", "kcics", "kyims", "keymq", "kydb2", "kynat", "cincstates"})
	public static class CfOutBuf {

		// message is a nested structure and not a String, so it is null when absent and must be
		// checked before its number or params are read.
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected CIUAWSCFResponseProgramInterface.CfOutBuf.Message message;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String state;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String nameid;
		// Dates and times come back as raw strings in four separate fields, start and stop, and
		// nothing here combines or validates them.
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String datestart;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String timestart;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String datestop;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String timestop;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tuserid;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String cmdflowid;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String authority;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String termid;
		// journal appears only in the response, alongside journalcc, and has no matching field in
		// the request settings.
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String journal;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tran1;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tran2;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tran3;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tran4;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tran5;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String journalcc;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String exitname;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String dcall;
		// The response uses appl_mode, appl_name and appl_ver1 to appl_ver3, unlike the request's
		// app_ prefix; both Java and XML names differ between the two sides.
		@XmlElement(name = "appl_mode", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String applMode;
		@XmlElement(name = "appl_name", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String applName;
		@XmlElement(name = "appl_ver1", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String applVer1;
		@XmlElement(name = "appl_ver2", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String applVer2;
		@XmlElement(name = "appl_ver3", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String applVer3;
		@XmlElement(name = "max_task", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String maxTask;
		@XmlElement(name = "max_recs", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String maxRecs;
		@XmlElement(name = "tran_exlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String tranExlistName;
		@XmlElement(name = "prog_exlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String progExlistName;
		@XmlElement(name = "comm_inlist_name", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String commInlistName;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String kcics;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String kyims;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String keymq;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String kydb2;
		@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected String kynat;
		// Repeated cincstate elements in the reply are collected into this one list in document
		// order.
		@XmlElement(name = "cincstate", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
		protected List<CIUAWSCFResponseProgramInterface.CfOutBuf.Cincstate> cincstates;

		/**
		 * Gets the value of the message property.
		 * 
		 * @return possible object is
		 *         {@link CIUAWSCFResponseProgramInterface.CfOutBuf.Message }
		 * 
		 */
		public CIUAWSCFResponseProgramInterface.CfOutBuf.Message getMessage() {
			return message;
		}

		/**
		 * Sets the value of the message property.
		 * 
		 * @param value
		 *            allowed object is
		 *            {@link CIUAWSCFResponseProgramInterface.CfOutBuf.Message }
		 * 
		 */
		public void setMessage(CIUAWSCFResponseProgramInterface.CfOutBuf.Message value) {
			message = value;
		}

		/**
		 * Gets the value of the state property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getState() {
			return state;
		}

		/**
		 * Sets the value of the state property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setState(String value) {
			state = value;
		}

		/**
		 * Gets the value of the nameid property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNameid() {
			return nameid;
		}

		/**
		 * Sets the value of the nameid property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setNameid(String value) {
			nameid = value;
		}

		/**
		 * Gets the value of the datestart property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDatestart() {
			return datestart;
		}

		/**
		 * Sets the value of the datestart property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDatestart(String value) {
			datestart = value;
		}

		/**
		 * Gets the value of the timestart property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTimestart() {
			return timestart;
		}

		/**
		 * Sets the value of the timestart property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTimestart(String value) {
			timestart = value;
		}

		/**
		 * Gets the value of the datestop property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDatestop() {
			return datestop;
		}

		/**
		 * Sets the value of the datestop property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDatestop(String value) {
			datestop = value;
		}

		/**
		 * Gets the value of the timestop property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTimestop() {
			return timestop;
		}

		/**
		 * Sets the value of the timestop property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTimestop(String value) {
			timestop = value;
		}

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
		 * Gets the value of the journal property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getJournal() {
			return journal;
		}

		/**
		 * Sets the value of the journal property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setJournal(String value) {
			journal = value;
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
		 * Gets the value of the applMode property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getApplMode() {
			return applMode;
		}

		/**
		 * Sets the value of the applMode property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setApplMode(String value) {
			applMode = value;
		}

		/**
		 * Gets the value of the applName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getApplName() {
			return applName;
		}

		/**
		 * Sets the value of the applName property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setApplName(String value) {
			applName = value;
		}

		/**
		 * Gets the value of the applVer1 property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getApplVer1() {
			return applVer1;
		}

		/**
		 * Sets the value of the applVer1 property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setApplVer1(String value) {
			applVer1 = value;
		}

		/**
		 * Gets the value of the applVer2 property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getApplVer2() {
			return applVer2;
		}

		/**
		 * Sets the value of the applVer2 property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setApplVer2(String value) {
			applVer2 = value;
		}

		/**
		 * Gets the value of the applVer3 property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getApplVer3() {
			return applVer3;
		}

		/**
		 * Sets the value of the applVer3 property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setApplVer3(String value) {
			applVer3 = value;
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
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the cincstates property.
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
		 * {@link CIUAWSCFResponseProgramInterface.CfOutBuf.Cincstate
		 * }
		 * 
		 * 
		 */
		public List<CIUAWSCFResponseProgramInterface.CfOutBuf.Cincstate> getCincstates() {
			// Lazily created so callers can iterate without a null check; a reply with no
			// cincstate elements yields an empty list.
			if (cincstates == null) {
				cincstates = new ArrayList<CIUAWSCFResponseProgramInterface.CfOutBuf.Cincstate>();
			}
			// The live list is returned, so changes made by callers alter this response object.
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
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}app"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}sysid"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}curr_state"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}cf_total"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"app", "sysid", "currState", "cfTotal"})
		public static class Cincstate {

			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected String app;
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected String sysid;
			// curr_state and cf_total are plain text; cf_total is not parsed as a number here.
			@XmlElement(name = "curr_state", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected String currState;
			@XmlElement(name = "cf_total", namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected String cfTotal;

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

			/**
			 * Gets the value of the currState property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getCurrState() {
				return currState;
			}

			/**
			 * Sets the value of the currState property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setCurrState(String value) {
				currState = value;
			}

			/**
			 * Gets the value of the cfTotal property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getCfTotal() {
				return cfTotal;
			}

			/**
			 * Sets the value of the cfTotal property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setCfTotal(String value) {
				cfTotal = value;
			}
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
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}msgnum"/>
		 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}params" maxOccurs="unbounded"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"msgnum", "params"})
		public static class Message {

			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected String msgnum;
			// params is a list of Params wrappers, each holding a single param string, rather than
			// a list of strings.
			@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
			protected List<CIUAWSCFResponseProgramInterface.CfOutBuf.Message.Params> params;

			/**
			 * Gets the value of the msgnum property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getMsgnum() {
				return msgnum;
			}

			/**
			 * Sets the value of the msgnum property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setMsgnum(String value) {
				msgnum = value;
			}

			/**
			 * Gets the value of the params property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a
			 * snapshot. Therefore any modification you make to the returned
			 * list will be present inside the JAXB object. This is why there
			 * is not a <CODE>set</CODE> method for the params property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getParams().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list
			 * {@link CIUAWSCFResponseProgramInterface.CfOutBuf.Message.Params
			 * }
			 * 
			 * 
			 */
			public List<CIUAWSCFResponseProgramInterface.CfOutBuf.Message.Params> getParams() {
				// Lazily created so a message with no params gives an empty list rather than null.
				if (params == null) {
					params = new ArrayList<CIUAWSCFResponseProgramInterface.CfOutBuf.Message.Params>();
				}
				// The same list instance is returned on every call, so entries keep their order
				// from the reply.
				return this.params;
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
			 *         &lt;element ref="{http://www.CIUAWSCF.CIUAWSCO.Response.com}param"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = {"param"})
			public static class Params {

				// Each Params holds exactly one param value; read them in list order to keep their
				// position in the message.
				@XmlElement(namespace = "http://www.CIUAWSCF.CIUAWSCO.Response.com", required = true)
				protected String param;

				/**
				 * Gets the value of the param property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getParam() {
					return param;
				}

				/**
				 * Sets the value of the param property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setParam(String value) {
					param = value;
				}
			}
		}
	}
}
