package com.ibm.cics.workload.model.workload;

import com.ibm.cics.model.CICSRelease;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Workloads Model</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getSpecifications <em>Specifications</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getGroups <em>Groups</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getRules <em>Rules</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getTransactionGroups <em>Transaction Groups</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getTargetSpecification <em>Target Specification</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getSaveErrors <em>Save Errors</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getSystemGroups <em>System Groups</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getSystems <em>Systems</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getRouterCommands <em>Router Commands</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getModelCompatibility <em>Model Compatibility</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getTransactionGroupEntries <em>Transaction Group Entries</em>}</li>
 * </ul>
 * </p>
 */
public interface WorkloadsModel extends EObject {
	
	/**
	 * Licence notice as a compile-time constant; the model interface never reads it.
	 */
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * Returns the value of the '<em><b>Specifications</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.Specification}.
	 * @return the value of the '<em>Specifications</em>' reference list.
	 */
	EList<Specification> getSpecifications();

	/**
	 * Returns the value of the '<em><b>Groups</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.Group}.
	 * @return the value of the '<em>Groups</em>' reference list.
	 */
	EList<Group> getGroups();

	/**
	 * Returns the value of the '<em><b>Rules</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.Rule}.
	 * @return the value of the '<em>Rules</em>' reference list.
	 */
	EList<Rule> getRules();

	/**
	 * Returns the value of the '<em><b>Transaction Groups</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.TransactionGroup}.
	 * @return the value of the '<em>Transaction Groups</em>' reference list.
	 */
	EList<TransactionGroup> getTransactionGroups();

	/**
	 * Returns the value of the '<em><b>Target Specification</b></em>' reference.
	 * @return the value of the '<em>Target Specification</em>' reference.
	 * @see #setTargetSpecification(Specification)
	 */
	Specification getTargetSpecification();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getTargetSpecification <em>Target Specification</em>}' reference.
	 * @param value the new value of the '<em>Target Specification</em>' reference.
	 * @see #getTargetSpecification()
	 */
	void setTargetSpecification(Specification value);

	/**
	 * Returns the value of the '<em><b>Save Errors</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.SaveError}.
	 * @return the value of the '<em>Save Errors</em>' reference list.
	 */
	EList<SaveError> getSaveErrors();

	/**
	 * Returns the value of the '<em><b>System Groups</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.SystemGroup}.
	 * @return the value of the '<em>System Groups</em>' reference list.
	 */
	EList<SystemGroup> getSystemGroups();

	/**
	 * Returns the value of the '<em><b>Systems</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.System}.
	 * @return the value of the '<em>Systems</em>' reference list.
	 */
	EList<System> getSystems();

	/**
	 * Returns the value of the '<em><b>Router Commands</b></em>' list.
	 * The list contents are of type {@link org.eclipse.emf.common.command.Command}.
	 * @return the value of the '<em>Router Commands</em>' list.
	 */
	EList<Command> getRouterCommands();

	/**
	 * Returns the value of the '<em><b>Model Compatibility</b></em>' attribute.
	 * @return the value of the '<em>Model Compatibility</em>' attribute.
	 * @see com.ibm.cics.model.CICSRelease
	 * @see #setModelCompatibility(CICSRelease)
	 */
	CICSRelease getModelCompatibility();

	/**
	 * Sets the value of the '{@link com.ibm.cics.workload.model.workload.WorkloadsModel#getModelCompatibility <em>Model Compatibility</em>}' attribute.
	 * @param value the new value of the '<em>Model Compatibility</em>' attribute.
	 * @see com.ibm.cics.model.CICSRelease
	 * @see #getModelCompatibility()
	 */
	void setModelCompatibility(CICSRelease value);

	/**
	 * Returns the value of the '<em><b>Transaction Group Entries</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.cics.workload.model.workload.TransactionGroupEntry}.
	 * @return the value of the '<em>Transaction Group Entries</em>' reference list.
	 */
	EList<TransactionGroupEntry> getTransactionGroupEntries();

} // WorkloadsModel
