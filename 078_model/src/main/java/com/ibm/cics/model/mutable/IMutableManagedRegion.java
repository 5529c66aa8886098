package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IManagedRegion;

/**
 * Interface for mutable CPSMManager REGION
 * 
 */
public interface IMutableManagedRegion extends IManagedRegion, IMutableCPSMManager {

    /**
     * Set attribute MONITORINGSTATUS	Enablement status of region
     * 
     */
    public void setMonitoringStatus(IManagedRegion.MonitoringStatusValue monitoringStatus);
    /**
     * Set attribute RTASTATUS	Enablement status of RTA
     * 
     */
    public void setRTAStatus(IManagedRegion.RTAStatusValue rtaStatus);
    /**
     * Set attribute WLMSTATUS	Enablement status of WLM
     * 
     */
    public void setWLMStatus(IManagedRegion.WLMStatusValue wlmStatus);
    /**
     * Set attribute RETENTION	Number of days of SMF data retained
     * 
     */
    public void setRetention(Long retention);
    /**
     * Set attribute SAMPLEINTERVAL	Default sampling granularity
     * 
     */
    public void setSampleInterval(Long sampleInterval);
    /**
     * Set attribute GLOBALSAMPLEINTERVAL	Sampling granularity for TMON transactions
     * 
     */
    public void setGlobalSampleInterval(Long globalSampleInterval);
    /**
     * Set attribute DB2SAMPLEINTERVAL	Sampling granularity for DB2
     * 
     */
    public void setDB2SampleInterval(Long db2SampleInterval);
    /**
     * Set attribute CONNECTIONSAMPLEINTERVAL	Sampling granularity for connections
     * 
     */
    public void setConnectionSampleInterval(Long connectionSampleInterval);
    /**
     * Set attribute FILESAMPLEINTERVAL	Sampling granularity for files
     * 
     */
    public void setFileSampleInterval(Long fileSampleInterval);
    /**
     * Set attribute JOURNALSAMPLEINTERVAL	Sampling granularity for journals
     * 
     */
    public void setJournalSampleInterval(Long journalSampleInterval);
    /**
     * Set attribute PROGRAMSAMPLEINTERVAL	Sampling granularity for programs
     * 
     */
    public void setProgramSampleInterval(Long programSampleInterval);
    /**
     * Set attribute TERMINALSAMPLEINTERVAL	Sampling granularity for terminals
     * 
     */
    public void setTerminalSampleInterval(Long terminalSampleInterval);
    /**
     * Set attribute TDQSAMPLEINTERVAL	Sampling granularity for TD queues
     * 
     */
    public void setTDQSampleInterval(Long tdqSampleInterval);
    /**
     * Set attribute TRANSACTIONSAMPLEINTERVAL	Sampling granularity for transactions
     * 
     */
    public void setTransactionSampleInterval(Long transactionSampleInterval);
    /**
     * Set attribute KERNELTRACE	Kernel trace entry - on, off or reduced
     * 
     */
    public void setKernelTrace(String kernelTrace);
    /**
     * Set attribute TRATRACE	Transition trace entry - on, off or reduced
     * 
     */
    public void setTratrace(String tratrace);
    /**
     * Set attribute MESSAGETRACE	Message trace entry - on, off or reduced
     * 
     */
    public void setMessageTrace(String messageTrace);
    /**
     * Set attribute SERVICESTRACE	Services trace entry - on, off or reduced
     * 
     */
    public void setServicesTrace(String servicesTrace);
    /**
     * Set attribute CHETRACE	CHE trace entry - on, off or reduced
     * 
     */
    public void setChetrace(String chetrace);
    /**
     * Set attribute QUETRACE	Queue trace entry - on, off or reduced
     * 
     */
    public void setQuetrace(String quetrace);
    /**
     * Set attribute COMTRACE	Communications trace entry - on, off or reduced
     * 
     */
    public void setComtrace(String comtrace);
    /**
     * Set attribute MAS TRACE	Managed application system trace entry - on, off or reduced
     * 
     */
    public void setMASTrace(String masTrace);
    /**
     * Set attribute WLM TRACE	Workload manager trace entry - on, off or reduced
     * 
     */
    public void setWLMTrace(String wlmTrace);
    /**
     * Set attribute TOPTRACE	Topology trace entry - on, off or reduced
     * 
     */
    public void setToptrace(String toptrace);
    /**
     * Set attribute RTATRACE	RTA trace entry - on, off or reduced
     * 
     */
    public void setRtatrace(String rtatrace);
    /**
     * Set attribute DATTRACE	Common data repository trace entry - on, off or reduced
     * 
     */
    public void setDattrace(String dattrace);
    /**
     * Set attribute BASTRACE	TAS trace entry - on, off or reduced
     * 
     */
    public void setBastrace(String bastrace);
    /**
     * Set attribute SECCMDCHK	RACF command check for alter, connect and delete checked for commands issued by a user
     * 
     */
    public void setSeccmdchk(IManagedRegion.SeccmdchkValue seccmdchk);
    /**
     * Set attribute SECRESCHK	RACF resource check for resource usage
     * 
     */
    public void setSecreschk(IManagedRegion.SecreschkValue secreschk);
    /**
     * Set attribute SECBYPASS	RACF resource checks when EXCI commands are used to query resources
     * 
     */
    public void setSecbypass(IManagedRegion.SecbypassValue secbypass);
    /**
     * Set attribute SAMSEV	Severity level for storage manager freeze alerts
     * 
     */
    public void setSamsev(IManagedRegion.SamsevValue samsev);
    /**
     * Set attribute SOSSEV	Severity level for storage manager short on storage alerts
     * 
     */
    public void setSossev(IManagedRegion.SossevValue sossev);
    /**
     * Set attribute SDMSEV	Severity level for storage manager start DSA pool severe USED levels
     * 
     */
    public void setSdmsev(IManagedRegion.SdmsevValue sdmsev);
    /**
     * Set attribute TDMSEV	Severity level for storage manager task freeze alerts
     * 
     */
    public void setTdmsev(IManagedRegion.TdmsevValue tdmsev);
    /**
     * Set attribute MXTSEV	Severity level for storage manager max task alerts
     * 
     */
    public void setMxtsev(IManagedRegion.MxtsevValue mxtsev);
    /**
     * Set attribute STLSEV	Severity level for storage manager stall alerts
     * 
     */
    public void setStlsev(IManagedRegion.StlsevValue stlsev);
    /**
     * Set attribute SAMACTION	Code for the action to be performed for a storage manager freeze alert
     * 
     */
    public void setSamaction(String samaction);
    /**
     * Set attribute SOSACTION	Code for the action to be performed for a storage manager short on storage alert
     * 
     */
    public void setSosaction(String sosaction);
    /**
     * Set attribute SDMACTION	Code for the action to be performed for a storage manager start DSA pool severe USED levels alert
     * 
     */
    public void setSdmaction(String sdmaction);
    /**
     * Set attribute TDMACTION	Code for the action to be performed for a storage manager task freeze alert
     * 
     */
    public void setTdmaction(String tdmaction);
    /**
     * Set attribute MXTACTION	Code for the action to be performed for a storage manager max task alert
     * 
     */
    public void setMxtaction(String mxtaction);
    /**
     * Set attribute STLACTION	Code for the action to be performed for a storage manager stall alert
     * 
     */
    public void setStlaction(String stlaction);
    /**
     * Set attribute PRIMARY CMAS	Name of primary CMAS
     * 
     */
    public void setPrimaryCMAS(String primaryCMAS);
    /**
     * Set attribute ACTIVETIME	Time active since 00:00:00 1 January 1960
     * 
     */
    public void setActvtime(String actvtime);
    /**
     * Set attribute TIMEZONEOFFSET	Difference, in minutes between local time and Greenwich mean time
     * 
     */
    public void setTimeZoneOffset(Long timeZoneOffset);
    /**
     * Set attribute TIMEZONE	Time zone identifier code
     * 
     */
    public void setTimeZone(String timeZone);
    /**
     * Set attribute DAYLIGHTSAVING	Advancement of time for daylight saving is available
     * 
     */
    public void setDaylightSaving(IManagedRegion.DaylightSavingValue daylightSaving);
    /**
     * Set attribute AUTOINST	When true, then resources are automatically monitored when installed
     * 
     */
    public void setAutoinst(IManagedRegion.AutoinstValue autoinst);
    /**
     * Set attribute AINSFAIL	Resource name having NOT AUTOINST status
     * 
     */
    public void setAinsfail(IManagedRegion.AinsfailValue ainsfail);
    /**
     * Set attribute READRS	Number of read requests to a Region's persistent data sets expressed as an approximate number per second
     * 
     */
    public void setReadrs(Long readrs);
    /**
     * Set attribute UPDATERS	Number of update requests to a Region's persistent data sets expressed as an approximate number per second
     * 
     */
    public void setUpdaters(Long updaters);
    /**
     * Set attribute TOPRSUPD	Percentage of Regions delivering highest rate of data set updates
     * 
     */
    public void setToprsupd(Long toprsupd);
    /**
     * Set attribute BOTRSUPD	Percentage of Regions delivering lowest rate of data set updates
     * 
     */
    public void setBotrsupd(Long botrsupd);
    /**
     * Set attribute WLMTHRSH	Minimum AOR capacity required for a QUEUED attach request to a Region
     * 
     */
    public void setWlmthrsh(Long wlmthrsh);
    /**
     * Set attribute WLMQMODE	Indicates whether work can be sent to a Region which is currently not meeting its WLM targets
     * 
     */
    public void setWlmqmode(IManagedRegion.WlmqmodeValue wlmqmode);
    /**
     * Set attribute WLMOPTEN	Indicates whether work can be sent to a closed WLM Group to allow the group to re-establish targets
     * 
     */
    public void setWlmopten(IManagedRegion.WlmoptenValue wlmopten);
    /**
     * Set attribute NRMSEV	Severity level for all network resource manager alerts
     * 
     */
    public void setNrmsev(IManagedRegion.NrmsevValue nrmsev);
    /**
     * Set attribute NRMACTION	Code for the action to be performed for all network resource manager alerts
     * 
     */
    public void setNrmaction(String nrmaction);
}
