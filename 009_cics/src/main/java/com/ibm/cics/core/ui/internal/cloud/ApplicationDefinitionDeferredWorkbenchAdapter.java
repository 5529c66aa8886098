/*
 * Supplies a tree node for one application definition, labelled with the definition's name and
 * shown with the application definition table image. Its children are fetched through the
 * superclass's deferred mechanism by getDataChildren, which looks up at most one platform matching
 * the definition's platform definition name. If no installed platform matches, it falls back to a
 * platform definition of that name, and lookup failures are logged rather than thrown, so the node
 * then simply shows no children.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

public class ApplicationDefinitionDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ApplicationDefinitionDeferredWorkbenchAdapter.class);

	/**
	 * Supplies both the node label and the platform definition name that drives the child lookup.
	 */
	private final IApplicationDefinition applicationDefinition;
	
	public ApplicationDefinitionDeferredWorkbenchAdapter(CloudInput aCloudInput, IApplicationDefinition applicationDefinition) {
		super(aCloudInput);
		this.applicationDefinition = applicationDefinition;
	}

	@Override
	public boolean isContainer() {
		// Always true, so the tree offers an expand control even when the later lookup finds
		// nothing.
		return true;
	}
	
	/**
	 * No rule
	 * 
	 * @return null
	 */
	public ISchedulingRule getRule(Object object) {
		// Returning null places no scheduling rule on the deferred fetch job.
		return null;
	}

	/**
	 * @see AbstractCPSMDeferredWorkbenchAdapter#getDataChildren(java.lang.Object)
	 */
	@Override
	public Object[] getDataChildren(Object o) {
		DEBUG.enter("getDataChildren", this, o); //$NON-NLS-1$
		Object[] children = getPlatform();
		DEBUG.exit("getDataChildren", children); //$NON-NLS-1$
		return children;
	}

	/**
	 * Builds a list of zero or one element: the first matching platform, else the first matching
	 * platform definition, else nothing.
	 */
	private Object[] getPlatform() {
		List<Object> result = new ArrayList<Object>(1);
		try {
			FilteredContext filteredContext = getFilteredContextForAttribute(getContext(), PlatformType.PLATFORM_DEFINITION_NAME, applicationDefinition.getPlatformDefinition());
			ICICSObject[] platform = getCICSObjects(PlatformType.getInstance(), filteredContext);
			// Only the first match is kept; any further matches are ignored.
			if (platform.length > 0) {
				result.add(platform[0]);
			} else {
				// Second query reuses the same platform definition name but filters platform
				// definitions on their NAME attribute.
				filteredContext = getFilteredContextForAttribute(getContext(), PlatformDefinitionType.NAME, applicationDefinition.getPlatformDefinition());
				platform = getCICSObjects(PlatformDefinitionType.getInstance(), filteredContext);
				if (platform.length > 0) {
					result.add(platform[0]);
				}
			}
		} catch (CICSSystemManagerException e) {
			// Either branch leaves the list as it was before the failing query, so an unsupported
			// type yields an empty child array instead of an error in the tree.
			if (e.getCause() instanceof UnsupportedTypeException) {
				DEBUG.event("getPlatform, type " + ((UnsupportedTypeException) e.getCause()).getResourceTableName() + " unsupported", e); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				DEBUG.error("getPlatform", e); //$NON-NLS-1$
			}
		}
		return result.toArray();
	}

	
	/**
	 * @see AbstractCPSMDeferredWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		DEBUG.enter("getImageDescriptor", this, object); //$NON-NLS-1$
		// The image depends only on the resource type, so every application definition node gets
		// the same one.
		ImageDescriptor result = ImageDescriptor.createFromImage(UIPlugin.getTableImage(ApplicationDefinitionType.getInstance().getResourceTableName()));
		DEBUG.exit("getImageDescriptor", result); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * @see AbstractCPSMDeferredWorkbenchAdapter#getLabel(java.lang.Object)
	 */
	@Override
	public String getLabel(Object o) {
		return applicationDefinition.getName();
	}

	/**
	 * There is no parent
	 */
	public Object getParent(Object o) {
		// Returning null means the tree cannot navigate upward from this node.
		return null;
	}

	/**
	 * @see AbstractCPSMDeferredWorkbenchAdapter#getDecorateText(org.eclipse.jface.viewers.IDecorationContext)
	 */
	@Override
	public String getDecorateText(IDecorationContext context) {
		// Empty text adds no decoration suffix to the label.
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_operations;
	}

}
