package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecorationContext;

/**
 * The input of the cloud explorer's tree: its children are the installed objects of the CICSplex
 * (platforms or applications, as the hierarchy style says), followed by the definitions that no
 * installed object was made from.
 */
public abstract class RootDeferredWorkbenchAdapter extends AbstractCPSMDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(RootDeferredWorkbenchAdapter.class);

	public RootDeferredWorkbenchAdapter(CloudInput aCloudInput) {
		super(aCloudInput);
	}

	/**
	 * Whether the installed object was made from the definition.
	 */
	protected abstract boolean isInstalledFrom(ICICSObject installed, ICICSObject definition);

	/**
	 * The installed objects of the given type in the CICSplex, then those definitions of the
	 * definition type that no installed object was made from.
	 */
	protected Object[] getInstalledAndDefinitions(ICICSType<?> installedType, ICICSType<?> definitionType) {
		DEBUG.enter("getInstalledAndDefinitions", this, installedType, definitionType); //$NON-NLS-1$
		List<Object> result = new ArrayList<Object>();
		try {
			// Installed objects are fetched once and reused for every definition. For example, 5
			// platforms and 8 definitions give up to 40 isInstalledFrom calls.
			ICICSObject[] installed = getCICSObjects(installedType, getContext());
			result.addAll(Arrays.asList(installed));
			for (ICICSObject definition : getCICSObjects(definitionType, getContext())) {
				boolean isInstalled = false;
				for (ICICSObject object : installed) {
					// After the first match, isInstalledFrom is not called for the remaining
					// installed objects.
					isInstalled = isInstalled || isInstalledFrom(object, definition);
				}
				if (!isInstalled) {
					result.add(definition);
				}
			}
		} catch (CICSSystemManagerException e) {
			DEBUG.error("getInstalledAndDefinitions", e); //$NON-NLS-1$
			// If fetching the definitions fails, the installed objects already added stay in the
			// result, followed by the error node. A failure without a cause adds nothing.
			if (e.getCause() != null) {
				result.add(new ErrorWrapper(e.getCause()));
			}
		}
		DEBUG.exit("getInstalledAndDefinitions", result); //$NON-NLS-1$
		return result.toArray();
	}

	public Object getParent(Object o) {
		// The root has no parent in the tree.
		return null;
	}

	public String getLabel(Object o) {
		// The root is labelled with the CICSplex name.
		return getCloudInput().getCICSPlexName();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(Object object) {
		return null;
	}

	@Override
	public String getDecorateText(IDecorationContext decoratorContext) {
		// The root gets no decoration text.
		return ""; //$NON-NLS-1$
	}
}
