/*
 * Turns query clauses into readable text of the form column names, comparator word, then values,
 * using localized strings from Messages. ClauseToUserString renders one clause and formats its
 * values as hex, as a date, or as plain text, depending on the valueType argument.
 * ClauseGroupToUserString keeps only the Clause members of a group, takes the columns and
 * comparator from the first clause, and lists the values of every kept clause one after another.
 * The values of later clauses are always shown as plain text. Both methods use appendToClauseStr
 * for the comparator word, and the group path also uses convertString to append each value with
 * its separators.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ClauseToStringHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(ClauseToStringHelper.class.getPackage().getName());
	
	public static final String VALUE_TYPE = "VALUE_TYPE";
	/**
	 * Of these valueType arguments, HEX is tested by both methods and DATE only by
	 * ClauseToUserString; DECIMAL, STRING, null and any other value take the plain-text path.
	 */
	public static final String VALUE_TYPE_DECIMAL = "DECIMAL";
	public static final String VALUE_TYPE_HEX = "HEX";
	public static final String VALUE_TYPE_DATE = "DATE";
	public static final String VALUE_TYPE_STRING = "STRING";
	
	/**
	 * Return a human friendly String describing the clause.
	 * @param clause
	 * @return the user string
	 */
	
	@SuppressWarnings("unchecked")
	public static String ClauseToUserString(Clause clause, String valueType) {
		
		Debug.enter(logger, ClauseToStringHelper.class.getName(), "ClauseToUserString", "Thread ID: " + Thread.currentThread().getId());
		
		StringBuilder clauseStringBuilder = new StringBuilder();
		// Set when any column holds a run or command time, so the greater and less comparators
		// read as after and before.
		boolean isDateTime = false;
		
		//This is the column section. Column: 1...
		if (clause.getColumns() != null) {
			for (Iterator iterator = clause.getColumns().iterator(); iterator.hasNext();) {
				ColumnReference column = (ColumnReference) iterator.next();
				String columnName = column.getColumnName();
				if (columnName.equals("FIRST_RUN") || columnName.equals("LAST_RUN") || columnName.equals("CMD_TIME_LOCAL")) isDateTime = true;
				// Columns of the data table named by IAUtilities use a different message key
				// prefix from other tables; for example, a column X of another table looks up
				// 'Column.X'.
				String messagePrefix = (column.getTable().equals(IAUtilities.getCICSDataTableName())) ? "CICS.Column." : "Column.";
				String userColumnName = Messages.getString(messagePrefix + columnName); //$NON-NLS-1$
				clauseStringBuilder.append(userColumnName);
				// Columns are comma-separated, and the last one gets a trailing space before the
				// comparator word.
				clauseStringBuilder.append((iterator.hasNext()) ? ", " : " ");
			}
		}
		
		// Placed between the columns and the values; it appends nothing when the clause has no
		// comparator.
		appendToClauseStr(clause, clauseStringBuilder, isDateTime);
		
		//This is the values section. Values: a, b, c
		if (clause.getValues() != null) {
			for (Iterator iterator = clause.getValues().iterator(); iterator.hasNext();) {
				Values values = (Values) iterator.next();
				Object value = values.getValue();
				String text = null;
				// A null value shows the null-value message in every mode, so the hex and date
				// branches here never see null.
				if (value != null) {
					//Convert the value to a hexadecimal string.
					if(VALUE_TYPE_HEX.equals(valueType)) {
						// Hex mode widens an Integer, parses a String as a decimal long (a
						// non-numeric string throws NumberFormatException), and shows any other
						// type as 0.
						if (value instanceof Integer) {
							value = ((Integer)value).longValue();
						} else if (value instanceof String) {
							value = Long.parseLong((String)value);
						} else if (!(value instanceof Long)) {
							value = 0L;
						}
						long valueLong = ((Long)value).longValue();
						// -1 is shown as eight F digits; other values go through Long.toHexString,
						// so 255 gives 'FF' and -2 gives sixteen digits ending in 'E'.
						if (valueLong == -1) {
							text = "FFFFFFFF";
						} else {
							text = Long.toHexString(valueLong).toUpperCase();
						}
					} else if(VALUE_TYPE_DATE.equals(valueType)){
						// Date mode needs the value to be a Timestamp; it is shown as
						// day/month/year followed by 24-hour time.
						Timestamp timestamp = (Timestamp)value;
						DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
						text = dateFormat.format(timestamp);
					} else {
						text = value.toString();
						// Only a clause on exactly one column, and that column one of the two
						// CPU-time columns, has its value converted by
						// IAUtilities.getTodMilliseconds; a value that cannot be parsed is shown
						// as '0'.
						if(clause.getColumns().size() == 1 && 
								(clause.getColumns().get(0)
										.getColumnName().equals("CMD_TCB_CPUTIME_BEFORE") || 
									clause.getColumns().get(0)
										.getColumnName().equals("CMD_TCB_CPUTIME_AFTER"))) {
							try {
								text = IAUtilities.getTodMilliseconds(text.trim()).toPlainString();
							} catch (NumberFormatException e) {
								text = "0";
							}
						}
						// Percent wildcards are shown as asterisks, e.g. 'PAY%' reads 'PAY*'; hex
						// and date text skip this step.
						text = text.replace("%", "*");
					}
				} else {
					text = Messages.getString("FieldExpression.nullString"); //$NON-NLS-1$
				}
				// Empty text shows the blank-string message so the value still appears in the
				// output.
				if (text == null) {
					text = Messages.getString("FieldExpression.emptyString"); //$NON-NLS-1$
				} else if (text.equals("")) { //$NON-NLS-1$
					text = Messages.getString("FieldExpression.blankString"); //$NON-NLS-1$
				}
				clauseStringBuilder.append(text);
				// No separator follows the last value.
				clauseStringBuilder.append((iterator.hasNext()) ? ", " : "");
			}
		}
		
		Debug.exit(logger, ClauseToStringHelper.class.getName(), "ClauseToUserString");
		return clauseStringBuilder.toString();
	}
	
	/**
	 * Returns human readable expression string in user language
	 * @return the user readable string
	 */
	@SuppressWarnings({ "unchecked" }) // $ANL-ALL$
	public static String ClauseGroupToUserString(ClauseGroup expression, String valueType) {
		
		Debug.enter(logger, ClauseToStringHelper.class.getName(), "ClauseGroupToUserString", "Thread ID: " + Thread.currentThread().getId());
		
		StringBuilder clauseStringBuilder = new StringBuilder();
		
		//This is the column section. Column: 1...
		List<ConstraintElement> constraints  = expression.getClauses();
		Iterator<ConstraintElement> constraintsIter = constraints.iterator();
		
		// Only direct Clause members are kept; nested groups and other constraint elements add
		// nothing to the text.
		List<Clause> clauses = new ArrayList<Clause>();
		while (constraintsIter.hasNext()) {
			ConstraintElement constraint = constraintsIter.next();
			if (constraint instanceof Clause){
				clauses.add((Clause)constraint);
			}
		}
		
		Iterator<Clause> clausesIter = clauses.iterator();
		
		// An empty group, or one with no Clause members, yields an empty string.
		if (clausesIter.hasNext()) {
			Clause firstClause = clausesIter.next();
			boolean isDateTime = false;
			
			if (firstClause.getColumns() != null) {
				for (Iterator iterator = firstClause.getColumns().iterator(); iterator.hasNext();) {
					ColumnReference column = (ColumnReference) iterator.next();
					String columnName = column.getColumnName();
					// Unlike the single-clause method, CMD_TIME_LOCAL does not switch the
					// comparator to date wording here.
					if (columnName.equals("FIRST_RUN") || columnName.equals("LAST_RUN")) isDateTime = true;
					String messagePrefix = (column.getTable().equals(IAUtilities.getCICSDataTableName())) ? "CICS.Column." : "Column.";
					String userColumnName = Messages.getString(messagePrefix + columnName); //$NON-NLS-1$
					clauseStringBuilder.append(userColumnName);
					clauseStringBuilder.append((iterator.hasNext()) ? ", " : " ");
				}
			}
			
			appendToClauseStr(firstClause, clauseStringBuilder, isDateTime);
			
			//This is the values section. Values: a, b, c
			if (firstClause.getValues() != null) {
				for (Iterator iterator = firstClause.getValues().iterator(); iterator.hasNext();) {
					Values values = (Values) iterator.next();
					Object value = values.getValue();
					String text = null;
					// A null value in non-hex mode shows the null-value message, as in
					// ClauseToUserString.
					if(VALUE_TYPE_HEX.equals(valueType)) {
						// In hex mode a null value is not an Integer, String or Long, so it is
						// shown as 0.
						if (value instanceof Integer) {
							value = ((Integer)value).longValue();
						} else if (value instanceof String) {
							value = Long.parseLong((String)value);
						} else if (!(value instanceof Long)) {
							value = 0L;
						}
						long valueLong = ((Long)value).longValue();
						if (valueLong == -1) {
							text = "FFFFFFFF";
						} else {
							text = Long.toHexString(valueLong).toUpperCase();
						}
					} else {
						text = (value == null) ? Messages.getString("FieldExpression.nullString") : value.toString(); //$NON-NLS-1$
					}
					// convertString appends the text and its separators itself, so its return
					// value is not needed here.
					text = convertString(text, clauseStringBuilder, iterator, clausesIter);
				}
			}
			
			// Later clauses add only their values; their columns and comparators are not shown.
			// With one value per clause, values 'A' and then 'B' read as the first clause's column
			// and comparator followed by 'A, B'.
			while(clausesIter.hasNext()) {
				Clause nextClause = clausesIter.next();
				if (nextClause.getValues() != null) {
					for (Iterator iterator = nextClause.getValues().iterator(); iterator.hasNext();) {
						Values values = (Values) iterator.next();
						Object value = values.getValue();
						// The clauses after the first are not converted to hex or date form, and a
						// null value shows the null-value message.
						String text = (value == null) ? Messages.getString("FieldExpression.nullString") : value.toString(); //$NON-NLS-1$
						text = convertString(text, clauseStringBuilder, iterator, clausesIter);
					}
				}
			}
		}
		
		Debug.exit(logger, ClauseToStringHelper.class.getName(), "ClauseGroupToUserString");
		
		return clauseStringBuilder.toString();
	}
	
	/**
	 * Appends one value, then a comma if more values remain in the current clause, and another
	 * comma if more clauses remain; null text becomes the empty-string message and empty text the
	 * blank-string message.
	 */
	private static String convertString(String text, StringBuilder clauseStringBuilder, Iterator<Values> valuesIter, Iterator<Clause>  clausesIter){
		
		Debug.enter(logger, ClauseToStringHelper.class.getName(), "convertString", "Thread ID: " + Thread.currentThread().getId());
		
		if (text == null) {
			text = Messages.getString("FieldExpression.emptyString"); //$NON-NLS-1$
		} else if (text.equals("")){ //$NON-NLS-1$
			// Display some blanks now we don't have a quoted value
			text = Messages.getString("FieldExpression.blankString"); //$NON-NLS-1$
		}
		
		clauseStringBuilder.append(text);
		clauseStringBuilder.append((valuesIter.hasNext()) ? ", " : "");
		clauseStringBuilder.append((clausesIter.hasNext()) ? ", " : "");
		
		Debug.exit(logger, ClauseToStringHelper.class.getName(), "convertString");
		
		return text;
	}
	
	/**
	 * EQ, LI and IN read as is or is not according to isNot, while GT, GE, LT and LE use after and
	 * before wording for date-time columns and ignore isNot; any other comparator adds only the
	 * trailing space, and a null comparator adds nothing.
	 */
	private static void appendToClauseStr(Clause clause, StringBuilder clauseStringBuilder, boolean isDateTime) {
		
		Debug.enter(logger, ClauseToStringHelper.class.getName(), "appendToClauseStr", "Thread ID: " + Thread.currentThread().getId());
		
		//This is the comparator section....
		if (clause.getComparator() != null) {
			Comparator comparator = clause.getComparator();
			boolean isNot = clause.isNot();
			
			if (comparator.equals(Comparator.EQ)) {
				clauseStringBuilder.append((isNot) ? Messages.getString("FieldExpression.isNot") : Messages.getString("FieldExpression.is")); 
			} else if (comparator.equals(Comparator.GT)) {
				clauseStringBuilder.append((isDateTime) ? Messages.getString("FieldExpression.isAfter") : Messages.getString("FieldExpression.isGreater")); 
			} else if (comparator.equals(Comparator.GE)) {
				clauseStringBuilder.append((isDateTime) ? Messages.getString("FieldExpression.isAtOrAfter") : Messages.getString("FieldExpression.isGreaterOrEqual")); 
			} else if (comparator.equals(Comparator.LT)) {
				clauseStringBuilder.append((isDateTime) ? Messages.getString("FieldExpression.isBef") : Messages.getString("FieldExpression.isLess"));
			} else if (comparator.equals(Comparator.LE)) {
				clauseStringBuilder.append((isDateTime) ? Messages.getString("FieldExpression.isAtOrBef") : Messages.getString("FieldExpression.isLessOrEqual"));
			} else if (comparator.equals(Comparator.LI)) {
				clauseStringBuilder.append((isNot) ? Messages.getString("FieldExpression.isNot") : Messages.getString("FieldExpression.is")); 
			} else if (comparator.equals(Comparator.IN)) {
				clauseStringBuilder.append((isNot) ? Messages.getString("FieldExpression.isNot") : Messages.getString("FieldExpression.is")); 
			}
			
			clauseStringBuilder.append(" ");
		}
		
		Debug.exit(logger, ClauseToStringHelper.class.getName(), "appendToClauseStr");
	}
}
