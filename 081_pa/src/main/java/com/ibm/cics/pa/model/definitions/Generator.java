/*
 * Defines a fixed catalogue of performance-data columns: each constant binds a CICS attribute
 * descriptor, a chart colour and a CSV data kind, which is string, date with a pattern, or a
 * numeric kind. The instance getters read these stored values. getColumnRef and getDBColumnRef
 * delegate to the wrapped attribute, and label resolves display text from Definitions under a
 * "ColumnDefinition." key prefix. The static lookups, summarySpecific and main all work over the
 * separate ColumnDefinition enum rather than this one: the lookups scan it linearly,
 * summarySpecific caches a filtered subset of it in a static field, and main prints constructor
 * text for each of its constants in the same shape as the declarations below. The only mutable
 * state is that cached static set and each constant's lazily built colouring description.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.pa.ui.Definitions;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

/**
 * Each constant passes its arguments to one of three constructors, and the type of the last
 * argument picks the CSV kind. With no third argument the kind is STRING, a String makes it DATE
 * with that pattern, and a CSVDataType is stored as given. Every first argument is an
 * eight-argument CICSAttribute.create call. Its second string is either "default" or a category
 * name, and its sixth argument is "" for String attributes, a long zero for Long attributes and
 * null for Date attributes.
 */
public enum Generator {
	
	/**
	 * Text columns use the two-argument constructor, so getType reports STRING and getDateFormat
	 * returns null for them.
	 */
	APPLID(CICSAttribute.create("APPLID","default", "APPLID", String.class, null,"",null, null),new RGB(51,255,255)), 

	/**
	 * Counter columns declare Long.class on the attribute yet pass CSVDataType.DOUBLE, so the
	 * attribute's Java type and the kind reported by getType differ. Code that branches on one
	 * cannot assume the other.
	 */
	CURRENT_ACTIVE_USER_TRANSACTIONS(CICSAttribute.create("CURRENT_ACTIVE_USER_TRANSACTIONS", "default", "Current_Active_User_Transactions", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 

	CURRENT_MAXTASK(CICSAttribute.create("CURRENT_MAXTASK", "default", "Current_MAXTASK", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 

	CURRENT_QUEUED_USER_TRANSACTIONS(CICSAttribute.create("CURRENT_QUEUED_USER_TRANSACTIONS", "default", "Current_Queued_User_Transactions", Long.class, null, 0L,null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 

	/**
	 * Date columns use the String constructor, so getType reports DATE. This file never parses or
	 * formats with the pattern "hh.mm.ss.SSSSSS"; it only hands it out through getDateFormat.
	 */
	CURRENT_QUEUING_TIME_FOR_MAXTASK(CICSAttribute.create("CURRENT_QUEUING_TIME_FOR_MAXTASK", "default", "Current_Queuing Time_for MAXTASK", Date.class, null, null, null, null),new RGB(204,51,255),"hh.mm.ss.SSSSSS"), 

	/**
	 * The enum name DB2_REQS_COUNT_AVG and the attribute's first string DB2REQCT_COUNT_AVG differ.
	 * label() keys on the enum name, while getColumnRef and getDBColumnRef read the strings inside
	 * the attribute, so renaming either side reaches different callers.
	 */
	DB2_REQS_COUNT_AVG(CICSAttribute.create("DB2REQCT_COUNT_AVG", "THREADSAFE", "DB2 Reqs Count Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 

	/**
	 * The category string "default" is exactly what main prints when CategorisationHelper has no
	 * category for a column. Other constants here carry THREADSAFE, CPUTIME, RESPONSETIME,
	 * FILEUSAGE or STORAGE in that position.
	 */
	DHDELETE_COUNT_AVG(CICSAttribute.create("DHDELETE_COUNT_AVG", "default", "DHDELETE Count Avg", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 

	/**
	 * The plain count is uncategorised ("default"), while its _AVG partner just below carries a
	 * category. Category therefore cannot be inferred from the family name alone.
	 */
	DISPATCH_COUNT(CICSAttribute.create("DISPATCH_COUNT", "default", "Dispatch Count", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	/**
	 * Categorised CPUTIME, while its sibling DISPATCH_TIME_AVG two constants down is categorised
	 * RESPONSETIME. Members of one family can sit in different categories.
	 */
	DISPATCH_COUNT_AVG(CICSAttribute.create("DISPATCH_COUNT_AVG", "CPUTIME", "Dispatch Count Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	DISPATCH_TIME(CICSAttribute.create("DISPATCH_TIME", "default", "Dispatch Time", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	DISPATCH_TIME_AVG(CICSAttribute.create("DISPATCH_TIME_AVG", "RESPONSETIME", "Dispatch Time Avg", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	DISPWAIT_COUNT(CICSAttribute.create("DISPWAIT_COUNT", "default", "DispWait Count", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	/**
	 * 0l with a lowercase letter is the same long zero as the 0L used by most constants.
	 */
	DISPWAIT_COUNT_AVG(CICSAttribute.create("DISPWAIT_COUNT_AVG", "RESPONSETIME", "DispWait Count Avg", Long.class, null, 0l, null, null),new RGB(255,102,153),CSVDataType.DOUBLE), 
	
	DISPWAIT_TIME(CICSAttribute.create("DISPWAIT_TIME", "default", "DispWait Time", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	DISPWAIT_TIME_AVG(CICSAttribute.create("DISPWAIT_TIME_AVG", "RESPONSETIME", "DispWait Time Avg", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	DS_WAIT_COUNT(CICSAttribute.create("DS_WAIT_COUNT", "default", "DS Wait Count", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	DS_WAIT_TIME(CICSAttribute.create("DS_WAIT_TIME", "default", "DS Wait Time", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	/**
	 * The display string "DSCHMDLY Count" keeps the raw upper-case token, whereas other families
	 * such as MaxJTDly use mixed case. The enum name does not decide the display casing.
	 */
	DSCHMDLY_COUNT(CICSAttribute.create("DSCHMDLY_COUNT", "default", "DSCHMDLY Count", Long.class, null, 0l, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
	
	DSCHMDLY_COUNT_AVG(CICSAttribute.create("DSCHMDLY_COUNT_AVG", "CPUTIME", "DSCHMDLY Count Avg", Long.class, null, 0l, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	DSCHMDLY_TIME(CICSAttribute.create("DSCHMDLY_TIME", "default", "DSCHMDLY Time", Long.class, null, 0L, null, null),new RGB (255,204,204),CSVDataType.DOUBLE), 
	
	/**
	 * Unlike DSCHMDLY_COUNT_AVG, which is categorised CPUTIME, the time average is left as
	 * "default".
	 */
	DSCHMDLY_TIME_AVG(CICSAttribute.create("DSCHMDLY_TIME_AVG", "default", "DSCHMDLY Time Avg", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	/**
	 * No suffix at all: this is a standalone value rather than part of a _COUNT/_TIME family. Only
	 * its _COUNT_AVG companion follows it.
	 */
	DSTCBHWM(CICSAttribute.create("DSTCBHWM", "default", "DSTCBHWM", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 
	
	DSTCBHWM_COUNT_AVG(CICSAttribute.create("DSTCBHWM_COUNT_AVG", "default", "DSTCBHWM Count Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 
	
	DSTCBMWT_COUNT_AVG(CICSAttribute.create("DSTCBMWT_COUNT_AVG", "default", "DSTCBMWT Count Avg", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	DSTCBMWT_TIME_AVG(CICSAttribute.create("DSTCBMWT_TIME_AVG", "default", "DSTCBMWT Time Avg", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	/**
	 * The attribute string FCTOTAL_COUNT drops the underscore that the enum name FC_TOTAL_COUNT
	 * keeps. String-based and name-based lookups therefore need different spellings.
	 */
	FC_TOTAL_COUNT(CICSAttribute.create("FCTOTAL_COUNT", "default", "FC Total Count", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	FC_WAIT_COUNT(CICSAttribute.create("FCWAIT_COUNT", "default", "FC Wait Count", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	FC_WAIT_TIME(CICSAttribute.create("FCWAIT_TIME", "default", "FC Wait Time", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	FCADD_COUNT(CICSAttribute.create("FCADD_COUNT", "default", "FCADD Count", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	/**
	 * The enum name says FCAMRQ, but the attribute string says FCAMCT. Only the display text
	 * "FCAMRq Count" follows the enum name.
	 */
	FCAMRQ_COUNT(CICSAttribute.create("FCAMCT_COUNT", "default", "FCAMRq Count", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	FCBROWSE_COUNT(CICSAttribute.create("FCBROWSE_COUNT", "default", "FCBROWSE Count", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	FCDELETE_COUNT(CICSAttribute.create("FCDELETE_COUNT", "default", "FCDELETE Count", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	FCGET_COUNT(CICSAttribute.create("FCGET_COUNT", "default", "FCGET Count", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	FCPUT_COUNT(CICSAttribute.create("FCPUT_COUNT", "default", "FCPUT Count", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	/**
	 * Shares RGB(204,0,204) with FC_TOTAL_COUNT. Every FC average reuses its base counter's
	 * colour, and colours recur in a cycle through the whole list, so a colour never identifies a
	 * single constant.
	 */
	FC_TOTAL_COUNT_AVG(CICSAttribute.create("FCTOTAL_COUNT_AVG", "THREADSAFE", "FC Total Count Avg", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	/**
	 * The FC averages are categorised FILEUSAGE, except FC_TOTAL_COUNT_AVG (THREADSAFE) and
	 * FCAMRQ_COUNT_AVG ("default").
	 */
	FC_WAIT_COUNT_AVG(CICSAttribute.create("FCWAIT_COUNT_AVG", "FILEUSAGE", "FC Wait Count Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	FC_WAIT_TIME_AVG(CICSAttribute.create("FCWAIT_TIME_AVG", "FILEUSAGE", "FC Wait Time Avg", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	FCADD_COUNT_AVG(CICSAttribute.create("FCADD_COUNT_AVG", "FILEUSAGE", "FCADD Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	FCAMRQ_COUNT_AVG(CICSAttribute.create("FCAMCT_COUNT_AVG", "default", "FCAMRq Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	FCBROWSE_COUNT_AVG(CICSAttribute.create("FCBROWSE_COUNT_AVG", "FILEUSAGE", "FCBROWSE Count Avg", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	FCDELETE_COUNT_AVG(CICSAttribute.create("FCDELETE_COUNT_AVG", "FILEUSAGE", "FCDELETE Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	FCGET_COUNT_AVG(CICSAttribute.create("FCGET_COUNT_AVG", "FILEUSAGE", "FCGET Count Avg", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	FCPUT_COUNT_AVG(CICSAttribute.create("FCPUT_COUNT_AVG", "FILEUSAGE", "FCPUT Count Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	/**
	 * The interval duration is held as text with the STRING kind, not as a number or a Date.
	 */
	INTERVAL_DURATION(CICSAttribute.create("INTERVAL_DURATION", "default", "Interval_Duration", String.class, null,"",null, null),new RGB(0,102,102)), 
	
	/**
	 * The interval number is numeric, with the DOUBLE kind, while the duration above and the type
	 * below are STRING.
	 */
	INTERVAL_NUMBER(CICSAttribute.create("INTERVAL_NUMBER", "default", "Interval_Number", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 

	INTERVAL_TYPE(CICSAttribute.create("INTERVAL_TYPE", "default", "Interval_Type", String.class, null,"",null, null),new RGB(204,153,255)), 
	
	IS_WAIT_TIME_AVG(CICSAttribute.create("IS_WAIT_TIME_AVG", "default", "IS Wait  Time Avg", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 

	ISALLOC_COUNT_AVG(CICSAttribute.create("ISALLOC_COUNT_AVG", "default", "ISALLOC  Count Avg", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 

	/**
	 * Each J8/J9/L8/L9/S8/X8/X9 CPU family has up to five members: COUNT, COUNT_AVG, TIME,
	 * TIME_AVG and TIME_MAX. Only the _AVG members are categorised CPUTIME; the rest stay
	 * "default".
	 */
	J8_CPU_COUNT(CICSAttribute.create("J8CPU_COUNT", "default", "J8 CPU Count", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	J8_CPU_COUNT_AVG(CICSAttribute.create("J8CPU_COUNT_AVG", "CPUTIME", "J8 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(255,102,153),CSVDataType.DOUBLE), 
	
	J8_CPU_TIME(CICSAttribute.create("J8CPU_TIME", "default", "J8 CPU Time", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	J8_CPU_TIME_AVG(CICSAttribute.create("J8CPU_TIME_AVG", "CPUTIME", "J8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	J8_CPU_TIME_MAX(CICSAttribute.create("J8CPU_TIME_MAX", "default", "J8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	J9_CPU_COUNT(CICSAttribute.create("J9CPU_COUNT", "default", "J9 CPU Count", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	J9_CPU_COUNT_AVG(CICSAttribute.create("J9CPU_COUNT_AVG", "CPUTIME", "J9 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
	
	J9_CPU_TIME(CICSAttribute.create("J9CPU_TIME", "default", "J9 CPU Time", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	J9_CPU_TIME_AVG(CICSAttribute.create("J9CPU_TIME_AVG", "CPUTIME", "J9 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(255,204,204),CSVDataType.DOUBLE), 
	
	J9_CPU_TIME_MAX(CICSAttribute.create("J9CPU_TIME_MAX", "default", "J9 CPU Time Max", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	/**
	 * The KY8 and KY9 CPU families start at TIME and have no plain COUNT. Their count averages
	 * appear near the end of the list as KY8CPU_COUNT_AVG and KY9CPU_COUNT_AVG.
	 */
	KY8_CPU_TIME(CICSAttribute.create("KY8CPU_TIME", "default", "KY8 CPU Time", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 
	
	KY8_CPU_TIME_AVG(CICSAttribute.create("KY8CPU_TIME_AVG", "CPUTIME", "KY8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 
	
	KY8_CPU_TIME_MAX(CICSAttribute.create("KY8CPU_TIME_MAX", "default", "KY8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	KY8_DISP_COUNT(CICSAttribute.create("KY8DISP_COUNT", "default", "KY8 Disp Count", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 

	/**
	 * The attribute string uses the prefix KY8DISPT, while the base KY8_DISP_COUNT uses KY8DISP.
	 * Only the enum names follow one consistent pattern across the family.
	 */
	KY8_DISP_COUNT_AVG(CICSAttribute.create("KY8DISPT_COUNT_AVG", "CPUTIME", "KY8 Disp Count Avg", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	KY8_DISP_TIME(CICSAttribute.create("KY8DISP_TIME", "default", "KY8 Disp Time", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	KY8_DISP_TIME_AVG(CICSAttribute.create("KY8DISPT_TIME_AVG", "default", "KY8 Disp Time Avg", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	KY8_DISP_TIME_MAX(CICSAttribute.create("KY8DISPT_TIME_MAX", "default", "KY8 Disp Time Max", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	KY9_CPU_TIME(CICSAttribute.create("KY9CPU_TIME", "default", "KY9 CPU Time", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	KY9_CPU_TIME_AVG(CICSAttribute.create("KY9CPU_TIME_AVG", "CPUTIME", "KY9 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	KY9_CPU_TIME_MAX(CICSAttribute.create("KY9CPU_TIME_MAX", "default", "KY9 CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	KY9_DISP_COUNT(CICSAttribute.create("KY9DISP_COUNT", "default", "KY9 Disp Count", Long.class, null, 0L, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	KY9_DISP_COUNT_AVG(CICSAttribute.create("KY9DISPT_COUNT_AVG", "CPUTIME", "KY9 Disp Count Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	/**
	 * Here the non-average attribute string already uses KY9DISPT_TIME, whereas the KY8
	 * counterpart uses KY8DISP_TIME. The attribute strings are not derived from the enum names by
	 * any fixed rule.
	 */
	KY9_DISP_TIME(CICSAttribute.create("KY9DISPT_TIME", "default", "KY9 Disp Time", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	KY9_DISP_TIME_AVG(CICSAttribute.create("KY9DISPT_TIME_AVG", "default", "KY9 Disp Time Avg", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	KY9_DISP_TIME_MAX(CICSAttribute.create("KY9DISPT_TIME_MAX", "default", "KY9 Disp Time Max", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	L8_CPU_COUNT(CICSAttribute.create("L8CPU_COUNT", "default", "L8 CPU Count", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	L8_CPU_COUNT_AVG(CICSAttribute.create("L8CPU_COUNT_AVG", "CPUTIME", "L8 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	L8_CPU_TIME(CICSAttribute.create("L8CPU_TIME", "default", "L8 CPU Time", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	L8_CPU_TIME_AVG(CICSAttribute.create("L8CPU_TIME_AVG", "CPUTIME", "L8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(255,102,153),CSVDataType.DOUBLE), 
	
	L8_CPU_TIME_MAX(CICSAttribute.create("L8CPU_TIME_MAX", "default", "L8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	L9_CPU_COUNT(CICSAttribute.create("L9CPU_COUNT", "default", "L9 CPU Count", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	L9_CPU_COUNT_AVG(CICSAttribute.create("L9CPU_COUNT_AVG", "CPUTIME", "L9 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	L9_CPU_TIME(CICSAttribute.create("L9CPU_TIME", "default", "L9 CPU Time", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	L9_CPU_TIME_AVG(CICSAttribute.create("L9CPU_TIME_AVG", "CPUTIME", "L9 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
	
	L9_CPU_TIME_MAX(CICSAttribute.create("L9CPU_TIME_MAX", "default", "L9 CPU Time Max", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	/**
	 * The MaxJTDly, MaxOTDly, MAXSTDLY and MAXXTDLY families each declare COUNT, COUNT_AVG, TIME
	 * and TIME_AVG. None of them is categorised.
	 */
	MAXJTDLY_COUNT(CICSAttribute.create("MAXJTDLY_COUNT", "default", "MaxJTDly Count", Long.class, null, 0L, null, null),new RGB(255,204,204),CSVDataType.DOUBLE), 
	
	MAXJTDLY_COUNT_AVG(CICSAttribute.create("MAXJTDLY_COUNT_AVG", "default", "MaxJTDly Count Avg", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	MAXJTDLY_TIME(CICSAttribute.create("MAXJTDLY_TIME", "default", "MaxJTDly Time", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 

	MAXJTDLY_TIME_AVG(CICSAttribute.create("MAXJTDLY_TIME_AVG", "default", "MaxJTDly Time Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 

	MAXOTDLY_COUNT(CICSAttribute.create("MAXOTDLY_COUNT", "default", "MaxOTDly Count", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	MAXOTDLY_COUNT_AVG(CICSAttribute.create("MAXOTDLY_COUNT_AVG", "default", "MaxOTDly Count Avg", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	MAXOTDLY_TIME(CICSAttribute.create("MAXOTDLY_TIME", "default", "MaxOTDly Time", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	MAXOTDLY_TIME_AVG(CICSAttribute.create("MAXOTDLY_TIME_AVG", "default", "MaxOTDly Time Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	MAXSTDLY_COUNT(CICSAttribute.create("MAXSTDLY_COUNT", "default", "MAXSTDLY Count", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	MAXSTDLY_COUNT_AVG(CICSAttribute.create("MAXSTDLY_COUNT_AVG", "default", "MAXSTDLY Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	MAXSTDLY_TIME(CICSAttribute.create("MAXSTDLY_TIME", "default", "MAXSTDLY Time", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	MAXSTDLY_TIME_AVG(CICSAttribute.create("MAXSTDLY_TIME_AVG", "default", "MAXSTDLY Time Avg", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	/**
	 * Another long zero written as 0l, identical in value to 0L.
	 */
	MAXXTDLY_COUNT(CICSAttribute.create("MAXXTDLY_COUNT", "default", "MAXXTDLY Count", Long.class, null, 0l, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	MAXXTDLY_COUNT_AVG(CICSAttribute.create("MAXXTDLY_COUNT_AVG", "default", "MAXXTDLY Count Avg", Long.class, null, 0l, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	MAXXTDLY_TIME(CICSAttribute.create("MAXXTDLY_TIME", "default", "MAXXTDLY Time", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	MAXXTDLY_TIME_AVG(CICSAttribute.create("MAXXTDLY_TIME_AVG", "default", "MAXXTDLY Time Avg", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	/**
	 * The attribute string keeps the underscore in MS_CPU_TIME, while the average on the next
	 * constant uses MSCPU_TIME_AVG. The base and average strings differ beyond the _AVG suffix.
	 */
	MS_CPU_TIME(CICSAttribute.create("MS_CPU_TIME", "default", "MS CPU Time", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	MS_CPU_TIME_AVG(CICSAttribute.create("MSCPU_TIME_AVG", "CPUTIME", "MS CPU Time Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	MS_CPU_TIME_MAX(CICSAttribute.create("MS_CPU_TIME_MAX", "default", "MS CPU Time Max", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	MS_DISP_COUNT(CICSAttribute.create("MS_DISP_COUNT", "default", "MS Disp Count", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	MS_DISP_COUNT_AVG(CICSAttribute.create("MSDISPT_COUNT_AVG", "CPUTIME", "MS Disp Count Avg", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	MS_DISP_TIME(CICSAttribute.create("MS_DISP_TIME", "default", "MS Disp Time", Long.class, null, 0L, null, null),new RGB(255,102,153),CSVDataType.DOUBLE), 
	
	MS_DISP_TIME_AVG(CICSAttribute.create("MSDISPT_TIME_AVG", "default", "MS Disp Time Avg", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	/**
	 * The attribute string MS_DISP_TIME_MAX keeps the underscore, while the MS dispatch averages
	 * use MSDISPT. The MAX string cannot be built from the average's string.
	 */
	MS_DISP_TIME_MAX(CICSAttribute.create("MS_DISP_TIME_MAX", "default", "MS Disp Time Max", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	/**
	 * Text column with the STRING kind and a "" sixth argument, like APPLID.
	 */
	MVSID(CICSAttribute.create("MVSID", "default", "MVSID", String.class, null, "", null, null),new RGB(0,204,255)), 
	
	/**
	 * The program-storage high-water averages are all uncategorised. Their display strings mix
	 * case, as in "PC24bHWM", which differs from the enum name's capitals.
	 */
	PC24BHWM_COUNT_AVG(CICSAttribute.create("PC24BHWM_COUNT_AVG", "default", "PC24bHWM Count Avg", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	PC24CHWM_COUNT_AVG(CICSAttribute.create("PC24CHWM_COUNT_AVG", "default", "PC24CHWM Count Avg", Long.class, null, 0L, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
		
	PC24RHWM_COUNT_AVG(CICSAttribute.create("PC24RHWM_COUNT_AVG", "default", "PC24RHWM Count Avg", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	PC24SHWM_COUNT_AVG(CICSAttribute.create("PC24SHWM_COUNT_AVG", "default", "PC24SHWM Count Avg", Long.class, null, 0L, null, null),new RGB(255,204,204),CSVDataType.DOUBLE), 

	PC31AHWM_COUNT_AVG(CICSAttribute.create("PC31AHWM_COUNT_AVG", "default", "PC31aHWM Count Avg", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	PC31CHWM_COUNT_AVG(CICSAttribute.create("PC31CHWM_COUNT_AVG", "default", "PC31CHWM Count Avg", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 
	
	PC31RHWM_COUNT_AVG(CICSAttribute.create("PC31RHWM_COUNT_AVG", "default", "PC31RHWM Count Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 
	
	PC31SHWM_COUNT_AVG(CICSAttribute.create("PC31SHWM_COUNT_AVG", "default", "PC31SHWM Count Avg", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	PCSTGHWM_COUNT_AVG(CICSAttribute.create("PCSTGHWM_COUNT_AVG", "default", "PCStgHWM Count Avg", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	/**
	 * The peak and current transaction columns keep underscores in their display strings
	 * ("Peak_Active_User_Transactions"), unlike the spaced labels of the task counters.
	 */
	PEAK_ACTIVE_USER_TRANSACTIONS(CICSAttribute.create("PEAK_ACTIVE_USER_TRANSACTIONS", "default", "Peak_Active_User_Transactions", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 

	PEAK_QUEUED_USER_TRANSACTIONS(CICSAttribute.create("PEAK_QUEUED_USER_TRANSACTIONS", "default", "Peak_Queued_User_Transactions", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 

	QR_CPU_TIME(CICSAttribute.create("QR_CPU_TIME", "default", "QR CPU Time", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	/**
	 * The attribute string QRCPU_TIME_AVG has no underscore between QR and CPU, while QR_CPU_TIME
	 * and QR_CPU_TIME_MAX keep it.
	 */
	QR_CPU_TIME_AVG(CICSAttribute.create("QRCPU_TIME_AVG", "CPUTIME", "QR CPU Time Avg", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	QR_CPU_TIME_MAX(CICSAttribute.create("QR_CPU_TIME_MAX", "default", "QR CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	QR_DISP_COUNT(CICSAttribute.create("QR_DISP_COUNT", "default", "QR Disp Count", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	QR_DISP_COUNT_AVG(CICSAttribute.create("QRDISPT_COUNT_AVG", "CPUTIME", "QR Disp Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	QR_DISP_TIME(CICSAttribute.create("QR_DISP_TIME", "default", "QR Disp Time", Long.class, null, 0L, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	QR_DISP_TIME_AVG(CICSAttribute.create("QRDISPT_TIME_AVG", "default", "QR Disp Time Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	QR_DISP_TIME_MAX(CICSAttribute.create("QR_DISP_TIME_MAX", "default", "QR Disp Time Max", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	/**
	 * The QRModDly family has a TIME_MAX but no COUNT_MAX, so not every family has the same set of
	 * suffixes.
	 */
	QRMODDLY_COUNT(CICSAttribute.create("QRMODDLY_COUNT", "default", "QRModDly Count", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	QRMODDLY_COUNT_AVG(CICSAttribute.create("QRMODDLY_COUNT_AVG", "default", "QRModDly Count Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	QRMODDLY_TIME(CICSAttribute.create("QRMODDLY_TIME", "default", "QRModDly Time", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	QRMODDLY_TIME_AVG(CICSAttribute.create("QRMODDLY_TIME_AVG", "default", "QRModDly Time Avg", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	QRMODDLY_TIME_MAX(CICSAttribute.create("QRMODDLY_TIME_MAX", "default", "QRModDly Time Max", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 

	/**
	 * Each date column carries its own pattern: "dd-MM-yyyy" here and "yyyy-MM-dd" for START_DATE
	 * put day and year in opposite orders. A caller must use the constant's getDateFormat rather
	 * than one shared pattern.
	 */
	RECORD_DATE(CICSAttribute.create("RECORD_DATE", "default", "Record Date", Date.class, null, null, null, null),new RGB(255,102,153),"dd-MM-yyyy"), 
	
	/**
	 * The time-only patterns differ in separators: this one uses dots, while STOP_TIME's
	 * "hh:mm:ss.SSS" uses colons and adds fractional digits.
	 */
	RECORD_TIME(CICSAttribute.create("RECORD_TIME", "default", "Record Time", Date.class, null, null, null, null),new RGB(51,51,153),"hh.mm.ss"), 
	
	RESPONSE_TIME(CICSAttribute.create("RESPONSE_TIME", "default", "Response Time", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	/**
	 * The response-time average is categorised RESPONSETIME, alongside the dispatch, dispwait and
	 * suspend averages that carry the same category.
	 */
	RESPONSE_TIME_AVG(CICSAttribute.create("RESPONSE_TIME_AVG", "RESPONSETIME", "Response Time Avg", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	RESPONSE_TIME_MAX(CICSAttribute.create("RESPONSE_TIME_MAX", "default", "Response Time Max", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	RLS_CPU_COUNT(CICSAttribute.create("RLS_CPU_COUNT", "default", "RLS CPU Count", Long.class, null, 0L, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
	
	/**
	 * Unlike most CPU count averages, which are CPUTIME, the RLS CPU averages are uncategorised.
	 */
	RLS_CPU_COUNT_AVG(CICSAttribute.create("RLSCPU_COUNT_AVG", "default", "RLS CPU Count Avg", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE),
	
	RLS_CPU_TIME(CICSAttribute.create("RLS_CPU_TIME", "default", "RLS CPU Time", Long.class, null, 0L, null, null),new RGB(255,204,204),CSVDataType.DOUBLE), 
	
	RLS_CPU_TIME_AVG(CICSAttribute.create("RLSCPU_TIME_AVG", "default", "RLS CPU Time Avg", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	RLS_CPU_TIME_MAX(CICSAttribute.create("RLS_CPU_TIME_MAX", "default", "RLS CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 
	
	/**
	 * The only RLS column in FILEUSAGE. Its count partner RLSWAIT_COUNT_AVG, declared much later
	 * without the inner underscore, is "default".
	 */
	RLS_WAIT_TIME_AVG(CICSAttribute.create("RLSWAIT_TIME_AVG", "FILEUSAGE", "RLS Wait Time Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 
	
	/**
	 * The enum name says RMI_ELAP, but the attribute string is RMITIME_COUNT_AVG, categorised
	 * THREADSAFE like the DB2 and WMQ request averages.
	 */
	RMI_ELAP_COUNT_AVG(CICSAttribute.create("RMITIME_COUNT_AVG", "THREADSAFE", "RMI Elap Count Avg", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 

	RO_CPU_TIME(CICSAttribute.create("RO_CPU_TIME", "default", "RO CPU Time", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	RO_CPU_TIME_AVG(CICSAttribute.create("ROCPU_TIME_AVG", "CPUTIME", "RO CPU Time Avg", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	RO_CPU_TIME_MAX(CICSAttribute.create("RO_CPU_TIME_MAX", "default", "RO CPU Time Max", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	RO_DISP_COUNT(CICSAttribute.create("RO_DISP_COUNT", "default", "RO Disp Count", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	RO_DISP_COUNT_AVG(CICSAttribute.create("RODISPT_COUNT_AVG", "CPUTIME", "RO Disp Count Avg", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	RO_DISP_TIME(CICSAttribute.create("RO_DISP_TIME", "default", "RO Disp Time", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	RO_DISP_TIME_AVG(CICSAttribute.create("RODISPT_TIME_AVG", "default", "RO Disp Time Avg", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	RO_DISP_TIME_MAX(CICSAttribute.create("RO_DISP_TIME_MAX", "default", "RO Disp Time Max", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	S8_CPU_COUNT(CICSAttribute.create("S8CPU_COUNT", "default", "S8 CPU Count", Long.class, null, 0L, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	S8_CPU_COUNT_AVG(CICSAttribute.create("S8CPU_COUNT_AVG", "CPUTIME", "S8 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	S8_CPU_TIME(CICSAttribute.create("S8CPU_TIME", "default", "S8 CPU Time", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	S8_CPU_TIME_AVG(CICSAttribute.create("S8CPU_TIME_AVG", "CPUTIME", "S8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	S8_CPU_TIME_MAX(CICSAttribute.create("S8CPU_TIME_MAX", "default", "S8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	/**
	 * The storage-class counters are uncategorised. Their averages, from SC24CGET_COUNT_AVG on,
	 * are all STORAGE and reuse these same colours pair by pair.
	 */
	SC24CGET_COUNT(CICSAttribute.create("SC24CGET_COUNT", "default", "SC24CGet Count", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	SC24CHWM_COUNT(CICSAttribute.create("SC24CHWM_COUNT", "default", "SC24CHWM Count", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	SC24UGET_COUNT(CICSAttribute.create("SC24UGET_COUNT", "default", "SC24UGet Count", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	SC24UHWM_COUNT(CICSAttribute.create("SC24UHWM_COUNT", "default", "SC24UHWM Count", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	SC31CGET_COUNT(CICSAttribute.create("SC31CGET_COUNT", "default", "SC31CGet Count", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	SC31CHWM_COUNT(CICSAttribute.create("SC31CHWM_COUNT", "default", "SC31CHWM Count", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	SC31UGET_COUNT(CICSAttribute.create("SC31UGET_COUNT", "default", "SC31UGet Count", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	SC31UHWM_COUNT(CICSAttribute.create("SC31UHWM_COUNT", "default", "SC31UHWM Count", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE),
	
	/**
	 * Same colour as SC24CGET_COUNT. The category STORAGE is shared with BIT24 and BIT31 at the
	 * end of the list.
	 */
	SC24CGET_COUNT_AVG(CICSAttribute.create("SC24CGET_COUNT_AVG", "STORAGE", "SC24CGet Count Avg", Long.class, null, 0L, null, null),new RGB(153,51,255),CSVDataType.DOUBLE), 
	
	SC24CHWM_COUNT_AVG(CICSAttribute.create("SC24CHWM_COUNT_AVG", "STORAGE", "SC24CHWM Count Avg", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	SC24UGET_COUNT_AVG(CICSAttribute.create("SC24UGET_COUNT_AVG", "STORAGE", "SC24UGet Count Avg", Long.class, null, 0L, null, null),new RGB(153,0,153),CSVDataType.DOUBLE), 
	
	SC24UHWM_COUNT_AVG(CICSAttribute.create("SC24UHWM_COUNT_AVG", "STORAGE", "SC24UHWM Count Avg", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	SC31CGET_COUNT_AVG(CICSAttribute.create("SC31CGET_COUNT_AVG", "STORAGE", "SC31CGet Count Avg", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE), 
	
	SC31CHWM_COUNT_AVG(CICSAttribute.create("SC31CHWM_COUNT_AVG", "STORAGE", "SC31CHWM Count Avg", Long.class, null, 0L, null, null),new RGB(127,159,127),CSVDataType.DOUBLE), 
	
	SC31UGET_COUNT_AVG(CICSAttribute.create("SC31UGET_COUNT_AVG", "STORAGE", "SC31UGet Count Avg", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	SC31UHWM_COUNT_AVG(CICSAttribute.create("SC31UHWM_COUNT_AVG", "STORAGE", "SC31UHWM Count Avg", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	/**
	 * A date-only pattern for the start date, in year-month-day order.
	 */
	START_DATE(CICSAttribute.create("START_DATE", "default", "Start Date", Date.class, null, null, null, null),new RGB(153,255,102),"yyyy-MM-dd"), 
	
	/**
	 * A full timestamp pattern with dash and dot separators. It differs from START_DATE's pattern,
	 * so the two cannot be parsed with each other's format.
	 */
	START_TIME(CICSAttribute.create("START_TIME", "default", "Start Time", Date.class, null, null, null, null),new RGB(255,0,255),"yyyy-MM-dd-hh.mm.ss"), 
	
	/**
	 * Shares the display string "Start Time" with START_TIME but is a STRING column with no date
	 * pattern. Only the enum names and first strings tell the two apart.
	 */
	START_TIME_MOD(CICSAttribute.create("START_TIME_MOD", "default", "Start Time", String.class, null, "", null, null),new RGB(255,204,204)), 
	
	/**
	 * Stop time uses colons and a three-digit fraction, unlike the dotted start and record times.
	 */
	STOP_TIME(CICSAttribute.create("STOP_TIME", "default", "Stop Time", Date.class, null, null, null, null),new RGB(153,255,153),"hh:mm:ss.SSS"), 
	
	SUSPEND_COUNT(CICSAttribute.create("SUSPEND_COUNT", "default", "Suspend Count", Long.class, null, 0L, null, null),new RGB(51,0,102),CSVDataType.DOUBLE), 
	
	/**
	 * The suspend averages are categorised RESPONSETIME, while their plain counterparts are
	 * "default".
	 */
	SUSPEND_COUNT_AVG(CICSAttribute.create("SUSPEND_COUNT_AVG", "RESPONSETIME", "Suspend Count Avg", Long.class, null, 0L, null, null),new RGB(0,255,0),CSVDataType.DOUBLE), 
	
	SUSPEND_TIME(CICSAttribute.create("SUSPEND_TIME", "default", "Suspend Time", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	SUSPEND_TIME_AVG(CICSAttribute.create("SUSPEND_TIME_AVG", "RESPONSETIME", "Suspend Time Avg", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	SYNCPT_COUNT_AVG(CICSAttribute.create("SYNCPT_COUNT_AVG", "default", "SYNCPT Count Avg", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	T8_CPU_COUNT_AVG(CICSAttribute.create("T8CPU_COUNT_AVG", "CPUTIME", "T8 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	T8_CPU_TIME(CICSAttribute.create("T8CPU_TIME", "default", "T8 CPU Time", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	/**
	 * Reuses T8_CPU_TIME's colour, RGB(153,102,102). The T8 family has a COUNT_AVG but no plain
	 * COUNT.
	 */
	T8_CPU_TIME_AVG(CICSAttribute.create("T8CPU_TIME_AVG", "CPUTIME", "T8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	T8_CPU_TIME_MAX(CICSAttribute.create("T8CPU_TIME_MAX", "default", "T8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	/**
	 * Task number held as text with the STRING kind, not as a number.
	 */
	TASKNO(CICSAttribute.create("TASKNO", "default", "TaskNo", String.class, null, "", null, null),new RGB(51,255,153)), 
	
	/**
	 * One of exactly three INTEGER constants, with BIT24 and BIT31. Every other Long-typed column
	 * here uses DOUBLE.
	 */
	TASKS(CICSAttribute.create("TASKS", "default", "#Tasks", Long.class, null, 0l, null, null),new RGB(255,255,51),CSVDataType.INTEGER),
	
	TCBATACH(CICSAttribute.create("TCBATACH", "default", "TCBAtach", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	TCBATACH_COUNT_AVG(CICSAttribute.create("TCBATACH_COUNT_AVG", "default", "TCBAtach Count Avg", Long.class, null, 0L, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	TD_TOTAL_COUNT_AVG(CICSAttribute.create("TD_TOTAL_COUNT_AVG", "default", "TD Total Count Avg", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	TIMES_AT_MAXTASK(CICSAttribute.create("TIMES_AT_MAXTASK", "default", "Times_at_MAXTASK", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	TOTAL_ACTIVE_USER_TRANSACTIONS(CICSAttribute.create("TOTAL_ACTIVE_USER_TRANSACTIONS", "default", "Total_Active_User_Transactions", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE), 
	
	TOTAL_DELAYED_USER_TRANSACTIONS(CICSAttribute.create("TOTAL_DELAYED_USER_TRANSACTIONS", "default", "Total_Delayed_User_Transactions", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	TOTAL_QUEUING_TIME_FOR_MAXTASK(CICSAttribute.create("TOTAL_QUEUING_TIME_FOR_MAXTASK", "default", "Total_Queuing Time_for MAXTASK", Date.class, null, null, null, null),new RGB(153,51,255),"hh.mm.ss.SSSSSS"), 
	
	TOTAL_TRANSACTIONS_TO_LAST_RESET(CICSAttribute.create("TOTAL_TRANSACTIONS_TO_LAST_RESET", "default", "Total_Transactions_to_Last_Reset", Long.class, null, 0L, null, null),new RGB(255,125,190),CSVDataType.DOUBLE), 
	
	TRAN(CICSAttribute.create("TRAN", "default", "Tran", String.class, null, "", null, null),new RGB(153,0,153)), 
	
	TRANSACTIONS(CICSAttribute.create("TRANSACTIONS", "default", "Transactions", Long.class, null, 0L, null, null),new RGB(255,102,153),CSVDataType.DOUBLE), 
	
	TS_TOTAL_COUNT_AVG(CICSAttribute.create("TS_TOTAL_COUNT_AVG", "default", "TS Total Count Avg", Long.class, null, 0L, null, null),new RGB(51,51,153),CSVDataType.DOUBLE),
	
	/**
	 * The enum name TTASKS and the attribute string TASKTCNT differ. Although it is a task count
	 * like TASKS, it is DOUBLE and categorised CPUTIME.
	 */
	TTASKS(CICSAttribute.create("TASKTCNT", "CPUTIME", "#TTasks", Long.class, null, 0l, null, null),new RGB(127,159,127),CSVDataType.DOUBLE),
	
	/**
	 * The enum name adds a USER_ prefix that the attribute strings CPU_TIME, CPU_TIME_AVG and so
	 * on do not have.
	 */
	USER_CPU_TIME(CICSAttribute.create("CPU_TIME", "default", "User CPU Time", Long.class, null, 0L, null, null),new RGB(0,204,255),CSVDataType.DOUBLE), 
	
	USER_CPU_TIME_AVG(CICSAttribute.create("CPU_TIME_AVG", "CPUTIME", "User CPU Time Avg", Long.class, null, 0L, null, null),new RGB(153,0,51),CSVDataType.DOUBLE), 
	
	USER_CPU_TIME_MAX(CICSAttribute.create("CPU_TIME_MAX", "default", "User CPU Time Max", Long.class, null, 0L, null, null),new RGB(153,255,102),CSVDataType.DOUBLE), 
	
	USER_CPU_COUNT(CICSAttribute.create("CPU_COUNT", "default", "User CPU Count", Long.class, null, 0L, null, null),new RGB(255,0,255),CSVDataType.DOUBLE), 
	
	USER_CPU_COUNT_AVG(CICSAttribute.create("CPU_COUNT_AVG", "default", "User CPU Count Avg", Long.class, null, 0L, null, null),new RGB(255,204,204),CSVDataType.DOUBLE), 
	
	USER_CPU_COUNT_MAX(CICSAttribute.create("CPU_COUNT_MAX", "default", "User CPU Count Max", Long.class, null, 0L, null, null),new RGB(153,255,153),CSVDataType.DOUBLE), 
	
	/**
	 * Text column for the user id, with the STRING kind and no pattern.
	 */
	USERID(CICSAttribute.create("USERID", "default", "Userid", String.class, null, "", null, null),new RGB(51,0,102)), 
	
	/**
	 * Text column with the STRING kind, like USERID and TRAN.
	 */
	VRM(CICSAttribute.create("VRM", "default", "VRM", String.class, null, "", null, null),new RGB(0,255,0)), 
	
	WMQ_GET_WT_COUNT_AVG(CICSAttribute.create("WMQGETWT_COUNT_AVG", "default", "WMQGetWt Count Avg", Long.class, null, 0L, null, null),new RGB(255,255,204),CSVDataType.DOUBLE), 
	
	WMQ_GET_WT_TIME_AVG(CICSAttribute.create("WMQGETWT_TIME_AVG", "default", "WMQGetWt Time Avg", Long.class, null, 0L, null, null),new RGB(204,102,51),CSVDataType.DOUBLE), 
	
	/**
	 * THREADSAFE category, shared with DB2_REQS_COUNT_AVG, FC_TOTAL_COUNT_AVG and
	 * RMI_ELAP_COUNT_AVG.
	 */
	WMQ_REQS_COUNT_AVG(CICSAttribute.create("WMQREQCT_COUNT_AVG", "THREADSAFE", "WMQ Reqs Count Avg", Long.class, null, 0L, null, null),new RGB(204,0,204),CSVDataType.DOUBLE), 
	
	X8_CPU_COUNT(CICSAttribute.create("X8CPU_COUNT", "default", "X8 CPU Count", Long.class, null, 0L, null, null),new RGB(204,153,255),CSVDataType.DOUBLE), 
	
	X8_CPU_COUNT_AVG(CICSAttribute.create("X8CPU_COUNT_AVG", "CPUTIME", "X8 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(153,102,102),CSVDataType.DOUBLE), 
	
	/**
	 * The display string writes "time" in lower case, unlike the "Time" of the other CPU time
	 * columns.
	 */
	X8_CPU_TIME(CICSAttribute.create("X8CPU_TIME", "default", "X8 CPU time", Long.class, null, 0L, null, null),new RGB(51,255,255),CSVDataType.DOUBLE), 
	
	X8_CPU_TIME_AVG(CICSAttribute.create("X8CPU_TIME_AVG", "CPUTIME", "X8 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(51,255,153),CSVDataType.DOUBLE), 
	
	X8_CPU_TIME_MAX(CICSAttribute.create("X8CPU_TIME_MAX", "default", "X8 CPU Time Max", Long.class, null, 0L, null, null),new RGB(255,255,51),CSVDataType.DOUBLE), 
	
	X9_CPU_COUNT(CICSAttribute.create("X9CPU_COUNT", "default", "X9 CPU Count", Long.class, null, 0L, null, null),new RGB(51,255,0),CSVDataType.DOUBLE), 
	
	X9_CPU_COUNT_AVG(CICSAttribute.create("X9CPU_COUNT_AVG", "CPUTIME", "X9 CPU Count Avg", Long.class, null, 0L, null, null),new RGB(204,51,255),CSVDataType.DOUBLE), 
	
	X9_CPU_TIME(CICSAttribute.create("X9CPU_TIME", "default", "X9 CPU Time", Long.class, null, 0L, null, null),new RGB(51,102,204),CSVDataType.DOUBLE), 
	
	X9_CPU_TIME_AVG(CICSAttribute.create("X9CPU_TIME_AVG", "CPUTIME", "X9 CPU Time Avg", Long.class, null, 0L, null, null),new RGB(0,102,102),CSVDataType.DOUBLE), 
	
	X9_CPU_TIME_MAX(CICSAttribute.create("X9CPU_TIME_MAX", "default", "X9 CPU Time Max", Long.class, null, 0L, null, null),new RGB(51,204,102),CSVDataType.DOUBLE),

	/**
	 * Here the enum name matches its attribute string exactly (QRCPU_COUNT_AVG), unlike
	 * QR_CPU_TIME_AVG, whose enum name keeps an underscore the string lacks.
	 */
	QRCPU_COUNT_AVG(CICSAttribute.create("QRCPU_COUNT_AVG", "default", "QR CPU Count Avg", Long.class, null, 0l, null, null),new RGB(255,125,190),CSVDataType.DOUBLE),

	MSCPU_COUNT_AVG(CICSAttribute.create("MSCPU_COUNT_AVG", "default", "MS CPU Count Avg", Long.class, null, 0l, null, null),new RGB(127,159,127),CSVDataType.DOUBLE),

	ROCPU_COUNT_AVG(CICSAttribute.create("ROCPU_COUNT_AVG", "default", "RO CPU Count Avg", Long.class, null, 0l, null, null),new RGB(153,255,102),CSVDataType.DOUBLE),

	/**
	 * The display strings from here on are largely lower case ("Ky8 cpu Count Avg"). They are
	 * stored as given and are not the text label() returns.
	 */
	KY8CPU_COUNT_AVG(CICSAttribute.create("KY8CPU_COUNT_AVG", "default", "Ky8 cpu Count Avg", Long.class, null, 0l, null, null),new RGB(153,255,153),CSVDataType.DOUBLE),

	KY9CPU_COUNT_AVG(CICSAttribute.create("KY9CPU_COUNT_AVG", "default", "Ky9 cpu Count Avg", Long.class, null, 0l, null, null),new RGB(0,255,0),CSVDataType.DOUBLE),

	/**
	 * A total-CPU average with no non-average partner in this enum.
	 */
	TOTCPU_TIME_AVG(CICSAttribute.create("TOTCPU_TIME_AVG", "default", "totcpu Time Avg", Long.class, null, 0l, null, null),new RGB(204,0,204),CSVDataType.DOUBLE),
	
	
	TCBATTCT_COUNT_AVG(CICSAttribute.create("TCBATTCT_COUNT_AVG", "default", "tcbattct Count Avg", Long.class, null, 0l, null, null),new RGB(204,153,255),CSVDataType.DOUBLE),

	DSMMSCWT_COUNT_AVG(CICSAttribute.create("DSMMSCWT_COUNT_AVG", "default", "dsmmscwt Count Avg", Long.class, null, 0l, null, null),new RGB(153,102,102),CSVDataType.DOUBLE),

	DSMMSCWT_TIME_AVG(CICSAttribute.create("DSMMSCWT_TIME_AVG", "default", "dsmmscwt Time Avg", Long.class, null, 0l, null, null),new RGB(51,255,255),CSVDataType.DOUBLE),

	TSGET_COUNT_AVG(CICSAttribute.create("TSGET_COUNT_AVG", "default", "tsget Count Avg", Long.class, null, 0l, null, null),new RGB(255,255,51),CSVDataType.DOUBLE),

	TSPUTAUX_COUNT_AVG(CICSAttribute.create("TSPUTAUX_COUNT_AVG", "default", "tsputaux Count Avg", Long.class, null, 0l, null, null),new RGB(51,255,0),CSVDataType.DOUBLE),

	TSPUTMCT_COUNT_AVG(CICSAttribute.create("TSPUTMCT_COUNT_AVG", "default", "tsputmct Count Avg", Long.class, null, 0l, null, null),new RGB(204,51,255),CSVDataType.DOUBLE),

	TSTOTAL_COUNT_AVG(CICSAttribute.create("TSTOTAL_COUNT_AVG", "default", "tstotal Count Avg", Long.class, null, 0l, null, null),new RGB(51,102,204),CSVDataType.DOUBLE),

	RMISUSP_COUNT_AVG(CICSAttribute.create("RMISUSP_COUNT_AVG", "default", "RMI susp Count Avg", Long.class, null, 0l, null, null),new RGB(0,102,102),CSVDataType.DOUBLE),

	RMISUSP_TIME_AVG(CICSAttribute.create("RMISUSP_TIME_AVG", "default", "RMI susp Time Avg", Long.class, null, 0l, null, null),new RGB(51,204,102),CSVDataType.DOUBLE),

	/**
	 * The doubled word in "RMI Time Time Avg" comes straight from joining the RMITIME stem with
	 * the TIME_AVG suffix.
	 */
	RMITIME_TIME_AVG(CICSAttribute.create("RMITIME_TIME_AVG", "default", "RMI Time Time Avg", Long.class, null, 0l, null, null),new RGB(153,51,255),CSVDataType.DOUBLE),

	IMSREQCT_COUNT_AVG(CICSAttribute.create("IMSREQCT_COUNT_AVG", "default", "IMS reqct Count Avg", Long.class, null, 0l, null, null),new RGB(255,125,190),CSVDataType.DOUBLE),

	SC24FSHR_COUNT_AVG(CICSAttribute.create("SC24FSHR_COUNT_AVG", "default", "SC24fshr Count Avg", Long.class, null, 0l, null, null),new RGB(153,0,153),CSVDataType.DOUBLE),

	SC24GSHR_COUNT_AVG(CICSAttribute.create("SC24GSHR_COUNT_AVG", "default", "SC24gshr Count Avg", Long.class, null, 0l, null, null),new RGB(255,102,153),CSVDataType.DOUBLE),

	SC24SGET_COUNT_AVG(CICSAttribute.create("SC24SGET_COUNT_AVG", "default", "SC24sget Count Avg", Long.class, null, 0l, null, null),new RGB(51,51,153),CSVDataType.DOUBLE),

	SC31FSHR_COUNT_AVG(CICSAttribute.create("SC31FSHR_COUNT_AVG", "default", "SC31fshr Count Avg", Long.class, null, 0l, null, null),new RGB(127,159,127),CSVDataType.DOUBLE),

	SC31GSHR_COUNT_AVG(CICSAttribute.create("SC31GSHR_COUNT_AVG", "default", "SC31gshr Count Avg", Long.class, null, 0l, null, null),new RGB(0,204,255),CSVDataType.DOUBLE),

	SC31SGET_COUNT_AVG(CICSAttribute.create("SC31SGET_COUNT_AVG", "default", "SC31sget Count Avg", Long.class, null, 0l, null, null),new RGB(153,0,51),CSVDataType.DOUBLE),

	PCDPL_COUNT_AVG(CICSAttribute.create("PCDPL_COUNT_AVG", "default", "pcdpl Count Avg", Long.class, null, 0l, null, null),new RGB(153,255,102),CSVDataType.DOUBLE),

	PCLINK_COUNT_AVG(CICSAttribute.create("PCLINK_COUNT_AVG", "default", "pclink Count Avg", Long.class, null, 0l, null, null),new RGB(255,0,255),CSVDataType.DOUBLE),

	PCLOAD_COUNT_AVG(CICSAttribute.create("PCLOAD_COUNT_AVG", "default", "pcload Count Avg", Long.class, null, 0l, null, null),new RGB(255,204,204),CSVDataType.DOUBLE),

	PCLURM_COUNT_AVG(CICSAttribute.create("PCLURM_COUNT_AVG", "default", "pclurm Count Avg", Long.class, null, 0l, null, null),new RGB(153,255,153),CSVDataType.DOUBLE),

	PCXCTL_COUNT_AVG(CICSAttribute.create("PCXCTL_COUNT_AVG", "default", "pcxctl Count Avg", Long.class, null, 0l, null, null),new RGB(51,0,102),CSVDataType.DOUBLE),

	DSPDELAY_COUNT_AVG(CICSAttribute.create("DSPDELAY_COUNT_AVG", "default", "dspdelay Count Avg", Long.class, null, 0l, null, null),new RGB(0,255,0),CSVDataType.DOUBLE),

	DSPDELAY_TIME_AVG(CICSAttribute.create("DSPDELAY_TIME_AVG", "default", "dspdelay Time Avg", Long.class, null, 0l, null, null),new RGB(255,255,204),CSVDataType.DOUBLE),

	TCLDELAY_COUNT_AVG(CICSAttribute.create("TCLDELAY_COUNT_AVG", "default", "tcldelay Count Avg", Long.class, null, 0l, null, null),new RGB(204,102,51),CSVDataType.DOUBLE),

	TCLDELAY_TIME_AVG(CICSAttribute.create("TCLDELAY_TIME_AVG", "default", "tcldelay Time Avg", Long.class, null, 0l, null, null),new RGB(204,0,204),CSVDataType.DOUBLE),

	MXTDELAY_COUNT_AVG(CICSAttribute.create("MXTDELAY_COUNT_AVG", "default", "mxtdelay Count Avg", Long.class, null, 0l, null, null),new RGB(204,153,255),CSVDataType.DOUBLE),

	MXTDELAY_TIME_AVG(CICSAttribute.create("MXTDELAY_TIME_AVG", "default", "mxtdelay Time Avg", Long.class, null, 0l, null, null),new RGB(153,102,102),CSVDataType.DOUBLE),

	WAITCICS_COUNT_AVG(CICSAttribute.create("WAITCICS_COUNT_AVG", "default", "Waitcics Count Avg", Long.class, null, 0l, null, null),new RGB(51,255,255),CSVDataType.DOUBLE),

	WAITCICS_TIME_AVG(CICSAttribute.create("WAITCICS_TIME_AVG", "default", "Waitcics Time Avg", Long.class, null, 0l, null, null),new RGB(51,255,153),CSVDataType.DOUBLE),

	WAITEXT_COUNT_AVG(CICSAttribute.create("WAITEXT_COUNT_AVG", "default", "Waitext Count Avg", Long.class, null, 0l, null, null),new RGB(255,255,51),CSVDataType.DOUBLE),

	WAITEXT_TIME_AVG(CICSAttribute.create("WAITEXT_TIME_AVG", "default", "Waitext Time Avg", Long.class, null, 0l, null, null),new RGB(51,255,0),CSVDataType.DOUBLE),

	ICDELAY_COUNT_AVG(CICSAttribute.create("ICDELAY_COUNT_AVG", "default", "icdelay Count Avg", Long.class, null, 0l, null, null),new RGB(204,51,255),CSVDataType.DOUBLE),

	ICDELAY_TIME_AVG(CICSAttribute.create("ICDELAY_TIME_AVG", "default", "icdelay Time Avg", Long.class, null, 0l, null, null),new RGB(51,102,204),CSVDataType.DOUBLE),

	GIVEUPWT_COUNT_AVG(CICSAttribute.create("GIVEUPWT_COUNT_AVG", "default", "giveupwt Count Avg", Long.class, null, 0l, null, null),new RGB(0,102,102),CSVDataType.DOUBLE),

	GIVEUPWT_TIME_AVG(CICSAttribute.create("GIVEUPWT_TIME_AVG", "default", "giveupwt Time Avg", Long.class, null, 0l, null, null),new RGB(51,204,102),CSVDataType.DOUBLE),

	/**
	 * Count partner of RLS_WAIT_TIME_AVG. The two enum names differ by an underscore (RLSWAIT vs
	 * RLS_WAIT), so pairing them by name does not work.
	 */
	RLSWAIT_COUNT_AVG(CICSAttribute.create("RLSWAIT_COUNT_AVG", "default", "rlsWait Count Avg", Long.class, null, 0l, null, null),new RGB(204,153,255),CSVDataType.DOUBLE),

	IRWAIT_COUNT_AVG(CICSAttribute.create("IRWAIT_COUNT_AVG", "default", "irWait Count Avg", Long.class, null, 0l, null, null),new RGB(255,125,190),CSVDataType.DOUBLE),

	IRWAIT_TIME_AVG(CICSAttribute.create("IRWAIT_TIME_AVG", "default", "irWait Time Avg", Long.class, null, 0l, null, null),new RGB(153,0,153),CSVDataType.DOUBLE),

	JCWAIT_COUNT_AVG(CICSAttribute.create("JCWAIT_COUNT_AVG", "default", "jcWait Count Avg", Long.class, null, 0l, null, null),new RGB(255,102,153),CSVDataType.DOUBLE),

	JCWAIT_TIME_AVG(CICSAttribute.create("JCWAIT_TIME_AVG", "default", "jcWait Time Avg", Long.class, null, 0l, null, null),new RGB(51,51,153),CSVDataType.DOUBLE),

	TCWAIT_COUNT_AVG(CICSAttribute.create("TCWAIT_COUNT_AVG", "default", "tcWait Count Avg", Long.class, null, 0l, null, null),new RGB(127,159,127),CSVDataType.DOUBLE),

	TCWAIT_TIME_AVG(CICSAttribute.create("TCWAIT_TIME_AVG", "default", "tcWait Time Avg", Long.class, null, 0l, null, null),new RGB(0,204,255),CSVDataType.DOUBLE),

	TDWAIT_COUNT_AVG(CICSAttribute.create("TDWAIT_COUNT_AVG", "default", "tdWait Count Avg", Long.class, null, 0l, null, null),new RGB(153,0,51),CSVDataType.DOUBLE),

	TDWAIT_TIME_AVG(CICSAttribute.create("TDWAIT_TIME_AVG", "default", "tdWait Time Avg", Long.class, null, 0l, null, null),new RGB(153,255,102),CSVDataType.DOUBLE),

	TSWAIT_COUNT_AVG(CICSAttribute.create("TSWAIT_COUNT_AVG", "default", "tsWait Count Avg", Long.class, null, 0l, null, null),new RGB(255,0,255),CSVDataType.DOUBLE),

	TSWAIT_TIME_AVG(CICSAttribute.create("TSWAIT_TIME_AVG", "default", "tsWait Time Avg", Long.class, null, 0l, null, null),new RGB(255,204,204),CSVDataType.DOUBLE),

	TSSHWAIT_COUNT_AVG(CICSAttribute.create("TSSHWAIT_COUNT_AVG", "default", "tsshWait Count Avg", Long.class, null, 0l, null, null),new RGB(153,255,153),CSVDataType.DOUBLE),

	TSSHWAIT_TIME_AVG(CICSAttribute.create("TSSHWAIT_TIME_AVG", "default", "tsshWait Time Avg", Long.class, null, 0l, null, null),new RGB(51,0,102),CSVDataType.DOUBLE),

	ENQDELAY_COUNT_AVG(CICSAttribute.create("ENQDELAY_COUNT_AVG", "default", "enqdelay Count Avg", Long.class, null, 0l, null, null),new RGB(0,255,0),CSVDataType.DOUBLE),

	ENQDELAY_TIME_AVG(CICSAttribute.create("ENQDELAY_TIME_AVG", "default", "enqdelay Time Avg", Long.class, null, 0l, null, null),new RGB(255,255,204),CSVDataType.DOUBLE),

	GNQDELAY_COUNT_AVG(CICSAttribute.create("GNQDELAY_COUNT_AVG", "default", "gnqdelay Count Avg", Long.class, null, 0l, null, null),new RGB(204,102,51),CSVDataType.DOUBLE),

	GNQDELAY_TIME_AVG(CICSAttribute.create("GNQDELAY_TIME_AVG", "default", "gnqdelay Time Avg", Long.class, null, 0l, null, null),new RGB(204,0,204),CSVDataType.DOUBLE),

	LOCKDLAY_COUNT_AVG(CICSAttribute.create("LOCKDLAY_COUNT_AVG", "default", "lockdlay Count Avg", Long.class, null, 0l, null, null),new RGB(204,153,255),CSVDataType.DOUBLE),

	LOCKDLAY_TIME_AVG(CICSAttribute.create("LOCKDLAY_TIME_AVG", "default", "lockdlay Time Avg", Long.class, null, 0l, null, null),new RGB(153,102,102),CSVDataType.DOUBLE),

	/**
	 * The DB2 wait families (conwt, rdyqw and wait) each come as a count and time average pair,
	 * all uncategorised.
	 */
	DB2CONWT_COUNT_AVG(CICSAttribute.create("DB2CONWT_COUNT_AVG", "default", "DB2 conwt Count Avg", Long.class, null, 0l, null, null),new RGB(51,255,255),CSVDataType.DOUBLE),

	DB2CONWT_TIME_AVG(CICSAttribute.create("DB2CONWT_TIME_AVG", "default", "DB2 conwt Time Avg", Long.class, null, 0l, null, null),new RGB(51,255,153),CSVDataType.DOUBLE),

	DB2RDYQW_COUNT_AVG(CICSAttribute.create("DB2RDYQW_COUNT_AVG", "default", "DB2 rdyqw Count Avg", Long.class, null, 0l, null, null),new RGB(255,255,51),CSVDataType.DOUBLE),

	DB2RDYQW_TIME_AVG(CICSAttribute.create("DB2RDYQW_TIME_AVG", "default", "DB2 rdyqw Time Avg", Long.class, null, 0l, null, null),new RGB(51,255,0),CSVDataType.DOUBLE),

	DB2WAIT_COUNT_AVG(CICSAttribute.create("DB2WAIT_COUNT_AVG", "default", "DB2 Wait Count Avg", Long.class, null, 0l, null, null),new RGB(204,51,255),CSVDataType.DOUBLE),

	DB2WAIT_TIME_AVG(CICSAttribute.create("DB2WAIT_TIME_AVG", "default", "DB2 Wait Time Avg", Long.class, null, 0l, null, null),new RGB(51,102,204),CSVDataType.DOUBLE),

	IMSWAIT_COUNT_AVG(CICSAttribute.create("IMSWAIT_COUNT_AVG", "default", "IMS Wait Count Avg", Long.class, null, 0l, null, null),new RGB(0,102,102),CSVDataType.DOUBLE),

	IMSWAIT_TIME_AVG(CICSAttribute.create("IMSWAIT_TIME_AVG", "default", "IMS Wait Time Avg", Long.class, null, 0l, null, null),new RGB(51,204,102),CSVDataType.DOUBLE),

	/**
	 * The LU6.1 and LU6.2 wait averages follow the same count/time pattern and close the list of
	 * numeric columns.
	 */
	LU61WAIT_COUNT_AVG(CICSAttribute.create("LU61WAIT_COUNT_AVG", "default", "LU61Wait Count Avg", Long.class, null, 0l, null, null),new RGB(204,153,255),CSVDataType.DOUBLE),

	LU61WAIT_TIME_AVG(CICSAttribute.create("LU61WAIT_TIME_AVG", "default", "LU61Wait Time Avg", Long.class, null, 0l, null, null),new RGB(153,51,255),CSVDataType.DOUBLE),

	LU62WAIT_COUNT_AVG(CICSAttribute.create("LU62WAIT_COUNT_AVG", "default", "LU62Wait Count Avg", Long.class, null, 0l, null, null),new RGB(255,125,190),CSVDataType.DOUBLE),

	LU62WAIT_TIME_AVG(CICSAttribute.create("LU62WAIT_TIME_AVG", "default", "LU62Wait Time Avg", Long.class, null, 0l, null, null),new RGB(153,0,153),CSVDataType.DOUBLE),

	/**
	 * Catch-all text column with an empty display string and white colour. UNKNOWN, BIT24 and
	 * BIT31 share their names with the three ColumnDefinition constants that summarySpecific
	 * excludes.
	 */
	UNKNOWN(CICSAttribute.create("UNKNOWN", "default", "", String.class, null,"",null, null),new RGB(255,255,255)),

	/**
	 * INTEGER kind and STORAGE category; with BIT31 these are the only columns in both.
	 */
	BIT24(CICSAttribute.create("BIT24", "STORAGE", "Bit24", Long.class, null, 0l, null, null),new RGB(51,51,153),CSVDataType.INTEGER),

	/**
	 * The last constant; the semicolon that follows ends the constant list, and the fields and
	 * constructors come after it.
	 */
	BIT31(CICSAttribute.create("BIT31", "STORAGE", "Bit31", Long.class, null, 0l, null, null),new RGB(204,51,255),CSVDataType.INTEGER)

	;

	/**
	 * Descriptor built per constant by CICSAttribute.create. getColumnRef reads its CICS name,
	 * getDBColumnRef its property id, and getAttribute returns this field itself.
	 */
	private ICICSAttribute<?> attribute;
	/**
	 * Chart colour set by every constructor and never reassigned afterwards.
	 */
	private RGB colorAllocation;
	/**
	 * Lazily filled cache for getColouringDescription. The empty string means "not yet computed",
	 * so a formatted result of "" is recomputed on every call. Because enum constants are
	 * singletons, this cache is shared by every user of the constant.
	 */
	private String description = ""; //$NON-NLS-1$
	/**
	 * Set only by the date-pattern constructor; null for every STRING or numeric constant.
	 */
	private String dateFormat;
	/**
	 * The kind reported by getType. It holds STRING and DATE as well as numeric kinds such as
	 * DOUBLE and INTEGER.
	 */
	private CSVDataType numericType;

	/**
	 * Constructor for text columns. It leaves dateFormat null and fixes the kind to STRING.
	 */
	Generator(ICICSAttribute<?> attribute, RGB color) {
		this.attribute = attribute;
		this.colorAllocation = color;
		this.numericType = CSVDataType.STRING;
	}

	/**
	 * Constructor for date columns. It stores the pattern unchecked and fixes the kind to DATE, so
	 * a malformed pattern only surfaces where a caller uses it.
	 */
	Generator(ICICSAttribute<?> attribute, RGB color, String dateFormat) {
		this.attribute = attribute;
		this.colorAllocation = color;
		this.dateFormat =  dateFormat;
		this.numericType = CSVDataType.DATE;
	}

	/**
	 * Constructor for numeric columns. The kind is stored as passed, so a constant built this way
	 * with STRING or DATE would have that kind but a null date pattern.
	 */
	Generator(ICICSAttribute<?> attribute, RGB color, CSVDataType numericType) {
		this.attribute = attribute;
		this.colorAllocation = color;
		this.numericType = numericType;
	}

	/**
	 * Prints to standard output one enum-constant declaration per ColumnDefinition constant, in
	 * the same textual form as the constants above, with a blank line after each. ColumnDefinition
	 * supplies the name, the two reference strings, the colour, the kind and the date pattern.
	 * CategorisationHelper supplies the category.
	 */
	public static void main(String[] args) {
		// Category per column. A missing entry prints as "default", which is how the uncategorised
		// constants above read.
		Map<ColumnDefinition, ChartCategorisation> catLookup = CategorisationHelper.getPropertyCategorization();
		
		// EnumSet.allOf iterates in ColumnDefinition's declaration order, so the printed
		// declarations follow that order.
		for (ColumnDefinition defn : EnumSet.allOf(ColumnDefinition.class)) {
			// The colour is split into its red, green and blue ints for the printed new RGB(...)
			// call. A null colour would throw in the four typed branches, which read rgb.red; the
			// fallback branch does not touch it.
			RGB rgb = defn.getColor();
			// Text columns print the two-argument form: String.class, a "" sixth argument and no
			// kind. For a column named N with DB ref "A", column ref "B", no category and colour
			// 1,2,3, the line is: tab N(CICSAttribute.create("A", "default", "B", String.class,
			// null, "", null, null), new RGB(1, 2, 3)), followed by two NON-NLS markers. A null
			// kind would throw on this first equals call.
			if(defn.getType().equals(CSVDataType.STRING)){
				System.out.println("\t" + defn.name() + "("
						+ "CICSAttribute.create(\"" + defn.getDBColumnRef() + "\","
						+ " \"" + (catLookup.get(defn) == null ? "default" : catLookup.get(defn).name()) + "\""
						+ ", \"" + defn.getColumnRef() + "\","
						+ " String.class, null, " + "\""  + "\"" + ", null, null), "
						+ "new RGB(" + rgb.red +", " + rgb.green +", " + rgb.blue + ")"
						+ "), //$NON-NLS-1$ //$NON-NLS-2$");
			} else if(defn.getType().equals(CSVDataType.DOUBLE)){
				// Double columns print Long.class with 0L and append the kind. For the same
				// example the tail becomes: new RGB(1, 2, 3), CSVDataType.DOUBLE), followed by the
				// two markers.
				System.out.println("\t" + defn.name() + "("
						+ "CICSAttribute.create(\"" + defn.getDBColumnRef() + "\","
						+ " \"" + (catLookup.get(defn) == null ? "default" : catLookup.get(defn).name()) + "\""
						+ ", \"" + defn.getColumnRef() + "\","
						+ " Long.class, null, " + "0L"  + ", null, null), "
						+ "new RGB(" + rgb.red +", " + rgb.green +", " + rgb.blue + ")"
						+ ", CSVDataType.DOUBLE"
						+ "), //$NON-NLS-1$ //$NON-NLS-2$");
			} else if(defn.getType().equals(CSVDataType.INTEGER)){
				// Identical to the DOUBLE branch except that CSVDataType.INTEGER is appended.
				System.out.println("\t" + defn.name() + "("
						+ "CICSAttribute.create(\"" + defn.getDBColumnRef() + "\","
						+ " \"" + (catLookup.get(defn) == null ? "default" : catLookup.get(defn).name()) + "\""
						+ ", \"" + defn.getColumnRef() + "\","
						+ " Long.class, null, " + "0L"  + ", null, null), "
						+ "new RGB(" + rgb.red +", " + rgb.green +", " + rgb.blue + ")"
						+ ", CSVDataType.INTEGER"
						+ "), //$NON-NLS-1$ //$NON-NLS-2$");
			}else if(defn.getType().equals(CSVDataType.DATE)){
				// This branch prints getDBColumnRef as the constant name instead of name(). It
				// writes java.util.Date.class fully qualified, uses null as the sixth argument and
				// appends the quoted pattern plus a third marker. For DB ref "A" and pattern
				// "dd-MM-yyyy" it prints: tab A(CICSAttribute.create("A", "default", "B",
				// java.util.Date.class, null, null, null, null), new RGB(1, 2, 3), "dd-MM-yyyy").
				// A null pattern prints as the quoted text "null".
				System.out.println("\t" + defn.getDBColumnRef() + "("
						+ "CICSAttribute.create(" + "\"" + defn.getDBColumnRef() +  "\"," + " \""
						+ (catLookup.get(defn) == null ? "default" : catLookup.get(defn).name()) + "\"" + ", \""
						+ defn.getColumnRef() + "\"," + " java.util.Date.class, null, null, null, null), " + "new RGB("
						+ rgb.red + ", " + rgb.green + ", " + rgb.blue + ")" + ", " + "\"" + defn.getDateFormat()    + "\""
						+ "), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$");

			} else{
				// Reached only for a non-null kind other than STRING, DOUBLE, INTEGER or DATE. It
				// prints a diagnostic line of the DB ref, column ref and label instead of a
				// declaration.
				System.out.println("DB, CSV Ref, translabel " + defn.getDBColumnRef() + " " + defn.getColumnRef() + " " + defn.getLabel());
			}
			// Printed after every column whichever branch ran, so each declaration or diagnostic
			// line is followed by an empty line.
			System.out.println("");
		}
	}
	
	/**
	 * Returns the stored descriptor field itself.
	 */
	public ICICSAttribute<?> getAttribute(){
		return attribute;
	}

	/**
	 * Linear, case-insensitive scan of ColumnDefinition, not of this enum, comparing each
	 * constant's column ref. It returns the first match in declaration order, or null when none
	 * matches. A null inLabel matches nothing because equalsIgnoreCase(null) is false, so it also
	 * returns null. Each call walks the set again.
	 */
	public static ColumnDefinition getByColumnRef(String inLabel) {
		for (ColumnDefinition reference : EnumSet.allOf(ColumnDefinition.class)) {
			if (reference.getColumnRef().equalsIgnoreCase(inLabel)) {
				return reference;
			}
		}
		return null;
	}

	/**
	 * Same scan as getByColumnRef, but against each ColumnDefinition constant's DB column ref,
	 * again case-insensitive with first match wins and null on no match.
	 */
	public static ColumnDefinition getByDBColumnRef(String inLabel) {
		for (ColumnDefinition reference : EnumSet.allOf(ColumnDefinition.class)) {
			if (reference.getDBColumnRef().equalsIgnoreCase(inLabel)) {
				return reference;
			}
		}
		return null;
	}

	/**
	 * Exact, case-sensitive match on the ColumnDefinition constant name. Unlike
	 * ColumnDefinition.valueOf, it returns null for an unknown or null name instead of throwing.
	 */
	public static ColumnDefinition getByName(String inLabel) {
		for (ColumnDefinition reference : EnumSet.allOf(ColumnDefinition.class)) {
			if (reference.name().equals(inLabel)) {
				return reference;
			}
		}
		return null;
	}

	/**
	 * Cache for summarySpecific. It is null until the first call and afterwards holds one set
	 * instance for the life of the class.
	 */
	private static EnumSet<ColumnDefinition> restrictedSet = null;

	/**
	 * Builds once the ColumnDefinition subset used for summaries. It keeps every constant except
	 * UNKNOWN, BIT24 and BIT31, any name ending in _MAX, and any constant whose name plus "_AVG"
	 * is also a constant. Later calls return the same instance, so a change a caller makes to the
	 * returned set is seen by every later caller.
	 */
	public static EnumSet<ColumnDefinition> summarySpecific() {

		// Only the first call builds the set; every call after that skips straight to the return.
		if (restrictedSet == null) {
			// complementOf yields a new, modifiable EnumSet holding all ColumnDefinition constants
			// except the three named ones.
			restrictedSet = EnumSet.complementOf(
					EnumSet.of(ColumnDefinition.UNKNOWN, ColumnDefinition.BIT24, ColumnDefinition.BIT31));
			// This loop removes from the set it is iterating. EnumSet iterators are weakly
			// consistent, so this does not throw ConcurrentModificationException. Constants
			// removed ahead of the cursor may still be visited, and a visit only ever removes
			// further elements.
			for (ColumnDefinition defn : restrictedSet) {
				// Drops a column whose name ends in _MAX, for example one named RESPONSE_TIME_MAX.
				if (defn.name().endsWith("_MAX")) {
					restrictedSet.remove(defn);
				}
				// An _AVG column stays in the set; only its root is removed. For example,
				// DISPATCH_TIME_AVG causes DISPATCH_TIME to be dropped.
				if (defn.name().endsWith("_AVG")) {
					// The root is the name with every "_AVG" deleted, looked up by exact name
					// through getByName. A base spelled differently, for example with other
					// underscores, is not found and stays in the set.
					ColumnDefinition defnRoot = ColumnDefinition.getByName(defn.name().replace("_AVG", ""));
					// No constant has the derived root name, so nothing is removed for this _AVG
					// column.
					if (defnRoot != null) {
						restrictedSet.remove(defnRoot);
					}
				}
			}
		}
		return restrictedSet;
	}

	/**
	 * Returns the attribute's CICS name. main prints the ColumnDefinition equivalent as the third
	 * string argument of create.
	 */
	public String getColumnRef() {
		return attribute.getCicsName();
	}

	/**
	 * Returns the attribute's property id. main prints the ColumnDefinition equivalent as the
	 * first string argument of create.
	 */
	public String getDBColumnRef() {
		return attribute.getPropertyId();
	}
	
	/**
	 * Non-null only for constants built with the date-pattern constructor, that is, when getType
	 * reports DATE.
	 */
	public String getDateFormat(){
		return dateFormat;
	}

	/**
	 * Formats the Messages pattern under "ColumnDefinition.Color_Rep" with this constant's label
	 * as argument {0}, then keeps the result in description. If the pattern were "{0} colouring"
	 * and the label "Dispatch Count", the result would be "Dispatch Count colouring". The lookup
	 * and formatting run once per constant unless the result is empty.
	 */
	public String getColouringDescription() {
		// An empty description means no value has been cached yet.
		if (description.length() == 0) {
			description = MessageFormat.format(Messages.getString("ColumnDefinition.Color_Rep"), getLabel()); //$NON-NLS-1$
		}
		return description;
	}

	/**
	 * Returns label(), so both method names give the same Definitions text.
	 */
	public String getLabel() {
		return label();
	}

	/**
	 * Returns the RGB value set at construction. No SWT Color is allocated here, so there is
	 * nothing to dispose.
	 */
	public RGB getColor() {
		return colorAllocation;
	}
	
	/**
	 * Reports STRING or DATE for text and date constants, or the kind passed to the numeric
	 * constructor.
	 */
	public CSVDataType getType(){
		return numericType;
	}

	/**
	 * Looks up display text under "ColumnDefinition." plus this constant's enum name, e.g.
	 * "ColumnDefinition.DISPATCH_TIME" for DISPATCH_TIME. The display string inside the attribute
	 * is not used for this label.
	 */
	public String label() {
		return Definitions.getString("ColumnDefinition." + this.name()); //$NON-NLS-1$
	}

}
