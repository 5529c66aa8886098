/*
 * Converts a static capture item between this model object and its JAXB form,
 * StaticCaptureItemType, copying four values each way: event item name, format data type, format
 * length and value. toJax builds a new JAXB object, and fromJax overwrites this object's fields
 * from one. Any exception in either direction is rethrown as the matching checked exception, with
 * the class's simple name as a prefix.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.StaticCapture;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.StaticCaptureItemType;

/**
 * This is the JAX-B marshaling implementation for StaticCapture
 * 
 */
public class StaticCapture_jax extends StaticCapture
{
	
	static final String COPYRIGHT = 
	    "Licensed Materials - Property of IBM " + 
	    "5655-Y04 " + 
	    "" +
	    "(c) Copyright IBM Corp. 2009, 2011 " +
	    "" +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";
	
	/**
	 * Default Constructor.
	 * @param eventItemName
	 */
	public StaticCapture_jax(String eventItemName)
	{
		super(eventItemName);
	}
	
	/**
	 * Converts this object to its respective JAXB ("JAX") element form.
	 * @return StaticCaptureItemType
	 * @throws MarshallException 
	 */
	public StaticCaptureItemType toJax() throws MarshallException
	{
		try
		{
			ObjectFactory jaxFactory = new ObjectFactory();
			
			StaticCaptureItemType jaxCaptureItem = jaxFactory.createStaticCaptureItemType();
			jaxCaptureItem.setEventItemName(getEventItemName());
			// The format data type travels as its toString text, and fromJax parses it back with
			// FormatDataType.fromValue, so the two must agree. A null type throws here and becomes
			// a MarshallException.
			jaxCaptureItem.setFormatdataType(getFormatdataType().toString());
			jaxCaptureItem.setFormatlength(getFormatlength());
			jaxCaptureItem.setValue(getValue());
			
			return jaxCaptureItem;
		}
		catch ( Exception e )
		{
			// Only the message text of the failure is carried over.
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	/**
	 * Converts the JAXB ("JAX") element form of object to its corresponding
	 * Java counterpart.
	 * @param jaxStaticCapture 
	 * @throws UnmarshallException 
	 */
	public void fromJax(StaticCaptureItemType jaxStaticCapture) throws UnmarshallException
	{
		try
		{
			// Fields are set one at a time, so a failure part way leaves the earlier fields
			// already replaced.
			setEventItemName(jaxStaticCapture.getEventItemName());
			setFormatdataType(FormatDataType.fromValue(jaxStaticCapture.getFormatdataType()));
			setFormatlength(jaxStaticCapture.getFormatlength());
			setValue(jaxStaticCapture.getValue());
		}
		catch ( Exception e )
		{
			throw new UnmarshallException(getClass().getSimpleName() + ": " +e.getMessage());
		}
	}
}
