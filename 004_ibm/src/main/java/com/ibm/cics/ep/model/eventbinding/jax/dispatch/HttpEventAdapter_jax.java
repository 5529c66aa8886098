/*
 * Maps an HTTP event adapter between the model and its JAXB HttpEventAdapterType, copying the
 * URIMAP name and the data format both ways. Failures surface as MarshallException or
 * UnmarshallException prefixed with the class's simple name.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.HttpEventAdapterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

/**
 * JAXB wrapper class for HttpEventAdapter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class HttpEventAdapter_jax extends HttpEventAdapter
{

	public HttpEventAdapter_jax()
	{
		super();
	}

	public HttpEventAdapterType toJax() throws MarshallException
	{
		ObjectFactory jaxFactory = new ObjectFactory();
		HttpEventAdapterType jaxAdapter = null;
		try
		{
			jaxAdapter = jaxFactory.createHttpEventAdapterType();
			jaxAdapter.setUrimap(this.getUrimap());
			// The model's dataFormat property corresponds to the JAXB format property.
			jaxAdapter.setFormat(this.getDataFormat());
		}
		catch (Exception e)
		{
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			}
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
		return jaxAdapter;
	}

	public void fromJax(HttpEventAdapterType jaxAdapter) throws UnmarshallException
	{
		try
		{
			// The fields are assigned in order, so a failure on the second leaves the urimap
			// already updated on this object.
			this.setUrimap(jaxAdapter.getUrimap());
			this.setDataFormat(jaxAdapter.getFormat());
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
