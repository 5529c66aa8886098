/*
 * Keeps the text of each SIT parameter in one map keyed by the attributes of the SITParametersType
 * instance. The constructor seeds every attribute the type lists with that attribute's unsupported
 * value, so the key set fixes which attributes an instance accepts. setAttributeValue and
 * getAttributeValue both go through checkAttribute first, which refuses any other attribute with
 * an IllegalArgumentException. The named getters skip that check and read the map directly, each
 * by its own constant. No method parses or converts the text; strings go out as they were stored.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISITParameters;
import com.ibm.cics.model.meta.IAttribute;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the ISITParameters interface: holds the text of each attribute of
 * SITParametersType. An attribute that is never set reads as its unsupported value.
 */
public class SITParametersGen implements ISITParameters {

	/**
	 * The key set is fixed once the constructor returns: nothing here removes a key, and
	 * setAttributeValue only replaces values under keys already present, so containsKey in
	 * checkAttribute is the membership test. HashMap is not synchronized, so an instance written
	 * on one thread and read on another needs its own coordination.
	 */
	private final Map<IAttribute<?>, String> values = new HashMap<IAttribute<?>, String>();

	/**
	 * After this runs, the map holds one entry per distinct attribute that attributes() returns,
	 * each reading as its unsupported value until setAttributeValue replaces it; an empty
	 * attribute list would leave the map empty and make checkAttribute refuse every attribute.
	 */
	public SITParametersGen() {
		// If the list named one attribute twice, the second put would overwrite the first with the
		// same value, leaving a single entry.
		for (IAttribute<?> attribute : getObjectType().attributes()) {
			// The cast is needed to reach getUnsupportedValue; the String type argument is erased,
			// so only the ICICSAttribute part is checked at run time, and an attribute not
			// implementing ICICSAttribute would throw ClassCastException during construction.
			values.put(attribute, ((ICICSAttribute<String>) attribute).getUnsupportedValue());
		}
	}

	/**
	 * Sets the text of one SIT parameter; an attribute of another type is refused.
	 */
	public void setAttributeValue(ICICSAttribute<String> attribute, String value) {
		// Checking before the put means a refused attribute leaves the map unchanged; without it,
		// put would add a new key and widen what getAttributeValue accepts afterwards.
		checkAttribute(attribute);
		// A null value is stored as null and the key stays, so the matching getter then returns
		// null rather than the unsupported value it returned before the set.
		values.put(attribute, value);
	}

	/**
	 * Unlike the named getters, this path validates first, so an attribute of another type raises
	 * IllegalArgumentException instead of yielding null; the raw IAttribute parameter and Object
	 * result let one method serve every attribute.
	 */
	@Override
	public Object getAttributeValue(IAttribute attribute) {
		checkAttribute(attribute);
		return values.get(attribute);
	}

	/**
	 * The message names the attribute by its property id and the type by its string form; this is
	 * the only exception the class throws on purpose.
	 */
	private void checkAttribute(IAttribute<?> attribute) {
		if (!values.containsKey(attribute)) {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The constructor calls this to choose which attributes to seed, so an instance's attribute
	 * set is whatever the returned type lists at construction time.
	 */
	@Override
	public SITParametersType getObjectType() {
		return SITParametersType.getInstance();
	}

	/**
	 * Like every named getter below, this reads the map without checkAttribute: a constant that
	 * the type's attributes() did not list has no key, so the call yields null. For instance, if
	 * DUMP were absent from that list, getDump() would return null while
	 * getAttributeValue(SITParametersType.DUMP) would throw.
	 */
	public String getAlternateDelayInterval() {
		return values.get(SITParametersType.ALTERNATE_DELAY_INTERVAL);
	}

	/**
	 * No trimming or case change happens on the way out; the string is the same one
	 * setAttributeValue stored, or the seeded default.
	 */
	public String getAutoInstallBridge() {
		return values.get(SITParametersType.AUTO_INSTALL_BRIDGE);
	}

	public String getAutoInstallConsoles() {
		return values.get(SITParametersType.AUTO_INSTALL_CONSOLES);
	}

	/**
	 * AUTO_INSTALL_EXIT is a separate key from PROGRAM_AUTO_INSTALL_EXIT, read by
	 * getProgramAutoInstallExit, so setting one leaves the other unchanged.
	 */
	public String getAutoInstallExit() {
		return values.get(SITParametersType.AUTO_INSTALL_EXIT);
	}

	/**
	 * The getter keeps the constant's own spelling, AILDELAY, unlike the worded names around it.
	 */
	public String getAILDELAY() {
		return values.get(SITParametersType.AILDELAY);
	}

	/**
	 * The result is text even for a limit like this; parsing it, and handling text that is not a
	 * number, is left to the caller.
	 */
	public String getAutoInstallMaxQueue() {
		return values.get(SITParametersType.AUTO_INSTALL_MAX_QUEUE);
	}

	public String getAutoInstallRestartDelay() {
		return values.get(SITParametersType.AUTO_INSTALL_RESTART_DELAY);
	}

	/**
	 * Callers that need a number must parse this text and decide what to do when it is the
	 * attribute's unsupported value instead of a number.
	 */
	public String getActivityKeypointFrequency() {
		return values.get(SITParametersType.ACTIVITY_KEYPOINT_FREQUENCY);
	}

	/**
	 * Identifier text is returned exactly as set, with no case folding: a value stored in lower
	 * case reads back in lower case.
	 */
	public String getApplicationID() {
		return values.get(SITParametersType.APPLICATION_ID);
	}

	public String getAutoConnectionDelay() {
		return values.get(SITParametersType.AUTO_CONNECTION_DELAY);
	}

	/**
	 * Returns null in three cases: AUTO_DST is absent from the type's attribute list, its
	 * unsupported value is null, or it was set to null.
	 */
	public String getAutoDST() {
		return values.get(SITParametersType.AUTO_DST);
	}

	public String getAutoResetTime() {
		return values.get(SITParametersType.AUTO_RESET_TIME);
	}

	public String getAuxiliaryTrace() {
		return values.get(SITParametersType.AUXILIARY_TRACE);
	}

	/**
	 * Reads AUXILIARY_TRACE_SWITCH, a different key from AUXILIARY_TRACE above; each holds its own
	 * text.
	 */
	public String getAuxiliaryTraceSwitch() {
		return values.get(SITParametersType.AUXILIARY_TRACE_SWITCH);
	}

	/**
	 * This region-level BASIC_MAPPING_SUPPORT key is separate from the tracing constants with
	 * similar names further down.
	 */
	public String getBasicMappingSupport() {
		return values.get(SITParametersType.BASIC_MAPPING_SUPPORT);
	}

	public String getBridgeMaxKeepTime() {
		return values.get(SITParametersType.BRIDGE_MAX_KEEP_TIME);
	}

	/**
	 * No range or format is enforced for sizes: setAttributeValue accepts any string, so this
	 * returns whatever text was stored.
	 */
	public String getCDSASize() {
		return values.get(SITParametersType.CDSA_SIZE);
	}

	/**
	 * CHECK_TERMINAL_STORAGE_VIOLATION and CHECK_TASK_STORAGE_VIOLATION are separate keys, read by
	 * this getter and the next.
	 */
	public String getCheckTerminalStorageViolation() {
		return values.get(SITParametersType.CHECK_TERMINAL_STORAGE_VIOLATION);
	}

	public String getCheckTaskStorageViolation() {
		return values.get(SITParametersType.CHECK_TASK_STORAGE_VIOLATION);
	}

	public String getCICSSVC() {
		return values.get(SITParametersType.CICSSVC);
	}

	public String getCommandIntervalLock() {
		return values.get(SITParametersType.COMMAND_INTERVAL_LOCK);
	}

	public String getClientCodePage() {
		return values.get(SITParametersType.CLIENT_CODE_PAGE);
	}

	public String getCLSDSTP() {
		return values.get(SITParametersType.CLSDSTP);
	}

	/**
	 * COMMAND_LIST_TABLE_SUFFIX is separate from TRANSACTION_LIST_TABLE_SUFFIX, read near the end
	 * of the class.
	 */
	public String getCommandListTableSuffix() {
		return values.get(SITParametersType.COMMAND_LIST_TABLE_SUFFIX);
	}

	public String getCMDPROT() {
		return values.get(SITParametersType.CMDPROT);
	}

	/**
	 * CMDSEC is a different key from COMMAND_SECURITY_CHECKING, read by getCommandSecurityChecking
	 * near the end of the class.
	 */
	public String getCMDSEC() {
		return values.get(SITParametersType.CMDSEC);
	}

	public String getCICSTraceUserDataSuppression() {
		return values.get(SITParametersType.CICS_TRACE_USER_DATA_SUPPRESSION);
	}

	/**
	 * Paired with the CICS trace suppression getter above; the two read separate constants and
	 * never affect each other.
	 */
	public String getVTAMTraceUserDataSuppression() {
		return values.get(SITParametersType.VTAM_TRACE_USER_DATA_SUPPRESSION);
	}

	public String getCPSMConnection() {
		return values.get(SITParametersType.CPSM_CONNECTION);
	}

	public String getCRLProfile() {
		return values.get(SITParametersType.CRL_PROFILE);
	}

	/**
	 * First of thirteen getters for CSD constants; CSDLSR_POOL and CSDRLS drop the underscore
	 * after CSD that the others carry.
	 */
	public String getCSDAccess() {
		return values.get(SITParametersType.CSD_ACCESS);
	}

	public String getCSDBackup() {
		return values.get(SITParametersType.CSD_BACKUP);
	}

	public String getCSDDataBuffers() {
		return values.get(SITParametersType.CSD_DATA_BUFFERS);
	}

	public String getCSDIndexBuffers() {
		return values.get(SITParametersType.CSD_INDEX_BUFFERS);
	}

	public String getCSDDisposition() {
		return values.get(SITParametersType.CSD_DISPOSITION);
	}

	public String getCSDDataSetName() {
		return values.get(SITParametersType.CSD_DATA_SET_NAME);
	}

	public String getCSDForwardRecoveryLog() {
		return values.get(SITParametersType.CSD_FORWARD_RECOVERY_LOG);
	}

	public String getCSDReadIntegrity() {
		return values.get(SITParametersType.CSD_READ_INTEGRITY);
	}

	public String getCSDJournalID() {
		return values.get(SITParametersType.CSD_JOURNAL_ID);
	}

	/**
	 * The constant is spelled CSDLSR_POOL, so a search for CSD_LSR_POOL will not find this getter.
	 */
	public String getCSDLSRPool() {
		return values.get(SITParametersType.CSDLSR_POOL);
	}

	public String getCSDRecovery() {
		return values.get(SITParametersType.CSD_RECOVERY);
	}

	/**
	 * CSDRLS is a separate key from RLS, read by getRLS.
	 */
	public String getCSDRLS() {
		return values.get(SITParametersType.CSDRLS);
	}

	public String getCSDConcurrentRequests() {
		return values.get(SITParametersType.CSD_CONCURRENT_REQUESTS);
	}

	public String getCWAKey() {
		return values.get(SITParametersType.CWA_KEY);
	}

	public String getDAE() {
		return values.get(SITParametersType.DAE);
	}

	public String getDateFormat() {
		return values.get(SITParametersType.DATE_FORMAT);
	}

	/**
	 * DB2_CONNECTION is distinct from DB2_ENTRY_SECURITY_CHECKING, read by
	 * getDB2EntrySecurityChecking.
	 */
	public String getDB2Connection() {
		return values.get(SITParametersType.DB2_CONNECTION);
	}

	public String getDBCTLConnection() {
		return values.get(SITParametersType.DBCTL_CONNECTION);
	}

	public String getDebugTool() {
		return values.get(SITParametersType.DEBUG_TOOL);
	}

	/**
	 * DEFAULT_USER and DEFAULT_NAMED_COUNTER_POOL are separate keys; neither falls back to the
	 * other when unset.
	 */
	public String getDefaultUser() {
		return values.get(SITParametersType.DEFAULT_USER);
	}

	public String getDataInterchangeProgram() {
		return values.get(SITParametersType.DATA_INTERCHANGE_PROGRAM);
	}

	public String getDISMACP() {
		return values.get(SITParametersType.DISMACP);
	}

	public String getDocumentCodePage() {
		return values.get(SITParametersType.DOCUMENT_CODE_PAGE);
	}

	/**
	 * DSA_LIMIT and EDSA_LIMIT, read by getEDSALimit, are separate entries; setting one does not
	 * change the other.
	 */
	public String getDSALimit() {
		return values.get(SITParametersType.DSA_LIMIT);
	}

	public String getDSHIPIDL() {
		return values.get(SITParametersType.DSHIPIDL);
	}

	/**
	 * One of two DSHIP getters; DSHIPIDL and DSHIPINT are separate keys.
	 */
	public String getDSHIPINT() {
		return values.get(SITParametersType.DSHIPINT);
	}

	public String getDistributedRoutingProgram() {
		return values.get(SITParametersType.DISTRIBUTED_ROUTING_PROGRAM);
	}

	/**
	 * DYNAMIC_ROUTING_PROGRAM and DISTRIBUTED_ROUTING_PROGRAM, read just above, are different keys
	 * despite their similar names.
	 */
	public String getDynamicRoutingProgram() {
		return values.get(SITParametersType.DYNAMIC_ROUTING_PROGRAM);
	}

	public String getDynamicRoutingTransaction() {
		return values.get(SITParametersType.DYNAMIC_ROUTING_TRANSACTION);
	}

	/**
	 * DUMP, DUMP_DATA_SET, DUMP_SWITCH and DUMP_RETRY_TIME_LIMIT are four separate keys, read by
	 * the four getters starting here.
	 */
	public String getDump() {
		return values.get(SITParametersType.DUMP);
	}

	public String getDumpDataSet() {
		return values.get(SITParametersType.DUMP_DATA_SET);
	}

	public String getDumpSwitch() {
		return values.get(SITParametersType.DUMP_SWITCH);
	}

	public String getDumpRetryTimeLimit() {
		return values.get(SITParametersType.DUMP_RETRY_TIME_LIMIT);
	}

	/**
	 * One of the size getters for ECDSA, ERDSA, ESDSA and EUDSA, each reading its own constant; as
	 * text, the sizes cannot be compared here.
	 */
	public String getECDSASize() {
		return values.get(SITParametersType.ECDSA_SIZE);
	}

	public String getEDSALimit() {
		return values.get(SITParametersType.EDSA_LIMIT);
	}

	public String getEJBRolePrefix() {
		return values.get(SITParametersType.EJB_ROLE_PREFIX);
	}

	public String getEncryption() {
		return values.get(SITParametersType.ENCRYPTION);
	}

	public String getEndOfDataIndicator() {
		return values.get(SITParametersType.END_OF_DATA_INDICATOR);
	}

	public String getERDSASize() {
		return values.get(SITParametersType.ERDSA_SIZE);
	}

	public String getESDSASize() {
		return values.get(SITParametersType.ESDSA_SIZE);
	}

	public String getESMExits() {
		return values.get(SITParametersType.ESM_EXITS);
	}

	public String getEUDSASize() {
		return values.get(SITParametersType.EUDSA_SIZE);
	}

	/**
	 * FILE_CONTROL_QR_ONLY is separate from FORCE_QR, read by getForceQR.
	 */
	public String getFileControlQROnly() {
		return values.get(SITParametersType.FILE_CONTROL_QR_ONLY);
	}

	public String getFileControlTable() {
		return values.get(SITParametersType.FILE_CONTROL_TABLE);
	}

	public String getFEPI() {
		return values.get(SITParametersType.FEPI);
	}

	public String getFieldSeparators() {
		return values.get(SITParametersType.FIELD_SEPARATORS);
	}

	public String getFieldNameStart() {
		return values.get(SITParametersType.FIELD_NAME_START);
	}

	public String getForceQR() {
		return values.get(SITParametersType.FORCE_QR);
	}

	public String getFSSTAFF() {
		return values.get(SITParametersType.FSSTAFF);
	}

	public String getFileTimeout() {
		return values.get(SITParametersType.FILE_TIMEOUT);
	}

	public String getGMText() {
		return values.get(SITParametersType.GM_TEXT);
	}

	/**
	 * GM_TRANSACTION and GN_TRANSACTION differ by one letter; each getter reads only its own
	 * constant.
	 */
	public String getGMTransaction() {
		return values.get(SITParametersType.GM_TRANSACTION);
	}

	public String getGNTransaction() {
		return values.get(SITParametersType.GN_TRANSACTION);
	}

	public String getGenericResourceName() {
		return values.get(SITParametersType.GENERIC_RESOURCE_NAME);
	}

	public String getAutoInstallGroupLists() {
		return values.get(SITParametersType.AUTO_INSTALL_GROUP_LISTS);
	}

	public String getGTFTrace() {
		return values.get(SITParametersType.GTF_TRACE);
	}

	public String getHighPerformanceOption() {
		return values.get(SITParametersType.HIGH_PERFORMANCE_OPTION);
	}

	public String getIntervalControlProgram() {
		return values.get(SITParametersType.INTERVAL_CONTROL_PROGRAM);
	}

	/**
	 * ICV, ICVR and ICVTSD are three separate keys, read by this getter and the next two.
	 */
	public String getICV() {
		return values.get(SITParametersType.ICV);
	}

	public String getICVR() {
		return values.get(SITParametersType.ICVR);
	}

	public String getICVTSD() {
		return values.get(SITParametersType.ICVTSD);
	}

	public String getIIOPListener() {
		return values.get(SITParametersType.IIOP_LISTENER);
	}

	public String getInfocenter() {
		return values.get(SITParametersType.INFOCENTER);
	}

	public String getInitparm() {
		return values.get(SITParametersType.INITPARM);
	}

	public String getInternalTrace() {
		return values.get(SITParametersType.INTERNAL_TRACE);
	}

	public String getIRCStart() {
		return values.get(SITParametersType.IRC_START);
	}

	public String getIntersystemCommunication() {
		return values.get(SITParametersType.INTERSYSTEM_COMMUNICATION);
	}

	public String getJESDelayInterval() {
		return values.get(SITParametersType.JES_DELAY_INTERVAL);
	}

	/**
	 * Reads the class cache size as stored text; the startup behaviour is a separate key, read by
	 * the next getter.
	 */
	public String getJVMClassCacheSize() {
		return values.get(SITParametersType.JVM_CLASS_CACHE_SIZE);
	}

	public String getJVMClassCacheStartupBehaviour() {
		return values.get(SITParametersType.JVM_CLASS_CACHE_STARTUP_BEHAVIOUR);
	}

	/**
	 * The JVM trace levels 0, 1 and 2 and the user trace each have their own constant and getter.
	 */
	public String getJVMLevel0Trace() {
		return values.get(SITParametersType.JVM_LEVEL0_TRACE);
	}

	public String getJVMLevel1Trace() {
		return values.get(SITParametersType.JVM_LEVEL1_TRACE);
	}

	public String getJVMLevel2Trace() {
		return values.get(SITParametersType.JVM_LEVEL2_TRACE);
	}

	public String getJVMUserTrace() {
		return values.get(SITParametersType.JVM_USER_TRACE);
	}

	public String getJVMProfileDirectory() {
		return values.get(SITParametersType.JVM_PROFILE_DIRECTORY);
	}

	/**
	 * The lower-case k is part of the method's name; Java names are case-sensitive, so a call to
	 * getKeyring would not resolve here.
	 */
	public String getkeyring() {
		return values.get(SITParametersType.KEYRING);
	}

	public String getLogDeferInterval() {
		return values.get(SITParametersType.LOG_DEFER_INTERVAL);
	}

	public String getLGNMSG() {
		return values.get(SITParametersType.LGNMSG);
	}

	public String getLLACopy() {
		return values.get(SITParametersType.LLA_COPY);
	}

	public String getLocalCCSID() {
		return values.get(SITParametersType.LOCAL_CCSID);
	}

	public String getLinkPackAreas() {
		return values.get(SITParametersType.LINK_PACK_AREAS);
	}

	/**
	 * The constant splits TCBs as MAXIMUM_JVMTC_BS; the same split appears for the open, SSL and
	 * XP maximums below and for SSLTC_BS.
	 */
	public String getMaximumJVMTCBs() {
		return values.get(SITParametersType.MAXIMUM_JVMTC_BS);
	}

	public String getMaximumOpenTCBs() {
		return values.get(SITParametersType.MAXIMUM_OPEN_TC_BS);
	}

	public String getMaximumSockets() {
		return values.get(SITParametersType.MAXIMUM_SOCKETS);
	}

	public String getMaximumSSLTCBs() {
		return values.get(SITParametersType.MAXIMUM_SSLTC_BS);
	}

	public String getMaximumXPTCBs() {
		return values.get(SITParametersType.MAXIMUM_XPTC_BS);
	}

	public String getMCTSuffix() {
		return values.get(SITParametersType.MCT_SUFFIX);
	}

	/**
	 * Lower-case after get, like getkeyring; it reads MONITORING, a key apart from the eight
	 * MONITORING_ constants read next.
	 */
	public String getmonitoring() {
		return values.get(SITParametersType.MONITORING);
	}

	public String getMonitoringConversational() {
		return values.get(SITParametersType.MONITORING_CONVERSATIONAL);
	}

	public String getMonitoringException() {
		return values.get(SITParametersType.MONITORING_EXCEPTION);
	}

	public String getMonitoringFrequency() {
		return values.get(SITParametersType.MONITORING_FREQUENCY);
	}

	public String getMonitoringIdentity() {
		return values.get(SITParametersType.MONITORING_IDENTITY);
	}

	public String getMonitoringPerformance() {
		return values.get(SITParametersType.MONITORING_PERFORMANCE);
	}

	public String getMonitoringResource() {
		return values.get(SITParametersType.MONITORING_RESOURCE);
	}

	public String getMonitoringSyncpoint() {
		return values.get(SITParametersType.MONITORING_SYNCPOINT);
	}

	/**
	 * Last of the eight MONITORING_ getters; each reads its own key, so a value stored for
	 * MONITORING leaves all eight as they were.
	 */
	public String getMonitoringTimestamps() {
		return values.get(SITParametersType.MONITORING_TIMESTAMPS);
	}

	public String getMQConnection() {
		return values.get(SITParametersType.MQ_CONNECTION);
	}

	/**
	 * MRO_BATCH_EVENTS, MRO_FUNCTION_SHIPPING_EXTENSION and MRO_LONG_RUNNING_MIRROR are three
	 * separate keys.
	 */
	public String getMROBatchEvents() {
		return values.get(SITParametersType.MRO_BATCH_EVENTS);
	}

	public String getMROFunctionShippingExtension() {
		return values.get(SITParametersType.MRO_FUNCTION_SHIPPING_EXTENSION);
	}

	public String getMROLongRunningMirror() {
		return values.get(SITParametersType.MRO_LONG_RUNNING_MIRROR);
	}

	public String getMessageCase() {
		return values.get(SITParametersType.MESSAGE_CASE);
	}

	public String getMessageLevel() {
		return values.get(SITParametersType.MESSAGE_LEVEL);
	}

	public String getMaximumUserTasks() {
		return values.get(SITParametersType.MAXIMUM_USER_TASKS);
	}

	public String getNaturalLanguages() {
		return values.get(SITParametersType.NATURAL_LANGUAGES);
	}

	public String getDefaultNamedCounterPool() {
		return values.get(SITParametersType.DEFAULT_NAMED_COUNTER_POOL);
	}

	/**
	 * NEW_SIT, SIT_SUFFIX and SUFFIX are three different keys, read by this getter, getSITSuffix
	 * and getSuffix.
	 */
	public String getNewSIT() {
		return values.get(SITParametersType.NEW_SIT);
	}

	public String getOffSite() {
		return values.get(SITParametersType.OFF_SITE);
	}

	/**
	 * OPERATOR_TIMEOUT, like FILE_TIMEOUT and QUIESCE_TIMEOUT, is kept as text, so a caller
	 * comparing two timeouts must parse both first; comparing the strings would rank "9" above
	 * "10".
	 */
	public String getOperatorTimeout() {
		return values.get(SITParametersType.OPERATOR_TIMEOUT);
	}

	public String getOpenDestinationLimit() {
		return values.get(SITParametersType.OPEN_DESTINATION_LIMIT);
	}

	public String getParmerr() {
		return values.get(SITParametersType.PARMERR);
	}

	public String getPDI() {
		return values.get(SITParametersType.PDI);
	}

	public String getPDIRSuffix() {
		return values.get(SITParametersType.PDIR_SUFFIX);
	}

	public String getProgramAutoInstallCatalog() {
		return values.get(SITParametersType.PROGRAM_AUTO_INSTALL_CATALOG);
	}

	public String getProgramAutoInstallExit() {
		return values.get(SITParametersType.PROGRAM_AUTO_INSTALL_EXIT);
	}

	public String getProgramAutoInstallState() {
		return values.get(SITParametersType.PROGRAM_AUTO_INSTALL_STATE);
	}

	/**
	 * The four PAGE_ command getters starting here each read their own key: chain, copy, purge and
	 * retrieval.
	 */
	public String getPageChainCommand() {
		return values.get(SITParametersType.PAGE_CHAIN_COMMAND);
	}

	public String getPageCopyCommand() {
		return values.get(SITParametersType.PAGE_COPY_COMMAND);
	}

	public String getPagePurgeCommand() {
		return values.get(SITParametersType.PAGE_PURGE_COMMAND);
	}

	public String getPageRetrievalCommand() {
		return values.get(SITParametersType.PAGE_RETRIEVAL_COMMAND);
	}

	/**
	 * PLT_POST_INITIALIZATION, its _SECURITY and _SECURITY_USER forms, and PLT_SHUT_DOWN are four
	 * keys, read by this getter and the next three.
	 */
	public String getPLTPostInitialization() {
		return values.get(SITParametersType.PLT_POST_INITIALIZATION);
	}

	public String getPLTPostInitializationSecurity() {
		return values.get(SITParametersType.PLT_POST_INITIALIZATION_SECURITY);
	}

	public String getPLTPostInitializationSecurityUser() {
		return values.get(SITParametersType.PLT_POST_INITIALIZATION_SECURITY_USER);
	}

	public String getPLTShutDown() {
		return values.get(SITParametersType.PLT_SHUT_DOWN);
	}

	public String getPurgeDelay() {
		return values.get(SITParametersType.PURGE_DELAY);
	}

	public String getPrint() {
		return values.get(SITParametersType.PRINT);
	}

	public String getPriorityAging() {
		return values.get(SITParametersType.PRIORITY_AGING);
	}

	public String getPrivateModules() {
		return values.get(SITParametersType.PRIVATE_MODULES);
	}

	/**
	 * PSB_CHECK is separate from PSB_SECURITY_CHECKING, read by getPSBSecurityChecking.
	 */
	public String getPSBCheck() {
		return values.get(SITParametersType.PSB_CHECK);
	}

	public String getRecoveryPendingDelayInterval() {
		return values.get(SITParametersType.RECOVERY_PENDING_DELAY_INTERVAL);
	}

	public String getPersistentSessionType() {
		return values.get(SITParametersType.PERSISTENT_SESSION_TYPE);
	}

	public String getPersistentVerificationDelay() {
		return values.get(SITParametersType.PERSISTENT_VERIFICATION_DELAY);
	}

	public String getQuiesceTimeout() {
		return values.get(SITParametersType.QUIESCE_TIMEOUT);
	}

	public String getRACFSynchronization() {
		return values.get(SITParametersType.RACF_SYNCHRONIZATION);
	}

	/**
	 * RECEIVE_ANY_MAX and RECEIVE_ANY_POOL_SIZE are separate keys, read by this getter and the
	 * next.
	 */
	public String getReceiveAnyMax() {
		return values.get(SITParametersType.RECEIVE_ANY_MAX);
	}

	public String getReceiveAnyPoolSize() {
		return values.get(SITParametersType.RECEIVE_ANY_POOL_SIZE);
	}

	public String getRDSASize() {
		return values.get(SITParametersType.RDSA_SIZE);
	}

	public String getRENTPGM() {
		return values.get(SITParametersType.RENTPGM);
	}

	public String getRESP() {
		return values.get(SITParametersType.RESP);
	}

	/**
	 * RESSEC is a different key from RESOURCE_SECURITY_CHECKING, read by
	 * getResourceSecurityChecking.
	 */
	public String getRESSEC() {
		return values.get(SITParametersType.RESSEC);
	}

	/**
	 * RLS and RLS_TO_LSR, read next, are separate keys, and neither is CSDRLS.
	 */
	public String getRLS() {
		return values.get(SITParametersType.RLS);
	}

	public String getRLSToLSR() {
		return values.get(SITParametersType.RLS_TO_LSR);
	}

	public String getRemoteTransaction() {
		return values.get(SITParametersType.REMOTE_TRANSACTION);
	}

	public String getRRMS() {
		return values.get(SITParametersType.RRMS);
	}

	public String getRSTSuffix() {
		return values.get(SITParametersType.RST_SUFFIX);
	}

	public String getRestartSignOff() {
		return values.get(SITParametersType.RESTART_SIGN_OFF);
	}

	public String getRestartSignonTimeout() {
		return values.get(SITParametersType.RESTART_SIGNON_TIMEOUT);
	}

	public String getRUWAPool() {
		return values.get(SITParametersType.RUWA_POOL);
	}

	public String getSDSASize() {
		return values.get(SITParametersType.SDSA_SIZE);
	}

	public String getShutdownTransaction() {
		return values.get(SITParametersType.SHUTDOWN_TRANSACTION);
	}

	/**
	 * SECURITY, SECURITY_PREFIX and SECURITY_VERIFY_FREQUENCY are separate keys; a stored SECURITY
	 * value leaves every _SECURITY_CHECKING entry as it was.
	 */
	public String getSecurity() {
		return values.get(SITParametersType.SECURITY);
	}

	public String getSecurityPrefix() {
		return values.get(SITParametersType.SECURITY_PREFIX);
	}

	public String getSecurityVerifyFrequency() {
		return values.get(SITParametersType.SECURITY_VERIFY_FREQUENCY);
	}

	/**
	 * SIT_SUFFIX and SUFFIX, read by getSuffix, are distinct keys; setting one does not fill the
	 * other.
	 */
	public String getSITSuffix() {
		return values.get(SITParametersType.SIT_SUFFIX);
	}

	/**
	 * First of three PA getters, followed by thirty-six PF getters, PF1 to PF36, each reading its
	 * own SINGLE_KEYSTROKE_ constant.
	 */
	public String getSingleKeystrokePA1() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PA1);
	}

	public String getSingleKeystrokePA2() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PA2);
	}

	/**
	 * Lower-case s after get, unlike the PA1 and PA2 getters; the constant is SINGLE_KEYSTROKE_PA3
	 * all the same.
	 */
	public String getsingleKeystrokePA3() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PA3);
	}

	public String getSingleKeystrokePF1() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF1);
	}

	public String getSingleKeystrokePF2() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF2);
	}

	public String getSingleKeystrokePF3() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF3);
	}

	public String getSingleKeystrokePF4() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF4);
	}

	public String getSingleKeystrokePF5() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF5);
	}

	public String getSingleKeystrokePF6() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF6);
	}

	public String getSingleKeystrokePF7() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF7);
	}

	public String getSingleKeystrokePF8() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF8);
	}

	public String getSingleKeystrokePF9() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF9);
	}

	/**
	 * From PF10 onward the numbers have two digits in both the getter and the constant, with no
	 * padding on PF1 to PF9.
	 */
	public String getSingleKeystrokePF10() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF10);
	}

	public String getSingleKeystrokePF11() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF11);
	}

	public String getSingleKeystrokePF12() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF12);
	}

	public String getSingleKeystrokePF13() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF13);
	}

	public String getSingleKeystrokePF14() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF14);
	}

	public String getSingleKeystrokePF15() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF15);
	}

	public String getSingleKeystrokePF16() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF16);
	}

	public String getSingleKeystrokePF17() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF17);
	}

	public String getSingleKeystrokePF18() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF18);
	}

	public String getSingleKeystrokePF19() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF19);
	}

	public String getSingleKeystrokePF20() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF20);
	}

	public String getSingleKeystrokePF21() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF21);
	}

	public String getSingleKeystrokePF22() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF22);
	}

	public String getSingleKeystrokePF23() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF23);
	}

	/**
	 * Reads SINGLE_KEYSTROKE_PF24; each PF number is its own key, so PF24 and PF2 never share a
	 * value.
	 */
	public String getSingleKeystrokePF24() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF24);
	}

	public String getSingleKeystrokePF25() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF25);
	}

	public String getSingleKeystrokePF26() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF26);
	}

	public String getSingleKeystrokePF27() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF27);
	}

	public String getSingleKeystrokePF28() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF28);
	}

	public String getSingleKeystrokePF29() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF29);
	}

	public String getSingleKeystrokePF30() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF30);
	}

	public String getSingleKeystrokePF31() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF31);
	}

	public String getSingleKeystrokePF32() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF32);
	}

	public String getSingleKeystrokePF33() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF33);
	}

	public String getSingleKeystrokePF34() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF34);
	}

	public String getSingleKeystrokePF35() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF35);
	}

	/**
	 * Last keystroke getter; PF36 is the highest number any getter here reads.
	 */
	public String getSingleKeystrokePF36() {
		return values.get(SITParametersType.SINGLE_KEYSTROKE_PF36);
	}

	public String getSignonScope() {
		return values.get(SITParametersType.SIGNON_SCOPE);
	}

	/**
	 * SPECIAL_TRACING is a separate key from the SPECIAL_TRACING_ component constants that follow;
	 * setting it leaves each of them as it was.
	 */
	public String getSpecialTracing() {
		return values.get(SITParametersType.SPECIAL_TRACING);
	}

	public String getSpecialTracingApplication() {
		return values.get(SITParametersType.SPECIAL_TRACING_APPLICATION);
	}

	/**
	 * The special family has this BUSINESS_APPLICATION constant with no standard counterpart; the
	 * standard family has only the business application manager one.
	 */
	public String getSpecialTracingBusinessApplication() {
		return values.get(SITParametersType.SPECIAL_TRACING_BUSINESS_APPLICATION);
	}

	public String getSpecialTracingBusinessApplicationManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_BUSINESS_APPLICATION_MANAGER);
	}

	public String getSpecialTracingBuiltinFunction() {
		return values.get(SITParametersType.SPECIAL_TRACING_BUILTIN_FUNCTION);
	}

	/**
	 * Special and standard names are not parallel word for word: this is BASIC_MAPPING_SUPPORT,
	 * while the standard one is BASIC_MAPPING.
	 */
	public String getSpecialTracingBasicMappingSupport() {
		return values.get(SITParametersType.SPECIAL_TRACING_BASIC_MAPPING_SUPPORT);
	}

	/**
	 * The constant is SPECIAL_TRACING3270_BRIDGE, with no underscore before 3270; the standard
	 * constant is spelled the same way.
	 */
	public String getSpecialTracing3270Bridge() {
		return values.get(SITParametersType.SPECIAL_TRACING3270_BRIDGE);
	}

	/**
	 * DUMP_COMPATIBILITY_LAYER here against DUMP_COMPATIBILITY in the standard family; a change
	 * that assumes matching suffixes would miss one.
	 */
	public String getSpecialTracingDumpCompatibilityLayer() {
		return values.get(SITParametersType.SPECIAL_TRACING_DUMP_COMPATIBILITY_LAYER);
	}

	public String getSpecialTracingDirectoryManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_DIRECTORY_MANAGER);
	}

	public String getSpecialTracingDocumentHandling() {
		return values.get(SITParametersType.SPECIAL_TRACING_DOCUMENT_HANDLING);
	}

	public String getSpecialTracingDataInterchange() {
		return values.get(SITParametersType.SPECIAL_TRACING_DATA_INTERCHANGE);
	}

	public String getSpecialTracingDomainManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_DOMAIN_MANAGER);
	}

	public String getSpecialTracingDebuggingProfiles() {
		return values.get(SITParametersType.SPECIAL_TRACING_DEBUGGING_PROFILES);
	}

	public String getSpecialTracingDispatcher() {
		return values.get(SITParametersType.SPECIAL_TRACING_DISPATCHER);
	}

	public String getSpecialTracingDump() {
		return values.get(SITParametersType.SPECIAL_TRACING_DUMP);
	}

	/**
	 * Each special component getter reads a key of its own, so the special and standard values for
	 * one component can hold different text.
	 */
	public String getSpecialTracingEventCapture() {
		return values.get(SITParametersType.SPECIAL_TRACING_EVENT_CAPTURE);
	}

	public String getSpecialTracingExecInterface() {
		return values.get(SITParametersType.SPECIAL_TRACING_EXEC_INTERFACE);
	}

	public String getSpecialTracingEnterpriseJava() {
		return values.get(SITParametersType.SPECIAL_TRACING_ENTERPRISE_JAVA);
	}

	public String getSpecialTracingEventManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_EVENT_MANAGER);
	}

	public String getSpecialTracingEventProcessing() {
		return values.get(SITParametersType.SPECIAL_TRACING_EVENT_PROCESSING);
	}

	public String getSpecialTracingFileControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_FILE_CONTROL);
	}

	public String getSpecialTracingGlobalCatalog() {
		return values.get(SITParametersType.SPECIAL_TRACING_GLOBAL_CATALOG);
	}

	public String getSpecialTracingIntervalControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_INTERVAL_CONTROL);
	}

	public String getSpecialTracingECIOverTCPIP() {
		return values.get(SITParametersType.SPECIAL_TRACING_ECI_OVER_TCPIP);
	}

	public String getSpecialTracingIIOP() {
		return values.get(SITParametersType.SPECIAL_TRACING_IIOP);
	}

	public String getSpecialTracingISCOrIRC() {
		return values.get(SITParametersType.SPECIAL_TRACING_ISC_OR_IRC);
	}

	public String getSpecialTracingTaskControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_TASK_CONTROL);
	}

	public String getSpecialTracingKernel() {
		return values.get(SITParametersType.SPECIAL_TRACING_KERNEL);
	}

	public String getSpecialTracingLocalCatalog() {
		return values.get(SITParametersType.SPECIAL_TRACING_LOCAL_CATALOG);
	}

	/**
	 * LOADER here, LOADER_DOMAIN in the standard family.
	 */
	public String getSpecialTracingLoader() {
		return values.get(SITParametersType.SPECIAL_TRACING_LOADER);
	}

	public String getSpecialTracingLogManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_LOG_MANAGER);
	}

	public String getSpecialTracingLock() {
		return values.get(SITParametersType.SPECIAL_TRACING_LOCK);
	}

	public String getSpecialTracingMessage() {
		return values.get(SITParametersType.SPECIAL_TRACING_MESSAGE);
	}

	public String getSpecialTracingMarkupLanguage() {
		return values.get(SITParametersType.SPECIAL_TRACING_MARKUP_LANGUAGE);
	}

	public String getSpecialTracingMonitoring() {
		return values.get(SITParametersType.SPECIAL_TRACING_MONITORING);
	}

	public String getSpecialTracingEnqueue() {
		return values.get(SITParametersType.SPECIAL_TRACING_ENQUEUE);
	}

	public String getSpecialTracingObjectTransaction() {
		return values.get(SITParametersType.SPECIAL_TRACING_OBJECT_TRANSACTION);
	}

	public String getSpecialTracingParameter() {
		return values.get(SITParametersType.SPECIAL_TRACING_PARAMETER);
	}

	public String getSpecialTracingProgramControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_PROGRAM_CONTROL);
	}

	public String getSpecialTracingProgramManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_PROGRAM_MANAGER);
	}

	public String getSpecialTracingPipeline() {
		return values.get(SITParametersType.SPECIAL_TRACING_PIPELINE);
	}

	public String getSpecialTracingPartner() {
		return values.get(SITParametersType.SPECIAL_TRACING_PARTNER);
	}

	public String getSpecialTracingResourceManagerAdapters() {
		return values.get(SITParametersType.SPECIAL_TRACING_RESOURCE_MANAGER_ADAPTERS);
	}

	public String getSpecialTracingResourceManagerInterface() {
		return values.get(SITParametersType.SPECIAL_TRACING_RESOURCE_MANAGER_INTERFACE);
	}

	/**
	 * RESOURCE_LIFECYCLE here, RESOURCE_LIFECYCLE_DOMAIN in the standard family.
	 */
	public String getSpecialTracingResourceLifecycle() {
		return values.get(SITParametersType.SPECIAL_TRACING_RESOURCE_LIFECYCLE);
	}

	public String getSpecialTracingRecoveryManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_RECOVERY_MANAGER);
	}

	public String getSpecialTracingRegionStatus() {
		return values.get(SITParametersType.SPECIAL_TRACING_REGION_STATUS);
	}

	public String getSpecialTracingRRSCoordinatedEXCI() {
		return values.get(SITParametersType.SPECIAL_TRACING_RRS_COORDINATED_EXCI);
	}

	public String getSpecialTracingRequestStreams() {
		return values.get(SITParametersType.SPECIAL_TRACING_REQUEST_STREAMS);
	}

	public String getSpecialTracingStorageControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_STORAGE_CONTROL);
	}

	public String getSpecialTracingSchedulerServices() {
		return values.get(SITParametersType.SPECIAL_TRACING_SCHEDULER_SERVICES);
	}

	/**
	 * Reads SPECIAL_TRACING_JVM, which is separate from the JVM trace level getters above.
	 */
	public String getSpecialTracingJVM() {
		return values.get(SITParametersType.SPECIAL_TRACING_JVM);
	}

	public String getSpecialTracingStorageManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_STORAGE_MANAGER);
	}

	public String getSpecialTracingSockets() {
		return values.get(SITParametersType.SPECIAL_TRACING_SOCKETS);
	}

	public String getSpecialTracingStatistics() {
		return values.get(SITParametersType.SPECIAL_TRACING_STATISTICS);
	}

	public String getSpecialTracingFEPI() {
		return values.get(SITParametersType.SPECIAL_TRACING_FEPI);
	}

	/**
	 * TRANSIENT_CONTROL appears only in the special family; at the same place the standard family
	 * reads TERMINAL_CONTROL instead.
	 */
	public String getSpecialTracingTransientControl() {
		return values.get(SITParametersType.SPECIAL_TRACING_TRANSIENT_CONTROL);
	}

	public String getSpecialTracingTransientData() {
		return values.get(SITParametersType.SPECIAL_TRACING_TRANSIENT_DATA);
	}

	public String getSpecialTracingTimer() {
		return values.get(SITParametersType.SPECIAL_TRACING_TIMER);
	}

	public String getSpecialTracingTrace() {
		return values.get(SITParametersType.SPECIAL_TRACING_TRACE);
	}

	public String getSpecialTracingTemporaryStorage() {
		return values.get(SITParametersType.SPECIAL_TRACING_TEMPORARY_STORAGE);
	}

	/**
	 * USER_EXIT and USER_DOMAIN in the special family stand where the standard family has
	 * USER_EXIT_INTERFACE and USER.
	 */
	public String getSpecialTracingUserExit() {
		return values.get(SITParametersType.SPECIAL_TRACING_USER_EXIT);
	}

	public String getSpecialTracingUserDomain() {
		return values.get(SITParametersType.SPECIAL_TRACING_USER_DOMAIN);
	}

	public String getSpecialTracingWeb() {
		return values.get(SITParametersType.SPECIAL_TRACING_WEB);
	}

	public String getSpecialTracingCMCI() {
		return values.get(SITParametersType.SPECIAL_TRACING_CMCI);
	}

	/**
	 * WEB20 is a separate key from WEB, read just above.
	 */
	public String getSpecialTracingWeb20() {
		return values.get(SITParametersType.SPECIAL_TRACING_WEB20);
	}

	public String getSpecialTracingTransactionManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_TRANSACTION_MANAGER);
	}

	/**
	 * Last special tracing getter; the standard family that follows starts with the bare
	 * STANDARD_TRACING key.
	 */
	public String getSpecialTracingSecurityManager() {
		return values.get(SITParametersType.SPECIAL_TRACING_SECURITY_MANAGER);
	}

	public String getSpooling() {
		return values.get(SITParametersType.SPOOLING);
	}

	public String getSRBSVC() {
		return values.get(SITParametersType.SRBSVC);
	}

	public String getSystemRecoveryTableSuffix() {
		return values.get(SITParametersType.SYSTEM_RECOVERY_TABLE_SUFFIX);
	}

	public String getServerCodePage() {
		return values.get(SITParametersType.SERVER_CODE_PAGE);
	}

	public String getSSLCache() {
		return values.get(SITParametersType.SSL_CACHE);
	}

	public String getSSLDelay() {
		return values.get(SITParametersType.SSL_DELAY);
	}

	/**
	 * SSLTC_BS uses the same split as the maximum TCB constants and is distinct from
	 * MAXIMUM_SSLTC_BS.
	 */
	public String getSSLTCBs() {
		return values.get(SITParametersType.SSLTC_BS);
	}

	/**
	 * START and STARTER are different keys; the similar names do not share a value.
	 */
	public String getStart() {
		return values.get(SITParametersType.START);
	}

	public String getStarter() {
		return values.get(SITParametersType.STARTER);
	}

	/**
	 * STATISTICS_END_OF_DAY, STATISTICS_INTERVAL and STATISTICS_RECORDING are read as text; an
	 * end-of-day value is not checked against the interval.
	 */
	public String getStatisticsEndOfDay() {
		return values.get(SITParametersType.STATISTICS_END_OF_DAY);
	}

	public String getStatisticsInterval() {
		return values.get(SITParametersType.STATISTICS_INTERVAL);
	}

	public String getStatisticsRecording() {
		return values.get(SITParametersType.STATISTICS_RECORDING);
	}

	public String getStorageProtection() {
		return values.get(SITParametersType.STORAGE_PROTECTION);
	}

	public String getStorageRecovery() {
		return values.get(SITParametersType.STORAGE_RECOVERY);
	}

	/**
	 * STANDARD_TRACING is a key of its own, apart from each STANDARD_TRACING_ component constant
	 * read by the getters below.
	 */
	public String getStandardTracing() {
		return values.get(SITParametersType.STANDARD_TRACING);
	}

	public String getStandardTracingApplication() {
		return values.get(SITParametersType.STANDARD_TRACING_APPLICATION);
	}

	public String getStandardTracingBusinessApplicationManager() {
		return values.get(SITParametersType.STANDARD_TRACING_BUSINESS_APPLICATION_MANAGER);
	}

	public String getStandardTracingBuiltinFunction() {
		return values.get(SITParametersType.STANDARD_TRACING_BUILTIN_FUNCTION);
	}

	public String getStandardTracingBasicMapping() {
		return values.get(SITParametersType.STANDARD_TRACING_BASIC_MAPPING);
	}

	public String getStandardTracing3270Bridge() {
		return values.get(SITParametersType.STANDARD_TRACING3270_BRIDGE);
	}

	/**
	 * COMMON_PROGRAMMING_INTERFACE appears only in the standard family.
	 */
	public String getStandardTracingCommonProgrammingInterface() {
		return values.get(SITParametersType.STANDARD_TRACING_COMMON_PROGRAMMING_INTERFACE);
	}

	public String getStandardTracingDumpCompatibility() {
		return values.get(SITParametersType.STANDARD_TRACING_DUMP_COMPATIBILITY);
	}

	public String getStandardTracingDirectoryManager() {
		return values.get(SITParametersType.STANDARD_TRACING_DIRECTORY_MANAGER);
	}

	public String getStandardTracingDocumentHandling() {
		return values.get(SITParametersType.STANDARD_TRACING_DOCUMENT_HANDLING);
	}

	public String getStandardTracingDataInterchange() {
		return values.get(SITParametersType.STANDARD_TRACING_DATA_INTERCHANGE);
	}

	public String getStandardTracingDomainManager() {
		return values.get(SITParametersType.STANDARD_TRACING_DOMAIN_MANAGER);
	}

	public String getStandardTracingDebuggingProfiles() {
		return values.get(SITParametersType.STANDARD_TRACING_DEBUGGING_PROFILES);
	}

	public String getStandardTracingDispatcher() {
		return values.get(SITParametersType.STANDARD_TRACING_DISPATCHER);
	}

	public String getStandardTracingDump() {
		return values.get(SITParametersType.STANDARD_TRACING_DUMP);
	}

	public String getStandardTracingEventCapture() {
		return values.get(SITParametersType.STANDARD_TRACING_EVENT_CAPTURE);
	}

	public String getStandardTracingExecInterface() {
		return values.get(SITParametersType.STANDARD_TRACING_EXEC_INTERFACE);
	}

	public String getStandardTracingEnterpriseJava() {
		return values.get(SITParametersType.STANDARD_TRACING_ENTERPRISE_JAVA);
	}

	public String getStandardTracingEventManager() {
		return values.get(SITParametersType.STANDARD_TRACING_EVENT_MANAGER);
	}

	public String getStandardTracingEventProcessing() {
		return values.get(SITParametersType.STANDARD_TRACING_EVENT_PROCESSING);
	}

	public String getStandardTracingFileControl() {
		return values.get(SITParametersType.STANDARD_TRACING_FILE_CONTROL);
	}

	public String getStandardTracingGlobalCatalog() {
		return values.get(SITParametersType.STANDARD_TRACING_GLOBAL_CATALOG);
	}

	public String getStandardTracingIntervalControl() {
		return values.get(SITParametersType.STANDARD_TRACING_INTERVAL_CONTROL);
	}

	public String getStandardTracingECIOverTCPIP() {
		return values.get(SITParametersType.STANDARD_TRACING_ECI_OVER_TCPIP);
	}

	public String getStandardTracingIIOP() {
		return values.get(SITParametersType.STANDARD_TRACING_IIOP);
	}

	public String getStandardTracingISCOrIRC() {
		return values.get(SITParametersType.STANDARD_TRACING_ISC_OR_IRC);
	}

	public String getStandardTracingTaskControl() {
		return values.get(SITParametersType.STANDARD_TRACING_TASK_CONTROL);
	}

	public String getStandardTracingKernel() {
		return values.get(SITParametersType.STANDARD_TRACING_KERNEL);
	}

	public String getStandardTracingLocalCatalog() {
		return values.get(SITParametersType.STANDARD_TRACING_LOCAL_CATALOG);
	}

	public String getStandardTracingLoaderDomain() {
		return values.get(SITParametersType.STANDARD_TRACING_LOADER_DOMAIN);
	}

	public String getStandardTracingLogManager() {
		return values.get(SITParametersType.STANDARD_TRACING_LOG_MANAGER);
	}

	public String getStandardTracingLock() {
		return values.get(SITParametersType.STANDARD_TRACING_LOCK);
	}

	public String getStandardTracingMessage() {
		return values.get(SITParametersType.STANDARD_TRACING_MESSAGE);
	}

	public String getStandardTracingMarkupLanguage() {
		return values.get(SITParametersType.STANDARD_TRACING_MARKUP_LANGUAGE);
	}

	public String getStandardTracingMonitoring() {
		return values.get(SITParametersType.STANDARD_TRACING_MONITORING);
	}

	public String getStandardTracingEnqueue() {
		return values.get(SITParametersType.STANDARD_TRACING_ENQUEUE);
	}

	public String getStandardTracingObjectTransaction() {
		return values.get(SITParametersType.STANDARD_TRACING_OBJECT_TRANSACTION);
	}

	public String getStandardTracingParameter() {
		return values.get(SITParametersType.STANDARD_TRACING_PARAMETER);
	}

	public String getStandardTracingProgramControl() {
		return values.get(SITParametersType.STANDARD_TRACING_PROGRAM_CONTROL);
	}

	public String getStandardTracingProgramManager() {
		return values.get(SITParametersType.STANDARD_TRACING_PROGRAM_MANAGER);
	}

	public String getStandardTracingPipeline() {
		return values.get(SITParametersType.STANDARD_TRACING_PIPELINE);
	}

	public String getStandardTracingPartner() {
		return values.get(SITParametersType.STANDARD_TRACING_PARTNER);
	}

	public String getStandardTracingResourceManagerAdapters() {
		return values.get(SITParametersType.STANDARD_TRACING_RESOURCE_MANAGER_ADAPTERS);
	}

	public String getStandardTracingResourceManagerInterface() {
		return values.get(SITParametersType.STANDARD_TRACING_RESOURCE_MANAGER_INTERFACE);
	}

	public String getStandardTracingResourceLifecycleDomain() {
		return values.get(SITParametersType.STANDARD_TRACING_RESOURCE_LIFECYCLE_DOMAIN);
	}

	public String getStandardTracingRecoveryManager() {
		return values.get(SITParametersType.STANDARD_TRACING_RECOVERY_MANAGER);
	}

	public String getStandardTracingRegionStatus() {
		return values.get(SITParametersType.STANDARD_TRACING_REGION_STATUS);
	}

	public String getStandardTracingRRSCoordinatedEXCI() {
		return values.get(SITParametersType.STANDARD_TRACING_RRS_COORDINATED_EXCI);
	}

	public String getStandardTracingRequestStreams() {
		return values.get(SITParametersType.STANDARD_TRACING_REQUEST_STREAMS);
	}

	public String getStandardTracingStorageControl() {
		return values.get(SITParametersType.STANDARD_TRACING_STORAGE_CONTROL);
	}

	public String getStandardTracingSchedulerServices() {
		return values.get(SITParametersType.STANDARD_TRACING_SCHEDULER_SERVICES);
	}

	public String getStandardTracingJVM() {
		return values.get(SITParametersType.STANDARD_TRACING_JVM);
	}

	public String getStandardTracingStorageManager() {
		return values.get(SITParametersType.STANDARD_TRACING_STORAGE_MANAGER);
	}

	public String getStandardTracingSockets() {
		return values.get(SITParametersType.STANDARD_TRACING_SOCKETS);
	}

	public String getStandardTracingStatistics() {
		return values.get(SITParametersType.STANDARD_TRACING_STATISTICS);
	}

	public String getStandardTracingFEPI() {
		return values.get(SITParametersType.STANDARD_TRACING_FEPI);
	}

	/**
	 * No special-family getter reads a terminal control constant.
	 */
	public String getStandardTracingTerminalControl() {
		return values.get(SITParametersType.STANDARD_TRACING_TERMINAL_CONTROL);
	}

	public String getStandardTracingTransientData() {
		return values.get(SITParametersType.STANDARD_TRACING_TRANSIENT_DATA);
	}

	public String getStandardTracingTimer() {
		return values.get(SITParametersType.STANDARD_TRACING_TIMER);
	}

	public String getStandardTracingTrace() {
		return values.get(SITParametersType.STANDARD_TRACING_TRACE);
	}

	public String getStandardTracingTemporaryStorage() {
		return values.get(SITParametersType.STANDARD_TRACING_TEMPORARY_STORAGE);
	}

	public String getStandardTracingUserExitInterface() {
		return values.get(SITParametersType.STANDARD_TRACING_USER_EXIT_INTERFACE);
	}

	public String getStandardTracingUser() {
		return values.get(SITParametersType.STANDARD_TRACING_USER);
	}

	public String getStandardTracingWeb() {
		return values.get(SITParametersType.STANDARD_TRACING_WEB);
	}

	public String getStandardTracingCMCI() {
		return values.get(SITParametersType.STANDARD_TRACING_CMCI);
	}

	public String getStandardTracingWeb20() {
		return values.get(SITParametersType.STANDARD_TRACING_WEB20);
	}

	public String getStandardTracingTransactionManager() {
		return values.get(SITParametersType.STANDARD_TRACING_TRANSACTION_MANAGER);
	}

	/**
	 * Last standard tracing getter; the special and standard families list different components,
	 * so they cannot be paired by position.
	 */
	public String getStandardTracingSecurityManager() {
		return values.get(SITParametersType.STANDARD_TRACING_SECURITY_MANAGER);
	}

	public String getSUBTSKS() {
		return values.get(SITParametersType.SUBTSKS);
	}

	public String getSuffix() {
		return values.get(SITParametersType.SUFFIX);
	}

	/**
	 * SYSTEM_DUMP_MAX and TRANSACTION_DUMP_MAX, read by getTransactionDumpMax, are separate keys.
	 */
	public String getSystemDumpMax() {
		return values.get(SITParametersType.SYSTEM_DUMP_MAX);
	}

	public String getSYSIDNT() {
		return values.get(SITParametersType.SYSIDNT);
	}

	public String getSystemTrace() {
		return values.get(SITParametersType.SYSTEM_TRACE);
	}

	public String getTakeover() {
		return values.get(SITParametersType.TAKEOVER);
	}

	public String getTBEXITS() {
		return values.get(SITParametersType.TBEXITS);
	}

	/**
	 * TCAM, TCP and TCPIP are three different keys, read by this getter and the next two; the map
	 * lookup is exact, so TCP never matches TCPIP.
	 */
	public String getTCAM() {
		return values.get(SITParametersType.TCAM);
	}

	public String getTCP() {
		return values.get(SITParametersType.TCP);
	}

	public String getTCPIP() {
		return values.get(SITParametersType.TCPIP);
	}

	public String getTCSAction() {
		return values.get(SITParametersType.TCS_ACTION);
	}

	public String getTCSWait() {
		return values.get(SITParametersType.TCS_WAIT);
	}

	public String getTCT() {
		return values.get(SITParametersType.TCT);
	}

	public String getTCTUAKey() {
		return values.get(SITParametersType.TCTUA_KEY);
	}

	public String getTCTUALog() {
		return values.get(SITParametersType.TCTUA_LOG);
	}

	/**
	 * TD, TD_INTRAPARTITION and TD_SUBTASK are separate keys, and TD_QUEUE_SECURITY_CHECKING
	 * further on is a fourth.
	 */
	public String getTD() {
		return values.get(SITParametersType.TD);
	}

	public String getTDIntrapartition() {
		return values.get(SITParametersType.TD_INTRAPARTITION);
	}

	public String getTDSubtask() {
		return values.get(SITParametersType.TD_SUBTASK);
	}

	public String getTransactionIsolation() {
		return values.get(SITParametersType.TRANSACTION_ISOLATION);
	}

	public String getTrap() {
		return values.get(SITParametersType.TRAP);
	}

	public String getTransactionDumpMax() {
		return values.get(SITParametersType.TRANSACTION_DUMP_MAX);
	}

	/**
	 * TRACE_TABLE_SIZE and TRANSACTION_DUMP_TRACE_TABLE_SIZE are separate sizes stored as separate
	 * texts.
	 */
	public String getTraceTableSize() {
		return values.get(SITParametersType.TRACE_TABLE_SIZE);
	}

	public String getTransactionDumpTraceTableSize() {
		return values.get(SITParametersType.TRANSACTION_DUMP_TRACE_TABLE_SIZE);
	}

	public String getTRTRANTY() {
		return values.get(SITParametersType.TRTRANTY);
	}

	/**
	 * TS, TS_MAIN_LIMIT, TS_TABLE_SUFFIX and TS_QUEUE_SECURITY_CHECKING are four distinct keys; a
	 * lookup by TS never returns any of the others.
	 */
	public String getTS() {
		return values.get(SITParametersType.TS);
	}

	public String getTSMainLimit() {
		return values.get(SITParametersType.TS_MAIN_LIMIT);
	}

	public String getTSTableSuffix() {
		return values.get(SITParametersType.TS_TABLE_SUFFIX);
	}

	public String getUSDASize() {
		return values.get(SITParametersType.USDA_SIZE);
	}

	public String getNETUOWIDQualifier() {
		return values.get(SITParametersType.NETUOWID_QUALIFIER);
	}

	/**
	 * USER_TRACE is separate from JVM_USER_TRACE and from the standard tracing USER constant.
	 */
	public String getUserTrace() {
		return values.get(SITParametersType.USER_TRACE);
	}

	public String getUserDelay() {
		return values.get(SITParametersType.USER_DELAY);
	}

	/**
	 * USS_HOME and USS_CONFIG, read by getUSSConfig near the end, are separate keys.
	 */
	public String getUSSHome() {
		return values.get(SITParametersType.USS_HOME);
	}

	public String getVTAM() {
		return values.get(SITParametersType.VTAM);
	}

	public String getVirtualTerminalPrefix() {
		return values.get(SITParametersType.VIRTUAL_TERMINAL_PREFIX);
	}

	public String getWebDelay() {
		return values.get(SITParametersType.WEB_DELAY);
	}

	/**
	 * Lower-case w after get, like getkeyring, getmonitoring and getsingleKeystrokePA3.
	 */
	public String getworkArea() {
		return values.get(SITParametersType.WORK_AREA);
	}

	public String getXAPPC() {
		return values.get(SITParametersType.XAPPC);
	}

	public String getXCFGroup() {
		return values.get(SITParametersType.XCF_GROUP);
	}

	/**
	 * Start of the _SECURITY_CHECKING getters, which run to getTSQueueSecurityChecking with XEJB,
	 * the transaction list suffix and the XRF getters in between.
	 */
	public String getCommandSecurityChecking() {
		return values.get(SITParametersType.COMMAND_SECURITY_CHECKING);
	}

	public String getDB2EntrySecurityChecking() {
		return values.get(SITParametersType.DB2_ENTRY_SECURITY_CHECKING);
	}

	public String getTDQueueSecurityChecking() {
		return values.get(SITParametersType.TD_QUEUE_SECURITY_CHECKING);
	}

	public String getXEJB() {
		return values.get(SITParametersType.XEJB);
	}

	public String getFileSecurityChecking() {
		return values.get(SITParametersType.FILE_SECURITY_CHECKING);
	}

	public String getHFSSecurityChecking() {
		return values.get(SITParametersType.HFS_SECURITY_CHECKING);
	}

	public String getJournalSecurityChecking() {
		return values.get(SITParametersType.JOURNAL_SECURITY_CHECKING);
	}

	public String getTransactionListTableSuffix() {
		return values.get(SITParametersType.TRANSACTION_LIST_TABLE_SUFFIX);
	}

	public String getStartedTransactionSecurityChecking() {
		return values.get(SITParametersType.STARTED_TRANSACTION_SECURITY_CHECKING);
	}

	public String getApplicationProgramSecurityChecking() {
		return values.get(SITParametersType.APPLICATION_PROGRAM_SECURITY_CHECKING);
	}

	public String getPSBSecurityChecking() {
		return values.get(SITParametersType.PSB_SECURITY_CHECKING);
	}

	public String getResourceSecurityChecking() {
		return values.get(SITParametersType.RESOURCE_SECURITY_CHECKING);
	}

	/**
	 * XRF, XRFSOFF and XRFSTME are three separate keys.
	 */
	public String getXRF() {
		return values.get(SITParametersType.XRF);
	}

	public String getXRFSOFF() {
		return values.get(SITParametersType.XRFSOFF);
	}

	public String getXRFSTME() {
		return values.get(SITParametersType.XRFSTME);
	}

	public String getTransactionAttachSecurityChecking() {
		return values.get(SITParametersType.TRANSACTION_ATTACH_SECURITY_CHECKING);
	}

	public String getTSQueueSecurityChecking() {
		return values.get(SITParametersType.TS_QUEUE_SECURITY_CHECKING);
	}

	/**
	 * SURROGATE_USER_CHECKING ends in _CHECKING without _SECURITY, unlike the neighbouring
	 * security checking constants.
	 */
	public String getSurrogateUserChecking() {
		return values.get(SITParametersType.SURROGATE_USER_CHECKING);
	}

	public String getUSSConfig() {
		return values.get(SITParametersType.USS_CONFIG);
	}

	/**
	 * The getter writes the trailing a in lower case; the constant uses NISTSP800131A in upper
	 * case.
	 */
	public String getNISTSP800131aComplianceChecking() {
		return values.get(SITParametersType.NISTSP800131A_COMPLIANCE_CHECKING);
	}

}
