package com.ibm.cics.ia.model.threadsafe;

/**
 * Listeners are called on the thread that changed the model, in the order they were added.
 */
public interface ThreadsafeReportModelListener {

    /**
     * Called when the model is set with a report
     * 
     * @param loadedReport
     */
    public void onReportSet(ThreadsafeReport loadedReport);
    
    /**
     * Called when a report is loaded
     * 
     * @param loadedReport
     */
    public void onReportLoad(ThreadsafeReport loadedReport);

    /**
     * Called when a collector is available
     */
    public void onUpdate();
    
}
