/*
 * Static helpers that build and edit the tables settings model: they create Table, column, filter,
 * sort, group and aggregation settings through the model factories, then append, move or remove
 * them in a table's setting lists. The createXxxSettingInTable methods refuse a second setting for
 * the same attribute instance before appending, while setAggregationFunction updates an existing
 * setting in place. A column setting with a null attribute stands for a count column, which
 * indexOfCountColumnSetting and removeColumnSetting allow for. The default filter operator follows
 * the attribute's Java type, and date filter values pass through formatDateFilter.
 */
package com.ibm.cics.explorer.tables.model.util;

import com.ibm.cics.core.model.TableDescriptions;
import com.ibm.cics.explorer.tables.model.AggregationFunctionSetting;
import com.ibm.cics.explorer.tables.model.ColumnSetting;
import com.ibm.cics.explorer.tables.model.FilterOperator;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.GroupSetting;
import com.ibm.cics.explorer.tables.model.IBMDefaultTableId;
import com.ibm.cics.explorer.tables.model.ITableSetting;
import com.ibm.cics.explorer.tables.model.SortDirection;
import com.ibm.cics.explorer.tables.model.SortSetting;
import com.ibm.cics.explorer.tables.model.Table;
import com.ibm.cics.explorer.tables.model.Tables;
import com.ibm.cics.explorer.tables.model.TablesFactory;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.model.AggregationFunction;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.common.util.EList;

/**
 * Helper class for Tables model
 */
public class TablesHelper {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2019 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Width used by createColumnSetting(attribute) when the caller supplies none.
	 */
	public static final int DEFAULT_COLUMN_WIDTH = -1;
	/**
	 * A null direction makes createSortSetting skip setDirection, so the setting keeps whatever
	 * direction the model gives it by default.
	 */
	public static final SortDirection DEFAULT_SORT_DIRECTION = null;
	
	/**
	 * Only static members, so instances are not needed.
	 */
	private TablesHelper() {
	}
	
	/**
	 * Attributes are compared by reference (==), so an equal but distinct attribute object is not
	 * treated as a duplicate; on a duplicate nothing is added and IllegalStateException is thrown,
	 * otherwise the new setting goes at the end of the list.
	 */
	public static ColumnSetting createColumnSettingInTable(int width, ICICSAttribute<?> attribute, Table table) {
		for (ColumnSetting cs : table.getColumnSettings()) {
			if (cs.getAttribute() == attribute) {
				throw new IllegalStateException("Column setting already exists");
			}
		}
		ColumnSetting columnSetting = createColumnSetting(width, attribute);
		table.getColumnSettings().add(columnSetting);
		return columnSetting;
	}
		
	public static FilterSetting createFilterSettingInTable(String filterValue, ICICSAttribute<?> attribute, Table table) {
		for (FilterSetting fs : table.getFilterSettings()) {
			if (fs.getAttribute() == attribute) {
				throw new IllegalStateException("Filter setting already exists");
			}
		}
		// Filters added this way always use EQ, unlike createFilterSetting(attribute, value),
		// which picks the operator from the attribute type.
		FilterSetting filterSetting = createFilterSetting(filterValue, attribute, FilterOperator.EQ);
		table.getFilterSettings().add(filterSetting);
		return filterSetting;
	}
	
	/**
	 * sortDirection may be DEFAULT_SORT_DIRECTION (null) to leave the direction unset; duplicates
	 * are detected by attribute identity as for columns.
	 */
	public static SortSetting createSortSettingInTable(SortDirection sortDirection, ICICSAttribute<?> attribute,
			Table table) {
		for (SortSetting ss : table.getSortSettings()) {
			if (ss.getAttribute() == attribute) {
				throw new IllegalStateException("Sort setting already exists");
			}
		}
		SortSetting sortSetting = createSortSetting(sortDirection, attribute);
		table.getSortSettings().add(sortSetting);
		return sortSetting;
	}
	
	public static GroupSetting createGroupSettingInTable(ICICSAttribute<?> attribute, Table table) {
		for (GroupSetting gs : table.getGroupSettings()) {
			if (gs.getAttribute() == attribute) {
				throw new IllegalStateException("Group setting already exists");
			}
		}
		GroupSetting groupSetting = createGroupSetting(attribute);
		table.getGroupSettings().add(groupSetting);
		return groupSetting;
	}
	
	/**
	 * name must be non-null; an empty name is replaced by the plural description of cicsType.
	 */
	public static Table createTableForType(String id, ICICSType<?> cicsType, String name) {
		Table table = TablesPackage.eINSTANCE.getTablesFactory().createTable();
		table.setType(cicsType);
		table.setId(id);
		if(name.isEmpty()) {
			name = TableDescriptions.getPluralTableDescription(cicsType);
		}
		table.setName(name);
		return table;
	}
	
	public static ColumnSetting createColumnSetting(int width, ICICSAttribute<?> attribute) {
		ColumnSetting cs = TablesFactory.eINSTANCE.createColumnSetting();
		cs.setWidth(width);
		cs.setAttribute(attribute);
		return cs;	
	}
	
	public static ColumnSetting createColumnSetting(ICICSAttribute<?> attribute) {
		return createColumnSetting(DEFAULT_COLUMN_WIDTH, attribute);
	}
	
	public static FilterSetting createFilterSetting(String filterValue, ICICSAttribute<?> attribute, FilterOperator operator) {
		FilterSetting fs = TablesFactory.eINSTANCE.createFilterSetting();
		fs.setValue(filterValue);
		fs.setAttribute(attribute);
		fs.setOperator(operator);
		return fs;
	}
	
	/**
	 * A null value becomes empty. Date attributes get GE with the value passed through
	 * formatDateFilter, enum types and Long get IS, and every other type gets EQ.
	 */
	public static FilterSetting createFilterSetting(ICICSAttribute<?> attribute, String value) {
		
		if (value==null) {
			value="";
		}
		
		// Set the default filter operator
		FilterOperator operator;
		if(attribute.getType() == Date.class) {
			operator = FilterOperator.GE;
			value = formatDateFilter(value);
		} else
		if(ICICSEnum.class.isAssignableFrom(attribute.getType()) ||
		   attribute.getType() == Long.class) {
			operator = FilterOperator.IS;
		} else {
			operator = FilterOperator.EQ;
		}
		
		return createFilterSetting(value, attribute, operator);
	}
	
	public static FilterSetting createFilterSetting(ICICSAttribute<?> attribute) {
		return createFilterSetting(attribute,"");
	}
	
	public static SortSetting createSortSetting(SortDirection direction, ICICSAttribute<?> attribute) {
		SortSetting ss = TablesFactory.eINSTANCE.createSortSetting();
		// Compared by reference, so only a null direction is skipped.
		if(direction != DEFAULT_SORT_DIRECTION) {
			ss.setDirection(direction);
		}
		ss.setAttribute(attribute);
		return ss;
	}
	
	public static SortSetting createSortSetting(ICICSAttribute<?> attribute) {
		return createSortSetting(DEFAULT_SORT_DIRECTION, attribute);
	}
	
	public static void removeEmptyFilterSettings(Tables tables) {
		for (Table t : tables.getTables()) {
			removeEmptyFilterSettings(t);
		}
	}
	
	/**
	 * Removal goes through the iterator so the list can shrink during the walk; each filter value
	 * must be non-null for the isEmpty check.
	 */
	public static void removeEmptyFilterSettings(Table table) {
		Iterator<FilterSetting> fsIterator = table.getFilterSettings().iterator();
		while (fsIterator.hasNext()) {
			FilterSetting fs = fsIterator.next();
			if (fs.getValue().isEmpty()) {
				fsIterator.remove();
			}
		}
	}
	
	/**
	 * If the table has no filter settings, adds an empty filter on the
	 * name attribute of the table's type.
	 */
	public static void addEmptyNameFilterSetting(Table table) {
		
		EList<FilterSetting> filters = table.getFilterSettings();
		
		// Only a table with no filters at all gets the empty name filter; the attribute is found
		// by the CICS name the type reports as its name attribute.
		if (filters.size()==0) {
			String nameAttr = table.getType().getNameAttribute();
			FilterSetting fs = createFilterSetting(table.getType().findAttributeByCicsName(nameAttr));
			filters.add(fs);
		}
	}
	
	public static IBMDefaultTableId createIbmDefaultTableId(String id) {
		IBMDefaultTableId ibmDefaultTableId = TablesPackage.eINSTANCE.getTablesFactory().createIBMDefaultTableId();
		ibmDefaultTableId.setId(id);
		return ibmDefaultTableId;
	}

	public static GroupSetting createGroupSetting(ICICSAttribute<?> attribute) {
		GroupSetting gs = TablesFactory.eINSTANCE.createGroupSetting();
		gs.setAttribute(attribute);
		return gs;
	}

	public static void setAggregationFunction(Table table, ICICSAttribute<?> attribute, AggregationFunction af) {
		// Matches by attribute identity; if several settings share the attribute, findAny updates
		// just one of them.
		Optional<AggregationFunctionSetting> preExistingSetting = table.getAggregationFunctionSettings().stream().filter(s -> s.getAttribute() == attribute).findAny();
		if(preExistingSetting.isPresent()) {
			preExistingSetting.get().setAggregationFunction(af);
		} else {
			AggregationFunctionSetting setting = TablesFactory.eINSTANCE.createAggregationFunctionSetting();
			setting.setAttribute(attribute);
			setting.setAggregationFunction(af);
			table.getAggregationFunctionSettings().add(setting);
		}
	}

	/**
	 * Returns the index of the count column setting 
	 * @param colSettings The list of columns to look in
	 * @return The index of the count column setting, -1 if there is none
	 */
	public static int indexOfCountColumnSetting(List<ColumnSetting> colSettings) {
		// The first column with a null attribute is taken as the count column.
		for (int i = 0; i < colSettings.size(); i++) {
			if (colSettings.get(i).getAttribute() == null) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Return the list of attributes for the given settings. Null will be returned
	 * for any count columns (where the attribute is unset).
	 */
	public static List<ICICSAttribute<?>> getAttributes(List<? extends ITableSetting> settings) {
		// The result has one entry per setting, in the same order, with null for count columns.
		return settings.stream().<ICICSAttribute<?>>map(ITableSetting::getAttribute).collect(Collectors.toList());
	}

	/**
	 * Note the argument order: newIndex comes before oldIndex, and newIndex is applied after the
	 * removal. Example: [A,B,C] with newIndex 0, oldIndex 2 removes C giving [A,B], then inserts
	 * it at 0 giving [C,A,B]. A -1 for either index, as from indexOf, makes the call do nothing.
	 */
	public static <T extends ITableSetting> void move(List<T> calculatedOrder, int newIndex, int oldIndex) {
		if(oldIndex == -1 || newIndex == -1) {
			return;
		}
		T settingToMove = calculatedOrder.remove(oldIndex);
		calculatedOrder.add(newIndex, settingToMove);
	}
	
	/**
	 * Matches are gathered first and removed in one removeAll so the list is not changed while it
	 * is being iterated; every filter setting must have a non-null attribute because equals is
	 * called on it.
	 */
	public static void removeQuickFilter(EList<FilterSetting> filterSettings, ICICSAttribute<?> columnAttribute) {
		ArrayList<FilterSetting> filterListToDelete = new ArrayList<FilterSetting>();
		for(FilterSetting filterSetting : filterSettings) {
			if(filterSetting.getAttribute().equals(columnAttribute)) {
				filterListToDelete.add(filterSetting);
			}
		}
		filterSettings.removeAll(filterListToDelete);
	}
	
	public static void removeGroupSetting(EList<GroupSetting> groupSettings, ICICSAttribute<?> columnAttribute) {
		ArrayList<GroupSetting> groupListToDelete = new ArrayList<GroupSetting>();
		for(GroupSetting groupSetting : groupSettings) {
			if(groupSetting.getAttribute().equals(columnAttribute)) {
				groupListToDelete.add(groupSetting);
			}
		}
		groupSettings.removeAll(groupListToDelete);
	}
	
	/**
	 * Objects.equals lets a null columnAttribute match count columns, whose attribute is null, so
	 * passing null removes them.
	 */
	public static void removeColumnSetting(IObservableList<ColumnSetting> columnSettings, ICICSAttribute<?> columnAttribute) {
		ArrayList<ColumnSetting> columnListToDelete = new ArrayList<ColumnSetting>();
		for(ColumnSetting colSetting : columnSettings) {
			// count columns have no attribute
			if(Objects.equals(colSetting.getAttribute(), columnAttribute)) {
				columnListToDelete.add(colSetting);
			}
		}
		columnSettings.removeAll(columnListToDelete);
	}
	
    // For usage in filters - replaces the T separator of an ISO date in the filter value with a space.
	public static String formatDateFilter(String value) {
		// Only values longer than 19 characters that contain a T are changed. Example:
		// "2019-03-04T12:30:45.000" becomes "2019-03-04 12:30:45"; the part after the seconds is
		// dropped. Null and shorter values are returned as given.
		if (value != null && value.length()>19 && value.contains("T")) {
			value = value.substring(0,10) + ' ' + value.substring(11,19);
		}
		return value;
	}
}
