/*
 * Child element of a CICS subsystem holding one start policy value and its type; the value is also
 * exposed as a one-entry attribute map keyed by the type.
 */
package com.ibm.cics.cda.discovery.model;

import java.util.HashMap;
import java.util.Map;

public class StartPolicy implements IChild {

	/**
	 * Both getAttributes and getPrimaryAttributes return this same mutable map.
	 */
	private Map<String, Object> attributes = new HashMap<String, Object>();
	private String value;
	private String type;
	/**
	 * Stays null until setCICSSubSystem is called, so getParent returns null for policies made
	 * with the two-argument constructor.
	 */
	private CICSSubSystem cicsSubSystem;
	
	public StartPolicy(String startPolicy, String startPolicyType) {
		attributes.put(startPolicyType, startPolicy);
		type = startPolicyType;
		value = startPolicy;
	}
	
	public StartPolicy(String startPolicy, String startPolicyType, CICSSubSystem cicsSubSystem) {
		this(startPolicy, startPolicyType);
		setCICSSubSystem(cicsSubSystem);
	}
	
	@Override
	public Map<String, Object> getPrimaryAttributes() {
		return attributes;
	}

	@Override
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	@Override
	public String getFileType() {
		return "start-policy";
	}

	@Override
	public String getName() {
		return "start-policy";
	}

	public String getType() {
		return type;
	}
	
	public String getValue()
	{
		return value;
	}

	@Override
	public CICSSubSystem getParent() {
		return cicsSubSystem;
	}

	public void setCICSSubSystem(CICSSubSystem cicsSubSystem) {
		this.cicsSubSystem = cicsSubSystem;
	}
	
	@Override
	public String getFileName() {
		return getName();
	}
}
