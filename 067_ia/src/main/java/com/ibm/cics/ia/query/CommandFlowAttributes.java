/*
 * Describes the known columns of the command flow table in five fixed groups and reconciles them
 * with the columns that really exist. getSupersetAttributes joins every group into one array,
 * built once and cached for later calls. adjustToCurrentVersion reads the live column names of the
 * command flow table and stores in the inherited attributes field only those that belong to a
 * group, using adjustLiveColumns. checkCompatibility then compares another system's column list
 * against attributes and labels each column missing here with the group that owns it.
 * checkCompatibility relies on attributes being filled first, for example by
 * adjustToCurrentVersion.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.FindTableAttributesCommand;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * Describes properties and attributes of the command flow table
 * </p>
 */
public class CommandFlowAttributes extends AdjustableSqlAttributes
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2012, 2013 All Rights Reserved.";
	private static final Logger logger = Logger.getLogger (CommandFlowAttributes.class.getPackage ().getName ());

	public final static String CMD_TCB_CPUTIME_BEFORE = "CMD_TCB_CPUTIME_BEFORE";
	public final static String CMD_TCB_CPUTIME_AFTER = "CMD_TCB_CPUTIME_AFTER";
	public final static String CMD_OD_ADPTRD1 = "CMD_OD_ADPTRD1";
	public final static String CMD_OD_ADPTRD2 = "CMD_OD_ADPTRD2";
	public final static String CMD_OD_ADPTRD3 = "CMD_OD_ADPTRD3";
	public final static String CMD_OD_ADPTRID = "CMD_OD_ADPTRID";
	public final static String CMD_OD_APPLID = "CMD_OD_APPLID";
	public final static String CMD_OD_CLNTIPAD = "CMD_OD_CLNTIPAD";
	public final static String CMD_OD_CLNTPORT = "CMD_OD_CLNTPORT";
	public final static String CMD_OD_FACILNM = "CMD_OD_FACILNM";
	public final static String CMD_OD_FACILTYPE = "CMD_OD_FACILTYPE";
	public final static String CMD_OD_IPFAMILY = "CMD_OD_IPFAMILY";
	public final static String CMD_OD_LUNAME = "CMD_OD_LUNAME";
	public final static String CMD_OD_NETID = "CMD_OD_NETID";
	public final static String CMD_OD_NETWORKID = "CMD_OD_NETWORKID";
	public final static String CMD_OD_STARTTIM = "CMD_OD_STARTTIM";
	public final static String CMD_OD_TASKID = "CMD_OD_TASKID";
	public final static String CMD_OD_TRANSID = "CMD_OD_TRANSID";
	public final static String CMD_OD_USERID = "CMD_OD_USERID";
	public final static String CMD_PH_APPLID = "CMD_PH_APPLID";
	public final static String CMD_PH_COUNT = "CMD_PH_COUNT";
	public final static String CMD_PH_NETWORKID = "CMD_PH_NETWORKID";
	public final static String CMD_PH_STARTTIM = "CMD_PH_STARTTIM";
	public final static String CMD_PH_TASKID = "CMD_PH_TASKID";
	public final static String CMD_PH_TRANSID = "CMD_PH_TRANSID";
	public final static String CMD_STARTTIM = "CMD_STARTTIM";

	/**
	 * Label that checkCompatibility gives a missing TCB switching column; the other groups use
	 * string literals as their labels.
	 */
	public static final String TCB_SWTICHING_SPECIFIC = "tcbSwitchingSpecific";

	/**
	 * Each group array holds column names unique to it, and no name appears in two groups, so the
	 * order in which groups are tested never changes which group claims a column.
	 */
	private static final String[] ia31SpecificAttributes = { "CMDFLOW_ID", "APPLID", "SYSID", "TRANSID", "TASKID",
			"DISTRIBUTED_UOW", "CICS_UOW", "USERID", "CONCURRENCY", "API", "PROGRAM", "OFFSET", "FUNCTION_TYPE",
			"FUNCTION_ID", "FUNCTION", "TYPE", "RESOURCE_NAME", "TCBMODE", "PREV_TCBMODE", "BEFORE_MODESWITCH",
			"AFTER_MODESWITCH", "CICS_VERSION", "CMD_TIME_LOCAL", "CMD_EIBRESP", "CMD_EIBRESP2", "CMD_EIDARG0_DATA" };
	private static final String[] ia32SpecificAttributes = { "TRACE_ID", "CMD_USER_DAT1", "CMD_USER_DAT2",
			"CMD_USER_DAT3" };
	private static final String[] ia51SpecificAttributes = { "APP_NAME", "APP_VER1", "APP_VER2", "APP_VER3",
			"APP_OPER", CMD_TCB_CPUTIME_BEFORE, CMD_TCB_CPUTIME_AFTER };
	private static final String[] ia52SpecificAttributes = { CMD_OD_ADPTRD1, CMD_OD_ADPTRD2, CMD_OD_ADPTRD3,
			CMD_OD_ADPTRID, CMD_OD_APPLID, CMD_OD_CLNTIPAD, CMD_OD_CLNTPORT, CMD_OD_FACILNM, CMD_OD_FACILTYPE,
			CMD_OD_IPFAMILY, CMD_OD_LUNAME, CMD_OD_NETID, CMD_OD_NETWORKID, CMD_OD_STARTTIM, CMD_OD_TASKID,
			CMD_OD_TRANSID, CMD_OD_USERID, CMD_PH_APPLID, CMD_PH_COUNT, CMD_PH_NETWORKID, CMD_PH_STARTTIM,
			CMD_PH_TASKID, CMD_PH_TRANSID, CMD_STARTTIM, "PLATFORM" };
	private static final String [] tcbSwitchingSpecificAttributes = { "TCB_SWITCH_BEFORE_COUNT", "TCB_SWITCH_AFTER_COUNT" };

	/**
	 * Static, so one cached union is shared by every instance; it stays null until the first call
	 * to getSupersetAttributes.
	 */
	private static String[] supersetAttributes;

	/**
	 * {@link AdjustableSqlAttributes#getSupersetAttributes()}
	 */
	@Override
	public String[] getSupersetAttributes()
	{
		Debug.enter (logger, CommandFlowAttributes.class.getName (), "getSupersetAttributes", "Thread ID: " + Thread.currentThread ().getId ()); //$NON-NLS-1$
		// The groups are joined in the order 3.1, 3.2, TCB switching, 5.1, 5.2, so later callers
		// see the TCB switching columns before the 5.1 ones.
		if (supersetAttributes == null)
		{
			//include the TCB switching indicators here 
			supersetAttributes = IAUtilities.concat (ia31SpecificAttributes, new String[][] { ia32SpecificAttributes, tcbSwitchingSpecificAttributes,
					ia51SpecificAttributes, ia52SpecificAttributes });
		}
		Debug.exit (logger, CommandFlowAttributes.class.getName (), "getSupersetAttributes"); //$NON-NLS-1$
		return supersetAttributes;
	}

	/**
	 * {@link AdjustableSqlAttributes#adjustToCurrentVersion()}
	 */
	@Override
	public void adjustToCurrentVersion ()
	{
		Debug.enter (logger, CommandFlowAttributes.class.getName (), "adjustToCurrentVersion", "Thread ID: " + Thread.currentThread ().getId ()); //$NON-NLS-1$
		FindTableAttributesCommand command = new FindTableAttributesCommand (
				IAUtilities.getCommandFlowTableName ());
		// Asynchronous mode is switched off before start, and the column names are read straight
		// after start returns.
		command.setAsync (false);
		command.start ();
		String[] liveColumns = command.getColumnNames ();

		// The whole attributes array is replaced, so columns no longer present in the live table
		// drop out.
		attributes = adjustLiveColumns (liveColumns);

		Debug.exit (logger, CommandFlowAttributes.class.getName (), "adjustToCurrentVersion"); //$NON-NLS-1$
	}

	/**
	 * Keeps only the live columns that are known command flow attributes.
	 */
	public String[] adjustLiveColumns (String[] liveColumns)
	{
		Debug.enter (logger, CommandFlowAttributes.class.getName (), "adjustLiveColumns", "Thread ID: " + Thread.currentThread ().getId ()); //$NON-NLS-1$
		ArrayList<String> accepted = new ArrayList<String>();
		List<String> ia31List = Arrays.asList (ia31SpecificAttributes);
		List<String> ia32List = Arrays.asList (ia32SpecificAttributes);
		List<String> ia51List = Arrays.asList (ia51SpecificAttributes);
		List<String> ia52List = Arrays.asList (ia52SpecificAttributes);
		List<String> ia81List = Arrays.asList (tcbSwitchingSpecificAttributes);
		// Live columns keep their order; a column in no group is dropped, and a name repeated in
		// liveColumns is kept each time it appears. For example {"TRANSID", "FOO", "APP_NAME"}
		// gives {"TRANSID", "APP_NAME"}. A null liveColumns array throws NullPointerException
		// here.
		for (String s : liveColumns)
		{
			if (ia31List.contains (s))
			{
				accepted.add (s);
			}
			else if (ia32List.contains (s))
			{
				accepted.add (s);
			}
			else if (ia51List.contains (s))
			{
				accepted.add (s);
			}
			else if (ia52List.contains (s))
			{
				accepted.add (s);
			}
			else if (ia81List.contains (s))
			{
				accepted.add (s);
			}
		}

		Debug.exit (logger, CommandFlowAttributes.class.getName (), "adjustLiveColumns"); //$NON-NLS-1$
		// An empty liveColumns, or one with no known names, yields an empty array rather than
		// null.
		return accepted.toArray (new String[0]);
	}

	/**
	 * {@link AdjustableSqlAttributes#checkCompatibility(List)}
	 */
	@Override
	public Map<String, String> checkCompatibility (List<String> otherSystemTableColumns)
	{
		Debug.enter (logger, CommandFlowAttributes.class.getName (), "checkCompatibility", "Thread ID: " + Thread.currentThread ().getId ()); //$NON-NLS-1$
		HashMap<String, String> incompatible = new HashMap<String, String>();
		ArrayList<String> missingColumns = new ArrayList<String>();

		List<String> actualList = Arrays.asList (attributes);
		// Only columns the other system has but this one lacks are collected; extra columns
		// present here are ignored.
		for (String s : otherSystemTableColumns)
		{
			if (!actualList.contains (s))
			{
				missingColumns.add (s);
			}
		}

		List<String> ia52List = Arrays.asList (ia52SpecificAttributes);
		List<String> ia51List = Arrays.asList (ia51SpecificAttributes);
		List<String> ia32List = Arrays.asList (ia32SpecificAttributes);
		List<String> ia31List = Arrays.asList (ia31SpecificAttributes);
		List<String> ia81List = Arrays.asList (tcbSwitchingSpecificAttributes);
		// Each missing column maps to the label of its group, tested from 5.2 down to 3.1 and then
		// TCB switching. For example a missing "PLATFORM" maps to "ia52Specific" and a missing
		// "TCB_SWITCH_AFTER_COUNT" to "tcbSwitchingSpecific". A column repeated in the input is
		// stored once, as a single map key.
		for (String s : missingColumns)
		{
			boolean found = false;
			if (ia52List.contains (s))
			{
				incompatible.put (s, "ia52Specific");
				found = true;
			}
			else if (ia51List.contains (s))
			{
				incompatible.put (s, "ia51Specific");
				found = true;
			}
			else if (ia32List.contains (s))
			{
				incompatible.put (s, "ia32Specific");
				found = true;
			}
			else if (ia31List.contains (s))
			{
				incompatible.put (s, "ia31Specific");
				found = true;
			}
			else if (ia81List.contains (s))
			{
				incompatible.put (s, (CommandFlowAttributes.TCB_SWTICHING_SPECIFIC));
				found = true;
			}
			//Failsafe
			if (!found)
			{
				// A column in no group still gets an entry, labelled "unknown", so every missing
				// column appears in the result.
				incompatible.put (s, "unknown");
			}
		}

		Debug.exit (logger, CommandFlowAttributes.class.getName(), "checkCompatibility"); //$NON-NLS-1$
		// An empty map means every column of the other system is present in attributes.
		return incompatible;
	}
}
