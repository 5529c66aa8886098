/*
 * Supplies a cascading menu that opens the execution tree for the selected resource, either across
 * all regions or for one region. selectionChanged records the resource and registers this object
 * as the menu creator of the workbench action. getMenu then builds a submenu that is cleared and
 * refilled each time it is shown. fillMenu adds an all-regions entry at once, then starts a
 * background job that reads the resource's regions and adds one UsesAction per region on the UI
 * thread. Disposing the menu cancels that job.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowPulldownDelegate;

public class UsesObjectActionDelegate implements IObjectActionDelegate, IMenuCreator, IWorkbenchWindowPulldownDelegate {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Logger logger = Logger.getLogger(UsesObjectActionDelegate.class.getPackage().getName());
	/**
	 * The workbench action last given this object as its menu creator. It is compared by identity,
	 * so setMenuCreator is called only when a different action arrives.
	 */
	private Action delegateAction;
	/**
	 * Set in selectionChanged and read by fillMenu and its job, so it must hold a Resource before
	 * the menu is shown.
	 */
	Resource resource;
	
	public UsesObjectActionDelegate() {
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// nothing to do
	}


	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// don't need to do anything
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, UsesObjectActionDelegate.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());
		// Any selection that is not exactly one element disables the action.
		if (((IStructuredSelection)selection).size() != 1) {
			action.setEnabled(false);
		} else {
			// Only a JFace Action can take a menu creator, so any other IAction is disabled.
			if ((action instanceof Action)== true) {
				if (delegateAction != action) {
					delegateAction = (Action) action;
					delegateAction.setMenuCreator(this);
				}
				Object selectedObject = ((IStructuredSelection)selection).getFirstElement();
				if (selectedObject instanceof Resource) {
					resource = (Resource)selectedObject;
				} else {
					// A single element that is not a Resource disables the action and leaves the
					// stored resource as it was.
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
			}
		}
		Debug.exit(logger, UsesObjectActionDelegate.class.getName(), "selectionChanged");
	}

	public void dispose() {
		// nothing to do
	}

	/**
	 * No menu is offered for a control parent; only the submenu form below returns one.
	 */
	public Menu getMenu(Control parent) {
		return null;
	}

	public Menu getMenu(Menu p) {
		Debug.enter(logger, UsesObjectActionDelegate.class.getName(), "getMenu", "Thread ID: " + Thread.currentThread().getId());
		final Menu m = new Menu(p);
		
		// rebuild the items each time the menu is shown
		m.addMenuListener(new MenuAdapter() {
			public void menuShown(MenuEvent e) {
				Menu m = (Menu)e.widget;
				// Old items are disposed first, so showing the menu twice does not duplicate
				// entries.
				MenuItem[] items = m.getItems();
				for (int i = 0; i < items.length; i++) {
					items[i].dispose();
				}
				fillMenu(m);						
			}
		});


		Debug.exit(logger, UsesObjectActionDelegate.class.getName(), "getMenu");
		return m;
	}

	private void fillMenu(final Menu m) {
		Debug.enter(logger, UsesObjectActionDelegate.class.getName(), "fillMenu", "Thread ID: " + Thread.currentThread().getId());
		// A null region makes this the all-regions entry. It is added at once, before any region
		// is fetched.
		UsesAction action = new UsesAction(resource, null);
		action.setText(Messages.getString("AllRegions.txt"));
		ActionContributionItem item = new ActionContributionItem(action);
		// An index of -1 appends the item at the end of the menu.
		item.fill(m, -1);
		final String FETCHREGIONSFOR_MSG = Messages.getString("FetchRegionsFor.msg");
		// The resource name fills the progress message pattern, so a pattern containing {0} shows
		// that name.
		final String fetchRegionsForResourceMsg = MessageFormat.format(FETCHREGIONSFOR_MSG, resource.getName());
		// fetch the regions in the background, then add one item per region on the UI thread
		final JobWithCancelingSupport job = new JobWithCancelingSupport(fetchRegionsForResourceMsg){
			protected IStatus runSub(IProgressMonitor monitor) {
				Debug.enter(logger, "UsesObjectActionDelegate.fillMenu().job", "runSub", "Thread ID: " + Thread.currentThread().getId());
				monitor.beginTask(fetchRegionsForResourceMsg, IProgressMonitor.UNKNOWN);
				// This runs off the UI thread, so it only prepares contribution items here, each
				// holding one UsesAction for one region.
				List regions = resource.getRegions();
				Iterator iter = regions.iterator();
				final List items = new ArrayList();
				while (iter.hasNext()) {
					Region region = (Region)iter.next();
					UsesAction action = new UsesAction(resource, region);
						action.setText(region.getName());
						items.add(new ActionContributionItem(action));
				}
				// Widgets may be touched only on the display thread, so filling is posted there.
				// If the menu was closed in the meantime it is disposed, and filling stops at the
				// first check that finds it so.
				m.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						Iterator iter = items.iterator();
						while (iter.hasNext()) {
							if (m.isDisposed()) {
								return;
							}
							ActionContributionItem item = (ActionContributionItem)iter.next();
							item.fill(m, -1);							
						}
					}
				});
				Debug.exit(logger, "UsesObjectActionDelegate.fillMenu().job", "runSub");
				return Status.OK_STATUS;
			}
			// When the job is cancelled, the plugin is told that the task ended.
			protected void cancelingSub() {
				IAPlugin.getDefault().taskEnded();
			}
		};
		job.schedule();
		// A dispose listener is added on every fill, so disposing the menu cancels the job that
		// each fill started.
		m.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				job.cancel();
			}
		});
		Debug.exit(logger, UsesObjectActionDelegate.class.getName(), "fillMenu");
	}

	public void init(IWorkbenchWindow window) {
		// nothing to do
	}
}
