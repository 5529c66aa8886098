package com.ibm.cics.pa.model.definitions;

import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

/**
 * Column definition constants for the WB*, WEBSVC, WMQ, WSA, XSVFY and X_NOTCB columns.
 */
@SuppressWarnings("nls")
public class ColumnDefinition2 {
	
	public static final ColumnDefinition WBCHROU1_COUNT_AVG = new ColumnDefinition("WBCHROU1_COUNT_AVG",
			DataType.Double, LIGHT_GREEN);
	public static final ColumnDefinition WBCHROUT = new ColumnDefinition("WBCHROUT", DataType.Double, PURPLE9);
	public static final ColumnDefinition WBCHROUT_COUNT_AVG = new ColumnDefinition("WBCHROUT_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBEXTRCT = new ColumnDefinition("WBEXTRCT", DataType.Double, BLUE2);
	public static final ColumnDefinition WBEXTRCT_COUNT_AVG = new ColumnDefinition("WBEXTRCT_COUNT_AVG",
			DataType.Double, LILAC);
	public static final ColumnDefinition WBISSFCT = new ColumnDefinition("WBISSFCT", DataType.Double, LILAC2);
	public static final ColumnDefinition WBISSFCT_COUNT_AVG = new ColumnDefinition("WBISSFCT_COUNT_AVG",
			DataType.Double, YELLOW3);
	public static final ColumnDefinition WBIWBSCT = new ColumnDefinition("WBIWBSCT", DataType.Double, ROSE_RED);
	public static final ColumnDefinition WBIWBSCT_COUNT_AVG = new ColumnDefinition("WBIWBSCT_COUNT_AVG",
			DataType.Double, MINT);
	public static final ColumnDefinition WBJSNRPL = new ColumnDefinition("WBJSNRPL", DataType.Double, GREEN3);
	public static final ColumnDefinition WBJSNRPL_COUNT_AVG = new ColumnDefinition("WBJSNRPL_COUNT_AVG",
			DataType.Double, GREEN3);
	public static final ColumnDefinition WBJSNRQL = new ColumnDefinition("WBJSNRQL", DataType.Double, GREY_GREEN);
	public static final ColumnDefinition WBJSNRQL_COUNT_AVG = new ColumnDefinition("WBJSNRQL_COUNT_AVG",
			DataType.Double, GREY_GREEN);
	public static final ColumnDefinition WBPARSCT = new ColumnDefinition("WBPARSCT", DataType.Double, ROSE_RED);
	public static final ColumnDefinition WBPARSCT_COUNT_AVG = new ColumnDefinition("WBPARSCT_COUNT_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBPIPLNM = new ColumnDefinition("WBPIPLNM", DataType.String, CYAN);
	public static final ColumnDefinition WBPROGNM = new ColumnDefinition("WBPROGNM", DataType.String, DARK_PURPLE);
	public static final ColumnDefinition WBRCV = new ColumnDefinition("WBRCV", DataType.String, LILAC);
	public static final ColumnDefinition WBRCV_COUNT_AVG = new ColumnDefinition("WBRCV_COUNT_AVG", DataType.Double,
			YELLOW);
	public static final ColumnDefinition WBRCVIN1 = new ColumnDefinition("WBRCVIN1", DataType.Double, DARK_RED);
	public static final ColumnDefinition WBRCVIN1_COUNT_AVG = new ColumnDefinition("WBRCVIN1_COUNT_AVG",
			DataType.Double, CYAN);
	public static final ColumnDefinition WBREAD = new ColumnDefinition("WBREAD", DataType.Double, PURPLE);
	public static final ColumnDefinition WBREAD_COUNT_AVG = new ColumnDefinition("WBREAD_COUNT_AVG", DataType.Double,
			BLUE4);
	public static final ColumnDefinition WBREDOCT = new ColumnDefinition("WBREDOCT", DataType.Double, MINT);
	public static final ColumnDefinition WBREDOCT_COUNT_AVG = new ColumnDefinition("WBREDOCT_COUNT_AVG",
			DataType.Double, EMERALD);
	public static final ColumnDefinition WBREPRCT = new ColumnDefinition("WBREPRCT", DataType.Double, DARK_PURPLE);
	public static final ColumnDefinition WBREPRCT_COUNT_AVG = new ColumnDefinition("WBREPRCT_COUNT_AVG",
			DataType.Double, MAGENTA4);
	public static final ColumnDefinition WBREPRDL = new ColumnDefinition("WBREPRDL", DataType.Double, GREEN);
	public static final ColumnDefinition WBREPRDL_COUNT_AVG = new ColumnDefinition("WBREPRDL_COUNT_AVG",
			DataType.Double, BLUE3);
	public static final ColumnDefinition WBREPWCT = new ColumnDefinition("WBREPWCT", DataType.Double, GREEN);
	public static final ColumnDefinition WBREPWCT_COUNT_AVG = new ColumnDefinition("WBREPWCT_COUNT_AVG",
			DataType.Double, EMERALD);
	public static final ColumnDefinition WBREPWDL = new ColumnDefinition("WBREPWDL", DataType.Double, GREEN11);
	public static final ColumnDefinition WBREPWDL_COUNT_AVG = new ColumnDefinition("WBREPWDL_COUNT_AVG",
			DataType.Double, EMERALD);
	public static final ColumnDefinition WBSEND = new ColumnDefinition("WBSEND", DataType.Double, GREEN11);
	public static final ColumnDefinition WBSEND_COUNT_AVG = new ColumnDefinition("WBSEND_COUNT_AVG", DataType.Double,
			YELLOW);
	public static final ColumnDefinition WBSFCRCT = new ColumnDefinition("WBSFCRCT", DataType.Double, MINT);
	public static final ColumnDefinition WBSFCRCT_COUNT_AVG = new ColumnDefinition("WBSFCRCT_COUNT_AVG",
			DataType.Double, EMERALD);
	public static final ColumnDefinition WBSFTOCT = new ColumnDefinition("WBSFTOCT", DataType.Double, GREY_GREEN4);
	public static final ColumnDefinition WBSFTOCT_COUNT_AVG = new ColumnDefinition("WBSFTOCT_COUNT_AVG",
			DataType.Double, MAGENTA2);
	public static final ColumnDefinition WBSNDOU1 = new ColumnDefinition("WBSNDOU1", DataType.Double, GREY_GREEN4);
	public static final ColumnDefinition WBSNDOU1_COUNT_AVG = new ColumnDefinition("WBSNDOU1_COUNT_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBSREQBL = new ColumnDefinition("WBSREQBL", DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBSREQBL_COUNT_AVG = new ColumnDefinition("WBSREQBL_COUNT_AVG",
			DataType.Double, GREEN);
	public static final ColumnDefinition WBSRSPBL = new ColumnDefinition("WBSRSPBL", DataType.Double, MAGENTA2);
	public static final ColumnDefinition WBSRSPBL_COUNT_AVG = new ColumnDefinition("WBSRSPBL_COUNT_AVG",
			DataType.Double, LILAC);
	public static final ColumnDefinition WBSVCENM = new ColumnDefinition("WBSVCENM", DataType.String, BABY_PINK);
	public static final ColumnDefinition WBSVINVK_COUNT = new ColumnDefinition("WBSVINVK_COUNT", DataType.Integer,
			YELLOW);
	public static final ColumnDefinition WBSVINVK_COUNT_AVG = new ColumnDefinition("WBSVINVK_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBSVINVK_TIME = new ColumnDefinition("WBSVINVK_TIME", DataType.Double, CORAL);
	public static final ColumnDefinition WBSVINVK_TIME_AVG = new ColumnDefinition("WBSVINVK_TIME_AVG",
			DataType.Double, BABY_PINK);
	public static final ColumnDefinition WBSVOPNM = new ColumnDefinition("WBSVOPNM", DataType.String, DARK_MAGENTA);
	public static final ColumnDefinition WBTOTAL = new ColumnDefinition("WBTOTAL", DataType.Double, ROSE2);
	public static final ColumnDefinition WBTOTAL_COUNT_AVG = new ColumnDefinition("WBTOTAL_COUNT_AVG",
			DataType.Double, LIGHT_YELLOW);
	public static final ColumnDefinition WBURIMNM = new ColumnDefinition("WBURIMNM", DataType.String, GREEN);
	public static final ColumnDefinition WBURIOPN_COUNT = new ColumnDefinition("WBURIOPN_COUNT", DataType.Integer,
			PURPLE);
	public static final ColumnDefinition WBURIOPN_COUNT_AVG = new ColumnDefinition("WBURIOPN_COUNT_AVG",
			DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition WBURIOPN_TIME = new ColumnDefinition("WBURIOPN_TIME", DataType.Double, GREEN);
	public static final ColumnDefinition WBURIOPN_TIME_AVG = new ColumnDefinition("WBURIOPN_TIME_AVG",
			DataType.Double, LIGHT_GREEN);
	public static final ColumnDefinition WBURIRCV_COUNT = new ColumnDefinition("WBURIRCV_COUNT", DataType.Integer,
			BLUE);
	public static final ColumnDefinition WBURIRCV_COUNT_AVG = new ColumnDefinition("WBURIRCV_COUNT_AVG",
			DataType.Double, LIGHT_BLUE);
	public static final ColumnDefinition WBURIRCV_TIME = new ColumnDefinition("WBURIRCV_TIME", DataType.Double,
			ORANGE);
	public static final ColumnDefinition WBURIRCV_TIME_AVG = new ColumnDefinition("WBURIRCV_TIME_AVG",
			DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition WBURISND_COUNT = new ColumnDefinition("WBURISND_COUNT", DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition WBURISND_COUNT_AVG = new ColumnDefinition("WBURISND_COUNT_AVG",
			DataType.Double, CYAN);
	public static final ColumnDefinition WBURISND_TIME = new ColumnDefinition("WBURISND_TIME", DataType.Double,
			MAGENTA);
	public static final ColumnDefinition WBURISND_TIME_AVG = new ColumnDefinition("WBURISND_TIME_AVG",
			DataType.Double, LILAC);
	public static final ColumnDefinition WBWRITE = new ColumnDefinition("WBWRITE", DataType.Double, MINT);
	public static final ColumnDefinition WBWRITE_COUNT_AVG = new ColumnDefinition("WBWRITE_COUNT_AVG",
			DataType.Double, CYAN5);
	public static final ColumnDefinition WBWRTOCT = new ColumnDefinition("WBWRTOCT", DataType.Double, GREEN3);
	public static final ColumnDefinition WBWRTOCT_COUNT_AVG = new ColumnDefinition("WBWRTOCT_COUNT_AVG",
			DataType.Double, GREY_GREEN);
	public static final ColumnDefinition WEBSVC_RES_LIMIT = new ColumnDefinition("WEBSVC_RES_LIMIT", DataType.Integer,
			PURPLE6);
	public static final ColumnDefinition WMQASRBT_COUNT = new ColumnDefinition("WMQASRBT_COUNT", DataType.Double,
			LILAC);
	public static final ColumnDefinition WMQASRBT_TIME = new ColumnDefinition("WMQASRBT_TIME", DataType.Double,
			COPPER_ROSE);
	public static final ColumnDefinition WMQGETWT_COUNT = new ColumnDefinition("WMQGETWT_COUNT", DataType.Double,
			LILAC2);
	public static final ColumnDefinition WMQGETWT_TIME = new ColumnDefinition("WMQGETWT_TIME", DataType.Double,
			ROSE_RED);
	public static final ColumnDefinition WMQREQCT = new ColumnDefinition("WMQREQCT", DataType.Double, YELLOW2);
	public static final ColumnDefinition WSACBLCT = new ColumnDefinition("WSACBLCT", DataType.Double, MAGENTA);
	public static final ColumnDefinition WSACBLCT_COUNT_AVG = new ColumnDefinition("WSACBLCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSACGTCT = new ColumnDefinition("WSACGTCT", DataType.Double, CYAN5);
	public static final ColumnDefinition WSACGTCT_COUNT_AVG = new ColumnDefinition("WSACGTCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSAEPCCT = new ColumnDefinition("WSAEPCCT", DataType.Double, COPPER_ROSE);
	public static final ColumnDefinition WSAEPCCT_COUNT_AVG = new ColumnDefinition("WSAEPCCT_COUNT_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition WSATOTCT = new ColumnDefinition("WSATOTCT", DataType.Double, MAGENTA2);
	public static final ColumnDefinition WSATOTCT_COUNT_AVG = new ColumnDefinition("WSATOTCT_COUNT_AVG",
			DataType.Double, DARK_CYAN);
	public static final ColumnDefinition XSVFYBAS_COUNT = new ColumnDefinition("XSVFYBAS_COUNT", DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition XSVFYBAS_COUNT_AVG = new ColumnDefinition("XSVFYBAS_COUNT_AVG",
			DataType.Integer, CYAN);
	public static final ColumnDefinition XSVFYBAS_TIME = new ColumnDefinition("XSVFYBAS_TIME", DataType.Double,
			MAGENTA);
	public static final ColumnDefinition XSVFYBAS_TIME_AVG = new ColumnDefinition("XSVFYBAS_TIME_AVG", DataType.Double,
			LILAC);
	public static final ColumnDefinition XSVFYDLY_TIME = new ColumnDefinition("XSVFYDLY_TIME", DataType.Double,
			COPPER_ROSE);
	public static final ColumnDefinition XSVFYDLY_TIME_AVG = new ColumnDefinition("XSVFYDLY_TIME_AVG",
			DataType.Double, ROSE_RED);
	public static final ColumnDefinition XSVFYJWT_COUNT = new ColumnDefinition("XSVFYJWT_COUNT", DataType.Integer,
			DARK_RED);
	public static final ColumnDefinition XSVFYJWT_COUNT_AVG = new ColumnDefinition("XSVFYJWT_COUNT_AVG",
			DataType.Integer, RED);
	public static final ColumnDefinition XSVFYJWT_TIME = new ColumnDefinition("XSVFYJWT_TIME", DataType.Double,
			DARK_YELLOW);
	public static final ColumnDefinition XSVFYJWT_TIME_AVG = new ColumnDefinition("XSVFYJWT_TIME_AVG", DataType.Double,
			YELLOW);
	public static final ColumnDefinition XSVFYKER_COUNT = new ColumnDefinition("XSVFYKER_COUNT", DataType.Integer,
			DARK_PURPLE);
	public static final ColumnDefinition XSVFYKER_COUNT_AVG = new ColumnDefinition("XSVFYKER_COUNT_AVG",
			DataType.Integer, PURPLE);
	public static final ColumnDefinition XSVFYKER_TIME = new ColumnDefinition("XSVFYKER_TIME", DataType.Double,
			DARK_GREEN);
	public static final ColumnDefinition XSVFYKER_TIME_AVG = new ColumnDefinition("XSVFYKER_TIME_AVG", DataType.Double,
			GREEN);
	public static final ColumnDefinition XSVFYPWD_COUNT = new ColumnDefinition("XSVFYPWD_COUNT", DataType.Integer,
			BROWN);
	public static final ColumnDefinition XSVFYPWD_COUNT_AVG = new ColumnDefinition("XSVFYPWD_COUNT_AVG",
			DataType.Integer, ORANGE);
	public static final ColumnDefinition XSVFYPWD_TIME = new ColumnDefinition("XSVFYPWD_TIME", DataType.Double,
			DARK_BLUE);
	public static final ColumnDefinition XSVFYPWD_TIME_AVG = new ColumnDefinition("XSVFYPWD_TIME_AVG",
			DataType.Double, BLUE);
	public static final ColumnDefinition X_NOTCB_DTACH_GMT = new ColumnDefinition("X_NOTCB_DTACH_GMT",
			DataType.Timestamp, DARK_MAGENTA);
	public static final ColumnDefinition X_NOTCB_DTACH_L = new ColumnDefinition("X_NOTCB_DTACH_L", DataType.Timestamp,
			ROSE4);
}
