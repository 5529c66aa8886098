package com.ibm.cics.model;

import java.util.Date;

/**
 The REGION object describes a CICS® region.
 */
public interface IRegion extends ICICSResource {
    /** {@inheritDoc} */
    @Override
    public ICICSType<IRegion> getObjectType();

    /**
     The job name for the CICS region.
     @return The value.
     */
    public String getJobName();

    /**
     The VTAM® application name for the CICS region.
     @return The value.
     */
    public String getApplID();

    /**
     The MVS system ID.
     @return The value.
     */
    public String getMVSSystemID();

    /**
     The activity keypoint frequency (AKPFREQ).
     @return The value.
     */
    public Long getAkp();

    /**
     The maximum number of concurrent user tasks.
     @return The value.
     */
    public Long getMaximumTasks();

    /**
     The status of the CICS region.
     @return The value.
     */
    public CICSStatusValue getCICSStatus();

    /**
     Whether system dumps are taken.
     @return The value.
     */
    public SystemDumpStatusValue getSystemDumpStatus();

    /**
     The type of security in use.
     @return The value.
     */
    public ExternalSecurityValue getExternalSecurity();

    /**
     The CICS startup option.
     @return The value.
     */
    public StartupTypeValue getStartupType();

    /**
     Whether storage protection is active.
     @return The value.
     */
    public StorageProtectionValue getStorageProtection();

    /**
     The name of the dynamic transaction routing program used by CICS.
     @return The value.
     */
    public String getDynamicRoutingProgram();

    /**
     The transaction that displays the good-morning message.
     @return The value.
     */
    public String getGMMTransaction();

    /**
     The number of MRO batch requests.
     @return The value.
     */
    public Long getMROBatchRequests();

    /**
     The release level of the operating system.
     @return The value.
     */
    public Long getOSRelease();

    /**
     The name of the operating system on which CICS is running.
     @return The value.
     */
    public String getOS();

    /**
     The identifier of the operating system on which CICS is running.
     @return The value.
     */
    public String getOSCode();

    /**
     The priority aging value.
     @return The value.
     */
    public Long getPriorityAging();

    /**
     The CICS release identifier.
     @return The value.
     */
    public String getRelease();

    /**
     The runaway task time limit.
     @return The value.
     */
    public Long getRunaway();

    /**
     The scan delay interval.
     @return The value.
     */
    public Long getScanDelay();

    /**
     The exit wait time.
     @return The value.
     */
    public Long getExitWaitTime();

    /**
     The XRF status of the region.
     @return The value.
     */
    public XRFStatusValue getXRFStatus();

    /**
     The name of the automatic installation exit program for terminal definitions.
     @return The value.
     */
    public String getAutoinstallProgram();

    /**
     The number of concurrent autoinstall requests.
     @return The value.
     */
    public Long getAutoinstallRequestCount();

    /**
     The maximum number of concurrent autoinstall requests.
     @return The value.
     */
    public Long getMaximumAutoinstallRequestCount();

    /**
     Whether autoinstall is enabled.
     @return The value.
     */
    public AutoinstallStatusValue getAutoinstallStatus();

    /**
     The status of the CICS dump data sets.
     @return The value.
     */
    public DumpDSSwitchTypeValue getDumpDSSwitchType();

    /**
     The status of automatic dump data set switching.
     @return The value.
     */
    public DumpDSSwitchStatusValue getDumpDSSwitchStatus();

    /**
     The status of interregion communication.
     @return The value.
     */
    public IRCStatusValue getIRCStatus();

    /**
     Whether exception class monitoring is active.
     @return The value.
     */
    public ExceptionMonitoringStatusValue getExceptionMonitoringStatus();

    /**
     Whether performance class monitoring is active.
     @return The value.
     */
    public PerformanceMonitoringStatusValue getPerformanceMonitoringStatus();

    /**
     Whether CICS monitoring is turned on.
     @return The value.
     */
    public MonitoringStatusValue getMonitoringStatus();

    /**
     The time when CICS end-of-day statistics are gathered and reset.
     @return The value.
     */
    public String getEODStatisticsTime();

    /**
     The interval between the collection of statistics.
     @return The value.
     */
    public String getStatisticsInterval();

    /**
     The time for the next scheduled statistics collection.
     @return The value.
     */
    public String getNextStatisticsTime();

    /**
     The status of the statistics facility.
     @return The value.
     */
    public StatisticsStatusValue getStatisticsStatus();

    /**
     The status of auxiliary trace in a region.
     @return The value.
     */
    public AuxiliaryTraceStatusValue getAuxiliaryTraceStatus();

    /**
     The status of GTF trace in a region.
     @return The value.
     */
    public GTFTraceStatusValue getGTFTraceStatus();

    /**
     The status of internal trace in a region.
     @return The value.
     */
    public InternalTraceStatusValue getInternalTraceStatus();

    /**
     How the auxiliary trace data sets are switched.
     @return The value.
     */
    public AuxiliaryTraceSwitchTypeValue getAuxiliaryTraceSwitchType();

    /**
     The size of the internal trace table.
     @return The value.
     */
    public Long getInternalTraceTableSize();

    /**
     The status of single trace in a region.
     @return The value.
     */
    public SingleTraceStatusValue getSingleTraceStatus();

    /**
     The status of system trace in a region.
     @return The value.
     */
    public SystemTraceStatusValue getSystemTraceStatus();

    /**
     The status of trace for exit programs in a region.
     @return The value.
     */
    public ExitTraceStatusValue getExitTraceStatus();

    /**
     The status of user trace in a region.
     @return The value.
     */
    public UserTraceStatusValue getUserTraceStatus();

    /**
     The time when statistics were last reset.
     @return The value.
     */
    public String getLastResetTime();

    /**
     The highest number of user tasks concurrently in the system.
     @return The value.
     */
    public Long getPeakTaskCount();

    /**
     The number of loader requests.
     @return The value.
     */
    public Long getLoaderRequestCount();

    /**
     The total time spent loading programs.
     @return The value.
     */
    public String getTotalLoadingTime();

    /**
     The number of times programs were removed.
     @return The value.
     */
    public Long getProgramRemoveCount();

    /**
     The program wait count.
     @return The value.
     */
    public Long getPrgmwait();

    /**
     The number of times the loader waited.
     @return The value.
     */
    public Long getLoaderWaitCount();

    /**
     The peak number of loader waits.
     @return The value.
     */
    public Long getPeakLoaderWaitCount();

    /**
     The loader high-water mark.
     @return The value.
     */
    public Long getLoadhwmc();

    /**
     The total time the loader waited.
     @return The value.
     */
    public String getTotalLoaderWaitTime();

    /**
     The RDEBRBLD count.
     @return The value.
     */
    public Long getRdebrbld();

    /**
     The PRGMRCMP count.
     @return The value.
     */
    public Long getPrgmrcmp();

    /**
     The total time programs were not in use.
     @return The value.
     */
    public String getLoadtniu();

    /**
     The number of programs not in use (LOADPNIU).
     @return The value.
     */
    public Long getLoadpniu();

    /**
     The number of programs not in use (LOADRNIU).
     @return The value.
     */
    public Long getLoadrniu();

    /**
     The total number of CICS system dumps taken.
     @return The value.
     */
    public Long getSysdumpsTakenCount();

    /**
     The total number of system dump requests suppressed.
     @return The value.
     */
    public Long getSysdumpsSuppressedCount();

    /**
     The total number of CICS transaction dumps taken.
     @return The value.
     */
    public Long getTrandumpsTakenCount();

    /**
     The total number of transaction dump requests suppressed.
     @return The value.
     */
    public Long getTrandumpsSuppressedCount();

    /**
     The date and time when CICS was started.
     @return The value.
     */
    public Date getCICSStartTime();

    /**
     The CICS system ID.
     @return The value.
     */
    public String getCICSSystemID();

    /**
     The total CPU time used by the CICS region.
     @return The value.
     */
    public String getTotalCPU();

    /**
     The number of pages read into the region's address space.
     @return The value.
     */
    public Long getPageInCount();

    /**
     The number of pages written from the region's address space.
     @return The value.
     */
    public Long getPageOutCount();

    /**
     The real storage used by the region.
     @return The value.
     */
    public Long getRealStorage();

    /**
     The number of I/O operations for the CICS region.
     @return The value.
     */
    public Long getIOCount();

    /**
     The status of the VTAM terminal control ACB.
     @return The value.
     */
    public VTAMStatusValue getVTAMStatus();

    /**
     The VTAM RPL maximum value.
     @return The value.
     */
    public String getVtmrplmax();

    /**
     The VTAM RPL post value.
     @return The value.
     */
    public String getVtmrplpost();

    /**
     The number of VTAM short-on-storage occurrences.
     @return The value.
     */
    public Long getVtmsoscnt();

    /**
     The number of times the VTAM ACB was dynamically opened.
     @return The value.
     */
    public Long getVtmacbdope();

    /**
     The name of the current dump data set.
     @return The value.
     */
    public String getCurrentDumpDS();

    /**
     The name of the initial dump data set.
     @return The value.
     */
    public String getInitialDumpDS();

    /**
     The name of the auxiliary trace data set currently in use.
     @return The value.
     */
    public String getCurrentAuxiliaryTraceDS();

    /**
     The number of logical units (LUs) in use.
     @return The value.
     */
    public Long getLucurr();

    /**
     The high-water mark of logical units (LUs).
     @return The value.
     */
    public Long getLuhwm();

    /**
     The persistent sessions inquire count.
     @return The value.
     */
    public Long getPrssinqcnt();

    /**
     The persistent sessions NIB count.
     @return The value.
     */
    public Long getPrssnibcnt();

    /**
     The persistent sessions open count.
     @return The value.
     */
    public Long getPrssopncnt();

    /**
     The persistent sessions unbind count.
     @return The value.
     */
    public Long getPrssunbndcnt();

    /**
     The persistent sessions error count.
     @return The value.
     */
    public Long getPrsserrorcnt();

    /**
     The converse status.
     @return The value.
     */
    public ConversestValue getConversest();

    /**
     The frequency interval.
     @return The value.
     */
    public String getFrequency();

    /**
     The subsystem ID that MVS™ uses to identify the subsystem calls directed to CICS.
     @return The value.
     */
    public String getSubsystemid();

    /**
     The syncpoint status.
     @return The value.
     */
    public SyncpointstValue getSyncpointst();

    /**
     Whether monitoring report times are in GMT or local time.
     @return The value.
     */
    public MonrpttimeValue getMonrpttime();

    /**
     The user ID for the default CICS user.
     @return The value.
     */
    public String getDefaultUserID();

    /**
     The name of the autoinstall exit program for programs.
     @return The value.
     */
    public String getAutoinstallProgramExit();

    /**
     Specifies how definitions created during autoinstall will be cataloged.
     @return The value.
     */
    public AutoinstallProgramCatalogTypeValue getAutoinstallProgramCatalogType();

    /**
     Whether autoinstall for programs is active.
     @return The value.
     */
    public AutoinstallProgramStatusValue getAutoinstallProgramStatus();

    /**
     Whether transaction isolation is active.
     @return The value.
     */
    public TransactionIsolationValue getTransactionIsolation();

    /**
     The date when CICS was started.
     @return The value.
     */
    public String getStartupDate();

    /**
     The persistent session delay interval.
     @return The value.
     */
    public String getPsdinterval();

    /**
     The number of concurrent user tasks.
     @return The value.
     */
    public Long getTaskCount();

    /**
     The maximum number of concurrent user tasks allowed.
     @return The value.
     */
    public Long getMaximumTasksCount();

    /**
     The number of user transactions currently in the system.
     @return The value.
     */
    public Long getUserTransactionCount();

    /**
     The number of queued user transactions.
     @return The value.
     */
    public Long getQueuedTaskCount();

    /**
     The highest number of user transactions concurrently in the system.
     @return The value.
     */
    public Long getPeakUserTransactionCount();

    /**
     The highest number of queued user transactions.
     @return The value.
     */
    public Long getPeakQueuedTaskCount();

    /**
     The total number of active user transactions.
     @return The value.
     */
    public Long getTotactvusrtr();

    /**
     The total number of delayed user transactions.
     @return The value.
     */
    public Long getTotdelyusrtr();

    /**
     The total queueing time.
     @return The value.
     */
    public String getTotquetime();

    /**
     The current queueing time.
     @return The value.
     */
    public String getCurquetime();

    /**
     The number of attempts to invoke the program autoinstall exit.
     @return The value.
     */
    public Long getAutoinstallProgramAttemptsCount();

    /**
     The number of rejected program autoinstall requests.
     @return The value.
     */
    public Long getAutoinstallProgramRejectsCount();

    /**
     The number of failed program autoinstall attempts.
     @return The value.
     */
    public Long getAutoinstallProgramFailedAttemptsCount();

    /**
     The state of initialization in a CICS region.
     @return The value.
     */
    public InitializationStatusValue getInitializationStatus();

    /**
     The status of shutdown.
     @return The value.
     */
    public ShutdownStatusValue getShutdownStatus();

    /**
     The interval transaction count.
     @return The value.
     */
    public Long getIntvtrans();

    /**
     The text of the good-morning message.
     @return The value.
     */
    public String getGMMText();

    /**
     The length of the good-morning message.
     @return The value.
     */
    public Long getGMMLength();

    /**
     The generic resource name (GRNAME) of the region.
     @return The value.
     */
    public String getGrname();

    /**
     The status of generic resource registration.
     @return The value.
     */
    public GrstatusValue getGrstatus();

    /**
     Whether the reentrant program protection facility is active.
     @return The value.
     */
    public ReentrantProgramProtectionStatusValue getReentrantProgramProtectionStatus();

    /**
     Whether command protection is active.
     @return The value.
     */
    public CommandProtectionStatusValue getCommandProtectionStatus();

    /**
     Whether CICS is short on storage below the bar.
     @return The value.
     */
    public SOSBelowBarValue getSOSBelowBar();

    /**
     The total number of user tasks attached.
     @return The value.
     */
    public Long getTotalTaskCount();

    /**
     The status of the CICS region with respect to RLS support.
     @return The value.
     */
    public RLSStatusValue getRLSStatus();

    /**
     The transaction identifier of the shutdown assist transaction.
     @return The value.
     */
    public String getShutdownTransaction();

    /**
     The DSIDLE value.
     @return The value.
     */
    public String getDsidle();

    /**
     The DSINTERVAL value.
     @return The value.
     */
    public String getDsinterval();

    /**
     The CICS TS level.
     @return The value.
     */
    public String getCICSTSLevel();

    /**
     The level of the operating system.
     @return The value.
     */
    public String getOSLevel();

    /**
     Whether recoverable resource management services (RRMS) is available to the CICS region.
     @return The value.
     */
    public RrmsstatValue getRrmsstat();

    /**
     The MVS™ system name.
     @return The value.
     */
    public String getMvssysname();

    /**
     Whether programs are forced to run on the quasi-reentrant (QR) TCB.
     @return The value.
     */
    public ForceqrValue getForceqr();

    /**
     The maximum number of open TCBs.
     @return The value.
     */
    public Long getMaximumOpenTCBCount();

    /**
     The current number of TCBs in the open TCB pool.
     @return The value.
     */
    public Long getCurrentOpenPoolTCBCount();

    /**
     The name of the exit program for dynamic routing of distributed transactions.
     @return The value.
     */
    public String getDistributedRoutingProgram();

    /**
     The autoinstall state for MVS™ consoles.
     @return The value.
     */
    public AutoinstallConsoleStatusValue getAutoinstallConsoleStatus();

    /**
     The status of TCP/IP support.
     @return The value.
     */
    public TCPIPStatusValue getTCPIPStatus();

    /**
     The garbage collection interval.
     @return The value.
     */
    public Long getGarbageint();

    /**
     The timeout interval.
     @return The value.
     */
    public Long getTimeoutint();

    /**
     The cold start status of the region.
     @return The value.
     */
    public ColdstatusValue getColdstatus();

    /**
     The maximum number of TCBs in the HP pool.
     @return The value.
     */
    public Long getMaximumHPPoolTCBCount();

    /**
     The current number of TCBs in the HP pool.
     @return The value.
     */
    public Long getCurrentHPPoolTCBCount();

    /**
     The maximum number of TCBs in the JVM pool.
     @return The value.
     */
    public Long getMaximumJVMPoolTCBCount();

    /**
     The current number of TCBs in the JVM pool.
     @return The value.
     */
    public Long getCurrentJVMPoolTCBCount();

    /**
     The number of subtasks.
     @return The value.
     */
    public Long getSubtasks();

    /**
     Whether the debugging tool is in use.
     @return The value.
     */
    public DebugToolValue getDebugTool();

    /**
     The maximum number of TCBs in the XPLINK pool.
     @return The value.
     */
    public Long getMaximumXPLinkPoolTCBCount();

    /**
     The current number of TCBs in the XPLINK pool.
     @return The value.
     */
    public Long getCurrentXPLinkPoolTCBCount();

    /**
     The maximum number of TCBs in the SSL pool.
     @return The value.
     */
    public Long getMaximumSSLPoolTCBCount();

    /**
     The current number of TCBs in the SSL pool.
     @return The value.
     */
    public Long getCurrentSSLPoolTCBCount();

    /**
     The XCF group name.
     @return The value.
     */
    public String getXcfgroup();

    /**
     The storage limit.
     @return The value.
     */
    public Long getStorageLimit();

    /**
     Whether CICS is short on storage above the bar.
     @return The value.
     */
    public SOSAboveBarValue getSOSAboveBar();

    /**
     Whether CICS is short on storage above the line.
     @return The value.
     */
    public SOSAboveLineValue getSOSAboveLine();

    /**
     Whether CICS is short on storage below the line.
     @return The value.
     */
    public SOSBelowLineValue getSOSBelowLine();

    /**
     The LDGLBSOU storage value.
     @return The value.
     */
    public Long getLdglbsou();

    /**
     The LDGLWSOU storage value.
     @return The value.
     */
    public Long getLdglwsou();

    /**
     The LDGLSORT storage value.
     @return The value.
     */
    public Long getLdglsort();

    /**
     The type of persistent sessions support, which can be either MNPS, NOPS, or SNPS.
     @return The value.
     */
    public PstypeValue getPstype();

    /**
     Whether the IDNTY class is used.
     @return The value.
     */
    public IdntyclassValue getIdntyclass();

    /**
     The current number of JVM server thread TCBs.
     @return The value.
     */
    public Long getCurrentJVMServerThreadTCBCount();

    /**
     The maximum number of JVM server threads.
     @return The value.
     */
    public Long getMaximumJVMServerThreadCount();

    /**
     The MVS™ job ID of the CICS region.
     @return The value.
     */
    public String getJobid();

    /**
     The date and time when the MAXTASKS limit was last changed.
     @return The value.
     */
    public Date getMAXTASKSLastChangedTime();

    /**
     The time that the last transaction was attached.
     @return The value.
     */
    public Date getLastTransactionAttachedTime();

    /**
     The date and time that the MAXTASKS limit was last reached.
     @return The value.
     */
    public Date getMAXTASKSLimitLastReachedTime();

    /**
     Whether the region is currently at the MAXTASKS limit.
     @return The value.
     */
    public CurrentlyAtMXTValue getCurrentlyAtMXT();

    /** Returns a handle to the resource */
    public IRegionReference getCICSObjectReference();

    @SuppressWarnings("all")
    public enum AutoinstallConsoleStatusValue implements ICICSEnum {
        FULLAUTO,
        NOAUTO,
        PROGAUTO,
        /**
         * The three special constants are declared last, so the ordinary values keep ordinals from
         * 0. Here FULLAUTO is 0, NOAUTO 1, PROGAUTO 2 and _UNSPECIFIED 3. A value added after the
         * specials would push nothing, but one added before them shifts all three specials up by
         * one.
         */
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        /**
         * Constants declared without an argument list, such as FULLAUTO, come through here. They
         * get Direction.INOUT and are not special values.
         */
        AutoinstallConsoleStatusValue() {
            this(Direction.INOUT);
        }

        /**
         * This constructor always passes false, so no constant built through it can report
         * isSpecialValue() as true.
         */
        AutoinstallConsoleStatusValue(Direction direction) {
            this(direction, false);
        }

        /**
         * Every constructor chain ends here, so both final fields are set exactly once for every
         * constant whichever form it was declared with.
         */
        AutoinstallConsoleStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        /**
         * This is true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, the three constants
         * built with an explicit true.
         */
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        /**
         * Constants with no argument list report INOUT. _UNSPECIFIED is INOUT as well, while
         * _UNSUPPORTED and _UNEXPECTED are OUT.
         */
        @Override
        public Direction getDirection() {
            return direction;
        }

        /**
         * toString and valueOf do not round-trip for _UNSPECIFIED. Its toString() is "", and
         * valueOf("") throws IllegalArgumentException, so use name() wherever a value has to be
         * read back. Concatenation also shows the gap: "status=" + _UNSPECIFIED gives "status=".
         */
        @Override
        public String toString() {
            // The constant is matched by comparing its name as a string, so this literal must keep
            // the exact spelling of the constant below. If _UNSPECIFIED were renamed without
            // changing this literal, toString would return the full name again. Only this one
            // constant is affected: _UNSUPPORTED and _UNEXPECTED still print their names,
            // underscore included.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        /**
         * Both fields are final and set only in the constructor, so a constant's direction and
         * special flag cannot change after class initialization.
         */
        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getAutoinstallProgramCatalogType(). CTLGALL, CTLGMODIFY and CTLGNONE
     * all take the default INOUT direction.
     */
    @SuppressWarnings("all")
    public enum AutoinstallProgramCatalogTypeValue implements ICICSEnum {
        CTLGALL,
        CTLGMODIFY,
        CTLGNONE,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        AutoinstallProgramCatalogTypeValue() {
            this(Direction.INOUT);
        }

        AutoinstallProgramCatalogTypeValue(Direction direction) {
            this(direction, false);
        }

        AutoinstallProgramCatalogTypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getAutoinstallProgramStatus(). Both ordinary constants are INOUT
     * because they have no argument list.
     */
    @SuppressWarnings("all")
    public enum AutoinstallProgramStatusValue implements ICICSEnum {
        AUTOACTIVE,
        AUTOINACTIVE,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        AutoinstallProgramStatusValue() {
            this(Direction.INOUT);
        }

        AutoinstallProgramStatusValue(Direction direction) {
            this(direction, false);
        }

        AutoinstallProgramStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getAutoinstallStatus(). DISABLED and ENABLED are Direction.OUT,
     * whereas the AUTOACTIVE and AUTOINACTIVE pair in AutoinstallProgramStatusValue take the
     * default INOUT.
     */
    @SuppressWarnings("all")
    public enum AutoinstallStatusValue implements ICICSEnum {
        DISABLED(Direction.OUT),
        ENABLED(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        AutoinstallStatusValue() {
            this(Direction.INOUT);
        }

        AutoinstallStatusValue(Direction direction) {
            this(direction, false);
        }

        AutoinstallStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getAuxiliaryTraceStatus(). AUXPAUSE, AUXSTART and AUXSTOP take the
     * default INOUT direction.
     */
    @SuppressWarnings("all")
    public enum AuxiliaryTraceStatusValue implements ICICSEnum {
        AUXPAUSE,
        AUXSTART,
        AUXSTOP,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        AuxiliaryTraceStatusValue() {
            this(Direction.INOUT);
        }

        AuxiliaryTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        AuxiliaryTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getAuxiliaryTraceSwitchType(). NOSWITCH and SWITCHNEXT also exist in
     * DumpDSSwitchStatusValue, but the ordinals differ. SWITCHNEXT is 2 here and 1 there, so only
     * name() carries across.
     */
    @SuppressWarnings("all")
    public enum AuxiliaryTraceSwitchTypeValue implements ICICSEnum {
        /**
         * All three switch types take the default INOUT direction.
         */
        NOSWITCH,
        SWITCHALL,
        SWITCHNEXT,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        AuxiliaryTraceSwitchTypeValue() {
            this(Direction.INOUT);
        }

        AuxiliaryTraceSwitchTypeValue(Direction direction) {
            this(direction, false);
        }

        AuxiliaryTraceSwitchTypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getCICSStatus(). Every ordinary value is Direction.OUT, so among
     * these constants only _UNSPECIFIED carries INOUT.
     */
    @SuppressWarnings("all")
    public enum CICSStatusValue implements ICICSEnum {
        /**
         * The constants are in alphabetical order, not in the order of the region life cycle.
         * ordinal() gives no startup or shutdown sequence: STARTUP is 9, after ACTIVE at 0.
         */
        ACTIVE(Direction.OUT),
        CANCELLED(Direction.OUT),
        CONTROLSHUT(Direction.OUT),
        FINALQUIESCE(Direction.OUT),
        FIRSTINIT(Direction.OUT),
        FIRSTQUIESCE(Direction.OUT),
        INITCOMPLETE(Direction.OUT),
        SECONDINIT(Direction.OUT),
        SHUTDOWN(Direction.OUT),
        STARTUP(Direction.OUT),
        THIRDINIT(Direction.OUT),
        /**
         * The specials follow eleven ordinary values here, so _UNSPECIFIED has ordinal 11, not 3
         * as in the two- and three-value enums.
         */
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        CICSStatusValue() {
            this(Direction.INOUT);
        }

        CICSStatusValue(Direction direction) {
            this(direction, false);
        }

        /**
         * Several names here are shared with InitializationStatusValue and ShutdownStatusValue,
         * but their ordinals differ. FIRSTINIT is ordinal 4 here and 0 there, and CANCELLED is 1
         * here and 0 in ShutdownStatusValue. Convert between these enums by name(), never by
         * ordinal().
         */
        CICSStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // As elsewhere, only _UNSPECIFIED is blanked. "_UNSUPPORTED" and "_UNEXPECTED" are
            // returned as written.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getColdstatus(). COLD, INITIAL and NOTAPPLIC are all Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum ColdstatusValue implements ICICSEnum {
        COLD(Direction.OUT),
        INITIAL(Direction.OUT),
        NOTAPPLIC(Direction.OUT),
        /**
         * As in every enum in this interface, only these three constants report isSpecialValue()
         * as true.
         */
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ColdstatusValue() {
            this(Direction.INOUT);
        }

        ColdstatusValue(Direction direction) {
            this(direction, false);
        }

        ColdstatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getCommandProtectionStatus(). CMDPROT and NOCMDPROT are
     * Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum CommandProtectionStatusValue implements ICICSEnum {
        CMDPROT(Direction.OUT),
        NOCMDPROT(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        CommandProtectionStatusValue() {
            this(Direction.INOUT);
        }

        CommandProtectionStatusValue(Direction direction) {
            this(direction, false);
        }

        CommandProtectionStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getConversest(). CONVERSE and NOCONVERSE take the default INOUT
     * direction.
     */
    @SuppressWarnings("all")
    public enum ConversestValue implements ICICSEnum {
        CONVERSE,
        NOCONVERSE,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ConversestValue() {
            this(Direction.INOUT);
        }

        ConversestValue(Direction direction) {
            this(direction, false);
        }

        ConversestValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getCurrentlyAtMXT(). NO and YES are the only ordinary values, but
     * the three special constants mean a result can be neither. A plain two-way test on YES treats
     * _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED the same as NO.
     */
    @SuppressWarnings("all")
    public enum CurrentlyAtMXTValue implements ICICSEnum {
        /**
         * NO and YES take the default INOUT direction.
         */
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        CurrentlyAtMXTValue() {
            this(Direction.INOUT);
        }

        CurrentlyAtMXTValue(Direction direction) {
            this(direction, false);
        }

        CurrentlyAtMXTValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getDebugTool(). DEBUG and NODEBUG take the default INOUT direction.
     */
    @SuppressWarnings("all")
    public enum DebugToolValue implements ICICSEnum {
        DEBUG,
        NODEBUG,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        DebugToolValue() {
            this(Direction.INOUT);
        }

        DebugToolValue(Direction direction) {
            this(direction, false);
        }

        DebugToolValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getDumpDSSwitchStatus(). It has only NOSWITCH and SWITCHNEXT, so
     * AuxiliaryTraceSwitchTypeValue.SWITCHALL has no counterpart here and valueOf("SWITCHALL")
     * throws.
     */
    @SuppressWarnings("all")
    public enum DumpDSSwitchStatusValue implements ICICSEnum {
        NOSWITCH,
        SWITCHNEXT,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        DumpDSSwitchStatusValue() {
            this(Direction.INOUT);
        }

        DumpDSSwitchStatusValue(Direction direction) {
            this(direction, false);
        }

        DumpDSSwitchStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getDumpDSSwitchType(). This one enum mixes the default INOUT
     * direction with Direction.IN.
     */
    @SuppressWarnings("all")
    public enum DumpDSSwitchTypeValue implements ICICSEnum {
        CLOSED,
        OPEN,
        /**
         * SWITCH is the only constant here with Direction.IN. CLOSED and OPEN take INOUT.
         */
        SWITCH(Direction.IN),
        /**
         * _UNSPECIFIED is the only special constant with INOUT. _UNSUPPORTED and _UNEXPECTED are
         * OUT.
         */
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        DumpDSSwitchTypeValue() {
            this(Direction.INOUT);
        }

        DumpDSSwitchTypeValue(Direction direction) {
            this(direction, false);
        }

        DumpDSSwitchTypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // Only _UNSPECIFIED prints as an empty string, so an empty printed value cannot tell
            // which special constant, if any, was meant unless it came from toString on
            // _UNSPECIFIED.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getExceptionMonitoringStatus(). EXCEPT and NOEXCEPT take the default
     * INOUT direction.
     */
    @SuppressWarnings("all")
    public enum ExceptionMonitoringStatusValue implements ICICSEnum {
        EXCEPT,
        NOEXCEPT,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ExceptionMonitoringStatusValue() {
            this(Direction.INOUT);
        }

        ExceptionMonitoringStatusValue(Direction direction) {
            this(direction, false);
        }

        ExceptionMonitoringStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getExitTraceStatus(). Three directions appear among the ordinary
     * constants, so a check on getDirection() cannot be replaced by a fixed list of names without
     * reading each declaration.
     */
    @SuppressWarnings("all")
    public enum ExitTraceStatusValue implements ICICSEnum {
        /**
         * NOTAPPLIC is Direction.OUT, TCEXITALLOFF is Direction.IN, and TCEXITALL, TCEXITNONE and
         * TCEXITSYSTEM take INOUT.
         */
        NOTAPPLIC(Direction.OUT),
        TCEXITALL,
        TCEXITALLOFF(Direction.IN),
        TCEXITNONE,
        TCEXITSYSTEM,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ExitTraceStatusValue() {
            this(Direction.INOUT);
        }

        ExitTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        ExitTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // All other constants fall through to Enum.toString, which returns the declared name.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getExternalSecurity(). All three ordinary values are Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum ExternalSecurityValue implements ICICSEnum {
        CICSSECURITY(Direction.OUT),
        EXTSECURITY(Direction.OUT),
        NOSECURITY(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ExternalSecurityValue() {
            this(Direction.INOUT);
        }

        ExternalSecurityValue(Direction direction) {
            this(direction, false);
        }

        ExternalSecurityValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getForceqr(). FORCE and NOFORCE take the default INOUT direction.
     */
    @SuppressWarnings("all")
    public enum ForceqrValue implements ICICSEnum {
        FORCE,
        NOFORCE,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ForceqrValue() {
            this(Direction.INOUT);
        }

        ForceqrValue(Direction direction) {
            this(direction, false);
        }

        ForceqrValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getGTFTraceStatus(). GTFSTART and GTFSTOP take the default INOUT
     * direction.
     */
    @SuppressWarnings("all")
    public enum GTFTraceStatusValue implements ICICSEnum {
        GTFSTART,
        GTFSTOP,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        GTFTraceStatusValue() {
            this(Direction.INOUT);
        }

        GTFTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        GTFTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getGrstatus(). DEREGISTERED and NOTAPPLIC take the default INOUT,
     * and every other ordinary value is Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum GrstatusValue implements ICICSEnum {
        DEREGERROR(Direction.OUT),
        /**
         * Having no argument list is what makes DEREGISTERED INOUT. Adding (Direction.OUT) here
         * would change what getDirection() returns.
         */
        DEREGISTERED,
        NOTAPPLIC,
        REGERROR(Direction.OUT),
        REGISTERED(Direction.OUT),
        UNAVAILABLE(Direction.OUT),
        UNREGISTERED(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        GrstatusValue() {
            this(Direction.INOUT);
        }

        GrstatusValue(Direction direction) {
            this(direction, false);
        }

        GrstatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getIRCStatus(). CLOSED and OPEN are INOUT, CLOSING and IMMCLOSING
     * are OUT, and IMMCLOSE is IN.
     */
    @SuppressWarnings("all")
    public enum IRCStatusValue implements ICICSEnum {
        CLOSED,
        CLOSING(Direction.OUT),
        /**
         * IMMCLOSE and IMMCLOSING are separate constants with opposite directions, IN and OUT.
         */
        IMMCLOSE(Direction.IN),
        IMMCLOSING(Direction.OUT),
        OPEN,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        IRCStatusValue() {
            this(Direction.INOUT);
        }

        IRCStatusValue(Direction direction) {
            this(direction, false);
        }

        IRCStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getIdntyclass(). IDNTY and NOIDNTY take the default INOUT direction.
     */
    @SuppressWarnings("all")
    public enum IdntyclassValue implements ICICSEnum {
        IDNTY,
        NOIDNTY,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        IdntyclassValue() {
            this(Direction.INOUT);
        }

        IdntyclassValue(Direction direction) {
            this(direction, false);
        }

        IdntyclassValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getInitializationStatus(). All four names also exist in
     * CICSStatusValue, where their ordinals are 4, 6, 7 and 10 instead of 0 to 3.
     */
    @SuppressWarnings("all")
    public enum InitializationStatusValue implements ICICSEnum {
        /**
         * Every initialization value is Direction.OUT.
         */
        FIRSTINIT(Direction.OUT),
        INITCOMPLETE(Direction.OUT),
        SECONDINIT(Direction.OUT),
        THIRDINIT(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        InitializationStatusValue() {
            this(Direction.INOUT);
        }

        InitializationStatusValue(Direction direction) {
            this(direction, false);
        }

        InitializationStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getInternalTraceStatus(). INTSTART and INTSTOP take the default
     * INOUT direction.
     */
    @SuppressWarnings("all")
    public enum InternalTraceStatusValue implements ICICSEnum {
        INTSTART,
        INTSTOP,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        InternalTraceStatusValue() {
            this(Direction.INOUT);
        }

        InternalTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        InternalTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getMonitoringStatus(). OFF and ON take the default INOUT direction,
     * and StatisticsStatusValue declares the same two names as a separate type.
     */
    @SuppressWarnings("all")
    public enum MonitoringStatusValue implements ICICSEnum {
        OFF,
        ON,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        MonitoringStatusValue() {
            this(Direction.INOUT);
        }

        MonitoringStatusValue(Direction direction) {
            this(direction, false);
        }

        MonitoringStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getMonrpttime(). GMT and LOCAL are Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum MonrpttimeValue implements ICICSEnum {
        GMT(Direction.OUT),
        LOCAL(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        MonrpttimeValue() {
            this(Direction.INOUT);
        }

        MonrpttimeValue(Direction direction) {
            this(direction, false);
        }

        MonrpttimeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getPerformanceMonitoringStatus(). NOPERF and PERF take the default
     * INOUT direction.
     */
    @SuppressWarnings("all")
    public enum PerformanceMonitoringStatusValue implements ICICSEnum {
        NOPERF,
        PERF,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        PerformanceMonitoringStatusValue() {
            this(Direction.INOUT);
        }

        PerformanceMonitoringStatusValue(Direction direction) {
            this(direction, false);
        }

        PerformanceMonitoringStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getPstype(). MNPS, NOPS and SNPS are the three types named in that
     * getter's description, each Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum PstypeValue implements ICICSEnum {
        MNPS(Direction.OUT),
        NOPS(Direction.OUT),
        SNPS(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        PstypeValue() {
            this(Direction.INOUT);
        }

        PstypeValue(Direction direction) {
            this(direction, false);
        }

        PstypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getRLSStatus(). NOTAPPLIC, RLSACTIVE and RLSINACTIVE are all
     * Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum RLSStatusValue implements ICICSEnum {
        NOTAPPLIC(Direction.OUT),
        RLSACTIVE(Direction.OUT),
        RLSINACTIVE(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        RLSStatusValue() {
            this(Direction.INOUT);
        }

        RLSStatusValue(Direction direction) {
            this(direction, false);
        }

        RLSStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getReentrantProgramProtectionStatus(). Both ordinary values are
     * Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum ReentrantProgramProtectionStatusValue implements ICICSEnum {
        NOREENTPROT(Direction.OUT),
        REENTPROT(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ReentrantProgramProtectionStatusValue() {
            this(Direction.INOUT);
        }

        ReentrantProgramProtectionStatusValue(Direction direction) {
            this(direction, false);
        }

        ReentrantProgramProtectionStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getRrmsstat(). CLOSED, NOTAPPLIC and OPEN are all Direction.OUT
     * here, whereas CLOSED and OPEN in IRCStatusValue and TCPIPStatusValue take INOUT.
     */
    @SuppressWarnings("all")
    public enum RrmsstatValue implements ICICSEnum {
        CLOSED(Direction.OUT),
        NOTAPPLIC(Direction.OUT),
        OPEN(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        RrmsstatValue() {
            this(Direction.INOUT);
        }

        RrmsstatValue(Direction direction) {
            this(direction, false);
        }

        RrmsstatValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSOSAboveBar(). Its constants match SOSAboveLineValue and
     * SOSBelowLineValue, but the types are distinct, so a switch on one cannot take a constant of
     * another.
     */
    @SuppressWarnings("all")
    public enum SOSAboveBarValue implements ICICSEnum {
        NOTSOS(Direction.OUT),
        SOS(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SOSAboveBarValue() {
            this(Direction.INOUT);
        }

        SOSAboveBarValue(Direction direction) {
            this(direction, false);
        }

        SOSAboveBarValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSOSAboveLine(). NOTSOS and SOS are Direction.OUT, and the
     * specials follow the shared pattern.
     */
    @SuppressWarnings("all")
    public enum SOSAboveLineValue implements ICICSEnum {
        NOTSOS(Direction.OUT),
        SOS(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SOSAboveLineValue() {
            this(Direction.INOUT);
        }

        SOSAboveLineValue(Direction direction) {
            this(direction, false);
        }

        SOSAboveLineValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSOSBelowBar(). Unlike the other three SOS enums it also has
     * SOSABOVE and SOSBELOW. A name-based conversion from it into SOSAboveBarValue,
     * SOSAboveLineValue or SOSBelowLineValue throws for those two.
     */
    @SuppressWarnings("all")
    public enum SOSBelowBarValue implements ICICSEnum {
        NOTSOS(Direction.OUT),
        SOS(Direction.OUT),
        /**
         * SOSABOVE and SOSBELOW are Direction.OUT like NOTSOS and SOS.
         */
        SOSABOVE(Direction.OUT),
        SOSBELOW(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SOSBelowBarValue() {
            this(Direction.INOUT);
        }

        SOSBelowBarValue(Direction direction) {
            this(direction, false);
        }

        SOSBelowBarValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSOSBelowLine(). It has the same two ordinary constants, both OUT,
     * as SOSAboveBarValue and SOSAboveLineValue.
     */
    @SuppressWarnings("all")
    public enum SOSBelowLineValue implements ICICSEnum {
        NOTSOS(Direction.OUT),
        SOS(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SOSBelowLineValue() {
            this(Direction.INOUT);
        }

        SOSBelowLineValue(Direction direction) {
            this(direction, false);
        }

        SOSBelowLineValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getShutdownStatus(). CANCELLED, CONTROLSHUT and SHUTDOWN also exist
     * in CICSStatusValue, but NOTAPPLIC does not, so CICSStatusValue.valueOf("NOTAPPLIC") throws.
     */
    @SuppressWarnings("all")
    public enum ShutdownStatusValue implements ICICSEnum {
        /**
         * All four shutdown values are Direction.OUT.
         */
        CANCELLED(Direction.OUT),
        CONTROLSHUT(Direction.OUT),
        NOTAPPLIC(Direction.OUT),
        SHUTDOWN(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        ShutdownStatusValue() {
            this(Direction.INOUT);
        }

        ShutdownStatusValue(Direction direction) {
            this(direction, false);
        }

        ShutdownStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // The name comparison is case-sensitive, so only the exact constant _UNSPECIFIED is
            // affected.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSingleTraceStatus(). SINGLEOFF and SINGLEON take the default
     * INOUT direction.
     */
    @SuppressWarnings("all")
    public enum SingleTraceStatusValue implements ICICSEnum {
        SINGLEOFF,
        SINGLEON,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SingleTraceStatusValue() {
            this(Direction.INOUT);
        }

        SingleTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        SingleTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getStartupType(). All four ordinary values are Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum StartupTypeValue implements ICICSEnum {
        COLDSTART(Direction.OUT),
        EMERGENCY(Direction.OUT),
        LOGTERM(Direction.OUT),
        WARMSTART(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        StartupTypeValue() {
            this(Direction.INOUT);
        }

        StartupTypeValue(Direction direction) {
            this(direction, false);
        }

        StartupTypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getStatisticsStatus(). OFF and ON take the default INOUT direction
     * and are distinct from the MonitoringStatusValue constants of the same names.
     */
    @SuppressWarnings("all")
    public enum StatisticsStatusValue implements ICICSEnum {
        OFF,
        ON,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        StatisticsStatusValue() {
            this(Direction.INOUT);
        }

        StatisticsStatusValue(Direction direction) {
            this(direction, false);
        }

        StatisticsStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getStorageProtection(). ACTIVE and INACTIVE also appear in
     * TransactionIsolationValue, and ACTIVE also appears in CICSStatusValue. They are unrelated
     * constants that happen to share a name.
     */
    @SuppressWarnings("all")
    public enum StorageProtectionValue implements ICICSEnum {
        ACTIVE(Direction.OUT),
        INACTIVE(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        StorageProtectionValue() {
            this(Direction.INOUT);
        }

        StorageProtectionValue(Direction direction) {
            this(direction, false);
        }

        StorageProtectionValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSyncpointst(). NOSYNCPOINT and SYNCPOINT take the default INOUT
     * direction.
     */
    @SuppressWarnings("all")
    public enum SyncpointstValue implements ICICSEnum {
        NOSYNCPOINT,
        SYNCPOINT,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SyncpointstValue() {
            this(Direction.INOUT);
        }

        SyncpointstValue(Direction direction) {
            this(direction, false);
        }

        SyncpointstValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSystemDumpStatus(). NOSYSDUMP and SYSDUMP take the default INOUT
     * direction.
     */
    @SuppressWarnings("all")
    public enum SystemDumpStatusValue implements ICICSEnum {
        NOSYSDUMP,
        SYSDUMP,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SystemDumpStatusValue() {
            this(Direction.INOUT);
        }

        SystemDumpStatusValue(Direction direction) {
            this(direction, false);
        }

        SystemDumpStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getSystemTraceStatus(). SYSTEMOFF and SYSTEMON take the default
     * INOUT direction.
     */
    @SuppressWarnings("all")
    public enum SystemTraceStatusValue implements ICICSEnum {
        SYSTEMOFF,
        SYSTEMON,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        SystemTraceStatusValue() {
            this(Direction.INOUT);
        }

        SystemTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        SystemTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getTCPIPStatus(). The constants match IRCStatusValue plus OPENING,
     * yet the two are distinct types. IRCStatusValue.OPEN == TCPIPStatusValue.OPEN does not
     * compile, and their ordinals also differ past IMMCLOSING.
     */
    @SuppressWarnings("all")
    public enum TCPIPStatusValue implements ICICSEnum {
        CLOSED,
        CLOSING(Direction.OUT),
        /**
         * IMMCLOSE is the only Direction.IN value here. CLOSING, IMMCLOSING and OPENING are OUT,
         * and CLOSED and OPEN are INOUT.
         */
        IMMCLOSE(Direction.IN),
        IMMCLOSING(Direction.OUT),
        OPEN,
        OPENING(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        TCPIPStatusValue() {
            this(Direction.INOUT);
        }

        TCPIPStatusValue(Direction direction) {
            this(direction, false);
        }

        TCPIPStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getTransactionIsolation(). Its ACTIVE and INACTIVE are
     * Direction.OUT, like those of StorageProtectionValue, but the two types cannot be compared
     * with ==.
     */
    @SuppressWarnings("all")
    public enum TransactionIsolationValue implements ICICSEnum {
        ACTIVE(Direction.OUT),
        INACTIVE(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        TransactionIsolationValue() {
            this(Direction.INOUT);
        }

        TransactionIsolationValue(Direction direction) {
            this(direction, false);
        }

        TransactionIsolationValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getUserTraceStatus(). USEROFF and USERON take the default INOUT
     * direction.
     */
    @SuppressWarnings("all")
    public enum UserTraceStatusValue implements ICICSEnum {
        USEROFF,
        USERON,
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        UserTraceStatusValue() {
            this(Direction.INOUT);
        }

        UserTraceStatusValue(Direction direction) {
            this(direction, false);
        }

        UserTraceStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getVTAMStatus(). FORCECLOSE and IMMCLOSE are Direction.IN, CLOSED
     * and OPEN are INOUT, and the rest of the ordinary values are OUT.
     */
    @SuppressWarnings("all")
    public enum VTAMStatusValue implements ICICSEnum {
        CLOSED,
        CLOSING(Direction.OUT),
        /**
         * FORCECLOSE (IN) and FORCECLOSING (OUT) sit next to each other with opposite directions,
         * as do IMMCLOSE and IMMCLOSING below.
         */
        FORCECLOSE(Direction.IN),
        FORCECLOSING(Direction.OUT),
        IMMCLOSE(Direction.IN),
        IMMCLOSING(Direction.OUT),
        /**
         * NOTAPPLIC here is a different constant from the NOTAPPLIC of RLSStatusValue,
         * XRFStatusValue and the other enums. Compare it only within VTAMStatusValue.
         */
        NOTAPPLIC(Direction.OUT),
        OPEN,
        /**
         * The specials stay last, after the eight ordinary values, so _UNSPECIFIED has ordinal 8
         * here.
         */
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        VTAMStatusValue() {
            this(Direction.INOUT);
        }

        VTAMStatusValue(Direction direction) {
            this(direction, false);
        }

        VTAMStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // The string match relies on name(), which Enum declares final, so it always yields
            // the declared constant name.
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }

    /**
     * These are the values of getXRFStatus(). NOTAPPLIC, PRIMARY and TAKEOVER are all
     * Direction.OUT.
     */
    @SuppressWarnings("all")
    public enum XRFStatusValue implements ICICSEnum {
        NOTAPPLIC(Direction.OUT),
        PRIMARY(Direction.OUT),
        TAKEOVER(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true); 
        
        XRFStatusValue() {
            this(Direction.INOUT);
        }

        XRFStatusValue(Direction direction) {
            this(direction, false);
        }

        XRFStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }
        
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name()))
                return "";
            return super.toString();
        }

        private final boolean specialValue;
        private final Direction direction;
    }
}
