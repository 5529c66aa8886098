/*
 * Implements the EMF factory for the tables model: it creates each model object and converts the
 * model's data types to and from strings when a model is saved or loaded. create, createFromString
 * and convertToString each switch on the classifier ID and delegate to one method per classifier,
 * throwing IllegalArgumentException for an ID not listed. Enumerations are looked up by their
 * string form, while the type and attribute conversions share state: parsing a type string stores
 * the result in the cicsType field, and later attribute strings are looked up on that stored type.
 * Attributes therefore only resolve if their type was parsed first by the same factory instance.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.TableDescriptions;
import com.ibm.cics.explorer.tables.model.AggregationFunctionSetting;
import com.ibm.cics.explorer.tables.model.ColumnSetting;
import com.ibm.cics.explorer.tables.model.FilterOperator;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.GroupSetting;
import com.ibm.cics.explorer.tables.model.IBMDefaultTableId;
import com.ibm.cics.explorer.tables.model.SortDirection;
import com.ibm.cics.explorer.tables.model.SortSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.model.Tables;
import com.ibm.cics.explorer.tables.model.TablesFactory;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.model.AggregationFunction;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TablesFactoryImpl extends EFactoryImpl implements TablesFactory {
	public static final String copyright = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Creates the default factory implementation.
	 */
	public static TablesFactory init() {
		try {
			// A registered factory of another class would fail this cast with ClassCastException,
			// which the catch below logs before falling back.
			TablesFactory theTablesFactory = (TablesFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/explorer/tables"); //$NON-NLS-1$
			if (theTablesFactory != null) {
				return theTablesFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TablesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TablesFactoryImpl() {
		super();
	}

	/**
	 * Each case returns a new, empty instance; an EClass from another package whose classifier ID
	 * happens to match would still produce one of these classes.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case TablesPackage.COLUMN_SETTING: return createColumnSetting();
			case TablesPackage.FILTER_SETTING: return createFilterSetting();
			case TablesPackage.SORT_SETTING: return createSortSetting();
			case TablesPackage.TABLE: return createTable();
			case TablesPackage.IBM_DEFAULT_TABLE_ID: return createIBMDefaultTableId();
			case TablesPackage.TABLES: return createTables();
			case TablesPackage.GROUP_SETTING: return createGroupSetting();
			case TablesPackage.AGGREGATION_FUNCTION_SETTING: return createAggregationFunctionSetting();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Used by EMF when loading to turn the stored string of a data-type attribute back into its
	 * value.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case TablesPackage.SORT_DIRECTION:
				return createSortDirectionFromString(eDataType, initialValue);
			case TablesPackage.FILTER_OPERATOR:
				return createFilterOperatorFromString(eDataType, initialValue);
			case TablesPackage.ICICS_ATTRIBUTE:
				return createICICSAttributeFromString(eDataType, initialValue);
			case TablesPackage.AGGREGATION_FUNCTION:
				return createAggregationFunctionFromString(eDataType, initialValue);
			case TablesPackage.ICICS_TYPE:
				return createICICSTypeFromString(eDataType, initialValue);
			case TablesPackage.TRANSLATEABLE_NAME:
				return createTranslateableNameFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The reverse of createFromString, used when saving; each pair of methods must round-trip for
	 * a saved model to reload.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case TablesPackage.SORT_DIRECTION:
				return convertSortDirectionToString(eDataType, instanceValue);
			case TablesPackage.FILTER_OPERATOR:
				return convertFilterOperatorToString(eDataType, instanceValue);
			case TablesPackage.ICICS_ATTRIBUTE:
				return convertICICSAttributeToString(eDataType, instanceValue);
			case TablesPackage.AGGREGATION_FUNCTION:
				return convertAggregationFunctionToString(eDataType, instanceValue);
			case TablesPackage.ICICS_TYPE:
				return convertICICSTypeToString(eDataType, instanceValue);
			case TablesPackage.TRANSLATEABLE_NAME:
				return convertTranslateableNameToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public ColumnSetting createColumnSetting() {
		ColumnSettingImpl columnSetting = new ColumnSettingImpl();
		return columnSetting;
	}

	@Override
	public FilterSetting createFilterSetting() {
		FilterSettingImpl filterSetting = new FilterSettingImpl();
		return filterSetting;
	}

	@Override
	public SortSetting createSortSetting() {
		SortSettingImpl sortSetting = new SortSettingImpl();
		return sortSetting;
	}

	@Override
	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	@Override
	public IBMDefaultTableId createIBMDefaultTableId() {
		IBMDefaultTableIdImpl ibmDefaultTableId = new IBMDefaultTableIdImpl();
		return ibmDefaultTableId;
	}

	@Override
	public Tables createTables() {
		TablesImpl tables = new TablesImpl();
		return tables;
	}

	@Override
	public GroupSetting createGroupSetting() {
		GroupSettingImpl groupSetting = new GroupSettingImpl();
		return groupSetting;
	}

	@Override
	public AggregationFunctionSetting createAggregationFunctionSetting() {
		AggregationFunctionSettingImpl aggregationFunctionSetting = new AggregationFunctionSettingImpl();
		return aggregationFunctionSetting;
	}

	/**
	 * get matches the string against the enumerator values; a null or unknown string returns null
	 * and is turned into an IllegalArgumentException naming the data type.
	 */
	public SortDirection createSortDirectionFromString(EDataType eDataType, String initialValue) {
		SortDirection result = SortDirection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null; otherwise the enumerator's string form is written, which is the form get
	 * reads back.
	 */
	public String convertSortDirectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FilterOperator createFilterOperatorFromString(EDataType eDataType, String initialValue) {
		FilterOperator result = FilterOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFilterOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	// The type most recently read, used to resolve the attributes that follow it
	private ICICSType<?> cicsType;
	
	/**
	 * Returns null when no type has been parsed yet; otherwise the name is resolved against the
	 * last type parsed, so an attribute read after a different type is looked up on that other
	 * type.
	 */
	public ICICSAttribute<?> createICICSAttributeFromString(EDataType eDataType, String initialValue) {
		if (cicsType != null) {
			return cicsType.findAttributeByCicsName(initialValue);
		}
		else {
			return null;
		}
	}

	/**
	 * Writes the attribute's name, the key that the method above looks up; a value that is not an
	 * attribute throws ClassCastException.
	 */
	public String convertICICSAttributeToString(EDataType eDataType, Object instanceValue) {
		return ((ICICSAttribute<?>) instanceValue).getCicsName();
	}

	/**
	 * Falls back to EMF's generic conversion for data types, which works from the data type's
	 * instance class.
	 */
	public AggregationFunction createAggregationFunctionFromString(EDataType eDataType, String initialValue) {
		return (AggregationFunction)super.createFromString(eDataType, initialValue);
	}

	public String convertAggregationFunctionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * The result is stored even when the registry finds nothing, so a failed lookup clears the
	 * stored type and later attribute strings parse to null.
	 */
	public ICICSType<?> createICICSTypeFromString(EDataType eDataType, String initialValue) {
		cicsType = CICSTypesRegistry.findForResourceTableName(initialValue);
		return cicsType;
	}

	/**
	 * Writes the resource-table name, the same key the registry lookup above uses to read it back.
	 */
	public String convertICICSTypeToString(EDataType eDataType, Object instanceValue) {
		return ((ICICSType) instanceValue).getResourceTableName();
	}

	public String createTranslateableNameFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * If the description check accepts the value, an empty string is saved in its place; any other
	 * name is saved unchanged.
	 */
	public String convertTranslateableNameToString(EDataType eDataType, Object instanceValue) {
		return TableDescriptions.isPluralTableDescription((String)instanceValue) ? "" : (String)instanceValue;
	}

	/**
	 * Returns the package this factory was attached to, cast to the typed package interface.
	 */
	@Override
	public TablesPackage getTablesPackage() {
		return (TablesPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TablesPackage getPackage() {
		// Returns the package singleton directly, without going through a factory instance.
		return TablesPackage.eINSTANCE;
	}

} //TablesFactoryImpl
