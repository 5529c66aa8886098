/*
 * Copies a single context capture item between the model and ContextCaptureItemType: toJax fills
 * the event item name, format data type, format length and source, and fromJax sets the same four
 * fields back. The two enums travel as strings, written with toString and parsed again with
 * fromValue.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCaptureSources;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ContextCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

public class ContextCapture_jax extends ContextCapture {

	public ContextCapture_jax(String eventItemName) {
		super(eventItemName);
	}

	public ContextCaptureItemType toJax() throws MarshallException {
		try {
			ObjectFactory jaxFactory = new ObjectFactory();

			ContextCaptureItemType jaxCaptureItem = jaxFactory.createContextCaptureItemType();

			jaxCaptureItem.setEventItemName(getEventItemName());
			// Enums go out as toString text and come back through fromValue, so the two forms have
			// to agree for a round trip to work.
			jaxCaptureItem.setFormatdataType(getFormatdataType().toString());
			jaxCaptureItem.setFormatlength(getFormatlength());
			jaxCaptureItem.setSource(getSource().toString());

			return jaxCaptureItem;
		} catch (Exception e) {
			// Any failure, including a null format type or source, becomes MarshallException
			// prefixed with this class's simple name.
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	public void fromJax(ContextCaptureItemType jaxContextCapture) throws UnmarshallException {
		try {
			setEventItemName(jaxContextCapture.getEventItemName());
			setFormatdataType(FormatDataType.fromValue(jaxContextCapture.getFormatdataType()));
			setFormatlength(jaxContextCapture.getFormatlength());
			setSource(ContextCaptureSources.fromValue(jaxContextCapture.getSource()));

		} catch (Exception e) {
			// An unknown enum string or a missing field in the XML item ends here as
			// UnmarshallException.
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

}
