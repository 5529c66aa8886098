/*
 * Keeps a catalogue of column definitions. Each definition pairs a file-side column name and a
 * database-side column name with a data type, a chart colour, a translated label and tooltip,
 * optional per-table labels and optional alias names. Every constructor registers its new instance
 * in one shared list and in two shared maps, one keyed by file name and one by database name.
 * Constants built here with new therefore fill that registry while the class initialises, and
 * constants that only read a field of ColumnDefinition1 or ColumnDefinition2 share those objects.
 * Lookups try an exact map hit first and then fall back to a case-insensitive scan of the list.
 * The instance methods answer label, tooltip, colour and alias questions, and tableLookup maps a
 * few specific constants to fixed table names.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.comm.Host;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Definitions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Definition of a data column.
 * 
 * @see com.ibm.cics.dbfunc.model.ColumnReference
 */
public class ColumnDefinition {

	/**
	 * The trailing NON-NLS marker tells Eclipse's string externalisation checks that this literal
	 * is not meant for translation, so they raise no warning for it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor Corp. 2008, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Each constructor adds its instance here through getDefinitions(). The list therefore holds
	 * every registered definition in construction order, duplicates included, even when a later
	 * definition has displaced an earlier one in a map. The explicit null initialisers on this
	 * list and on the two maps run in textual order, like all static initialisers. They must stay
	 * above every constant built with new in this class. If they were moved below those constants,
	 * they would reset the registry after instances had been added to it.
	 */
	private static List<ColumnDefinition> definitions = null;

	/**
	 * Keyed by each definition's columnRef. HashMap.put replaces an existing entry, so when two
	 * definitions share a file name only the later one is found here, while the list still holds
	 * both. getByColumnRef reads this map first.
	 */
	private static Map<String, ColumnDefinition> defMap = null;
	/**
	 * Keyed by each definition's databaseColumnRef, with the same replace-on-duplicate behaviour
	 * as the file-name map. getByDBColumnRef reads it first, and so, through that method, do
	 * addColumnDefinition, convert and canAdaptTo.
	 */
	private static Map<String, ColumnDefinition> defDBMap = null;

	/**
	 * File-side column name. The constructors that take no separate database name set it equal to
	 * databaseColumnRef. label() returns it when the translation is empty, and the fallback scan
	 * in getByColumnRef compares it ignoring case.
	 */
	private String columnRef;
	/**
	 * Database-side column name. It is the only field equals and hashCode look at, so two
	 * definitions with the same database name count as the same column even if every other field
	 * differs. getDBColumnRef reports an empty value as null.
	 */
	private String databaseColumnRef;
	/**
	 * Translated default text, fetched from Definitions with a key of "ColumnDefinition." followed
	 * by a column name. toString returns it unchanged, while label() substitutes columnRef when it
	 * is empty.
	 */
	private String label;
	/**
	 * Per-table labels, parallel to tables: labels[i] is shown when the requested table equals
	 * tables[i]. The array stays empty unless a table-aware constructor ran. In that case it is
	 * the caller's own array, overwritten in place with translated text.
	 */
	private String[] labels = new String[0];
	/**
	 * Per-table tooltips, parallel to tables and labels. Each holds the tooltip text found for the
	 * raw label key, or the translated label when no tooltip exists.
	 */
	private String[] toolTips =  new String[0];
	/**
	 * Table names that getLabel and getTooltip match with case-sensitive equals. The empty default
	 * makes both methods skip their loops and go straight to the default text.
	 */
	private String[] tables =  new String[0];
	/**
	 * Database column names this definition may stand in for. The empty default makes canAdaptTo
	 * return an empty array and canMutateTo return false when no aliases were given. getMutations
	 * and getPossibleAlias hand out this same array object.
	 */
	private String[] possibleAlias =  new String[0];
	/**
	 * Value type of the column in the dbfunc model's terms; getType returns it unchanged.
	 */
	private ColumnReference.DataType type;
	/**
	 * Chart colour given at construction. It is usually one of the shared palette objects below,
	 * so several definitions may hold the same RGB instance.
	 */
	private RGB colorAllocation;
	/**
	 * Default tooltip: the text Definitions.hasTooltip returned when that was non-null, otherwise
	 * the translated label. A tooltip therefore exists whenever a label does.
	 */
	private String tooltip;

	/**
	 * Palette for column colours. Each RGB takes red, green and blue components from 0 to 255, and
	 * the trailing comment gives the same three bytes as one hex string, so 0xFF, 0xCC, 0xCC reads
	 * FFCCCC. Numbered suffixes mark further shades under the same colour name. The fields are
	 * public and not final, so assigning a new RGB to one later affects only code that reads the
	 * field afterwards. Definitions already built keep the object they were given.
	 */
	public static RGB BABY_PINK = new RGB(0xFF, 0xCC, 0xCC); // FFCCCC
	public static RGB COPPER_ROSE = new RGB(0x99, 0x66, 0x66); // 996666
	/**
	 * CORAL and CORAL2 differ only in the green byte, 0x9F against 0x99, a difference of six out
	 * of 255.
	 */
	public static RGB CORAL = new RGB(0xCC, 0x9F, 0x99); // CC9F99
	public static RGB CORAL2 = new RGB(0xCC, 0x99, 0x99); // CC9999
	public static RGB DARK_RED = new RGB(0x99, 0x00, 0x33); // 990033
	public static RGB DARK_RED2 = new RGB(0x99, 0x33, 0x00); // 993300
	public static RGB DARK_RED3 = new RGB(0x7F, 0x17, 0x00); // 7F1700
	public static RGB DARK_RED4 = new RGB(0xA5, 0x2A, 0x2A); // A52A2A
	/**
	 * A pure primary: red at 255, green and blue at 0.
	 */
	public static RGB RED = new RGB(0xFF, 0x00, 0x00); // FF0000
	public static RGB RED_ORANGE = new RGB(0xFF, 0x63, 0x47); // FF6347
	public static RGB ROSE = new RGB(0xFF, 0x66, 0x99); // FF6699
	public static RGB ROSE2 = new RGB(0xFF, 0x7D, 0xBE); // FF7DBE
	public static RGB ROSE3 = new RGB(0xFF, 0x7D, 0x99); // FF7D99
	public static RGB ROSE4 = new RGB(0xFF, 0x00, 0x99); // FF0099
	public static RGB ROSE_RED = new RGB(0xCC, 0x33, 0x66); // CC3366
	public static RGB BROWN = new RGB(0x8B, 0x45, 0x13); // 8B4513
	public static RGB LIGHT_ORANGE = new RGB(0xFF, 0xBE, 0x7D); // FFBE7D
	public static RGB ORANGE = new RGB(0xCC, 0x66, 0x33); // CC6633
	public static RGB ORANGE2 = new RGB(0xFF, 0x99, 0x66); // FF9966
	public static RGB ORANGE3 = new RGB(0xDA, 0xA5, 0x20); // DAA520
	public static RGB ORANGE4 = new RGB(0xCC, 0x99, 0x33); // CC9933
	public static RGB ORANGE5 = new RGB(0xFF, 0x8C, 0x00); // FF8C00
	public static RGB ORANGE6 = new RGB(0xFF, 0x7F, 0x50); // FF7F50
	public static RGB ORANGE7 = new RGB(0xFF, 0x99, 0x00); // FF9900
	public static RGB ORANGE8 = new RGB(0xFA, 0x80, 0x72); // FA8072
	public static RGB ORANGE9 = new RGB(0xB8, 0x86, 0x0B); // B8860B
	public static RGB DARK_YELLOW = new RGB(0x99, 0x99, 0x00); // 999900
	public static RGB DARK_YELLOW2 = new RGB(0x66, 0x66, 0x00); // 666600
	public static RGB GREY_YELLOW = new RGB(0x99, 0x99, 0x7F); // 99997F
	public static RGB LIGHT_YELLOW = new RGB(0xFF, 0xFF, 0xCC); // FFFFCC
	public static RGB LIGHT_YELLOW2 = new RGB(0xFA, 0xFA, 0xD2); // FAFAD2
	public static RGB LIGHT_YELLOW3 = new RGB(0xFF, 0xFF, 0xE0); // FFFFE0
	public static RGB LIGHT_YELLOW4 = new RGB(0xEE, 0xE8, 0xAA); // EEE8AA
	public static RGB LIGHT_YELLOW_GREEN = new RGB(0xCC, 0xFF, 0x99); // CCFF99
	public static RGB YELLOW = new RGB(0xCC, 0xFF, 0x33); // CCFF33
	public static RGB YELLOW2 = new RGB(0xCC, 0xCC, 0x00); // CCCC00
	public static RGB YELLOW3 = new RGB(0xFF, 0xFF, 0x33); // FFFF33
	public static RGB YELLOW4 = new RGB(0xFF, 0xFF, 0x00); // FFFF00
	public static RGB YELLOW5 = new RGB(0xFF, 0xD7, 0x00); // FFD700
	public static RGB DARK_GREEN = new RGB(0x33, 0x66, 0x33); // 336633
	public static RGB DARK_GREEN2 = new RGB(0x33, 0x66, 0x00); // 336600
	public static RGB DARK_GREEN3 = new RGB(0x32, 0x66, 0x32); // 326632
	public static RGB EMERALD = new RGB(0x33, 0xCC, 0x66); // 33CC66
	/**
	 * Green at full strength with no red or blue, unlike the hue named GREEN3 further down, whose
	 * red is 0x33.
	 */
	public static RGB GREEN = new RGB(0x00, 0xFF, 0x00); // 00FF00
	public static RGB GREEN2 = new RGB(0x33, 0xFF, 0x33); // 33FF33
	public static RGB GREEN3 = new RGB(0x33, 0xFF, 0x00); // 33FF00
	public static RGB GREEN4 = new RGB(0x33, 0xFF, 0x7F); // 33FF7F
	public static RGB GREEN5 = new RGB(0x66, 0xFF, 0x33); // 66FF33
	public static RGB GREEN6 = new RGB(0x33, 0x99, 0x33); // 339933
	public static RGB GREEN7 = new RGB(0x00, 0xFF, 0x66); // 00FF66
	public static RGB GREEN8 = new RGB(0x00, 0xCC, 0x00); // 00CC00
	public static RGB GREEN9 = new RGB(0x33, 0xCC, 0x33); // 33CC33
	public static RGB GREEN10 = new RGB(0x33, 0xFF, 0x66); // 33FF66
	public static RGB GREEN11 = new RGB(0x2E, 0x8B, 0x57); // 2E8B57
	public static RGB GREY_GREEN = new RGB(0x7F, 0x9F, 0x7F); // 7F9F7F
	public static RGB GREY_GREEN2 = new RGB(0x99, 0xBE, 0x99); // 99BE99
	public static RGB GREY_GREEN3 = new RGB(0x66, 0x7D, 0x68); // 667D68
	public static RGB GREY_GREEN4 = new RGB(0x8F, 0xBC, 0x8F); // 8FBC8F
	public static RGB LIGHT_GREEN = new RGB(0x99, 0xFF, 0x66); // 99FF66
	public static RGB LIGHT_GREEN2 = new RGB(0x99, 0xCC, 0x66); // 99CC66
	public static RGB LIME_GREEN = new RGB(0x99, 0xFF, 0x33); // 99FF33
	public static RGB MINT = new RGB(0x99, 0xFF, 0x99); // 99FF99
	public static RGB SPRING_GREEN = new RGB(0x33, 0xFF, 0x99); // 33FF99
	public static RGB CYAN = new RGB(0x33, 0xFF, 0xFF); // 33FFFF
	public static RGB CYAN2 = new RGB(0x66, 0xFF, 0xFF); // 66FFFF
	public static RGB CYAN3 = new RGB(0x00, 0xFF, 0xCC); // 00FFCC
	public static RGB CYAN4 = new RGB(0x00, 0xFF, 0xFF); // 00FFFF
	public static RGB CYAN5 = new RGB(0x00, 0xCC, 0xFF); // 00CCFF
	public static RGB CYAN6 = new RGB(0x66, 0xFF, 0xCC); // 66FFCC
	public static RGB DARK_CYAN = new RGB(0x00, 0x66, 0x66); // 006666
	public static RGB DARK_CYAN2 = new RGB(0x00, 0x80, 0x80); // 008080
	public static RGB GREY_CYAN = new RGB(0x66, 0x7D, 0x7D); // 667D7D
	public static RGB BLUE = new RGB(0x33, 0x66, 0xCC); // 3366CC
	public static RGB BLUE2 = new RGB(0x00, 0x00, 0xFF); // 0000FF
	public static RGB BLUE3 = new RGB(0x33, 0x00, 0xFF); // 3300FF
	public static RGB BLUE4 = new RGB(0x33, 0x99, 0xFF); // 3399FF
	public static RGB BLUE5 = new RGB(0x33, 0x00, 0xCC); // 3300CC
	public static RGB BLUE6 = new RGB(0x00, 0x66, 0xFF); // 0066FF
	public static RGB BLUE7 = new RGB(0x00, 0x7F, 0xFF); // 007FFF
	public static RGB BLUE8 = new RGB(0x33, 0x33, 0xFF); // 3333FF
	public static RGB BLUE9 = new RGB(0x33, 0x68, 0xFF); // 3368FF
	public static RGB BLUE10 = new RGB(0x1E, 0x90, 0xFF); // 1E90FF
	public static RGB BLUE11 = new RGB(0x00, 0x33, 0xFF); // 0033FF
	public static RGB BLUE12 = new RGB(0x33, 0x7F, 0xFF); // 337FFF
	public static RGB DARK_BLUE = new RGB(0x33, 0x33, 0x99); // 333399
	public static RGB GREY_BLUE = new RGB(0x7F, 0x7F, 0x9F); // 7F7F9F
	public static RGB GREY_BLUE2 = new RGB(0x70, 0x80, 0x90); // 708090
	public static RGB LIGHT_BLUE = new RGB(0x99, 0xCC, 0xFF); // 99CCFF
	public static RGB LIGHT_BLUE2 = new RGB(0x7F, 0xCC, 0xFF); // 7FCCFF
	public static RGB DARK_PURPLE = new RGB(0x33, 0x00, 0x66); // 330066
	public static RGB LIGHT_PURPLE = new RGB(0x99, 0x99, 0xFF); // 9999FF
	public static RGB LIGHT_PURPLE2 = new RGB(0x66, 0x7D, 0xFF); // 667DFF
	public static RGB PURPLE = new RGB(0x99, 0x33, 0xFF); // 9933FF
	public static RGB PURPLE2 = new RGB(0x99, 0x66, 0xBE); // 9966BE
	public static RGB PURPLE3 = new RGB(0xFA, 0x00, 0xD2); // FA00D2
	public static RGB PURPLE4 = new RGB(0x7F, 0x33, 0xCC); // 7F33CC
	public static RGB PURPLE5 = new RGB(0x99, 0x66, 0xFF); // 9966FF
	public static RGB PURPLE6 = new RGB(0x66, 0x33, 0xFF); // 6633FF
	/**
	 * PURPLE7 and PURPLE8 differ only in the red byte, 0x7F against 0x7D, a difference of two.
	 */
	public static RGB PURPLE7 = new RGB(0x7F, 0x7D, 0xFF); // 7F7DFF
	public static RGB PURPLE8 = new RGB(0x7D, 0x7D, 0xFF); // 7D7DFF
	public static RGB PURPLE9 = new RGB(0x99, 0x32, 0xCC); // 9932CC
	public static RGB PURPLE10 = new RGB(0x94, 0x00, 0xFF); // 9400FF
	public static RGB PURPLE11 = new RGB(0x66, 0x00, 0xFF); // 6600FF
	public static RGB DARK_MAGENTA = new RGB(0x99, 0x00, 0x99); // 990099
	public static RGB LILAC = new RGB(0xCC, 0x99, 0xFF); // CC99FF
	public static RGB LILAC2 = new RGB(0xFF, 0xCC, 0xFF); // FFCCFF
	public static RGB MAGENTA = new RGB(0xCC, 0x00, 0xCC); // CC00CC
	public static RGB MAGENTA2 = new RGB(0xFF, 0x00, 0xFF); // FF00FF
	public static RGB MAGENTA3 = new RGB(0xCC, 0x33, 0xFF); // CC33FF
	public static RGB MAGENTA4 = new RGB(0xFF, 0x33, 0xFF); // FF33FF

	/**
	 * Neutral shades kept apart from the hue groups above. BLACK has every component at 0 and
	 * WHITE every component at 255, while LIGHT_GREY sets all three to 0xDC, which is 220.
	 */
	public static RGB BLACK = new RGB(0x00, 0x00, 0x00); // 000000
	public static RGB LIGHT_GREY = new RGB(0xDC, 0xDC, 0xDC); // DCDCDC
	public static RGB WHITE = new RGB(0xFF, 0xFF, 0xFF); // FFFFFF

	/**
	 * Re-exported definitions. Each constant holds the very object found in the named field of
	 * ColumnDefinition1 or ColumnDefinition2. Identity comparisons such as those in tableLookup
	 * therefore succeed whichever of the two names a caller used. Reading another class's static
	 * field, which is not a compile-time constant, first initialises that class if it has not run
	 * yet. The declaration order here is therefore also the order in which those classes may first
	 * be touched.
	 */
	public static final ColumnDefinition ABCODEC = ColumnDefinition2.ABCODEC;
	public static final ColumnDefinition ABCODEO = ColumnDefinition2.ABCODEO;
	public static final ColumnDefinition ABORTS = ColumnDefinition1.ABORTS;
	public static final ColumnDefinition ACAPPLNM = ColumnDefinition1.ACAPPLNM;
	public static final ColumnDefinition ACAPPLVR = ColumnDefinition1.ACAPPLVR;
	public static final ColumnDefinition ACCEPT_IMMED = ColumnDefinition1.ACCEPT_IMMED;
	public static final ColumnDefinition ACCEPT_IMMED_PERCENT = ColumnDefinition1.ACCEPT_IMMED_PERCENT;
	public static final ColumnDefinition ACCEPT_QUEUED = ColumnDefinition1.ACCEPT_QUEUED;
	public static final ColumnDefinition ACCEPT_QUEUED_PERCENT = ColumnDefinition1.ACCEPT_QUEUED_PERCENT;
	public static final ColumnDefinition ACCESS = ColumnDefinition1.ACCESS;
	public static final ColumnDefinition ACCESS_METHOD = ColumnDefinition1.ACCESS_METHOD;
	public static final ColumnDefinition ACCMETH = ColumnDefinition2.ACCMETH;
	public static final ColumnDefinition ACCOUNTREC_SETTING = ColumnDefinition1.ACCOUNTREC_SETTING;
	public static final ColumnDefinition ACMAJVER = ColumnDefinition1.ACMAJVER;
	public static final ColumnDefinition ACMICVER = ColumnDefinition1.ACMICVER;
	public static final ColumnDefinition ACMINVER = ColumnDefinition1.ACMINVER;
	public static final ColumnDefinition ACOPERNM = ColumnDefinition1.ACOPERNM;
	public static final ColumnDefinition ACPLATNM = ColumnDefinition1.ACPLATNM;
	public static final ColumnDefinition ACTIVATIONS = ColumnDefinition1.ACTIVATIONS;
	public static final ColumnDefinition ACTIVE_STRINGS = ColumnDefinition1.ACTIVE_STRINGS;
	public static final ColumnDefinition ACTIVE_TRANS_MAX = ColumnDefinition1.ACTIVE_TRANS_MAX;
	public static final ColumnDefinition ACTUAL = ColumnDefinition1.ACTUAL;
	public static final ColumnDefinition ACTUAL_IN_FLOAT = ColumnDefinition1.ACTUAL_IN_FLOAT;
	public static final ColumnDefinition ADAP_FAIL_CONFIG = ColumnDefinition1.ADAP_FAIL_CONFIG;
	public static final ColumnDefinition ADAP_FAIL_OTHER = ColumnDefinition1.ADAP_FAIL_OTHER;
	public static final ColumnDefinition ADAPTER = ColumnDefinition1.ADAPTER;
	public static final ColumnDefinition ADAPTER_NAME = ColumnDefinition1.ADAPTER_NAME;
	public static final ColumnDefinition ADAPTER_TYPE = ColumnDefinition1.ADAPTER_TYPE;
	public static final ColumnDefinition ADD_REQUESTS = ColumnDefinition1.ADD_REQUESTS;
	public static final ColumnDefinition ADD_SUBPOOL_REQ = ColumnDefinition1.ADD_SUBPOOL_REQ;
	public static final ColumnDefinition AI_CREATE_TIME_GMT = ColumnDefinition1.AI_CREATE_TIME_GMT;
	public static final ColumnDefinition AI_CREATE_TIME_LOC = ColumnDefinition1.AI_CREATE_TIME_LOC;
	public static final ColumnDefinition AI_DELETE_TIME_GMT = ColumnDefinition1.AI_DELETE_TIME_GMT;
	public static final ColumnDefinition AI_DELETE_TIME_LOC = ColumnDefinition1.AI_DELETE_TIME_LOC;
	public static final ColumnDefinition AIDS_IN_CHAIN = ColumnDefinition1.AIDS_IN_CHAIN;
	public static final ColumnDefinition ALERT = ColumnDefinition1.ALERT;
	public static final ColumnDefinition ALLOCATE_REQ_PEAK = ColumnDefinition1.ALLOCATE_REQ_PEAK;
	public static final ColumnDefinition ALLOCATES = ColumnDefinition1.ALLOCATES;
	public static final ColumnDefinition ALLOCATES_PEAK = ColumnDefinition1.ALLOCATES_PEAK;
	public static final ColumnDefinition ALLOCATES_QUEUED = ColumnDefinition1.ALLOCATES_QUEUED;
	public static final ColumnDefinition ALLOCATES_TOTAL = ColumnDefinition1.ALLOCATES_TOTAL;
	public static final ColumnDefinition ALLOC_F1_SPEC_REQ = ColumnDefinition1.ALLOC_F1_SPEC_REQ;
	public static final ColumnDefinition ALLOC_F2_SPEC_REQ = ColumnDefinition1.ALLOC_F2_SPEC_REQ;
	public static final ColumnDefinition ALLOC_FAILED_LINK = ColumnDefinition1.ALLOC_FAILED_LINK;
	public static final ColumnDefinition ALLOC_FAILED_OTHER = ColumnDefinition1.ALLOC_FAILED_OTHER;
	public static final ColumnDefinition ALLOC_GENERIC_SAT = ColumnDefinition1.ALLOC_GENERIC_SAT;
	public static final ColumnDefinition ALLOC_IN_CUSHION = ColumnDefinition1.ALLOC_IN_CUSHION;
	public static final ColumnDefinition ALLOC_PEAK = ColumnDefinition1.ALLOC_PEAK;
	public static final ColumnDefinition ALLOC_PURGE_CNT = ColumnDefinition1.ALLOC_PURGE_CNT;
	public static final ColumnDefinition ALLOC_Q_PURGED_CNT = ColumnDefinition1.ALLOC_Q_PURGED_CNT;
	public static final ColumnDefinition ALLOC_Q_SPEC_REQ = ColumnDefinition1.ALLOC_Q_SPEC_REQ;
	public static final ColumnDefinition ALLOC_QUEUED_CUR = ColumnDefinition1.ALLOC_QUEUED_CUR;
	public static final ColumnDefinition ALLOC_QUEUED_PEAK = ColumnDefinition1.ALLOC_QUEUED_PEAK;
	public static final ColumnDefinition ALLOC_QUEUE_LIMIT = ColumnDefinition1.ALLOC_QUEUE_LIMIT;
	public static final ColumnDefinition ALLOC_REJECT_CNT = ColumnDefinition1.ALLOC_REJECT_CNT;
	public static final ColumnDefinition ALLOC_RJECT_QLIMIT = ColumnDefinition1.ALLOC_RJECT_QLIMIT;
	public static final ColumnDefinition ALLOC_SPECIFIC_REQ = ColumnDefinition1.ALLOC_SPECIFIC_REQ;
	public static final ColumnDefinition ALLOC_SPECIFIC_SAT = ColumnDefinition1.ALLOC_SPECIFIC_SAT;
	public static final ColumnDefinition ALLOC_TIMEOUTS = ColumnDefinition1.ALLOC_TIMEOUTS;
	public static final ColumnDefinition ALLOC_TOT = ColumnDefinition1.ALLOC_TOT;
	public static final ColumnDefinition ALLOC_WAIT_CUR = ColumnDefinition1.ALLOC_WAIT_CUR;
	public static final ColumnDefinition ALLOC_WAIT_PEAK = ColumnDefinition1.ALLOC_WAIT_PEAK;
	public static final ColumnDefinition ALLOC_WAIT_TOTAL = ColumnDefinition1.ALLOC_WAIT_TOTAL;
	public static final ColumnDefinition ALLOC_WAIT_TOT = ColumnDefinition1.ALLOC_WAIT_TOT;
	public static final ColumnDefinition ALT_DEF_NAME = ColumnDefinition1.ALT_DEF_NAME;
	public static final ColumnDefinition ALT_FIELD_NAME = ColumnDefinition1.ALT_FIELD_NAME;
	public static final ColumnDefinition ALT_FIELD_TYPE = ColumnDefinition1.ALT_FIELD_TYPE;
	public static final ColumnDefinition ALT_FIELD_VALUE = ColumnDefinition1.ALT_FIELD_VALUE;
	public static final ColumnDefinition API_CALLS_OK = ColumnDefinition1.API_CALLS_OK;
	public static final ColumnDefinition API = ColumnDefinition1.API;
	public static final ColumnDefinition APPC_SYSTEM_NAME = ColumnDefinition1.APPC_SYSTEM_NAME;
	public static final ColumnDefinition APPEND_CRLF = ColumnDefinition1.APPEND_CRLF;
	public static final ColumnDefinition APPL_ENTRY_POINT = ColumnDefinition1.APPL_ENTRY_POINT;
	/**
	 * One of the identities tableLookup tests with ==. Because this constant and its source are
	 * the same object, a caller holding either one gets the same table name back.
	 */
	public static final ColumnDefinition APPLID = ColumnDefinition1.APPLID;
	public static final ColumnDefinition APPLID_ENTRY_DEL = ColumnDefinition1.APPLID_ENTRY_DEL;
	public static final ColumnDefinition APPLID_ENTRY_READ = ColumnDefinition1.APPLID_ENTRY_READ;
	public static final ColumnDefinition APPLID_ENTRY_REWRI = ColumnDefinition1.APPLID_ENTRY_REWRI;
	public static final ColumnDefinition APPLID_ENTRY_WRITE = ColumnDefinition1.APPLID_ENTRY_WRITE;
	public static final ColumnDefinition APPLID_LIST_ENT = ColumnDefinition1.APPLID_LIST_ENT;
	public static final ColumnDefinition APPLID_LIST_ENTMAX = ColumnDefinition1.APPLID_LIST_ENTMAX;
	public static final ColumnDefinition APPLPROG = ColumnDefinition2.APPLPROG;
	public static final ColumnDefinition APPLTRAN = ColumnDefinition2.APPLTRAN;
	public static final ColumnDefinition ARCHIVE_FILE = ColumnDefinition1.ARCHIVE_FILE;
	public static final ColumnDefinition ASYNCHRONOUS_REQS = ColumnDefinition1.ASYNCHRONOUS_REQS;
	public static final ColumnDefinition ASYNC_NORMAL_EVENT = ColumnDefinition1.ASYNC_NORMAL_EVENT;
	public static final ColumnDefinition ASYNC_PRIO_EVENT = ColumnDefinition1.ASYNC_PRIO_EVENT;
	public static final ColumnDefinition ATI_FACILITY_NAME = ColumnDefinition1.ATI_FACILITY_NAME;
	public static final ColumnDefinition ATI_FACILITY_TYPE = ColumnDefinition1.ATI_FACILITY_TYPE;
	public static final ColumnDefinition ATI_LOSER_REQ = ColumnDefinition1.ATI_LOSER_REQ;
	public static final ColumnDefinition ATI_REQ_LOSERS = ColumnDefinition1.ATI_REQ_LOSERS;
	public static final ColumnDefinition ATI_REQ_WINNERS = ColumnDefinition1.ATI_REQ_WINNERS;
	public static final ColumnDefinition ATI_TRAN_ID = ColumnDefinition1.ATI_TRAN_ID;
	public static final ColumnDefinition ATI_TRIGGER_LEVEL = ColumnDefinition1.ATI_TRIGGER_LEVEL;
	public static final ColumnDefinition ATI_WINNER_REQ = ColumnDefinition1.ATI_WINNER_REQ;
	public static final ColumnDefinition AT_MAXACTIVE = ColumnDefinition1.AT_MAXACTIVE;
	public static final ColumnDefinition ATOMSERVICE_NAME = ColumnDefinition1.ATOMSERVICE_NAME;
	public static final ColumnDefinition AT_PURGE_THRESHOLD = ColumnDefinition1.AT_PURGE_THRESHOLD;
	public static final ColumnDefinition ATTACHES = ColumnDefinition1.ATTACHES;
	public static final ColumnDefinition ATTACHES_PERCENT_TOTAL_TRANSACTIONS = ColumnDefinition1.ATTACHES_PERCENT_TOTAL_TRANSACTIONS;
	public static final ColumnDefinition ATTACHES_PERCENT_TRANSACTION_CLASS = ColumnDefinition1.ATTACHES_PERCENT_TRANSACTION_CLASS;
	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS = ColumnDefinition1.ATTACHES_TRANSACTION_CLASS;
	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS = ColumnDefinition1.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS;
	public static final ColumnDefinition ATTACHES_TRANSACTION = ColumnDefinition1.ATTACHES_TRANSACTION;
	public static final ColumnDefinition ATTACHSEC = ColumnDefinition1.ATTACHSEC;
	public static final ColumnDefinition AUTHENTICATE = ColumnDefinition1.AUTHENTICATE;
	public static final ColumnDefinition AUTHID = ColumnDefinition1.AUTHID;
	public static final ColumnDefinition AUTHTYPE = ColumnDefinition1.AUTHTYPE;
	public static final ColumnDefinition AUTINS_CONN_TIME_G = ColumnDefinition1.AUTINS_CONN_TIME_G;

    /**
     * Counts, times and their averages come in families, but members of one family do not have to
     * share a source. FCVSWTT_COUNT reads ColumnDefinition2, while its _COUNT_AVG, _TIME_AVG and
     * _TIME siblings read ColumnDefinition1. Nothing in this class ties a count to its average:
     * each one is a separate definition with its own names and colour.
     */
    public final static ColumnDefinition FCTOTAL_COUNT_AVG = 				ColumnDefinition1.FCTOTAL_COUNT_AVG;
    public final static ColumnDefinition FCTOTAL_COUNT = 					ColumnDefinition1.FCTOTAL_COUNT;
    public final static ColumnDefinition FCTY = 							ColumnDefinition2.FCTY;
    public final static ColumnDefinition FCTYTYPE = 						ColumnDefinition2.FCTYTYPE;
    public final static ColumnDefinition FCVSWTT_COUNT_AVG = 				ColumnDefinition1.FCVSWTT_COUNT_AVG;
    public final static ColumnDefinition FCVSWTT_COUNT = 					ColumnDefinition2.FCVSWTT_COUNT;
    public final static ColumnDefinition FCVSWTT_TIME_AVG = 				ColumnDefinition1.FCVSWTT_TIME_AVG;
    public final static ColumnDefinition FCVSWTT_TIME = 					ColumnDefinition1.FCVSWTT_TIME;
    public final static ColumnDefinition FCWAIT_COUNT_AVG = 				ColumnDefinition1.FCWAIT_COUNT_AVG;
    public final static ColumnDefinition FCWAIT_COUNT = 					ColumnDefinition1.FCWAIT_COUNT;
    public final static ColumnDefinition FCWAIT_TIME_AVG = 					ColumnDefinition1.FCWAIT_TIME_AVG;
    public final static ColumnDefinition FCWAIT_TIME = 						ColumnDefinition1.FCWAIT_TIME;
    public final static ColumnDefinition FCXCWTT_COUNT_AVG = 				ColumnDefinition1.FCXCWTT_COUNT_AVG;
    public final static ColumnDefinition FCXCWTT_COUNT = 					ColumnDefinition2.FCXCWTT_COUNT;
    public final static ColumnDefinition FCXCWTT_TIME_AVG = 				ColumnDefinition1.FCXCWTT_TIME_AVG;
    public final static ColumnDefinition FCXCWTT_TIME = 					ColumnDefinition1.FCXCWTT_TIME;
    public final static ColumnDefinition FEED_GET_COUNT = 					ColumnDefinition1.FEED_GET_COUNT;
    public final static ColumnDefinition FEED_POST_COUNT = 					ColumnDefinition1.FEED_POST_COUNT;
    public final static ColumnDefinition FETCHES = 							ColumnDefinition1.FETCHES;
    public final static ColumnDefinition FETCH_TIME_TOTAL = 				ColumnDefinition1.FETCH_TIME_TOTAL;
    public final static ColumnDefinition FILE_CLOSE_TIME_G = 				ColumnDefinition1.FILE_CLOSE_TIME_G;
    public final static ColumnDefinition FILE_CLOSE_TIME_L = 				ColumnDefinition1.FILE_CLOSE_TIME_L;
    public final static ColumnDefinition FILE_LIMIT = 						ColumnDefinition1.FILE_LIMIT;
    public final static ColumnDefinition FILE_LOCATION = 					ColumnDefinition1.FILE_LOCATION;
    public final static ColumnDefinition FILE_NAME = 						ColumnDefinition1.FILE_NAME;
    public final static ColumnDefinition FILE_OPEN_TIME_G = 				ColumnDefinition1.FILE_OPEN_TIME_G;
    public final static ColumnDefinition FILE_OPEN_TIME_L = 				ColumnDefinition1.FILE_OPEN_TIME_L;
    public final static ColumnDefinition FILTER_OPS_FAILED =				ColumnDefinition1.FILTER_OPS_FAILED;
    public final static ColumnDefinition FIXED_LENGTH = 					ColumnDefinition1.FIXED_LENGTH;
    public final static ColumnDefinition FLAGS = 							ColumnDefinition1.FLAGS;
    public final static ColumnDefinition FORCE_WAITERS_CUR = 				ColumnDefinition1.FORCE_WAITERS_CUR;
    public final static ColumnDefinition FORCE_WAITERS_PEAK =				ColumnDefinition1.FORCE_WAITERS_PEAK;
    public final static ColumnDefinition FORCE_WAITS = 						ColumnDefinition1.FORCE_WAITS;
    public final static ColumnDefinition FORMATTING_WRITES = 				ColumnDefinition1.FORMATTING_WRITES;
    public final static ColumnDefinition FORMAT_WRITES =					ColumnDefinition1.FORMAT_WRITES;
    public final static ColumnDefinition FREE_AREA_FREE = 					ColumnDefinition1.FREE_AREA_FREE;
    public final static ColumnDefinition FREE_AREA_LARGEST = 				ColumnDefinition1.FREE_AREA_LARGEST;
    public final static ColumnDefinition FREE_AREA_LARGEST_PERCENT =		ColumnDefinition1.FREE_AREA_LARGEST_PERCENT;
    public final static ColumnDefinition FREE_ELEMENTS_MIN =				ColumnDefinition1.FREE_ELEMENTS_MIN;
    public final static ColumnDefinition FREE_ENTRIES_MIN = 				ColumnDefinition1.FREE_ENTRIES_MIN;
    public final static ColumnDefinition FREE_LIST_ENT_MAX =				ColumnDefinition1.FREE_LIST_ENT_MAX;
    public final static ColumnDefinition FREE_LIST_ENTRIES = 				ColumnDefinition1.FREE_LIST_ENTRIES;
    public final static ColumnDefinition FREEMAIN_REQUESTS = 				ColumnDefinition1.FREEMAIN_REQUESTS;
    public final static ColumnDefinition FREE_STORAGE = 					ColumnDefinition1.FREE_STORAGE;
    public final static ColumnDefinition FREE_STORAGE_LOW = 				ColumnDefinition1.FREE_STORAGE_LOW;
    public final static ColumnDefinition FREE_STORAGE_PEAK =				ColumnDefinition1.FREE_STORAGE_PEAK;
    public final static ColumnDefinition FROMGUARD_FAILSIZE = 				ColumnDefinition1.FROMGUARD_FAILSIZE;
    public final static ColumnDefinition FROMGUARD_FAILURES = 				ColumnDefinition1.FROMGUARD_FAILURES;
    public final static ColumnDefinition FS_FC_BYTES_RECVD = 				ColumnDefinition1.FS_FC_BYTES_RECVD;
    public final static ColumnDefinition FS_FC_BYTES_SENT = 				ColumnDefinition1.FS_FC_BYTES_SENT;
    public final static ColumnDefinition FS_FC_REQUESTS = 					ColumnDefinition1.FS_FC_REQUESTS;
    public final static ColumnDefinition FS_IC_BYTES_RECVD = 				ColumnDefinition1.FS_IC_BYTES_RECVD;
    public final static ColumnDefinition FS_IC_BYTES_SENT = 				ColumnDefinition1.FS_IC_BYTES_SENT;
    public final static ColumnDefinition FS_IC_REQUESTS = 					ColumnDefinition1.FS_IC_REQUESTS;
    public final static ColumnDefinition FS_PG_BYTES_RECVD = 				ColumnDefinition1.FS_PG_BYTES_RECVD;
    public final static ColumnDefinition FS_PG_BYTES_SENT = 				ColumnDefinition1.FS_PG_BYTES_SENT;
    public final static ColumnDefinition FS_PG_REQUESTS = 					ColumnDefinition1.FS_PG_REQUESTS;
    public final static ColumnDefinition FS_TD_BYTES_RECVD = 				ColumnDefinition1.FS_TD_BYTES_RECVD;
    public final static ColumnDefinition FS_TD_BYTES_SENT = 				ColumnDefinition1.FS_TD_BYTES_SENT;
    public final static ColumnDefinition FS_TD_REQUESTS = 					ColumnDefinition1.FS_TD_REQUESTS;
    public final static ColumnDefinition FS_TS_BYTES_RECVD = 				ColumnDefinition1.FS_TS_BYTES_RECVD;
    public final static ColumnDefinition FS_TS_BYTES_SENT = 				ColumnDefinition1.FS_TS_BYTES_SENT;
    public final static ColumnDefinition FS_TS_REQUESTS = 					ColumnDefinition1.FS_TS_REQUESTS;
    public final static ColumnDefinition FUNCTION_SHIPS_DLI = 				ColumnDefinition1.FUNCTION_SHIPS_DLI;
    public final static ColumnDefinition FUNCTION_SHIPS_FC = 				ColumnDefinition1.FUNCTION_SHIPS_FC;
    public final static ColumnDefinition FUNCTION_SHIPS_IC = 				ColumnDefinition1.FUNCTION_SHIPS_IC;
    public final static ColumnDefinition FUNCTION_SHIPS_TD = 				ColumnDefinition1.FUNCTION_SHIPS_TD;
    public final static ColumnDefinition FUNCTION_SHIPS_TS = 				ColumnDefinition1.FUNCTION_SHIPS_TS;
    public final static ColumnDefinition FUTILE_ATTEMPTS =					ColumnDefinition1.FUTILE_ATTEMPTS;
    public final static ColumnDefinition GARBAGE_COLLECTION =				ColumnDefinition1.GARBAGE_COLLECTION;
    public final static ColumnDefinition GATEWAY_DAEMON =					ColumnDefinition1.GATEWAY_DAEMON;
    public final static ColumnDefinition GCDSA = 							ColumnDefinition1.GCDSA;
    public final static ColumnDefinition GC_POLICY =						ColumnDefinition1.GC_POLICY;
    public final static ColumnDefinition GC_REQUESTS = 						ColumnDefinition1.GC_REQUESTS;
    public final static ColumnDefinition GDSA_SIZE_USED = 					ColumnDefinition1.GDSA_SIZE_USED;
    public final static ColumnDefinition GDSA_SIZE_USED_PERCENT =			ColumnDefinition1.GDSA_SIZE_USED_PERCENT;
    public final static ColumnDefinition GENERIC_AIDS = 					ColumnDefinition1.GENERIC_AIDS;
    public final static ColumnDefinition GET_INCREMENT_REQS =				ColumnDefinition1.GET_INCREMENT_REQS;
    public final static ColumnDefinition GETMAIN_REQUESTS =					ColumnDefinition1.GETMAIN_REQUESTS;
    public final static ColumnDefinition GETMAINS_NO_STOR = 				ColumnDefinition1.GETMAINS_NO_STOR;
    public final static ColumnDefinition GETMAINS_SUSPENDED =				ColumnDefinition1.GETMAINS_SUSPENDED;
    public final static ColumnDefinition GET_REQUESTS = 					ColumnDefinition1.GET_REQUESTS;
    public final static ColumnDefinition GETSTOR_REQ_SIZE = 				ColumnDefinition1.GETSTOR_REQ_SIZE;
    public final static ColumnDefinition GET_UPDATE_REQ =           ColumnDefinition1.GET_UPDATE_REQ;
    public final static ColumnDefinition GIVEUPWT_COUNT_AVG = 				ColumnDefinition1.GIVEUPWT_COUNT_AVG;
    public final static ColumnDefinition GIVEUPWT_COUNT = 					ColumnDefinition2.GIVEUPWT_COUNT;
    public final static ColumnDefinition GIVEUPWT_TIME_AVG = 				ColumnDefinition1.GIVEUPWT_TIME_AVG;
    public final static ColumnDefinition GIVEUPWT_TIME = 					ColumnDefinition2.GIVEUPWT_TIME;
    public final static ColumnDefinition GLOBAL_STAT_LENGTH = 				ColumnDefinition1.GLOBAL_STAT_LENGTH;
    public final static ColumnDefinition GNQDELAY_COUNT_AVG = 				ColumnDefinition1.GNQDELAY_COUNT_AVG;
    public final static ColumnDefinition GNQDELAY_COUNT = 					ColumnDefinition2.GNQDELAY_COUNT;
    public final static ColumnDefinition GNQDELAY_TIME_AVG = 				ColumnDefinition1.GNQDELAY_TIME_AVG;
    public final static ColumnDefinition GNQDELAY_TIME = 					ColumnDefinition1.GNQDELAY_TIME;
    public final static ColumnDefinition GSDSA = 							ColumnDefinition1.GSDSA;
    public final static ColumnDefinition GUDSA = 							ColumnDefinition1.GUDSA;
    public final static ColumnDefinition HEAP_OCCUPANCY = 					ColumnDefinition1.HEAP_OCCUPANCY;
    public final static ColumnDefinition HIPERSPACE_BUFFERS =				ColumnDefinition1.HIPERSPACE_BUFFERS;
    public final static ColumnDefinition HIPERSPACE_CREADF =				ColumnDefinition1.HIPERSPACE_CREADF;
    public final static ColumnDefinition HIPERSPACE_CREADS =				ColumnDefinition1.HIPERSPACE_CREADS;
    public final static ColumnDefinition HIPERSPACE_CWRITEF =				ColumnDefinition1.HIPERSPACE_CWRITEF;
    public final static ColumnDefinition HIPERSPACE_CWRITES =				ColumnDefinition1.HIPERSPACE_CWRITES;
    public final static ColumnDefinition HOST_DISABLED_CNT =				ColumnDefinition1.HOST_DISABLED_CNT;
    public final static ColumnDefinition HOST_NAME = 						ColumnDefinition1.HOST_NAME;
    /**
     * HOST_NAME and HOSTNAME are separate constants. The lookups fold case but do not drop
     * underscores, so a search for one name never returns the other.
     */
    public final static ColumnDefinition HOSTNAME = 						ColumnDefinition1.HOSTNAME;
    public final static ColumnDefinition HTTP_ADAPTER_EVT = 				ColumnDefinition1.HTTP_ADAPTER_EVT;
    public final static ColumnDefinition HV_AUXSLOTS =						ColumnDefinition1.HV_AUXSLOTS;
    public final static ColumnDefinition HV_GAUXSLOTS = 					ColumnDefinition1.HV_GAUXSLOTS;
    public final static ColumnDefinition HV_GPAGESINREAL = 					ColumnDefinition1.HV_GPAGESINREAL;
    public final static ColumnDefinition HV_PAGESINREAL = 					ColumnDefinition1.HV_PAGESINREAL;
    public final static ColumnDefinition I_ALLOC_CONN_MGRS = 				ColumnDefinition1.I_ALLOC_CONN_MGRS;
    public final static ColumnDefinition I_AVE_RESP = 						ColumnDefinition1.I_AVE_RESP;
    /**
     * I_AVE_RESP and I_AVG_RESP are likewise separate constants; the lookups treat their names as
     * unrelated strings.
     */
    public final static ColumnDefinition I_AVG_RESP = 						ColumnDefinition1.I_AVG_RESP;
    public final static ColumnDefinition I_AVG_RESP_IO = 					ColumnDefinition2.I_AVG_RESP_IO;
    public final static ColumnDefinition ICDELAY_COUNT_AVG = 				ColumnDefinition1.ICDELAY_COUNT_AVG;
    public final static ColumnDefinition ICDELAY_COUNT = 					ColumnDefinition2.ICDELAY_COUNT;
    public final static ColumnDefinition ICDELAY_TIME_AVG = 				ColumnDefinition1.ICDELAY_TIME_AVG;
    public final static ColumnDefinition ICDELAY_TIME = 					ColumnDefinition1.ICDELAY_TIME;
    public final static ColumnDefinition IC_FS_CHANNEL_RCVD =				ColumnDefinition1.IC_FS_CHANNEL_RCVD;
    public final static ColumnDefinition IC_FS_CHANNEL_REQ =				ColumnDefinition1.IC_FS_CHANNEL_REQ;
    public final static ColumnDefinition IC_FS_CHANNEL_SENT =				ColumnDefinition1.IC_FS_CHANNEL_SENT;
    public final static ColumnDefinition I_CICS_COMM_FAILED =				ColumnDefinition1.I_CICS_COMM_FAILED;
    public final static ColumnDefinition I_CICS_REQ_DATA = 					ColumnDefinition1.I_CICS_REQ_DATA;
    public final static ColumnDefinition I_CICS_REQUESTS = 					ColumnDefinition1.I_CICS_REQUESTS;
    public final static ColumnDefinition I_CICS_RESP_DATA =					ColumnDefinition1.I_CICS_RESP_DATA;
    public final static ColumnDefinition I_CICS_SERVERS =					ColumnDefinition1.I_CICS_SERVERS;
    public final static ColumnDefinition I_COMM_FAILED = 					ColumnDefinition1.I_COMM_FAILED;
    public final static ColumnDefinition I_CONN_FAILED =					ColumnDefinition1.I_CONN_FAILED;
    public final static ColumnDefinition I_CONN_LOST =						ColumnDefinition1.I_CONN_LOST;
    public final static ColumnDefinition ICPUT = 							ColumnDefinition2.ICPUT;
    public final static ColumnDefinition ICPUT_COUNT_AVG = 					ColumnDefinition2.ICPUT_COUNT_AVG;
    public final static ColumnDefinition I_CREATE_CONN_MGRS =				ColumnDefinition1.I_CREATE_CONN_MGRS;
    public final static ColumnDefinition ICSTACCT = 						ColumnDefinition2.ICSTACCT;
    public final static ColumnDefinition ICSTACCT_COUNT_AVG =				ColumnDefinition2.ICSTACCT_COUNT_AVG;
    public final static ColumnDefinition ICSTACDL = 						ColumnDefinition2.ICSTACDL;
    public final static ColumnDefinition ICSTACDL_COUNT_AVG =				ColumnDefinition2.ICSTACDL_COUNT_AVG;
    public final static ColumnDefinition ICSTRCCT = 						ColumnDefinition2.ICSTRCCT;
    public final static ColumnDefinition ICSTRCCT_COUNT_AVG = 				ColumnDefinition2.ICSTRCCT_COUNT_AVG;
    public final static ColumnDefinition ICSTRCDL = 						ColumnDefinition2.ICSTRCDL;
    public final static ColumnDefinition ICSTRCDL_COUNT_AVG = 				ColumnDefinition2.ICSTRCDL_COUNT_AVG;
    public final static ColumnDefinition ICTOTAL = 							ColumnDefinition2.ICTOTAL;
    public final static ColumnDefinition ICTOTAL_COUNT_AVG =				ColumnDefinition2.ICTOTAL_COUNT_AVG;
    public final static ColumnDefinition ICVR_TIME = 						ColumnDefinition1.ICVR_TIME;
    public final static ColumnDefinition ICV_TIME = 						ColumnDefinition1.ICV_TIME;
    public final static ColumnDefinition ICVTSD_TIME = 						ColumnDefinition1.ICVTSD_TIME;
    public final static ColumnDefinition IDENTITY_RECORDS =					ColumnDefinition1.IDENTITY_RECORDS;
    public final static ColumnDefinition IDENTITY_REC_SUPPR =				ColumnDefinition1.IDENTITY_REC_SUPPR;
    public final static ColumnDefinition IDLE_COUNT_CUR = 					ColumnDefinition1.IDLE_COUNT_CUR;
    public final static ColumnDefinition IDLE_COUNT_TOTAL = 				ColumnDefinition1.IDLE_COUNT_TOTAL;
    public final static ColumnDefinition IDLE_TIME_CUR =					ColumnDefinition1.IDLE_TIME_CUR;
    public final static ColumnDefinition IDLE_TIME_MAX = 					ColumnDefinition1.IDLE_TIME_MAX;
    public final static ColumnDefinition IDLE_TIME_MAX_CUR =				ColumnDefinition1.IDLE_TIME_MAX_CUR;
    public final static ColumnDefinition IDLE_TIME_TOTAL = 					ColumnDefinition1.IDLE_TIME_TOTAL;
    public final static ColumnDefinition I_EXCI_PIPE_ALLOCF =				ColumnDefinition1.I_EXCI_PIPE_ALLOCF;
    public final static ColumnDefinition I_EXCI_PIPE_REALLC =				ColumnDefinition1.I_EXCI_PIPE_REALLC;
    public final static ColumnDefinition I_EXT_TRANS_COMMIT =				ColumnDefinition1.I_EXT_TRANS_COMMIT;
    public final static ColumnDefinition I_EXT_TRANS_ROLLBK =				ColumnDefinition1.I_EXT_TRANS_ROLLBK;
    public final static ColumnDefinition I_IPIC_FAILED = 					ColumnDefinition1.I_IPIC_FAILED;
    public final static ColumnDefinition I_IPIC_REQ = 						ColumnDefinition1.I_IPIC_REQ;
    public final static ColumnDefinition I_IPIC_SESS_FAILED =				ColumnDefinition1.I_IPIC_SESS_FAILED;
    public final static ColumnDefinition I_JAVA_REQ_DATA = 					ColumnDefinition1.I_JAVA_REQ_DATA;
    public final static ColumnDefinition I_JAVA_RESP_DATA =					ColumnDefinition1.I_JAVA_RESP_DATA;
    public final static ColumnDefinition I_JVM_GC_COUNT = 					ColumnDefinition1.I_JVM_GC_COUNT;
    public final static ColumnDefinition I_JVM_GC_TIME = 					ColumnDefinition1.I_JVM_GC_TIME;
    public final static ColumnDefinition I_LINK_FAILED = 					ColumnDefinition1.I_LINK_FAILED;
    public final static ColumnDefinition IMSREQCT = 						ColumnDefinition2.IMSREQCT;
    public final static ColumnDefinition IMSREQCT_COUNT_AVG =				ColumnDefinition1.IMSREQCT_COUNT_AVG;
    public final static ColumnDefinition IMSREQCT_COUNT = 					ColumnDefinition1.IMSREQCT_COUNT;
    public final static ColumnDefinition IMSWAIT_COUNT_AVG = 				ColumnDefinition1.IMSWAIT_COUNT_AVG;
    public final static ColumnDefinition IMSWAIT_COUNT = 					ColumnDefinition2.IMSWAIT_COUNT;
    public final static ColumnDefinition IMSWAIT_TIME_AVG = 				ColumnDefinition1.IMSWAIT_TIME_AVG;
    public final static ColumnDefinition IMSWAIT_TIME = 					ColumnDefinition2.IMSWAIT_TIME;
    public final static ColumnDefinition INDACT_MISMATCHES =				ColumnDefinition1.INDACT_MISMATCHES;
    public final static ColumnDefinition INDACT_NOWAIT =					ColumnDefinition1.INDACT_NOWAIT;
    public final static ColumnDefinition INDACT_NOWAIT_LU61 =				ColumnDefinition1.INDACT_NOWAIT_LU61;
    public final static ColumnDefinition INDACT_NOWAIT_MRO =				ColumnDefinition1.INDACT_NOWAIT_MRO;
    public final static ColumnDefinition INDACT_NOWAIT_OTH =				ColumnDefinition1.INDACT_NOWAIT_OTH;
    public final static ColumnDefinition INDACT_NOWAIT_RMI =				ColumnDefinition1.INDACT_NOWAIT_RMI;
    public final static ColumnDefinition INDACT_NOWAIT_TDQ =				ColumnDefinition1.INDACT_NOWAIT_TDQ;
    public final static ColumnDefinition INDACT_OPERATOR =					ColumnDefinition1.INDACT_OPERATOR;
    public final static ColumnDefinition INDACT_OTHER =						ColumnDefinition1.INDACT_OTHER;

	/**
	 * Another block of re-exports. It differs from the earlier ones only in putting static before
	 * public, which changes neither meaning nor initialisation order.
	 */
	static public final ColumnDefinition RO_TCB_LIB_REQS = ColumnDefinition1.RO_TCB_LIB_REQS;
	static public final ColumnDefinition RPL_OFFSET = ColumnDefinition1.RPL_OFFSET;
	static public final ColumnDefinition RPL_PEAK_USED = ColumnDefinition1.RPL_PEAK_USED;
	static public final ColumnDefinition RPL_TIMES_AT_PEAK = ColumnDefinition1.RPL_TIMES_AT_PEAK;
	static public final ColumnDefinition RPTCLASS = ColumnDefinition2.RPTCLASS;
	static public final ColumnDefinition RQPWAIT_COUNT_AVG = ColumnDefinition1.RQPWAIT_COUNT_AVG;
	static public final ColumnDefinition RQPWAIT_COUNT = ColumnDefinition2.RQPWAIT_COUNT;
	static public final ColumnDefinition RQPWAIT_TIME_AVG = ColumnDefinition1.RQPWAIT_TIME_AVG;
	static public final ColumnDefinition RQPWAIT_TIME = ColumnDefinition1.RQPWAIT_TIME;
	static public final ColumnDefinition RQRWAIT_COUNT_AVG = ColumnDefinition1.RQRWAIT_COUNT_AVG;
	static public final ColumnDefinition RQRWAIT_COUNT = ColumnDefinition2.RQRWAIT_COUNT;
	static public final ColumnDefinition RQRWAIT_TIME_AVG = ColumnDefinition1.RQRWAIT_TIME_AVG;
	static public final ColumnDefinition RQRWAIT_TIME = ColumnDefinition1.RQRWAIT_TIME;
	static public final ColumnDefinition RRMSWAIT_COUNT_AVG = ColumnDefinition1.RRMSWAIT_COUNT_AVG;
	static public final ColumnDefinition RRMSWAIT_COUNT = ColumnDefinition2.RRMSWAIT_COUNT;
	static public final ColumnDefinition RRMSWAIT_TIME_AVG = ColumnDefinition1.RRMSWAIT_TIME_AVG;
	static public final ColumnDefinition RRMSWAIT_TIME = ColumnDefinition1.RRMSWAIT_TIME;
	static public final ColumnDefinition RRT_RECORDS = ColumnDefinition1.RRT_RECORDS;
	static public final ColumnDefinition RSYSID = ColumnDefinition2.RSYSID;
	static public final ColumnDefinition RTYPE = ColumnDefinition2.RTYPE;
	static public final ColumnDefinition RUNTIME_ENV = ColumnDefinition1.RUNTIME_ENV;
	static public final ColumnDefinition RUNTRWTT_COUNT_AVG = ColumnDefinition1.RUNTRWTT_COUNT_AVG;
	static public final ColumnDefinition RUNTRWTT_TIME_AVG = ColumnDefinition1.RUNTRWTT_TIME_AVG;
	static public final ColumnDefinition RUNTRWTT_TIME = ColumnDefinition1.RUNTRWTT_TIME;
	static public final ColumnDefinition S8CPU_COUNT_AVG = ColumnDefinition1.S8CPU_COUNT_AVG;
	static public final ColumnDefinition S8CPU_COUNT = ColumnDefinition1.S8CPU_COUNT;
	static public final ColumnDefinition S8CPU_TIME_AVG = ColumnDefinition1.S8CPU_TIME_AVG;
	static public final ColumnDefinition S8CPU_TIME = ColumnDefinition1.S8CPU_TIME;
	static public final ColumnDefinition S8CPU_TIME_MAX = ColumnDefinition1.S8CPU_TIME_MAX;
	/**
	 * The SC24, SC31 and SC64 families repeat one suffix pattern. Their base columns read
	 * ColumnDefinition2 and most _COUNT_AVG companions read ColumnDefinition1. The OCC averages of
	 * the SC24 and SC31 families, such as SC24COCC_COUNT_AVG, read ColumnDefinition2 instead.
	 */
	static public final ColumnDefinition SC24CGET = ColumnDefinition2.SC24CGET;
	static public final ColumnDefinition SC24CGET_COUNT_AVG = ColumnDefinition1.SC24CGET_COUNT_AVG;
	static public final ColumnDefinition SC24CHWM = ColumnDefinition2.SC24CHWM;
	static public final ColumnDefinition SC24CHWM_COUNT_AVG = ColumnDefinition1.SC24CHWM_COUNT_AVG;
	static public final ColumnDefinition SC24COCC = ColumnDefinition2.SC24COCC;
	static public final ColumnDefinition SC24COCC_COUNT_AVG = ColumnDefinition2.SC24COCC_COUNT_AVG;
	static public final ColumnDefinition SC24FSHR = ColumnDefinition2.SC24FSHR;
	static public final ColumnDefinition SC24FSHR_COUNT_AVG = ColumnDefinition1.SC24FSHR_COUNT_AVG;
	static public final ColumnDefinition SC24GSHR = ColumnDefinition2.SC24GSHR;
	static public final ColumnDefinition SC24GSHR_COUNT_AVG = ColumnDefinition1.SC24GSHR_COUNT_AVG;
	static public final ColumnDefinition SC24SGET = ColumnDefinition2.SC24SGET;
	static public final ColumnDefinition SC24SGET_COUNT = ColumnDefinition1.SC24SGET_COUNT;
	static public final ColumnDefinition SC24SGET_COUNT_AVG = ColumnDefinition1.SC24SGET_COUNT_AVG;
	static public final ColumnDefinition SC24UGET = ColumnDefinition2.SC24UGET;
	static public final ColumnDefinition SC24UGET_COUNT_AVG = ColumnDefinition1.SC24UGET_COUNT_AVG;
	static public final ColumnDefinition SC24UHWM = ColumnDefinition2.SC24UHWM;
	static public final ColumnDefinition SC24UHWM_COUNT_AVG = ColumnDefinition1.SC24UHWM_COUNT_AVG;
	static public final ColumnDefinition SC24UOCC = ColumnDefinition2.SC24UOCC;
	static public final ColumnDefinition SC24UOCC_COUNT_AVG = ColumnDefinition2.SC24UOCC_COUNT_AVG;
	static public final ColumnDefinition SC31CGET = ColumnDefinition2.SC31CGET;
	static public final ColumnDefinition SC31CGET_COUNT_AVG = ColumnDefinition1.SC31CGET_COUNT_AVG;
	static public final ColumnDefinition SC31CHWM = ColumnDefinition2.SC31CHWM;
	static public final ColumnDefinition SC31CHWM_COUNT_AVG = ColumnDefinition1.SC31CHWM_COUNT_AVG;
	static public final ColumnDefinition SC31COCC = ColumnDefinition2.SC31COCC;
	static public final ColumnDefinition SC31COCC_COUNT_AVG = ColumnDefinition2.SC31COCC_COUNT_AVG;
	static public final ColumnDefinition SC31FSHR = ColumnDefinition2.SC31FSHR;
	static public final ColumnDefinition SC31FSHR_COUNT_AVG = ColumnDefinition1.SC31FSHR_COUNT_AVG;
	static public final ColumnDefinition SC31GSHR = ColumnDefinition2.SC31GSHR;
	static public final ColumnDefinition SC31GSHR_COUNT_AVG = ColumnDefinition1.SC31GSHR_COUNT_AVG;
	static public final ColumnDefinition SC31SGET = ColumnDefinition2.SC31SGET;
	static public final ColumnDefinition SC31SGET_COUNT = ColumnDefinition1.SC31SGET_COUNT;
	static public final ColumnDefinition SC31SGET_COUNT_AVG = ColumnDefinition1.SC31SGET_COUNT_AVG;
	static public final ColumnDefinition SC31UGET = ColumnDefinition2.SC31UGET;
	static public final ColumnDefinition SC31UGET_COUNT_AVG = ColumnDefinition1.SC31UGET_COUNT_AVG;
	static public final ColumnDefinition SC31UHWM = ColumnDefinition2.SC31UHWM;
	static public final ColumnDefinition SC31UHWM_COUNT_AVG = ColumnDefinition1.SC31UHWM_COUNT_AVG;
	static public final ColumnDefinition SC31UOCC = ColumnDefinition2.SC31UOCC;
	static public final ColumnDefinition SC31UOCC_COUNT_AVG = ColumnDefinition2.SC31UOCC_COUNT_AVG;
	static public final ColumnDefinition SC64CGET = ColumnDefinition2.SC64CGET;
	static public final ColumnDefinition SC64CGET_COUNT_AVG = ColumnDefinition1.SC64CGET_COUNT_AVG;
	static public final ColumnDefinition SC64CHWM = ColumnDefinition2.SC64CHWM;
	static public final ColumnDefinition SC64CHWM_COUNT_AVG = ColumnDefinition1.SC64CHWM_COUNT_AVG;
	static public final ColumnDefinition SC64FSHR = ColumnDefinition2.SC64FSHR;
	static public final ColumnDefinition SC64FSHR_COUNT_AVG = ColumnDefinition1.SC64FSHR_COUNT_AVG;
	static public final ColumnDefinition SC64GSHR = ColumnDefinition2.SC64GSHR;
	static public final ColumnDefinition SC64GSHR_COUNT_AVG = ColumnDefinition1.SC64GSHR_COUNT_AVG;
	static public final ColumnDefinition SC64SGET = ColumnDefinition2.SC64SGET;
	static public final ColumnDefinition SC64SGET_COUNT = ColumnDefinition1.SC64SGET_COUNT;
	static public final ColumnDefinition SC64SGET_COUNT_AVG = ColumnDefinition1.SC64SGET_COUNT_AVG;
	static public final ColumnDefinition SC64UGET = ColumnDefinition2.SC64UGET;
	static public final ColumnDefinition SC64UGET_COUNT_AVG = ColumnDefinition1.SC64UGET_COUNT_AVG;
	static public final ColumnDefinition SC64UHWM = ColumnDefinition2.SC64UHWM;
	static public final ColumnDefinition SC64UHWM_COUNT_AVG = ColumnDefinition1.SC64UHWM_COUNT_AVG;
	static public final ColumnDefinition SDSA = ColumnDefinition1.SDSA;
	static public final ColumnDefinition SDT_READ_RETRIES = ColumnDefinition1.SDT_READ_RETRIES;
	static public final ColumnDefinition SEARCH_POSITION = ColumnDefinition1.SEARCH_POSITION;
	static public final ColumnDefinition SEG_BYTES_AVAIL = ColumnDefinition1.SEG_BYTES_AVAIL;
	static public final ColumnDefinition SENDS = ColumnDefinition1.SENDS;
	static public final ColumnDefinition SEND_SESS_CNT = ColumnDefinition1.SEND_SESS_CNT;
	static public final ColumnDefinition SEND_SESSIONS = ColumnDefinition1.SEND_SESSIONS;
	static public final ColumnDefinition SEND_SESSIONS_CUR = ColumnDefinition1.SEND_SESSIONS_CUR;
	static public final ColumnDefinition SEND_SESSIONS_PEAK = ColumnDefinition1.SEND_SESSIONS_PEAK;
	static public final ColumnDefinition SEQNO = ColumnDefinition1.SEQNO;
	static public final ColumnDefinition SERVER_NAME = ColumnDefinition1.SERVER_NAME;
	static public final ColumnDefinition SESS_BEAN_TIMEOUT = ColumnDefinition1.SESS_BEAN_TIMEOUT;
	static public final ColumnDefinition SESSION_NUMBER = ColumnDefinition1.SESSION_NUMBER;
	static public final ColumnDefinition SESSION_NUM_MAX = ColumnDefinition1.SESSION_NUM_MAX;
	static public final ColumnDefinition SESSTYPE = ColumnDefinition2.SESSTYPE;
	static public final ColumnDefinition SETLOGON_HOLD_CNT = ColumnDefinition1.SETLOGON_HOLD_CNT;
	static public final ColumnDefinition SET_REQUESTS = ColumnDefinition1.SET_REQUESTS;
	static public final ColumnDefinition SET_TAB_ATTRIBUTES = ColumnDefinition1.SET_TAB_ATTRIBUTES;
	static public final ColumnDefinition SEVERITY = ColumnDefinition1.SEVERITY;
	static public final ColumnDefinition SHARED_POOLS_CONN = ColumnDefinition1.SHARED_POOLS_CONN;
	static public final ColumnDefinition SHARED_POOLS_DEF = ColumnDefinition1.SHARED_POOLS_DEF;
	static public final ColumnDefinition SHARED_READ_REQS = ColumnDefinition1.SHARED_READ_REQS;
	static public final ColumnDefinition SHARED_WRITE_REQS = ColumnDefinition1.SHARED_WRITE_REQS;
	static public final ColumnDefinition SHELF_DIRECTORY = ColumnDefinition1.SHELF_DIRECTORY;
	static public final ColumnDefinition SIGNON_REUSE_TM_AV = ColumnDefinition1.SIGNON_REUSE_TM_AV;
	static public final ColumnDefinition SIGNON_REUSE_TOT = ColumnDefinition1.SIGNON_REUSE_TOT;
	static public final ColumnDefinition SIGNONS = ColumnDefinition1.SIGNONS;
	static public final ColumnDefinition SIGNON_TIMEOUTS = ColumnDefinition1.SIGNON_TIMEOUTS;
	static public final ColumnDefinition SINGLE_PHASE_COMM = ColumnDefinition1.SINGLE_PHASE_COMM;
	static public final ColumnDefinition SINGLE_PHASES = ColumnDefinition1.SINGLE_PHASES;
	static public final ColumnDefinition SISTER_TCB = ColumnDefinition1.SISTER_TCB;
	static public final ColumnDefinition SMF_ERRORS = ColumnDefinition1.SMF_ERRORS;
	static public final ColumnDefinition SMF_REC_COMPRESSED = ColumnDefinition1.SMF_REC_COMPRESSED;
	static public final ColumnDefinition SMF_REC_NOT_COMP = ColumnDefinition1.SMF_REC_NOT_COMP;
	static public final ColumnDefinition SMF_RECORDS = ColumnDefinition1.SMF_RECORDS;
	static public final ColumnDefinition SMF_WRITES = ColumnDefinition1.SMF_WRITES;
	static public final ColumnDefinition SMF_WRITES_SUPPR = ColumnDefinition1.SMF_WRITES_SUPPR;
	static public final ColumnDefinition SOBYDECT = ColumnDefinition2.SOBYDECT;
	static public final ColumnDefinition SOBYDECT_COUNT_AVG = ColumnDefinition2.SOBYDECT_COUNT_AVG;
	static public final ColumnDefinition SOBYENCT = ColumnDefinition2.SOBYENCT;
	static public final ColumnDefinition SOBYENCT_COUNT_AVG = ColumnDefinition2.SOBYENCT_COUNT_AVG;
	static public final ColumnDefinition SOCHRIN1 = ColumnDefinition2.SOCHRIN1;
	static public final ColumnDefinition SOCHRIN1_COUNT_AVG = ColumnDefinition2.SOCHRIN1_COUNT_AVG;
	static public final ColumnDefinition SOCHRIN = ColumnDefinition2.SOCHRIN;
	static public final ColumnDefinition SOCHRIN_COUNT_AVG = ColumnDefinition2.SOCHRIN_COUNT_AVG;
	static public final ColumnDefinition SOCHROU1 = ColumnDefinition2.SOCHROU1;
	static public final ColumnDefinition SOCHROU1_COUNT_AVG = ColumnDefinition2.SOCHROU1_COUNT_AVG;
	static public final ColumnDefinition SOCHROUT = ColumnDefinition2.SOCHROUT;
	static public final ColumnDefinition SOCHROUT_COUNT_AVG = ColumnDefinition2.SOCHROUT_COUNT_AVG;
	static public final ColumnDefinition SOCIPHER = ColumnDefinition1.SOCIPHER;
	static public final ColumnDefinition SOCKETS_RECLAIMED = ColumnDefinition1.SOCKETS_RECLAIMED;
	static public final ColumnDefinition SOCKETS_TIMEOUT = ColumnDefinition1.SOCKETS_TIMEOUT;
	static public final ColumnDefinition SOCNPSCT = ColumnDefinition2.SOCNPSCT;
	static public final ColumnDefinition SOCNPSCT_COUNT_AVG = ColumnDefinition2.SOCNPSCT_COUNT_AVG;
	static public final ColumnDefinition SOCPSCT = ColumnDefinition2.SOCPSCT;
	static public final ColumnDefinition SOCPSCT_COUNT_AVG = ColumnDefinition2.SOCPSCT_COUNT_AVG;
	static public final ColumnDefinition SOEXTRCT = ColumnDefinition2.SOEXTRCT;
	static public final ColumnDefinition SOEXTRCT_COUNT_AVG = ColumnDefinition2.SOEXTRCT_COUNT_AVG;
	static public final ColumnDefinition SOMODDLY_COUNT_AVG = ColumnDefinition1.SOMODDLY_COUNT_AVG;
	static public final ColumnDefinition SOMODDLY_COUNT = ColumnDefinition2.SOMODDLY_COUNT;
	static public final ColumnDefinition SOMODDLY_TIME_AVG = ColumnDefinition1.SOMODDLY_TIME_AVG;
	static public final ColumnDefinition SOMODDLY_TIME = ColumnDefinition2.SOMODDLY_TIME;
	static public final ColumnDefinition SOMSGIN1 = ColumnDefinition2.SOMSGIN1;
	static public final ColumnDefinition SOMSGIN1_COUNT_AVG = ColumnDefinition2.SOMSGIN1_COUNT_AVG;
	static public final ColumnDefinition SOMSGOU1 = ColumnDefinition2.SOMSGOU1;
	static public final ColumnDefinition SOMSGOU1_COUNT_AVG = ColumnDefinition2.SOMSGOU1_COUNT_AVG;
	static public final ColumnDefinition SONPSHWM = ColumnDefinition2.SONPSHWM;
	static public final ColumnDefinition SONPSHWM_COUNT_AVG = ColumnDefinition2.SONPSHWM_COUNT_AVG;
	static public final ColumnDefinition SOPSHWM = ColumnDefinition2.SOPSHWM;
	static public final ColumnDefinition SOPSHWM_COUNT_AVG = ColumnDefinition2.SOPSHWM_COUNT_AVG;
	static public final ColumnDefinition SORCV = ColumnDefinition2.SORCV;
	static public final ColumnDefinition SORCV_COUNT_AVG = ColumnDefinition2.SORCV_COUNT_AVG;
	static public final ColumnDefinition SOS_COUNT = ColumnDefinition1.SOS_COUNT;
	static public final ColumnDefinition SOSEND = ColumnDefinition2.SOSEND;
	static public final ColumnDefinition SOSEND_COUNT_AVG = ColumnDefinition2.SOSEND_COUNT_AVG;
	static public final ColumnDefinition SOS_TIME_AVERAGE = ColumnDefinition1.SOS_TIME_AVERAGE;
	static public final ColumnDefinition SOS_TIME_TOTAL = ColumnDefinition1.SOS_TIME_TOTAL;
	static public final ColumnDefinition SOTOTAL = ColumnDefinition2.SOTOTAL;
	static public final ColumnDefinition SOTOTAL_COUNT_AVG = ColumnDefinition2.SOTOTAL_COUNT_AVG;
	static public final ColumnDefinition SOTUNING_SETTINGS = ColumnDefinition2.SOTUNING_SETTINGS;
	static public final ColumnDefinition SOWAIT_COUNT_AVG = ColumnDefinition1.SOWAIT_COUNT_AVG;
	static public final ColumnDefinition SOWAIT_COUNT = ColumnDefinition2.SOWAIT_COUNT;
	static public final ColumnDefinition SOWAIT_TIME_AVG = ColumnDefinition1.SOWAIT_TIME_AVG;
	static public final ColumnDefinition SOWAIT_TIME = ColumnDefinition1.SOWAIT_TIME;
	static public final ColumnDefinition SRB_TOTAL_CPU_TIME = ColumnDefinition1.SRB_TOTAL_CPU_TIME;
	static public final ColumnDefinition SRCH_ORD_UPDATES = ColumnDefinition1.SRCH_ORD_UPDATES;
	static public final ColumnDefinition SRCH_ORD_UPD_TIME = ColumnDefinition1.SRCH_ORD_UPD_TIME;
	static public final ColumnDefinition SRVCLASS = ColumnDefinition2.SRVCLASS;
	static public final ColumnDefinition SSL_BIND_ADDRESS = ColumnDefinition1.SSL_BIND_ADDRESS;
	static public final ColumnDefinition SSLCACHE_SETTING = ColumnDefinition1.SSLCACHE_SETTING;
	static public final ColumnDefinition SSL = ColumnDefinition1.SSL;
	static public final ColumnDefinition SSL_PORT_NUMBER = ColumnDefinition1.SSL_PORT_NUMBER;
	static public final ColumnDefinition SSL_SUPPORT = ColumnDefinition1.SSL_SUPPORT;
	static public final ColumnDefinition START = ColumnDefinition1.START;
	static public final ColumnDefinition START_DATE = ColumnDefinition1.START_DATE;
	static public final ColumnDefinition START_TIME = ColumnDefinition1.START_TIME;
	static public final ColumnDefinition STATRCD_SETTING = ColumnDefinition1.STATRCD_SETTING;
	static public final ColumnDefinition STATSID = ColumnDefinition1.STATSID;
	static public final ColumnDefinition STATS_I_DURATION = ColumnDefinition1.STATS_I_DURATION;
	static public final ColumnDefinition STG_ABOVE_INUSE = ColumnDefinition1.STG_ABOVE_INUSE;
	static public final ColumnDefinition STG_BELOW_INUSE = ColumnDefinition1.STG_BELOW_INUSE;
	static public final ColumnDefinition STOP = ColumnDefinition1.STOP;
	static public final ColumnDefinition STOPPING_PERSIST = ColumnDefinition2.STOPPING_PERSIST;
	static public final ColumnDefinition STOP_TIME = ColumnDefinition1.STOP_TIME;
	static public final ColumnDefinition STORAGE_ALLOCATED = ColumnDefinition1.STORAGE_ALLOCATED;
	static public final ColumnDefinition STORAGE_ALLOC_DATA = ColumnDefinition1.STORAGE_ALLOC_DATA;
	static public final ColumnDefinition STORAGE_ALLOC_ENT = ColumnDefinition1.STORAGE_ALLOC_ENT;

	
	public static final ColumnDefinition STOR_FREE_REQUESTS = ColumnDefinition1.STOR_FREE_REQUESTS;

	public static final ColumnDefinition STORAGE_ALLOC_INDX = ColumnDefinition1.STORAGE_ALLOC_INDX;
	
	public static final ColumnDefinition STORAGE_ELEMENTS = ColumnDefinition1.STORAGE_ELEMENTS;
	
	public static final ColumnDefinition STORAGE_IN_USE = ColumnDefinition1.STORAGE_IN_USE;
		
	public static final ColumnDefinition STORAGE_IN_USE_DTA = ColumnDefinition1.STORAGE_IN_USE_DTA;
	
	public static final ColumnDefinition STORAGE_IN_USE_ENT = ColumnDefinition1.STORAGE_IN_USE_ENT;
	
	public static final ColumnDefinition STORAGE_IN_USE_IDX = ColumnDefinition1.STORAGE_IN_USE_IDX;
	
	public static final ColumnDefinition STORAGE_PROT_ACT = ColumnDefinition1.STORAGE_PROT_ACT;
	
	public static final ColumnDefinition STORAGE_VIOLATIONS = ColumnDefinition1.STORAGE_VIOLATIONS;
	
	public static final ColumnDefinition STOR_GET_REQ_FAILS = ColumnDefinition1.STOR_GET_REQ_FAILS;
	
	public static final ColumnDefinition STOR_GET_REQUESTS = ColumnDefinition1.STOR_GET_REQUESTS;
	
	public static final ColumnDefinition STOR_PAGES_FREE = ColumnDefinition1.STOR_PAGES_FREE;
	
	public static final ColumnDefinition STOR_PAGES_FREE_LO = ColumnDefinition1.STOR_PAGES_FREE_LO;
	
	public static final ColumnDefinition STOR_PAGES_TOT = ColumnDefinition1.STOR_PAGES_TOT;
	
	public static final ColumnDefinition STOR_PAGES_USED = ColumnDefinition1.STOR_PAGES_USED;
	
	public static final ColumnDefinition STOR_POOL_ADDRESS = ColumnDefinition1.STOR_POOL_ADDRESS;
	
	public static final ColumnDefinition STOR_POOL_NAME = ColumnDefinition1.STOR_POOL_NAME;
	
	public static final ColumnDefinition STOR_POOL_SIZE = ColumnDefinition1.STOR_POOL_SIZE;
	
	public static final ColumnDefinition STOR_RETRIES = ColumnDefinition1.STOR_RETRIES;
	
	public static final ColumnDefinition STRING_ACCESS_CONC = ColumnDefinition1.STRING_ACCESS_CONC;
	
	public static final ColumnDefinition STRING_ACCESSES = ColumnDefinition1.STRING_ACCESSES;
	
	public static final ColumnDefinition STRINGS_ACTIVE_PK = ColumnDefinition1.STRINGS_ACTIVE_PK;
	
	public static final ColumnDefinition STRINGS = ColumnDefinition1.STRINGS;
	
	public static final ColumnDefinition STRINGS_IN_USE_PK = ColumnDefinition1.STRINGS_IN_USE_PK;
	
	public static final ColumnDefinition STRING_WAITS = ColumnDefinition1.STRING_WAITS;
	
	public static final ColumnDefinition STRING_WAITS_CUR = ColumnDefinition1.STRING_WAITS_CUR;
	
	public static final ColumnDefinition STRING_WAITS_PEAK = ColumnDefinition1.STRING_WAITS_PEAK;
	
	public static final ColumnDefinition STRING_WAITS_TOTAL = ColumnDefinition1.STRING_WAITS_TOTAL;
	
	public static final ColumnDefinition STRING_WT_USERS_CU = ColumnDefinition1.STRING_WT_USERS_CU;
	
	public static final ColumnDefinition STRING_WT_USERS_PK = ColumnDefinition1.STRING_WT_USERS_PK;
	
	public static final ColumnDefinition STRUCT_CONNEC_PREF = ColumnDefinition1.STRUCT_CONNEC_PREF;
	
	public static final ColumnDefinition STRUCT_ELEM_SIZE = ColumnDefinition1.STRUCT_ELEM_SIZE;
	
	public static final ColumnDefinition STRUCT_MVS_SYSTEM = ColumnDefinition1.STRUCT_MVS_SYSTEM;
	
	public static final ColumnDefinition STRUCT_NAME_PREF = ColumnDefinition1.STRUCT_NAME_PREF;
	
	public static final ColumnDefinition STRUCT_POOL_NAME = ColumnDefinition1.STRUCT_POOL_NAME;
	
	public static final ColumnDefinition STRUCT_SIZE_CUR = ColumnDefinition1.STRUCT_SIZE_CUR;
	
	public static final ColumnDefinition STRUCT_SIZE_MAX = ColumnDefinition1.STRUCT_SIZE_MAX;
	
	public static final ColumnDefinition STRUCTURE_UNAVAIL = ColumnDefinition1.STRUCTURE_UNAVAIL;
	
	public static final ColumnDefinition STYPE = ColumnDefinition2.STYPE;
	
	/**
	 * tableLookup tests this constant and SUBPOOLS_CUR by identity and maps both to the same table
	 * name as the non-UDSA DSA_NAME case.
	 */
	public static final ColumnDefinition SUBPOOL_NAME = ColumnDefinition1.SUBPOOL_NAME;
	
	public static final ColumnDefinition SUBPOOLS_CUR = ColumnDefinition1.SUBPOOLS_CUR;
	
	public static final ColumnDefinition SUBSP_COMMON_CUR = ColumnDefinition1.SUBSP_COMMON_CUR;
	
	public static final ColumnDefinition SUBSP_COMMON_PEAK = ColumnDefinition1.SUBSP_COMMON_PEAK;
	
	public static final ColumnDefinition SUBSP_COMMON_TOTAL = ColumnDefinition1.SUBSP_COMMON_TOTAL;
	
	public static final ColumnDefinition SUBSP_UNIQUE_CUR = ColumnDefinition1.SUBSP_UNIQUE_CUR;
	
	public static final ColumnDefinition SUBSP_UNIQUE_PEAK = ColumnDefinition1.SUBSP_UNIQUE_PEAK;
	
	public static final ColumnDefinition SUBSP_UNIQUE_TOTAL = ColumnDefinition1.SUBSP_UNIQUE_TOTAL;
	
	public static final ColumnDefinition SUSPEND_COUNT_AVG = ColumnDefinition1.SUSPEND_COUNT_AVG;
	
	public static final ColumnDefinition SUSPEND_COUNT = ColumnDefinition1.SUSPEND_COUNT;
	
	public static final ColumnDefinition SUSPENDED_CUR = ColumnDefinition1.SUSPENDED_CUR;
	
	public static final ColumnDefinition SUSPENDED_PEAK = ColumnDefinition1.SUSPENDED_PEAK;
	
	public static final ColumnDefinition SUSPENDED_PURGED = ColumnDefinition1.SUSPENDED_PURGED;
	
	public static final ColumnDefinition SUSPEND_TIME_AVG = ColumnDefinition1.SUSPEND_TIME_AVG;
	
	public static final ColumnDefinition SUSPEND_TIME = ColumnDefinition1.SUSPEND_TIME;
	
	public static final ColumnDefinition SWITCHED = ColumnDefinition1.SWITCHED;
	
	public static final ColumnDefinition SYNC_BACKOUT_EVENT = ColumnDefinition1.SYNC_BACKOUT_EVENT;
	
	public static final ColumnDefinition SYNC_COMMIT_EVENTS = ColumnDefinition1.SYNC_COMMIT_EVENTS;
	
	public static final ColumnDefinition SYNCDLY_COUNT_AVG = ColumnDefinition1.SYNCDLY_COUNT_AVG;
	
	public static final ColumnDefinition SYNCDLY_TIME_AVG = ColumnDefinition1.SYNCDLY_TIME_AVG;
	
	public static final ColumnDefinition SYNCDLY_TIME = ColumnDefinition1.SYNCDLY_TIME;
	
	public static final ColumnDefinition SYNCPOINTS_BKWD = ColumnDefinition1.SYNCPOINTS_BKWD;
	
	public static final ColumnDefinition SYNCPOINTS_FWD = ColumnDefinition1.SYNCPOINTS_FWD;
	
	public static final ColumnDefinition SYNCPT = ColumnDefinition2.SYNCPT;
	
	public static final ColumnDefinition SYNCPT_COUNT_AVG = ColumnDefinition1.SYNCPT_COUNT_AVG;
	
	public static final ColumnDefinition SYNCTIME_COUNT_AVG = ColumnDefinition2.SYNCTIME_COUNT_AVG;
	
	public static final ColumnDefinition SYNCTIME_COUNT = ColumnDefinition2.SYNCTIME_COUNT;
	
	public static final ColumnDefinition SYNCTIME_TIME_AVG = ColumnDefinition2.SYNCTIME_TIME_AVG;
	
	public static final ColumnDefinition SYNCTIME_TIME = ColumnDefinition2.SYNCTIME_TIME;
	
	public static final ColumnDefinition SYSTEM_DUMPS_SUPPR = ColumnDefinition1.SYSTEM_DUMPS_SUPPR;
	
	public static final ColumnDefinition SYSTEM_DUMPS_TAKEN = ColumnDefinition1.SYSTEM_DUMPS_TAKEN;
	
	public static final ColumnDefinition SYSTEM_LOG_FLAG = ColumnDefinition1.SYSTEM_LOG_FLAG;
	
	public static final ColumnDefinition SYSTEM_THREADS_USE = ColumnDefinition1.SYSTEM_THREADS_USE;
	
	public static final ColumnDefinition SYSTEM_THREADS_WAI = ColumnDefinition1.SYSTEM_THREADS_WAI;
	
	public static final ColumnDefinition SYSTEM_TRANS_ENDED = ColumnDefinition2.SYSTEM_TRANS_ENDED;
	
	public static final ColumnDefinition SYS_THREADS_USE = ColumnDefinition1.SYS_THREADS_USE;
	
	public static final ColumnDefinition SYS_THREADS_WAIT = ColumnDefinition1.SYS_THREADS_WAIT;
	
	public static final ColumnDefinition SZWAIT_COUNT_AVG = ColumnDefinition1.SZWAIT_COUNT_AVG;
	
	public static final ColumnDefinition SZWAIT_TIME_AVG = ColumnDefinition1.SZWAIT_TIME_AVG;
	
	public static final ColumnDefinition SZWAIT_TIME = ColumnDefinition1.SZWAIT_TIME;
	
	public static final ColumnDefinition T8CPU_COUNT_AVG = ColumnDefinition1.T8CPU_COUNT_AVG;
	
	public static final ColumnDefinition T8CPU_COUNT = ColumnDefinition2.T8CPU_COUNT;
	
	public static final ColumnDefinition T8CPU_TIME_AVG = ColumnDefinition1.T8CPU_TIME_AVG;
	
	public static final ColumnDefinition T8CPU_TIME = ColumnDefinition1.T8CPU_TIME;
	
	public static final ColumnDefinition T8CPU_TIME_MAX = ColumnDefinition1.T8CPU_TIME_MAX;
	
	public static final ColumnDefinition TAB_ADDS_BY_READS = ColumnDefinition1.TAB_ADDS_BY_READS;
	
	public static final ColumnDefinition TAB_ADDS_BY_WRITES = ColumnDefinition1.TAB_ADDS_BY_WRITES;
	
	public static final ColumnDefinition TAB_CLOSE_STATUS = ColumnDefinition1.TAB_CLOSE_STATUS;
	
	public static final ColumnDefinition TAB_DELETES = ColumnDefinition1.TAB_DELETES;
	
	public static final ColumnDefinition TAB_INDEX_ENT_MAX = ColumnDefinition1.TAB_INDEX_ENT_MAX;
	
	public static final ColumnDefinition TAB_INDEX_ENTRIES = ColumnDefinition1.TAB_INDEX_ENTRIES;
	
	public static final ColumnDefinition TAB_INDX_ENT_DEL = ColumnDefinition1.TAB_INDX_ENT_DEL;
	
	public static final ColumnDefinition TAB_INDX_ENT_READ = ColumnDefinition1.TAB_INDX_ENT_READ;
	
	public static final ColumnDefinition TAB_INDX_ENT_REWRI = ColumnDefinition1.TAB_INDX_ENT_REWRI;
	
	public static final ColumnDefinition TAB_INDX_ENT_WRITE = ColumnDefinition1.TAB_INDX_ENT_WRITE;
	
	public static final ColumnDefinition TABLE_NAME = ColumnDefinition1.TABLE_NAME;

	public static final ColumnDefinition TABLE_SIZE = ColumnDefinition1.TABLE_SIZE;
	
	public static final ColumnDefinition TAB_READ_REQUESTS = ColumnDefinition1.TAB_READ_REQUESTS;
	
	public static final ColumnDefinition TAB_REC_NOT_FOUND = ColumnDefinition1.TAB_REC_NOT_FOUND;
	
	public static final ColumnDefinition TAB_RECORDS_CUR = ColumnDefinition1.TAB_RECORDS_CUR;
	
	public static final ColumnDefinition TAB_RECORDS_PEAK = ColumnDefinition1.TAB_RECORDS_PEAK;
	
	public static final ColumnDefinition TAB_REJECTS_EXIT = ColumnDefinition1.TAB_REJECTS_EXIT;
	
	public static final ColumnDefinition TAB_REJECTS_FULL = ColumnDefinition1.TAB_REJECTS_FULL;
	
	public static final ColumnDefinition TAB_REWRITES = ColumnDefinition1.TAB_REWRITES;
	
	public static final ColumnDefinition TARGET_NAME = ColumnDefinition1.TARGET_NAME;
	
	public static final ColumnDefinition TARGETS = ColumnDefinition1.TARGETS;
	
	public static final ColumnDefinition TASKCNT = ColumnDefinition2.TASKCNT;
	
	/**
	 * TASKNO and TASK_NUMBER are distinct definitions. A lookup by either name returns only its
	 * own entry, since case folding does not bridge the underscore.
	 */
	public static final ColumnDefinition TASKNO  = ColumnDefinition1.TASKNO;
	
	public static final ColumnDefinition TASK_NUMBER	 = ColumnDefinition1.TASK_NUMBER;
	
	public static final ColumnDefinition TASKS = ColumnDefinition1.TASKS;
	
	public static final ColumnDefinition TASKS_CURRENT = ColumnDefinition1.TASKS_CURRENT;
	
	public static final ColumnDefinition TASKS_PEAK = ColumnDefinition1.TASKS_PEAK;
	
	public static final ColumnDefinition TASKS_TOTAL = ColumnDefinition1.TASKS_TOTAL;

	public static final ColumnDefinition TASKTCNT = ColumnDefinition1.TASKTCNT;
	
	public static final ColumnDefinition TCALLOC = ColumnDefinition2.TCALLOC;
	
	public static final ColumnDefinition TCALLOC_COUNT_AVG = ColumnDefinition2.TCALLOC_COUNT_AVG;
	
	public static final ColumnDefinition TCALWTT_COUNT_AVG = ColumnDefinition1.TCALWTT_COUNT_AVG;
	
	public static final ColumnDefinition TCALWTT_COUNT = ColumnDefinition2.TCALWTT_COUNT;
	
	public static final ColumnDefinition TCALWTT_TIME_AVG = ColumnDefinition1.TCALWTT_TIME_AVG;
	
	public static final ColumnDefinition TCALWTT_TIME = ColumnDefinition1.TCALWTT_TIME;

	public static final ColumnDefinition TCB_ADDRESS = ColumnDefinition1.TCB_ADDRESS;

	public static final ColumnDefinition TCB_ALLOCATES = ColumnDefinition1.TCB_ALLOCATES;
	
	public static final ColumnDefinition TCBATACH = ColumnDefinition1.TCBATACH;
	
	public static final ColumnDefinition TCBATACH_COUNT_AVG = ColumnDefinition1.TCBATACH_COUNT_AVG;
	
	public static final ColumnDefinition TCB_ATTACHES = ColumnDefinition1.TCB_ATTACHES;
	
	public static final ColumnDefinition TCB_ATTACHES_CUR = ColumnDefinition1.TCB_ATTACHES_CUR;
	
	public static final ColumnDefinition TCB_ATTACHES_PEAK = ColumnDefinition1.TCB_ATTACHES_PEAK;
	
	public static final ColumnDefinition TCB_ATTACH_FAILS = ColumnDefinition1.TCB_ATTACH_FAILS;
	
	public static final ColumnDefinition TCBATTCT = ColumnDefinition2.TCBATTCT;
	
	public static final ColumnDefinition TCBATTCT_COUNT_AVG = ColumnDefinition1.TCBATTCT_COUNT_AVG;
		
	public static final ColumnDefinition TCB_CPU_TIME = ColumnDefinition1.TCB_CPU_TIME;

	public static final ColumnDefinition TCB_CUR = ColumnDefinition1.TCB_CUR;
	
	public static final ColumnDefinition TCB_DETACH_EXCESS = ColumnDefinition1.TCB_DETACH_EXCESS;
	
	public static final ColumnDefinition TCB_DETACH_OTHER = ColumnDefinition1.TCB_DETACH_OTHER;
	
	public static final ColumnDefinition TCB_DETACH_STOLEN = ColumnDefinition1.TCB_DETACH_STOLEN;
	
	public static final ColumnDefinition TCB_DETACH_UNCLEAN	= ColumnDefinition1.TCB_DETACH_UNCLEAN;
	
	public static final ColumnDefinition TCB_DS_CPU_TIME = ColumnDefinition1.TCB_DS_CPU_TIME;
	
	public static final ColumnDefinition TCB_FREE_CUR = ColumnDefinition1.TCB_FREE_CUR;
	
	public static final ColumnDefinition TCB_IN_USE_CUR = ColumnDefinition1.TCB_IN_USE_CUR;
	
	public static final ColumnDefinition TCB_IN_USE_PEAK = ColumnDefinition1.TCB_IN_USE_PEAK;
	
	public static final ColumnDefinition TCB_MAX = ColumnDefinition1.TCB_MAX;
	
	public static final ColumnDefinition TCB_MISMATCHES = ColumnDefinition1.TCB_MISMATCHES;
	
	public static final ColumnDefinition TCB_MODE_CURRENT = ColumnDefinition1.TCB_MODE_CURRENT;
	
	/**
	 * Tested by identity in tableLookup, which gives it a table name of its own, distinct from the
	 * one given to TCB_POOL.
	 */
	public static final ColumnDefinition TCB_MODE_NAME = ColumnDefinition1.TCB_MODE_NAME;
	
	public static final ColumnDefinition TCB_MODE_OPEN = ColumnDefinition1.TCB_MODE_OPEN;
	
	public static final ColumnDefinition TCB_MODE_PEAK = ColumnDefinition1.TCB_MODE_PEAK;
	
	public static final ColumnDefinition TCB_NAME = ColumnDefinition1.TCB_NAME;
	
	public static final ColumnDefinition TCB_PEAK = ColumnDefinition1.TCB_PEAK;

	/**
	 * Tested by identity in tableLookup alongside TCB_MODE_NAME; each of the two maps to a
	 * different fixed table name.
	 */
	public static final ColumnDefinition TCB_POOL = ColumnDefinition1.TCB_POOL;
	
	public static final ColumnDefinition TCB_READYQ_TASK_PK = ColumnDefinition1.TCB_READYQ_TASK_PK;
	
	public static final ColumnDefinition TCB_READYQ_TASKS = ColumnDefinition1.TCB_READYQ_TASKS;
	
	public static final ColumnDefinition TCB_STEALS = ColumnDefinition1.TCB_STEALS;
	
	public static final ColumnDefinition TCB_STORAGE_ABOVE = ColumnDefinition1.TCB_STORAGE_ABOVE;
	
	public static final ColumnDefinition TCB_STORAGE_BELOW = ColumnDefinition1.TCB_STORAGE_BELOW;

	public static final ColumnDefinition TCB_SUBTSKS_VALUE = ColumnDefinition1.TCB_SUBTSKS_VALUE;
	
	public static final ColumnDefinition TCB_TOTAL_CPU_TIME = ColumnDefinition1.TCB_TOTAL_CPU_TIME;

	public static final ColumnDefinition TCB_TYPE = ColumnDefinition1.TCB_TYPE;
	
	public static final ColumnDefinition TCC62IN2 = ColumnDefinition2.TCC62IN2;
	
	public static final ColumnDefinition TCC62IN2_COUNT_AVG = ColumnDefinition2.TCC62IN2_COUNT_AVG;
	
	public static final ColumnDefinition TCC62OU2 = ColumnDefinition2.TCC62OU2;
	
	public static final ColumnDefinition TCC62OU2_COUNT_AVG = ColumnDefinition2.TCC62OU2_COUNT_AVG;

	/**
	 * Tested by identity in tableLookup. TCLASSNM, two declarations further on, is a different
	 * object and gets null from that method.
	 */
	public static final ColumnDefinition TCLASS_NAME = ColumnDefinition1.TCLASS_NAME;
	
	public static final ColumnDefinition TCLASSNM = ColumnDefinition2.TCLASSNM;
	
	public static final ColumnDefinition TCLDELAY_COUNT_AVG = ColumnDefinition1.TCLDELAY_COUNT_AVG;
	
	public static final ColumnDefinition TCLDELAY_COUNT = ColumnDefinition2.TCLDELAY_COUNT;

	public static final ColumnDefinition TCLDELAY_TIME_AVG = ColumnDefinition1.TCLDELAY_TIME_AVG;
	
	public static final ColumnDefinition TCLDELAY_TIME = ColumnDefinition2.TCLDELAY_TIME;
	
	public static final ColumnDefinition TCM62IN2 = ColumnDefinition2.TCM62IN2;
	
	public static final ColumnDefinition TCM62IN2_COUNT_AVG = ColumnDefinition2.TCM62IN2_COUNT_AVG;
	
	public static final ColumnDefinition TCM62OU2 = ColumnDefinition2.TCM62OU2;
	
	public static final ColumnDefinition TCM62OU2_COUNT_AVG = ColumnDefinition2.TCM62OU2_COUNT_AVG;
	
	public static final ColumnDefinition TCP_BIND_ADDRESS = ColumnDefinition1.TCP_BIND_ADDRESS;
	
	public static final ColumnDefinition TCPIP_ADDRESS = ColumnDefinition1.TCPIP_ADDRESS;
	
	public static final ColumnDefinition TCPIP_ASSERTED = ColumnDefinition1.TCPIP_ASSERTED;
	
	public static final ColumnDefinition TCPIP_CLIENTCERT = ColumnDefinition1.TCPIP_CLIENTCERT;
	
	public static final ColumnDefinition TCPIP_UNAUTH_SSL = ColumnDefinition1.TCPIP_UNAUTH_SSL;
	
	public static final ColumnDefinition TCPIP_HOST_NAME = ColumnDefinition1.TCPIP_HOST_NAME;
	
	public static final ColumnDefinition TCPIP_PORT = ColumnDefinition1.TCPIP_PORT;
	
	public static final ColumnDefinition TCPIP_SERVICE = ColumnDefinition1.TCPIP_SERVICE;
	
	public static final ColumnDefinition TCPIPSERVICE_NAME = ColumnDefinition1.TCPIPSERVICE_NAME;
	
	public static final ColumnDefinition TCPIP_TRAN_ID = ColumnDefinition1.TCPIP_TRAN_ID;	
	
	public static final ColumnDefinition TCPIP_UNAUTH = ColumnDefinition1.TCPIP_UNAUTH;	

	
	

	
	
	
	// Columns the callers name that were not yet declared here.
	public static final ColumnDefinition BIT24 = new ColumnDefinition("BIT24", DataType.Integer, GREEN);
	/**
	 * BIT24, declared just above, BIT31 and BIT64 are built here with the three-argument
	 * constructor. Their file and database names therefore coincide, and each label key is
	 * "ColumnDefinition." followed by the name, for example "ColumnDefinition.BIT31". Construction
	 * registers each one in the shared list and in both maps at this point of class
	 * initialisation.
	 */
	public static final ColumnDefinition BIT31 = new ColumnDefinition("BIT31", DataType.Integer, BLUE);
	public static final ColumnDefinition BIT64 = new ColumnDefinition("BIT64", DataType.Integer, ORANGE);
	/**
	 * From here the block goes back to reading fields of ColumnDefinition1 and ColumnDefinition2
	 * rather than building new instances.
	 */
	public static final ColumnDefinition AVG_TRANS_RESPONSE = ColumnDefinition2.AVG_TRANS_RESPONSE;
	public static final ColumnDefinition CFDTWAIT_COUNT = ColumnDefinition2.CFDTWAIT_COUNT;
	public static final ColumnDefinition CICS_TCB_MODES = ColumnDefinition1.CICS_TCB_MODES;
	public static final ColumnDefinition CICS_TCB_POOLS = ColumnDefinition1.CICS_TCB_POOLS;
	public static final ColumnDefinition CLIP6ADR = ColumnDefinition2.CLIP6ADR;
	public static final ColumnDefinition CLIPPORT = ColumnDefinition2.CLIPPORT;
	public static final ColumnDefinition CONNECTION_NAME = ColumnDefinition1.CONNECTION_NAME;
	public static final ColumnDefinition CONNECTION_NETNAME = ColumnDefinition1.CONNECTION_NETNAME;
	public static final ColumnDefinition CORBASERVER_NAME = ColumnDefinition1.CORBASERVER_NAME;
	public static final ColumnDefinition CPUISSPE_TIME = ColumnDefinition2.CPUISSPE_TIME;
	public static final ColumnDefinition CPUONCPE_TIME = ColumnDefinition2.CPUONCPE_TIME;
	public static final ColumnDefinition CPUONCP_TIME = ColumnDefinition2.CPUONCP_TIME;
	public static final ColumnDefinition CPUONCP_TIME_AVG = ColumnDefinition1.CPUONCP_TIME_AVG;
	public static final ColumnDefinition CPUONSP_TIME = ColumnDefinition2.CPUONSP_TIME;
	public static final ColumnDefinition CPUONSP_TIME_AVG = ColumnDefinition1.CPUONSP_TIME_AVG;
	public static final ColumnDefinition CPU_COUNT = ColumnDefinition1.CPU_COUNT;
	public static final ColumnDefinition CPU_COUNT_AVG = ColumnDefinition1.CPU_COUNT_AVG;
	public static final ColumnDefinition CPU_TIME = ColumnDefinition1.CPU_TIME;
	public static final ColumnDefinition CPU_TIME_AVG = ColumnDefinition1.CPU_TIME_AVG;
	public static final ColumnDefinition CURRENT_ACTIV_GDSA = ColumnDefinition1.CURRENT_ACTIV_GDSA;
	public static final ColumnDefinition CURRENT_ACTIV_GDSA_PERCENT = ColumnDefinition1.CURRENT_ACTIV_GDSA_PERCENT;
	public static final ColumnDefinition CURRENT_ADDR_SPACE = ColumnDefinition1.CURRENT_ADDR_SPACE;
	public static final ColumnDefinition CURRENT_EXTENTS = ColumnDefinition1.CURRENT_EXTENTS;
	public static final ColumnDefinition CUR_GDSA_ALLOCATED = ColumnDefinition1.CUR_GDSA_ALLOCATED;
	public static final ColumnDefinition CUSHION_RELEASES = ColumnDefinition1.CUSHION_RELEASES;
	public static final ColumnDefinition CUSHION_SIZE = ColumnDefinition1.CUSHION_SIZE;
	public static final ColumnDefinition DB2CONN_NAME = ColumnDefinition1.DB2CONN_NAME;
	public static final ColumnDefinition DB2CONWT_COUNT = ColumnDefinition2.DB2CONWT_COUNT;
	public static final ColumnDefinition DB2CONWT_COUNT_AVG = ColumnDefinition1.DB2CONWT_COUNT_AVG;
	public static final ColumnDefinition DB2CONWT_TIME = ColumnDefinition2.DB2CONWT_TIME;
	public static final ColumnDefinition DB2CONWT_TIME_AVG = ColumnDefinition1.DB2CONWT_TIME_AVG;
	public static final ColumnDefinition DB2ENTRY_NAME = ColumnDefinition1.DB2ENTRY_NAME;
	public static final ColumnDefinition DB2RDYQW_COUNT = ColumnDefinition2.DB2RDYQW_COUNT;
	public static final ColumnDefinition DB2RDYQW_COUNT_AVG = ColumnDefinition1.DB2RDYQW_COUNT_AVG;
	public static final ColumnDefinition DB2RDYQW_TIME = ColumnDefinition2.DB2RDYQW_TIME;
	public static final ColumnDefinition DB2RDYQW_TIME_AVG = ColumnDefinition1.DB2RDYQW_TIME_AVG;
	public static final ColumnDefinition DB2REQCT_COUNT_AVG = ColumnDefinition1.DB2REQCT_COUNT_AVG;
	public static final ColumnDefinition DB2WAIT_COUNT_AVG = ColumnDefinition1.DB2WAIT_COUNT_AVG;
	public static final ColumnDefinition DB2WAIT_TIME_AVG = ColumnDefinition1.DB2WAIT_TIME_AVG;
	public static final ColumnDefinition DEL_SUBPOOL_REQ = ColumnDefinition1.DEL_SUBPOOL_REQ;
	public static final ColumnDefinition DFHSYNC_TIME = ColumnDefinition1.DFHSYNC_TIME;
	public static final ColumnDefinition DFHSYNC_TIME_AVG = ColumnDefinition1.DFHSYNC_TIME_AVG;
	public static final ColumnDefinition DHTOTAL = ColumnDefinition2.DHTOTAL;
	public static final ColumnDefinition DISPATCHER_START_G = ColumnDefinition1.DISPATCHER_START_G;
	public static final ColumnDefinition DISPATCHER_START_L = ColumnDefinition1.DISPATCHER_START_L;
	public static final ColumnDefinition DISPATCH_COUNT = ColumnDefinition1.DISPATCH_COUNT;
	public static final ColumnDefinition DISPATCH_COUNT_AVG = ColumnDefinition1.DISPATCH_COUNT_AVG;
	public static final ColumnDefinition DISPATCH_TIME = ColumnDefinition1.DISPATCH_TIME;
	public static final ColumnDefinition DISPATCH_TIME_AVG = ColumnDefinition1.DISPATCH_TIME_AVG;
	public static final ColumnDefinition DISPWAIT_COUNT = ColumnDefinition1.DISPWAIT_COUNT;
	public static final ColumnDefinition DISPWAIT_COUNT_AVG = ColumnDefinition1.DISPWAIT_COUNT_AVG;
	public static final ColumnDefinition DISPWAIT_TIME = ColumnDefinition1.DISPWAIT_TIME;
	public static final ColumnDefinition DISPWAIT_TIME_AVG = ColumnDefinition1.DISPWAIT_TIME_AVG;
	public static final ColumnDefinition DISP_Q_TASKS_AVE = ColumnDefinition2.DISP_Q_TASKS_AVE;
	public static final ColumnDefinition DJAR_NAME = ColumnDefinition1.DJAR_NAME;
	public static final ColumnDefinition DOCTEMPLATE_NAME = ColumnDefinition1.DOCTEMPLATE_NAME;
	public static final ColumnDefinition DSA_CURRENT_TOTAL = ColumnDefinition1.DSA_CURRENT_TOTAL;
	public static final ColumnDefinition DSA_CURRENT_TOTAL_PERCENT = ColumnDefinition1.DSA_CURRENT_TOTAL_PERCENT;
	public static final ColumnDefinition DSA_LIMIT = ColumnDefinition1.DSA_LIMIT;
	public static final ColumnDefinition DSA_SIZE_CUR = ColumnDefinition1.DSA_SIZE_CUR;
	public static final ColumnDefinition DSA_SIZE_PEAK = ColumnDefinition1.DSA_SIZE_PEAK;
	public static final ColumnDefinition DSA_SIZE_PEAK_USED = ColumnDefinition1.DSA_SIZE_PEAK_USED;
	public static final ColumnDefinition DSA_SIZE_PGMS = ColumnDefinition1.DSA_SIZE_PGMS;
	public static final ColumnDefinition DSA_SIZE_PGMS_PERCENT = ColumnDefinition1.DSA_SIZE_PGMS_PERCENT;
	public static final ColumnDefinition DSA_SIZE_USED = ColumnDefinition1.DSA_SIZE_USED;
	public static final ColumnDefinition DSA_SIZE_USED_PERCENT = ColumnDefinition1.DSA_SIZE_USED_PERCENT;
	public static final ColumnDefinition DSA_TOTAL_PEAK = ColumnDefinition1.DSA_TOTAL_PEAK;
	public static final ColumnDefinition DSA_TOTAL_PEAK_PERCENT = ColumnDefinition1.DSA_TOTAL_PEAK_PERCENT;
	public static final ColumnDefinition DSCHMDLY_COUNT = ColumnDefinition1.DSCHMDLY_COUNT;
	public static final ColumnDefinition DSCHMDLY_COUNT_AVG = ColumnDefinition1.DSCHMDLY_COUNT_AVG;
	public static final ColumnDefinition DSCHMDLY_TIME = ColumnDefinition1.DSCHMDLY_TIME;
	public static final ColumnDefinition DSCHMDLY_TIME_AVG = ColumnDefinition1.DSCHMDLY_TIME_AVG;
	public static final ColumnDefinition DSMMSCWT_COUNT = ColumnDefinition2.DSMMSCWT_COUNT;
	public static final ColumnDefinition DSMMSCWT_COUNT_AVG = ColumnDefinition1.DSMMSCWT_COUNT_AVG;
	public static final ColumnDefinition DSMMSCWT_TIME = ColumnDefinition1.DSMMSCWT_TIME;
	public static final ColumnDefinition DSMMSCWT_TIME_AVG = ColumnDefinition1.DSMMSCWT_TIME_AVG;
	public static final ColumnDefinition DSPDELAY_COUNT = ColumnDefinition2.DSPDELAY_COUNT;
	public static final ColumnDefinition DSPDELAY_COUNT_AVG = ColumnDefinition1.DSPDELAY_COUNT_AVG;
	public static final ColumnDefinition DSPDELAY_TIME = ColumnDefinition1.DSPDELAY_TIME;
	public static final ColumnDefinition DSPDELAY_TIME_AVG = ColumnDefinition1.DSPDELAY_TIME_AVG;
	public static final ColumnDefinition DSTCBMWT_COUNT = ColumnDefinition2.DSTCBMWT_COUNT;
	public static final ColumnDefinition EICTOTCT = ColumnDefinition2.EICTOTCT;
	public static final ColumnDefinition ENQDELAY_COUNT = ColumnDefinition2.ENQDELAY_COUNT;
	public static final ColumnDefinition FCGET_COUNT_AVG = ColumnDefinition1.FCGET_COUNT_AVG;
	public static final ColumnDefinition FCPUT_COUNT = ColumnDefinition1.FCPUT_COUNT;
	public static final ColumnDefinition FCPUT_COUNT_AVG = ColumnDefinition1.FCPUT_COUNT_AVG;
	public static final ColumnDefinition INTERVAL_DURATION = ColumnDefinition1.INTERVAL_DURATION;
	public static final ColumnDefinition INTERVAL_NUMBER = ColumnDefinition1.INTERVAL_NUMBER;
	public static final ColumnDefinition INTERVAL_TYPE = ColumnDefinition1.INTERVAL_TYPE;
	public static final ColumnDefinition IOWAIT_TIME = ColumnDefinition1.IOWAIT_TIME;
	public static final ColumnDefinition IOWAIT_TIME_AVG = ColumnDefinition1.IOWAIT_TIME_AVG;
	public static final ColumnDefinition IPCONN_APPLID = ColumnDefinition1.IPCONN_APPLID;
	public static final ColumnDefinition IPCONN_NAME = ColumnDefinition1.IPCONN_NAME;
	public static final ColumnDefinition IRWAIT_COUNT = ColumnDefinition2.IRWAIT_COUNT;
	public static final ColumnDefinition IRWAIT_COUNT_AVG = ColumnDefinition1.IRWAIT_COUNT_AVG;
	public static final ColumnDefinition IRWAIT_TIME = ColumnDefinition1.IRWAIT_TIME;
	public static final ColumnDefinition IRWAIT_TIME_AVG = ColumnDefinition1.IRWAIT_TIME_AVG;
	public static final ColumnDefinition ISALLOC = ColumnDefinition2.ISALLOC;
	public static final ColumnDefinition ISALWTT_TIME = ColumnDefinition1.ISALWTT_TIME;
	public static final ColumnDefinition ISALWTT_TIME_AVG = ColumnDefinition1.ISALWTT_TIME_AVG;
	public static final ColumnDefinition ISIPICNM = ColumnDefinition2.ISIPICNM;
	public static final ColumnDefinition ISWAIT_TIME = ColumnDefinition1.ISWAIT_TIME;
	public static final ColumnDefinition ISWAIT_TIME_AVG = ColumnDefinition1.ISWAIT_TIME_AVG;
	public static final ColumnDefinition J8CPU_COUNT = ColumnDefinition1.J8CPU_COUNT;
	public static final ColumnDefinition J8CPU_COUNT_AVG = ColumnDefinition1.J8CPU_COUNT_AVG;
	public static final ColumnDefinition J8CPU_TIME = ColumnDefinition1.J8CPU_TIME;
	public static final ColumnDefinition J8CPU_TIME_AVG = ColumnDefinition1.J8CPU_TIME_AVG;
	public static final ColumnDefinition J9CPU_COUNT = ColumnDefinition1.J9CPU_COUNT;
	public static final ColumnDefinition J9CPU_COUNT_AVG = ColumnDefinition1.J9CPU_COUNT_AVG;
	public static final ColumnDefinition J9CPU_TIME = ColumnDefinition1.J9CPU_TIME;
	public static final ColumnDefinition J9CPU_TIME_AVG = ColumnDefinition1.J9CPU_TIME_AVG;
	public static final ColumnDefinition JCWAIT_COUNT = ColumnDefinition2.JCWAIT_COUNT;
	public static final ColumnDefinition JCWAIT_COUNT_AVG = ColumnDefinition1.JCWAIT_COUNT_AVG;
	public static final ColumnDefinition JCWAIT_TIME = ColumnDefinition1.JCWAIT_TIME;
	public static final ColumnDefinition JCWAIT_TIME_AVG = ColumnDefinition1.JCWAIT_TIME_AVG;
	public static final ColumnDefinition JOURNAL_NAME = ColumnDefinition1.JOURNAL_NAME;
	public static final ColumnDefinition JVMSERVER_JVMPROF = ColumnDefinition1.JVMSERVER_JVMPROF;
	public static final ColumnDefinition JVMSERVER_NAME = ColumnDefinition1.JVMSERVER_NAME;
	public static final ColumnDefinition JVMTHDWT_TIME = ColumnDefinition2.JVMTHDWT_TIME;
	public static final ColumnDefinition JVMTHDWT_TIME_AVG = ColumnDefinition2.JVMTHDWT_TIME_AVG;
	public static final ColumnDefinition JVM_PROFILE_NAME = ColumnDefinition1.JVM_PROFILE_NAME;
	public static final ColumnDefinition KY8CPU_TIME = ColumnDefinition1.KY8CPU_TIME;
	public static final ColumnDefinition KY8CPU_TIME_AVG = ColumnDefinition1.KY8CPU_TIME_AVG;
	public static final ColumnDefinition KY8DISPT_COUNT = ColumnDefinition2.KY8DISPT_COUNT;
	public static final ColumnDefinition KY8DISPT_COUNT_AVG = ColumnDefinition1.KY8DISPT_COUNT_AVG;
	public static final ColumnDefinition KY8DISPT_TIME = ColumnDefinition2.KY8DISPT_TIME;
	public static final ColumnDefinition KY8DISPT_TIME_AVG = ColumnDefinition1.KY8DISPT_TIME_AVG;
	public static final ColumnDefinition KY9CPU_TIME = ColumnDefinition1.KY9CPU_TIME;
	public static final ColumnDefinition KY9CPU_TIME_AVG = ColumnDefinition1.KY9CPU_TIME_AVG;
	public static final ColumnDefinition KY9DISPT_COUNT = ColumnDefinition2.KY9DISPT_COUNT;
	public static final ColumnDefinition KY9DISPT_COUNT_AVG = ColumnDefinition1.KY9DISPT_COUNT_AVG;
	public static final ColumnDefinition KY9DISPT_TIME = ColumnDefinition1.KY9DISPT_TIME;
	public static final ColumnDefinition KY9DISPT_TIME_AVG = ColumnDefinition1.KY9DISPT_TIME_AVG;
	public static final ColumnDefinition L8CPU_COUNT = ColumnDefinition1.L8CPU_COUNT;
	public static final ColumnDefinition L8CPU_COUNT_AVG = ColumnDefinition1.L8CPU_COUNT_AVG;
	public static final ColumnDefinition L8CPU_TIME = ColumnDefinition1.L8CPU_TIME;
	public static final ColumnDefinition L8CPU_TIME_AVG = ColumnDefinition1.L8CPU_TIME_AVG;
	public static final ColumnDefinition L9CPU_COUNT = ColumnDefinition1.L9CPU_COUNT;
	public static final ColumnDefinition L9CPU_COUNT_AVG = ColumnDefinition1.L9CPU_COUNT_AVG;
	public static final ColumnDefinition L9CPU_TIME = ColumnDefinition1.L9CPU_TIME;
	public static final ColumnDefinition L9CPU_TIME_AVG = ColumnDefinition1.L9CPU_TIME_AVG;
	public static final ColumnDefinition LAST_TRANS_ATT_L = ColumnDefinition2.LAST_TRANS_ATT_L;
	public static final ColumnDefinition LIBRARY_NAME = ColumnDefinition1.LIBRARY_NAME;
	public static final ColumnDefinition LIB_NAME = ColumnDefinition1.LIB_NAME;
	public static final ColumnDefinition LOCATION = ColumnDefinition1.LOCATION;
	public static final ColumnDefinition LOCKDLAY_COUNT = ColumnDefinition2.LOCKDLAY_COUNT;
	public static final ColumnDefinition LOCKDLAY_COUNT_AVG = ColumnDefinition1.LOCKDLAY_COUNT_AVG;
	public static final ColumnDefinition LOCKDLAY_TIME = ColumnDefinition1.LOCKDLAY_TIME;
	public static final ColumnDefinition LOCKDLAY_TIME_AVG = ColumnDefinition1.LOCKDLAY_TIME_AVG;
	public static final ColumnDefinition LOGSTREAM_NAME = ColumnDefinition1.LOGSTREAM_NAME;
	public static final ColumnDefinition LOGWRITE = ColumnDefinition2.LOGWRITE;
	public static final ColumnDefinition LSRPOOL_ID = ColumnDefinition1.LSRPOOL_ID;
	public static final ColumnDefinition LSR_POOL_NUMBER = ColumnDefinition1.LSR_POOL_NUMBER;
	public static final ColumnDefinition LU61WAIT_COUNT = ColumnDefinition2.LU61WAIT_COUNT;
	public static final ColumnDefinition LU61WAIT_COUNT_AVG = ColumnDefinition1.LU61WAIT_COUNT_AVG;
	public static final ColumnDefinition LU61WAIT_TIME = ColumnDefinition1.LU61WAIT_TIME;
	public static final ColumnDefinition LU61WAIT_TIME_AVG = ColumnDefinition1.LU61WAIT_TIME_AVG;
	public static final ColumnDefinition LU62WAIT_COUNT = ColumnDefinition2.LU62WAIT_COUNT;
	public static final ColumnDefinition LU62WAIT_COUNT_AVG = ColumnDefinition1.LU62WAIT_COUNT_AVG;
	public static final ColumnDefinition LU62WAIT_TIME = ColumnDefinition1.LU62WAIT_TIME;
	public static final ColumnDefinition LU62WAIT_TIME_AVG = ColumnDefinition1.LU62WAIT_TIME_AVG;
	public static final ColumnDefinition LUNAME = ColumnDefinition2.LUNAME;
	public static final ColumnDefinition MAXJTDLY_COUNT = ColumnDefinition1.MAXJTDLY_COUNT;
	public static final ColumnDefinition MAXJTDLY_COUNT_AVG = ColumnDefinition1.MAXJTDLY_COUNT_AVG;
	public static final ColumnDefinition MAXJTDLY_TIME = ColumnDefinition1.MAXJTDLY_TIME;
	public static final ColumnDefinition MAXJTDLY_TIME_AVG = ColumnDefinition1.MAXJTDLY_TIME_AVG;
	public static final ColumnDefinition MAXOTDLY_COUNT = ColumnDefinition1.MAXOTDLY_COUNT;
	public static final ColumnDefinition MAXOTDLY_COUNT_AVG = ColumnDefinition1.MAXOTDLY_COUNT_AVG;
	public static final ColumnDefinition MAXOTDLY_TIME = ColumnDefinition1.MAXOTDLY_TIME;
	public static final ColumnDefinition MAXOTDLY_TIME_AVG = ColumnDefinition1.MAXOTDLY_TIME_AVG;
	public static final ColumnDefinition MAXSTDLY_COUNT = ColumnDefinition1.MAXSTDLY_COUNT;
	public static final ColumnDefinition MAXSTDLY_COUNT_AVG = ColumnDefinition1.MAXSTDLY_COUNT_AVG;
	public static final ColumnDefinition MAXSTDLY_TIME = ColumnDefinition1.MAXSTDLY_TIME;
	public static final ColumnDefinition MAXSTDLY_TIME_AVG = ColumnDefinition1.MAXSTDLY_TIME_AVG;
	public static final ColumnDefinition MAXTASKS = ColumnDefinition2.MAXTASKS;
	public static final ColumnDefinition MAXTTDLY_TIME = ColumnDefinition2.MAXTTDLY_TIME;
	public static final ColumnDefinition MAXTTDLY_TIME_AVG = ColumnDefinition1.MAXTTDLY_TIME_AVG;
	public static final ColumnDefinition MAXXTDLY_COUNT = ColumnDefinition1.MAXXTDLY_COUNT;
	public static final ColumnDefinition MAXXTDLY_COUNT_AVG = ColumnDefinition1.MAXXTDLY_COUNT_AVG;
	public static final ColumnDefinition MAXXTDLY_TIME = ColumnDefinition1.MAXXTDLY_TIME;
	public static final ColumnDefinition MAXXTDLY_TIME_AVG = ColumnDefinition1.MAXXTDLY_TIME_AVG;
	public static final ColumnDefinition MEMLIMIT_SIZE = ColumnDefinition1.MEMLIMIT_SIZE;
	public static final ColumnDefinition MEMLIMIT_SOURCE = ColumnDefinition1.MEMLIMIT_SOURCE;
	public static final ColumnDefinition MODE_NAME = ColumnDefinition1.MODE_NAME;
	public static final ColumnDefinition MPPRTXCD = ColumnDefinition2.MPPRTXCD;
	public static final ColumnDefinition MQCONN_NAME = ColumnDefinition1.MQCONN_NAME;
	public static final ColumnDefinition MRO_QR_BATCHING = ColumnDefinition1.MRO_QR_BATCHING;
	public static final ColumnDefinition MSCPU_TIME = ColumnDefinition1.MSCPU_TIME;
	public static final ColumnDefinition MSCPU_TIME_AVG = ColumnDefinition1.MSCPU_TIME_AVG;
	public static final ColumnDefinition MSDISPT_COUNT = ColumnDefinition2.MSDISPT_COUNT;
	public static final ColumnDefinition MSDISPT_COUNT_AVG = ColumnDefinition1.MSDISPT_COUNT_AVG;
	public static final ColumnDefinition MSDISPT_TIME = ColumnDefinition2.MSDISPT_TIME;
	public static final ColumnDefinition MSDISPT_TIME_AVG = ColumnDefinition1.MSDISPT_TIME_AVG;
	public static final ColumnDefinition MVSID = ColumnDefinition1.MVSID;
	public static final ColumnDefinition MXTDELAY_COUNT = ColumnDefinition2.MXTDELAY_COUNT;
	public static final ColumnDefinition MXTDELAY_COUNT_AVG = ColumnDefinition1.MXTDELAY_COUNT_AVG;
	public static final ColumnDefinition MXTDELAY_TIME = ColumnDefinition2.MXTDELAY_TIME;
	public static final ColumnDefinition MXTDELAY_TIME_AVG = ColumnDefinition1.MXTDELAY_TIME_AVG;
	public static final ColumnDefinition NATURE = ColumnDefinition2.NATURE;
	public static final ColumnDefinition NETID = ColumnDefinition2.NETID;
	public static final ColumnDefinition NETNAME = ColumnDefinition2.NETNAME;
	public static final ColumnDefinition NIU_PROGRAMS = ColumnDefinition1.NIU_PROGRAMS;
	public static final ColumnDefinition NIU_RECLAIMS = ColumnDefinition1.NIU_RECLAIMS;
	public static final ColumnDefinition NIU_STORAGE = ColumnDefinition1.NIU_STORAGE;
	public static final ColumnDefinition NIU_TIME_AVG = ColumnDefinition1.NIU_TIME_AVG;
	public static final ColumnDefinition NIU_TIME_TOT = ColumnDefinition1.NIU_TIME_TOT;
	public static final ColumnDefinition OAPPLID = ColumnDefinition2.OAPPLID;
	public static final ColumnDefinition OCLI6ADR = ColumnDefinition2.OCLI6ADR;
	public static final ColumnDefinition OCLIPORT = ColumnDefinition2.OCLIPORT;
	public static final ColumnDefinition OFCTY = ColumnDefinition2.OFCTY;
	public static final ColumnDefinition OFCTYTYP = ColumnDefinition2.OFCTYTYP;
	public static final ColumnDefinition OMODDLY_COUNT_AVG = ColumnDefinition2.OMODDLY_COUNT_AVG;
	public static final ColumnDefinition OMODDLY_TIME_AVG = ColumnDefinition2.OMODDLY_TIME_AVG;
	public static final ColumnDefinition OORIGIN = ColumnDefinition2.OORIGIN;
	public static final ColumnDefinition OPORT = ColumnDefinition2.OPORT;
	public static final ColumnDefinition ORIGIN = ColumnDefinition2.ORIGIN;
	public static final ColumnDefinition OSLATNCY_TIME = ColumnDefinition2.OSLATNCY_TIME;
	public static final ColumnDefinition OSTART = ColumnDefinition2.OSTART;
	public static final ColumnDefinition OTASKNO = ColumnDefinition2.OTASKNO;
	public static final ColumnDefinition OTCPSRVC = ColumnDefinition2.OTCPSRVC;
	public static final ColumnDefinition OTHER_SUSPEND_COUNT = ColumnDefinition2.OTHER_SUSPEND_COUNT;
	public static final ColumnDefinition OTHER_SUSPEND_TIME = ColumnDefinition2.OTHER_SUSPEND_TIME;
	public static final ColumnDefinition OTRAN = ColumnDefinition2.OTRAN;
	public static final ColumnDefinition OUSERID = ColumnDefinition2.OUSERID;
	public static final ColumnDefinition PCLOADTM_COUNT = ColumnDefinition2.PCLOADTM_COUNT;
	public static final ColumnDefinition PCLOADTM_TIME = ColumnDefinition2.PCLOADTM_TIME;
	public static final ColumnDefinition PHAPPLID = ColumnDefinition2.PHAPPLID;
	public static final ColumnDefinition PHCOUNT = ColumnDefinition2.PHCOUNT;
	public static final ColumnDefinition PHLATNCY_TIME = ColumnDefinition2.PHLATNCY_TIME;
	public static final ColumnDefinition PHSTART = ColumnDefinition2.PHSTART;
	public static final ColumnDefinition PHTASKNO = ColumnDefinition2.PHTASKNO;
	public static final ColumnDefinition PHTRAN = ColumnDefinition2.PHTRAN;
	public static final ColumnDefinition POOL_PLANEXIT_NAME = ColumnDefinition1.POOL_PLANEXIT_NAME;
	public static final ColumnDefinition PORT = ColumnDefinition2.PORT;
	public static final ColumnDefinition PROGRAM = ColumnDefinition2.PROGRAM;
	public static final ColumnDefinition PROGRAM_NAME = ColumnDefinition1.PROGRAM_NAME;
	public static final ColumnDefinition PROGRAM_REQUESTS = ColumnDefinition1.PROGRAM_REQUESTS;
	public static final ColumnDefinition PROGRAM_USES = ColumnDefinition1.PROGRAM_USES;
	public static final ColumnDefinition PROGRAM_USES_AVERAGE = ColumnDefinition1.PROGRAM_USES_AVERAGE;
	public static final ColumnDefinition PRTYAGE_TIME = ColumnDefinition1.PRTYAGE_TIME;
	public static final ColumnDefinition PTPWAIT_TIME = ColumnDefinition1.PTPWAIT_TIME;
	public static final ColumnDefinition PTPWAIT_TIME_AVG = ColumnDefinition1.PTPWAIT_TIME_AVG;
	public static final ColumnDefinition QRCPU_TIME = ColumnDefinition1.QRCPU_TIME;
	public static final ColumnDefinition QRCPU_TIME_AVG = ColumnDefinition1.QRCPU_TIME_AVG;
	public static final ColumnDefinition QRDISPT_COUNT = ColumnDefinition2.QRDISPT_COUNT;
	public static final ColumnDefinition QRDISPT_COUNT_AVG = ColumnDefinition1.QRDISPT_COUNT_AVG;
	public static final ColumnDefinition QRDISPT_TIME = ColumnDefinition2.QRDISPT_TIME;
	public static final ColumnDefinition QRDISPT_TIME_AVG = ColumnDefinition1.QRDISPT_TIME_AVG;
	public static final ColumnDefinition QRMODDLY_COUNT = ColumnDefinition1.QRMODDLY_COUNT;
	public static final ColumnDefinition QRMODDLY_COUNT_AVG = ColumnDefinition1.QRMODDLY_COUNT_AVG;
	public static final ColumnDefinition QRMODDLY_TIME = ColumnDefinition1.QRMODDLY_TIME;
	public static final ColumnDefinition QRMODDLY_TIME_AVG = ColumnDefinition1.QRMODDLY_TIME_AVG;
	public static final ColumnDefinition QUEUE_MANAGER_NAME = ColumnDefinition1.QUEUE_MANAGER_NAME;
	public static final ColumnDefinition RDSA = ColumnDefinition1.RDSA;
	public static final ColumnDefinition RECCOUNT = ColumnDefinition2.RECCOUNT;
	public static final ColumnDefinition REENT_PGMS_PROTECT = ColumnDefinition1.REENT_PGMS_PROTECT;
	public static final ColumnDefinition REMOTE_SYSID = ColumnDefinition1.REMOTE_SYSID;
	public static final ColumnDefinition REMOTE_SYSTEM_ID = ColumnDefinition1.REMOTE_SYSTEM_ID;
	public static final ColumnDefinition REQMODEL_NAME = ColumnDefinition1.REQMODEL_NAME;
	public static final ColumnDefinition RESNAME = ColumnDefinition1.RESNAME;
	public static final ColumnDefinition RESOURCE_NAME = ColumnDefinition1.RESOURCE_NAME;
	public static final ColumnDefinition RESOURCE_RECORDS = ColumnDefinition1.RESOURCE_RECORDS;
	public static final ColumnDefinition RESOURCE_REC_SUPPR = ColumnDefinition1.RESOURCE_REC_SUPPR;
	public static final ColumnDefinition RESOURCE_VALUE = ColumnDefinition1.RESOURCE_VALUE;
	public static final ColumnDefinition RESPONSE_TIME = ColumnDefinition1.RESPONSE_TIME;
	public static final ColumnDefinition RESPONSE_TIME_AVG = ColumnDefinition1.RESPONSE_TIME_AVG;
	public static final ColumnDefinition RESTYPE = ColumnDefinition1.RESTYPE;
	public static final ColumnDefinition RES_NAME1 = ColumnDefinition1.RES_NAME1;
	public static final ColumnDefinition RES_NAME2 = ColumnDefinition1.RES_NAME2;
	public static final ColumnDefinition RES_NAME3 = ColumnDefinition1.RES_NAME3;
	public static final ColumnDefinition RES_VALUE1 = ColumnDefinition1.RES_VALUE1;
	public static final ColumnDefinition RES_VALUE2 = ColumnDefinition1.RES_VALUE2;
	public static final ColumnDefinition RES_VALUE3 = ColumnDefinition1.RES_VALUE3;
	public static final ColumnDefinition RLSCPU_COUNT = ColumnDefinition2.RLSCPU_COUNT;
	public static final ColumnDefinition RLSCPU_COUNT_AVG = ColumnDefinition1.RLSCPU_COUNT_AVG;
	public static final ColumnDefinition RLSCPU_TIME = ColumnDefinition2.RLSCPU_TIME;
	public static final ColumnDefinition RLSCPU_TIME_AVG = ColumnDefinition1.RLSCPU_TIME_AVG;
	public static final ColumnDefinition RLSWAIT_COUNT = ColumnDefinition2.RLSWAIT_COUNT;
	public static final ColumnDefinition RLSWAIT_COUNT_AVG = ColumnDefinition1.RLSWAIT_COUNT_AVG;
	public static final ColumnDefinition RLSWAIT_TIME = ColumnDefinition1.RLSWAIT_TIME;
	public static final ColumnDefinition RLSWAIT_TIME_AVG = ColumnDefinition1.RLSWAIT_TIME_AVG;
	public static final ColumnDefinition RLUNAME = ColumnDefinition2.RLUNAME;
	public static final ColumnDefinition RMICPSM_COUNT = ColumnDefinition2.RMICPSM_COUNT;
	public static final ColumnDefinition RMICPSM_COUNT_AVG = ColumnDefinition2.RMICPSM_COUNT_AVG;
	public static final ColumnDefinition RMICPSM_TIME = ColumnDefinition2.RMICPSM_TIME;
	public static final ColumnDefinition RMICPSM_TIME_AVG = ColumnDefinition2.RMICPSM_TIME_AVG;
	public static final ColumnDefinition RMIDB2_COUNT = ColumnDefinition2.RMIDB2_COUNT;
	public static final ColumnDefinition RMIDB2_COUNT_AVG = ColumnDefinition2.RMIDB2_COUNT_AVG;
	public static final ColumnDefinition RMIDB2_TIME = ColumnDefinition2.RMIDB2_TIME;
	public static final ColumnDefinition RMIDB2_TIME_AVG = ColumnDefinition2.RMIDB2_TIME_AVG;
	public static final ColumnDefinition RMIDBCTL_COUNT = ColumnDefinition2.RMIDBCTL_COUNT;
	public static final ColumnDefinition RMIDBCTL_COUNT_AVG = ColumnDefinition2.RMIDBCTL_COUNT_AVG;
	public static final ColumnDefinition RMIDBCTL_TIME = ColumnDefinition2.RMIDBCTL_TIME;
	public static final ColumnDefinition RMIDBCTL_TIME_AVG = ColumnDefinition2.RMIDBCTL_TIME_AVG;
	public static final ColumnDefinition RMIEXDLI_COUNT = ColumnDefinition2.RMIEXDLI_COUNT;
	public static final ColumnDefinition RMIEXDLI_COUNT_AVG = ColumnDefinition2.RMIEXDLI_COUNT_AVG;
	public static final ColumnDefinition RMIEXDLI_TIME = ColumnDefinition2.RMIEXDLI_TIME;
	public static final ColumnDefinition RMIEXDLI_TIME_AVG = ColumnDefinition2.RMIEXDLI_TIME_AVG;
	public static final ColumnDefinition RMIMQM_COUNT = ColumnDefinition2.RMIMQM_COUNT;
	public static final ColumnDefinition RMIMQM_COUNT_AVG = ColumnDefinition2.RMIMQM_COUNT_AVG;
	public static final ColumnDefinition RMIMQM_TIME = ColumnDefinition2.RMIMQM_TIME;
	public static final ColumnDefinition RMIMQM_TIME_AVG = ColumnDefinition2.RMIMQM_TIME_AVG;
	public static final ColumnDefinition RMIOTHER_COUNT = ColumnDefinition2.RMIOTHER_COUNT;
	public static final ColumnDefinition RMIOTHER_COUNT_AVG = ColumnDefinition2.RMIOTHER_COUNT_AVG;
	public static final ColumnDefinition RMIOTHER_TIME = ColumnDefinition2.RMIOTHER_TIME;
	public static final ColumnDefinition RMIOTHER_TIME_AVG = ColumnDefinition2.RMIOTHER_TIME_AVG;
	public static final ColumnDefinition RMISUSP_COUNT = ColumnDefinition2.RMISUSP_COUNT;
	public static final ColumnDefinition RMISUSP_COUNT_AVG = ColumnDefinition1.RMISUSP_COUNT_AVG;
	public static final ColumnDefinition RMISUSP_TIME = ColumnDefinition1.RMISUSP_TIME;
	public static final ColumnDefinition RMISUSP_TIME_AVG = ColumnDefinition1.RMISUSP_TIME_AVG;
	public static final ColumnDefinition RMITCPIP_COUNT = ColumnDefinition2.RMITCPIP_COUNT;
	public static final ColumnDefinition RMITCPIP_COUNT_AVG = ColumnDefinition2.RMITCPIP_COUNT_AVG;
	public static final ColumnDefinition RMITCPIP_TIME = ColumnDefinition2.RMITCPIP_TIME;
	public static final ColumnDefinition RMITCPIP_TIME_AVG = ColumnDefinition2.RMITCPIP_TIME_AVG;
	public static final ColumnDefinition RMITIME_COUNT_AVG = ColumnDefinition1.RMITIME_COUNT_AVG;
	public static final ColumnDefinition RMITOTAL_COUNT = ColumnDefinition2.RMITOTAL_COUNT;
	public static final ColumnDefinition RMITOTAL_COUNT_AVG = ColumnDefinition2.RMITOTAL_COUNT_AVG;
	public static final ColumnDefinition RMITOTAL_TIME = ColumnDefinition2.RMITOTAL_TIME;
	public static final ColumnDefinition RMITOTAL_TIME_AVG = ColumnDefinition2.RMITOTAL_TIME_AVG;
	public static final ColumnDefinition RMUOWID = ColumnDefinition2.RMUOWID;
	public static final ColumnDefinition ROCPU_TIME = ColumnDefinition1.ROCPU_TIME;
	public static final ColumnDefinition ROCPU_TIME_AVG = ColumnDefinition1.ROCPU_TIME_AVG;
	public static final ColumnDefinition RODISPT_COUNT = ColumnDefinition2.RODISPT_COUNT;
	public static final ColumnDefinition RODISPT_COUNT_AVG = ColumnDefinition1.RODISPT_COUNT_AVG;
	public static final ColumnDefinition RODISPT_TIME = ColumnDefinition2.RODISPT_TIME;
	public static final ColumnDefinition RODISPT_TIME_AVG = ColumnDefinition1.RODISPT_TIME_AVG;
	public static final ColumnDefinition ROMODDLY_COUNT = ColumnDefinition2.ROMODDLY_COUNT;
	public static final ColumnDefinition ROMODDLY_COUNT_AVG = ColumnDefinition1.ROMODDLY_COUNT_AVG;
	public static final ColumnDefinition ROMODDLY_TIME = ColumnDefinition2.ROMODDLY_TIME;
	public static final ColumnDefinition ROMODDLY_TIME_AVG = ColumnDefinition1.ROMODDLY_TIME_AVG;
	public static final ColumnDefinition TCPIP_URM = ColumnDefinition1.TCPIP_URM;
	public static final ColumnDefinition TCPSRVCE = ColumnDefinition2.TCPSRVCE;
	public static final ColumnDefinition TCWAIT_COUNT = ColumnDefinition2.TCWAIT_COUNT;
	public static final ColumnDefinition TCWAIT_COUNT_AVG = ColumnDefinition1.TCWAIT_COUNT_AVG;
	public static final ColumnDefinition TCWAIT_TIME = ColumnDefinition1.TCWAIT_TIME;
	public static final ColumnDefinition TCWAIT_TIME_AVG = ColumnDefinition1.TCWAIT_TIME_AVG;
	public static final ColumnDefinition TDELWTT_COUNT = ColumnDefinition2.TDELWTT_COUNT;
	public static final ColumnDefinition TDELWTT_COUNT_AVG = ColumnDefinition1.TDELWTT_COUNT_AVG;
	public static final ColumnDefinition TDELWTT_TIME = ColumnDefinition1.TDELWTT_TIME;
	public static final ColumnDefinition TDELWTT_TIME_AVG = ColumnDefinition1.TDELWTT_TIME_AVG;
	public static final ColumnDefinition TDGET_COUNT_AVG = ColumnDefinition2.TDGET_COUNT_AVG;
	public static final ColumnDefinition TDILWTT_COUNT = ColumnDefinition2.TDILWTT_COUNT;
	public static final ColumnDefinition TDILWTT_COUNT_AVG = ColumnDefinition1.TDILWTT_COUNT_AVG;
	public static final ColumnDefinition TDILWTT_TIME = ColumnDefinition1.TDILWTT_TIME;
	public static final ColumnDefinition TDILWTT_TIME_AVG = ColumnDefinition1.TDILWTT_TIME_AVG;
	public static final ColumnDefinition TDOTHER_COUNT_AVG = ColumnDefinition2.TDOTHER_COUNT_AVG;
	public static final ColumnDefinition TDPURGE_COUNT_AVG = ColumnDefinition2.TDPURGE_COUNT_AVG;
	public static final ColumnDefinition TDPUT_COUNT_AVG = ColumnDefinition2.TDPUT_COUNT_AVG;
	public static final ColumnDefinition TDTOTAL_COUNT_AVG = ColumnDefinition2.TDTOTAL_COUNT_AVG;
	public static final ColumnDefinition TDWAIT_COUNT = ColumnDefinition2.TDWAIT_COUNT;
	public static final ColumnDefinition TDWAIT_COUNT_AVG = ColumnDefinition1.TDWAIT_COUNT_AVG;
	public static final ColumnDefinition TDWAIT_TIME = ColumnDefinition1.TDWAIT_TIME;
	public static final ColumnDefinition TDWAIT_TIME_AVG = ColumnDefinition1.TDWAIT_TIME_AVG;
	public static final ColumnDefinition TD_QUEUE_ID = ColumnDefinition1.TD_QUEUE_ID;
	public static final ColumnDefinition TEMPLATE_EXIT_PGM = ColumnDefinition1.TEMPLATE_EXIT_PGM;
	public static final ColumnDefinition TEMPLATE_FILE_NAME = ColumnDefinition1.TEMPLATE_FILE_NAME;
	public static final ColumnDefinition TEMPLATE_PGM_NAME = ColumnDefinition1.TEMPLATE_PGM_NAME;
	public static final ColumnDefinition TERM = ColumnDefinition2.TERM;
	public static final ColumnDefinition TERMCNNM = ColumnDefinition2.TERMCNNM;
	public static final ColumnDefinition TERMINAL_ID = ColumnDefinition1.TERMINAL_ID;
	public static final ColumnDefinition THRESHOLD = ColumnDefinition1.THRESHOLD;
	public static final ColumnDefinition TOTALS = ColumnDefinition1.TOTALS;
	public static final ColumnDefinition TRAN = ColumnDefinition1.TRAN;
	public static final ColumnDefinition TRANPRTY = ColumnDefinition2.TRANPRTY;
	public static final ColumnDefinition TRANSACTIONS = ColumnDefinition1.TRANSACTIONS;
	public static final ColumnDefinition TRANS_ACTIVE_CUR = ColumnDefinition1.TRANS_ACTIVE_CUR;
	public static final ColumnDefinition TRANS_ACTIVE_PEAK = ColumnDefinition1.TRANS_ACTIVE_PEAK;
	public static final ColumnDefinition TRANS_QUEUED_CUR = ColumnDefinition1.TRANS_QUEUED_CUR;
	public static final ColumnDefinition TRANS_QUEUED_PEAK = ColumnDefinition1.TRANS_QUEUED_PEAK;
	public static final ColumnDefinition TRAN_CUR_ACTIVE = ColumnDefinition1.TRAN_CUR_ACTIVE;
	public static final ColumnDefinition TRAN_ISOLATION_ACT = ColumnDefinition1.TRAN_ISOLATION_ACT;
	public static final ColumnDefinition TRAN_MXT = ColumnDefinition1.TRAN_MXT;
	public static final ColumnDefinition TRAN_PEAK_ACTIVE = ColumnDefinition1.TRAN_PEAK_ACTIVE;
	public static final ColumnDefinition TRAN_PEAK_ACTIVE_PERCENT = ColumnDefinition1.TRAN_PEAK_ACTIVE_PERCENT;
	public static final ColumnDefinition TRAN_PEAK_QUEUED = ColumnDefinition1.TRAN_PEAK_QUEUED;
	public static final ColumnDefinition TRAN_TIMES_AT_MXT = ColumnDefinition1.TRAN_TIMES_AT_MXT;
	public static final ColumnDefinition TRAN_TOTAL_ACTIVE = ColumnDefinition1.TRAN_TOTAL_ACTIVE;
	public static final ColumnDefinition TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS = ColumnDefinition1.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS;
	public static final ColumnDefinition TRAN_TOTAL_DELAYED = ColumnDefinition1.TRAN_TOTAL_DELAYED;
	public static final ColumnDefinition TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS = ColumnDefinition1.TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS;
	public static final ColumnDefinition TSGET_COUNT_AVG = ColumnDefinition1.TSGET_COUNT_AVG;
	public static final ColumnDefinition TSOTHER_COUNT_AVG = ColumnDefinition1.TSOTHER_COUNT_AVG;
	public static final ColumnDefinition TSPUTAUX_COUNT_AVG = ColumnDefinition1.TSPUTAUX_COUNT_AVG;
	public static final ColumnDefinition TSPUTMCT_COUNT_AVG = ColumnDefinition1.TSPUTMCT_COUNT_AVG;
	public static final ColumnDefinition TSSHWAIT_COUNT = ColumnDefinition2.TSSHWAIT_COUNT;
	public static final ColumnDefinition TSSHWAIT_COUNT_AVG = ColumnDefinition1.TSSHWAIT_COUNT_AVG;
	public static final ColumnDefinition TSSHWAIT_TIME = ColumnDefinition1.TSSHWAIT_TIME;
	public static final ColumnDefinition TSSHWAIT_TIME_AVG = ColumnDefinition1.TSSHWAIT_TIME_AVG;
	public static final ColumnDefinition TSTOTAL_COUNT_AVG = ColumnDefinition1.TSTOTAL_COUNT_AVG;
	public static final ColumnDefinition TSWAIT_COUNT = ColumnDefinition2.TSWAIT_COUNT;
	public static final ColumnDefinition TSWAIT_COUNT_AVG = ColumnDefinition1.TSWAIT_COUNT_AVG;
	public static final ColumnDefinition TSWAIT_TIME = ColumnDefinition1.TSWAIT_TIME;
	public static final ColumnDefinition TSWAIT_TIME_AVG = ColumnDefinition1.TSWAIT_TIME_AVG;
	public static final ColumnDefinition UDSA = ColumnDefinition1.UDSA;
	public static final ColumnDefinition UNCAPTURED_WAIT_TIME = ColumnDefinition1.UNCAPTURED_WAIT_TIME;
	public static final ColumnDefinition UNCAPTURED_WAIT_TIME_AVG = ColumnDefinition1.UNCAPTURED_WAIT_TIME_AVG;
	public static final ColumnDefinition UOWID = ColumnDefinition2.UOWID;
	public static final ColumnDefinition UOWSEQ = ColumnDefinition2.UOWSEQ;
	public static final ColumnDefinition URIMAP_ATOMSER_NAM = ColumnDefinition1.URIMAP_ATOMSER_NAM;
	public static final ColumnDefinition URIMAP_CONVERTER = ColumnDefinition1.URIMAP_CONVERTER;
	public static final ColumnDefinition URIMAP_NAME = ColumnDefinition1.URIMAP_NAME;
	public static final ColumnDefinition URIMAP_PIPELINE = ColumnDefinition1.URIMAP_PIPELINE;
	public static final ColumnDefinition URIMAP_PROGRAM = ColumnDefinition1.URIMAP_PROGRAM;
	public static final ColumnDefinition URIMAP_TCPIP_SERV = ColumnDefinition1.URIMAP_TCPIP_SERV;
	public static final ColumnDefinition URIMAP_TEMPLATE = ColumnDefinition1.URIMAP_TEMPLATE;
	public static final ColumnDefinition URIMAP_TRAN_ID = ColumnDefinition1.URIMAP_TRAN_ID;
	public static final ColumnDefinition URIMAP_WEBSERVICE = ColumnDefinition1.URIMAP_WEBSERVICE;
	public static final ColumnDefinition USERID = ColumnDefinition1.USERID;
	public static final ColumnDefinition VRM = ColumnDefinition1.VRM;
	public static final ColumnDefinition WAITCICS_COUNT = ColumnDefinition2.WAITCICS_COUNT;
	public static final ColumnDefinition WAITCICS_COUNT_AVG = ColumnDefinition1.WAITCICS_COUNT_AVG;
	public static final ColumnDefinition WAITCICS_TIME = ColumnDefinition1.WAITCICS_TIME;
	public static final ColumnDefinition WAITCICS_TIME_AVG = ColumnDefinition1.WAITCICS_TIME_AVG;
	public static final ColumnDefinition WAITEXT_COUNT = ColumnDefinition2.WAITEXT_COUNT;
	public static final ColumnDefinition WAITEXT_COUNT_AVG = ColumnDefinition1.WAITEXT_COUNT_AVG;
	public static final ColumnDefinition WAITEXT_TIME = ColumnDefinition1.WAITEXT_TIME;
	public static final ColumnDefinition WAITEXT_TIME_AVG = ColumnDefinition1.WAITEXT_TIME_AVG;
	public static final ColumnDefinition WBATMSNM = ColumnDefinition2.WBATMSNM;
	public static final ColumnDefinition WBIWBSCT = ColumnDefinition2.WBIWBSCT;
	public static final ColumnDefinition WBPIPLNM = ColumnDefinition2.WBPIPLNM;
	public static final ColumnDefinition WBPROGNM = ColumnDefinition2.WBPROGNM;
	/**
	 * Definitions built directly in this class, each registering itself as its initialiser runs.
	 * Names ending in _NAME are String, names ending in _AVG or _PERCENT are Double, and plain
	 * sizes and record counts are Integer. From BUNDLE_NAME on, colours follow a fixed ten-step
	 * order: DARK_CYAN, LILAC, DARK_MAGENTA, YELLOW, ROSE, GREY_GREEN, BLUE, GREEN, ORANGE,
	 * PURPLE. Keeping that order gives neighbouring columns distinct colours.
	 */
	public static final ColumnDefinition BEAN_NAME = new ColumnDefinition("BEAN_NAME", DataType.String, BLUE);
	public static final ColumnDefinition BUNDLE_NAME = new ColumnDefinition("BUNDLE_NAME", DataType.String, DARK_CYAN);
	public static final ColumnDefinition CAPTURESPEC_NAME = new ColumnDefinition("CAPTURESPEC_NAME", DataType.String, LILAC);
	public static final ColumnDefinition CDSA = new ColumnDefinition("CDSA", DataType.Integer, DARK_MAGENTA);
	/**
	 * Double even though the name ends in _COUNT_AVG, as an average of counts is generally
	 * fractional; the same holds for every _COUNT and _COUNT_AVG column in this block.
	 */
	public static final ColumnDefinition CFDTWAIT_COUNT_AVG = new ColumnDefinition("CFDTWAIT_COUNT_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition CFDTWAIT_TIME = new ColumnDefinition("CFDTWAIT_TIME", DataType.Double, ROSE);
	public static final ColumnDefinition CFDTWAIT_TIME_AVG = new ColumnDefinition("CFDTWAIT_TIME_AVG", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition CPUISSPE_TIME_AVG = new ColumnDefinition("CPUISSPE_TIME_AVG", DataType.Double, BLUE);
	public static final ColumnDefinition CPUONCPE_TIME_AVG = new ColumnDefinition("CPUONCPE_TIME_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition DB2_REQS_COUNT_AVG = new ColumnDefinition("DB2_REQS_COUNT_AVG", DataType.Double, ORANGE);
	public static final ColumnDefinition DSTCBMWT_COUNT_AVG = new ColumnDefinition("DSTCBMWT_COUNT_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition DSTCBMWT_TIME = new ColumnDefinition("DSTCBMWT_TIME", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition DSTCBMWT_TIME_AVG = new ColumnDefinition("DSTCBMWT_TIME_AVG", DataType.Double, LILAC);
	public static final ColumnDefinition DUMP_CODE = new ColumnDefinition("DUMP_CODE", DataType.String, DARK_MAGENTA);
	public static final ColumnDefinition ECDSA = new ColumnDefinition("ECDSA", DataType.Integer, YELLOW);
	public static final ColumnDefinition EDSA_CURRENT_TOTAL = new ColumnDefinition("EDSA_CURRENT_TOTAL", DataType.Integer, ROSE);
	public static final ColumnDefinition EDSA_CURRENT_TOTAL_PERCENT = new ColumnDefinition("EDSA_CURRENT_TOTAL_PERCENT", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition EDSA_LIMIT = new ColumnDefinition("EDSA_LIMIT", DataType.Integer, BLUE);
	public static final ColumnDefinition EDSA_SIZE_PGMS = new ColumnDefinition("EDSA_SIZE_PGMS", DataType.Integer, GREEN);
	public static final ColumnDefinition EDSA_SIZE_PGMS_PERCENT = new ColumnDefinition("EDSA_SIZE_PGMS_PERCENT", DataType.Double, ORANGE);
	public static final ColumnDefinition EDSA_SIZE_USED = new ColumnDefinition("EDSA_SIZE_USED", DataType.Integer, PURPLE);
	public static final ColumnDefinition EDSA_SIZE_USED_PERCENT = new ColumnDefinition("EDSA_SIZE_USED_PERCENT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition EDSA_TOTAL_PEAK = new ColumnDefinition("EDSA_TOTAL_PEAK", DataType.Integer, LILAC);
	public static final ColumnDefinition EDSA_TOTAL_PEAK_PERCENT = new ColumnDefinition("EDSA_TOTAL_PEAK_PERCENT", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition ELEMENTS = new ColumnDefinition("ELEMENTS", DataType.Integer, YELLOW);
	public static final ColumnDefinition ELEMENT_STORAGE = new ColumnDefinition("ELEMENT_STORAGE", DataType.Integer, ROSE);
	public static final ColumnDefinition ELEMENT_STORAGE_AVERAGE = new ColumnDefinition("ELEMENT_STORAGE_AVERAGE", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition ENQDELAY_COUNT_AVG = new ColumnDefinition("ENQDELAY_COUNT_AVG", DataType.Double, BLUE);
	public static final ColumnDefinition ENQDELAY_TIME = new ColumnDefinition("ENQDELAY_TIME", DataType.Double, GREEN);
	public static final ColumnDefinition ENQDELAY_TIME_AVG = new ColumnDefinition("ENQDELAY_TIME_AVG", DataType.Double, ORANGE);
	public static final ColumnDefinition ERDSA = new ColumnDefinition("ERDSA", DataType.Integer, PURPLE);
	public static final ColumnDefinition ESDSA = new ColumnDefinition("ESDSA", DataType.Integer, DARK_CYAN);
	public static final ColumnDefinition ETDSA = new ColumnDefinition("ETDSA", DataType.Integer, LILAC);
	public static final ColumnDefinition EUDSA = new ColumnDefinition("EUDSA", DataType.Integer, DARK_MAGENTA);
	public static final ColumnDefinition EVENTBINDING_NAME = new ColumnDefinition("EVENTBINDING_NAME", DataType.String, YELLOW);
	public static final ColumnDefinition EXCEPT_RECORDS = new ColumnDefinition("EXCEPT_RECORDS", DataType.Integer, ROSE);
	public static final ColumnDefinition EXCEPT_REC_SUPPR = new ColumnDefinition("EXCEPT_REC_SUPPR", DataType.Integer, GREY_GREEN);
	public static final ColumnDefinition EXTENTS_ADDED = new ColumnDefinition("EXTENTS_ADDED", DataType.Integer, BLUE);
	public static final ColumnDefinition EXTENTS_RELEASED = new ColumnDefinition("EXTENTS_RELEASED", DataType.Integer, GREEN);
	public static final ColumnDefinition FCADD_COUNT = new ColumnDefinition("FCADD_COUNT", DataType.Double, ORANGE);
	public static final ColumnDefinition FCADD_COUNT_AVG = new ColumnDefinition("FCADD_COUNT_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition FCAMCT_COUNT_AVG = new ColumnDefinition("FCAMCT_COUNT_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition FCBROWSE_COUNT = new ColumnDefinition("FCBROWSE_COUNT", DataType.Double, LILAC);
	public static final ColumnDefinition FCBROWSE_COUNT_AVG = new ColumnDefinition("FCBROWSE_COUNT_AVG", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition FCDELETE_COUNT = new ColumnDefinition("FCDELETE_COUNT", DataType.Double, YELLOW);
	public static final ColumnDefinition FCDELETE_COUNT_AVG = new ColumnDefinition("FCDELETE_COUNT_AVG", DataType.Double, ROSE);
	public static final ColumnDefinition FCGET_COUNT = new ColumnDefinition("FCGET_COUNT", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition FC_TOTAL_COUNT_AVG = new ColumnDefinition("FC_TOTAL_COUNT_AVG", DataType.Double, BLUE);
	public static final ColumnDefinition FC_WAIT_TIME_AVG = new ColumnDefinition("FC_WAIT_TIME_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition KY8_CPU_TIME_AVG = new ColumnDefinition("KY8_CPU_TIME_AVG", DataType.Double, ORANGE);
	public static final ColumnDefinition KY9_CPU_TIME_AVG = new ColumnDefinition("KY9_CPU_TIME_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition MEMLIMIT_SIZE_SOURCE = new ColumnDefinition("MEMLIMIT_SIZE_SOURCE", DataType.String, DARK_CYAN);
	public static final ColumnDefinition MS_CPU_TIME_AVG = new ColumnDefinition("MS_CPU_TIME_AVG", DataType.Double, LILAC);
	public static final ColumnDefinition OSOWAIT_TIME = new ColumnDefinition("OSOWAIT_TIME", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition OSOWAIT_TIME_AVG = new ColumnDefinition("OSOWAIT_TIME_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition OTHER_WAIT_TIME = new ColumnDefinition("OTHER_WAIT_TIME", DataType.Double, ROSE);
	public static final ColumnDefinition OTHER_WAIT_TIME_AVG = new ColumnDefinition("OTHER_WAIT_TIME_AVG", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition PAGE_STORAGE = new ColumnDefinition("PAGE_STORAGE", DataType.Integer, BLUE);
	public static final ColumnDefinition PAGE_STORAGE_CUR = new ColumnDefinition("PAGE_STORAGE_CUR", DataType.Integer, GREEN);
	public static final ColumnDefinition PAGE_STORAGE_PERCENT = new ColumnDefinition("PAGE_STORAGE_PERCENT", DataType.Double, ORANGE);
	public static final ColumnDefinition PCDPL_COUNT = new ColumnDefinition("PCDPL_COUNT", DataType.Double, PURPLE);
	public static final ColumnDefinition PCDPL_COUNT_AVG = new ColumnDefinition("PCDPL_COUNT_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition PCLINK_COUNT = new ColumnDefinition("PCLINK_COUNT", DataType.Double, LILAC);
	public static final ColumnDefinition PCLINK_COUNT_AVG = new ColumnDefinition("PCLINK_COUNT_AVG", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition PCLOADTM_COUNT_AVG = new ColumnDefinition("PCLOADTM_COUNT_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition PCLOADTM_TIME_AVG = new ColumnDefinition("PCLOADTM_TIME_AVG", DataType.Double, ROSE);
	public static final ColumnDefinition PCLOAD_COUNT = new ColumnDefinition("PCLOAD_COUNT", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition PCLOAD_COUNT_AVG = new ColumnDefinition("PCLOAD_COUNT_AVG", DataType.Double, BLUE);
	public static final ColumnDefinition PCLURM_COUNT = new ColumnDefinition("PCLURM_COUNT", DataType.Double, GREEN);
	public static final ColumnDefinition PCLURM_COUNT_AVG = new ColumnDefinition("PCLURM_COUNT_AVG", DataType.Double, ORANGE);
	public static final ColumnDefinition PCXCTL_COUNT = new ColumnDefinition("PCXCTL_COUNT", DataType.Double, PURPLE);
	public static final ColumnDefinition PCXCTL_COUNT_AVG = new ColumnDefinition("PCXCTL_COUNT_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition PEAK_ADDRESS_SPACE = new ColumnDefinition("PEAK_ADDRESS_SPACE", DataType.Integer, LILAC);
	public static final ColumnDefinition PEAK_GDSA_ACTIVE = new ColumnDefinition("PEAK_GDSA_ACTIVE", DataType.Integer, DARK_MAGENTA);
	public static final ColumnDefinition PEAK_GDSA_ACTIVE_PERCENT = new ColumnDefinition("PEAK_GDSA_ACTIVE_PERCENT", DataType.Double, YELLOW);
	public static final ColumnDefinition PEAK_GDSA_ALLOCATE = new ColumnDefinition("PEAK_GDSA_ALLOCATE", DataType.Integer, ROSE);
	public static final ColumnDefinition PERFORM_RECORDS = new ColumnDefinition("PERFORM_RECORDS", DataType.Integer, GREY_GREEN);
	public static final ColumnDefinition PERFORM_REC_SUPPR = new ColumnDefinition("PERFORM_REC_SUPPR", DataType.Integer, BLUE);
	public static final ColumnDefinition PGMS_REMOVED_DPSC = new ColumnDefinition("PGMS_REMOVED_DPSC", DataType.Integer, GREEN);
	public static final ColumnDefinition PIPELINE_NAME = new ColumnDefinition("PIPELINE_NAME", DataType.String, ORANGE);
	public static final ColumnDefinition PLANEXIT_NAME = new ColumnDefinition("PLANEXIT_NAME", DataType.String, PURPLE);
	public static final ColumnDefinition POOL_NAME = new ColumnDefinition("POOL_NAME", DataType.String, DARK_CYAN);
	public static final ColumnDefinition QR_CPU_TIME_AVG = new ColumnDefinition("QR_CPU_TIME_AVG", DataType.Double, LILAC);
	public static final ColumnDefinition RLS_WAIT_TIME_AVG = new ColumnDefinition("RLS_WAIT_TIME_AVG", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition RMI_ELAP_COUNT_AVG = new ColumnDefinition("RMI_ELAP_COUNT_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition TRACKORG = new ColumnDefinition("TRACKORG", DataType.String, ROSE);
	public static final ColumnDefinition TRACKVAL = new ColumnDefinition("TRACKVAL", DataType.String, GREY_GREEN);
	public static final ColumnDefinition TTASKS = new ColumnDefinition("TTASKS", DataType.Integer, BLUE);
	public static final ColumnDefinition USER_CPU_TIME_AVG = new ColumnDefinition("USER_CPU_TIME_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition WMQ_REQS_COUNT_AVG = new ColumnDefinition("WMQ_REQS_COUNT_AVG", DataType.Double, ORANGE);

	/**
	 * Returns the shared registry list itself, not a copy, so anything added or removed through it
	 * is seen by every later lookup. The list is created on first use and then grows by one entry
	 * per constructor call, in construction order.
	 */
	public static List<ColumnDefinition> getDefinitions()
	{
		if (definitions == null)
		{
			// Entries are put into the map only by the constructors, and each of those first calls
			// getDefinitions. So whenever this line runs the map is still empty, and the list
			// starts empty rather than in HashMap.values() order.
			definitions = new ArrayList<ColumnDefinition>(getDefinitionMapping().values());
		}
		
		return definitions;
	}
	
	/**
	 * Creates the file-name map on first use. Nothing in this class removes entries, so once
	 * filled it only grows or has entries replaced.
	 */
	private static Map<String, ColumnDefinition> getDefinitionMapping()
	{
		if (defMap == null)
		{
			defMap = new HashMap<String, ColumnDefinition>();
		}
		return defMap;
	}

	/**
	 * Creates the database-name map on first use, under the same rules as the file-name map.
	 */
	private static Map<String, ColumnDefinition> getDBDefinitionMapping()
	{
		if (defDBMap == null)
		{
			defDBMap = new HashMap<String, ColumnDefinition>();
		}
		return defDBMap;
	}
	
	/**
	 * Finds a definition by file name. An exact, case-sensitive map lookup runs first; on a miss,
	 * the whole list is scanned ignoring case. Example: with a definition whose columnRef is
	 * "CPU_TIME", the input "cpu_time" misses the map and is found by the scan. A null input
	 * misses the map, since HashMap accepts a null key, and equalsIgnoreCase(null) is false for
	 * every entry, so the result is null. If several names differ only by case, the scan returns
	 * the earliest registered.
	 */
	public static ColumnDefinition getByColumnRef(String inLabel)
	{
		ColumnDefinition def = getDefinitionMapping().get(inLabel);
		if (def != null)
		{
			return def;
		}
		
		// The raw Iterator needs the cast on the next line. The scan costs one comparison per
		// registered definition, which is why the map is tried first.
		for (Iterator iterator = getDefinitions().iterator(); iterator.hasNext();)
		{
			ColumnDefinition reference = (ColumnDefinition) iterator.next();
			if (reference.columnRef.equalsIgnoreCase(inLabel))
				return reference;
		}
		
		return null;
	}

	/**
	 * Host.getDefault() is consulted on every call, so the same label may resolve to a different
	 * definition after the active source changes.
	 */
	public static ColumnDefinition getBySourceAwareColumnRef(String inLabel)
	{
		// a database source names its columns by their database name, a file by the column name
		return Host.getDefault().isDBSource() ? getByDBColumnRef(inLabel) : getByColumnRef(inLabel);
	}

	/**
	 * Finds a definition by database name. Labels that fail Utilities.hasContent skip everything
	 * and get null. Others go through an exact hit in the database-name map, then the one special
	 * literal below that yields UNKNOWN, then a case-insensitive scan of each registered
	 * definition's database name. addColumnDefinition, both convert methods, canAdaptTo and the
	 * source-aware lookup all resolve names through this method.
	 */
	public static ColumnDefinition getByDBColumnRef(String inLabel)
	{
		if (Utilities.hasContent(inLabel))
		{
			ColumnDefinition def = getDBDefinitionMapping().get(inLabel);
			if (def != null)
			{
				return def;
			}
			// The literal is compared exactly and only after the map has missed it, so a
			// definition registered under the same database name would be returned in preference
			// to UNKNOWN. UNKNOWN is a static field declared further down. A call reaching this
			// line before that field's initialiser has run would therefore get null.
			if ("UKNOWN".equals(inLabel))
			{
				return UNKNOWN;
			}
			for (Iterator iterator = getDefinitions().iterator(); iterator.hasNext();)
			{
				ColumnDefinition reference = (ColumnDefinition) iterator.next();
				// The comparison goes through getDBColumnRef and ignores case. For example, the
				// input "Cpu_Time" finds a definition whose database name is "CPU_TIME" after the
				// exact map lookup has missed it.
				if (reference.getDBColumnRef().equalsIgnoreCase(inLabel))
					return reference;
			}
		}
		return null;
	}
	
	
	
	
	
	
	
	

	

	/**
	 * Tested by identity in tableLookup, which maps it to a fixed table name without reading the
	 * modifier.
	 */
	public static final ColumnDefinition DSA_INDEX = ColumnDefinition1.DSA_INDEX;
	/**
	 * The one constant for which tableLookup reads its modifier argument, choosing between two
	 * table names by how the modifier ends.
	 */
	public static final ColumnDefinition DSA_NAME = ColumnDefinition1.DSA_NAME;

	/**
	 * Tested by identity in tableLookup, where it is the first case checked.
	 */
	public static final ColumnDefinition TRAN_ID = ColumnDefinition1.TRAN_ID;
	/**
	 * Returned by getByDBColumnRef for its special literal when the database-name map holds no
	 * entry under that literal.
	 */
	public static final ColumnDefinition UNKNOWN = ColumnDefinition1.UNKNOWN;

	/**
	 * Further re-exports; like the earlier ones they share objects with their sources, so identity
	 * comparisons hold across both names.
	 */
	public static final ColumnDefinition WBSRSPBL = ColumnDefinition2.WBSRSPBL;
	public static final ColumnDefinition WBSRSPBL_COUNT_AVG = ColumnDefinition2.WBSRSPBL_COUNT_AVG;
	public static final ColumnDefinition WBSVCENM = ColumnDefinition2.WBSVCENM;
	public static final ColumnDefinition WBSVOPNM = ColumnDefinition2.WBSVOPNM;
	public static final ColumnDefinition WBTOTAL = ColumnDefinition2.WBTOTAL;
	public static final ColumnDefinition WBTOTAL_COUNT_AVG = ColumnDefinition2.WBTOTAL_COUNT_AVG;
	public static final ColumnDefinition WBURIMNM = ColumnDefinition2.WBURIMNM;
	public static final ColumnDefinition WBWRITE = ColumnDefinition2.WBWRITE;
	public static final ColumnDefinition WBWRITE_COUNT_AVG = ColumnDefinition2.WBWRITE_COUNT_AVG;
	public static final ColumnDefinition WBWRTOCT = ColumnDefinition2.WBWRTOCT;
	public static final ColumnDefinition WBWRTOCT_COUNT_AVG = ColumnDefinition2.WBWRTOCT_COUNT_AVG;
	public static final ColumnDefinition WEBSERVICE_NAME = ColumnDefinition1.WEBSERVICE_NAME;
	public static final ColumnDefinition WEBSERVICE_PROGRAM = ColumnDefinition1.WEBSERVICE_PROGRAM;
	public static final ColumnDefinition WHEN_END_OF_DAY = ColumnDefinition1.WHEN_END_OF_DAY;
	public static final ColumnDefinition WHEN_LAST_RESET = ColumnDefinition1.WHEN_LAST_RESET;
	public static final ColumnDefinition WHEN_STARTED = ColumnDefinition1.WHEN_STARTED;
	public static final ColumnDefinition WLM_ADDRSPACE_GOAL = ColumnDefinition1.WLM_ADDRSPACE_GOAL;
	public static final ColumnDefinition WLM_CPU_CRITICAL = ColumnDefinition1.WLM_CPU_CRITICAL;
	public static final ColumnDefinition WLM_DNS_GROUP = ColumnDefinition1.WLM_DNS_GROUP;
	public static final ColumnDefinition WLM_GOAL_IMPORTNCE = ColumnDefinition1.WLM_GOAL_IMPORTNCE;
	public static final ColumnDefinition WLM_GOAL_TYPE = ColumnDefinition1.WLM_GOAL_TYPE;
	public static final ColumnDefinition WLM_GOAL_VALUE = ColumnDefinition1.WLM_GOAL_VALUE;
	public static final ColumnDefinition WLM_MODE = ColumnDefinition1.WLM_MODE;
	public static final ColumnDefinition WLM_OWNING_WORKLOD = ColumnDefinition1.WLM_OWNING_WORKLOD;
	public static final ColumnDefinition WLM_REPORT_CLASS = ColumnDefinition1.WLM_REPORT_CLASS;
	public static final ColumnDefinition WLM_RESOURCE_GROUP = ColumnDefinition1.WLM_RESOURCE_GROUP;
	public static final ColumnDefinition WLM_SERVICE_CLASS = ColumnDefinition1.WLM_SERVICE_CLASS;
	public static final ColumnDefinition WLM_STATUS = ColumnDefinition1.WLM_STATUS;
	public static final ColumnDefinition WLM_STG_CRITICAL = ColumnDefinition1.WLM_STG_CRITICAL;
	public static final ColumnDefinition WMQ_ADAPTER_EVENTS = ColumnDefinition1.WMQ_ADAPTER_EVENTS;
	public static final ColumnDefinition WMQASRBT_COUNT_AVG = ColumnDefinition1.WMQASRBT_COUNT_AVG;
	public static final ColumnDefinition WMQASRBT_COUNT = ColumnDefinition2.WMQASRBT_COUNT;
	public static final ColumnDefinition WMQASRBT_TIME_AVG = ColumnDefinition1.WMQASRBT_TIME_AVG;
	public static final ColumnDefinition WMQASRBT_TIME = ColumnDefinition2.WMQASRBT_TIME;
	public static final ColumnDefinition WMQGETWT_COUNT_AVG = ColumnDefinition1.WMQGETWT_COUNT_AVG;
	public static final ColumnDefinition WMQGETWT_COUNT = ColumnDefinition2.WMQGETWT_COUNT;
	public static final ColumnDefinition WMQGETWT_TIME_AVG = ColumnDefinition1.WMQGETWT_TIME_AVG;
	public static final ColumnDefinition WMQGETWT_TIME = ColumnDefinition2.WMQGETWT_TIME;
	public static final ColumnDefinition WMQREQCT = ColumnDefinition2.WMQREQCT;
	public static final ColumnDefinition WMQREQCT_COUNT_AVG = ColumnDefinition1.WMQREQCT_COUNT_AVG;
	/**
	 * WMQREQCT and WMQREQCT_COUNT are separate definitions read from different sources,
	 * ColumnDefinition2 and ColumnDefinition1. Lookups by their names never return each other.
	 */
	public static final ColumnDefinition WMQREQCT_COUNT = ColumnDefinition1.WMQREQCT_COUNT;

	public static final ColumnDefinition WRITE_NEW_REC = ColumnDefinition1.WRITE_NEW_REC;
	public static final ColumnDefinition WRITES_EXCEED_CI = ColumnDefinition1.WRITES_EXCEED_CI;
	public static final ColumnDefinition WRITES_FORCE_RECOV = ColumnDefinition1.WRITES_FORCE_RECOV;
	public static final ColumnDefinition WSACBLCT = ColumnDefinition2.WSACBLCT;
	public static final ColumnDefinition WSACBLCT_COUNT_AVG = ColumnDefinition2.WSACBLCT_COUNT_AVG;
	public static final ColumnDefinition WSACGTCT = ColumnDefinition2.WSACGTCT;
	public static final ColumnDefinition WSACGTCT_COUNT_AVG = ColumnDefinition2.WSACGTCT_COUNT_AVG;
	public static final ColumnDefinition WSAEPCCT = ColumnDefinition2.WSAEPCCT;
	public static final ColumnDefinition WSAEPCCT_COUNT_AVG = ColumnDefinition2.WSAEPCCT_COUNT_AVG;
	public static final ColumnDefinition WSATOTCT = ColumnDefinition2.WSATOTCT;
	public static final ColumnDefinition WSATOTCT_COUNT_AVG = ColumnDefinition2.WSATOTCT_COUNT_AVG;
	public static final ColumnDefinition WSBIND_FILE = ColumnDefinition1.WSBIND_FILE;
	public static final ColumnDefinition WSDIR_PICKUP_DIR = ColumnDefinition1.WSDIR_PICKUP_DIR;
	public static final ColumnDefinition WSDL_BINDING = ColumnDefinition1.WSDL_BINDING;
	public static final ColumnDefinition WSDL_FILE = ColumnDefinition1.WSDL_FILE;

	/**
	 * X8CPU and X9CPU families read ColumnDefinition1 throughout, including their plain _COUNT and
	 * _TIME members.
	 */
	public static final ColumnDefinition X8CPU_COUNT_AVG = ColumnDefinition1.X8CPU_COUNT_AVG;
	public static final ColumnDefinition X8CPU_COUNT = ColumnDefinition1.X8CPU_COUNT;
	public static final ColumnDefinition X8CPU_TIME_AVG = ColumnDefinition1.X8CPU_TIME_AVG;
	public static final ColumnDefinition X8CPU_TIME = ColumnDefinition1.X8CPU_TIME;
	public static final ColumnDefinition X9CPU_COUNT_AVG = ColumnDefinition1.X9CPU_COUNT_AVG;
	public static final ColumnDefinition X9CPU_COUNT = ColumnDefinition1.X9CPU_COUNT;
	public static final ColumnDefinition X9CPU_TIME_AVG = ColumnDefinition1.X9CPU_TIME_AVG;
	public static final ColumnDefinition X9CPU_TIME = ColumnDefinition1.X9CPU_TIME;

	public static final ColumnDefinition XISQUE_ALLOC_PURGD = ColumnDefinition1.XISQUE_ALLOC_PURGD;
	public static final ColumnDefinition XISQUE_ALLOC_QPURG = ColumnDefinition1.XISQUE_ALLOC_QPURG;
	public static final ColumnDefinition XISQUE_ALLOC_RJECT = ColumnDefinition1.XISQUE_ALLOC_RJECT;
	public static final ColumnDefinition XML_BINDING_FILE = ColumnDefinition1.XML_BINDING_FILE;
	public static final ColumnDefinition XML_SCHEMA_FILE = ColumnDefinition1.XML_SCHEMA_FILE;
	public static final ColumnDefinition XML_TRANSFORM = ColumnDefinition1.XML_TRANSFORM;
	public static final ColumnDefinition XMLTRANSFORM_NAME = ColumnDefinition1.XMLTRANSFORM_NAME;
	public static final ColumnDefinition XMLTRANSFORM_USED = ColumnDefinition1.XMLTRANSFORM_USED;
	public static final ColumnDefinition XMLTRANSFORM_VALID = ColumnDefinition1.XMLTRANSFORM_VALID;
	public static final ColumnDefinition X_NO_TCB_DETACHED = ColumnDefinition1.X_NO_TCB_DETACHED;
	public static final ColumnDefinition X_NOTCB_DTACH_GMT = ColumnDefinition2.X_NOTCB_DTACH_GMT;
	public static final ColumnDefinition X_NOTCB_DTACH_L = ColumnDefinition2.X_NOTCB_DTACH_L;
	public static final ColumnDefinition X_TCB_DETACHED = ColumnDefinition1.X_TCB_DETACHED;
	public static final ColumnDefinition X_TCB_SCANS = ColumnDefinition1.X_TCB_SCANS;
	public static final ColumnDefinition XZIQUE_ALLOC_PURGE = ColumnDefinition1.XZIQUE_ALLOC_PURGE;
	public static final ColumnDefinition XZIQUE_ALLOC_PURGS = ColumnDefinition1.XZIQUE_ALLOC_PURGS;
	public static final ColumnDefinition XZIQUE_PURGE_COUNT = ColumnDefinition1.XZIQUE_PURGE_COUNT;
	public static final ColumnDefinition XZIQUE_Q_PURGES = ColumnDefinition1.XZIQUE_Q_PURGES;
	public static final ColumnDefinition XZIQUE_REJECT_CNT = ColumnDefinition1.XZIQUE_REJECT_CNT;
	
	
	/**
	 * Registers a new definition unless one of its names is already taken, returning null in that
	 * case. referenceName and dbColumnReference are both checked against database names, and
	 * csvColumnReference against file names, each with the exact-then-case-insensitive rules of
	 * the lookups. Example: if "MYCOL" is already a database name, passing "mycol" as
	 * dbColumnReference returns null and registers nothing. On success the four-argument
	 * constructor stores csvColumnReference as the file name and dbColumnReference as the database
	 * name, and takes its label and tooltip keys from dbColumnReference.
	 */
	public static ColumnDefinition addColumnDefinition(String translatedLabel, String referenceName, String csvColumnReference, DataType type, String dbColumnReference, RGB color)
	{
		// Any check that finds a match ends the call before construction, so a refused call leaves
		// the list and both maps untouched.
		if (getByDBColumnRef(referenceName) != null)
			return null;
		if (getByColumnRef(csvColumnReference) != null)
			return null;
		
		if (getByDBColumnRef(dbColumnReference) != null)
			return null;
		// Construction alone registers the instance in the list and both maps; the caller receives
		// the same object the lookups will now find.
		return new ColumnDefinition(csvColumnReference, type, dbColumnReference, color);
		
	}
	
	/**
	 * Treats the dbfunc column name as a database name, so the result is a registered definition
	 * or null when nothing matches.
	 */
	public static ColumnDefinition convert(ColumnReference columnReference)
	{
		return getByDBColumnRef(columnReference.getColumnName());
	}
	
	/**
	 * The result has one slot per input, in the same order. Unmatched references leave null slots
	 * instead of being dropped, which keeps indices aligned with the input. An empty input gives
	 * an empty array.
	 */
	public static ColumnDefinition[] convert(ColumnReference[] columnReferences)
	{
		ColumnDefinition[] colunDefinitions = new ColumnDefinition[columnReferences.length];
		for (int i = 0; i < columnReferences.length; i++)
		{
			colunDefinitions[i] = ColumnDefinition.convert(columnReferences[i]);
		}
		return colunDefinitions;
	}
	
	/**
	 * Single-name form: one string serves as file name, database name, and label and tooltip key.
	 * Registration comes last, after every field is set, so the object placed in the maps is
	 * complete. Example: new ColumnDefinition("BIT24", DataType.Integer, GREEN) takes its label
	 * from "ColumnDefinition.BIT24" and is found afterwards under "BIT24" in both maps.
	 */
	ColumnDefinition(String columnRefs, DataType type, RGB color)
	{
		label = Definitions.getString("ColumnDefinition." + columnRefs);
		// The tooltip key is the bare column name, without the "ColumnDefinition." prefix used for
		// the label. A null result falls back to the label just translated on the line above.
		tooltip = Definitions.hasTooltip(columnRefs);
		tooltip = tooltip == null ? label : tooltip;
		
		this.columnRef = columnRefs;
		this.databaseColumnRef = columnRefs;
		this.type = type;
		this.colorAllocation = color;
		
		// Adding to the list before the map puts keeps the invariant getDefinitions relies on: the
		// list exists before the map gains its first entry.
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	/**
	 * Single-name form with aliases. The alias array is stored as given, not copied, so later
	 * writes to it by the caller show through canMutateTo, canAdaptTo and getMutations. A null
	 * array would make those methods fail, so callers pass an empty array when there are no
	 * aliases.
	 */
	ColumnDefinition(String columnRefs, DataType type, RGB color, String[] aliases)
	{
		label = Definitions.getString("ColumnDefinition." + columnRefs);
		tooltip = Definitions.hasTooltip(columnRefs);
		tooltip = tooltip == null ? label : tooltip;
		
		columnRef = columnRefs;
		this.databaseColumnRef = columnRefs;
		this.type = type;
		colorAllocation = color;
		possibleAlias = aliases;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	/**
	 * Form with separate file and database names. The label and tooltip keys come from the
	 * database name, while columnRef keeps the file name; addColumnDefinition uses this form.
	 * Example: file name "cpu" with database name "CPU_TIME" is found by getByColumnRef("cpu") and
	 * by getByDBColumnRef("CPU_TIME"), and its label key is "ColumnDefinition.CPU_TIME".
	 */
	ColumnDefinition(String columnRefs, DataType type, String dbColumnRef, RGB color)
	{
		label = Definitions.getString("ColumnDefinition." + dbColumnRef);
		tooltip = Definitions.hasTooltip(dbColumnRef);
		tooltip = tooltip == null ? label : tooltip;
		
		this.columnRef = columnRefs;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	/**
	 * Separate file and database names plus aliases. It combines the key rule of the previous
	 * constructor with the alias storage of the single-name alias form, and the alias array again
	 * is kept, not copied.
	 */
	ColumnDefinition(String columnRefs, DataType type, String dbColumnRef, RGB color, String[] aliases)
	{
		label = Definitions.getString("ColumnDefinition." + dbColumnRef);
		tooltip = Definitions.hasTooltip(dbColumnRef);
		tooltip = tooltip == null ? label : tooltip;
		columnRef = columnRefs;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		colorAllocation = color;
		possibleAlias = aliases;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	/**
	 * Table-aware form with one database name serving as both names. labels arrives as translation
	 * keys, one per table, and leaves holding translated text, because this.labels is the caller's
	 * array and is overwritten in place. Example: labels {"A","B"} with tables {"T1","T2"} ends
	 * with labels holding the texts for "ColumnDefinition.A" and "ColumnDefinition.B", and
	 * toolTips holding the tooltip for "A" or "B", or the matching label where none exists.
	 */
	ColumnDefinition(String[] labels, String[] tables, DataType type, String dbColumnRef, RGB color)
	{
		this.labels = labels;
		// The clone must be taken before the loop. Afterwards labels holds translated text, not
		// the raw keys that hasTooltip needs.
		toolTips = labels.clone();
		
		for (int i = 0; i < labels.length; i++)
		{
			// Writes into the array stored in this.labels, which is the very array the caller
			// passed in.
			labels[i] = Definitions.getString("ColumnDefinition." + labels[i]);
			
			// The tooltip is looked up by the raw key still held in the clone, without the prefix
			// used for labels.
			toolTips[i] = Definitions.hasTooltip(toolTips[i]);
			toolTips[i] = toolTips[i] == null ? labels[i] : toolTips[i];
		}

		// Element 0 supplies the default label and tooltip used when no table matches. An empty
		// labels array throws ArrayIndexOutOfBoundsException here, so at least one label is
		// required.
		this.label = labels[0];
		this.tooltip = toolTips[0];
		
		// Stored as given. getLabel and getTooltip index labels and toolTips by the position found
		// in tables, so tables must not be longer than labels.
		this.tables = tables;

		this.columnRef = dbColumnRef;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	/**
	 * Same as the previous form but with a distinct file name. The translation keys still come
	 * from the labels array, not from either column name, and the caller's labels array is again
	 * overwritten in place.
	 */
	ColumnDefinition(String columnRef, String[] labels, String[] tables, DataType type, String dbColumnRef, RGB color)
	{
		this.labels = labels;
		toolTips = labels.clone();

		for (int i = 0; i < labels.length; i++)
		{
			// Replaces each key with its translation in the caller's array; toolTips was cloned
			// beforehand and keeps the raw keys.
			labels[i] = Definitions.getString("ColumnDefinition." + labels[i]);
			
			toolTips[i] = Definitions.hasTooltip(toolTips[i]);
			toolTips[i] = toolTips[i] == null ? labels[i] : toolTips[i];
		}

		this.label = labels[0];
		this.tooltip = toolTips[0];

		this.tables = tables;
		
		// Unlike the previous constructor, the file name stays distinct here, so getByColumnRef
		// finds this definition by columnRef while getByDBColumnRef finds it by dbColumnRef.
		this.columnRef = columnRef;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	public String getColumnRef()
	{
		return columnRef;
	}
	
	/**
	 * Reports an empty database name as null, so callers can tell that no database column is set.
	 * A non-empty name is returned unchanged.
	 */
	public String getDBColumnRef()
	{
		if (databaseColumnRef.length() > 0)
			return databaseColumnRef;
		return null;
	}
	
	/**
	 * Picks display text in three steps. If the "default_column_labels" preference is on, it
	 * returns the database name, or null when that is empty, instead of any translation.
	 * Otherwise, for a table name that passes hasContent, it returns the label at the first
	 * position where tables equals it exactly. Otherwise it returns label(). Example: with tables
	 * {"T1","T2"}, table "T2" gives labels[1], while "t2" matches nothing because equals is
	 * case-sensitive and so gets the default.
	 */
	public String getLabel(String table)
	{
		// The preference is read on every call, with false when unset, so toggling it changes the
		// labels shown without rebuilding any definition.
		if (Activator.getDefault().getPluginInstancePreferences().getBoolean("default_column_labels", false))
			return getDBColumnRef();
		if (Utilities.hasContent(table))
		{
			for (int i = 0; i < tables.length; i++)
			{
				if (tables[i].equals(table))
				{
					return labels[i];
				}
			}
		}
		// Uses label() rather than the field, so an empty translation shows the file column name
		// instead of blank text.
		return label();
	}

	public RGB getColor()
	{
		return colorAllocation;
	}
	
	public DataType getType()
	{
		return type;
	}
	
	/**
	 * Falls back to columnRef when the translation came back empty; a column named "BIT24" with
	 * empty label text therefore displays as "BIT24".
	 */
	public String label()
	{
		if (label.length() == 0)
			return columnRef;
		return label;
	}

	/**
	 * Equality rests on the database name alone; file name, labels, type and colour are ignored.
	 * Two definitions built with the same database name are therefore equal and hash alike, which
	 * decides how they behave as keys in hash-based maps and sets.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof ColumnDefinition)
			if (databaseColumnRef.equals(((ColumnDefinition) obj).databaseColumnRef))
				return true;
		return false;
	}
	
	@Override
	public int hashCode()
	{
		// Matches equals: definitions with the same database name always give the same hash code.
		return databaseColumnRef.hashCode();
	}
	
	/**
	 * Returns the field directly, without the columnRef fallback of label(), so an empty
	 * translation prints as an empty string.
	 */
	@Override
	public String toString()
	{
		return label;
	}
	

	/**
	 * Resolves each alias name through getByDBColumnRef, keeping positions. An alias with no
	 * registered definition leaves null at its index. Example: aliases {"A","B"} where only "B" is
	 * registered give {null, the definition for "B"}.
	 */
	public ColumnDefinition[] canAdaptTo()
	{
		ColumnDefinition[] aliases = new ColumnDefinition[possibleAlias.length];
		for (int i = 0; i < aliases.length; i++)
		{
			aliases[i] = getByDBColumnRef(possibleAlias[i]);
		}
		
		return aliases;
	}
	
	/**
	 * An exact, case-sensitive match against the alias list, unlike the case-insensitive lookups.
	 * It returns false for an empty list, and false for a null name because equals(null) is false.
	 */
	public boolean canMutateTo(String columnName)
	{
		for (String alias : possibleAlias)
		{
			if (alias.equals(columnName))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the internal alias array itself, the same object getPossibleAlias returns; writing
	 * into it changes this definition's aliases.
	 */
	public String[] getMutations()
	{
		return possibleAlias;
	}
	
	public String[] getPossibleAlias()
	{
		return possibleAlias;
	}
	
	/**
	 * Same three-step choice as getLabel, including the preference override and the exact table
	 * match. The final fallback is the tooltip field, which the constructors already filled with
	 * the label when no tooltip text existed.
	 */
	public String getTooltip(String table)
	{
		if (Activator.getDefault().getPluginInstancePreferences().getBoolean("default_column_labels", false))
			return getDBColumnRef();
		if (Utilities.hasContent(table))
		{
			for (int i = 0; i < tables.length; i++)
			{
				if (tables[i].equals(table))
				{
					return toolTips[i];
				}
			}
		}
		return tooltip;
	}
	
	/**
	 * Maps a few constants, compared by identity, to fixed table-name strings and returns null for
	 * every other definition. Identity works because re-exported constants are the same objects as
	 * their sources. Only the DSA_NAME branch reads modifier, so other branches accept null, while
	 * DSA_NAME needs a non-null modifier.
	 */
	public String tableLookup(String modifier)
	{
		if (this == TRAN_ID)
		{
			return "HST011A";
		}
		else if (this == TCLASS_NAME)
		{
			return "HST012A";
		}
		else if (this == APPLID)
		{
			return "HST010A";
		}
		else if (this == DSA_INDEX)
		{
			return "HST014B";
		}
		else if (this == DSA_NAME)
		{
			// Chooses between two tables by how the modifier ends, with or without a closing
			// quote. Example: a modifier ending in "= 'EUDSA'" ends with "UDSA'" and gets
			// "HST006A"; one ending in "'CDSA'" matches neither suffix and gets "HST005A".
			if (modifier.endsWith("UDSA") || modifier.endsWith("UDSA'"))
				return "HST006A";
			else
				return "HST005A";
		}
		else if (this == SUBPOOLS_CUR || this == SUBPOOL_NAME)
		{
			// Shares its table name with the non-UDSA branch of DSA_NAME just above.
			return "HST005A";
		}
		else if (this == TCB_MODE_NAME)
		{
			return "HST060B";
		}
		else if (this == TCB_POOL)
		{
			return "HST060C";
		}
		// Reached by every definition not named above, UNKNOWN included, which therefore has no
		// table.
		return null;
	}
}
