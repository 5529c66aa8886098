/*
 * Declares a flat catalogue of shared ColumnDefinition constants and no methods. Each constant is
 * built once from three things: a column-name literal identical to its field name, a DataType
 * drawn from String, Double, Integer and Timestamp, and an SWT RGB display colour. Callers read
 * the public static fields directly. The first read of any ColumnDefinition field triggers class
 * initialisation, which constructs every definition in declaration order. Related columns sit side
 * by side: a base stem with _COUNT, _TIME, _COUNT_AVG or _TIME_AVG variants, or a _GMT/_L
 * timestamp pair. Colours are not unique, so unrelated columns, and sometimes two members of one
 * family, render in the same colour.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

/**
 * Suppresses Eclipse's warnings about non-externalized string literals. Without it, the name
 * literal in every constant below would be flagged. The annotation guides compile-time checks only
 * and changes nothing at run time.
 */
@SuppressWarnings("nls")
public class ColumnDefinition2 {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y23 (c) Copyright Examplesoft Ltd. 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	/**
	 * Every entry has the same shape: the name literal, a DataType, then a new RGB whose red,
	 * green and blue components SWT requires to lie in 0..255. All entries run inside the static
	 * initializer, so a single component out of range, such as 256, makes the RGB constructor
	 * throw IllegalArgumentException. The class then fails with ExceptionInInitializerError, and
	 * later access to any field here fails with NoClassDefFoundError. ABCODEC's (127, 159, 127) is
	 * reused verbatim by BMSMAP_COUNT_AVG, CHARIN2_COUNT_AVG and others, so colour alone cannot
	 * identify a column.
	 */
	public static final ColumnDefinition ABCODEC = new ColumnDefinition("ABCODEC", DataType.String, new RGB(127, 159, 127));
	/**
	 * ABCODEO and APPLPROG, two lines apart, both use (204, 153, 255). The same triple returns for
	 * BMSTOTAL, DHSET, ICTOTAL and many more, so a lookup from colour back to column would match
	 * several entries; go by field or by name instead.
	 */
	public static final ColumnDefinition ABCODEO = new ColumnDefinition("ABCODEO", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition ACCMETH = new ColumnDefinition("ACCMETH", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition APPLPROG = new ColumnDefinition("APPLPROG", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition APPLTRAN = new ColumnDefinition("APPLTRAN", DataType.String, new RGB(153, 51, 255));
	/**
	 * Unlike the _COUNT_AVG and _TIME_AVG families, this average carries its marker as a prefix
	 * and has no base column of the same stem in this class. Like the suffixed averages, it is
	 * declared Double.
	 */
	public static final ColumnDefinition AVG_TRANS_RESPONSE = new ColumnDefinition("AVG_TRANS_RESPONSE", DataType.Double, new RGB(51, 255, 51));
	/**
	 * This is the first of many stem pairs in which X_COUNT_AVG is declared Double next to a base
	 * column X declared String, as BFDGSTCT is on the next line. The two halves of such a pair
	 * therefore report different DataType values: the average is numeric and the base is text.
	 * Every _COUNT_AVG constant in this class is Double, whatever the type of its base column.
	 */
	public static final ColumnDefinition BFDGSTCT_COUNT_AVG = new ColumnDefinition("BFDGSTCT_COUNT_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition BFDGSTCT = new ColumnDefinition("BFDGSTCT", DataType.String, new RGB(204, 153, 255));
	/**
	 * BFTOTCT_COUNT_AVG uses (0, 102, 102) and its base BFTOTCT uses (153, 0, 153). In most
	 * _COUNT_AVG pairs the two halves carry distinct colours. ECSEVCCT, ICSTRCDL and SORCV are the
	 * pairs where average and base share one triple.
	 */
	public static final ColumnDefinition BFTOTCT_COUNT_AVG = new ColumnDefinition("BFTOTCT_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition BFTOTCT = new ColumnDefinition("BFTOTCT", DataType.String, new RGB(153, 0, 153));
	/**
	 * The BMS stems IN, MAP, OUT and TOTAL each come as a Double _COUNT_AVG plus a String base,
	 * with no separate _COUNT constant. Compare the TD stems further down, where a Double _COUNT
	 * sits between the average and the String base.
	 */
	public static final ColumnDefinition BMSIN_COUNT_AVG = new ColumnDefinition("BMSIN_COUNT_AVG", DataType.Double, new RGB(255, 255, 204));
	public static final ColumnDefinition BMSIN = new ColumnDefinition("BMSIN", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition BMSMAP_COUNT_AVG = new ColumnDefinition("BMSMAP_COUNT_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition BMSMAP = new ColumnDefinition("BMSMAP", DataType.String, new RGB(153, 0, 51));
	public static final ColumnDefinition BMSOUT_COUNT_AVG = new ColumnDefinition("BMSOUT_COUNT_AVG", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition BMSOUT = new ColumnDefinition("BMSOUT", DataType.String, new RGB(51, 51, 153));
	public static final ColumnDefinition BMSTOTAL_COUNT_AVG = new ColumnDefinition("BMSTOTAL_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition BMSTOTAL = new ColumnDefinition("BMSTOTAL", DataType.String, new RGB(204, 153, 255));
	/**
	 * Both CEC columns are String, so a model number is held as text and not as Integer. Under
	 * String.compareTo, for example, "10" orders before "9", unlike a numeric comparison.
	 */
	public static final ColumnDefinition CEC_MACHINE_TYPE = new ColumnDefinition("CEC_MACHINE_TYPE", DataType.String, new RGB(0, 0, 255));
	public static final ColumnDefinition CEC_MODEL_NUMBER = new ColumnDefinition("CEC_MODEL_NUMBER", DataType.String, new RGB(51, 102, 51));
	/**
	 * CFDTSYNC is a full four-member family: _COUNT_AVG, _COUNT, _TIME_AVG and _TIME, all Double,
	 * each with its own colour. It has no plain CFDTSYNC base column. The same four-suffix layout
	 * recurs for EXWAIT, JVMITIME, JVMRTIME, JVMTHDWT, JVMTIME, SYNCTIME and most RMI stems.
	 */
	public static final ColumnDefinition CFDTSYNC_COUNT_AVG = new ColumnDefinition("CFDTSYNC_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition CFDTSYNC_COUNT = new ColumnDefinition("CFDTSYNC_COUNT", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition CFDTSYNC_TIME_AVG = new ColumnDefinition("CFDTSYNC_TIME_AVG", DataType.Double, new RGB(204, 0, 204));
	public static final ColumnDefinition CFDTSYNC_TIME = new ColumnDefinition("CFDTSYNC_TIME", DataType.Double, new RGB(153, 0, 153));
	/**
	 * CFDTWAIT_COUNT stands alone, with no _TIME, average or base companion in this class. Many
	 * other *WAIT_COUNT constants below, such as IMSWAIT_COUNT's neighbours IRWAIT_COUNT and
	 * ISWAIT_COUNT, likewise appear only as a single Double count.
	 */
	public static final ColumnDefinition CFDTWAIT_COUNT = new ColumnDefinition("CFDTWAIT_COUNT", DataType.Double, new RGB(204, 51, 255));
	/**
	 * CHARIN and CHAROUT each come in numbered variants 1 and 2. Each variant is an independent
	 * _COUNT_AVG/base pair, Double over String. No un-numbered CHARIN or CHAROUT constant is
	 * declared here.
	 */
	public static final ColumnDefinition CHARIN1_COUNT_AVG = new ColumnDefinition("CHARIN1_COUNT_AVG", DataType.Double, new RGB(51, 51, 153));
	public static final ColumnDefinition CHARIN1 = new ColumnDefinition("CHARIN1", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition CHARIN2_COUNT_AVG = new ColumnDefinition("CHARIN2_COUNT_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition CHARIN2 = new ColumnDefinition("CHARIN2", DataType.String, new RGB(204, 0, 204));
	public static final ColumnDefinition CHAROUT1_COUNT_AVG = new ColumnDefinition("CHAROUT1_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition CHAROUT1 = new ColumnDefinition("CHAROUT1", DataType.String, new RGB(51, 204, 102));
	public static final ColumnDefinition CHAROUT2_COUNT_AVG = new ColumnDefinition("CHAROUT2_COUNT_AVG", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition CHAROUT2 = new ColumnDefinition("CHAROUT2", DataType.String, new RGB(255, 204, 204));
	/**
	 * The client address and port columns are String, as are OCLI6ADR, OCLIPORT, OPORT and PORT
	 * later on. Port values therefore compare as text, so "8080" orders before "900" under
	 * String.compareTo.
	 */
	public static final ColumnDefinition CLIP6ADR = new ColumnDefinition("CLIP6ADR", DataType.String, new RGB(204, 255, 153));
	public static final ColumnDefinition CLIPPORT = new ColumnDefinition("CLIPPORT", DataType.String, new RGB(153, 0, 51));
	public static final ColumnDefinition COMMWAIT_TIME = new ColumnDefinition("COMMWAIT_TIME", DataType.Double, new RGB(51, 255, 0));
	/**
	 * In this CPU cluster the declared type follows the stem, not the suffix. CPUONCP_COUNT,
	 * CPUONCPE_COUNT, CPUONCPE_TIME and CPUONCP_TIME are Integer, while CPUISSPE_TIME,
	 * CPUONCPN_TIME and CPUONSP_TIME are Double. A _TIME suffix alone therefore does not tell you
	 * the DataType; read each constant.
	 */
	public static final ColumnDefinition CPUISSPE_TIME = new ColumnDefinition("CPUISSPE_TIME", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition CPUONCP_COUNT = new ColumnDefinition("CPUONCP_COUNT", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition CPUONCPE_COUNT = new ColumnDefinition("CPUONCPE_COUNT", DataType.Integer, new RGB(51, 255, 255));
	public static final ColumnDefinition CPUONCPE_TIME = new ColumnDefinition("CPUONCPE_TIME", DataType.Integer, new RGB(51, 0, 255));
	public static final ColumnDefinition CPUONCPN_TIME = new ColumnDefinition("CPUONCPN_TIME", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition CPUONCP_TIME = new ColumnDefinition("CPUONCP_TIME", DataType.Integer, new RGB(153, 204, 255));
	public static final ColumnDefinition CPUONSP_TIME = new ColumnDefinition("CPUONSP_TIME", DataType.Double, new RGB(51, 102, 204));
	/**
	 * CPUSU_AVG carries a bare _AVG suffix rather than _COUNT_AVG or _TIME_AVG. Unlike the String
	 * bases of the _COUNT_AVG pairs, its base CPUSU is also Double.
	 */
	public static final ColumnDefinition CPUSU_AVG = new ColumnDefinition("CPUSU_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition CPUSU = new ColumnDefinition("CPUSU", DataType.Double, new RGB(51, 255, 127));
	/**
	 * CURRENTLY_AT_MXT is String. The related MXT columns are typed differently: MXTDELAY_COUNT
	 * and MXTDELAY_TIME are Double, while MXT_REACHED and MXT_SET_TIME are Timestamp pairs.
	 */
	public static final ColumnDefinition CURRENTLY_AT_MXT = new ColumnDefinition("CURRENTLY_AT_MXT", DataType.String, new RGB(255, 125, 153));
	/**
	 * CURTASKS is Integer. So are the other task-count columns here: MAXTASKS, TASKCNT,
	 * LAST_ATT_CUR_TASKS and the three DISP_Q/DISP_QUEUE constants. CURTASKS shares (51, 255, 255)
	 * with CPUONCPE_COUNT and DB2CONWT_COUNT.
	 */
	public static final ColumnDefinition CURTASKS = new ColumnDefinition("CURTASKS", DataType.Integer, new RGB(51, 255, 255));
	/**
	 * The DB2 wait columns come as _COUNT/_TIME Double pairs without averages. DB2REQCT has no
	 * suffix at all and is still Double, unlike suffix-less stems such as BFTOTCT that are String.
	 */
	public static final ColumnDefinition DB2CONWT_COUNT = new ColumnDefinition("DB2CONWT_COUNT", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition DB2CONWT_TIME = new ColumnDefinition("DB2CONWT_TIME", DataType.Double, new RGB(51, 153, 255));
	public static final ColumnDefinition DB2RDYQW_COUNT = new ColumnDefinition("DB2RDYQW_COUNT", DataType.Double, new RGB(255, 51, 255));
	public static final ColumnDefinition DB2RDYQW_TIME = new ColumnDefinition("DB2RDYQW_TIME", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition DB2REQCT = new ColumnDefinition("DB2REQCT", DataType.Double, new RGB(51, 204, 102));
	/**
	 * The DH stems follow the Double _COUNT_AVG plus String base pattern. DHDELETE is the
	 * exception: it has no _COUNT_AVG partner, and it is itself declared Double rather than
	 * String.
	 */
	public static final ColumnDefinition DHCREATE_COUNT_AVG = new ColumnDefinition("DHCREATE_COUNT_AVG", DataType.Double, new RGB(51, 51, 153));
	public static final ColumnDefinition DHCREATE = new ColumnDefinition("DHCREATE", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition DHDELETE = new ColumnDefinition("DHDELETE", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition DHINSERT_COUNT_AVG = new ColumnDefinition("DHINSERT_COUNT_AVG", DataType.Double, new RGB(255, 125, 190));
	public static final ColumnDefinition DHINSERT = new ColumnDefinition("DHINSERT", DataType.String, new RGB(51, 0, 102));
	public static final ColumnDefinition DHRETRVE_COUNT_AVG = new ColumnDefinition("DHRETRVE_COUNT_AVG", DataType.Double, new RGB(255, 102, 153));
	public static final ColumnDefinition DHRETRVE = new ColumnDefinition("DHRETRVE", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition DHSET_COUNT_AVG = new ColumnDefinition("DHSET_COUNT_AVG", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition DHSET = new ColumnDefinition("DHSET", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition DHTOTAL_COUNT_AVG = new ColumnDefinition("DHTOTAL_COUNT_AVG", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition DHTOTAL = new ColumnDefinition("DHTOTAL", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition DHTOTDCL_COUNT_AVG = new ColumnDefinition("DHTOTDCL_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition DHTOTDCL = new ColumnDefinition("DHTOTDCL", DataType.String, new RGB(255, 125, 190));
	/**
	 * DISP_Q_TASKS_AVE and DISP_Q_TASKS_PEAK are Integer, so this average is not Double. The
	 * Double rule holds only for the _COUNT_AVG and _TIME_AVG suffixes, AVG_TRANS_RESPONSE and
	 * CPUSU_AVG. I_AVG_RESP_IO and L_AVG_RESP_IO are likewise Integer.
	 */
	public static final ColumnDefinition DISP_Q_TASKS_AVE = new ColumnDefinition("DISP_Q_TASKS_AVE", DataType.Integer, new RGB(153, 102, 190));
	public static final ColumnDefinition DISP_Q_TASKS_PEAK = new ColumnDefinition("DISP_Q_TASKS_PEAK", DataType.Integer, new RGB(255, 125, 153));
	public static final ColumnDefinition DISP_QUEUE_TASKS = new ColumnDefinition("DISP_QUEUE_TASKS", DataType.Integer, new RGB(255, 51, 255));
	/**
	 * These dispatcher-related counts are single Double constants without _TIME partners. They
	 * differ from DSPDELAY_COUNT only in stem, and none of them has an average in this class.
	 */
	public static final ColumnDefinition DSMMSCWT_COUNT = new ColumnDefinition("DSMMSCWT_COUNT", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition DSPDELAY_COUNT = new ColumnDefinition("DSPDELAY_COUNT", DataType.Double, new RGB(0, 0, 255));
	public static final ColumnDefinition DSTCBMWT_COUNT = new ColumnDefinition("DSTCBMWT_COUNT", DataType.Double, new RGB(255, 204, 255));
	/**
	 * ECEFOPCT, ECEVNTCT and ECSIGECT are suffix-less Double columns without averages. ECSEVCCT,
	 * between them, instead follows the _COUNT_AVG/String-base pattern.
	 */
	public static final ColumnDefinition ECEFOPCT = new ColumnDefinition("ECEFOPCT", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition ECEVNTCT = new ColumnDefinition("ECEVNTCT", DataType.Double, new RGB(51, 0, 102));
	/**
	 * ECSEVCCT_COUNT_AVG and its String base ECSEVCCT both use (0, 204, 255). This is one of the
	 * few pairs whose two halves share a colour.
	 */
	public static final ColumnDefinition ECSEVCCT_COUNT_AVG = new ColumnDefinition("ECSEVCCT_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition ECSEVCCT = new ColumnDefinition("ECSEVCCT", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition ECSIGECT = new ColumnDefinition("ECSIGECT", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition EICTOTCT = new ColumnDefinition("EICTOTCT", DataType.Double, new RGB(255, 255, 204));
	/**
	 * ENQDELAY_COUNT and the ENQSDLY pair have different stems despite their similar names.
	 * ENQSDLY has a _TIME_AVG and a _TIME but no _COUNT in this class, and all three constants are
	 * Double.
	 */
	public static final ColumnDefinition ENQDELAY_COUNT = new ColumnDefinition("ENQDELAY_COUNT", DataType.Double, new RGB(0, 0, 255));
	public static final ColumnDefinition ENQSDLY_TIME_AVG = new ColumnDefinition("ENQSDLY_TIME_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition ENQSDLY_TIME = new ColumnDefinition("ENQSDLY_TIME", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition EXWAIT_COUNT_AVG = new ColumnDefinition("EXWAIT_COUNT_AVG", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition EXWAIT_COUNT = new ColumnDefinition("EXWAIT_COUNT", DataType.Double, new RGB(204, 102, 51));
	public static final ColumnDefinition EXWAIT_TIME_AVG = new ColumnDefinition("EXWAIT_TIME_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition EXWAIT_TIME = new ColumnDefinition("EXWAIT_TIME", DataType.Double, new RGB(204, 0, 204));
	/**
	 * The FC operation columns ADD, AMCT, BROWSE, DELETE, GET, PUT and TOTAL are all Double and
	 * have no _COUNT_AVG companions. Compare the DH, IC and PG operation stems, which pair a
	 * Double average with a String base.
	 */
	public static final ColumnDefinition FCADD = new ColumnDefinition("FCADD", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition FCAMCT = new ColumnDefinition("FCAMCT", DataType.Double, new RGB(51, 153, 255));
	public static final ColumnDefinition FCBROWSE = new ColumnDefinition("FCBROWSE", DataType.Double, new RGB(255, 51, 255));
	public static final ColumnDefinition FCDELETE = new ColumnDefinition("FCDELETE", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition FCGET = new ColumnDefinition("FCGET", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition FCPUT = new ColumnDefinition("FCPUT", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition FCTOTAL = new ColumnDefinition("FCTOTAL", DataType.Double, new RGB(204, 204, 0));
	/**
	 * FCTY and FCTYTYPE are String identifiers. Their O-prefixed counterparts further down are
	 * spelled OFCTY and OFCTYTYP, with the second stem one letter shorter, so the names cannot be
	 * derived from each other by simply adding a prefix.
	 */
	public static final ColumnDefinition FCTY = new ColumnDefinition("FCTY", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition FCTYTYPE = new ColumnDefinition("FCTYTYPE", DataType.String, new RGB(153, 255, 102));
	/**
	 * Among the *WTT_COUNT columns, FCVSWTT, FCXCWTT, ISALWTT and TCALWTT are Double, while
	 * TDELWTT and TDILWTT are Integer.
	 */
	public static final ColumnDefinition FCVSWTT_COUNT = new ColumnDefinition("FCVSWTT_COUNT", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition FCXCWTT_COUNT = new ColumnDefinition("FCXCWTT_COUNT", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition GIVEUPWT_COUNT = new ColumnDefinition("GIVEUPWT_COUNT", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition GIVEUPWT_TIME = new ColumnDefinition("GIVEUPWT_TIME", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition GNQDELAY_COUNT = new ColumnDefinition("GNQDELAY_COUNT", DataType.Double, new RGB(204, 51, 102));
	/**
	 * I_AVG_RESP_IO is Integer, as is its counterpart L_AVG_RESP_IO. Neither fits the Double rule
	 * for the _COUNT_AVG and _TIME_AVG suffixes.
	 */
	public static final ColumnDefinition I_AVG_RESP_IO = new ColumnDefinition("I_AVG_RESP_IO", DataType.Integer, new RGB(153, 255, 102));
	public static final ColumnDefinition ICDELAY_COUNT = new ColumnDefinition("ICDELAY_COUNT", DataType.Double, new RGB(204, 255, 51));
	/**
	 * Each IC stem (PUT, STACCT, STACDL, STRCCT, STRCDL and TOTAL) pairs a Double _COUNT_AVG with
	 * a String base. ICDELAY_COUNT, just above, is a separate single Double count.
	 */
	public static final ColumnDefinition ICPUT_COUNT_AVG = new ColumnDefinition("ICPUT_COUNT_AVG", DataType.Double, new RGB(51, 51, 153));
	public static final ColumnDefinition ICPUT = new ColumnDefinition("ICPUT", DataType.String, new RGB(51, 204, 102));
	public static final ColumnDefinition ICSTACCT_COUNT_AVG = new ColumnDefinition("ICSTACCT_COUNT_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition ICSTACCT = new ColumnDefinition("ICSTACCT", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition ICSTACDL_COUNT_AVG = new ColumnDefinition("ICSTACDL_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition ICSTACDL = new ColumnDefinition("ICSTACDL", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition ICSTRCCT_COUNT_AVG = new ColumnDefinition("ICSTRCCT_COUNT_AVG", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition ICSTRCCT = new ColumnDefinition("ICSTRCCT", DataType.String, new RGB(255, 0, 255));
	/**
	 * ICSTRCDL_COUNT_AVG and ICSTRCDL share (0, 102, 102), so the average and base of this pair
	 * render identically.
	 */
	public static final ColumnDefinition ICSTRCDL_COUNT_AVG = new ColumnDefinition("ICSTRCDL_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition ICSTRCDL = new ColumnDefinition("ICSTRCDL", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition ICTOTAL_COUNT_AVG = new ColumnDefinition("ICTOTAL_COUNT_AVG", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition ICTOTAL = new ColumnDefinition("ICTOTAL", DataType.String, new RGB(204, 153, 255));
	/**
	 * IMSREQCT is a suffix-less Double count. IMSWAIT comes as a Double _COUNT/_TIME pair without
	 * averages.
	 */
	public static final ColumnDefinition IMSREQCT = new ColumnDefinition("IMSREQCT", DataType.Double, new RGB(255, 190, 125));
	public static final ColumnDefinition IMSWAIT_COUNT = new ColumnDefinition("IMSWAIT_COUNT", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition IMSWAIT_TIME = new ColumnDefinition("IMSWAIT_TIME", DataType.Double, new RGB(51, 102, 204));
	/**
	 * IRESP_TIME_AVG is a Double _TIME_AVG with no IRESP_TIME base declared here, unlike most
	 * _TIME_AVG constants, which sit next to their _TIME column.
	 */
	public static final ColumnDefinition IRESP_TIME_AVG = new ColumnDefinition("IRESP_TIME_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition IRWAIT_COUNT = new ColumnDefinition("IRWAIT_COUNT", DataType.Double, new RGB(255, 190, 125));
	/**
	 * ISALLOC is a single Double column. TCALLOC, by contrast, is declared String and comes with a
	 * Double _COUNT_AVG partner.
	 */
	public static final ColumnDefinition ISALLOC = new ColumnDefinition("ISALLOC", DataType.Double, new RGB(255, 190, 125));
	public static final ColumnDefinition ISALWTT_COUNT = new ColumnDefinition("ISALWTT_COUNT", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition ISIPICNM = new ColumnDefinition("ISIPICNM", DataType.String, new RGB(51, 51, 153));
	public static final ColumnDefinition ISWAIT_COUNT = new ColumnDefinition("ISWAIT_COUNT", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition JCWAIT_COUNT = new ColumnDefinition("JCWAIT_COUNT", DataType.Double, new RGB(255, 153, 102));
	/**
	 * JNLPUT follows the _COUNT_AVG pattern: a Double average over a String base.
	 */
	public static final ColumnDefinition JNLPUT_COUNT_AVG = new ColumnDefinition("JNLPUT_COUNT_AVG", DataType.Double, new RGB(255, 255, 204));
	public static final ColumnDefinition JNLPUT = new ColumnDefinition("JNLPUT", DataType.String, new RGB(204, 0, 204));
	public static final ColumnDefinition JOBNAME = new ColumnDefinition("JOBNAME", DataType.String, new RGB(255, 255, 51));
	/**
	 * The JVM stems use the full four-suffix family. JVMITIME, JVMRTIME, JVMTHDWT and JVMTIME each
	 * have _COUNT_AVG, _COUNT, _TIME_AVG and _TIME, all Double. JVMITIME_COUNT and JVMRTIME_COUNT
	 * share (153, 255, 153).
	 */
	public static final ColumnDefinition JVMITIME_COUNT_AVG = new ColumnDefinition("JVMITIME_COUNT_AVG", DataType.Double, new RGB(51, 0, 102));
	public static final ColumnDefinition JVMITIME_COUNT = new ColumnDefinition("JVMITIME_COUNT", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition JVMITIME_TIME_AVG = new ColumnDefinition("JVMITIME_TIME_AVG", DataType.Double, new RGB(51, 153, 51));
	public static final ColumnDefinition JVMITIME_TIME = new ColumnDefinition("JVMITIME_TIME", DataType.Double, new RGB(153, 102, 102));
	/**
	 * JVMMTIME has only _TIME_AVG and _TIME in this class, with no _COUNT or _COUNT_AVG.
	 */
	public static final ColumnDefinition JVMMTIME_TIME_AVG = new ColumnDefinition("JVMMTIME_TIME_AVG", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition JVMMTIME_TIME = new ColumnDefinition("JVMMTIME_TIME", DataType.Double, new RGB(51, 0, 102));
	public static final ColumnDefinition JVMRTIME_COUNT_AVG = new ColumnDefinition("JVMRTIME_COUNT_AVG", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition JVMRTIME_COUNT = new ColumnDefinition("JVMRTIME_COUNT", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition JVMRTIME_TIME_AVG = new ColumnDefinition("JVMRTIME_TIME_AVG", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition JVMRTIME_TIME = new ColumnDefinition("JVMRTIME_TIME", DataType.Double, new RGB(204, 153, 255));
	/**
	 * JVMSUSP_COUNT is a single Double count with no other members of its stem.
	 */
	public static final ColumnDefinition JVMSUSP_COUNT = new ColumnDefinition("JVMSUSP_COUNT", DataType.Double, new RGB(250, 0, 210));
	public static final ColumnDefinition JVMTHDWT_COUNT_AVG = new ColumnDefinition("JVMTHDWT_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition JVMTHDWT_COUNT = new ColumnDefinition("JVMTHDWT_COUNT", DataType.Double, new RGB(204, 102, 51));
	public static final ColumnDefinition JVMTHDWT_TIME_AVG = new ColumnDefinition("JVMTHDWT_TIME_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition JVMTHDWT_TIME = new ColumnDefinition("JVMTHDWT_TIME", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition JVMTIME_COUNT_AVG = new ColumnDefinition("JVMTIME_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition JVMTIME_COUNT = new ColumnDefinition("JVMTIME_COUNT", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition JVMTIME_TIME_AVG = new ColumnDefinition("JVMTIME_TIME_AVG", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition JVMTIME_TIME = new ColumnDefinition("JVMTIME_TIME", DataType.Double, new RGB(0, 255, 0));
	/**
	 * The KY8 group has CPU_COUNT, DISPT_COUNT and DISPT_TIME. KY9 has only CPU_COUNT and
	 * DISPT_COUNT here. The MS, QR and RO groups have all three, and QR adds QRDSPRTO_TIME. All of
	 * these are Double.
	 */
	public static final ColumnDefinition KY8CPU_COUNT = new ColumnDefinition("KY8CPU_COUNT", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition KY8DISPT_COUNT = new ColumnDefinition("KY8DISPT_COUNT", DataType.Double, new RGB(204, 204, 0));
	public static final ColumnDefinition KY8DISPT_TIME = new ColumnDefinition("KY8DISPT_TIME", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition KY9CPU_COUNT = new ColumnDefinition("KY9CPU_COUNT", DataType.Double, new RGB(0, 0, 255));
	public static final ColumnDefinition KY9DISPT_COUNT = new ColumnDefinition("KY9DISPT_COUNT", DataType.Double, new RGB(51, 204, 102));
	/**
	 * LAST_ATT_CUR_TASKS is Integer, while the LAST_TRANS_* and LAST_XTCB_SCAN_* columns that
	 * follow are Timestamp.
	 */
	public static final ColumnDefinition LAST_ATT_CUR_TASKS = new ColumnDefinition("LAST_ATT_CUR_TASKS", DataType.Integer, new RGB(0, 255, 102));
	/**
	 * Timestamp is used only by eight name pairs in this class: LAST_TRANS_ATT, LAST_TRANS_END,
	 * LAST_XTCB_SCAN, MXT_REACHED, MXT_SET_TIME, PEAK_RESPONSE and X_NOTCB_DTACH, each with _GMT
	 * and _L, plus POOL_LIMIT_REACH with _G and _L. The two members of each pair are declared
	 * together and have distinct colours.
	 */
	public static final ColumnDefinition LAST_TRANS_ATT_GMT = new ColumnDefinition("LAST_TRANS_ATT_GMT", DataType.Timestamp, new RGB(127, 51, 204));
	public static final ColumnDefinition LAST_TRANS_ATT_L = new ColumnDefinition("LAST_TRANS_ATT_L", DataType.Timestamp, new RGB(204, 159, 153));
	public static final ColumnDefinition LAST_TRANS_END_GMT = new ColumnDefinition("LAST_TRANS_END_GMT", DataType.Timestamp, new RGB(51, 255, 153));
	public static final ColumnDefinition LAST_TRANS_END_L = new ColumnDefinition("LAST_TRANS_END_L", DataType.Timestamp, new RGB(51, 0, 204));
	public static final ColumnDefinition LAST_XTCB_SCAN_GMT = new ColumnDefinition("LAST_XTCB_SCAN_GMT", DataType.Timestamp, new RGB(255, 125, 153));
	public static final ColumnDefinition LAST_XTCB_SCAN_L = new ColumnDefinition("LAST_XTCB_SCAN_L", DataType.Timestamp, new RGB(153, 102, 190));
	public static final ColumnDefinition L_AVG_RESP_IO = new ColumnDefinition("L_AVG_RESP_IO", DataType.Integer, new RGB(0, 255, 0));
	/**
	 * LOCKDLAY_COUNT is spelled without the S of LOCKSDLY. The LOCKSDLY and LOCKWAIT stems each
	 * have a Double _TIME_AVG and _TIME but no count.
	 */
	public static final ColumnDefinition LOCKDLAY_COUNT = new ColumnDefinition("LOCKDLAY_COUNT", DataType.Double, new RGB(204, 255, 153));
	public static final ColumnDefinition LOCKSDLY_TIME_AVG = new ColumnDefinition("LOCKSDLY_TIME_AVG", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition LOCKSDLY_TIME = new ColumnDefinition("LOCKSDLY_TIME", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition LOCKWAIT_TIME_AVG = new ColumnDefinition("LOCKWAIT_TIME_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition LOCKWAIT_TIME = new ColumnDefinition("LOCKWAIT_TIME", DataType.Double, new RGB(51, 0, 255));
	/**
	 * LOGWRITE pairs a Double _COUNT_AVG with a String base.
	 */
	public static final ColumnDefinition LOGWRITE_COUNT_AVG = new ColumnDefinition("LOGWRITE_COUNT_AVG", DataType.Double, new RGB(51, 51, 153));
	public static final ColumnDefinition LOGWRITE = new ColumnDefinition("LOGWRITE", DataType.String, new RGB(153, 51, 255));
	public static final ColumnDefinition LU61WAIT_COUNT = new ColumnDefinition("LU61WAIT_COUNT", DataType.Double, new RGB(204, 255, 153));
	public static final ColumnDefinition LU62WAIT_COUNT = new ColumnDefinition("LU62WAIT_COUNT", DataType.Double, new RGB(255, 190, 125));
	public static final ColumnDefinition LUNAME = new ColumnDefinition("LUNAME", DataType.String, new RGB(204, 102, 51));
	/**
	 * MAX_31BIT_MEMORY, MAX_LAST_TRANS_ATT and MAXTASKS are Integer. MAX_LAST_TRANS_ATT shares its
	 * stem with the LAST_TRANS_ATT Timestamp pair but is not itself a Timestamp.
	 */
	public static final ColumnDefinition MAX_31BIT_MEMORY = new ColumnDefinition("MAX_31BIT_MEMORY", DataType.Integer, new RGB(153, 255, 153));
	public static final ColumnDefinition MAX_LAST_TRANS_ATT = new ColumnDefinition("MAX_LAST_TRANS_ATT", DataType.Integer, new RGB(255, 255, 51));
	public static final ColumnDefinition MAXTASKS = new ColumnDefinition("MAXTASKS", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition MAXTTDLY_COUNT = new ColumnDefinition("MAXTTDLY_COUNT", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition MAXTTDLY_TIME = new ColumnDefinition("MAXTTDLY_TIME", DataType.Double, new RGB(51, 255, 153));
	/**
	 * Both ML stems, XMLTCT and XSSTDL, pair a Double _COUNT_AVG with a String base.
	 */
	public static final ColumnDefinition MLXMLTCT_COUNT_AVG = new ColumnDefinition("MLXMLTCT_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition MLXMLTCT = new ColumnDefinition("MLXMLTCT", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition MLXSSTDL_COUNT_AVG = new ColumnDefinition("MLXSSTDL_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition MLXSSTDL = new ColumnDefinition("MLXSSTDL", DataType.String, new RGB(51, 0, 102));
	/**
	 * MPPRTXCD is Integer, one of the few suffix-less columns with that type.
	 */
	public static final ColumnDefinition MPPRTXCD = new ColumnDefinition("MPPRTXCD", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition MSCPU_COUNT = new ColumnDefinition("MSCPU_COUNT", DataType.Double, new RGB(127, 127, 159));
	public static final ColumnDefinition MSDISPT_COUNT = new ColumnDefinition("MSDISPT_COUNT", DataType.Double, new RGB(153, 153, 0));
	public static final ColumnDefinition MSDISPT_TIME = new ColumnDefinition("MSDISPT_TIME", DataType.Double, new RGB(51, 153, 51));
	/**
	 * MSGIN and MSGOUT, like CHARIN and CHAROUT, come in numbered variants 1 and 2. Each variant
	 * is its own Double-average plus String-base pair.
	 */
	public static final ColumnDefinition MSGIN1_COUNT_AVG = new ColumnDefinition("MSGIN1_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition MSGIN1 = new ColumnDefinition("MSGIN1", DataType.String, new RGB(51, 153, 255));
	public static final ColumnDefinition MSGIN2_COUNT_AVG = new ColumnDefinition("MSGIN2_COUNT_AVG", DataType.Double, new RGB(204, 51, 255));
	public static final ColumnDefinition MSGIN2 = new ColumnDefinition("MSGIN2", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition MSGOUT1_COUNT_AVG = new ColumnDefinition("MSGOUT1_COUNT_AVG", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition MSGOUT1 = new ColumnDefinition("MSGOUT1", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition MSGOUT2_COUNT_AVG = new ColumnDefinition("MSGOUT2_COUNT_AVG", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition MSGOUT2 = new ColumnDefinition("MSGOUT2", DataType.String, new RGB(51, 255, 255));
	/**
	 * MXTDELAY is a Double _COUNT/_TIME pair. MXT_REACHED and MXT_SET_TIME, which follow, are
	 * Timestamp _GMT/_L pairs.
	 */
	public static final ColumnDefinition MXTDELAY_COUNT = new ColumnDefinition("MXTDELAY_COUNT", DataType.Double, new RGB(204, 255, 153));
	public static final ColumnDefinition MXTDELAY_TIME = new ColumnDefinition("MXTDELAY_TIME", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition MXT_REACHED_GMT = new ColumnDefinition("MXT_REACHED_GMT", DataType.Timestamp, new RGB(51, 204, 102));
	public static final ColumnDefinition MXT_REACHED_L = new ColumnDefinition("MXT_REACHED_L", DataType.Timestamp, new RGB(255, 51, 255));
	public static final ColumnDefinition MXT_SET_TIME_GMT = new ColumnDefinition("MXT_SET_TIME_GMT", DataType.Timestamp, new RGB(153, 153, 127));
	public static final ColumnDefinition MXT_SET_TIME_L = new ColumnDefinition("MXT_SET_TIME_L", DataType.Timestamp, new RGB(0, 102, 255));
	public static final ColumnDefinition NATURE = new ColumnDefinition("NATURE", DataType.String, new RGB(153, 255, 51));
	public static final ColumnDefinition NETID = new ColumnDefinition("NETID", DataType.String, new RGB(153, 51, 255));
	public static final ColumnDefinition NETNAME = new ColumnDefinition("NETNAME", DataType.String, new RGB(255, 125, 190));
	/**
	 * OADATA2 and OADATA3 share (51, 102, 204), so these two String columns are indistinguishable
	 * by colour.
	 */
	public static final ColumnDefinition OADATA1 = new ColumnDefinition("OADATA1", DataType.String, new RGB(204, 51, 255));
	public static final ColumnDefinition OADATA2 = new ColumnDefinition("OADATA2", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition OADATA3 = new ColumnDefinition("OADATA3", DataType.String, new RGB(51, 102, 204));
	/**
	 * The O-prefixed identifiers from OADID to OUSERID are String. The Double exceptions in this
	 * stretch are OMODDLY, OSLATNCY and OSOWAIT_COUNT, along with the OTHER_SUSPEND pair that
	 * sorts among them.
	 */
	public static final ColumnDefinition OADID = new ColumnDefinition("OADID", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition OAPPLID = new ColumnDefinition("OAPPLID", DataType.String, new RGB(153, 51, 255));
	public static final ColumnDefinition OCLI6ADR = new ColumnDefinition("OCLI6ADR", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition OCLIPORT = new ColumnDefinition("OCLIPORT", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition OFCTY = new ColumnDefinition("OFCTY", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition OFCTYTYP = new ColumnDefinition("OFCTYTYP", DataType.String, new RGB(153, 0, 153));
	/**
	 * OMODDLY has _COUNT_AVG, _TIME_AVG and _TIME but no plain _COUNT. Its two averages share (51,
	 * 102, 204). ROMODDLY and SOMODDLY, by contrast, are Integer.
	 */
	public static final ColumnDefinition OMODDLY_COUNT_AVG = new ColumnDefinition("OMODDLY_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition OMODDLY_TIME_AVG = new ColumnDefinition("OMODDLY_TIME_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition OMODDLY_TIME = new ColumnDefinition("OMODDLY_TIME", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition ONETWKID = new ColumnDefinition("ONETWKID", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition OORIGIN = new ColumnDefinition("OORIGIN", DataType.String, new RGB(204, 102, 51));
	public static final ColumnDefinition OPORT = new ColumnDefinition("OPORT", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition ORIGIN = new ColumnDefinition("ORIGIN", DataType.String, new RGB(51, 0, 102));
	/**
	 * OSLATNCY and PHLATNCY each have a Double _TIME_AVG and _TIME but no count constants.
	 */
	public static final ColumnDefinition OSLATNCY_TIME_AVG = new ColumnDefinition("OSLATNCY_TIME_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition OSLATNCY_TIME = new ColumnDefinition("OSLATNCY_TIME", DataType.Double, new RGB(255, 102, 153));
	public static final ColumnDefinition OSOWAIT_COUNT = new ColumnDefinition("OSOWAIT_COUNT", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition OSTART = new ColumnDefinition("OSTART", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition OTASKNO = new ColumnDefinition("OTASKNO", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition OTCPSRVC = new ColumnDefinition("OTCPSRVC", DataType.String, new RGB(127, 159, 127));
	/**
	 * OTHER_SUSPEND_COUNT and OTHER_SUSPEND_TIME both use (153, 0, 51), so they render
	 * identically.
	 */
	public static final ColumnDefinition OTHER_SUSPEND_COUNT = new ColumnDefinition("OTHER_SUSPEND_COUNT", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition OTHER_SUSPEND_TIME = new ColumnDefinition("OTHER_SUSPEND_TIME", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition OTRANFLG = new ColumnDefinition("OTRANFLG", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition OTRAN = new ColumnDefinition("OTRAN", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition OTRANTYP = new ColumnDefinition("OTRANTYP", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition OUSERCOR = new ColumnDefinition("OUSERCOR", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition OUSERID = new ColumnDefinition("OUSERID", DataType.String, new RGB(0, 102, 102));
	/**
	 * The PC24 and PC31 high-water-mark columns (BHWM or AHWM, CHWM, RHWM, SHWM) are all Double
	 * without averages. The 24 group has BHWM and the 31 group has AHWM, so the two sets do not
	 * share the same four suffixes.
	 */
	public static final ColumnDefinition PC24BHWM = new ColumnDefinition("PC24BHWM", DataType.Double, new RGB(153, 51, 0));
	public static final ColumnDefinition PC24CHWM = new ColumnDefinition("PC24CHWM", DataType.Double, new RGB(153, 102, 255));
	public static final ColumnDefinition PC24RHWM = new ColumnDefinition("PC24RHWM", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition PC24SHWM = new ColumnDefinition("PC24SHWM", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition PC31AHWM = new ColumnDefinition("PC31AHWM", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition PC31CHWM = new ColumnDefinition("PC31CHWM", DataType.Double, new RGB(51, 102, 0));
	public static final ColumnDefinition PC31RHWM = new ColumnDefinition("PC31RHWM", DataType.Double, new RGB(0, 0, 255));
	public static final ColumnDefinition PC31SHWM = new ColumnDefinition("PC31SHWM", DataType.Double, new RGB(255, 204, 255));
	/**
	 * The PC stems ending in CCT or CDL (DLCRDL, DLCSDL, DPLCCT, LNKCCT, RTNCCT, RTNCDL, XCLCCT)
	 * pair a Double _COUNT_AVG with a String base. The suffix-less PCDPL, PCLINK, PCLOAD, PCLURM
	 * and PCXCTL are single Double columns.
	 */
	public static final ColumnDefinition PCDLCRDL_COUNT_AVG = new ColumnDefinition("PCDLCRDL_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition PCDLCRDL = new ColumnDefinition("PCDLCRDL", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition PCDLCSDL_COUNT_AVG = new ColumnDefinition("PCDLCSDL_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition PCDLCSDL = new ColumnDefinition("PCDLCSDL", DataType.String, new RGB(255, 255, 204));
	public static final ColumnDefinition PCDPLCCT_COUNT_AVG = new ColumnDefinition("PCDPLCCT_COUNT_AVG", DataType.Double, new RGB(255, 125, 190));
	public static final ColumnDefinition PCDPLCCT = new ColumnDefinition("PCDPLCCT", DataType.String, new RGB(51, 204, 102));
	public static final ColumnDefinition PCDPL = new ColumnDefinition("PCDPL", DataType.Double, new RGB(153, 102, 255));
	public static final ColumnDefinition PCLINK = new ColumnDefinition("PCLINK", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition PCLNKCCT_COUNT_AVG = new ColumnDefinition("PCLNKCCT_COUNT_AVG", DataType.Double, new RGB(255, 102, 153));
	public static final ColumnDefinition PCLNKCCT = new ColumnDefinition("PCLNKCCT", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition PCLOAD = new ColumnDefinition("PCLOAD", DataType.Double, new RGB(255, 204, 204));
	/**
	 * PCLOADTM is a Double _COUNT/_TIME pair. PCSTGHWM, further down, is a Double high-water mark,
	 * unlike PGCSTHWM, which is declared String.
	 */
	public static final ColumnDefinition PCLOADTM_COUNT = new ColumnDefinition("PCLOADTM_COUNT", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition PCLOADTM_TIME = new ColumnDefinition("PCLOADTM_TIME", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition PCLURM = new ColumnDefinition("PCLURM", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition PCRTNCCT_COUNT_AVG = new ColumnDefinition("PCRTNCCT_COUNT_AVG", DataType.Double, new RGB(153, 0, 51));
	public static final ColumnDefinition PCRTNCCT = new ColumnDefinition("PCRTNCCT", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition PCRTNCDL_COUNT_AVG = new ColumnDefinition("PCRTNCDL_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition PCRTNCDL = new ColumnDefinition("PCRTNCDL", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition PCSTGHWM = new ColumnDefinition("PCSTGHWM", DataType.Double, new RGB(204, 51, 102));
	public static final ColumnDefinition PCXCLCCT_COUNT_AVG = new ColumnDefinition("PCXCLCCT_COUNT_AVG", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition PCXCLCCT = new ColumnDefinition("PCXCLCCT", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition PCXCTL = new ColumnDefinition("PCXCTL", DataType.Double, new RGB(51, 102, 0));
	/**
	 * PEAK_TRANS_RESP is Double, while the PEAK_RESPONSE pair around it is Timestamp.
	 */
	public static final ColumnDefinition PEAK_RESPONSE_GMT = new ColumnDefinition("PEAK_RESPONSE_GMT", DataType.Timestamp, new RGB(153, 204, 102));
	public static final ColumnDefinition PEAK_RESPONSE_L = new ColumnDefinition("PEAK_RESPONSE_L", DataType.Timestamp, new RGB(51, 0, 255));
	public static final ColumnDefinition PEAK_TRANS_RESP = new ColumnDefinition("PEAK_TRANS_RESP", DataType.Double, new RGB(0, 204, 0));
	/**
	 * In the PG group, PGGETCCT, PGGETCDL, PGPUTCCT and PGPUTCDL have Integer bases. The other
	 * bases (BRWCCT, CRECCT, MOVCCT, TOTCCT) are String. All of their _COUNT_AVG partners are
	 * Double.
	 */
	public static final ColumnDefinition PGBRWCCT_COUNT_AVG = new ColumnDefinition("PGBRWCCT_COUNT_AVG", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition PGBRWCCT = new ColumnDefinition("PGBRWCCT", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition PGCRECCT_COUNT_AVG = new ColumnDefinition("PGCRECCT_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition PGCRECCT = new ColumnDefinition("PGCRECCT", DataType.String, new RGB(0, 102, 102));
	/**
	 * PGCSTHWM is a String high-water mark with no average, unlike the Double PC24, PC31 and
	 * SC*HWM columns.
	 */
	public static final ColumnDefinition PGCSTHWM = new ColumnDefinition("PGCSTHWM", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition PGGETCCT_COUNT_AVG = new ColumnDefinition("PGGETCCT_COUNT_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition PGGETCCT = new ColumnDefinition("PGGETCCT", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition PGGETCDL_COUNT_AVG = new ColumnDefinition("PGGETCDL_COUNT_AVG", DataType.Double, new RGB(153, 255, 51));
	public static final ColumnDefinition PGGETCDL = new ColumnDefinition("PGGETCDL", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition PGMOVCCT_COUNT_AVG = new ColumnDefinition("PGMOVCCT_COUNT_AVG", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition PGMOVCCT = new ColumnDefinition("PGMOVCCT", DataType.String, new RGB(153, 255, 102));
	public static final ColumnDefinition PGPUTCCT_COUNT_AVG = new ColumnDefinition("PGPUTCCT_COUNT_AVG", DataType.Double, new RGB(255, 125, 190));
	public static final ColumnDefinition PGPUTCCT = new ColumnDefinition("PGPUTCCT", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition PGPUTCDL_COUNT_AVG = new ColumnDefinition("PGPUTCDL_COUNT_AVG", DataType.Double, new RGB(204, 51, 255));
	public static final ColumnDefinition PGPUTCDL = new ColumnDefinition("PGPUTCDL", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition PGTOTCCT_COUNT_AVG = new ColumnDefinition("PGTOTCCT_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition PGTOTCCT = new ColumnDefinition("PGTOTCCT", DataType.String, new RGB(153, 255, 153));
	/**
	 * The PH identifiers (APPLID, NTWKID, START, TASKNO, TRAN) are String. PHCOUNT is Double, and
	 * so is its _COUNT_AVG, so this pair's two halves share a DataType.
	 */
	public static final ColumnDefinition PHAPPLID = new ColumnDefinition("PHAPPLID", DataType.String, new RGB(51, 0, 102));
	public static final ColumnDefinition PHCOUNT_COUNT_AVG = new ColumnDefinition("PHCOUNT_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition PHCOUNT = new ColumnDefinition("PHCOUNT", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition PHLATNCY_TIME_AVG = new ColumnDefinition("PHLATNCY_TIME_AVG", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition PHLATNCY_TIME = new ColumnDefinition("PHLATNCY_TIME", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition PHNTWKID = new ColumnDefinition("PHNTWKID", DataType.String, new RGB(255, 204, 255));
	public static final ColumnDefinition PHSTART = new ColumnDefinition("PHSTART", DataType.String, new RGB(255, 204, 204));
	public static final ColumnDefinition PHTASKNO = new ColumnDefinition("PHTASKNO", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition PHTRAN = new ColumnDefinition("PHTRAN", DataType.String, new RGB(51, 204, 102));
	/**
	 * POOL_LIMIT_REACH ends in _G rather than the _GMT used by the other Timestamp pairs. A
	 * name-based match on "_GMT" would miss it.
	 */
	public static final ColumnDefinition POOL_LIMIT_REACH_G = new ColumnDefinition("POOL_LIMIT_REACH_G", DataType.Timestamp, new RGB(153, 102, 190));
	public static final ColumnDefinition POOL_LIMIT_REACH_L = new ColumnDefinition("POOL_LIMIT_REACH_L", DataType.Timestamp, new RGB(153, 0, 153));
	public static final ColumnDefinition PORT = new ColumnDefinition("PORT", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition PROGRAM = new ColumnDefinition("PROGRAM", DataType.String, new RGB(204, 153, 255));
	/**
	 * QRDSPRTO_TIME is a _TIME with no matching _COUNT, beside the QR CPU and dispatch Double
	 * columns.
	 */
	public static final ColumnDefinition QRCPU_COUNT = new ColumnDefinition("QRCPU_COUNT", DataType.Double, new RGB(255, 190, 125));
	public static final ColumnDefinition QRDISPT_COUNT = new ColumnDefinition("QRDISPT_COUNT", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition QRDISPT_TIME = new ColumnDefinition("QRDISPT_TIME", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition QRDSPRTO_TIME = new ColumnDefinition("QRDSPRTO_TIME", DataType.Double, new RGB(0, 102, 102));
	/**
	 * RECCOUNT, like PHCOUNT, is a Double base beside a Double _COUNT_AVG.
	 */
	public static final ColumnDefinition RECCOUNT_COUNT_AVG = new ColumnDefinition("RECCOUNT_COUNT_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition RECCOUNT = new ColumnDefinition("RECCOUNT", DataType.Double, new RGB(204, 102, 51));
	/**
	 * The RLS group is Double. It has CPU _COUNT and _TIME, plus a separate RLSWAIT_COUNT.
	 */
	public static final ColumnDefinition RLSCPU_COUNT = new ColumnDefinition("RLSCPU_COUNT", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition RLSCPU_TIME = new ColumnDefinition("RLSCPU_TIME", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition RLSWAIT_COUNT = new ColumnDefinition("RLSWAIT_COUNT", DataType.Double, new RGB(204, 255, 153));
	public static final ColumnDefinition RLUNAME = new ColumnDefinition("RLUNAME", DataType.String, new RGB(204, 153, 255));
	/**
	 * Each RMI stem from CPSM to TOTAL has the four-suffix Double family, except that RMIOTIME has
	 * only _TIME_AVG and _TIME, RMISUSP only _COUNT, and RMITIME only _TIME. RMIMQM_COUNT and
	 * RMIMQM_TIME share (255, 0, 255), and RMITCPIP_COUNT_AVG and RMITCPIP_COUNT share (51, 255,
	 * 153).
	 */
	public static final ColumnDefinition RMICPSM_COUNT_AVG = new ColumnDefinition("RMICPSM_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition RMICPSM_COUNT = new ColumnDefinition("RMICPSM_COUNT", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition RMICPSM_TIME_AVG = new ColumnDefinition("RMICPSM_TIME_AVG", DataType.Double, new RGB(255, 125, 190));
	public static final ColumnDefinition RMICPSM_TIME = new ColumnDefinition("RMICPSM_TIME", DataType.Double, new RGB(153, 102, 255));
	public static final ColumnDefinition RMIDB2_COUNT_AVG = new ColumnDefinition("RMIDB2_COUNT_AVG", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition RMIDB2_COUNT = new ColumnDefinition("RMIDB2_COUNT", DataType.Double, new RGB(153, 51, 0));
	public static final ColumnDefinition RMIDB2_TIME_AVG = new ColumnDefinition("RMIDB2_TIME_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition RMIDB2_TIME = new ColumnDefinition("RMIDB2_TIME", DataType.Double, new RGB(0, 255, 204));
	public static final ColumnDefinition RMIDBCTL_COUNT_AVG = new ColumnDefinition("RMIDBCTL_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition RMIDBCTL_COUNT = new ColumnDefinition("RMIDBCTL_COUNT", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition RMIDBCTL_TIME_AVG = new ColumnDefinition("RMIDBCTL_TIME_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition RMIDBCTL_TIME = new ColumnDefinition("RMIDBCTL_TIME", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition RMIEXDLI_COUNT_AVG = new ColumnDefinition("RMIEXDLI_COUNT_AVG", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition RMIEXDLI_COUNT = new ColumnDefinition("RMIEXDLI_COUNT", DataType.Double, new RGB(153, 204, 255));
	public static final ColumnDefinition RMIEXDLI_TIME_AVG = new ColumnDefinition("RMIEXDLI_TIME_AVG", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition RMIEXDLI_TIME = new ColumnDefinition("RMIEXDLI_TIME", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition RMIMQM_COUNT_AVG = new ColumnDefinition("RMIMQM_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition RMIMQM_COUNT = new ColumnDefinition("RMIMQM_COUNT", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition RMIMQM_TIME_AVG = new ColumnDefinition("RMIMQM_TIME_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition RMIMQM_TIME = new ColumnDefinition("RMIMQM_TIME", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition RMIOTHER_COUNT_AVG = new ColumnDefinition("RMIOTHER_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition RMIOTHER_COUNT = new ColumnDefinition("RMIOTHER_COUNT", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition RMIOTHER_TIME_AVG = new ColumnDefinition("RMIOTHER_TIME_AVG", DataType.Double, new RGB(255, 255, 204));
	public static final ColumnDefinition RMIOTHER_TIME = new ColumnDefinition("RMIOTHER_TIME", DataType.Double, new RGB(204, 51, 255));
	public static final ColumnDefinition RMIOTIME_TIME_AVG = new ColumnDefinition("RMIOTIME_TIME_AVG", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition RMIOTIME_TIME = new ColumnDefinition("RMIOTIME_TIME", DataType.Double, new RGB(255, 102, 153));
	public static final ColumnDefinition RMISUSP_COUNT = new ColumnDefinition("RMISUSP_COUNT", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition RMITCPIP_COUNT_AVG = new ColumnDefinition("RMITCPIP_COUNT_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition RMITCPIP_COUNT = new ColumnDefinition("RMITCPIP_COUNT", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition RMITCPIP_TIME_AVG = new ColumnDefinition("RMITCPIP_TIME_AVG", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition RMITCPIP_TIME = new ColumnDefinition("RMITCPIP_TIME", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition RMITIME_TIME = new ColumnDefinition("RMITIME_TIME", DataType.Double, new RGB(153, 255, 51));
	public static final ColumnDefinition RMITOTAL_COUNT_AVG = new ColumnDefinition("RMITOTAL_COUNT_AVG", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition RMITOTAL_COUNT = new ColumnDefinition("RMITOTAL_COUNT", DataType.Double, new RGB(51, 153, 255));
	public static final ColumnDefinition RMITOTAL_TIME_AVG = new ColumnDefinition("RMITOTAL_TIME_AVG", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition RMITOTAL_TIME = new ColumnDefinition("RMITOTAL_TIME", DataType.Double, new RGB(218, 165, 32));
	/**
	 * RMUOWID is a String identifier. UOWID and UOWSEQ, further down, are String as well and share
	 * (255, 140, 0).
	 */
	public static final ColumnDefinition RMUOWID = new ColumnDefinition("RMUOWID", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition ROCPU_COUNT = new ColumnDefinition("ROCPU_COUNT", DataType.Double, new RGB(153, 102, 255));
	public static final ColumnDefinition RODISPT_COUNT = new ColumnDefinition("RODISPT_COUNT", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition RODISPT_TIME = new ColumnDefinition("RODISPT_TIME", DataType.Double, new RGB(255, 51, 255));
	/**
	 * ROMODDLY_COUNT and ROMODDLY_TIME are Integer and share (153, 0, 51). SOMODDLY is Integer too
	 * but has two colours, while OMODDLY is Double.
	 */
	public static final ColumnDefinition ROMODDLY_COUNT = new ColumnDefinition("ROMODDLY_COUNT", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition ROMODDLY_TIME = new ColumnDefinition("ROMODDLY_TIME", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition RPTCLASS = new ColumnDefinition("RPTCLASS", DataType.String, new RGB(204, 255, 51));
	/**
	 * RQPWAIT_COUNT, RQRWAIT_COUNT and RRMSWAIT_COUNT are single Double counts.
	 */
	public static final ColumnDefinition RQPWAIT_COUNT = new ColumnDefinition("RQPWAIT_COUNT", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition RQRWAIT_COUNT = new ColumnDefinition("RQRWAIT_COUNT", DataType.Double, new RGB(204, 153, 51));
	public static final ColumnDefinition RRMSWAIT_COUNT = new ColumnDefinition("RRMSWAIT_COUNT", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition RSYSID = new ColumnDefinition("RSYSID", DataType.String, new RGB(51, 51, 153));
	public static final ColumnDefinition RTYPE = new ColumnDefinition("RTYPE", DataType.String, new RGB(153, 0, 153));
	/**
	 * The SC24 and SC31 storage groups mirror each other: CGET, CHWM, FSHR, GSHR, SGET, UGET and
	 * UHWM are Double, while COCC and UOCC pair a Double _COUNT_AVG with a String base.
	 */
	public static final ColumnDefinition SC24CGET = new ColumnDefinition("SC24CGET", DataType.Double, new RGB(153, 255, 51));
	public static final ColumnDefinition SC24CHWM = new ColumnDefinition("SC24CHWM", DataType.Double, new RGB(255, 190, 125));
	public static final ColumnDefinition SC24COCC_COUNT_AVG = new ColumnDefinition("SC24COCC_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition SC24COCC = new ColumnDefinition("SC24COCC", DataType.String, new RGB(255, 204, 204));
	public static final ColumnDefinition SC24FSHR = new ColumnDefinition("SC24FSHR", DataType.Double, new RGB(153, 153, 0));
	public static final ColumnDefinition SC24GSHR = new ColumnDefinition("SC24GSHR", DataType.Double, new RGB(255, 153, 102));
	public static final ColumnDefinition SC24SGET = new ColumnDefinition("SC24SGET", DataType.Double, new RGB(51, 153, 51));
	public static final ColumnDefinition SC24UGET = new ColumnDefinition("SC24UGET", DataType.Double, new RGB(153, 153, 0));
	public static final ColumnDefinition SC24UHWM = new ColumnDefinition("SC24UHWM", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition SC24UOCC_COUNT_AVG = new ColumnDefinition("SC24UOCC_COUNT_AVG", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition SC24UOCC = new ColumnDefinition("SC24UOCC", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition SC31CGET = new ColumnDefinition("SC31CGET", DataType.Double, new RGB(51, 153, 51));
	public static final ColumnDefinition SC31CHWM = new ColumnDefinition("SC31CHWM", DataType.Double, new RGB(127, 127, 159));
	public static final ColumnDefinition SC31COCC_COUNT_AVG = new ColumnDefinition("SC31COCC_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition SC31COCC = new ColumnDefinition("SC31COCC", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition SC31FSHR = new ColumnDefinition("SC31FSHR", DataType.Double, new RGB(127, 127, 159));
	public static final ColumnDefinition SC31GSHR = new ColumnDefinition("SC31GSHR", DataType.Double, new RGB(0, 255, 204));
	public static final ColumnDefinition SC31SGET = new ColumnDefinition("SC31SGET", DataType.Double, new RGB(153, 51, 0));
	public static final ColumnDefinition SC31UGET = new ColumnDefinition("SC31UGET", DataType.Double, new RGB(0, 255, 204));
	public static final ColumnDefinition SC31UHWM = new ColumnDefinition("SC31UHWM", DataType.Double, new RGB(153, 51, 0));
	public static final ColumnDefinition SC31UOCC_COUNT_AVG = new ColumnDefinition("SC31UOCC_COUNT_AVG", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition SC31UOCC = new ColumnDefinition("SC31UOCC", DataType.String, new RGB(51, 51, 153));
	/**
	 * The SC64 group has the same seven stems as SC24 and SC31 but declares all of them Integer,
	 * and it has no COCC or UOCC columns.
	 */
	public static final ColumnDefinition SC64CGET = new ColumnDefinition("SC64CGET", DataType.Integer, new RGB(51, 255, 255));
	public static final ColumnDefinition SC64CHWM = new ColumnDefinition("SC64CHWM", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition SC64FSHR = new ColumnDefinition("SC64FSHR", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition SC64GSHR = new ColumnDefinition("SC64GSHR", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition SC64SGET = new ColumnDefinition("SC64SGET", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition SC64UGET = new ColumnDefinition("SC64UGET", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition SC64UHWM = new ColumnDefinition("SC64UHWM", DataType.Integer, new RGB(51, 255, 255));
	public static final ColumnDefinition SESSTYPE = new ColumnDefinition("SESSTYPE", DataType.String, new RGB(204, 0, 204));
	/**
	 * The SO stems from BYDECT to TOTAL pair a Double _COUNT_AVG with a String base.
	 * SORCV_COUNT_AVG and SORCV share (255, 0, 255), and SOCHRIN1 and SOCHROU1 add numbered
	 * variants beside the un-numbered SOCHRIN and SOCHROUT.
	 */
	public static final ColumnDefinition SOBYDECT_COUNT_AVG = new ColumnDefinition("SOBYDECT_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition SOBYDECT = new ColumnDefinition("SOBYDECT", DataType.String, new RGB(255, 255, 204));
	public static final ColumnDefinition SOBYENCT_COUNT_AVG = new ColumnDefinition("SOBYENCT_COUNT_AVG", DataType.Double, new RGB(204, 0, 204));
	public static final ColumnDefinition SOBYENCT = new ColumnDefinition("SOBYENCT", DataType.String, new RGB(153, 255, 102));
	public static final ColumnDefinition SOCHRIN1_COUNT_AVG = new ColumnDefinition("SOCHRIN1_COUNT_AVG", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition SOCHRIN1 = new ColumnDefinition("SOCHRIN1", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition SOCHRIN_COUNT_AVG = new ColumnDefinition("SOCHRIN_COUNT_AVG", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition SOCHRIN = new ColumnDefinition("SOCHRIN", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition SOCHROU1_COUNT_AVG = new ColumnDefinition("SOCHROU1_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition SOCHROU1 = new ColumnDefinition("SOCHROU1", DataType.String, new RGB(255, 204, 204));
	public static final ColumnDefinition SOCHROUT_COUNT_AVG = new ColumnDefinition("SOCHROUT_COUNT_AVG", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition SOCHROUT = new ColumnDefinition("SOCHROUT", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition SOCNPSCT_COUNT_AVG = new ColumnDefinition("SOCNPSCT_COUNT_AVG", DataType.Double, new RGB(153, 102, 255));
	public static final ColumnDefinition SOCNPSCT = new ColumnDefinition("SOCNPSCT", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition SOCPSCT_COUNT_AVG = new ColumnDefinition("SOCPSCT_COUNT_AVG", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition SOCPSCT = new ColumnDefinition("SOCPSCT", DataType.String, new RGB(51, 153, 255));
	public static final ColumnDefinition SOEXTRCT_COUNT_AVG = new ColumnDefinition("SOEXTRCT_COUNT_AVG", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition SOEXTRCT = new ColumnDefinition("SOEXTRCT", DataType.String, new RGB(51, 204, 102));
	/**
	 * SOMODDLY_COUNT and SOMODDLY_TIME are Integer, matching ROMODDLY's type but not OMODDLY's.
	 */
	public static final ColumnDefinition SOMODDLY_COUNT = new ColumnDefinition("SOMODDLY_COUNT", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition SOMODDLY_TIME = new ColumnDefinition("SOMODDLY_TIME", DataType.Integer, new RGB(51, 255, 255));
	public static final ColumnDefinition SOMSGIN1_COUNT_AVG = new ColumnDefinition("SOMSGIN1_COUNT_AVG", DataType.Double, new RGB(153, 51, 0));
	public static final ColumnDefinition SOMSGIN1 = new ColumnDefinition("SOMSGIN1", DataType.String, new RGB(255, 51, 255));
	public static final ColumnDefinition SOMSGOU1_COUNT_AVG = new ColumnDefinition("SOMSGOU1_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition SOMSGOU1 = new ColumnDefinition("SOMSGOU1", DataType.String, new RGB(51, 0, 255));
	/**
	 * SONPSHWM and SOPSHWM are String high-water marks that, unlike PGCSTHWM, each have a Double
	 * _COUNT_AVG.
	 */
	public static final ColumnDefinition SONPSHWM_COUNT_AVG = new ColumnDefinition("SONPSHWM_COUNT_AVG", DataType.Double, new RGB(153, 204, 255));
	public static final ColumnDefinition SONPSHWM = new ColumnDefinition("SONPSHWM", DataType.String, new RGB(204, 255, 51));
	public static final ColumnDefinition SOPSHWM_COUNT_AVG = new ColumnDefinition("SOPSHWM_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition SOPSHWM = new ColumnDefinition("SOPSHWM", DataType.String, new RGB(51, 204, 102));
	public static final ColumnDefinition SORCV_COUNT_AVG = new ColumnDefinition("SORCV_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition SORCV = new ColumnDefinition("SORCV", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition SOSEND_COUNT_AVG = new ColumnDefinition("SOSEND_COUNT_AVG", DataType.Double, new RGB(204, 51, 255));
	public static final ColumnDefinition SOSEND = new ColumnDefinition("SOSEND", DataType.String, new RGB(255, 204, 204));
	public static final ColumnDefinition SOTOTAL_COUNT_AVG = new ColumnDefinition("SOTOTAL_COUNT_AVG", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition SOTOTAL = new ColumnDefinition("SOTOTAL", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition SOWAIT_COUNT = new ColumnDefinition("SOWAIT_COUNT", DataType.Double, new RGB(127, 159, 127));
	/**
	 * SRVCLASS and STYPE share (0, 204, 255).
	 */
	public static final ColumnDefinition SRVCLASS = new ColumnDefinition("SRVCLASS", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition STYPE = new ColumnDefinition("STYPE", DataType.String, new RGB(0, 204, 255));
	/**
	 * SYNCPT is a suffix-less Double. SYNCTIME is a full four-suffix Double family.
	 */
	public static final ColumnDefinition SYNCPT = new ColumnDefinition("SYNCPT", DataType.Double, new RGB(204, 204, 0));
	public static final ColumnDefinition SYNCTIME_COUNT_AVG = new ColumnDefinition("SYNCTIME_COUNT_AVG", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition SYNCTIME_COUNT = new ColumnDefinition("SYNCTIME_COUNT", DataType.Double, new RGB(204, 0, 204));
	public static final ColumnDefinition SYNCTIME_TIME_AVG = new ColumnDefinition("SYNCTIME_TIME_AVG", DataType.Double, new RGB(51, 255, 153));
	public static final ColumnDefinition SYNCTIME_TIME = new ColumnDefinition("SYNCTIME_TIME", DataType.Double, new RGB(51, 51, 153));
	/**
	 * SYSTEM_TRANS_ENDED is Integer, as is USER_TRANS_ENDED. Its colour (255, 255, 255) is the
	 * only all-maximum triple here; STOPPING_PERSIST is the only all-zero one.
	 */
	public static final ColumnDefinition SYSTEM_TRANS_ENDED = new ColumnDefinition("SYSTEM_TRANS_ENDED", DataType.Integer, new RGB(255, 255, 255));
	public static final ColumnDefinition T8CPU_COUNT = new ColumnDefinition("T8CPU_COUNT", DataType.Double, new RGB(204, 255, 153));
	public static final ColumnDefinition TASKCNT = new ColumnDefinition("TASKCNT", DataType.Integer, new RGB(127, 159, 127));
	/**
	 * TCALLOC follows the _COUNT_AVG pattern with a String base. TCALWTT_COUNT and TCBATTCT are
	 * single Double columns.
	 */
	public static final ColumnDefinition TCALLOC_COUNT_AVG = new ColumnDefinition("TCALLOC_COUNT_AVG", DataType.Double, new RGB(218, 165, 32));
	public static final ColumnDefinition TCALLOC = new ColumnDefinition("TCALLOC", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition TCALWTT_COUNT = new ColumnDefinition("TCALWTT_COUNT", DataType.Double, new RGB(127, 204, 255));
	public static final ColumnDefinition TCBATTCT = new ColumnDefinition("TCBATTCT", DataType.Double, new RGB(204, 255, 153));
	/**
	 * TCC62 and TCM62 come in IN2 and OU2 variants, each pairing a Double _COUNT_AVG with a String
	 * base. TCC62IN2 and TCC62OU2_COUNT_AVG share (0, 102, 102).
	 */
	public static final ColumnDefinition TCC62IN2_COUNT_AVG = new ColumnDefinition("TCC62IN2_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition TCC62IN2 = new ColumnDefinition("TCC62IN2", DataType.String, new RGB(0, 102, 102));
	public static final ColumnDefinition TCC62OU2_COUNT_AVG = new ColumnDefinition("TCC62OU2_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition TCC62OU2 = new ColumnDefinition("TCC62OU2", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition TCLASSNM = new ColumnDefinition("TCLASSNM", DataType.String, new RGB(51, 0, 102));
	public static final ColumnDefinition TCLDELAY_COUNT = new ColumnDefinition("TCLDELAY_COUNT", DataType.Double, new RGB(204, 51, 102));
	public static final ColumnDefinition TCLDELAY_TIME = new ColumnDefinition("TCLDELAY_TIME", DataType.Double, new RGB(204, 204, 0));
	public static final ColumnDefinition TCM62IN2_COUNT_AVG = new ColumnDefinition("TCM62IN2_COUNT_AVG", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TCM62IN2 = new ColumnDefinition("TCM62IN2", DataType.String, new RGB(204, 0, 204));
	public static final ColumnDefinition TCM62OU2_COUNT_AVG = new ColumnDefinition("TCM62OU2_COUNT_AVG", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition TCM62OU2 = new ColumnDefinition("TCM62OU2", DataType.String, new RGB(255, 255, 204));
	/**
	 * TCPSRVCE is a String column. Its O-prefixed counterpart is spelled OTCPSRVC, not OTCPSRVCE.
	 */
	public static final ColumnDefinition TCPSRVCE = new ColumnDefinition("TCPSRVCE", DataType.String, new RGB(127, 159, 127));
	public static final ColumnDefinition TCWAIT_COUNT = new ColumnDefinition("TCWAIT_COUNT", DataType.Double, new RGB(127, 127, 159));
	public static final ColumnDefinition TDELWTT_COUNT = new ColumnDefinition("TDELWTT_COUNT", DataType.Integer, new RGB(0, 255, 255));
	/**
	 * The TD stems GET, PURGE, PUT and TOTAL are triples: a Double _COUNT_AVG and a Double _COUNT
	 * sharing one colour, then a String base with another. TDOTHER has only the two counts, both
	 * (51, 0, 255).
	 */
	public static final ColumnDefinition TDGET_COUNT_AVG = new ColumnDefinition("TDGET_COUNT_AVG", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition TDGET_COUNT = new ColumnDefinition("TDGET_COUNT", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition TDGET = new ColumnDefinition("TDGET", DataType.String, new RGB(51, 102, 204));
	public static final ColumnDefinition TDILWTT_COUNT = new ColumnDefinition("TDILWTT_COUNT", DataType.Integer, new RGB(0, 127, 255));
	public static final ColumnDefinition TDOTHER_COUNT_AVG = new ColumnDefinition("TDOTHER_COUNT_AVG", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TDOTHER_COUNT = new ColumnDefinition("TDOTHER_COUNT", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TDPURGE_COUNT_AVG = new ColumnDefinition("TDPURGE_COUNT_AVG", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition TDPURGE_COUNT = new ColumnDefinition("TDPURGE_COUNT", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition TDPURGE = new ColumnDefinition("TDPURGE", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition TDPUT_COUNT_AVG = new ColumnDefinition("TDPUT_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition TDPUT_COUNT = new ColumnDefinition("TDPUT_COUNT", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition TDPUT = new ColumnDefinition("TDPUT", DataType.String, new RGB(153, 153, 0));
	public static final ColumnDefinition TDTOTAL_COUNT_AVG = new ColumnDefinition("TDTOTAL_COUNT_AVG", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition TDTOTAL_COUNT = new ColumnDefinition("TDTOTAL_COUNT", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition TDTOTAL = new ColumnDefinition("TDTOTAL", DataType.String, new RGB(255, 153, 102));
	public static final ColumnDefinition TDWAIT_COUNT = new ColumnDefinition("TDWAIT_COUNT", DataType.Double, new RGB(153, 51, 0));
	/**
	 * TERMCNNM and TERMCODE share (153, 153, 0), and TERMINFO and TERM share (51, 0, 102). All
	 * four are String.
	 */
	public static final ColumnDefinition TERMCNNM = new ColumnDefinition("TERMCNNM", DataType.String, new RGB(153, 153, 0));
	public static final ColumnDefinition TERMCODE = new ColumnDefinition("TERMCODE", DataType.String, new RGB(153, 153, 0));
	public static final ColumnDefinition TERMINFO = new ColumnDefinition("TERMINFO", DataType.String, new RGB(51, 0, 102));
	public static final ColumnDefinition TERM = new ColumnDefinition("TERM", DataType.String, new RGB(51, 0, 102));
	/**
	 * TIASKTCT and TITOTCT pair a Double _COUNT_AVG with a String base.
	 */
	public static final ColumnDefinition TIASKTCT_COUNT_AVG = new ColumnDefinition("TIASKTCT_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition TIASKTCT = new ColumnDefinition("TIASKTCT", DataType.String, new RGB(153, 102, 102));
	public static final ColumnDefinition TITOTCT_COUNT_AVG = new ColumnDefinition("TITOTCT_COUNT_AVG", DataType.Double, new RGB(51, 0, 102));
	public static final ColumnDefinition TITOTCT = new ColumnDefinition("TITOTCT", DataType.String, new RGB(0, 255, 204));
	/**
	 * TOTCPU_TIME is a single Double column with no _COUNT companion.
	 */
	public static final ColumnDefinition TOTCPU_TIME = new ColumnDefinition("TOTCPU_TIME", DataType.Double, new RGB(204, 204, 0));
	/**
	 * TRANFLAG, TRANPRTY, TRANSTAT and TRANTYPE are String. TRANFLAG and TRANSTAT share (0, 255,
	 * 204).
	 */
	public static final ColumnDefinition TRANFLAG = new ColumnDefinition("TRANFLAG", DataType.String, new RGB(0, 255, 204));
	public static final ColumnDefinition TRANPRTY = new ColumnDefinition("TRANPRTY", DataType.String, new RGB(153, 51, 0));
	public static final ColumnDefinition TRANSTAT = new ColumnDefinition("TRANSTAT", DataType.String, new RGB(0, 255, 204));
	public static final ColumnDefinition TRANTYPE = new ColumnDefinition("TRANTYPE", DataType.String, new RGB(255, 99, 71));
	/**
	 * The TS columns are single Double counts without averages, like the FC operations, unlike the
	 * TD stems.
	 */
	public static final ColumnDefinition TSGET = new ColumnDefinition("TSGET", DataType.Double, new RGB(255, 51, 255));
	public static final ColumnDefinition TSPUTAUX = new ColumnDefinition("TSPUTAUX", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TSPUTMCT = new ColumnDefinition("TSPUTMCT", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition TSSHWAIT_COUNT = new ColumnDefinition("TSSHWAIT_COUNT", DataType.Double, new RGB(153, 153, 255));
	public static final ColumnDefinition TSTOTAL = new ColumnDefinition("TSTOTAL", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition TSWAIT_COUNT = new ColumnDefinition("TSWAIT_COUNT", DataType.Double, new RGB(255, 255, 0));
	public static final ColumnDefinition UOWID = new ColumnDefinition("UOWID", DataType.String, new RGB(255, 140, 0));
	public static final ColumnDefinition UOWSEQ = new ColumnDefinition("UOWSEQ", DataType.String, new RGB(255, 140, 0));
	public static final ColumnDefinition USER_TRANS_ENDED = new ColumnDefinition("USER_TRANS_ENDED", DataType.Integer, new RGB(51, 255, 102));
	/**
	 * WAITCICS_COUNT and WAITEXT_COUNT are single Double counts.
	 */
	public static final ColumnDefinition WAITCICS_COUNT = new ColumnDefinition("WAITCICS_COUNT", DataType.Double, new RGB(255, 127, 80));
	public static final ColumnDefinition WAITEXT_COUNT = new ColumnDefinition("WAITEXT_COUNT", DataType.Double, new RGB(255, 51, 255));
	/**
	 * The WB names ATMSNM, PIPLNM, PROGNM, SVCENM, SVOPNM and URIMNM are String with no averages.
	 * The other WB stems pair a Double _COUNT_AVG with a String base.
	 */
	public static final ColumnDefinition WBATMSNM = new ColumnDefinition("WBATMSNM", DataType.String, new RGB(153, 102, 102));
	public static final ColumnDefinition WBBROWSE_COUNT_AVG = new ColumnDefinition("WBBROWSE_COUNT_AVG", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition WBBROWSE = new ColumnDefinition("WBBROWSE", DataType.String, new RGB(255, 215, 0));
	public static final ColumnDefinition WBBRWOCT_COUNT_AVG = new ColumnDefinition("WBBRWOCT_COUNT_AVG", DataType.Double, new RGB(204, 102, 51));
	public static final ColumnDefinition WBBRWOCT = new ColumnDefinition("WBBRWOCT", DataType.String, new RGB(255, 215, 0));
	public static final ColumnDefinition WBCHRIN1_COUNT_AVG = new ColumnDefinition("WBCHRIN1_COUNT_AVG", DataType.Double, new RGB(204, 0, 204));
	public static final ColumnDefinition WBCHRIN1 = new ColumnDefinition("WBCHRIN1", DataType.String, new RGB(153, 50, 204));
	public static final ColumnDefinition WBCHRIN_COUNT_AVG = new ColumnDefinition("WBCHRIN_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition WBCHRIN = new ColumnDefinition("WBCHRIN", DataType.String, new RGB(0, 0, 255));
	public static final ColumnDefinition WBCHROU1_COUNT_AVG = new ColumnDefinition("WBCHROU1_COUNT_AVG", DataType.Double, new RGB(153, 255, 102));
	public static final ColumnDefinition WBCHROU1 = new ColumnDefinition("WBCHROU1", DataType.String, new RGB(51, 102, 0));
	public static final ColumnDefinition WBCHROUT_COUNT_AVG = new ColumnDefinition("WBCHROUT_COUNT_AVG", DataType.Double, new RGB(255, 255, 204));
	public static final ColumnDefinition WBCHROUT = new ColumnDefinition("WBCHROUT", DataType.String, new RGB(153, 50, 204));
	public static final ColumnDefinition WBEXTRCT_COUNT_AVG = new ColumnDefinition("WBEXTRCT_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition WBEXTRCT = new ColumnDefinition("WBEXTRCT", DataType.String, new RGB(0, 0, 255));
	public static final ColumnDefinition WBISSFCT_COUNT_AVG = new ColumnDefinition("WBISSFCT_COUNT_AVG", DataType.Double, new RGB(255, 255, 51));
	public static final ColumnDefinition WBISSFCT = new ColumnDefinition("WBISSFCT", DataType.String, new RGB(255, 204, 255));
	public static final ColumnDefinition WBIWBSCT_COUNT_AVG = new ColumnDefinition("WBIWBSCT_COUNT_AVG", DataType.Double, new RGB(153, 255, 153));
	public static final ColumnDefinition WBIWBSCT = new ColumnDefinition("WBIWBSCT", DataType.String, new RGB(204, 51, 102));
	public static final ColumnDefinition WBPARSCT_COUNT_AVG = new ColumnDefinition("WBPARSCT_COUNT_AVG", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition WBPARSCT = new ColumnDefinition("WBPARSCT", DataType.String, new RGB(204, 51, 102));
	public static final ColumnDefinition WBPIPLNM = new ColumnDefinition("WBPIPLNM", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition WBPROGNM = new ColumnDefinition("WBPROGNM", DataType.String, new RGB(51, 0, 102));
	/**
	 * WBRCV's average and base are split by the WBRCVIN1 pair, so a pair's two halves are not
	 * always adjacent. Locate partners by name, not by position.
	 */
	public static final ColumnDefinition WBRCV_COUNT_AVG = new ColumnDefinition("WBRCV_COUNT_AVG", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition WBRCVIN1_COUNT_AVG = new ColumnDefinition("WBRCVIN1_COUNT_AVG", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition WBRCVIN1 = new ColumnDefinition("WBRCVIN1", DataType.String, new RGB(153, 0, 51));
	public static final ColumnDefinition WBRCV = new ColumnDefinition("WBRCV", DataType.String, new RGB(204, 153, 255));
	public static final ColumnDefinition WBREAD_COUNT_AVG = new ColumnDefinition("WBREAD_COUNT_AVG", DataType.Double, new RGB(51, 153, 255));
	public static final ColumnDefinition WBREAD = new ColumnDefinition("WBREAD", DataType.String, new RGB(153, 51, 255));
	public static final ColumnDefinition WBREDOCT_COUNT_AVG = new ColumnDefinition("WBREDOCT_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition WBREDOCT = new ColumnDefinition("WBREDOCT", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition WBREPRCT_COUNT_AVG = new ColumnDefinition("WBREPRCT_COUNT_AVG", DataType.Double, new RGB(255, 51, 255));
	public static final ColumnDefinition WBREPRCT = new ColumnDefinition("WBREPRCT", DataType.String, new RGB(51, 0, 102));
	public static final ColumnDefinition WBREPRDL_COUNT_AVG = new ColumnDefinition("WBREPRDL_COUNT_AVG", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition WBREPRDL = new ColumnDefinition("WBREPRDL", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition WBREPWCT_COUNT_AVG = new ColumnDefinition("WBREPWCT_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition WBREPWCT = new ColumnDefinition("WBREPWCT", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition WBREPWDL_COUNT_AVG = new ColumnDefinition("WBREPWDL_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition WBREPWDL = new ColumnDefinition("WBREPWDL", DataType.String, new RGB(46, 139, 87));
	public static final ColumnDefinition WBSEND_COUNT_AVG = new ColumnDefinition("WBSEND_COUNT_AVG", DataType.Double, new RGB(204, 255, 51));
	public static final ColumnDefinition WBSEND = new ColumnDefinition("WBSEND", DataType.String, new RGB(46, 139, 87));
	public static final ColumnDefinition WBSFCRCT_COUNT_AVG = new ColumnDefinition("WBSFCRCT_COUNT_AVG", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition WBSFCRCT = new ColumnDefinition("WBSFCRCT", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition WBSFTOCT_COUNT_AVG = new ColumnDefinition("WBSFTOCT_COUNT_AVG", DataType.Double, new RGB(255, 0, 255));
	public static final ColumnDefinition WBSFTOCT = new ColumnDefinition("WBSFTOCT", DataType.String, new RGB(143, 188, 143));
	public static final ColumnDefinition WBSNDOU1_COUNT_AVG = new ColumnDefinition("WBSNDOU1_COUNT_AVG", DataType.Double, new RGB(255, 204, 204));
	public static final ColumnDefinition WBSNDOU1 = new ColumnDefinition("WBSNDOU1", DataType.String, new RGB(143, 188, 143));
	public static final ColumnDefinition WBSREQBL_COUNT_AVG = new ColumnDefinition("WBSREQBL_COUNT_AVG", DataType.Double, new RGB(0, 255, 0));
	public static final ColumnDefinition WBSREQBL = new ColumnDefinition("WBSREQBL", DataType.String, new RGB(255, 255, 204));
	public static final ColumnDefinition WBSRSPBL_COUNT_AVG = new ColumnDefinition("WBSRSPBL_COUNT_AVG", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition WBSRSPBL = new ColumnDefinition("WBSRSPBL", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition WBSVCENM = new ColumnDefinition("WBSVCENM", DataType.String, new RGB(255, 204, 204));
	public static final ColumnDefinition WBSVOPNM = new ColumnDefinition("WBSVOPNM", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition WBTOTAL_COUNT_AVG = new ColumnDefinition("WBTOTAL_COUNT_AVG", DataType.Double, new RGB(255, 255, 204));
	public static final ColumnDefinition WBTOTAL = new ColumnDefinition("WBTOTAL", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition WBURIMNM = new ColumnDefinition("WBURIMNM", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition WBWRITE_COUNT_AVG = new ColumnDefinition("WBWRITE_COUNT_AVG", DataType.Double, new RGB(0, 204, 255));
	public static final ColumnDefinition WBWRITE = new ColumnDefinition("WBWRITE", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition WBWRTOCT_COUNT_AVG = new ColumnDefinition("WBWRTOCT_COUNT_AVG", DataType.Double, new RGB(127, 159, 127));
	public static final ColumnDefinition WBWRTOCT = new ColumnDefinition("WBWRTOCT", DataType.String, new RGB(51, 255, 0));
	/**
	 * WMQASRBT and WMQGETWT are Double _COUNT/_TIME pairs. WMQREQCT is a suffix-less Double count.
	 */
	public static final ColumnDefinition WMQASRBT_COUNT = new ColumnDefinition("WMQASRBT_COUNT", DataType.Double, new RGB(204, 153, 255));
	public static final ColumnDefinition WMQASRBT_TIME = new ColumnDefinition("WMQASRBT_TIME", DataType.Double, new RGB(153, 102, 102));
	public static final ColumnDefinition WMQGETWT_COUNT = new ColumnDefinition("WMQGETWT_COUNT", DataType.Double, new RGB(255, 204, 255));
	public static final ColumnDefinition WMQGETWT_TIME = new ColumnDefinition("WMQGETWT_TIME", DataType.Double, new RGB(204, 51, 102));
	public static final ColumnDefinition WMQREQCT = new ColumnDefinition("WMQREQCT", DataType.Double, new RGB(204, 204, 0));
	/**
	 * The WSA stems ACBLCT, ACGTCT, AEPCCT and ATOTCT pair a Double _COUNT_AVG with a String base.
	 * The first three averages all use (51, 102, 204).
	 */
	public static final ColumnDefinition WSACBLCT_COUNT_AVG = new ColumnDefinition("WSACBLCT_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition WSACBLCT = new ColumnDefinition("WSACBLCT", DataType.String, new RGB(204, 0, 204));
	public static final ColumnDefinition WSACGTCT_COUNT_AVG = new ColumnDefinition("WSACGTCT_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition WSACGTCT = new ColumnDefinition("WSACGTCT", DataType.String, new RGB(0, 204, 255));
	public static final ColumnDefinition WSAEPCCT_COUNT_AVG = new ColumnDefinition("WSAEPCCT_COUNT_AVG", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition WSAEPCCT = new ColumnDefinition("WSAEPCCT", DataType.String, new RGB(153, 102, 102));
	public static final ColumnDefinition WSATOTCT_COUNT_AVG = new ColumnDefinition("WSATOTCT_COUNT_AVG", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition WSATOTCT = new ColumnDefinition("WSATOTCT", DataType.String, new RGB(255, 0, 255));
	/**
	 * X_NOTCB_DTACH is the last _GMT/_L Timestamp pair.
	 */
	public static final ColumnDefinition X_NOTCB_DTACH_GMT = new ColumnDefinition("X_NOTCB_DTACH_GMT", DataType.Timestamp, new RGB(153, 0, 153));
	public static final ColumnDefinition X_NOTCB_DTACH_L = new ColumnDefinition("X_NOTCB_DTACH_L", DataType.Timestamp, new RGB(255, 0, 153));

	// Columns the column definitions name that were not yet declared here.
	public static final ColumnDefinition SOTUNING_SETTINGS = new ColumnDefinition("SOTUNING_SETTINGS", DataType.String, new RGB(127, 125, 255));
	/**
	 * STOPPING_PERSIST is Integer with colour (0, 0, 0). It and SOTUNING_SETTINGS are declared
	 * after the main sequence, so they are constructed last during class initialisation.
	 */
	public static final ColumnDefinition STOPPING_PERSIST = new ColumnDefinition("STOPPING_PERSIST", DataType.Integer, new RGB(0, 0, 0));
}
