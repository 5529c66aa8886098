package com.ibm.cics.explorer.tables.model;

import com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TablesPackage extends EPackage {
	
	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights -"
			+ " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/explorer/tables"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "model"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TablesPackage eINSTANCE = TablesPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.ITableSettingImpl <em>ITable Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.ITableSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getITableSetting()
	 * @generated
	 */
	int ITABLE_SETTING = 8;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITABLE_SETTING__ATTRIBUTE = 0;

	/**
	 * The number of structural features of the '<em>ITable Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITABLE_SETTING_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>ITable Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ITABLE_SETTING_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.ColumnSettingImpl <em>Column Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.ColumnSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getColumnSetting()
	 * @generated
	 */
	int COLUMN_SETTING = 0;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_SETTING__ATTRIBUTE = ITABLE_SETTING__ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Width</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_SETTING__WIDTH = ITABLE_SETTING_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Column Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_SETTING_FEATURE_COUNT = ITABLE_SETTING_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Column Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_SETTING_OPERATION_COUNT = ITABLE_SETTING_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.FilterSettingImpl <em>Filter Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.FilterSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getFilterSetting()
	 * @generated
	 */
	int FILTER_SETTING = 1;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_SETTING__ATTRIBUTE = ITABLE_SETTING__ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_SETTING__VALUE = ITABLE_SETTING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_SETTING__OPERATOR = ITABLE_SETTING_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Filter Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_SETTING_FEATURE_COUNT = ITABLE_SETTING_FEATURE_COUNT + 2;

	/**
	 * The number of operations of the '<em>Filter Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_SETTING_OPERATION_COUNT = ITABLE_SETTING_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.SortSettingImpl <em>Sort Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.SortSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getSortSetting()
	 * @generated
	 */
	int SORT_SETTING = 2;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SORT_SETTING__ATTRIBUTE = ITABLE_SETTING__ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Direction</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SORT_SETTING__DIRECTION = ITABLE_SETTING_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Sort Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SORT_SETTING_FEATURE_COUNT = ITABLE_SETTING_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Sort Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SORT_SETTING_OPERATION_COUNT = ITABLE_SETTING_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.TableImpl <em>Table</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.TableImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTable()
	 * @generated
	 */
	int TABLE = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__TYPE = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__ID = 2;

	/**
	 * The feature id for the '<em><b>Column Settings</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__COLUMN_SETTINGS = 3;

	/**
	 * The feature id for the '<em><b>Filter Settings</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__FILTER_SETTINGS = 4;

	/**
	 * The feature id for the '<em><b>Sort Settings</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__SORT_SETTINGS = 5;

	/**
	 * The feature id for the '<em><b>Group Settings</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__GROUP_SETTINGS = 6;

	/**
	 * The feature id for the '<em><b>Aggregation Function Settings</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__AGGREGATION_FUNCTION_SETTINGS = 7;

	/**
	 * The feature id for the '<em><b>Expanded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__EXPANDED = 8;

	/**
	 * The feature id for the '<em><b>Aggregated</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE__AGGREGATED = 9;

	/**
	 * The number of structural features of the '<em>Table</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_FEATURE_COUNT = 10;

	/**
	 * The number of operations of the '<em>Table</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.IBMDefaultTableIdImpl <em>IBM Default Table Id</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.IBMDefaultTableIdImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getIBMDefaultTableId()
	 * @generated
	 */
	int IBM_DEFAULT_TABLE_ID = 4;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IBM_DEFAULT_TABLE_ID__ID = 0;

	/**
	 * The number of structural features of the '<em>IBM Default Table Id</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IBM_DEFAULT_TABLE_ID_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>IBM Default Table Id</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IBM_DEFAULT_TABLE_ID_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.TablesImpl <em>Tables</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTables()
	 * @generated
	 */
	int TABLES = 5;

	/**
	 * The feature id for the '<em><b>Tables</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLES__TABLES = 0;

	/**
	 * The feature id for the '<em><b>Ibm Default Table Ids</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLES__IBM_DEFAULT_TABLE_IDS = 1;

	/**
	 * The number of structural features of the '<em>Tables</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLES_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Tables</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLES_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.GroupSettingImpl <em>Group Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.GroupSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getGroupSetting()
	 * @generated
	 */
	int GROUP_SETTING = 6;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP_SETTING__ATTRIBUTE = ITABLE_SETTING__ATTRIBUTE;

	/**
	 * The number of structural features of the '<em>Group Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP_SETTING_FEATURE_COUNT = ITABLE_SETTING_FEATURE_COUNT + 0;

	/**
	 * The number of operations of the '<em>Group Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP_SETTING_OPERATION_COUNT = ITABLE_SETTING_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.impl.AggregationFunctionSettingImpl <em>Aggregation Function Setting</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.AggregationFunctionSettingImpl
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getAggregationFunctionSetting()
	 * @generated
	 */
	int AGGREGATION_FUNCTION_SETTING = 7;

	/**
	 * The feature id for the '<em><b>Attribute</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AGGREGATION_FUNCTION_SETTING__ATTRIBUTE = ITABLE_SETTING__ATTRIBUTE;

	/**
	 * The feature id for the '<em><b>Aggregation Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION = ITABLE_SETTING_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Aggregation Function Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AGGREGATION_FUNCTION_SETTING_FEATURE_COUNT = ITABLE_SETTING_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Aggregation Function Setting</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int AGGREGATION_FUNCTION_SETTING_OPERATION_COUNT = ITABLE_SETTING_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.SortDirection <em>Sort Direction</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.SortDirection
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getSortDirection()
	 * @generated
	 */
	int SORT_DIRECTION = 9;

	/**
	 * The meta object id for the '{@link com.ibm.cics.explorer.tables.model.FilterOperator <em>Filter Operator</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.FilterOperator
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getFilterOperator()
	 * @generated
	 */
	int FILTER_OPERATOR = 10;

	/**
	 * The meta object id for the '<em>ICICS Attribute</em>' data type.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is ICICSAttribute,
	 * you can set a breakpoint on the corresponding method here.
	 * </p>
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.model.ICICSAttribute
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getICICSAttribute()
	 * @generated
	 */
	int ICICS_ATTRIBUTE = 11;

	/**
	 * The meta object id for the '<em>Aggregation Function</em>' data type.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is AggregationFunction,
	 * you can set a breakpoint on the corresponding method here.
	 * </p>
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.model.AggregationFunction
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getAggregationFunction()
	 * @generated
	 */
	int AGGREGATION_FUNCTION = 12;

	/**
	 * The meta object id for the '<em>ICICS Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is ICICSType,
	 * you can set a breakpoint on the corresponding method here.
	 * </p>
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.model.ICICSType
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getICICSType()
	 * @generated
	 */
	int ICICS_TYPE = 13;

	/**
	 * The meta object id for the '<em>Translateable Name</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTranslateableName()
	 * @generated
	 */
	int TRANSLATEABLE_NAME = 14;

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.ColumnSetting <em>Column Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.ColumnSetting
	 * @generated
	 */
	EClass getColumnSetting();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.ColumnSetting#getWidth <em>Width</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Width</em>'.
	 * @see com.ibm.cics.explorer.tables.model.ColumnSetting#getWidth()
	 * @see #getColumnSetting()
	 * @generated
	 */
	EAttribute getColumnSetting_Width();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.FilterSetting <em>Filter Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Filter Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.FilterSetting
	 * @generated
	 */
	EClass getFilterSetting();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.FilterSetting#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.ibm.cics.explorer.tables.model.FilterSetting#getValue()
	 * @see #getFilterSetting()
	 * @generated
	 */
	EAttribute getFilterSetting_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.FilterSetting#getOperator <em>Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator</em>'.
	 * @see com.ibm.cics.explorer.tables.model.FilterSetting#getOperator()
	 * @see #getFilterSetting()
	 * @generated
	 */
	EAttribute getFilterSetting_Operator();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.SortSetting <em>Sort Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sort Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.SortSetting
	 * @generated
	 */
	EClass getSortSetting();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.SortSetting#getDirection <em>Direction</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Direction</em>'.
	 * @see com.ibm.cics.explorer.tables.model.SortSetting#getDirection()
	 * @see #getSortSetting()
	 * @generated
	 */
	EAttribute getSortSetting_Direction();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.Table <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table
	 * @generated
	 */
	EClass getTable();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.Table#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getName()
	 * @see #getTable()
	 * @generated
	 */
	EAttribute getTable_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.Table#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getType()
	 * @see #getTable()
	 * @generated
	 */
	EAttribute getTable_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.Table#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getId()
	 * @see #getTable()
	 * @generated
	 */
	EAttribute getTable_Id();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Table#getColumnSettings <em>Column Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Column Settings</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getColumnSettings()
	 * @see #getTable()
	 * @generated
	 */
	EReference getTable_ColumnSettings();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Table#getFilterSettings <em>Filter Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Filter Settings</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getFilterSettings()
	 * @see #getTable()
	 * @generated
	 */
	EReference getTable_FilterSettings();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Table#getSortSettings <em>Sort Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Sort Settings</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getSortSettings()
	 * @see #getTable()
	 * @generated
	 */
	EReference getTable_SortSettings();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Table#getGroupSettings <em>Group Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Group Settings</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getGroupSettings()
	 * @see #getTable()
	 * @generated
	 */
	EReference getTable_GroupSettings();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Table#getAggregationFunctionSettings <em>Aggregation Function Settings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Aggregation Function Settings</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#getAggregationFunctionSettings()
	 * @see #getTable()
	 * @generated
	 */
	EReference getTable_AggregationFunctionSettings();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.Table#isAggregated <em>Aggregated</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Aggregated</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#isAggregated()
	 * @see #getTable()
	 * @generated
	 */
	EAttribute getTable_Aggregated();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.Table#isExpanded <em>Expanded</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expanded</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Table#isExpanded()
	 * @see #getTable()
	 * @generated
	 */
	EAttribute getTable_Expanded();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.IBMDefaultTableId <em>IBM Default Table Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IBM Default Table Id</em>'.
	 * @see com.ibm.cics.explorer.tables.model.IBMDefaultTableId
	 * @generated
	 */
	EClass getIBMDefaultTableId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.IBMDefaultTableId#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.cics.explorer.tables.model.IBMDefaultTableId#getId()
	 * @see #getIBMDefaultTableId()
	 * @generated
	 */
	EAttribute getIBMDefaultTableId_Id();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.Tables <em>Tables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tables</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Tables
	 * @generated
	 */
	EClass getTables();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Tables#getTables <em>Tables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Tables</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Tables#getTables()
	 * @see #getTables()
	 * @generated
	 */
	EReference getTables_Tables();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.cics.explorer.tables.model.Tables#getIbmDefaultTableIds <em>Ibm Default Table Ids</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Ibm Default Table Ids</em>'.
	 * @see com.ibm.cics.explorer.tables.model.Tables#getIbmDefaultTableIds()
	 * @see #getTables()
	 * @generated
	 */
	EReference getTables_IbmDefaultTableIds();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.GroupSetting <em>Group Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Group Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.GroupSetting
	 * @generated
	 */
	EClass getGroupSetting();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.AggregationFunctionSetting <em>Aggregation Function Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Aggregation Function Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.AggregationFunctionSetting
	 * @generated
	 */
	EClass getAggregationFunctionSetting();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.AggregationFunctionSetting#getAggregationFunction <em>Aggregation Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Aggregation Function</em>'.
	 * @see com.ibm.cics.explorer.tables.model.AggregationFunctionSetting#getAggregationFunction()
	 * @see #getAggregationFunctionSetting()
	 * @generated
	 */
	EAttribute getAggregationFunctionSetting_AggregationFunction();

	/**
	 * Returns the meta object for class '{@link com.ibm.cics.explorer.tables.model.ITableSetting <em>ITable Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ITable Setting</em>'.
	 * @see com.ibm.cics.explorer.tables.model.ITableSetting
	 * @generated
	 */
	EClass getITableSetting();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.cics.explorer.tables.model.ITableSetting#getAttribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Attribute</em>'.
	 * @see com.ibm.cics.explorer.tables.model.ITableSetting#getAttribute()
	 * @see #getITableSetting()
	 * @generated
	 */
	EAttribute getITableSetting_Attribute();

	/**
	 * Returns the meta object for enum '{@link com.ibm.cics.explorer.tables.model.SortDirection <em>Sort Direction</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Sort Direction</em>'.
	 * @see com.ibm.cics.explorer.tables.model.SortDirection
	 * @generated
	 */
	EEnum getSortDirection();

	/**
	 * Returns the meta object for enum '{@link com.ibm.cics.explorer.tables.model.FilterOperator <em>Filter Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Filter Operator</em>'.
	 * @see com.ibm.cics.explorer.tables.model.FilterOperator
	 * @generated
	 */
	EEnum getFilterOperator();

	/**
	 * Returns the meta object for data type '{@link com.ibm.cics.model.ICICSAttribute <em>ICICS Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>ICICS Attribute</em>'.
	 * @see com.ibm.cics.model.ICICSAttribute
	 * @generated
	 */
	EDataType getICICSAttribute();

	/**
	 * Returns the meta object for data type '{@link com.ibm.cics.model.AggregationFunction <em>Aggregation Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Aggregation Function</em>'.
	 * @see com.ibm.cics.model.AggregationFunction
	 * @generated
	 */
	EDataType getAggregationFunction();

	/**
	 * Returns the meta object for data type '{@link com.ibm.cics.model.ICICSType <em>ICICS Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>ICICS Type</em>'.
	 * @see com.ibm.cics.model.ICICSType
	 * @generated
	 */
	EDataType getICICSType();

	/**
	 * Returns the meta object for data type '<em>Translateable Name</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Translateable Name</em>'.
	 * @generated
	 */
	EDataType getTranslateableName();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TablesFactory getTablesFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.ColumnSettingImpl <em>Column Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.ColumnSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getColumnSetting()
		 * @generated
		 */
		EClass COLUMN_SETTING = eINSTANCE.getColumnSetting();

		/**
		 * The meta object literal for the '<em><b>Width</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COLUMN_SETTING__WIDTH = eINSTANCE.getColumnSetting_Width();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.FilterSettingImpl <em>Filter Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.FilterSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getFilterSetting()
		 * @generated
		 */
		EClass FILTER_SETTING = eINSTANCE.getFilterSetting();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FILTER_SETTING__VALUE = eINSTANCE.getFilterSetting_Value();

		/**
		 * The meta object literal for the '<em><b>Operator</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FILTER_SETTING__OPERATOR = eINSTANCE.getFilterSetting_Operator();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.SortSettingImpl <em>Sort Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.SortSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getSortSetting()
		 * @generated
		 */
		EClass SORT_SETTING = eINSTANCE.getSortSetting();

		/**
		 * The meta object literal for the '<em><b>Direction</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SORT_SETTING__DIRECTION = eINSTANCE.getSortSetting_Direction();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.TableImpl <em>Table</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.TableImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTable()
		 * @generated
		 */
		EClass TABLE = eINSTANCE.getTable();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLE__NAME = eINSTANCE.getTable_Name();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLE__TYPE = eINSTANCE.getTable_Type();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLE__ID = eINSTANCE.getTable_Id();

		/**
		 * The meta object literal for the '<em><b>Column Settings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE__COLUMN_SETTINGS = eINSTANCE.getTable_ColumnSettings();

		/**
		 * The meta object literal for the '<em><b>Filter Settings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE__FILTER_SETTINGS = eINSTANCE.getTable_FilterSettings();

		/**
		 * The meta object literal for the '<em><b>Sort Settings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE__SORT_SETTINGS = eINSTANCE.getTable_SortSettings();

		/**
		 * The meta object literal for the '<em><b>Group Settings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE__GROUP_SETTINGS = eINSTANCE.getTable_GroupSettings();

		/**
		 * The meta object literal for the '<em><b>Aggregation Function Settings</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE__AGGREGATION_FUNCTION_SETTINGS = eINSTANCE.getTable_AggregationFunctionSettings();

		/**
		 * The meta object literal for the '<em><b>Aggregated</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLE__AGGREGATED = eINSTANCE.getTable_Aggregated();

		/**
		 * The meta object literal for the '<em><b>Expanded</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TABLE__EXPANDED = eINSTANCE.getTable_Expanded();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.IBMDefaultTableIdImpl <em>IBM Default Table Id</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.IBMDefaultTableIdImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getIBMDefaultTableId()
		 * @generated
		 */
		EClass IBM_DEFAULT_TABLE_ID = eINSTANCE.getIBMDefaultTableId();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IBM_DEFAULT_TABLE_ID__ID = eINSTANCE.getIBMDefaultTableId_Id();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.TablesImpl <em>Tables</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTables()
		 * @generated
		 */
		EClass TABLES = eINSTANCE.getTables();

		/**
		 * The meta object literal for the '<em><b>Tables</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLES__TABLES = eINSTANCE.getTables_Tables();

		/**
		 * The meta object literal for the '<em><b>Ibm Default Table Ids</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLES__IBM_DEFAULT_TABLE_IDS = eINSTANCE.getTables_IbmDefaultTableIds();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.GroupSettingImpl <em>Group Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.GroupSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getGroupSetting()
		 * @generated
		 */
		EClass GROUP_SETTING = eINSTANCE.getGroupSetting();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.AggregationFunctionSettingImpl <em>Aggregation Function Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.AggregationFunctionSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getAggregationFunctionSetting()
		 * @generated
		 */
		EClass AGGREGATION_FUNCTION_SETTING = eINSTANCE.getAggregationFunctionSetting();

		/**
		 * The meta object literal for the '<em><b>Aggregation Function</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION = eINSTANCE.getAggregationFunctionSetting_AggregationFunction();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.impl.ITableSettingImpl <em>ITable Setting</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.ITableSettingImpl
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getITableSetting()
		 * @generated
		 */
		EClass ITABLE_SETTING = eINSTANCE.getITableSetting();

		/**
		 * The meta object literal for the '<em><b>Attribute</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ITABLE_SETTING__ATTRIBUTE = eINSTANCE.getITableSetting_Attribute();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.SortDirection <em>Sort Direction</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.SortDirection
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getSortDirection()
		 * @generated
		 */
		EEnum SORT_DIRECTION = eINSTANCE.getSortDirection();

		/**
		 * The meta object literal for the '{@link com.ibm.cics.explorer.tables.model.FilterOperator <em>Filter Operator</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.FilterOperator
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getFilterOperator()
		 * @generated
		 */
		EEnum FILTER_OPERATOR = eINSTANCE.getFilterOperator();

		/**
		 * The meta object literal for the '<em>ICICS Attribute</em>' data type.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is ICICSAttribute,
		 * you can set a breakpoint on the corresponding method here.
		 * </p>
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.model.ICICSAttribute
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getICICSAttribute()
		 * @generated
		 */
		EDataType ICICS_ATTRIBUTE = eINSTANCE.getICICSAttribute();

		/**
		 * The meta object literal for the '<em>Aggregation Function</em>' data type.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is AggregationFunction,
		 * you can set a breakpoint on the corresponding method here.
		 * </p>
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.model.AggregationFunction
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getAggregationFunction()
		 * @generated
		 */
		EDataType AGGREGATION_FUNCTION = eINSTANCE.getAggregationFunction();

		/**
		 * The meta object literal for the '<em>ICICS Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If you wish to set breakpoints on all invocations of one of the generated getters or setters for an EAttribute or EReference whose type is ICICSType,
		 * you can set a breakpoint on the corresponding method here.
		 * </p>
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.model.ICICSType
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getICICSType()
		 * @generated
		 */
		EDataType ICICS_TYPE = eINSTANCE.getICICSType();

		/**
		 * The meta object literal for the '<em>Translateable Name</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.cics.explorer.tables.model.impl.TablesPackageImpl#getTranslateableName()
		 * @generated
		 */
		EDataType TRANSLATEABLE_NAME = eINSTANCE.getTranslateableName();

	}

}
