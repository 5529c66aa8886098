package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.ISystemParameter;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

/**
 * Opens the SIT parameters editor on the region selected in a menu, with the parameters of the
 * source named by the handler's data in plugin.xml (e.g. COMBINED), read through the system
 * management connection.
 */
public class EditRegionSITParamsCommandHandler extends AbstractEditTypedObjectCommandHandler implements IExecutableExtension {

	private ISystemParameter.SourceValue source;

	public IRegion getRegion() {
		return getFirstElementFromSelection(IRegion.class);
	}

	public ISystemParameter.SourceValue getSource() {
		return source;
	}

	@Override
	public boolean isEnabled() {
		// Disabled unless the first element of the selection is a region.
		return getRegion() != null && super.isEnabled();
	}

	@Override
	public IEditorInputHelper getHelper() {
		return new SMSITParametersEditorInputHelper(getRegion(), getSource());
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		// The data must name a SourceValue constant. Any other name makes valueOf throw
		// IllegalArgumentException, and null data throws NullPointerException.
		source = ISystemParameter.SourceValue.valueOf((String) data);
	}
}
