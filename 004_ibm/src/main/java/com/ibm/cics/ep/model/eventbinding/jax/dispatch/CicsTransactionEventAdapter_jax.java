/*
 * Maps a CICS transaction event adapter between the model and its JAXB
 * CicsTransactionEventAdapterType form. The user id travels in a nested Userid element that holds
 * both the id value and the flag for using the context user id. Each direction builds or reads
 * that child element alongside the flat sysid, transaction id and format fields. Failures are
 * rethrown as MarshallException or UnmarshallException, with the class name prefixed when
 * wrapping.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.CicsTransactionEventAdapterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

/**
 * JAXB wrapper class for CicsTransactionEventAdapter.
 * <p>
 * Handles translation from model object to JAXB equivalent and vice versa.
 */
public class CicsTransactionEventAdapter_jax extends CicsTransactionEventAdapter
{

	public CicsTransactionEventAdapter_jax()
	{
		super();
	}

	public CicsTransactionEventAdapterType toJax() throws MarshallException
	{
		ObjectFactory jaxFactory = new ObjectFactory();
		CicsTransactionEventAdapterType jaxAdapter = null;
		try
		{
			jaxAdapter = jaxFactory.createCicsTransactionEventAdapterType();
			jaxAdapter.setSysid(this.getSysid());
			jaxAdapter.setTransactionId(this.getTransactionId());
			// The Userid child comes from the same factory and is filled before being attached. A
			// successful call therefore always yields an adapter carrying a Userid element, even
			// when the model's user id is null.
			CicsTransactionEventAdapterType.Userid jaxUserid = jaxFactory.createCicsTransactionEventAdapterTypeUserid();
			jaxUserid.setValue(this.getUserid());
			jaxUserid.setUseContextUserid(this.isUseContextUserid());
			jaxAdapter.setUserid(jaxUserid);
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

	public void fromJax(CicsTransactionEventAdapterType jaxAdapter) throws UnmarshallException
	{
		try
		{
			this.setSysid(jaxAdapter.getSysid());
			this.setTransactionId(jaxAdapter.getTransactionId());
			// Both user fields come from the nested Userid element. If getUserid() returns null,
			// the resulting NullPointerException is wrapped as an UnmarshallException below.
			this.setUseContextUserid(jaxAdapter.getUserid().isUseContextUserid());
			this.setUserid(jaxAdapter.getUserid().getValue());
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
