/*
 * Describes the CIUSPTSR stored procedure and wraps calls to it: five string inputs, then two
 * integer and two string outputs. Callers check arguments with validateInput, which returns the
 * first failing rule's message or null, and then build the call with getSelectionObject. After the
 * call runs, validateOutput turns RC, SQLCODE, SQLSTATE and ERRMSG into a Result. That Result
 * carries a user message stored on the shared enum constant.
 */
package com.ibm.cics.ia.storedproc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.ia.query.Messages;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Logger;

public class ProcedureCIUSPTSR extends StoredProcedureDefinition
{
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " +
            "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static enum Result
	{
		SUCCESS,
		SQLWARNING,
		SQLEXCEPTION;

		/**
		 * Each constant is a single shared instance, so this message is overwritten by every later
		 * validateOutput that picks the same constant. SUCCESS is never given a message here, so
		 * it stays empty.
		 */
		private String message = "";

		public String getMessage()
		{
			return message;
		}

		private void setMessage(String message)
		{
			this.message = message;
		}

		public boolean isSuccessful()
		{
			return this.equals(Result.SUCCESS);
		}

		public boolean isWarning()
		{
			return this.equals(Result.SQLWARNING);
		}

		public boolean isException()
		{
			return this.equals(Result.SQLEXCEPTION);
		}
	}

	private static final Logger logger = Logger.getLogger(ProcedureCIUSPTSR.class.getPackage().getName());

	public static final String CTYPE_PGMS = "PGMS";
	public static final String CTYPE_TRNS = "TRNS";
	public static final String CTYPE_DTLD = "PGMD";

	public static final String CICSLEVEL_31 = "3.1";
	public static final String CICSLEVEL_32 = "3.2";

	public static final String CICSLEVEL_41 = "4.1";
	public static final String CICSLEVEL_42 = "4.2";

	public static final String CICSLEVEL_51 = "5.1";
	public static final String CICSLEVEL_52 = "5.2";

	public static final String CICSLEVEL_REGION_VERSION = " ";

	private static final String SQLSTATE_99100 = "99100";
	private static final String SQLSTATE_99500 = "99500";
	private static final String SQLSTATE_99510 = "99510";

	/**
	 * SQLSTATE values that have their own message key; other states fall back to the generic text
	 * built by createMsg.
	 */
	private static HashSet<String> userFriendlyMessages = new HashSet<String>();

	static
	{
		userFriendlyMessages.add(SQLSTATE_99100);
		userFriendlyMessages.add(SQLSTATE_99500);
		userFriendlyMessages.add(SQLSTATE_99510);
	}

	/**
	 * Positions 1 to 5 are inputs, 6 and 7 integer outputs, and 8 and 9 string outputs.
	 * resultSetCount ends at 9, and these types line up with RC, SQLCODE, SQLSTATE and ERRMSG as
	 * added in getSelectionObject.
	 */
	public ProcedureCIUSPTSR()
	{
		name = "CIUSPTSR"; //$NON-NLS-1$
		parameters = new HashMap<Integer, StoredProcParameter>();
		resultSetCount = 0;

		while (resultSetCount < 5)
		{
			parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Input));
		}

		// output parameters
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.Integer, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.Integer, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Output));
		parameters.put(++resultSetCount, new StoredProcParameter(DataType.String, SPParameterType.Output));

	}

	public SelectionObject getSelectionObject(String callType, String collectionId, String applId, String queryArg,
			String cicsTsLevel)
	{
		Debug.enter(logger, ProcedureCIUSPTSR.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		StoredProcedure proc = PresentationFactory.getInstance().createStoredProcedure(this.name, null);

		// Inputs are added in the same order as the positional definitions from the constructor:
		// CTYPE, COLLID, APPLID, QARG, CICSLEVEL.
		proc.addInputParameter("CTYPE", callType, DataType.String); //$NON-NLS-1$
		proc.addInputParameter("COLLID", collectionId, DataType.String); //$NON-NLS-1$
		proc.addInputParameter("APPLID", applId, DataType.String); //$NON-NLS-1$
		proc.addInputParameter("QARG", queryArg, DataType.String); //$NON-NLS-1$

		// Without a CICS TS level a blank CICSLEVEL is sent
		if (cicsTsLevel != null)
		{
			proc.addInputParameter("CICSLEVEL", cicsTsLevel, DataType.String); //$NON-NLS-1$
		}
		else
		{
			// The single blank equals CICSLEVEL_REGION_VERSION, so a null level and an explicit
			// region-version level reach the procedure identically.
			proc.addInputParameter("CICSLEVEL", " ", DataType.String); //$NON-NLS-1$
		}

		proc.addOutputParameter("RC", DataType.Integer); //$NON-NLS-1$

		proc.addOutputParameter("SQLCODE", DataType.Integer); //$NON-NLS-1$

		proc.addOutputParameter("SQLSTATE", DataType.String); //$NON-NLS-1$

		proc.addOutputParameter("ERRMSG", DataType.String); //$NON-NLS-1$

		Debug.exit(logger, ProcedureCIUSPTSR.class.getName(), "getSelectionObject");
		return proc;
	}

	// Returns an error message for invalid input, or null if the input is valid
	public static String validateInput(String callType, String collectionId, String applId, String queryArg, String cicsTsLevel)
	{
		Debug.enter(logger, ProcedureCIUSPTSR.class.getName(), "validateInput", "Thread ID: " + Thread.currentThread().getId());

		// VALIDATE COLLECTION_ID
		String regexp = ".*[\\s+|" + IAUtilities.DB2_WILD_STR + "+].*"; //$NON-NLS-1$ //$NON-NLS-2$
		// The character class holds whitespace, '+', '|' and the characters of DB2_WILD_STR. Any
		// of these anywhere rejects the value, unless the whole value is exactly the wildcard
		// string; for example "MY COLL" fails on its space. A null collectionId, applId or
		// queryArg throws NullPointerException here or below; only cicsTsLevel may be null.
		if (!collectionId.equals(IAUtilities.DB2_WILD_STR) && collectionId.matches(regexp))
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.collectionId"); //$NON-NLS-1$
		}
		if (collectionId.length() > 16)
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.collectionIdLength"); //$NON-NLS-1$
		}

		// VALIDATE REGION
		regexp = "\\w+"; //$NON-NLS-1$
		// Only letters, digits and underscore pass, so an empty region name is rejected, as is one
		// like "CICS-A".
		if (!applId.equals(IAUtilities.DB2_WILD_STR) && !applId.matches(regexp))
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.regionName"); //$NON-NLS-1$
		}
		if (applId.length() > 8)
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.regionLength"); //$NON-NLS-1$
		}

		// VALIDATE CALL TYPE PROGRAM
		if (callType.equals(CTYPE_PGMS))
		{
			regexp = "\\w+"; //$NON-NLS-1$
			// Length is checked before the pattern, so "PAYROLL12" (nine characters) reports a
			// length error even though it would match \w+.
			if (queryArg.length() > 8)
			{
				return Messages.getString("ProcedureCIUSPTSR.input.error.programLength"); //$NON-NLS-1$
			}

			// Note the negation (!) on the 2 statements below.
			if (!queryArg.equals(IAUtilities.DB2_WILD_STR) && !queryArg.matches(regexp))
			{
				return Messages.getString("ProcedureCIUSPTSR.input.error.programName"); //$NON-NLS-1$
			}

			// VALIDATE CALL TYPE TRANSACTION
		}
		else if (callType.equals(CTYPE_TRNS))
		{
			// Transaction IDs use the same rejection class as collection IDs, with a
			// four-character limit checked first.
			regexp = ".*[\\s+|" + IAUtilities.DB2_WILD_STR + "+].*"; //$NON-NLS-1$ //$NON-NLS-2$
			if (queryArg.length() > 4)
			{
				return Messages.getString("ProcedureCIUSPTSR.input.error.transactionLength"); //$NON-NLS-1$
			}

			if (!queryArg.equals(IAUtilities.DB2_WILD_STR) && queryArg.matches(regexp))
			{
				return Messages.getString("ProcedureCIUSPTSR.input.error.transactionName"); //$NON-NLS-1$
			}
		}

		// VALIDATE CICSLEVEL
		if (!(cicsTsLevel == null || cicsTsLevel.equals(CICSLEVEL_31) || cicsTsLevel.equals(CICSLEVEL_32) || cicsTsLevel.equals(CICSLEVEL_41) || cicsTsLevel.equals(CICSLEVEL_42)
				|| cicsTsLevel.equals(CICSLEVEL_51) || cicsTsLevel.equals(CICSLEVEL_52) || cicsTsLevel.equals(CICSLEVEL_REGION_VERSION)))
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.unknownCicsTsLevel"); //$NON-NLS-1$
		}

		// PGMD returns here and skips the unknown-call-type check. Its query argument went through
		// neither the program nor the transaction rules above, so only the wildcard test applies
		// to it.
		if (callType.equals(CTYPE_DTLD))
		{
			// do not allow PGMD for wildcards
			boolean isInvalid = IAUtilities.containsPercentWildcard(collectionId) || IAUtilities.containsDB2Wildcard(applId) || IAUtilities.containsDB2Wildcard(queryArg);
			return isInvalid ? Messages.getString("ProcedureCIUSPTSR.input.error.wildcards") : null; //$NON-NLS-1$
		}

		// Reached only when every earlier check passed, so an unknown call type with a bad
		// collection ID reports the collection error instead.
		if (!callType.equals(CTYPE_PGMS) && !callType.equals(CTYPE_TRNS))
		{
			return Messages.getString("ProcedureCIUSPTSR.input.error.unknownCallType"); //$NON-NLS-1$
		}

		return null;
	}

	public static Result validateOutput(Integer returnCode, Integer sqlCode, String sqlState, String errMsg)
	{
		Debug.enter(logger, ProcedureCIUSPTSR.class.getName(), "validateOutput", "Thread ID: " + Thread.currentThread().getId());

		Result result;
		// A missing return code is treated as an exception with an empty message, and createMsg is
		// not called.
		if (returnCode != null)
		{
			switch (returnCode)
			{
				// Success leaves the message untouched.
				case 0:
				{
					result = Result.SUCCESS;
					break;
				}
				case 4:
				{
					result = Result.SQLWARNING;
					createMsg(returnCode, sqlCode, sqlState, errMsg, result);

					break;
				}
				case 8:
				{
					result = Result.SQLEXCEPTION;

					// HashSet.contains(null) is false, so a null SQLSTATE falls through to
					// createMsg.
					if (userFriendlyMessages.contains(sqlState))
					{
						// For SQLSTATE 99500 the key becomes
						// "ProcedureCIUSPTSR.output.sqlState.99500", and its text receives errMsg
						// as argument {0}.
						String key = "ProcedureCIUSPTSR.output.sqlState." + sqlState; //$NON-NLS-1$
						result.setMessage(MessageFormat.format(Messages.getString(key), errMsg));
					}
					else
						createMsg(returnCode, sqlCode, sqlState, errMsg, result);

					break;
				}
				// Any return code other than 0, 4 or 8 is reported as an exception with the
				// generic message.
				default:
				{
					result = Result.SQLEXCEPTION;
					createMsg(returnCode, sqlCode, sqlState, errMsg, result);

					break;
				}
			}
		}
		else
		{
			result = Result.SQLEXCEPTION;
			result.setMessage("");
		}
		Debug.exit(logger, ProcedureCIUSPTSR.class.getName(), "validateOutput");
		return result;
	}

	private static void createMsg(Integer returnCode, Integer sqlCode, String sqlState, String errMsg, Result result)
	{
		// With an error message the template gets four arguments: return code, SQLCODE, SQLSTATE
		// and errMsg. Without one, a separate three-argument template is used, so neither template
		// ever shows a blank or null errMsg.
		if (IAUtilities.hasContent(errMsg))
		{
			result.setMessage(MessageFormat.format(Messages.getString("ProcedureCIUSPTSR.output.notSuccessful"), returnCode, sqlCode, sqlState, errMsg)); //$NON-NLS-1$
		}
		else
		{
			result.setMessage(MessageFormat.format(Messages.getString("ProcedureCIUSPTSR.output.notSuccessful.emptyMessage"), returnCode, sqlCode, sqlState)); //$NON-NLS-1$
		}
	}
}
