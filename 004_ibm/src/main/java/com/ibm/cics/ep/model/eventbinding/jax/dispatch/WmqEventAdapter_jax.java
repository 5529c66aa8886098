/*
 * Maps a Wmq event adapter between the model and its JAXB WmqEventAdapterType, copying expiry
 * time, data format, persistence setting, priority and queue name. Only the persistence text is
 * transformed, and only when writing out. Failures are rethrown as the matching marshalling
 * exception.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.WmqEventAdapterType;

/**
 * JAXB wrapper class for WmqEventAdapter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class WmqEventAdapter_jax extends WmqEventAdapter
{

	public WmqEventAdapter_jax()
	{
		super();
	}

	public WmqEventAdapterType toJax() throws MarshallException
	{
		ObjectFactory jaxFactory = new ObjectFactory();
		WmqEventAdapterType jaxAdapter = null;
		try
		{
			jaxAdapter = jaxFactory.createWmqEventAdapterType();
			jaxAdapter.setExpiryTime(this.getExpiryTime());
			jaxAdapter.setFormat(this.getDataFormat());
			// The persistence text is trimmed, inner spaces become underscores, and the result is
			// upper-cased, so not persistent becomes NOT_PERSISTENT. A null value throws here and
			// is reported as a MarshallException.
			String persistent = this.getPersistent();
			persistent = persistent.trim();
			persistent = persistent.replace(' ', '_');
			persistent = persistent.toUpperCase();
			jaxAdapter.setPersistent(persistent);
			jaxAdapter.setPriority(this.getPriority());
			jaxAdapter.setQueueName(this.getQueueName());
		}
		catch (Exception e)
		{
			if (e instanceof MarshallException)
			{
				throw (MarshallException) e;
			}
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
		return jaxAdapter;
	}

	public void fromJax(WmqEventAdapterType jaxAdapter) throws UnmarshallException
	{
		try
		{
			this.setExpiryTime(jaxAdapter.getExpiryTime());
			this.setDataFormat(jaxAdapter.getFormat());
			// The persistence value is stored exactly as read; the normalization done in toJax is
			// not reversed.
			this.setPersistent(jaxAdapter.getPersistent());
			this.setPriority(jaxAdapter.getPriority());
			this.setQueueName(jaxAdapter.getQueueName());
		}
		catch (Exception e)
		{
			if (e instanceof UnmarshallException)
			{
				throw (UnmarshallException) e;
			}
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}
}
