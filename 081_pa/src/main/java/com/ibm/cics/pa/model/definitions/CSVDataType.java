/*
 * Converts table cell values between CSV text, typed Java objects and display text, and also
 * compares, sums and serialises them. assignAppropriateCSVBasedObject parses text according to the
 * type a ColumnDefinition reports. The getAsString family turns values back into text, and
 * interpretForTransfer and interpretHeadersForTransfer join rows and headers using a separator
 * character. The NumberFormat fields are shared statics whose fraction digits are set lazily by
 * initialize, which getAsString and both getNumberAsShorterString methods call on first use.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.Messages;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;

public enum CSVDataType {

	UNKNOWN, DOUBLE, INTEGER, STRING, DATE, FLOAT, BYTE, BOOLEAN, TIME;
	
	private static final Logger logger = Logger
	.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	
	/**
	 * Set only by initialize, so the minimum fraction digits are applied once per class load.
	 */
	static private boolean initialized = false;
	
	/**
	 * These patterns produce display text for dates and times; the two CSV formats below are used
	 * only by getAsCSVString.
	 */
	public final static DateFormat formaterDate = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
	public final static DateFormat formaterTime = new SimpleDateFormat("HH.mm.ss"); //$NON-NLS-1$
	public final static DateFormat formaterCSVDate = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
	public final static DateFormat formaterCSVTime = new SimpleDateFormat("HH:mm:ss.SSS"); //$NON-NLS-1$
	
	/**
	 * Whole numbers come back as Integer: "3.0" gives 3, while "3.5" gives 3.5 as a Double. A
	 * numeric parse failure is logged and yields Integer 0 rather than an exception. The value
	 * must not be null.
	 */
	public static Object assignAppropriateCSVBasedObject (ColumnDefinition defn, String value) throws ParseException {
		
		
		switch (defn.getType()) {

		case Double: try {
			Double res = new Double (value);
			// intValue truncates, so the two sides are equal only for whole values in int range;
			// 1e10 clamps to Integer.MAX_VALUE and stays a double.
			if (res.doubleValue() == res.intValue())
				return res.intValue();
			else
				return res.doubleValue();
		} catch (NumberFormatException nfe) {
			Debug.event(logger,
					CSVDataType.class.getName(), "assignAppropriateObject", "Double NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}

		case Integer: try {
			return Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
			Debug.event(logger,
					CSVDataType.class.getName(), "assignAppropriateObject", "Integer NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}

		case Float: try {
			Float res = new Float(value);
			// A fractional float is widened to Double, so Float columns never produce Float
			// objects; "2.5" gives the Double 2.5.
			if (res.floatValue() == res.intValue())
				return res.intValue();
			else
				return res.doubleValue();
		} catch (NumberFormatException nfe) {
			Debug.event(logger,
					CSVDataType.class.getName(), "assignAppropriateObject", "Float NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}

		case Byte: try {
			// Accepts decimal values from -128 to 127, so "200" throws and yields 0.
			return new Byte(value);
		} catch (NumberFormatException nfe) {
			Debug.event(logger,
					CSVDataType.class.getName(), "assignAppropriateObject", "Byte NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}

		case Boolean: 
			// a "Missing" value counts as false

			if (value.trim().equals("Missing")) //$NON-NLS-1$
				return false;
			// Any text other than "true", ignoring case, parses to false.
			return new Boolean(value);

		default:
			// Text in other column types has every slash turned into a dash, so "01/02/2020"
			// becomes "01-02-2020".
			if (value.indexOf("/") > -1) //$NON-NLS-1$
				return value.replace('/', '-'); 

			return value;
		}
	}
	
	/**
	 * Narrows whole-valued Double or Float to Integer, so 4.0 becomes 4; any other value is
	 * returned unchanged.
	 */
	public static Object assignAppropriateNonCSVBasedObject (Object value) throws ParseException  {

		Object retValue = value;
		
		if (value instanceof Double && ((Double) (value)).doubleValue() == ((Number) (value)).intValue())
			retValue = ((Number) (value)).intValue();
		else if (value instanceof Float && ((Float) (value)).floatValue() == ((Number) (value)).intValue())
			retValue = ((Number) (value)).intValue();			
		
	
		return retValue;
	
 
}
	
	public static int compare (ColumnDefinition defn, int direction, Object objectA, Object objectB) {
			
		try { 
		if (objectA == objectB) 
			return 0;
		
		Object object1 = objectA, object2 = objectB;
		
		// Only SWT.UP keeps ascending order; any other direction swaps the operands so the result
		// is reversed.
		if (direction != SWT.UP) {
			object1 = objectB;
			object2 = objectA;
		}		

		// Two strings are compared lexically whatever the column type, so numeric columns that
		// hold text still sort.
		if (object1 instanceof String && object2 instanceof String) { 
			return ((String)object1).compareTo((String)object2);
		 }
		 
		 
		switch (defn.getType())  {
		
		case Double: return Double.compare(((Number) object1).doubleValue(), ((Number) object2).doubleValue());
		// Compares truncated values, so 2.7 and 2.1 count as equal.
		case Integer: return ((Number) object1).intValue() < ((Number) object2).intValue()? -1
				: ((Number) object1).intValue()
						== ((Number) object2).intValue()? 0 : 1;
		case Date: return ((Date)object1).compareTo((Date) object2);
		case Float: return Float.compare(((Number) object1).floatValue(), ((Number) object2).floatValue());
		case Byte: return ((Byte) object1).compareTo((Byte) object2);
		default: return object1.toString().compareTo(object2.toString());
		
		
		}
		
		} catch (ClassCastException cce) {
			// Operands of a type the column type does not match land here, and the pair is treated
			// as equal.
			logger.logp(Level.SEVERE,
					CSVDataType.class.getName(), "compare", cce.getLocalizedMessage(), cce); //$NON-NLS-1$
			cce.printStackTrace();
		}
		
		return 0;
	}
	
	
	/**
	 * Timestamp and Time are checked before Date because both extend java.util.Date and would
	 * otherwise get the date-only format. Null and unlisted types give "".
	 */
	public static String getAsString(Object object) {
		
		if (!initialized) 
			initialize();
		
		if (object instanceof String) {
			return (String)object;
		}
		
		if (object instanceof Double) { 
			// 4.0 prints as "4", while 4.25 goes to formatter6 and shows at least six fraction
			// digits, such as "4.250000".
			if (((Number) object).intValue() == ((Number) object).doubleValue())
				return new Integer(((Number) object).intValue()).toString();
			else 
				return formatter6.format((Number) object);
		}

		if (object instanceof Float) { 
			if (((Number) object).intValue() == ((Number) object).floatValue())
				return new Integer(((Number) object).intValue()).toString();
			else 
				return formatter6.format((Number) object);
		}
		
		if (object instanceof Integer) {
			return ((Integer)object).toString();
		}
		
		if (object instanceof Byte) {
			return ((Byte)object).toString();
		}
		
		if (object instanceof Timestamp) { 
			return formaterTime.format((Timestamp) object);
		}
		if (object instanceof Time) { 
			return formaterTime.format((Time) object);
		}
			
		if (object instanceof Date) {
			return formaterDate.format((Date) object);
		}
		
		if (object instanceof Boolean) {
			Boolean retValue = (Boolean)object;
			return retValue.toString();
		}
		
		return "";
		
	}
	
	/**
	 * formatter2 is never adjusted and keeps the default fraction-digit limits that
	 * NumberFormat.getInstance gives.
	 */
	private static void initialize() { 
		initialized = true;
		
		formatter7.setMinimumFractionDigits(7);
		formatter6.setMinimumFractionDigits(6);
		formatter4.setMinimumFractionDigits(4);
	}
	
	private static final NumberFormat formatter7 = NumberFormat.getInstance();
	private static final NumberFormat formatter6 = NumberFormat.getInstance();
	private static final NumberFormat formatter2 = NumberFormat.getInstance();
	private static final NumberFormat formatter4 = NumberFormat.getInstance();
	
	/**
	 * The result keeps the type of object1, so Integer 3 plus Double 2.9 gives 5 because 2.9 is
	 * truncated. Booleans are ANDed, and other combinations give "".
	 */
	public static Object sum (Object object1, Object object2) { 
		
		
		if (object1 instanceof String) {
			return new StringBuilder().append((String) object1).append(object2).toString();
		}
		
		if (object1 instanceof Double && object2 instanceof Number) 
			return ((Double) object1)+((Number) object2).doubleValue();
		else if (object1 instanceof Float && object2 instanceof Number) 
			return ((Float) object1)+((Number) object2).floatValue();
		else if (object1 instanceof Integer && object2 instanceof Number) 
			return ((Integer) object1)+((Number) object2).intValue();
		
		else if (object1 instanceof Boolean && object2 instanceof Boolean) 
			return ((Boolean) object1 &&  (Boolean) object2)?true:false;
		
		else return "";
	}
	
	public static String getNumberAsShorterString (float value) {
		
		if (!initialized) 
			initialize();
		
		String response = "";
		
			// formatter7 shows at least seven fraction digits, so a trailing "0" means the
			// precision can be shortened.
			if (formatter7.format(value).endsWith("0")) { //$NON-NLS-1$
				if (Math.round(value) == value) {
					response = new Integer(Math.round(value)).toString();
				} else {
					response = formatter6.format(value);
					if (response.endsWith("00")) { //$NON-NLS-1$
						
						response = formatter4.format(value);
						if (response.endsWith("00")) {

						response = formatter2.format(value);
						}
						
					}
				}
				}
		return response;
	}
	
	public static String getNumberAsShorterString (double value) {
		if (!initialized) 
			initialize();
		
		String response = "";
		
				// Math.round on the double gives a long, and the outer call rounds that as a float
				// back to int. So 3.0 gives "3", while 2.5 falls to formatter6 ("2.500000"), then
				// formatter4 ("2.5000"), then formatter2 ("2.5").
				if (Math.round(Math.round(value)) == value) {
					response = new Integer(Math.round(Math.round(value)))
							.toString();
				} else {
					response = formatter6.format(value);
					if (response.endsWith("00")) { //$NON-NLS-1$
						
						response = formatter4.format(value);
						if (response.endsWith("00")) {

						response = formatter2.format(value);
						}
						
					}
					
				}
		return response;
		
	}

	/**
	 * BYTE is not treated as numeric here.
	 */
	public boolean isNumeric() {
		switch (this) {
		case DOUBLE:
		case INTEGER:
		case FLOAT: return true;
		default: return false;
		}
	}

	public static String seekAbsolution(Object object) {
		
		if (object instanceof Double) { 
			// Zero gets an explicit "0"; -0.0 also compares equal to 0 and lands here.
			if (((Number)object).doubleValue() == 0) {
				return "0";
			}
			if (((Number)object).intValue() == ((Number)object).doubleValue())
				return new Integer(((Number)object).intValue()).toString();
		}
		
		if (object instanceof Float){ 
			if (((Number)object).floatValue() == 0) {
				return "0";
			}
			if (((Number)object).intValue() == ((Number)object).floatValue())
				return new Integer(((Number)object).intValue()).toString();
		}
		
		// Fractional values and every other type fall through to the general display formatting.
		return getAsString(object);
		
		
	}

	public static String getAsCSVString(Object object) {
		if (object instanceof String) {
			// replaceAll treats the localized separator text as a regular expression and removes
			// every match, so a cell cannot split a column.
			return ((String)object).replaceAll(Messages.getString("SheetEditor.commaSeparated"), ""); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (object instanceof Time) { 
			return formaterCSVTime.format((Time) object);
		} 
			
		// Timestamp is not a subclass of Time, so it gets the CSV date format here.
		if (object instanceof Date) {
			return formaterCSVDate.format((Date) object);
		}
		
		return getAsString(object);
	}
	
	/**
	 * The loop runs over columnDefinitions, so headers must be at least as long. An UNKNOWN
	 * definition falls back to the raw header text.
	 */
	public static String interpretHeadersForTransfer (String[]  headers, ColumnDefinition[] columnDefinitions, char character) {
		
		String result = "";
		
		for (int i = 0; i < columnDefinitions.length; i++) {
			if (i > 0)
				result = new StringBuilder().append(result).append(character).toString();

			result = new StringBuilder().append(result)
			.append(columnDefinitions[i] == ColumnDefinition.UNKNOWN?headers[i]:columnDefinitions[i].getColumnRef()).toString();

		}
		
		return result;
		
	}
	
	public static String interpretForTransfer (Object[]  row, char character) {
		
		String result = "";
		
		// Each cell is rendered by getAsCSVString, so with ',' the row {"a", 2.0} becomes "a,2".
		for (int i = 0; i < row.length; i++) {
			if (i > 0)
				result = new StringBuilder().append(result).append(character).toString();

			result = new StringBuilder().append(result)
			.append(getAsCSVString(row[i])).toString();

		}
		
		return result;
		
	}


	

}
