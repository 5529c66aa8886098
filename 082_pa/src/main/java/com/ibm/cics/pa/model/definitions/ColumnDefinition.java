package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

/**
 * Definition of a data column.
 * 
 * @see com.ibm.cics.dbfunc.model.ColumnReference
 */
public class ColumnDefinition {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor Corp. 2008, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	private static List<ColumnDefinition> definitions = null;

	private static Map<String, ColumnDefinition> defMap = null;
	private static Map<String, ColumnDefinition> defDBMap = null;

	private String columnRef;
	private String databaseColumnRef;
	private String label;
	private String[] labels = new String[0];
	private String[] toolTips =  new String[0];
	private String[] tables =  new String[0];
	private String[] possibleAlias =  new String[0];
	private ColumnReference.DataType type;
	private RGB colorAllocation;
	private String tooltip;

	public static RGB BABY_PINK = new RGB(0xFF, 0xCC, 0xCC); // FFCCCC
	public static RGB COPPER_ROSE = new RGB(0x99, 0x66, 0x66); // 996666
	public static RGB CORAL = new RGB(0xCC, 0x9F, 0x99); // CC9F99
	public static RGB CORAL2 = new RGB(0xCC, 0x99, 0x99); // CC9999
	public static RGB DARK_RED = new RGB(0x99, 0x00, 0x33); // 990033
	public static RGB DARK_RED2 = new RGB(0x99, 0x33, 0x00); // 993300
	public static RGB DARK_RED3 = new RGB(0x7F, 0x17, 0x00); // 7F1700
	public static RGB DARK_RED4 = new RGB(0xA5, 0x2A, 0x2A); // A52A2A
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

	public static RGB BLACK = new RGB(0x00, 0x00, 0x00); // 000000
	public static RGB LIGHT_GREY = new RGB(0xDC, 0xDC, 0xDC); // DCDCDC
	public static RGB WHITE = new RGB(0xFF, 0xFF, 0xFF); // FFFFFF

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

}
