/*
 * Declares the setters for a CICS region's changeable system settings, layered on IRegion and
 * IMutableCICSResource. By parameter type the settings fall into three kinds: boxed Long values
 * for numeric settings, strings for program names, times and intervals, and a separate enumerated
 * type for each status or mode switch.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRegion;

/** 
 * <p>A mutable object that represents a CICS region </p>
 * <p>See superinterface - {@link IRegion}</p>
 * 
 *  */
public interface IMutableRegion extends IRegion, IMutableCICSResource
{
	/**
	 * Akp, maximum tasks, MRO batch requests, priority aging, runaway, scan delay and exit wait
	 * time all take boxed Long values.
	 */
	public void setAkp(Long newAkp);

	public void setMaximumTasks(Long newMaximumTasks);

	public void setSystemDumpStatus(SystemDumpStatusValue newSystemDumpStatus);

	/**
	 * Routing and autoinstall programs are named by string, so the parameter type does not tie
	 * them to an existing program.
	 */
	public void setDynamicRoutingProgram(String newDynamicRoutingProgram);

	public void setMROBatchRequests(Long newMROBatchRequests);

	public void setPriorityAging(Long newPriorityAging);

	public void setRunaway(Long newRunaway);

	public void setScanDelay(Long newScanDelay);

	public void setExitWaitTime(Long newExitWaitTime);

	public void setAutoinstallProgram(String newAutoinstallProgram);

	public void setMaximumAutoinstallRequestCount(Long newMaximumAutoinstallRequestCount);

	/**
	 * Dump data set switching is split into a switch type and a switch status, each with its own
	 * enumerated type.
	 */
	public void setDumpDSSwitchType(DumpDSSwitchTypeValue newDumpDSSwitchType);

	public void setDumpDSSwitchStatus(DumpDSSwitchStatusValue newDumpDSSwitchStatus);

	public void setIRCStatus(IRCStatusValue newIRCStatus);

	public void setExceptionMonitoringStatus(ExceptionMonitoringStatusValue newExceptionMonitoringStatus);

	public void setPerformanceMonitoringStatus(PerformanceMonitoringStatusValue newPerformanceMonitoringStatus);

	public void setMonitoringStatus(MonitoringStatusValue newMonitoringStatus);

	/**
	 * End-of-day statistics time and statistics interval are passed as strings, so their time
	 * format is not enforced by the type.
	 */
	public void setEODStatisticsTime(String newEODStatisticsTime);

	public void setStatisticsInterval(String newStatisticsInterval);

	public void setStatisticsStatus(StatisticsStatusValue newStatisticsStatus);

	/**
	 * Auxiliary, GTF, internal, single, system, exit and user trace each have their own status
	 * setter and enum; among the trace settings, only the internal trace table size is taken as a
	 * Long.
	 */
	public void setAuxiliaryTraceStatus(AuxiliaryTraceStatusValue newAuxiliaryTraceStatus);

	public void setGTFTraceStatus(GTFTraceStatusValue newGTFTraceStatus);

	public void setInternalTraceStatus(InternalTraceStatusValue newInternalTraceStatus);

	public void setAuxiliaryTraceSwitchType(AuxiliaryTraceSwitchTypeValue newAuxiliaryTraceSwitchType);

	public void setInternalTraceTableSize(Long newInternalTraceTableSize);

	public void setSingleTraceStatus(SingleTraceStatusValue newSingleTraceStatus);

	public void setSystemTraceStatus(SystemTraceStatusValue newSystemTraceStatus);

	public void setExitTraceStatus(ExitTraceStatusValue newExitTraceStatus);

	public void setUserTraceStatus(UserTraceStatusValue newUserTraceStatus);

	public void setVTAMStatus(VTAMStatusValue newVTAMStatus);

	public void setInitialDumpDS(String newInitialDumpDS);

	/**
	 * Conversest, frequency and syncpointst repeat setters declared on the monitoring and
	 * statistics interface, with frequency again taken as a string.
	 */
	public void setConversest(ConversestValue newConversest);

	public void setFrequency(String newFrequency);

	public void setSyncpointst(SyncpointstValue newSyncpointst);

	public void setAutoinstallProgramExit(String newAutoinstallProgramExit);

	public void setAutoinstallProgramCatalogType(AutoinstallProgramCatalogTypeValue newAutoinstallProgramCatalogType);

	public void setAutoinstallProgramStatus(AutoinstallProgramStatusValue newAutoinstallProgramStatus);

	public void setPsdinterval(String newPsdinterval);

	public void setGMMText(String newGMMText);

	public void setGrstatus(GrstatusValue newGrstatus);

	public void setDsidle(String newDsidle);

	public void setDsinterval(String newDsinterval);

	public void setForceqr(ForceqrValue newForceqr);

	/**
	 * The maximum TCB counts for the open, HP, JVM, XPLink and SSL pools are each set through a
	 * separate Long setter.
	 */
	public void setMaximumOpenTCBCount(Long newMaximumOpenTCBCount);

	public void setDistributedRoutingProgram(String newDistributedRoutingProgram);

	public void setAutoinstallConsoleStatus(AutoinstallConsoleStatusValue newAutoinstallConsoleStatus);

	public void setTCPIPStatus(TCPIPStatusValue newTCPIPStatus);

	public void setGarbageint(Long newGarbageint);

	public void setTimeoutint(Long newTimeoutint);

	public void setMaximumHPPoolTCBCount(Long newMaximumHPPoolTCBCount);

	public void setMaximumJVMPoolTCBCount(Long newMaximumJVMPoolTCBCount);

	public void setDebugTool(DebugToolValue newDebugTool);

	public void setMaximumXPLinkPoolTCBCount(Long newMaximumXPLinkPoolTCBCount);

	public void setMaximumSSLPoolTCBCount(Long newMaximumSSLPoolTCBCount);

	public void setIdntyclass(IdntyclassValue newIdntyclass);
}
