package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.views.ResourcesViewJobs;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Base for cloud explorer tree nodes whose children come from CPSM resource models. It keeps one
 * model per type and watches each model so that errors and data changes reach the viewer.
 */
public abstract class AbstractCPSMDeferredWorkbenchAdapter implements IDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private ErrorWrapper errorWrapper = null;

	/**
	 * Records the most recent model failure so that getChildren can append it as an extra child.
	 * The cause is preferred over the wrapping exception when one exists.
	 */
	private IModelListener exceptionListener = new IModelListener() {

		@Override
		public void sizeChanged(int newSize, int newTotalSize) {
		}

		@Override
		public void exceptionOccured(Exception exception) {
			if (exception.getCause() != null) {
				errorWrapper = new ErrorWrapper(exception.getCause());
			} else {
				errorWrapper = new ErrorWrapper(exception);
			}
		}

		@Override
		public void contentsRemoved(ICICSObject element) {
		}

		@Override
		public void contentsInvalid() {
		}

		@Override
		public void contentsChanged(int firstIndex, int lastIndex) {
		}
	};

	/**
	 * A model listener which will cause any changes in data to refresh the viewer
	 */
	private IModelListener cloudModelListener = new IModelListener() {

		@Override
		public void sizeChanged(int newSize, int newTotalSize) {
			refreshThis();
		}

		@Override
		public void contentsChanged(int firstIndex, int lastIndex) {
			refreshThis();
		}

		@Override
		public void contentsRemoved(ICICSObject element) {
			refreshThis();
		}

		@Override
		public void contentsInvalid() {
			refreshThis();
		}

		@Override
		public void exceptionOccured(Exception exception) {
			refreshThis();
		}

		// Application adapters refresh the tree by their application element. Every other adapter
		// refreshes by itself, which matters when the viewer holds the application rather than
		// this adapter.
		private void refreshThis() {
			AbstractCPSMDeferredWorkbenchAdapter adapter = getOuterClass();
			if (adapter instanceof AbstractApplicationDeferredWorkbenchAdapter) {
				IApplication application = ((AbstractApplicationDeferredWorkbenchAdapter) adapter).application;
				cloudInput.getCloudExplorer().refresh(application);
			} else {
				cloudInput.getCloudExplorer().refresh(AbstractCPSMDeferredWorkbenchAdapter.this);
			}
		}
	};

	/**
	 * Ensure that any children fetched are decorated with an error wrapper, if applicable.
	 * 
	 * @see org.eclipse.ui.progress.IDeferredWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public final Object[] getChildren(Object o) {
		Object[] dataChildren = getDataChildren(o);

		// errorWrapper is cleared in getCICSObjects and set by the exception listener. An error
		// shows only if it was raised after the latest fetch began.
		if (errorWrapper == null) {
			return dataChildren;
		} else {
			// The error goes last. For example, 3 data children give 4 elements, with the wrapper
			// at index 3.
			Object[] dataAndError = new Object[dataChildren.length + 1];
			System.arraycopy(dataChildren, 0, dataAndError, 0, dataChildren.length);
			dataAndError[dataChildren.length] = errorWrapper;
			return dataAndError;
		}
	}

	/**
	 * Subclasses implement this, not the final
	 * {@link AbstractCPSMDeferredWorkbenchAdapter#getChildren(Object)}, to provide the
	 * adapter's data children.
	 * 
	 * @param inputElement
	 *            the element that was passed into
	 *            <code>AbstractCPSMDeferredWorkbenchAdapter#getChildren</code>
	 * 
	 * @return An array of objects representing the children
	 */
	public abstract Object[] getDataChildren(Object inputElement);

	private static Debug DEBUG = new Debug(AbstractCPSMDeferredWorkbenchAdapter.class);

	private final CloudInput cloudInput;
	private HashMap<ICICSType<?>, IResourcesModel> models = new HashMap<ICICSType<?>, IResourcesModel>();

	public AbstractCPSMDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		cloudInput = aCloudInput;
	}

	protected ICPSM getCPSM() {
		return cloudInput.getCpsm();
	}

	protected CloudInput getCloudInput() {
		return cloudInput;
	}

	/**
	 * Used by the model listener above to get a reference to the outer class
	 * instance. This instance is available to subclasses as well.
	 * 
	 * @return reference to the outer class
	 */
	protected AbstractCPSMDeferredWorkbenchAdapter getOuterClass() {
		// Inner listeners use this to reach the outer instance, and subclasses may override it to
		// change which adapter is refreshed.
		return this;
	}

	protected IContext getContext() {
		DEBUG.enter("getContext", this); //$NON-NLS-1$
		Context context = null;
		context = new Context(cloudInput.getCICSPlexName());
		DEBUG.exit("getContext", context); //$NON-NLS-1$
		return context;
	}

	public abstract String getDecorateText(IDecorationContext decoratorContext);

	/**
	 * Utility method to create a filtered context for a given base context and attribute-value pair.
	 * 
	 * @param context
	 * @param attribute
	 * @param value
	 * @return The context with the attribute-value pair filtered
	 */
	protected <T> FilteredContext getFilteredContextForAttribute(IContext context, ICICSAttribute<? super T> attribute,
			T value) {
		DEBUG.enter("getFilteredContextForAttribute", this, context, attribute, value); //$NON-NLS-1$

		// The scope is null, so only the attribute filter narrows the base context.
		ScopedContext scopedContext = new ScopedContext(context, null);
		FilteredContext filteredContext = new FilteredContext(scopedContext);
		filteredContext.setAttributeValue(attribute, value);

		DEBUG.exit("getFilteredContextForAttribute", filteredContext); //$NON-NLS-1$
		return filteredContext;
	}

	/**
	 * Get an array of the appropriate CICS objects directly from SM
	 * 
	 * @param type
	 * @param context
	 * @return Array of appropriate objects
	 * @throws CICSSystemManagerException
	 */
	protected ICICSObject[] getCICSObjectsWithoutListeners(ICICSType<?> type, IContext context)
			throws CICSSystemManagerException {
		DEBUG.enter("getCICSObjects", type, context); //$NON-NLS-1$
		try {
			return getCPSM().getDefinitions2(type, context);
		} finally {
			DEBUG.exit("getCICSObjects"); //$NON-NLS-1$
		}
	}

	/**
	 * Get an array of the appropriate CICS objects, using a listener to respond to any further updates to the data
	 * 
	 * @param type
	 * @param context
	 * @return Array of appropriate objects
	 * @throws CICSSystemManagerException
	 */
	protected ICICSObject[] getCICSObjects(ICICSType<?> type, IContext context) throws CICSSystemManagerException {
		DEBUG.enter("getCICSObjects", type, context); //$NON-NLS-1$
		// Clears any previous error before the new fetch, so a stale error is not shown beside
		// fresh data.
		errorWrapper = null;
		IResourcesModel model = getModelForTypeAndContext(type, context);
		// first ensure that the size has been calculated
		int size = model.size();
		// before fetching the contents
		model.maybeFetch(0, size);
		// Stays an empty array if the model was disposed while the data was fetched.
		ICICSObject[] response = new ICICSObject[0];
		// Locking the model stops it from being disposed partway through the copy loop. The
		// isDisposed check must stay inside the lock.
		synchronized (model) {
			if (!model.isDisposed()) {
				response = new ICICSObject[size];
				for (int index = 0; index < size; index++) {
					response[index] = model.get(index);
				}
			}
		}

		// The listener is added after the copy, so changes made during the fetch do not trigger a
		// refresh before the data is returned.
		model.addListener(cloudModelListener);
		DEBUG.exit("getCICSObjects"); //$NON-NLS-1$
		return response;
	}

	/**
	 * One model per type per adapter. Reusing a type with a context whose string form differs
	 * throws RuntimeException. With the same context, the old model is disposed and a fresh one is
	 * created and activated.
	 */
	IResourcesModel getModelForTypeAndContext(ICICSType<?> type, IContext context) {
		DEBUG.enter("getModelForTypeAndContext", type, context); //$NON-NLS-1$
		IResourcesModel model = models.get(type);
		if (model != null) {
			if (!model.getContext().toString().equals(context.toString())) {
				throw new RuntimeException(
						"Invalid attempt to use adapter with different contexts for the same CICSType"); //$NON-NLS-1$
			} else {
				models.remove(type);
				disposeModel(model);
			}
		}
		model = getCPSM().getModel(type, context);
		models.put(type, model);
		// The exception listener is attached before activate, so failures during activation are
		// still recorded.
		model.addListener(exceptionListener);
		model.activate();
		DEBUG.exit("getModelForTypeAndContext", model); //$NON-NLS-1$
		return model;
	}

	/**
	 * Return a name indicating what is being fetched. Subclasses must override this.
	 * 
	 * @return name indicating what is being fetched
	 */
	protected abstract String getFetchingName();

	/**
	 * Create the Deferred children.
	 * 
	 * @param object
	 * @param collector
	 * @param monitor
	 */
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		DEBUG.enter("fetchDeferredChildren", this, object, collector); //$NON-NLS-1$

		String message = NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_Fetching, null);
		monitor.beginTask(message + " " + getFetchingName(), IProgressMonitor.UNKNOWN); //$NON-NLS-1$

		try {
			// Cancellation is checked both before and after the blocking fetch. A canceled fetch
			// adds nothing to the collector, but done is still called in finally.
			if (monitor.isCanceled()) {
				DEBUG.event("fetchDeferredChildren", "monitor is canceled before get"); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			Object[] children = this.getChildren(object);

			if (monitor.isCanceled()) {
				DEBUG.event("fetchDeferredChildren", "monitor is canceled"); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				collector.add(children, monitor);
			}

		} finally {
			monitor.done();
			DEBUG.exit("fetchDeferredChildren"); //$NON-NLS-1$
		}
	}

	public void dispose() {

		// Every model is disposed before the map is cleared, so no model keeps its listeners or
		// stays alive without a dispose job.
		Collection<IResourcesModel> values = models.values();
		for (IResourcesModel model : values) {
			disposeModel(model);
		}

		models.clear();
	}

	private void disposeModel(IResourcesModel model) {
		model.removeListener(cloudModelListener);
		model.removeListener(exceptionListener);
		// Disposal runs as a scheduled job and not inline.
		new ResourcesViewJobs.DisposeJob(model).schedule();
	}

}
