/*
 * Converts an event specification between the editor model and the XML binding objects made by
 * ObjectFactory, in both directions. toJax appends a new EventSpecificationType, with its event
 * information items, to a given EventBindingType, then appends one capture specification per
 * child, each built from this specification's name. fromJax reads a specification back and takes
 * in only the binding-level capture specifications whose event identifier equals the name it has
 * just set. clone round-trips through an empty EventBindingType with these two methods, so the
 * copy is rebuilt from the XML form rather than by copying fields.
 */
package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventBindingType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventCaptureSpecificationType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventInformationItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventSpecificationType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

import java.util.List;

public class EventSpecification_jax extends EventSpecification {

	public EventSpecification_jax(EventBinding eventBinding) {
		super(eventBinding);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The binding starts empty and toJax adds exactly one specification, so index 0 below is
		// that specification; its capture specifications come back because fromJax matches them by
		// the same name.
		try {
			EventBindingType jaxEventBinding = new ObjectFactory().createEventBindingType();
			toJax(jaxEventBinding);
			EventSpecification_jax copy = new EventSpecification_jax(eventBinding);
			copy.fromJax(jaxEventBinding, jaxEventBinding.getEventSpecification().get(0));
			// toJax writes no parent into the XML form, so the copy's parent is set by hand after
			// unmarshalling.
			copy.setParent(getParent());
			return copy;
		} catch (MarshallException | UnmarshallException e) {
			throw new CloneNotSupportedException(e.getMessage());
		}
	}

	public void toJax(EventBindingType jaxEventBinding) throws MarshallException {
		EventSpecificationType jaxEventSpec = null;
		try {
			ObjectFactory jaxFactory = new ObjectFactory();
			jaxEventSpec = jaxFactory.createEventSpecificationType();
			jaxEventSpec.setDescription(getDescription());
			jaxEventSpec.setName(getName());

			EventSpecificationType.EventInformation jaxEventInfo = jaxFactory.createEventSpecificationTypeEventInformation();
			List<EventInformationItemType> jaxEventItemList = jaxEventInfo.getEventInformationItem();
			jaxEventItemList.clear();
			for (EventInformationItem infoItem : getEventInformationList()) {
				EventInformationItemType jaxEventInfoType = jaxFactory.createEventInformationItemType();

				// The data type is written as its toString text, and fromJax passes that string
				// straight back to setDataType.
				jaxEventInfoType.setDataType(infoItem.getDataType().toString());
				jaxEventInfoType.setDataPrecision(infoItem.getDataPrecision());
				jaxEventInfoType.setDescription(infoItem.getDescription());
				jaxEventInfoType.setLength(infoItem.getLength());
				jaxEventInfoType.setDataPrecision(infoItem.getDataPrecision());
				jaxEventInfoType.setName(infoItem.getName());

				jaxEventItemList.add(jaxEventInfoType);
			}
			jaxEventSpec.setEventInformation(jaxEventInfo);

			// The specification goes into the binding before its captures; the name passed to each
			// capture's toJax is what fromJax later compares with getEventIdentifier to reattach
			// them.
			jaxEventBinding.getEventSpecification().add(jaxEventSpec);

			for (EventCaptureSpecification eventCaptureSpec : getEventCaptureSpecificationList()) {
				// Every capture specification is cast to the _jax subclass; any other type throws
				// ClassCastException, which the catch below wraps as MarshallException.
				EventCaptureSpecificationType jaxEventCaptureSpec = ((EventCaptureSpecification_jax) eventCaptureSpec).toJax(getName());
				jaxEventBinding.getEventCaptureSpecification().add(jaxEventCaptureSpec);
			}

		} catch (Exception e) {
			// A MarshallException from a capture passes through unchanged; anything else is
			// wrapped with this class's simple name in front, e.g. "EventSpecification_jax: "
			// followed by the original message.
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			}
			else {
				throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
			}
		}
	}

	public void fromJax(EventBindingType jaxEventBinding, EventSpecificationType jaxEventSpec) throws UnmarshallException {

		try {
			// The model factory is built from the owning binding's schema, so the items and
			// capture specifications created below are made for that schema.
			com.ibm.cics.ep.model.eventbinding.ObjectFactory factory = new com.ibm.cics.ep.model.eventbinding.ObjectFactory(eventBinding.getSchema());

			setDescription(jaxEventSpec.getDescription());
			setName(jaxEventSpec.getName());

			List<EventInformationItemType> jaxEventItemList = jaxEventSpec.getEventInformation().getEventInformationItem();
			// Existing items are removed first, so each call replaces the item list instead of
			// appending to it.
			removeAllEventInformationItems();
			for (EventInformationItemType jaxEventInfoType : jaxEventItemList) {
				EventInformationItem infoItem = factory.createEventInformationItem(this);

				infoItem.setDataType(jaxEventInfoType.getDataType());
				// Precision is optional in the XML form; when it is absent the new item keeps the
				// precision it was created with.
				if (jaxEventInfoType.getDataPrecision() != null) {
					infoItem.setDataPrecision(jaxEventInfoType.getDataPrecision().intValue());
				}
				infoItem.setDescription(jaxEventInfoType.getDescription());
				infoItem.setLength(jaxEventInfoType.getLength());
				infoItem.setName(jaxEventInfoType.getName());

				addEventInformationItem(infoItem);
			}

			List<EventCaptureSpecificationType> jaxEventCaptureSpecList = jaxEventBinding.getEventCaptureSpecification();
			for (EventCaptureSpecificationType jaxCaptureSpec : jaxEventCaptureSpecList) {
				// Captures live at binding level, so they are found by name, and this step relies
				// on setName having run above; a null event identifier throws
				// NullPointerException, which becomes UnmarshallException.
				if (jaxCaptureSpec.getEventIdentifier().equals(this.getName())) {
					EventCaptureSpecification eventCaptureSpec = factory.createEventCaptureSpecification(eventBinding);
					((EventCaptureSpecification_jax)eventCaptureSpec).fromJax(jaxCaptureSpec);
					addEventCaptureSpecification(eventCaptureSpec);
				}
			}

		} catch (Exception e) {
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			}
			else {
				// Unlike toJax, the wrapped message also names the cause's class, e.g.
				// "EventSpecification_jax: NullPointerException: " followed by its message.
				throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getClass().getSimpleName() + ": "
						+ e.getMessage());
			}
		}

	}

}
