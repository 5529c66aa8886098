package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkHttpDataFormat;
import com.ibm.cics.ep.editor.datalinks.DLinkHttpUrimap;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;

/**
 * This class models the HttpEventAdapter class from the EventBinding model
 * all that is really needed is an internal instance of HttpEventAdapter, but
 * this class groups together the data items from that class that are needed
 * across the UI.
 * 
 */
public class EMHttpAdapter {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private EventDispatcher eventDispatcher = null;
	private EventBinding modelEventBinding = null;
	private HttpEventAdapter httpAdapter = null;
	private EMEventBinding eventBinding = null;

	// data links
	private DLinkHttpDataFormat dataFormat = null;
	private DLinkHttpUrimap urimap = null;

	public EMHttpAdapter(EMEventBinding eventBinding) {
		this.eventBinding = eventBinding;
		this.modelEventBinding = eventBinding.getModelEventBinding();
		this.eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
		
		// A missing adapter or one of a different kind is not reused; a new HTTP adapter is
		// created instead.
		EventAdapter eventAdapter = eventDispatcher.getDispatcherAdapter();
		if (eventAdapter == null || (eventAdapter instanceof HttpEventAdapter == false)) {
			// we need a new instance!
			httpAdapter = eventBinding.getObjectFactory().createHttpAdapter();
		} else {
			httpAdapter = (HttpEventAdapter)eventAdapter;
		}
	}

	/**
	 * Get the underlying instance of an HttpEventAdapter
	 * @return HttpEventAdapter
	 */
	public HttpEventAdapter getHttpEventAdapter() {
		return httpAdapter;
	}
	
	public DLinkHttpDataFormat getDataFormat() {
		return dataFormat;
	}

	protected void setDataFormat(DLinkHttpDataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public DLinkHttpUrimap getUrimap() {
		return urimap;
	}

	protected void setUrimap(DLinkHttpUrimap urimap) {
		this.urimap = urimap;
	}

	/**
	 * Create the data links
	 */
	public void setUp() {
		dataFormat = new DLinkHttpDataFormat(eventBinding);
		urimap = new DLinkHttpUrimap(eventBinding);
	}
}
