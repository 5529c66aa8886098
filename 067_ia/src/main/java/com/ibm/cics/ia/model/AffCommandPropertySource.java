/*
 * Shows an AffCommand's stored attributes in the Eclipse properties view as a read-only list. The
 * first getPropertyDescriptors call builds the descriptors and caches them. getValues makes one
 * descriptor per entry in propertyIDs and stores each value under that descriptor's composite key,
 * which getPropertyValue later looks up. values starts as the command's own property map, so the
 * entries getValues writes land in that map.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source for {@link AffCommand} instances.
 */
public class AffCommandPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y22 " //$NON-NLS-1$ 
			+ "(c) Copyright IBM Corp. 2009, 2012 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$ 
			+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$ 
			+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Logger logger = Logger.getLogger(AffCommandPropertySource.class.getPackage().getName());

	private AffCommand affCommand;
	/**
	 * Null until the first getPropertyDescriptors call, then reused, even when it is the empty
	 * array for a command without properties.
	 */
	private IPropertyDescriptor[] propertyDescriptors;
	private Map values = new HashMap();

	/**
	 * Position j here becomes position j in the descriptor array; each ID is also the key for
	 * reading the value and for looking up its display name.
	 */
	public static String[] propertyIDs = new String[] {
		"APPLID", "TRANSID", "PROGRAM", "OFFSET", "COMMAND", "RESTYPE", "AFFGROUP", "TERMINAL", "BTS", "LINK3270", "USAGE"
	};

	/**
	 * Constructor
	 * @param anAffCommand
	 */
	public AffCommandPropertySource(AffCommand anAffCommand) {
		Debug.enter(logger, AffCommandPropertySource.class.getName(), "AffCommandPropertySource", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		affCommand = anAffCommand;
		// values now refers to the map object the command returns, replacing the empty map from
		// the field initialiser.
		values = affCommand.getProperties();
		Debug.exit(logger, AffCommandPropertySource.class.getName(), "AffCommandPropertySource"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * Returns null; the properties are not editable.
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, AffCommandPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (propertyDescriptors == null) {
			Map  properties =   affCommand.getProperties();
			// Sized to propertyIDs so that getValues can fill it by index.
			propertyDescriptors = new IPropertyDescriptor[propertyIDs.length];
			// With an empty map the descriptor array is replaced by an empty one and values is
			// replaced by an empty map.
			if(properties.size()>0) {
				getValues(properties);
			} else {

				values = new HashMap();
				propertyDescriptors = new IPropertyDescriptor[0];
			}
		}
		Debug.exit(logger, AffCommandPropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
		return propertyDescriptors;
	}

	private void getValues (Map  properties) {
		Debug.enter(logger, AffCommandPropertySource.class.getName(), "getValues", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		Map source = properties;
		for (int j = 0; j < propertyIDs.length; j++) {
			String key = propertyIDs[j];
			// The key is the ID joined with the map's value under 'applid'; if that value is 'A1',
			// TRANSID becomes 'TRANSIDA1'. The descriptor and the stored value share this key.
			String newKey = key + source.get("applid");
			values.put(newKey, source.get(key));
			PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(key));
			descriptor.setCategory(Messages.getString("AffCommandPropertySource.0")); //$NON-NLS-1$
			propertyDescriptors[j] = descriptor;
		}
		Debug.exit(logger, AffCommandPropertySource.class.getName(), "getValues"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {

		// Ids are the composite keys built in getValues; an id with no entry yields null.
		return values.get(id);
	}      

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		// No value is ever set through this source, in line with the empty reset and set methods.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {  
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) {
	}  

}
