/*
 * Orders property descriptors by display name using a locale-sensitive Collator, so property lists
 * can be sorted the way users of that locale expect.
 */
package com.ibm.cics.core.ui.properties;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Compare the display names of property descriptors. 
 */
public class CICSObjectPropertyDescriptorComparator implements Comparator<IPropertyDescriptor> {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright ExampleCo Corp. 2009, 2010" //$NON-NLS-1$ //$NON-NLS-2$
			+ " All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with ExampleCo Corp.";

	private Collator collator;
			
	public CICSObjectPropertyDescriptorComparator(){
		// Reads the default locale once, at construction; later changes to the default do not
		// affect this instance.
		this(Locale.getDefault());
	}
	
	public CICSObjectPropertyDescriptorComparator(Locale locale){
		collator = Collator.getInstance(locale);
	}
	
	@Override
	public int compare(IPropertyDescriptor ipd1, IPropertyDescriptor ipd2) {
		// Collator rules decide the order rather than String.compareTo, so case and accents are
		// weighed by locale; for example, "apple" sorts before "Banana" in an English locale.
		return collator.compare(ipd1.getDisplayName(), ipd2.getDisplayName());
	}

}
