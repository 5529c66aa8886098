/*
 * Supplies the tree node of one platform. Its label is the platform name, and its decoration is
 * the status and the enable status. Its children are a Region Types node, followed by the
 * applications whose platform definition name equals the platform's. The applications are read
 * through the base class in a context filtered on that attribute. A failed read keeps the Region
 * Types node and adds an error node when the failure has a cause.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

/**
 * A platform in the platform hierarchy: its Region Types node, then the applications deployed on
 * it (those of its platform definition).
 */
public class PlatformDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(PlatformDeferredWorkbenchAdapter.class);

	private final IPlatform platform;

	public PlatformDeferredWorkbenchAdapter(CloudInput aCloudInput, IPlatform aPlatform) {
		super(aCloudInput);
		platform = aPlatform;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$
		List<Object> result = new ArrayList<Object>();
		// The Region Types node is added before the fetch, so it stays among the children even
		// when the fetch fails.
		result.add(new PlatformRegionTypesNodeDeferredWorkbenchAdapter(getCloudInput(), platform));
		try {
			result.addAll(Arrays.asList(getCICSObjects(ApplicationType.getInstance(), getFilteredContextForAttribute(getContext(),
					ApplicationType.PLATFORM_DEFINITION_NAME, platform.getPlatformDefinitionName()))));
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			// A failure with no cause is only traced, which leaves the Region Types node as the
			// only child.
			if (e.getCause() != null) {
				result.add(new ErrorWrapper(e.getCause()));
			}
		}
		DEBUG.exit("getDataChildren", result); //$NON-NLS-1$
		// The list is turned into an array, so the order is the Region Types node, then the
		// applications or the error node.
		return result.toArray();
	}

	public Object getParent(Object o) {
		return null;
	}

	public String getLabel(Object o) {
		return platform.getName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageDescriptor.createFromImage(UIPlugin.getTableImage(PlatformType.getInstance().getResourceTableName()));
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		// The two values are joined by a comma with no space: a status X and an enable status Y
		// give "X,Y".
		return platform.getStatus() + "," + platform.getEnablestatus(); //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_applications;
	}
}
