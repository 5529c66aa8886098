/*
 * Singleton that listens for connections in one connectable category and keeps the most recent
 * connection, so it can report subsystem status. getStatus delegates to that connection and
 * returns null until a connection is made. setCurrentJobID copies a job's ID and user onto a
 * subsystem and also stores them as persistent properties on the subsystem's file.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.model.resources.QualifiedNameFactory;
import com.ibm.cics.cda.ui.adapters.SubSystemToZOSAdapterFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener2;
import com.ibm.cics.zos.model.IJob;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.SubStatusLineManager;

public class SubSystemStatusManager implements IResourceManagerListener2 {

	private static final Logger logger = Logger.getLogger(SubStatusLineManager.class.getPackage().getName());

	public static String JOB_STATUS;

	/**
	 * Created eagerly, so the constructor registers with UIPlugin as soon as this class is
	 * initialized.
	 */
	private static SubSystemStatusManager singleton = new SubSystemStatusManager();

	private IDAConnectable daConnectable;

	private SubSystemToZOSAdapterFactory subsystemToZOSAdapterFactory;

	private SubSystemStatusManager() {
		UIPlugin.getDefault().addResourceManagerListener("com.ibm.cics.cda.comm.category", this);
		this.subsystemToZOSAdapterFactory = new SubSystemToZOSAdapterFactory();

	}

	public static SubSystemStatusManager getDefault() {
		return SubSystemStatusManager.singleton;
	}

	/**
	 * Set the current active job ID in the model and in the associated file if it exists.
	 * 
	 * @param aSubSystem
	 * @param currentActiveJob
	 */
	protected void setCurrentJobID(ISubSystem aSubSystem, IJob currentActiveJob) {
		// currentActiveJob must be non-null. The model is updated before the file.
		String jobID = currentActiveJob.getId();
		aSubSystem.setJobID(jobID);
		String userID = currentActiveJob.getUser();
		aSubSystem.setUserID(userID);
		IFile file = DeploymentProjectRegistry.getFile(aSubSystem);
		// A subsystem with no registered file gets only the model update.
		if (file != null) {
			try {
				file.setPersistentProperty(QualifiedNameFactory.JOB_ID_QUALIFIED_NAME_KEY, jobID);
				file.setPersistentProperty(QualifiedNameFactory.JOB_USER_QUALIFIED_NAME_KEY, userID);
			} catch (CoreException e) {
				// If writing the properties fails, the error is logged and the model keeps the new
				// values, so the model and the file can then differ.
				Debug.error(SubSystemStatusManager.logger, this.getClass().getName(), "setCurrentJobID(String)", e);
			}
		}
	}

	public DAConnectable.SubSystemStatus getStatus(ISubSystem aSubSystem) {
		// Returns null before any connected callback has arrived.
		return this.daConnectable != null ? this.daConnectable.getStatus(aSubSystem) : null;
	}

	public void connecting(IConnectable connectable, ConnectionConfiguration connectionConfig) {
	}

	public void disconnected(IConnectable connectable, ConnectionConfiguration connectionConfig) {
	}

	public void exception(IConnectable connectable, ConnectionConfiguration connectionConfig, Exception exception) {
	}

	public void connected(IConnectable connectable) {
		// Assumes every connectable in this category is an IDAConnectable. Each new connection
		// replaces the previous one, and none of the disconnect callbacks clears it.
		this.daConnectable = (IDAConnectable) connectable;
	}

	public void connecting(IConnectable connectable) {
	}

	public void disconnected(IConnectable connectable) {
	}

	public boolean disconnecting(IConnectable connectable) {
		return false;
	}

	public void exception(IConnectable connectable, Exception exception) {
	}

}
