/*
 * Defines the attribute set and type metadata for the CICS monitoring and statistics resource,
 * which is read through IMonitoringAndStatistics and changed through
 * IMutableMonitoringAndStatistics. Each public constant is built once through CICSAttribute.create
 * from a lower-case name, the "default" group, an upper-case CICS name, a Java value type, a
 * validator and CICSRelease values in the last arguments. Every Long attribute is validated only
 * against Long.MIN_VALUE to Long.MAX_VALUE, so its hint adds no bound beyond the type itself.
 * SUBSYSTEMID is the only attribute limited by length (4), and the only one whose release is given
 * in the last argument rather than the one before it. Callers reach the shared metadata through
 * getInstance, and getPrimaryKey builds a key from a context alone.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitoringAndStatistics;
import com.ibm.cics.core.model.internal.MutableMonitoringAndStatistics;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitoringAndStatistics;
import com.ibm.cics.model.mutable.IMutableMonitoringAndStatistics;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * A type definition for objects of type {@link IMonitoringAndStatistics}.
 */
public class MonitoringAndStatisticsType extends AbstractCICSResourceType<IMonitoringAndStatistics> {


    /**
     * The CONVERSEST attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.ConversestValue> CONVERSEST = CICSAttribute
            .create(
                    "conversest", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "CONVERSEST", //$NON-NLS-1$
                    IMonitoringAndStatistics.ConversestValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The EXCEPTCLASS attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.ExceptclassValue> EXCEPTCLASS = CICSAttribute
            .create(
                    "exceptclass", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "EXCEPTCLASS", //$NON-NLS-1$
                    IMonitoringAndStatistics.ExceptclassValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The FREQUENCY attribute.
     */
    public static final ICICSAttribute<java.lang.String> FREQUENCY = CICSAttribute
            .create(
                    "frequency", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "FREQUENCY", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The PERFCLASS attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.PerfclassValue> PERFCLASS = CICSAttribute
            .create(
                    "perfclass", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PERFCLASS", //$NON-NLS-1$
                    IMonitoringAndStatistics.PerfclassValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The RESRCECLASS attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.ResrceclassValue> RESRCECLASS = CICSAttribute
            .create(
                    "resrceclass", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RESRCECLASS", //$NON-NLS-1$
                    IMonitoringAndStatistics.ResrceclassValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STATUS attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.StatusValue> STATUS = CICSAttribute
            .create(
                    "status", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STATUS", //$NON-NLS-1$
                    IMonitoringAndStatistics.StatusValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The SUBSYSTEMID attribute.
     */
    public static final ICICSAttribute<java.lang.String> SUBSYSTEMID = CICSAttribute
            .create(
                    "subsystemid", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "SUBSYSTEMID", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.maxLength(4)),
                    null,
                    null,
                    CICSRelease.e640);
    /**
     * The SYNCPOINTST attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.SyncpointstValue> SYNCPOINTST = CICSAttribute
            .create(
                    "syncpointst", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "SYNCPOINTST", //$NON-NLS-1$
                    IMonitoringAndStatistics.SyncpointstValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The TIME attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.TimeValue> TIME = CICSAttribute
            .create(
                    "time", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "TIME", //$NON-NLS-1$
                    IMonitoringAndStatistics.TimeValue.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The MNGER attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGER = CICSAttribute
            .create(
                    "mnger", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGER", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGERS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGERS = CICSAttribute
            .create(
                    "mngers", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGERS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGPR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGPR = CICSAttribute
            .create(
                    "mngpr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGPR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGPRS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGPRS = CICSAttribute
            .create(
                    "mngprs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGPRS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGSMFR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGSMFR = CICSAttribute
            .create(
                    "mngsmfr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGSMFR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGSMFRS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGSMFRS = CICSAttribute
            .create(
                    "mngsmfrs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGSMFRS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGRR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGRR = CICSAttribute
            .create(
                    "mngrr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGRR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The MNGRRS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGRRS = CICSAttribute
            .create(
                    "mngrrs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGRRS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The STGNC attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGNC = CICSAttribute
            .create(
                    "stgnc", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGNC", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The STGSMFW attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGSMFW = CICSAttribute
            .create(
                    "stgsmfw", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGSMFW", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The STGLDW attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGLDW = CICSAttribute
            .create(
                    "stgldw", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGLDW", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The STGSMFS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGSMFS = CICSAttribute
            .create(
                    "stgsmfs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGSMFS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGSMFE attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGSMFE = CICSAttribute
            .create(
                    "stgsmfe", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGSMFE", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGINTR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGINTR = CICSAttribute
            .create(
                    "stgintr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGINTR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGEODR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGEODR = CICSAttribute
            .create(
                    "stgeodr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGEODR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGUSSR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGUSSR = CICSAttribute
            .create(
                    "stgussr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGUSSR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGREQR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGREQR = CICSAttribute
            .create(
                    "stgreqr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGREQR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGRRTR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> STGRRTR = CICSAttribute
            .create(
                    "stgrrtr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGRRTR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGCSTRT attribute.
     */
    public static final ICICSAttribute<java.lang.String> STGCSTRT = CICSAttribute
            .create(
                    "stgcstrt", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGCSTRT", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The STGLRT attribute.
     */
    public static final ICICSAttribute<java.lang.String> STGLRT = CICSAttribute
            .create(
                    "stglrt", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "STGLRT", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The INTERVAL attribute.
     */
    public static final ICICSAttribute<java.lang.String> INTERVAL = CICSAttribute
            .create(
                    "interval", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "INTERVAL", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The ENDOFDAY attribute.
     */
    public static final ICICSAttribute<java.lang.String> ENDOFDAY = CICSAttribute
            .create(
                    "endofday", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "ENDOFDAY", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The RECORDING attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.RecordingValue> RECORDING = CICSAttribute
            .create(
                    "recording", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RECORDING", //$NON-NLS-1$
                    IMonitoringAndStatistics.RecordingValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);

    /**
     * The NUMCMF2SMF attribute.
     */
    public static final ICICSAttribute<java.lang.String> NUMCMF_2_SMF = CICSAttribute
            .create(
                    "numcmf2smf", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "NUMCMF2SMF", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The NUMSTAT2SMF attribute.
     */
    public static final ICICSAttribute<java.lang.String> NUMSTAT_2_SMF = CICSAttribute
            .create(
                    "numstat2smf", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "NUMSTAT2SMF", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The PSMFWERRC attribute.
     */
    public static final ICICSAttribute<java.lang.String> PSMFWERRC = CICSAttribute
            .create(
                    "psmfwerrc", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PSMFWERRC", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The PSMFWERRS attribute.
     */
    public static final ICICSAttribute<java.lang.String> PSMFWERRS = CICSAttribute
            .create(
                    "psmfwerrs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PSMFWERRS", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The RSMFWERRC attribute.
     */
    public static final ICICSAttribute<java.lang.String> RSMFWERRC = CICSAttribute
            .create(
                    "rsmfwerrc", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RSMFWERRC", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The RSMFWERRS attribute.
     */
    public static final ICICSAttribute<java.lang.String> RSMFWERRS = CICSAttribute
            .create(
                    "rsmfwerrs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RSMFWERRS", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The PEXCSUPR attribute.
     */
    public static final ICICSAttribute<java.lang.String> PEXCSUPR = CICSAttribute
            .create(
                    "pexcsupr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PEXCSUPR", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The PPERSUPR attribute.
     */
    public static final ICICSAttribute<java.lang.String> PPERSUPR = CICSAttribute
            .create(
                    "ppersupr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PPERSUPR", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);

    /**
     * The PRESSUPR attribute.
     */
    public static final ICICSAttribute<java.lang.String> PRESSUPR = CICSAttribute
            .create(
                    "pressupr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PRESSUPR", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The PSTASUPR attribute.
     */
    public static final ICICSAttribute<java.lang.String> PSTASUPR = CICSAttribute
            .create(
                    "pstasupr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PSTASUPR", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The TOTCICSSTAT attribute.
     */
    public static final ICICSAttribute<java.lang.Long> TOTCICSSTAT = CICSAttribute
            .create(
                    "totcicsstat", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "TOTCICSSTAT", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The RSTAWRITE attribute.
     */
    public static final ICICSAttribute<java.lang.String> RSTAWRITE = CICSAttribute
            .create(
                    "rstawrite", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RSTAWRITE", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e620,
                    null);
    /**
     * The TSMFWRITES attribute.
     */
    public static final ICICSAttribute<java.lang.Long> TSMFWRITES = CICSAttribute
            .create(
                    "tsmfwrites", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "TSMFWRITES", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The RSMFWRITE attribute.
     */
    public static final ICICSAttribute<java.lang.String> RSMFWRITE = CICSAttribute
            .create(
                    "rsmfwrite", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RSMFWRITE", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The FILELIMIT attribute.
     */
    public static final ICICSAttribute<java.lang.Long> FILELIMIT = CICSAttribute
            .create(
                    "filelimit", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "FILELIMIT", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The TSQUEUELIMIT attribute.
     */
    public static final ICICSAttribute<java.lang.Long> TSQUEUELIMIT = CICSAttribute
            .create(
                    "tsqueuelimit", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "TSQUEUELIMIT", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    null,
                    null);
    /**
     * The APPLNAMEST attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.ApplnamestValue> APPLNAMEST = CICSAttribute
            .create(
                    "applnamest", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "APPLNAMEST", //$NON-NLS-1$
                    IMonitoringAndStatistics.ApplnamestValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The RMIST attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.RmistValue> RMIST = CICSAttribute
            .create(
                    "rmist", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "RMIST", //$NON-NLS-1$
                    IMonitoringAndStatistics.RmistValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    null,
                    null);
    /**
     * The COMPRESSST attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.CompressstValue> COMPRESSST = CICSAttribute
            .create(
                    "compressst", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "COMPRESSST", //$NON-NLS-1$
                    IMonitoringAndStatistics.CompressstValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e650,
                    null);
    /**
     * The DPLLIMIT attribute.
     */
    public static final ICICSAttribute<java.lang.Long> DPLLIMIT = CICSAttribute
            .create(
                    "dpllimit", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "DPLLIMIT", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e660,
                    null);
    /**
     * The IDNTYCLASS attribute.
     */
    public static final ICICSAttribute<IMonitoringAndStatistics.IdntyclassValue> IDNTYCLASS = CICSAttribute
            .create(
                    "idntyclass", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "IDNTYCLASS", //$NON-NLS-1$
                    IMonitoringAndStatistics.IdntyclassValue.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e660,
                    null);
    /**
     * The MNGIR attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGIR = CICSAttribute
            .create(
                    "mngir", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGIR", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e660,
                    null);
    /**
     * The MNGIRS attribute.
     */
    public static final ICICSAttribute<java.lang.Long> MNGIRS = CICSAttribute
            .create(
                    "mngirs", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "MNGIRS", //$NON-NLS-1$
                    Long.class,
                    new CICSAttributeValidator(
                            CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e660,
                    null);
    /**
     * The PIDNSUPR attribute.
     */
    public static final ICICSAttribute<java.lang.String> PIDNSUPR = CICSAttribute
            .create(
                    "pidnsupr", //$NON-NLS-1$
                    "default", //$NON-NLS-1$
                    "PIDNSUPR", //$NON-NLS-1$
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e660,
                    null);
    /**
     * The userTransactionsEndedCount attribute.
     */
    public static final ICICSAttribute<Long> USER_TRANSACTIONS_ENDED_COUNT = CICSAttribute
            .create(
                    "userTransactionsEndedCount",
                    "default",
                    "MNGUTNUM",
                    Long.class,
                    new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The systemTransactionsEndedCount attribute.
     */
    public static final ICICSAttribute<Long> SYSTEM_TRANSACTIONS_ENDED_COUNT = CICSAttribute
            .create(
                    "systemTransactionsEndedCount",
                    "default",
                    "MNGSTNUM",
                    Long.class,
                    new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The lastUserTransactionAttachedTime attribute.
     */
    public static final ICICSAttribute<Date> LAST_USER_TRANSACTION_ATTACHED_TIME = CICSAttribute
            .create(
                    "lastUserTransactionAttachedTime",
                    "default",
                    "MNGLUTAT",
                    Date.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The lastUserTransactionEndedTime attribute.
     */
    public static final ICICSAttribute<Date> LAST_USER_TRANSACTION_ENDED_TIME = CICSAttribute
            .create(
                    "lastUserTransactionEndedTime",
                    "default",
                    "MNGLUTCL",
                    Date.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The MXTAtLastUserTransactionAttach attribute.
     */
    public static final ICICSAttribute<Long> MXT_AT_LAST_USER_TRANSACTION_ATTACH = CICSAttribute
            .create(
                    "MXTAtLastUserTransactionAttach",
                    "default",
                    "MNGMXUTA",
                    Long.class,
                    new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The currentTasksAtLastAttach attribute.
     */
    public static final ICICSAttribute<Long> CURRENT_TASKS_AT_LAST_ATTACH = CICSAttribute
            .create(
                    "currentTasksAtLastAttach",
                    "default",
                    "MNGCAUTA",
                    Long.class,
                    new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The averageUserTransactionRespTime attribute.
     */
    public static final ICICSAttribute<String> AVERAGE_USER_TRANSACTION_RESP_TIME = CICSAttribute
            .create(
                    "averageUserTransactionRespTime",
                    "default",
                    "MNGAUTRT",
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The peakUserTransactionRespTime attribute.
     */
    public static final ICICSAttribute<String> PEAK_USER_TRANSACTION_RESP_TIME = CICSAttribute
            .create(
                    "peakUserTransactionRespTime",
                    "default",
                    "MNGPUTRT",
                    String.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The peakUserTransactionRespTimeRecordedTime attribute.
     */
    public static final ICICSAttribute<Date> PEAK_USER_TRANSACTION_RESP_TIME_RECORDED_TIME = CICSAttribute
            .create(
                    "peakUserTransactionRespTimeRecordedTime",
                    "default",
                    "MNGLUTRT",
                    Date.class,
                    new CICSAttributeValidator(CICSAttributeHint.NONE),
                    null,
                    CICSRelease.e690,
                    null);
    /**
     * The totalTransactionCPUTime attribute.
     */
    public static final ICICSAttribute<String> TOTAL_TRANSACTION_CPU_TIME = CICSAttribute.create("totalTransactionCPUTime",
    		"default", "MNGCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
    		CICSRelease.e700, null);
    /**
     * The totalCPTransactionCPUTime attribute.
     */
    public static final ICICSAttribute<String> TOTAL_CP_TRANSACTION_CPU_TIME = CICSAttribute.create("totalCPTransactionCPUTime",
    		"default", "MNGTONCP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
    		CICSRelease.e700, null);
    /**
     * The totalCPOffloadTransactionCPUTime attribute.
     */
    public static final ICICSAttribute<String> TOTAL_CP_OFFLOAD_TRANSACTION_CPU_TIME = CICSAttribute.create(
    		"totalCPOffloadTransactionCPUTime", "default", "MNGOFLCP", String.class, new CICSAttributeValidator(
    				CICSAttributeHint.NONE), null, CICSRelease.e700, null);
    
    

    /**
     * Static fields are initialised in textual order, so placing the singleton after all the
     * attribute constants means every constant is already assigned when the constructor runs. If
     * this line were moved above them, those constants would still be null while the constructor
     * and its superclass constructor were executing.
     */
    private static final MonitoringAndStatisticsType instance = new MonitoringAndStatisticsType();

    /**
     * Returns the singleton instance of the MonitoringAndStatisticsType
     * 
     * @return the singleton instance of MonitoringAndStatisticsType
     */
    public static MonitoringAndStatisticsType getInstance() {
        // Every caller gets this same object, so nothing held by it may be changed for one caller
        // without affecting all the others.
        return instance;
    }

    /**
     * The private constructor means the static instance above is the only instance that can ever
     * exist.
     */
    private MonitoringAndStatisticsType() {
        // Passes the read-only implementation and interface, the string "MONITOR", the mutable
        // implementation and interface, the string "STGCSTRT" (the same CICS name as the STGCSTRT
        // attribute), an empty attribute array and two nulls. The attribute array has length zero,
        // and getPrimaryKey likewise supplies no key values.
        super(MonitoringAndStatistics.class,
                IMonitoringAndStatistics.class,
                "MONITOR",
                MutableMonitoringAndStatistics.class,
                IMutableMonitoringAndStatistics.class,
                "STGCSTRT",
                new ICICSAttribute[0], null, null);
    }

    /**
     * Creates a primary key for the given context.
     * 
     * @param context the {@link IContext} to construct a primary key in
     * @return the primaryKey for the given context
     * @see #constructPrimaryKey(IContext, Object[])
     */
    public static IPrimaryKey getPrimaryKey(IContext context) {
        // Passes an empty value array, so the context is the only input that differs between
        // calls. For example, two calls with the same context pass identical arguments to
        // constructPrimaryKey.
        return getInstance().constructPrimaryKey(context, new Object[0]);
    }
}
