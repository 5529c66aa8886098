/*
 * JAXB binding for a region element that maps every attribute to a String field through field
 * access. Values therefore arrive exactly as written in the XML, and any numeric, date or flag
 * interpretation is left to callers. Only applid and sysid are marked required; every other
 * attribute stays null when absent. The accessors are plain pass-throughs with no conversion or
 * validation.
 */
package com.ibm.cics.ia.model.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Region")
@SuppressWarnings("nls")
public class Region {
	
	/**
	 * applid and sysid are the two required attributes, yet unmarshalling without validation still
	 * yields null if either is missing.
	 */
	@XmlAttribute(name = "applid", required = true)
	protected String applid;
	
	@XmlAttribute(name = "sysid", required = true)
	protected String sysid;
	
	/**
	 * Each date and its time are separate strings, as are the change and start pairs below, and
	 * nothing in this class joins them into one value.
	 */
	@XmlAttribute(name = "datesave")
	protected String datesave;
	
	@XmlAttribute(name = "timesave")
	protected String timesave;
	
	@XmlAttribute(name = "datechange")
	protected String datechange;
	
	@XmlAttribute(name = "timechange")
	protected String timechange;
	
	/**
	 * Counters such as pauses, saves and the record totals are kept as text, so a caller doing
	 * arithmetic must parse them and handle null or non-numeric values.
	 */
	@XmlAttribute(name = "pauses")
	protected String pauses;
	
	@XmlAttribute(name = "saves")
	protected String saves;
	
	@XmlAttribute(name = "recslastsave")
	protected String recslastsave;
	
	@XmlAttribute(name = "recstotal")
	protected String recstotal;
	
	@XmlAttribute(name = "runtimetotal")
	protected String runtimetotal;
	
	@XmlAttribute(name = "pausedtotal")
	protected String pausedtotal;
	
	@XmlAttribute(name = "dspacename")
	protected String dspacename;
	
	@XmlAttribute(name = "dspacefull")
	protected String dspacefull;
	
	@XmlAttribute(name = "cmdflowrecs")
	protected String cmdflowrecs;
	
	/**
	 * The XML attribute names use underscores while the fields use camel case, and the
	 * annotation's name string is what ties them together. Renaming a field leaves the XML
	 * unchanged, whereas editing the name string changes which attribute is read and written.
	 */
	@XmlAttribute(name = "appl_mode")
	protected String applMode;
	
	@XmlAttribute(name = "appl_ctxt")
	protected String applCtxt;
	
	@XmlAttribute(name = "appl_name")
	protected String applName;
	
	/**
	 * appl_ver1 to appl_ver3 are three independent attributes; nothing here combines or compares
	 * them.
	 */
	@XmlAttribute(name = "appl_ver1")
	protected String applVer1;
	
	@XmlAttribute(name = "appl_ver2")
	protected String applVer2;
	
	@XmlAttribute(name = "appl_ver3")
	protected String applVer3;
	
	/**
	 * The flag_ attributes are held as strings rather than booleans, so no set of values is
	 * enforced, and callers must compare against whatever literal the service sends.
	 */
	@XmlAttribute(name = "flag_db2")
	protected String flagDb2;
	
	@XmlAttribute(name = "flag_ims")
	protected String flagIms;
	
	@XmlAttribute(name = "flag_mq")
	protected String flagMq;
	
	@XmlAttribute(name = "flag_cpsm")
	protected String flagCpsm;
	
	@XmlAttribute(name = "flag_nat")
	protected String flagNat;
	
	@XmlAttribute(name = "flag_opt")
	protected String flagOpt;
	
	/**
	 * state is free text, and no enumeration restricts its value.
	 */
	@XmlAttribute(name = "state")
	protected String state;
	
	@XmlAttribute(name = "datestart")
	protected String datestart;
	
	@XmlAttribute(name = "timestart")
	protected String timestart;
	
	/**
	 * Like every attribute except applid and sysid, collect is optional and null when absent.
	 */
	@XmlAttribute(name = "collect")
	protected String collect;

	/**
	 * Getters return the stored reference and setters overwrite it without trimming; passing null
	 * to a setter makes that attribute disappear when the object is marshalled.
	 */
	public String getApplid() {
		return applid;
	}

	public void setApplid(String applid) {
		this.applid = applid;
	}

	public String getSysid() {
		return sysid;
	}

	public void setSysid(String sysid) {
		this.sysid = sysid;
	}

	public String getDatesave() {
		return datesave;
	}

	public void setDatesave(String datesave) {
		this.datesave = datesave;
	}

	public String getTimesave() {
		return timesave;
	}

	public void setTimesave(String timesave) {
		this.timesave = timesave;
	}

	public String getDatechange() {
		return datechange;
	}

	public void setDatechange(String datechange) {
		this.datechange = datechange;
	}

	public String getTimechange() {
		return timechange;
	}

	public void setTimechange(String timechange) {
		this.timechange = timechange;
	}

	public String getPauses() {
		return pauses;
	}

	public void setPauses(String pauses) {
		this.pauses = pauses;
	}

	public String getSaves() {
		return saves;
	}

	public void setSaves(String saves) {
		this.saves = saves;
	}

	public String getRecslastsave() {
		return recslastsave;
	}

	public void setRecslastsave(String recslastsave) {
		this.recslastsave = recslastsave;
	}

	public String getRecstotal() {
		return recstotal;
	}

	public void setRecstotal(String recstotal) {
		this.recstotal = recstotal;
	}

	public String getRuntimetotal() {
		return runtimetotal;
	}

	public void setRuntimetotal(String runtimetotal) {
		this.runtimetotal = runtimetotal;
	}

	public String getPausedtotal() {
		return pausedtotal;
	}

	public void setPausedtotal(String pausedtotal) {
		this.pausedtotal = pausedtotal;
	}

	public String getDspacename() {
		return dspacename;
	}

	public void setDspacename(String dspacename) {
		this.dspacename = dspacename;
	}

	public String getDspacefull() {
		return dspacefull;
	}

	public void setDspacefull(String dspacefull) {
		this.dspacefull = dspacefull;
	}

	public String getCmdflowrecs() {
		return cmdflowrecs;
	}

	public void setCmdflowrecs(String cmdflowrecs) {
		this.cmdflowrecs = cmdflowrecs;
	}

	public String getApplMode() {
		return applMode;
	}

	public void setApplMode(String applMode) {
		this.applMode = applMode;
	}

	public String getApplCtxt() {
		return applCtxt;
	}

	public void setApplCtxt(String applCtxt) {
		this.applCtxt = applCtxt;
	}

	public String getApplName() {
		return applName;
	}

	public void setApplName(String applName) {
		this.applName = applName;
	}

	public String getApplVer1() {
		return applVer1;
	}

	public void setApplVer1(String applVer1) {
		this.applVer1 = applVer1;
	}

	public String getApplVer2() {
		return applVer2;
	}

	public void setApplVer2(String applVer2) {
		this.applVer2 = applVer2;
	}

	public String getApplVer3() {
		return applVer3;
	}

	public void setApplVer3(String applVer3) {
		this.applVer3 = applVer3;
	}

	public String getFlagDb2() {
		return flagDb2;
	}

	public void setFlagDb2(String flagDb2) {
		this.flagDb2 = flagDb2;
	}

	public String getFlagIms() {
		return flagIms;
	}

	public void setFlagIms(String flagIms) {
		this.flagIms = flagIms;
	}

	public String getFlagMq() {
		return flagMq;
	}

	public void setFlagMq(String flagMq) {
		this.flagMq = flagMq;
	}

	public String getFlagCpsm() {
		return flagCpsm;
	}

	public void setFlagCpsm(String flagCpsm) {
		this.flagCpsm = flagCpsm;
	}

	public String getFlagNat() {
		return flagNat;
	}

	public void setFlagNat(String flagNat) {
		this.flagNat = flagNat;
	}

	public String getFlagOpt() {
		return flagOpt;
	}

	public void setFlagOpt(String flagOpt) {
		this.flagOpt = flagOpt;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDatestart() {
		return datestart;
	}

	public void setDatestart(String datestart) {
		this.datestart = datestart;
	}

	public String getTimestart() {
		return timestart;
	}

	public void setTimestart(String timestart) {
		this.timestart = timestart;
	}

	public String getCollect() {
		return collect;
	}

	/**
	 * Adding another attribute takes a field with its own XmlAttribute annotation plus a getter
	 * and setter in this same style.
	 */
	public void setCollect(String collect) {
		this.collect = collect;
	}
	
}
