/*
 * Maps short resource-type keys to the model names of CICS objects, grouped as generic,
 * definition, homogenous and heterogenous types. The field name is the key and the string is the
 * result. IModelNames extends this interface, and ModelNamesHelper.getModelName looks a key up
 * with IModelNames.class.getField, which also finds the public fields inherited from here.
 * Renaming a field therefore changes the key that callers must pass, while changing a value
 * changes what they get back.
 */
package com.ibm.cics.sm.comm.sm;

/**
 * Every field is implicitly public static final, so each one is visible to reflective lookup by
 * name, and a field added here becomes a resolvable key.
 */
public interface IGenModelNames
{
	//*** generic
	
	// CICSGenericManagedObject
	String	ATOMSERV      = "CICSAtomService";
	/**
	 * Lookup matches the field name exactly and case-sensitively: getModelName("BUNDLE") returns
	 * "CICSBundle", while "Bundle" finds no field and ends in TypeNotFoundException.
	 */
	String	BUNDLE        = "CICSBundle";
	String	BUNDPART      = "CICSBundlePart";
	String	CICSDSA       = "CICSDynamicStorageArea";
	String	CICSRGN       = "CICSRegion";
	String	CICSSTOR      = "CICSGlobalDynamicStorageArea";
	String	CLCACHE       = "CICSJVMClassCache";
	String	CMDT          = "CICSDataTable";
	String	CONNECT       = "CICSISCMROConnection";
	String	DB2CONN		  = "CICSDb2Connection";
	String	DB2ENTRY	  = "CICSDb2Entry";
	String	DB2TRN		  = "CICSDb2Transaction";
	String	DBCTLSS	  = "CICSDBCTLSubsystem";
	String	DOCTEMP       = "CICSDocumentTemplate";
	String	DSNAME        = "CICSDataSetName";
	String	EJCOSE        = "CICSCorbaServer";
	String	EPADAPT       = "CICSEPAdapter";
	String	EPADSET       = "CICSEPAdapterSet";
	String	EPAINSET       = "CICSEPAdapterInSet";
	String	EVCSDATA	  = "CICSCaptureSpecificationDataPredicate";
	String	EVCSINFO	  = "CICSCaptureSpecificationInformationSource";
	String	EVCSOPT		  = "CICSCaptureSpecificationOptionPredicate";
	String	EVCSPEC		  = "CICSCaptureSpecification";
	String	EVNTBIND	  = "CICSEventBinding";
	String	EVNTGBL	  = "CICSEventProcessing";
	String	EXITGLUE      = "CICSGlobalUserExit";
	String	EXITTRUE      = "CICSTaskRelatedExit";
	String	EXTRATDQ      = "CICSExtrapartitionTDQueue";
	String	HTASK         = "CICSTaskHistory";
	String	INDTDQ        = "CICSIndirectTDQueue";
	String	INTRATDQ      = "CICSIntrapartitionTDQueue";
	String	IPCONN        = "CICSIPICConnection";
	String	JRNLMODL      = "CICSJournalModel";
	String	JRNLNAME      = "CICSJournalName";
	String	JVM           = "CICSJVM";
	String	JVMPOOL       = "CICSJVMPool";
	String	JVMPROF       = "CICSJVMProfile";
	String	JVMSERV       = "CICSJVMServer";
	String	LIBDSN        = "CICSLIBRARYDataSetName";
	String	LIBRARY       = "CICSLIBRARY";
	String	LOCFILE       = "CICSLocalFile";
	String	LOCTRAN       = "CICSLocalTransaction";
	String	MONITOR	  = "CICSMonitoringAndStatistics";
	String	MQCON         = "CICSMQConnection";
	/**
	 * MQCON and MQCONN differ by one letter yet map to different model names, so a typo in the key
	 * can quietly select the other type.
	 */
	String	MQCONN	  = "CICSMQConnectionStatistics";
	String	MQINI         = "CICSMQInitiationQueue";
	String	MVSWLM        = "CICSMVSWLM";
	String	OSGIBUND      = "CICSOSGiBundle";
	String	OSGISERV      = "CICSOSGiService";
	String	PIPELINE      = "CICSPipeline";
	String	PROCTYP       = "CICSProcessType";
	
	String	PROGRAM       = "CICSProgram";
	String	REMFILE       = "CICSRemoteFile";
	String	REMTDQ        = "CICSRemoteTDQueue";
	String	REMTRAN       = "CICSRemoteTransaction";
	String	REQID         = "CICSIntervalControlRequest";
	/**
	 * Keys are not derived mechanically from values, so there is no rule for turning a model name
	 * back into its key; a reverse mapping has to scan the fields.
	 */
	String	RPLLIST        = "CICSDFHRPLDataSet";
	String	RULE          = "CICSRule";
	String	STREAMNM      = "CICSMVSLogStream";
	String	SYSDUMP       = "CICSSystemDump";
	String	SYSPARM       = "CICSSystemParameter";
	String	TASK          = "CICSTask";
	String	TASKASSC      = "CICSTaskAssociation";
	String	TCPIPS        = "CICSTCPIPService";
	String	TERMNL        = "CICSTerminal";
	String	TRANCLAS      = "CICSTransactionClass";
	String	TRANDUMP      = "CICSTransactionDump";
	String	TSMODEL       = "CICSTSModel";
	String	TSQGBL		  = "CICSGlobalTSQueueStatistics";
	String	TSQNAME       = "CICSTSQueue";
	String	TSQSHR      = "CICSSharedTSQueue";
	String	UOWENQ        = "CICSUOWEnqueue";
	String	UOWLINK       = "CICSUOWLink";
	String	URIMAP		  = "CICSURIMap";
	String	WEBSERV		  = "CICSWebService";
	String	XMLTRANS		  = "CICSXmltransform";
	
	//*** definition
	
	// CICSDefinition
	String	ATOMDEF       = "CICSDefinitionAtomService";
	/**
	 * Every value in the definition group begins with "CICSDefinition", and several pair with a
	 * generic entry, for example BUNDLE gives "CICSBundle" and BUNDDEF gives
	 * "CICSDefinitionBundle".
	 */
	String	BUNDDEF       = "CICSDefinitionBundle";
	String	CONNDEF       = "CICSDefinitionISCMROConnection";
	String	DB2CDEF		  = "CICSDefinitionDb2Connection";
	String	DB2EDEF	  = "CICSDefinitionDb2Entry";
	String	DB2TDEF		  = "CICSDefinitionDb2Transaction";
	String	DOCDEF        = "CICSDefinitionDocumentTemplate";
	String	EJCODEF       = "CICSDefinitionCorbaServer";
	String	EJDJDEF       = "CICSDefinitionDeployedJARFile";
	String	ENQMDEF       = "CICSDefinitionEnqueueModel";
	String	FILEDEF       = "CICSDefinitionFile";
	String	IPCONDEF      = "CICSDefinitionIPICConnection";
	String	JRNMDEF       = "CICSDefinitionJournalModel";
	String	JVMSVDEF      = "CICSDefinitionJVMServer";
	String	LIBDEF        = "CICSDefinitionLIBRARY";
	String	LSRDEF        = "CICSDefinitionLSRPool";
	String	MAPDEF        = "CICSDefinitionMapSet";
	String	MQCONDEF      = "CICSDefinitionMQConnection";
	String	PARTDEF		  = "CICSDefinitionPartner";
	String	PIPEDEF       = "CICSDefinitionPipeline";
	String	PROCDEF		  = "CICSDefinitionProcessType";
	String	PROFDEF       = "CICSDefinitionProfile";
	String	PROGDEF       = "CICSDefinitionProgram";
	String	PRTNDEF       = "CICSDefinitionPartitionSet";
	String	RQMDEF		  = "CICSDefinitionRequestModel";
	String	SESSDEF       = "CICSDefinitionSession";
	String	TCPDEF        = "CICSDefinitionTCPIPService";
	String	TDQDEF        = "CICSDefinitionTDQueue";
	String	TERMDEF       = "CICSDefinitionTerminal";
	String	TRANDEF       = "CICSDefinitionTransaction";
	/**
	 * TRNCLDEF pairs with the generic TRANCLAS key; the two values differ only by the "Definition"
	 * infix.
	 */
	String  TRNCLDEF      = "CICSDefinitionTransactionClass"; 
	String	TSMDEF        = "CICSDefinitionTSModel";
	String  TYPTMDEF      = "CICSDefinitionTypeterm";
	String	URIMPDEF	  = "CICSDefinitionURIMap";
	String	WEBSVDEF	  = "CICSDefinitionWebService";
	
	//*** homogenous
	
	// CICSApplicationDefinition
	String	APPLDEF       = "CICSApplicationDefinition";
	
	// CICSLinkedObject
	String	CSGLCGCG      = "CICSSystemGroupToSystemGroup";
	/**
	 * CSGLCGCG and CSGLCGCS are declared again in IModelNames with the same values; getField
	 * searches a class's own fields before its superinterfaces, so lookups of these two keys
	 * return the IModelNames copies and an edit here alone would not change them.
	 */
	String	CSGLCGCS      = "CICSSystemToSystemGroup";
	
	// CICSObject
	String	CSYSDEF       = "CICSRegionDefinition";
	String	CSYSGRP       = "CICSRegionGroup";
	String	DTRINGRP      = "CICSTransactionInGroup";
	String	LNKSMSCG      = "CICSMonitorSpecificationsToSystemGroup";
	String	LNKSMSCS      = "CICSMonitorSpecificationsToSystem";
	String	LNKSRSCG      = "CICSRTASpecificationsToSystemGroup";
	String	LNKSRSCS      = "CICSRTASpecificationsToSystem";
	String	LNKSWSCG      = "CICSWLMSpecificationsToSystemGroup";
	String	LNKSWSCS        = "CICSWLMSpecificationsToSystem";
	String	MONDEF        = "CICSMonitorDefinition";
	String	MONGROUP      = "CICSMonitorGroup";
	String	MONINGRP      = "CICSMonitorResourceInGroup";
	String	MONINSPC      = "CICSMonitorGroupInSpecification";
	String	MONSPEC       = "CICSMonitorSpecification";
	String	PLATDEF       = "CICSPlatformDefinition";
	String	RESDESC       = "CICSResourceDescription";
	String	RESGROUP      = "CICSResourceGroup";
	/**
	 * RESINGRP is likewise redeclared in IModelNames, so both copies must be edited together to
	 * change what its lookup returns.
	 */
	String	RESINGRP      = "CICSResourceInGroup";
	String	SYSLINK       = "CICSSystemLink";
	String	TRANGRP       = "CICSTransactionGroup";
	String	WLMDEF        = "CICSWLMDefinition";
	String	WLMGROUP      = "CICSWLMGroup";
	String	WLMINGRP      = "CICSWLMResourceInGroup";
	String	WLMINSPC      = "CICSWLMGroupInSpecification";
	String	WLMSPEC       = "CICSWLMSpecification";
	
	// CICSPlexObject
	String	CMTCMDEF      = "CICSCMASToCMASLinkDefinition";
	/**
	 * CPLEXDEF is also redeclared in IModelNames with an equal value, and lookups of that key
	 * resolve there first.
	 */
	String	CPLEXDEF      = "CICSCICSplexDefinition";
	String	CPLXCMAS      = "CICSCMASInCICSplex";
	
	// CICSRegionObject
	String	APPLCTN       = "CICSApplication";
	/**
	 * CMAS and CMASLIST are separate keys with separate values, the second being the first's model
	 * name with "List" added.
	 */
	String	BATCHREP      = "CICSBatchrepRequest";
	String	CICSPLEX      = "CICSCICSplex";
	String	CMAS          = "CICSCICSManagingAddressSpace";
	String	CMASLIST      = "CICSCICSManagingAddressSpaceList";
	String	CMTCMLNK      = "CICSCMASToCMASLink";
	String	CMTPMLNK      = "CICSCMASToMASLink";
	String	EVENT         = "CICSRTAEvent";
	String	MAS           = "CICSManagedRegion";
	String	MGMTPART      = "CICSManagementPart";
	String	PLATFORM      = "CICSPlatform";
	/**
	 * The WLMA keys share a prefix and each maps to a distinct "CICSWLMActive" value, except
	 * WLMATARG, which maps to "CICSWLMTarget".
	 */
	String	WLMAROUT      = "CICSWLMActiveRouter";
	String	WLMATAFF      = "CICSWLMActiveAffinity";
	String	WLMATARG      = "CICSWLMTarget";
	String	WLMATGRP      = "CICSWLMActiveTransactionGroup";
	String	WLMATRAN      = "CICSWLMActiveTransaction";
	String	WLMAWAOR      = "CICSWLMActiveAOR";
	String	WLMAWDEF      = "CICSWLMActiveDefinition";
	String	WLMAWORK      = "CICSWLMActiveWorkload";
	String	WLMAWTOR      = "CICSWLMActiveTOR";
	
	//*** heterogenous
	
	// CICSHeterogeneousObject
	String	CSDGROUP =  "CICSCSDGroup";
	String	CSDINGRP =  "CICSCSDResource";
	/**
	 * CSDGROUP and CSDLIST are redeclared in IModelNames and resolve there, whereas CSDINGRP
	 * exists only here and is reached through inheritance.
	 */
	String	CSDLIST =  "CICSCSDList";
	
}
