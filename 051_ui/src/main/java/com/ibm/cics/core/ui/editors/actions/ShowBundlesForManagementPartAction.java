/*
 * Opens a separate bundles view listing only the bundles whose management part is the one
 * selected. selectionChanged records the single selected management part and builds a context from
 * its primary key, narrowing the scope to the first region group definition whose region type
 * matches the part's. run then reads those two fields, so it depends on selectionChanged having
 * run first, and it only logs when either field is null. The new view's context is pinned to a
 * filter on the part id, and the view is titled with the bundle id and its version numbers.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ResourcesView;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ShowBundlesForManagementPartAction implements IActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The logger is named after the package, not the class.
	 */
	private static final Logger logger = Logger.getLogger(ShowBundlesForManagementPartAction.class.getPackage().getName());

	/**
	 * The selected management part.
	 */
	private IManagementPart part;

	/**
	 * The context to show the bundles in, scoped to the management part's region group.
	 */
	private ScopedContext context;

	@Override
	public void run(IAction action) {
		Debug.enter(logger, getClass().getName(), "run", this);
		// Without a management part and a context captured by selectionChanged, run only logs and
		// returns.
		if (part != null) {
			if (context != null) {
				IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					// Appending the current time in milliseconds to the secondary id makes each
					// run open a new instance of the bundles view instead of reusing one already
					// open.
					IViewPart viewPart = workbenchPage.showView("com.ibm.cics.sm.ui.views.bundles", "com.ibm.cics.sm.ui.views.bundles" + System.currentTimeMillis(), //$NON-NLS-1$ //$NON-NLS-2$
							IWorkbenchPage.VIEW_ACTIVATE);
					// The cast relies on the view registered under this id being a ResourcesView;
					// otherwise the ClassCastException propagates, since only PartInitException is
					// caught.
					ResourcesView newView = (ResourcesView) viewPart;

					//Only show bundles belonging to the management part
					final FilteredContext filteredContext = new FilteredContext(context);
					// The filter wraps the region-group-scoped context and keeps only bundles
					// whose management part attribute equals the selected part's id.
					filteredContext.setAttributeValue(BundleType.MGMTPART, part.getId());
					// The view's context is fixed to the filtered one, so the new view does not
					// respond to selections.
					newView.getResourcesTable().setBaseContextProvider(new BaseContextProvider() {

						@Override
						public String getDescription() {
							// The description is derived from the filtered context, so it reflects
							// both the scope and the management part filter.
							return ExceptionMessageHelper.getContextOrScopeNameFor(filteredContext);
						}

						@Override
						public IContext getContext() {
							return filteredContext;
						}
					});

					// The message template gets five arguments in this order: the view's current
					// title, the bundle id, then the major, minor and micro version.
					newView.setViewName(NLS.bind(Messages.getString("ShowBundlesForManagementPartAction.viewTitle"), //$NON-NLS-1$
							new Object[] { newView.getTitle(), part.getBundleID(), part.getBundleMajorVersion(), part.getBundleMinorVersion(), part.getBundleMicroVersion() }));
					// Registered as transient so the plug-in tracks this view apart from the
					// views the user opens.
					UIPlugin.getDefault().addTransientView(newView);
				} catch (PartInitException e) {
					// If the view cannot be opened, the failure is only logged and the action ends
					// without a view.
					Debug.error(logger, getClass().getName(), "run", e); //$NON-NLS-1$
				}
			} else {
				Debug.event(logger, getClass().getName(), "run", "context is null"); //$NON-NLS-1$
			}
		} else {
			Debug.event(logger, getClass().getName(), "run", "system group is null"); //$NON-NLS-1$
		}
		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// Only a structured selection of exactly one element updates the fields; any other
		// selection leaves part and context as they were.
		if (selection != null && selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			if (sSelection.size() == 1) {
				Object object = sSelection.getFirstElement();
				if (object instanceof IManagementPart) {
					part = (IManagementPart) object;
				}
				if (object instanceof ICoreObject) {
					// If the object adapts to no primary key, the context is left unchanged.
					IPrimaryKey key = (IPrimaryKey) ((ICoreObject) object).getAdapter(IPrimaryKey.class);
					if (key != null) {
						// This context has no scope. It is both the base for the region group
						// search and the fallback when no group is found.
						context = new ScopedContext(key.getContext(), null);

						//need to get the Region Group of the management part
						FilteredContext filteredContext = new FilteredContext(context);
						// Region group definitions are searched by the selected part's region
						// type.
						filteredContext.setAttributeValue(CICSRegionGroupDefinitionType.REGIONTYPE, part.getRegionType());
						try {
							ICPSM cpsm = ((ICoreObject) object).getCPSM();
							ICICSRegionGroupDefinition[] regGroups = (ICICSRegionGroupDefinition[]) SearchUtil.getCICSObjects(cpsm,
									CICSRegionGroupDefinitionType.getInstance(), filteredContext);
							// If several groups match, the first one returned sets the scope; if
							// none match, the context stays unscoped.
							if (regGroups.length > 0) {
								context = new ScopedContext(context.getContext(), regGroups[0].getGroup());
							}
						} catch (CICSSystemManagerException e) {
							// If the search fails, the error is logged and the unscoped context
							// built above is kept.
							Debug.error(logger, getClass().getName(), "selectionChanged", e); //$NON-NLS-1$
						}
					}
				}
			}
		}
	}
}
