package com.ibm.cics.pa.model.definitions;

import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

/**
 * Static column definitions that pair a column name and data type with a colour constant.
 */
public class ColumnDefinition2 {

	public static final ColumnDefinition DSTCBMWT_COUNT = new ColumnDefinition("DSTCBMWT_COUNT", DataType.Double, LILAC2);

	public static final ColumnDefinition ECEFOPCT = new ColumnDefinition("ECEFOPCT", DataType.Double, MINT);
	public static final ColumnDefinition ECEVNTCT = new ColumnDefinition("ECEVNTCT", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition ECSEVCCT = new ColumnDefinition("ECSEVCCT", DataType.Double, CYAN5);
	public static final ColumnDefinition ECSEVCCT_COUNT_AVG = new ColumnDefinition("ECSEVCCT_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition ECSIGECT = new ColumnDefinition("ECSIGECT", DataType.Double, GREEN);
	public static final ColumnDefinition EICTOTCT = new ColumnDefinition("EICTOTCT", DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition ENQDELAY_COUNT = new ColumnDefinition("ENQDELAY_COUNT", DataType.Double, BLUE2);
	public static final ColumnDefinition ENQSDLY_TIME = new ColumnDefinition("ENQSDLY_TIME", DataType.Double, PURPLE);
	public static final ColumnDefinition ENQSDLY_TIME_AVG = new ColumnDefinition("ENQSDLY_TIME_AVG", DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition EXWAIT_COUNT = new ColumnDefinition("EXWAIT_COUNT", DataType.Double, ORANGE);
	public static final ColumnDefinition EXWAIT_COUNT_AVG = new ColumnDefinition("EXWAIT_COUNT_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition EXWAIT_TIME = new ColumnDefinition("EXWAIT_TIME", DataType.Double, MAGENTA);
	public static final ColumnDefinition EXWAIT_TIME_AVG = new ColumnDefinition("EXWAIT_TIME_AVG", DataType.Double, MAGENTA2);

	public static final ColumnDefinition FCADD = new ColumnDefinition("FCADD", DataType.Double, CYAN);
	public static final ColumnDefinition FCAMCT = new ColumnDefinition("FCAMCT", DataType.Double, BLUE4);
	public static final ColumnDefinition FCBROWSE = new ColumnDefinition("FCBROWSE", DataType.Double, MAGENTA4);
	public static final ColumnDefinition FCDELETE = new ColumnDefinition("FCDELETE", DataType.Double, BLUE3);
	public static final ColumnDefinition FCGET = new ColumnDefinition("FCGET", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition FCPUT = new ColumnDefinition("FCPUT", DataType.Double, EMERALD);
	public static final ColumnDefinition FCTOTAL = new ColumnDefinition("FCTOTAL", DataType.Double, YELLOW2);
	public static final ColumnDefinition FCTY = new ColumnDefinition("FCTY", DataType.String, SPRING_GREEN);
	public static final ColumnDefinition FCTYTYPE = new ColumnDefinition("FCTYTYPE", DataType.String, LIGHT_GREEN);
	public static final ColumnDefinition FCVSWTT_COUNT = new ColumnDefinition("FCVSWTT_COUNT", DataType.Double, LILAC);
	public static final ColumnDefinition FCXCWTT_COUNT = new ColumnDefinition("FCXCWTT_COUNT", DataType.Double, CYAN5);

	public static final ColumnDefinition GIVEUPWT_COUNT = new ColumnDefinition("GIVEUPWT_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition GIVEUPWT_TIME = new ColumnDefinition("GIVEUPWT_TIME", DataType.Double, BLUE);
	public static final ColumnDefinition GNQDELAY_COUNT = new ColumnDefinition("GNQDELAY_COUNT", DataType.Double, ROSE_RED);

	public static final ColumnDefinition HEAP_ALLOCATED = new ColumnDefinition("HEAP_ALLOCATED", DataType.Double, ROSE_RED);
	public static final ColumnDefinition HEAP_MAX_POSSIBLE = new ColumnDefinition("HEAP_MAX_POSSIBLE", DataType.Double, CYAN);
	public static final ColumnDefinition HEAP_USED_APP_DATA = new ColumnDefinition("HEAP_USED_APP_DATA", DataType.Double, YELLOW);
	public static final ColumnDefinition HEAP_USED_RUNTIME = new ColumnDefinition("HEAP_USED_RUNTIME", DataType.Double, PURPLE);

	public static final ColumnDefinition I_AVG_RESP_IO = new ColumnDefinition("I_AVG_RESP_IO", DataType.Integer, LIGHT_GREEN);
	public static final ColumnDefinition ICDELAY_COUNT = new ColumnDefinition("ICDELAY_COUNT", DataType.Double, YELLOW);
	public static final ColumnDefinition ICPUT = new ColumnDefinition("ICPUT", DataType.Double, EMERALD);
	public static final ColumnDefinition ICPUT_COUNT_AVG = new ColumnDefinition("ICPUT_COUNT_AVG", DataType.Double, DARK_BLUE);
	public static final ColumnDefinition ICSTACCT = new ColumnDefinition("ICSTACCT", DataType.Double, CYAN5);
	public static final ColumnDefinition ICSTACCT_COUNT_AVG = new ColumnDefinition("ICSTACCT_COUNT_AVG", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition ICSTACDL = new ColumnDefinition("ICSTACDL", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition ICSTACDL_COUNT_AVG = new ColumnDefinition("ICSTACDL_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition ICSTRCCT = new ColumnDefinition("ICSTRCCT", DataType.Double, MAGENTA2);
	public static final ColumnDefinition ICSTRCCT_COUNT_AVG = new ColumnDefinition("ICSTRCCT_COUNT_AVG", DataType.Double, DARK_RED);
	public static final ColumnDefinition ICSTRCDL = new ColumnDefinition("ICSTRCDL", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition ICSTRCDL_COUNT_AVG = new ColumnDefinition("ICSTRCDL_COUNT_AVG", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition ICTOTAL = new ColumnDefinition("ICTOTAL", DataType.Double, LILAC);
	public static final ColumnDefinition ICTOTAL_COUNT_AVG = new ColumnDefinition("ICTOTAL_COUNT_AVG", DataType.Double, CYAN);
	public static final ColumnDefinition IMSREQCT = new ColumnDefinition("IMSREQCT", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition IMSWAIT_COUNT = new ColumnDefinition("IMSWAIT_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition IMSWAIT_TIME = new ColumnDefinition("IMSWAIT_TIME", DataType.Double, BLUE);
	public static final ColumnDefinition INDX_BFLOKRD_RATIO = new ColumnDefinition("INDX_BFLOKRD_RATIO", DataType.String, DARK_MAGENTA);
	public static final ColumnDefinition INVK_COMP_IN_ERROR = new ColumnDefinition("INVK_COMP_IN_ERROR", DataType.Integer, DARK_MAGENTA);
	public static final ColumnDefinition INVK_IN_PROGRS = new ColumnDefinition("INVK_IN_PROGRS", DataType.Integer, BLUE);
	public static final ColumnDefinition INVK_IN_PROGR_PEAK = new ColumnDefinition("INVK_IN_PROGR_PEAK", DataType.Integer, GREEN);
	public static final ColumnDefinition INVOKES_COMPLETED = new ColumnDefinition("INVOKES_COMPLETED", DataType.Integer, YELLOW);
	public static final ColumnDefinition IRESP_TIME_AVG = new ColumnDefinition("IRESP_TIME_AVG", DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition IRWAIT_COUNT = new ColumnDefinition("IRWAIT_COUNT", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition ISALLOC = new ColumnDefinition("ISALLOC", DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition ISALWTT_COUNT = new ColumnDefinition("ISALWTT_COUNT", DataType.Double, DARK_RED);
	public static final ColumnDefinition ISIPICNM = new ColumnDefinition("ISIPICNM", DataType.String, DARK_BLUE);
	public static final ColumnDefinition ISWAIT_COUNT = new ColumnDefinition("ISWAIT_COUNT", DataType.Double, DARK_CYAN);
	public static final ColumnDefinition ITEM_INTRAPQ_PEAK = new ColumnDefinition("ITEM_INTRAPQ_PEAK", DataType.String, ROSE);

	public static final ColumnDefinition JCWAIT_COUNT = new ColumnDefinition("JCWAIT_COUNT", DataType.Double, ORANGE2);
	public static final ColumnDefinition JNLPUT = new ColumnDefinition("JNLPUT", DataType.String, MAGENTA);
	public static final ColumnDefinition JNLPUT_COUNT_AVG = new ColumnDefinition("JNLPUT_COUNT_AVG", DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition JOBNAME = new ColumnDefinition("JOBNAME", DataType.String, YELLOW3);
	public static final ColumnDefinition JVMITIME_COUNT = new ColumnDefinition("JVMITIME_COUNT", DataType.Double, MINT);
	public static final ColumnDefinition JVMITIME_COUNT_AVG = new ColumnDefinition("JVMITIME_COUNT_AVG", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition JVMITIME_TIME = new ColumnDefinition("JVMITIME_TIME", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition JVMITIME_TIME_AVG = new ColumnDefinition("JVMITIME_TIME_AVG", DataType.Double, GREEN6);
	public static final ColumnDefinition JVMMTIME_TIME = new ColumnDefinition("JVMMTIME_TIME", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition JVMMTIME_TIME_AVG = new ColumnDefinition("JVMMTIME_TIME_AVG", DataType.Double, YELLOW);
	public static final ColumnDefinition JVMRTIME_COUNT = new ColumnDefinition("JVMRTIME_COUNT", DataType.Double, MINT);
	public static final ColumnDefinition JVMRTIME_COUNT_AVG = new ColumnDefinition("JVMRTIME_COUNT_AVG", DataType.Double, LIGHT_GREEN);
	public static final ColumnDefinition JVMRTIME_TIME = new ColumnDefinition("JVMRTIME_TIME", DataType.Double, LILAC);
	public static final ColumnDefinition JVMRTIME_TIME_AVG = new ColumnDefinition("JVMRTIME_TIME_AVG", DataType.Double, YELLOW3);
	public static final ColumnDefinition JVMSUSP_COUNT = new ColumnDefinition("JVMSUSP_COUNT", DataType.Double, PURPLE3);
	public static final ColumnDefinition JVMTHDWT_COUNT = new ColumnDefinition("JVMTHDWT_COUNT", DataType.Double, ORANGE);
	public static final ColumnDefinition JVMTHDWT_COUNT_AVG = new ColumnDefinition("JVMTHDWT_COUNT_AVG", DataType.Double, GREEN);
	public static final ColumnDefinition JVMTHDWT_TIME = new ColumnDefinition("JVMTHDWT_TIME", DataType.Double, LILAC);
	public static final ColumnDefinition JVMTHDWT_TIME_AVG = new ColumnDefinition("JVMTHDWT_TIME_AVG", DataType.Double, EMERALD);
	public static final ColumnDefinition JVMTIME_COUNT = new ColumnDefinition("JVMTIME_COUNT", DataType.Double, YELLOW3);
	public static final ColumnDefinition JVMTIME_COUNT_AVG = new ColumnDefinition("JVMTIME_COUNT_AVG", DataType.Double, CYAN5);
	public static final ColumnDefinition JVMTIME_TIME = new ColumnDefinition("JVMTIME_TIME", DataType.Double, GREEN);
	public static final ColumnDefinition JVMTIME_TIME_AVG = new ColumnDefinition("JVMTIME_TIME_AVG", DataType.Double, DARK_MAGENTA);

	public static final ColumnDefinition KY8CPU_COUNT = new ColumnDefinition("KY8CPU_COUNT", DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition KY8DISPT_COUNT = new ColumnDefinition("KY8DISPT_COUNT", DataType.Double, YELLOW2);
	public static final ColumnDefinition KY8DISPT_TIME = new ColumnDefinition("KY8DISPT_TIME", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition KY9CPU_COUNT = new ColumnDefinition("KY9CPU_COUNT", DataType.Double, BLUE2);
	public static final ColumnDefinition KY9DISPT_COUNT = new ColumnDefinition("KY9DISPT_COUNT", DataType.Double, EMERALD);

	public static final ColumnDefinition L_AVG_RESP_IO = new ColumnDefinition("L_AVG_RESP_IO", DataType.Integer, GREEN);
	public static final ColumnDefinition LAST_ACTION_TIME = new ColumnDefinition("LAST_ACTION_TIME", DataType.Timestamp, BLACK);
	public static final ColumnDefinition LAST_ATT_CUR_TASKS = new ColumnDefinition("LAST_ATT_CUR_TASKS", DataType.Integer, GREEN7);
	public static final ColumnDefinition LAST_PAUSE_CONLSTN = new ColumnDefinition("LAST_PAUSE_CONLSTN", DataType.Timestamp, GREEN7);
	public static final ColumnDefinition LAST_STOP_ACCEPT = new ColumnDefinition("LAST_STOP_ACCEPT", DataType.Timestamp, YELLOW);
	public static final ColumnDefinition LAST_STOP_PERSIST = new ColumnDefinition("LAST_STOP_PERSIST", DataType.Timestamp, GREEN2);
	public static final ColumnDefinition LAST_TRANS_ATT_GMT = new ColumnDefinition("LAST_TRANS_ATT_GMT", DataType.Timestamp, PURPLE4);
	public static final ColumnDefinition LAST_TRANS_ATT_L = new ColumnDefinition("LAST_TRANS_ATT_L", DataType.Timestamp, CORAL);
	public static final ColumnDefinition LAST_TRANS_END_GMT = new ColumnDefinition("LAST_TRANS_END_GMT", DataType.Timestamp, SPRING_GREEN);
	public static final ColumnDefinition LAST_TRANS_END_L = new ColumnDefinition("LAST_TRANS_END_L", DataType.Timestamp, BLUE5);
	public static final ColumnDefinition LAST_XTCB_SCAN_GMT = new ColumnDefinition("LAST_XTCB_SCAN_GMT", DataType.Timestamp, ROSE3);
	public static final ColumnDefinition LAST_XTCB_SCAN_L = new ColumnDefinition("LAST_XTCB_SCAN_L", DataType.Timestamp, PURPLE2);
	public static final ColumnDefinition LOCKDLAY_COUNT = new ColumnDefinition("LOCKDLAY_COUNT", DataType.Double, LIGHT_YELLOW_GREEN);
	public static final ColumnDefinition LOCKSDLY_TIME = new ColumnDefinition("LOCKSDLY_TIME", DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition LOCKSDLY_TIME_AVG = new ColumnDefinition("LOCKSDLY_TIME_AVG", DataType.Double, PURPLE);
	public static final ColumnDefinition LOCKWAIT_TIME = new ColumnDefinition("LOCKWAIT_TIME", DataType.Double, BLUE3);


}
