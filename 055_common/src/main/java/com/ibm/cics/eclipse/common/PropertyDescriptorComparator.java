/*
 * Orders property descriptors by display name with a collator for the default locale, so sorting
 * follows language rules rather than raw character codes; null descriptors sort first.
 */
package com.ibm.cics.eclipse.common;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Common comparator class allows comparison of all connectors properties by name.
 *
 */
public class PropertyDescriptorComparator implements Comparator<IPropertyDescriptor> {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The collator is fetched once, so a later change of default locale does not alter this
	 * comparator's order.
	 */
	private Collator col = Collator.getInstance(Locale.getDefault());

	public int compare(IPropertyDescriptor pd1, IPropertyDescriptor pd2) {
		if (pd1 == null) {
			if (pd2 == null) {
				return 0;
			} else {
				return -1;
			}
		}
		if (pd2 == null) {
			return 1;
		}
		return col.compare(pd1.getDisplayName(), pd2.getDisplayName());
	}

}
