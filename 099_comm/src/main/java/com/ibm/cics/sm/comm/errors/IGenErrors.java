/*
 * Collects one error-code table per resource type into a single interface, so callers can reach
 * any table as IGenErrors.NAME without naming its class. Each of the 197 fields is filled by
 * calling the matching class's static getInstance and is typed only as IResourceErrors. None of
 * these values is a compile-time constant, so nothing is set until the interface itself is
 * initialized. The first read of any field then runs every initializer in textual order, loading
 * and initializing each referenced class in turn.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrors;

/**
 * Interface fields are implicitly final as well as public static, so each entry is fixed once
 * initialization completes. Implementing this interface does not by itself run these initializers:
 * an interface without default methods is initialized only when one of its fields is read.
 */
public interface IGenErrors
{
	/**
	 * This is the first initializer to run. If any getInstance call in this list throws, the error
	 * surfaces at whichever field read started interface initialization. From then on, reads of
	 * any field here fail with NoClassDefFoundError instead of retrying.
	 */
	public static IResourceErrors APPLCTN = APPLCTN_ErrorCodes.getInstance();
	public static IResourceErrors APPLDEF = APPLDEF_ErrorCodes.getInstance();
	public static IResourceErrors ATOMDEF = ATOMDEF_ErrorCodes.getInstance();
	public static IResourceErrors ATOMSERV = ATOMSERV_ErrorCodes.getInstance();
	public static IResourceErrors BATCHREP = BATCHREP_ErrorCodes.getInstance();
	public static IResourceErrors BRFACIL = BRFACIL_ErrorCodes.getInstance();
	public static IResourceErrors BUNDDEF = BUNDDEF_ErrorCodes.getInstance();
	public static IResourceErrors BUNDLE = BUNDLE_ErrorCodes.getInstance();
	public static IResourceErrors BUNDPART = BUNDPART_ErrorCodes.getInstance();
	public static IResourceErrors CICSDSA = CICSDSA_ErrorCodes.getInstance();
	public static IResourceErrors CICSPLEX = CICSPLEX_ErrorCodes.getInstance();
	public static IResourceErrors CICSRGN = CICSRGN_ErrorCodes.getInstance();
	public static IResourceErrors CICSSTOR = CICSSTOR_ErrorCodes.getInstance();
	public static IResourceErrors CLCACHE = CLCACHE_ErrorCodes.getInstance();
	public static IResourceErrors CMAS = CMAS_ErrorCodes.getInstance();
	public static IResourceErrors CMASLIST = CMASLIST_ErrorCodes.getInstance();
	public static IResourceErrors CMDT = CMDT_ErrorCodes.getInstance();
	public static IResourceErrors CMTCMDEF = CMTCMDEF_ErrorCodes.getInstance();
	public static IResourceErrors CMTCMLNK = CMTCMLNK_ErrorCodes.getInstance();
	public static IResourceErrors CMTPMLNK = CMTPMLNK_ErrorCodes.getInstance();
	public static IResourceErrors CONNDEF = CONNDEF_ErrorCodes.getInstance();
	public static IResourceErrors CONNECT = CONNECT_ErrorCodes.getInstance();
	public static IResourceErrors CPLEXDEF = CPLEXDEF_ErrorCodes.getInstance();
	public static IResourceErrors CPLXCMAS = CPLXCMAS_ErrorCodes.getInstance();
	public static IResourceErrors CSDGROUP = CSDGROUP_ErrorCodes.getInstance();
	public static IResourceErrors CSDINGRP = CSDINGRP_ErrorCodes.getInstance();
	public static IResourceErrors CSDINLST = CSDINLST_ErrorCodes.getInstance();
	public static IResourceErrors CSDLIST = CSDLIST_ErrorCodes.getInstance();
	public static IResourceErrors CSGLCGCG = CSGLCGCG_ErrorCodes.getInstance();
	public static IResourceErrors CSGLCGCS = CSGLCGCS_ErrorCodes.getInstance();
	public static IResourceErrors CSYSDEF = CSYSDEF_ErrorCodes.getInstance();
	public static IResourceErrors CSYSGRP = CSYSGRP_ErrorCodes.getInstance();
	public static IResourceErrors DB2CDEF = DB2CDEF_ErrorCodes.getInstance();
	public static IResourceErrors DB2CONN = DB2CONN_ErrorCodes.getInstance();
	public static IResourceErrors DB2EDEF = DB2EDEF_ErrorCodes.getInstance();
	public static IResourceErrors DB2ENTRY = DB2ENTRY_ErrorCodes.getInstance();
	public static IResourceErrors DB2PKGST = DB2PKGST_ErrorCodes.getInstance();
	public static IResourceErrors DB2TDEF = DB2TDEF_ErrorCodes.getInstance();
	public static IResourceErrors DB2TRN = DB2TRN_ErrorCodes.getInstance();
	public static IResourceErrors DBCTLSS = DBCTLSS_ErrorCodes.getInstance();
	public static IResourceErrors DOCDEF = DOCDEF_ErrorCodes.getInstance();
	public static IResourceErrors DOCTEMP = DOCTEMP_ErrorCodes.getInstance();
	/**
	 * No initializer expression in this list refers to another field of this interface, so
	 * inserting or reordering lines changes no value. It changes only the order in which the
	 * referenced classes are loaded.
	 */
	public static IResourceErrors DSNAME = DSNAME_ErrorCodes.getInstance();
	public static IResourceErrors DTRINGRP = DTRINGRP_ErrorCodes.getInstance();
	public static IResourceErrors EJCODEF = EJCODEF_ErrorCodes.getInstance();
	public static IResourceErrors EJCOSE = EJCOSE_ErrorCodes.getInstance();
	public static IResourceErrors EJDJDEF = EJDJDEF_ErrorCodes.getInstance();
	public static IResourceErrors ENDPOINT = ENDPOINT_ErrorCodes.getInstance();
	public static IResourceErrors ENQMDEF = ENQMDEF_ErrorCodes.getInstance();
	public static IResourceErrors EPADAPT = EPADAPT_ErrorCodes.getInstance();
	public static IResourceErrors EPADSET = EPADSET_ErrorCodes.getInstance();
	public static IResourceErrors EPAINSET = EPAINSET_ErrorCodes.getInstance();
	public static IResourceErrors EVCSDATA = EVCSDATA_ErrorCodes.getInstance();
	public static IResourceErrors EVCSINFO = EVCSINFO_ErrorCodes.getInstance();
	public static IResourceErrors EVCSOPT = EVCSOPT_ErrorCodes.getInstance();
	public static IResourceErrors EVCSPEC = EVCSPEC_ErrorCodes.getInstance();
	public static IResourceErrors EVENT = EVENT_ErrorCodes.getInstance();
	public static IResourceErrors EVNTBIND = EVNTBIND_ErrorCodes.getInstance();
	public static IResourceErrors EVNTGBL = EVNTGBL_ErrorCodes.getInstance();
	public static IResourceErrors EXITGLUE = EXITGLUE_ErrorCodes.getInstance();
	public static IResourceErrors EXITTRUE = EXITTRUE_ErrorCodes.getInstance();
	public static IResourceErrors EXTRATDQ = EXTRATDQ_ErrorCodes.getInstance();
	public static IResourceErrors FEATURE = FEATURE_ErrorCodes.getInstance();
	public static IResourceErrors FENODDEF = FENODDEF_ErrorCodes.getInstance();
	public static IResourceErrors FEPICONN = FEPICONN_ErrorCodes.getInstance();
	public static IResourceErrors FEPINODE = FEPINODE_ErrorCodes.getInstance();
	public static IResourceErrors FEPIPOOL = FEPIPOOL_ErrorCodes.getInstance();
	public static IResourceErrors FEPIPROP = FEPIPROP_ErrorCodes.getInstance();
	public static IResourceErrors FEPITRGT = FEPITRGT_ErrorCodes.getInstance();
	public static IResourceErrors FEPOODEF = FEPOODEF_ErrorCodes.getInstance();
	public static IResourceErrors FEPRODEF = FEPRODEF_ErrorCodes.getInstance();
	public static IResourceErrors FETRGDEF = FETRGDEF_ErrorCodes.getInstance();
	public static IResourceErrors FILEDEF = FILEDEF_ErrorCodes.getInstance();
	public static IResourceErrors HTASK = HTASK_ErrorCodes.getInstance();
	public static IResourceErrors INDTDQ = INDTDQ_ErrorCodes.getInstance();
	public static IResourceErrors INTRATDQ = INTRATDQ_ErrorCodes.getInstance();
	public static IResourceErrors IPCONDEF = IPCONDEF_ErrorCodes.getInstance();
	public static IResourceErrors IPCONN = IPCONN_ErrorCodes.getInstance();
	public static IResourceErrors JRNLMODL = JRNLMODL_ErrorCodes.getInstance();
	public static IResourceErrors JRNLNAME = JRNLNAME_ErrorCodes.getInstance();
	public static IResourceErrors JRNMDEF = JRNMDEF_ErrorCodes.getInstance();
	public static IResourceErrors JVM = JVM_ErrorCodes.getInstance();
	public static IResourceErrors JVMPOOL = JVMPOOL_ErrorCodes.getInstance();
	public static IResourceErrors JVMPROF = JVMPROF_ErrorCodes.getInstance();
	public static IResourceErrors JVMSERV = JVMSERV_ErrorCodes.getInstance();
	public static IResourceErrors JVMSVDEF = JVMSVDEF_ErrorCodes.getInstance();
	public static IResourceErrors LIBDEF = LIBDEF_ErrorCodes.getInstance();
	public static IResourceErrors LIBDSN = LIBDSN_ErrorCodes.getInstance();
	public static IResourceErrors LIBRARY = LIBRARY_ErrorCodes.getInstance();
	/**
	 * This field and the next read classes shown in this package, whose getInstance returns one
	 * instance built eagerly during static initialization. So IGenErrors.LNKSMSCG and
	 * LNKSMSCG_ErrorCodes.getInstance() give the same object, and comparing either with == works.
	 */
	public static IResourceErrors LNKSMSCG = LNKSMSCG_ErrorCodes.getInstance();
	/**
	 * As above, this holds the one LNKSMSCS_ErrorCodes instance. Its codes reuse the same numbers
	 * as the LNKSMSCG table, so a code number means something only together with the table it came
	 * from.
	 */
	public static IResourceErrors LNKSMSCS = LNKSMSCS_ErrorCodes.getInstance();
	public static IResourceErrors LNKSRSCG = LNKSRSCG_ErrorCodes.getInstance();
	public static IResourceErrors LNKSRSCS = LNKSRSCS_ErrorCodes.getInstance();
	public static IResourceErrors LNKSWSCG = LNKSWSCG_ErrorCodes.getInstance();
	public static IResourceErrors LNKSWSCS = LNKSWSCS_ErrorCodes.getInstance();
	public static IResourceErrors LOCFILE = LOCFILE_ErrorCodes.getInstance();
	public static IResourceErrors LOCTRAN = LOCTRAN_ErrorCodes.getInstance();
	public static IResourceErrors LSRDEF = LSRDEF_ErrorCodes.getInstance();
	public static IResourceErrors LSRPBUF = LSRPBUF_ErrorCodes.getInstance();
	public static IResourceErrors LSRPOOL = LSRPOOL_ErrorCodes.getInstance();
	public static IResourceErrors MAPDEF = MAPDEF_ErrorCodes.getInstance();
	public static IResourceErrors MAS = MAS_ErrorCodes.getInstance();
	public static IResourceErrors MASHIST = MASHIST_ErrorCodes.getInstance();
	public static IResourceErrors MASSTAT = MASSTAT_ErrorCodes.getInstance();
	public static IResourceErrors MGMTPART = MGMTPART_ErrorCodes.getInstance();
	public static IResourceErrors MODENAME = MODENAME_ErrorCodes.getInstance();
	public static IResourceErrors MONDEF = MONDEF_ErrorCodes.getInstance();
	public static IResourceErrors MONGROUP = MONGROUP_ErrorCodes.getInstance();
	public static IResourceErrors MONINGRP = MONINGRP_ErrorCodes.getInstance();
	public static IResourceErrors MONINSPC = MONINSPC_ErrorCodes.getInstance();
	public static IResourceErrors MONITOR = MONITOR_ErrorCodes.getInstance();
	public static IResourceErrors MONSPEC = MONSPEC_ErrorCodes.getInstance();
	public static IResourceErrors MQCON = MQCON_ErrorCodes.getInstance();
	public static IResourceErrors MQCONDEF = MQCONDEF_ErrorCodes.getInstance();
	public static IResourceErrors MQCONN = MQCONN_ErrorCodes.getInstance();
	public static IResourceErrors MQINI = MQINI_ErrorCodes.getInstance();
	public static IResourceErrors MQMON = MQMON_ErrorCodes.getInstance();
	public static IResourceErrors MQMONDEF = MQMONDEF_ErrorCodes.getInstance();
	public static IResourceErrors MVSWLM = MVSWLM_ErrorCodes.getInstance();
	public static IResourceErrors NODEJSAP = NODEJSAP_ErrorCodes.getInstance();
	public static IResourceErrors OSGIBUND = OSGIBUND_ErrorCodes.getInstance();
	public static IResourceErrors OSGISERV = OSGISERV_ErrorCodes.getInstance();
	public static IResourceErrors OTEL = OTEL_ErrorCodes.getInstance();
	public static IResourceErrors PARTDEF = PARTDEF_ErrorCodes.getInstance();
	public static IResourceErrors PIPEDEF = PIPEDEF_ErrorCodes.getInstance();
	public static IResourceErrors PIPELINE = PIPELINE_ErrorCodes.getInstance();
	public static IResourceErrors PLATDEF = PLATDEF_ErrorCodes.getInstance();
	public static IResourceErrors PLATFORM = PLATFORM_ErrorCodes.getInstance();
	public static IResourceErrors PROCDEF = PROCDEF_ErrorCodes.getInstance();
	public static IResourceErrors PROCTYP = PROCTYP_ErrorCodes.getInstance();
	public static IResourceErrors PROFDEF = PROFDEF_ErrorCodes.getInstance();
	public static IResourceErrors PROGDEF = PROGDEF_ErrorCodes.getInstance();
	public static IResourceErrors PROGRAM = PROGRAM_ErrorCodes.getInstance();
	public static IResourceErrors PRTNDEF = PRTNDEF_ErrorCodes.getInstance();
	public static IResourceErrors RASGNDEF = RASGNDEF_ErrorCodes.getInstance();
	public static IResourceErrors RASINDSC = RASINDSC_ErrorCodes.getInstance();
	public static IResourceErrors REMFILE = REMFILE_ErrorCodes.getInstance();
	public static IResourceErrors REMTDQ = REMTDQ_ErrorCodes.getInstance();
	public static IResourceErrors REMTRAN = REMTRAN_ErrorCodes.getInstance();
	public static IResourceErrors REQID = REQID_ErrorCodes.getInstance();
	public static IResourceErrors RESDESC = RESDESC_ErrorCodes.getInstance();
	public static IResourceErrors RESGROUP = RESGROUP_ErrorCodes.getInstance();
	/**
	 * Each field keeps exactly what getInstance returned at initialization time. A class whose
	 * getInstance built a new object per call would still be seen here as a single object, because
	 * the call is made once.
	 */
	public static IResourceErrors RESINDSC = RESINDSC_ErrorCodes.getInstance();
	public static IResourceErrors RESINGRP = RESINGRP_ErrorCodes.getInstance();
	public static IResourceErrors RPLLIST = RPLLIST_ErrorCodes.getInstance();
	public static IResourceErrors RQMDEF = RQMDEF_ErrorCodes.getInstance();
	public static IResourceErrors RULE = RULE_ErrorCodes.getInstance();
	public static IResourceErrors SECDISC = SECDISC_ErrorCodes.getInstance();
	public static IResourceErrors SECREC = SECREC_ErrorCodes.getInstance();
	public static IResourceErrors SESSDEF = SESSDEF_ErrorCodes.getInstance();
	public static IResourceErrors STREAMNM = STREAMNM_ErrorCodes.getInstance();
	public static IResourceErrors SYSDUMP = SYSDUMP_ErrorCodes.getInstance();
	public static IResourceErrors SYSLINK = SYSLINK_ErrorCodes.getInstance();
	public static IResourceErrors SYSPARM = SYSPARM_ErrorCodes.getInstance();
	public static IResourceErrors SYSRES = SYSRES_ErrorCodes.getInstance();
	public static IResourceErrors SYSTAG = SYSTAG_ErrorCodes.getInstance();
	public static IResourceErrors TASK = TASK_ErrorCodes.getInstance();
	public static IResourceErrors TASKASSC = TASKASSC_ErrorCodes.getInstance();
	public static IResourceErrors TCPDEF = TCPDEF_ErrorCodes.getInstance();
	public static IResourceErrors TCPIPGBL = TCPIPGBL_ErrorCodes.getInstance();
	public static IResourceErrors TCPIPS = TCPIPS_ErrorCodes.getInstance();
	public static IResourceErrors TDQDEF = TDQDEF_ErrorCodes.getInstance();
	public static IResourceErrors TDQGBL = TDQGBL_ErrorCodes.getInstance();
	public static IResourceErrors TERMDEF = TERMDEF_ErrorCodes.getInstance();
	public static IResourceErrors TERMNL = TERMNL_ErrorCodes.getInstance();
	public static IResourceErrors TRANCLAS = TRANCLAS_ErrorCodes.getInstance();
	public static IResourceErrors TRANDEF = TRANDEF_ErrorCodes.getInstance();
	public static IResourceErrors TRANDUMP = TRANDUMP_ErrorCodes.getInstance();
	public static IResourceErrors TRANGRP = TRANGRP_ErrorCodes.getInstance();
	public static IResourceErrors TRNCLDEF = TRNCLDEF_ErrorCodes.getInstance();
	public static IResourceErrors TSMDEF = TSMDEF_ErrorCodes.getInstance();
	public static IResourceErrors TSMODEL = TSMODEL_ErrorCodes.getInstance();
	public static IResourceErrors TSQGBL = TSQGBL_ErrorCodes.getInstance();
	public static IResourceErrors TSQNAME = TSQNAME_ErrorCodes.getInstance();
	public static IResourceErrors TSQSHR = TSQSHR_ErrorCodes.getInstance();
	public static IResourceErrors TYPTMDEF = TYPTMDEF_ErrorCodes.getInstance();
	public static IResourceErrors UOWENQ = UOWENQ_ErrorCodes.getInstance();
	public static IResourceErrors UOWLINK = UOWLINK_ErrorCodes.getInstance();
	public static IResourceErrors URIMAP = URIMAP_ErrorCodes.getInstance();
	public static IResourceErrors URIMPDEF = URIMPDEF_ErrorCodes.getInstance();
	public static IResourceErrors WEBSERV = WEBSERV_ErrorCodes.getInstance();
	public static IResourceErrors WEBSVDEF = WEBSVDEF_ErrorCodes.getInstance();
	public static IResourceErrors WLMAROUT = WLMAROUT_ErrorCodes.getInstance();
	public static IResourceErrors WLMATAFF = WLMATAFF_ErrorCodes.getInstance();
	public static IResourceErrors WLMATARG = WLMATARG_ErrorCodes.getInstance();
	public static IResourceErrors WLMATGRP = WLMATGRP_ErrorCodes.getInstance();
	public static IResourceErrors WLMATRAN = WLMATRAN_ErrorCodes.getInstance();
	public static IResourceErrors WLMAWAOR = WLMAWAOR_ErrorCodes.getInstance();
	public static IResourceErrors WLMAWDEF = WLMAWDEF_ErrorCodes.getInstance();
	public static IResourceErrors WLMAWORK = WLMAWORK_ErrorCodes.getInstance();
	public static IResourceErrors WLMAWTOR = WLMAWTOR_ErrorCodes.getInstance();
	public static IResourceErrors WLMDEF = WLMDEF_ErrorCodes.getInstance();
	public static IResourceErrors WLMGROUP = WLMGROUP_ErrorCodes.getInstance();
	public static IResourceErrors WLMINGRP = WLMINGRP_ErrorCodes.getInstance();
	public static IResourceErrors WLMINSPC = WLMINSPC_ErrorCodes.getInstance();
	public static IResourceErrors WLMSPEC = WLMSPEC_ErrorCodes.getInstance();
	/**
	 * This is the last initializer, after which interface initialization is complete. Any line
	 * added to this list needs a class whose static getInstance result is assignable to
	 * IResourceErrors. The two shown classes meet that only through their superclass
	 * AbstractResourceErrors, since they declare no interfaces themselves.
	 */
	public static IResourceErrors XMLTRANS = XMLTRANS_ErrorCodes.getInstance();
}
