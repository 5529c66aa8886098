package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.ICICSType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Table extends EObject {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_Name()
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.Table#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(ICICSType)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_Type()
	 * @generated
	 */
	ICICSType getType();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.Table#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 * @generated
	 */
	void setType(ICICSType value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_Id()
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.Table#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Column Settings</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.ColumnSetting}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Column Settings</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_ColumnSettings()
	 * @generated
	 */
	EList<ColumnSetting> getColumnSettings();

	/**
	 * Returns the value of the '<em><b>Filter Settings</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.FilterSetting}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Filter Settings</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_FilterSettings()
	 * @generated
	 */
	EList<FilterSetting> getFilterSettings();

	/**
	 * Returns the value of the '<em><b>Sort Settings</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.SortSetting}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sort Settings</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_SortSettings()
	 * @generated
	 */
	EList<SortSetting> getSortSettings();

	/**
	 * Returns the value of the '<em><b>Group Settings</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.GroupSetting}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Group Settings</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_GroupSettings()
	 * @generated
	 */
	EList<GroupSetting> getGroupSettings();

	/**
	 * Returns the value of the '<em><b>Aggregation Function Settings</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.AggregationFunctionSetting}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregation Function Settings</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_AggregationFunctionSettings()
	 * @generated
	 */
	EList<AggregationFunctionSetting> getAggregationFunctionSettings();
	
	/**
	 * Returns whether the table is expanded.
	 * @return the value of the '<em>Expanded</em>' attribute.
	 */
	public boolean isExpanded();
	
	/**
	 * Sets if the table should be expanded.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param expanded the new value of the '<em>Expanded</em>' attribute.
	 * @see #isExpanded()
	 * @generated
	 */
	public void setExpanded(boolean expanded);

	/**
	 * Returns the value of the '<em><b>Aggregated</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregated</em>' attribute.
	 * @see #setAggregated(boolean)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTable_Aggregated()
	 * @generated
	 */
	public boolean isAggregated();

	/**
	 * Sets if the table should be aggregated.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param aggregated the new value of the '<em>Aggregated</em>' attribute.
	 * @see #isAggregated()
	 * @generated
	 */
	public void setAggregated(boolean aggregated);
	
}
