package com.ibm.cics.core.ui.properties;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSAttribute;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.graphics.Image;

/**
 * Generic label provider for CICS Attributes that will decorate the Label with additional information - e.g. byte sizes
 * 
 *
 */
public class CICSAttributeDecoratedLabelProvider extends CICSAttributeLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui"); //$NON-NLS-1$
	/**
	 * Bytes is 0 so that it matches every length of zero or more and catches anything smaller than
	 * 1 KB.
	 */
	private static final long Bytes = 0;
	private static final long Kilobytes = 1024;
	private static final long Megabytes = Kilobytes * 1024;
	private static final long Gigabytes = Megabytes * 1024;
	private static final long Terabytes = Gigabytes * 1024;
	private static final long Petabytes = Terabytes * 1024;

	public CICSAttributeDecoratedLabelProvider(ICICSAttribute<?> cicsAttribute) {
		super(cicsAttribute);
	}

	/**
	 * The insertion order, largest unit first, matters: toByteString takes the first unit that
	 * length reaches.
	 */
	private static Map<Long, String> unitsToDescriptions = new LinkedHashMap<Long, String>();
	static {
		unitsToDescriptions.put(Petabytes, "PB"); //$NON-NLS-1$
		unitsToDescriptions.put(Terabytes, "TB"); //$NON-NLS-1$
		unitsToDescriptions.put(Gigabytes, "GB"); //$NON-NLS-1$
		unitsToDescriptions.put(Megabytes, "MB"); //$NON-NLS-1$
		unitsToDescriptions.put(Kilobytes, "KB"); //$NON-NLS-1$
		unitsToDescriptions.put(Bytes, "B"); //$NON-NLS-1$
	}

	/**
	 * Converts a long byte size to a reduced byte size (e.g. splitting into KB, MB, GB, TB etc)
	 * 
	 * @param length value in bytes
	 * @return string in the format 12.5 KB
	 */
	public static String toByteString(long length) {
		// Negative sizes are logged and returned unscaled, because no unit applies to them.
		if (length < 0) {
			logger.log(Level.WARNING, "Unexpected situation - received negative value", length); //$NON-NLS-1$
			return String.valueOf(length);
		}
		// Example: 12800 is below GB and MB but reaches KB (1024), so the result is 12800/1024 =
		// 12.5 -> "12.5 KB".
		for (Map.Entry<Long, String> byteUnit : unitsToDescriptions.entrySet()) {
			if (length >= byteUnit.getKey()) {
				return format(length, byteUnit.getKey(), byteUnit.getValue());
			}
		}

		return String.valueOf(length);  //Odd since length >= 0 (tested for above) this shouldn't happen
	}

	private static String format(long length, long unit, String description) {
		// Units of 0 and 1 would divide by zero or do nothing, so the raw length is used; for
		// example, 500 becomes "500 B".
		double sz = (unit > 1) ? (double)length / unit : length;
		// The pattern groups thousands and keeps at most one decimal, for example 1536 bytes gives
		// "1.5 KB".
		return (new StringBuilder(new DecimalFormat("#,##0.#").format(sz)) //$NON-NLS-1$
		.append(" ") //$NON-NLS-1$
		.append(description)).toString();
	}

	/**
	 * Converts the input to a string. If the value is a Long, then 
	 * convert to byte string. If the value is unsupported/unexpected
	 * return N/A or ?
	 */
	@Override
	public String getText(Object element) {
		// Identity comparison is used: only the attribute's own sentinel objects match, not values
		// that are merely equal to them.
		if (cicsAttribute.getUnsupportedValue() == element) {
			return UNSUPPORTED_TEXT;
		}
		if (cicsAttribute.getUnexpectedValue() == element) {
			return UNEXPECTED_TEXT;
		}
		// Special values such as reserved sentinel numbers get the plain labels, so they are not
		// turned into sizes.
		if (isASpecialValue(element)) //don't do byte conversion if special values
			return super.getText(element);
		else if (element instanceof Long){
			return toByteString((Long)element) ;
		}
		return super.getText(element);
	}

	/**
	 * Returns false if element is null; getText reaches this before any null check.
	 */
	private boolean isASpecialValue(Object element) {
		Map<String,Long> specialValues = cicsAttribute.getValuesHint().getSpecialValues();
		if (specialValues != null){
			for (Long specialValue:specialValues.values()){
				if (element != null && element.equals(specialValue)){
					return true;
				}
			}
		} 
		return false;
	}

	@Override
	public Image getImage(Object element) {
		if (element != null) {
			return UIPlugin.getImage(element.toString());
		} else {
			return UIPlugin.getImage(UIPlugin.ERROR);
		}
	}

}
