package com.ibm.cics.ep.model.eventbinding.exporters;

import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTDQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Set;

public class ExportOptionsHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	/**
	 * USER_CANCELLED and INCOMPLETE_ADAPTERSET are never returned by this class.
	 */
	public static enum AdapterFormatResult {
		OK,
		UNKNOWN,
		NOT_EXPORTABLE,
		USER_CANCELLED,
		INCOMPLETE_ADAPTER,
		INCOMPLETE_ADAPTERSET
	}

	public static AdapterFormatResult addExportableDataFormatForAdapter(InputStream inputStream, final SchemaExportOptions options) 
	throws Exception {

		// Any stream that is not a FileInputStream, including a buffered one, yields UNKNOWN
		// without being read.
		if (inputStream instanceof FileInputStream) {
			
			BufferedInputStream input = new BufferedInputStream((FileInputStream) inputStream);					
			// The same buffered stream is read to find the schema version and then unmarshalled,
			// so findSchemaVersion must leave it positioned for a full read.
			Schema schema = SchemaManager.findSchemaVersion(input); 
	    	ObjectFactory objectFactory = new ObjectFactory(schema);
			EPAdapter epAdapter = objectFactory.createEPAdapter();
			epAdapter.unMarshall(input);			
			// A missing dispatcher adapter reaches the next method as null and is reported as
			// INCOMPLETE_ADAPTER.
			return addExportableDataFormatForEventAdapter(epAdapter.getEventDispatcherSpecification().getDispatcherAdapter(), options);
		}
		else {
			/* input stream does not appear to be a valid file */
			return AdapterFormatResult.UNKNOWN;
		}
	}

	
	
	/**
	 * Retrieves a Set of Event Adapter Names from a marshalled Event Adapter Set
	 * 
	 * @param inputStream the input stream that contains the marshalled Event Adapter Set
	 * @return a Set of Event Adapter Names contained within the Event Adapter Set
	 * @throws Exception
	 */
	public static Set<String> getAdaptersFromAdapterSet(InputStream inputStream) throws Exception {
		
		// Non-file streams return null rather than an empty set, so callers must check for null.
		if (inputStream instanceof FileInputStream) {
			
			BufferedInputStream input = new BufferedInputStream((FileInputStream) inputStream);					
			Schema schema = SchemaManager.findSchemaVersion(input);			
	    	ObjectFactory objectFactory = new ObjectFactory(schema);
			EPAdapterSet epAdapterSet = objectFactory.createEPAdapterSet();			
			epAdapterSet.unMarshall(input);			
			return epAdapterSet.getEventAdapterNameSet();
		} else {
			
			/* The input stream does not appear to be a valid file */
			return null;
			
		}
	}


	
	public static AdapterFormatResult addExportableDataFormatForEventAdapter(final EventAdapter eventAdapter, final SchemaExportOptions options) {

        String dataFormat = null;
		// Checked first so a null adapter is reported as incomplete rather than of unknown type.
		if (eventAdapter == null) {
			return AdapterFormatResult.INCOMPLETE_ADAPTER;
		}
		else if (eventAdapter instanceof HttpEventAdapter) {
			dataFormat = ((HttpEventAdapter) eventAdapter).getDataFormat();
		}
		else if (eventAdapter instanceof CicsTSQEventAdapter) {
	        dataFormat = ((CicsTSQEventAdapter) eventAdapter).getDataFormat();
		}
		else if (eventAdapter instanceof CicsTDQEventAdapter) {
	        dataFormat = ((CicsTDQEventAdapter) eventAdapter).getDataFormat();
		}
		else if (eventAdapter instanceof WmqEventAdapter) {
	        dataFormat = ((WmqEventAdapter) eventAdapter).getDataFormat();
		}
		else if (eventAdapter instanceof CustomEventAdapter) {
	        /* Data format is free text, so we cannot know the data format in order to generate a schema */
			return AdapterFormatResult.NOT_EXPORTABLE;
		}
		else if (eventAdapter instanceof CicsTransactionEventAdapter) {
	        /* There is no data format for this adapter type */
			return AdapterFormatResult.NOT_EXPORTABLE;
		}
		
		// A null format from a known adapter, or an adapter type not listed above, is reported as
		// UNKNOWN and nothing is added.
		if (dataFormat != null) {
			options.addDataFormat(dataFormat);
			return AdapterFormatResult.OK;
		}
		else {
			return AdapterFormatResult.UNKNOWN;
		}
	}
	
}
