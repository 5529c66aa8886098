/*
 * Filters CSV data rows with a list of column, operator and value elements, like an SQL where
 * clause whose conditions are joined by AND. For each element the row value is found through the
 * provider's column position, the element's text is parsed into a typed value for that column, and
 * doComparison decides. A row passes only if no element rejects it.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class SQLStyleCSVFilter implements CSVDataProviderFilter{

	private static final Debug debug = new Debug(SQLStyleCSVFilter.class);

	private List<FilterElement> elements;	
	private GenericDataProvider provider;
	
	/**
	 * Private so instances come from getFilterFor; the list reference is stored as passed in.
	 */
	private SQLStyleCSVFilter(GenericDataProvider provider, List<FilterElement> elements){
		this.elements = elements;
		this.provider = provider;
	}
	
	@Override
	public boolean accepts(Object[] dataRow) {

		// An empty element list accepts every row; the first failing element stops the loop.
		for (Iterator<FilterElement> it = elements.iterator(); it.hasNext();){
			FilterElement element = it.next();			
			ColumnDefinition defn = (ColumnDefinition) element.getColumn();
			
			int pos = provider.getColumnPosition(defn);
			Object comparisonValue = dataRow[pos];
		
			String attribute = element.getOperator();
			
			try {												
				// If the filter text cannot be parsed for the column's type, the error is logged
				// and that element is skipped, so it does not reject the row.
				Object filterValue = DataTypeUtilities.assignAppropriateCSVBasedObject(defn, element.getValue()); 
				if (!doComparison(defn, attribute, filterValue, comparisonValue)){
					return false;
				}
			} catch (ParseException e) {
				debug.error("accepts", e);
			}
		}
		return true;
	}

	@Override
	public String getReference() {		
		// Each element's text is followed by a comma, the last one included.
		StringBuffer buffer = new StringBuffer();
		for (FilterElement element:elements){
			buffer.append(element.toString());
			buffer.append(',');
		}				
		return buffer.toString();
	}

	/**
	 * The Identifier amongst providers of this CSV filter 
	 * @return
	 */
	@Override
	public String getId() {
		// The id is the hash of the reference text, so filters built from elements with identical
		// text share an id.
		return String.valueOf(getReference().hashCode());
	}
	
	public static SQLStyleCSVFilter getFilterFor(GenericDataProvider provider, List<FilterElement> elements){
		return new SQLStyleCSVFilter(provider, elements);
	}

	private boolean doComparison(ColumnDefinition defn, String attribute, Object filterValue, Object value) {
		// For string equality, SQL-style '%' becomes '*' and a value holding '*' is matched as a
		// pattern, so "AB%" matches any value starting with AB; plain text falls through to an
		// exact comparison.
		if (attribute.trim().equals("=") && defn.getType() == ColumnReference.DataType.String){ //$NON-NLS-1$
			if (((String)filterValue).indexOf('%') > -1){
				filterValue = ((String)filterValue).replace('%', '*');
			}							
			if (((String)filterValue).indexOf('*') > -1){
				return Pattern.matches(DataTypeUtilities.wildcardToRegexp((String)filterValue), (String)value );
			}else{			
				// The filter value is passed first, so the relational branches below take a
				// negative result to mean the row value lies above the filter value.
				if (DataTypeUtilities.compare(defn, 128, filterValue, value) == 0){
					return true;
				}else{
					return false;
				}
			}	
		}else if (attribute.trim().equals("=")){ //$NON-NLS-1$			
			if (DataTypeUtilities.compare(defn, 128, filterValue, value) == 0){
				return true;
			}else{
				return false;
			}
		}else if (attribute.trim().equals("!=")){ //$NON-NLS-1$
			if (defn.getType() == ColumnReference.DataType.String && ((String)filterValue).indexOf('%') > -1){
				filterValue = ((String)filterValue).replace('%', '*');
			}				
			if (defn.getType() == ColumnReference.DataType.String && ((String)filterValue).indexOf('*') > -1){
				return !Pattern.matches(DataTypeUtilities.wildcardToRegexp((String)filterValue), (String)value );
			}else{			
				if (DataTypeUtilities.compare(defn, 128, filterValue, value) != 0){
					return true;
				}else{
					return false;								
				}				
			}					
		}else if (attribute.trim().equals(">")){ //$NON-NLS-1$
			if (DataTypeUtilities.compare(defn, 128, filterValue, value) < 0){
				return true;
			}else{
				return false;
			}
		}else if (attribute.trim().equals(">=")){ //$NON-NLS-1$			
			// Below 1 means zero or negative, so equal values also pass ">="; likewise "<="
			// accepts zero or positive.
			if (DataTypeUtilities.compare(defn, 128, filterValue, value) < 1){
				return true;
			}else{
				return false;
			}
		}else if (attribute.trim().equals("<")){ //$NON-NLS-1$		
			if (DataTypeUtilities.compare(defn, 128, filterValue, value) > 0){
				return true;
			}else{
				return false;
			}
		}else if (attribute.trim().equals("<=")){ //$NON-NLS-1$		
			if (DataTypeUtilities.compare(defn, 128, filterValue, value) > -1){
				return true;
			}else{
				return false;
			}
		}
		// An operator matching none of the branches rejects the row.
		return false;
	}
}
