/*
 * Keeps a static, process-wide registry that ties each workspace project to a ProjectManager, plus
 * a second map from each manager's Sysplex back to that manager. register builds a manager from
 * the project's contents and fills both maps, and remove clears both and disposes the manager, so
 * the two maps stay in step. Lookups run from a file to its model element through the owning
 * project, and from a model element back to its file by walking up to its Sysplex. The updateFile
 * and linkModelElement methods write or link model elements as project files named from each
 * element's file name and type.
 */
package com.ibm.cics.cda.model.resources;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IChild;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.discovery.model.xml.DocumentHelper;
import com.ibm.cics.cda.model.Messages;
import com.ibm.cics.common.util.Debug;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.eclipse.core.internal.utils.Policy;
import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

public class DeploymentProjectRegistry {

	private final static Logger logger = Logger.getLogger(DeploymentProjectRegistry.class.getPackage().getName());

	/**
	 * Primary map, keyed by project; every listener, refresh and file operation finds its manager
	 * here.
	 */
	private static Map<IProject, ProjectManager> projectManagerMap = new HashMap<IProject, ProjectManager>();

	/**
	 * Reverse index filled and cleared together with projectManagerMap, so a model element can be
	 * traced to its project through its Sysplex.
	 */
	private static Map<Sysplex, ProjectManager> sysplexMap = new HashMap<Sysplex, ProjectManager>();

	/**
	 * Does nothing for a project that has not been registered.
	 */
	public static void refresh(IProject project) {
		ProjectManager projectManager = projectManagerMap.get(project);
		if (projectManager != null) {
			projectManager.notifyListeners();
		}
	}

	public static void register(IProject project) throws CoreException {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "register", project);
		// Any earlier manager for the same project is removed and disposed first, so its stale
		// Sysplex key cannot stay in sysplexMap.
		remove(project); // Remove previous project
		ProjectManager projectManager = new ProjectManager(project);
		projectManager.populateModelFromProject(project);
		projectManagerMap.put(project, projectManager);
		// The Sysplex key is read only after population, so it is whatever
		// populateModelFromProject left on the manager.
		sysplexMap.put(projectManager.getSysplex(), projectManager);
		projectManager.notifyListeners();
		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "register");
	}

	public static void remove(IProject project) {
		ProjectManager old = projectManagerMap.remove(project);
		if (old != null) {
			sysplexMap.remove(old.getSysplex());
			old.dispose();
		}
	}

	/**
	 * Registers the project lazily on first use and returns its Sysplex, or null if registration
	 * failed.
	 */
	public static Sysplex registerAndGetSysplex(IProject project) {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "registerAndGetSysplex", project);
		ProjectManager projectManager = projectManagerMap.get(project);
		Sysplex sysplex = null;
		if (projectManager == null) {
			try {
				register(project);
			} catch (CoreException e) {
				Debug.event(logger, DeploymentProjectRegistry.class.getName(), "registerAndGetSysplex", e);
			}
			projectManager = projectManagerMap.get(project);
		}
		if (projectManager != null) {
			sysplex = projectManager.getSysplex();
		}
		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "registerAndGetSysplex", sysplex);
		return sysplex;
	}

	/**
	 * Returns null when the file's project has no registered manager.
	 */
	public static IModelElement getModelElement(IFile file) {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "getModelElement", file);
		IProject project = file.getProject();
		ProjectManager projectManager = projectManagerMap.get(project);
		if (projectManager != null) {
			IModelElement iModelElement = projectManager.getModelElement(file);
			Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "getModelElement", iModelElement);
			return iModelElement;
		}
		return null;
	}

	/**
	 * Finds the file by taking the element's Sysplex as the key into sysplexMap; an element that
	 * does not lead up to a registered Sysplex gives null.
	 */
	public static IFile getFile(IModelElement modelElement) {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "getFile", modelElement);
		Sysplex sysplex = getSysplex(modelElement);
		ProjectManager projectManager = sysplexMap.get(sysplex);
		if (projectManager != null) {
			return projectManager.getFile(modelElement);
		}
		return null;
	}

	/**
	 * Expects a Sysplex that is already registered, because the manager found in sysplexMap is
	 * used without a null check.
	 */
	public static IProject getProject(Sysplex sysplex) {
		ProjectManager projectManager = sysplexMap.get(sysplex);
		return projectManager.getProject();
	}

	/**
	 * Walks up through getParent recursively until it reaches a Sysplex. A chain whose root is not
	 * a Sysplex ends at null.
	 */
	public static Sysplex getSysplex(IModelElement modelElement) {
		Sysplex sysplex = null;
		if (modelElement != null) {
			if (modelElement instanceof Sysplex) {
				sysplex = (Sysplex) modelElement;
			}
			// This check runs after the Sysplex check, so for an element that is both a Sysplex
			// and an IChild, the result from its parent wins.
			if (modelElement instanceof IChild) {
				IChild child = (IChild) modelElement;
				IParent parent = child.getParent();
				sysplex = getSysplex(parent);
			}
		}
		return sysplex;
	}

	/**
	 * Searches through the model for regions that have a matching APPLID,
	 * returning a list
	 * 
	 * @param applID
	 *            the APPLID being matched
	 * @return a list of the matching regions, may be empty
	 */
	public static List<CICSSubSystem> getCICSRegionsForApplid(String applID) {
		List<CICSSubSystem> result = new ArrayList<CICSSubSystem>();
		Set<Map.Entry<IProject, ProjectManager>> entrySet = projectManagerMap.entrySet();
		// Results from all registered projects are concatenated in map order without
		// de-duplication; with no projects registered the list is empty.
		for (Map.Entry<IProject, ProjectManager> entry : entrySet) {
			result.addAll(entry.getValue().getCICSRegionsForApplid(applID));
		}

		return result;
	}

	/**
	 * Listeners can only be attached after register; for an unregistered project the listener is
	 * silently dropped.
	 */
	public static void addProjectListener(IProjectListener listener, IProject project) {
		ProjectManager projectManager = projectManagerMap.get(project);
		if (projectManager != null) {
			projectManager.addListener(listener);
		}
	}

	/**
	 * Convenience method for enabling or disabling builds on a project.
	 * 
	 * @param project
	 *            the project to turn on/off building for
	 */
	public static void updateProjectBuilder(IProject project, boolean setBuilding) {
		// Changes the build commands and sets the description back on the project.
		try {
			IProjectDescription desc = project.getDescription();
			ICommand[] commands = desc.getBuildSpec();
			for (ICommand iCommand : commands) {
				// Each command gets the same on or off value for all four build kinds, so a
				// command cannot be left building only some of them.
				iCommand.setBuilding(IncrementalProjectBuilder.FULL_BUILD, setBuilding);
				iCommand.setBuilding(IncrementalProjectBuilder.INCREMENTAL_BUILD, setBuilding);
				iCommand.setBuilding(IncrementalProjectBuilder.AUTO_BUILD, setBuilding);
				iCommand.setBuilding(IncrementalProjectBuilder.CLEAN_BUILD, setBuilding);
			}
			desc.setBuildSpec(commands);
			project.setDescription(desc, null);
		} catch (CoreException e) {
			// Failures are logged and swallowed, so a caller cannot tell whether the builder state
			// changed.
			Debug.error(logger, "DeploymentProjectRegistry", "updateProjectBuilder", e);
		}

	}

	public static void updateFile(IProgressMonitor monitor, IModelElement element) throws ParserConfigurationException, TransformerFactoryConfigurationError,
			TransformerConfigurationException, TransformerException, CoreException {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "updateFile", monitor, element);
		// The file is found through the element's Sysplex and is used only to learn the project;
		// the three-argument overload then rebuilds the file name from the element itself.
		IFile file = getFile(element);
		if (file != null) {
			IProject project = file.getProject();
			if (project != null) {
				updateFile(monitor, element, project);
			}
		}
		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "updateFile");
		return;

	}

	/**
	 * Serializes the element into the project file named file name plus dot plus file type, so
	 * "PLEX1" and "xml" give "PLEX1.xml". The project must be registered, because its manager is
	 * used without a null check.
	 */
	public static IFile updateFile(IProgressMonitor monitor, IModelElement element, IProject project) throws ParserConfigurationException,
			TransformerFactoryConfigurationError, TransformerConfigurationException, TransformerException, CoreException {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "updateFile", monitor, element, project);

		ProjectManager projectManager = projectManagerMap.get(project);
		IFile file = null;

		try {
			InputStream stream = DocumentHelper.getStream(element);
			String fileName = element.getFileName() + "." + element.getFileType();
			file = project.getFile(fileName);
			if (monitor != null)
				monitor.subTask(NLS.bind(Messages.PersistSysplexRunnable_saving_monitor_subtask_message, fileName));

			// The manager's update flag is cleared for the whole write and set back in the finally
			// block, so it is restored even when creating or writing the file throws.
			projectManager.setUpdate(false);
			if (!file.exists()) {
				// A new file is recorded against the element in the manager before it is created
				// on disk; an existing file only has its contents replaced.
				projectManager.addFile(element, file);
				file.create(stream, true, null);
			} else {
				// An update flag of 0 asks for neither force nor history, and half of a 50-tick
				// share of the caller's monitor goes to the write.
				file.setContents(stream, 0, Policy.subMonitorFor(monitor, 50));
			}
		} finally {
			projectManager.setUpdate(true);
		}
		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "updateFile", file);
		return file;
	}

	/**
	 * Records the mapping from element to file under the same naming rule as updateFile, without
	 * writing any contents. The update flag is cleared around the call in the same way, though not
	 * inside a finally block.
	 */
	public static IFile linkModelElement(IModelElement element, IProject project) {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "linkModelElement", element, project);

		ProjectManager projectManager = projectManagerMap.get(project);
		IFile file = null;

		String fileName = element.getFileName() + "." + element.getFileType();
		file = project.getFile(fileName);
		projectManager.setUpdate(false);
		projectManager.addFile(element, file);
		projectManager.setUpdate(true);

		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "linkModelElement", file);
		return file;
	}

	public static void updateFileProperties(ISubSystem aSubSystem) {
		Debug.enter(logger, DeploymentProjectRegistry.class.getName(), "updateFileProperties", aSubSystem);
		IFile file = getFile(aSubSystem);
		if (file != null) {
			try {
				// The job ID and user ID are stored as persistent resource properties, so they
				// survive beyond the in-memory model. A CoreException here is only logged.
				file.setPersistentProperty(QualifiedNameFactory.JOB_ID_QUALIFIED_NAME_KEY, aSubSystem.getJobID());
				file.setPersistentProperty(QualifiedNameFactory.JOB_USER_QUALIFIED_NAME_KEY, aSubSystem.getUserID());
			} catch (CoreException e) {
				Debug.event(logger, DeploymentProjectRegistry.class.getName(), "updateFileProperties", e);
			}
		}
		Debug.exit(logger, DeploymentProjectRegistry.class.getName(), "updateFileProperties");
	}

	/**
	 * Returns whichever Sysplex the HashMap key set yields first. That order is not defined, so
	 * with more than one project registered the choice is arbitrary; with none it returns null.
	 */
	public static Sysplex getFirstSysplex() {
		if (!sysplexMap.isEmpty()) {
			Set<Sysplex> keySet = sysplexMap.keySet();
			for (Sysplex sysplex : keySet) {
				return sysplex;
			}
		}
		return null;
	}

}
