/*
 * Converts between java.util.Date values and CICS date text such as 2014-03-05T10:20:30.123+0000.
 * Formatting writes 23 characters with a per-thread SimpleDateFormat and appends a literal +0000.
 * Parsing reads back only the first 23 characters. An empty string and the all-zero timestamp both
 * map to the UNSPECIFIED_DATE marker, which formats back to an empty string.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.Debug;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import org.eclipse.osgi.util.NLS;

/**
 * Definition of a CICS date attribute
 */
public class CICSDateAttribute extends
		CICSAttribute<Date> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread gets its own
	 * instance.
	 */
	private static ThreadLocal<DateFormat> threadLocalDateFormat = new ThreadLocal<DateFormat>(){
	    protected DateFormat initialValue()
	    {
	        // Cutting at 25 drops the trailing Z and leaves yyyy-MM-dd'T'HH:mm:ss.SSS, which gives
	        // 23 characters for a four-digit year.
	        String format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ".substring(0, 25);
	        return new SimpleDateFormat(format);
	    }
	};
	
	CICSDateAttribute(String propertyId, String categoryId, String cicsName, ICICSAttributeValidator validator, 
			Date defaultValue, CICSRelease validFrom, CICSRelease validTo) {
		// The base class compares values with these marker instances by identity, so only these
		// exact objects skip validation and are refused by set.
		super(propertyId, categoryId, cicsName, Date.class, validator, defaultValue,
				ICICSAttributeConstants.UNEXPECTED_DATE, ICICSAttributeConstants.UNSUPPORTED_DATE, validFrom, validTo);
	}
	
	public String getNormalizerKey() {
		return "DATE_NORMALIZER_KEY";
	}
	
	@Override
	protected String internalToExternalImpl(Date modelValue) throws IllegalCICSAttributeException {
		// Identity check, so only the UNSPECIFIED_DATE instance itself becomes an empty string and
		// round-trips through externalToInternal.
		if (ICICSAttributeConstants.UNSPECIFIED_DATE == modelValue ) {
			return "";
		}
		// The +0000 is fixed text and is not taken from the formatter's time zone.
		return threadLocalDateFormat.get().format(modelValue)+"+0000";
	}

	@Override
	public Date externalToInternal(String stringValue) throws IllegalCICSAttributeException {
		if ("".equals(stringValue)) {
			if (Debug.DEBUG_ATTRIBUTES) {
				Exception exc = new Exception("e2i:" + this.getCicsName() + ": <emptystring>");
				logger.logp(Level.SEVERE, this.getClass().getName(), "e2i", exc.getLocalizedMessage(), exc);
			}
			return ICICSAttributeConstants.UNSPECIFIED_DATE;
			} else if ("0000-00-00T00:00:00.000+0000".equals(stringValue)) {
				if (Debug.DEBUG_ATTRIBUTES) {
					Exception exc = new Exception("e2i:" + this.getCicsName() + " '"+stringValue+"' replaced by ISMCommConstants.UNSPECIFIED_DATE="+ICICSAttributeConstants.UNSPECIFIED_DATE);
					logger.logp(Level.SEVERE, this.getClass().getName(), "e2i", exc.getLocalizedMessage(), exc);
				}
				return ICICSAttributeConstants.UNSPECIFIED_DATE;
				}
		String errorMessage = NLS.bind(Messages.CICSDateAttribute_invalidDate,
				new Object[]{stringValue, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"});
		try {
			DateFormat dateFormat = threadLocalDateFormat.get();
			// A shorter string would make substring(0, 23) throw StringIndexOutOfBoundsException,
			// which the ParseException handler does not catch.
			if (stringValue.length() < 23) { // can prevent exceptions on substring call when we branch from this
											 // depending on input
				throw new IllegalCICSAttributeException(errorMessage, this, stringValue);
			}
			// Any offset is ignored: 2014-03-05T10:20:30.123+0100 is read as
			// 2014-03-05T10:20:30.123.
			Date date = dateFormat.parse(stringValue.substring(0, 23));
			if (date == null) { // guard against a missing parse result
				IllegalCICSAttributeException exc = new IllegalCICSAttributeException(errorMessage, this, stringValue);
				throw exc;
			}
			return date;			
		} catch (ParseException e) {
			IllegalCICSAttributeException exc = new IllegalCICSAttributeException(
					NLS.bind(Messages.CICSDateAttribute_invalidDate, 
							new Object[]{stringValue, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"}),
					this, stringValue);
			throw exc;
		}
	}
}
