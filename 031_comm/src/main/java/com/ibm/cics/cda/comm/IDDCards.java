package com.ibm.cics.cda.comm;

/**
 * Constant definitions for common ddnames.
 *
 */
public interface IDDCards {

	/**
	 * STEPLIB
	 */
	public static final String STEPLIB = "STEPLIB ";
	/**
	 * DFHRPL
	 */
	public static final String DFHRPL = "DFHRPL  ";
	/**
	 * DFHCSD
	 */
	public static final String DFHCSD = "DFHCSD  ";
	/**
	 * DFHGCD
	 */
	public static final String DFHGCD = "DFHGCD  ";
	/**
	 * DFHLRQ
	 */
	public static final String DFHLRQ = "DFHLRQ  ";
	/**
	 * DFHINTRA
	 */
	public static final String DFHINTRA = "DFHINTRA";
	/**
	 * DFHLCD
	 */
	public static final String DFHLCD = "DFHLCD  ";
	/**
	 * DFHTEMP
	 */
	public static final String DFHTEMP = "DFHTEMP ";
	/**
	 * DFHAUXT
	 */
	public static final String DFHAUXT = "DFHAUXT ";
	/**
	 * DFHBUXT
	 */
	public static final String DFHBUXT = "DFHBUXT ";
	/**
	 * DFHDMPA
	 */
	public static final String DFHDMPA = "DFHDMPA ";
	/**
	 * DFHDMPB
	 */
	public static final String DFHDMPB = "DFHDMPB ";
	/**
	 * DFHCXRF
	 */
	public static final String DFHCXRF = "DFHCXRF ";
	/**
	 * LOGUSR
	 */
	public static final String LOGUSR = "LOGUSR  ";
	/**
	 * MSGUSR
	 */
	public static final String MSGUSR = "MSGUSR  ";
	/**
	 * PLIMSG
	 */
	public static final String PLIMSG = "PLIMSG  ";
	/**
	 * COUT
	 */
	public static final String COUT = "COUT    ";
	/**
	 * CWBO
	 */
	public static final String CWBO = "CWBO    ";
	/**
	 * EYUDREP
	 */
	public static final String EYUDREP = "EYUDREP ";
	/**
	 * EYULOG
	 */
	public static final String EYULOG = "EYULOG  ";
	/**
	 * EYUPARM
	 */
	public static final String EYUPARM = "EYUPARM ";
	/**
	 * SYSIN
	 */
	public static final String SYSIN = "SYSIN   ";
	/**
	 * Empty string constant of length 8
	 */
	public static final String EMPTY = "        ";

	/**
	 * DISP=SHR
	 */
	public static final String DISP_SHR = "DISP=SHR";
	/**
	 * DISP=OLD
	 */
	public static final String DISP_OLD = "DISP=OLD";

	/**
	 * SYSOUT=*
	 */
	public static final Dataset SYSOUT = new Dataset("SYSOUT=*", true);

}
