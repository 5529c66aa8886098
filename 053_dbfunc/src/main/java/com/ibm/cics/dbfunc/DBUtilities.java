package com.ibm.cics.dbfunc;

import com.ibm.cics.dbfunc.internal.model.ClauseGroupImpl;
import com.ibm.cics.dbfunc.internal.model.ClauseImpl;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.db2.jcc.DB2Diagnosable;
import com.ibm.db2.jcc.DB2Sqlca;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared constants and helpers for DB2 access: SQL error classification, LIKE pattern building and
 * result set column lookup.
 */
public class DBUtilities extends Utilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
	public final static char DB2_WILD_CHAR ='%';
	/**
	 * User wildcard expressed as a character.
	 */
	public final static char USER_WILD_CHAR ='*';
	/**
	 * User wildcard expressed as a string. 
	 */
	public final static String USER_WILD_STRING = new String(new char[]{USER_WILD_CHAR});
	/**
	 * A single space character.
	 */
	public final static char   SPACE           = ' ';
	/**
	 * An empty string.
	 */
	public final static String EMPTY_STRING    = "".intern();  //$NON-NLS-1$
	/**
	 * The line separator for the current platform.
	 */
	public final static String LINE_SEPARATOR  = System.getProperty("line.separator");
	/**
	 * Single quote character.
	 */
	public final static char SINGLE_QUOTE      = '\'';
	/**
	 * Comma delimiter.
	 */
	public final static char COMMA             = ',';
	public final static char UNDERSCORE_CHARACTER = '_';
	public final static char EQUALS            = '=';
	public final static int APPLID_LENGTH      = 8;
	public final static int PROGRAM_LENGTH     = 8;
	public final static int APPLICATION_LENGTH = 8;
	public final static int TRANSID_LENGTH     = 4;

	
	/**
	 * A blank string useful for initializing type. 
	 */
	public static final String BLANK = ""; //$NON-NLS-1$
	
	/**
	 * Returns true if the string has content. If the parameter is null or an
	 * empty string then false is returned. 
	 * If the string contains white space then the white space is ignored
	 * in determining if there is content.
	 * 
	 * @param aString String
	 * @return true if the string is not null and not empty.
	 */
    
	public static boolean hasContent(String aString)
	{
		if (aString != null && aString.trim().length()>0)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Method to facilitate Testing of which SQLException they are receiving by comparing the 
	 * parameters passed by the test to the SQLCODE and SQLSTATE provided by the SQLException that was returned.
	 * If both match the method returns true.
	 * @param sqle the exception to test
	 * @param matchErrFirst the expected start of the SQLCODE
	 * @param matchErrSecond the expected start of the SQLSTATE
	 * @return true if the SQLCODE starts with matchErrFirst and the SQLSTATE starts with matchErrSecond
	 */
	public static boolean matchSQLException(SQLException sqle, String matchErrFirst, String matchErrSecond)
	{
		//First we will try to get the DB2Sqlca from the exception for our Diagnostics. If it is null we will call on the 
		//getMessage method of the SQLException. 
		DB2Sqlca sqlca = null; 
		// A DB2 driver exception carries an SQLCA; when it does, its numeric SQLCODE and SQLSTATE
		// are compared directly instead of parsing the message text.
		if(sqle instanceof DB2Diagnosable)
		{
			DB2Diagnosable diagnosable = (DB2Diagnosable) sqle; 
			sqlca = diagnosable.getSqlca();
		}
		
		if (sqlca != null) {
			
			String sqlErrCode = ""; 
			String sqlErrState = ""; 

			// The SQLCODE keeps its sign, so a prefix such as "-551" matches -551 and also longer
			// codes like -5510.
			sqlErrCode = Integer.toString(sqlca.getSqlCode());
			sqlErrState = sqlca.getSqlState();
			// Matching is by prefix, so an empty matchErrFirst or matchErrSecond matches any code
			// or state.
			if (sqlErrCode.startsWith(matchErrFirst) && (sqlErrState.startsWith(matchErrSecond))) {
				return true; 
			}
			else return false; 
		}
		else {
			String firstErrorToken = "";
			String secondErrorToken = "";

			/* Only bracketed tokens of 4 to 5 digits are taken as error numbers;
			 * shorter or longer tokens are not matched.
			 */
			int firstErrNumLengthMin = 4;
			int firstErrNumLengthMax = 5;
			int secondErrNumLengthMin = 4;
			int secondErrNumLengthMax = 5;
			// Splitting on "[" turns a message like "... [2013][11249] ..." into tokens that start
			// with each bracketed number.
			StringTokenizer tokenizer = new StringTokenizer(sqle.getMessage(), "[");
			boolean notFoundYet = true;

			// The search stops at the first pair of adjacent bracketed numbers; a lone first
			// number is kept but the scan goes on and may overwrite it later.
			while (tokenizer.hasMoreTokens() && notFoundYet)
			{
				String input = tokenizer.nextToken();
				if (numericErrorMatcher(input,firstErrNumLengthMin,firstErrNumLengthMax))
				{
					firstErrorToken = input;
					if (tokenizer.hasMoreTokens())
					{
						input = tokenizer.nextToken();
						if (numericErrorMatcher(input,secondErrNumLengthMin,secondErrNumLengthMax))
						{
							secondErrorToken = input;
							notFoundYet = false;
						} 
					}
				}
			}
			// If no pair was found, both tokens stay empty and only empty expected prefixes can
			// match.
			if (firstErrorToken.startsWith(matchErrFirst) && (secondErrorToken.startsWith(matchErrSecond)))
			{
				return true; 
			}
			else
				return false; 
		}
	}

	/**
	 * Text after the first "]" is dropped, so "2013] more text" is checked as "2013".
	 */
	private static boolean numericErrorMatcher (String input, int targetLengthMin, int targetLengthMax)
	{
		if (input.contains("]"))
		{
			input = input.substring(0,input.indexOf("]"));
		}
		if ((stringIsNumericOnly(input))&&(input.length()>=targetLengthMin)&&(input.length()<=targetLengthMax))
		{
			return true; 
		}
		else return false; 			
	}
	
	private static boolean stringIsNumericOnly (String input)
	{
		// An empty string counts as numeric; the length check in the caller is what rejects it.
		for(int i = 0; i < input.length(); i++)
		{
			if(!Character.isDigit(input.charAt(i)))
			{
				return false; 
			}
		}
		return true; 
	}
	
	public static boolean isPasswordInvalid(SQLException e) {
		return matchSQLException(e, "2013", "11249");
	}
	
	public static boolean isUserIDInvalid(SQLException e) {
		return matchSQLException(e, "2016", "11252");
	}

	public static boolean isUserIDRevoked(SQLException e) {
		return matchSQLException(e, "2017", "11253");
	}
	
	/**
	 * The driver reports an expired password with its own code pair, apart from the invalid user ID
	 * pair of isUserIDInvalid.
	 */
	public static boolean isPasswordExpired(SQLException e) {
		return matchSQLException(e, "2012", "11248");
	}

	public static boolean isResultSetClosed(SQLException e){
		return matchSQLException(e, "10120", "10898");
	}
	
	public static boolean isStoredProcedureAbsent(SQLException e) {
		return matchSQLException(e, "-440", "42884");
	}

	public static boolean isUserIDInvalidPrivelege(SQLException e) {
		boolean result = false;
		// A wrapped exception already holds its parsed code and state, so its fields are compared
		// exactly rather than by prefix.
		if(e instanceof ReadableDB2SQLException){
			if(((ReadableDB2SQLException) e).sqlCode.equals("-551") && ((ReadableDB2SQLException) e).sqlState.equals("42501")){
				result = true;
			}
			// if we've been passed a ReadableDB2SQLException, then if we don't have
			// -551/42501 we can automatically return false without needing to call matchSQLException.
		}
		else{
			result = matchSQLException(e, "-551", "42501");
		}
		return result;
	}

	/**
	 * Returns null unless the exception is a -551/42501 privilege error, so callers need their own
	 * fallback message.
	 */
	public static String getCommonSQLExceptionMessage(SQLException sqle) {
		String result = null;
		if (DBUtilities.isUserIDInvalidPrivelege(sqle))
		{
			String origMessage = sqle.getMessage();
			// there may be additional information available, so try to extract it
			int indexOfSQLERRMC = origMessage.indexOf("SQLERRMC=");
			if (indexOfSQLERRMC == -1){
				// default back to just showing the raw message, as no SQLERRMC found.
				result = origMessage;
			}
			else{
				// Skips the 9 characters of "SQLERRMC=" so the details start at its value.
				indexOfSQLERRMC = indexOfSQLERRMC + 9;
				int indexOfComma = origMessage.indexOf(',', indexOfSQLERRMC);
				if (indexOfComma == -1){
					indexOfComma = origMessage.length();
				}
				String details = origMessage.substring(indexOfSQLERRMC, indexOfComma);
				StringTokenizer tokens = new StringTokenizer(details, ";");
				// Exactly three ";"-separated values fill the specific message; any other count
				// falls back to the generic message showing the whole value.
				if(tokens.countTokens() == 3){
					result = MessageFormat.format(com.ibm.cics.dbfunc.Messages.getString("DBUtilities.PrivelegeExceptionMessage"), new Object[] {tokens.nextToken(), tokens.nextToken(), tokens.nextToken()});
				}
				else {
					// just use the entire SQLERRMC string that we have
					result = MessageFormat.format(com.ibm.cics.dbfunc.Messages.getString("DBUtilities.PrivelegeExceptionGeneric"), new Object[] {details});
				}
			}
		}
		return result;
	}
	
	/**
	 * Single quotes are doubled so the text can sit inside an SQL string literal, and "*" becomes
	 * "%"; for example "O'B*" becomes "O''B%". The "_" wildcard is left as it is.
	 */
	public static String toLikeString(String text) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char nextChar = text.charAt(i);
			if (nextChar == SINGLE_QUOTE)
			{
				buffer.append(nextChar);
				buffer.append(nextChar);
			}
			else if (nextChar == USER_WILD_CHAR)
			{
				buffer.append(DB2_WILD_CHAR);
			}
			else
			{
				buffer.append(nextChar);
			}
		}
		return buffer.toString();
	}
	
	public static int countConstraints(ConstraintElement x){
		int result = 0;
		// The exact class is compared, so subclasses of either implementation count as zero, as
		// does any other element type.
		if (x.getClass().equals(ClauseGroupImpl.class)){
			List<ConstraintElement> clauses = ((ClauseGroupImpl) x).getClauses();
			for (ConstraintElement y : clauses) {
				result += DBUtilities.countConstraints(y);
			}
		}
		else if (x.getClass().equals(ClauseImpl.class)){
			result = 1;
		}
		
		return result;
	}
	
	/**
	 * Given a {@link ResultSet} return a Map of column name to index in the set. <p>
	 * This is independent of the position in the underlying tuple (reset by next())
	 * 
	 * @return Map&lt;String, Integer&gt;
	 * @throws SQLException 
	 * @see ResultSet#findColumn(String)
	 */
	public static Map<String, Integer> getColumnsFromResultSet( ResultSet rs) throws SQLException{
		// Duplicate column names keep only the last index, since later puts replace earlier ones.
		Map<String, Integer> result = new HashMap<String, Integer>();
		ResultSetMetaData metaData = rs.getMetaData();
		int count = metaData.getColumnCount();
		for (int i = 1; i <= count; i++) {
			String name = metaData.getColumnName(i);
			result.put(name, i);
		}
		return result;
	}
	
	/**
	 * Wraps a DB2 exception and parses SQLERRMC, SQLCODE and SQLSTATE out of its message text; a
	 * missing field becomes an empty string.
	 */
	public static class ReadableDB2SQLException extends SQLException {

		private static final long serialVersionUID = 8529990142633336039L;
		
		private final String sqlErrmc;
		private final String sqlCode;
		private final String sqlState;
		
		public ReadableDB2SQLException(SQLException exception) {
			super(exception);
			this.sqlErrmc = getFieldValue("SQLERRMC");
			this.sqlCode = getFieldValue("SQLCODE");
			this.sqlState = getFieldValue("SQLSTATE");
		}
		
		@Override
		public String getMessage() {
			String result = super.getMessage();

			// Only these code/state pairs have readable message texts; any other pair gives back
			// the plain driver message.
			if (sqlCode.equals("-204") && (sqlState.equals("42704") || sqlState.equals("46002"))
					|| sqlCode.equals("-205") && sqlState.equals("42703")
					|| sqlCode.equals("-206") && sqlState.equals("42703")
					|| sqlCode.equals("-471") && sqlState.equals("55023")
					|| sqlCode.equals("-551") && sqlState.equals("42501")
					|| sqlCode.equals("-552") && sqlState.equals("42502")
					|| sqlCode.equals("-553") && sqlState.equals("42503")) {
				result = getReadableMessage();
			}

			return result;
		}
		
		private String getReadableMessage(){
			String[] values = sqlErrmc.split(";");
			for(int i = 0; i < values.length; i++){
				// Each SQLERRMC value is quoted before it fills the message, for example ABC
				// becomes "ABC".
				values[i] = new StringBuilder("\"").append(values[i]).append("\"").toString();
			}
			String message = Messages.getString(new StringBuilder("DBUtilities.SQLException.Code.").append(sqlCode).append(".State.").append(sqlState).toString());
			return MessageFormat.format(message, (Object[])values);
		}
		
		private String getFieldValue(String name){
			// The lazy match stops at the first comma or the end of the message, so a value can
			// never contain a comma.
			Pattern p = Pattern.compile(new StringBuilder(name).append("=.*?(,|$)").toString());
			Matcher m = p.matcher(super.getMessage());
			String result = m.find() ? m.group() : "";
			// Removing the "NAME=" prefix and commas leaves just the value; "SQLCODE=-551," gives
			// "-551".
			result = result.replaceAll(new StringBuilder(name).append("=").toString(), "").replaceAll(",", "");
			return result;
		}
	}

}
