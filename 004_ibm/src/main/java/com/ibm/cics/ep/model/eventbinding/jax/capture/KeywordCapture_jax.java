/*
 * Copies a single keyword capture item between the model and KeywordCaptureItemType: toJax fills
 * the event item name, format data type, format length and source, and fromJax sets the same four
 * fields back. The format type and source enums travel as strings, written with toString and
 * parsed again with fromValue.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCaptureSources;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.KeywordCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

public class KeywordCapture_jax extends KeywordCapture {

	public KeywordCapture_jax(String eventItemName) {
		super(eventItemName);
	}

	public KeywordCaptureItemType toJax() throws MarshallException {
		try {
			ObjectFactory jaxFactory = new ObjectFactory();
			KeywordCaptureItemType jaxCaptureItem = jaxFactory.createKeywordCaptureItemType();

			jaxCaptureItem.setEventItemName(getEventItemName());
			jaxCaptureItem.setFormatdataType(getFormatdataType().toString());
			jaxCaptureItem.setFormatlength(getFormatlength());
			// The source goes out as toString text and comes back through
			// KeywordCaptureSources.fromValue, so those two forms have to match.
			jaxCaptureItem.setSource(getSource().toString());

			return jaxCaptureItem;
		} catch (Exception e) {
			// A null format type or source throws at toString and is reported as MarshallException
			// with this class's name in front.
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	public void fromJax(KeywordCaptureItemType jaxKeywordCapture) throws UnmarshallException {
		try {
			setEventItemName(jaxKeywordCapture.getEventItemName());
			setFormatdataType(FormatDataType.fromValue(jaxKeywordCapture.getFormatdataType()));
			setFormatlength(jaxKeywordCapture.getFormatlength());
			setSource(KeywordCaptureSources.fromValue(jaxKeywordCapture.getSource()));

		} catch (Exception e) {
			// An unrecognised enum string in the XML item fails in fromValue and ends here as
			// UnmarshallException.
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}
}
