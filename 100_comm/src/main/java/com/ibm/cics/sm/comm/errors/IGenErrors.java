/*
 * Gathers one shared IResourceErrors object per resource type into a single interface, so any
 * type's error codes can be reached through one constant such as IGenErrors.IPCONDEF. Each
 * constant is filled by calling that type's static getInstance; for IPCONDEF_ErrorCodes this
 * returns the one object that class creates when it is initialized, so the constant and every
 * later getInstance call give the same object. The interface holds nothing but these references,
 * and callers need no particular order of calls to use them.
 */
package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrors;

/**
 * List of Errors
 */
public interface IGenErrors {
	/**
	 * Fields of an interface are implicitly public, static and final, so the written modifiers
	 * change nothing, and every field here is static even without the keyword. Because each value
	 * comes from a method call, none of these is a compile-time constant. The first read of any
	 * one field therefore initializes the whole interface, running every initializer below in
	 * textual order and loading every listed error-code class, not only the one asked for.
	 */
	public final IResourceErrors APPLCTN = APPLCTN_ErrorCodes.getInstance();
	/**
	 * Each right-hand class must produce something assignable to IResourceErrors or this interface
	 * does not compile. For IPCONDEF_ErrorCodes that holds through its superclass
	 * AbstractResourceErrors, since the class itself implements nothing directly.
	 */
	public final IResourceErrors APPLDEF = APPLDEF_ErrorCodes.getInstance();
	public final IResourceErrors ATOMDEF = ATOMDEF_ErrorCodes.getInstance();
	public final IResourceErrors ATOMSERV = ATOMSERV_ErrorCodes.getInstance();
	public final IResourceErrors BATCHREP = BATCHREP_ErrorCodes.getInstance();
	public final IResourceErrors BUNDDEF = BUNDDEF_ErrorCodes.getInstance();
	public final IResourceErrors BUNDLE = BUNDLE_ErrorCodes.getInstance();
	public final IResourceErrors BUNDPART = BUNDPART_ErrorCodes.getInstance();
	public final IResourceErrors CICSDSA = CICSDSA_ErrorCodes.getInstance();
	public final IResourceErrors CICSPLEX = CICSPLEX_ErrorCodes.getInstance();
	public final IResourceErrors CICSRGN = CICSRGN_ErrorCodes.getInstance();
	public final IResourceErrors CICSSTOR = CICSSTOR_ErrorCodes.getInstance();
	public final IResourceErrors CLCACHE = CLCACHE_ErrorCodes.getInstance();
	public final IResourceErrors CMAS = CMAS_ErrorCodes.getInstance();
	public final IResourceErrors CMASLIST = CMASLIST_ErrorCodes.getInstance();
	public final IResourceErrors CMDT = CMDT_ErrorCodes.getInstance();
	public final IResourceErrors CMTCMDEF = CMTCMDEF_ErrorCodes.getInstance();
	public final IResourceErrors CMTCMLNK = CMTCMLNK_ErrorCodes.getInstance();
	public final IResourceErrors CMTPMLNK = CMTPMLNK_ErrorCodes.getInstance();
	public final IResourceErrors CONNDEF = CONNDEF_ErrorCodes.getInstance();
	public final IResourceErrors CONNECT = CONNECT_ErrorCodes.getInstance();
	public final IResourceErrors CPLEXDEF = CPLEXDEF_ErrorCodes.getInstance();
	public final IResourceErrors CPLXCMAS = CPLXCMAS_ErrorCodes.getInstance();
	public final IResourceErrors CSDGROUP = CSDGROUP_ErrorCodes.getInstance();
	public final IResourceErrors CSDINGRP = CSDINGRP_ErrorCodes.getInstance();
	public final IResourceErrors CSDLIST = CSDLIST_ErrorCodes.getInstance();
	public final IResourceErrors CSGLCGCG = CSGLCGCG_ErrorCodes.getInstance();
	public final IResourceErrors CSGLCGCS = CSGLCGCS_ErrorCodes.getInstance();
	public final IResourceErrors CSYSDEF = CSYSDEF_ErrorCodes.getInstance();
	public final IResourceErrors CSYSGRP = CSYSGRP_ErrorCodes.getInstance();
	/**
	 * Entries run in alphabetical order of field name, with digits sorting before letters as in
	 * DB2TRN before DBCTLSS. A new resource type keeps the list easy to scan if it goes in at its
	 * sorted place; the order itself has no effect beyond the order in which the classes are
	 * initialized.
	 */
	public final IResourceErrors DB2CDEF = DB2CDEF_ErrorCodes.getInstance();
	public final IResourceErrors DB2CONN = DB2CONN_ErrorCodes.getInstance();
	public final IResourceErrors DB2EDEF = DB2EDEF_ErrorCodes.getInstance();
	public final IResourceErrors DB2ENTRY = DB2ENTRY_ErrorCodes.getInstance();
	public final IResourceErrors DB2TDEF = DB2TDEF_ErrorCodes.getInstance();
	public final IResourceErrors DB2TRN = DB2TRN_ErrorCodes.getInstance();
	public final IResourceErrors DBCTLSS = DBCTLSS_ErrorCodes.getInstance();
	public final IResourceErrors DOCDEF = DOCDEF_ErrorCodes.getInstance();
	public final IResourceErrors DOCTEMP = DOCTEMP_ErrorCodes.getInstance();
	public final IResourceErrors DSNAME = DSNAME_ErrorCodes.getInstance();
	public final IResourceErrors DTRINGRP = DTRINGRP_ErrorCodes.getInstance();
	public final IResourceErrors EJCODEF = EJCODEF_ErrorCodes.getInstance();
	public final IResourceErrors EJCOSE = EJCOSE_ErrorCodes.getInstance();
	public final IResourceErrors EJDJDEF = EJDJDEF_ErrorCodes.getInstance();
	public final IResourceErrors ENQMDEF = ENQMDEF_ErrorCodes.getInstance();
	public final IResourceErrors EPADAPT = EPADAPT_ErrorCodes.getInstance();
	public final IResourceErrors EPADSET = EPADSET_ErrorCodes.getInstance();
	public final IResourceErrors EPAINSET = EPAINSET_ErrorCodes.getInstance();
	public final IResourceErrors EVCSDATA = EVCSDATA_ErrorCodes.getInstance();
	public final IResourceErrors EVCSINFO = EVCSINFO_ErrorCodes.getInstance();
	public final IResourceErrors EVCSOPT = EVCSOPT_ErrorCodes.getInstance();
	public final IResourceErrors EVCSPEC = EVCSPEC_ErrorCodes.getInstance();
	public final IResourceErrors EVENT = EVENT_ErrorCodes.getInstance();
	public final IResourceErrors EVNTBIND = EVNTBIND_ErrorCodes.getInstance();
	public final IResourceErrors EVNTGBL = EVNTGBL_ErrorCodes.getInstance();
	public final IResourceErrors EXITGLUE = EXITGLUE_ErrorCodes.getInstance();
	public final IResourceErrors EXITTRUE = EXITTRUE_ErrorCodes.getInstance();
	public final IResourceErrors EXTRATDQ = EXTRATDQ_ErrorCodes.getInstance();
	public final IResourceErrors FILEDEF = FILEDEF_ErrorCodes.getInstance();
	public final IResourceErrors HTASK = HTASK_ErrorCodes.getInstance();
	public final IResourceErrors INDTDQ = INDTDQ_ErrorCodes.getInstance();
	public final IResourceErrors INTRATDQ = INTRATDQ_ErrorCodes.getInstance();
	/**
	 * Resolves to the single IPCONDEF_ErrorCodes object, so IGenErrors.IPCONDEF ==
	 * IPCONDEF_ErrorCodes.getInstance() holds by identity and either form reaches the same codes.
	 * The field is final and assigned once, so it cannot be swapped for another instance later.
	 */
	public final IResourceErrors IPCONDEF = IPCONDEF_ErrorCodes.getInstance();
	/**
	 * Distinct from IPCONDEF just above. Each resource name has its own error-code class and
	 * singleton even where the names share a prefix, so codes from one must not be looked for
	 * through the other.
	 */
	public final IResourceErrors IPCONN = IPCONN_ErrorCodes.getInstance();
	public final IResourceErrors JRNLMODL = JRNLMODL_ErrorCodes.getInstance();
	public final IResourceErrors JRNLNAME = JRNLNAME_ErrorCodes.getInstance();
	public final IResourceErrors JRNMDEF = JRNMDEF_ErrorCodes.getInstance();
	public final IResourceErrors JVM = JVM_ErrorCodes.getInstance();
	public final IResourceErrors JVMPOOL = JVMPOOL_ErrorCodes.getInstance();
	public final IResourceErrors JVMPROF = JVMPROF_ErrorCodes.getInstance();
	public final IResourceErrors JVMSERV = JVMSERV_ErrorCodes.getInstance();
	public final IResourceErrors JVMSVDEF = JVMSVDEF_ErrorCodes.getInstance();
	public final IResourceErrors LIBDEF = LIBDEF_ErrorCodes.getInstance();
	public final IResourceErrors LIBDSN = LIBDSN_ErrorCodes.getInstance();
	public final IResourceErrors LIBRARY = LIBRARY_ErrorCodes.getInstance();
	public final IResourceErrors LNKSMSCG = LNKSMSCG_ErrorCodes.getInstance();
	public final IResourceErrors LNKSMSCS = LNKSMSCS_ErrorCodes.getInstance();
	public final IResourceErrors LNKSRSCG = LNKSRSCG_ErrorCodes.getInstance();
	public final IResourceErrors LNKSRSCS = LNKSRSCS_ErrorCodes.getInstance();
	public final IResourceErrors LNKSWSCG = LNKSWSCG_ErrorCodes.getInstance();
	public final IResourceErrors LNKSWSCS = LNKSWSCS_ErrorCodes.getInstance();
	public final IResourceErrors LOCFILE = LOCFILE_ErrorCodes.getInstance();
	public final IResourceErrors LOCTRAN = LOCTRAN_ErrorCodes.getInstance();
	public final IResourceErrors LSRDEF = LSRDEF_ErrorCodes.getInstance();
	public final IResourceErrors MAPDEF = MAPDEF_ErrorCodes.getInstance();
	public final IResourceErrors MAS = MAS_ErrorCodes.getInstance();
	public final IResourceErrors MGMTPART = MGMTPART_ErrorCodes.getInstance();
	public final IResourceErrors MONDEF = MONDEF_ErrorCodes.getInstance();
	public final IResourceErrors MONGROUP = MONGROUP_ErrorCodes.getInstance();
	public final IResourceErrors MONINGRP = MONINGRP_ErrorCodes.getInstance();
	public final IResourceErrors MONINSPC = MONINSPC_ErrorCodes.getInstance();
	public final IResourceErrors MONITOR = MONITOR_ErrorCodes.getInstance();
	public final IResourceErrors MONSPEC = MONSPEC_ErrorCodes.getInstance();
	public final IResourceErrors MQCON = MQCON_ErrorCodes.getInstance();
	public final IResourceErrors MQCONDEF = MQCONDEF_ErrorCodes.getInstance();
	public final IResourceErrors MQCONN = MQCONN_ErrorCodes.getInstance();
	public final IResourceErrors MQINI = MQINI_ErrorCodes.getInstance();
	public final IResourceErrors MVSWLM = MVSWLM_ErrorCodes.getInstance();
	public final IResourceErrors OSGIBUND = OSGIBUND_ErrorCodes.getInstance();
	public final IResourceErrors OSGISERV = OSGISERV_ErrorCodes.getInstance();
	/**
	 * If any getInstance call in this list throws, initialization of the whole interface fails
	 * with ExceptionInInitializerError. Every later read of any field, including ones whose
	 * classes are sound, then fails with NoClassDefFoundError, so one broken error-code class
	 * disables all these constants.
	 */
	public final IResourceErrors PARTDEF = PARTDEF_ErrorCodes.getInstance();
	public final IResourceErrors PIPEDEF = PIPEDEF_ErrorCodes.getInstance();
	public final IResourceErrors PIPELINE = PIPELINE_ErrorCodes.getInstance();
	public final IResourceErrors PLATDEF = PLATDEF_ErrorCodes.getInstance();
	public final IResourceErrors PLATFORM = PLATFORM_ErrorCodes.getInstance();
	public final IResourceErrors PROCDEF = PROCDEF_ErrorCodes.getInstance();
	public final IResourceErrors PROCTYP = PROCTYP_ErrorCodes.getInstance();
	public final IResourceErrors PROFDEF = PROFDEF_ErrorCodes.getInstance();
	public final IResourceErrors PROGDEF = PROGDEF_ErrorCodes.getInstance();
	public final IResourceErrors PROGRAM = PROGRAM_ErrorCodes.getInstance();
	public final IResourceErrors PRTNDEF = PRTNDEF_ErrorCodes.getInstance();
	public final IResourceErrors REMFILE = REMFILE_ErrorCodes.getInstance();
	public final IResourceErrors REMTDQ = REMTDQ_ErrorCodes.getInstance();
	public final IResourceErrors REMTRAN = REMTRAN_ErrorCodes.getInstance();
	public final IResourceErrors REQID = REQID_ErrorCodes.getInstance();
	public final IResourceErrors RESDESC = RESDESC_ErrorCodes.getInstance();
	public final IResourceErrors RESGROUP = RESGROUP_ErrorCodes.getInstance();
	public final IResourceErrors RESINGRP = RESINGRP_ErrorCodes.getInstance();
	public final IResourceErrors RPLLIST = RPLLIST_ErrorCodes.getInstance();
	public final IResourceErrors RQMDEF = RQMDEF_ErrorCodes.getInstance();
	public final IResourceErrors RULE = RULE_ErrorCodes.getInstance();
	public final IResourceErrors SESSDEF = SESSDEF_ErrorCodes.getInstance();
	public final IResourceErrors STREAMNM = STREAMNM_ErrorCodes.getInstance();
	public final IResourceErrors SYSDUMP = SYSDUMP_ErrorCodes.getInstance();
	public final IResourceErrors SYSLINK = SYSLINK_ErrorCodes.getInstance();
	public final IResourceErrors SYSPARM = SYSPARM_ErrorCodes.getInstance();
	public final IResourceErrors TASK = TASK_ErrorCodes.getInstance();
	public final IResourceErrors TASKASSC = TASKASSC_ErrorCodes.getInstance();
	public final IResourceErrors TCPDEF = TCPDEF_ErrorCodes.getInstance();
	public final IResourceErrors TCPIPS = TCPIPS_ErrorCodes.getInstance();
	public final IResourceErrors TDQDEF = TDQDEF_ErrorCodes.getInstance();
	public final IResourceErrors TERMDEF = TERMDEF_ErrorCodes.getInstance();
	public final IResourceErrors TERMNL = TERMNL_ErrorCodes.getInstance();
	public final IResourceErrors TRANCLAS = TRANCLAS_ErrorCodes.getInstance();
	public final IResourceErrors TRANDEF = TRANDEF_ErrorCodes.getInstance();
	public final IResourceErrors TRANDUMP = TRANDUMP_ErrorCodes.getInstance();
	public final IResourceErrors TRANGRP = TRANGRP_ErrorCodes.getInstance();
	public final IResourceErrors TRNCLDEF = TRNCLDEF_ErrorCodes.getInstance();
	public final IResourceErrors TSMDEF = TSMDEF_ErrorCodes.getInstance();
	public final IResourceErrors TSMODEL = TSMODEL_ErrorCodes.getInstance();
	public final IResourceErrors TSQGBL = TSQGBL_ErrorCodes.getInstance();
	public final IResourceErrors TSQNAME = TSQNAME_ErrorCodes.getInstance();	
	public final IResourceErrors TSQSHR = TSQSHR_ErrorCodes.getInstance();
	public final IResourceErrors TYPTMDEF = TYPTMDEF_ErrorCodes.getInstance();
	public final IResourceErrors UOWENQ = UOWENQ_ErrorCodes.getInstance();
	/**
	 * Same pattern as every other entry despite the missing space after the equals sign. The field
	 * name, the class-name prefix and the resource name all match, which is the convention each
	 * entry follows and a new entry should copy.
	 */
	public final IResourceErrors UOWLINK =UOWLINK_ErrorCodes.getInstance();
	public final IResourceErrors URIMAP = URIMAP_ErrorCodes.getInstance();
	public final IResourceErrors URIMPDEF = URIMPDEF_ErrorCodes.getInstance();	
	public final IResourceErrors WEBSERV = WEBSERV_ErrorCodes.getInstance();
	public final IResourceErrors WEBSVDEF = WEBSVDEF_ErrorCodes.getInstance();
    public final IResourceErrors WLMAROUT = WLMAROUT_ErrorCodes.getInstance();
    public final IResourceErrors WLMATAFF = WLMATAFF_ErrorCodes.getInstance();
    public final IResourceErrors WLMATARG = WLMATARG_ErrorCodes.getInstance();
    public final IResourceErrors WLMATGRP = WLMATGRP_ErrorCodes.getInstance();
    public final IResourceErrors WLMATRAN = WLMATRAN_ErrorCodes.getInstance();
    public final IResourceErrors WLMAWAOR = WLMAWAOR_ErrorCodes.getInstance();
    public final IResourceErrors WLMAWDEF = WLMAWDEF_ErrorCodes.getInstance();
    public final IResourceErrors WLMAWORK = WLMAWORK_ErrorCodes.getInstance();
    public final IResourceErrors WLMAWTOR = WLMAWTOR_ErrorCodes.getInstance();
    public final IResourceErrors WLMDEF = WLMDEF_ErrorCodes.getInstance();
    public final IResourceErrors WLMGROUP = WLMGROUP_ErrorCodes.getInstance();
    public final IResourceErrors WLMINGRP = WLMINGRP_ErrorCodes.getInstance();
    public final IResourceErrors WLMINSPC = WLMINSPC_ErrorCodes.getInstance();
    public final IResourceErrors WLMSPEC = WLMSPEC_ErrorCodes.getInstance();
    /**
     * Last entry of the list. Adding a resource type means creating its XXX_ErrorCodes class in
     * this package with a static getInstance, as IPCONDEF_ErrorCodes does, and adding one line
     * here at its sorted position.
     */
    public final IResourceErrors XMLTRANS = XMLTRANS_ErrorCodes.getInstance();
}
