package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class defines the property source for a collector, as displayed using the properties view, when
 * a collector is selected. 
 */
public class CincCollectorPropertySource implements IPropertySource {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; 
	private CincCollector cincCollector;
	private static final Logger logger = Logger.getLogger(CincCollectorPropertySource.class.getPackage().getName());
	private IPropertyDescriptor[] propertyDescriptors; //the core of the property source: a list of descriptors, in fact,
													//the descriptor defines the name, category, type & input form of each property.
	private Map values = new HashMap();  //map of all values that should be displayed in the property viewer.

	/**
	 * The constructor's map is replaced on first use: getPropertyDescriptors either clears it when
	 * the collector reports nothing or adds to it through getValues.
	 */
	public CincCollectorPropertySource(CincCollector collector) {
		cincCollector = collector;
		this.values = collector.getProperties();
	}

/**
	@see IPropertySource#getEditableValue - we are not editable
*/	
	public Object getEditableValue() {
			return null;
	}

	/**
	 * Obtains the IPropertyDescriptors for CincCollector
	 * @returns {IPropertyDescriptor[]} An array of the CincCollectors displayable properties.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		Debug.enter(logger, CincCollectorPropertySource.class.getName(), "getPropertyDescriptors", "Thread ID: " + Thread.currentThread().getId());
		// Descriptors are built once per instance and cached; a fresh property source (see the
		// collector's clearPropertySource) is needed to pick up new data.
		if (propertyDescriptors == null) {
			Map properties = cincCollector.getProperties();
			if(properties == null){
				properties = new HashMap();
			}
			// An empty or null property map yields an empty descriptor array and an empty value
			// map, so the view shows nothing rather than failing.
			if(properties.size()>0){
				getValues(properties);
			}else{
				values = new HashMap();
				propertyDescriptors = new IPropertyDescriptor[0];
			}
		}
		Debug.exit(logger, CincCollectorPropertySource.class.getName(), "getPropertyDescriptors");
		return propertyDescriptors;
	}
	/**
	 * Builds one descriptor per detail entry, one per applid entry and four per region entry, in
	 * that order, filling the array index by index.
	 */
	private void getValues(Map properties){
		Debug.enter(logger, CincCollectorPropertySource.class.getName(), "getValues", "Thread ID: " + Thread.currentThread().getId());
		Map props = properties;
		Map detailsMap= (Map)props.get("details");
		Map regionMap = (Map)props.get("cincstate");
		Map applidMap = (Map)props.get("applid");
		int size = 0;
		size = detailsMap!=null?detailsMap.size():0;
		size += applidMap!=null?applidMap.size():0;
		// Each region entry expands to four descriptors (applid, sysid, cf_total, curr_state), so
		// it counts four; e.g. 3 details, 2 applids and 2 regions give 3 + 2 + 8 = 13 slots.
		size += regionMap!=null?regionMap.size()*4:0;
		propertyDescriptors = new IPropertyDescriptor[size];
		int i = 0;
		if(detailsMap != null){
			Set keySet = detailsMap.keySet();
			Iterator iter=keySet.iterator();
			while(iter.hasNext()){
				String key = (String)iter.next();
				String value = (String)detailsMap.get(key);
				// The descriptor id joins key and value, so two entries with identical key and
				// value text would share one id and one map slot.
				String newKey = key+value;
				values.put(newKey,value);  //put in the map of values.
				PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(key)); //create a IPropertyDescriptor from this property
				descriptor.setCategory(Messages.getString("CincCollectorPropertySource.0"));
				propertyDescriptors[i++] = descriptor;				
			}
		}
		if (applidMap != null) {
			Set keySet = applidMap.keySet();
			Iterator iter=keySet.iterator();
			while(iter.hasNext()){
			String key = (String)iter.next();
			String value = (String)applidMap.get(key);
			// A one-character key gets a leading zero, so "7" becomes "07", both in the id and in
			// the displayed label.
			if(key.length()==1){
				key = "0"+key;
			}
			String newKey = key+value;
			values.put(newKey,value);  //put in the map of values.
			PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString("applid")+" "+key); //create a IPropertyDescriptor from this property
			descriptor.setCategory(Messages.getString("CincCollectorPropertySource.1"));
			propertyDescriptors[i++] = descriptor;				
			}
		}
		if (regionMap!=null) {
			Set keySet = regionMap.keySet();
			Iterator iter=keySet.iterator();
			while(iter.hasNext()){
				String number = (String)iter.next();
				// Each region value must be a String array of at least four elements; a shorter
				// array throws ArrayIndexOutOfBoundsException.
				String[] cf_values = (String[])regionMap.get(number);  //cf_values contains: applid, sysid, cf_total, curr_state.
				//now set up four property descriptors from this data.
				String key = "applid"+number;
				String value = cf_values[0];
				String newKey = key+value;
				values.put(newKey,value);  //put in the map of values.
				PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString("applid")); //create a IPropertyDescriptor from this property
				descriptor.setCategory(Messages.getString("applid"+number));
				propertyDescriptors[i++] = descriptor;
				key = "sysid"+number;
				value = cf_values[1];
				newKey = key+value;
				values.put(newKey,value);
				descriptor = new PropertyDescriptor(newKey, Messages.getString("sysid")); //create a IPropertyDescriptor from this property
				descriptor.setCategory(Messages.getString("applid"+number));
				propertyDescriptors[i++] = descriptor;
				// Unlike applid and sysid, these two ids are prefixed with "applid"+number so that
				// entries from different regions stay distinct.
				key = "cf_total";
				value = cf_values[2];
				newKey = "applid"+number+key+value;
				values.put(newKey,value);
				descriptor = new PropertyDescriptor(newKey, Messages.getString(key)); //create a IPropertyDescriptor from this property
				descriptor.setCategory(Messages.getString("applid"+number));
				propertyDescriptors[i++] = descriptor;
				key = "curr_state";
				value = cf_values[3];
				newKey = "applid"+number+key+value;
				values.put(newKey,value);
				descriptor = new PropertyDescriptor(newKey, Messages.getString(key)); //create a IPropertyDescriptor from this property
				descriptor.setCategory(Messages.getString("applid"+number));
				propertyDescriptors[i++] = descriptor;
			}
		}
		Debug.exit(logger, CincCollectorPropertySource.class.getName(), "getValues");
	}
	/**
	
		@see IPropertySource#getPropertyValue
		@param name *Object* name of requested value
		@returns the property value or null if it doesn't exist
	*/
	public Object getPropertyValue(Object name) {
		// Ids are the key+value strings built in getValues; any other id returns null.
		return values.get(name);
	}
	
	/**
	
		@see IPropertySource#isPropertySet
		@param id - not used
		@returns *Object* returns false, since we cannot be set.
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
