/*
 * Converts an event information item between the model EventInformationItem and the JAXB
 * EventInformationItemType, copying data type, data precision, description, length and name.
 * fromJax copies the same five fields from another EventInformationItem_jax rather than from a
 * JAXB object.
 */
package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventInformationItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

public class EventInformationItem_jax extends EventInformationItem {

	public EventInformationItem_jax(EventSpecification eventSpec) {
		super(eventSpec);
	}

	/**
	 * Creates the JAXB XML object containing the attributes of this object and
	 * all its contained objects.
	 * 
	 * @return The JAXB XML object.
	 * @throws MarshallException
	 */

	 public EventInformationItemType toJAX() throws MarshallException {

	 // Any exception while building or filling the JAXB object becomes a MarshallException
	 // prefixed with this class's simple name.
	 ObjectFactory jaxFactory = new ObjectFactory();
	 EventInformationItemType jaxEventInfoType = null;

	 try{
	 jaxEventInfoType = jaxFactory
	 .createEventInformationItemType();
	 
	 jaxEventInfoType.setDataType(super.getDataType());
	    jaxEventInfoType.setDataPrecision(super.getDataPrecision());
	    jaxEventInfoType.setDescription(super.getDescription());
	    jaxEventInfoType.setLength(super.getLength());
	    jaxEventInfoType.setName(super.getName());
	    return jaxEventInfoType;
	 }
	 
		  catch(Exception e){
		 if (e instanceof MarshallException)
		 throw (MarshallException) e;
		 else
		 throw new MarshallException(getClass().getSimpleName() + ": " +
		 e.getMessage());
		 }
		 } 
	 
	 
	 
	/**
	 * 
	 * @param eventInfoItem_jax
	 * @throws UnmarshallException
	 */
	public void fromJax(EventInformationItem_jax eventInfoItem_jax)
	throws UnmarshallException {
		try {


			// The source is another model item, so this is a field-by-field copy between model
			// objects; fields set before a failure stay changed.
			super.setDataType(eventInfoItem_jax.getDataType());
			super.setDataPrecision(eventInfoItem_jax.getDataPrecision());
			super.setDescription(eventInfoItem_jax.getDescription());
			super.setLength(eventInfoItem_jax.getLength());
			super.setName(eventInfoItem_jax.getName());
			
		}
	 catch (Exception e) {
	 // The wrapped message also names the exception's class, which the wrapper in toJAX leaves
	 // out.
	 if (e instanceof UnmarshallException)
	 throw (UnmarshallException) e;
	 else
	 throw new UnmarshallException(getClass().getSimpleName() + ": "+e.getClass().getSimpleName() +": "+ e.getMessage());
	}

}}
