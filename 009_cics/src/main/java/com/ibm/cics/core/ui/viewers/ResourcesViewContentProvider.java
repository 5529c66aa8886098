/*
 * Feeds a virtual JFace table from a resources model and listens to that model for changes.
 * Setting the viewer's input detaches the old model, schedules a dispose job for it, attaches the
 * new model and schedules an activate job for it. As rows are painted or scrolled into view, a get
 * job is scheduled covering about three pages from the top visible row. Model callbacks are run on
 * the display thread through syncExec or asyncExec, where they replace rows, remove rows, set the
 * item count and status line, or report errors. Jobs for one model share a scheduling rule, so
 * they run one at a time.
 */
package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ModelStatus;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.core.ui.views.ResourcesView;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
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
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

public class ResourcesViewContentProvider implements ILazyContentProvider, IModelListener {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final TableViewer tableViewer;
	private final ResourcesView view;

	protected IResourcesModel model;
	/**
	 * Top visible row at the last fetch request; -1 means none, which makes the next maybeFetch
	 * schedule a get job whatever the table's top row is.
	 */
	protected int lastTopIndex = -1;
	/**
	 * Formats the time stamp that sizeChanged puts in the content description.
	 */
	protected DateFormat dateTimeFormat = SimpleDateFormat.getDateTimeInstance();

	private static final Logger logger =Logger.getLogger(ResourcesViewContentProvider.class.getPackage().getName());
	private static final Debug debug = new Debug(ResourcesViewContentProvider.class);

	/**
	 * The type argument is ignored; construction is the same as the two-argument form.
	 */
	public ResourcesViewContentProvider(TableViewer tableViewer, ResourcesView view, ICICSType type) {
		this(tableViewer, view);
	}
	
	public ResourcesViewContentProvider(TableViewer tableViewer, ResourcesView view ) {
		this.tableViewer = tableViewer;
		this.view =view;
	}

	/**
	 * Performs a full refresh
	 */
	public void refresh() {		
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"refresh", this); //$NON-NLS-1$
		if (model != null) {
			/* Forget the last top index so that maybeFetch will trigger a fetch */
			lastTopIndex = -1;
			// Passes true as requestCurrentOnly, whereas the row-painting path through
			// updateElement passes false.
			maybeFetch(true);
		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(),
				"refresh"); //$NON-NLS-1$
	}

	/**
	 * Run as the get job's refresh step; resetting lastTopIndex lets the next updateElement
	 * schedule another fetch even though the top row has not moved.
	 */
	private void refreshViewer() {
		lastTopIndex = -1;
		tableViewer.refresh();
		
		refreshSelection();	
	}

	/**
	 * Re-applies the current selection after a refresh so the viewer updates it against the new
	 * elements; an empty selection is left alone.
	 */
	private void refreshSelection() {
		ISelection selection= tableViewer.getSelection();
		com.ibm.cics.core.ui.Debug.event(logger, ResourcesViewContentProvider.class.getName(),
				"refreshSelection", this, selection); //$NON-NLS-1$
		if (!selection.isEmpty()){
			tableViewer.setSelection(selection);
		}
	}
	
	/**
	 * Called by the virtual table for each row it needs. Rows the model already holds are placed
	 * at once, and null rows are left as they are. Every call then goes through maybeFetch, which
	 * schedules a get only when the top row has moved.
	 */
	public void updateElement(int index) {
		if (model != null) {
			// An index at or past the model's size is skipped, for example when the table's item
			// count is ahead of what the model holds.
			if (index < model.size()) {
				ICICSObject obj = model.get(index);
				if (obj != null) {
					tableViewer.replace(obj, index);
				}
			}
			maybeFetch(false);
		}
	}

	/**
	 * Only traces; the model listener is removed in inputChanged, not here.
	 */
	public void dispose() {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"dispose", this); //$NON-NLS-1$
	}

	public void inputChanged(final Viewer viewer, Object oldInput, Object newInput) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"inputChanged", this, viewer, oldInput, newInput); //$NON-NLS-1$

		// The field is cleared before the listener is removed, so a sizeChanged callback arriving
		// in between sees no model and skips its status update.
		if (this.model != null) {
			final IResourcesModel model = this.model;
			this.model = null;
			model.removeListener(this);

			// Emptying the table and resetting lastTopIndex keeps the new model's first fetch from
			// being suppressed by the old top row.
			tableViewer.getTable().removeAll();
			lastTopIndex = -1;	
			
			// Disposal runs as a job under the old model's scheduling rule, so it waits behind any
			// job still running for that model.
			final ResourcesViewJobs.ResourcesModelJob job = new ResourcesViewJobs.DisposeJob(model);
			com.ibm.cics.core.ui.Debug.event(logger, ResourcesViewContentProvider.class.getName(),
					"inputChanged", job); //$NON-NLS-1$
			schedule(job);
			view.setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		}

		// newInput must be an IResourcesModel, or the cast fails; the listener is added before
		// activation is scheduled so that events raised by activation reach this provider.
		if (newInput != null) {
			view.setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
			final IResourcesModel newModel=(IResourcesModel) newInput;
			this.model = newModel;
			model.addListener(this);

			final ResourcesViewJobs.ResourcesModelJob job = new ResourcesViewJobs.ActivateJob(model);
			com.ibm.cics.core.ui.Debug.event(logger, ResourcesViewContentProvider.class.getName(),
					"inputChanged", job); //$NON-NLS-1$
			// Marks the activate job as a system job rather than a user-initiated one.
			job.setUser(false);
			schedule(job);

		}
		else {
			this.model = null;
		}
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(),
				"inputChanged"); //$NON-NLS-1$
	}

	/**
	 * Every job goes through the view site's progress service with no delay and the half-busy
	 * cursor, and gets a rule bound to the job's own model.
	 */
	private void schedule(ResourcesViewJobs.ResourcesModelJob job) {
		IWorkbenchSiteProgressService siteService = view.getSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		job.setRule(new ResourcesViewContentProviderSchedulingRule(job.getModel()));
		
		siteService.schedule(job, 0L, true);
	}

	/**
	 * Two rules conflict only when they wrap the very same model instance, so jobs for one model
	 * run one after another while jobs for different models may overlap.
	 */
	private static class ResourcesViewContentProviderSchedulingRule implements ISchedulingRule {

		private final IResourcesModel model;

		public ResourcesViewContentProviderSchedulingRule(IResourcesModel model2) {
			model = model2;
		}

		public boolean contains(ISchedulingRule rule) {
			if (rule == this) {
				return true;
			}
			else {
				return false;
			}
		}

		public boolean isConflicting(ISchedulingRule rule) {
			if ((rule instanceof ResourcesViewContentProviderSchedulingRule)
					&& (((ResourcesViewContentProviderSchedulingRule)rule).model == model)) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	/**
	 * syncExec blocks the notifying thread until the rows are replaced. Rows firstIndex to
	 * lastIndex inclusive are replaced, so 5 and 7 replace rows 5, 6 and 7. The first failing row
	 * ends the loop and leaves later rows as they were. A disposed table returns early and skips
	 * the selection refresh.
	 */
	public void contentsChanged(final int firstIndex, final int lastIndex) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"contentsChanged", this, firstIndex, lastIndex); //$NON-NLS-1$
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (tableViewer.getTable().isDisposed()) {
					return;
				}
				else {
					// The selection indices are read only for the debug trace.
					int[] indices = tableViewer.getTable().getSelectionIndices();
					com.ibm.cics.core.ui.Debug.event(logger, ResourcesViewContentProvider.class.getName(),
							"contentsChanged", Arrays.asList(indices)); //$NON-NLS-1$

					for (int i = firstIndex; i <= lastIndex; i++) {
						try {
							ICICSObject obj = model.get(i);
							tableViewer.replace(obj, i);
						}
						catch (Exception e) {
							if (com.ibm.cics.core.ui.Debug.DEBUG_RESOURCES) {
								logger.log(Level.SEVERE, "tableViewer.replace failed at index " + i, e); //$NON-NLS-1$
							}
							break;
						}
					}
				}

				refreshSelection();	
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(), "contentsChanged"); //$NON-NLS-1$
	}

	/**
	 * asyncExec returns at once; the full refresh and re-fetch run later on the display thread.
	 */
	public void contentsInvalid() {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"contentsInvalid", this); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				refresh();
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(), "contentsInvalid"); //$NON-NLS-1$
	}

	/**
	 * The removed element is taken out of the selection first, then out of the table, so the other
	 * selected rows stay selected. The selection list is copied before removal, and only the first
	 * matching entry is dropped.
	 */
	public void contentsRemoved(final ICICSObject element) 
	{
		debug.enter("contentsRemoved", this, element); //$NON-NLS-1$
		
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				
				// Keep the current selection, but remove the removed resource
				ISelection selection = tableViewer.getSelection();
				
				if (selection instanceof IStructuredSelection)
				{
					IStructuredSelection s = ((IStructuredSelection)selection);
					List<ICICSObject> newSelection = new LinkedList<ICICSObject>(s.toList());
					
					debug.event("contentsRemoved", newSelection); //$NON-NLS-1$
					
					newSelection.remove(element);
					tableViewer.setSelection(new StructuredSelection(newSelection));
				}
				
				tableViewer.remove(element);
			}
		});
				
		debug.exit("contentsRemoved"); //$NON-NLS-1$
	}

	/**
	 * Wraps the warning from createErrorStatus in a MultiStatus whose message names the failed
	 * get, with the table description and the model's context or scope. That status is logged and
	 * shown on the status line and in the content description later, on the display thread. Needs
	 * a non-null model for the context lookup.
	 */
	public void exceptionOccured(final Exception exception) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(), "exceptionOccured", this, exception); //$NON-NLS-1$
		
		final IStatus status = createErrorStatus(exception);

		IType desc = view.getCICSType();

		String tableName = desc.toString();
		
		// For a CICS type the resource table's description replaces the type's toString name.
		if (desc instanceof ICICSType) {
			// If we have a type, use its table description
			tableName = com.ibm.cics.core.ui.Messages.getTableDescription(((ICICSType)desc).getResourceTableName());
		}
		
		String context = ExceptionMessageHelper.getContextOrScopeNameFor(model.getContext());
	
		String theMessage = OperationUtils.getOperationFailureDescription(
				CNXCode.getCNXError(623),
				Messages.getString("ResourcesView.get.description", tableName, context)); //$NON-NLS-1$

		final IStatus displayStatus = new MultiStatus("com.ibm.cics.core.ui", 0, //$NON-NLS-1$
				new IStatus[] {status},
				theMessage, null);
		
		
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				ViewHelper.log(displayStatus);
				
				IStatusLineManager manager = view.getViewSite().getActionBars().getStatusLineManager();
				manager.setErrorMessage(null);
				manager.setErrorMessage(UIPlugin.getImage(UIPlugin.IMGD_ERROR), status.getMessage());
				view.setContentDescription(status.getMessage());
			}
		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(), "exceptionOccured"); //$NON-NLS-1$
	}

	/**
	 * @deprecated use {@link #createErrorStatus(Exception)} instead.
	 */
	protected IStatus createErrorStatus(Exception exception, ICICSType type) {
		return createErrorStatus(exception);
	}

	/**
	 * Picks a message in order: the connection failure the comment below describes, which needs a
	 * non-null model and otherwise falls through; an unsupported type, naming both its description
	 * and its table; any other connection exception through ExceptionMessageHelper; and otherwise
	 * the exception's own message. Every status built here has WARNING severity.
	 */
	protected IStatus createErrorStatus(Exception exception) {
		String message = null;
		if (exception instanceof SystemManagerConnectionException && 
				1335 == ((SystemManagerConnectionException)exception).getReason() &&
				1035 == ((SystemManagerConnectionException)exception).getResponse()) {
			// When using a CSD context, this indicates that the context is not supported.
			if (model != null) {
				String tableName = model.getResourceName();
				message = Messages.getString("ResourcesView.error.csd.unsupported", tableName); //$NON-NLS-1$
			}
		} else if (exception instanceof UnsupportedTypeException) {
			String tableName = ((UnsupportedTypeException)exception).getResourceTableName(); // e.g. CMSPCON
			String name = com.ibm.cics.core.ui.Messages.getTableDescription(tableName); // e.g. Console Definitions
			message = Messages.getString("ResourcesView.error.unsupported", name, tableName); //$NON-NLS-1$
		}
		
		if (message == null) {
			// If it wasn't a CSD unavailable, use the default handling
			if (exception instanceof SystemManagerConnectionException) {					
				return ExceptionMessageHelper.getStatus((SystemManagerConnectionException)exception, view.getCICSType(), IStatus.WARNING);
			} else {
				Object[] args = new Object[] { exception.getMessage() };
				message = Messages.getString("ResourcesView.error", args); //$NON-NLS-1$
				return new Status(IStatus.WARNING, "com.ibm.cics.core.ui", message); //$NON-NLS-1$
			}
		}
		else {
			return new Status(IStatus.WARNING, "com.ibm.cics.core.ui", message); //$NON-NLS-1$
		}
	}
	
	/**
	 * Runs on the display thread and blocks the caller. The item count is set even without a
	 * model, and the table then asks for rows through updateElement. With a model, the content
	 * description shows the context, resource name, count and time. A non-OK model status replaces
	 * it with a warning that is logged and put on the status line, and an OK status clears the
	 * error message.
	 */
	public void sizeChanged(final int newSize, final int newTotalSize) {
		com.ibm.cics.core.ui.Debug.enter(logger, ResourcesViewContentProvider.class.getName(),
				"sizeChanged", this, newSize, newTotalSize); //$NON-NLS-1$
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				
				if (!tableViewer.getTable().isDisposed()) {
					tableViewer.setItemCount(newSize);
				}
				
				// The field is read once, so the whole block works on one model.
				final IResourcesModel model = ResourcesViewContentProvider.this.model;
				if (model != null) {

					/*
					 * Set the content status
					 */
					Date date = new Date();
					String mrudate = dateTimeFormat.format(date);
					Object[] args = new Object[] { getContextName(), model.getResourceName(),
							new Integer(newSize), mrudate };

					String contentStatus = Messages.getString("ResourcesView.status.content", args); //$NON-NLS-1$
					com.ibm.cics.core.ui.Debug.event(logger, ResourcesViewContentProvider.class.getName(),
							"sizeChanged", contentStatus); //$NON-NLS-1$

					MultiStatus status = new MultiStatus("com.ibm.cics.core.ui", -1, contentStatus, null); //$NON-NLS-1$
					IStatusLineManager manager = view.getViewSite().getActionBars().getStatusLineManager();

					/*
					 * Any statuses?
					 */
					if (!model.getStatus().equals(ModelStatus.OK)) {
						// Non-OK statuses other than UNSUPPORTED and LIMITED leave this empty, so
						// an empty warning is shown and logged.
						String msg = ""; //$NON-NLS-1$
						if (model.getStatus().equals(ModelStatus.UNSUPPORTED)) {
							msg = Messages.getString("ResourcesView.error.unsupported", //$NON-NLS-1$
									model.getResourceName());
						}
						else if (model.getStatus().equals(ModelStatus.LIMITED)) {
							// For LIMITED, the message carries newSize, the number of rows the
							// model reported.
							msg = Messages.getString("ResourcesView.error.threshold", //$NON-NLS-1$
									Integer.valueOf(newSize));
						}

						contentStatus = msg;
						manager.setErrorMessage(msg);
						status.add(new Status(IStatus.WARNING, "com.ibm.cics.core.ui", msg)); //$NON-NLS-1$
						UIPlugin.log(status);
					}
					else {
						manager.setErrorMessage(null);
					}

					view.setContentDescription(contentStatus);
				}
			}

		});
		com.ibm.cics.core.ui.Debug.exit(logger, ResourcesViewContentProvider.class.getName(), "sizeChanged"); //$NON-NLS-1$
	}

	/**
	 * Get the name for the current model's context.
	 */
	private String getContextName() {
		String context = null;
		IContext ctx = model.getContext();
		if (ctx instanceof IFilteredContext
				&& ((IFilteredContext) ctx).getParentContext() instanceof IDefinitionContext) {
			context = ((IDefinitionContext) ((IFilteredContext) ctx).getParentContext())
					.getResourceGroup();
		}
		else if (ctx instanceof IAssociationContext) {
			context = ((IAssociationContext) ctx).getResourceName();
		}
		else if (ctx instanceof IDefinitionContext) {
			context = ((IDefinitionContext) ctx).getResourceGroup();
		}
		else if (ctx instanceof IScopedContext) {
			context = ((IScopedContext)ctx).getScope();
		}

		/*
		 * If we can't find one then fall back to the plain context
		 */
		if (context == null) {
			context = ctx.getContext();
		}
		return context;
	}

	/**
	 * With a 200-pixel table and 18-pixel rows the page size is 12, so 34 rows are requested from
	 * the top index. A job is scheduled only when the top row differs from lastTopIndex, and its
	 * refresh step calls refreshViewer.
	 */
	private void maybeFetch(boolean requestCurrentOnly) {
		/* What are we looking at? */

		int topIndex = tableViewer.getTable().getTopIndex();

		/* Request about 3 pages from the top index */

		int requestCount = 3 * getPageSize() - 2;

		if (topIndex != lastTopIndex) {
			lastTopIndex = topIndex;

			final ResourcesViewJobs.GetJob job = new ResourcesViewJobs.GetJob(model, requestCurrentOnly, topIndex, requestCount) {
				protected void refreshViewerStep() {
					refreshViewer();
				}
			};
			
			schedule(job);
		}
	}

	/**
	 * Rounds up: a height of 200 and a row height of 18 give (200 + 17) / 18 = 12.
	 */
	protected int getPageSize() {
		Table table = tableViewer.getTable();
		int height = table.getSize().y;
		int itemHeight = table.getItemHeight();
		return (height + itemHeight - 1) / itemHeight; /*
		 * round up to count a partially visible row
		 */
	}
	
	/**
	 * Used as the provider's label in the debug traces.
	 */
	public String toString() {
		return this.getClass().getName() + "[" + model + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
