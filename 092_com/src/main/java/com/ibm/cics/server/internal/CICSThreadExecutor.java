/*
 * Runs each submitted Runnable inside its own CICS task instead of a pooled Java thread. execute
 * and createWorker record a Worker in the copy-on-write workersReference set. The thread factory
 * then asks native createCICSThread for a new task and files the Worker in the runnables map under
 * that task number. The new task's thread calls joinAsThread, which takes the Worker back out of
 * the map and runs it on that thread. A trigger object covers the case where the join arrives
 * before the Worker is filed, and a tidy-up thread drops Workers whose task never joined within
 * THREAD_JOIN_TIMEOUT.
 */
package com.ibm.cics.server.internal;

import com.ibm.cics.osgi.ICICSHttpRunnable;
import com.ibm.cics.server.CICSWebAppStateHolder;
import com.ibm.cics.server.IsCICS;
import com.ibm.cics.server.Task;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CICSThreadExecutor extends AbstractExecutorService
{
	/**
	 * Timeout value for how long the TidyUpThread
	 * will sleep.
	 * @see DefaultThreadFactory.TIDYUP_THREAD
	 */
	static int THREAD_JOIN_TIMEOUT;

	/**
	 * Timeout value for how long joinAsThread() waits
	 * on the trigger object for its work to arrive.
	 */
	static int TRIGGER_TIMEOUT;

	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5655-Y04 " +
	    "(c) Copyright IBM Corp. 2012 All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, " +
	    "duplication or disclosure restricted by GSA ADP Schedule " +
	    "Contract with IBM Corp.";

	/**
	 * Delegates with a null factory, so a fresh DefaultThreadFactory, with its own ThreadGroup and
	 * tidy-up thread, is built for this pool.
	 */
	public CICSThreadExecutor(
		String threadPoolName,
		int corePoolSize,
		int maximumPoolSize,
		long keepAliveTime,
		TimeUnit timeUnit,
		Queue<Runnable> globalWorkQueue)
	{
		this(threadPoolName, corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, globalWorkQueue, null);
	}

    public CICSThreadExecutor(
    	String threadPoolName,
        int corePoolSize,
        int maximumPoolSize,
        long keepAliveTime,
        TimeUnit timeUnit,
        Queue<Runnable> globalWorkQueue,
        DefaultThreadFactory threadFactory)
    {
		this.poolName = threadPoolName;
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;

        // A core size of 0 is allowed, but the maximum must be at least 1 and not below the core
        // size; core 5 with maximum 3 throws here.
        if (this.corePoolSize < 0 ||
            this.maximumPoolSize <= 0 ||
            this.maximumPoolSize < this.corePoolSize)
        {
            throw new IllegalArgumentException();
        }

        // Submitted work is not placed on this queue by this class; here it is only drained by
        // shutdownNow and sized by toString.
        this.globalWorkQueue = globalWorkQueue;

        // The reference starts out null, so it must hold an empty set before any method copies or
        // iterates it.
        workersReference.set(new HashSet<Worker>());

        // The default factory starts a tidy-up thread when it is built, so each executor built
        // without a factory adds one such thread.
        this.threadFactory =
        	threadFactory == null ?
            new DefaultThreadFactory(threadPoolName + " Thread Group"):
            threadFactory;

        this.executionState = ExecutionState.RUNNING;
    }

    public boolean isShutdown()
    {
        // True for every state but RUNNING, including TERMINATED, so execute rejects work in every
        // later state.
        return this.executionState != ExecutionState.RUNNING;
    }

    public boolean isTerminated()
    {
        return this.executionState == ExecutionState.TERMINATED;
    }

    /**
     * Holds this object's monitor while waiting, but wait releases it between checks, so other
     * synchronized methods can run while shutdown polls.
     */
    synchronized public void shutdown()
    {
        if (!this.isShutdown())
            this.executionState = ExecutionState.SHUTTING_DOWN;

        int retries = 0;
        // The wait is bounded at 20 × 500 ms, about ten seconds. If Workers remain, the state
        // stays SHUTTING_DOWN and workerTerminated moves it to TERMINATED when the last Worker
        // leaves.
        while (retries < 20 && workersReference.get().isEmpty() == false)
        {
            try
	        {
				// Nothing in this class notifies this monitor, so each pass sleeps up to 500 ms
				// before rechecking. An interrupt is printed and counted as one retry.
				wait(500);
			}
	        catch (InterruptedException e)
			{
				e.printStackTrace();
			}
            retries++;
        }

        //If we've got no bodies left, terminate the pool
        if (workersReference.get().isEmpty()){
            this.executionState = ExecutionState.TERMINATED;
        }
    }

    synchronized public List<Runnable> shutdownNow()
    {
        if (!this.isShutdown())
            this.executionState = ExecutionState.SHUTTING_DOWN;

        // Drains the queue with poll until it returns null, so an empty queue gives an empty list.
        List<Runnable> remainingWork = new ArrayList<Runnable>();
        Runnable r = globalWorkQueue.poll();
        while(r != null){
            remainingWork.add(r);
            r = globalWorkQueue.poll();
        }

        // Ends with TERMINATING (or TERMINATED when no Workers are left), which overrides the
        // SHUTTING_DOWN set just above.
        this.terminate();
        return remainingWork;
    }

    /**
     * Asks every current Worker to stop but does not remove them itself; removal and the final
     * TERMINATED step happen in workerTerminated as each Worker finishes.
     */
    synchronized void terminate()
    {
        this.executionState = ExecutionState.TERMINATING;
        workerLock.lock();
        try
        {
            // Iterates a snapshot set; sets are replaced rather than changed once published, so
            // removals made during this loop do not disturb it.
            for(Worker w : workersReference.get())
                w.terminate();

            //If we've got no bodies left, terminate the pool
            if (workersReference.get().isEmpty())
            {
                this.executionState = ExecutionState.TERMINATED;
            }
        }
        finally
        {
            workerLock.unlock();
        }
    }

    /**
     * Returns true once the state is TERMINATED and no Workers remain. Otherwise it waits on
     * workerTerminated, which workerTerminated signals. For a 2 second timeout, nanos starts at
     * 2,000,000,000; a signal after 1.5 s leaves about 500,000,000, and the state is checked
     * again.
     */
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException
    {
        workerLock.lock();
        try
        {
            long nanos = unit.toNanos(timeout);
            do
            {
                if (this.executionState == ExecutionState.TERMINATED && workersReference.get().isEmpty())
                    return true;
                // awaitNanos releases workerLock while waiting and returns the time left, which
                // drops to zero or below once the timeout is used up.
                nanos = workerTerminated.awaitNanos(nanos);
            }
            while (nanos > 0);
            return false;
        }
        finally
        {
            workerLock.unlock();
        }
    }

    public void execute(Runnable usersRunnable)
        throws RejectedExecutionException
    {
        // rejectedExecution throws, so a rejected Runnable never reaches queueToGlobal.
        if (this.isShutdown())
            rejectedExecution(usersRunnable);

        queueToGlobal(usersRunnable);
    }

    /**
     * Uses corePoolSize as the limit on live Workers, or poolSize+1 when the core size is 0, which
     * always leaves room for one more. With core 3 and 3 live Workers, createWorker returns null
     * and the Runnable is rejected. maximumPoolSize is not consulted here.
     */
    private void queueToGlobal(Runnable usersRunnable)
        throws RejectedExecutionException
    {
        //The thread request is rejected when the pool
        //is shutdown, or at its limit
        if (createWorker(corePoolSize != 0 ? corePoolSize : poolSize+1, usersRunnable) == null)
            rejectedExecution(usersRunnable);
    }

    Runnable getWorkForWorker(Worker worker)
    {
        return worker.getRunnable();
    }

    /**
     * Method must be called at the start of
     * Woker.run() on the newly created Worker's Thread
     */
    void workerStarted(Worker worker)
    {
        workerForThread.set(worker);
    }

    /**
     * Removes the Worker by copying the current set without it and swapping it in. The
     * compare-and-set retries with a fresh copy if another thread published a set in between. The
     * lock serialises this with createWorker, which publishes with a plain set.
     */
    void workerTerminated(Worker worker)
    {
        workerLock.lock();
        try
        {
            Set<Worker> oldWorkersSet = null;
            Set<Worker> newWorkersSet = null;
            do
            {
                oldWorkersSet = workersReference.get();

                //Build a new workersSet based off the
                //previous workersSet
                newWorkersSet = new HashSet<Worker>(oldWorkersSet);
                newWorkersSet.remove(worker);
                //Here if another thread managed to update the set
                //we will re-create the newWorkersSet, at this point
                //hopefully from the set built by that thread.
            }
            while(!workersReference.compareAndSet(oldWorkersSet, newWorkersSet));

            //Now our Worker has been removed, update the poolSize
            poolSize = workersReference.get().size();

            //if we are terminating and this is the last Worker then move to
            //terminated state.
            if ((this.executionState == ExecutionState.TERMINATING || this.executionState == ExecutionState.SHUTTING_DOWN) && newWorkersSet.isEmpty())
            {
                this.executionState = ExecutionState.TERMINATED;
            }

            // Finished Workers' totals are kept here, so getCompletedTaskCount still counts tasks
            // run by Workers no longer in the set.
            terminatedWorkerCount++;
            terminatedWorkerCompletedTasks += worker.getCompletedTasks();
            // Wakes every awaitTermination caller so each rechecks the state under the lock.
            workerTerminated.signalAll();
        }
        finally
        {
            workerLock.unlock();
        }
    }

    //Method is called on the newly created Worker Thread
    //before running any tasks.
    protected void beforeExecute(Thread thread, Runnable r) { }

    //Method is called on the Worker thread that
    //finishished the given task
    protected void afterExecute(Thread thread, Runnable r, Throwable t) { }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Callable<V> callable)
    {
        // submit and invoke calls from AbstractExecutorService wrap the Callable here and pass the
        // FutureTask to execute.
        return new FutureTask<V>(callable);
    }

    @Override
    protected <V> RunnableFuture<V> newTaskFor(Runnable runnable, V result)
    {
        return new FutureTask<V>(runnable, result);
    }

    protected void rejectedExecution(Runnable r) throws RejectedExecutionException
    {
        // Always throws; execute and queueToGlobal rely on this to stop a rejected Runnable going
        // further.
        throw new RejectedExecutionException();
    }

    /**
     * Under workerLock, a copy of the set with a new Worker is published, but only while running
     * and below the limit. The Runnable is then attached and the factory starts a CICS task for it
     * outside the lock. Returns null when nothing was created.
     */
    Worker createWorker(int limit, Runnable usersRunnable) throws RejectedExecutionException
    {
        Worker worker = null;
        workerLock.lock();
        try
        {
            Set<Worker> oldWorkersSet = workersReference.get();
            if (!this.isShutdown() && oldWorkersSet.size() < limit)
            {
                Set<Worker> newWorkersSet = new HashSet<Worker>(oldWorkersSet);
                worker = new Worker(this);
                //Add worker to the list and update the workers Reference
                newWorkersSet.add(worker);
                workersReference.set(newWorkersSet);
            }

            poolSize = workersReference.get().size();
        }
        finally
        {
            workerLock.unlock();
        }

        if (worker != null)
        {
            // Must come before newThread, which reads getRunnable to spot an ICICSHttpRunnable;
            // the tidy-up thread reads it too.
            worker.setRunnable(usersRunnable);
            // The returned Thread is ignored; the Worker later runs on whichever task thread calls
            // joinAsThread.
            threadFactory.newThread(worker);
        }

        return worker;
    }

    /**
     * No-op in this class, like workerInactive, workerPaused and workerReleased below.
     */
    void workerActive(Worker worker)
    {
    }

    void workerInactive(Worker worker)
    {
    }

    /***
     * A worker is about to be paused
     * @param worker The worker that will be paused.
     */
    void workerPaused(Worker worker)
    {
    }

    /***
     * A worker has been told to continue running (again)
     * @param worker The worker that will resume.
     */
    void workerReleased(Worker worker)
    {
    }

    /***
     * The specified worker was unable to continue
     * @param worker The worker to terminate.
     */
    void workerPauseExpired(Worker worker)
    {
        // Fires the release hook first, so a paused Worker is marked released before it is told to
        // stop.
        workerReleased(worker);
        worker.terminate();
    }

    public int getCorePoolSize()
    {
        return corePoolSize;
    }

    public void setCorePoolSize(int corePoolSize)
    {
        if (corePoolSize < 0)
            throw new IllegalArgumentException("Pool size must be >= 0");

        // The new value becomes the Worker limit at the next queueToGlobal; existing Workers are
        // left alone.
        this.corePoolSize = corePoolSize;
    }

    public int getMaximumPoolSize()
    {
        return maximumPoolSize;
    }

    public void setMaximumPoolSize(int maximumPoolSize)
    {
        if (maximumPoolSize < corePoolSize)
            throw new IllegalArgumentException("Maximum pool size must be >= core pool size");

        this.maximumPoolSize = maximumPoolSize;
        // Shrinks the pool by telling surplus Workers to stop. With 5 Workers and a new maximum of
        // 3, terminateCount is 2, and the first two Workers in the set's iteration order are
        // terminated. They leave the set later through workerTerminated.
        if (maximumPoolSize < this.getPoolSize())
        {
            int terminateCount = this.getPoolSize() - maximumPoolSize;
            while(terminateCount > 0)
            {
                Set<Worker> workers = workersReference.get();
                for(Worker w : workers)
                {
                    if (terminateCount <= 0)
                        break;
                    w.terminate();
                    terminateCount--;
                }
            }
        }
    }

    public int getPoolSize()
    {
        return poolSize;
    }

    public boolean isAnyWorkerActive()
    {
        //This value is transitory (could already be out of date)
        Set<Worker> workers = workersReference.get();
        // Reads one published set; since published sets are replaced rather than changed,
        // iterating without the lock is possible, but the answer may already be stale.
        for(Worker w : workers)
        {
            if(w.isActive())
                return true;
        }

        return false;
    }

    public int getActiveCount()
    {
        int activeWorkers = 0;
        //This value is transitory (could already be out of date)
        Set<Worker> workers = workersReference.get();
        for(Worker w : workers)
        {
            if(w.isActive())
                activeWorkers++;
        }
        return activeWorkers;
    }

    public long getCompletedTaskCount()
    {
        // Starts from the totals of removed Workers and adds each live Worker's count.
        long completedTaskCount = terminatedWorkerCompletedTasks;

        for(Worker w : workersReference.get())
        {
            completedTaskCount += w.getCompletedTasks();
        }

        return completedTaskCount;
    }

    public long getPauseCount()
    {
        // Counts pauses only for Workers still in the set.
        long pauseCount = 0;

        for(Worker w : workersReference.get())
        {
            pauseCount += w.getPauseCount();
        }

        return pauseCount;
    }

    public String getPoolName()
    {
        return this.poolName;
    }

    @Override
    public String toString()
    {
        // Combines the counters above with each Worker's own toString, one per line.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(";name=").append(poolName);
        sb.append(",poolSize=").append(this.getPoolSize());
        sb.append(",activeThreads=").append(this.getActiveCount());
        sb.append(",completedTasks=").append(this.getCompletedTaskCount());
        sb.append(",pauseCount=").append(this.getPauseCount());
        sb.append(",globalWorkQueueSize=").append(globalWorkQueue.size());
        sb.append(",workers=[");
        for(Worker w : workersReference.get())
        {
            sb.append("\n  ").append(w);
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    protected void finalize()
    {
        // Runs shutdown on the finalizer thread, which can block there for up to about ten seconds
        // while Workers remain.
        this.shutdown();
    }

    /**
     * Called on the thread of a newly started CICS task to run the Worker filed for that task. The
     * web-app exception slot is cleared first, so any value found afterwards came from this run.
     * That Throwable is then thrown to the caller, and the holder is removed in a finally block
     * whether or not the throw happens.
     */
    public void joinAsThread() throws Throwable
	{
    	getLog().log(4, "@Entry CICSThreadExecutor.joinAsThread()");
    	CICSWebAppStateHolder.setWebAppException(null);
		threadFactory.joinAsThread();
		if (CICSWebAppStateHolder.getWebAppException() != null) {
			try {
				throw CICSWebAppStateHolder.getWebAppException();
     		} finally {
    			CICSWebAppStateHolder.remove();
    		}
		}

		getLog().log(4, "@Exit CICSThreadExecutor.joinAsThread()");
    }

    /**
     * States only move forward: shutdown and shutdownNow set SHUTTING_DOWN, terminate sets
     * TERMINATING, and TERMINATED is reached once no Workers remain.
     */
    enum ExecutionState
    {
    	RUNNING,
    	SHUTTING_DOWN,
        TERMINATING,
        TERMINATED
    }

    protected static interface InternalWork extends Runnable {}

    /**
     * Volatile so isShutdown and isTerminated can read it without a lock.
     */
    protected volatile ExecutionState executionState = ExecutionState.RUNNING;
    /**
     * Guards every publish of workersReference and is the lock behind the workerTerminated
     * condition.
     */
    protected Lock workerLock = new ReentrantLock();
    protected Condition workerTerminated = workerLock.newCondition();
    /**
     * Copy-on-write: each change builds a new HashSet and publishes it, so readers iterate without
     * locking.
     */
    protected final AtomicReference<Set<Worker>> workersReference = new AtomicReference<Set<Worker>>(null);
    /**
     * Updated only by createWorker and workerTerminated.
     */
    protected volatile int poolSize = 0;
    protected volatile int terminatedWorkerCount = 0;
    protected volatile long terminatedWorkerCompletedTasks = 0;
    protected final String poolName;

    protected volatile int corePoolSize, maximumPoolSize;
    protected Queue<Runnable> globalWorkQueue;
    protected final ThreadLocal<Worker> workerForThread = new ThreadLocal<Worker>();
    protected final DefaultThreadFactory threadFactory;

    /**
     * Inner (non-static) class so it can use the executor's worker set, lock and workerTerminated
     * directly.
     */
    protected final class DefaultThreadFactory
        implements ThreadFactory
	{

		/**
		 * TIDYUP_THREAD is a field initializer, so it already exists when the constructor body
		 * starts it. The ThreadGroup is created inside doPrivileged so a security manager checks
		 * this code's permissions rather than the caller's.
		 */
		DefaultThreadFactory(String threadGroupName)
		{

			TIDYUP_THREAD.start();
			final String fThreadGroupName = threadGroupName;
			threadGroup = AccessController.doPrivileged(new PrivilegedAction<ThreadGroup>()
			{

				public ThreadGroup run()
				{
					return new ThreadGroup(fThreadGroupName);
				}
			});
		}

		 public void joinAsThread() throws Exception
		 {
			 // The current CICS task number is the key newThread used when it filed this task's
			 // Worker.
			 int taskId = Task.getTask().getTaskNumber();
				CICSThreadExecutor.getLog().log(4, "@Entry DefaultThreadFactory.joinAsThread(), Task Id = " + taskId);
			 Runnable worker = null;
			 Runnable trigger = null;

			// Locking the synchronized map's own mutex makes the lookup and the trigger insert one
			// step, relative to newThread's put and the tidy-up scan.
			synchronized(runnables)
			{
			 worker = runnables.remove(Integer.valueOf(taskId));
			 if (worker == null) {
				 // A trigger is a do-nothing Runnable identified only by its toString. It tells
				 // newThread that a joiner is already waiting for this task.
				 trigger = new Runnable()
				 {
					public void run() {/* do nothing */}

					public String toString() {return DefaultThreadFactory.TRIGGER_OBJECT_NAME;}
				 };
				 runnables.put(taskId, trigger);
				CICSThreadExecutor.getLog().log(4, "@Event DefaultThreadFactory.joinAsThread(), Trigger added for 'Task Id' = " + taskId);
			 }
			}

			if (trigger != null)
			{
				 synchronized (trigger)
				 {
					// Returns on notify, on timeout, or spuriously; the lookup below decides what
					// happened. If newThread's notify fired before this wait began, the wait runs
					// the full TRIGGER_TIMEOUT and the lookup still finds the Worker. A
					// TRIGGER_TIMEOUT of 0 waits with no time limit.
					trigger.wait(TRIGGER_TIMEOUT);
				 }
			}

			 if (worker == null) {
				 // Removes whatever is now filed, so a leftover trigger does not linger. An empty
				 // slot or a trigger that is still there both throw, and the two cases get
				 // different messages.
				 worker = runnables.remove(Integer.valueOf(taskId));
				 if (worker == null)
					 throw new Exception("CICSThreadExecutor: no Runnable found for Joining Thread. Task id = " + taskId + ".");
				 else if (TRIGGER_OBJECT_NAME.equals(worker.toString()))
					 throw new Exception("CICSThreadExecutor: no Worker found for Joining Thread. Task id = " + taskId + ".");
				 else
					CICSThreadExecutor.getLog().log(3, "@Event DefaultThreadFactory.joinAsThread(), work found after pause. Task id = " + taskId);
			}
			 ((Worker)worker).setThread(Thread.currentThread());
			 // setThread binds the Worker to this task's thread first, and run then executes the
			 // user's work synchronously on it.
			 worker.run();

			CICSThreadExecutor.getLog().log(4, "@Exit DefaultThreadFactory.joinAsThread(), Success.");
		 }


		 /**
		  * Expects a Worker and casts to it. Runs the task start inside doPrivileged, and every
		  * path returns null, so no Java Thread is created; the new CICS task picks the Worker up
		  * through joinAsThread.
		  */
		 public Thread newThread(final Runnable runnable)
		 {
			 CICSThreadExecutor.getLog().log(4, "@Entry CICSThreadExecutor.newThread()");
			 final Worker worker = (Worker)runnable;

			 return AccessController.doPrivileged(new PrivilegedAction<Thread>()
			 {
				 // Request details for createCICSThread; they keep these defaults (0 or null)
				 // unless the Worker carries an ICICSHttpRunnable.
				 int newTaskNumber = 0;
				 String userid = null;
				 String uri = null;
				 String clientIPAddress = null;
				 int clientPort = 0;
				 int clientIPFamily = 0;
				 String serverIPAddress = null;
				 int serverPort = 0;
				 int serverIPFamily = 0;

				 public Thread run()
				 {
					 CICSThreadExecutor.getLog().log(4, "@Entry CICSThreadExecutor:newThread.run()");
					 // The Runnable is examined for ICICSHttpRunnable only when WLP_INSTALL_DIR
					 // was set when the class loaded.
					 boolean isLiberty = false;
					 ICICSHttpRunnable cicsRunnable = null;

					 // Is this WebSphere Liberty
					 if (WLP_INSTALL_DIR != null){					 
						 //Get the runnable from the worker, check whether it is a 'ICICSHttpRunnable'
						 Runnable userRunnable = worker.getRunnable();
						 if (userRunnable instanceof ICICSHttpRunnable) {
							 isLiberty = true;
							 cicsRunnable = (ICICSHttpRunnable)userRunnable;
							 
							 //Get the information we need from the interface
							 userid = cicsRunnable.getUserid();
							 uri = cicsRunnable.getURL();
							 clientIPAddress = cicsRunnable.getRemoteIPAddress();
							 clientPort = cicsRunnable.getRemotePort();
							 clientIPFamily = cicsRunnable.getRemoteIPFamily();
							 serverIPAddress = cicsRunnable.getLocalIPAddress();
							 serverPort = cicsRunnable.getLocalPort();
							 serverIPFamily = cicsRunnable.getLocalIPFamily();
							 CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor.newThread(), uri = " + uri);
							 CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor.newThread(), client IP = " + clientIPAddress);
							 CICSThreadExecutor.getLog().log(4,  "@Event CICSThreadExecutor.newThread(), client Port = " + clientPort);
							 CICSThreadExecutor.getLog().log(4,  "@Event CICSThreadExecutor.newThread(), client IP Family = " + clientIPFamily);
							 CICSThreadExecutor.getLog().log(4,  "@Event CICSThreadExecutor.newThread(), server IP = " + serverIPAddress);
							 CICSThreadExecutor.getLog().log(4,  "@Event CICSThreadExecutor.newThread(), server Port = " + serverPort);
							 CICSThreadExecutor.getLog().log(4,  "@Event CICSThreadExecutor.newThread(), server IP Family = " + serverIPFamily);
						 }
					 }

					 // Save the System.currentTimeMillis for the new dispatchable
					worker.setTimestamp(System.currentTimeMillis());

					// If we are in-CICS we need to check that the thread is started
					// against a valid task number.
					int initiatingTaskNumber = 0;

					// IsCICS.getApiStatus() is called to differentiate between
					// non-unit of work and unit of work API calls
					if ((IsCICS.getApiStatus()  == IsCICS.CICS_REGION_AND_API_ALLOWED) ) {
						CICSThreadExecutor.getLog().log(4, "@Entry CICSThreadExecutor.newThread(), a CICS Thread is starting the new Thread.");
						// Only a caller allowed to use the CICS API passes its own task number;
						// other callers pass 0.
						initiatingTaskNumber = Task.getTask().getTaskNumber();
					} else {
						CICSThreadExecutor.getLog().log(4, "@Entry CICSThreadExecutor.newThread(), a non-CICS Thread is starting the new Thread");
					}

					// The timestamp set just before this call starts the Worker's
					// THREAD_JOIN_TIMEOUT window. A negative return is treated as failure, and any
					// other value as the task number the new task will join with.
					newTaskNumber = CICSThreadExecutor.createCICSThread(userid, uri, initiatingTaskNumber, isLiberty, clientIPAddress, clientPort, clientIPFamily, serverIPAddress, serverPort, serverIPFamily);
					if (newTaskNumber < 0){
						// On failure the Worker leaves the pool at once, since no task will ever
						// join it.
						workerTerminated(worker);
						// If we are not in Liberty we can't call sendError().
						if (cicsRunnable == null) {
							// With no ICICSHttpRunnable there is no client to answer, so the
							// failure is only logged.
							CICSThreadExecutor.getLog().log(1, "@Exception CICSThreadExecutor.newThread(), no cicsRunnable");
							return null;
						}
						try {
							// Maps -500 to 500, -403 to 403 and -503 to 503. Any other negative
							// code, say -17, is logged and answered with 500.
							switch (newTaskNumber) {
								case -500:
								{
									CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutor.newThread(), HTTP500 Internal Server Error");
									String http500 = "Internal Server Error";
									cicsRunnable.sendError(500, http500);

									break;
								}
								case -403:
									CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutor.newThread(), HTTP403 Not Authorized");
									cicsRunnable.sendError(403, "Not Authorized");
									break;
								case -503:
									CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutor.newThread(), HTTP503 Service Unavailable");
									cicsRunnable.sendError(503, "Service Unavailable");
									break;
								default:
									CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutor.newThread(), Internal error: return code "
																					+ newTaskNumber + "from createCICSThread unexpected");
			
									//Set the return to HTTP 500
									cicsRunnable.sendError(500, "Internal Server Error");
									break;
							}
						} catch (Exception e) {
							CICSThreadExecutor.getLog().log(1, "@Exception CICSThreadExecutor.newThread() ", e);
						}

						return null;
					}

					//Worker and TaskNumber to be recorded in runnables map
					//if there is no TRIGGER_OBJECT there for the taskNumber
					//If there is a TRIGGER_OBJECT the Worker must notify it
					//that it has started. This gives the tidyUpThread
					//a way to know that a worker has stalled at the point
					//of adding the Worker Object to the map.
					Runnable oldValue = runnables.put( newTaskNumber, worker);
					// put returns what was filed before. A trigger means joinAsThread is already
					// waiting, so it is woken. Anything else is replaced by this Worker and
					// logged. LinkedHashMap keeps a replaced key in its original position.
					if (oldValue != null) {
						if (TRIGGER_OBJECT_NAME.equals(oldValue.toString())) {
							// notify must be called while holding the trigger's monitor, the same
							// one the joiner waits on.
							synchronized (oldValue) {
								oldValue.notify();
							}
							CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor.newThread(), trigger object found and notified for task id = " + newTaskNumber + ".");
						}
						else {
							CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutor.newThread(), unexpected runnable found for task. task id = " + newTaskNumber + ".");
						}
					}

					CICSThreadExecutor.getLog().log(4, "@Exit CICSThreadExecutor.newThread() - task id = " + newTaskNumber);

					return null;

				 }
			 });
		 }

		 
			final ThreadGroup threadGroup;
			final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
			                "(c) Copyright IBM Corp. 2012 All Rights Reserved. " +
			                "US Government Users Restricted Rights - Use, " +
			                "duplication or disclosure restricted by GSA ADP Schedule " +
			                "Contract with IBM Corp.";
		    /**
		     * Insertion order matches the order of Worker timestamps, so the oldest Worker comes
		     * first; the tidy-up scan depends on this to stop early. Triggers sit in the same map.
		     */
		    Map<Integer, Runnable> runnables = Collections.synchronizedMap(new LinkedHashMap<Integer, Runnable>());
		   
			 /**
			  * A Worker whose toString returned this text would be mistaken for a trigger by
			  * joinAsThread and newThread.
			  */
			 private static final String TRIGGER_OBJECT_NAME = "TRIGGER";
		    
			private Thread TIDYUP_THREAD =
				new Thread("CICSThreadExecutorTidyUpThread")
				{
					// Every THREAD_JOIN_TIMEOUT milliseconds, scans for Workers whose task never
					// joined. Each one is unfiled, told to stop, and dropped from
					// workersReference; an HTTP client gets a 503.
					public void run()
					{
						while(true)
						{
							try {
								CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor:TidyUpThread(), Entering sleep.");
								sleep(THREAD_JOIN_TIMEOUT);
								CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor:TidyUpThread(), Woken from sleep.");

								// Read once per pass, so every entry in the scan is judged against
								// the same instant.
								long currentTime = System.currentTimeMillis();

								// Use lock to stop new threads starting
								synchronized (runnables)
								{
									// Iterating a synchronized map's views needs the map's monitor
									// held; holding it also stops joinAsThread and newThread from
									// filing entries during the scan.
									Iterator<Integer> it = runnables.keySet().iterator();
									while (it.hasNext()) {

										final Integer taskNumber = it.next();
										Runnable runnable = runnables.get(taskNumber);

										// Trigger object parked here
										if (!(runnable instanceof Worker))
											continue;

										// A Worker stamped at 10,000 ms with a 30,000 ms timeout
										// is kept until the clock passes 40,000 ms; at exactly
										// 40,000 it stays. The first Worker still in its window
										// ends the pass.
										Worker worker = (Worker)runnable;

										// break on first hit ...because the linkedHashMap is ordered
										// the first runnable that doesn't timeout means that none of
										// the others will.
										if (currentTime <= worker.getTimestamp() + THREAD_JOIN_TIMEOUT)
											break;

										CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor:TidyUpThread(), removing timed-out runnable for Task = " + taskNumber);

										// Remove the captured runnable
										it.remove();
										worker.terminate();

										// lets remove the worker ...
										workerLock.lock();
										try
										{
											// Removes the Worker with the same copy-and-swap as
											// workerTerminated. Locks are taken here in the order
											// runnables monitor, then workerLock.
											Set<Worker> oldWorkersSet = null;
											Set<Worker> newWorkersSet = null;
											do
											{
												oldWorkersSet = workersReference.get();

												//Build a new workersSet based off the
												//previous workersSet
												newWorkersSet = new HashSet<Worker>(oldWorkersSet);
												newWorkersSet.remove(worker);
												//Here if another thread managed to update the set
												//we will re-create the newWorkersSet, at this point
												//hopefully from the set built by that thread.
											}
											while(!workersReference.compareAndSet(oldWorkersSet, newWorkersSet));
										}
										finally
										{
											workerLock.unlock();
										}

										// If we're a liberty url we have to close the connection
										Runnable userRunnable = worker.getRunnable();
										// A timed-out HTTP request would otherwise get no reply,
										// so it is answered with 503.
										if (userRunnable instanceof ICICSHttpRunnable) {

											CICSThreadExecutor.getLog().log(4, "@Event CICSThreadExecutor:TidyUpThread(), closing WLP connection for Task = " + taskNumber);
											try {
												((ICICSHttpRunnable)userRunnable).sendError(503, "Service Unavailable");
											}
											catch (Exception e) {
												CICSThreadExecutor.getLog().log(1, "@Exception CICSThreadExecutor:TidyUpThread() ", e);
											}
										}
									}
								}
							} catch (InterruptedException e) {
								// An interrupt only ends the current sleep; the loop goes straight
								// on to the next sleep.
								CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutorTidyUpThread ", e);
							} catch (RuntimeException re) {
								// re-throw any run-time exception
								CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutorTidyUpThread ", re);
								// Runtime exceptions and Errors are logged and rethrown, which
								// ends the tidy-up thread for this factory.
								throw re;
							} catch (Error e) {
								// re-throw any error
								CICSThreadExecutor.getLog().log(1, "@Error CICSThreadExecutorTidyUpThread ", e);
								throw e;
							}
						}
					}
				};

		}

	/**
	 * @return the CICSLog
	 */
	static CICSLogger getLog() {
		// Every log call in this class goes through this method, with a numeric level as the first
		// argument (4 for entry and exit, 1 for errors).
		return CICSLogger.getLogger();
	}
	
		static {
			// The native library is loaded first so createCICSThread is linked before any task is
			// started. Integer.parseInt throws NumberFormatException for a missing (null) or
			// non-numeric property, so either case falls back to the default: "abc" gives 30000
			// ms.
			loadNativeLibrary();

			// set the THREAD_JOIN_TIMEOUT to value specified on the System.property. if none set; set to 30000.
			try {
				THREAD_JOIN_TIMEOUT = Integer.parseInt(System.getProperty("com.ibm.cics.jvmserver.threadjoin.timeout"));
			} catch (NumberFormatException e) {
				THREAD_JOIN_TIMEOUT = 30000;
			}
			// set TRIGGER_TIMEOUT to value specified on System.property; if none set default to 500.
			try {
				TRIGGER_TIMEOUT = Integer.parseInt(System.getProperty("com.ibm.cics.jvmserver.trigger.timeout"));
			} catch (NumberFormatException e) {
				TRIGGER_TIMEOUT = 500;
			}

			// Read once at class load; its presence alone turns on ICICSHttpRunnable handling in
			// newThread.
			WLP_INSTALL_DIR = System.getenv("WLP_INSTALL_DIR");
	}
	
	private static void loadNativeLibrary()
	{
		String jcicsNativeLib = "com_ibm_cics_server_DTC";
		
		try {
			// A load failure is only printed, so class setup continues; a later call to the native
			// method would then fail with UnsatisfiedLinkError.
			System.loadLibrary(jcicsNativeLib);
		} catch (UnsatisfiedLinkError ule) {
			System.err.print("CICSThreadServices.loadNativeLibrary - ");
			System.err.print("UnsatisfiedLinkError loading ");
			System.err.println(jcicsNativeLib);
		}
	}

    /**
     * Implemented natively; newThread reads a negative result as an error code and any other value
     * as the new task's number.
     */
    static final native int createCICSThread(String userid, String uri, int initiatingTaskNumber, boolean isLiberty, String clientIPAddress, int clientPort, int clientIPFamily, String serverIPAddress, int serverPort, int serverIPFamily);
    static String WLP_INSTALL_DIR;
}
