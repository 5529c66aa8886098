package com.ibm.cics.workload.ui.internal;

import java.util.Arrays;

import org.eclipse.core.databinding.observable.DisposeEvent;
import org.eclipse.core.databinding.observable.IDisposeListener;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.ValueDiff;

/**
 * An {@link IObservableValue} that aggregates changes in the {@link IObservableValue}-s specified
 * into an ordered array of their values.
 * 
 */
public class MultiValueObservable extends AbstractObservableValue
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Index i of the value array always holds the value of observableValues[i].
	 */
	protected final IObservableValue[] observableValues;

	private Object[] values;

	/**
	 * A change in any one source recomputes the whole array rather than patching one slot.
	 */
	private final IValueChangeListener changeListener = new IValueChangeListener()
	{

		public void handleValueChange(ValueChangeEvent event)
		{
			updateValues();
		}
	};

	/**
	 * Disposing any single source disposes this aggregate, since the array could no longer be kept
	 * complete.
	 */
	private final IDisposeListener disposeListener = new IDisposeListener()
	{
		public void handleDispose(DisposeEvent event)
		{
			dispose();
		}
	};

	/**
	 * @param properties the observable values to aggregate, in order
	 */
	public MultiValueObservable(IObservableValue... properties)
	{
		super();
		this.observableValues = properties;
		for (IObservableValue next : properties)
		{
			next.addValueChangeListener(changeListener);
			next.addDisposeListener(disposeListener);
		}
		// Seeds the array; values starts null, and Arrays.equals against null is false, so this
		// first call always stores an array.
		updateValues();
	}

	public synchronized void dispose()
	{
		super.dispose();
		for (IObservableValue next : observableValues)
		{
			next.removeValueChangeListener(changeListener);
			next.removeDisposeListener(disposeListener);
		}
	}

	public Object getValueType()
	{
		return null;
	}

	/**
	 * Iterates through the observableValues and constructs a new values
	 * array. A diff is generated and fired if the old values array
	 * not equal to the new values array.
	 */
	private void updateValues()
	{
		final Object[] oldValues = values;
		final Object[] newValues = new Object[observableValues.length];
		for (int i = 0; i < observableValues.length; i++)
		{
			newValues[i] = observableValues[i].getValue();
		}
		// Compared element by element with equals, so e.g. [a, b] recomputed as an equal [a, b]
		// fires nothing.
		if (!Arrays.equals(newValues, oldValues))
		{
			values = newValues;
			// A fresh array is stored each time and the old one is never mutated, so listeners may
			// keep oldValues.
			fireValueChange(new ValueDiff()
			{

				@Override
				public Object getOldValue()
				{
					return oldValues;
				}

				@Override
				public Object getNewValue()
				{
					return newValues;
				}
			});
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.AbstractObservableValue#doGetValue()
	 */
	@Override
	protected Object doGetValue()
	{
		return values;
	}

	/**
	 * Causes all the individual values to be set.
	 */
	@Override
	protected void doSetValue(Object newValue)
	{
		// newValue must be an Object[] no longer than observableValues. Each set fires its own
		// source change, so pushing n values can fire up to n aggregate changes.
		final Object[] valuesToPush = (Object[]) newValue;
		for (int i = 0; i < valuesToPush.length; i++)
		{
			observableValues[i].setValue(valuesToPush[i]);
		}
	}

}
