/*
 * Describes a read-only source of system initialization (SIT) parameters, identified by a scoped
 * context and a parameter source. The name and tooltip both come from the source, the provider
 * always reports itself as not updateable and update returns null, so the only real logic is
 * matches. matches treats two providers as the same when both are exactly this class with equal
 * context and source.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.editors.IUpdateProvider;
import com.ibm.cics.core.ui.editors.UpdateException;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.sm.comm.IScopedContext;

import org.eclipse.ui.views.properties.IPropertySource;

public class SITParametersUpdateProvider implements IUpdateProvider {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Co. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co."; //$NON-NLS-1$
	/**
	 * Scoped context the parameters belong to; half of the identity used by matches.
	 */
	private final IScopedContext parent;
	/**
	 * Parameter source shown as the name and tooltip; the other half of the identity.
	 */
	private final ISystemParameter.SourceValue source;

	public SITParametersUpdateProvider(IScopedContext parent, ISystemParameter.SourceValue source) {
		this.parent = parent;
		this.source = source;
	}

	public String getName() {
		return source.toString();
	}

	public String getTooltip() {
		return source.toString();
	}

	public String getTypeHelpContextId() {
		return "com.ibm.cics.core.model.type_SITParametersType"; //$NON-NLS-1$
	}

	public boolean isUpdateable() {
		// Always false, which marks this provider as read-only.
		return false;
	}

	public boolean matches(IUpdateProvider updateProvider) {
		// Compares exact classes, so a subclass instance never matches, and a null argument throws
		// a NullPointerException.
		if (updateProvider.getClass().equals(SITParametersUpdateProvider.class)) {
			SITParametersUpdateProvider that = (SITParametersUpdateProvider) updateProvider;
			// Both parent and source must be equal; for example, the same context with a different
			// source does not match.
			if (parent.equals(that.parent) && source.equals(that.source)) {
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	public IPropertySource update() throws UpdateException {
		// Nothing is produced because this provider never updates.
		return null;
	}

}
