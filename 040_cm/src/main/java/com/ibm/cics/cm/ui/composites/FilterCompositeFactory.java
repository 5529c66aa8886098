package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.FilterAttribute;
import com.ibm.cics.common.util.Debug;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * The factory that will return a composite for a specified filter attribute / filter expression.
 * It uses mapping to translate attribute types to the representative filter composites.
 * 
 */
public class FilterCompositeFactory {

	/** Copyright */
	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. " //$NON-NLS-1$
	        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(FilterCompositeFactory.class);
	
	private Composite parentComposite;
	/**
	 * Keys are exact runtime types as returned by getType(), not supertypes.
	 */
	private Map<Class,Class> classes = new HashMap<Class,Class>();
	private FilterComposite filterComposite;
	private Map<Class, FilterComposite> composites = new HashMap<Class, FilterComposite>();
	
	/**
	 * Constructors the filter composite factory.
	 * @param parent the parent composite that this new composite should be built on.
	 */
	public FilterCompositeFactory(Composite parent) {
		// The map is filled before the parent is stored; neither step depends on the other.
		this.init();
		parentComposite = parent;
	}
	
	/**
	 * Builds our internal class maps so that we know what composite to use.
	 */
	private void init() {
		classes.put(String.class, StringComposite.class);
		classes.put(Enum.class, EnumComposite.class);
		classes.put(Long.class, LongComposite.class);
		classes.put(Date.class, DateComposite.class);
	}

	/*
	 * Returns the composite for the attribute's type, creating and caching it
	 * on first use and rebuilding the cached one otherwise.
	 */
	public FilterComposite createComposite(FilterAttribute attribute) {
		// Look for the right composite
		Class filterClass = classes.get(attribute.getType());

		// The cache is keyed by the mapped composite class, so every attribute of one type shares
		// a single instance; for unmapped types the lookup uses a null key and misses until a
		// DefaultFilterComposite has been cached under its own class.
		filterComposite = composites.get(filterClass);
		if (filterComposite == null) {
			try {
				// Do we have an attribute to map to filter?
				if (filterClass == null) {
					// Attribute types with no entry in the map, including Enum subclasses, since
					// the lookup matches the exact class, fall back to the default composite.
					filterClass = DefaultFilterComposite.class;
				}

				// Needs a public no-argument constructor; a failure ends in one of the catch
				// blocks below, and the method then returns null.
				filterComposite = (FilterComposite) filterClass.newInstance();
				if (filterComposite == null) {
					filterClass = DefaultFilterComposite.class;
					filterComposite = (FilterComposite) filterClass.newInstance();
				}

				filterComposite.setPropertyName(attribute.getDisplayName());
				filterComposite.setAttribute(attribute);
				Composite composite = filterComposite.createComposite(parentComposite);
				filterComposite.setComposite(composite);
				
				// Cached only after a successful build, so a failed instantiation is attempted
				// again next time.
				composites.put(filterClass, filterComposite);
			} catch (IllegalAccessException e) {
				debug.error("createComposite", "Unable to display composite for attribute " + attribute.getAPIName(), e);
			} catch (InstantiationException e) {
				debug.error("createComposite", "Unable to display composite for attribute " + attribute.getAPIName(), e);
			}
		} else {
			// The reused instance is cleared first so it drops the previous attribute's expression
			// and value; a new composite is then built on the parent, and the old one is left in
			// place.
			filterComposite.clearComposite();
			filterComposite.setPropertyName(attribute.getDisplayName());
			filterComposite.setAttribute(attribute);					
			Composite composite = filterComposite.createComposite(parentComposite);
			filterComposite.setComposite(composite);
		}
		
		return filterComposite;
	}

}
