/*
 * Maps a CICS temporary-storage queue event adapter between the model and its JAXB
 * CicsTSQueueAdapterType form, copying queue name, sysid, auxiliary temporary storage flag and
 * format in each direction.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.CicsTSQueueAdapterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

/**
 * JAXB wrapper class for CicsTSQEventAdapter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class CicsTSQEventAdapter_jax extends CicsTSQEventAdapter
{

	public CicsTSQEventAdapter_jax()
	{
		super();
	}

	/**
	 * The JAXB object is created inside the try, so a failure in the factory or in any getter is
	 * reported as a MarshallException. An existing MarshallException is rethrown unchanged;
	 * anything else is wrapped with the class's simple name and the original message.
	 */
	public CicsTSQueueAdapterType toJax() throws MarshallException
	{
		ObjectFactory jaxFactory = new ObjectFactory();
		CicsTSQueueAdapterType jaxAdapter = null;
		try
		{
			jaxAdapter = jaxFactory.createCicsTSQueueAdapterType();
			jaxAdapter.setQueueName(this.getQueueName());
			jaxAdapter.setSysid(this.getSysid());
			jaxAdapter.setUseAuxTempStorage(this.getAuxTS());
			jaxAdapter.setFormat(this.getFormat());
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

	public void fromJax(CicsTSQueueAdapterType jaxAdapter) throws UnmarshallException
	{
		try
		{
			this.setQueueName(jaxAdapter.getQueueName());
			this.setSysid(jaxAdapter.getSysid());
			// The model's auxTS flag corresponds to the JAXB useAuxTempStorage property, read
			// through its boolean is-accessor.
			this.setAuxTS(jaxAdapter.isUseAuxTempStorage());
			this.setFormat(jaxAdapter.getFormat());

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
