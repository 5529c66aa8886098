/*
 * Defines a fixed catalogue of report columns as enum constants. Each constant pairs a model
 * Attribute with a display-style column name, an RGB chart colour, and either a CSV value type or
 * a date pattern. Static finders resolve a column from a database column name, from a non-database
 * column name, or from the constant's own name. The source-aware variants ask
 * Host.getDefault().isDBSource() on every call which of the first two to use. summarySpecific
 * builds one shared subset on first use and caches it. Labels and colouring descriptions come from
 * the Definitions and Messages string lookups through keys built from the constant name, so
 * renaming a constant changes its name lookups and its resource key.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.pa.comm.Host;
import com.ibm.cics.pa.ui.Definitions;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;

import org.eclipse.swt.graphics.RGB;

/**
 * Declaration order matters. Every finder walks EnumSet.allOf, which iterates in ordinal order, so
 * when two constants share a column name the earlier one wins. START_TIME and START_TIME_MOD both
 * use "Start Time", so getByColumnRef("start time") returns START_TIME.
 */
public enum ColumnDefinitionIAttribute
{
	/**
	 * Constants built with only an attribute, a name and a colour, like this one, get
	 * CSVDataType.STRING and no date pattern, so getDateFormat returns null for them. The second
	 * argument is the non-database column reference returned by getColumnRef; lookups compare it
	 * ignoring case but otherwise exactly.
	 */
	APPLID(new Attribute("APPLID", String.class, "default"), "APPLID", new RGB(0x33, 0xff, 0xff)),
	/**
	 * Numeric columns pass a CSVDataType as a fourth argument, which replaces the STRING type set
	 * by the three-argument constructor. The Attribute is still declared with Long.class, so the
	 * CSV type and the attribute's class are separate settings that must be kept consistent by
	 * hand.
	 */
	CURRENT_ACTIVE_USER_TRANSACTIONS(new Attribute("CURRENT_ACTIVE_USER_TRANSACTIONS", Long.class, "default"), "Current_Active_User_Transactions", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	CURRENT_MAXTASK(new Attribute("CURRENT_MAXTASK", Long.class, "default"), "Current_MAXTASK", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	CURRENT_QUEUED_USER_TRANSACTIONS(new Attribute("CURRENT_QUEUED_USER_TRANSACTIONS", Long.class, "default"), "Current_Queued_User_Transactions", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	/**
	 * A String fourth argument selects the date-pattern constructor instead. That constructor
	 * leaves the CSV type as STRING even though the attribute is declared with Date.class, so code
	 * reading getType sees STRING here and must consult getDateFormat to treat the value as a
	 * time.
	 */
	CURRENT_QUEUING_TIME_FOR_MAXTASK(new Attribute("CURRENT_QUEUING_TIME_FOR_MAXTASK", Date.class, "default"), "Current_Queuing Time_for MAXTASK", new RGB(0xcc, 0xff, 0x33), "hh.mm.ss.SSSSSS"),
	/**
	 * The Attribute's first argument need not equal the constant name: DB2_REQS_COUNT_AVG carries
	 * DB2REQCT_COUNT_AVG. getByName matches the constant name, while getByDBColumnRef matches
	 * whatever the attribute reports as its property id, so the two finders take different strings
	 * for the same column. The third Attribute argument varies between "default" and tags such as
	 * "THREADSAFE". This enum never reads it itself; it is reachable only through getAttribute.
	 */
	DB2_REQS_COUNT_AVG(new Attribute("DB2REQCT_COUNT_AVG", Long.class, "THREADSAFE"), "DB2 Reqs Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	DHDELETE_COUNT_AVG(new Attribute("DHDELETE_COUNT_AVG", Long.class, "default"), "DHDELETE Count Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	/**
	 * Colours are not unique. The DISPATCH_COUNT colour (0x33, 0x66, 0xCC) recurs on
	 * INTERVAL_NUMBER and several others, so getColor cannot identify a column.
	 */
	DISPATCH_COUNT(new Attribute("DISPATCH_COUNT", Long.class, "default"), "Dispatch Count", new RGB(0x33, 0x66, 0xCC), CSVDataType.DOUBLE),
	DISPATCH_COUNT_AVG(new Attribute("DISPATCH_COUNT_AVG", Long.class, "CPUTIME"), "Dispatch Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	DISPATCH_TIME(new Attribute("DISPATCH_TIME", Long.class, "default"), "Dispatch Time", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	DISPATCH_TIME_AVG(new Attribute("DISPATCH_TIME_AVG", Long.class, "RESPONSETIME"), "Dispatch Time Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	DISPWAIT_COUNT(new Attribute("DISPWAIT_COUNT", Long.class, "default"), "DispWait Count", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	DISPWAIT_COUNT_AVG(new Attribute("DISPWAIT_COUNT_AVG", Long.class, "RESPONSETIME"), "DispWait Count Avg", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	DISPWAIT_TIME(new Attribute("DISPWAIT_TIME", Long.class, "default"), "DispWait Time", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	DISPWAIT_TIME_AVG(new Attribute("DISPWAIT_TIME_AVG", Long.class, "RESPONSETIME"), "DispWait Time Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	DS_WAIT_COUNT(new Attribute("DS_WAIT_COUNT", Long.class, "default"), "DS Wait Count", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	DS_WAIT_TIME(new Attribute("DS_WAIT_TIME", Long.class, "default"), "DS Wait Time", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	DSCHMDLY_COUNT(new Attribute("DSCHMDLY_COUNT", Long.class, "default"), "DSCHMDLY Count", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	DSCHMDLY_COUNT_AVG(new Attribute("DSCHMDLY_COUNT_AVG", Long.class, "CPUTIME"), "DSCHMDLY Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	DSCHMDLY_TIME(new Attribute("DSCHMDLY_TIME", Long.class, "default"), "DSCHMDLY Time", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	DSCHMDLY_TIME_AVG(new Attribute("DSCHMDLY_TIME_AVG", Long.class, "default"), "DSCHMDLY Time Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	DSTCBHWM(new Attribute("DSTCBHWM", Long.class, "default"), "DSTCBHWM", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	DSTCBHWM_COUNT_AVG(new Attribute("DSTCBHWM_COUNT_AVG", Long.class, "default"), "DSTCBHWM Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	DSTCBMWT_COUNT_AVG(new Attribute("DSTCBMWT_COUNT_AVG", Long.class, "default"), "DSTCBMWT Count Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	DSTCBMWT_TIME_AVG(new Attribute("DSTCBMWT_TIME_AVG", Long.class, "default"), "DSTCBMWT Time Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	/**
	 * FC_TOTAL_COUNT and FC_TOTAL_COUNT_AVG form a root/average pair by constant name, and
	 * summarySpecific uses that pair to drop the root. The pairing goes by name() only, so the
	 * attribute strings (FCTOTAL_COUNT, FCTOTAL_COUNT_AVG) play no part in it.
	 */
	FC_TOTAL_COUNT(new Attribute("FCTOTAL_COUNT", Long.class, "default"), "FC Total Count", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	FC_WAIT_COUNT(new Attribute("FCWAIT_COUNT", Long.class, "default"), "FC Wait Count", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	FC_WAIT_TIME(new Attribute("FCWAIT_TIME", Long.class, "default"), "FC Wait Time", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	FCADD_COUNT(new Attribute("FCADD_COUNT", Long.class, "default"), "FCADD Count", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	FCAMRQ_COUNT(new Attribute("FCAMCT_COUNT", Long.class, "default"), "FCAMRq Count", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	FCBROWSE_COUNT(new Attribute("FCBROWSE_COUNT", Long.class, "default"), "FCBROWSE Count", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	FCDELETE_COUNT(new Attribute("FCDELETE_COUNT", Long.class, "default"), "FCDELETE Count", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	FCGET_COUNT(new Attribute("FCGET_COUNT", Long.class, "default"), "FCGET Count", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	FCPUT_COUNT(new Attribute("FCPUT_COUNT", Long.class, "default"), "FCPUT Count", new RGB(0x33, 0xCC, 0x66), CSVDataType.DOUBLE),
	FC_TOTAL_COUNT_AVG(new Attribute("FCTOTAL_COUNT_AVG", Long.class, "THREADSAFE"), "FC Total Count Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	FC_WAIT_COUNT_AVG(new Attribute("FCWAIT_COUNT_AVG", Long.class, "FILEUSAGE"), "FC Wait Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	FC_WAIT_TIME_AVG(new Attribute("FCWAIT_TIME_AVG", Long.class, "FILEUSAGE"), "FC Wait Time Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	FCADD_COUNT_AVG(new Attribute("FCADD_COUNT_AVG", Long.class, "FILEUSAGE"), "FCADD Count Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	FCAMRQ_COUNT_AVG(new Attribute("FCAMCT_COUNT_AVG", Long.class, "default"), "FCAMRq Count Avg", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	FCBROWSE_COUNT_AVG(new Attribute("FCBROWSE_COUNT_AVG", Long.class, "FILEUSAGE"), "FCBROWSE Count Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	FCDELETE_COUNT_AVG(new Attribute("FCDELETE_COUNT_AVG", Long.class, "FILEUSAGE"), "FCDELETE Count Avg", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	FCGET_COUNT_AVG(new Attribute("FCGET_COUNT_AVG", Long.class, "FILEUSAGE"), "FCGET Count Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	FCPUT_COUNT_AVG(new Attribute("FCPUT_COUNT_AVG", Long.class, "FILEUSAGE"), "FCPUT Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	/**
	 * A String attribute built with the three-argument constructor, so its type is STRING and it
	 * has no date pattern, like APPLID and MVSID.
	 */
	INTERVAL_DURATION(new Attribute("INTERVAL_DURATION", String.class, "default"), "Interval_Duration", new RGB(0x0, 0x66, 0x66)),
	INTERVAL_NUMBER(new Attribute("INTERVAL_NUMBER", Long.class, "default"), "Interval_Number", new RGB(0x33, 0x66, 0xCC), CSVDataType.DOUBLE),
	INTERVAL_TYPE(new Attribute("INTERVAL_TYPE", String.class, "default"), "Interval_Type", new RGB(0xcc, 0xff, 0x99)),
	/**
	 * Column names are compared with equalsIgnoreCase, which neither trims nor collapses spaces.
	 * This name, with two spaces after "Wait", is therefore found only by a label with the same
	 * two spaces: "IS Wait Time Avg" with one space returns null from getByColumnRef.
	 */
	IS_WAIT_TIME_AVG(new Attribute("IS_WAIT_TIME_AVG", Long.class, "default"), "IS Wait  Time Avg", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	ISALLOC_COUNT_AVG(new Attribute("ISALLOC_COUNT_AVG", Long.class, "default"), "ISALLOC  Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	J8_CPU_COUNT(new Attribute("J8CPU_COUNT", Long.class, "default"), "J8 CPU Count", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	J8_CPU_COUNT_AVG(new Attribute("J8CPU_COUNT_AVG", Long.class, "CPUTIME"), "J8 CPU Count Avg", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	J8_CPU_TIME(new Attribute("J8CPU_TIME", Long.class, "default"), "J8 CPU Time", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	J8_CPU_TIME_AVG(new Attribute("J8CPU_TIME_AVG", Long.class, "CPUTIME"), "J8 CPU Time Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	/**
	 * summarySpecific drops every *_MAX constant, and its _AVG rule drops the plain sibling. For
	 * the J8 time columns, J8_CPU_TIME_MAX and J8_CPU_TIME both leave the subset and only
	 * J8_CPU_TIME_AVG remains.
	 */
	J8_CPU_TIME_MAX(new Attribute("J8CPU_TIME_MAX", Long.class, "default"), "J8 CPU Time Max", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	J9_CPU_COUNT(new Attribute("J9CPU_COUNT", Long.class, "default"), "J9 CPU Count", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	J9_CPU_COUNT_AVG(new Attribute("J9CPU_COUNT_AVG", Long.class, "CPUTIME"), "J9 CPU Count Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	J9_CPU_TIME(new Attribute("J9CPU_TIME", Long.class, "default"), "J9 CPU Time", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	J9_CPU_TIME_AVG(new Attribute("J9CPU_TIME_AVG", Long.class, "CPUTIME"), "J9 CPU Time Avg", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	J9_CPU_TIME_MAX(new Attribute("J9CPU_TIME_MAX", Long.class, "default"), "J9 CPU Time Max", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	KY8_CPU_TIME(new Attribute("KY8CPU_TIME", Long.class, "default"), "KY8 CPU Time", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	KY8_CPU_TIME_AVG(new Attribute("KY8CPU_TIME_AVG", Long.class, "CPUTIME"), "KY8 CPU Time Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	KY8_CPU_TIME_MAX(new Attribute("KY8CPU_TIME_MAX", Long.class, "default"), "KY8 CPU Time Max", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	KY8_DISP_COUNT(new Attribute("KY8DISP_COUNT", Long.class, "default"), "KY8 Disp Count", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	/**
	 * The attribute string here (KY8DISPT_COUNT_AVG) differs in spelling from KY8_DISP_COUNT's
	 * attribute (KY8DISP_COUNT). The summary pairing still works because it strips "_AVG" from the
	 * constant name, giving KY8_DISP_COUNT.
	 */
	KY8_DISP_COUNT_AVG(new Attribute("KY8DISPT_COUNT_AVG", Long.class, "CPUTIME"), "KY8 Disp Count Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	KY8_DISP_TIME(new Attribute("KY8DISP_TIME", Long.class, "default"), "KY8 Disp Time", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	KY8_DISP_TIME_AVG(new Attribute("KY8DISPT_TIME_AVG", Long.class, "default"), "KY8 Disp Time Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	KY8_DISP_TIME_MAX(new Attribute("KY8DISPT_TIME_MAX", Long.class, "default"), "KY8 Disp Time Max", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	KY9_CPU_TIME(new Attribute("KY9CPU_TIME", Long.class, "default"), "KY9 CPU Time", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	KY9_CPU_TIME_AVG(new Attribute("KY9CPU_TIME_AVG", Long.class, "CPUTIME"), "KY9 CPU Time Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	KY9_CPU_TIME_MAX(new Attribute("KY9CPU_TIME_MAX", Long.class, "default"), "KY9 CPU Time Max", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	KY9_DISP_COUNT(new Attribute("KY9DISP_COUNT", Long.class, "default"), "KY9 Disp Count", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	KY9_DISP_COUNT_AVG(new Attribute("KY9DISPT_COUNT_AVG", Long.class, "CPUTIME"), "KY9 Disp Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	KY9_DISP_TIME(new Attribute("KY9DISPT_TIME", Long.class, "default"), "KY9 Disp Time", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	KY9_DISP_TIME_AVG(new Attribute("KY9DISPT_TIME_AVG", Long.class, "default"), "KY9 Disp Time Avg", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	KY9_DISP_TIME_MAX(new Attribute("KY9DISPT_TIME_MAX", Long.class, "default"), "KY9 Disp Time Max", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	L8_CPU_COUNT(new Attribute("L8CPU_COUNT", Long.class, "default"), "L8 CPU Count", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	L8_CPU_COUNT_AVG(new Attribute("L8CPU_COUNT_AVG", Long.class, "CPUTIME"), "L8 CPU Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	L8_CPU_TIME(new Attribute("L8CPU_TIME", Long.class, "default"), "L8 CPU Time", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	L8_CPU_TIME_AVG(new Attribute("L8CPU_TIME_AVG", Long.class, "CPUTIME"), "L8 CPU Time Avg", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	L8_CPU_TIME_MAX(new Attribute("L8CPU_TIME_MAX", Long.class, "default"), "L8 CPU Time Max", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	L9_CPU_COUNT(new Attribute("L9CPU_COUNT", Long.class, "default"), "L9 CPU Count", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	L9_CPU_COUNT_AVG(new Attribute("L9CPU_COUNT_AVG", Long.class, "CPUTIME"), "L9 CPU Count Avg", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	L9_CPU_TIME(new Attribute("L9CPU_TIME", Long.class, "default"), "L9 CPU Time", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	L9_CPU_TIME_AVG(new Attribute("L9CPU_TIME_AVG", Long.class, "CPUTIME"), "L9 CPU Time Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	L9_CPU_TIME_MAX(new Attribute("L9CPU_TIME_MAX", Long.class, "default"), "L9 CPU Time Max", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	MAXJTDLY_COUNT(new Attribute("MAXJTDLY_COUNT", Long.class, "default"), "MaxJTDly Count", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	MAXJTDLY_COUNT_AVG(new Attribute("MAXJTDLY_COUNT_AVG", Long.class, "default"), "MaxJTDly Count Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	MAXJTDLY_TIME(new Attribute("MAXJTDLY_TIME", Long.class, "default"), "MaxJTDly Time", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	MAXJTDLY_TIME_AVG(new Attribute("MAXJTDLY_TIME_AVG", Long.class, "default"), "MaxJTDly Time Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	MAXOTDLY_COUNT(new Attribute("MAXOTDLY_COUNT", Long.class, "default"), "MaxOTDly Count", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	MAXOTDLY_COUNT_AVG(new Attribute("MAXOTDLY_COUNT_AVG", Long.class, "default"), "MaxOTDly Count Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	MAXOTDLY_TIME(new Attribute("MAXOTDLY_TIME", Long.class, "default"), "MaxOTDly Time", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	MAXOTDLY_TIME_AVG(new Attribute("MAXOTDLY_TIME_AVG", Long.class, "default"), "MaxOTDly Time Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	MAXSTDLY_COUNT(new Attribute("MAXSTDLY_COUNT", Long.class, "default"), "MAXSTDLY Count", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	MAXSTDLY_COUNT_AVG(new Attribute("MAXSTDLY_COUNT_AVG", Long.class, "default"), "MAXSTDLY Count Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	MAXSTDLY_TIME(new Attribute("MAXSTDLY_TIME", Long.class, "default"), "MAXSTDLY Time", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	MAXSTDLY_TIME_AVG(new Attribute("MAXSTDLY_TIME_AVG", Long.class, "default"), "MAXSTDLY Time Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	MAXXTDLY_COUNT(new Attribute("MAXXTDLY_COUNT", Long.class, "default"), "MAXXTDLY Count", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	MAXXTDLY_COUNT_AVG(new Attribute("MAXXTDLY_COUNT_AVG", Long.class, "default"), "MAXXTDLY Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	MAXXTDLY_TIME(new Attribute("MAXXTDLY_TIME", Long.class, "default"), "MAXXTDLY Time", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	MAXXTDLY_TIME_AVG(new Attribute("MAXXTDLY_TIME_AVG", Long.class, "default"), "MAXXTDLY Time Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	MS_CPU_TIME(new Attribute("MS_CPU_TIME", Long.class, "default"), "MS CPU Time", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	MS_CPU_TIME_AVG(new Attribute("MSCPU_TIME_AVG", Long.class, "CPUTIME"), "MS CPU Time Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	MS_CPU_TIME_MAX(new Attribute("MS_CPU_TIME_MAX", Long.class, "default"), "MS CPU Time Max", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	MS_DISP_COUNT(new Attribute("MS_DISP_COUNT", Long.class, "default"), "MS Disp Count", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	MS_DISP_COUNT_AVG(new Attribute("MSDISPT_COUNT_AVG", Long.class, "CPUTIME"), "MS Disp Count Avg", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	MS_DISP_TIME(new Attribute("MS_DISP_TIME", Long.class, "default"), "MS Disp Time", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	MS_DISP_TIME_AVG(new Attribute("MSDISPT_TIME_AVG", Long.class, "default"), "MS Disp Time Avg", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	MS_DISP_TIME_MAX(new Attribute("MS_DISP_TIME_MAX", Long.class, "default"), "MS Disp Time Max", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	MVSID(new Attribute("MVSID", String.class, "default"), "MVSID", new RGB(0x0, 0xff, 0xcc)),
	PC24BHWM_COUNT_AVG(new Attribute("PC24BHWM_COUNT_AVG", Long.class, "default"), "PC24bHWM Count Avg", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	PC24CHWM_COUNT_AVG(new Attribute("PC24CHWM_COUNT_AVG", Long.class, "default"), "PC24CHWM Count Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	PC24RHWM_COUNT_AVG(new Attribute("PC24RHWM_COUNT_AVG", Long.class, "default"), "PC24RHWM Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	PC24SHWM_COUNT_AVG(new Attribute("PC24SHWM_COUNT_AVG", Long.class, "default"), "PC24SHWM Count Avg", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	PC31AHWM_COUNT_AVG(new Attribute("PC31AHWM_COUNT_AVG", Long.class, "default"), "PC31aHWM Count Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	PC31CHWM_COUNT_AVG(new Attribute("PC31CHWM_COUNT_AVG", Long.class, "default"), "PC31CHWM Count Avg", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	PC31RHWM_COUNT_AVG(new Attribute("PC31RHWM_COUNT_AVG", Long.class, "default"), "PC31RHWM Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	PC31SHWM_COUNT_AVG(new Attribute("PC31SHWM_COUNT_AVG", Long.class, "default"), "PC31SHWM Count Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	PCSTGHWM_COUNT_AVG(new Attribute("PCSTGHWM_COUNT_AVG", Long.class, "default"), "PCStgHWM Count Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	/**
	 * Some column names use underscores and others spaces, and matching keeps the separator. "Peak
	 * Active User Transactions" with spaces does not match this constant in getByColumnRef.
	 */
	PEAK_ACTIVE_USER_TRANSACTIONS(new Attribute("PEAK_ACTIVE_USER_TRANSACTIONS", Long.class, "default"), "Peak_Active_User_Transactions", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	PEAK_QUEUED_USER_TRANSACTIONS(new Attribute("PEAK_QUEUED_USER_TRANSACTIONS", Long.class, "default"), "Peak_Queued_User_Transactions", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	QR_CPU_TIME(new Attribute("QR_CPU_TIME", Long.class, "default"), "QR CPU Time", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	QR_CPU_TIME_AVG(new Attribute("QRCPU_TIME_AVG", Long.class, "CPUTIME"), "QR CPU Time Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	QR_CPU_TIME_MAX(new Attribute("QR_CPU_TIME_MAX", Long.class, "default"), "QR CPU Time Max", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	QR_DISP_COUNT(new Attribute("QR_DISP_COUNT", Long.class, "default"), "QR Disp Count", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	QR_DISP_COUNT_AVG(new Attribute("QRDISPT_COUNT_AVG", Long.class, "CPUTIME"), "QR Disp Count Avg", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	QR_DISP_TIME(new Attribute("QR_DISP_TIME", Long.class, "default"), "QR Disp Time", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	QR_DISP_TIME_AVG(new Attribute("QRDISPT_TIME_AVG", Long.class, "default"), "QR Disp Time Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	QR_DISP_TIME_MAX(new Attribute("QR_DISP_TIME_MAX", Long.class, "default"), "QR Disp Time Max", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	QRMODDLY_COUNT(new Attribute("QRMODDLY_COUNT", Long.class, "default"), "QRModDly Count", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	QRMODDLY_COUNT_AVG(new Attribute("QRMODDLY_COUNT_AVG", Long.class, "default"), "QRModDly Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	QRMODDLY_TIME(new Attribute("QRMODDLY_TIME", Long.class, "default"), "QRModDly Time", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	QRMODDLY_TIME_AVG(new Attribute("QRMODDLY_TIME_AVG", Long.class, "default"), "QRModDly Time Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	QRMODDLY_TIME_MAX(new Attribute("QRMODDLY_TIME_MAX", Long.class, "default"), "QRModDly Time Max", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	/**
	 * Date patterns differ per column, for example dd-MM-yyyy here and yyyy-MM-dd on START_DATE.
	 * Any reader of these values must take the pattern from getDateFormat for each column rather
	 * than assume one.
	 */
	RECORD_DATE(new Attribute("RECORD_DATE", Date.class, "default"), "Record Date", new RGB(0xff, 0x99, 0x66), "dd-MM-yyyy"),
	RECORD_TIME(new Attribute("RECORD_TIME", Date.class, "default"), "Record Time", new RGB(0x33, 0x99, 0x33), "hh.mm.ss"),
	RESPONSE_TIME(new Attribute("RESPONSE_TIME", Long.class, "default"), "Response Time", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	RESPONSE_TIME_AVG(new Attribute("RESPONSE_TIME_AVG", Long.class, "RESPONSETIME"), "Response Time Avg", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	RESPONSE_TIME_MAX(new Attribute("RESPONSE_TIME_MAX", Long.class, "default"), "Response Time Max", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	RLS_CPU_COUNT(new Attribute("RLS_CPU_COUNT", Long.class, "default"), "RLS CPU Count", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	RLS_CPU_COUNT_AVG(new Attribute("RLSCPU_COUNT_AVG", Long.class, "default"), "RLS CPU Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	RLS_CPU_TIME(new Attribute("RLS_CPU_TIME", Long.class, "default"), "RLS CPU Time", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	RLS_CPU_TIME_AVG(new Attribute("RLSCPU_TIME_AVG", Long.class, "default"), "RLS CPU Time Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	RLS_CPU_TIME_MAX(new Attribute("RLS_CPU_TIME_MAX", Long.class, "default"), "RLS CPU Time Max", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	/**
	 * In summarySpecific this strips to RLS_WAIT_TIME, which is not a constant, so no root is
	 * removed. RLSWAIT_COUNT_AVG, declared later, is spelled without the underscore, so the two
	 * are not paired by name either.
	 */
	RLS_WAIT_TIME_AVG(new Attribute("RLSWAIT_TIME_AVG", Long.class, "FILEUSAGE"), "RLS Wait Time Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	RMI_ELAP_COUNT_AVG(new Attribute("RMITIME_COUNT_AVG", Long.class, "THREADSAFE"), "RMI Elap Count Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	RO_CPU_TIME(new Attribute("RO_CPU_TIME", Long.class, "default"), "RO CPU Time", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	RO_CPU_TIME_AVG(new Attribute("ROCPU_TIME_AVG", Long.class, "CPUTIME"), "RO CPU Time Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	RO_CPU_TIME_MAX(new Attribute("RO_CPU_TIME_MAX", Long.class, "default"), "RO CPU Time Max", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	RO_DISP_COUNT(new Attribute("RO_DISP_COUNT", Long.class, "default"), "RO Disp Count", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	RO_DISP_COUNT_AVG(new Attribute("RODISPT_COUNT_AVG", Long.class, "CPUTIME"), "RO Disp Count Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	RO_DISP_TIME(new Attribute("RO_DISP_TIME", Long.class, "default"), "RO Disp Time", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	RO_DISP_TIME_AVG(new Attribute("RODISPT_TIME_AVG", Long.class, "default"), "RO Disp Time Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	RO_DISP_TIME_MAX(new Attribute("RO_DISP_TIME_MAX", Long.class, "default"), "RO Disp Time Max", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	S8_CPU_COUNT(new Attribute("S8CPU_COUNT", Long.class, "default"), "S8 CPU Count", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	S8_CPU_COUNT_AVG(new Attribute("S8CPU_COUNT_AVG", Long.class, "CPUTIME"), "S8 CPU Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	S8_CPU_TIME(new Attribute("S8CPU_TIME", Long.class, "default"), "S8 CPU Time", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	S8_CPU_TIME_AVG(new Attribute("S8CPU_TIME_AVG", Long.class, "CPUTIME"), "S8 CPU Time Avg", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	S8_CPU_TIME_MAX(new Attribute("S8CPU_TIME_MAX", Long.class, "default"), "S8 CPU Time Max", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	SC24CGET_COUNT(new Attribute("SC24CGET_COUNT", Long.class, "default"), "SC24CGet Count", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	SC24CHWM_COUNT(new Attribute("SC24CHWM_COUNT", Long.class, "default"), "SC24CHWM Count", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	SC24UGET_COUNT(new Attribute("SC24UGET_COUNT", Long.class, "default"), "SC24UGet Count", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	SC24UHWM_COUNT(new Attribute("SC24UHWM_COUNT", Long.class, "default"), "SC24UHWM Count", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	SC31CGET_COUNT(new Attribute("SC31CGET_COUNT", Long.class, "default"), "SC31CGet Count", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	SC31CHWM_COUNT(new Attribute("SC31CHWM_COUNT", Long.class, "default"), "SC31CHWM Count", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	SC31UGET_COUNT(new Attribute("SC31UGET_COUNT", Long.class, "default"), "SC31UGet Count", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	SC31UHWM_COUNT(new Attribute("SC31UHWM_COUNT", Long.class, "default"), "SC31UHWM Count", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	/**
	 * Each SC* _AVG constant reuses the colour of its non-average counterpart declared above.
	 * summarySpecific removes that counterpart, so the two never appear together in the summary
	 * subset.
	 */
	SC24CGET_COUNT_AVG(new Attribute("SC24CGET_COUNT_AVG", Long.class, "STORAGE"), "SC24CGet Count Avg", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	SC24CHWM_COUNT_AVG(new Attribute("SC24CHWM_COUNT_AVG", Long.class, "STORAGE"), "SC24CHWM Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	SC24UGET_COUNT_AVG(new Attribute("SC24UGET_COUNT_AVG", Long.class, "STORAGE"), "SC24UGet Count Avg", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	SC24UHWM_COUNT_AVG(new Attribute("SC24UHWM_COUNT_AVG", Long.class, "STORAGE"), "SC24UHWM Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	SC31CGET_COUNT_AVG(new Attribute("SC31CGET_COUNT_AVG", Long.class, "STORAGE"), "SC31CGet Count Avg", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	SC31CHWM_COUNT_AVG(new Attribute("SC31CHWM_COUNT_AVG", Long.class, "STORAGE"), "SC31CHWM Count Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	SC31UGET_COUNT_AVG(new Attribute("SC31UGET_COUNT_AVG", Long.class, "STORAGE"), "SC31UGet Count Avg", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	SC31UHWM_COUNT_AVG(new Attribute("SC31UHWM_COUNT_AVG", Long.class, "STORAGE"), "SC31UHWM Count Avg", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	START_DATE(new Attribute("START_DATE", Date.class, "default"), "Start Date", new RGB(0x99, 0x66, 0xff), "yyyy-MM-dd"),
	/**
	 * The date pattern includes the date part, unlike RECORD_TIME and STOP_TIME, whose patterns
	 * carry only the time.
	 */
	START_TIME(new Attribute("START_TIME", Date.class, "default"), "Start Time", new RGB(0xff, 0xff, 0x0), "yyyy-MM-dd-hh.mm.ss"),
	/**
	 * Shares the name "Start Time" with START_TIME but is a String column with no date pattern.
	 * Because START_TIME is declared first, getByColumnRef for that name always returns START_TIME
	 * and never this constant.
	 */
	START_TIME_MOD(new Attribute("START_TIME_MOD", String.class, "default"), "Start Time", new RGB(0xff, 0xcc, 0xcc)),
	/**
	 * This pattern separates fields with colons, while the other time patterns in the list use
	 * dots, so values must be parsed with the pattern of their own column.
	 */
	STOP_TIME(new Attribute("STOP_TIME", Date.class, "default"), "Stop Time", new RGB(0x99, 0x99, 0xff), "hh:mm:ss.SSS"),
	SUSPEND_COUNT(new Attribute("SUSPEND_COUNT", Long.class, "default"), "Suspend Count", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	SUSPEND_COUNT_AVG(new Attribute("SUSPEND_COUNT_AVG", Long.class, "RESPONSETIME"), "Suspend Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	SUSPEND_TIME(new Attribute("SUSPEND_TIME", Long.class, "default"), "Suspend Time", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	SUSPEND_TIME_AVG(new Attribute("SUSPEND_TIME_AVG", Long.class, "RESPONSETIME"), "Suspend Time Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	/**
	 * summarySpecific strips this to SYNCPT_COUNT, which does not exist, so getByName returns null
	 * and nothing is removed while this average stays in the subset.
	 */
	SYNCPT_COUNT_AVG(new Attribute("SYNCPT_COUNT_AVG", Long.class, "default"), "SYNCPT Count Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	T8_CPU_COUNT_AVG(new Attribute("T8CPU_COUNT_AVG", Long.class, "CPUTIME"), "T8 CPU Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	T8_CPU_TIME(new Attribute("T8CPU_TIME", Long.class, "default"), "T8 CPU Time", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	T8_CPU_TIME_AVG(new Attribute("T8CPU_TIME_AVG", Long.class, "CPUTIME"), "T8 CPU Time Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	T8_CPU_TIME_MAX(new Attribute("T8CPU_TIME_MAX", Long.class, "default"), "T8 CPU Time Max", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	TASKNO(new Attribute("TASKNO", String.class, "default"), "TaskNo", new RGB(0x33, 0x99, 0xff)),
	/**
	 * One of three constants typed CSVDataType.INTEGER, together with BIT24 and BIT31. Every other
	 * numeric column uses DOUBLE.
	 */
	TASKS(new Attribute("TASKS", Long.class, "default"), "#Tasks", new RGB(0xff, 0x33, 0xff), CSVDataType.INTEGER),
	/**
	 * TCBATACH stays in the summary subset. Its average is named TCBATACH_COUNT_AVG, which strips
	 * to TCBATACH_COUNT, not TCBATACH, so the _AVG rule never reaches this constant. DSTCBHWM and
	 * DSTCBHWM_COUNT_AVG behave the same way.
	 */
	TCBATACH(new Attribute("TCBATACH", Long.class, "default"), "TCBAtach", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	TCBATACH_COUNT_AVG(new Attribute("TCBATACH_COUNT_AVG", Long.class, "default"), "TCBAtach Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	TD_TOTAL_COUNT_AVG(new Attribute("TD_TOTAL_COUNT_AVG", Long.class, "default"), "TD Total Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	TIMES_AT_MAXTASK(new Attribute("TIMES_AT_MAXTASK", Long.class, "default"), "Times_at_MAXTASK", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	TOTAL_ACTIVE_USER_TRANSACTIONS(new Attribute("TOTAL_ACTIVE_USER_TRANSACTIONS", Long.class, "default"), "Total_Active_User_Transactions", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	TOTAL_DELAYED_USER_TRANSACTIONS(new Attribute("TOTAL_DELAYED_USER_TRANSACTIONS", Long.class, "default"), "Total_Delayed_User_Transactions", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	TOTAL_QUEUING_TIME_FOR_MAXTASK(new Attribute("TOTAL_QUEUING_TIME_FOR_MAXTASK", Date.class, "default"), "Total_Queuing Time_for MAXTASK", new RGB(0x99, 0xff, 0x33), "hh.mm.ss.SSSSSS"),
	TOTAL_TRANSACTIONS_TO_LAST_RESET(new Attribute("TOTAL_TRANSACTIONS_TO_LAST_RESET", Long.class, "default"), "Total_Transactions_to_Last_Reset", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	TRAN(new Attribute("TRAN", String.class, "default"), "Tran", new RGB(0x99, 0x99, 0x0)),
	TRANSACTIONS(new Attribute("TRANSACTIONS", Long.class, "default"), "Transactions", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	TS_TOTAL_COUNT_AVG(new Attribute("TS_TOTAL_COUNT_AVG", Long.class, "default"), "TS Total Count Avg", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	/**
	 * The constant name TTASKS, the attribute string TASKTCNT and the column name "#TTasks" all
	 * differ. Callers must use the finder that matches the kind of string they hold.
	 */
	TTASKS(new Attribute("TASKTCNT", Long.class, "CPUTIME"), "#TTasks", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	/**
	 * The USER_CPU_* constants map to attribute strings without the USER_ prefix (CPU_TIME,
	 * CPU_TIME_AVG, and so on), while getByName still needs the full constant name.
	 */
	USER_CPU_TIME(new Attribute("CPU_TIME", Long.class, "default"), "User CPU Time", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	USER_CPU_TIME_AVG(new Attribute("CPU_TIME_AVG", Long.class, "CPUTIME"), "User CPU Time Avg", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	USER_CPU_TIME_MAX(new Attribute("CPU_TIME_MAX", Long.class, "default"), "User CPU Time Max", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	USER_CPU_COUNT(new Attribute("CPU_COUNT", Long.class, "default"), "User CPU Count", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	USER_CPU_COUNT_AVG(new Attribute("CPU_COUNT_AVG", Long.class, "default"), "User CPU Count Avg", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	USER_CPU_COUNT_MAX(new Attribute("CPU_COUNT_MAX", Long.class, "default"), "User CPU Count Max", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	USERID(new Attribute("USERID", String.class, "default"), "Userid", new RGB(0x33, 0x66, 0x0)),
	VRM(new Attribute("VRM", String.class, "default"), "VRM", new RGB(0x0, 0x0, 0xff)),
	WMQ_GET_WT_COUNT_AVG(new Attribute("WMQGETWT_COUNT_AVG", Long.class, "default"), "WMQGetWt Count Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	WMQ_GET_WT_TIME_AVG(new Attribute("WMQGETWT_TIME_AVG", Long.class, "default"), "WMQGetWt Time Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	WMQ_REQS_COUNT_AVG(new Attribute("WMQREQCT_COUNT_AVG", Long.class, "THREADSAFE"), "WMQ Reqs Count Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	X8_CPU_COUNT(new Attribute("X8CPU_COUNT", Long.class, "default"), "X8 CPU Count", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	X8_CPU_COUNT_AVG(new Attribute("X8CPU_COUNT_AVG", Long.class, "CPUTIME"), "X8 CPU Count Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	X8_CPU_TIME(new Attribute("X8CPU_TIME", Long.class, "default"), "X8 CPU time", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	X8_CPU_TIME_AVG(new Attribute("X8CPU_TIME_AVG", Long.class, "CPUTIME"), "X8 CPU Time Avg", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	X8_CPU_TIME_MAX(new Attribute("X8CPU_TIME_MAX", Long.class, "default"), "X8 CPU Time Max", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	X9_CPU_COUNT(new Attribute("X9CPU_COUNT", Long.class, "default"), "X9 CPU Count", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	X9_CPU_COUNT_AVG(new Attribute("X9CPU_COUNT_AVG", Long.class, "CPUTIME"), "X9 CPU Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	X9_CPU_TIME(new Attribute("X9CPU_TIME", Long.class, "default"), "X9 CPU Time", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	X9_CPU_TIME_AVG(new Attribute("X9CPU_TIME_AVG", Long.class, "CPUTIME"), "X9 CPU Time Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	X9_CPU_TIME_MAX(new Attribute("X9CPU_TIME_MAX", Long.class, "default"), "X9 CPU Time Max", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	/**
	 * In summarySpecific this entry looks up QRCPU_COUNT, which is not a constant, so nothing is
	 * removed. The same holds for the other *CPU_COUNT_AVG entries added at the end of the list.
	 */
	QRCPU_COUNT_AVG(new Attribute("QRCPU_COUNT_AVG", Long.class, "default"), "QR CPU Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	MSCPU_COUNT_AVG(new Attribute("MSCPU_COUNT_AVG", Long.class, "default"), "MS CPU Count Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	ROCPU_COUNT_AVG(new Attribute("ROCPU_COUNT_AVG", Long.class, "default"), "RO CPU Count Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	KY8CPU_COUNT_AVG(new Attribute("KY8CPU_COUNT_AVG", Long.class, "default"), "Ky8 cpu Count Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	KY9CPU_COUNT_AVG(new Attribute("KY9CPU_COUNT_AVG", Long.class, "default"), "Ky9 cpu Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	TOTCPU_TIME_AVG(new Attribute("TOTCPU_TIME_AVG", Long.class, "default"), "totcpu Time Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	TCBATTCT_COUNT_AVG(new Attribute("TCBATTCT_COUNT_AVG", Long.class, "default"), "tcbattct Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	DSMMSCWT_COUNT_AVG(new Attribute("DSMMSCWT_COUNT_AVG", Long.class, "default"), "dsmmscwt Count Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	DSMMSCWT_TIME_AVG(new Attribute("DSMMSCWT_TIME_AVG", Long.class, "default"), "dsmmscwt Time Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	TSGET_COUNT_AVG(new Attribute("TSGET_COUNT_AVG", Long.class, "default"), "tsget Count Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	TSPUTAUX_COUNT_AVG(new Attribute("TSPUTAUX_COUNT_AVG", Long.class, "default"), "tsputaux Count Avg", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	TSPUTMCT_COUNT_AVG(new Attribute("TSPUTMCT_COUNT_AVG", Long.class, "default"), "tsputmct Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	TSTOTAL_COUNT_AVG(new Attribute("TSTOTAL_COUNT_AVG", Long.class, "default"), "tstotal Count Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	RMISUSP_COUNT_AVG(new Attribute("RMISUSP_COUNT_AVG", Long.class, "default"), "RMI susp Count Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	RMISUSP_TIME_AVG(new Attribute("RMISUSP_TIME_AVG", Long.class, "default"), "RMI susp Time Avg", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	RMITIME_TIME_AVG(new Attribute("RMITIME_TIME_AVG", Long.class, "default"), "RMI Time Time Avg", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	IMSREQCT_COUNT_AVG(new Attribute("IMSREQCT_COUNT_AVG", Long.class, "default"), "IMS reqct Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	SC24FSHR_COUNT_AVG(new Attribute("SC24FSHR_COUNT_AVG", Long.class, "default"), "SC24fshr Count Avg", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	SC24GSHR_COUNT_AVG(new Attribute("SC24GSHR_COUNT_AVG", Long.class, "default"), "SC24gshr Count Avg", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	SC24SGET_COUNT_AVG(new Attribute("SC24SGET_COUNT_AVG", Long.class, "default"), "SC24sget Count Avg", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	SC31FSHR_COUNT_AVG(new Attribute("SC31FSHR_COUNT_AVG", Long.class, "default"), "SC31fshr Count Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	SC31GSHR_COUNT_AVG(new Attribute("SC31GSHR_COUNT_AVG", Long.class, "default"), "SC31gshr Count Avg", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	SC31SGET_COUNT_AVG(new Attribute("SC31SGET_COUNT_AVG", Long.class, "default"), "SC31sget Count Avg", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	PCDPL_COUNT_AVG(new Attribute("PCDPL_COUNT_AVG", Long.class, "default"), "pcdpl Count Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	PCLINK_COUNT_AVG(new Attribute("PCLINK_COUNT_AVG", Long.class, "default"), "pclink Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	PCLOAD_COUNT_AVG(new Attribute("PCLOAD_COUNT_AVG", Long.class, "default"), "pcload Count Avg", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	PCLURM_COUNT_AVG(new Attribute("PCLURM_COUNT_AVG", Long.class, "default"), "pclurm Count Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	PCXCTL_COUNT_AVG(new Attribute("PCXCTL_COUNT_AVG", Long.class, "default"), "pcxctl Count Avg", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	DSPDELAY_COUNT_AVG(new Attribute("DSPDELAY_COUNT_AVG", Long.class, "default"), "dspdelay Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	DSPDELAY_TIME_AVG(new Attribute("DSPDELAY_TIME_AVG", Long.class, "default"), "dspdelay Time Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	TCLDELAY_COUNT_AVG(new Attribute("TCLDELAY_COUNT_AVG", Long.class, "default"), "tcldelay Count Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	TCLDELAY_TIME_AVG(new Attribute("TCLDELAY_TIME_AVG", Long.class, "default"), "tcldelay Time Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	MXTDELAY_COUNT_AVG(new Attribute("MXTDELAY_COUNT_AVG", Long.class, "default"), "mxtdelay Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	MXTDELAY_TIME_AVG(new Attribute("MXTDELAY_TIME_AVG", Long.class, "default"), "mxtdelay Time Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	WAITCICS_COUNT_AVG(new Attribute("WAITCICS_COUNT_AVG", Long.class, "default"), "Waitcics Count Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	WAITCICS_TIME_AVG(new Attribute("WAITCICS_TIME_AVG", Long.class, "default"), "Waitcics Time Avg", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	WAITEXT_COUNT_AVG(new Attribute("WAITEXT_COUNT_AVG", Long.class, "default"), "Waitext Count Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	WAITEXT_TIME_AVG(new Attribute("WAITEXT_TIME_AVG", Long.class, "default"), "Waitext Time Avg", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	ICDELAY_COUNT_AVG(new Attribute("ICDELAY_COUNT_AVG", Long.class, "default"), "icdelay Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	ICDELAY_TIME_AVG(new Attribute("ICDELAY_TIME_AVG", Long.class, "default"), "icdelay Time Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	GIVEUPWT_COUNT_AVG(new Attribute("GIVEUPWT_COUNT_AVG", Long.class, "default"), "giveupwt Count Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	GIVEUPWT_TIME_AVG(new Attribute("GIVEUPWT_TIME_AVG", Long.class, "default"), "giveupwt Time Avg", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	RLSWAIT_COUNT_AVG(new Attribute("RLSWAIT_COUNT_AVG", Long.class, "default"), "rlsWait Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	IRWAIT_COUNT_AVG(new Attribute("IRWAIT_COUNT_AVG", Long.class, "default"), "irWait Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	IRWAIT_TIME_AVG(new Attribute("IRWAIT_TIME_AVG", Long.class, "default"), "irWait Time Avg", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	JCWAIT_COUNT_AVG(new Attribute("JCWAIT_COUNT_AVG", Long.class, "default"), "jcWait Count Avg", new RGB(0xff, 0x99, 0x66), CSVDataType.DOUBLE),
	JCWAIT_TIME_AVG(new Attribute("JCWAIT_TIME_AVG", Long.class, "default"), "jcWait Time Avg", new RGB(0x33, 0x99, 0x33), CSVDataType.DOUBLE),
	TCWAIT_COUNT_AVG(new Attribute("TCWAIT_COUNT_AVG", Long.class, "default"), "tcWait Count Avg", new RGB(0x7f, 0x7f, 0x9f), CSVDataType.DOUBLE),
	TCWAIT_TIME_AVG(new Attribute("TCWAIT_TIME_AVG", Long.class, "default"), "tcWait Time Avg", new RGB(0x0, 0xff, 0xcc), CSVDataType.DOUBLE),
	TDWAIT_COUNT_AVG(new Attribute("TDWAIT_COUNT_AVG", Long.class, "default"), "tdWait Count Avg", new RGB(0x99, 0x33, 0x0), CSVDataType.DOUBLE),
	TDWAIT_TIME_AVG(new Attribute("TDWAIT_TIME_AVG", Long.class, "default"), "tdWait Time Avg", new RGB(0x99, 0x66, 0xff), CSVDataType.DOUBLE),
	TSWAIT_COUNT_AVG(new Attribute("TSWAIT_COUNT_AVG", Long.class, "default"), "tsWait Count Avg", new RGB(0xff, 0xff, 0x0), CSVDataType.DOUBLE),
	TSWAIT_TIME_AVG(new Attribute("TSWAIT_TIME_AVG", Long.class, "default"), "tsWait Time Avg", new RGB(0xff, 0xcc, 0xcc), CSVDataType.DOUBLE),
	TSSHWAIT_COUNT_AVG(new Attribute("TSSHWAIT_COUNT_AVG", Long.class, "default"), "tsshWait Count Avg", new RGB(0x99, 0x99, 0xff), CSVDataType.DOUBLE),
	TSSHWAIT_TIME_AVG(new Attribute("TSSHWAIT_TIME_AVG", Long.class, "default"), "tsshWait Time Avg", new RGB(0x33, 0x66, 0x0), CSVDataType.DOUBLE),
	ENQDELAY_COUNT_AVG(new Attribute("ENQDELAY_COUNT_AVG", Long.class, "default"), "enqdelay Count Avg", new RGB(0x0, 0x0, 0xff), CSVDataType.DOUBLE),
	ENQDELAY_TIME_AVG(new Attribute("ENQDELAY_TIME_AVG", Long.class, "default"), "enqdelay Time Avg", new RGB(0xff, 0xcc, 0xff), CSVDataType.DOUBLE),
	GNQDELAY_COUNT_AVG(new Attribute("GNQDELAY_COUNT_AVG", Long.class, "default"), "gnqdelay Count Avg", new RGB(0xcc, 0x33, 0x66), CSVDataType.DOUBLE),
	GNQDELAY_TIME_AVG(new Attribute("GNQDELAY_TIME_AVG", Long.class, "default"), "gnqdelay Time Avg", new RGB(0xcc, 0xcc, 0x0), CSVDataType.DOUBLE),
	LOCKDLAY_COUNT_AVG(new Attribute("LOCKDLAY_COUNT_AVG", Long.class, "default"), "lockdlay Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	LOCKDLAY_TIME_AVG(new Attribute("LOCKDLAY_TIME_AVG", Long.class, "default"), "lockdlay Time Avg", new RGB(0x99, 0x66, 0x66), CSVDataType.DOUBLE),
	DB2CONWT_COUNT_AVG(new Attribute("DB2CONWT_COUNT_AVG", Long.class, "default"), "DB2 conwt Count Avg", new RGB(0x33, 0xff, 0xff), CSVDataType.DOUBLE),
	DB2CONWT_TIME_AVG(new Attribute("DB2CONWT_TIME_AVG", Long.class, "default"), "DB2 conwt Time Avg", new RGB(0x33, 0x99, 0xff), CSVDataType.DOUBLE),
	DB2RDYQW_COUNT_AVG(new Attribute("DB2RDYQW_COUNT_AVG", Long.class, "default"), "DB2 rdyqw Count Avg", new RGB(0xff, 0x33, 0xff), CSVDataType.DOUBLE),
	DB2RDYQW_TIME_AVG(new Attribute("DB2RDYQW_TIME_AVG", Long.class, "default"), "DB2 rdyqw Time Avg", new RGB(0x33, 0x0, 0xff), CSVDataType.DOUBLE),
	DB2WAIT_COUNT_AVG(new Attribute("DB2WAIT_COUNT_AVG", Long.class, "default"), "DB2 Wait Count Avg", new RGB(0xcc, 0xff, 0x33), CSVDataType.DOUBLE),
	DB2WAIT_TIME_AVG(new Attribute("DB2WAIT_TIME_AVG", Long.class, "default"), "DB2 Wait Time Avg", new RGB(0x33, 0xcc, 0x66), CSVDataType.DOUBLE),
	IMSWAIT_COUNT_AVG(new Attribute("IMSWAIT_COUNT_AVG", Long.class, "default"), "IMS Wait Count Avg", new RGB(0x0, 0x66, 0x66), CSVDataType.DOUBLE),
	IMSWAIT_TIME_AVG(new Attribute("IMSWAIT_TIME_AVG", Long.class, "default"), "IMS Wait Time Avg", new RGB(0x33, 0x66, 0xcc), CSVDataType.DOUBLE),
	LU61WAIT_COUNT_AVG(new Attribute("LU61WAIT_COUNT_AVG", Long.class, "default"), "LU61Wait Count Avg", new RGB(0xcc, 0xff, 0x99), CSVDataType.DOUBLE),
	LU61WAIT_TIME_AVG(new Attribute("LU61WAIT_TIME_AVG", Long.class, "default"), "LU61Wait Time Avg", new RGB(0x99, 0xff, 0x33), CSVDataType.DOUBLE),
	LU62WAIT_COUNT_AVG(new Attribute("LU62WAIT_COUNT_AVG", Long.class, "default"), "LU62Wait Count Avg", new RGB(0xff, 0xbe, 0x7d), CSVDataType.DOUBLE),
	LU62WAIT_TIME_AVG(new Attribute("LU62WAIT_TIME_AVG", Long.class, "default"), "LU62Wait Time Avg", new RGB(0x99, 0x99, 0x0), CSVDataType.DOUBLE),
	/**
	 * UNKNOWN, BIT24 and BIT31 are excluded from summarySpecific before any suffix rule runs, so
	 * they never appear in the summary subset. UNKNOWN is a String column with a white colour.
	 */
	UNKNOWN(new Attribute("UNKNOWN", String.class, "default"), "", new RGB(0xff, 0xff, 0xff)),
	/**
	 * BIT24 and BIT31 carry the "STORAGE" tag and the INTEGER type. Their label keys are
	 * ColumnDefinition.BIT24 and ColumnDefinition.BIT31, like every other constant's.
	 */
	BIT24(new Attribute("BIT24", Long.class, "STORAGE"), "Bit24", new RGB(0x33, 0x99, 0x33), CSVDataType.INTEGER),
	BIT31(new Attribute("BIT31", Long.class, "STORAGE"), "Bit31", new RGB(0xcc, 0xff, 0x33),CSVDataType.INTEGER),
	
	/**
	 * New constants must go before this semicolon. Where a constant sits in the list sets its
	 * ordinal, and so its priority in every finder when column names collide.
	 */
	;
	
	/**
	 * Supplies the database column reference through getPropertyId and is returned unchanged by
	 * getAttribute. Only the constructor assigns it.
	 */
	private IAttribute attribute;
	/**
	 * Column name used when the host is not a database source. The empty initialiser is always
	 * overwritten, because every constructor chains to the base constructor that assigns it.
	 */
	private String nonDBName ="";
	/**
	 * Set to STRING by the base constructor; only the CSVDataType constructor changes it
	 * afterwards.
	 */
	private CSVDataType numericType;
	/**
	 * Cache for getColouringDescription, where the empty string means not yet built. Enum
	 * constants are single instances, so once filled the text is shared by every caller for the
	 * life of the program.
	 */
	private String description = "";
	/**
	 * Null unless the date-pattern constructor ran.
	 */
	private String dateFormat;
	/**
	 * Stored as plain RGB values, not a platform colour handle, so declaring the constants
	 * allocates no display resource.
	 */
	private RGB colorAllocation;
	
	/**
	 * Filled on the first call to summarySpecific and then returned as the same mutable instance
	 * on every call. A caller that adds or removes elements changes the subset every later caller
	 * sees.
	 */
	private static EnumSet<ColumnDefinitionIAttribute> restrictedSet = null;
	
	/**
	 * All three constructors end up here, which is why every constant starts with numericType
	 * STRING. The two overloads run this first and then overwrite one field each.
	 */
	private ColumnDefinitionIAttribute(IAttribute attribute, String nonDBName, RGB colorAllocation) {
		this.attribute = attribute;
		this.nonDBName  = nonDBName;
		this.colorAllocation = colorAllocation;
		numericType = CSVDataType.STRING;
	}
	
	/**
	 * this(...) must run first, so dateFormat is assigned after the base constructor has fixed the
	 * type to STRING, and the type stays STRING.
	 */
	private ColumnDefinitionIAttribute(IAttribute attribute, String nonDBName, RGB colorAllocation, String dateFormat) {
		this(attribute, nonDBName, colorAllocation);
		this.dateFormat = dateFormat;
	}
	
	/**
	 * Runs the base constructor, then replaces its STRING default with the given type. dateFormat
	 * stays null, so no constant has both a non-STRING type and a date pattern.
	 */
	private ColumnDefinitionIAttribute(IAttribute attribute, String nonDBName, RGB colorAllocation, CSVDataType numericType) {
		this(attribute, nonDBName, colorAllocation);
		this.numericType = numericType;
	}
	
	/**
	 * Returns the Attribute instance built in the constant's declaration, the same object on each
	 * call.
	 */
	public IAttribute getAttribute() {
		return attribute;
	}
	
	/**
	 * @param inLabel label to search for
	 * @return The column with the given label or null if no match was found.
	 */
	public static ColumnDefinitionIAttribute getByColumnRef(String inLabel)
	{
		// A linear scan in ordinal order over a fresh EnumSet of all constants, where the first
		// case-insensitive match wins. A null label matches nothing, because
		// equalsIgnoreCase(null) is false, so null input yields null.
		for (ColumnDefinitionIAttribute check : EnumSet.allOf(ColumnDefinitionIAttribute.class)) {
			if (check.getColumnRef().equalsIgnoreCase(inLabel)) {
				return check;
			}
		}
		return null;
	}
	
	/**
	 * Chooses the finder from Host.getDefault().isDBSource() at the moment of the call. The same
	 * label can therefore resolve differently, or to null, depending on the current source:
	 * "Dispatch Count" is compared as a column name only when the host is not a database source.
	 */
	public static ColumnDefinitionIAttribute getBySourceAwareColumnRef(String inLabel) {
		return Host.getDefault().isDBSource() ? getByDBColumnRef(inLabel) : getByColumnRef(inLabel); 
	}
	
	/**
	 * @param inLabel database column name to search for
	 * @return The column with the given database label or null if no match was found.
	 */
	public static ColumnDefinitionIAttribute getByDBColumnRef(String inLabel)
	{
		// The same ordinal-order scan as getByColumnRef, but compared case-insensitively with each
		// attribute's property id; the first match wins.
		for (ColumnDefinitionIAttribute check : EnumSet.allOf(ColumnDefinitionIAttribute.class)) {
			if (check.getDBColumnRef().equalsIgnoreCase(inLabel)) {
				return check;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the column that corresponds to the supplied Enum name
	 * @param inLabel name of the underlying enum
	 * @return the column with the requested name or null if no match was found
	 */
	public static ColumnDefinitionIAttribute getByName(String inLabel) {
		// An exact, case-sensitive comparison with name(), unlike the two column-ref finders.
		// getByName("dispatch_count") returns null, while getByName("DISPATCH_COUNT") returns
		// DISPATCH_COUNT. Unlike Enum.valueOf, a missing or null name gives null instead of an
		// exception.
		for (ColumnDefinitionIAttribute check : EnumSet.allOf(ColumnDefinitionIAttribute.class)) {
			if (check.name().equals(inLabel)) {
				return check;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the set of columns that are specific to the summary table
	 * @return the EnumSet that represents this subset of columns
	 */
	public static EnumSet<ColumnDefinitionIAttribute> summarySpecific() {
		// Built only on the first call; later calls return the cached set without filtering again.
		if (restrictedSet == null) {
			// Starts from every constant except UNKNOWN, BIT24 and BIT31.
			restrictedSet = EnumSet.complementOf(EnumSet.of(UNKNOWN, BIT24, BIT31));
			// Removing elements while iterating is allowed, because EnumSet iterators are weakly
			// consistent and never throw ConcurrentModificationException. The only elements
			// removed are the current _MAX element or an _AVG element's root. A root ends in
			// neither suffix, so whether the loop later visits it or skips it does not change the
			// result.
			for (ColumnDefinitionIAttribute defn : restrictedSet) {
				// Every *_MAX constant is dropped. For the response-time trio, RESPONSE_TIME_MAX
				// goes here, RESPONSE_TIME goes through the _AVG rule, and only RESPONSE_TIME_AVG
				// remains.
				if (defn.name().endsWith("_MAX")) {  //$NON-NLS-1$
					restrictedSet.remove(defn);
				}
				// The average column itself stays; only its root is looked up and removed.
				if (defn.name().endsWith("_AVG")) {  //$NON-NLS-1$
					// replace removes every occurrence of "_AVG". The names here contain it once,
					// at the end, so RESPONSE_TIME_AVG becomes RESPONSE_TIME, and the root is
					// found with the case-sensitive getByName.
					ColumnDefinitionIAttribute defnRoot = getByName(defn.name().replace("_AVG", "")); //$NON-NLS-1$ //$NON-NLS-2$
					// Roots that do not exist are skipped. ISALLOC_COUNT_AVG maps to
					// ISALLOC_COUNT, which is no constant, so getByName returns null and nothing
					// is removed. Constants with no _AVG sibling and no _MAX suffix, such as
					// APPLID or TRAN, always stay in the subset.
					if (defnRoot != null) {
						restrictedSet.remove(defnRoot);
					}
				}
			}
		}
		// Returns the cached instance itself, not a copy.
		return restrictedSet;
	}
	
	/**
	 * The non-database column name given as the second constructor argument; getByColumnRef
	 * compares against this value.
	 */
	public String getColumnRef() {
		return nonDBName;
	}
	
	/**
	 * Delegates to the attribute's property id, so the value comes from the Attribute built in the
	 * constant list and not from the constant's name.
	 */
	public String getDBColumnRef() {
		return attribute.getPropertyId();
	}
	
	/**
	 * Mirrors getBySourceAwareColumnRef. A reference taken here resolves back to this constant
	 * there while isDBSource gives the same answer at both calls, as long as no earlier constant
	 * shares the name. If the source changes between the two calls, the lookup compares against
	 * the other kind of name.
	 */
	public String getSourceAwareColumnRef() {
		return Host.getDefault().isDBSource() ? getDBColumnRef() : getColumnRef();
	}
	
	/**
	 * Null for every constant not built with a date pattern, which covers all numeric and plain
	 * string columns, so callers must check for null before using it.
	 */
	public String getDateFormat()
	{
		return dateFormat;
	}
	
	public String getColouringDescription() {
		// On first use, formats the Messages pattern for ColumnDefinition.Color_Rep with the label
		// as argument 0 and keeps the result. If the formatted result had length zero the cache
		// would stay empty, and the formatting would run again on each call.
		if (description.length() == 0) {
			// Because the result is cached, later changes to what Definitions returns for this
			// label are not reflected in the description.
			description = MessageFormat.format(Messages.getString("ColumnDefinition.Color_Rep"), getLabel()); //$NON-NLS-1$
		}
		return description;
	}
	
	/**
	 * Same as label(); both names return the same string.
	 */
	public String getLabel() {
		return label();
	}
	
	/**
	 * Returns the shared RGB instance stored in the constant. Its red, green and blue fields are
	 * public, so a caller that changes them changes the colour for every later caller.
	 */
	public RGB getColor()
	{
		return colorAllocation;
	}
	
	/**
	 * STRING for text and date columns, INTEGER for TASKS, BIT24 and BIT31, and DOUBLE for the
	 * remaining numeric columns.
	 */
	public CSVDataType getType()
	{
		return numericType;
	}

	public String label() {
		// Builds the lookup key from the constant name, for example
		// "ColumnDefinition.DISPATCH_COUNT". The key is looked up on every call rather than
		// cached, unlike the colouring description.
		return Definitions.getString("ColumnDefinition."+name()); //$NON-NLS-1$
	}
	
}
