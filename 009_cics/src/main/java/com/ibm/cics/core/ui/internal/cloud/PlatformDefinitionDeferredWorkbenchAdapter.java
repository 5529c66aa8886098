/*
 * Supplies the tree node of one platform definition, labelled with its name and with empty
 * decoration text. Its children are the application definitions whose platform definition
 * attribute equals this definition's name, read through the base class in a filtered context. When
 * the read fails, the children become a single error node if the failure has a cause, and there
 * are none otherwise.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.IPlatformDefinition;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

/**
 * A platform definition not installed as a platform, in the platform hierarchy: its children are
 * the application definitions for it.
 */
public class PlatformDefinitionDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(PlatformDefinitionDeferredWorkbenchAdapter.class);

	private final IPlatformDefinition platformDefinition;

	public PlatformDefinitionDeferredWorkbenchAdapter(CloudInput aCloudInput, IPlatformDefinition aPlatformDefinition) {
		super(aCloudInput);
		platformDefinition = aPlatformDefinition;
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		DEBUG.enter("getDataChildren", this, inputElement); //$NON-NLS-1$
		// Starts empty, so a failure with no cause gives no children.
		Object[] result = new Object[0];
		try {
			result = getCICSObjects(ApplicationDefinitionType.getInstance(), getFilteredContextForAttribute(getContext(),
					ApplicationDefinitionType.PLATFORM_DEFINITION, platformDefinition.getName()));
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getDataChildren", e); //$NON-NLS-1$
			if (e.getCause() != null) {
				// The error node replaces the whole result, so the tree shows the cause of the
				// failure in place of the definitions.
				result = new Object[] { new ErrorWrapper(e.getCause()) };
			}
		}
		// The trace records whatever is returned: the definitions, the error node or the empty
		// array.
		DEBUG.exit("getDataChildren", result); //$NON-NLS-1$
		return result;
	}

	public Object getParent(Object o) {
		return null;
	}

	public String getLabel(Object o) {
		return platformDefinition.getName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return ImageDescriptor.createFromImage(UIPlugin.getTableImage(PlatformDefinitionType.getInstance().getResourceTableName()));
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		// The decoration is empty, so no status text is given for a definition.
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getFetchingName() {
		return CloudMessages.AbstractCPSMDeferredWorkbenchAdapter_application_definitions;
	}
}
