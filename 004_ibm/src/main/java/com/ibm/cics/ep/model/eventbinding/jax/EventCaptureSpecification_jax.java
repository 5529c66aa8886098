/*
 * Converts an event capture specification between the model classes and the JAXB types generated
 * for the event binding XML schema. toJax builds an EventCaptureSpecificationType from several
 * parts: the name and description, the context and location filters, the data filters, and,
 * through addCaptureItem, the capture entries for each event information item of the parent
 * EventSpecification. fromJax goes the other way. It fills this object from a JAXB capture
 * specification, creating model objects with the binding's model ObjectFactory and letting each
 * _jax subclass read its own part. clone joins the two by round-tripping through toJax and then
 * fromJax. Both directions cast the context filter, location filter and capture objects to their
 * _jax subclasses without checking.
 */
package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.jax.capture.ApiLocationFilter_jax;
import com.ibm.cics.ep.model.eventbinding.jax.capture.ContextCapture_jax;
import com.ibm.cics.ep.model.eventbinding.jax.capture.ContextFilter_jax;
import com.ibm.cics.ep.model.eventbinding.jax.capture.DataCapture_jax;
import com.ibm.cics.ep.model.eventbinding.jax.capture.KeywordCapture_jax;
import com.ibm.cics.ep.model.eventbinding.jax.capture.StringValueDataFilter_jax;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ContextCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataCaptureType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataFilterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventCaptureSpecificationType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.FilterType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.KeywordCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

import java.util.List;

/**
 * Holds no state of its own. Everything it reads and writes lives in the EventCaptureSpecification
 * superclass, including the eventBinding whose schema fromJax uses to build model objects.
 */
public class EventCaptureSpecification_jax extends EventCaptureSpecification {

	/**
	 * The binding is kept by the superclass; fromJax reads its schema and clone hands it to the
	 * copy.
	 */
	public EventCaptureSpecification_jax(EventBinding eventBinding) {
		super(eventBinding);
	}



	/**
	 * Copies by marshalling this object to JAXB and unmarshalling into a new instance, so the
	 * copy's filters and captures are rebuilt from the JAXB form. Because toJax reads the parent's
	 * event information items, this object needs a parent. Capture entries whose event item name
	 * matches no information item are not carried into the copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		try {
			// The copy is bound to the same EventBinding, so its fromJax builds model objects with
			// the same schema.
			EventCaptureSpecification_jax copy = new EventCaptureSpecification_jax(eventBinding);
			copy.fromJax(toJax(getEventIdentifier()));
			// The parent is set only after fromJax; toJax ran against this object's parent, not
			// the copy's.
			copy.setParent(getParent());
			return copy;
		} catch (MarshallException | UnmarshallException e) {
			// Only the message is kept; the original exception is not attached as a cause.
			throw new CloneNotSupportedException(e.getMessage());
		}
	}

	/**
	 * Creates the JAXB XML object containing the attributes of this object and
	 * all its contained objects.
	 * 
	 * @param eventSpecificationName
	 *            The event identifier of the event specification this capture
	 *            specification is attached to.
	 * @return The JAXB XML object.
	 * @throws MarshallException
	 */
	public EventCaptureSpecificationType toJax(String eventSpecificationName)
			throws MarshallException {
		try {
			ObjectFactory jaxFactory = new ObjectFactory();

			// Creating the JAXB object to be marshaled
			EventCaptureSpecificationType jaxCaptureSpec = jaxFactory
					.createEventCaptureSpecificationType();

			// Setting Name, description and eventIdentifier
			jaxCaptureSpec.setName(getName());
			jaxCaptureSpec.setDescription(getDescription());
			// The identifier comes from the argument, not from getEventIdentifier(). clone passes
			// this object's own identifier, so fromJax gives the copy the same one.
			jaxCaptureSpec.setEventIdentifier(eventSpecificationName);

			// Creating the FilterType object
			FilterType jaxFilterType = jaxFactory.createFilterType();

			// Setting the ContextFilterType object inside the FilterType object
			ContextFilter_jax conFilter = (ContextFilter_jax) super
					.getContextFilter();
			// The cast assumes the context filter is a ContextFilter_jax. A null context filter
			// throws NullPointerException here, which the catch below turns into a
			// MarshallException.
			jaxFilterType.setContextFilter(conFilter.toJax());

			// Setting the ApiLocationFilterType object inside the FilterType
			// object
			ApiLocationFilter_jax apiFilter = (ApiLocationFilter_jax) super
					.getLocationFilter();
			// The same assumption holds for the location filter, which must be an
			// ApiLocationFilter_jax or the conversion fails as a MarshallException.
			jaxFilterType.setLocationFilter(apiFilter.toJax());

			// Setting the DataFiltertype object inside the FilterType object
			FilterType.DataFilter jaxDataFilterHolder = jaxFactory
					.createFilterTypeDataFilter();

			// The holder is attached before its item list is filled, so the items added below are
			// read and appended through the FilterType that is returned.
			jaxFilterType.setDataFilter(jaxDataFilterHolder);

			// Clearing the list
			List<FilterType.DataFilter.FilterItem> jaxDataFilterList = jaxFilterType
					.getDataFilter().getFilterItem();
			jaxDataFilterList.clear();

			// Adding each filter to the list
			for (DataFilter dataFilter : super.getDataFilterList()) {

				FilterType.DataFilter.FilterItem jaxFilterItem = jaxFactory
						.createFilterTypeDataFilterFilterItem();

				DataFilterType jaxDataFilterType = null;

				// Only StringValueDataFilter_jax instances are converted. Any other DataFilter
				// still adds a FilterItem, but one with no data filter set, which fromJax later
				// skips when reading it back.
				if (dataFilter instanceof StringValueDataFilter_jax) {
					StringValueDataFilter_jax strFilter = (StringValueDataFilter_jax) dataFilter;
					jaxDataFilterType = strFilter.toJax();

					jaxFilterItem.setDataFilter(jaxDataFilterType);
				}

				jaxDataFilterList.add(jaxFilterItem);
			}

			// Setting the filter into the CaptureSpecification
			jaxCaptureSpec.setFilter(jaxFilterType);

			// Getting the parent object (EventSpecification) to retrieve
			// Information items.
			EventSpecification eventSpec = super
					.getParent();

			DataCaptureType jaxDataCapture = jaxFactory
					.createDataCaptureType();

			// The capture section is driven by the parent EventSpecification, so getParent() must
			// be non-null. Otherwise the NullPointerException here becomes a MarshallException.
			List<EventInformationItem> businessItems = eventSpec
					.getEventInformationList();

			// For each event information item, there needs to be a
			// capture item on the jax side.
			String itemName;
			// Capture items come out in the order of the event information list, not the order of
			// the capture lists. For example, take information items A then B, with a keyword
			// capture for B added before a data capture for A; the XML holds A's data capture
			// first, then B's keyword capture. A capture whose name matches no information item is
			// not written.
			for (EventInformationItem businessItem : businessItems) {
				// Need at least the event information item name.
				itemName = businessItem.getName();
				addCaptureItem(jaxFactory, jaxDataCapture, itemName);
			}

			jaxCaptureSpec.setDataCapture(jaxDataCapture);

			return jaxCaptureSpec;

		} catch (Exception e) {
			// MarshallExceptions from nested toJax calls pass through unchanged. Any other
			// exception is wrapped, with this class's simple name prefixed to its message.
			if (e instanceof MarshallException)
				throw (MarshallException) e;
			else
				throw new MarshallException(getClass().getSimpleName() + ": "
						+ e.getMessage());
		}
	}

	/**
	 * Adds the capture item for the named event information item. The first
	 * matching data capture or keyword capture is used; otherwise every
	 * matching context capture is added.
	 */
	private void addCaptureItem(ObjectFactory jaxFactory,
			DataCaptureType jaxDataCapture, String name)
			throws MarshallException {
		// Search order sets precedence. If a name has both a data capture and a keyword capture,
		// only the data capture is written, and context captures for that name are then ignored. A
		// scanned capture with a null event item name makes equals throw a NullPointerException.
		for (DataCapture dataCaptureItem : super.getDataCaptureList()) {
			if (dataCaptureItem.getEventItemName().equals(name)) {
				DataCaptureType.CaptureItem jaxCaptureItem = jaxFactory
						.createDataCaptureTypeCaptureItem();
				DataCapture_jax dataCaptureItem_jax = (DataCapture_jax) dataCaptureItem;
				jaxCaptureItem.setDataCaptureItem(dataCaptureItem_jax.toJax());
				jaxDataCapture.getCaptureItem().add(jaxCaptureItem);
				// Returning here writes one entry per name from the data capture list, even if
				// several data captures share that name.
				return;
			}
		}
		for (KeywordCapture keywordCaptureItem : super.getKeywordCaptureList()) {

			if (keywordCaptureItem.getEventItemName().equals(name)) {
				DataCaptureType.CaptureItem jaxCaptureItem = jaxFactory
						.createDataCaptureTypeCaptureItem();
				KeywordCapture_jax keywordCaptureItem_jax = (KeywordCapture_jax) keywordCaptureItem;
				jaxCaptureItem.setKeywordCaptureItem(keywordCaptureItem_jax
						.toJax());
				jaxDataCapture.getCaptureItem().add(jaxCaptureItem);
				// The keyword list is reached only when no data capture matched, and likewise
				// writes at most one entry.
				return;
			}

		}
		for (ContextCapture contextCaptureItem : super
				.getContextCaptureList()) {

			// Context captures have no early return, so each one whose name matches adds its own
			// capture item. For example, two context captures for name X give X two entries.
			if (contextCaptureItem.getEventItemName().equals(name)) {
				DataCaptureType.CaptureItem jaxCaptureItem = jaxFactory
						.createDataCaptureTypeCaptureItem();
				ContextCapture_jax contextCaptureItem_jax = (ContextCapture_jax) contextCaptureItem;
				jaxCaptureItem.setContextCaptureItem(contextCaptureItem_jax
						.toJax());
				jaxDataCapture.getCaptureItem().add(jaxCaptureItem);
			}

		}
	}



	/**
	 * 
	 * @param jaxEventCaptureSpec
	 * @throws UnmarshallException
	 */
	public void fromJax(EventCaptureSpecificationType jaxEventCaptureSpec)
			throws UnmarshallException {

		// The model factory is built from the binding's schema before the try block, so an
		// exception from this line is not turned into an UnmarshallException.
		com.ibm.cics.ep.model.eventbinding.ObjectFactory factory = new com.ibm.cics.ep.model.eventbinding.ObjectFactory(
				super.eventBinding.getSchema());
		// Any and all exceptions will be caught and turned into a standard
		// UnmarshallException so we can identify them at a higher level.
		try {
			// Setting the Name, EventIdentifier and Description
			super.setName(jaxEventCaptureSpec.getName());
			// Name, identifier and description are set before any filter work, so they stay
			// changed even if a later step throws.
			super.setEventIdentifier(jaxEventCaptureSpec.getEventIdentifier());
			super.setDescription(jaxEventCaptureSpec.getDescription());

			// Setting the ContextFilter
			if (jaxEventCaptureSpec.getFilter() != null) {

				// Filters are touched only when the JAXB object has a filter element. Without one,
				// the existing context filter, location filter and data filter list are left as
				// they are.
				if (jaxEventCaptureSpec.getFilter().getContextFilter() != null) {

					// The factory is expected to return a ContextFilter_jax, which then reads
					// itself from the JAXB context filter.
					ContextFilter apiConFilter = factory.createContextFilter();

					((ContextFilter_jax) apiConFilter).fromJax(jaxEventCaptureSpec
							.getFilter().getContextFilter());

					super.setContextFilter(apiConFilter);
				}

				// Setting the ApiLocationFilter

				if (jaxEventCaptureSpec.getFilter().getLocationFilter() != null) {

					// The two checks below use the non-short-circuit & operator, so
					// getProgramInit() is evaluated either way. A null filter type makes equals
					// throw, which ends as an UnmarshallException.
					FilterType.LocationFilter jaxLocationFilter = jaxEventCaptureSpec
							.getFilter().getLocationFilter();

					// The filter type must agree with the presence of a
					// program initiation filter.

					if (jaxLocationFilter.getFilterType().equals("CICS_API")
							& (jaxLocationFilter.getProgramInit() != null)) {
						// A CICS_API filter type together with a programInit element is rejected.
						throw new UnmarshallException(
								"Incorrect LocationFilterType ");
					}

					if (jaxLocationFilter.getFilterType().equals(
							"PROGRAM_INIT")
							& (jaxLocationFilter.getProgramInit() == null)) {
						// Conversely, a PROGRAM_INIT filter type with no programInit element is
						// rejected.
						throw new UnmarshallException(
								"Incorrect LocationFilterType ");
					}

					// The below blocks deals with setting a particular flag in
					// ApiLocationfilter
					{
						// Each block below checks one command element and, when it is present,
						// builds a filter of that type and installs it. In every block the same
						// type string goes to both the factory and fromJax. The blocks do not stop
						// at the first match, so when several elements are present the last one in
						// this sequence wins; for example, a filter holding both a read and a send
						// command ends up as SEND.
						if (jaxLocationFilter.getProgramInit() != null) {

							// The program initiation filter is created under the name
							// PROGRAM_INITIATION, not the PROGRAM_INIT filter type value checked
							// above.
							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("PROGRAM_INITIATION");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"PROGRAM_INITIATION", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getRewriteCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("REWRITE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"REWRITE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getWriteCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("WRITE FILE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"WRITE FILE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getSignalEventCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("SIGNAL_EVENT");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"SIGNAL_EVENT", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getLinkCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("LINK_PROGRAM");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"LINK_PROGRAM", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getStartTxCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("START");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"START", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getXctlCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("XCTL");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"XCTL", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReturnCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("RETURN");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"RETURN", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getDeleteCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("DELETE_FILE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"DELETE_FILE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReadCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("READ");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"READ", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReadnextCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("READNEXT");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"READNEXT", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReadprevCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("READPREV");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"READPREV", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getInvokeServiceCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("INVOKE_SERVICE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"INVOKE_SERVICE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getWriteTdqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("WRITEQ_TD");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"WRITEQ_TD", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getWriteTsqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("WRITEQ_TS");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"WRITEQ_TS", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReadTdqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("READQ_TD");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"READQ_TD", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReadTsqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("READQ_TS");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"READQ_TS", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getDeleteTdqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("DELETEQ_TD");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"DELETEQ_TD", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getDeleteTsqCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("DELETEQ_TS");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"DELETEQ_TS", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReceiveMapCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("RECEIVE_MAP");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"RECEIVE_MAP", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getSendMapCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("SEND_MAP");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"SEND_MAP", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getSendTextCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("SEND_TEXT");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"SEND_TEXT", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getPutContainerCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("PUT_CONTAINER");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"PUT_CONTAINER", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getRetrieveCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("RETRIEVE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"RETRIEVE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getConverseCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("CONVERSE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"CONVERSE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getReceiveCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("RECEIVE");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"RECEIVE", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}

					{

						if (jaxLocationFilter.getSendCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("SEND");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"SEND", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}
					{

						// The two web read blocks come last, so either one replaces any filter
						// installed by the earlier blocks.
						if (jaxLocationFilter.getWebReadFormfieldCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("WEB_READ");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"WEB_READ", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}
					}
					{

						if (jaxLocationFilter.getWebReadNextFormfieldCommand() != null) {

							ApiLocationFilter apiLocFilter = factory
									.createApiLocationFilter("WEB_READNEXT");
							((ApiLocationFilter_jax) apiLocFilter).fromJax(
									"WEB_READNEXT", jaxLocationFilter);
							super.setApiLocationFilter(apiLocFilter);
						}

					}

				}

				// The data filter list is rebuilt from scratch whenever a data filter element
				// exists, so an element with no items leaves the list empty.
				if (jaxEventCaptureSpec.getFilter().getDataFilter() != null) {

					List<FilterType.DataFilter.FilterItem> jaxDataFilterList = jaxEventCaptureSpec
							.getFilter().getDataFilter().getFilterItem();

					super.getDataFilterList().clear();

					DataFilter dataFilter = null;
					for (FilterType.DataFilter.FilterItem jaxFilterItem : jaxDataFilterList) {

						// Items without a data filter are dropped, which matches the empty items
						// toJax writes for data filters that are not string value filters.
						if (jaxFilterItem.getDataFilter() != null) {

							// Every restored data filter is a string value filter made by the
							// superclass, and it must be a StringValueDataFilter_jax for the cast
							// below.
							dataFilter = super.createStringValueDataFilter();

							((StringValueDataFilter_jax) dataFilter)
									.fromJax(jaxFilterItem.getDataFilter());
							super.getDataFilterList().add(dataFilter);

						}

					}
				}
			}

			// Unlike the data filter list, the capture lists are not cleared first, so these
			// captures are appended to any already present.
			if (jaxEventCaptureSpec.getDataCapture() != null) {

				List<DataCaptureType.CaptureItem> jaxCaptureList = jaxEventCaptureSpec
						.getDataCapture().getCaptureItem();
				for (DataCaptureType.CaptureItem jaxCaptureItem : jaxCaptureList) {

					// The three checks are independent, so a single capture item holding more than
					// one kind yields one model capture of each kind.
					if (jaxCaptureItem.getDataCaptureItem() != null) {
						DataCaptureItemType jaxDataCaptureItem = jaxCaptureItem
								.getDataCaptureItem();
						String eventName = jaxDataCaptureItem
								.getEventItemName();
						// The event item name is passed to the factory first, then the _jax
						// subclass reads the rest of the JAXB item.
						DataCapture dataCapture = factory
								.createDataCapture(eventName);
						((DataCapture_jax) dataCapture)
								.fromJax(jaxDataCaptureItem);
						super.addDataCapture(dataCapture);
					}
					if (jaxCaptureItem.getKeywordCaptureItem() != null) {
						KeywordCaptureItemType jaxKeywordCaptureItem = jaxCaptureItem
								.getKeywordCaptureItem();
						String eventName = jaxKeywordCaptureItem
								.getEventItemName();
						KeywordCapture keywordCapture = factory
								.createKeywordCapture(eventName);
						((KeywordCapture_jax) keywordCapture)
								.fromJax(jaxKeywordCaptureItem);
						super.addKeywordCapture(keywordCapture);
					}
					if (jaxCaptureItem.getContextCaptureItem() != null) {
						ContextCaptureItemType jaxContextCaptureItem = jaxCaptureItem
								.getContextCaptureItem();
						String eventName = jaxContextCaptureItem
								.getEventItemName();
						ContextCapture contextCapture = factory
								.createContextCapture(eventName);
						((ContextCapture_jax) contextCapture)
								.fromJax(jaxContextCaptureItem);
						super.addContextCapture(contextCapture);
					}
				}
			}

		} catch (Exception e) {
			// The stack trace is printed before the exception is rethrown or wrapped.
			e.printStackTrace();
			// UnmarshallExceptions, including the location filter type checks above, pass through
			// unchanged; anything else is wrapped with this class's simple name.
			if (e instanceof UnmarshallException)
				throw (UnmarshallException) e;
			else
				throw new UnmarshallException(getClass().getSimpleName() + ": "
						+ e.getMessage());
		}

	}

}
