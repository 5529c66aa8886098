/*
 * A reference to a global TS queue statistics resource, typed to IGlobalTSQueueStatistics.
 */
package com.ibm.cics.model;

public interface IGlobalTSQueueStatisticsReference
    extends ICICSResourceReference<IGlobalTSQueueStatistics>
{
    public ICICSType<IGlobalTSQueueStatistics> getObjectType();
}
