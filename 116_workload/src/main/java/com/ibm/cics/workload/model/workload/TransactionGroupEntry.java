package com.ibm.cics.workload.model.workload;

/**
 * A representation of the model object '<em><b>Transaction Group Entry</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getWorkloadsModel <em>Workloads Model</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getPseudoConversationalMode <em>Pseudo Conversational Mode</em>}</li>
 * </ul>
 * </p>
 */
public interface TransactionGroupEntry extends Creatable {
	
	/**
	 * Holds the licence notice as a compile-time constant so it is carried in the class file;
	 * nothing in this interface reads it.
	 */
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * Returns the value of the '<em><b>Workloads Model</b></em>' reference.
	 * @return the value of the '<em>Workloads Model</em>' reference.
	 * @see #setWorkloadsModel(WorkloadsModel)
	 */
	WorkloadsModel getWorkloadsModel();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getWorkloadsModel <em>Workloads Model</em>}' reference.
	 * @param value the new value of the '<em>Workloads Model</em>' reference.
	 * @see #getWorkloadsModel()
	 */
	void setWorkloadsModel(WorkloadsModel value);

	/**
	 * Returns the value of the '<em><b>Group</b></em>' reference.
	 * @return the value of the '<em>Group</em>' reference.
	 * @see #setGroup(TransactionGroup)
	 */
	TransactionGroup getGroup();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getGroup <em>Group</em>}' reference.
	 * @param value the new value of the '<em>Group</em>' reference.
	 * @see #getGroup()
	 */
	void setGroup(TransactionGroup value);

	/**
	 * Returns the value of the '<em><b>Transaction</b></em>' attribute.
	 * @return the value of the '<em>Transaction</em>' attribute.
	 * @see #setTransaction(String)
	 */
	String getTransaction();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getTransaction <em>Transaction</em>}' attribute.
	 * @param value the new value of the '<em>Transaction</em>' attribute.
	 * @see #getTransaction()
	 */
	void setTransaction(String value);

	/**
	 * Returns the value of the '<em><b>Pseudo Conversational Mode</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.cics.workload.model.workload.PseudoConversationalMode}.
	 * @return the value of the '<em>Pseudo Conversational Mode</em>' attribute.
	 * @see com.ibm.cics.workload.model.workload.PseudoConversationalMode
	 * @see #setPseudoConversationalMode(PseudoConversationalMode)
	 */
	PseudoConversationalMode getPseudoConversationalMode();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.TransactionGroupEntry#getPseudoConversationalMode <em>Pseudo Conversational Mode</em>}' attribute.
	 * @param value the new value of the '<em>Pseudo Conversational Mode</em>' attribute.
	 * @see com.ibm.cics.workload.model.workload.PseudoConversationalMode
	 * @see #getPseudoConversationalMode()
	 */
	void setPseudoConversationalMode(PseudoConversationalMode value);

} // TransactionGroupEntry
