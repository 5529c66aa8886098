/*
 * Gathers resource type strings, grouped by the prefixes RESOURCE_, DEFINITION_, CPSM_DEFINITION_,
 * CPSM_CONFIG_DEFINITION_, MANAGER_ and CSD_DEFINITION_. In every constant shown, the value
 * repeats the field name after its prefix. All fields are implicit public static final
 * compile-time constants, so callers hold copies of the values and must be recompiled if one
 * changes. The nested Helper builds a fixed membership set from nine of these constants and
 * answers lookups against it; nothing else in the interface holds state.
 */
package com.ibm.cics.sm.comm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public interface IGenResourceTables
{
	/**
	 * RESOURCE_ group. The prefix only groups the fields in source; the values carry no prefix, so
	 * a type string alone does not show which group it came from.
	 */
	public final static String RESOURCE_ATOMSERV = "ATOMSERV"; //$NON-NLS-1$

	public final static String RESOURCE_BRFACIL = "BRFACIL"; //$NON-NLS-1$

	public final static String RESOURCE_BUNDLE = "BUNDLE"; //$NON-NLS-1$

	public final static String RESOURCE_BUNDPART = "BUNDPART"; //$NON-NLS-1$

	public final static String RESOURCE_CICSDSA = "CICSDSA"; //$NON-NLS-1$

	public final static String RESOURCE_CICSRGN = "CICSRGN"; //$NON-NLS-1$

	public final static String RESOURCE_CICSSTOR = "CICSSTOR"; //$NON-NLS-1$

	public final static String RESOURCE_CLCACHE = "CLCACHE"; //$NON-NLS-1$

	public final static String RESOURCE_CMDT = "CMDT"; //$NON-NLS-1$

	/**
	 * CONNECT is also the text of ICICSActionNames.ACTION_CONNECT, so a string alone does not say
	 * whether it names a type or an action.
	 */
	public final static String RESOURCE_CONNECT = "CONNECT"; //$NON-NLS-1$

	public final static String RESOURCE_DB2CONN = "DB2CONN"; //$NON-NLS-1$

	public final static String RESOURCE_DB2ENTRY = "DB2ENTRY"; //$NON-NLS-1$

	public final static String RESOURCE_DB2PKGST = "DB2PKGST"; //$NON-NLS-1$

	public final static String RESOURCE_DB2TRN = "DB2TRN"; //$NON-NLS-1$

	public final static String RESOURCE_DBCTLSS = "DBCTLSS"; //$NON-NLS-1$

	public final static String RESOURCE_DOCTEMP = "DOCTEMP"; //$NON-NLS-1$

	public final static String RESOURCE_DSNAME = "DSNAME"; //$NON-NLS-1$

	public final static String RESOURCE_EJCOSE = "EJCOSE"; //$NON-NLS-1$

	public final static String RESOURCE_ENDPOINT = "ENDPOINT"; //$NON-NLS-1$

	public final static String RESOURCE_EPADAPT = "EPADAPT"; //$NON-NLS-1$

	public final static String RESOURCE_EPADSET = "EPADSET"; //$NON-NLS-1$

	public final static String RESOURCE_EPAINSET = "EPAINSET"; //$NON-NLS-1$

	public final static String RESOURCE_EVCSDATA = "EVCSDATA"; //$NON-NLS-1$

	public final static String RESOURCE_EVCSINFO = "EVCSINFO"; //$NON-NLS-1$

	public final static String RESOURCE_EVCSOPT = "EVCSOPT"; //$NON-NLS-1$

	public final static String RESOURCE_EVCSPEC = "EVCSPEC"; //$NON-NLS-1$

	public final static String RESOURCE_EVNTBIND = "EVNTBIND"; //$NON-NLS-1$

	public final static String RESOURCE_EVNTGBL = "EVNTGBL"; //$NON-NLS-1$

	public final static String RESOURCE_EXITGLUE = "EXITGLUE"; //$NON-NLS-1$

	public final static String RESOURCE_EXITTRUE = "EXITTRUE"; //$NON-NLS-1$

	public final static String RESOURCE_EXTRATDQ = "EXTRATDQ"; //$NON-NLS-1$

	public final static String RESOURCE_FEATURE = "FEATURE"; //$NON-NLS-1$

	public final static String RESOURCE_FEPICONN = "FEPICONN"; //$NON-NLS-1$

	public final static String RESOURCE_FEPINODE = "FEPINODE"; //$NON-NLS-1$

	public final static String RESOURCE_FEPIPOOL = "FEPIPOOL"; //$NON-NLS-1$

	public final static String RESOURCE_FEPIPROP = "FEPIPROP"; //$NON-NLS-1$

	public final static String RESOURCE_FEPITRGT = "FEPITRGT"; //$NON-NLS-1$

	/**
	 * Distinct from RESOURCE_TASK; the two values differ only by the leading H.
	 */
	public final static String RESOURCE_HTASK = "HTASK"; //$NON-NLS-1$

	public final static String RESOURCE_INDTDQ = "INDTDQ"; //$NON-NLS-1$

	public final static String RESOURCE_INTRATDQ = "INTRATDQ"; //$NON-NLS-1$

	public final static String RESOURCE_IPCONN = "IPCONN"; //$NON-NLS-1$

	public final static String RESOURCE_JRNLMODL = "JRNLMODL"; //$NON-NLS-1$

	public final static String RESOURCE_JRNLNAME = "JRNLNAME"; //$NON-NLS-1$

	public final static String RESOURCE_JVM = "JVM"; //$NON-NLS-1$

	public final static String RESOURCE_JVMPOOL  = "JVMPOOL"; //$NON-NLS-1$

	public final static String RESOURCE_JVMPROF  = "JVMPROF"; //$NON-NLS-1$

	public final static String RESOURCE_JVMSERV  = "JVMSERV"; //$NON-NLS-1$

	public final static String RESOURCE_LIBDSN = "LIBDSN"; //$NON-NLS-1$
	
	public final static String RESOURCE_LIBRARY  = "LIBRARY"; //$NON-NLS-1$

	public final static String RESOURCE_LOCFILE = "LOCFILE"; //$NON-NLS-1$

	public final static String RESOURCE_LOCTRAN = "LOCTRAN"; //$NON-NLS-1$

	public final static String RESOURCE_LSRPBUF = "LSRPBUF"; //$NON-NLS-1$

	public final static String RESOURCE_LSRPOOL = "LSRPOOL"; //$NON-NLS-1$

	public final static String RESOURCE_MASHIST = "MASHIST"; //$NON-NLS-1$

	public final static String RESOURCE_MODENAME = "MODENAME"; //$NON-NLS-1$

	public final static String RESOURCE_MONITOR = "MONITOR"; //$NON-NLS-1$

	/**
	 * RESOURCE_MQCON and RESOURCE_MQCONN differ by one letter. Picking the wrong one still
	 * compiles and yields a well-formed type string.
	 */
	public final static String RESOURCE_MQCON = "MQCON"; //$NON-NLS-1$

	public final static String RESOURCE_MQCONN = "MQCONN"; //$NON-NLS-1$

	public final static String RESOURCE_MQINI = "MQINI"; //$NON-NLS-1$

	public final static String RESOURCE_MQMON = "MQMON"; //$NON-NLS-1$

	public final static String RESOURCE_MVSWLM = "MVSWLM"; //$NON-NLS-1$

	public final static String RESOURCE_NODEJSAP = "NODEJSAP"; //$NON-NLS-1$

	public final static String RESOURCE_OSGIBUND = "OSGIBUND"; //$NON-NLS-1$

	public final static String RESOURCE_OSGISERV = "OSGISERV"; //$NON-NLS-1$

	public final static String RESOURCE_OTEL  = "OTEL"; //$NON-NLS-1$
	
	public final static String RESOURCE_PIPELINE = "PIPELINE"; //$NON-NLS-1$

	public final static String RESOURCE_PROCTYP  = "PROCTYP"; //$NON-NLS-1$

	public final static String RESOURCE_PROGRAM  = "PROGRAM"; //$NON-NLS-1$

	public final static String RESOURCE_REMFILE = "REMFILE"; //$NON-NLS-1$

	public final static String RESOURCE_REMTDQ = "REMTDQ"; //$NON-NLS-1$

	public final static String RESOURCE_REMTRAN = "REMTRAN"; //$NON-NLS-1$

	public final static String RESOURCE_REQID = "REQID"; //$NON-NLS-1$

	public final static String RESOURCE_RPLLIST = "RPLLIST"; //$NON-NLS-1$

	public final static String RESOURCE_RULE = "RULE"; //$NON-NLS-1$

	public final static String RESOURCE_SECDISC = "SECDISC"; //$NON-NLS-1$

	public final static String RESOURCE_SECREC = "SECREC"; //$NON-NLS-1$

	public final static String RESOURCE_STREAMNM = "STREAMNM"; //$NON-NLS-1$

	public final static String RESOURCE_SYSDUMP = "SYSDUMP"; //$NON-NLS-1$

	public final static String RESOURCE_SYSPARM = "SYSPARM"; //$NON-NLS-1$

	public final static String RESOURCE_SYSTAG = "SYSTAG"; //$NON-NLS-1$

	public final static String RESOURCE_TASK = "TASK"; //$NON-NLS-1$

	public final static String RESOURCE_TASKASSC = "TASKASSC"; //$NON-NLS-1$

	public final static String RESOURCE_TCPIPGBL = "TCPIPGBL"; //$NON-NLS-1$

	public final static String RESOURCE_TCPIPS = "TCPIPS"; //$NON-NLS-1$

	public final static String RESOURCE_TDQGBL = "TDQGBL"; //$NON-NLS-1$

	public final static String RESOURCE_TERMNL = "TERMNL"; //$NON-NLS-1$

	public final static String RESOURCE_TRANCLAS = "TRANCLAS"; //$NON-NLS-1$

	public final static String RESOURCE_TRANDUMP = "TRANDUMP"; //$NON-NLS-1$

	public final static String RESOURCE_TSMODEL = "TSMODEL"; //$NON-NLS-1$

	/**
	 * TSQGBL, TSQSHR and TSQNAME are three separate values sharing a prefix, and none stands in
	 * for another.
	 */
	public final static String RESOURCE_TSQGBL = "TSQGBL"; //$NON-NLS-1$
	
	public static final String RESOURCE_TSQSHR = "TSQSHR"; //$NON-NLS-1$
	
	public static final String RESOURCE_TSQNAME = "TSQNAME"; //$NON-NLS-1$
	
	public final static String RESOURCE_UOWENQ = "UOWENQ"; //$NON-NLS-1$

	public static final String RESOURCE_UOWLINK = "UOWLINK"; //$NON-NLS-1$

	public final static String RESOURCE_URIMAP = "URIMAP"; //$NON-NLS-1$

	public final static String RESOURCE_WEBSERV = "WEBSERV"; //$NON-NLS-1$

	public final static String RESOURCE_XMLTRANS = "XMLTRANS"; //$NON-NLS-1$

	/**
	 * DEFINITION_ group. None of its values is in Helper's set, so requiresCMASContext returns
	 * false for each of them.
	 */
	public final static String DEFINITION_ATOMDEF = "ATOMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_BUNDDEF = "BUNDDEF"; //$NON-NLS-1$

	public final static String DEFINITION_CONNDEF = "CONNDEF"; //$NON-NLS-1$

	public final static String DEFINITION_DB2CDEF = "DB2CDEF"; //$NON-NLS-1$

	public final static String DEFINITION_DB2EDEF = "DB2EDEF"; //$NON-NLS-1$

	public final static String DEFINITION_DB2TDEF = "DB2TDEF"; //$NON-NLS-1$

	public final static String DEFINITION_DOCDEF = "DOCDEF"; //$NON-NLS-1$

	public final static String DEFINITION_EJCODEF = "EJCODEF"; //$NON-NLS-1$

	public final static String DEFINITION_EJDJDEF = "EJDJDEF"; //$NON-NLS-1$

	public final static String DEFINITION_ENQMDEF = "ENQMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_FENODDEF = "FENODDEF"; //$NON-NLS-1$

	public final static String DEFINITION_FEPOODEF = "FEPOODEF"; //$NON-NLS-1$

	public final static String DEFINITION_FEPRODEF = "FEPRODEF"; //$NON-NLS-1$

	public final static String DEFINITION_FETRGDEF = "FETRGDEF"; //$NON-NLS-1$

	public final static String DEFINITION_FILEDEF = "FILEDEF"; //$NON-NLS-1$

	public final static String DEFINITION_IPCONDEF = "IPCONDEF"; //$NON-NLS-1$

	public final static String DEFINITION_JRNMDEF = "JRNMDEF"; //$NON-NLS-1$   

	public final static String DEFINITION_JVMSVDEF = "JVMSVDEF"; //$NON-NLS-1$

	public final static String DEFINITION_LIBDEF = "LIBDEF"; //$NON-NLS-1$

	public final static String DEFINITION_LSRDEF = "LSRDEF"; //$NON-NLS-1$

	public final static String DEFINITION_MAPDEF = "MAPDEF"; //$NON-NLS-1$

	public final static String DEFINITION_MQCONDEF = "MQCONDEF"; //$NON-NLS-1$

	public final static String DEFINITION_MQMONDEF = "MQMONDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PARTDEF = "PARTDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PIPEDEF = "PIPEDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PROCDEF = "PROCDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PROFDEF = "PROFDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PROGDEF = "PROGDEF"; //$NON-NLS-1$

	public final static String DEFINITION_PRTNDEF = "PRTNDEF"; //$NON-NLS-1$

	public final static String DEFINITION_RQMDEF = "RQMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_SESSDEF = "SESSDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TCPDEF = "TCPDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TDQDEF = "TDQDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TERMDEF = "TERMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TRANDEF = "TRANDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TRNCLDEF = "TRNCLDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TSMDEF = "TSMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_TYPTMDEF = "TYPTMDEF"; //$NON-NLS-1$

	public final static String DEFINITION_URIMPDEF = "URIMPDEF"; //$NON-NLS-1$

	public final static String DEFINITION_WEBSVDEF = "WEBSVDEF"; //$NON-NLS-1$

	/**
	 * CPSM_DEFINITION_ group. As with the DEFINITION_ group, none of these values is in Helper's
	 * set.
	 */
	public final static String CPSM_DEFINITION_APPLDEF  = "APPLDEF"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_CSGLCGCG  = "CSGLCGCG"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_CSGLCGCS  = "CSGLCGCS"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_CSYSDEF  = "CSYSDEF"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_CSYSGRP  = "CSYSGRP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_DTRINGRP  = "DTRINGRP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSMSCG  = "LNKSMSCG"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSMSCS  = "LNKSMSCS"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSRSCG  = "LNKSRSCG"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSRSCS  = "LNKSRSCS"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSWSCG  = "LNKSWSCG"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_LNKSWSCS  = "LNKSWSCS"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_MONDEF  = "MONDEF"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_MONGROUP  = "MONGROUP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_MONINGRP  = "MONINGRP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_MONINSPC  = "MONINSPC"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_MONSPEC  = "MONSPEC"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_PLATDEF  = "PLATDEF"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RASGNDEF  = "RASGNDEF"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RASINDSC  = "RASINDSC"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RESDESC  = "RESDESC"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RESGROUP  = "RESGROUP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RESINDSC  = "RESINDSC"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_RESINGRP  = "RESINGRP"; //$NON-NLS-1$

	public final static String CPSM_DEFINITION_SYSLINK  = "SYSLINK"; //$NON-NLS-1$
	
	public final static String CPSM_DEFINITION_TRANGRP  = "TRANGRP"; //$NON-NLS-1$
	
	public static final String CPSM_DEFINITION_WLMDEF = "WLMDEF"; //$NON-NLS-1$
	
	public static final String CPSM_DEFINITION_WLMGROUP = "WLMGROUP"; //$NON-NLS-1$
	
	public static final String CPSM_DEFINITION_WLMINGRP = "WLMINGRP"; //$NON-NLS-1$
	
	public static final String CPSM_DEFINITION_WLMINSPC = "WLMINSPC"; //$NON-NLS-1$
	
	public static final String CPSM_DEFINITION_WLMSPEC  = "WLMSPEC"; //$NON-NLS-1$
	
	/**
	 * All three CPSM_CONFIG_DEFINITION_ values are members of Helper.cmasContextTypes, so
	 * requiresCMASContext returns true for each. A new constant here gets that behaviour only if
	 * it is also listed in that set.
	 */
	public static final String CPSM_CONFIG_DEFINITION_CMTCMDEF = "CMTCMDEF"; //$NON-NLS-1$
	
	public static final String CPSM_CONFIG_DEFINITION_CPLEXDEF = "CPLEXDEF"; //$NON-NLS-1$
	
	public static final String CPSM_CONFIG_DEFINITION_CPLXCMAS = "CPLXCMAS"; //$NON-NLS-1$
	
	/**
	 * MANAGER_ group. Of these, BATCHREP, CICSPLEX, CMAS, CMASLIST, CMTCMLNK and CMTPMLNK are in
	 * Helper's set; the others, such as APPLCTN, EVENT and PLATFORM, are not.
	 */
	public static final String MANAGER_APPLCTN = "APPLCTN"; //$NON-NLS-1$

	public static final String MANAGER_BATCHREP = "BATCHREP"; //$NON-NLS-1$

	public static final String MANAGER_CICSPLEX = "CICSPLEX"; //$NON-NLS-1$

	public static final String MANAGER_CMAS = "CMAS"; //$NON-NLS-1$
	
	public static final String MANAGER_CMASLIST = "CMASLIST";
	
	public static final String MANAGER_CMTCMLNK = "CMTCMLNK"; //$NON-NLS-1$
	
	public static final String MANAGER_CMTPMLNK = "CMTPMLNK"; //$NON-NLS-1$
	
	public final static String MANAGER_EVENT = "EVENT"; //$NON-NLS-1$

	/**
	 * MAS is not in Helper's set although CMAS is. Membership is decided by exact match, never by
	 * substring, so requiresCMASContext("MAS") is false.
	 */
	public final static String MANAGER_MAS = "MAS"; //$NON-NLS-1$
	
	public final static String MANAGER_MASSTAT = "MASSTAT";

	public final static String MANAGER_MGMTPART = "MGMTPART";
	
	public final static String MANAGER_PLATFORM = "PLATFORM";
	
	public final static String MANAGER_SYSRES = "SYSRES"; //$NON-NLS-1$

	public final static String MANAGER_WLMAROUT = "WLMAROUT"; //$NON-NLS-1$

	public final static String MANAGER_WLMATAFF = "WLMATAFF"; //$NON-NLS-1$

	public final static String MANAGER_WLMATARG = "WLMATARG"; //$NON-NLS-1$

	public final static String MANAGER_WLMATGRP = "WLMATGRP"; //$NON-NLS-1$

	public final static String MANAGER_WLMATRAN = "WLMATRAN"; //$NON-NLS-1$

	public final static String MANAGER_WLMAWAOR = "WLMAWAOR"; //$NON-NLS-1$

	public final static String MANAGER_WLMAWDEF = "WLMAWDEF"; //$NON-NLS-1$

	public final static String MANAGER_WLMAWORK = "WLMAWORK"; //$NON-NLS-1$

	public final static String MANAGER_WLMAWTOR = "WLMAWTOR"; //$NON-NLS-1$

	/**
	 * CSD_DEFINITION_ group. None of these four values is in Helper's set.
	 */
	public static final String CSD_DEFINITION_CSDGROUP  = "CSDGROUP"; //$NON-NLS-1$

	public static final String CSD_DEFINITION_CSDINGRP  = "CSDINGRP"; //$NON-NLS-1$

	public static final String CSD_DEFINITION_CSDINLST  = "CSDINLST"; //$NON-NLS-1$

	public static final String CSD_DEFINITION_CSDLIST  = "CSDLIST"; //$NON-NLS-1$

	/**
	 * Holder for the CMAS-context lookup. A member class of an interface is implicitly public and
	 * static, but its field and method have no access modifier, so only code in the same package
	 * can call requiresCMASContext. Its static set is built when Helper is first initialised, not
	 * when the interface's constants are read.
	 */
	static class Helper
	{

		// Resource types that are addressed through a CMAS context
		static final Set<String> cmasContextTypes = new HashSet<String>
		(
			Arrays.asList
			(
				MANAGER_BATCHREP,
				MANAGER_CICSPLEX,
				MANAGER_CMAS,
				MANAGER_CMASLIST,
				CPSM_CONFIG_DEFINITION_CMTCMDEF,
				MANAGER_CMTCMLNK,
				MANAGER_CMTPMLNK,
				CPSM_CONFIG_DEFINITION_CPLEXDEF,
				CPSM_CONFIG_DEFINITION_CPLXCMAS
			)
		);

		/**
		 * Returns true only when resourceType is exactly one of the nine strings in
		 * cmasContextTypes, compared by String.equals through the HashSet, so case matters and
		 * nothing is trimmed. Example: "CMAS" gives true, while "cmas" and " CMAS" give false.
		 * Null also gives false, because the set holds no null element.
		 */
		static boolean requiresCMASContext(String resourceType)
		{
			// One hash probe against the set copied from the Arrays.asList list, rather than a
			// walk over its nine entries.
			return cmasContextTypes.contains(resourceType);
		};
	}
}
