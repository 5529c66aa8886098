package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.emf.ecore.EObject;

public interface ITableSetting extends EObject {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute</em>' attribute.
	 * @see #setAttribute(ICICSAttribute)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getITableSetting_Attribute()
	 * @generated
	 */
	ICICSAttribute getAttribute();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.ITableSetting#getAttribute <em>Attribute</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute</em>' attribute.
	 * @see #getAttribute()
	 * @generated
	 */
	void setAttribute(ICICSAttribute value);
}
