/*
 * Copies a data capture item between the model and DataCaptureItemType, covering capture type,
 * precision and length, codepage, container, offset, source, formatting and language variable
 * name. toJax writes the capture type with toString and the format type with value(), and fromJax
 * parses them back with DataType.valueOf and FormatDataType.fromValue. Any exception in either
 * direction is wrapped with this class's simple name.
 */
package com.ibm.cics.ep.model.eventbinding.jax.capture;

import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.DataCaptureItemType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

public class DataCapture_jax extends DataCapture {

	public DataCapture_jax(String eventItemName) {
		super(eventItemName);
	}

	public DataCaptureItemType toJax() throws MarshallException {

		try {
			ObjectFactory jaxFactory = new ObjectFactory();

			DataCaptureItemType jaxCaptureItem = jaxFactory.createDataCaptureItemType();
			jaxCaptureItem.setCaptureDataType(getCaptureDataType().toString());
			// Precision is narrowed to short for the XML field; fromJax reads it back with
			// shortValue, which throws NullPointerException if the XML omits it.
			jaxCaptureItem.setCaptureDataPrecision((short) getCaptureDataPrecision());
			jaxCaptureItem.setCaptureLength(getCaptureLength());
		
			/*
			 * If a codepage has been specified and it's not the editor's
			 * default codepage entry, then this is the codepage value to set.
			 */
			if (this.getCodepage() != null && !this.getCodepage().equalsIgnoreCase(EditorMessages.getString("EventBindingEditor.4"))) {
				
				jaxCaptureItem.setCodepage(this.getCodepage());
			}

			// The container is written whether or not it is null; only the codepage above is
			// filtered.
			jaxCaptureItem.setContainer(this.getContainer());
			jaxCaptureItem.setEventItemName(getEventItemName());
			// The format type uses value() here, where the context and keyword captures use
			// toString, and fromJax turns it back with fromValue.
			jaxCaptureItem.setFormatdataType(this.getFormatdataType().value());
			jaxCaptureItem.setFormatPrecision(getFormatDataPrecision());
			jaxCaptureItem.setFormatlength(getFormatlength());
			jaxCaptureItem.setLanguageVariableName(getLanguageVariableName());
			jaxCaptureItem.setOffset(getOffset());
			jaxCaptureItem.setSource(getSource());

			return jaxCaptureItem;
		} catch (Exception e) {
			throw new MarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	public void fromJax(DataCaptureItemType jaxCaptureItem) throws UnmarshallException {

		try {
			// DataType.valueOf needs the exact constant name that toString produced; any other
			// text throws IllegalArgumentException, wrapped below.
			setCaptureDataType(DataType.valueOf(jaxCaptureItem.getCaptureDataType()));
			setCaptureDataPrecision(jaxCaptureItem.getCaptureDataPrecision().shortValue());
			setCaptureLength(jaxCaptureItem.getCaptureLength());
			setCodepage(jaxCaptureItem.getCodepage());
			setContainer(jaxCaptureItem.getContainer());
			setEventItemName(jaxCaptureItem.getEventItemName());
			setFormatdataType(FormatDataType.fromValue(jaxCaptureItem.getFormatdataType()));

			// Format precision is optional in the XML; when it is absent the model keeps its
			// current format precision.
			if(jaxCaptureItem.getFormatPrecision() != null){
				setFormatDataPrecision(jaxCaptureItem.getFormatPrecision());
			}

			setFormatlength(jaxCaptureItem.getFormatlength());
			setLanguageVariableName(jaxCaptureItem.getLanguageVariableName());
			setOffset(jaxCaptureItem.getOffset());
			setSource(jaxCaptureItem.getSource());
			setContainer(jaxCaptureItem.getContainer());

		} catch (Exception e) {
			// Any failure becomes UnmarshallException carrying only the cause's message.
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

}
