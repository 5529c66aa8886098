/*
 * Builds the PROCESSPARMS part of a request. Each static factory creates a fresh instance, adds
 * its children in a fixed order and returns it. A child is either a simple TagElement name/value
 * pair or a nested Node such as CPSMParms or CSDParms. Because addChild is private, only these
 * factories can fill an instance. createElement then writes each child under one PROCESSPARMS
 * element, in the order it was added.
 */
package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.List;

public class ProcessParms extends Node {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	
	/**
	 * The report-set factories differ only in the REPORTSET value, and each yields exactly one
	 * child.
	 */
	public static ProcessParms getOrphanedResourcesReportSet() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPORTSET", "CPSMORPHANS");
		return processParms;
	}

	@Override
	public String getName() {
		return "PROCESSPARMS";
	}

	/**
	 * This list keeps insertion order, and createElement writes children in that order. For
	 * example, getInstallForCSD emits DISCARD, then QUIESCE, then the CSD connection parameters.
	 */
	private List<Node> children = new ArrayList<Node>();
	
	/**
	 * Emits FORCE first, then the nested install parameters built from scope by CPSMParms.
	 */
	public static ProcessParms getInstallForCPSM(String force, String scope) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("FORCE", force);
		CPSMParms cPSMParms = CPSMParms.newCPSMParmsForInstall(scope);
		processParms.addChild(cPSMParms);
		return processParms;
	}
	/**
	 * The tags are added DISCARD first, then QUIESCE, which is not the order of the parameters.
	 * The connection-name list follows them as a nested CSDParms node.
	 */
	public static ProcessParms getInstallForCSD(String quiesce, String discard, String[] connectionNames) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("DISCARD", discard);
		processParms.addChild("QUIESCE", quiesce);
		CSDParms cSDParms = CSDParms.newCSDParmsConnectionList(connectionNames);
		processParms.addChild(cSDParms);
		return processParms;
	}
	/**
	 * Same shape as getInstallForCSD, but with no DISCARD tag.
	 */
	public static ProcessParms getDiscardForCSD(String quiesce,  String[] connectionNames){
	  ProcessParms processParms = new ProcessParms();
	  processParms.addChild("QUIESCE", quiesce);
	  CSDParms cSDParms = CSDParms.newCSDParmsConnectionList(connectionNames);
	  processParms.addChild(cSDParms);
	  return processParms;
	
	}
	/**
	 * The REPLACE value here is the literal lowercase "no", while getReplace(false) produces "NO".
	 */
	public static ProcessParms getAdd(){
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPLACE", "no");
		return processParms;
	}
		
	private void addChild(Node node) {
		children.add(node);
	}

	private void addChild(String attributeName, String value) {
		children.add(new TagElement(attributeName,value));
	}

	@Override
	public Element createElement(Element parentElement) {
		// The PROCESSPARMS element is created even when there are no children. For example,
		// getChecksum("NONE") produces an empty element.
		Element element = parentElement.createChild(this.getName());
		for (Node node : children) {
			node.createElement(element);
		}
		return element;
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append("ProcessParms").append(children.toString()).toString();
	}

	
	public static ProcessParms getSharedResourcesReportSet() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPORTSET", "CPSMSHARED");
		return processParms;
	}

	public static ProcessParms getDuplicateResourcesByNameAndTypeReportSet() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPORTSET", "DUPLICATENAMES");
		return processParms;
	}

	public static ProcessParms getUniqueNamesReportSet() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPORTSET", "UNIQUENAMES");
		return processParms;
	}

	public static ProcessParms getChecksum(String checksumType) {
		ProcessParms processParms = new ProcessParms();
		// The test is an exact, case-sensitive string comparison. Only "NONE" suppresses
		// HASHINGSCOPE, so "none" is still sent as a scope. A null checksumType throws
		// NullPointerException.
		if (checksumType.compareTo("NONE") !=0) {
			processParms.addChild("HASHINGSCOPE", checksumType);
		}
		return processParms;
	}
	
	public static ProcessParms getLimitResults(String value) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("LIMITRESULTS", value);
		return processParms;
	}
	
	public static ProcessParms getExtendedServerInfo(boolean input) {
		String value = getInput(input);
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("CONNECTIONDATA", value);
		return processParms;
	}

	/**
	 * Maps true to "YES" and false to "NO". It is shared by getExtendedServerInfo and getReplace.
	 */
	private static String getInput(boolean input) {
		String value ="NO";
		if (input == true) {
			value = "YES";
		}
		return value;
	}

	public static ProcessParms getReplace(boolean input) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPLACE", getInput(input));
		return processParms;
	}

}
