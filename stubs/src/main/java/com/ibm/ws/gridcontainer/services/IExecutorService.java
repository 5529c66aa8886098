// Stand-in for the grid container's executor service (com.ibm.ws.gridcontainer.services.IExecutorService): runs the
// container's work (jobs, job log writers, heartbeats). Called members only.
package com.ibm.ws.gridcontainer.services;

import java.util.concurrent.TimeUnit;

public interface IExecutorService {

    /** Runs a task; options (an implementation's own type) say where, for example whether it needs a task of the server. */
    void executeTask(Runnable task, Object options);

    void scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit);

    void shutdown();
}
