package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

public class ColumnDefinition1 {

	public static final ColumnDefinition DATA_ITEM_DELETE = new ColumnDefinition("DATA_ITEM_DELETE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DATA_ITEM_READ = new ColumnDefinition("DATA_ITEM_READ", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DATA_ITEM_REWRITE = new ColumnDefinition("DATA_ITEM_REWRITE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_ITEM_WRITE = new ColumnDefinition("DATA_ITEM_WRITE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DATA_LENGTH_INTVAL = new ColumnDefinition("DATA_LENGTH_INTVAL", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DATA_LIST_CREATE = new ColumnDefinition("DATA_LIST_CREATE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DATA_LIST_DELETE = new ColumnDefinition("DATA_LIST_DELETE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 153));
	public static final ColumnDefinition DATA_LIST_INQUIRE = new ColumnDefinition("DATA_LIST_INQUIRE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_LIST_MODIFY = new ColumnDefinition("DATA_LIST_MODIFY", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 255));
	public static final ColumnDefinition DATA_LOCATION = new ColumnDefinition("DATA_LOCATION", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 51, 153));
	public static final ColumnDefinition DATA_SET_NAME = new ColumnDefinition("DATA_SET_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DATA_SET_READS = new ColumnDefinition("DATA_SET_READS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 51, 153));
	public static final ColumnDefinition DATA_SET_TYPE = new ColumnDefinition("DATA_SET_TYPE", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DATA_SET_WRITES = new ColumnDefinition("DATA_SET_WRITES", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 102, 153));
	public static final ColumnDefinition DATA_TABLE_FIELDS = new ColumnDefinition("DATA_TABLE_FIELDS", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 255, 102));
	public static final ColumnDefinition DATAH_BUFF_CREADF = new ColumnDefinition("DATAH_BUFF_CREADF", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 102, 51));
	public static final ColumnDefinition DATAH_BUFF_CREADS = new ColumnDefinition("DATAH_BUFF_CREADS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DATAH_BUFF_CWRITEF = new ColumnDefinition("DATAH_BUFF_CWRITEF", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 0, 204));
	public static final ColumnDefinition DATAH_BUFF_CWRITES = new ColumnDefinition("DATAH_BUFF_CWRITES", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DATAH_BUFFERS = new ColumnDefinition("DATAH_BUFFERS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 102));
	public static final ColumnDefinition DAUGHTER_TCB = new ColumnDefinition("DAUGHTER_TCB", //$NON-NLS-1$
			DataType.Char,
			new RGB(204, 153, 255));
	public static final ColumnDefinition DB2_GROUP_ID = new ColumnDefinition("DB2_GROUP_ID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DB2_RELEASE = new ColumnDefinition("DB2_RELEASE", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 255, 153));
	public static final ColumnDefinition DB2_SSID = new ColumnDefinition("DB2_SSID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DB2CONN_NAME = new ColumnDefinition("DB2CONN_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(204, 255, 51));
	public static final ColumnDefinition DB2CONWT_COUNT_AVG = new ColumnDefinition("DB2 conwt Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2CONWT_COUNT_AVG", //$NON-NLS-1$
			new RGB(51, 255, 255));
	public static final ColumnDefinition DB2CONWT_TIME_AVG = new ColumnDefinition("DB2 conwt Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2CONWT_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 153, 255));
	public static final ColumnDefinition DB2ENTRY_NAME = new ColumnDefinition("DB2ENTRY_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2RDYQW_COUNT_AVG = new ColumnDefinition("DB2 rdyqw Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2RDYQW_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 51, 255));
	public static final ColumnDefinition DB2RDYQW_TIME_AVG = new ColumnDefinition("DB2 rdyqw Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2RDYQW_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 0, 255));
	public static final ColumnDefinition DB2REQCT_COUNT = new ColumnDefinition("DB2 Reqs Count", //$NON-NLS-1$
			DataType.Double,
			"DB2REQCT_COUNT", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2REQCT_COUNT_AVG = new ColumnDefinition("DB2 Reqs Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2REQCT_COUNT_AVG", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2WAIT_COUNT_AVG = new ColumnDefinition("DB2 Wait Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2WAIT_COUNT_AVG", //$NON-NLS-1$
			new RGB(204, 255, 51));
	public static final ColumnDefinition DB2WAIT_TIME_AVG = new ColumnDefinition("DB2 Wait Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2WAIT_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DBCTL_ID = new ColumnDefinition("DBCTL_ID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 0, 255));
	public static final ColumnDefinition DBCTL_RSE_NAME = new ColumnDefinition("DBCTL_RSE_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DEFAULT_SERVER = new ColumnDefinition("DEFAULT_SERVER", //$NON-NLS-1$
			DataType.String,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DEFINE_SOURCE = new ColumnDefinition("DEFINE_SOURCE", //$NON-NLS-1$
			DataType.String,
			new RGB(204, 153, 255));
	public static final ColumnDefinition DEFND_CICS_SERVERS = new ColumnDefinition("DEFND_CICS_SERVERS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DEL_SUBPOOL_REQ = new ColumnDefinition("DEL_SUBPOOL_REQ", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 204, 255));
	public static final ColumnDefinition DELETE_MULT_REC = new ColumnDefinition("DELETE_MULT_REC", //$NON-NLS-1$
			DataType.Integer,
			new RGB(127, 159, 127));
	public static final ColumnDefinition DELETE_REC = new ColumnDefinition("DELETE_REC", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 51, 153));
	public static final ColumnDefinition DELETE_REQUESTS = new ColumnDefinition("DELETE_REQUESTS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 0, 204));
	public static final ColumnDefinition DELETE_TAB = new ColumnDefinition("DELETE_TAB", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DELETED_ATTEMPTS = new ColumnDefinition("DELETED_ATTEMPTS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DESTROYED_BY_SOS = new ColumnDefinition("DESTROYED_BY_SOS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 153));
	public static final ColumnDefinition DETAIL_BIT24 = new ColumnDefinition(new String[]{"BIT24"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT24", //$NON-NLS-1$
			new RGB(51, 153, 51));
	public static final ColumnDefinition DETAIL_BIT31 = new ColumnDefinition(new String[]{"BIT31"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT31", //$NON-NLS-1$
			new RGB(204, 255, 51));
	public static final ColumnDefinition DETAIL_BIT64 = new ColumnDefinition(new String[]{"BIT64"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT64", //$NON-NLS-1$
			new RGB(153, 255, 102));
	public static final ColumnDefinition DFHRPL_REOPENED = new ColumnDefinition("DFHRPL_REOPENED", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DFHSYNC_TIME = new ColumnDefinition("DFHSYNC_TIME", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DFHSYNC_TIME_AVG = new ColumnDefinition("DFHSYNC_TIME_AVG", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DHDELETE_COUNT_AVG = new ColumnDefinition("DHDELETE Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DHDELETE_COUNT_AVG", //$NON-NLS-1$
			new RGB(0, 102, 102));
	public static final ColumnDefinition DIR_NOT_FOUND_CNT = new ColumnDefinition("DIR_NOT_FOUND_CNT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DIR_REUSE_CNT = new ColumnDefinition("DIR_REUSE_CNT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 0, 102));
	public static final ColumnDefinition DISABLE_EVENTBIND = new ColumnDefinition("DISABLE_EVENTBIND", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 153));
	public static final ColumnDefinition DISCONNECT_TIME_G = new ColumnDefinition("DISCONNECT_TIME_G", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DISCONNECT_TIME_GM = new ColumnDefinition("DISCONNECT_TIME_GM", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(204, 0, 204));
	public static final ColumnDefinition DISCONNECT_TIME_L = new ColumnDefinition("DISCONNECT_TIME_L", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DISP_FAIL_CONFIG = new ColumnDefinition("DISP_FAIL_CONFIG", //$NON-NLS-1$
			DataType.Integer,
			new RGB(127, 159, 127));
	public static final ColumnDefinition DISP_FAIL_OTHER = new ColumnDefinition("DISP_FAIL_OTHER", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 204, 255));
	public static final ColumnDefinition DISP_TASKS_ATTACH = new ColumnDefinition("DISP_TASKS_ATTACH", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 204, 102));
	public static final ColumnDefinition DISPATCH_COUNT = new ColumnDefinition("Dispatch Count", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_COUNT", //$NON-NLS-1$
			new RGB(51, 102, 204));
	public static final ColumnDefinition DISPATCH_COUNT_AVG = new ColumnDefinition("Dispatch Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_COUNT_AVG", //$NON-NLS-1$
			new RGB(204, 255, 153));
	public static final ColumnDefinition DISPATCH_TIME = new ColumnDefinition("Dispatch Time", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_TIME", //$NON-NLS-1$
			new RGB(255, 190, 125));
	public static final ColumnDefinition DISPATCH_TIME_AVG = new ColumnDefinition("Dispatch Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_TIME_AVG", //$NON-NLS-1$
			new RGB(255, 190, 125));
	public static final ColumnDefinition DISPATCHER_START_G = new ColumnDefinition("DISPATCHER_START_G", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DISPATCHER_START_L = new ColumnDefinition("DISPATCHER_START_L", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DISPWAIT_COUNT = new ColumnDefinition("DispWait Count", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_COUNT", //$NON-NLS-1$
			new RGB(153, 153, 0));
	public static final ColumnDefinition DISPWAIT_COUNT_AVG = new ColumnDefinition("DispWait Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 153, 102));
	public static final ColumnDefinition DISPWAIT_TIME = new ColumnDefinition("DispWait Time", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_TIME", //$NON-NLS-1$
			new RGB(127, 127, 159));
	public static final ColumnDefinition DISPWAIT_TIME_AVG = new ColumnDefinition("DispWait Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_TIME_AVG", //$NON-NLS-1$
			new RGB(127, 127, 159));
	public static final ColumnDefinition DISPWTT_TIME = new ColumnDefinition("DISPWTT_TIME", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 153, 0));
	public static final ColumnDefinition DISPWTT_TIME_AVG = new ColumnDefinition("DISPWTT_TIME_AVG", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 153, 0));
	public static final ColumnDefinition DJAR_DIRECTORY = new ColumnDefinition("DJAR_DIRECTORY", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 0, 102));
	public static final ColumnDefinition DJAR_NAME = new ColumnDefinition("DJAR_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DOCTEMPLATE_NAME = new ColumnDefinition("DOCTEMPLATE_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(0, 255, 204));
	public static final ColumnDefinition DPL_RESOURCE_LIMIT = new ColumnDefinition("DPL_RESOURCE_LIMIT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DS_WAIT_COUNT = new ColumnDefinition("DS Wait Count", //$NON-NLS-1$
			DataType.Double,
			"DS_WAIT_COUNT", //$NON-NLS-1$
			new RGB(0, 255, 204));
	public static final ColumnDefinition DS_WAIT_TIME = new ColumnDefinition("DS Wait Time", //$NON-NLS-1$
			DataType.Double,
			"DS_WAIT_TIME", //$NON-NLS-1$
			new RGB(153, 51, 0));
	public static final ColumnDefinition DSA_CURRENT_TOTAL = new ColumnDefinition("DSA_CURRENT_TOTAL", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 99, 71));
	public static final ColumnDefinition DSA_CURRENT_TOTAL_PERCENT = new ColumnDefinition("DSA_CURRENT_TOTAL_PERCENT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 99, 71));
	public static final ColumnDefinition DSA_INDEX = new ColumnDefinition("DSA_INDEX", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 153, 255));
	public static final ColumnDefinition DSA_LIMIT = new ColumnDefinition("DSA_LIMIT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DSA_LOCATION = new ColumnDefinition("DSA_LOCATION", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 125, 190));
	public static final ColumnDefinition DSA_NAME = new ColumnDefinition("DSA_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(127, 127, 159));
	public static final ColumnDefinition DSA_SIZE_CUR = new ColumnDefinition("DSA_SIZE_CUR", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	public static final ColumnDefinition DSA_SIZE_USED = new ColumnDefinition("DSA_SIZE_USED", //$NON-NLS-1$
			DataType.Double,
			new RGB(127, 23, 0));
	public static final ColumnDefinition DSA_SIZE_USED_PERCENT = new ColumnDefinition("DSA_SIZE_USED_PERCENT", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	public static final ColumnDefinition DSA_SIZE_PGMS = new ColumnDefinition("DSA_SIZE_PGMS", //$NON-NLS-1$
			DataType.Double,
			new RGB(127, 23, 0));
	public static final ColumnDefinition DSA_SIZE_PGMS_PERCENT = new ColumnDefinition("DSA_SIZE_PGMS_PERCENT", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	public static final ColumnDefinition DSA_SIZE_PEAK = new ColumnDefinition("DSA_SIZE_PEAK", //$NON-NLS-1$
			DataType.Double,
			new RGB(102, 255, 204));
	public static final ColumnDefinition DSA_SIZE_PEAK_USED = new ColumnDefinition("DSA_SIZE_PEAK_USED", //$NON-NLS-1$
			DataType.Double,
			new RGB(102, 255, 204));
	public static final ColumnDefinition DSA_TOTAL_PEAK = new ColumnDefinition("DSA_TOTAL_PEAK", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 140, 0));
	public static final ColumnDefinition DSA_TOTAL_PEAK_PERCENT = new ColumnDefinition("DSA_TOTAL_PEAK_PERCENT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 140, 0));
	public static final ColumnDefinition DSCHMDLY_COUNT = new ColumnDefinition("DSCHMDLY Count", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_COUNT", //$NON-NLS-1$
			new RGB(153, 102, 255));
	public static final ColumnDefinition DSCHMDLY_COUNT_AVG = new ColumnDefinition("DSCHMDLY Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 255, 0));
	public static final ColumnDefinition DSCHMDLY_TIME = new ColumnDefinition("DSCHMDLY Time", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_TIME", //$NON-NLS-1$
			new RGB(153, 153, 255));
	public static final ColumnDefinition DSCHMDLY_TIME_AVG = new ColumnDefinition("DSCHMDLY Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_TIME_AVG", //$NON-NLS-1$
			new RGB(153, 153, 255));
	public static final ColumnDefinition DSMMSCWT_COUNT_AVG = new ColumnDefinition("dsmmscwt Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_COUNT_AVG", //$NON-NLS-1$
			new RGB(153, 102, 102));
	public static final ColumnDefinition DSMMSCWT_TIME = new ColumnDefinition("dsmmscwt Time", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_TIME", //$NON-NLS-1$
			new RGB(255, 215, 0));
	public static final ColumnDefinition DSMMSCWT_TIME_AVG = new ColumnDefinition("dsmmscwt Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_TIME_AVG", //$NON-NLS-1$
			new RGB(255, 215, 0));
	public static final ColumnDefinition DSPDELAY_COUNT_AVG = new ColumnDefinition("dspdelay Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_COUNT_AVG", //$NON-NLS-1$
			new RGB(0, 0, 255));
	public static final ColumnDefinition DSPDELAY_TIME = new ColumnDefinition("dspdelay Time", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_TIME", //$NON-NLS-1$
			new RGB(153, 50, 204));
	public static final ColumnDefinition DSPDELAY_TIME_AVG = new ColumnDefinition("dspdelay Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_TIME_AVG", //$NON-NLS-1$
			new RGB(153, 50, 204));
	public static final ColumnDefinition DSTCBHWM = new ColumnDefinition("DSTCBHWM", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 0));

}
