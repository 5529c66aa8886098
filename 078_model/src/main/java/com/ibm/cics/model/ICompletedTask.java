/*
 * Declares a read-only view of one completed task record: every method is a getter, so nothing
 * here changes the record. The nested enums type the enumerated attributes, and each one
 * implements ICICSEnum by giving every constant a Direction and a special-value flag. Every nested
 * enum ends with the same three special constants, _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED,
 * which are marked through a three-argument constructor. In the first group of enums, regular
 * constants go through a one-argument constructor that sets the flag to false. Getters return
 * boxed Long, String, java.util.Date, the nested enums or ICICSEnums.YesNoValue, and
 * getCICSObjectReference links the record to its reference type.
 */
package com.ibm.cics.model;

/**
 * Extends ICICSResource, so an ICompletedTask can be passed wherever that type is expected, and
 * the members below add the task-specific attributes.
 */
public interface ICompletedTask extends ICICSResource {
	/**
	 * START, TDQUEUE and TERMINAL share names with constants of TransOriginTypeValue, but the two
	 * are separate enum types, so FacilityTypeValue.START never equals TransOriginTypeValue.START.
	 * Compare name() strings when matching values across the two.
	 */
	public enum FacilityTypeValue implements ICICSEnum
	{
      /**
       * Each regular constant passes only a Direction, so the one-argument constructor sets
       * specialValue to false. Every regular constant in this enum is OUT.
       */
      START(Direction.OUT),
      TDQUEUE(Direction.OUT),
      TERMINAL(Direction.OUT),
		/**
		 * _UNSPECIFIED is the only INOUT constant. With the two below it, it is one of only three
		 * constants that pass true, so isSpecialValue() is true for exactly these three. Its
		 * toString() is empty, so Enum.valueOf cannot parse its printed form: valueOf("") throws
		 * IllegalArgumentException, while valueOf("_UNSPECIFIED") works.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
	    /**
	     * _UNSUPPORTED and _UNEXPECTED are OUT and special. They still print their own names
	     * through toString, so only isSpecialValue() tells them apart from regular values.
	     */
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		/**
		 * Both fields are final and are set once per constant in the three-argument constructor,
		 * so a constant's direction and flag never change after the enum class is initialised.
		 */
		private final boolean specialValue;
		/**
		 * Written as ICICSEnum.Direction here, while the later enums write plain Direction. Both
		 * resolve to the same member type, which is inherited from the implemented interface.
		 */
		private final ICICSEnum.Direction direction;
		FacilityTypeValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		/**
		 * Delegates to the three-argument form with specialValue false; every regular constant of
		 * this enum goes through here.
		 */
		FacilityTypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		/**
		 * This is the only place the fields are assigned, and both other constructors chain into
		 * it, so any new field must be set here.
		 */
		FacilityTypeValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		/**
		 * Lets callers filter out the placeholder constants before treating a value as real data.
		 * For example, TERMINAL gives false and _UNEXPECTED gives true.
		 */
		public boolean isSpecialValue() {
			return specialValue;
		}
		/**
		 * Returns the Direction fixed at construction: INOUT for _UNSPECIFIED and OUT for every
		 * other constant of this enum.
		 */
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			// Only _UNSPECIFIED is rewritten. START.toString() still yields "START" through
			// Enum.toString, which returns the constant name.
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * Its regular values are NO and YES, but this type is distinct from ICICSEnums.YesNoValue,
	 * which other getters return. Values cannot be compared or assigned across the two without
	 * converting by name.
	 */
	public enum DataIsolationTypeValue implements ICICSEnum
	{
      NO(Direction.OUT),
      YES(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		DataIsolationTypeValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		DataIsolationTypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		DataIsolationTypeValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * Same layout as FacilityTypeValue: regular OUT constants followed by the three special ones,
	 * with identical helper methods. A change to one enum's helpers has to be repeated in each
	 * copy for them to keep behaving alike.
	 */
	public enum DataStorageKeyValue implements ICICSEnum
	{
      CICS(Direction.OUT),
      USER(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		DataStorageKeyValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		DataStorageKeyValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		DataStorageKeyValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * ANY and BELOW are declared first, so their ordinal() values are 0 and 1, and the special
	 * constants take 2 to 4.
	 */
	public enum DataLocationValue implements ICICSEnum
	{
      ANY(Direction.OUT),
      BELOW(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		DataLocationValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		DataLocationValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		DataLocationValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * Two regular constants, BACKWARD and FORWARD, followed by the three special ones.
	 * getIndoubtAction returns this type.
	 */
	public enum IndoubtActionValue implements ICICSEnum
	{
      BACKWARD(Direction.OUT),
      FORWARD(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		IndoubtActionValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		IndoubtActionValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		IndoubtActionValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * Unlike the YES/NO enums, this one has a third regular constant, NOTAPPLIC. Code that maps it
	 * to a boolean must decide what NOTAPPLIC becomes rather than assume two outcomes.
	 */
	public enum IndoubtWaitValue implements ICICSEnum
	{
      NO(Direction.OUT),
      YES(Direction.OUT),
      NOTAPPLIC(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		IndoubtWaitValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		IndoubtWaitValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		IndoubtWaitValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * Eight regular constants in alphabetical order, then the three special ones, so values()
	 * returns eleven entries. Code that iterates values() for display can skip the entries whose
	 * isSpecialValue() is true.
	 */
	public enum TransactionTypeDetailsValue implements ICICSEnum
	{
      BRIDGE(Direction.OUT),
      CICSBTS(Direction.OUT),
      DPL(Direction.OUT),
      MIRROR(Direction.OUT),
      NONE(Direction.OUT),
      ONCRPC(Direction.OUT),
      SYSTEM(Direction.OUT),
      WEB(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		TransactionTypeDetailsValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		TransactionTypeDetailsValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		TransactionTypeDetailsValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};
	/**
	 * The largest enum here, with eighteen regular constants listed alphabetically, so
	 * values().length is 21. ordinal() follows declaration order, so BRIDGE is 0, XMRUN is 17 and
	 * _UNEXPECTED is 20.
	 */
	public enum TransOriginTypeValue implements ICICSEnum
	{
      BRIDGE(Direction.OUT),
      ECI(Direction.OUT),
      IIOP(Direction.OUT),
      IIRQRECVR(Direction.OUT),
      LU61(Direction.OUT),
      LU62(Direction.OUT),
      MRO(Direction.OUT),
      NONE(Direction.OUT),
      RRS(Direction.OUT),
      RZSTTRPT(Direction.OUT),
      SCHEDULED(Direction.OUT),
      SOCKET(Direction.OUT),
      START(Direction.OUT),
      TDQUEUE(Direction.OUT),
      TERMINAL(Direction.OUT),
      TERMSTART(Direction.OUT),
      WEB(Direction.OUT),
      XMRUN(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
	    _UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		TransOriginTypeValue() {
			this(ICICSEnum.Direction.INOUT);
		}
		TransOriginTypeValue(ICICSEnum.Direction direction) {
			this(direction, false);
		}
		TransOriginTypeValue(ICICSEnum.Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}
		public boolean isSpecialValue() {
			return specialValue;
		}
		public ICICSEnum.Direction getDirection() {
			return direction;
		}
		@Override
		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	};

	/**
	 * The return type is bound to ICompletedTask, so callers get a type descriptor for this
	 * interface without casting.
	 */
	public ICICSType<ICompletedTask> getObjectType();

    public String getTimeKey();
    /**
     * Start and stop are separate Date values. Elapsed milliseconds are getStopTime().getTime()
     * minus getStartTime().getTime(); for example, 1000 and 3500 give 2500. java.util.Date is
     * mutable, so copy a returned Date before changing it.
     */
    public java.util.Date getStartTime();
    public java.util.Date getStopTime();
    public String getLocalUOWID2();
    public String getUserID();
    public String getClassName();
    public String getFirstProgram();
    public String getLUName();
    public String getTransactionID();
    /**
     * A plain String, while getTransactionTypeDetails returns TransactionTypeDetailsValue; the two
     * are declared independently here.
     */
    public String getTransactionType();
    public String getOriginSystemNetname();
    public String getPrincipalFacility();
    /**
     * Returns the nested FacilityTypeValue, not the FacilitytypeValue declared near the end, whose
     * name differs only in letter case.
     */
    public FacilityTypeValue getFacilityType();
    /**
     * A boxed Long like the other counters. Unboxing a null return into a long throws
     * NullPointerException, so check for null before arithmetic.
     */
    public Long getPriority();
    public String getRecordType();
    public Long getErrorFlags();
    public String getOriginalAbendCode();
    public String getCurrentAbendCode();
    public Long getRecvdPrimaryTCMsgs();
    public Long getRecvdPrimaryTCChars();
    public Long getSentPrimaryTCMsgs();
    public Long getSentPrimaryTCChars();
    public Long getRecvdSecondaryTCMsgs();
    public Long getRecvdSecondaryTCChars();
    public Long getSentSecondaryTCMsgs();
    public Long getSentSecondaryTCChars();
    public Long getALLOCATERequestCount();
    public Long getUserGETMAINRequestsBelow16MB();
    public Long getUserGETMAINRequestsAbove16MB();
    public Long getCDSARequestGETMAIN();
    public Long getGETMAINRequestsECDSA();
    public Long getUDSAPeakBytes();
    public Long getEUDSAPeakBytes();
    public Long getCDSATaskPeakBytes();
    public Long getPeakBytesECDSA();
    public Long getAvgStorageUsageBelow16MB();
    public Long getAvgStorageUsageAbove16MB();
    public Long getAvgCDSAStorage();
    public Long getAverageStorageECDSA();
    public Long getMaxProgStorageAllDSAs();
    public Long getMaxProgStorageBelow16MB();
    public Long getMaxProgStorageAbove16MB();
    public Long getMaxEUDSAProgramStorage();
    public Long getMaxUDSAProgramStorage();
    public Long getMaxProgStorageECDSA();
    public Long getCDSAMaxProgramStorage();
    public Long getMaxStorageERDSA();
    public Long getFileREADCount();
    public Long getFileREWRITECount();
    public Long getFileBrowseCount();
    public Long getFileWRITECount();
    public Long getFileDELETECount();
    public Long getTotalFileControlCount();
    public Long getFileAccessCount();
    public Long getTDGetCount();
    public Long getTDPutCount();
    public Long getTDPurgeCount();
    public Long getTotalTDCount();
    public Long getTSGetCount();
    public Long getTSPutAUXCount();
    public Long getTSPutMAINCount();
    public Long getTSRequestCount();
    public Long getBMSMap();
    public Long getBMSMapIn();
    public Long getBMSMapOut();
    public Long getBMSTotal();
    public Long getLINKCount();
    public Long getXCTLCount();
    public Long getProgramLoadCount();
    public Long getJournalOutputCount();
    public Long getICSTARTCount();
    public Long getSyncpointCount();
    public String getTotalDocLength();
    /**
     * Time measures such as this one are typed String, not numeric, so sums or comparisons need
     * parsing first. The text format is set by implementations of this interface.
     */
    public String getCPUTime();
    public String getTaskSuspendTime();
    public String getDispatchWaitTime();
    public String getExceptionWaitTime();
    public String getTerminalIOWaitTime();
    public String getFileIOWaitTime();
    public String getJournalIOWaitTime();
    public String getTSIOWaitTime();
    public String getIriotime();
    public String getTDIOWaitTime();
    public String getProgramLoadTime();
    /**
     * These three attributes use the nested enums declared above. A result whose isSpecialValue()
     * is true is one of the placeholder constants rather than a regular value.
     */
    public DataIsolationTypeValue getDataIsolationType();
    public DataStorageKeyValue getDataStorageKey();
    public DataLocationValue getDataLocation();
    public String getRemoteSystemID();
    public Long getRecvdSecondaryLU62Messages();
    public Long getSecondaryLU62CharReceiveCount();
    public Long getSentSecondaryLU62Message();
    public Long getSecondaryLU62CharSendCount();
    public Long getMaxRDSAReadOnlyStorage();
    public Long getMaxESDSASharedStorage();
    public Long getMaxSDSASharedStorage();
    public Long getFEPIAllocateRequestCount();
    public Long getFEPIReceiveCount();
    public Long getFEPISendCount();
    public Long getFEPIStartCount();
    public Long getFEPICharSendCount();
    public Long getFEPICharReceiveCount();
    public Long getFEPIAllocateTimeoutCount();
    public Long getFEPIReceiveTimeoutCount();
    public Long getFEPITotalCount();
    public String getFEPISuspendTime();
    public String getDispatchDelayTime();
    public String getTCLDelayTime();
    public String getMXTLimit1stDispatchDelayTime();
    public String getEnqueueDelay();
    public String getLU61IOWaitTime();
    public String getLU62IOWaitTime();
    public String getRMITime();
    public String getRmisusp();
    public String getWLMServiceClassName();
    public String getWLMReportClassName();
    public String getTransactionFlags();
    public Long getPerformanceRecordCount();
    public String getTerminalConnectionName();
    public Long getGETMAINRequestsBelow16MB();
    public Long getGETMAINBytesBelow16MB();
    public Long getFREEMAINBytesBelow16MB();
    public Long getGETMAINRequestsAbove16MB();
    public Long getGETMAINBytesAbove16MB();
    public Long getFREEMAINBytesAbove16MB();
    public Long getJournalWriteCount();
    public Long getCICSLoggerWriteCount();
    public String getTerminalInformation();
    public String getSyncpointWaitTime();
    public String getVSAMRecordSharingWaitTime();
    public String getNetUOWIDSeq();
    /**
     * Together with getIndoubtWait, this is one of the two in-doubt attributes typed by nested
     * enums, while getIndoubtFailure further down returns YesNoValue.
     */
    public IndoubtActionValue getIndoubtAction();
    public IndoubtWaitValue getIndoubtWait();
    public String getBridgeTransactionID();
    /**
     * Yes/no attributes such as this one use the shared ICICSEnums.YesNoValue instead of a nested
     * enum.
     */
    public ICICSEnums.YesNoValue getStartedByBridge();
    public String getLockManagerWaitTime();
    public String getExternalWaitTime();
    public String getCICSEventWait();
    public String getICDelay();
    public String getControlWaitTime();
    public String getSharedTSWaitTime();
    public String getVSAMRecordSharingCPUTime();
    public Long getTotalICCount();
    public Long getURMLinkCount();
    public String getCFDTWaitTime();
    public String getCFDTSyncWaitTime();
    public String getBTSProcessName();
    public String getBTSProcessID();
    public String getBTSProcessType();
    public String getActivityName();
    public String getActivityID();
    public Long getBTSRunSync();
    public Long getBTSRunAsync();
    public Long getBTSLink();
    public Long getBTSDefineProcess();
    public Long getBTSDefineActivity();
    public Long getBTSReset();
    public Long getBTSSuspend();
    public Long getBTSResume();
    public Long getBTSDeleteAndCancel();
    public Long getBTSAcquire();
    public Long getBTSTotal();
    public Long getBTSProcessDataContainer();
    public Long getBTSActivityDataContainer();
    public Long getBTSTotalDataContainer();
    public Long getBTSRetrieveReattachEvent();
    public Long getBTSDefineInputEvent();
    public Long getBTSTimerAssoc();
    public Long getBTSTotalEvent();
    public String getBTSRunSyncWaitTime();
    public String getParentSyncpointWaitTime();
    public Long getWEBReceiveCount2();
    public Long getRecvdWEBChars();
    public Long getWEBSendCount2();
    public Long getSentWEBChars();
    public Long getWEBTotalCount();
    public Long getWEBRepositoryWriteCount();
    public Long getDocCreates();
    public Long getDocInserts();
    public Long getDocSets();
    public Long getDocRetrieves();
    public Long getTotalDocRequests();
    public Long getDhtotdcl();
    public String getIMSWaitTime();
    public String getDB2ReadyQWaitTime();
    public String getDB2ConnWaitTime();
    public String getDB2WaitTime();
    public String getMaxOpenTCBDelayTime();
    public String getQRDelayTime();
    public String getQRDispatchTime();
    public String getQRCPUTime();
    public String getOtherTCBDispatchTime();
    public String getOtherTCBCPUTime();
    public String getL8CPUTime();
    public String getJ8CPUTime();
    public String getS8CPUTime();
    public Long getTotalIMSCount();
    public Long getTotalDB2Requests();
    public Long getDispatcherChangeModes();
    public Long getDispatcherTCBAttachCount();
    public String getGlobalENQDelay();
    public String getRRMSWaitTime();
    public String getTCPIPIOWaitTime();
    public String getRRMSURID();
    public String getClientIPAddress();
    public Long getDPLCount();
    public Long getEncryptedSocketBytes();
    public Long getDecryptedSocketBytes();
    public String getTerminalID();
    public String getTotalJVMElapsedTime();
    public String getTotalJVMSuspendTime();
    public String getTaskID();
    public String getTransactionGroupID();
    public String getNetworkID();
    public String getRealLUNAME();
    public Long getTCPIPServicePort();
    public String getOTSTransactionID();
    public Long getOOClassLibraryAPICount();
    public Long getRepositoryReadCount();
    public Long getWebEXTRACTCount();
    public Long getServerWebBrowseCount();
    public Long getServerWebREADCount();
    public Long getServerWebWRITECount();
    public Long getEXTRACTTCPIPAndCERTIFICATECount();
    public Long getCREATENonPersistentSocketCount();
    public Long getCREATEPersistentSocketCount();
    public Long getNonpersistentSocketHWM();
    public Long getPersistentSocketHWM();
    public Long getSocketReceiveCount();
    public Long getRecvdSocketChars();
    public Long getSocketSendCount();
    public Long getSentSocketChars();
    public Long getSocketTotalRequestCount();
    public Long getRecvdInboundSocketCount();
    public Long getRecvdInboundSocketChars();
    public Long getSendInboundSocketCount();
    public Long getSendInboundSocketChars();
    public String getRODispatchTime();
    public String getROCPUTime();
    public String getKey8DispatchTime();
    public String getKey8CPUTime();
    public String getMaxJVMTCBDelayTime();
    public String getMaxHotPoolingTCBDelay();
    public String getOutboundSocketIOWaitTime();
    public String getRequestReceiverWaitTime();
    public String getRequestProcessorWaitTime();
    public String getOTSInDoubtWaitTime();
    public String getJVMInitializeElapsedTime();
    public String getJVMResetElapsedTime();
    public String getPartnerWaitTime();
    public String getLU62UOWSequenceNumber();
    public String getTCPIPServiceName();
    public String getNetworkUOWID();
    /**
     * The enumerated counterpart of the String-typed getTransactionType. A reference return type
     * can hold null, so check for null before calling isSpecialValue() on the result.
     */
    public TransactionTypeDetailsValue getTransactionTypeDetails();
    public ICICSEnums.YesNoValue getBTEPhaseComplete();
    public ICICSEnums.YesNoValue getWLMExecComplete();
    public ICICSEnums.YesNoValue getWLMSubsetExecComplete();
    /**
     * Returns TransOriginTypeValue, whose START, TDQUEUE and TERMINAL are unrelated to the
     * same-named FacilityTypeValue constants returned by getFacilityType.
     */
    public TransOriginTypeValue getTransOriginType();
    public ICICSEnums.YesNoValue getUOWResolvedIndoubt();
    public ICICSEnums.YesNoValue getRecoveryManagerUOWShunted();
    public ICICSEnums.YesNoValue getUOWUnshunted();
    public ICICSEnums.YesNoValue getIndoubtFailure();
    public ICICSEnums.YesNoValue getUOWResourceOwnerFailure();
    public String getResponseTime();
    public String getCorrelationUOW();
    public String getSubtype();
    public String getCORBAServerName();
    public Long getDispatcherTCBHWM();
    public Long getBeanStateActivationCount();
    public Long getBeanStatePassivationCount();
    public Long getBeanCreationCount();
    public Long getBeanRemovalCount();
    public Long getBeanMethodCallCount();
    public String getKey9DispatchTime();
    public String getKey9CPUTime();
    public String getJ9CPUTime();
    public String getDispatcherTCBMismatchWaitTime();
    public String getDSStorageWaitTime();
    public Long getBeanTotalCount();
    public Long getDPLWithChannelDataLength();
    public Long getDPLReturnWithChannelDataLength();
    public Long getProgramLinkWithChannelCount();
    public Long getXCTLWithChannelCount();
    public Long getDPLWithChannelCount();
    public Long getProgramReturnWithChannelCount();
    public Long getProgramReturnWithChannelDataLength();
    public Long getTotalChannelContainerCount();
    public Long getChannelContainerBrowseCount();
    public Long getChannelContainerGETCount();
    public Long getTmrpgpcc();
    public Long getChannelContainerMOVECount();
    public Long getChannelContainerGETDataLength();
    public Long getChannelContainerPUTDataLength();
    public Long getInvokeWebServiceCount();
    public Long getClientWebREADCount();
    public Long getClientWebWRITECount();
    public Long getWebRECEIVECount();
    public Long getWebRECEIVEBytes();
    public Long getWebSENDCount();
    public Long getWebSENDBytes();
    public Long getWebPARSEURLCount();
    public Long getClientWebBrowseCount();
    public String getMaxCICSSSLTCBDelayTime();
    public String getMaxCICSXPLinkTCBDelayTime();
    public String getTCBChangeModeDelayTime();
    public String getX8CPUTime();
    public String getX9CPUTime();
    public Long getLocalSTARTCHANNELTotalCount();
    public Long getLocalSTARTCHANNELDataLength();
    public Long getRemoteSTARTCHANNELTotalCount();
    public Long getRemoteSTARTCHANNELDataLength();
    public String getL9CPUTime();
    public Long getRepositoryReadDataLength();
    public Long getRepositoryWriteDataLength();
    public Long getChannelContainerCreateCount();
    public String getTransactionApplName();
    public String getProgramApplName();
    public String getRMITotalTime();
    public String getRmiothertime();
    public String getRmidb2time();
    public String getRmidbctltime();
    public String getRmiexecdlitm();
    public String getRmimqseriest();
    public String getRmicpsmtime();
    public String getRmitcpiptime();
    public Long getDocumentDeleteCount();
    public String getOriginStartTime();
    public Long getMaxContainerStorage();
    public String getOriginNetID();
    public String getOriginAPPLID();
    public String getOriginTaskID();
    public String getOriginTransID();
    public String getOriginUserID();
    public String getOriginUserCorrelation();
    public String getOriginTCPIPSERVICE();
    public Long getOriginPort();
    public String getOriginClientIP();
    public Long getOriginClientPort();
    public String getOriginTransFlags();
    public String getOriginFacility();
    public Long getWMQRequestTotalCount();
    public String getWMQGETWAITTime();
    public Long getClientPort();
    public String getIPCONNName();
    public Long getIPCONNAllocateCount();
    public String getIPCONNIOWaitTime();
    public String getJVMServerThreadWaitTime();
    public Long getEXECCICSXMLTRANSFORMCount();
    public Long getWSACONTEXTBUILDCount();
    public Long getWSACONTEXTGETCount();
    public Long getWSAEPRCreateCount();
    public Long getWSAddressingRequestCount();
    public String getT8CPUTime();
    public String getMaxThreadTCBDelayTime();
    public Long getTotalEXECCICSCount();
    public Long getSIGNALEVENTCount();
    public Long getEVENTFilterCount();
    public Long getEVENTCapturedCount();
    public String getURIMapName();
    public String getPipelineName();
    public String getAtomServiceName();
    public String getWebserviceName();
    public String getProgramName();
    public Long getEXECCICSASKTIMECount();
    public Long getEXECCICSXxxTIMECount();
    public Long getBIFDIGESTCount();
    public Long getBIFCount();
    public Long getTotalDocumentLength();
    public String getXMLSSCPUTime();
    public String getWebServicesOperationName();
    public String getWMQAPISRBTime();
    public Long getSyncEmissionEVENTCapturedCount();
    public String getOriginAdapterID();
    public String getOriginAdapterData1();
    public String getOriginAdapterData2();
    public String getOriginAdapterData3();
    public String getPrevHopDataNetworkid();
    public String getPrevHopDataApplid();
    public String getPrevHopDataTaskStartTime();
    public String getPrevHopDataTaskID();
    public String getPrevHopDataTransID();
    public Long getPrevHopDataCount();
    public String getTDIntraLockTime();
    public String getTDExtraLockTime();
    public String getRODelayTime();
    public String getSODelayTime();
    public String getSessionAllocationWaitTime();
    public String getISAllocateWaitTime();
    public String getCipherSelected();
    public Long getMaxTasks();
    /**
     * Both task figures are boxed Long, so a ratio of current to max needs a null check and a zero
     * check on the max first. For example, 40 of 200 gives 0.2.
     */
    public Long getCurrentTasks();
    public String getCECMachineType();
    public String getCECModel();
    public Long getGETMAINRequestsGCDSA();
    public Long getPeakStorageGCDSA();
    public Long getGETMAINRequestsGUDSA();
    public Long getPeakStorageGUDSA();
    public Long getGETMAINRequestsAbove2GB();
    public Long getGETMAINBytesAbove2GB();
    public Long getFREEMAINBytesAbove2GB();
    public String getFileExclusiveControlWaitTime();
    public String getFileVSAMStringWaitTime();
    public String getApplicationName();
    public String getApplicationPlatformName();
    public String getApplicationOperationName();
    public String getApplicationMajorVersion();
    public String getApplicationMinorVersion();
    public String getApplicationMicroVersion();
    public String getCPUTimeOnCP();
    public String getOffloadEligibleCPUTimeOnStandardCP();
    public String getThresholdCount();
    public Long getWbsfcrct();
    public Long getWbsftoct();
    public Long getWbissfct();
    public Long getWbsreqbl();
    public Long getWbsrspbl();
    public Long getTSGetSHAREDCount();
    public Long getTSPutSHAREDCount();
    public Long getNamedCounterGetCount();
    public Long getJSONRequestBodyLength();
    public Long getJSONResponseBodyLength();
    /**
     * Narrows the reference type to ICompletedTaskReference, which matches getObjectType's binding
     * to ICompletedTask.
     */
    public ICompletedTaskReference getCICSObjectReference();


	/**
	 * Declares only the three special constants, so every value has isSpecialValue() true and
	 * values() returns exactly three entries. No regular value can be represented by this type.
	 */
	public static enum DettrantypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		DettrantypeValue() {
			this(Direction.INOUT, false);
		}

		/**
		 * Both fields are set here. Unlike the first group of enums, this group has no
		 * one-argument form, so any regular constant added must pass its flag explicitly.
		 */
		DettrantypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Differs from FacilityTypeValue only in the case of one letter. Java treats them as separate
	 * types, so an import or reference must match the case exactly.
	 */
	public static enum FacilitytypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		FacilitytypeValue() {
			this(Direction.INOUT, false);
		}

		FacilitytypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Holds only the special constants, unlike IndoubtActionValue and IndoubtWaitValue, which also
	 * carry regular values.
	 */
	public static enum IndoubtValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		IndoubtValue() {
			this(Direction.INOUT, false);
		}

		IndoubtValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Special constants only. The regular origin values live in TransOriginTypeValue, which is a
	 * separate type whose values cannot be assigned here.
	 */
	public static enum OrigintypeValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		OrigintypeValue() {
			this(Direction.INOUT, false);
		}

		OrigintypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Only special constants, as with the other enums in this group. DataStorageKeyValue, by
	 * contrast, carries CICS and USER.
	 */
	public static enum TaskdatakeyValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TaskdatakeyValue() {
			this(Direction.INOUT, false);
		}

		TaskdatakeyValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

	/**
	 * Three constants, all special, with ordinal() running from 0 for _UNSPECIFIED to 2 for
	 * _UNEXPECTED.
	 */
	public static enum TaskdatalocValue implements ICICSEnum {
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final Direction direction;

		private final boolean specialValue;

		TaskdatalocValue() {
			this(Direction.INOUT, false);
		}

		TaskdatalocValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		public String toString() {
			if ("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}

}
