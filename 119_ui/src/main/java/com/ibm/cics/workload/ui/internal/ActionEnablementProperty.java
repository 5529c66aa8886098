/*
 * Exposes the enabled state of a JFace Action as a data-binding value property, so an Action's
 * enablement can be bound to other observables. Reads and writes go through isEnabled and
 * setEnabled, with the value boxed as a Boolean. Change notification comes from one
 * property-change listener attached to each observed Action, which forwards only "enabled" events.
 * Every source is cast to Action.
 */
package com.ibm.cics.workload.ui.internal;

import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.core.databinding.property.INativePropertyListener;
import org.eclipse.core.databinding.property.ISimplePropertyListener;
import org.eclipse.core.databinding.property.NativePropertyListener;
import org.eclipse.core.databinding.property.value.SimpleValueProperty;
import org.eclipse.core.databinding.property.value.ValueProperty;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class ActionEnablementProperty extends SimpleValueProperty
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns a new property instance on each call.
	 */
	public static ValueProperty actionEnablement()
	{
		return new ActionEnablementProperty();
	}

	/**
	 * Returns null, so no value type is declared, although values read and written are Boolean.
	 */
	public Object getValueType()
	{
		return null;
	}

	@Override
	protected Object doGetValue(Object source)
	{
		return Boolean.valueOf(((Action) source).isEnabled());
	}

	/**
	 * The value must be a non-null Boolean: null fails on unboxing and any other type fails the
	 * cast.
	 */
	@Override
	protected void doSetValue(Object source, Object value)
	{
		((Action) source).setEnabled(((Boolean) value).booleanValue());
	}

	/**
	 * Wraps the binding listener in a native listener whose add and remove hooks register the same
	 * IPropertyChangeListener instance on each Action, so removal matches the earlier
	 * registration.
	 */
	@Override
	public INativePropertyListener adaptListener(
			final ISimplePropertyListener listener)
	{
		return new NativePropertyListener(this, listener)
		{
			private final IPropertyChangeListener propertyChangeListener = new IPropertyChangeListener()
			{
				public void propertyChange(final PropertyChangeEvent event)
				{
					// Events for any other Action property, such as its text, are ignored.
					if (event.getProperty().equals("enabled")) //$NON-NLS-1$
					{
						// Old and new values come straight from the event rather than being
						// re-read from the Action.
						fireChange(event.getSource(), new ValueDiff()
						{
							@Override
							public Object getOldValue()
							{
								return event.getOldValue();
							}

							@Override
							public Object getNewValue()
							{
								return event.getNewValue();
							}
						});
					}
				}
			};

			@Override
			protected void doRemoveFrom(Object source)
			{
				((Action) source).removePropertyChangeListener(propertyChangeListener);
			}

			@Override
			protected void doAddTo(Object source)
			{
				((Action) source).addPropertyChangeListener(propertyChangeListener);
			}
		};
	}
}
