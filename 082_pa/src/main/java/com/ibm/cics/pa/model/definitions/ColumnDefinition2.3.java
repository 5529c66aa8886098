package com.ibm.cics.pa.model.definitions;

import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;

import com.ibm.cics.dbfunc.model.ColumnReference;

public class ColumnDefinition2 {

	public static final ColumnDefinition PATH_TO_STDOUT = new ColumnDefinition("PATH_TO_STDOUT",
			ColumnReference.DataType.String, BLACK);
	public static final ColumnDefinition PATH_TO_TRACE = new ColumnDefinition("PATH_TO_TRACE",
			ColumnReference.DataType.String, BLACK);
	public static final ColumnDefinition PC24BHWM = new ColumnDefinition("PC24BHWM", ColumnReference.DataType.Double,
			DARK_RED2);
	public static final ColumnDefinition PC24CHWM = new ColumnDefinition("PC24CHWM", ColumnReference.DataType.Double,
			PURPLE5);
	public static final ColumnDefinition PC24RHWM = new ColumnDefinition("PC24RHWM", ColumnReference.DataType.Double,
			YELLOW4);
	public static final ColumnDefinition PC24SHWM = new ColumnDefinition("PC24SHWM", ColumnReference.DataType.Double,
			BABY_PINK);
	public static final ColumnDefinition PC31AHWM = new ColumnDefinition("PC31AHWM", ColumnReference.DataType.Double,
			LIGHT_PURPLE);
	public static final ColumnDefinition PC31CHWM = new ColumnDefinition("PC31CHWM", ColumnReference.DataType.Double,
			DARK_GREEN2);
	public static final ColumnDefinition PC31RHWM = new ColumnDefinition("PC31RHWM", ColumnReference.DataType.Double,
			BLUE2);
	public static final ColumnDefinition PC31SHWM = new ColumnDefinition("PC31SHWM", ColumnReference.DataType.Double,
			LILAC2);
	public static final ColumnDefinition PCDLCRDL = new ColumnDefinition("PCDLCRDL", ColumnReference.DataType.Double,
			GREEN);
	public static final ColumnDefinition PCDLCRDL_COUNT_AVG = new ColumnDefinition("PCDLCRDL_COUNT_AVG",
			ColumnReference.DataType.Double, EMERALD);
	public static final ColumnDefinition PCDLCSDL = new ColumnDefinition("PCDLCSDL", ColumnReference.DataType.Double,
			LIGHT_YELLOW);
	public static final ColumnDefinition PCDLCSDL_COUNT_AVG = new ColumnDefinition("PCDLCSDL_COUNT_AVG",
			ColumnReference.DataType.Double, LILAC);
	public static final ColumnDefinition PCDPL = new ColumnDefinition("PCDPL", ColumnReference.DataType.Double,
			PURPLE5);
	public static final ColumnDefinition PCDPLCCT = new ColumnDefinition("PCDPLCCT", ColumnReference.DataType.Double,
			EMERALD);
	public static final ColumnDefinition PCDPLCCT_COUNT_AVG = new ColumnDefinition("PCDPLCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PCLINK = new ColumnDefinition("PCLINK", ColumnReference.DataType.Double,
			YELLOW4);
	public static final ColumnDefinition PCLNKCCT = new ColumnDefinition("PCLNKCCT", ColumnReference.DataType.Double,
			SPRING_GREEN);
	public static final ColumnDefinition PCLNKCCT_COUNT_AVG = new ColumnDefinition("PCLNKCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE);
	public static final ColumnDefinition PCLOAD = new ColumnDefinition("PCLOAD", ColumnReference.DataType.Double,
			BABY_PINK);
	public static final ColumnDefinition PCLOADTM_COUNT = new ColumnDefinition("PCLOADTM_COUNT",
			ColumnReference.DataType.Double, YELLOW3);
	public static final ColumnDefinition PCLOADTM_TIME = new ColumnDefinition("PCLOADTM_TIME",
			ColumnReference.DataType.Double, GREEN3);
	public static final ColumnDefinition PCLURM = new ColumnDefinition("PCLURM", ColumnReference.DataType.Double,
			LIGHT_PURPLE);
	public static final ColumnDefinition PCRTNCCT = new ColumnDefinition("PCRTNCCT", ColumnReference.DataType.Double,
			GREEN3);
	public static final ColumnDefinition PCRTNCCT_COUNT_AVG = new ColumnDefinition("PCRTNCCT_COUNT_AVG",
			ColumnReference.DataType.Double, DARK_RED);
	public static final ColumnDefinition PCRTNCDL = new ColumnDefinition("PCRTNCDL", ColumnReference.DataType.Double,
			DARK_CYAN);
	public static final ColumnDefinition PCRTNCDL_COUNT_AVG = new ColumnDefinition("PCRTNCDL_COUNT_AVG",
			ColumnReference.DataType.Double, MAGENTA2);
	public static final ColumnDefinition PCSTGHWM = new ColumnDefinition("PCSTGHWM", ColumnReference.DataType.Double,
			ROSE_RED);
	public static final ColumnDefinition PCXCLCCT = new ColumnDefinition("PCXCLCCT", ColumnReference.DataType.Double,
			BLUE);
	public static final ColumnDefinition PCXCLCCT_COUNT_AVG = new ColumnDefinition("PCXCLCCT_COUNT_AVG",
			ColumnReference.DataType.Double, MINT);
	public static final ColumnDefinition PCXCTL = new ColumnDefinition("PCXCTL", ColumnReference.DataType.Double,
			DARK_GREEN2);
	public static final ColumnDefinition PEAK_AIDS_IN_CHAIN = new ColumnDefinition("PEAK_AIDS_IN_CHAIN",
			ColumnReference.DataType.Integer, ROSE);
	public static final ColumnDefinition PEAK_NPERS_INB_SOK = new ColumnDefinition("PEAK_NPERS_INB_SOK",
			ColumnReference.DataType.String, ROSE);
	public static final ColumnDefinition PEAK_OUTB_SOCKETS = new ColumnDefinition("PEAK_OUTB_SOCKETS",
			ColumnReference.DataType.String, ROSE2);
	public static final ColumnDefinition PEAK_PARENTS_DELAY = new ColumnDefinition("PEAK_PARENTS_DELAY",
			ColumnReference.DataType.Double, LILAC);
	public static final ColumnDefinition PEAK_RUNNING_CHILD = new ColumnDefinition("PEAK_RUNNING_CHILD",
			ColumnReference.DataType.Double, BLUE2);
	public static final ColumnDefinition PEAK_PERS_INB_SOCK = new ColumnDefinition("PEAK_PERS_INB_SOCK",
			ColumnReference.DataType.String, DARK_PURPLE);
	public static final ColumnDefinition PEAK_RESPONSE_GMT = new ColumnDefinition("PEAK_RESPONSE_GMT",
			ColumnReference.DataType.Timestamp, LIGHT_GREEN2);
	public static final ColumnDefinition PEAK_RESPONSE_L = new ColumnDefinition("PEAK_RESPONSE_L",
			ColumnReference.DataType.Timestamp, BLUE3);
	public static final ColumnDefinition PEAK_TRANS_RESP = new ColumnDefinition("PEAK_TRANS_RESP",
			ColumnReference.DataType.Double, GREEN8);
	public static final ColumnDefinition PERS_OUTBOUND_CRET = new ColumnDefinition("PERS_OUTBOUND_CRET",
			ColumnReference.DataType.String, DARK_CYAN);
	public static final ColumnDefinition PGBRWCCT = new ColumnDefinition("PGBRWCCT", ColumnReference.DataType.Double,
			MAGENTA2);
	public static final ColumnDefinition PGBRWCCT_COUNT_AVG = new ColumnDefinition("PGBRWCCT_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN);
	public static final ColumnDefinition PGCRECCT = new ColumnDefinition("PGCRECCT", ColumnReference.DataType.Double,
			DARK_CYAN);
	public static final ColumnDefinition PGCRECCT_COUNT_AVG = new ColumnDefinition("PGCRECCT_COUNT_AVG",
			ColumnReference.DataType.Double, GREEN);
	public static final ColumnDefinition PGCSTHWM = new ColumnDefinition("PGCSTHWM", ColumnReference.DataType.Double,
			MAGENTA2);
	public static final ColumnDefinition PGGETCCT = new ColumnDefinition("PGGETCCT", ColumnReference.DataType.Double,
			PURPLE);
	public static final ColumnDefinition PGGETCCT_COUNT_AVG = new ColumnDefinition("PGGETCCT_COUNT_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition PGGETCDL = new ColumnDefinition("PGGETCDL", ColumnReference.DataType.Double,
			DARK_RED);
	public static final ColumnDefinition PGGETCDL_COUNT_AVG = new ColumnDefinition("PGGETCDL_COUNT_AVG",
			ColumnReference.DataType.Double, LIME_GREEN);
	public static final ColumnDefinition PGMOVCCT = new ColumnDefinition("PGMOVCCT", ColumnReference.DataType.Double,
			LIGHT_GREEN);
	public static final ColumnDefinition PGMOVCCT_COUNT_AVG = new ColumnDefinition("PGMOVCCT_COUNT_AVG",
			ColumnReference.DataType.Double, PURPLE);
	public static final ColumnDefinition PGPUTCCT = new ColumnDefinition("PGPUTCCT", ColumnReference.DataType.Double,
			DARK_BLUE);
	public static final ColumnDefinition PGPUTCCT_COUNT_AVG = new ColumnDefinition("PGPUTCCT_COUNT_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PGPUTCDL = new ColumnDefinition("PGPUTCDL", ColumnReference.DataType.Double,
			LILAC);
	public static final ColumnDefinition PGPUTCDL_COUNT_AVG = new ColumnDefinition("PGPUTCDL_COUNT_AVG",
			ColumnReference.DataType.Double, MAGENTA3);
	public static final ColumnDefinition PGTOTCCT = new ColumnDefinition("PGTOTCCT", ColumnReference.DataType.Double,
			MINT);
	public static final ColumnDefinition PGTOTCCT_COUNT_AVG = new ColumnDefinition("PGTOTCCT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	public static final ColumnDefinition PHAPPLID = new ColumnDefinition("PHAPPLID", ColumnReference.DataType.String,
			DARK_PURPLE);
	public static final ColumnDefinition PHCOUNT = new ColumnDefinition("PHCOUNT", ColumnReference.DataType.Double,
			LILAC);
	public static final ColumnDefinition PHCOUNT_COUNT_AVG = new ColumnDefinition("PHCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	public static final ColumnDefinition PHLATNCY_TIME = new ColumnDefinition("PHLATNCY_TIME",
			ColumnReference.DataType.Double, GREEN);
	public static final ColumnDefinition PHLATNCY_TIME_AVG = new ColumnDefinition("PHLATNCY_TIME_AVG",
			ColumnReference.DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition PHNTWKID = new ColumnDefinition("PHNTWKID", ColumnReference.DataType.String,
			LILAC2);
	public static final ColumnDefinition PHSTART = new ColumnDefinition("PHSTART", ColumnReference.DataType.Timestamp,
			BABY_PINK);
	public static final ColumnDefinition PHTASKNO = new ColumnDefinition("PHTASKNO", ColumnReference.DataType.Integer,
			ROSE2);
	public static final ColumnDefinition PHTRAN = new ColumnDefinition("PHTRAN", ColumnReference.DataType.String,
			EMERALD);
	public static final ColumnDefinition PIPELINE_JSON_PARS = new ColumnDefinition("PIPELINE_JSON_PARS",
			ColumnReference.DataType.String, PURPLE6);
	public static final ColumnDefinition POLICY_NAME = new ColumnDefinition("POLICY_NAME",
			ColumnReference.DataType.String, BLACK);
	public static final ColumnDefinition POOL_LIMIT_REACH_G = new ColumnDefinition("POOL_LIMIT_REACH_G",
			ColumnReference.DataType.Timestamp, PURPLE2);
	public static final ColumnDefinition POOL_LIMIT_REACH_L = new ColumnDefinition("POOL_LIMIT_REACH_L",
			ColumnReference.DataType.Timestamp, DARK_MAGENTA);
	public static final ColumnDefinition PORT = new ColumnDefinition("PORT", ColumnReference.DataType.Integer,
			DARK_CYAN);
	public static final ColumnDefinition PROGRAM = new ColumnDefinition("PROGRAM", ColumnReference.DataType.String,
			LILAC);
	public static final ColumnDefinition PTCOUNT = new ColumnDefinition("PTCOUNT", ColumnReference.DataType.Integer,
			BABY_PINK);
	public static final ColumnDefinition PTCOUNT_COUNT_AVG = new ColumnDefinition("PTCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, BLUE);
	public static final ColumnDefinition PTLATNCY_TIME = new ColumnDefinition("PTLATNCY_TIME",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition PTLATNCY_TIME_AVG = new ColumnDefinition("PTLATNCY_TIME_AVG",
			ColumnReference.DataType.Double, DARK_MAGENTA);
	public static final ColumnDefinition PTSTART = new ColumnDefinition("PTSTART", ColumnReference.DataType.String,
			EMERALD);
	public static final ColumnDefinition PTTASKNO = new ColumnDefinition("PTTASKNO", ColumnReference.DataType.String,
			PURPLE6);
	public static final ColumnDefinition PTTRAN = new ColumnDefinition("PTTRAN", ColumnReference.DataType.String,
			PURPLE2);
	public static final ColumnDefinition QRCPU_COUNT = new ColumnDefinition("QRCPU_COUNT",
			ColumnReference.DataType.Double, LIGHT_ORANGE);
	public static final ColumnDefinition QRDISPT_COUNT = new ColumnDefinition("QRDISPT_COUNT",
			ColumnReference.DataType.Double, BLUE3);
	public static final ColumnDefinition QRDISPT_TIME = new ColumnDefinition("QRDISPT_TIME",
			ColumnReference.DataType.Double, EMERALD);
	public static final ColumnDefinition QRDSPRTO_TIME = new ColumnDefinition("QRDSPRTO_TIME",
			ColumnReference.DataType.Double, DARK_CYAN);
	public static final ColumnDefinition RATIO_CPU_TO_DISP = new ColumnDefinition("RATIO_CPU_TO_DISP",
			ColumnReference.DataType.String, CYAN);
	public static final ColumnDefinition RECCOUNT = new ColumnDefinition("RECCOUNT", ColumnReference.DataType.Double,
			ORANGE);
	public static final ColumnDefinition RECCOUNT_COUNT_AVG = new ColumnDefinition("RECCOUNT_COUNT_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition REQUESTS_PROCESSED = new ColumnDefinition("REQUESTS_PROCESSED",
			ColumnReference.DataType.Integer, ROSE);
	public static final ColumnDefinition RLSCPU_COUNT = new ColumnDefinition("RLSCPU_COUNT",
			ColumnReference.DataType.Double, YELLOW4);
	public static final ColumnDefinition RLSCPU_TIME = new ColumnDefinition("RLSCPU_TIME",
			ColumnReference.DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition RLSWAIT_COUNT = new ColumnDefinition("RLSWAIT_COUNT",
			ColumnReference.DataType.Double, LIGHT_YELLOW_GREEN);
	public static final ColumnDefinition RLUNAME = new ColumnDefinition("RLUNAME", ColumnReference.DataType.String,
			LILAC);
	public static final ColumnDefinition RMICPSM_COUNT = new ColumnDefinition("RMICPSM_COUNT",
			ColumnReference.DataType.Double, YELLOW4);
	public static final ColumnDefinition RMICPSM_COUNT_AVG = new ColumnDefinition("RMICPSM_COUNT_AVG",
			ColumnReference.DataType.Double, LILAC);
	public static final ColumnDefinition RMICPSM_TIME = new ColumnDefinition("RMICPSM_TIME",
			ColumnReference.DataType.Double, PURPLE5);
	public static final ColumnDefinition RMICPSM_TIME_AVG = new ColumnDefinition("RMICPSM_TIME_AVG",
			ColumnReference.DataType.Double, ROSE2);
	public static final ColumnDefinition RMIDB2_COUNT = new ColumnDefinition("RMIDB2_COUNT",
			ColumnReference.DataType.Double, DARK_RED2);
	public static final ColumnDefinition RMIDB2_COUNT_AVG = new ColumnDefinition("RMIDB2_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN);
	public static final ColumnDefinition RMIDB2_TIME = new ColumnDefinition("RMIDB2_TIME",
			ColumnReference.DataType.Double, CYAN3);
	public static final ColumnDefinition RMIDB2_TIME_AVG = new ColumnDefinition("RMIDB2_TIME_AVG",
			ColumnReference.DataType.Double, SPRING_GREEN);
	public static final ColumnDefinition RMIDBCTL_COUNT = new ColumnDefinition("RMIDBCTL_COUNT",
			ColumnReference.DataType.Double, LIGHT_PURPLE);
	public static final ColumnDefinition RMIDBCTL_COUNT_AVG = new ColumnDefinition("RMIDBCTL_COUNT_AVG",
			ColumnReference.DataType.Double, CYAN5);
	public static final ColumnDefinition RMIDBCTL_TIME = new ColumnDefinition("RMIDBCTL_TIME",
			ColumnReference.DataType.Double, BABY_PINK);
	public static final ColumnDefinition RMIDBCTL_TIME_AVG = new ColumnDefinition("RMIDBCTL_TIME_AVG",
			ColumnReference.DataType.Double, GREY_GREEN);
	public static final ColumnDefinition RMIEXDLI_COUNT = new ColumnDefinition("RMIEXDLI_COUNT",
			ColumnReference.DataType.Double, LIGHT_BLUE);
	public static final ColumnDefinition RMIEXDLI_COUNT_AVG = new ColumnDefinition("RMIEXDLI_COUNT_AVG",
			ColumnReference.DataType.Double, YELLOW3);
}
