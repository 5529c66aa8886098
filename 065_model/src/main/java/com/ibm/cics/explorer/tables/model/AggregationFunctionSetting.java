package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.model.AggregationFunction;

public interface AggregationFunctionSetting extends ITableSetting {

	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Aggregation Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregation Function</em>' attribute.
	 * @see com.ibm.cics.model.AggregationFunction
	 * @see #setAggregationFunction(AggregationFunction)
	 * @see com.ibm.cics.explorer.tables.model.TablesPackage#getAggregationFunctionSetting_AggregationFunction()
	 * @generated
	 */
	AggregationFunction getAggregationFunction();

	/**
	 * Sets the value of the '{@link com.ibm.cics.explorer.tables.model.AggregationFunctionSetting#getAggregationFunction <em>Aggregation Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Aggregation Function</em>' attribute.
	 * @see com.ibm.cics.model.AggregationFunction
	 * @see #getAggregationFunction()
	 * @generated
	 */
	void setAggregationFunction(AggregationFunction value);
	
}
