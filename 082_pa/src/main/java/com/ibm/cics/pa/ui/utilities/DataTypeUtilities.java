package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataTypeUtilities {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y23 (c) Copyright Acme Software 2009, 2023 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	private static final String[] statColumnOrder = new String[] { ColumnDefinition.START_DATE.getDBColumnRef(), ColumnDefinition.START_TIME.getDBColumnRef(), ColumnDefinition.APPLID.getDBColumnRef(), ColumnDefinition.MVSID.getDBColumnRef(), ColumnDefinition.VRM.getDBColumnRef(), ColumnDefinition.INTERVAL_TYPE.getDBColumnRef(), ColumnDefinition.INTERVAL_NUMBER.getDBColumnRef() };

	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	private static boolean initialized = false;

	public static final DateFormat formaterDate = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
	public static final DateFormat formaterTime = new SimpleDateFormat("HH.mm.ss"); //$NON-NLS-1$
	public static final DateFormat formaterTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS"); //$NON-NLS-1$
	public static final DateFormat formaterCSVDate = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
	public static final DateFormat formaterAltCSVDate = new SimpleDateFormat("dd-MM-yyyy"); //$NON-NLS-1$
	public static final DateFormat formaterCSVTimestamp = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss"); //$NON-NLS-1$ 
	public static final DateFormat formaterCSVTime = new SimpleDateFormat("HH:mm:ss.SSS"); //$NON-NLS-1$ 

	private static final NumberFormat withCommas = NumberFormat.getInstance();
	private static final NumberFormat formatter7 = NumberFormat.getInstance();
	private static final NumberFormat formatter6 = NumberFormat.getInstance();
	private static final NumberFormat formatter2 = NumberFormat.getInstance();
	private static final NumberFormat formatter4 = NumberFormat.getInstance();
	private static final NumberFormat formatterMoney = NumberFormat.getInstance();

	private static final NumberFormat formaterNoCommas = NumberFormat.getInstance();

	/**
	 * Columns that identify a statistics row, checked in this order by firstSignificantColumn.
	 */
	public static ColumnDefinition[] significantColumns;

	static {
		significantColumns = new ColumnDefinition[36];
		significantColumns[0] = ColumnDefinition.ATI_TRAN_ID;
		significantColumns[1] = ColumnDefinition.CONNECTION_NAME;
		significantColumns[2] = ColumnDefinition.CONNECTION_NETNAME;
		significantColumns[3] = ColumnDefinition.DSA_NAME;
		significantColumns[4] = ColumnDefinition.EVENTBINDING_NAME;
		significantColumns[5] = ColumnDefinition.FILE_NAME;
		significantColumns[6] = ColumnDefinition.IPCONN_APPLID;
		significantColumns[7] = ColumnDefinition.IPCONN_NAME;
		significantColumns[8] = ColumnDefinition.JVM_PROFILE_NAME;
		significantColumns[9] = ColumnDefinition.JVMSERVER_JVMPROF;
		significantColumns[10] = ColumnDefinition.LIB_NAME;
		significantColumns[11] = ColumnDefinition.LSRPOOL_ID;
		significantColumns[12] = ColumnDefinition.LSR_POOL_NUMBER;
		significantColumns[13] = ColumnDefinition.PIPELINE_NAME;
		significantColumns[14] = ColumnDefinition.PLANEXIT_NAME;
		significantColumns[15] = ColumnDefinition.POOL_PLANEXIT_NAME;
		significantColumns[16] = ColumnDefinition.PROGRAM_NAME;
		significantColumns[17] = ColumnDefinition.WEBSERVICE_PROGRAM;
		significantColumns[18] = ColumnDefinition.REMOTE_SYSID;
		significantColumns[19] = ColumnDefinition.REMOTE_SYSTEM_ID;
		significantColumns[20] = ColumnDefinition.RESNAME;
		significantColumns[21] = ColumnDefinition.TEMPLATE_EXIT_PGM;
		significantColumns[22] = ColumnDefinition.TEMPLATE_FILE_NAME;
		significantColumns[23] = ColumnDefinition.TEMPLATE_PGM_NAME;
		significantColumns[24] = ColumnDefinition.TD_QUEUE_ID;
		significantColumns[25] = ColumnDefinition.TCLASS_NAME;
		significantColumns[26] = ColumnDefinition.URIMAP_ATOMSER_NAM;
		significantColumns[27] = ColumnDefinition.URIMAP_CONVERTER;
		significantColumns[28] = ColumnDefinition.URIMAP_NAME;
		significantColumns[29] = ColumnDefinition.URIMAP_PIPELINE;
		significantColumns[30] = ColumnDefinition.URIMAP_PROGRAM;
		significantColumns[31] = ColumnDefinition.URIMAP_TCPIP_SERV;
		significantColumns[32] = ColumnDefinition.URIMAP_TEMPLATE;
		significantColumns[33] = ColumnDefinition.URIMAP_TRAN_ID;
		significantColumns[34] = ColumnDefinition.URIMAP_WEBSERVICE;
		significantColumns[35] = ColumnDefinition.TCPIP_URM;
	}

	public static Object assignAppropriateCSVBasedObject(ColumnDefinition defn, String value) throws ParseException {
		if (!initialized) {
			initialize();
		}

		// "*" is a wildcard marker and is returned unchanged for every column type, before any
		// parsing.
		if (value.equals("*")) { //$NON-NLS-1$
			return value;
		}

		switch (defn.getType()) {
		case Double:
			try {
				Double res = Double.valueOf(value);
				// A Double with no fractional part is returned as an Integer, so "5.0" gives
				// Integer 5 and "5.5" gives Double 5.5; values beyond the int range compare
				// unequal to intValue() and stay Double.
				if (res.doubleValue() == res.intValue()) {
					return res.intValue();
				}
				return res.doubleValue();
			} catch (NumberFormatException e) {
				Debug.event(logger, DataTypeUtilities.class.getName(), "assignAppropriateObject", "Double NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
				// An unparsable number becomes Integer 0 rather than an error, so callers cannot
				// tell a bad cell from a real zero.
				return 0;
			}

		case Integer:
			try {
				return Integer.parseInt(value);
			} catch (NumberFormatException e) {
				Debug.event(logger, DataTypeUtilities.class.getName(), "assignAppropriateObject", "Integer NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
				return 0;
			}

		case Date:
			Date sqlDate = null;
			String altValue = value;
			if (!Utilities.hasContent(altValue) || altValue.trim().equals("Missing")) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}

			if (altValue.indexOf('/') > -1) {
				altValue = altValue.replace('/', '-');
			}

			// The position of the first '-' picks the layout: index 2 means dd-MM-yyyy (for
			// example "25-12-2023"), index 4 means yyyy-MM-dd (for example "2023-12-25"); a '/'
			// was turned into '-' just above so "25/12/2023" takes the first branch.
			if (altValue.indexOf('-') == 2) {
				// SimpleDateFormat keeps parse state in the instance, so each shared static
				// formatter is locked for the whole parse; any new use of these formatters from
				// several threads needs the same lock.
				synchronized (formaterAltCSVDate) {
					sqlDate = new java.sql.Date(formaterAltCSVDate.parse(altValue).getTime());
				}
			} else if (altValue.indexOf('-') == 4) {
				synchronized (formaterDate) {
					sqlDate = new java.sql.Date(formaterDate.parse(altValue).getTime());
				}
			}
			if (sqlDate != null) {
				return sqlDate;
			}

			// a value in neither date layout is rejected
			throw new ParseException(value, 0);

		case Time:
			Date time = null;
			if (!Utilities.hasContent(value) || value.trim().equals("Missing")) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			// Eight characters is taken as the HH.mm.ss layout; any other length is parsed as
			// HH:mm:ss.SSS, and a failure in either throws ParseException to the caller.
			if (value.length() == 8) {
				synchronized (formaterTime) {
					time = formaterTime.parse(value);
				}
			} else {
				synchronized (formaterCSVTime) {
					time = formaterCSVTime.parse(value);
				}
			}

			if (time != null) {
				return new Time(time.getTime());
			}
			return value.toString();

		case Timestamp:
			if (!Utilities.hasContent(value) || value.trim().equals("Missing")) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}

			synchronized (formaterCSVTimestamp) {
				return new Timestamp(formaterCSVTimestamp.parse(value).getTime());
			}

		case BigDecimal:
			try {
				// The text must be a whole number that fits in a long; "12.5" fails here and
				// yields Integer 0, not a BigDecimal.
				return BigDecimal.valueOf(Long.valueOf(value).longValue());
			} catch (NumberFormatException e) {
				Debug.event(logger, DataTypeUtilities.class.getName(), "assignAppropriateObject", "Double NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
				return 0;
			}

		case Float:
			try {
				Float res = Float.valueOf(value);
				// As with Double, a whole Float becomes an Integer; a fractional one is widened to
				// Double, not kept as Float.
				if (res.floatValue() == res.intValue()) {
					return res.intValue();
				}
				return res.doubleValue();
			} catch (NumberFormatException e) {
				Debug.event(logger, DataTypeUtilities.class.getName(), "assignAppropriateObject", "Float NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
				return 0;
			}

		case Byte:
			try {
				return Byte.valueOf(value);
			} catch (NumberFormatException e) {
				Debug.event(logger, DataTypeUtilities.class.getName(), "assignAppropriateObject", "Byte NFE", value); //$NON-NLS-1$ //$NON-NLS-2$
				return 0;
			}

		case Boolean:

			if (value.trim().equals("Missing")) { //$NON-NLS-1$
				return false;
			}
			return Boolean.valueOf(value);

		case String:

			return value;
		}

		return value;
	}

	public static Object assignAppropriateNonCSVBasedObject(Object value, DataType type) {

		Object retValue = value;
		if (value instanceof Double) {
			if (((Double) value).doubleValue() == ((Number) value).intValue()) {
				retValue = ((Number) value).intValue();
			}

		} else if (value instanceof Float) {
			if (((Float) value).floatValue() == ((Number) value).intValue()) {
				retValue = ((Number) value).intValue();
			}
		} else if (value instanceof String) {
			retValue = ((String) value).trim();
			// A String is hex-converted when the column type is Char, or when it is exactly one
			// character long and that character lies between 0x00 and 0x9.
			if (type == DataType.Char || (((String) value).length() == 1 && (((String) value).toCharArray()[0] >= 0x00 && ((String) value).toCharArray()[0] <= 0x9))) {
				retValue = hexConvert((String) value);
				retValue = hexConvert((String) value);
			}
		}
		return retValue;
	}

	/**
	 * Check to see if one object is greater than, less than, or equal to, another. <br>
	 * 
	 * 
	 * @param defn The column for which the data objects have come
	 * @param direction indicate if the comparison should be done in the direction of the object or in the reverse. Pass in 128 (SWT.UP) to compare objectA to objectB
	 * @param objectA The first object to be compared
	 * @param objectB the second object to be compared.
	 * @return a negative number, zero or a positive number as the first compared object is less than, equal to or greater than the second
	 */
	public static int compare(ColumnDefinition defn, int direction, Object objectA, Object objectB) {
		try {
			if (objectA == objectB) {
				return 0;
			}

			// null default as being before
			if (objectA == null) {
				return -1;
			}
			if (objectB == null) {
				return 1;
			}

			Object object1 = objectA;
			Object object2 = objectB;
			// 128 means ascending; any other direction swaps the operands so the result is
			// reversed. Null handling above runs before the swap, so nulls sort first whatever the
			// direction.
			if (direction != 128) {
				object1 = objectB;
				object2 = objectA;
			}

			// A String compares as text with any value whatever the column type, which covers "*"
			// and "" values stored in numeric or date columns: they sort before the values.
			if ((object1 instanceof String) || (object2 instanceof String)) {
				return object1.toString().compareTo(object2.toString());
			}

			DataType objectType = defn.getType();
			switch (objectType) {
			case Double:
				return Double.compare(((Number) object1).doubleValue(), ((Number) object2).doubleValue());
			case Integer:
				// Compared as int values, so a fractional Double in an Integer column loses its
				// fraction before comparison.
				return ((Number) object1).intValue() < ((Number) object2).intValue() ? -1 : (((Number) object1).intValue() == ((Number) object2).intValue()) ? 0 : 1;
			case Date:
				return ((java.sql.Date) object1).compareTo((java.sql.Date) object2);
			case Float:
				return Float.compare(((Number) object1).floatValue(), ((Number) object2).floatValue());
			case Byte:
				return ((Byte) object1).compareTo((Byte) object2);
			case String:
			default:
				return object1.toString().compareTo(object2.toString());
			}
		} catch (ClassCastException cce) {
			logger.logp(Level.SEVERE, DataTypeUtilities.class.getName(), "compare", cce.getLocalizedMessage(), cce); //$NON-NLS-1$
			cce.printStackTrace();

			return 0;
		}
	}

	public static String getAsString(Object object) {
		if (!initialized) {
			initialize();
		}

		if (object == null) {
			return ""; //$NON-NLS-1$
		}

		if (object instanceof String) {
			return (String) object;
		}

		if (object instanceof Double) {
			// A whole-number Double prints as an integer, with grouping only above 1000: 1000.0
			// gives "1000", 1001.0 gives "1,001" in a locale that groups by commas.
			if (((Number) object).intValue() == ((Number) object).doubleValue()) {
				Integer newVal = new Integer(((Number) object).intValue());
				if (newVal.intValue() > 1000) {
					return withCommas.format(newVal);
				}

				return newVal.toString();
			}
			return formatter6.format(object);
		}

		if (object instanceof Float) {
			if (((Number) object).intValue() == ((Number) object).floatValue()) {
				return (new Integer(((Number) object).intValue())).toString();
			}
			return formatter6.format(object);
		}

		if (object instanceof Integer) {
			if (((Integer) object).intValue() > 1000) {
				return withCommas.format(object);
			}
			return ((Integer) object).toString();
		}

		if (object instanceof Byte) {
			return ((Byte) object).toString();
		}

		if (object instanceof Timestamp) {
			return object.toString();
		}

		if (object instanceof Time) {
			return formaterTime.format((Time) object);
		}

		if (object instanceof java.sql.Date) {
			return formaterDate.format((java.sql.Date) object);
		}

		if (object instanceof Boolean) {
			return ((Boolean) object).toString();
		}

		// Any type not listed here, including BigDecimal, is shown as an empty string.
		return ""; //$NON-NLS-1$
	}

	public static String getAs2PositionPercentageString(Number number, Number divisor) {
		// A null or zero on either side gives "0", which also keeps the division below from
		// dividing by zero.
		if ((number != null) && (divisor != null) && (number.doubleValue() != 0) && (divisor.doubleValue() != 0)) {
			return getAs2PositionPercentageString(number.doubleValue(), divisor.doubleValue());
		}
		return "0"; //$NON-NLS-1$
	}

	private static String getAs2PositionPercentageString(double number, double divisor) {
		return Double.valueOf(getAs2PositionPercentage(number, divisor)).toString();

	}

	public static double getAs2PositionPercentage(double number, double divisor) {
		// The quotient is rounded HALF_UP to two decimal places; for 1 of 3 this gives 33.33.
		return new BigDecimal(number).multiply(new BigDecimal(100)).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * The flag is set before the formatters are configured; the numeric formatters are shared and
	 * only tuned once.
	 */
	private static void initialize() {
		initialized = true;

		formatter7.setMinimumFractionDigits(7);
		formatter6.setMinimumFractionDigits(6);
		formatter4.setMinimumFractionDigits(4);
		formatterMoney.setMaximumFractionDigits(2);
		formatterMoney.setMinimumFractionDigits(2);
		formaterNoCommas.setGroupingUsed(false);
		formaterNoCommas.setMaximumFractionDigits(6);
	}

	private static String hexConvert(String value) {
		String newVal = value;
		// Trailing blanks are dropped only to fix originalSize; the hex itself is still made from
		// the whole untrimmed value.
		for (int i = value.length() - 1; i >= 0 && value.toCharArray()[i] == ' '; i--) {
			newVal = value.substring(0, i);
		}
		int originalSize = newVal.length();

		try {
			// Each character becomes two hex digits of its CP1047 byte; BigInteger drops leading
			// zero bytes, so the loop below pads back to two digits per kept character.
			newVal = String.format("%x", new BigInteger(1, value.getBytes("CP1047"))).toUpperCase(); //$NON-NLS-1$
			// A lone hex digit from "1" through "9" skips the padding and is returned as the
			// single digit.
			if ((newVal.length() != 1) || (newVal.compareTo("1") <= -1) || (newVal.compareTo("9") >= 1)) { //$NON-NLS-1$
				while (newVal.length() < originalSize * 2) {
					newVal = '0' + newVal;
				}
				return newVal;
			}
		} catch (UnsupportedEncodingException e) {
			// no 1047 available
			Debug.error(logger, DataTypeUtilities.class.getName(), "hexConvert", e); //$NON-NLS-1$
			// Without CP1047 the platform default charset is used, so the digits then differ from
			// the CP1047 ones.
			newVal = String.format("%x", new BigInteger(1, value.getBytes())).toUpperCase(); //$NON-NLS-1$
			if ((newVal.length() != 1) || (newVal.compareTo("1") <= -1) || (newVal.compareTo("9") >= 1)) { //$NON-NLS-1$
				while (newVal.length() < originalSize * 2) {
					newVal = '0' + newVal;
				}
				return newVal;
			}
		}
		return newVal;
	}

	public static Object sum(Object object1, Object object2) {
		if (object1 instanceof String) {
			// If the first operand is a String the result is concatenation, whatever the second
			// operand is.
			return (String) object1 + object2;
		}
		if ((object1 instanceof Double) && (object2 instanceof Number)) {
			return (Double) object1 + ((Number) object2).doubleValue();
		}
		if ((object1 instanceof Float) && (object2 instanceof Number)) {
			return (Float) object1 + ((Number) object2).floatValue();
		}
		if ((object1 instanceof Integer) && (object2 instanceof Number)) {
			// Integer sums drop the fraction of the second operand and can overflow without
			// notice.
			return ((Integer) object1).intValue() + ((Number) object2).intValue();
		}
		if ((object1 instanceof Boolean) && (object2 instanceof Boolean)) {
			// Booleans combine as logical AND, not as a count.
			if ((Boolean) object1 && (Boolean) object2) {
				return true;
			}
			return false;
		}
		// Mismatched or unsupported types give an empty string instead of a number.
		return ""; //$NON-NLS-1$
	}

	public static boolean containsNonASCIICharacters(byte[] bytearray) {
		// A strict ASCII decoder reports any byte above 0x7F as a coding error, which is what
		// marks the array as non-ASCII.
		CharsetDecoder d = Charset.forName("ASCII").newDecoder(); //$NON-NLS-1$
		try {
			CharBuffer r = d.decode(ByteBuffer.wrap(bytearray));
			r.toString();
		} catch (CharacterCodingException e) {
			return true;
		}
		return false;
	}

	public static String getNumberAsShorterString(float value) {
		if (!initialized) {
			initialize();
		}
		String response = ""; //$NON-NLS-1$
		// Only values whose seven-decimal form ends in 0 are shortened; any other value returns an
		// empty string.
		if (formatter7.format(value).endsWith("0")) { //$NON-NLS-1$
			if (Math.round(value) == value) {
				response = (new Integer(Math.round(value))).toString();
			} else {

				response = formatter6.format(value);
				// Precision drops from six to four to the default decimals only while the trailing
				// two digits are zeros, for example 1.250000 becomes 1.2500 and then stops.
				if (response.endsWith("00")) { //$NON-NLS-1$
					response = formatter4.format(value);
					if (response.endsWith("00")) { //$NON-NLS-1$
						response = formatter2.format(value);
					}
				}
			}
		}

		return response;
	}

	public static String getNumberAsShorterString(double value) {
		if (!initialized) {
			initialize();
		}
		String response = ""; //$NON-NLS-1$
		// Math.round(double) gives a long and the second round narrows it to an int, so whole
		// values beyond the int range do not match and go through the formatters.
		if (Math.round(Math.round(value)) == value) {
			response = (new Integer(Math.round(Math.round(value)))).toString();
		} else {
			response = formatter6.format(value);
			if (response.endsWith("00")) { //$NON-NLS-1$
				response = formatter4.format(value);
				if (response.endsWith("00")) { //$NON-NLS-1$
					response = formatter2.format(value);
				}
			}
		}

		return response;
	}

	/**
	 * 
	 * Give whole number values in the object passed in as integer strings.
	 * 
	 * @param object The object to be formatted
	 * @param force Set whether a Double or Float is truncated to an integer even when it has a fractional part
	 * @return the formatted string
	 */
	public static String seekAbsolution(Object object, boolean force) {
		if (object instanceof Double) {
			if (((Double) object).doubleValue() == 0.0) {
				return "0"; //$NON-NLS-1$
			}
			// With force set the fraction is cut off toward zero, so 2.9 gives "2" and -2.9 gives
			// "-2".
			if (force || ((Double) object).intValue() == ((Double) object).doubleValue()) {
				return (new Integer(((Double) object).intValue())).toString();
			}

		} else if (object instanceof Float) {
			if (((Float) object).floatValue() == 0.0) {
				return "0"; //$NON-NLS-1$
			}
			if (force || ((Float) object).intValue() == ((Float) object).floatValue()) {
				return (new Integer(((Float) object).intValue())).toString();
			}
		}
		return getAsString(object);
	}

	/**
	 * Ensure that this object has suitable formatting for CSV usage.
	 * 
	 * @param value The object to be reformatted
	 * @return the formatted object
	 */
	public static String getAsCSVString(Object value) {
		if (value instanceof String) {
			// Commas are stripped so a text value cannot split a field in comma-separated output.
			return ((String) value).replaceAll(",", ""); //$NON-NLS-1$
		} else if (value instanceof Time) {
			return formaterCSVTime.format((Time) value);
		} else if (value instanceof Timestamp) {
			return formaterCSVTimestamp.format((Timestamp) value);
		} else if (value instanceof java.sql.Date) {
			return formaterDate.format((java.sql.Date) value);
		} else if (value instanceof Number) {
			// Numbers are written without grouping and with at most six decimals, so 12345.5
			// becomes "12345.5" rather than "12,345.5".
			return formaterNoCommas.format(value);
		}
		return getAsString(value);
	}

	/**
	 * Order the statistical tables columns for display.
	 * 
	 * @param columns The columns to be ordered in the final display.
	 * @return The reordered columns.
	 */
	public static ColumnReference[] statColumnSorter(ColumnReference[] columns) {
		ColumnReference temp = null;
		for (int j = 0; j < statColumnOrder.length; j++) {
			for (int i = 0; i < columns.length; i++) {
				// Each column named in statColumnOrder is swapped into the slot matching its order
				// index; the j < columns.length test keeps slots within the array when there are
				// fewer columns than order entries.
				if (((columns[i].getColumnName().equals(statColumnOrder[j]))) && (i != j) && (j < columns.length)) {
					temp = columns[j];
					columns[j] = columns[i];
					columns[i] = temp;
				}
			}
		}
		return columns;
	}

	/**
	 * Establish the first statistical column that is important to know the identification of the row to explore for other data.
	 * 
	 * @param columns The columns of the statistics row.
	 * @return The first column found in significantColumns, otherwise the result of firstSignificantColumn1.
	 */
	public static ColumnDefinition firstSignificantColumn(ColumnReference[] columns) {
		// Row columns are scanned in their own order, so the first row column found in
		// significantColumns wins, not the earliest entry of that list.
		for (int i = 0; i < columns.length; i++) {
			for (int j = 0; j < significantColumns.length; j++) {
				if (columns[i].getColumnName().equals(significantColumns[j].getDBColumnRef())) {
					return significantColumns[j];
				}
			}
		}
		return firstSignificantColumn1(columns);
	}

	/**
	 * Establish the first statistical column that is important to know the identification of the row to explore for other data. Columns named in statColumnOrder are skipped.
	 * 
	 * @param columns The columns of the statistics row.
	 * @return The definition of the first column not in statColumnOrder, or null if there is none.
	 */
	public static ColumnDefinition firstSignificantColumn1(ColumnReference[] columns) {
		for (int i = 0; i < columns.length; i++) {
			boolean hit = false;
			for (int j = 0; j < statColumnOrder.length; j++) {
				if (columns[i].getColumnName().equals(statColumnOrder[j])) {
					hit = true;
				}
			}
			if (!hit) {
				// The result may be null if the name has no definition.
				return ColumnDefinition.getByDBColumnRef(columns[i].getColumnName());
			}
		}
		return null;
	}

	public static void interpretHeadersForTransfer(String[] headers, ColumnDefinition[] columnDefinitions, char character1, StringBuffer buffer1, char character2, StringBuffer buffer2) {
		for (int i = 0; i < columnDefinitions.length; i++) {
			// The separator goes before every entry except the first, so there is no trailing
			// separator.
			if (i > 0) {
				buffer1.append(character1);
				buffer2.append(character2);
			}
			// A column without a known definition keeps its original header text; headers must be
			// at least as long as columnDefinitions.
			buffer1.append(columnDefinitions[i] == ColumnDefinition.UNKNOWN ? headers[i] : columnDefinitions[i].getColumnRef());
			buffer2.append(columnDefinitions[i] == ColumnDefinition.UNKNOWN ? headers[i] : columnDefinitions[i].getColumnRef());
		}
	}

	public static void interpretForTransfer(Object[] row, char character1, StringBuffer buffer1, char character2, StringBuffer buffer2) {
		for (int i = 0; i < row.length; i++) {
			if (i > 0) {
				buffer1.append(character1);
				buffer2.append(character2);
			}
			String result = getAsCSVString(row[i]);
			buffer1.append(result);
			buffer2.append(result);
		}
	}

	/**
	 * interpret the data type of a field
	 * 
	 * @param integer The data type that was received from the database for this field
	 * @param columnDefinition The column definition used for interpreting what type this field is.
	 */
	public static void compare(Integer integer, ColumnDefinition columnDefinition) {
		if (columnDefinition == null) {
			Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", "ColumnDefinition is null"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		// Reports a mismatch between the SQL type read from the database and the type the column
		// definition declares; it only logs and changes nothing.
		if ((integer == java.sql.Types.VARCHAR) || (integer == java.sql.Types.CHAR)) {
			if (columnDefinition.getType() != DataType.String) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " String"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.DOUBLE) {
			if ((columnDefinition.getType() != DataType.Double) && (columnDefinition.getType() != DataType.Integer)) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Double"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.FLOAT) {
			if (columnDefinition.getType() != DataType.Float) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Float"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.INTEGER) {
			if (columnDefinition.getType() != DataType.Integer) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Integer"); //$NON-NLS-1$
			}
		} else if (integer == 1) {
			if (columnDefinition.getType() != DataType.Byte) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Byte"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.TIMESTAMP) {
			if (columnDefinition.getType() != DataType.Timestamp) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Timestamp"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.TIME) {
			if (columnDefinition.getType() != DataType.Time) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Time"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.DATE) {
			if (columnDefinition.getType() != DataType.Date) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " date"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.BOOLEAN) {
			if (columnDefinition.getType() != DataType.Boolean) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Boolean"); //$NON-NLS-1$
			}
		} else if (integer == java.sql.Types.DECIMAL) {
			if (columnDefinition.getType() != DataType.BigDecimal) {
				Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " BigDecimal"); //$NON-NLS-1$
			}
		} else {
			Debug.warning(logger, DataTypeUtilities.class.getName(), "compare", columnDefinition.getDBColumnRef() + " Unknown int " + integer); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Create a string that describes the StatsElement that has been constructed by using the definitions that have been used.
	 * 
	 * @param mapping The keyword/value pairs that have been used for this StatsElement.
	 * @param aDate The date caveat that has been used.
	 * @param list The keys to be left out of the description.
	 * @return The created string.
	 */
	public static String interpretStatsElement(Map<String, Object> mapping, DateCaveat aDate, List<String> list) {
		String contentDescription = ""; //$NON-NLS-1$

		Iterator<String> it = mapping.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			// Map keys may carry a leading ':' which is removed before the definition lookup.
			ColumnDefinition realKey = ColumnDefinition.getByDBColumnRef(key.startsWith(":") ? key.substring(1) : key); //$NON-NLS-1$
			// With a date caveat present, start date and time columns are left out because the
			// caveat label describes the period.
			if ((realKey != null) && ((aDate == null) || ((realKey != ColumnDefinition.START_DATE) && (realKey != ColumnDefinition.START_TIME) && (realKey != ColumnDefinition.START) && (realKey != ColumnDefinition.START_TIME)))) {
				// Wildcard values and keys listed in the exclusion list are not described.
				if (!"*".equals(mapping.get(key)) && !list.contains(key)) {
					// The first entry is preceded by a space, later ones by ", ".
					contentDescription = contentDescription + (contentDescription.length() == 0 ? ' ' : ", "); //$NON-NLS-1$
					contentDescription = contentDescription + realKey.getLabel(null) + '=' + mapping.get(key);
				}
			}
		}
		if (aDate != null) {
			contentDescription = contentDescription + ' ' + aDate.getLabel();
		}

		return contentDescription;
	}

	/**
	 * Create a string that describes the Summary datum that has been constructed by using the definitions that have been used.
	 * 
	 * @param mapping The keyword/value pairs that have been used for this Summary.
	 * @param aDate The date caveat that has been used.
	 * @return The created string.
	 */
	@SuppressWarnings("boxing")
	public static String interpretSummaryDetails(Map<String, Object> mapping, DateCaveat aDate) {
		String contentDescription = ""; //$NON-NLS-1$

		String applid = (String) mapping.get(':' + ColumnDefinition.APPLID.getDBColumnRef());
		String tran = (String) mapping.get(':' + ColumnDefinition.TRAN.getDBColumnRef());
		java.sql.Date startDate = null;
		Time startTime = null;

		Object tempDate = mapping.get(':' + ColumnDefinition.START_DATE.getDBColumnRef());
		// Start time is only looked at when a start date is present, since a time alone is not
		// shown.
		if ((tempDate != null) && !tempDate.equals("*")) { //$NON-NLS-1$
			try {
				// String values are parsed as CSV dates; a String that is not in a date layout
				// throws ParseException, which is logged below.
				startDate = (java.sql.Date) (tempDate instanceof String ? assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, (String) tempDate) : tempDate);
			} catch (ParseException e) {
				Debug.error(logger, DataTypeUtilities.class.getName(), "interpretSummaryDetails", e); //$NON-NLS-1$
			}
			tempDate = mapping.get(':' + ColumnDefinition.START_TIME.getDBColumnRef());
			if ((tempDate != null) && !tempDate.equals("*")) { //$NON-NLS-1$
				try {
					startTime = (Time) (tempDate instanceof String ? assignAppropriateCSVBasedObject(ColumnDefinition.START_TIME, (String) tempDate) : tempDate);
				} catch (ParseException e) {
					Debug.error(logger, DataTypeUtilities.class.getName(), "interpretSummaryDetails", e); //$NON-NLS-1$
				}
			}
		}

		if (Utilities.hasContent(applid)) {
			contentDescription = contentDescription + ColumnDefinition.APPLID.getLabel(null) + '=' + applid;
		}

		if (Utilities.hasContent(tran)) {
			contentDescription = contentDescription + ' ' + ColumnDefinition.TRAN.getLabel(null) + '=' + tran;
		}

		if (aDate != null) {
			contentDescription = contentDescription + ' ' + aDate.getLabel();
		}

		if (startDate != null) {
			// Without a start time the combined date is null and passed as such to
			// createSpecificDateCaveat.
			contentDescription = contentDescription + ' ' + DateCaveat.createSpecificDateCaveat(combineDateTime(startDate, startTime)).getLabel();
		}

		return contentDescription;
	}

	/**
	 * Create a string that describes the ApplicationSummary datum that has been constructed by using the definitions that have been used.
	 * 
	 * @param mapping The keyword/value pairs that have been used for this ApplicationSummary.
	 * @param aDate The date caveat that has been used.
	 * @return The created string.
	 */
	@SuppressWarnings("boxing")
	public static String interpretAppSummaryDetails(Map<String, Object> mapping, DateCaveat aDate) {
		String contentDescription = ""; //$NON-NLS-1$

		String platform = (String) mapping.get(':' + ColumnDefinition.ACPLATNM.getDBColumnRef());
		String application = (String) mapping.get(':' + ColumnDefinition.ACAPPLNM.getDBColumnRef());
		String version = (String) mapping.get(':' + ColumnDefinition.ACAPPLVR.getDBColumnRef());
		String operation = (String) mapping.get(':' + ColumnDefinition.ACOPERNM.getDBColumnRef());
		java.sql.Date startDate = null;
		Time startTime = null;

		Object tempDate = mapping.get(':' + ColumnDefinition.START_DATE.getDBColumnRef());
		if ((tempDate != null) && !tempDate.equals("*")) { //$NON-NLS-1$
			try {
				startDate = (java.sql.Date) (tempDate instanceof String ? assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, (String) tempDate) : tempDate);
			} catch (ParseException e) {
				Debug.error(logger, DataTypeUtilities.class.getName(), "interpretSummaryDetails", e); //$NON-NLS-1$
			}
			tempDate = mapping.get(':' + ColumnDefinition.START_TIME.getDBColumnRef());
			if ((tempDate != null) && !tempDate.equals("*")) { //$NON-NLS-1$
				try {
					startTime = (Time) (tempDate instanceof String ? assignAppropriateCSVBasedObject(ColumnDefinition.START_TIME, (String) tempDate) : tempDate);
				} catch (ParseException e) {
					Debug.error(logger, DataTypeUtilities.class.getName(), "interpretSummaryDetails", e); //$NON-NLS-1$
				}
			}
		}

		if (Utilities.hasContent(platform)) {
			contentDescription = contentDescription + ColumnDefinition.ACPLATNM.getLabel(null) + '=' + platform;
		}

		if (Utilities.hasContent(application)) {
			contentDescription = contentDescription + ' ' + ColumnDefinition.ACAPPLNM.getLabel(null) + '=' + application;
		}

		if (Utilities.hasContent(version)) {
			contentDescription = contentDescription + ' ' + ColumnDefinition.ACAPPLVR.getLabel(null) + '=' + version;
		}

		if (Utilities.hasContent(operation)) {
			contentDescription = contentDescription + ' ' + ColumnDefinition.ACOPERNM.getLabel(null) + '=' + operation;
		}

		if (aDate != null) {
			contentDescription = contentDescription + ' ' + aDate.getLabel();
		}

		if (startDate != null) {
			contentDescription = contentDescription + ' ' + DateCaveat.createSpecificDateCaveat(combineDateTime(startDate, startTime)).getLabel();
		}

		return contentDescription;
	}

	public static java.sql.Date combineDateTime(java.sql.Date date, Time time) {
		java.sql.Date combinedDate = null;
		// Both parts must be present; otherwise null is returned. The hours, minutes and seconds
		// of the time are added onto the date's own time of day, which for a date parsed here is
		// midnight.
		if ((date != null) && (time != null)) {
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(date);
			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(time);
			cal1.add(Calendar.HOUR_OF_DAY, cal2.get(Calendar.HOUR_OF_DAY));
			cal1.add(Calendar.MINUTE, cal2.get(Calendar.MINUTE));
			cal1.add(Calendar.SECOND, cal2.get(Calendar.SECOND));
			combinedDate = new java.sql.Date(cal1.getTime().getTime());
		}
		return combinedDate;
	}

	/**
	 * Only Date and Time columns given as Strings are converted; other types and unparsable text
	 * come back unchanged, and a parse failure is logged instead of thrown.
	 */
	public static Object ensureAppropriateType(DataType type, Object value) {
		Object val = value;

		if (val == null) {
			return val;
		}

		switch (type) {
		case Date:
			if (val instanceof String) {
				try {
					if (((String) val).indexOf("/") > -1) { //$NON-NLS-1$
						val = ((String) val).replace('/', '-');
					}
					if (((String) val).indexOf('-') == 2) {
						synchronized (formaterAltCSVDate) {
							val = new java.sql.Date(formaterAltCSVDate.parse((String) val).getTime());
						}
					} else if (((String) val).indexOf('-') == 4) {
						synchronized (formaterDate) {
							val = new java.sql.Date(formaterDate.parse((String) val).getTime());
						}
					}
				} catch (ParseException e) {
					Debug.error(logger, DataTypeUtilities.class.getName(), "ensureAppropriateType", e); //$NON-NLS-1$
				}
			}
			break;
		case Time:
			if (val instanceof String) {
				try {
					// Colons are changed to dots so both HH:mm:ss and HH.mm.ss parse with the
					// dotted formatter.
					if (((String) val).length() == 8) { // HH:mm:ss or HH.mm.ss
						val = ((String) val).replace(':', '.');
						val = new Time(formaterTime.parse((String) val).getTime());
					} else {
						val = new Time(formaterCSVTime.parse((String) val).getTime());
					}
				} catch (ParseException e) {
					Debug.error(logger, DataTypeUtilities.class.getName(), "ensureAppropriateType", e); //$NON-NLS-1$
				}
			}
			break;
		}
		return val;
	}

	/**
	 * Switches wildcards into Regular Expressions character matches.
	 * 
	 * @param filterValue
	 *            the pattern that contains wildcards.
	 * @return the generated regular expression as entered.
	 */
	public static String wildcardToRegexp(final String filterValue) {
		// Only '*' is a wildcard; every other character, including regex metacharacters such as
		// '.', is copied as is and keeps its regex meaning.
		final StringBuffer regex = new StringBuffer(filterValue.length());
		regex.append('^'); // match beginning of string and all that follows

		for (int i = 0, length = filterValue.length(); i < length; i++) {
			final char c = filterValue.charAt(i);
			switch (c) {
			case '*':
				// Treat Xxx* as Xxx.*
				regex.append(".*"); //$NON-NLS-1$
				break;

			default:
				regex.append(c);
				break;
			}
		}
		regex.append('$'); // match end of string

		return regex.toString();
	}

	public static String getPercentageAsInteger(Object div, Object divisor) {
		if ((div == null) || (divisor == null) || (((Number) div).doubleValue() == 0) || (((Number) divisor).doubleValue() == 0)) {
			return ""; //$NON-NLS-1$
		}

		// Computed in float and rounded to a whole percent: 1 of 3 gives 33.
		long value = Math.round((((Number) div).floatValue() / ((Number) divisor).floatValue()) * 100.0f);

		return MessageFormat.format(Messages.getString("PlotView.relative.percentage"), Long.valueOf(value)); //$NON-NLS-1$
	}

	public static String getAverageRatio(Object div, Object divisor) {
		if ((div == null) || (divisor == null) || (((Number) div).doubleValue() == 0) || (((Number) divisor).doubleValue() == 0)) {
			return "0"; //$NON-NLS-1$
		}

		return getAsString(Integer.valueOf(Math.round(((Number) div).floatValue() / ((Number) divisor).floatValue())));
	}

	public static String getRatio(Object div, Object divisor) {
		// The zero test uses intValue, so a divisor such as 0.5 counts as zero and returns "0".
		if ((div == null) || (divisor == null) || ((Number) div).intValue() == 0 || ((Number) divisor).intValue() == 0) {
			return "0"; //$NON-NLS-1$
		}

		// The quotient is rounded HALF_EVEN to two places: 2 of 3 gives 0.67.
		BigDecimal res = new BigDecimal(((Number) div).doubleValue() / ((Number) divisor).doubleValue()).setScale(2, RoundingMode.HALF_EVEN);

		return MessageFormat.format(Messages.getString("Ratio.container"), res); //$NON-NLS-1$
	}

	public static String getAsString(Object value, ColumnDefinition defn) {
		Object value1 = value;
		// This column holds hundredths as an Integer, so 1234 is shown as 12.34 with two fixed
		// decimals; zero and negatives take the general path.
		if ((defn == ColumnDefinition.DISP_Q_TASKS_AVE) && (((Integer) value1).intValue() > 0)) {
			value1 = ((Integer) value1).floatValue() / 100;
			return formatterMoney.format(value1);
		}
		return getAsString(value1);
	}

}
