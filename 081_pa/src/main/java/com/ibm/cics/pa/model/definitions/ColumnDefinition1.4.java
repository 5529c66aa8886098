package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

/*
 * Static column definition constants, each built from a display name, a data
 * type, an optional column key and a colour.
 */
public class ColumnDefinition1 {

	 public static final ColumnDefinition FCGET_COUNT_AVG =           new ColumnDefinition("FCGET Count Avg", DataType.Double, "FCGET_COUNT_AVG", new RGB(0, 102, 102));

		public static final ColumnDefinition FCPUT_COUNT =               new ColumnDefinition("FCPUT Count", DataType.Double, "FCPUT_COUNT", new RGB(51, 204, 102));

		 public static final ColumnDefinition FCPUT_COUNT_AVG =           new ColumnDefinition("FCPUT Count Avg", DataType.Double, "FCPUT_COUNT_AVG", new RGB(51, 204, 102));

		 public static final ColumnDefinition FCTOTAL_COUNT =             new ColumnDefinition("FC Total Count", DataType.Double, "FCTOTAL_COUNT", new RGB(204, 204, 0));

		 public static final ColumnDefinition FCTOTAL_COUNT_AVG =         new ColumnDefinition("FC Total Count Avg", DataType.Double, "FCTOTAL_COUNT_AVG", new RGB(204, 204, 0));

		 public static final ColumnDefinition FCVSWTT_COUNT_AVG =         new ColumnDefinition("FCVSWTT_COUNT_AVG", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCVSWTT_TIME_AVG =          new ColumnDefinition("FCVSWTT_TIME_AVG", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCVSWTT_TIME =              new ColumnDefinition("FCVSWTT_TIME", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCWAIT_COUNT =              new ColumnDefinition("FC Wait Count", DataType.Double, "FCWAIT_COUNT", new RGB(204, 255, 153));

		 public static final ColumnDefinition FCWAIT_COUNT_AVG =          new ColumnDefinition("FC Wait Count Avg", DataType.Double, "FCWAIT_COUNT_AVG", new RGB(204, 255, 153));

		 public static final ColumnDefinition FCWAIT_TIME =               new ColumnDefinition("FC Wait Time", DataType.Double, "FCWAIT_TIME", new RGB(153, 102, 102));

		 public static final ColumnDefinition FCWAIT_TIME_AVG =           new ColumnDefinition("FC Wait Time Avg", DataType.Double, "FCWAIT_TIME_AVG", new RGB(153, 102, 102));

		 public static final ColumnDefinition FCXCWTT_COUNT_AVG =         new ColumnDefinition("FCXCWTT_COUNT_AVG", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FCXCWTT_TIME =              new ColumnDefinition("FCXCWTT_TIME", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FCXCWTT_TIME_AVG =          new ColumnDefinition("FCXCWTT_TIME_AVG", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FEED_GET_COUNT =            new ColumnDefinition("FEED_GET_COUNT", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition FEED_POST_COUNT =           new ColumnDefinition("FEED_POST_COUNT", DataType.Integer,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FETCH_TIME_TOTAL =          new ColumnDefinition("FETCH_TIME_TOTAL", DataType.Double,  new RGB(255, 102, 153));

		 public static final ColumnDefinition FETCHES =                   new ColumnDefinition("FETCHES", DataType.Integer,  new RGB(153, 0, 153));

		 public static final ColumnDefinition FILE_CLOSE_TIME_G =         new ColumnDefinition("FILE_CLOSE_TIME_G", DataType.Timestamp,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FILE_CLOSE_TIME_L =         new ColumnDefinition("FILE_CLOSE_TIME_L", DataType.Timestamp,  new RGB(204, 51, 255));

		 public static final ColumnDefinition FILE_LIMIT =                new ColumnDefinition("FILE_LIMIT", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FILE_LOCATION =             new ColumnDefinition("FILE_LOCATION", DataType.String,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FILE_NAME =                 new ColumnDefinition("FILE_NAME", DataType.String,  new RGB(51, 102, 0));

		 public static final ColumnDefinition FILE_OPEN_TIME_G =          new ColumnDefinition("FILE_OPEN_TIME_G", DataType.Timestamp,  new RGB(51, 102, 204));

		 public static final ColumnDefinition FILE_OPEN_TIME_L =          new ColumnDefinition("FILE_OPEN_TIME_L", DataType.Timestamp,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FILTER_OPS_FAILED =         new ColumnDefinition("FILTER_OPS_FAILED", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FIXED_LENGTH =              new ColumnDefinition("FIXED_LENGTH", DataType.Integer,  new RGB(153, 255, 102));

		 public static final ColumnDefinition FLAGS =                     new ColumnDefinition("FLAGS", DataType.String,  new RGB(255, 125, 190));

		 public static final ColumnDefinition FORCE_WAITERS_CUR =         new ColumnDefinition("FORCE_WAITERS_CUR", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition FORCE_WAITERS_PEAK =        new ColumnDefinition("FORCE_WAITERS_PEAK", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FORCE_WAITS =               new ColumnDefinition("FORCE_WAITS", DataType.Integer,  new RGB(51, 255, 153));

		 public static final ColumnDefinition FORMAT_WRITES =             new ColumnDefinition("FORMAT_WRITES", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FORMATTING_WRITES =         new ColumnDefinition("FORMATTING_WRITES", DataType.Integer,  new RGB(127, 159, 127));

		 public static final ColumnDefinition FREE_AREA_LARGEST =         new ColumnDefinition("FREE_AREA_LARGEST", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_AREA_LARGEST_PERCENT = new ColumnDefinition("FREE_AREA_LARGEST_PERCENT", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_AREA_FREE =            new ColumnDefinition("FREE_AREA_FREE", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_ELEMENTS_MIN =         new ColumnDefinition("FREE_ELEMENTS_MIN", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FREE_ENTRIES_MIN =          new ColumnDefinition("FREE_ENTRIES_MIN", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FREE_LIST_ENT_MAX =         new ColumnDefinition("FREE_LIST_ENT_MAX", DataType.Integer,  new RGB(204, 0, 204));

		 public static final ColumnDefinition FREE_LIST_ENTRIES =         new ColumnDefinition("FREE_LIST_ENTRIES", DataType.Integer,  new RGB(204, 102, 51));

		 public static final ColumnDefinition FREE_STORAGE =              new ColumnDefinition("FREE_STORAGE", DataType.Double,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FREE_STORAGE_LOW =          new ColumnDefinition("FREE_STORAGE_LOW", DataType.Integer,  new RGB(51, 102, 204));

		 public static final ColumnDefinition FREE_STORAGE_PEAK =         new ColumnDefinition("FREE_STORAGE_PEAK", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREEMAIN_REQUESTS =         new ColumnDefinition("FREEMAIN_REQUESTS", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition FROMGUARD_FAILSIZE =        new ColumnDefinition("FROMGUARD_FAILSIZE", DataType.Double,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FROMGUARD_FAILURES =        new ColumnDefinition("FROMGUARD_FAILURES", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_FC_BYTES_RECVD =         new ColumnDefinition("FS_FC_BYTES_RECVD", DataType.Double,  new RGB(0, 255, 0));

		 public static final ColumnDefinition FS_FC_BYTES_SENT =          new ColumnDefinition("FS_FC_BYTES_SENT", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_FC_REQUESTS =            new ColumnDefinition("FS_FC_REQUESTS", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FS_IC_BYTES_RECVD =         new ColumnDefinition("FS_IC_BYTES_RECVD", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_IC_BYTES_SENT =          new ColumnDefinition("FS_IC_BYTES_SENT", DataType.Double,  new RGB(0, 255, 0));

		 public static final ColumnDefinition FS_IC_REQUESTS =            new ColumnDefinition("FS_IC_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FS_PG_BYTES_RECVD =         new ColumnDefinition("FS_PG_BYTES_RECVD", DataType.Double,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FS_PG_BYTES_SENT =          new ColumnDefinition("FS_PG_BYTES_SENT", DataType.Double,  new RGB(255, 204, 204));

		 public static final ColumnDefinition FS_PG_REQUESTS =            new ColumnDefinition("FS_PG_REQUESTS", DataType.Integer,  new RGB(255, 0, 255));

		 public static final ColumnDefinition FS_TD_BYTES_RECVD =         new ColumnDefinition("FS_TD_BYTES_RECVD", DataType.Double,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FS_TD_BYTES_SENT =          new ColumnDefinition("FS_TD_BYTES_SENT", DataType.Double,  new RGB(255, 0, 255));

		 public static final ColumnDefinition FS_TD_REQUESTS =            new ColumnDefinition("FS_TD_REQUESTS", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FS_TS_BYTES_RECVD =         new ColumnDefinition("FS_TS_BYTES_RECVD", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_TS_BYTES_SENT =          new ColumnDefinition("FS_TS_BYTES_SENT", DataType.Double,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FS_TS_REQUESTS =            new ColumnDefinition("FS_TS_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FUNCTION_SHIPS_DLI =        new ColumnDefinition("FUNCTION_SHIPS_DLI", DataType.Integer,  new RGB(204, 51, 255));

		 public static final ColumnDefinition FUNCTION_SHIPS_FC =         new ColumnDefinition("FUNCTION_SHIPS_FC", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FUNCTION_SHIPS_IC =         new ColumnDefinition("FUNCTION_SHIPS_IC", DataType.Integer,  new RGB(51, 255, 153));

		 public static final ColumnDefinition FUNCTION_SHIPS_TD =         new ColumnDefinition("FUNCTION_SHIPS_TD", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition FUNCTION_SHIPS_TS =         new ColumnDefinition("FUNCTION_SHIPS_TS", DataType.Integer,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FUTILE_ATTEMPTS =           new ColumnDefinition("FUTILE_ATTEMPTS", DataType.Integer,  new RGB(127, 159, 127));

		 public static final ColumnDefinition GARBAGE_COLLECTION =        new ColumnDefinition("GARBAGE_COLLECTION", DataType.String,  new RGB(153, 51, 0));

		 public static final ColumnDefinition GATEWAY_DAEMON =            new ColumnDefinition("GATEWAY_DAEMON", DataType.String,  new RGB(51, 255, 255));

		 public static final ColumnDefinition GCDSA =                     new ColumnDefinition("GCDSA", DataType.String,  new RGB(0, 255, 0));

		 public static final ColumnDefinition GC_REQUESTS =               new ColumnDefinition("GC_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GC_POLICY =                 new ColumnDefinition("GC_POLICY", DataType.String,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GDSA_SIZE_USED =            new ColumnDefinition("GDSA_SIZE_USED", DataType.Double,  new RGB(102, 102, 0));

		 public static final ColumnDefinition GDSA_SIZE_USED_PERCENT =    new ColumnDefinition("GDSA_SIZE_USED_PERCENT", DataType.Double,  new RGB(153, 0, 153));

		 public static final ColumnDefinition GENERIC_AIDS =              new ColumnDefinition("GENERIC_AIDS", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition GET_INCREMENT_REQS =        new ColumnDefinition("GET_INCREMENT_REQS", DataType.Integer,  new RGB(255, 0, 255));

		 public static final ColumnDefinition GET_REQUESTS =              new ColumnDefinition("GET_REQUESTS", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition GET_UPDATE_REQ =            new ColumnDefinition("GET_UPDATE_REQ", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GETMAIN_REQUESTS =          new ColumnDefinition("GETMAIN_REQUESTS", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition GETMAINS_NO_STOR =          new ColumnDefinition("GETMAINS_NO_STOR", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition GETMAINS_SUSPENDED =        new ColumnDefinition("GETMAINS_SUSPENDED", DataType.Integer,  new RGB(153, 255, 102));

		 public static final ColumnDefinition GETSTOR_REQ_SIZE =          new ColumnDefinition("GETSTOR_REQ_SIZE", DataType.Double,  new RGB(153, 102, 102));

		 public static final ColumnDefinition GIVEUPWT_COUNT_AVG =        new ColumnDefinition("giveupwt Count Avg", DataType.Double, "GIVEUPWT_COUNT_AVG", new RGB(0, 102, 102));

		 public static final ColumnDefinition GIVEUPWT_TIME_AVG =         new ColumnDefinition("giveupwt Time Avg", DataType.Double, "GIVEUPWT_TIME_AVG", new RGB(51, 102, 204));

		 public static final ColumnDefinition GLOBAL_STAT_LENGTH =        new ColumnDefinition("GLOBAL_STAT_LENGTH", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GNQDELAY_COUNT_AVG =        new ColumnDefinition("gnqdelay Count Avg", DataType.Double, "GNQDELAY_COUNT_AVG", new RGB(204, 51, 102));

		 public static final ColumnDefinition GNQDELAY_TIME =             new ColumnDefinition("gnqdelay Time", DataType.Double, "GNQDELAY_TIME", new RGB(204, 204, 0));

		 public static final ColumnDefinition GNQDELAY_TIME_AVG =         new ColumnDefinition("gnqdelay Time Avg", DataType.Double, "GNQDELAY_TIME_AVG", new RGB(204, 204, 0));

		 public static final ColumnDefinition GSDSA =                     new ColumnDefinition("GSDSA", DataType.String,  new RGB(204, 153, 153));

		 public static final ColumnDefinition GUDSA =                     new ColumnDefinition("GUDSA", DataType.String,  new RGB(255, 153, 0));

		 public static final ColumnDefinition HEAP_OCCUPANCY =            new ColumnDefinition("HEAP_OCCUPANCY", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition HIPERSPACE_BUFFERS =        new ColumnDefinition("HIPERSPACE_BUFFERS", DataType.Integer,  new RGB(255, 255, 204));

		 public static final ColumnDefinition HIPERSPACE_CREADF =         new ColumnDefinition("HIPERSPACE_CREADF", DataType.Integer,  new RGB(51, 255, 153));

		 public static final ColumnDefinition HIPERSPACE_CREADS =         new ColumnDefinition("HIPERSPACE_CREADS", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition HIPERSPACE_CWRITEF =        new ColumnDefinition("HIPERSPACE_CWRITEF", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition HIPERSPACE_CWRITES =        new ColumnDefinition("HIPERSPACE_CWRITES", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition HOST_DISABLED_CNT =         new ColumnDefinition("HOST_DISABLED_CNT", DataType.Integer,  new RGB(255, 204, 204));

		 public static final ColumnDefinition HOST_NAME =                 new ColumnDefinition("HOST_NAME", DataType.String,  new RGB(51, 255, 153));

		 public static final ColumnDefinition HOSTNAME =                  new ColumnDefinition("HOSTNAME", DataType.String,  new RGB(153, 255, 153));

		 public static final ColumnDefinition HTTP_ADAPTER_EVT =          new ColumnDefinition("HTTP_ADAPTER_EVT", DataType.Integer,  new RGB(204, 0, 204));

		 public static final ColumnDefinition HV_AUXSLOTS =               new ColumnDefinition("HV_AUXSLOTS", DataType.Double,  new RGB(204, 0, 204));

		 public static final ColumnDefinition HV_GAUXSLOTS =              new ColumnDefinition("HV_GAUXSLOTS", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition HV_GPAGESINREAL =           new ColumnDefinition("HV_GPAGESINREAL", DataType.Double,  new RGB(127, 159, 127));

		 public static final ColumnDefinition HV_PAGESINREAL =            new ColumnDefinition("HV_PAGESINREAL", DataType.Double,  new RGB(0, 102, 102));

		 public static final ColumnDefinition I_ALLOC_CONN_MGRS =         new ColumnDefinition("I_ALLOC_CONN_MGRS", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition I_AVE_RESP =                new ColumnDefinition("I_AVE_RESP", DataType.Integer,  new RGB(51, 102, 204));

		 public static final ColumnDefinition I_AVG_RESP =                new ColumnDefinition("I_AVG_RESP", DataType.Integer,  new RGB(204, 0, 204));

		 public static final ColumnDefinition I_CICS_COMM_FAILED =        new ColumnDefinition("I_CICS_COMM_FAILED", DataType.Integer,  new RGB(204, 153, 255));

		 public static final ColumnDefinition I_CICS_REQ_DATA =           new ColumnDefinition("I_CICS_REQ_DATA", DataType.Double,  new RGB(51, 255, 255));

		 public static final ColumnDefinition I_CICS_REQUESTS =           new ColumnDefinition("I_CICS_REQUESTS", DataType.Integer,  new RGB(153, 102, 102));

}
