/*
 * Saves a newly discovered sysplex into an Eclipse project as a workspace operation. execute first
 * stores the sysplex name and the connection's ID, host, port, name and extended attributes as
 * project-scoped preferences. It then writes the sysplex document to a file at the project root,
 * and createOnFileSystem walks the sysplex's children depth first, writing a file for each one.
 * After the files exist, each WUI of every CICSplex gets its discovery exception recorded as a
 * problem marker, and the project is registered and refreshed. XML and preference failures reach
 * the caller wrapped in InvocationTargetException.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.IChild;
import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.discovery.model.xml.DocumentHelper;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.cda.model.resources.QualifiedNameFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Persists a the information in the Sysplex known as one or more CICSplexes
 * containing 31s along with information on the connectable used to get the
 * information.
 * 
 *
 */
public class PersistSysplexRunnable extends WorkspaceModifyOperation {

	/**
	 * Target project, set once by the constructor and used by both execute and createOnFileSystem.
	 */
	private IProject project;
	private static Logger logger = Logger.getLogger(PersistSysplexRunnable.class.getPackage().getName());

	/**
	 * Source of the connectable, the new sysplex and the per-WUI discovery exceptions.
	 */
	private final DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;

	/**
	 * Default Constructor
	 * 
	 * @param newProject
	 * @param deploymentAssistantProjectBuilder
	 */
	public PersistSysplexRunnable(IProject newProject, DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder) {
		super();
		project = newProject;
		this.deploymentAssistantProjectBuilder = deploymentAssistantProjectBuilder;
	}

	/**
	 * Wraps and persists the Sysplex and all its children into the project.
	 * 
	 * @param monitor
	 *            the progress monitor
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		// Method name passed to Debug.enter and Debug.exit for tracing.
		final String ENTER_LEAVE = "execute(IProgressMonitor)"; //$NON-NLS-1$
		Debug.enter(logger, this.getClass().getName(), ENTER_LEAVE);
		DAConnectable connectable = deploymentAssistantProjectBuilder.getConnectable();
		// This configuration supplies both the name in the task message and the values stored in
		// the preferences below.
		ConnectionConfiguration connectionConfiguration = connectable.getConnection().getConfiguration();
		// A total of -1 (IProgressMonitor.UNKNOWN) makes the progress indeterminate.
		monitor.beginTask(NLS.bind(Messages.PersistSysplexRunnable_monitor_begin_task_message, project.getName(), connectionConfiguration.getName()), -1);

		try {
			ProjectScope projectScope = new ProjectScope(project);
			// ProjectScope keeps this node inside the project itself, so the connection details
			// travel with the project.
			IEclipsePreferences node = projectScope.getNode("com.ibm.cics.cda.ui.cicsdeployment"); //$NON-NLS-1$
			Sysplex sysplex = deploymentAssistantProjectBuilder.getNewSysplex();

			/**
			 * Store Preference Settings into .setings directory for
			 * connectionid, name, host, port and extended attributes of the connection
			 */
			node.put("SYSPLEXNAME", sysplex.getName()); //$NON-NLS-1$
		 	// Each put is flushed at once; a BackingStoreException from any flush is wrapped and
		 	// rethrown below, and the values already flushed stay stored.
		 	node.flush ();
			node.put("CONNECTIONCONFIG", connectionConfiguration.getID()); //$NON-NLS-1$
		 	node.flush ();
			node.put("HOST", connectionConfiguration.getHost()); //$NON-NLS-1$
		 	node.flush ();
			node.put("PORT", String.valueOf(connectionConfiguration.getPort())); //$NON-NLS-1$
		 	node.flush ();
			node.put("NAME", connectionConfiguration.getName()); //$NON-NLS-1$
		 	node.flush ();
			// Extended attributes go into the same node under their own keys, beside the fixed
			// keys above.
			for (String key : connectionConfiguration.getExtendedKeys()) {
				String value = connectionConfiguration.getExtendedAttribute(key);
				// Preferences.put does not accept a null value, so a missing attribute is stored
				// as an empty string instead.
				if (value == null) {
					value = ""; //$NON-NLS-1$
				}
				node.put(key, value);
			 	node.flush ();
			}


			// The checked XML parser and transformer exceptions caught below can come from this
			// serialisation and from createOnFileSystem.
			InputStream ins = DocumentHelper.getStream(sysplex);

			// The file name is the sysplex name plus its file type, placed at the project root.
			IFile file = project.getFile(sysplex.getName() + "." + sysplex.getFileType()); //$NON-NLS-1$

			// IFile.create fails with a CoreException if the file already exists; that exception
			// is not wrapped and leaves execute as is.
			file.create(ins, true, null);
			// Children are written only after the sysplex file exists.
			createOnFileSystem(sysplex,project,monitor);

			// Only the WUIs of each CICSplex get markers; this runs after createOnFileSystem so
			// their files can be found.
			for (CICSPlexElement element : sysplex.getCICSplexes()) {
				for (CICSSubSystem wui : element.getWUIs()) {
					// A null exception means the WUI was discovered without error, and
					// persistDiscoveryError then only clears old markers.
					Exception e = deploymentAssistantProjectBuilder.getException(wui);
					persistDiscoveryError(wui, e);
				}
			}
			// The project is registered only after all its files are written.
			DeploymentProjectRegistry.register(project);
			project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
		} catch (TransformerConfigurationException e) {

			throw new InvocationTargetException(e);
		} catch (ParserConfigurationException e) {

			throw new InvocationTargetException(e);
		} catch (TransformerFactoryConfigurationError e) {

			throw new InvocationTargetException(e);
		} catch (TransformerException e) {

			throw new InvocationTargetException(e);
		} catch (BackingStoreException e) {
			throw new InvocationTargetException(e);
		}
		// Reached only when no exception was thrown.
		Debug.exit(logger, this.getClass().getName(), ENTER_LEAVE);
	}
	
	
	/**
	 * Build file system structure
	 * 
	 * @param parentElement
	 * @param aProject
	 * @param monitor 
	 * @throws TransformerConfigurationException
	 * @throws ParserConfigurationException
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerException
	 * @throws CoreException
	 */
	private void createOnFileSystem(IParent parentElement, IProject aProject, IProgressMonitor monitor) throws TransformerConfigurationException, ParserConfigurationException, TransformerFactoryConfigurationError, TransformerException, CoreException {
		// Recurses through every IParent below the sysplex, giving each non-group child a file at
		// the project root.
		final String ENTER_LEAVE = "createOnFileSystem"; //$NON-NLS-1$
		Debug.enter(logger, this.getClass().getName(), ENTER_LEAVE, parentElement, aProject, monitor);


		for (IChild child : parentElement.getChildren()) {
			// Skipping a CICSGroup also skips the recursion below, so nothing beneath a group is
			// written.
			if (child instanceof CICSGroup) {
				continue; 
			}
			InputStream ins = DocumentHelper.getStream(child);
			String fileName = child.getFileName() + "." + child.getFileType(); //$NON-NLS-1$
			IFile file = aProject.getFile(fileName);
			/*
			 * Only create the file if it does not already exist
			 * as a local resource
			 */
			if (!file.exists()) {
				// The sub-task message is shown only for files actually written.
				monitor.subTask(NLS.bind(Messages.PersistSysplexRunnable_saving_monitor_subtask_message, fileName));
				file.create(ins, true, null);
				// Each new file triggers a full project refresh before the next child is handled.
				project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			}
			// Persistent properties are set even when the file already existed; only String-valued
			// transient attributes are kept and other values are ignored.
			if (child instanceof ISubSystem) {
				ISubSystem subSystem = (ISubSystem) child;
				Map<String, Object> transientAttributes = subSystem.getTransientAttributes();
				for (Map.Entry<String, Object> entry : transientAttributes.entrySet()) {
					if (entry.getValue() instanceof String) {
						String value = (String) entry.getValue();
						file.setPersistentProperty(QualifiedNameFactory.getQualifiedNameForKey(entry.getKey()), value);
					}
				}
			}
			if (child instanceof IParent) {
				// Depth-first recursion: a child's descendants are written before its next
				// sibling.
				createOnFileSystem((IParent) child, aProject, monitor);
			}
		}
		Debug.exit(logger, this.getClass().getName(), ENTER_LEAVE);

	}

	/**
	 * Persist (mark) the discovery error on the underlying local resource
	 * 
	 * @param wui
	 * @param e
	 */
	public static void persistDiscoveryError(CICSSubSystem wui, Exception e) {
		// Public and static, so any caller holding a WUI and an exception can update its marker.
		try {
			IFile file = DeploymentProjectRegistry.getFile(wui);
			if (file != null) {
				// Existing problem markers on this file alone (depth zero, subtypes included) are
				// removed first, so a rerun replaces the marker instead of adding another.
				file.deleteMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO);
				if (e != null) {
					IMarker marker = file.createMarker(IMarker.PROBLEM);
					marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker.setAttribute(IMarker.MESSAGE, NLS.bind(Messages.PersistSysplexRunnable_error, e.getMessage()));
				}
			}
		} catch (CoreException e1) {
			// Marker failures are logged and swallowed, so they never stop persisting.
			Debug.error(logger, PersistSysplexRunnable.class.getName(), "persistDiscoveryError", e1); //$NON-NLS-1$
		}
	}

}
