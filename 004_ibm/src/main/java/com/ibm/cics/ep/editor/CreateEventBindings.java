/*
 * Builds event binding and EP adapter model objects, either empty or filled with fixed sample
 * content, for callers that need a ready-made starting document. Each builder creates an
 * ObjectFactory for one schema and uses it to create the root object. The sample bindings then add
 * an event specification with its information items, a capture specification with its filters and
 * captures, and a CicsTSQEventAdapter dispatcher, attaching each child to its parent as it goes.
 * In every sample builder a caught exception is logged through the one class logger and not
 * rethrown, so callers get whatever had been built so far, or null. The only state shared between
 * calls is that static logger.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.DuplicateNameException;
import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.TextPredicate;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to create sample Event Bindings.
 * 
 * CreateEventBindings.getEmptyEventBinding() creates and returns a new Event Binding document that 
 * contains no user data. The Event Binding documents are constructed using
 * methods from the ObjectFactory class.
 *
 */
public class CreateEventBindings implements EMConstants {

	static final String COPYRIGHT =
	        "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011"
	                + " All Rights Reserved. US Government Users Restricted Rights -"
	                + " Use, duplication or disclosure restricted by GSA ADP Schedule"
	                + " Contract with IBM Corp."; //$NON-NLS-1$	 

	/**
	 * Named after the package rather than the class, so `Logger.getLogger` returns this same
	 * logger to any other class in the package that asks for that name. Every failure record below
	 * goes through it at SEVERE.
	 */
	private static final Logger logger = Logger.getLogger(CreateEventBindings.class.getPackage().getName());
	
	/**
	 * Return an empty Event Binding document, to which event specifications, event
	 * information items, event capture specifications, event adapters and capture data etc. can be added.
	 * The Event Binding object returned uses the current Schema version.
	 * @return A new Event Binding DOM object
	 */
	public static EventBinding getEmptyEventBinding() {
		// Binds the factory to whatever `SchemaManager.getCurrent()` returns. Nothing here catches
		// exceptions, so a failure while building the factory or the binding goes straight to the
		// caller, unlike the sample builders below.
		ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
		return factory.createEventBinding();
	}

	/*
	 * This Event Binding provides an example of a stock management Event Binding.
	 * When a catalog item is rewritten with a low stock level and nothing on order,
	 * an event is generated.
	 */
	public static EventBinding getOrderSampleEventBinding() {
	
		// Declared outside the try so it can still be returned after a caught exception. It stays
		// null if the failure happens before `createEventBinding` returns. Otherwise it holds only
		// the parts added before the failing step.
		EventBinding newBinding = null;
		try {
			// Like `getEmptyEventBinding`, this sample follows the current schema, whereas the
			// other sample bindings below each pick a fixed entry from the supported-schema list.
			ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
			newBinding = factory.createEventBinding();
			newBinding.setDescription("Several catalog items have been out of stock before being re-ordered causing missed sales opportunities. Generate an event when an item is about to go out of stock"); //$NON-NLS-1$
			// Each sample binding in this class sets a different user tag, ebref001 through
			// ebref008, so the samples can be told apart when several exist at once.
			newBinding.setUserTag("ebref001"); //$NON-NLS-1$
			
			// The specification is created against its parent binding and then added to it
			// explicitly. Every builder in this class performs both steps, in that order, for each
			// child object.
			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Catalog_stock_status_check"); //$NON-NLS-1$
			eventSpec.setDescription("The stock level is low and there is no re-order in place."); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);
			
			// Every information item here sets the same fields: type, name, description, length
			// and precision. Precision is 0 throughout, including the numeric items.
			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Program_name"); //$NON-NLS-1$
			eventInfoItem.setDescription("Program Name"); //$NON-NLS-1$
			// Length 8 matches the format length of 8 that the Program_name context capture uses
			// further down.
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			// The variable is reassigned only after the previous item has been added to the
			// specification, so each call creates a separate item object.
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			// A numeric item, yet the Item_ref data capture below reads 4 CHAR bytes and formats
			// them as text, of length 4 on both sides.
			eventInfoItem.setDataType("numeric"); //$NON-NLS-1$
			eventInfoItem.setName("Item_ref"); //$NON-NLS-1$
			eventInfoItem.setDescription("Item reference number"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Item_description"); //$NON-NLS-1$
			eventInfoItem.setDescription("Item description in catalog"); //$NON-NLS-1$
			// The 40 here equals the capture length and format length of the Item_description data
			// capture, which reads FROM bytes 4 through 43.
			eventInfoItem.setLength(40);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("numeric"); //$NON-NLS-1$
			eventInfoItem.setName("in_stock"); //$NON-NLS-1$
			eventInfoItem.setDescription("Current  number of items in stock"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("numeric"); //$NON-NLS-1$
			eventInfoItem.setName("on_order"); //$NON-NLS-1$
			eventInfoItem.setDescription("Number of items on order"); //$NON-NLS-1$
			// Length 3 lines up with the on_order data filter and data capture, both of which are
			// 3 bytes wide starting at offset 57.
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			// Created against the binding, but attached to the event specification further down,
			// after its location, context and data filters have been filled in.
			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_stock_status_on_rewrite"); //$NON-NLS-1$
			capSpec.setDescription("The number in stock and number on order are available in the FROM parameter of the REWRITE command"); //$NON-NLS-1$

			// The factory returns a location filter for the named command along with a list of
			// keyword predicates. Only the predicate at index 0 is changed here, to EQ against
			// EXMPCAT. Any other predicates keep whatever the factory gave them.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("REWRITE");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicate = apiLoc.getKeywordPredicate(0);
			apiKwdPredicate.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicate.setFilterValue("EXMPCAT");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			// The context filter narrows capture by the state of the running task. Three of its
			// predicates are set, each with EQ: transaction id, current program and command
			// response.
			ContextFilter context = factory.createContextFilter();
			// Each predicate is changed through the object its getter returns and is never set
			// back into the context. The values therefore reach the filter only through that
			// returned object.
			TextPredicate textPredicate = context.getTransactionId();	
			textPredicate.setOperator(FilterOperator.EQ);
			textPredicate.setValue("EGUI"); //$NON-NLS-1$

			textPredicate = context.getCurrentProgram();	
			textPredicate.setOperator(FilterOperator.EQ);
			textPredicate.setValue("DFH0XVDS"); //$NON-NLS-1$

			textPredicate = context.getCommandResp();	
			textPredicate.setOperator(FilterOperator.EQ);
			textPredicate.setValue("OK"); //$NON-NLS-1$
			
			// The context filter is attached only after all three predicates have been given an
			// operator and a value.
			capSpec.setContextFilter(context);
			
			// Data filters are created from the capture specification rather than from the
			// factory, and they still need the separate add call below before they belong to it.
			StringValueDataFilter dataFilter = capSpec.createStringValueDataFilter();
			dataFilter.setDataType(DataType.CHAR);
			// The filter value has four characters, matching the 4-byte length set two lines down.
			// The comparison is LT on CHAR data.
			dataFilter.setFilterValue("0024"); //$NON-NLS-1$
			dataFilter.setOperator(DataFilterOperator.LT);
			dataFilter.setLanguageVariableName("WS-IN-STOCK"); //$NON-NLS-1$
			dataFilter.setLength((short)4);
			// Offset 53 and length 4 are exactly the bytes the in_stock data capture reads, so the
			// filter tests the same field that is later captured.
			dataFilter.setOffset(53);
			dataFilter.setSource("FROM"); //$NON-NLS-1$
			capSpec.addStringValueDataFilter(dataFilter);			

			// The variable is reused for a second filter only after the first has been added.
			// After this, the specification holds two string-value data filters.
			dataFilter = capSpec.createStringValueDataFilter();
			dataFilter.setDataType(DataType.CHAR);	
			dataFilter.setFilterValue("000"); //$NON-NLS-1$
			dataFilter.setOperator(DataFilterOperator.EQ);
			dataFilter.setLanguageVariableName("WS-ON-ORDER"); //$NON-NLS-1$
			dataFilter.setLength((short)3);
			// 57 = 53 + 4, so this 3-byte field starts right after the 4-byte in-stock field. The
			// filter value "000" is likewise three characters long.
			dataFilter.setOffset(57);
			dataFilter.setSource("FROM"); //$NON-NLS-1$
			capSpec.addStringValueDataFilter(dataFilter);			

			
			// The capture specification is attached here, before its context and data captures are
			// added to it. Every sample binding in this class follows this order.
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// A context capture takes its value from the PROGRAM context source instead of from
			// command data. It therefore needs no offset, source parameter or code page, unlike
			// the data captures below.
			ContextCapture ccap = factory.createContextCapture("Program_name"); //$NON-NLS-1$
			ccap.setFormatdataType(FormatDataType.text);
			ccap.setFormatlength(8);
			ccap.setSource(ContextCaptureSources.PROGRAM);
			capSpec.addContextCapture(ccap);

			//Use the editor default as the code page for all capture items
			final String defaultCodepage = EditorMessages.getString("EventBindingEditor.4"); //$NON-NLS-1$			
			
			// Data captures read fixed slices of the FROM parameter. Item_ref covers bytes 0 to 3,
			// Item_description bytes 4 to 43, in_stock bytes 53 to 56 and on_order bytes 57 to 59.
			// Bytes 44 to 52 are not captured.
			DataCapture dcap = factory.createDataCapture("Item_ref"); //$NON-NLS-1$
			dcap.setFormatdataType(FormatDataType.text);
			dcap.setFormatlength(4);
			dcap.setCaptureDataType(DataType.CHAR);
			// In each data capture here, the capture length equals the format length: 4, 40, 4 and
			// 3. Each also matches the length of the information item with the same name.
			dcap.setCaptureLength(4);
			dcap.setOffset(0);
			dcap.setSource("FROM"); //$NON-NLS-1$
			dcap.setCodepage(defaultCodepage);
			capSpec.addDataCapture(dcap);
			
			dcap = factory.createDataCapture("Item_description"); //$NON-NLS-1$
			dcap.setFormatdataType(FormatDataType.text);
			dcap.setFormatlength(40);
			dcap.setCaptureDataType(DataType.CHAR);
			dcap.setCaptureLength(40);
			// 4 = 0 + 4, so the description starts immediately after the 4-byte item reference.
			dcap.setOffset(4);
			dcap.setSource("FROM"); //$NON-NLS-1$
			dcap.setCodepage(defaultCodepage);
			capSpec.addDataCapture(dcap);
			
			dcap = factory.createDataCapture("in_stock"); //$NON-NLS-1$
			dcap.setFormatdataType(FormatDataType.text);
			dcap.setFormatlength(4);
			dcap.setCaptureDataType(DataType.CHAR);
			dcap.setCaptureLength(4);
			// Same offset and length as the WS-IN-STOCK data filter, so the value that passes the
			// filter is also the one recorded.
			dcap.setOffset(53);
			dcap.setSource("FROM"); //$NON-NLS-1$
			dcap.setCodepage(defaultCodepage);
			capSpec.addDataCapture(dcap);

			dcap = factory.createDataCapture("on_order"); //$NON-NLS-1$
			dcap.setFormatdataType(FormatDataType.text);
			dcap.setFormatlength(3);
			dcap.setCaptureDataType(DataType.CHAR);
			dcap.setCaptureLength(3);
			// Same offset and length as the WS-ON-ORDER data filter. The last byte read is 57 + 3
			// - 1 = 59.
			dcap.setOffset(57);
			dcap.setSource("FROM"); //$NON-NLS-1$
			dcap.setCodepage(defaultCodepage);
			capSpec.addDataCapture(dcap);
			
			// Every sample in this class, including the EP adapter sample, configures the adapter
			// identically, with queue CATMAN and data format CFE.
			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			// The adapter is attached through the dispatcher specification that the binding
			// already holds, not through a setter on the binding itself.
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);		
			
		} catch (DuplicateNameException e) {
			// The DuplicateNameException clause logs exactly the same SEVERE record as the general
			// clause that follows. Either way the exception is logged with the class and method
			// name and then not rethrown.
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getOrderSampleEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getOrderSampleEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
		
		// This can be null, or a partly filled binding if an exception was caught after creation.
		// Callers should check for both.
		return newBinding;
	}
	
	
	/**
	 * Return an empty EP Adapter document, to which an 
	 * event adapter and capture data etc. can be added. The EP Adapter object returned uses the 
	 * current Schema version.
	 * @return A new EP Adapter DOM object
	 */
	public static EPAdapter getEmptyEPAdapter() {
		// As with the empty binding, exceptions are not caught here, and the schema comes from
		// `SchemaManager.getCurrent()`.
		ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
		return factory.createEPAdapter();
	}
	
	
	/**
	 * @return A new EP Adapter DOM object with sample data, or null if it cannot be created
	 */
	public static EPAdapter getOrderSampleEPAdapter() {
	
		// Only one catch clause is needed here because none of the calls below add named children.
		// The result is null only when the failure happens before `createEPAdapter` returns.
		EPAdapter newEPAdapter = null;
		try {
			ObjectFactory factory = new ObjectFactory(SchemaManager.getCurrent());
			newEPAdapter = factory.createEPAdapter();
			newEPAdapter.setDescription("EPAdapter for Catalog Sample"); //$NON-NLS-1$

			
			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			// The adapter object holds the same dispatcher configuration as the sample bindings.
			// No adapter resource type is set, since that call is made only on bindings.
			newEPAdapter.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			
		} catch (Exception e) {
			// Logged under this method's own name, so records from the adapter sample can be told
			// apart from the binding samples.
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getOrderSampleEPAdapter", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
		
		return newEPAdapter;
	}
	

	/*
	 * This Event Binding provides an example of a typical DB2 Event Binding.
	 * When DB2 goes from the connected state, an event is generated.
	 */
	public static EventBinding getSampleDb2EventBinding() {
	
		EventBinding newBinding = null;
		try {
			// The list must hold at least three schemas for the `get(2)` call below. With fewer,
			// the resulting IndexOutOfBoundsException is caught by the general clause and the
			// method returns null.
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// A fixed list position is used rather than `getCurrent()`, so this binding follows
			// that particular schema even when the current one differs.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when DB2 connection changes from connected"); //$NON-NLS-1$
			newBinding.setUserTag("ebref002"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("DB2_not_connected_check"); //$NON-NLS-1$
			eventSpec.setDescription("Generate an event when DB2 goes from the connected state"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			// The five items declare lengths 4, 4, 4, 16 and 16. Each is later filled by a keyword
			// capture of the same name.
			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("DB2_Group"); //$NON-NLS-1$
			eventInfoItem.setDescription("If you are using group attach, name of a data sharing group, or subgroup"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("DB2_Id"); //$NON-NLS-1$
			eventInfoItem.setDescription("Name of the DB2 subsystem that the CICS DB2 attachment is connected to"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("DB2_Release"); //$NON-NLS-1$
			eventInfoItem.setDescription("Version and release level of the DB2 subsystem to which CICS is connected"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

		   eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("From_Connect_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The DB2 connection is changing FROM this connection status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("To_Connect_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The DB2 connection is changing TO this connection status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			// Unlike the order sample, this capture specification has no context filter and no
			// data filters. It is narrowed only by its location predicate.
			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_DB2_going_disconnected"); //$NON-NLS-1$
			capSpec.setDescription("Check for DB2 connection going from connected state"); //$NON-NLS-1$

			
			// Only predicate 0 is set, and it uses NEQ rather than EQ: the capture matches when
			// that keyword's value differs from CONNECTED.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("DB2_CONNECTION_STATUS");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateFromStatus = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateFromStatus.setFilterOperator(FilterOperator.NEQ);
			apiKwdPredicateFromStatus.setFilterValue("CONNECTED");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			// As in the order sample, the specification is attached before its keyword captures
			// are added.
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// Keyword captures take their values from named sources rather than from offsets
			// within a parameter. All five in this method use format length 0, while the matching
			// items declare 4 or 16.
			KeywordCapture kcap = factory.createKeywordCapture("DB2_Group"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.DB2GROUPID);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("DB2_Id"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.DB2ID);
			capSpec.addKeywordCapture(kcap);
			
			kcap = factory.createKeywordCapture("DB2_Release"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.DB2RELEASE);
			capSpec.addKeywordCapture(kcap);
			
			kcap = factory.createKeywordCapture("From_Connect_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FROM_CONNECTST);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("To_Connect_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TO_CONNECTST);
			capSpec.addKeywordCapture(kcap);


			// This is the same queue and format as every other sample, so all the sample bindings
			// dispatch to the same queue name.
			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
			
		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleDb2EventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleDb2EventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, following the same pattern as the order
		// sample.
		return newBinding;

	}


	/*
	 * This Event Binding provides an example of a typical File Enable Status event binding.
	 * When file EXMPCAT goes to the disabled state, an event is generated.
	 */
	public static EventBinding getSampleFileEnableEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// This also needs at least three supported schemas. Fewer than that ends in a logged
			// exception and a null result.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when EXMPCAT file enable status changes to disabled"); //$NON-NLS-1$
			newBinding.setUserTag("ebref003"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Catalog_file_disabled_check"); //$NON-NLS-1$
			eventSpec.setDescription("Generate an event when the Catalog Stock File goes to the disabled state"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			// Item lengths are 8, 44, 16, 16 and 16. The 44-character Dataset_Name is the widest
			// item in this class.
			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("File_name"); //$NON-NLS-1$
			eventInfoItem.setDescription("Name of the file"); //$NON-NLS-1$
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Dataset_Name"); //$NON-NLS-1$
			eventInfoItem.setDescription("Name of dataset for file"); //$NON-NLS-1$
			eventInfoItem.setLength(44);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("From_Enable_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The file is changing FROM this enable status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("To_Enable_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The file is changing TO this enable status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Open_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The open status of the file when the enable status changed"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_EXMPCAT_going_disabled"); //$NON-NLS-1$
			capSpec.setDescription("Check for EXMPCAT file going to disabled state"); //$NON-NLS-1$

			
			// Predicates 0 and 2 are set and predicate 1 is left as the factory created it. The
			// capture is therefore narrowed by two conditions: EXMPCAT and DISABLED, both with EQ.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("FILE_ENABLE_STATUS");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateFile = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateFile.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateFile.setFilterValue("EXMPCAT");	 //$NON-NLS-1$

			// Index 2 refers to the third predicate in the list that the factory prepared for
			// FILE_ENABLE_STATUS. This method expects that list to have at least three entries.
			KeywordPredicate apiKwdPredicateToEnableStatus = apiLoc.getKeywordPredicate(2);
			apiKwdPredicateToEnableStatus.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateToEnableStatus.setFilterValue("DISABLED");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// Each keyword capture name must equal one of the information item names above. The
			// five captures here pair one-to-one with the five items, in the same order.
			KeywordCapture kcap = factory.createKeywordCapture("File_name"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FILE);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Dataset_Name"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.DSNAME);
			capSpec.addKeywordCapture(kcap);
			
			kcap = factory.createKeywordCapture("From_Enable_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FROM_ENABLESTATUS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("To_Enable_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TO_ENABLESTATUS);
			capSpec.addKeywordCapture(kcap);

			// Open_Status is captured in this enable-status sample, while the open-status sample
			// below captures Enable_Status instead, so each records the other state.
			kcap = factory.createKeywordCapture("Open_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.OPENSTATUS);
			capSpec.addKeywordCapture(kcap);

			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
			
		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleFileEnableEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleFileEnableEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// On failure this is null or a partial binding, the same as in the other samples.
		return newBinding;

	}

	
	/*
	 * This Event Binding provides an example of a typical File Open Status event binding.
	 * When file EXMPCAT goes to a state other than OPEN, an event is generated.
	 */
	public static EventBinding getSampleFileOpenEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// Same fixed schema position as the other status samples, which again needs at least
			// three entries in the list.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when EXMPCAT file open status changes from open"); //$NON-NLS-1$
			newBinding.setUserTag("ebref004"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Catalog_file_notopen_check"); //$NON-NLS-1$
			eventSpec.setDescription("Generate an event when the Catalog Stock File goes from the open state"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("File_name"); //$NON-NLS-1$
			eventInfoItem.setDescription("Name of the file"); //$NON-NLS-1$
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Dataset_Name"); //$NON-NLS-1$
			eventInfoItem.setDescription("Name of dataset for file"); //$NON-NLS-1$
			eventInfoItem.setLength(44);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("From_Open_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The file is changing FROM this open status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("To_Open_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The file is changing TO this open status"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Enable_Status"); //$NON-NLS-1$
			eventInfoItem.setDescription("The enable status of the file when the open status changed"); //$NON-NLS-1$
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_EXMPCAT_going_notopen"); //$NON-NLS-1$
			capSpec.setDescription("Check for EXMPCAT file going from the open state"); //$NON-NLS-1$

			
			// As in the enable sample, predicates 0 and 2 are set. This time predicate 2 uses NEQ
			// with OPEN, so any status other than OPEN matches.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("FILE_OPEN_STATUS");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateFile = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateFile.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateFile.setFilterValue("EXMPCAT");	 //$NON-NLS-1$

			KeywordPredicate apiKwdPredicateToOpenStatus = apiLoc.getKeywordPredicate(2);
			apiKwdPredicateToOpenStatus.setFilterOperator(FilterOperator.NEQ);
			apiKwdPredicateToOpenStatus.setFilterValue("OPEN");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// Five keyword captures are paired by name with the five items above, all with format
			// length 0.
			KeywordCapture kcap = factory.createKeywordCapture("File_name"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FILE);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Dataset_Name"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.DSNAME);
			capSpec.addKeywordCapture(kcap);
			
			kcap = factory.createKeywordCapture("From_Open_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FROM_OPENSTATUS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("To_Open_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TO_OPENSTATUS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Enable_Status"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.ENABLESTATUS);
			capSpec.addKeywordCapture(kcap);

			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);

		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleFileOpenEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleFileOpenEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, like the other samples.
		return newBinding;

	}

	/*
	 * This Event Binding provides an example of a typical TRANCLASS event binding.
	 * When TRANCLASS MYTCLASS goes over 60% of its maximum active tasks, an event is generated.
	 * 
	 * This shows the use of predicates and filters.
	 */
	public static EventBinding getSampleTranClassEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// Also reads supported-schema entry 2, so the same three-entry minimum applies.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when TRANCLASS goes over 60% of MAXACTIVE"); //$NON-NLS-1$
			newBinding.setUserTag("ebref005"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Tranclass_check"); //$NON-NLS-1$
			eventSpec.setDescription("Tranclass MYTCLASS goes to over 60%"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			// The counts are declared as text items 3 characters long rather than as numeric
			// items.
			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Tranclass"); //$NON-NLS-1$
			eventInfoItem.setDescription("Transaction Class"); //$NON-NLS-1$
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("From_Active"); //$NON-NLS-1$
			eventInfoItem.setDescription("Active tasks (from)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("To_Active"); //$NON-NLS-1$
			eventInfoItem.setDescription("Active tasks (to)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("MaxActive"); //$NON-NLS-1$
			eventInfoItem.setDescription("Maximum active tasks"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("PercentActive"); //$NON-NLS-1$
			eventInfoItem.setDescription("Threshold crossed (percentage of maximum active)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_TCLASS_going_over60"); //$NON-NLS-1$
			capSpec.setDescription("Check for TRANCLASS going over 60% active threshold"); //$NON-NLS-1$

			
			// Predicates 0 and 1 are set: the class name with EQ, and the threshold with GHT
			// against "60". The threshold is given as a string even though it is a number.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("TRANCLASS_TASK_THRESHOLD");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateTranclass = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateTranclass.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateTranclass.setFilterValue("MYTCLASS");	 //$NON-NLS-1$

			KeywordPredicate apiKwdPredicatePercentActive = apiLoc.getKeywordPredicate(1);
			apiKwdPredicatePercentActive.setFilterOperator(FilterOperator.GHT);
			apiKwdPredicatePercentActive.setFilterValue("60");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// The four count-related captures use format length 0, as the status samples do, while
			// their items declare a length of 3.
			KeywordCapture kcap = factory.createKeywordCapture("Tranclass"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TRANCLASS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("From_Active"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FROM_ACTIVE);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("To_Active"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TO_ACTIVE);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("MaxActive"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.MAXACTIVE);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("PercentActive"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.PERCENT_MAXACTIVE);
			capSpec.addKeywordCapture(kcap);

			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);

		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleTranClassEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleTranClassEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, as in the other samples.
		return newBinding;

	}
	
	
	/*
	 * This Event Binding provides an example of an Abend event binding.
	 * This shows the use of top level capture data
	 */
	public static EventBinding getSampleTranAbendEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// Depends on supported-schema entry 2, like the other keyword-based samples.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when the unhandled abend EXCA occurs"); //$NON-NLS-1$
			newBinding.setUserTag("ebref006"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Unhandled_Abend"); //$NON-NLS-1$
			eventSpec.setDescription("EXCA Abend occurs"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);
			
			// Item lengths are 8, 4 and 4. The keyword captures below use these same values as
			// their format lengths.
			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("User_ID"); //$NON-NLS-1$
			eventInfoItem.setDescription("User Identifier"); //$NON-NLS-1$
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Transaction_ID"); //$NON-NLS-1$
			eventInfoItem.setDescription("Transaction Identifier"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Abcode"); //$NON-NLS-1$
			eventInfoItem.setDescription("Abend Code"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_EXCA_ABEND"); //$NON-NLS-1$
			capSpec.setDescription("Check for unhandled abend EXCA"); //$NON-NLS-1$

			
			// Predicate 0 is set to EGUI and predicate 1 to EXCA, both with EQ, so only abends
			// with that code in that transaction are captured.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("TRANSACTION_ABEND");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateTran = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateTran.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateTran.setFilterValue("EGUI");	 //$NON-NLS-1$

			KeywordPredicate apiKwdPredicateAbcode = apiLoc.getKeywordPredicate(1);
			apiKwdPredicateAbcode.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateAbcode.setFilterValue("EXCA");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// Unlike the threshold and status samples, these keyword captures set nonzero format
			// lengths of 8, 4 and 4, each equal to its item's declared length.
			KeywordCapture kcap = factory.createKeywordCapture("User_ID"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(8);
			kcap.setSource(KeywordCaptureSources.USERID);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Transaction_ID"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(4);
			kcap.setSource(KeywordCaptureSources.TRANSACTION);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Abcode"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(4);
			kcap.setSource(KeywordCaptureSources.ABCODE);
			capSpec.addKeywordCapture(kcap);

			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);

		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleTranAbendEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleTranAbendEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, as in the other samples.
		return newBinding;

	}

	/*
	 * This Event Binding provides an example of a typical MAXTASKS event binding.
	 * When the task threshold goes over 80% of maxtasks, an event is generated.
	 * 
	 * This shows the use of predicates and filters and top level capture data.
	 */
	public static EventBinding getSampleMaxtasksEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// Also reads supported-schema entry 2, so again the list needs at least three entries.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(2));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when Task Threshold goes over 80%"); //$NON-NLS-1$
			newBinding.setUserTag("ebref007"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("TASK_THRESHOLD_check"); //$NON-NLS-1$
			eventSpec.setDescription("Task threshold goes over 80%"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("From_Tasks"); //$NON-NLS-1$
			eventInfoItem.setDescription("Attached tasks (from)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("To_Tasks"); //$NON-NLS-1$
			eventInfoItem.setDescription("Attached tasks (to)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("MaxTasks"); //$NON-NLS-1$
			eventInfoItem.setDescription("Maximum Tasks"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("PercentMaxtasks"); //$NON-NLS-1$
			eventInfoItem.setDescription("Threshold crossed (percentage of maximum tasks)"); //$NON-NLS-1$
			eventInfoItem.setLength(3);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Check_THRESHOLD_over_80"); //$NON-NLS-1$
			capSpec.setDescription("Check for Tasks going over 80% threshold"); //$NON-NLS-1$

			
			// Only predicate 0 is set, using GHT with "80". The variable name is reused from the
			// tranclass sample, but here it holds the first predicate of TASK_THRESHOLD.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("TASK_THRESHOLD");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicatePercentActive = apiLoc.getKeywordPredicate(0);
			apiKwdPredicatePercentActive.setFilterOperator(FilterOperator.GHT);
			apiKwdPredicatePercentActive.setFilterValue("80");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
			
			// The four captures pair by name with the four 3-character items, all with format
			// length 0.
			KeywordCapture kcap = factory.createKeywordCapture("From_Tasks"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.FROM_TASKS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("To_Tasks"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.TO_TASKS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("MaxTasks"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.MAXTASKS);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("PercentMaxtasks"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(0);
			kcap.setSource(KeywordCaptureSources.PERCENT_MAXTASKS);
			capSpec.addKeywordCapture(kcap);


			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);

		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleMaxtasksEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleMaxtasksEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, as in the other samples.
		return newBinding;

	}
	
	
	/* 
	 * This Event Binding provides an example of a typical CICS Message event binding.
	 * When Message DFHIE1003 is issued, an event is generated.
	 * 
	 */
	public static EventBinding getSampleMessageEventBinding() {
	
		EventBinding newBinding = null;
		try {
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			// The only sample that reads entry 3, so the supported-schema list must hold at least
			// four entries. A shorter list ends in a logged exception and a null result.
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(3));

			newBinding = factory.createEventBinding();
			newBinding.setDescription("Generate event when message DFHIE1003 is received"); //$NON-NLS-1$
			newBinding.setUserTag("ebref008"); //$NON-NLS-1$

			EventSpecification eventSpec = factory.createEventSpecification(newBinding); 
			eventSpec.setName("Message_DFHIE1003_check"); //$NON-NLS-1$
			eventSpec.setDescription("Connection to client lost during conversation"); //$NON-NLS-1$
			newBinding.addEventSpecification(eventSpec);

			EventInformationItem eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("User_ID"); //$NON-NLS-1$
			eventInfoItem.setDescription("User Identifier"); //$NON-NLS-1$
			eventInfoItem.setLength(8);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);

			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("Transaction_ID"); //$NON-NLS-1$
			eventInfoItem.setDescription("Transaction Identifier"); //$NON-NLS-1$
			eventInfoItem.setLength(4);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			eventInfoItem = factory.createEventInformationItem(eventSpec);
			eventInfoItem.setDataType("text"); //$NON-NLS-1$
			eventInfoItem.setName("client_ip_addr"); //$NON-NLS-1$
			eventInfoItem.setDescription("Client IP address"); //$NON-NLS-1$
			// Length 16 matches the format length of the client_ip_addr keyword capture further
			// down.
			eventInfoItem.setLength(16);
			eventInfoItem.setDataPrecision(0);
			eventSpec.addEventInformationItem(eventInfoItem);
			
			EventCaptureSpecification capSpec = factory.createEventCaptureSpecification(newBinding); 
			capSpec.setName("Message_DFHIE1003_ocurred"); //$NON-NLS-1$
			capSpec.setDescription("Check for message ID DFHIE1003"); //$NON-NLS-1$

			
			// Predicate 0 is set with EQ to the message identifier. Although the variable is named
			// for a transaction, it holds the first predicate of the MESSAGE location.
			ApiLocationFilter apiLoc = factory.createApiLocationFilter("MESSAGE");	 		 //$NON-NLS-1$
			KeywordPredicate apiKwdPredicateTran = apiLoc.getKeywordPredicate(0);
			apiKwdPredicateTran.setFilterOperator(FilterOperator.EQ);
			apiKwdPredicateTran.setFilterValue("DFHIE1003");	 //$NON-NLS-1$
			capSpec.setApiLocationFilter(apiLoc);
			
			eventSpec.addEventCaptureSpecification(capSpec);
				
			
			// The format lengths 8, 4 and 16 each equal the declared length of the item with the
			// same name.
			KeywordCapture kcap = factory.createKeywordCapture("User_ID"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(8);
			kcap.setSource(KeywordCaptureSources.USERID);
			capSpec.addKeywordCapture(kcap);

			kcap = factory.createKeywordCapture("Transaction_ID"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(4);
			kcap.setSource(KeywordCaptureSources.TRANSACTION);
			capSpec.addKeywordCapture(kcap);
			
			kcap = factory.createKeywordCapture("client_ip_addr"); //$NON-NLS-1$
			kcap.setFormatdataType(FormatDataType.text);
			kcap.setFormatlength(16);
			// INSERT4 is used as it stands as the source for client_ip_addr. Its format length of
			// 16 matches that item's declared length.
			kcap.setSource(KeywordCaptureSources.INSERT4);
			capSpec.addKeywordCapture(kcap);

			CicsTSQEventAdapter cicsTSQEventAdapter = factory.createCicsTSQEventAdapter();
			cicsTSQEventAdapter.setQueueName("CATMAN");		 //$NON-NLS-1$
			cicsTSQEventAdapter.setDataFormat("CFE");		 //$NON-NLS-1$
			newBinding.getEventDispatcherSpecification().setDispatcherAdapter(cicsTSQEventAdapter);
			newBinding.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);

		} catch (DuplicateNameException e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleMessageEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "getSampleMessageEventBinding", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}

		// Returns null or a partial binding on failure, following the same pattern as every other
		// sample builder.
		return newBinding;

	}

}
