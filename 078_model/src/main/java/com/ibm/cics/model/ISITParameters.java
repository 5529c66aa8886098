/*
 * Exposes SIT parameters as one flat set of no-argument getters, each returning String. Sizes,
 * counts, intervals, switches and suffixes therefore all arrive as text, and callers must parse
 * and check them. Unlike the resource definition interfaces, no getter returns an enum, so the
 * type system enforces no value set. Blank lines split the getters into runs whose order does not
 * follow the method names. For example, getAutoInstallGroupLists sits among the G entries and
 * getPersistentSessionType among the R entries, so locate a getter by name, not by position.
 */
package com.ibm.cics.model;

import com.ibm.cics.model.meta.ITypedObject2;

public interface ISITParameters extends ITypedObject2
{
	/**
	 * The interface does not say whether an unset parameter comes back as null or as an empty
	 * string, so callers that parse these values should handle both.
	 */
	public String getAlternateDelayInterval();
	
	/**
	 * Six auto-install getters run together here. getAILDELAY keeps an all-capitals name among
	 * mixed-case neighbours, and because Java method names are case-sensitive, call sites must
	 * match each spelling exactly.
	 */
	public String getAutoInstallBridge();
	public String getAutoInstallConsoles();
	public String getAutoInstallExit();
	public String getAILDELAY();
	public String getAutoInstallMaxQueue();
	public String getAutoInstallRestartDelay();
	
	public String getActivityKeypointFrequency();
	public String getApplicationID();
	
	public String getAutoConnectionDelay();
	public String getAutoDST();
	public String getAutoResetTime();
	public String getAuxiliaryTrace();
	public String getAuxiliaryTraceSwitch();
	public String getBasicMappingSupport();
	public String getBridgeMaxKeepTime();
	
	/**
	 * One of several storage-size getters spread through the file: getCDSASize, getECDSASize,
	 * getERDSASize, getESDSASize, getEUDSASize, getRDSASize, getSDSASize and getUSDASize. The
	 * limits come separately from getDSALimit and getEDSALimit. Any total or comparison needs each
	 * string parsed first.
	 */
	public String getCDSASize();
	public String getCheckTerminalStorageViolation();
	public String getCheckTaskStorageViolation();
	public String getCICSSVC();
	public String getCommandIntervalLock();
	public String getClientCodePage();   
	public String getCLSDSTP();
	public String getCommandListTableSuffix();   
	public String getCMDPROT();
	public String getCMDSEC();
	/**
	 * Two separate suppression getters, one per name prefix. Neither value is derived from the
	 * other, so each must be read on its own.
	 */
	public String getCICSTraceUserDataSuppression();
	public String getVTAMTraceUserDataSuppression();   
	public String getCPSMConnection();
	public String getCRLProfile();   
	/**
	 * Thirteen consecutive CSD getters follow, ending at getCSDConcurrentRequests. The buffer
	 * counts and request count are text like everything else here.
	 */
	public String getCSDAccess();   
	public String getCSDBackup();
	public String getCSDDataBuffers();
	public String getCSDIndexBuffers();
	public String getCSDDisposition();
	public String getCSDDataSetName();
	public String getCSDForwardRecoveryLog();
	public String getCSDReadIntegrity();
	public String getCSDJournalID();   
	public String getCSDLSRPool();
	public String getCSDRecovery();
	public String getCSDRLS();
	public String getCSDConcurrentRequests();
	public String getCWAKey();
	public String getDAE();
	public String getDateFormat();
	public String getDB2Connection();
	public String getDBCTLConnection();
	public String getDebugTool();
	public String getDefaultUser();
	public String getDataInterchangeProgram();
	public String getDISMACP();
	public String getDocumentCodePage();
	public String getDSALimit();
	public String getDSHIPIDL();
	public String getDSHIPINT();   
	public String getDistributedRoutingProgram();
	public String getDynamicRoutingProgram();
	public String getDynamicRoutingTransaction();
	/**
	 * Dump settings are split across the file. These four sit together, while getSystemDumpMax and
	 * getTransactionDumpMax appear much later in the S and T runs.
	 */
	public String getDump();
	public String getDumpDataSet();
	public String getDumpSwitch();
	public String getDumpRetryTimeLimit();
	
	public String getECDSASize();
	public String getEDSALimit();
	public String getEJBRolePrefix();
	public String getEncryption();
	public String getEndOfDataIndicator();
	public String getERDSASize();
	public String getESDSASize();
	public String getESMExits();
	public String getEUDSASize();
	public String getFileControlQROnly();
	public String getFileControlTable();
	public String getFEPI();
	public String getFieldSeparators();
	public String getFieldNameStart();
	public String getForceQR();
	public String getFSSTAFF();
	public String getFileTimeout();
	
	public String getGMText();   
	public String getGMTransaction();   
	public String getGNTransaction();   
	public String getGenericResourceName();   
	public String getAutoInstallGroupLists();
	public String getGTFTrace();   
	
	public String getHighPerformanceOption();
	
	public String getIntervalControlProgram();   
	/**
	 * getICV, getICVR and getICVTSD share a prefix but are independent getters. Reading one says
	 * nothing about the others.
	 */
	public String getICV();
	public String getICVR();
	public String getICVTSD();
	public String getIIOPListener();
	public String getInfocenter();
	public String getInitparm();
	public String getInternalTrace();
	public String getIRCStart();
	public String getIntersystemCommunication();
	
	public String getJESDelayInterval();  
	/**
	 * The JVM run covers class cache size and startup behaviour, three numbered trace levels, a
	 * user trace and a profile directory, each as its own string.
	 */
	public String getJVMClassCacheSize();  
	public String getJVMClassCacheStartupBehaviour(); 
	public String getJVMLevel0Trace();  
	public String getJVMLevel1Trace();  
	public String getJVMLevel2Trace(); 
	public String getJVMUserTrace();  
	public String getJVMProfileDirectory(); 
	
	/**
	 * The name continues in lower case after get, and callers must write it that way.
	 * getmonitoring, getsingleKeystrokePA3 and getworkArea follow the same pattern.
	 */
	public String getkeyring();
	
	public String getLogDeferInterval();   
	public String getLGNMSG();
	public String getLLACopy();
	public String getLocalCCSID();
	public String getLinkPackAreas();
	
	/**
	 * Four maximum-TCB getters and getMaximumSockets sit together. getMaximumUserTasks is in the
	 * same M run but further down, after the MRO and message getters.
	 */
	public String getMaximumJVMTCBs();
	public String getMaximumOpenTCBs();
	public String getMaximumSockets();
	public String getMaximumSSLTCBs();
	public String getMaximumXPTCBs();
	public String getMCTSuffix();   
	/**
	 * Lower case after get, unlike the eight Monitoring getters that follow it. Each of those
	 * eight returns its own string, so a caller wanting the whole monitoring picture reads all
	 * nine.
	 */
	public String getmonitoring();   
	public String getMonitoringConversational();
	public String getMonitoringException();
	public String getMonitoringFrequency();
	public String getMonitoringIdentity();
	public String getMonitoringPerformance();
	public String getMonitoringResource();
	public String getMonitoringSyncpoint();
	public String getMonitoringTimestamps();   
	public String getMQConnection();   
	/**
	 * Three MRO getters appear together, each a separate string.
	 */
	public String getMROBatchEvents();
	public String getMROFunctionShippingExtension();
	public String getMROLongRunningMirror();
	public String getMessageCase();   
	public String getMessageLevel(); 
	public String getMaximumUserTasks();
	
	public String getNaturalLanguages(); 
	public String getDefaultNamedCounterPool();   
	public String getNewSIT();   
	
	public String getOffSite();   
	public String getOperatorTimeout();
	public String getOpenDestinationLimit();
	
	public String getParmerr();   
	public String getPDI();
	public String getPDIRSuffix();
	public String getProgramAutoInstallCatalog();   
	public String getProgramAutoInstallExit();   
	public String getProgramAutoInstallState();   
	/**
	 * Four page command getters run together; each returns its own text independently of the
	 * others.
	 */
	public String getPageChainCommand();
	public String getPageCopyCommand();
	public String getPagePurgeCommand();
	public String getPageRetrievalCommand();
	/**
	 * The three PLT post-initialization getters come first, then getPLTShutDown. They are
	 * independent strings with no order between them.
	 */
	public String getPLTPostInitialization();
	public String getPLTPostInitializationSecurity();   
	public String getPLTPostInitializationSecurityUser();   
	public String getPLTShutDown();   
	public String getPurgeDelay();   
	public String getPrint();   
	public String getPriorityAging();   
	public String getPrivateModules();   
	public String getPSBCheck();   
	
	/**
	 * The R run starts here and also holds getPersistentSessionType and
	 * getPersistentVerificationDelay, despite their P names.
	 */
	public String getRecoveryPendingDelayInterval();   
	public String getPersistentSessionType();
	public String getPersistentVerificationDelay();   
	public String getQuiesceTimeout(); 
	public String getRACFSynchronization();   
	public String getReceiveAnyMax();
	public String getReceiveAnyPoolSize();
	public String getRDSASize();
	public String getRENTPGM();
	public String getRESP();
	public String getRESSEC();
	public String getRLS();
	public String getRLSToLSR();
	public String getRemoteTransaction();   
	public String getRRMS();   
	public String getRSTSuffix();   
	public String getRestartSignOff();
	public String getRestartSignonTimeout();
	public String getRUWAPool();   
	
	public String getSDSASize();
	public String getShutdownTransaction();   
	public String getSecurity();   
	public String getSecurityPrefix();   
	public String getSecurityVerifyFrequency();   
	public String getSITSuffix();
	/**
	 * One getter per key: PA1 to PA3 and PF1 to PF36, 39 in all. The PA3 getter begins getsingle
	 * in lower case, so names built as "getSingleKeystrokePA" plus a number find PA1 and PA2 but
	 * not PA3.
	 */
	public String getSingleKeystrokePA1();   
	public String getSingleKeystrokePA2();   
	public String getsingleKeystrokePA3();   
	public String getSingleKeystrokePF1();   
	public String getSingleKeystrokePF2();   
	public String getSingleKeystrokePF3();   
	public String getSingleKeystrokePF4();   
	public String getSingleKeystrokePF5();   
	public String getSingleKeystrokePF6();   
	public String getSingleKeystrokePF7();   
	public String getSingleKeystrokePF8();   
	public String getSingleKeystrokePF9();   
	public String getSingleKeystrokePF10();   
	public String getSingleKeystrokePF11();   
	public String getSingleKeystrokePF12();   
	public String getSingleKeystrokePF13();   
	public String getSingleKeystrokePF14();   
	public String getSingleKeystrokePF15();   
	public String getSingleKeystrokePF16();   
	public String getSingleKeystrokePF17();   
	public String getSingleKeystrokePF18();   
	public String getSingleKeystrokePF19();   
	public String getSingleKeystrokePF20();   
	public String getSingleKeystrokePF21();   
	public String getSingleKeystrokePF22();   
	public String getSingleKeystrokePF23();   
	public String getSingleKeystrokePF24();   
	public String getSingleKeystrokePF25();   
	public String getSingleKeystrokePF26();   
	public String getSingleKeystrokePF27();   
	public String getSingleKeystrokePF28();   
	public String getSingleKeystrokePF29();   
	public String getSingleKeystrokePF30();   
	public String getSingleKeystrokePF31();   
	public String getSingleKeystrokePF32();   
	public String getSingleKeystrokePF33();   
	public String getSingleKeystrokePF34();   
	public String getSingleKeystrokePF35();   
	public String getSingleKeystrokePF36();   
	public String getSignonScope(); 
	/**
	 * getSpecialTracing is followed by per-component getters up to
	 * getSpecialTracingSecurityManager. This family does not match the standard tracing family
	 * name for name. For example, only the special family has BusinessApplication and only the
	 * standard family has CommonProgrammingInterface.
	 */
	public String getSpecialTracing();   
	public String getSpecialTracingApplication();
	public String getSpecialTracingBusinessApplication();   
	public String getSpecialTracingBusinessApplicationManager();   
	public String getSpecialTracingBuiltinFunction();
	public String getSpecialTracingBasicMappingSupport();   
	public String getSpecialTracing3270Bridge();   
	public String getSpecialTracingDumpCompatibilityLayer();   
	public String getSpecialTracingDirectoryManager();   
	public String getSpecialTracingDocumentHandling();   
	public String getSpecialTracingDataInterchange();   
	public String getSpecialTracingDomainManager();   
	public String getSpecialTracingDebuggingProfiles();   
	public String getSpecialTracingDispatcher();   
	public String getSpecialTracingDump();
	public String getSpecialTracingEventCapture();   
	public String getSpecialTracingExecInterface();
	public String getSpecialTracingEnterpriseJava();
	public String getSpecialTracingEventManager();
	public String getSpecialTracingEventProcessing();   
	public String getSpecialTracingFileControl();
	public String getSpecialTracingGlobalCatalog();   
	public String getSpecialTracingIntervalControl();   
	public String getSpecialTracingECIOverTCPIP();   
	public String getSpecialTracingIIOP();   
	public String getSpecialTracingISCOrIRC();
	public String getSpecialTracingTaskControl();   
	public String getSpecialTracingKernel();   
	public String getSpecialTracingLocalCatalog();   
	public String getSpecialTracingLoader();   
	public String getSpecialTracingLogManager();   
	public String getSpecialTracingLock();
	public String getSpecialTracingMessage();   
	public String getSpecialTracingMarkupLanguage();   
	public String getSpecialTracingMonitoring();   
	public String getSpecialTracingEnqueue();   
	public String getSpecialTracingObjectTransaction();   
	public String getSpecialTracingParameter();
	public String getSpecialTracingProgramControl();   
	public String getSpecialTracingProgramManager();   
	public String getSpecialTracingPipeline();   
	public String getSpecialTracingPartner();   
	public String getSpecialTracingResourceManagerAdapters();   
	public String getSpecialTracingResourceManagerInterface();   
	public String getSpecialTracingResourceLifecycle();   
	public String getSpecialTracingRecoveryManager();
	public String getSpecialTracingRegionStatus();   
	public String getSpecialTracingRRSCoordinatedEXCI();   
	public String getSpecialTracingRequestStreams();   
	public String getSpecialTracingStorageControl();   
	public String getSpecialTracingSchedulerServices();   
	public String getSpecialTracingJVM();   
	public String getSpecialTracingStorageManager();
	public String getSpecialTracingSockets();
	public String getSpecialTracingStatistics();
	public String getSpecialTracingFEPI();
	public String getSpecialTracingTransientControl();   
	public String getSpecialTracingTransientData();
	public String getSpecialTracingTimer();   
	public String getSpecialTracingTrace();   
	public String getSpecialTracingTemporaryStorage();
	public String getSpecialTracingUserExit();   
	public String getSpecialTracingUserDomain(); 
	public String getSpecialTracingWeb();   
	public String getSpecialTracingCMCI();
	public String getSpecialTracingWeb20();
	public String getSpecialTracingTransactionManager();   
	public String getSpecialTracingSecurityManager(); 
	/**
	 * getSpooling closes the special tracing block. It is not part of that family despite sitting
	 * right after it.
	 */
	public String getSpooling();   
	
	public String getSRBSVC();
	public String getSystemRecoveryTableSuffix();
	public String getServerCodePage();   
	public String getSSLCache();   
	public String getSSLDelay();   
	public String getSSLTCBs();
	public String getStart();   
	public String getStarter();   
	public String getStatisticsEndOfDay();
	public String getStatisticsInterval();
	public String getStatisticsRecording();
	public String getStorageProtection();
	public String getStorageRecovery();
	/**
	 * getStandardTracing is followed by per-component getters up to
	 * getStandardTracingSecurityManager. Several suffixes differ from the special family: Loader
	 * against LoaderDomain, UserExit against UserExitInterface, UserDomain against User, and
	 * TransientControl against TerminalControl. Code pairing the two families must map each name
	 * explicitly rather than reuse suffixes.
	 */
	public String getStandardTracing();   
	public String getStandardTracingApplication();
	public String getStandardTracingBusinessApplicationManager();
	public String getStandardTracingBuiltinFunction();
	public String getStandardTracingBasicMapping();   
	public String getStandardTracing3270Bridge();   
	public String getStandardTracingCommonProgrammingInterface();   
	public String getStandardTracingDumpCompatibility();   
	public String getStandardTracingDirectoryManager();   
	public String getStandardTracingDocumentHandling();   
	public String getStandardTracingDataInterchange();   
	public String getStandardTracingDomainManager();   
	public String getStandardTracingDebuggingProfiles();   
	public String getStandardTracingDispatcher();   
	public String getStandardTracingDump();
	public String getStandardTracingEventCapture();   
	public String getStandardTracingExecInterface();   
	public String getStandardTracingEnterpriseJava();
	public String getStandardTracingEventManager();
	public String getStandardTracingEventProcessing();   
	public String getStandardTracingFileControl();
	public String getStandardTracingGlobalCatalog();   
	public String getStandardTracingIntervalControl();   
	public String getStandardTracingECIOverTCPIP();   
	public String getStandardTracingIIOP();   
	public String getStandardTracingISCOrIRC();
	public String getStandardTracingTaskControl();   
	public String getStandardTracingKernel();   
	public String getStandardTracingLocalCatalog();   
	public String getStandardTracingLoaderDomain();  
	public String getStandardTracingLogManager();   
	public String getStandardTracingLock();   
	public String getStandardTracingMessage();  
	public String getStandardTracingMarkupLanguage();   
	public String getStandardTracingMonitoring();   
	public String getStandardTracingEnqueue();   
	public String getStandardTracingObjectTransaction();   
	public String getStandardTracingParameter();
	public String getStandardTracingProgramControl();   
	public String getStandardTracingProgramManager();   
	public String getStandardTracingPipeline();   
	public String getStandardTracingPartner();   
	public String getStandardTracingResourceManagerAdapters();   
	public String getStandardTracingResourceManagerInterface();   
	public String getStandardTracingResourceLifecycleDomain();   
	public String getStandardTracingRecoveryManager();
	public String getStandardTracingRegionStatus();   
	public String getStandardTracingRRSCoordinatedEXCI();   
	public String getStandardTracingRequestStreams();   
	public String getStandardTracingStorageControl();   
	public String getStandardTracingSchedulerServices();   
	public String getStandardTracingJVM();   
	public String getStandardTracingStorageManager();
	public String getStandardTracingSockets();
	public String getStandardTracingStatistics();
	public String getStandardTracingFEPI();
	public String getStandardTracingTerminalControl();   
	public String getStandardTracingTransientData();
	public String getStandardTracingTimer();   
	public String getStandardTracingTrace();   
	public String getStandardTracingTemporaryStorage();
	public String getStandardTracingUserExitInterface();   
	public String getStandardTracingUser(); 
	public String getStandardTracingWeb();   
	public String getStandardTracingCMCI();
	public String getStandardTracingWeb20();
	public String getStandardTracingTransactionManager();   
	public String getStandardTracingSecurityManager(); 
	/**
	 * getSuffix is a separate getter from getSITSuffix in the S run above. Each has its own value.
	 */
	public String getSUBTSKS();   
	public String getSuffix();   
	public String getSystemDumpMax();   
	public String getSYSIDNT();   
	public String getSystemTrace();
	
	/**
	 * The T run starts here and holds several short-named getters next to descriptive ones, all
	 * returning text.
	 */
	public String getTakeover();   
	public String getTBEXITS();   
	public String getTCAM();   
	public String getTCP();   
	public String getTCPIP();   
	public String getTCSAction();
	public String getTCSWait();
	public String getTCT();
	public String getTCTUAKey();   
	public String getTCTUALog(); 
	/**
	 * getTD, getTDIntrapartition and getTDSubtask are three independent getters sharing a prefix,
	 * as are getTS, getTSMainLimit and getTSTableSuffix below.
	 */
	public String getTD(); 
	public String getTDIntrapartition();
	public String getTDSubtask();   
	public String getTransactionIsolation();   
	public String getTrap();   
	/**
	 * Second of the two dump maximum getters; the system dump maximum is getSystemDumpMax in the S
	 * run.
	 */
	public String getTransactionDumpMax();   
	public String getTraceTableSize();
	public String getTransactionDumpTraceTableSize();   
	public String getTRTRANTY();   
	public String getTS(); 
	public String getTSMainLimit();
	public String getTSTableSuffix();   
	
	public String getUSDASize();   
	public String getNETUOWIDQualifier();   
	public String getUserTrace();
	public String getUserDelay();
	public String getUSSHome();
	
    /**
     * Only two getters make up the V run.
     */
    public String getVTAM();
    public String getVirtualTerminalPrefix();   
    
    public String getWebDelay();   
    /**
     * Lower case after get, like getkeyring and getmonitoring, so the call must be spelled
     * getworkArea.
     */
    public String getworkArea();   
	
    /**
     * The X run mixes short names such as getXAPPC, getXEJB and getXRF with descriptive
     * security-checking getters. Position in this run, not the name, shows that they belong
     * together.
     */
    public String getXAPPC();   
    public String getXCFGroup(); 
    public String getCommandSecurityChecking();   
    public String getDB2EntrySecurityChecking();
    public String getTDQueueSecurityChecking();   
    public String getXEJB(); 
    public String getFileSecurityChecking();   
    public String getHFSSecurityChecking();   
    public String getJournalSecurityChecking();   
    public String getTransactionListTableSuffix();   
    public String getStartedTransactionSecurityChecking();   
    public String getApplicationProgramSecurityChecking();   
    public String getPSBSecurityChecking();   
    public String getResourceSecurityChecking();   
    /**
     * getXRF, getXRFSOFF and getXRFSTME are three independent getters. getUSSConfig, which ends
     * the run, sits after them.
     */
    public String getXRF();
    public String getXRFSOFF(); 
    public String getXRFSTME(); 
    public String getTransactionAttachSecurityChecking();   
    public String getTSQueueSecurityChecking();
    public String getSurrogateUserChecking();   
    public String getUSSConfig(); 

    /**
     * The last getter stands on its own after the X run. Like the rest, it returns a String that
     * callers must interpret.
     */
    public String getNISTSP800131aComplianceChecking();
	
	
}
