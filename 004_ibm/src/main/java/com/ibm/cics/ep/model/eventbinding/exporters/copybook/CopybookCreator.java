/*
 * Turns an event specification into a COBOL copybook by feeding one element per event information
 * item into a DynamicCopybookGenerator and returning the generator's output as a stream. Items
 * with an explicit length are sized from that length. Items with length zero are sized from the
 * first capture specification, by matching the item name against its data, context and keyword
 * captures in that order. Data captures derive a display length from the captured data type, while
 * context and keyword captures use a fixed text width per source. Failures surface as an
 * ExportException that names the event.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.copybook;

import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCaptureSources;
import com.ibm.cics.ep.model.eventbinding.exporters.ExportException;
import com.ibm.cics.ep.model.eventbinding.exporters.IEventSpecSchemaCreator;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.ByteArrayInputStream;
import java.text.MessageFormat;

public class CopybookCreator implements IEventSpecSchemaCreator {

	/**
	 * One generator per creator instance, shared by every createCopybook call made on it.
	 */
	DynamicCopybookGenerator copybook = new DynamicCopybookGenerator();

	/**
	 * Create the copybook from the Event. Pull the information off the Event
	 * Information items list of the event specification.
	 */
	public ByteArrayInputStream createCopybook(EventSpecification eventSpec) throws ExportException {
		try {
			copybook.setUserTag(eventSpec.getEventBinding().getUserTag());
			copybook.setEventName(eventSpec.getName());

			for (EventInformationItem eventInfoItem : eventSpec.getEventInformationList()) {
				addElement(eventSpec, eventInfoItem);
			}
			return copybook.getCopybook();
		} catch (ExportException ee) {
			throw ee;
		} catch (Exception e) {
			// Other exceptions are wrapped so callers only ever see ExportException, with the
			// event name as a prefix to the message.
			throw new ExportException(eventSpec.getName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * Add info item to the copybook.
	 * 
	 * Have some logic to address if the item length is zero
	 * 
	 * Will get information on the item from the capture specification. Won't
	 * have all info from the Event Information text fields.
	 */

	private void addElement(EventSpecification eventSpec, EventInformationItem eventInfoItem) throws ExportException {
		// A zero length means the item's size has to come from its capture definition instead of
		// from the item itself.
		if (eventInfoItem.getLength() == 0) {
			boolean found = false;
			if (eventSpec.getEventCaptureSpecificationList().size() == 0) {
				throw new ExportException(eventSpec.getName());
			}
			// Only the first capture specification is consulted; any later ones are ignored.
			EventCaptureSpecification eventCaptureSpec = eventSpec.getEventCaptureSpecificationList().get(0);

			for (DataCapture dataCapture : eventCaptureSpec.getDataCaptureList()) {
				if (dataCapture.getEventItemName().equals(eventInfoItem.getName())) {
					found = true;
					// A matched data capture with zero capture length cannot be sized, so it fails
					// with a message naming both the item and the event.
					if (dataCapture.getCaptureLength() == 0) {
						throw new ExportException(MessageFormat.format(EditorMessages.getString("CopybookCreator.0"), //$NON-NLS-1$
								eventInfoItem.getName(), eventSpec.getName()));
					}
					addElementFromDataCapture(dataCapture, eventInfoItem);
					return;
				}
			}

			for (ContextCapture contextCapture : eventCaptureSpec.getContextCaptureList()) {
				if (contextCapture.getEventItemName().equals(eventInfoItem.getName())) {
					found = true;
					addElementFromContextCapture(contextCapture);
					return;
				}
			}

			for (KeywordCapture keywordCapture : eventCaptureSpec.getKeywordCaptureList()) {
				if (keywordCapture.getEventItemName().equals(eventInfoItem.getName())) {
					found = true;
					addElementFromKeywordCapture(keywordCapture);
					return;
				}
			}

			// Every match returns early, so reaching this point means no capture of any kind had
			// the item's name.
			if (!found) {
				throw new ExportException(eventSpec.getName());
			}
		} else {
			// an existing item
			if (eventInfoItem.getDataType().equals("text")) { //$NON-NLS-1$
				// Text items use the stored length directly as the character count.
				copybook.addElement(eventInfoItem.getName(), eventInfoItem.getDataType(), eventInfoItem.getLength(),
						eventInfoItem.getDataPrecision());
			} else { // numeric item
				int integral = 0;
				if (eventInfoItem.getDataPrecision() != 0) {
					// The subtraction removes the decimal digits plus one position for the sign
					// and one for the decimal point: length 8 with precision 2 gives 8-2-2 = 4,
					// rendered as +9(4).99, eight characters.
					integral = eventInfoItem.getLength() - eventInfoItem.getDataPrecision() - 2;
				} else {
					// Without decimals only the sign position is removed: length 5 gives 4.
					integral = eventInfoItem.getLength() - eventInfoItem.getDataPrecision() - 1;
				}
				if (integral > 0) {
					copybook.addElement(eventInfoItem.getName(), eventInfoItem.getDataType(), integral,
							eventInfoItem.getDataPrecision());
				} else {
					// A length too small to leave at least one integral digit is rejected.
					throw new ExportException(eventSpec.getName());
				}
			}
		}

	}

	private void addElementFromDataCapture(DataCapture dataCapture, EventInformationItem eventInfoItem) {
		String dataType = "text"; //$NON-NLS-1$
		int length = 0;
		int precisionLength = 0;

		// Converts the captured byte length into a displayed character or digit count; types not
		// listed keep length 0.
		switch (dataCapture.getCaptureDataType()) {
		case CHAR:
			length = dataCapture.getCaptureLength();
			break;
		case ZONED:
			length = dataCapture.getCaptureLength();
			break;
		case PACKED:
			// Packed decimal holds two digits per byte less one half-byte for the sign: 4 bytes
			// give 7 digits.
			length = ((dataCapture.getCaptureLength() * 2) - 1);
			break;
		case SFWORD:
		case UFWORD:
			// The largest fullword values need 10 decimal digits, and the largest halfword values
			// need 5.
			length = 10;
			break;
		case SHWORD:
		case UHWORD:
			length = 5;
			break;
		case HEX:
			// Two hex characters per byte plus 2: 4 bytes give 10.
			length = (dataCapture.getCaptureLength() * 2) + 2;
			break;
		default:
			// defaults okay
			break;
		}
		if (dataCapture.getCaptureDataType() == DataType.CHAR
				|| dataCapture.getCaptureDataType() == DataType.HEX) {
			dataType = "text"; //$NON-NLS-1$
			precisionLength = 0;
			copybook.addElement(dataCapture.getEventItemName(), dataType, length, precisionLength);
		} else {
			dataType = "numeric"; //$NON-NLS-1$
			// Precision comes from the event item, while the integral digits below are reduced by
			// the capture's own precision.
			precisionLength = eventInfoItem.getDataPrecision();
			int integralLength = 0;
			if (eventInfoItem.getDataPrecision() == 0) {
				integralLength = length;
			}
			// For example, packed 4 bytes with capture precision 2 gives 7-2 = 5 integral digits.
			integralLength = length - dataCapture.getCaptureDataPrecision();
			// Clamped so a numeric field keeps at least one integral digit, e.g. a halfword (5)
			// with capture precision 6 gives 1.
			if (integralLength < 1) {
				integralLength = 1;
			}
			copybook.addElement(dataCapture.getEventItemName(), dataType, integralLength, precisionLength);
		}
	}

	private void addElementFromKeywordCapture(KeywordCapture keywordCapture) {
		KeywordCaptureSources source = keywordCapture.getSource();
		// Each keyword source maps to a fixed text width; an unlisted source adds no element for
		// the item.
		switch (source) {
		case CHANNEL:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 16, 0); //$NON-NLS-1$
			break;
		case FROMCHANNEL:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 16, 0); //$NON-NLS-1$
			break;
		case CONTAINER:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 16, 0); //$NON-NLS-1$
			break;
		case EVENT:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 32, 0); //$NON-NLS-1$
			break;
		case FILE:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 8, 0); //$NON-NLS-1$
			break;
		case MAP:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 7, 0); //$NON-NLS-1$
			break;
		case MAPSET:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 7, 0); //$NON-NLS-1$
			break;
		case OPERATION:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 255, 0); //$NON-NLS-1$
			break;
		case PROGRAM:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 8, 0); //$NON-NLS-1$
			break;
		case QNAME:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 16, 0); //$NON-NLS-1$
			break;
		case SERVICE:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 32, 0); //$NON-NLS-1$
			break;
		case TRANSID:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 4, 0); //$NON-NLS-1$
			break;
		case URI:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 255, 0); //$NON-NLS-1$
			break;
		case USERID:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 8, 0); //$NON-NLS-1$
			break;
		case WEBSERVICE:
			copybook.addElement(keywordCapture.getEventItemName(), "text", 32, 0); //$NON-NLS-1$
			break;
		default:
			// defaults okay
			break;
		}
	}

	private void addElementFromContextCapture(ContextCapture contextCapture) {
		ContextCaptureSources source = contextCapture.getSource();
		// Only PROGRAM, TRANSID and USERID sources produce an element; any other source leaves the
		// item out of the copybook.
		switch (source) {
		case PROGRAM:
			copybook.addElement(contextCapture.getEventItemName(), "text", 8, 0); //$NON-NLS-1$
			break;
		case TRANSID:
			copybook.addElement(contextCapture.getEventItemName(), "text", 4, 0); //$NON-NLS-1$
			break;
		case USERID:
			copybook.addElement(contextCapture.getEventItemName(), "text", 8, 0); //$NON-NLS-1$
			break;
		default:
			// defaults okay
			break;
		}
	}

	/**
	 * Interface entry point; it does exactly what createCopybook does.
	 */
	public ByteArrayInputStream createInputStreamFromEvent(EventSpecification eventSpec) throws ExportException {
		return createCopybook(eventSpec);
	}
}
