/*
 * Maps a custom event adapter between the model and its JAXB CustomEventAdapterType; the custom
 * adapter configuration is the only field carried. Both directions print the stack trace of any
 * failure before rethrowing it as the matching marshalling exception. setParent is overridden so
 * that calling it on this class has no effect.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.CustomEventAdapterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

/**
 * JAXB wrapper class for CustomEventAdapter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class CustomEventAdapter_jax extends CustomEventAdapter
{

	public CustomEventAdapter_jax()
	{
		super();
	}

	public void fromJax(CustomEventAdapterType jaxAdapter) throws UnmarshallException
	{
		try
		{
			setCustomAdapterConfig(jaxAdapter.getCustomAdapterConfig());
		}
		catch (Exception e)
		{
			// The trace is printed before the exception is classified, so every failure appears on
			// standard error even when it is also rethrown.
			e.printStackTrace();
			if (e instanceof UnmarshallException)
			{
				throw (UnmarshallException) e;
			}
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

	public CustomEventAdapterType toJax() throws MarshallException
	{
		try
		{
			ObjectFactory jaxFactory = new ObjectFactory();
			CustomEventAdapterType jaxAdapter = jaxFactory.createCustomEventAdapterType();
			jaxAdapter.setCustomAdapterConfig(this.getCustomAdapterConfig());
			return jaxAdapter;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (e instanceof MarshallException)
			{
				throw (MarshallException) e;
			}
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}

	}

	/**
	 * The empty body replaces the inherited method entirely, so any parent passed in is discarded
	 * and the superclass's setParent never runs for these instances.
	 */
	@Override
	public void setParent(HierarchicalModelComponent parent)
	{
		// intentionally ignored
	}

}
