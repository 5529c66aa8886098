/*
 * Holds the datasets for one region as single Dataset fields and two Dataset lists, along with a
 * set of SIT override strings, a list of EYUPARM strings and a map of disposition strings keyed by
 * DD name. Callers fill it through setters and read it back through getters, and nothing is
 * derived. The override set starts null, so one of the setSitOverides overloads must run before
 * either addSitOverides overload.
 */
package com.ibm.cics.cda.comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A class to group together all of the datasets referenced in the JCL, or needed by the CICS
 * region.
 */
public class CICSDatasets {

	// Name and allocated flag pairs.
	private List<Dataset> steplib;
	/**
	 * Both list setters store the caller's list itself, so later changes to that list show through
	 * the getter.
	 */
	private List<Dataset> dfhrpl;
	private Dataset dfhcsd;
	private Dataset dfhgcd;
	private Dataset dfhlrq;
	private Dataset dfhintra;
	private Dataset dfhlcd;
	private Dataset dfhtemp;
	private Dataset dfhauxt;
	private Dataset dfhbuxt;
	private Dataset dfhdumpa;
	private Dataset dfhdumpb;
	private Dataset dfhcxrf;
	private Dataset logusr;
	private Dataset msgusr;
	private Dataset plimsg;
	private Dataset cout;
	private Dataset cwbo;
	/**
	 * Null until a setSitOverides call. As a HashSet it drops duplicate overrides and keeps no
	 * order.
	 */
	private Set<String> sitOverides;

	private Dataset eyudrep;
	private Dataset eyulog;

	/**
	 * Null until setEyuparm runs. The array overload builds a new list, while the list overload
	 * keeps the caller's list.
	 */
	private List <String> eyuparm;

	/**
	 * Keyed by DD name.
	 */
	private Map<String, String> datasetDisp = new HashMap<String, String>();

	/**
	 * Returns null for a DD name that was never given a disposition.
	 */
	public String getDisp(String ddName) {
		return datasetDisp.get(ddName);
	}

	/**
	 * A second call for the same DD name replaces the earlier disposition.
	 */
	public void setDisp(String ddName, String disposition) {
		datasetDisp.put(ddName, disposition);
	}

	public List<Dataset> getSteplib() {
		return steplib;
	}

	public void setSteplib(List<Dataset> steplib) {
		this.steplib = steplib;
	}

	public List<Dataset> getDfhrpl() {
		return dfhrpl;
	}

	public void setDfhrpl(List<Dataset> dfhrpl) {
		this.dfhrpl = dfhrpl;
	}

	public Dataset getDfhcsd() {
		return dfhcsd;
	}

	public void setDfhcsd(Dataset dfhcsd) {
		this.dfhcsd = dfhcsd;
	}

	public Dataset getDfhgcd() {
		return dfhgcd;
	}

	public void setDfhgcd(Dataset dfhgcd) {
		this.dfhgcd = dfhgcd;
	}

	public Dataset getDfhlrq() {
		return dfhlrq;
	}

	public void setDfhlrq(Dataset dfhlrq) {
		this.dfhlrq = dfhlrq;
	}

	public Dataset getDfhintra() {
		return dfhintra;
	}

	public void setDfhintra(Dataset dfhintra) {
		this.dfhintra = dfhintra;
	}

	public Dataset getDfhlcd() {
		return dfhlcd;
	}

	public void setDfhlcd(Dataset dfhlcd) {
		this.dfhlcd = dfhlcd;
	}

	public Dataset getDfhtemp() {
		return dfhtemp;
	}

	public void setDfhtemp(Dataset dfhtemp) {
		this.dfhtemp = dfhtemp;
	}

	public Dataset getDfhauxt() {
		return dfhauxt;
	}

	public void setDfhauxt(Dataset dfhauxt) {
		this.dfhauxt = dfhauxt;
	}

	public Dataset getDfhbuxt() {
		return dfhbuxt;
	}

	public void setDfhbuxt(Dataset dfhbuxt) {
		this.dfhbuxt = dfhbuxt;
	}

	public Dataset getDfhdumpa() {
		return dfhdumpa;
	}

	public void setDfhdumpa(Dataset dfhdumpa) {
		this.dfhdumpa = dfhdumpa;
	}

	public Dataset getDfhdumpb() {
		return dfhdumpb;
	}

	public void setDfhdumpb(Dataset dfhdumpb) {
		this.dfhdumpb = dfhdumpb;
	}

	public Dataset getDfhcxrf() {
		return dfhcxrf;
	}

	public void setDfhcxrf(Dataset dfhcxrf) {
		this.dfhcxrf = dfhcxrf;
	}

	public Dataset getLogusr() {
		return logusr;
	}

	public void setLogusr(Dataset logusr) {
		this.logusr = logusr;
	}

	public Dataset getMsgusr() {
		return msgusr;
	}

	public void setMsgusr(Dataset msgusr) {
		this.msgusr = msgusr;
	}

	public Dataset getPlimsg() {
		return plimsg;
	}

	public void setPlimsg(Dataset plimsg) {
		this.plimsg = plimsg;
	}

	public Dataset getCout() {
		return cout;
	}

	public void setCout(Dataset cout) {
		this.cout = cout;
	}

	public Dataset getCwbo() {
		return cwbo;
	}

	public void setCwbo(Dataset cwbo) {
		this.cwbo = cwbo;
	}

	public Dataset getEyudrep() {
		return eyudrep;
	}

	public void setEyudrep(Dataset eyudrep) {
		this.eyudrep = eyudrep;
	}

	public Dataset getEyulog() {
		return eyulog;
	}

	public void setEyulog(Dataset eyulog) {
		this.eyulog = eyulog;
	}

	/**
	 * Returns the live set, so adding to it changes this object.
	 */
	public Set<String> getSitOverides() {
		return sitOverides;
	}

	/**
	 * Starts a fresh set and fills it from the array, so earlier overrides are discarded; passing
	 * ["A","A","B"] leaves two entries.
	 */
	public void setSitOverides(String[] sitOverides) {
		this.sitOverides = new HashSet<String>();
		addSitOverides(sitOverides);
	}

	public void setSitOverides(List<String> sitOverides) {
		this.sitOverides = new HashSet<String>(sitOverides);
	}

	/**
	 * Adds to the set made by a setter; if called first, it throws NullPointerException because
	 * the field is still null.
	 */
	public void addSitOverides(List<String> sitOverides) {
		this.sitOverides.addAll(sitOverides);
	}

	public void addSitOverides(String[] sitOverides) {
		for (String override : sitOverides) {
			this.sitOverides.add(override);
		}
	}

	public List<String> getEyuparm() {
		return eyuparm;
	}

	public void setEyuparm(List<String> eyuparm) {
		this.eyuparm = eyuparm;
	}

	public void setEyuparm(String[] eyuparm) {
		this.eyuparm = new ArrayList<String>();
		for (String parm : eyuparm) {
			this.eyuparm.add(parm);
		}
	}
}
