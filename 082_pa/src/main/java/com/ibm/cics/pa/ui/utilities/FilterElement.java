package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * Class for enclosing the filter elements and their validation
 */
public class FilterElement {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
 	/**
 	 * The padding spaces are kept for display and proposals; matching code always trims them
 	 * first.
 	 */
 	public static final String[] operators = new String[]{
		" != ", " = ", " > ", " < "}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
 	
 	private Object column;
 	private String operator;
 	private String value;
 	private ColumnDefinition alternative_Value;
	private boolean isValid;
	/**
	 * This is true by default, so an element is complete once column, operator and value are all
	 * found, unless a host clears it.
	 */
	private boolean isValueComplete=true;

 	/**
 	 * This is called to check that all 3 parts of the filter expression have been found
 	 * @return true if this instance represents a complete phrase
 	 */
 	public boolean isComplete() {
 		if (column != null && operator != null && value != null && isValueComplete) return true;
 		return false;
 		
 	}
 	
 	/**
 	 * Constructor for identifying the various elements of a filter phrase
 	 * @param input - all the columns as provided in the current layout for this deployment
 	 * @param nextCurrentTag - the element of the current filter expression 
 	 */
	public FilterElement(String[] input, String nextCurrentTag) {
		
		String methodNextCurrentTag = nextCurrentTag.trim();
		// look for matching columns if any - uses the longest one
		for (int i = 0;i < input.length; i++)
			if (
				methodNextCurrentTag.toUpperCase().startsWith(input[i].toUpperCase())
				&& (column == null || input[i].length() > ((String)column).length())
			) column = input[i];
		// if a column name was found lookup the operator
		if (column != null) {
			// strip the field name out and then find the operator if there is one

			String remnant = methodNextCurrentTag.substring(((String)column).length()).trim();

			// find the operator
			for (String operator1 : operators) {
				// Only an operator at the very start of the remainder counts. Later matches
				// overwrite earlier ones, so with "!=" the "!=" check runs first and any later "="
				// check fails because index 0 is "!".
				int start = remnant.indexOf(operator1.trim());
				if (start == 0) {
					operator = operator1;
					// The value can be empty, for example for "COL =", and isComplete still treats
					// it as complete.
					value = remnant.substring(start+operator.trim().length()).trim();
				} // if we found an operator
			} // for each operator

		} // if the column exists with 

	}

	public Object getColumn() {
		return column;
	}

	public void setColumn(Object column) {
		this.column = column;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Error case values are reported as string, the rest using ColumnDefinitions so clear the other
	 */
	public void setValue(String value) {
		this.value = value;
		// A string value always clears the ColumnDefinition alternative, so at most one of the two
		// is meant to hold a value.
		alternative_Value = null;
	}
	
	public ColumnDefinition getAlternativeValue() {
		return alternative_Value;
	}

	/**
	 *  Error case values are reported as string, the rest using ColumnDefinitions
	 */
	public void setValue(ColumnDefinition value) {
		this.alternative_Value = value;
	}
	
	public String toString(){
		if (!isComplete()) return FilterElement.class.getName()+" incomplete";
		return new StringBuilder().append(column.toString()).append(" ").append(operator).append(" ").append(value).toString();
	}
	
	/**
	 * @return true if the element is valid, false otherwise
	 */
	public boolean isValid() {
		// Validity also requires completeness, so setValid(true) on a partial element still gives
		// false.
		if (isValid && isComplete()) return true;
		return false;
	}
	
	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}
	
	/**
	 * The use of the filter allows incomplete elements to be entered, 
	 * but prevents them from being used in filtering 
	 * @param isValueComplete
	 */
	public void setValueComplete(boolean isValueComplete) {
		this.isValueComplete = isValueComplete;

	}


	/**
	 * Certain characters are forbidden in filter content
	 * @return true if the content breaks a rule, otherwise false
	 */
	public boolean containsInvalidCharacters() {
		// A single quote anywhere in the value is rejected; value must not be null, so only call
		// this on complete elements.
		if (value.indexOf('\'') > -1) return true;
		return false;
	}
}
