/*
 * Feeds a JFace tree viewer a tree of deployment hosts and model elements. An IMediator supplies
 * the parent and children of each model element, and the provider keeps the viewer current as the
 * model changes. When the input is set, it registers itself as an Observer on the registry, on
 * each host and on each host's project manager. It also registers as a model change listener on
 * each project manager's change adapter. inputChanged and dispose undo these registrations.
 * Observer and model-change callbacks become refresh or label-update calls, queued with asyncExec,
 * that use the viewer captured in inputChanged.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.observer.notifications.ConnectionConfigurationChangedNotification;
import com.ibm.cics.cda.ui.observer.notifications.DisposedNotification;
import com.ibm.cics.cda.ui.observer.notifications.HostAddedNotification;
import com.ibm.cics.cda.ui.observer.notifications.HostRemovedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectManagerChangedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectSavedNotification;
import com.ibm.cics.cda.ui.observer.notifications.RootChangedNotification;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.adapters.IModelChangeListener;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class MediatorTreeContentProvider implements ITreeContentProvider, Observer, IModelChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2012, 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(MediatorTreeContentProvider.class);

	// for model mediator
	protected final IMediator mediator;
	/**
	 * Set by each inputChanged call; the queued runnables read it when they run, so it must be
	 * non-null before any observer or model notification arrives.
	 */
	private TreeViewer treeViewer;
	/**
	 * Holds the input when that input is a DeploymentProjectRegistry, else null; it maps a root
	 * model element or project manager back to its host so a refresh can cover one host's subtree
	 * instead of the whole input.
	 */
	private DeploymentProjectRegistry registry;

	public MediatorTreeContentProvider(IMediator aMediator) {
		super();

		mediator = aMediator;
	}

	/**
	 * Detaches this provider from the tracked registry, its current hosts and their project
	 * managers.
	 */
	public void dispose() {
		removeModelAdapters(registry);
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.treeViewer = (TreeViewer) viewer;

		// When the old input is the tracked registry, the next step detaches it instead.
		if (registry != oldInput) {
			removeModelAdapters(oldInput);
		}
		removeModelAdapters(registry);
		// Reset first so that a non-registry input leaves no stale registry for host lookups.
		registry = null;
		if (newInput instanceof DeploymentProjectRegistry) {
			registry = (DeploymentProjectRegistry) newInput;
		}
		// Runs after registry is assigned and walks only the hosts present now; hosts added later
		// are attached through HostAddedNotification in update.
		addModelAdapters(newInput);
	}

	/**
	 * A registry input shows its hosts at the top level, and a model element input shows its
	 * mediator children; any other input gives null.
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof DeploymentProjectRegistry) {
			return ((DeploymentProjectRegistry) inputElement).getHosts().toArray();
		}
		if (inputElement instanceof IModelElement) {
			return getChildren(inputElement);
		}
		return null;
	}

	/**
	 * A host with no root model element, or with no mediator set, shows as an empty node rather
	 * than null. Model elements give null when no mediator is set.
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IModelElement && mediator != null) {
			return getMediatorChildren((IModelElement) parentElement);
		} else if (parentElement instanceof IDeploymentAssistantHost) {
			RootModelElement rootModelElement = ((IDeploymentAssistantHost) parentElement).getRootModelElement();
			if (rootModelElement == null || mediator == null) {
				return new Object[0];
			}
			return getMediatorChildren(rootModelElement);
		}
		return null;
	}

	/**
	 * Needs a non-null mediator, which both callers check first; a null list from the mediator
	 * becomes an empty array.
	 */
	private Object[] getMediatorChildren(IModelElement modelElement) {
		List<IModelElement> children = mediator.getChildren(modelElement);
		return children == null ? new Object[0] : children.toArray();
	}

	/**
	 * Only model elements get a parent, asked of the mediator; hosts and any other element return
	 * null.
	 */
	public Object getParent(Object element) {
		if (mediator != null && element instanceof IModelElement) {
			IModelElement modelElement = (IModelElement) element;
			IModelElement result = mediator.getParent(modelElement);
			return result;
		}
		return null;
	}

	/**
	 * Asks getChildren for the full child array and treats both null and empty as a leaf.
	 */
	public boolean hasChildren(Object element) {
		Object[] parents = getChildren(element);
		if (parents != null && parents.length > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Recurses registry to hosts to project managers, observing each level; the project manager's
	 * change adapter also gets this provider as a listener, which drives the notify methods below.
	 * Null and other types fall through every branch and are ignored.
	 */
	protected void addModelAdapters(Object object) {
		if (object instanceof DeploymentProjectRegistry) {
			DeploymentProjectRegistry registry = (DeploymentProjectRegistry) object;
			registry.addObserver(this);
			for (Object o : registry.getHosts()) {
				addModelAdapters(o);
			}
		} else if (object instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) object;
			host.addObserver(this);
			addModelAdapters(host.getProjectManager());
		} else if (object instanceof ProjectManager) {
			ProjectManager pm = (ProjectManager) object;
			pm.addObserver(this);
			pm.getModelChangeAdapter().addModelChangeListener(this);
		}
	}

	/**
	 * Mirror of addModelAdapters over the registry's hosts as they are now, so a host removed
	 * earlier must already have been detached through HostRemovedNotification.
	 */
	protected void removeModelAdapters(Object object) {
		if (object instanceof DeploymentProjectRegistry) {
			DeploymentProjectRegistry registry = (DeploymentProjectRegistry) object;
			registry.deleteObserver(this);
			for (Object o : registry.getHosts()) {
				removeModelAdapters(o);
			}
		} else if (object instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) object;
			host.deleteObserver(this);
			removeModelAdapters(host.getProjectManager());
		} else if (object instanceof ProjectManager) {
			ProjectManager pm = (ProjectManager) object;
			pm.deleteObserver(this);
			pm.getModelChangeAdapter().removeModelChangeListener(this);
		}
	}

	/**
	 * Attribute-style changes (SET, UNSET, MOVE) only relabel the root; list changes refresh the
	 * whole host subtree, or the whole input when there is no registry to look up the host in.
	 */
	public void notifyMainModelElementChanged(Notification notification) {
		debug.enter("notifyMainModelElementChanged", notification); //$NON-NLS-1$
		// Only changes whose notifier is a root model element are handled; any other notifier is
		// ignored.
		if (notification.getNotifier() instanceof RootModelElement) {
			RootModelElement notifier = (RootModelElement) notification.getNotifier();
			switch (notification.getEventType()) {
			case Notification.SET:
			case Notification.UNSET:
			case Notification.MOVE:
				// Null properties make the viewer redraw the root's label without rebuilding its
				// children.
				updateTree(notifier, null);
				break;
			case Notification.ADD:
			case Notification.REMOVE:
			case Notification.ADD_MANY:
			case Notification.REMOVE_MANY:
			case Notification.RESOLVE:
				// Example: an ADD under the root of host H refreshes H's subtree with labels; with
				// no tracked registry the whole viewer input is refreshed.
				refreshTree(registry != null ? registry.getHost(notifier) : treeViewer.getInput(), true);
				break;
			default:
				break;
			}
		}
		debug.exit("notifyMainModelElementChanged"); //$NON-NLS-1$
	}

	public void notifyReferencedModelElementChanged(Notification notification) {
		debug.enter("notifyReferencedModelElementChanged", notification); //$NON-NLS-1$

		// Any model element may be the notifier, so the refresh is scoped to that element.
		if (notification.getNotifier() instanceof IModelElement) {
			IModelElement notifier = (IModelElement) notification.getNotifier();
			switch (notification.getEventType()) {
			case Notification.SET:
			case Notification.UNSET:
			case Notification.MOVE:
				// A status change relabels the element that contains the status, not the status
				// object.
				if (notifier instanceof AddressSpaceStatus) {
					AddressSpaceStatus status = (AddressSpaceStatus) notifier;
					updateTree(status.eContainer(), null);
				} else {
					updateTree(notifier, null);
				}
				break;
			case Notification.ADD:
			case Notification.REMOVE:
			case Notification.ADD_MANY:
			case Notification.REMOVE_MANY:
			case Notification.RESOLVE:
				// List changes refresh only the notifier's own subtree.
				refreshTree(notifier, true);
				break;
			default:
				break;
			}
		}
		debug.exit("notifyReferencedModelElementChanged"); //$NON-NLS-1$
	}

	public void notifyMainModelElementDeleted(Notification notification) {
		debug.enter("notifyMainModelElementDeleted", notification); //$NON-NLS-1$
		debug.exit("notifyMainModelElementDeleted"); //$NON-NLS-1$
	}

	@Override
	public void update(Observable observable, Object notification) {
		debug.enter("update", observable, notification); //$NON-NLS-1$
		if (observable instanceof ProjectManager) {
			ProjectManager projectManager = (ProjectManager) observable;
			// A new root or a save refreshes the owning host, or the whole input when no registry
			// is tracked.
			if (notification instanceof RootChangedNotification || notification instanceof ProjectSavedNotification) {
				refreshTree(registry != null ? registry.getHost(projectManager) : treeViewer.getInput(), true);
			} else if (notification instanceof DisposedNotification) {

			}
		} else if (observable instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) observable;
			if (notification instanceof ProjectManagerChangedNotification) {
				// Listeners move from the replaced project manager to the current one before the
				// refresh, so later changes from the old manager no longer reach this tree.
				removeModelAdapters(((ProjectManagerChangedNotification) notification).getOldProjectManager());
				addModelAdapters(host.getProjectManager());
				refreshTree(host, true);
			} else if (notification instanceof ConnectionConfigurationChangedNotification) {
				refreshTree(host, true);
			} else if (notification instanceof DisposedNotification) {

			}
		} else if (observable instanceof DeploymentProjectRegistry) {
			DeploymentProjectRegistry registry = (DeploymentProjectRegistry) observable;
			if (notification instanceof HostAddedNotification) {
				IDeploymentAssistantHost newHost = ((HostAddedNotification) notification).getHost();
				// The new host and its project manager are observed before the registry-level
				// refresh shows it.
				addModelAdapters(newHost);
				refreshTree(registry, true);
			} else if (notification instanceof HostRemovedNotification) {
				IDeploymentAssistantHost oldHost = ((HostRemovedNotification) notification).getHost();
				// The removed host and its project manager stop being observed before it
				// disappears from the tree.
				removeModelAdapters(oldHost);
				refreshTree(registry, true);
			}

		}
		debug.exit("update"); //$NON-NLS-1$
	}

	/**
	 * Display.asyncExec queues the refresh to run later on the UI thread, so any thread may call
	 * this; callers return before the tree changes.
	 */
	private void refreshTree(final Object o, final boolean refreshLabels) {
		debug.enter("refreshTree", o, refreshLabels); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				debug.enter("refreshTree - runnable", o, refreshLabels); //$NON-NLS-1$
				// Saved before the refresh and restored after, so nodes the user had open stay
				// expanded once children are rebuilt.
				Object[] expandedElements = treeViewer.getExpandedElements();
				treeViewer.refresh(o, refreshLabels);
				treeViewer.setExpandedElements(expandedElements);
				debug.exit("refreshTree - runnable"); //$NON-NLS-1$
			}
		});
		debug.exit("refreshTree"); //$NON-NLS-1$
	}

	/**
	 * Label-only update, also deferred to the UI thread; null properties mean every property is
	 * treated as changed.
	 */
	private void updateTree(final Object o, final String[] properties) {
		debug.enter("updateTree", o, properties); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				debug.enter("updateTree - runnable", o, properties); //$NON-NLS-1$
				treeViewer.update(o, properties);
				debug.exit("updateTree - runnable"); //$NON-NLS-1$
			}
		});
		debug.exit("updateTree"); //$NON-NLS-1$
	}

	protected TreeViewer getTreeViewer() {
		return treeViewer;
	}

	protected DeploymentProjectRegistry getRegistry() {
		return registry;
	}

	/**
	 * Replaces the tracked registry without moving any observers; the caller must attach or detach
	 * listeners itself.
	 */
	protected void setRegistry(DeploymentProjectRegistry newRegistry) {
		this.registry = newRegistry;
	}

	protected void setTreeViewer(TreeViewer newTreeViewer) {
		this.treeViewer = newTreeViewer;
	}
}
