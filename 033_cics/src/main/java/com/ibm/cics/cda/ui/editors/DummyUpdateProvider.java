/*
 * Placeholder IUpdateProvider whose update does nothing and returns null, though it still reports
 * itself updateable.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.core.ui.editors.IUpdateProvider;
import com.ibm.cics.core.ui.editors.UpdateException;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * No-op UpdateProvider for use as a place holder
 *
 */
public class DummyUpdateProvider implements IUpdateProvider {

	public IPropertySource update() throws UpdateException {
		return null;
	}

	public boolean isUpdateable() {
		return true;
	}

	public String getName() {
		// The tooltip reuses this empty name.
		return "";
	}

	public String getTooltip() {
		return getName();
	}

	public boolean matches(IUpdateProvider updateProvider) {
		// Returns false for every argument, so no provider counts as equal to this one, not even
		// another instance.
		return false;
	}

	public String getTypeHelpContextId() {
		return null;
	}

}
