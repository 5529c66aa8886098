package com.ibm.cics.model;

/**
 * Carries only the fields that identify a shared TS queue, name and pool name, instead of the full
 * attribute set.
 */
public interface ICICSSharedTSQueueReference extends ICICSResourceReference<ICICSSharedTSQueue> {

    /**
     * Shared TS queue name
     */
    public String getName();

    /**
     * The name of the shared TS queue pool.
     */
    public String getPoolname();

    /**
     * Typed to shared TS queues so a reference and its resource report the same type metadata.
     */
    public ICICSType<ICICSSharedTSQueue> getObjectType();

}
