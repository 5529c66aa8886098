package com.ibm.cics.sm.comm;

/**
 * Trace switches of the system-management comms, set from the plug-in's debug options when it
 * loads; the trace methods are those of the common Debug.
 */
public class Debug extends com.ibm.cics.common.util.Debug {

	/** General tracing */
	public static boolean DEBUG_GENERAL = true;

	/** Tracing of record values and their normalization */
	public static boolean DEBUG_RECORD = false;

	private Debug() {
	}
}
