/*
 * Translates field values in both directions between the stored raw form and a localised,
 * user-facing form, using one fixed table of raw/friendly pairs. The table is built once, when the
 * class is initialised, so each friendly text is fetched through Messages only at that moment and
 * stays fixed for the life of the class. Both conversion methods scan the same table from the top
 * and stop at the first match, so the order of entries decides which pair wins when two rows share
 * a value. A value with no matching row passes through unchanged, which lets callers convert every
 * value without first checking whether it is in the table.
 */
package com.ibm.cics.ep.model;

import com.ibm.cics.ep.resource.Messages;

/**
 * Implementing EMConstants lets the table name the five predicate operator pairs from that
 * interface without qualifying them; no instance is ever needed, since every member is static.
 */
public class RawFriendly implements EMConstants {

	/**
	 * Each row is a RawFriendlyPair, so both lookup directions read the same row and a pair added
	 * here works both ways; the array is filled only by the static block below.
	 */
	private static final RawFriendlyPair[] rawFriendlyValues;

	/*
	 * Initialise this helper class with a table of value pairs.
	 */
	static {
		// Rows mix operator codes, key names, data types, statuses and resource attributes, and
		// the lookups search them in this order. Raw keys are compared case-sensitively, so
		// "normal" and "NO" are distinct from "NORMAL" and "no". The last six rows map bare
		// numbers to percentages: "80" shows as "80%", while "75" has no row and shows as "75".
		rawFriendlyValues = new RawFriendlyPair[] {
				PREDICATE_OPERATOR_GOESHIGHERTHAN,
				PREDICATE_OPERATOR_GOESLOWERTHAN,
				PREDICATE_OPERATOR_OFF,
				PREDICATE_OPERATOR_EXISTS,
				PREDICATE_OPERATOR_DOESNTEXIST,
				new RawFriendlyPair("EQ", Messages.getString("EMConstants.1")), //$NON-NLS-1$
				new RawFriendlyPair("NEQ", Messages.getString("EMConstants.2")), //$NON-NLS-1$
				new RawFriendlyPair("NSW", Messages.getString("EMConstants.3")), //$NON-NLS-1$
				new RawFriendlyPair("SW", Messages.getString("EMConstants.4")), //$NON-NLS-1$
				new RawFriendlyPair("LT", Messages.getString("EMConstants.5")), //$NON-NLS-1$
				new RawFriendlyPair("GTE", Messages.getString("EMConstants.6")), //$NON-NLS-1$
				new RawFriendlyPair("GT", Messages.getString("EMConstants.7")), //$NON-NLS-1$
				new RawFriendlyPair("LTE", Messages.getString("EMConstants.8")), //$NON-NLS-1$
				new RawFriendlyPair("DFHENTER", Messages.getString("EMConstants.11")), //$NON-NLS-1$
				new RawFriendlyPair("DFHCLEAR", Messages.getString("EMConstants.12")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF1", Messages.getString("EMConstants.13")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF2", Messages.getString("EMConstants.14")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF3", Messages.getString("EMConstants.15")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF4", Messages.getString("EMConstants.16")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF5", Messages.getString("EMConstants.17")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF6", Messages.getString("EMConstants.18")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF7", Messages.getString("EMConstants.19")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF8", Messages.getString("EMConstants.20")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF9", Messages.getString("EMConstants.21")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF10", Messages.getString("EMConstants.22")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF11", Messages.getString("EMConstants.23")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF12", Messages.getString("EMConstants.24")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF13", Messages.getString("EMConstants.25")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF14", Messages.getString("EMConstants.26")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF15", Messages.getString("EMConstants.27")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF16", Messages.getString("EMConstants.28")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF17", Messages.getString("EMConstants.29")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF18", Messages.getString("EMConstants.30")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF19", Messages.getString("EMConstants.31")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF20", Messages.getString("EMConstants.32")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF21", Messages.getString("EMConstants.33")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF22", Messages.getString("EMConstants.34")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF23", Messages.getString("EMConstants.35")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPF24", Messages.getString("EMConstants.36")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPA1", Messages.getString("EMConstants.37")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPA2", Messages.getString("EMConstants.38")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPA3", Messages.getString("EMConstants.39")), //$NON-NLS-1$
				new RawFriendlyPair("DFHOPID", Messages.getString("EMConstants.40")), //$NON-NLS-1$
				new RawFriendlyPair("DFHMSRE", Messages.getString("EMConstants.41")), //$NON-NLS-1$
				new RawFriendlyPair("DFHTRIG", Messages.getString("EMConstants.42")), //$NON-NLS-1$
				new RawFriendlyPair("DFHPEN", Messages.getString("EMConstants.43")), //$NON-NLS-1$
				new RawFriendlyPair("DFHCLRP", Messages.getString("EMConstants.44")), //$NON-NLS-1$
				new RawFriendlyPair("DFHSTRF", Messages.getString("EMConstants.45")), //$NON-NLS-1$
				new RawFriendlyPair("CHAR",Messages.getString("EMConstants.46")),   //$NON-NLS-1$
				new RawFriendlyPair("PACKED",Messages.getString("EMConstants.47")),  //$NON-NLS-1$
				new RawFriendlyPair("ZONED",Messages.getString("EMConstants.48")),   //$NON-NLS-1$
				new RawFriendlyPair("HEX",Messages.getString("EMConstants.49")),     //$NON-NLS-1$
				new RawFriendlyPair("UHWORD",Messages.getString("EMConstants.50")),  //$NON-NLS-1$
				new RawFriendlyPair("UFWORD",Messages.getString("EMConstants.51")),  //$NON-NLS-1$
				new RawFriendlyPair("SHWORD",Messages.getString("EMConstants.52")),  //$NON-NLS-1$
				new RawFriendlyPair("SFWORD",Messages.getString("EMConstants.53")),  //$NON-NLS-1$
				new RawFriendlyPair("OK",Messages.getString("EMConstants.54")),     //$NON-NLS-1$
				new RawFriendlyPair("NOT_OK",Messages.getString("EMConstants.55")), //$NON-NLS-1$
				new RawFriendlyPair("normal",Messages.getString("EMConstants.56")),
				new RawFriendlyPair("high",Messages.getString("EMConstants.57")),   //$NON-NLS-1$
				new RawFriendlyPair("QUEUE_DEFAULT",Messages.getString("EMConstants.58")),
				new RawFriendlyPair("YES",Messages.getString("EMConstants.59")),
				new RawFriendlyPair("NO",Messages.getString("EMConstants.60")),   //$NON-NLS-1$
				new RawFriendlyPair("CFE",Messages.getString("EMConstants.61")),
				new RawFriendlyPair("WBE",Messages.getString("EMConstants.62")),
				new RawFriendlyPair("CBE",Messages.getString("EMConstants.63")),
				new RawFriendlyPair("CBER",Messages.getString("EMConstants.69")),
				new RawFriendlyPair("DSIE",Messages.getString("EMConstants.DSIE")),
				new RawFriendlyPair("text",Messages.getString("EMConstants.64")),    //$NON-NLS-1$
				new RawFriendlyPair("numeric",Messages.getString("EMConstants.65")), //$NON-NLS-1$
				new RawFriendlyPair("scientific",Messages.getString("EMConstants.Scientific")), 
				
				new RawFriendlyPair("HEXFLOAT",Messages.getString("EMConstants.HEXFLOAT")),      
				new RawFriendlyPair("BINFLOAT",Messages.getString("EMConstants.BINFLOAT")),      
				new RawFriendlyPair("DECFLOAT",Messages.getString("EMConstants.DECFLOAT")),      
				new RawFriendlyPair("CHARZ",Messages.getString("EMConstants.CHARZ")),      
				new RawFriendlyPair("HEXZ",Messages.getString("EMConstants.HEXZ")),      
				
				new RawFriendlyPair("PROGRAM",Messages.getString("EMConstants.PROGRAM")), //$NON-NLS-1$
				new RawFriendlyPair("TRANSID",Messages.getString("EMConstants.TRANSID")),
				new RawFriendlyPair("USERID",Messages.getString("EMConstants.USERID")),   //$NON-NLS-1$
				new RawFriendlyPair("DB2ID",Messages.getString("EMConstants.DB2ID")),     //$NON-NLS-1$
				new RawFriendlyPair("DB2GROUPID",Messages.getString("EMConstants.DB2GROUPID")), //$NON-NLS-1$
				new RawFriendlyPair("DB2RELEASE",Messages.getString("EMConstants.DB2RELEASE")), //$NON-NLS-1$
				new RawFriendlyPair("FROM_CONNECTST",Messages.getString("EMConstants.FROM_CONNECTST")), //$NON-NLS-1$
				new RawFriendlyPair("TO_CONNECTST",Messages.getString("EMConstants.TO_CONNECTST")),
				new RawFriendlyPair("FILE",Messages.getString("EMConstants.FILE")),                       
				new RawFriendlyPair("ENABLESTATUS",Messages.getString("EMConstants.ENABLE_STATUS")),
				new RawFriendlyPair("FROM_ENABLESTATUS",Messages.getString("EMConstants.FROM_ENABLE_STATUS")),  
				new RawFriendlyPair("TO_ENABLESTATUS",Messages.getString("EMConstants.TO_ENABLE_STATUS")),
				new RawFriendlyPair("DSNAME",Messages.getString("EMConstants.DSNAME")),
				new RawFriendlyPair("OPENSTATUS",Messages.getString("EMConstants.OPENSTATUS")),             
				new RawFriendlyPair("FROM_OPENSTATUS",Messages.getString("EMConstants.FROM_OPENSTATUS")),
				new RawFriendlyPair("TO_OPENSTATUS",Messages.getString("EMConstants.TO_OPENSTATUS")),     
				new RawFriendlyPair("TRANCLASS",Messages.getString("EMConstants.TRANCLASS")), //$NON-NLS-1$       
				new RawFriendlyPair("PERCENT_MAXACTIVE",Messages.getString("EMConstants.PERCENT_ACTIVE")),
				new RawFriendlyPair("FROM_ACTIVE",Messages.getString("EMConstants.FROM_ACTIVE")),
				new RawFriendlyPair("TO_ACTIVE",Messages.getString("EMConstants.TO_ACTIVE")),             
				new RawFriendlyPair("MAXACTIVE",Messages.getString("EMConstants.MAXACTIVE")),
				new RawFriendlyPair("TRANSACTION",Messages.getString("EMConstants.TRANSACTION")),
				new RawFriendlyPair("ABCODE",Messages.getString("EMConstants.ABCODE")),
				new RawFriendlyPair("MESSAGE_ID",Messages.getString("EMConstants.MESSAGE_ID")),
				//MAXTASK
				new RawFriendlyPair("FROM_TASKS",Messages.getString("EMConstants.FROM_TASKS")),             
				new RawFriendlyPair("TO_TASKS",Messages.getString("EMConstants.TO_TASKS")),             
				new RawFriendlyPair("MAXTASKS",Messages.getString("EMConstants.MAXTASKS")),
				new RawFriendlyPair("PERCENT_MAXTASKS",Messages.getString("EMConstants.PERCENT_MAXTASKS")),	
				new RawFriendlyPair("50","50%"),
				new RawFriendlyPair("60","60%"),
				new RawFriendlyPair("70","70%"),
				new RawFriendlyPair("80","80%"),
				new RawFriendlyPair("90","90%"),
				new RawFriendlyPair("100","100%") };

	}

	/**
	 * Convert the friendly representation of a field value to a raw represent.
	 */
	public static String friendlyStringToRawValue(String friendly) {
		// Defaulting to the input means an unknown friendly string, such as free text typed by a
		// user, comes back as its own raw value rather than as null.
		String result = friendly;
		// The scan is linear over the whole table, so its cost grows with each row added, and it
		// runs on every call.
		for (int i=0; i<rawFriendlyValues.length; i++) {
			// The call is made on the argument, so a null friendly string throws
			// NullPointerException before any row is compared. The match is exact and
			// case-sensitive, so a friendly string with changed case or extra spaces is not
			// recognised.
			if (friendly.equals(rawFriendlyValues[i].friendlyValue)) {
				result = rawFriendlyValues[i].rawValue;
				break;
			}
		}
		// For example, "90%" returns "90" and "95%" returns "95%" unchanged; if two rows share a
		// friendly text, the raw value of the earlier row is always returned.
		return result;
	}

	/**
	 * Convert the raw representation of a field value to the friendly 
	 * version. 
	 */
	public static String rawValueToFriendlyString(String rawValue) {
		// As in the opposite direction, an unmatched raw value is returned as is, so values that
		// need no translation, such as a program name, display unchanged.
		String result = rawValue;
		for (int i=0; i<rawFriendlyValues.length; i++) {
			// Calling equals on the argument means a null raw value throws NullPointerException.
			// Only the first row with this raw key is used, so a later duplicate raw key would
			// never be reached from this method.
			if (rawValue.equals(rawFriendlyValues[i].rawValue)) {
				result = rawFriendlyValues[i].friendlyValue;
				break;
			}
		}
		// For example, "DFHPF3" returns the text fetched for key EMConstants.15 when the class was
		// initialised, "100" returns "100%", and "XYZ" returns "XYZ".
		return result;
	}
}
