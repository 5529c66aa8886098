/*
 * Keeps one in-memory registry that links workspace projects carrying the deployment nature to
 * their ProjectManager, each manager's root model element, and the deployment-assistant hosts
 * built from connection profiles. The constructor installs two listeners that keep it in step:
 * workspace resource events register, reload or remove projects, and connection-manager events
 * add, update or remove hosts. register creates a manager, finds its host and loads its model,
 * while the two remove methods undo the map entries for a project or a host. Boolean guard flags
 * set around changes the registry makes itself tell the listeners to ignore the events those
 * changes raise. Host additions and removals are announced to Observers of the registry.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.adapters.DeploymentAssistantHost;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.observer.notifications.HostAddedNotification;
import com.ibm.cics.cda.ui.observer.notifications.HostRemovedNotification;
import com.ibm.cics.cda.ui.observer.notifications.RootChangedNotification;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.osgi.service.prefs.BackingStoreException;

public class DeploymentProjectRegistry extends Observable {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y29 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private final Debug debug = new Debug(DeploymentProjectRegistry.class);

    /**
     * Read here only through its getter; switching it from false back to true is what sends a
     * notification to every project manager.
     */
    private boolean notifyRootChanges = true;

    /**
     * When false, the resource listener ignores every workspace event.
     */
    private boolean listenToFileChanges = true;

    /**
     * One entry per registered deployment project; a project absent from here counts as unknown,
     * so register builds a manager for it.
     */
    private Map<IProject, ProjectManager> projectManagerMap = new HashMap<IProject, ProjectManager>();

    /**
     * Reverse lookup from a root model element to its manager. A manager's root object is replaced
     * when its model is reloaded or set, so each such change removes the old key first and puts
     * the new root afterwards.
     */
    private Map<RootModelElement, ProjectManager> rootMap = new HashMap<RootModelElement, ProjectManager>();

    /**
     * Links a manager to the host assigned to it; registerHost keeps one manager per host by
     * dropping the host's previous entry before adding the new one.
     */
    private Map<ProjectManager, IDeploymentAssistantHost> hostMap = new HashMap<ProjectManager, IDeploymentAssistantHost>();

    /**
     * Every known host, keyed by connection profile id; getHosts and both refresh methods read
     * from here.
     */
    private Map<String, IDeploymentAssistantHost> connectionMap = new HashMap<String, IDeploymentAssistantHost>();

    private ConnectionManagerListener connectionManagerListener;

    private IResourceChangeListener resourceChangeListener;

    /**
     * While true, the connection listener drops deployment-category events, so the profile lookup
     * in findAndRegisterHostForProject does not also create a host through the listener.
     */
    private boolean refreshingHosts = false;

    /**
     * Set while createNewProject creates or reconfigures the project; the resource listener
     * ignores events meanwhile and registration happens once afterwards.
     */
    private boolean creatingNewProject = false;

    /**
     * Set while registerHost gives a host its new manager, so resource events raised by that call
     * are ignored.
     */
    private boolean registering = false;

    /**
     * Set while remove(host) removes and deletes the host's project, so the resource listener does
     * not handle that deletion a second time.
     */
    private boolean removing = false;

    /**
     * Created on the first getInstance call unless replaced through setDeploymentProjectRegistry.
     */
    private static DeploymentProjectRegistry deploymentProjectRegistry;

    /**
     * Private so instances come from getInstance; the listeners are added with the connection
     * manager and the workspace here, and nothing in this class removes them.
     */
    private DeploymentProjectRegistry() {
        addListeners();
    }

    public static DeploymentProjectRegistry getInstance() {
        if (deploymentProjectRegistry == null) {
            deploymentProjectRegistry = new DeploymentProjectRegistry();
        }
        return deploymentProjectRegistry;
    }

    public List<IDeploymentAssistantHost> getHosts() {
        // Returns a copy, so callers may change the list without affecting the registry.
        return new ArrayList<IDeploymentAssistantHost>(connectionMap.values());
    }

    /**
     * Makes sure a project of this name exists, is open and has the deployment nature, then
     * registers it. Returns the registered manager, or null when register declines the project.
     */
    public synchronized ProjectManager createNewProject(String projectName) throws CoreException {
        IProject newProject = ResourcesPlugin.getWorkspace().getRoot()
                .getProject(projectName);
        creatingNewProject = true;
        try {

            if (newProject.exists()) {
                if (!newProject.isOpen()) {
                    newProject.open(null);
                }
                String[] natures = newProject.getDescription().getNatureIds();
                boolean isDAProject = false;
                // Every nature is checked; a match anywhere sets the flag.
                for (String nature : natures) {
                    if (nature
                            .equals("com.ibm.cics.cda.ui.cicsdeployment")) {
                        isDAProject = true;
                    }
                }
                // An existing project without the deployment nature has the nature added to its
                // description; it only gets registered if it ends up having the nature.
                if (!isDAProject) {
                    IProjectDescription newProjectDescription = newProject.getDescription();
                    String[] newNatures = new String[natures.length + 1];
                    System.arraycopy(natures, 0, newNatures, 0, natures.length);
                    newNatures[natures.length] = "com.ibm.cics.cda.ui.cicsdeployment";
                    newProjectDescription.setNatureIds(newNatures);
                    newProject.setDescription(newProjectDescription, null);
                }
            } else {
                IProjectDescription newProjectDescription = ResourcesPlugin
                        .getWorkspace().newProjectDescription(projectName);
                newProjectDescription
                        .setNatureIds(new String[] { "com.ibm.cics.cda.ui.cicsdeployment" });
                // For a freshly created project the nature's configure step is invoked here
                // explicitly, after the project is open.
                newProject.create(newProjectDescription, null);
                newProject.open(null);
                DeploymentProjectNature nature = new DeploymentProjectNature();
                nature.setProject(newProject);
                nature.configure();
            }
        } finally {
            creatingNewProject = false;
        }
        // Registration runs after the guard flag is cleared, so it happens once here and not
        // through the resource listener.
        register(newProject);
        return projectManagerMap.get(newProject);
    }

    public synchronized void setNewRoot(IProject project,
            RootModelElement newRoot, IProgressMonitor monitor)
            throws CoreException, IOException, BackingStoreException {
        // Registering first ensures a manager exists; a project that is not an open deployment
        // project gets none, and the call returns without changes.
        register(project);
        ProjectManager projectManager = getProjectManager(project);
        if (projectManager == null) {
            return;
        }
        // The root map is re-keyed around setNewRoot; otherwise the old root would still map to
        // this manager and the new root would be unknown.
        rootMap.remove(projectManager.getRoot());
        projectManager.setNewRoot(newRoot);
        rootMap.put(projectManager.getRoot(), projectManager);
        projectManager.notifyObservers(new RootChangedNotification());
        project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
    }

    public ProjectManager getProjectManager(IProject project) {
        return projectManagerMap.get(project);
    }

    public ProjectManager getProjectManager(RootModelElement root) {
        return rootMap.get(root);
    }

    public IDeploymentAssistantHost getHost(ConnectionProfile config) {
        return connectionMap.get(config.getId());
    }

    public IDeploymentAssistantHost getHost(String configurationID) {
        return connectionMap.get(configurationID);
    }

    public IDeploymentAssistantHost getHost(ProjectManager pm) {
        return hostMap.get(pm);
    }

    public IDeploymentAssistantHost getHost(RootModelElement root) {
        return hostMap.get(getProjectManager(root));
    }

    public IDeploymentAssistantHost getHost(IProject project) {
        return hostMap.get(getProjectManager(project));
    }

    public IProject getProject(RootModelElement root) {
        ProjectManager projectManager = getProjectManager(root);
        if (projectManager != null) {
            return projectManager.getProject();
        } else {
            return null;
        }
    }

    public RootModelElement getRoot(IProject project) {
        ProjectManager projectManager = getProjectManager(project);
        if (projectManager != null) {
            return projectManager.getRoot();
        } else {
            return null;
        }
    }

    /**
     * Reconciles the registry with the workspace's deployment projects in three passes: drop
     * managers whose project is gone, reload the model of each remaining manager, then register
     * each workspace project, which does nothing for ones already known. Removals are collected
     * first because remove changes projectManagerMap, which cannot be modified while it is being
     * iterated.
     */
    public synchronized void refreshProjectManagers(IProgressMonitor monitor) {
        // The deployment projects currently on disk
        TreeSet<IProject> projects = Utilities
                .getProjects("com.ibm.cics.cda.ui.cicsdeployment");
        List<IProject> projectsToRemove = new ArrayList<IProject>();
        // Now lets see if there were any projects we knew about that have been
        // deleted
        for (ProjectManager pm : projectManagerMap.values()) {
            if (!projects.contains(pm.getProject())) {
                // This was removed so we need to make sure we clear things up
                projectsToRemove.add(pm.getProject());
            }
        }
        // Removal
        for (IProject project : projectsToRemove) {
            remove(project);
            if (monitor != null) {
                monitor.worked(1);
            }
        }
        // Refresh on projects we knew about before
        for (ProjectManager pm : projectManagerMap.values()) {
            refreshRootFromDisk(pm);
            if (monitor != null) {
                monitor.worked(1);
            }
        }
        // Register the projects on disk, picking up any new ones
        for (IProject p : projects) {
            register(p);
            if (monitor != null) {
                monitor.worked(1);
            }
        }
    }

    /**
     * Progress total for refreshProjectManagers, the larger of the workspace and registry project
     * counts; with 2 projects in the workspace and 3 registered it returns 3.
     */
    public int getWorkForRefreshProjects() {
        int projectsOnDisk = Utilities.getProjects(
                "com.ibm.cics.cda.ui.cicsdeployment").size();
        int projectsInReg = this.projectManagerMap.size();
        return Math.max(projectsOnDisk, projectsInReg);
    }

    /**
     * Reconciles hosts with the deployment-assistant connection profiles: each existing host takes
     * the current profile with its id, hosts with no matching profile are removed, hosts are
     * created for new profile ids, and finally each workspace deployment project is linked to its
     * host. Removing a host also removes its linked project and deletes it from the workspace.
     * Hosts to remove are collected first because remove changes connectionMap during the loop.
     */
    public synchronized void refreshHosts(IProgressMonitor monitor) {
        // Get the connection configurations on disk
        Collection<ConnectionProfile> configurations = ConnectionsPlugin
                .getDefault().getConnectionService().getConnectionManager()
                .getConnectionProfiles(IDeploymentUIConstants.CDA_CONNECTION_ID);

        // The deployment projects currently on disk
        TreeSet<IProject> projects = Utilities
                .getProjects("com.ibm.cics.cda.ui.cicsdeployment");

        List<IDeploymentAssistantHost> hostsToRemove = new ArrayList<IDeploymentAssistantHost>();
        // Now lets see if there was any connections that were removed
        for (IDeploymentAssistantHost host : connectionMap
                .values()) {
            boolean hasConfiguration = false;
            for (ConnectionProfile c : configurations) {
                if (c.getId().equals(
                        host.getConnectionConfiguration().getId())) {
                    hasConfiguration = true;
                    // Replace the held configuration with the one found on disk
                    host.setConnectionConfiguration(c);
                    if (monitor != null) {
                        monitor.worked(1);
                    }
                    // Ids are compared as strings, and the first matching profile is the one kept.
                    break;
                }
            }
            if (hasConfiguration == false) {
                hostsToRemove.add(host);
            }
        }
        // Remove the hosts that are no longer on disk
        for (IDeploymentAssistantHost host : hostsToRemove) {
            remove(host);
            if (monitor != null) {
                monitor.worked(1);
            }
        }
        // Find those new ones
        for (ConnectionProfile configuration : configurations) {
            if (connectionMap.containsKey(configuration.getId()) == false) {
                createNewHost(configuration);
                if (monitor != null) {
                    monitor.worked(1);
                }
            }
        }

        // Now set up the hosts for the projects on disk
        for (IProject project : projects) {
            findAndRegisterHostForProject(project);
            if (monitor != null) {
                monitor.worked(1);
            }
        }
    }

    /**
     * Progress total for refreshHosts: the larger of the host and profile counts plus the project
     * count, so 2 hosts, 3 profiles and 4 projects give 3 + 4 = 7.
     */
    public int getWorkForRefreshHosts() {
        int projectsOnDisk = Utilities.getProjects(
                "com.ibm.cics.cda.ui.cicsdeployment").size();
        int hostsInReg = connectionMap.size();
        int connsOnDisk = ConnectionsPlugin.getDefault().getConnectionService()
                .getConnectionManager()
                .getConnectionProfiles(IDeploymentUIConstants.CDA_CONNECTION_ID)
                .size();
        int work = Math.max(hostsInReg, connsOnDisk);
        return work + projectsOnDisk;
    }

    /**
     * A profile id already in the map is overwritten with the new host. setChanged must come
     * first, because java.util.Observable only notifies observers when its changed flag is set.
     */
    private void createNewHost(ConnectionProfile configuration) {
        IDeploymentAssistantHost newHost = new DeploymentAssistantHost(
                configuration);
        connectionMap.put(configuration.getId(),
                newHost);
        setChanged();
        notifyObservers(new HostAddedNotification(newHost));
    }

    private void findAndRegisterHostForProject(IProject project) {
        if (project.isOpen() == false) {
            // We have no hope of checking the host configuration
            return;
        }

        // An unknown project goes through register, which stores the manager and then calls back
        // into this method, where it takes the other branch.
        ProjectManager projectManager = getProjectManager(project);
        if (projectManager == null) {
            // Unknown project - registering it also looks up its host
            register(project);
        } else {
            String projectConnectionConfigurationID = DeploymentProjectNature
                    .getConnectionConfigurationID(project);
            // A project with no stored connection configuration id is left without a host.
            if (projectConnectionConfigurationID != null) {
                boolean foundHost = false;

                // The loop does not stop at the first match, so every host with that profile id is
                // passed to registerHost, which does nothing for a host already linked to this
                // manager.
                for (IDeploymentAssistantHost host : connectionMap
                        .values()) {
                    ConnectionProfile connectionConfiguration = host
                            .getConnectionConfiguration();
                    if (connectionConfiguration.getId().equals(
                            projectConnectionConfigurationID)) {
                        registerHost(host, getProjectManager(project));
                        foundHost = true;
                    }
                }
                if (foundHost == false) {
                    // Create a new host
                    // The connection configuration must have been removed - but
                    // lets see if the descriptor is still good
                    ConnectionProfile configuration = null;
                    try {
                        // The flag covers only the profile lookup, and the finally block clears it
                        // even if the lookup throws.
                        this.refreshingHosts = true;
                        configuration = DAConnectionUtilities
                                .getDAConnectionConfiguration(project);
                    } finally {
                        this.refreshingHosts = false;
                    }
                    // With no configuration found the project stays without a host.
                    if (configuration != null) {
                        createNewHost(configuration);
                        IDeploymentAssistantHost newHost = getHost(configuration);
                        registerHost(newHost, getProjectManager(project));
                    }
                }
            }
        }
    }

    /**
     * Does nothing for null, for an already registered project, or for one that is closed or lacks
     * the deployment nature. If the nature check throws CoreException, the error is logged and
     * registration goes on.
     */
    public void register(IProject project) {
        if (project == null) {
            return;
        }
        ProjectManager projectManager = getProjectManager(project);
        if (projectManager == null) {
            try {
                if (!(project.isOpen() && project
                        .hasNature("com.ibm.cics.cda.ui.cicsdeployment"))) {
                    return;
                }
            } catch (CoreException e1) {
                debug.error("register", e1);
            }
            projectManager = new ProjectManager(project);
            // The manager is stored before the host lookup because findAndRegisterHostForProject
            // calls register for unknown projects; without this entry the two methods would keep
            // calling each other.
            projectManagerMap.put(projectManager.getProject(), projectManager);
            findAndRegisterHostForProject(project);
            // The model is loaded last, so the root map entry and RootChangedNotification come
            // from a manager that already has its host.
            refreshRootFromDisk(projectManager);
        }
    }

    /**
     * Moves the host to pm: the entry for its old manager is dropped and pm is mapped to it. Does
     * nothing for a null host or when pm already owns it.
     */
    public void registerHost(IDeploymentAssistantHost host, ProjectManager pm) {
        if (host != null && pm != host.getProjectManager()) {
            hostMap.remove(host.getProjectManager());
            hostMap.put(pm, host);
            try {
                registering = true;
                host.setProjectManager(pm);
            } finally {
                registering = false;
            }
        }
    }

    /**
     * The old root key is dropped before populateModel replaces the root. A CoreException or
     * IOException from loading is logged, and the manager is still re-added under whatever root it
     * then reports and notified.
     */
    public void refreshRootFromDisk(ProjectManager projectManager) {
        rootMap.remove(projectManager.getRoot());
        try {
            projectManager.populateModel();
        } catch (CoreException e) {
            debug.error("refreshRootFromFile", e);
        } catch (IOException e) {
            debug.error("refreshRootFromFile", e);
        }
        rootMap.put(projectManager.getRoot(), projectManager);
        projectManager.notifyObservers(new RootChangedNotification());
    }

    /**
     * Registers the file's project on demand, so an element can be looked up before any refresh;
     * returns null when the project is not a deployment project.
     */
    public IModelElement getModelElement(IFile file) {
        IProject project = file.getProject();
        register(project);

        ProjectManager projectManager = getProjectManager(project);

        if (projectManager == null) {
            return null;
        }
        return projectManager.getModelElement(file);
    }

    /**
     * Removes the project's manager from all three maps, detaches its host, which stays in
     * connectionMap, and disposes the manager; an unknown project is ignored.
     */
    synchronized void remove(IProject project) {
        ProjectManager old = projectManagerMap
                .remove(project);
        if (old != null) {
            rootMap.remove(old.getRoot());
            IDeploymentAssistantHost host = hostMap.remove(old);
            if (host != null) {
                host.setProjectManager(null);
            }
            old.dispose();
        }
    }

    /**
     * Removes the host from connectionMap and hostMap, then removes its project from the registry
     * and deletes it from the workspace with the removing flag set. The host is then disposed and
     * observers get a HostRemovedNotification.
     */
    synchronized void remove(IDeploymentAssistantHost host) {
        if (host != null) {
            connectionMap.remove(host.getConnectionConfiguration().getId());
            hostMap.remove(host.getProjectManager());
            IProject project = host.getProject(false);
            if (project != null) {
                try {
                    removing = true;
                    remove(project);
                    // The force argument true deletes the project even if the workspace is out of
                    // sync with the file system.
                    project.delete(true, null);
                } catch (CoreException e) {
                } finally {
                    removing = false;
                }
            }
            host.dispose();
            setChanged();
            notifyObservers(new HostRemovedNotification(host));
        }
    }

    public boolean isNotifyRootChanges() {
        return notifyRootChanges;
    }

    public void setNotifyRootChanges(boolean notifyRootChanges) {
        // Only a switch from false to true does more than store the flag: each registered manager
        // is then sent a RootChangedNotification. The field is updated before notifying, so code
        // that reads it during notification sees true.
        if (this.notifyRootChanges == false && notifyRootChanges == true) {

            this.notifyRootChanges = notifyRootChanges;
            for (ProjectManager pm : projectManagerMap.values()) {
                pm.notifyObservers(new RootChangedNotification());
            }
        } else {
            this.notifyRootChanges = notifyRootChanges;
        }
    }

    public boolean isListenToFileChanges() {
        return listenToFileChanges;
    }

    public void setListenToFileChanges(boolean listenToFileChanges) {
        this.listenToFileChanges = listenToFileChanges;
    }

    private void addListeners() {
        // This keeps the hosts in step with connection profile changes
        connectionManagerListener = new ConnectionManagerListener() {
            public void event(
                    com.ibm.cics.core.connections.ConnectionManagerListener.ConnectionManagerEvent event) {
                // Events whose profile has no descriptor are skipped, and only the
                // deployment-assistant category is handled below.
                IConnectionDescriptor descriptor = event.getConnectionProfile()
                        .getConnectionDescriptor();
                if (descriptor == null) {
                    // descriptors can be null
                    return;
                }
                String categoryId = descriptor.getCategory().getId();
                if ("com.ibm.cics.cda.comm.category".equals(categoryId)) {
                    // Events in the deployment assistant
                    if (refreshingHosts) {
                        return;
                    }
                    if (event instanceof ConnectionProfileRemovedEvent) {

                        // Removing the host also deletes its linked project from the workspace.
                        IDeploymentAssistantHost host = getHost(((ConnectionProfileRemovedEvent) event)
                                .getConnectionProfile().getId());
                        if (host != null) {
                            remove(host);
                        }
                    } else if (event instanceof ConnectionProfileAddedEvent) {
                        createNewHost(((ConnectionProfileAddedEvent) event)
                                .getConnectionProfile());
                    } else if (event instanceof ConnectionProfileUpdatedEvent) {
                        // The host is found by the old profile's id; if there is none, a host is
                        // created from the new profile.
                        ConnectionProfileUpdatedEvent updatedConfig = (ConnectionProfileUpdatedEvent) event;
                        IDeploymentAssistantHost host = getHost(updatedConfig
                                .getOldConnectionProfile());
                        if (host != null) {
                            host.setConnectionConfiguration(updatedConfig
                                    .getConnectionProfile());
                        } else {
                            createNewHost(updatedConfig.getConnectionProfile());
                        }
                    }
                } else {
                    // Other connection categories are ignored
                }
            }
        };

        ConnectionsPlugin.getDefault().getConnectionService()
                .getConnectionManager()
                .addListener(connectionManagerListener);

        // This performs management of resources being changed
        resourceChangeListener = new IResourceChangeListener() {
            // Returns at once while file listening is off or a guard flag marks a change the
            // registry is making itself.
            public void resourceChanged(IResourceChangeEvent event) {
                if (isListenToFileChanges() == false || creatingNewProject
                        || registering || removing) {
                    return;
                }

                //Listen to resource change events when the project is either added/removed or closed/opened
                if (event.getType() == IResourceChangeEvent.POST_CHANGE
                        && event.getDelta() != null) {
                    // Only the top-level children of the workspace delta, the projects, are
                    // examined.
                    for (IResourceDelta delta : event.getDelta()
                            .getAffectedChildren()) {
                        // For an unknown project, one that was just opened or newly added is
                        // registered, and register itself rejects projects without the deployment
                        // nature.
                        ProjectManager pm = getProjectManager(delta
                                .getResource().getProject());
                        // A change inside a known project reloads its model
                        if (pm != null) {
                            DeploymentProjectRegistry.getInstance()
                                    .refreshRootFromDisk(pm);
                        } else if ((delta.getKind() & IResourceDelta.CHANGED) > 0
                                && (delta.getFlags() & IResourceDelta.OPEN) > 0
                                && delta.getResource().getProject() != null
                                && delta.getResource().getProject().isOpen()) {
                            register(delta.getResource().getProject());
                        } else if ((delta.getKind() & IResourceDelta.ADDED) > 0
                                && delta.getResource().getProject() != null) {
                            register(delta.getResource().getProject());
                        }
                    }
                }

                // Before a project is deleted or closed its manager is removed, which detaches its
                // host; the host stays in connectionMap.
                if (event.getType() == IResourceChangeEvent.PRE_DELETE
                        || event.getType() == IResourceChangeEvent.PRE_CLOSE) {
                    IProject project = event.getResource().getProject();
                    remove(project);
                }
            }
        };

        ResourcesPlugin.getWorkspace().addResourceChangeListener(
                resourceChangeListener);
    }

    /**
     * Replaces the shared instance returned by getInstance.
     */
    public static void setDeploymentProjectRegistry(
            DeploymentProjectRegistry dpManager) {
        deploymentProjectRegistry = dpManager;
    }
}
