package com.ibm.cics.ep.search.sm;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.search.SearchResourceTypes;
import com.ibm.cics.model.ICaptureSpecification;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Provide utility methods for search logic
 */
public class EPSearchHelper implements EMConstants {
	/**
	 * Specifies supported search operators in normalized form
	 */
	public enum Operator {
		ALLVALUES,
		DOESNOTEQUAL,
		DOESNOTSTART,
		EQUALS,
		GREATERTHAN,
		ISNOTGREATER,
		ISNOTLESS,
		LESSTHAN,
		STARTSWITH,
	}

	/**
	 * Thrown to indicate a failure to normalize a search operator
	 */
	public static class NormalizeOperatorException extends Exception {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Constructs a NormalizeOperatorException with null as its error message string
		 */
		public NormalizeOperatorException() {
			super();
		}

		/**
		 * Constructs a NormalizeOperatorException, saving a reference to the error message string <code>message</code> for later retrieval by the getMessage( ) method
		 * 
		 * @param message The detailed message. The detail message is saved for later retrieval by the Throwable.getMessage() method.
		 */
		public NormalizeOperatorException(String message) {
			super(message);
		}

		/**
		 * Constructs a NormalizeOperatorException with the specified detail message and cause
		 * 
		 * @param message the detail message (which is saved for later retrieval by the Throwable.getMessage() method)
		 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value is permitted, and indicates that the cause is nonexistent or unknown.)
		 */
		public NormalizeOperatorException(String message, Throwable cause) {
			super(message, cause);
		}

		/**
		 * Constructs a NormalizeOperatorException with the specified cause and a detail message of (cause==null ? null : cause.toString()) (which typically contains the class and detail message of cause).
		 * 
		 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value is permitted, and indicates that the cause is nonexistent or unknown.)
		 */
			public NormalizeOperatorException(Throwable cause) {
			super(cause);
		}
	};

	static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleCo " +
		"5655-Y04 " +
		"(c) Copyright ExampleCo Corp. 2009, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	final static Logger logger = Logger.getLogger(EPSearchHelper.class.getPackage().getName());

	/**
	 * IBM-1047 EBCDIC is used so that ordering comparisons sort as the host would;
	 * UnsupportedEncodingException is raised if the JVM lacks this charset.
	 */
	private final static String CODEPAGE_EBCDIC = "Cp1047";
	
	/**
	 * Return normalized operator for CURRPGMOP value
	 * 
	 * @param val CURRPGMOP value
	 * 
	 * @return equivalent normalized operator
	 * 
	 * @throws NormalizeOperatorException if unable to normalize the operator
	 */
	public static Operator normalizeOperator(ICaptureSpecification.CurrpgmopValue val) throws NormalizeOperatorException {
		if (val != null) {
			switch(val) {
			case ALLVALUES:
				return Operator.ALLVALUES;
			case DOESNOTEQUAL: 
				return Operator.DOESNOTEQUAL;
			case DOESNOTSTART:
				return Operator.DOESNOTSTART;
			case EQUALS:
				return Operator.EQUALS;
			case GREATERTHAN:
				return Operator.GREATERTHAN;
			case ISNOTGREATER:
				return Operator.ISNOTGREATER;
			case ISNOTLESS:
				return Operator.ISNOTLESS;
			case LESSTHAN:
				return Operator.LESSTHAN;
			case STARTSWITH:
				return Operator.STARTSWITH;
			}
			// Reached only if the capture-specification enum gains a value not listed above; null
			// input returns null instead of throwing.
			throw new NormalizeOperatorException("Failed to match operator: " + val.toString());
		}
		return null;
	}

	/**
	 * Return normalized operator for CURRTRANIDOP value
	 * 
	 * @param val CURRTRANIDOP value
	 * 
	 * @return equivalent normalized operator
	 * 
	 * @throws NormalizeOperatorException if unable to normalize the operator
	 */
	public static Operator normalizeOperator(ICaptureSpecification.CurrtranidopValue val) throws NormalizeOperatorException {
		if (val != null) {
			
			switch(val) {
			case ALLVALUES:
				return Operator.ALLVALUES;
			case DOESNOTEQUAL: 
				return Operator.DOESNOTEQUAL;
			case DOESNOTSTART:
				return Operator.DOESNOTSTART;
			case EQUALS:
				return Operator.EQUALS;
			case GREATERTHAN:
				return Operator.GREATERTHAN;
			case ISNOTGREATER:
				return Operator.ISNOTGREATER;
			case ISNOTLESS:
				return Operator.ISNOTLESS;
			case LESSTHAN:
				return Operator.LESSTHAN;
			case STARTSWITH:
				return Operator.STARTSWITH;
			}
			// Same rule as the CURRPGMOP overload: an unlisted value throws, while null returns
			// null.
			throw new NormalizeOperatorException("Failed to match operator: " + val.toString());
		}
		return null;
	}

	/**
	 * Return normalized operator for CURRUSERIDOP value
	 * 
	 * @param val CURRUSERIDOP value
	 * 
	 * @return equivalent normalized operator
	 * 
	 * @throws NormalizeOperatorException if unable to normalize the operator
	 */
	public static Operator normalizeOperator(ICaptureSpecification.CurruseridopValue val) throws NormalizeOperatorException {
		if (val != null) {
			
			switch(val) {
			case ALLVALUES:
				return Operator.ALLVALUES;
			case DOESNOTEQUAL: 
				return Operator.DOESNOTEQUAL;
			case DOESNOTSTART:
				return Operator.DOESNOTSTART;
			case EQUALS:
				return Operator.EQUALS;
			case GREATERTHAN:
				return Operator.GREATERTHAN;
			case ISNOTGREATER:
				return Operator.ISNOTGREATER;
			case ISNOTLESS:
				return Operator.ISNOTLESS;
			case LESSTHAN:
				return Operator.LESSTHAN;
			case STARTSWITH:
				return Operator.STARTSWITH;
			}
			// Same rule as the CURRPGMOP overload: an unlisted value throws, while null returns
			// null.
			throw new NormalizeOperatorException("Failed to match operator: " + val.toString());
		}
		return null;
	}

	/**
	 * Return normalized operator for filter operator value
	 * 
	 * @param filterOperatorValue filter operator value
	 * 
	 * @return equivalent normalized operator
	 * 
	 * @throws NormalizeOperatorException if unable to normalize the operator
	 */
	public static Operator normalizeFilterOperator(String filterOperatorValue) throws NormalizeOperatorException {
		// Returns null for null input rather than throwing; callers must treat null as "no
		// operator". Any other string that is not one of the listed FilterOperator constants
		// throws.
		if (filterOperatorValue != null) {
			if (filterOperatorValue.equals(FilterOperator.OFF.value())) {
				return Operator.ALLVALUES;
			} else if (filterOperatorValue.equals(FilterOperator.EQ.value())) {
				return Operator.EQUALS;
			} else if (filterOperatorValue.equals(FilterOperator.NEQ.value())) {
				return Operator.DOESNOTEQUAL;
			} else if (filterOperatorValue.equals(FilterOperator.NSW.value())) {
				return Operator.DOESNOTSTART;
			} else if (filterOperatorValue.equals(FilterOperator.SW.value())) {
				return Operator.STARTSWITH;
			} else if (filterOperatorValue.equals(FilterOperator.GT.value())) {
				return Operator.GREATERTHAN;
			} else if (filterOperatorValue.equals(FilterOperator.LTE.value())) {
				return Operator.ISNOTGREATER;
			} else if (filterOperatorValue.equals(FilterOperator.GTE.value())) {
				return Operator.ISNOTLESS;
			} else if (filterOperatorValue.equals(FilterOperator.LT.value())) {
				return Operator.LESSTHAN;
			}
			throw new NormalizeOperatorException("Failed to match operator: " + filterOperatorValue);
		}
		return null;
	}

		
	/**
	 * Examine testVal against referenceVal according to search criteria
	 * 
	 * @param op the search operator for referenceVal
	 * @param referenceVal search term
	 * @param testVal data to search for search criteria
	 * 
	 * @return true if testVal matches search criteria in referenceVal
	 * 
	 * @throws UnsupportedEncodingException if codepage encoding translation fails
	 */
	public static boolean matches(Operator op, String referenceVal, String testVal) throws UnsupportedEncodingException {
		return matches(op, referenceVal, testVal, true);
	}
	
	/**
	 * Examine testVal against referenceVal according to search criteria
	 * 
	 * @param op the search operator for referenceVal
	 * @param referenceVal search term
	 * @param testVal data to search for search criteria
	 * @param caseSensitive configure case-sensitive searching
	 * 
	 * @return true if data testVal matches search criteria referenceVal
	 * 
	 * @throws UnsupportedEncodingException if codepage encoding translation fails
	 */
	public static boolean matches(Operator op, String referenceVal, String testVal, boolean caseSensitive) throws UnsupportedEncodingException {
		// When caseSensitive is false both values are lower-cased before any comparison, so the
		// ordering operators also compare the lower-cased forms. Neither value may be null, even
		// for ALLVALUES, because toLowerCase or the comparison dereferences it first.
		String refVal = caseSensitive ? referenceVal : referenceVal.toLowerCase();
		String _testVal = caseSensitive ? testVal : testVal.toLowerCase();

		ByteBuffer testValBuf = null,
				   refValBuf = null;
		
		/*
		 * Setup for comparison based on op type
		 */
		switch(op) {
		case GREATERTHAN:
		case ISNOTLESS:
		case ISNOTGREATER:
		case LESSTHAN:
			refValBuf = javaToEBCDIC(refVal);
			testValBuf = javaToEBCDIC(_testVal);
			break;
		}
		
		/*
		 * Perform comparison based on search criterion
		 */
		switch(op) {
		case ALLVALUES:
			return true;

		case DOESNOTEQUAL:
			return !refVal.equals(_testVal);

		case DOESNOTSTART:
			// An empty reference value is a prefix of every string, so DOESNOTSTART is then always
			// false and STARTSWITH always true.
			return !_testVal.startsWith(refVal);

		case EQUALS:
			return refVal.equals(_testVal);

		// The reference value is the left operand, so "greater than" holds when the test value
		// sorts after the reference: ref "A" against test "B" gives compareTo < 0 and returns
		// true.
		case GREATERTHAN:
			if (refValBuf.compareTo(testValBuf) < 0) {
				return true;
			} else {
				return false;
			}

		// ISNOTGREATER is true when the test value sorts at or before the reference, so equal
		// values match; ISNOTLESS below is its mirror.
		case ISNOTGREATER:
			return refValBuf.compareTo(testValBuf) >= 0;
			
		case ISNOTLESS:
			return refValBuf.compareTo(testValBuf) <= 0;
			
		case LESSTHAN:
			if (refValBuf.compareTo(testValBuf) > 0) {
				return true;
			} else {
				return false;
			}

		case STARTSWITH:
			return _testVal.startsWith(refVal);
		}

		// Reached only if the operator enum gains a value that neither switch handles; such a
		// value never matches.
		return false;
	}

	/**
	 * Ordering operators compare these EBCDIC bytes, not Java char order, so the result follows
	 * the host collation. ByteBuffer.compareTo compares remaining bytes as signed values, so each
	 * byte has its top bit flipped to give unsigned host order, and a
	 * shorter buffer that is a prefix of the other sorts first.
	 */
	private static ByteBuffer javaToEBCDIC(String s) throws UnsupportedEncodingException {
		byte[] bytes = s.getBytes(CODEPAGE_EBCDIC);
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= (byte) 0x80;
		}
		return ByteBuffer.wrap(bytes);
	}

	/**
	 * Return string array of valid capture points for provided resource type
	 * 
	 * @param resourceType search resource type
	 * 
	 * @return string array of valid capture points
	 */
	public static String[] getValidCapturePointsForResource(SearchResourceTypes resourceType) {
		CaptureResources cr = CaptureResources.getCaptureResources();
		String[] result;

		// A null resourceType throws NullPointerException at this switch.
		switch(resourceType) {
		// Transaction searches also accept the capture points registered under TRANSID, so both
		// lists are joined with the TRANSACTION entries first. Duplicates between the two lists
		// are kept.
		case TRANSACTION: {
			String[] resources = cr.getResourceToUnderscoredApiList(CaptureResources.Resource.TRANSACTION.value());
			String[] transid = cr.getResourceToUnderscoredApiList(CaptureResources.Resource.TRANSID.value());
			// copyOf pads the new array with nulls past resources.length, and the arraycopy then
			// fills exactly those slots.
			result = Arrays.copyOf(resources, resources.length + transid.length);
			System.arraycopy(transid, 0, result, resources.length, transid.length); 
			break;
		}
		default:
			result = cr.getResourceToUnderscoredApiList(resourceType.value());
			break;
		}
		return result;
	}
}
