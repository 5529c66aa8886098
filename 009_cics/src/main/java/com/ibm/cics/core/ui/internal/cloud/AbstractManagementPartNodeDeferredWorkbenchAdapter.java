/*
 * Folder node that lists management parts as its children. getDataChildren fetches management
 * parts through the base getCICSObjects, using the filter each subclass supplies in
 * getFilteredContext. The base getChildren may then append an error wrapper. The label and
 * toString both use the bundles node name, the image is the workbench folder image, and the
 * decoration is empty.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ManagementPartType;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

abstract class AbstractManagementPartNodeDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public AbstractManagementPartNodeDeferredWorkbenchAdapter(CloudInput anInput) {
		super(anInput);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$

		// The filter is built outside the try block, so anything a subclass's getFilteredContext
		// throws propagates to the caller.
		FilteredContext filteredContext = getFilteredContext();

		// This empty default is what is returned when a CICSSystemManagerException has no cause:
		// the node then shows no data children and the error is only logged.
		Object[] result = new Object[0];
		try {
			ICICSObject[] cicsObjects = getCICSObjects(ManagementPartType.getInstance(), filteredContext);
			DEBUG.event("getDataChildren", cicsObjects.length + " management parts"); //$NON-NLS-1$//$NON-NLS-2$
			result = new Object[cicsObjects.length];
			// The fetched objects are copied into a plain Object array to match the declared
			// return type.
			System.arraycopy(cicsObjects, 0, result, 0, cicsObjects.length);
		} catch (CICSSystemManagerException e) {
			if (e.getCause() != null) {
				DEBUG.event("getDataChildren", e); //$NON-NLS-1$
				// When a cause is present, a single ErrorWrapper child replaces the list.
				result = new Object[] { new ErrorWrapper(e.getCause()) };
			} else {
				DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			}
		}

		DEBUG.exit("getDataChildren", result); //$NON-NLS-1$
		return result;
	}

	/**
	 * The base class throws a RuntimeException if one adapter's successive management-part fetches
	 * use filters whose context text differs, so a subclass should return an equivalent filter
	 * each time.
	 */
	protected abstract FilteredContext getFilteredContext();

	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		return ""; //$NON-NLS-1$
	}

	public boolean isContainer() {
		DEBUG.enter("isContainer", this); //$NON-NLS-1$
		boolean result = true;
		DEBUG.exit("isContainer", result); //$NON-NLS-1$
		return result;
	}

	public ISchedulingRule getRule(Object object) {
		// we don't need this rule
		return null;
	}

	public Object getParent(Object o) {
		// we are at the top of the hierarchy
		return null;
	}

	private static Debug DEBUG = new Debug(AbstractManagementPartNodeDeferredWorkbenchAdapter.class);

	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object); //$NON-NLS-1$
		ImageDescriptor result = PlatformUI.getWorkbench().getSharedImages()
				.getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER);
		DEBUG.exit("getImageDescriptor", result); //$NON-NLS-1$
		return result;
	}

	public String getLabel(Object o) {
		DEBUG.enter("getLabel", this, o); //$NON-NLS-1$
		String result = CloudMessages.BundlesNodeName;
		DEBUG.exit("getLabel", result); //$NON-NLS-1$
		return result;
	}

	@Override
	protected String getFetchingName() {
		// The base class uses this in the progress task name shown while children are fetched.
		return NLS.bind(CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_management_parts, null);
	}

	public String toString() {
		return CloudMessages.BundlesNodeName;
	}

}
