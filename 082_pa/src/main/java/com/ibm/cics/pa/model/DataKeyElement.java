/*
 * Identifies a tree node or record by pairing a DataProviderKey, an ordered set of columns, with
 * values for the leading columns of that structure. A key holding fewer values than columns stands
 * for an interior node, and one with a value for every column is a leaf. Keys are built from a
 * path of labels, from a provider row through column positions, or as an empty root key. Equality
 * and hashing rest on the structure name joined to the comma-separated value strings, and the
 * prefix test in isParentOf drives the tree lookups.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.sql.Date;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public class DataKeyElement {

	/**
	 * The given array is stored by reference in the new key.
	 */
	public static DataKeyElement createDataKey(DataProviderKey structure,
			Object[] values) {

		return new DataKeyElement(structure,
				values);
	}

	public static int getAggregatedHashcode(DataKeyElement[] dataElementKeys) {
		
		
		Debug.enter(logger, DataKeyElement.class.getName(),
		"getAggregatedHashcode");
		
		String hash="";
		if(dataElementKeys != null)
		{
			for(DataKeyElement key : dataElementKeys)
			{
				// Value strings are concatenated with no separator before hashing; a null array
				// hashes the same as an empty one.
				hash = hash +key.getFullDescriptiveReference();
			}
		}
		Debug.exit(logger, DataKeyElement.class.getName(),
		"getAggregatedHashcode", hash);
		return hash.hashCode();
		
	}
	
	
	public static DataKeyElement createDataKey(GenericDataProvider dataSource,
			Object[] row) {
		DataProviderKey key = dataSource.getDataProviderKey();
		
		// positions[i] is the row index of the i-th structure column. For example, positions {3,
		// 0} with row [a, b, c, d] give values [d, a].
		int[] positions = dataSource.getColumnPositions(key);		
		Object[] values = new Object[positions.length];
		for(int i = 0; i < positions.length; i++)
		{
			values[i] = row[positions[i]];
		}
		return new DataKeyElement(key, values);
	}

	static final String COPYRIGHT = "Licensed Materials - Property of Example "
		+ "5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
		+ " Schedule Contract with Example Corp.";
	
	private DataProviderKey structure;

	private Object[] values;
	
	public static final String DATA_ELEMENTS = "DataElements";
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	/**
	 * Derives new DataElement that consist only of values that match columns in
	 * the <code>ColumnStructure</code>
	 */
	public DataKeyElement cloneOnColumns(DataProviderKey columns) {

		Object[] newValues = new Object[columns.getColumnDefinitions().length];
		// Each requested column takes the value of the first matching column in this structure;
		// requested columns with no match stay null. For example, this [APPLID=A, TRAN=T] cloned
		// on [TRAN] gives [T].
		for (int i = 0; i < columns.getColumnDefinitions().length; i++) {
			for (int j = 0; j < this.structure.getColumnDefinitions().length; j++) {
				if (columns.getColumnDefinitions()[i]
						.equals(this.structure.getColumnDefinitions()[j])) {
					newValues[i] = values[j];
					break;
				}
			}
		}
		return createDataKey(columns, newValues);
	}

	public DataKeyElement cloneOnColumns(ColumnDefinition[] columnDefinitions) {
		Object[] newValues = new Object[columnDefinitions.length];
		for (int i = 0; i < columnDefinitions.length; i++) {
			for (int j = 0; j < this.structure.getColumnDefinitions().length; j++) {
				if (columnDefinitions[i]
						.equals(this.structure.getColumnDefinitions()[j])) {
					newValues[i] = values[j];
					break;
				}
			}
		}
		// Unlike the overload above, the result keeps this element's structure, so its values are
		// read positionally against this structure's columns.
		return createDataKey(structure, newValues);
	}

	public static DataKeyElement createRootDataKey(GenericDataProvider dataSource) {
		return new DataKeyElement(dataSource.getDataProviderKey());
	}

	private DataKeyElement(DataProviderKey structure) {
		this.structure = structure;
		// With no values, the root key is a prefix of every key in isParentOf and thatsOneOfMine.
		values = new Object[0];
	}

	private DataKeyElement(DataProviderKey structure, Object[] values) {
		this.structure = structure;
		this.values = values;
	}

	public boolean equals(Object comp) {
		// Comparison uses string forms, so values of different types that print alike make keys
		// equal.
		if ((comp instanceof DataKeyElement)
				&& this.getFullElementReference().equals(
						((DataKeyElement) comp).getFullElementReference())) {
			return true;
		} else {
			return false;
		}
	}

	public String getColumnDescriptiveFullReference() {
		return getElementReference(true);
	}

	private String getElementReference(boolean withTypeLabelling) {
		String shortRef = "";
		// Values are joined with ", ". With labelling, two values give "L1=APPL1, L2=TRN1", where
		// L1 and L2 are the column labels; without labelling, "APPL1, TRN1".
		for (int i = 0; i < values.length; i++) {
			if (shortRef.length() > 0) {
				shortRef = shortRef + ", ";
			}
			if (withTypeLabelling) {
				shortRef = shortRef
						+ structure.getColumnDefinitions()[i].getLabel(null)
						+ "=";
			}
			shortRef = shortRef + DataTypeUtilities.getAsString(values[i]);
		}

		return shortRef;
	}

	public String getFullDescriptiveReference() {
		return getElementReference(false);
	}
	
	public String getFullElementReference() {		
		// For example, structure name S with values APPL1 and TRN1 gives "S/APPL1, TRN1".
		return structure.name() + "/" + getFullDescriptiveReference();
	}

	public LinkedHashMap<Integer, Object> getReferenceMapFor(GenericDataProvider dataSource) {
		LinkedHashMap<Integer, Object> reference = new LinkedHashMap<Integer, Object>();
		if(dataSource != null)
		{
			// Maps each held value to its column position in the provider row; only the first
			// values.length positions are used, and a null provider gives an empty map.
			int[] positions = dataSource.getColumnPositions(structure);
			for (int i = 0; i < values.length; i++) {
				reference.put(new Integer(positions[i]), values[i]);

			}
			
			return reference;
		}
		else {
			return reference;
		}
	}

	public Map<ColumnDefinition, Object> getReferenceMapping() {
		Map<ColumnDefinition, Object> reference = new HashMap<ColumnDefinition, Object>();
		
			for (int i = 0; i < values.length; i++) {
				reference.put(structure.getColumnDefinitions()[i], values[i]);
			}

		return reference;
	}

	public String getStatusBarText() {
		String reference = "";

		for (int i = 0; i < values.length; i++) {

			// Each value is preceded by "/", so [APPL1, TRN1] gives "/APPL1/TRN1" and a root key
			// gives an empty string.
			reference = reference + "/"
					+ DataTypeUtilities.getAsString(values[i]);
		}

		return reference;
	}

	public String getTreeLeafLabel() {
		// The label is the last value, the deepest level of the path.
		return DataTypeUtilities.getAsString(values[values.length - 1]);
	}

	public boolean isLeaf() {

		if (values.length == structure.getColumnDefinitions().length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param sub
	 * @return whether this element is a parent of <code>sub</code>
	 *         essentially compares values in order specified in defining
	 *         Structure
	 */
	public boolean isParentOf(DataKeyElement sub) {
		boolean matches=true;
		// A longer key cannot be a prefix. Otherwise the leading values are compared with equals,
		// so a key is a parent of itself and an empty key matches everything.
		if (this.values.length > sub.values.length) {
			return false;
		}
		for (int i = 0; i < this.values.length; i++) {
			matches = this.values[i].equals(sub.values[i]);
			if (!matches) {
				break;
			}
		}
		return matches;

	}

	public boolean thatsOneOfMine(Object[] row, int[] positions ) {
		boolean result = true;
		// Applies the same prefix test directly to a raw provider row, using positions to find
		// each column's cell.
		for(int i =0; i < values.length; i++)
		{
			result = row[positions[i]].equals(values[i]);
			if(!result)
			{
				break;
			}
		}
		return result;
	}
	

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		return getFullDescriptiveReference();
	}

	public String[] getLabels() {
		String[] results = new String[structure.getColumnDefinitions().length];
		for (int i = 0; i < results.length; i++) {
			results[i] = structure.getColumnDefinitions()[i].getLabel(null);
		}

		return results;
	}

	public Object[] getValues() {
		return values;
	}

	public Date getACombinedDateReference() {
		// The epoch date is returned when the structure lacks the start date or time column, or
		// when parsing fails.
		Date resDate  = new Date(0);
		if (structure.contains(ColumnDefinition.START_DATE)
				&& structure.contains(ColumnDefinition.START_TIME)) {
			// The first two values are taken to be the date and the time.
			if (values[0] instanceof Date
					&& values[1] instanceof Time) {
				return DataTypeUtilities
						.combineDateTime((Date) values[0],
								(Time) values[1]);
			} else {
				try {
				// String values are parsed with the default-locale SimpleDateFormat pattern; a
				// ParseException is logged and the epoch default is kept.
				resDate =	new Date(new SimpleDateFormat().parse(((String) values[0]) +" "+ values[1]).getTime());
				} catch (ParseException e) {
					Debug.error(logger, this.getClass().getName(),
					"getDateRangeCovered", e);
				}	
			}
		}
		return resDate;
		
	}

	public boolean isPerformanceSummary() {
		// Structures are compared by identity against the DataProviderKey constants, as in the
		// three checks that follow.
		if(structure ==DataProviderKey.STARTTIME_APPLID_TRAN)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isAppPerformanceSummary() {
		if(structure ==DataProviderKey.STARTTIME_APPLICATION)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isPerformanceList() {
		if(structure == DataProviderKey.PERFORMANCE_LIST)
		{ 
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isPerformanceAlert() {
		if(structure == DataProviderKey.PERFORMANCE_ALERT)
		{ 
			return true;
		}
		else
		{
			return false;
		}
	}

	public int hashCode() {
		return getFullElementReference().hashCode();
	}
	
	
	
}
