package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.explorer.tables.model.impl.TablesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TablesFactory extends EFactory {
	
	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TablesFactory eINSTANCE = TablesFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Column Setting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column Setting</em>'.
	 * @generated
	 */
	ColumnSetting createColumnSetting();

	/**
	 * Returns a new object of class '<em>Filter Setting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Filter Setting</em>'.
	 * @generated
	 */
	FilterSetting createFilterSetting();

	/**
	 * Returns a new object of class '<em>Sort Setting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sort Setting</em>'.
	 * @generated
	 */
	SortSetting createSortSetting();

	/**
	 * Returns a new object of class '<em>Table</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table</em>'.
	 * @generated
	 */
	Table createTable();

	/**
	 * Returns a new object of class '<em>IBM Default Table Id</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>IBM Default Table Id</em>'.
	 * @generated
	 */
	IBMDefaultTableId createIBMDefaultTableId();

	/**
	 * Returns a new object of class '<em>Tables</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tables</em>'.
	 * @generated
	 */
	Tables createTables();

	/**
	 * Returns a new object of class '<em>Group Setting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Group Setting</em>'.
	 * @generated
	 */
	GroupSetting createGroupSetting();

	/**
	 * Returns a new object of class '<em>Aggregation Function Setting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Aggregation Function Setting</em>'.
	 * @generated
	 */
	AggregationFunctionSetting createAggregationFunctionSetting();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	TablesPackage getTablesPackage();

}
