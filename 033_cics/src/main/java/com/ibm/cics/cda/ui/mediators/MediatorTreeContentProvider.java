package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.observer.notifications.ConnectionConfigurationChangedNotification;
import com.ibm.cics.cda.ui.observer.notifications.DisposedNotification;
import com.ibm.cics.cda.ui.observer.notifications.HostAddedNotification;
import com.ibm.cics.cda.ui.observer.notifications.HostRemovedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectManagerChangedNotification;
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

/**
 * Tree content provider that shows the model through an IMediator. It also observes the registry,
 * each host and each host's ProjectManager, and listens for model changes, so the viewer stays in
 * step with the model.
 */
public class MediatorTreeContentProvider implements ITreeContentProvider,
		Observer, IModelChangeListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(
			MediatorTreeContentProvider.class);

	/**
	 * May be null. In that case IModelElement parents have no children and getParent always
	 * returns null, but hosts still expand.
	 */
	protected final IMediator mediator;

	private TreeViewer treeViewer;

	private DeploymentProjectRegistry registry;

	public MediatorTreeContentProvider(IMediator aMediator) {
		super();
		mediator = aMediator;
	}

	/**
	 * Dispose of this content provider by removing any model adapters.
	 */
	public void dispose() {
		removeModelAdapters(registry);
	}

	/**
	 * Whenever the viewer input changes we need to make sure we are observing
	 * the new input.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The viewer must be captured before any notification arrives, because refreshTree and
		// updateTree run against it later.
		treeViewer = (TreeViewer) viewer;

		// Detach from the old input if it is not the registry already tracked, then from the
		// tracked registry, so no observer is left on either one.
		if (registry != oldInput) {
			removeModelAdapters(oldInput);
		}

		removeModelAdapters(registry);

		// Cleared first, so an input that is not a registry leaves no registry behind.
		registry = null;
		if (newInput instanceof DeploymentProjectRegistry) {
			registry = (DeploymentProjectRegistry) newInput;
		}

		// The observer chain is registry, then each host, then that host's ProjectManager.
		// addModelAdapters ignores any other input.
		addModelAdapters(newInput);
	}

	/**
	 * Get all the elements from the inputElement
	 */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof DeploymentProjectRegistry) {
			return ((DeploymentProjectRegistry) inputElement).getHosts()
					.toArray();
		} else if (inputElement instanceof IModelElement) {
			return getChildren(inputElement);
		} else {
			// Returns null for input that is neither a registry nor a model element, not an empty
			// array.
			return null;
		}
	}

	/**
	 * Get the children of the parent element.
	 */
	public Object[] getChildren(Object parentElement) {
		// The mediator check comes first. With a null mediator, a model element falls through to
		// the host test and then to null.
		if (parentElement instanceof IModelElement && mediator != null) {
			return getMediatorChildren((IModelElement) parentElement);
		} else if (parentElement instanceof IDeploymentAssistantHost) {
			RootModelElement rootModelElement = ((IDeploymentAssistantHost) parentElement)
					.getRootModelElement();
			// A host with no root model yet shows as an empty node, not as an error.
			if (rootModelElement == null || mediator == null) {
				return new Object[0];
			} else {
				return getMediatorChildren(rootModelElement);
			}
		} else {
			return null;
		}
	}

	/**
	 * Turns a null list from the mediator into an empty array, so callers never see null from this
	 * path.
	 */
	private Object[] getMediatorChildren(IModelElement modelElement) {
		List<IModelElement> children = mediator.getChildren(modelElement);
		return children == null ? new Object[0] : children.toArray();
	}

	/**
	 * Get the parent of the child element
	 */
	public Object getParent(Object element) {
		if (mediator == null) {
			return null;
		}

		if (element instanceof IModelElement) {
			IModelElement modelElement = (IModelElement) element;
			IModelElement parent = mediator.getParent(modelElement);
			return parent;
		}

		return null;
	}

	/**
	 * Calls getChildren in full, so every expansion check asks the mediator for the whole child
	 * list.
	 */
	public boolean hasChildren(Object element) {
		Object[] children = getChildren(element);
		if (children == null || children.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Add model adapters on the targeted object.
	 * 
	 * @param object
	 *            the object which will be adapted.
	 */
	protected void addModelAdapters(Object object) {
		// Recursive walk that mirrors removeModelAdapters. Both must stay in step, or listeners
		// leak or are missed.
		if (object instanceof DeploymentProjectRegistry) {
			DeploymentProjectRegistry registry = (DeploymentProjectRegistry) object;
			registry.addObserver(this);

			for (Object o : registry.getHosts()) {
				addModelAdapters(o);
			}
		} else if (object instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) object;
			host.addObserver(this);
			// Attaching to the host's current ProjectManager alone is not enough. When the manager
			// changes, update() moves the adapters over to the new one.
			addModelAdapters(host.getProjectManager());
		} else if (object instanceof ProjectManager) {
			ProjectManager pm = (ProjectManager) object;
			pm.addObserver(this);
			pm.getModelChangeAdapter().addModelChangeListener(this);
		}
	}

	/**
	 * Remove the model adapters from the targeted object.
	 * 
	 * @param object
	 *            the object to remove adapters from
	 */
	protected void removeModelAdapters(Object object) {
		// Must detach the same objects addModelAdapters attached. The hosts are read from the
		// registry as it is now, so a host removed earlier is handled by the
		// HostRemovedNotification branch.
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
	 * Notification that the main model element has changed.
	 * 
	 * @param notification
	 */
	public void notifyMainModelElementChanged(Notification notification) {
		debug.enter("notifyMainModelElementChanged", notification); //$NON-NLS-1$
		// Only root-level changes are handled here. A structural change refreshes the owning host,
		// found through the registry.
		if (notification.getNotifier() instanceof RootModelElement) {
			RootModelElement notifier = (RootModelElement) notification
					.getNotifier();
			switch (notification.getEventType()) {
			// If it's a set, unset or move, we need to update the labels
			case Notification.SET:
			case Notification.UNSET:
			case Notification.MOVE:
				updateTree(notifier, null);
				break;
			// If it's an add, remove, add many, remove many or resolve, we
			// need to refresh
			case Notification.ADD:
			case Notification.REMOVE:
			case Notification.ADD_MANY:
			case Notification.REMOVE_MANY:
			case Notification.RESOLVE:
				// Without a registry as input the whole input is refreshed instead of the host that
				// owns this root.
				refreshTree(registry != null ? registry.getHost(notifier) : treeViewer.getInput(), true);
				break;
			default:
				break;
			}
		}
		debug.exit("notifyMainModelElementChanged"); //$NON-NLS-1$

	}

	/**
	 * Notification that one of the model elements referenced by the main
	 * model element has changed.
	 * 
	 * @param notification
	 */
	public void notifyReferencedModelElementChanged(Notification notification) {
		debug.enter("notifyReferencedModelElementChanged", notification); //$NON-NLS-1$
		if (notification.getNotifier() instanceof IModelElement) {
			IModelElement notifier = (IModelElement) notification.getNotifier();
			switch (notification.getEventType()) {
			// If it's a set, unset or move, we need to update the labels
			case Notification.SET:
			case Notification.UNSET:
			case Notification.MOVE:
				// A status change is shown on its containing address space's label and icon
				// overlay, so the container is updated instead.
				if (notifier instanceof AddressSpaceStatus) {
					// The status is really just an attribute on the address
					// space -- so we really want to tell the address space to
					// update its label
					AddressSpaceStatus status = (AddressSpaceStatus) notifier;
					updateTree(status.eContainer(), null);
				} else {
					updateTree(notifier, null);
				}
				break;
			// If it's an add, remove, add many, remove many or resolve, we
			// need to refresh
			case Notification.ADD:
			case Notification.REMOVE:
			case Notification.ADD_MANY:
			case Notification.REMOVE_MANY:
			case Notification.RESOLVE:
				// Only the changed element's subtree is refreshed, labels included.
				refreshTree(notifier, true);
				break;
			default:
				break;
			}
		}
		debug.exit("notifyReferencedModelElementChanged"); //$NON-NLS-1$

	}

	/**
	 * Nothing needs to be done when the main model element is deleted.
	 * 
	 * @param notification
	 */
	public void notifyMainModelElementDeleted(Notification notification) {
		debug.enter("notifyMainModelElementDeleted", notification); //$NON-NLS-1$
		debug.exit("notifyMainModelElementDeleted"); //$NON-NLS-1$
	}

	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable observable, Object notification) {
		debug.enter("update", observable, notification); //$NON-NLS-1$
		if (observable instanceof ProjectManager) {
			ProjectManager projectManager = (ProjectManager) observable;
			// The host is refreshed rather than the manager, because the manager is not a tree
			// element.
			if (notification instanceof RootChangedNotification) {
				// To ensure that the label of the parent host is updated to
				// reflect the new root
				refreshTree(registry != null ? registry.getHost(projectManager) : treeViewer.getInput(), true);
			} else if (notification instanceof DisposedNotification) {
				// Do Nothing
			}
		} else if (observable instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) observable;
			if (notification instanceof ProjectManagerChangedNotification) {
				// Project Manager has changed
				ProjectManagerChangedNotification pmcn = (ProjectManagerChangedNotification) notification;
				// The order matters: detach from the old manager before attaching to the new one,
				// then refresh.
				removeModelAdapters(pmcn.getOldProjectManager());
				addModelAdapters(host.getProjectManager());
				refreshTree(host, true);
			} else if (notification instanceof ConnectionConfigurationChangedNotification) {
				// CICS Connection has changed
				refreshTree(host, true);
			} else if (notification instanceof DisposedNotification) {
				// Do Nothing
			}
		} else if (observable instanceof DeploymentProjectRegistry) {
			DeploymentProjectRegistry registry = (DeploymentProjectRegistry) observable;
			if (notification instanceof HostAddedNotification) {
				HostAddedNotification han = (HostAddedNotification) notification;
				IDeploymentAssistantHost newHost = han.getHost();
				// The new host is observed before the refresh, so no change made after it appears
				// is missed.
				addModelAdapters(newHost);
				refreshTree(registry, true);
			} else if (notification instanceof HostRemovedNotification) {
				HostRemovedNotification hrn = (HostRemovedNotification) notification;
				IDeploymentAssistantHost oldHost = hrn.getHost();
				removeModelAdapters(oldHost);
				refreshTree(registry, true);
			}
		}
		debug.exit("update"); //$NON-NLS-1$
	}

	/**
	 * Refresh the tree when we aren't sure if things are added / removed,
	 * keeping the current expansion state.
	 * 
	 * @param o
	 *            the object to refresh
	 * @param refreshLabels
	 *            whether the labels should be refreshed too.
	 */
	private void refreshTree(final Object o, final boolean refreshLabels) {
		debug.enter("refreshTree", o, refreshLabels); //$NON-NLS-1$
		// Posted to the UI thread because notifications can come from any thread. It runs later,
		// so treeViewer must still be valid by then.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				debug.enter("refreshTree - runnable", o, refreshLabels); //$NON-NLS-1$
				// refresh can collapse nodes, so the expanded elements are saved first and
				// restored afterwards.
				Object[] expandedElements = treeViewer.getExpandedElements();
				treeViewer.refresh(o, refreshLabels);
				treeViewer.setExpandedElements(expandedElements);
				debug.exit("refreshTree - runnable"); //$NON-NLS-1$
			}
		});
		debug.exit("refreshTree"); //$NON-NLS-1$
	}

	/**
	 * Update the tree
	 * 
	 * @param o
	 *            the object to update
	 * @param properties
	 *            the properties to check to see if the label needs to be
	 *            changed.
	 */
	private void updateTree(final Object o, final String[] properties) {
		debug.enter("updateTree", o, properties); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				debug.enter("updateTree - runnable", o, properties); //$NON-NLS-1$
				// With null properties, the viewer always updates the label.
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

	protected void setRegistry(DeploymentProjectRegistry newRegistry) {
		this.registry = newRegistry;
	}

	protected void setTreeViewer(TreeViewer newTreeViewer) {
		this.treeViewer = newTreeViewer;
	}

}
