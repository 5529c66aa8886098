package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.model.IApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An application at the top of the application hierarchy: the platform it is deployed on, then
 * the region types it is deployed to.
 */
public class ApplicationStyleApplicationDeferredWorkbenchAdapter extends AbstractApplicationDeferredWorkbenchAdapter {

	private static final Debug DEBUG = new Debug(ApplicationStyleApplicationDeferredWorkbenchAdapter.class);

	public ApplicationStyleApplicationDeferredWorkbenchAdapter(CloudInput anInput, IApplication anApplication) {
		super(anInput, anApplication);
	}

	@Override
	public Object[] getDataChildren(Object inputElement) {
		List<Object> result = new ArrayList<Object>();
		try {
			// Lists the platforms whose platform definition name matches the application's.
			result.addAll(Arrays.asList(getCICSObjects(PlatformType.getInstance(), getFilteredContextForAttribute(getContext(),
					PlatformType.PLATFORM_DEFINITION_NAME, application.getPlatformDefinitionName()))));
		} catch (CICSSystemManagerException e) {
			// A failed platform fetch is only traced, with no ErrorWrapper. The region types are
			// still listed.
			DEBUG.error("getDataChildren", e); //$NON-NLS-1$
		}
		// Region types always follow the platform entries.
		result.addAll(getRegionTypes());
		return result.toArray();
	}
}
