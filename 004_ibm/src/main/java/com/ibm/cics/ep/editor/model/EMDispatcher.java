package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkDpIsTransactional;
import com.ibm.cics.ep.editor.datalinks.DLinkDpPriority;
import com.ibm.cics.ep.editor.datalinks.DLinkDpSystemId;
import com.ibm.cics.ep.editor.datalinks.DLinkDpTransId;
import com.ibm.cics.ep.editor.datalinks.DLinkDpUseContextId;
import com.ibm.cics.ep.editor.datalinks.DLinkDpUserid;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;

/**
 * Decorator object model for the dispatcher section
 */
public class EMDispatcher implements EMConstants {
	
	/**
	 * Adapter decorators stay null unless load or setUp creates them. Callers must null-check the
	 * adapter getters.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y04 " +  //$NON-NLS-1$	
		"(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private DLinkDpSystemId dataLinkSystemId = null;

	private DLinkDpUserid dataLinkUserId = null;

	private DispatcherPolicy dispatcherPolicy;

	private EMCustomAdapter eMcustomAdapter = null;

	private final EMEventBinding eMeventBinding;

	private EMMQAdapter eMmessageQueueAdapter = null;

	private EMTransactionAdapter eMtransactionAdapter = null;
	
	private EMTSQAdapter eMTSQAdapter = null;
	
	private EMHttpAdapter eMHttpAdapter = null;

	private EventDispatcher eventDispatcher;

	private DLinkDpIsTransactional isTransactional = null;

	private DLinkDpUseContextId useContextId = null;
	
	private EventBinding modelEventBinding;
	
	private DLinkDpPriority priorityType = null;

	private DLinkDpTransId transactionId = null;


	/**
	 * The constructor builds nothing. Either load or setUp must be called before the getters
	 * return data links.
	 */
	public EMDispatcher(EMEventBinding eMeventBinding) {
		this.eMeventBinding = eMeventBinding;
	}

	/**
	 * @return the eMTSQAdapter
	 */
	public EMTSQAdapter getEMTSQAdapter() {
		return eMTSQAdapter;
	}
	
	/**
	 * @return the eMcustomAdapter
	 */
	public EMCustomAdapter getEMCustomAdapter() {
		return eMcustomAdapter;
	}



	/**
	 * @return the eMmessageQueueAdapter
	 */
	public EMMQAdapter getEMMessageQueueAdapter() {
		return eMmessageQueueAdapter;
	}



	/**
	 * @return the eMtransactionAdapter
	 */
	public EMTransactionAdapter getEMTransactionAdapter() {
		return eMtransactionAdapter;
	}
	
	/**
	 * @return the eMHttpAdapter
	 */
	public EMHttpAdapter getEMHttpAdapter() {
		return eMHttpAdapter;
	}
	


	/**
	 * @return the eventDispatcher
	 */
	public EventDispatcher getEventDispatcher() {
		return eventDispatcher;
	}



	/**
	 * @return the isTransactional
	 */
	public DLinkDpIsTransactional getIsTransactional() {
		return isTransactional;
	}



	/**
	 * @return the useContextId
	 */
	public DLinkDpUseContextId getUseContextId() {
		return useContextId;
	}

	/**
	 * @return the PriorityType
	 */
	public DLinkDpPriority getPriority() {
		return priorityType;
	}


	/**
	 * @return the dataLinkSystemId
	 */
	public DLinkDpSystemId getSystemId() {
		return dataLinkSystemId;
	}



	/**
	 * @return the dataLinkTransactionId
	 */
	public DLinkDpTransId getTransactionId() {
		return transactionId;
	}



	/**
	 * @return the dataLinkUserId
	 */
	public DLinkDpUserid getUserId() {
		return dataLinkUserId;
	}



	/**
	 * Call this if you loading a new binding into a
	 * dispatcher.
	 */
	public void load()
	{
		// Reads the dispatcher but never creates one. If the binding has none, every link and
		// adapter field keeps its earlier value, which is null on a new object.
		modelEventBinding = eMeventBinding.getModelEventBinding();
		eventDispatcher = modelEventBinding.getEventDispatcherSpecification();

		if (eventDispatcher != null) {
			EventAdapter dispatcherAdapter = eventDispatcher.getDispatcherAdapter();

			// Determine the selected adaptor and create EM object if one of these exists.
			if (dispatcherAdapter instanceof WmqEventAdapter) {

				eMmessageQueueAdapter = 
					new EMMQAdapter(eMeventBinding);
				eMmessageQueueAdapter.setUp();
			}
			else if (dispatcherAdapter instanceof CicsTransactionEventAdapter) {

				eMtransactionAdapter = 
					new EMTransactionAdapter(eMeventBinding);
				eMtransactionAdapter.setUp();


			}
			else if (dispatcherAdapter instanceof CicsTSQEventAdapter) {

				eMTSQAdapter = 
					new EMTSQAdapter(eMeventBinding);
				eMTSQAdapter.setUp();


			}
			else if (dispatcherAdapter instanceof CustomEventAdapter) {

				eMcustomAdapter = 
					new EMCustomAdapter(eMeventBinding);
				eMcustomAdapter.setUp();
			}
			else if (dispatcherAdapter instanceof HttpEventAdapter) {

				eMHttpAdapter = 
					new EMHttpAdapter(eMeventBinding);
				eMHttpAdapter.setUp();
			}

			// Set up the dispatcher policy data links.
			transactionId = new DLinkDpTransId(eMeventBinding);
			dataLinkUserId = new DLinkDpUserid(eMeventBinding);
			useContextId = new DLinkDpUseContextId(eMeventBinding);
			dataLinkSystemId = 
				new DLinkDpSystemId(eMeventBinding);

			priorityType = new DLinkDpPriority(eMeventBinding);
			isTransactional = new DLinkDpIsTransactional(eMeventBinding);
	
		}
	}



	/**
	 * Used when editing rather than loading. It makes sure a dispatcher and policy exist, then
	 * builds a decorator for every adapter type so the user can switch between them.
	 */
	public void setUp() {

		// The objectFactory creates all the objects and sets the event dispatcher and
		// event dispatcher policy objects into the relevant objects. This means that
		// if these objects exist in the Java DOM then they will appear in the XML
		// dom.
		ensureDispatcherIsComplete();


		eMmessageQueueAdapter = 
				new EMMQAdapter(eMeventBinding);
		eMtransactionAdapter = 
				new EMTransactionAdapter(eMeventBinding);
		eMTSQAdapter = 
			new EMTSQAdapter(eMeventBinding);
		eMcustomAdapter = 
			new EMCustomAdapter(eMeventBinding);
		eMHttpAdapter =
			new EMHttpAdapter(eMeventBinding);
		
		// Thesetup methods in each of the harvests any information that
		// may have been left in the eventDispatcher.getAdapter object by
		// a previous decision to select another adapter type.
		// If data exists then update the relevant objects.
		eMmessageQueueAdapter.setUp();
		// Each setUp pulls any values still held by the dispatcher's adapter, so data entered
		// under a previously chosen type is kept.
		eMtransactionAdapter.setUp();
		eMTSQAdapter.setUp();
		eMcustomAdapter.setUp();
		eMHttpAdapter.setUp();
		
		
		// Set up the dispatcher policy fields and setup the datalinks.
		// These connect to the UI objects dynamically.
		transactionId = new DLinkDpTransId(eMeventBinding);
		dataLinkUserId = new DLinkDpUserid(eMeventBinding);
		useContextId = new DLinkDpUseContextId(eMeventBinding);
		dataLinkSystemId = new DLinkDpSystemId(eMeventBinding);

		priorityType = new DLinkDpPriority(eMeventBinding);
		isTransactional = new DLinkDpIsTransactional(eMeventBinding);
	}

	/**
	 * Creates a missing dispatcher or policy and attaches it to the model, so later links always
	 * find non-null objects. Existing objects are kept.
	 */
	private void ensureDispatcherIsComplete() {
		// The objectFactory creates all the objects and sets the event dispatcher and
		// event dispatcher policy objects into the relevant objects. This means that
		// if these objects exist in the Java DOM then they will appear in the XML
		// dom.
		modelEventBinding = eMeventBinding.getModelEventBinding( );
		eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
		if (eventDispatcher == null) {
			eventDispatcher = eMeventBinding.getObjectFactory().createEventDispatcher();
			// The new dispatcher must be attached to the binding before use, or edits made to it
			// would not reach the model.
			modelEventBinding.setEventDispatcherSpecification(eventDispatcher);
		}

		dispatcherPolicy = eventDispatcher.getDispatcherPolicy();
		if (dispatcherPolicy == null) {
			dispatcherPolicy = eMeventBinding.getObjectFactory().createDispatcherPolicy();
			eventDispatcher.setDispatcherPolicy(dispatcherPolicy);
		}
	}


}
