/*
 * Holds the attributes of one resource affinity: the function and resource type, the owning group,
 * transaction, program and region, plus flags for terminal, BTS and 3270-link transactions. Values
 * are set through setters and the is-prefixed methods, and the flags are read back as display
 * strings.
 */
package com.ibm.cics.ia.model;

/**
 * Holds information for the resource affinity
 */
public class Affinity {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";		
	
	String function;
	String resourceType;
	AffinityGroup affinityTransactionGroup;
	
	boolean isTerminalTransaction;
	boolean isBTSTask;
	boolean isLink3270transaction;
	int numberOfTimesCICSCommandCalled;
	
	/**
	 * Reference to the transaction.
	 */
	Transaction transaction;
	/**
	 * Reference to the program.
	 */
	public Program program;

	private Region region;
	
	/**
	 * Each flag getter returns this marker when its flag is set and an empty string otherwise, so
	 * a cleared flag shows as blank rather than as a "no" value.
	 */
	private static final String YES = "Y";
	
	public void setRegion(Region region) {
		this.region = region;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}
	
	public void setFunction(String function) {
		this.function = function;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * Despite the is prefix, these three methods set a flag rather than report one, and the
	 * matching get methods read it back.
	 */
	public void isTerminalTransaction(boolean terminalTransaction) {
		isTerminalTransaction = terminalTransaction;
	}

	public void isBTSTask(boolean btsTask) {
		isBTSTask = btsTask;
	}

	public void isLink3270Transaction(boolean link3270Transaction) {
		isLink3270transaction = link3270Transaction;
	}
	
	public String getTerminalTransaction() {
		return isTerminalTransaction ? YES : "";
	}
	
	public String getBTSTask() {
		return isBTSTask ? YES : "";
	}
	
	public String getLink3270() {
		return isLink3270transaction ? YES : "";
	}
	

}
