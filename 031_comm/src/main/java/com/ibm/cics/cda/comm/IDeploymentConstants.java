/*
 * Gathers the string keys and fixed values shared across the deployment assistant code, so that
 * code writing and reading attribute maps, file types and configuration entries uses one spelling.
 * The constants are grouped by use: spool details, region attributes, WUI file types, WLM
 * definition names, configuration keys, program names and CICS region information. The nested
 * SubSystems enum turns a program name into an enum value and falls back to UNKNOWN for any name
 * it does not recognise. Every field here is implicitly public, static and final because it is
 * declared in an interface.
 */
package com.ibm.cics.cda.comm;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * List of constants for deployment assistant.
 * 
 */
@SuppressWarnings("nls")
public interface IDeploymentConstants {
	/**
	 * Two type tags; the SPOOL_DETAILS_ keys below share the first tag's prefix in their Java
	 * names.
	 */
	public static final String TYPE_SPOOL_DETAILS = "SPOOL_DETAILS";
	public static final String TYPE_SPOOL_RECORD = "SPOOL_RECORD";

	public static final String SPOOL_DETAILS_LAST_REC = "LAST_REC";
	public static final String SPOOL_DETAILS_START_TIME = "START_TIME";
	public static final String SPOOL_DETAILS_END_TIME = "END_TIME";

	/**
	 * These two values are lower case, unlike most keys in this interface, and each equals its own
	 * field name.
	 */
	public static final String smdata = "smdata";
	public static final String cmci = "cmci";

	// new zos attributes
	public static final String APPLID = "APPLID";
	public static final String REGION = "REGION";
	public static final String TCPIP = "TCPIP";
	public static final String ADDRESS = "ADDR";

	// WUI file types
	public static final String WUI_FILE_TYPE = "wui";
	/**
	 * All file type values in this group are lower case; WUI_FILE_TYPE above belongs to the same
	 * group.
	 */
	public static final String SYSPLEX_FILE_TYPE = "sysplex";
	public static final String MVSIMAGE_FILE_TYPE = "mvsimage";
	public static final String REGION_FILE_TYPE = "region";
	public static final String CICSPLEX_FILE_TYPE = "cicsplex";
	public static final String SUBSYSTEM_FILE_TYPE = "subsystem";
	public static final String CMAS_FILE_TYPE = "cmas";
	public static final String CICSCF_FILE_TYPE = "cicscfdatatable";
	public static final String MQ_FILE_TYPE = "mq";
	public static final String DB2_FILE_TYPE = "db2";
	public static final String CICSNAMECOUNTER_FILE_TYPE = "cicsnamecounter";
	public static final String CICSTSQCOUNTER_FILE_TYPE = "cicstsqueueserver";
	public static final String CICSGROUP_FILE_TYPE = "cicsgroup";
	public static final String IMS_FILE_TYPE = "ims";

	// WLM file type
	public final static String WLMSPEC = "WLMSPEC";
	public final static String RTASPEC = "RTASPEC";
	public final static String SPEC = "SPEC";
	public final static String GROUP = "GROUP";
	public final static String SYSTEM = "SYSTEM";
	public final static String LINK = "LINK";
	/**
	 * The values EXPLICIT and IMPLICIT carry no LINK prefix, even though the Java names do.
	 */
	public final static String LINK_EXPLICIT = "EXPLICIT";
	public final static String LINK_IMPLICIT = "IMPLICIT";
	public final static String LNKSWSCS = "LNKSWSCS";
	public final static String LNKSRSCS = "LNKSRSCS";
	public final static String STARTPOLICY = "start-policy";
	public final static String COMMAND = "COMMAND";
	public final static String DSN = "DSN";
	public final static String id = "id";
	public final static String type = "type";

	/**
	 * Holds "ID", while IDeploymentAssistantConnection declares its own CONNECTION_ID with a
	 * different value, so a type inheriting both interfaces must qualify the name for it to
	 * compile.
	 */
	public final static String CONNECTION_ID = "ID";
	public final static String CONNECTION_NAME = "NAME";
	public static final String SYSID = "SYSID";
	public static final String FULL_JOBCARD = "FULL_JOBCARD";
	public static final String DATASETPREFIX = "DATASETPREFIX";
	public final static String PROGRAM = "PROGRAM";

	/**
	 * The Java names of these configuration keys differ from the stored strings; for example,
	 * DA_CONFIG_COMMWAIT holds COMMAND_WAIT.
	 */
	public static final String DA_CONFIG_CONSOLE = "CONSOLE";
	public static final String DA_CONFIG_FTP_CONFIG_ID = "FTP_CONFIG_ID";
	public static final String DA_CONFIG_COMMWAIT = "COMMAND_WAIT";
	public static final String DA_CONFIG_RETRYCOUNT = "RETRY_COUNT";
	public static final String DA_CONFIG_RETRYDELAY = "RETRY_DELAY";

	// PROGRAM ID for wlm spec file
	public final static String DFHSIP = "DFHSIP";
	public final static String EYU9XECS = "EYU9XECS"; // CMAS
	public final static String CSQYASCP = "CSQYASCP"; // MQ
	public final static String DSNYASCP = "DSNYASCP"; // DB2
	/**
	 * Each program name in this group is spelled the same as a SubSystems constant, so passing it
	 * to SubSystems.getValue returns the matching enum value.
	 */
	public final static String DFHXQMN = "DFHXQMN";
	public final static String DFHCFMN = "DFHCFMN";
	public final static String DFHNCMN = "DFHNCMN";

	public final static String PORT = "PORT";
	public final static String TYPE = "TYPE";
	public final static String CMCIPORT = "CMCIPORT";
	public final static String SMDATAPORT = "SMDATAPORT";

	public final static String JOBID = "JOBID";

	public final static String USERID = "USERID";
	public final static String KEY = "KEY";

	public final static String JESJCL = "JESJCL";

	public final static String DISCOVERY_VALUE = "DISCOVERY_VALUE";

	public final static String AUTH = "AUTH";

	// CICS region info
	public final static String VERSION = "VERSION";
	public final static String DBCTLNAME = "DBCTLNAME";
	public final static String MASNAME = "MASNAME";
	public final static String CPSMVERSION = "CPSMVERSION";
	public final static String MEM = "MEM";
	public final static String SJ = "SJ";

	public final static String JES_MEMBER = "JES_MEMBER";
	public final static String SMF_ID = "SMF_ID";

	public final static String MVSCOMMAND = "MVSCOMMAND";

	/**
	 * The enumeration of subsystems reported by the discovery program.
	 * 
	 */
	public enum SubSystems {

		/**
		 * Icon: com.ibm.cics.zos.discovery.DFHSIP
		 */
		DFHSIP,

		/**
		 * Icon: com.ibm.cics.zos.discovery.EYU9XECS
		 */
		EYU9XECS,

		/**
		 * Icon: com.ibm.cics.zos.discovery.CSQYASCP
		 */
		CSQYASCP,

		/**
		 * Icon: com.ibm.cics.zos.discovery.DSNYASCP
		 */
		DSNYASCP,

		/**
		 * Icon: com.ibm.cics.zos.discovery.DFHXQMN
		 */
		DFHXQMN,

		/**
		 * Icon: com.ibm.cics.zos.discovery.DFHCFMN
		 */
		DFHCFMN,

		/**
		 * Icon: com.ibm.cics.zos.discovery.DFHNCMN
		 */
		DFHNCMN,

		/**
		 * Icon: com.ibm.cics.zos.discovery.IKJEFT01
		 */
		IKJEFT01,

		/**
		 * Icon: com.ibm.cics.zos.discovery.CPHDISC
		 */
		CPHDISC,

		/**
		 * Returned by getValue when no other constant matches. It is also a constant in its own
		 * right, so getValue("UNKNOWN") returns it through the normal loop.
		 */
		UNKNOWN;

		/**
		 * Util method to return a {@link SubSystems} from a {@link String}.
		 *
		 * @param subSystemName
		 *            The name of the subsytem.
		 * @return The subsystem enum, or UNKNOWN if no name matches.
		 */
		public static SubSystems getValue(String subSystemName) {
			// values() returns a new array on each call; the loop walks it in declaration order
			// and returns the first constant whose name matches.
			SubSystems[] values = SubSystems.values();
			List<SubSystems> list = Arrays.asList(values);
			Iterator<SubSystems> iterator = list.iterator();
			while (iterator.hasNext()) {
				SubSystems subSystem = iterator.next();
				// The match is exact and case-sensitive. getValue("DFHSIP") gives DFHSIP, while
				// "dfhsip", a name padded with spaces, or null all give UNKNOWN, because
				// equals(null) is false.
				if (subSystem.name().equals(subSystemName)) {
					return subSystem;
				}
			}
			return UNKNOWN;
		}
	}

}
