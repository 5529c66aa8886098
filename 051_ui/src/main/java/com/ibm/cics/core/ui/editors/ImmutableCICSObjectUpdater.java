/*
 * Update provider for a CICS object that can never be updated: it reports itself as not
 * updateable, and its update yields null, so no new contents are offered. It still names the
 * object, builds a tooltip from the object's type and context or scope, looks up the type's help
 * context, and decides whether two providers wrap the same object.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;

import org.eclipse.ui.views.properties.IPropertySource;

public class ImmutableCICSObjectUpdater implements IUpdateProvider {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	protected ICICSObject cicsObject;

	public ImmutableCICSObjectUpdater(ICICSObject cicsObject) {
		super();
		this.cicsObject = cicsObject;
	}

	public String getTypeHelpContextId() {
		CICSTypePropertySource typeWrapper = new CICSTypePropertySource(cicsObject.getObjectType());
		return typeWrapper.getTypeHelpContextId();
	}

	public boolean isUpdateable() {
		return false;
	}

	public IPropertySource update() throws UpdateException {
		return null;
	}

	public String getName() {
		return cicsObject.getName();
	}

	/**
	 * Core objects get a formatted message with the type description, name and context or scope
	 * name; any other object falls back to its bare name.
	 */
	public String getTooltip() {
		if (cicsObject instanceof ICoreObject) {
			return Messages.getString("CICSObjectUpdater.objectDescription", ExceptionMessageHelper.getTypeDescription(cicsObject.getObjectType()), getName(), ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) cicsObject));			
		} else {
			return getName();
		}
	}

	/**
	 * A match needs exactly the same class, so a subclass instance never matches this one; both
	 * wrapped objects must be ICoreObject and adapt to a non-null object reference, which decides
	 * equality.
	 */
	public boolean matches(IUpdateProvider updateProvider) {
		if (updateProvider.getClass().equals(this.getClass())) {
			ImmutableCICSObjectUpdater thatUpdateProvider = (ImmutableCICSObjectUpdater) updateProvider;
			ICoreObject thisCoreObject = (ICoreObject) cicsObject;
			ICoreObject otherCoreObject = (ICoreObject) thatUpdateProvider.cicsObject;
			
			ICICSType thisType = cicsObject.getObjectType();
			ICICSType otherType = thatUpdateProvider.cicsObject.getObjectType();
			// Types are compared by identity, so a match requires the same type instance.
			if (thisType != otherType)
				return false;
			
			ICICSObjectReference<?> thisOR = (ICICSObjectReference) thisCoreObject.getAdapter(ICICSObjectReference.class);
			ICICSObjectReference<?> otherOR = (ICICSObjectReference) otherCoreObject.getAdapter(ICICSObjectReference.class);

			return thisOR.equals(otherOR);
		}

		return false;
	}
}
