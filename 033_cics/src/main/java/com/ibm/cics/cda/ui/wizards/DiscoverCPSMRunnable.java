/*
 * Discovers CPSM operations managers for the builder's CICS subsystems inside a wizard container
 * and stores the result back in the builder. DiscoverCPSM does the work and reports progress
 * through a DiscoveryMonitor that wraps the given monitor. Its per-subsystem status events are
 * relayed to the listeners registered here. A cancel propagates unchanged as InterruptedException,
 * and any other failure is wrapped in InvocationTargetException, as IRunnableContext.run requires.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.DiscoverCPSM;
import com.ibm.cics.cda.discovery.model.DiscoverListener;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.operations.OperationsManager;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A runnable to handle the operation to discover the CPSM attributes for a region
 *
 */
public class DiscoverCPSMRunnable implements IRunnableWithProgress {


	private static Logger logger = Logger.getLogger(DiscoverCPSMRunnable.class.getPackage().getName());
	private DeploymentAssistantProjectBuilder builder;
	
	/**
	 * A plain list, so adding a listener twice delivers each event to it twice. removeListener
	 * drops one occurrence.
	 */
	private List<DiscoverListener> listeners = new ArrayList<DiscoverListener>();
	
	/**
	 * @param aListener
	 */
	public void addListener(DiscoverListener aListener) {
		listeners.add(aListener);
	}
	
	public void removeListener(DiscoverListener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * 
	 * Constructor which takes a project builder as input
	 * 
	 * @param builder 
	 * 
	 */
	public DiscoverCPSMRunnable(DeploymentAssistantProjectBuilder builder) {
		this.builder = builder;
	}
	
	/**
	 * Forwards one status event to each registered listener, in the order they were added.
	 */
	void fireDiscoverStatus(ISubSystem aSubSystem, DiscoverListener.Status aStatus, Object arguments) {
		for (DiscoverListener listener : listeners) {
			listener.status(aSubSystem, aStatus, arguments);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InterruptedException, InvocationTargetException {
		monitor.beginTask(Messages.DiscoverCPSMRunnable_monitor_begin, IProgressMonitor.UNKNOWN);
	
		Debug.enter(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
		
		try {
			
			monitor.subTask(Messages.DiscoverCPSMRunnable_monitor_subtask_message);
			// DiscoveryMonitor adapts the Eclipse monitor for the discovery code, so progress and
			// cancellation flow through it.
			DiscoverCPSM discoverCPSM = new DiscoverCPSM(builder,new DiscoveryMonitor(monitor));
			discoverCPSM.addListener(new DiscoverListener() {
				
				public void status(ISubSystem aSubSystem, Status aStatus, Object arguments) {
					fireDiscoverStatus(aSubSystem, aStatus, arguments);
				}
			});
			
			// Maps each discovered CICS subsystem to its operations manager. The builder then
			// merges these entries.
			Map<CICSSubSystem, OperationsManager> discover = discoverCPSM.discover();
			/*
			 * Add the discovered operations managers to the builder 
			 */
			
			builder.addOperationsManagers(discover);
											
		} catch (InterruptedException e) {
			
			// Rethrown as is, so the container treats it as a user cancel rather than an error.
			throw e;
		} catch (Exception e) {

			throw new InvocationTargetException(e);
			
		}
		
		// Reached only on success; when an exception is thrown, done is not called here.
		monitor.done();
		
		Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
		
	}
}
