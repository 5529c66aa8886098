package com.ibm.cics.ia.runtime;

import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.query.StringValue;
import com.ibm.cics.ia.query.Value;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Some general purpose utility functions.
 */
public final class IAUtilities {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights " +
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	protected static Logger logger = Logger.getLogger(IAUtilities.class.getPackage().getName());
	
	/**
	 * Char wild for Db2 string matching
	 */
	public static final char DB2_WILD_CHAR = '%';
	public static final char USER_WILD_CHAR = '*';
	public static final String USER_WILD_STR = String.valueOf(USER_WILD_CHAR);
	public static final String DB2_WILD_STR = String.valueOf(DB2_WILD_CHAR);
	public static final String USER_WILD_STRING = new String(new char[] { USER_WILD_CHAR });

	public static final char SPACE = ' ';
	public static final String EMPTY_STRING = "".intern();
	
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	public static final char SINGLE_QUOTE = '\'';
	public static final char COMMA = ',';
	public static final char UNDERSCORE_CHARACTER ='_'; 
	/**
	 * the equal "=" character
	 */
	public static final char EQUALS = '=';
	
	/**
	 * The length of the APPLID field.
	 */
	public static final int APPLID_LENGTH = 8;
	/**
	 * The length of the PROGRAM field.
	 */
	public static final int PROGRAM_LENGTH = 8;
	
	/**
	 * The length of the APPLICATION field in the database.
	 */
	public static final int APPLICATION_LENGTH = 8;
	
	/**
	 * The length of the Transaction ID field in the database.
	 */
	public static final int TRANSID_LENGTH = 4;

	/**
	 * The length of the Web Service Id field (including separators) in the database.
	 */
	public static final int WEBSERVID_LENGTH = 32;
	/**
	 * THe http://... scheme for URL
	 */
	private static final String HTTP = "http://";
	/**
	 * A blank string
	 */
	public static final String BLANK = "";

    /**
     * Bounds of a 20-digit TOD string in milliseconds, each digit string divided by 4096000;
     * getTodString clamps its input to this range.
     */
    public static final BigDecimal MIN_TOD_MS = getTodMilliseconds("00000000000000000000");
    public static final BigDecimal MAX_TOD_MS = getTodMilliseconds("99999999999999999999");
    
	/**
	 * The <code>Comparator</code> used to compare <code>Region</code>s based on
	 * their name.
	 */
	private static final Comparator regionComparator =
		new Comparator() {
			public int compare(Object o1, Object o2) {
				return ((Region) o1).getName().compareTo(((Region) o2).getName());
			}
		};
	public static final String FILE_PREFIX = "CIU";

	private static List<String> tablesWithCollectionId = null;
	/**
	 * Hide constructor.
	 */
	private IAUtilities() {}
	
	/**
	 * Converts a string to a <code>Value</code> supporting the LIKE operator.
	 * <p>
	 * This is done by replacing all the USER_WILD_CHAR characters with the DB2_WILD_CHAR character and
	 * doubling every single quote.
	 * 
	 * @param text a string possibly containing the * wild character
	 * @return the string converted to a <code>Value</code>
	 */
	public static Value toLikeValue(String text) {
		return new StringValue(toLikeString(text));
	}

	/**
	 * Converts a string to a string supporting the LIKE operator.
	 * <p>
	 * This is done by replacing all the USER_WILD_CHAR characters with the DB2_WILD_CHAR character and
	 * doubling every single quote.
	 * 
	 * @param text a string possibly containing the * wild character
	 * @return the converted string
	 */
	public static String toLikeString(String text) {
		// Every single quote is doubled so the text can sit inside a quoted SQL literal, and each
		// '*' becomes '%'. For example "O'B*" becomes "O''B%". Other characters, including '_' and
		// '%', pass through unchanged. A null text throws.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char nextChar = text.charAt(i);
			
			if (nextChar == SINGLE_QUOTE) {
				// Double the single quote
				buffer.append(nextChar);
				buffer.append(nextChar);
				
			} else if (nextChar == USER_WILD_CHAR) {
				buffer.append(DB2_WILD_CHAR);
				
			} else {
				// Default
				buffer.append(nextChar);
			}
		}
		return buffer.toString();
	}

	/**
	 * Finds whether the first match of the reg exp in str spans the whole string.
	 * 
	 * @param   str   the string to match
	 * @param   regExp the reg exp
	 * @return  true if match, false otherwise.
	 */
	public static boolean match(String str, String regExp) {
		
		Pattern p = Pattern.compile(regExp);
		Matcher m = p.matcher(str);

		// Only the first match is tested, and it must cover the whole string. A later match is
		// never tried, so this can differ from String.matches when the first match is shorter.
		if (m.find()) {
			// if str length == match found length -> we have a real match
			if (str.length() == m.end() - m.start()) {
				return true;
			}
			return false;
		}
		return false;
	}
	
 	/**
	 * Returns true if the string has some content
	 * @param aString a string to check
	 * @return true if it has content otherwise null or blank
	 */
	public static boolean hasContent(String aString) {
		// Trims before measuring, so a whitespace-only string counts as having no content.
		if (aString != null && aString.trim().length()>0) {
			return true;
		}
		return false;
	}
	
 	/**
	 * Returns true if the string consists only of "-" characters
	 * @param aString a string to check
	 * @return true if it is empty or only "-" characters, false if null or containing anything else
	 */
	public static boolean isDashed(String aString) {
		// The empty string also counts as dashed.
		if (aString != null && aString.replace("-","").length()==0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Adds each object in a collection to another list only including unique values. WARNING
	 * uses equals to determine unique values
	 * @param resultListWithNoDuplicates entry - list with child entries, 
	 * exit - all children added to this list once
	 * @param listWithDuplicates
	 */
	public static void addAllUnique(Collection resultListWithNoDuplicates, Collection listWithDuplicates) {
		// contains() is linear, so this is quadratic in the sizes. Order of first appearance is
		// kept, and entries already in the result are never added twice.
		Iterator iter = listWithDuplicates.iterator();
		while (iter.hasNext()) {
			Object nextChild = iter.next();
			if (!resultListWithNoDuplicates.contains(nextChild)) {
				resultListWithNoDuplicates.add(nextChild);
			}
		}
	}
	
	/**
	 * Merges the collections specifying a comparator
	 * @param collection1
	 * @param collection2
	 * @param aComparator
	 * @return the merged sorted list
	 */
	public static List combine(Collection collection1, Collection collection2, Comparator aComparator) {
		// Duplicates are dropped using equals, not the comparator. The list is then sorted, so the
		// input order is not kept.
		List results = new ArrayList(collection1.size() + collection2.size());
		Iterator iter = collection1.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		iter = collection2.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (!results.contains(item)) {
				results.add(item);
			}
		}
		Collections.sort(results, aComparator);
		return results;
	}
	

	/**
	 * Returns the elements in the list separated by ", ", without the
	 * surrounding brackets of <code>aList.toString()</code>.
	 * 
	 * @param aList
	 * @return the elements in the list.
	 */
	public static String toString(List aList) {
		StringBuffer buffer = new StringBuffer();
		Object[] values = aList.toArray();
		for (int i = 0; i < values.length; i++) {
			buffer.append(values[i]);
			// No separator after the last element. An empty list gives "".
			if (values.length > i + 1) buffer.append(", ");
		}
		return buffer.toString();
	}
	
	/**
	 * @return a <code>Comparator</code> which allows <code>Regions</code>
	 *         be sorted by name.
	 */
	public static Comparator getRegionComparator() {
		return regionComparator;
	}
	
	/**
	 * @param verbs a list possibly containing duplicates
	 * @return a new list with the unique elements of verbs, in order
	 */
	public static List asUniqueCollection(List verbs) {
		List result = new ArrayList(verbs.size());
		addAllUnique(result, verbs);
		return result;
	}
	
	public static String shorten(String description, int maxLength) {
		// Strings of exactly maxLength are still cut and given "..." even though nothing is
		// removed. The result can be up to maxLength + 3 characters long.
		if (description.length() < maxLength) return description;
		return description.substring(0, maxLength) + "...";
	}
	
/**
 * This class provides a comparator for comparing EBDCIDIC
 * strings instead of the default JVM Unicode compare
 */
public static class EBCDICStringComparator implements Comparator {
	
	public int compare(Object firstString, Object secondString) {

		// Two nulls compare as 1 both ways, so the result is not symmetric for a pair of nulls.
		if (firstString == null) return 1;
		if (secondString == null) return -1;
		
		byte[] b1;
		try {
			//Gets the byte array for CP1047 and convert to char
			b1 = ((String) firstString).getBytes("CP1047");
			char[] c1 = new char[b1.length];
			for (int i = 0; i < b1.length; i++) {
				// The byte is sign-extended into the char, so bytes 0x80 and above become values
				// near 0xFF80. They still keep their relative order and sort above bytes below
				// 0x80.
				c1[i] = (char) b1[i];
			}
			byte[] b2 = ((String) secondString).getBytes("CP1047");
			char[] c2 = new char[b2.length];
			for (int i = 0; i < b2.length; i++) {
				c2[i] = (char) b2[i];
			}
			
			//Find the shorter array of char
			int n = Math.min(b1.length, b2.length);
			int i = 0;
			int j = 0;
			
			// Compare while the chars are the same and the end of the
			// shorter char array is not reached
			while (n-- != 0) {
				char char1 = c1[i++];
				char char2 = c2[j++];
				if (char1 != char2) {
					return char1 - char2;
				}
			}

			// When one array is a prefix of the other, the shorter one sorts first.
			return b1.length - b2.length;
			
		} catch (UnsupportedEncodingException e) {
			// unlikely.
		}
		// Reached only when CP1047 is not available, in which case all strings compare equal.
		return 0;
	}

	/**
	 * Equal only to the same instance.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		return false;
	}
	
}

public static boolean startsWithANumber(String name) {
	
	return name.matches("[0-9]+.*");
}

public static boolean isValidFilename(String name) {
	String escapedBackSlash = "\\\\";/*Is actually one backslash in regex */
	// Disallows the characters : \ ; / [ ] = * . | ? " < >
	String regex = "[^:" + escapedBackSlash + ";/\\[\\]=\\*\\.\\|\\?\"<>]+";
	return name.matches(regex);
}
	
public static boolean isValidFilePath(String filePath) {
		
	// Paths longer than 240 characters are rejected. Content is not checked.
	if (filePath.length() > 240) {
		return false;
	}
	return true;
}

public static String removeTrailingBlanks(String aString) {
		
	char[] charArray = aString.toCharArray();
	// Only the ' ' character is stripped. Tabs and other whitespace count as content.
	for (int i=aString.length()-1;i>=0;i--) {
		if (charArray[i] != SPACE) {
			return aString.substring(0, i+1);
		}
	}
	// only blanks (or empty)
	return EMPTY_STRING;
}

/**
 * To URL converts the servName to a URL string
 * 
 * @param servName name of the server
 * @return URL converted string of servName
 * @throws MalformedURLException 
 */
public static URL toURL(String servName) throws MalformedURLException {
	
	StringBuffer buffer = new StringBuffer();
	//Add the http://
	buffer.append(HTTP);
	buffer.append(servName);
	return new URL(buffer.toString());
}

/**
 * Checks whether the resource name contains the user wildcard *
 * @param resourceName name of resource to check
 * @return true if resource name doesn't include the * wildcard
 * search character
 */
public static boolean isExactName(String resourceName) {
	
	if(resourceName.indexOf(USER_WILD_CHAR) != -1){
		return false;
	}	
	return true;
}


/**
 * Checks if input is only numeric 
 * @param input, string containing word to be checked if only numeric
 * @return boolean true if string is numeric only,false if non numeric character is present
 */
private static boolean stringIsNumericOnly(String input)
{
	boolean isStringNumericOnly = true;
	
	for(int i=0; i < input.length();++i)
	{
		
		if(!Character.isDigit(input.charAt(i)))
		{
			isStringNumericOnly = false;
			// Pushing i past the end makes the loop stop at the first non-digit. An empty string
			// counts as numeric.
			i=input.length()+1;  //breaks loop
			
		}		
	}
	return isStringNumericOnly;
}

/**
 * Checks the spefied exception to see if it includes the exception SQL codes of:
 * when an invalid password is used: SQL: [2013]  	DSNT431I 	SQL CODE = -2013, ERROR: INSUFFICIENT PRIVILEGE , 
 * DSNH104I 	PREVIOUS SQL STATEMENT CAUSED SQL ERROR DSNTIAR OBTAINED SQLCODE -2013 WITH PRIVILEGE=SELECT , 
 * DSNT418I   	SQLSTATE                   = 42501 DSNT415I   	SQLERRP                    = DSNILIP DSNT416I   	SQLERRD                    = -2 0 -1 -1883015167 0 0 
 * 
 * or 11249 	DSNT433I 	SQL CODE = -11249, ERROR: THE PASSWORD HAS EXPIRED DSNH104I 	PREVIOUS SQL STATEMENT CAUSED 
 * SQL ERROR DSNTIAC OBTAINED SQLCODE -11249 DSNT418I   	SQLSTATE                   = 51004 DSNT415I   	SQLERRP        
 * 
 *   when the user id does not exist SQL: [2016]  	DSNT431I 	SQL CODE = -2016, ERROR: ENROLLMENT NOT CONFIRMED , 
 * DSNH104I 	PREVIOUS SQL STATEMENT CAUSED SQL ERROR DSNTIAR OBTAINED SQLCODE -2016 WITH PRIVILEGE=CONNECT , 
 * DSNT418I   	SQLSTATE                   = 28000 DSNT415I   	SQLERRP                    = DSNILIP DSNT416I   	SQLERRD 
 *                    = -2 0 -1 -1886357503 0 0 DSNT416I   	SQLERRD                    = X'FFFFFFFE' X'00000000' 
 *                    X'FFFFFFFF' X'8F240201' X'00000000' X'00000000' DSNT417I   	SQLWARN0                   = BLANK DSNT417I   	SQLWARN1                   = BLANK DSNT417I 	SQLWARN2                   = BLANK DSNT417I 	SQLWARN3                   = BLANK DSNT417I 	SQLWARN4                   = BLANK DSNT417I 	SQLWARN5                   = BLANK DSNT417I 	SQLWARN6                   = BLANK DSNT417I 	SQLWARN7                   = BLANK DSNT417I 	SQLWARN8                   = BLANK DSNT417I 	SQLWARN9                   = BLANK DSNT417I 	SQLWARNA                   = BLANK DSNT418I   	SQLSTATE                   = 28000 DSNT415I   	SQLERRP                    = DSNILIP DSNT416I   	SQLERRD                    = -2 0 -1 
 *
 * or 11252 	DSNT433I 	SQL CODE = -11252, ERROR: THE USER ID HAS AUTHORIZATION FAILURE DSNH104I 	PREVIOUS SQL STATEMENT CAUSED 
 * SQL ERROR DSNTIAC OBTAINED SQLCODE -11252 DSNT418I   	SQLSTATE                   = 28000 DSNT415I   	SQLERRP                    =  DSNX9IP9 DSNT416I   	SQLERRD                    = -11252 10003953 -677 14 0 0 
 * 
 *  when the user id has been revoked SQL: [2017]  	DSNT431I 	SQL CODE = -2017, ERROR: NOT AUTHORIZED TO ATTACH XXXXSSID, 
 * DSNH104I 	PREVIOUS SQL STATEMENT CAUSED SQL ERROR DSNTIAC OBTAINED SQLCODE -2017 DSNT418I   	SQLSTATE                   
 * = 51082 DSNT415I   	SQLERRP                    = DSNX9IP9 DSNT416I   	SQLERRD                    = -2017 -1 -625 5 0 0  DSNT417I 	SQLWARN0                   = BLANK DSNT417I 	SQLWARN1                   = BLANK DSNT417I   	SQLWARN2                   = BLANK DSNT417I 	SQLWARN3                   = BLANK DSNT417I 	SQLWARN4                   = BLANK DSNT417I   	SQLWARN5                   = BLANK DSNT417I   	SQLWARN6                   = BLANK DSNT417I   	SQLWARN7                   = BLANK DSNT417I   	SQLWARN8                   = BLANK DSNT417I 	SQLWARN9                   = BLANK DSNT417I   	SQLWARNA                   = BLANK DSNT418I   	SQLSTATE                   = 51082 
 * 
 * or 11253 	DSNT433I 	SQL CODE = -11253, ERROR: THE USER ID IS REVOKED DSNH104I 	PREVIOUS SQL STATEMENT CAUSED SQL ERROR DSNTIAC OBTAINED SQLCODE -11253 DSNT418I   	SQLSTATE                   = 28000 DSNT415I   	SQLERRP                    = DSNX9IP9 DSNT416I   	SQLERRD                    = -11253 10003953 -683 14 0 0 
 * 
 * @param e - the exception containing any authentication errors
 * @return true if the exception contains the authentication error specified
 */
private static boolean isAuthenticationInvalid(SQLException e, String matchErrFirst, String matchErrSecond) {

	String firstErrorToken = "";
	String secondErrorToken = "";
	//The Error Numeric is the length we expect the first Error number to be 
	int firstErrNumLength = 4;
	//The Error Numeric is the length we expect the second Error number to be
	int secondErrNumLength = 5;
	//Splits the exception message using the character [
	StringTokenizer tokenizer = new StringTokenizer(e.getMessage(),"[");
	String input;
	boolean notFoundYet = true;
	//While there is more tokens
	while (tokenizer.hasMoreTokens() && notFoundYet) { //While there is more tokens or the error tokens haven't been found 
		//Get the next token
		input = tokenizer.nextToken();
		if (numericErrorMatcher(input,firstErrNumLength)){
			firstErrorToken = input;
			// If the 5-digit token does not come next, the search goes on, and a later 4-digit
			// token overwrites firstErrorToken.
			input = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
			if (numericErrorMatcher(input,secondErrNumLength)){
				secondErrorToken = input;
				notFoundYet = false;
			}
		}
	}
	
	//If the error token matches the passed in error code then we have found the authentication error
	if (firstErrorToken.startsWith(matchErrFirst) && secondErrorToken.startsWith(matchErrSecond) ) { 
		return true;
	}
	return false;
}

private static boolean numericErrorMatcher(String input,int targetLength) {
	// tokens will be split by [ so error codes will contain ]
	if (input.contains("]")) {
		// there must be a "]" so get the first ]
		input = input.substring(0, input.indexOf("]"));
	}
	if (stringIsNumericOnly(input) && input.length() == targetLength) {
		// we found a number of the target length before a ]
		return true;
	}
	return false;
}

/**
 * Checks the spefied exception to see if it includes the exception SQL codes of:
 *    2013 followed by 11249 which indicates an invalid password
 *    __error code is [2013]=DSNT431I:__Returned from Db2 for SPT -2013.__Explanation: User id does not have access to data source
 *     __error code is [11249]=DSNT433I:__Returned from Db2 for SPT -11249.__Explanation: Password needs to be changed to be used with Db2
 * @param e - the exception containing any authentication errors
 * @return true if the exception contains the authentication error specified
 */
public static boolean isPasswordInvalid (SQLException e) {
	return isAuthenticationInvalid(e,"2013","11249");
}

/**
 * Checks the spefied exception to see if it includes the exception SQL codes of:
 *    2016 followed by 11252 which indicates an invalid ID
 *    __error code is [2016]=DSNT431I:__Returned from Db2 for SPT -2016.__Explanation: User registration and access control not done  
 *     __error code is [11252]=DSNT433I:__Returned from Db2 for SPT -11252.__Explanation: User id has authorization failure
 * @param e - the exception containing any authentication errors
 * @return true if the exception contains the authentication error specified
 */
public static boolean isUserIDInvalid (SQLException e) {
	return isAuthenticationInvalid(e,"2016","11252");
}

/**
 * Checks the spefied exception to see if it includes the exception SQL codes of:
 *    2017 followed by 11253 which indicates a revoked ID
 *    __error code is [2017]=DSNT431I:__Returned from Db2 for SPT -2017.__Explanation: User id has been revoked  
 *     __error code is [11253]=DSNT433I:__Returned from Db2 for SPT -11253.__Explanation: User id has been revoked
 * @param e - the exception containing any authentication errors
 * @return true if the exception contains the authentication error specified
 */
public static boolean isUserIDRevoked (SQLException e) {
	return isAuthenticationInvalid(e,"2017","11253");
}

/**
 * Checks the spefied exception to see if it includes the exception SQL codes of:
 *    2016 followed by 11252
 *    __error code is [2016]=DSNT431I:__Returned from Db2 for SPT -2016.__Explanation: User registration and access control not done  
 *     __error code is [11252]=DSNT433I:__Returned from Db2 for SPT -11252.__Explanation: User id has authorization failure
 * @param e - the exception containing any authentication errors
 * @return true if the exception contains the authentication error specified
 */
public static boolean isPasswordExpired (SQLException e) {
	return isAuthenticationInvalid(e,"2012","11248");
}

/**
 * Gets the default schema of the default Db2 connection
 * @return the default schema
 */
public static String getDefaultSchema() {
	
	// Uses the default host registered under this connection id.
	DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");
	
	return host.getSchema();
}

public static String getAffinityCommandTableName() {
	return "CIU_AFF_CMD_DATA";
}
public static String getAffinityGroupDataTableName() {
	return "CIU_AFF_GRP_DATA";
}
public static String getCICSDataTableName() {
	return "CIU_CICS_DATA";
}
public static String getDB2DataTableName() {
	return "CIU_DB2_DATA";
}
public static String getApplicationDescriptionTableName() {
	return "CIU_APPLS_DESC";
}
public static String getApplicationResourcesTableName() {
	return "CIU_APPLS_RESOURCE";
}
public static String getMQDataTableName() {
	return "CIU_MQ_DATA";
}
public static String getIMSDataTableName() {
	return "CIU_IMS_DATA";
}
public static String getAffinityViewTableName() {
	return "V_CIU_AFFINITY";
}
public static String getScannerTableName() {
	return "V_CIU_CICS_SCAN";
}



public static String getScanSummaryTableName() {
	return "CIU_SCAN_SUMMARY";
}
public static String getScanDetailTableName() {
	return "CIU_SCAN_DETAIL";
}
public static String getCSectInfoTableName() {
	return "CIU_CSECT_INFO";
}
public static String getEventsView() {
	return "V_CIU_EVENTS";
}
public static String getEventPropertyTableName() {
	return "CIU_EVENT_DETAIL";
}
public static String getProgramPropertyTableName() {
	return "CIU_PROGRAM_DETAIL";
}
public static String getTransactionPropertyTableName() {
	return "CIU_TRANSID_DETAIL";
}
public static String getWebservicePropertyTableName() {
	return "CIU_WEBSERV_DETAIL";
}
public static String getFilePropertyTableName() {
	return "CIU_FILE_DETAIL";
}
public static String getTDQueuePropertyTableName() {
	return "CIU_TDQUEUE_DETAIL";
}
public static String getTSQueuePropertyTableName() {
	return "CIU_TSQUEUE_DETAIL";
}
public static String getExitPropertyTableName() {
	
	Version version = Version.getInstance();
	int wsDBLevel = version.getDBVersion();
	// From database level 3200 the view is used instead of the base table.
	if (wsDBLevel >= Version.CIU_32_VERSION) {
		return "V_CIU_EXIT_INFO";
	}
	
	return "CIU_EXIT_INFO";
}
public static String getRegionInfoName() {
	return "CIU_REGION_INFO";
}

public static String getVersionTableName() {
	return "CIU_VERSION";
}
public static String getResourcesTableName() {
	return "CIU_RESOURCE";
}

public static String getCommandFlowTableName() {
	return "CIU_CMDFLOW_DATA";
}

public static String getNaturalTableName() {
	return "CIU_NATURAL_DATA";
}

/**
 * @return the table name which contains the command flow index 
 */
public static String getCommandFlowIndexTableName() {
	return "CIU_CMDFLOW_INDEX";
}

public static String getProgramInfoTableName() {
	return "CIU_PROGRAM_INFO";
}

/**
 * @return the table name which contains the index of task flows (one row per task, its root and tree group)
 */
public static String getTaskFlowIndexTableName() {
	return "CIU_TASK_FLOW_INDEX";
}

/**
 * @return the table name which contains the nodes of the program flows
 */
public static String getProgramFlowTableName() {
	return "CIU_PROGRAM_FLOW";
}

/**
 * @return the table into which the purge procedure lists the rows of a program's older versions
 */
public static String getProgramTemp2TableName() {
	return "CIU_PROGRAM_TEMP2";
}

public static List<String> getTablesWithCollectionId() {
	// Built lazily on first call without synchronization. The same mutable list is returned to
	// every caller.
	if (tablesWithCollectionId == null) {
		tablesWithCollectionId = new ArrayList<String>();
		tablesWithCollectionId.add(getCICSDataTableName());
		tablesWithCollectionId.add(getDB2DataTableName());
		tablesWithCollectionId.add(getMQDataTableName());
		tablesWithCollectionId.add(getIMSDataTableName());
		tablesWithCollectionId.add(getNaturalTableName());
		tablesWithCollectionId.add(getResourcesTableName());
	}
	return tablesWithCollectionId;
}

/**
 * Checks whether the input string contains '%', '*' or '_' wildcards (used to match
 * zero or more of a class of character in a string for database and user resource search )
 * @param input String containing any character to check wildcards 
 * @return boolean true if it contians a wildcard, false if not containing any of %, * or _
 */
public static boolean containsWildcard(String input) {
	
	// '_' counts as a wildcard here, as in DB2 LIKE, even though the user wildcard is only '*'.
	if(input.contains(Character.toString(DB2_WILD_CHAR)) || input.contains(Character.toString(USER_WILD_CHAR))
	|| input.contains(Character.toString(UNDERSCORE_CHARACTER))  ){
		return true;
	}
	
	return false;
	
}

/**
 * Checks whether the input string contains '%' wildcards (used to match
 * zero or more of a class of character in a string for database search )
 * @param input String containing any character to check wildcards 
 * @return boolean true if it contians a wildcard, false if not containing %
 */
public static boolean containsPercentWildcard(String input) {
	
	if(input.contains(Character.toString(DB2_WILD_CHAR)) ){
		return true;
	}
	return false;
}


/**
 * Checks whether the input string contains '%' or '_' wildcards (used to match
 * zero or more of a class of character in a string for database search )
 * @param input String containing any character to check wildcards
 * @return boolean true if it contians a wildcard, false if not containing either % or _
 */
public static boolean containsDB2Wildcard(String input) {
	
	if(input.contains(Character.toString(DB2_WILD_CHAR)) || input.contains(Character.toString(UNDERSCORE_CHARACTER))){
		return true;
	}
	return false;
}

/**
 * Escape wildcard characters % and '_' by preceding them with the
 * specified delimiter character.
 *
 * @param input the input string
 * @param delimiter the delimiter to use to escape wildcard characters
 * @return an escaped string where the % and _ characters are escaped in the
 * original string using the escape delimiter
 */
public static String escapeDB2Wildcards(String input,char delimiter) {
	String result;	
	// Percent signs are escaped first. The replace on '_' does not touch delimiters already added,
	// as long as the delimiter is not '_' itself.
	result = input.replace("%", delimiter + "%");
	result = result.replace("_", delimiter + "_");
	return result;
}


/**
 * Concatenates the specified array with other arrays.
 * 
 * @param first the first array to concatenate
 * @param rest the other arrays to concatenate
 * @return a new array containing the first array followed by the other arrays
 */
public static <T> T[] concat(T[] first, T[]... rest) {
    int tmp = first.length;
    for (Object[] array : rest) {
        tmp += array.length;
    }
    // copyOf keeps the runtime component type of first, so the cast back to T[] holds. The rest
    // arrays must be storable in that type, or arraycopy throws.
    Object[] result = java.util.Arrays.copyOf(first, tmp);
    tmp = first.length;
    for (Object[] array : rest) {
        System.arraycopy(array, 0, result, tmp, array.length);
        tmp += array.length;
    }
    return (T[]) result;
}

/**
 * Subtracts  the specified array elements from those  in the specified list.
 * 
 * @param a the first collection to subtract from
 * @param b the other members to subtract
 * @return a list of the elements contained in a but missing from b
 */
public static <T> List<T> subtract(List<T> a, T ... b) {
    List<T> result = new LinkedList<T>();
    // Matching uses equals. Every occurrence in a is removed, not just one, and the order of a is
    // kept.
    List<T> toSubtract = java.util.Arrays.asList(b);
    for(T attribute : a)
    {
        if (!toSubtract.contains(attribute))
        {
            result.add(attribute);
        }
    }
    return result;
}

/**
 * Converts a TOD string to a number of millisconds represented
 * as a BigDecimal.
 * 
 * @param tod a string of 20 digits representing a value in TOD format
 * @return a BigDecimal representing the number of milliseconds represented by 
 *         the 20 digits
 */
public static BigDecimal getTodMilliseconds(String tod) 
    throws NumberFormatException {
    
        // 4096000 TOD units make one millisecond, so "00000000000004096000" gives 1. The divisor
        // is an exact power of two times a power of ten, so divide() without a scale never throws
        // for a non-terminating result.
        return new BigDecimal(tod).divide(BigDecimal.valueOf(4096000L));

}

/**
 * Converts a number of millisconds (including fractions) to 2 TOD strings.
 *
 * @param milliseconds a BigDecimal representing the number of milliseconds 
 *        represented by the 20 digits
 * @return an array of 2 strings, each containing 20 digits representing a value in TOD format
 */
public static String[] getTodString(BigDecimal milliseconds) {
    
    String[] tods = new String[2];
    
    // Below the range only an upper bound, the minimum TOD string, is returned; tods[0] stays
    // null.
    if (milliseconds.compareTo(MIN_TOD_MS) < 0) {
       
        tods[0] = null;
        tods[1] = getTodString(MIN_TOD_MS)[0];
        
    } else if (milliseconds.compareTo(MAX_TOD_MS) > 0) {
       
        // Above the range only a lower bound, the maximum TOD string, is returned; tods[1] stays
        // null.
        tods[0] = getTodString(MAX_TOD_MS)[0];
        tods[1] = null;
        
    } else {
    
        // Inverse of getTodMilliseconds: 1.5 ms gives 6144000 TOD units. Any fraction left after
        // multiplying is split off and used to choose the upper bound below.
        BigDecimal div = milliseconds.multiply(BigDecimal.valueOf(4096000L));
        BigDecimal integer = div.divideAndRemainder(BigDecimal.ONE)[0];
        BigDecimal remainder = div.divideAndRemainder(BigDecimal.ONE)[1];
    
        // The lower bound is the whole part, left-padded with zeros to 20 digits, so 6144000
        // becomes "00000000000006144000".
        tods[0] = String.format("%20s", integer.setScale(0).toPlainString()).replaceAll(" ","0");
        // With a fractional part, the upper bound is the next whole TOD value, so the pair
        // brackets the exact time. With no fraction, both strings are the same.
        if (remainder.compareTo(BigDecimal.ZERO) > 0) {
           tods[1] = String.format("%20s", integer.add(BigDecimal.ONE).stripTrailingZeros().toPlainString()).replaceAll(" ","0");
        } else {
           tods[1] = tods[0];
        }
    }
    
    return tods;
}



/**
 * Transforms an XML file with a style sheet.
 * @param xml the file to transform
 * @param xsl the style sheet
 * @param parameters the style sheet's parameters by name, or null
 * @return the result as text
 */
public static String transformXml(java.io.File xml, java.io.Reader xsl, java.util.Map<String, Object> parameters) throws javax.xml.transform.TransformerException {
	java.io.StringWriter result = new java.io.StringWriter();
	transform(xml, xsl, parameters, new javax.xml.transform.stream.StreamResult(result));
	return result.toString();
}

/**
 * Transforms an XML file with a style sheet into the file at the path given.
 */
public static void transformXmlToHtml(java.io.File xml, java.io.Reader xsl, String htmlPath, java.util.Map<String, Object> parameters) throws javax.xml.transform.TransformerException {
	transform(xml, xsl, parameters, new javax.xml.transform.stream.StreamResult(new java.io.File(htmlPath)));
}

/**
 * Writes HTML text to the file at the path given, in UTF-8.
 */
public static void transformStringToHtml(String html, String htmlPath) throws java.io.IOException {
	java.nio.file.Files.write(java.nio.file.Paths.get(htmlPath), html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
}

private static void transform(java.io.File xml, java.io.Reader xsl, java.util.Map<String, Object> parameters, javax.xml.transform.Result result) throws javax.xml.transform.TransformerException {
	javax.xml.transform.Transformer transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer(new javax.xml.transform.stream.StreamSource(xsl));
	if (parameters != null) {
		for (java.util.Map.Entry<String, Object> parameter : parameters.entrySet()) {
			transformer.setParameter(parameter.getKey(), parameter.getValue());
		}
	}
	transformer.transform(new javax.xml.transform.stream.StreamSource(xml), result);
}
}
