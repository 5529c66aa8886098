package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.adapters.DeploymentAssistantHost;
import com.ibm.cics.cda.ui.observer.notifications.DisposedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectSavedNotification;
import com.ibm.cics.cda.ui.observer.notifications.RootChangedNotification;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cph.common.model.adapters.ModelChangeAdapter;
import com.ibm.cph.common.model.adapters.RootTracker;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.persist.ModelFileConverter;
import com.ibm.cph.common.model.persist.ModelToFilePersister;

import java.io.IOException;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Manages the model of a deployment project.
 */
public class ProjectManager extends Observable {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 "+ //$NON-NLS-1$
	 																"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * FFDC Debug instance variable.
	 */
	private final static Debug debug = new Debug(ProjectManager.class);

	private static Logger logger = Logger.getLogger(ProjectManager.class.getName());

	/**
	 * Project that we are managing.
	 */
	private IProject         project;

	/**
	 * The root model element.
	 */
	private RootModelElement root;

	/**
	 * The track which will maintain information on updated and deleted elements.
	 */
	private RootTracker      rootTracker;

	/**
	 * Converter which holds the resource set and gives us access to the persister instances.
	 */
	private ModelFileConverter converter;
	private boolean hasRootChanged;


	/**
	 * Create a new management wrapper
	 * 
	 * @param project
	 */
	public ProjectManager(IProject project) {
		this.project = project;
		converter = new ModelFileConverter(project.getLocationURI());
		this.rootTracker = new RootTracker();
		hasRootChanged = false;
	}

	/**
	 * Get the root model element.
	 * 
	 * @return root model element
	 */
	public RootModelElement getRoot() {
		return root;
	}

	/**
	 * Get the model element that maps to the given file.
	 * 
	 * @param file
	 *            file
	 * @return model element
	 */
	public IModelElement getModelElement(IFile file) {
		return converter.getModelElement(file.getName());
	}

	/**
	 * Get the model change adapter.
	 * 
	 * @return model change adapter
	 */
	public ModelChangeAdapter getModelChangeAdapter() {
		return this.rootTracker.getModelChangeAdapter();
	}

	/**
	 * Get the associated eclipse project.
	 * 
	 * @return a deployment project
	 */
	public IProject getProject() {
		return this.project;
	}

	/**
	 * Load the root model element whose id is recorded in the project preferences.
	 * 
	 * @throws IOException 
	 * @throws CoreException 
	 */
	void populateModel() throws CoreException, IOException {
		debug.enter("populateModel",project);

		// The preference node is the per-project store that holds ROOTID and the connection
		// settings; populateModel, setNewRoot and configureConnection all use this same node name.
		ProjectScope projectScope = new ProjectScope(project);
		IEclipsePreferences node = projectScope
				.getNode("com.ibm.cics.cda.ui.cicsdeployment");

		/*
		 * Save off any previous changes before we start to populate.
		 */
		try {
			// Syncing first picks up any preference changes made elsewhere, so the ROOTID read
			// below is current. A failed sync is only logged, and loading goes on with whatever
			// the node holds.
			node.sync();
		} catch (BackingStoreException e1) {
			debug.event("populateModelFromProject",e1);
		}

		// A fresh resource set means elements from an earlier load are not reused when the root is
		// read again.
		converter.setResourceSet(new ResourceSetImpl());
		// When no root has been recorded yet, the empty default is passed on unchanged to the
		// converter.
		String rootID = node.get("ROOTID", "");

		setRoot(converter.loadRootFromFile(rootID));
		
		debug.exit("populateModel");
	}

	/**
	 * Setup a new root in this wrapper.
	 * 
	 * @param newRoot
	 *            new root
	 */
	private void setRoot(RootModelElement newRoot) {
		debug.enter("setRoot", project, newRoot);

		// Adapters must come off the old root's elements before the field is replaced; otherwise
		// edits to the discarded model would still be tracked.
		this.rootTracker.removeAdaptersFromModelElements();

		this.root = newRoot;
		this.hasRootChanged = true;

		// Pending updates and deletes belong to the old root, so they are dropped rather than
		// saved against the new one.
		this.rootTracker.getUpdatedModelElements().clear();
		this.rootTracker.getDeletedModelElements().clear();

		this.rootTracker.addAdaptersToModelElements(root);

		// Only the changed flag is set here; callers must still call notifyObservers with a
		// RootChangedNotification to publish the switch.
		setChanged();
		debug.exit("setRoot");
	}
	
	@Override
	public void notifyObservers(final Object arg) {
		debug.enter("notifyObservers", project, arg);

		// Root change notices go out at most once per setRoot: hasRootChanged is cleared after
		// sending. While the registry suppresses root notices, the flag stays set, so a later call
		// can still deliver it.
		if (arg instanceof RootChangedNotification) {
			// notify other views of the new root, but only once
			if (hasRootChanged && DeploymentProjectRegistry.getInstance().isNotifyRootChanges()) {
				debug.event("notifyObservers",project, "notifying");
				super.notifyObservers(arg);
				hasRootChanged = false;
			}
		} else {
			debug.event("notifyObservers",project, "notifying");
			// notify anyone anyway
			super.notifyObservers(arg);
		}

		debug.exit("notifyObservers");
	}

	/**
	 * Replace the root with a newly user selected one.
	 * 
	 * @param newRoot
	 *            new root
	 * @throws IOException
	 * @throws BackingStoreException 
	 */
	void setNewRoot(RootModelElement newRoot) throws IOException, BackingStoreException  {
		debug.enter("setNewRoot", project, newRoot);

		ProjectScope projectScope = new ProjectScope(project);
		IEclipsePreferences node = projectScope
				.getNode("com.ibm.cics.cda.ui.cicsdeployment");

		// The new root's id is flushed to preferences before the model is saved. If saveModel
		// throws, the preference already points at the new root, but the in-memory root is
		// unchanged.
		node.put("ROOTID", newRoot.getId());
		node.flush();

		converter.setResourceSet(new ResourceSetImpl());
		converter.saveModel(newRoot);

		// All set
		setRoot(newRoot);

		debug.exit("setNewRoot");
	}

	/**
	 * Dispose any resources.
	 */
	public void dispose() {
		// Tell others that we are being disposed.
		setChanged();
		// Observable only notifies when setChanged has been called, so the call above is what
		// makes this notice reach observers.
		notifyObservers(new DisposedNotification());

		deleteObservers();
	}

	/**
	 * configure
	 * 
	 * @param aConfiguration
	 *            the connection configuration
	 */
	public void configureConnection(ConnectionParameters aConfiguration) {
		debug.enter("configureConnection",project, aConfiguration);

		try {
			ProjectScope projectScope = new ProjectScope(project);
			IEclipsePreferences node = projectScope.getNode(
					"com.ibm.cics.cda.ui.cicsdeployment");

			// Each put is flushed on its own, so a failure part way leaves the earlier keys
			// stored. Any BackingStoreException stops the remaining writes and is only logged.
			node.put("CONNECTIONCONFIG", aConfiguration.getId());
			node.flush();
			node.put("HOST", aConfiguration.getAttribute("host"));
			node.flush();
			node.put("PORT", aConfiguration.getAttribute("port"));
			node.flush();
			node.put("NAME", aConfiguration.getName());
			node.flush();

			// host and port are skipped because they are already stored under HOST and PORT. Other
			// attribute names become preference keys as they are, and a null value is stored as an
			// empty string.
			for (String key : aConfiguration.getAttributes().keySet()) {
				if (!"host".equals(key) && !"port".equals(key)) {
					String extendedAttribute = aConfiguration.getAttribute(key);
					if (extendedAttribute==null) extendedAttribute = "";
					node.put(key, extendedAttribute);
					node.flush();
				}
			}
		}
		catch (BackingStoreException ex) {
			logger.logp(Level.SEVERE, DeploymentAssistantHost.class.getName(), //$NON-NLS-1$
					"configure", "Unable to configure " + project + aConfiguration, ex); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		debug.exit("configureConnection");
	}


	/**
	 * Persist all updates or deletes that we have been tracking.
	 * 
	 * @param monitor
	 * @throws IOException
	 *             if the save fails.
	 */
	public synchronized void saveChangesToDisk(IProgressMonitor monitor) throws IOException {
		debug.enter("saveChangesToDisk1", project, monitor);

		// With nothing tracked, this returns early: no file work, no refresh and no
		// ProjectSavedNotification.
		if (rootTracker.getUpdatedModelElements().isEmpty() && rootTracker.getDeletedModelElements().isEmpty()) {
			return;
		}

		try {
			// File-change listening is off while this class writes its own files, so its own
			// writes are not seen as outside edits. The finally block turns it back on even if
			// saving throws.
			DeploymentProjectRegistry.getInstance().setListenToFileChanges(false);
			saveChangesToDisk(new ModelToFilePersister(project.getLocationURI(), converter
					.getResourceSet()), new ModelToFilePersister(project.getLocationURI(), converter
							.getResourceSet()));

			try {
				// Refreshing makes the workspace see files written straight to disk. A failed
				// refresh is logged and does not fail the save.
				project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			} catch (CoreException e) {
				debug.error("saveChangesToDisk",e);
			}
		} finally {
			DeploymentProjectRegistry.getInstance().setListenToFileChanges(true);
		}

		debug.exit("saveChangesToDisk1");
	}

	/**
	 * Save and delete model elements.
	 * 
	 * @param updatePersister
	 *            the update persister
	 * @param deletePersister
	 *            the delete persister
	 * @throws IOException
	 *             if something goes wrong
	 */
	void saveChangesToDisk(ModelToFilePersister updatePersister, ModelToFilePersister deletePersister)
			throws IOException {
		debug.enter("saveChangesToDisk2", project, updatePersister, deletePersister);


		// Delete all the deleted model elements first.
		Set<IModelElement> deleted;
		// Each set is copied and cleared under its own lock, so elements tracked during the disk
		// write go to the next save and are not lost.
		synchronized (rootTracker.getDeletedModelElements()) {
			deleted = new HashSet<IModelElement>(rootTracker.getDeletedModelElements());
			rootTracker.getDeletedModelElements().clear();
		}
		for (IModelElement modelElement : deleted) {
			deletePersister.add(modelElement);
		}
		// Deletes run before saves, so an element that is both deleted and updated is written
		// again afterwards. If either step throws, the sets have already been cleared and no
		// notice is sent.
		deletePersister.delete();

		// Then save all the model elements that have been updated.
		Set<IModelElement> updated;
		synchronized (rootTracker.getUpdatedModelElements()) {
			updated = new HashSet<IModelElement>(rootTracker.getUpdatedModelElements());
			rootTracker.getUpdatedModelElements().clear();
		}
		for (IModelElement modelElement : updated) {
			updatePersister.add(modelElement);
		}
		updatePersister.save();

		// Tell others about what has been saved.
		setChanged();
		// Observers receive the copies that were persisted, not the live tracker sets.
		this.notifyObservers(new ProjectSavedNotification(updated, deleted));

		debug.exit("saveChangesToDisk2");
	}

	/**
	 * Get all model elements which have been updated.
	 * 
	 * @return a set of model elements
	 */
	Set<IModelElement> getUpdatedModelElements() {
		// This returns the tracker's live set, not a copy. Anyone iterating it while saves run
		// should lock on the set, as saveChangesToDisk does.
		return rootTracker.getUpdatedModelElements();
	}

	/**
	 * Get all model elements which have been deleted.
	 * 
	 * @return a set of model elements
	 */
	Set<IModelElement> getDeletedModelElements() {
		return rootTracker.getDeletedModelElements();
	}

	/**
	 * Supply a different model file converter to use with this project.
	 * 
	 * @param converter
	 *            new converter
	 */
	void setConverter(ModelFileConverter converter) {
		this.converter = converter;
	}

}
