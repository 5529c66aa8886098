package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class defines the property source for a CINT collector, as displayed using the properties view, when
 * a CINT is selected. 
 *
 */
public class CintCollectorPropertySource implements IPropertySource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; 
	private CintCollector cintCollector;
	private static final Logger logger = Logger.getLogger(CintCollectorPropertySource.class.getPackage().getName());
	private IPropertyDescriptor[] propertyDescriptors; //the core of the property source: a list of descriptors, in fact,
													//the descriptor defines the name, category, type & input form of each property.
	private Map values = new HashMap();  //map of all values that should be displayed in the property viewer.
	public static String[] propertyIDs={"applid", "sysid", "state", "datestart", "timestart", 
										"collect", "datesave", "timesave", "datechange", "timechange", 
										"pauses", "saves", "recslastsave", "recstotal", "runtimetotal", 
										"pausedtotal", "dspacename", "dspacefull"};

	/**
	 * Creates the property source
	 * 
	 * @param collector the CINT to get the properties for
	 */
	public CintCollectorPropertySource(CintCollector collector) {
		cintCollector = collector;
	}

/**
	@see IPropertySource#getEditableValue - we are not editable
*/	
	public Object getEditableValue() {
			return null;
	}

	/**
	 * Obtains the IPropertyDescriptors for CintCollector
	 * @return {IPropertyDescriptor[]} An array of the CintCollectors properties.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, CintCollectorPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId());
		if (propertyDescriptors == null) {
			// Descriptors are cached after the first call; this fetch happens once per property
			// source instance.
			Map properties = cintCollector.getProperties();
			if(properties == null){
				properties = new HashMap();
			}
			if(properties.size()>0){
				getValues(properties);
			}else{
				values = new HashMap();
				propertyDescriptors = new IPropertyDescriptor[0];
			}
		}
		Debug.exit(logger, CintCollectorPropertySource.class.getName(), "getPropertyDescriptors");
		return propertyDescriptors;
	}
	private void getValues(Map properties){
		Debug.enter(logger, CintCollectorPropertySource.class.getName(), "getValues", "Thread ID: " + Thread.currentThread().getId());
		// Always one descriptor per entry in propertyIDs, whether or not the collector returned a
		// value for that key.
		propertyDescriptors = new IPropertyDescriptor[propertyIDs.length];
		Map props = properties;
		String key;
		String newKey;
		PropertyDescriptor descriptor;
		for(int i=0;i<propertyIDs.length;i++){
			key = propertyIDs[i];			
			// Every id ends with the collector's applid, e.g. "sysid" with applid "APPL1" becomes
			// "sysidAPPL1", which keeps ids of different collectors apart.
			newKey = key+props.get("applid");
			// A missing property is stored as null, so the view shows an empty value for it.
			values.put(newKey,props.get(key));  //put in the map of values.
			descriptor = new PropertyDescriptor(newKey, Messages.getString(key)); //create a IPropertyDescriptor from this property
			descriptor.setCategory(Messages.getString("CintCollectorPropertySource.0"));
			propertyDescriptors[i] = descriptor;
		}		
		Debug.exit(logger, CintCollectorPropertySource.class.getName(), "getValues");
	}
	
	/**
	
		@see IPropertySource#getPropertyValue
		@param name *Object* name of requested value
		@return the property value or null if it doesn't exist
	*/
	public Object getPropertyValue(Object name) {
		return values.get(name);
	}
	
	/**
	
		@see IPropertySource#isPropertySet
		@param id - not used
		@return *Object* returns false, since we cannot be set.
	*/
	public boolean isPropertySet(Object id) {
		return false;
	}

	/**
	
		@see IPropertySource#resetPropertyValue - we are not settable
		@param id - not used.
	*/
	public void resetPropertyValue(Object id) {
	}

	/**
	
		@see IPropertySource#setPropertyValue - we are not settable
		@param id - not used.
		@param newValue - not used.
	*/
	public void setPropertyValue(Object id, Object newValue) {
	}
}
