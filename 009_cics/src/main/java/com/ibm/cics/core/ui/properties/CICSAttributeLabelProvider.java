/*
 * Turns values of one CICS attribute into display text for JFace viewers, both plain and styled.
 * getText checks sentinel values first, then formats dates and passes strings through. Other
 * values of the attribute's type are converted with internalToExternal. Anything it cannot handle
 * is logged and yields null, which getStyledText turns into empty text. No image is supplied.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

/**
 * Generic label provider for CICS Attributes
 *
 */
public class CICSAttributeLabelProvider extends LabelProvider implements ILabelProvider, DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Shown for the attribute's unsupported and unexpected sentinel values; protected so
	 * subclasses return the same texts.
	 */
	protected static final String UNSUPPORTED_TEXT = "N/A"; //$NON-NLS-1$
	protected static final String UNEXPECTED_TEXT = "?"; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger("com.ibm.cics.core.model"); //$NON-NLS-1$

	/**
	 * SimpleDateFormat instances are not thread-safe, so each thread lazily gets its own
	 * default-locale date-time formatter.
	 */
	private ThreadLocal<DateFormat> dateTimeFormat =
			new ThreadLocal<DateFormat>() {
		@Override
		protected DateFormat initialValue() {
			return SimpleDateFormat.getDateTimeInstance();
		}
	};

	protected ICICSAttribute<?> cicsAttribute;

	/**
	 * Constructor
	 * @param cicsAttribute the attribute whose values are labelled
	 */
	public CICSAttributeLabelProvider(ICICSAttribute<?> cicsAttribute) {
		super();
		this.cicsAttribute = cicsAttribute;
	}

	@Override
	public Image getImage(Object element) {

		return null;
	}

	@Override
	public String getText(Object element) {
		if (element != null) {
			// Sentinels are matched by reference with ==, so only the attribute's own sentinel
			// objects match. An equal but separate instance falls through to normal conversion.
			if (cicsAttribute.getUnsupportedValue() == element) {
				return UNSUPPORTED_TEXT;
			}
			if (cicsAttribute.getUnexpectedValue() == element) {
				return UNEXPECTED_TEXT;
			}
			if (element instanceof Date) {
				// The unspecified-date constant is also matched by identity and shown as an empty
				// string rather than a formatted date.
				if (element == ICICSAttributeConstants.UNSPECIFIED_DATE) {
					return ""; //$NON-NLS-1$
				}
				return dateTimeFormat.get().format(((Date)element));
			} else if (String.class.isAssignableFrom(cicsAttribute.getType())) {
				if (element instanceof String) {
					return (String)element;
				} else {
					logger.logp(Level.WARNING, this.getClass().getName(), "getText", "element " + element + " was not a String"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return null;
			}
			// Example: for an attribute typed Long, a Long element is converted. An Integer
			// element fails this check, is logged and gives null.
			if (cicsAttribute.getType().isAssignableFrom(element.getClass())) {
				try {
					// The raw cast drops the wildcard so internalToExternal accepts a plain
					// Object. The isAssignableFrom check above makes the value fit the attribute's
					// type.
					return ((ICICSAttribute)cicsAttribute).internalToExternal(element);
				} catch (IllegalCICSAttributeException e) {
					logger.logp(Level.WARNING, this.getClass().getName(), "getText", "internal to external conversion failed " + " for element: " + element, e);  //$NON-NLS-1$ //$NON-NLS-2$
					return null;
				}
			} else {
				logger.logp(Level.WARNING, this.getClass().getName(), "getText", "element " + element + " could not be cast to attribute type: " + cicsAttribute.getType()); //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
		} else {
			logger.logp(Level.WARNING, this.getClass().getName(), "getText", "element was null"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
	}

	@Override
	public StyledString getStyledText(Object element) {
		// getText can return null for bad or null elements, and that null is shown as empty text here.
		String text = getText(element);
		return new StyledString(text == null ? "" : text); //$NON-NLS-1$
	}

}
