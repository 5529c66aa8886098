package com.ibm.cics.explorer.tables.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Tables extends EObject {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Tables</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.Table}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tables</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTables_Tables()
	 * @generated
	 */
	EList<Table> getTables();

	/**
	 * Returns the value of the '<em><b>Ibm Default Table Ids</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.cics.explorer.tables.model.IBMDefaultTableId}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ibm Default Table Ids</em>' containment reference list.
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getTables_IbmDefaultTableIds()
	 * @generated
	 */
	EList<IBMDefaultTableId> getIbmDefaultTableIds();
}
