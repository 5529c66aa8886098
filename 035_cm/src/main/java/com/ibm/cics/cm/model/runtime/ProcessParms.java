package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the PROCESSPARMS node
 */
public class ProcessParms extends Node {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 


	public static ProcessParms getOrphanedResourcesReportSet() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPORTSET", "CPSMORPHANS");
		return processParms;
	}


	
	
	/**
	 * Children are written in the order they were added, so the order of addChild calls in each
	 * factory sets the output order.
	 */
	private List<Node> children = new ArrayList<Node>();
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#getName()
	 */
	public String getName() {
		return "PROCESSPARMS";
	}
	
	public List<Node> getChildren() {
		return this.children;
	}

	/**
	 * Constructor for the a CPSM install operation. 
	 * @param force FORCE Tag
	 * @param scope SCOPE Tag
	 * @return
	 */
	public static ProcessParms getInstallForCPSM(String force, String scope) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("FORCE", force);
		CPSMParms cPSMParms = CPSMParms.newCPSMParmsForInstall(scope);
		processParms.addChild(cPSMParms);
		return processParms;
	}
	
	
	/**
	 * Constructor for the a CSD install operation. 
	 * @param quiesce QUIESCE Tag
	 * @param discard DISCARD Tag
	 * @param connectionNames List of connection names
	 * @return
	 */
	public static ProcessParms getInstallForCSD(String quiesce, String discard, String [] connectionNames) {
		ProcessParms processParms = new ProcessParms();
		// DISCARD is added before QUIESCE, and both come before the CSD parameters node.
		processParms.addChild("DISCARD", discard);
		processParms.addChild("QUIESCE", quiesce);
		
		CSDParms cSDParms = CSDParms.newCSDParmsConnectionList(connectionNames);
		processParms.addChild(cSDParms);
		return processParms;
		
	}

	/**
	 * Generate a ProcessPart that will invoke the discard operation.
	 * @param quiesce
	 * @param connectionNames
	 * @return
	 */
	public static ProcessParms getDiscardForCSD(String quiesce, String [] connectionNames) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("QUIESCE", quiesce);		
		CSDParms cSDParms = CSDParms.newCSDParmsConnectionList(connectionNames);
		processParms.addChild(cSDParms);
		return processParms;
	}
	
	/**
	 * Parameters for an add operation that does not replace existing definitions
	 * @return
	 */
	public static ProcessParms getAdd() {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPLACE", "no");
		return processParms;
	}
	
	private void addChild(Node node) {
		children.add(node);
	}
	
	private void addChild(String attributeName, String value) {
		this.children.add(new TagElement(attributeName, value));
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#createElement(com.ibm.cics.cm.model.runtime.Element)
	 */
	public Element createElement(Element parentElement) {
		Element element = parentElement.createChild(getName());
		
		// Each child writes its own element beneath PROCESSPARMS.
		for (Node node : this.children) {
			node.createElement(element);
		}		
		return element;
	}
	
	
	public String toString() {
		return new StringBuilder("ProcessParms").append(children.toString()).toString();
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


	/**
	 * Sets the HASHINGSCOPE, unless the checksum type is NONE. 
	 * @param checksumType 
	 * @return
	 */
	public static ProcessParms getChecksum(String checksumType) {
		ProcessParms processParms = new ProcessParms();
		// The comparison is case-sensitive: only "NONE" exactly suppresses HASHINGSCOPE, and any
		// other value is passed through. A null checksum type throws.
		if (checksumType.compareTo("NONE") != 0) {
			processParms.addChild("HASHINGSCOPE", checksumType);		
		}
		return processParms;
	}




	public static ProcessParms getLimitResults(String value) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("LIMITRESULTS", value);
		return processParms;
	}
	
	/**
	 * Used to request the connection data. 
	 * @param extendedServerInfo
	 * @return
	 */
	public static ProcessParms getExtendedServerInfo(boolean extendedServerInfo) {
		String value = ProcessParms.getInput(extendedServerInfo);		
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("CONNECTIONDATA", value);
		return processParms;
	}
	
	/**
	 * Can be used for limiting the maximum output size
	 * @return
	 */
	public static ProcessParms  getDisplayLimit(String number) {
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("LIMIT", number);
		return processParms;
	}
	
	/**
	 * Just converts to a YES/NO string. 
	 * @param input
	 * @return
	 */
	private static String getInput(boolean input) {
		// False and anything other than true give "NO".
		String value = "NO";
		if (input) {
			value = "YES";
		}
		return value;
	}


	public static ProcessParms getReplace(boolean replace) {		
		ProcessParms processParms = new ProcessParms();
		processParms.addChild("REPLACE", ProcessParms.getInput(replace));
		return processParms;
	}



}
