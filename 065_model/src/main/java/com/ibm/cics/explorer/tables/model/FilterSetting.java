package com.ibm.cics.explorer.tables.model;

public interface FilterSetting extends ITableSetting {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getFilterSetting_Value()
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.FilterSetting#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Operator</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.cics.explorer.tables.model.FilterOperator}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operator</em>' attribute.
	 * @see com.ibm.cics.explorer.tables.model.FilterOperator
	 * @see #setOperator(FilterOperator)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getFilterSetting_Operator()
	 * @generated
	 */
	FilterOperator getOperator();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.FilterSetting#getOperator <em>Operator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operator</em>' attribute.
	 * @see com.ibm.cics.explorer.tables.model.FilterOperator
	 * @see #getOperator()
	 * @generated
	 */
	void setOperator(FilterOperator value);
}
