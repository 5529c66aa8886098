package com.ibm.cics.explorer.tables.model;

public interface SortSetting extends ITableSetting {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.cics.explorer.tables.model.SortDirection}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Direction</em>' attribute.
	 * @see com.ibm.cics.explorer.tables.model.SortDirection
	 * @see #setDirection(SortDirection)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getSortSetting_Direction()
	 * @generated
	 */
	SortDirection getDirection();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.SortSetting#getDirection <em>Direction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Direction</em>' attribute.
	 * @see com.ibm.cics.explorer.tables.model.SortDirection
	 * @see #getDirection()
	 * @generated
	 */
	void setDirection(SortDirection value);
}
