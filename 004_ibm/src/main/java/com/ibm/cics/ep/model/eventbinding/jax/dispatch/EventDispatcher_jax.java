/*
 * Converts an event dispatcher, made of a dispatcher policy and an event adapter, between the
 * model and the JAXB EventDispatchingType. toJax delegates the policy and the adapter to their own
 * _jax classes and nests the results in a new element, while fromJax creates model objects through
 * a factory bound to the stored schema and fills each from its generated counterpart. Both
 * directions assume the policy and adapters are the _jax subclasses, because they cast to them; a
 * mismatch raises a cast error that is wrapped like any other failure.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventAdapterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventDispatchingType;

/**
 * JAX Class to convert an EventDispatcher to a generated JAXB Class
 * 
 */
public class EventDispatcher_jax extends EventDispatcher {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Kept so fromJax can build its model objects with the same schema passed to the superclass.
	 */
	private Schema schema = null;

	public EventDispatcher_jax(Schema schema) {
		super(schema);
		this.schema = schema;
	}

	public EventDispatchingType toJax() throws MarshallException {

		EventDispatchingType jaxDispatcherType = null;

		try {
			com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory jaxFactory = new com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory();
			jaxDispatcherType = jaxFactory.createEventDispatchingType();
			EventDispatchingType.EventDispatcher jaxDispatcher = jaxFactory
					.createEventDispatchingTypeEventDispatcher();

			// Marshalled first, so the policy element reflects the policy's values as they stand
			// before the CICS transaction branch below clears some of them.
			jaxDispatcher
					.setEventDispatcherPolicy(((DispatcherPolicy_jax) this
							.getDispatcherPolicy()).toJax());

			EventAdapter adapter = this.getDispatcherAdapter();

			// One adapter wrapper is shared by the type checks below; it is attached only when the
			// adapter matches one of the five _jax types, so a null or other adapter leaves the
			// dispatcher without an adapter element.
			EventAdapterType jaxAdapter = jaxFactory.createEventAdapterType();

			if (adapter instanceof CicsTransactionEventAdapter_jax) {
				CicsTransactionEventAdapter_jax cicsTranAdapter = (CicsTransactionEventAdapter_jax) adapter;
				jaxAdapter.setCicsTransactionAdapter(cicsTranAdapter.toJax());
				jaxDispatcher.setEventDispatcherAdapter(jaxAdapter);
				// Clear the policy's adapter transaction and user settings
				this.getDispatcherPolicy().setAdapterTranId("");
				this.getDispatcherPolicy().setAdapterUserid("");
				this.getDispatcherPolicy().setUseContextUserid(false);
			}

			if (adapter instanceof WmqEventAdapter_jax) {
				WmqEventAdapter_jax wmqAdapter = (WmqEventAdapter_jax) adapter;
				jaxAdapter.setWmqAdapter(wmqAdapter.toJax());
				jaxDispatcher.setEventDispatcherAdapter(jaxAdapter);
			}

			if (adapter instanceof CicsTSQEventAdapter_jax) {
				CicsTSQEventAdapter_jax tsqAdapter = (CicsTSQEventAdapter_jax) adapter;
				jaxAdapter.setCicsTSQueueAdapter(tsqAdapter.toJax());
				jaxDispatcher.setEventDispatcherAdapter(jaxAdapter);
			}

			if (adapter instanceof CustomEventAdapter_jax) {
				CustomEventAdapter_jax customAdapter = (CustomEventAdapter_jax) adapter;
				jaxAdapter.setCustomAdapter(customAdapter.toJax());
				jaxDispatcher.setEventDispatcherAdapter(jaxAdapter);
			}

			if (adapter instanceof HttpEventAdapter_jax) {
				HttpEventAdapter_jax httpAdapter = (HttpEventAdapter_jax) adapter;
				jaxAdapter.setHttpAdapter(httpAdapter.toJax());
				jaxDispatcher.setEventDispatcherAdapter(jaxAdapter);
			}

			jaxDispatcherType.setEventDispatcher(jaxDispatcher);

		} catch (Exception e) {
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			} else
				throw new MarshallException(this.getClass().getSimpleName()
						+ ": " + e.getMessage()); //$NON-NLS-1$
		}

		return jaxDispatcherType;
	}

	public void fromJax(EventDispatchingType jaxDispatcher)
			throws UnmarshallException {
		try {
			// Model factory bound to the schema; the casts below rely on it returning the _jax
			// subclasses.
			com.ibm.cics.ep.model.eventbinding.ObjectFactory factory = new com.ibm.cics.ep.model.eventbinding.ObjectFactory(
					schema);

			DispatcherPolicy dispatcherPolicy = factory
					.createDispatcherPolicy();
			((DispatcherPolicy_jax) dispatcherPolicy)
					.fromJax(jaxDispatcher.getEventDispatcher()
							.getEventDispatcherPolicy());
			this.setDispatcherPolicy(dispatcherPolicy);

			EventAdapterType jaxEventAdapter = jaxDispatcher
					.getEventDispatcher().getEventDispatcherAdapter();

			// With no adapter element, the dispatcher's current adapter is left as it was.
			if (jaxEventAdapter != null) {

				// The checks are not exclusive: if several adapter kinds are present, each is
				// built and set in turn, and the last one checked, HTTP, is the one kept.
				if (jaxEventAdapter.getCicsTransactionAdapter() != null) {
					CicsTransactionEventAdapter epAdapter = factory
							.createCicsTransactionAdapter();
					((CicsTransactionEventAdapter_jax) epAdapter)
							.fromJax(jaxEventAdapter.getCicsTransactionAdapter());
					this.setDispatcherAdapter(epAdapter);
				}

				if (jaxEventAdapter.getWmqAdapter() != null) {

					WmqEventAdapter epAdapter = factory.createWmqAdapter();
					((WmqEventAdapter_jax) epAdapter).fromJax(jaxEventAdapter
							.getWmqAdapter());
					this.setDispatcherAdapter(epAdapter);
				}

				if (jaxEventAdapter.getCicsTSQueueAdapter() != null) {

					CicsTSQEventAdapter epAdapter = factory
							.createCicsTSQEventAdapter();
					((CicsTSQEventAdapter_jax) epAdapter)
							.fromJax(jaxEventAdapter.getCicsTSQueueAdapter());
					this.setDispatcherAdapter(epAdapter);
				}

				if (jaxEventAdapter.getCustomAdapter() != null) {
					CustomEventAdapter epAdapter = factory
							.createCustomAdapter();
					((CustomEventAdapter_jax) epAdapter)
							.fromJax(jaxEventAdapter.getCustomAdapter());
					this.setDispatcherAdapter(epAdapter);
				}
				
				if (jaxEventAdapter.getHttpAdapter() != null) {
					HttpEventAdapter epAdapter = factory
							.createHttpAdapter();
					((HttpEventAdapter_jax) epAdapter)
							.fromJax(jaxEventAdapter.getHttpAdapter());
					this.setDispatcherAdapter(epAdapter);
				}

			}
		} catch (Exception e) {
			// Already-typed failures from the policy or adapter conversion pass through unchanged;
			// anything else, such as a null pointer from a missing event dispatcher element, is
			// wrapped with the runtime class's simple name.
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			} else
				throw new UnmarshallException(this.getClass().getSimpleName()
						+ ": " + e.getMessage()); //$NON-NLS-1$
		}
	}
}
