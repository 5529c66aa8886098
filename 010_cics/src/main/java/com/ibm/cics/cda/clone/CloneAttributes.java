/*
 * Holds the target values for cloning a CICS subsystem, paired with the subsystem being cloned.
 * The applid, sysid, MAS name and description setters each store their value and also copy it into
 * a name-keyed map under APPLID, SYSID, NAME and DESCRIPTION. The start policy is kept only in its
 * field. isReady reports whether the values it needs are present.
 */
package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("nls")
public class CloneAttributes {

	private String newApplid;
	private StartPolicy newStartPolicy;

	private String newCICSSysid;
	private String newMasName;
	private String newDescription;
	private final CICSSubSystem oldCICS;
	/**
	 * getMASAttributes returns this map itself, not a copy, so any caller's changes to it show up
	 * here.
	 */
	private Map<String, String> masAttributes = new HashMap<String, String>();
	private String version;
	private String plexName;

	public CloneAttributes(CICSSubSystem oldCICS, String newApplid, String newCICSSysid, StartPolicy newStartPolicy,
			String newMasName, String newDescription) {
		this.oldCICS = oldCICS;
		this.newStartPolicy = newStartPolicy;
		setNewApplid(newApplid);
		setNewCICSSysid(newCICSSysid);
		setNewMasName(newMasName);
		setDescription(newDescription);

	}

	/**
	 * Leaves every new value null and the map empty, so isReady stays false until the setters are
	 * called.
	 */
	public CloneAttributes(CICSSubSystem cicsSubSystem) {
		this.oldCICS = cicsSubSystem;
	}

	public String getNewApplid() {
		return newApplid;
	}

	public StartPolicy getNewStartPolicy() {
		return newStartPolicy;
	}

	public String getNewCICSSysid() {
		return newCICSSysid;
	}

	public String getNewMasName() {
		return newMasName;
	}

	public void setNewMasName(String newMasName) {
		this.newMasName = newMasName;
		masAttributes.put("NAME", newMasName);
	}

	public String getNewDescription() {
		return newDescription;
	}

	public void setDescription(String newDescription) {
		this.newDescription = newDescription;
		masAttributes.put("DESCRIPTION", newDescription);
	}

	public CICSSubSystem getOldCICS() {
		return oldCICS;
	}

	/**
	 * Unlike the other setters, this one adds no entry to the map.
	 */
	public void setNewStartPolicy(StartPolicy startPolicy) {
		this.newStartPolicy = startPolicy;

	}

	public void setNewApplid(String newApplid) {
		this.newApplid = newApplid;
		masAttributes.put("APPLID", newApplid);

	}

	public void setNewCICSSysid(String newCICSSysid) {
		this.newCICSSysid = newCICSSysid;
		masAttributes.put("SYSID", newCICSSysid);
	}

	public Map<String, String> getMASAttributes() {
		return masAttributes;
	}

	/**
	 * True when all required attributes are set.
	 * 
	 */
	public boolean isReady() {
		// Description is not checked, so an empty description still counts as ready.
		boolean complete = (StringUtil.hasContent(getNewApplid()));
		complete &= (StringUtil.hasContent(getNewCICSSysid()));
		complete &= (StringUtil.hasContent(getNewMasName()));
		complete &= ((getNewStartPolicy() != null));
		return complete;
	}

}
