/*
 * Marks certain attributes as unsupported in the records of a response by writing a fixed marker
 * string under each attribute name listed for the response's resource type. The caller hands a
 * response to modifyRecords. It reads the resource type once and chooses one of the static name
 * lists. It then passes every SMRecord in the response to forceRecordAttributesUnsupported, which
 * calls put once per name. All state is held in static final arrays, so nothing is instantiated
 * and nothing changes between calls.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.sm.SMRecord;
import com.ibm.cics.sm.comm.sm.SMResponse;

public class SMVSEAttributes {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems 5655-Y04 (c) " +
        "Copyright Acme Systems 2009, 2012 All Rights Reserved. US " +
        "Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract " +
        "with Acme Systems.";
	
	/*
	 * Attributes that are unsupported when using VSE 1.1.1 
	 */
	private static final String[] CICSRGN_UNSUPPORTED_ATTRIBUTES = new String[] {
		"CURAUXDS",
		"GTFSTATUS",
		"LOADHWMC",
		"LOADHWMW",
		"LOADPNIU",
		"LOADREQS",
		"LOADRNIU",
		"LOADTIME",
		"LOADTNIU",
		"LOADWAIT",
		"LOADWCNT",
		"MVSSYSID",
		"MVSSYSNAME",
		"PAGEIN",
		"PAGEOUT",
		"PLASTRESET",
		"PRGMRCMP",
		"PRGMUCNT",
		"PRGMWAIT",
		"RDEBRBLD",
		"REALSTG",
		"SDMPSUPP",
		"SDMPTOTL",
		"TCEXITSTATUS",
		"TDMPSUPP",
		"VTMACBDOPE",
		"VTMRPLMAX",
		"VTMRPLPOST",
		"VTMSOSCNT"
	};
	
	/**
	 * Only two connection attributes are forced, so a CONNECT response with 2 records receives 2
	 * puts per record, 4 in total.
	 */
	private static final String[] CONNECT_UNSUPPORTED_ATTRIBUTES = new String[] {
		"EXITTRACING",
		"MAXPRIMARIES"
	};
	
	private static final String[] LOCFILE_UNSUPPORTED_ATTRIBUTES = new String[] {
		"DISPOSITION",
		"TIMECLOSE",
		"TIMEOPEN"
	};
	
	private static final String[] PROGRAM_UNSUPPORTED_ATTRIBUTES = new String[] {
		"CURRENTLOC",
		"EXECUTIONSET",
		"FETCHCNT",
		"FETCHTIME",
		"NEWCOPYCNT",
		"REMOVECNT",
		"RPLID",
		"SHARESTATUS",
		"USEAGELSTAT"
	};
	
	/**
	 * REMFILE, REMTDQ and REMTRAN share the same ten change, define and install names; REMFILE
	 * adds ENABLESTATUS and REMTRAN adds REMSTARTCNT.
	 */
	private static final String[] REMFILE_UNSUPPORTED_ATTRIBUTES = new String[] {
		"ENABLESTATUS",
		"CHANGEUSRID",
		"CHANGEAGENT",
		"CHANGEAGREL",
		"INSTALLAGENT",
		"CHANGETIME",
		"DEFINESOURCE",
		"DEFINETIME",
		"INSTALLUSRID",
		"INSTALLTIME",
		"BASDEFINEVER"
	};
	
	private static final String[] REMTDQ_UNSUPPORTED_ATTRIBUTES = new String[] { 
		"CHANGEUSRID",
		"CHANGEAGENT",
		"CHANGEAGREL",
		"INSTALLAGENT",
		"CHANGETIME",
		"DEFINESOURCE",
		"DEFINETIME",
		"INSTALLUSRID",
		"INSTALLTIME",
		"BASDEFINEVER"
	};
	
	private static final String[] REMTRAN_UNSUPPORTED_ATTRIBUTES = new String[] {
		"REMSTARTCNT",
		"CHANGEUSRID",
		"CHANGEAGENT",
		"CHANGEAGREL",
		"INSTALLAGENT",
		"CHANGETIME",
		"DEFINESOURCE",
		"DEFINETIME",
		"INSTALLUSRID",
		"INSTALLTIME",
		"BASDEFINEVER"
	};
	
	private static final String[] TASK_UNSUPPORTED_ATTRIBUTES = new String[] {
		"BTECOMP",
		"CDSAGETM",
		"CDSAPSHWM",
		"CDSASHWM",
		"CDSASOCC",
		"DETTRANTYPE",
		"ECDSAGETM",
		"ECDSAPSHWM",
		"ECDSASHWM",
		"ECDSASOCC",
		"EXECOMP",
		"EXWAIT",
		"INDOUBT",
		"INDOUBTMINS",
		"INDOUBTWAIT",
		"INDOUBTFAIL",
		"LUNAME",
		"ORIGINTYPE",
		"PCLOADTM",
		"PSTG24HWM",
		"PSTG31HWM",
		"RECTYPE",
		"RESOLVEACT",
		"ROFAIL",
		"ROPS31HWM",
		"SHUNTED",
		"SUBEXECOMP",
		"TDIOTIME",
		"TERMID",
		"UNSHUNTED",
		"USRPS24HWM",
		"USRPS31HWM",
		"USTG31CNT",
		"USTG31HWM",
		"USTG31OCC",
		"WAITTIME",
		"WLMSRVCNAME",
		"WLMRPTRCNAME"
	};
	
	/**
	 * Selected by modifyRecords when the resource type string is "TERMNL", even though the array
	 * is named TRMNL.
	 */
	private static final String[] TRMNL_UNSUPPORTED_ATTRIBUTES = new String[] {
		"EXITTRACING",
		"PMSGCNT",
		"PMSGCONSEC",
		"PMSGGRPCNT",
		"POLLCNT",
		"STGVCNT",
		"TCAMCONTROL",
		"TRACING"
	};

	/**
	 * Changes the response's records in place and returns nothing, so the caller sees the markers
	 * through the same response object.
	 */
	public static void modifyRecords(SMResponse response) {
		
		// The type is read once and applied to every record, so all records in one response are
		// treated as the same resource type.
		String resourceType = response.getResourceType();
		// With a record count of zero the loop body never runs and the response is left unchanged.
		for (int i = 0; i < response.getRecordCount(); i++) {
			SMConnectionRecord record = response.getRecord(i);
			// Records that are not SMRecord instances are skipped, because put is only reached
			// through the SMRecord cast.
			if (record instanceof SMRecord) {
				/*
				 * Mark the attributes of this resource type as unsupported
				 */
				
				if (resourceType.equals("CICSRGN"))
					forceRecordAttributesUnsupported((SMRecord)record, CICSRGN_UNSUPPORTED_ATTRIBUTES);
				else if (resourceType.equals("CONNECT"))
					forceRecordAttributesUnsupported((SMRecord)record, CONNECT_UNSUPPORTED_ATTRIBUTES);	
				else if (resourceType.equals("LOCFILE"))
					forceRecordAttributesUnsupported((SMRecord)record, LOCFILE_UNSUPPORTED_ATTRIBUTES);	
				else if (resourceType.equals("PROGRAM"))
					forceRecordAttributesUnsupported((SMRecord)record, PROGRAM_UNSUPPORTED_ATTRIBUTES);	
				else if (resourceType.equals("REMFILE"))
					forceRecordAttributesUnsupported((SMRecord)record, REMFILE_UNSUPPORTED_ATTRIBUTES);
				else if (resourceType.equals("REMTDQ"))
					forceRecordAttributesUnsupported((SMRecord)record, REMTDQ_UNSUPPORTED_ATTRIBUTES);
				else if (resourceType.equals("REMTRAN"))
					forceRecordAttributesUnsupported((SMRecord)record, REMTRAN_UNSUPPORTED_ATTRIBUTES);
				else if (resourceType.equals("TASK"))
					forceRecordAttributesUnsupported((SMRecord)record, TASK_UNSUPPORTED_ATTRIBUTES);
				else if (resourceType.equals("TERMNL"))
					forceRecordAttributesUnsupported((SMRecord)record, TRMNL_UNSUPPORTED_ATTRIBUTES);
			}
		}
	}

	/*
	 * Stores a marker value for each named attribute so that it is treated
	 * as not supported.
	 */
	private static void forceRecordAttributesUnsupported(SMRecord record, String[] unsupportedForVSE111) {
		// Every listed name gets the identical marker string, and put is called without first
		// checking what the record holds for that name.
		for (String fieldName : unsupportedForVSE111) {
			record.put(fieldName, "FORCE_ATTRIBUTE_UNSUPPORTED");
		}
	}
}
