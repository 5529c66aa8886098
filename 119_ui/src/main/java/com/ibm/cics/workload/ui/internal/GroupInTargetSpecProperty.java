/*
 * Value property that, for a Group source, yields the GroupInSpecification linking that group to
 * one specification fixed when the property is created. The constructor is private, so instances
 * come from forSpecification. Each observe call builds an ObservableGroupInTargetSpecification,
 * which does the tracking.
 */
package com.ibm.cics.workload.ui.internal;

import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.Specification;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.property.value.ValueProperty;

class GroupInTargetSpecProperty extends ValueProperty
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Shared by every observable this property creates; each observable pairs it with its own
	 * group.
	 */
	private final Specification targetSpecification;

	/**
	 * @param targetSpecification
	 */
	private GroupInTargetSpecProperty(Specification targetSpecification)
	{
		super();
		this.targetSpecification = targetSpecification;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.property.value.ValueProperty#getValueType()
	 */
	@Override
	public Object getValueType()
	{
		return null;
	}

	public static GroupInTargetSpecProperty forSpecification(Specification specification)
	{
		return new GroupInTargetSpecProperty(specification);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.property.value.ValueProperty#observe(org.eclipse.core.databinding.observable.Realm, java.lang.Object)
	 */
	@Override
	public IObservableValue observe(Realm realm, Object source)
	{
		// The source must be a Group, or the cast fails.
		return new ObservableGroupInTargetSpecification(realm, targetSpecification, (Group) source);
	}
}
