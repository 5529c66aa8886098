package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * A runnable to handle the operation to discover an MVSImage and its subsystems
 *
 */
public class DiscoverMVSImageRunnable implements IRunnableWithProgress {

	private IDAConnectable connectable;

	private static Logger logger = Logger.getLogger(DiscoverMVSImageRunnable.class.getPackage().getName());
	
	private MVSImage mvsImage;
	
	private final Sysplex sysplex;

	private MVSImage discoverMVSImage;
	
	/**
	 * 
	 * Constructor which takes the sysplex, the MVS image to discover and a connectable as input
	 * @param connectable 
	 * 
	 */
	public DiscoverMVSImageRunnable(Sysplex sysplex, MVSImage mvsImage, IDAConnectable connectable) {
		this.sysplex = sysplex;
		this.mvsImage = mvsImage;
		this.connectable = connectable;
	}
	
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Needs a live connection; getConnection() is called before the try, so a failure here is
		// not wrapped.
		monitor.beginTask(
				NLS.bind(Messages.DiscoverMVSImageRunnable_monitor_beginTask_message, mvsImage.getName(),  connectable.getConnection().getConfiguration().getName()), IProgressMonitor.UNKNOWN);
		
		Debug.enter(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
				
		try {
			
			monitor.subTask(Messages.DiscoverMVSImageRunnable_monitor_subtask_message);
			// The result is stored for getDiscoveredMVSImage rather than written back into the
			// sysplex passed in.
			discoverMVSImage = connectable.discoverMVSImage(mvsImage, new DiscoveryMonitor(monitor));
			
			monitor.done();
			
			Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
										
		} catch (InterruptedException e) {
						
			throw e;		
		} catch (Exception e) {
			
			throw new InvocationTargetException(e);
			
		}
		
		// On success the exit is logged twice, once inside the try and again here.
		Debug.exit(logger, getClass().getName(), "run(IProgressMonitor)"); //$NON-NLS-1$
		
	}

	/**
	 * @return the discovered MVS image, or null if discovery has not run
	 */
	public MVSImage getDiscoveredMVSImage() {
		return discoverMVSImage;
	}
}
