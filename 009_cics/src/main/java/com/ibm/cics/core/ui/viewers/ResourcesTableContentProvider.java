package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ModelStatus;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.core.ui.views.ResourcesViewJobs;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ops.OperationUtils;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The content provider for the resources table.
 */
public class ResourcesTableContentProvider implements ILazyContentProvider, IModelListener {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft " + "5655-Y04 " + "(c) Copyright Examplesoft Inc. 2009, 2014 " //$NON-NLS-1$ //$NON-NLS-2$
					+ "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$ //$NON-NLS-2$
					+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " + "Inc."; //$NON-NLS-1$ //$NON-NLS-2$

	private final ResourcesTable resourcesTable;

	protected IResourcesModel model;
	protected int lastTopIndex = -1;
	protected int lastBottomIndex = -1;

	protected DateFormat dateTimeFormat = SimpleDateFormat.getDateTimeInstance();

	private static final Logger logger = Logger.getLogger(ResourcesTableContentProvider.class
			.getPackage().getName());
	private static final Debug debug = new Debug(ResourcesTableContentProvider.class);

	public ResourcesTableContentProvider(ResourcesTable resourcesTable, ICICSType<?> value) {
		this(resourcesTable);
	}

	public ResourcesTableContentProvider(ResourcesTable resourcesTable) {
		this.resourcesTable = resourcesTable;
	}

	/**
	 * Refresh any data that may have changed. The table is cleared and the data is fetched again.
	 */
	public void refresh() {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "refresh", this); //$NON-NLS-1$
		if (model != null) {
			//reset the fetched range
			lastTopIndex = -1;
			lastBottomIndex = -1;
			resourcesTable.getTableViewer().getTable().removeAll();
			maybeFetch(true);
		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "refresh"); //$NON-NLS-1$
	}

	/**
	 * Refresh the resources selection. This is done by re-applying the current selection.
	 */
	private void refreshSelection() {
		ISelection selection = resourcesTable.getTableViewer().getSelection();
		com.ibm.cics.core.ui.Debug.event(logger, ResourcesTableContentProvider.class.getName(), "refreshSelection", this, selection); //$NON-NLS-1$
		if (!selection.isEmpty()) {
			resourcesTable.getTableViewer().setSelection(selection);
		}
	}

	/**
	 * Update the element at the given index. If it is out of range, only more data may be
	 * fetched.
	 */
	public void updateElement(int index) {
		if (model != null) {
			// Indices beyond the model's current size are not replaced, and a null entry leaves
			// the row as it is. The fetch check still runs in both cases.
			if (index < model.size()) {
				ICICSObject object = model.get(index);
				if (object != null) {
					resourcesTable.getTableViewer().replace(object, index);
				}
			}
			//fetch more data if the visible range has changed
			maybeFetch(false);
		}
	}

	/**
	 * Dispose of the content provider.
	 */
	public void dispose() {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "dispose", this); //$NON-NLS-1$
	}

	/**
	 * Called when the table input is changed. The content provider listens for model changes while
	 * the model is the current input.
	 * 
	 * @param viewer
	 *            the viewer
	 * @param oldInput
	 *            the previous input
	 * @param newInput
	 *            the new input
	 */
	public void inputChanged(final Viewer viewer, Object oldInput, Object newInput) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "inputChanged", this, viewer, oldInput, newInput); //$NON-NLS-1$
		if (model != null) {
			// Detaches the field before removing the listener and scheduling disposal. Callbacks
			// that arrive meanwhile then see a null model and skip their work.
			final IResourcesModel model = this.model;
			this.model = null;
			model.removeListener(this);

			resourcesTable.getTableViewer().getTable().removeAll();

			lastTopIndex = -1;
			lastBottomIndex = -1;

			// Disposal runs as a job under the old model's rule, so it is ordered after any get
			// job still pending for that model.
			ResourcesViewJobs.ResourcesModelJob job = new ResourcesViewJobs.DisposeJob(model);
			com.ibm.cics.core.ui.Debug.event(logger, ResourcesTableContentProvider.class.getName(), "inputChanged", job); //$NON-NLS-1$
			schedule(job);
			resourcesTable.setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		}
		if (newInput != null) {
			resourcesTable.setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
			// Any non-null input must be an IResourcesModel; anything else throws
			// ClassCastException here.
			IResourcesModel newModel = (IResourcesModel) newInput;
			model = newModel;

			//listen for changes
			model.addListener(this);

			//activate the model when it gets input
			ResourcesViewJobs.ResourcesModelJob job = new ResourcesViewJobs.ActivateJob(model);
			com.ibm.cics.core.ui.Debug.event(logger, ResourcesTableContentProvider.class.getName(), "inputChanged", job); //$NON-NLS-1$
			// Activation is a background job, not a user-initiated one.
			job.setUser(false);
			schedule(job);
		} else {
			model = null;
		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "inputChanged"); //$NON-NLS-1$
	}

	private void schedule(ResourcesViewJobs.ResourcesModelJob job) {
		job.setRule(new ResourcesTableContentProviderSchedulingRule(job.getModel()));
		IWorkbenchPartSite site = resourcesTable.getSite();
		if (site != null) {
			// Scheduling through the site's progress service shows the job's busy state on the
			// part. Without a site, the job is scheduled directly.
			IWorkbenchSiteProgressService siteService = site
					.getAdapter(IWorkbenchSiteProgressService.class);
			siteService.schedule(job, 0, true);
		} else {
			job.schedule();
		}
	}

	/**
	 * Jobs for the same model conflict, so activate, get and dispose jobs for one model run one at
	 * a time. Jobs for different models can still run in parallel.
	 */
	private static class ResourcesTableContentProviderSchedulingRule implements ISchedulingRule {

		private final IResourcesModel model;

		public ResourcesTableContentProviderSchedulingRule(IResourcesModel model) {
			this.model = model;
		}

		public boolean contains(ISchedulingRule rule) {
			if (rule == this) {
				return true;
			}
			return false;
		}

		public boolean isConflicting(ISchedulingRule rule) {
			if (rule instanceof ResourcesTableContentProviderSchedulingRule) {
				// Compares by identity, so two rules conflict only when they hold the very same
				// model instance.
				if (((ResourcesTableContentProviderSchedulingRule) rule).model == model) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Called when contents in the range specified have changed. Update the table to show the
	 * changes.
	 */
	public void contentsChanged(final int firstIndex, final int lastIndex) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "contentsChanged", this, firstIndex, lastIndex); //$NON-NLS-1$
		// Listener callbacks can arrive off the UI thread, so all widget access is posted to the
		// display thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (!resourcesTable.getTableViewer().getTable().isDisposed()) {
					int[] indices = resourcesTable.getTableViewer().getTable().getSelectionIndices();
					com.ibm.cics.core.ui.Debug.event(logger, ResourcesTableContentProvider.class.getName(), "contentsChanged", indices); //$NON-NLS-1$
					// Stops at the first index that fails to load or replace, so later rows in the
					// range are left untouched.
					for (int i = firstIndex; i <= lastIndex; i++) {
						try {
							final ICICSObject object = model.get(i);
							resourcesTable.getTableViewer().replace(object, i);
						} catch (Exception e) {
							if (com.ibm.cics.core.ui.Debug.DEBUG_RESOURCES) {
								final String msg = "tableViewer.replace failed at index " + i; //$NON-NLS-1$
								logger.log(Level.SEVERE, msg, e);
							}
							break;
						}
					}
					// Re-applies the selection after the rows change so viewers observing it are
					// notified with the new objects.
					refreshSelection();
				}
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "contentsChanged"); //$NON-NLS-1$
	}

	/**
	 * Called when the entire model content is no longer valid. Refresh the table.
	 */
	public void contentsInvalid() {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "contentsInvalid", this); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				refresh();
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "contentsInvalid"); //$NON-NLS-1$
	}

	/**
	 * Called when an element is no longer valid. Remove it from the table if it's there.
	 * 
	 * @param element
	 *            the element to be removed
	 */
	public void contentsRemoved(final ICICSObject element) {
		debug.enter("contentsRemoved", this, element); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				//Remove the deleted element
				resourcesTable.getTableViewer().remove(element);
				//make sure that the deleted element is not selected
				ISelection selection = resourcesTable.getTableViewer().getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					List<ICICSObject> selectedElements = new LinkedList<ICICSObject>(
							structuredSelection.toList());
					debug.event("contentsRemoved", selectedElements); //$NON-NLS-1$
					// Drops only the removed element and keeps the rest of the selection.
					selectedElements.remove(element);
					resourcesTable.getTableViewer().setSelection(
							new StructuredSelection(selectedElements));
				}
			}
		});
		debug.exit("contentsRemoved"); //$NON-NLS-1$
	}

	/**
	 * Called when an exception has occurred. Update the status line with the exception
	 * information.
	 * 
	 * @param e
	 *            the exception
	 */
	public void exceptionOccured(Exception e) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "exceptionOccured", this, e); //$NON-NLS-1$

		final IStatus status = createErrorStatus(e);

		//get operation description
		IType<?> elementTypeUnchecked = resourcesTable.getElementTypeService().getElementType();
		String tableDescription = elementTypeUnchecked.toString();
		if (elementTypeUnchecked instanceof ICICSType) {
			tableDescription = com.ibm.cics.core.ui.Messages
					.getTableDescription(((ICICSType<?>) elementTypeUnchecked).getResourceTableName());
		}
		// This line reads model without a null check, so it throws if the input has already been
		// cleared.
		String contextDescription = ExceptionMessageHelper.getContextOrScopeNameFor(model
				.getContext());
		final String operationDescription = OperationUtils.getOperationFailureDescription(
				CNXCode.getCNXError(623), Messages.getString(
						"ResourcesView.get.description", tableDescription, contextDescription)); //$NON-NLS-1$
		// Wraps the single status with a description of the failed operation, so the logged entry
		// states what was being fetched and from where.
		final IStatus multiStatus = new MultiStatus("com.ibm.cics.core.ui", 0, new IStatus[] { status }, operationDescription, null); //$NON-NLS-1$

		Display.getDefault().asyncExec(new Runnable() {
			//log the failure and show it in the status line
			public void run() {
				ViewHelper.log(multiStatus);
				IStatusLineManager statusManager = resourcesTable.getStatusLineManager();
				if (statusManager != null) {
					// Clears the error message first so the new message and image replace any
					// earlier one.
					statusManager.setErrorMessage(null);
					statusManager.setErrorMessage(UIPlugin.getImage(UIPlugin.IMGD_ERROR), status.getMessage());
				}
				resourcesTable.setContentDescription(status.getMessage());
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "exceptionOccured"); //$NON-NLS-1$
	}

	/**
	 * @deprecated use {@link #createErrorStatus(Exception)}
	 */
	@Deprecated
	protected IStatus createErrorStatus(Exception e, ICICSType<?> type) {
		return createErrorStatus(e);
	}

	/**
	 * Converts the exception to an IStatus object
	 * 
	 * @param e
	 * @return the newly created IStatus object with the correct description for the
	 *         exception
	 */
	protected IStatus createErrorStatus(Exception e) {
		String description = null;
		if (e instanceof CICSSystemManagerException && e.getCause() instanceof SystemManagerConnectionException) {
			SystemManagerConnectionException sme = (SystemManagerConnectionException) e.getCause();
			// Specific reason and response pairs from the system manager are mapped to dedicated
			// messages. Any other connection failure falls through to the generic handling below.
			if ((1335 == sme.getReason())
					&& (1035 == sme.getResponse())) {
				//Not supported on this CSD
				if (model != null) {
					String resourceTableName = model.getResourceName();
					description = Messages.getString("ResourcesView.error.csd.unsupported", resourceTableName); //$NON-NLS-1$
				}
			} else if ((1041 == sme.getResponse())
					&& (1299 == sme.getReason())) {
				//Filter Invalid Error
				description = Messages.getString("ResourcesView.error.filter"); //$NON-NLS-1$
			}
		} else if (e instanceof UnsupportedTypeException) {
			String resourceTableName = ((UnsupportedTypeException) e).getResourceTableName();
			String displayName = com.ibm.cics.core.ui.Messages.getTableDescription(resourceTableName);
			description = Messages.getString("ResourcesView.error.unsupported", displayName, resourceTableName); //$NON-NLS-1$
		}

		IStatus status = null;
		if (description == null) {
			// When no specific message was chosen, a connection-failure cause is turned into a
			// status by the helper for the current element type. Other exceptions use their own
			// message.
			if (e.getCause() instanceof SystemManagerConnectionException) {
				status = ExceptionMessageHelper.getStatus((SystemManagerConnectionException) e.getCause(), resourcesTable.getElementTypeService().getElementType(), IStatus.WARNING);
			} else {
				description = Messages.getString("ResourcesView.error", e.getMessage()); //$NON-NLS-1$

				status = new Status(IStatus.WARNING, "com.ibm.cics.core.ui", description); //$NON-NLS-1$
			}
		} else {
			status = new Status(IStatus.WARNING, "com.ibm.cics.core.ui", description); //$NON-NLS-1$
		}

		return status;
	}

	/**
	 * Called when the model size changes, or when there is a limit violation. Update the status
	 * line with size and violation information.
	 * 
	 * @param newSize
	 *            the new size of the model
	 * @param newTotalSize
	 *            the new total size
	 */
	public void sizeChanged(final int newSize, final int newTotalSize) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesTableContentProvider.class.getName(), "sizeChanged", this, newSize, newTotalSize); //$NON-NLS-1$
		// Takes a local copy so the size and error descriptions come from one model even if
		// inputChanged replaces the field concurrently.
		final IResourcesModel localModel = model;
		if (localModel != null) {
			final IResourcesModel model = localModel;
			final String description = getDescription(newSize, model);
			com.ibm.cics.core.ui.Debug.event(logger, ResourcesTableContentProvider.class.getName(), "sizeChanged", description); //$NON-NLS-1$

			final String errorMessage = getErrorMessage(newSize, model);

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// An unsupported or limited model's error message takes precedence over the
					// normal size description.
					resourcesTable.setContentDescription(errorMessage != null ? errorMessage : description);
					if (!resourcesTable.getTableViewer().getTable().isDisposed()) {
						// Sets the virtual table's row count. Rows are then filled lazily through
						// updateElement.
						resourcesTable.getTableViewer().setItemCount(newSize);
					}
					IStatusLineManager statusManager = resourcesTable.getStatusLineManager();
					if (errorMessage != null) {
						if (statusManager != null) {
							statusManager.setErrorMessage(errorMessage);
						}
						// The normal description becomes the parent message and the limit or
						// unsupported message is logged beneath it.
						MultiStatus multiStatus = new MultiStatus("com.ibm.cics.core.ui", -1, description, //$NON-NLS-1$
								null);
						multiStatus.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui", errorMessage)); //$NON-NLS-1$
						UIPlugin.log(multiStatus);
					} else {
						if (statusManager != null) {
							statusManager.setErrorMessage(null);
						}
					}
				}
			});

		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesTableContentProvider.class.getName(), "sizeChanged"); //$NON-NLS-1$
	}

	private String getErrorMessage(final int newSize, IResourcesModel model) {
		final String errorMessage;
		if (model.getStatus().equals(ModelStatus.UNSUPPORTED)) {
			errorMessage = Messages.getString("ResourcesView.error.unsupported", model.getResourceName()); //$NON-NLS-1$
		} else if (model.getStatus().equals(ModelStatus.LIMITED)) {
			errorMessage = Messages.getString("ResourcesView.error.threshold", newSize); //$NON-NLS-1$
		} else {
			errorMessage = null;
		}
		return errorMessage;
	}

	private String getDescription(int newSize, IResourcesModel model) {
		final Date now = new Date();
		final String dateString = dateTimeFormat.format(now);

		String filtered = ""; //$NON-NLS-1$
		if (model.getContext() instanceof IFilteredContext) {
			filtered = Messages.getString("ResourcesTableContentProvider.ResourcesView.status.content.filtered"); //$NON-NLS-1$
		}
		//report the size of the model, not the table
		final String description = Messages.getString("ResourcesView.status.content", getContextName(), model.getResourceName(), new Integer(newSize), filtered, dateString); //$NON-NLS-1$
		return description;
	}

	private String getContextName() {
		String contextName = null;
		IContext context = model.getContext();
		// For a filtered context over a definition context, names the resource group of the
		// underlying definition.
		if (context instanceof IFilteredContext && ((IFilteredContext) context).getParentContext() instanceof IDefinitionContext) {
			contextName = ((IDefinitionContext) ((IFilteredContext) context).getParentContext()).getResourceGroup();
		} else if (context instanceof IAssociationContext) {
			contextName = ((IAssociationContext) context).getResourceName();
		} else if (context instanceof IDefinitionContext) {
			contextName = ((IDefinitionContext) context).getResourceGroup();
		} else if (context instanceof IScopedContext) {
			contextName = ((IScopedContext) context).getScope();
		}
		// Falls back to the raw context name when no more specific name applies or the chosen
		// getter returned null.
		if (contextName == null) {
			contextName = context.getContext();
		}
		return contextName;
	}

	/**
	 * Fetches only when the visible window has moved or resized since the last fetch, so repeated
	 * updateElement calls for the same scroll position schedule no extra jobs. Resetting
	 * lastTopIndex and lastBottomIndex to -1 forces the next call to fetch.
	 */
	private void maybeFetch(boolean refresh) {
		int topIndex = resourcesTable.getTableViewer().getTable().getTopIndex();
		int bottomIndex = getPageSize();
		//three pages is the minimum size - one view page, plus the page above and the page below
		int limit = 3 * bottomIndex - 2;
		if ((topIndex != lastTopIndex) || (bottomIndex != lastBottomIndex)) {
			lastTopIndex = topIndex;
			lastBottomIndex = bottomIndex;
			ResourcesViewJobs.ResourcesModelJob getJob = new ResourcesViewJobs.GetJob(model, refresh, topIndex, limit);
			schedule(getJob);
		}
	}

	/**
	 * Calculate the number of lines in a page. This figure is rounded to the next full number.
	 * 
	 * @return the size of a page
	 */
	protected int getPageSize() {
		//round up to a whole number of items
		Table table = resourcesTable.getTableViewer().getTable();
		int tableSize = table.getSize().y;
		// Ceiling division, so a partly visible last row counts as a full row. A 410 pixel table
		// with 20 pixel rows gives (410 + 19) / 20 = 21.
		return (tableSize + table.getItemHeight() - 1) / table.getItemHeight();
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + model + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
