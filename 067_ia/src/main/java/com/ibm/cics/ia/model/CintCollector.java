package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.PropertiesForCintCollector;

import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Our representation of an CINT Collector.
 */
public class CintCollector extends AtomContent implements IAdaptable {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	private CintCollectorPropertySource propertySource;	
	private transient Map adapters;
    private Map properties; // properties of this CintCollector
    private Region region; // The region this CintCollector is associated with.
    
	
	private static final Logger logger = Logger.getLogger(CintCollector.class.getPackage().getName());	
	
	private String state = ""; // The CINT state
	
	private String name = ""; // The CINT name
	
	
	   /**
	   	Gets the specified ADAPTER associated with this object or returns null if that ADAPTER is unavailable

		@param adapterType the type of adapter we want
		@returns the specified adapter, or null
	   */	
		public Object getAdapter(Class adapterType) {
			// The property source is created lazily and kept until clearPropertySource or
			// updateWith replaces it.
			if (adapterType==IPropertySource.class){
			   if (propertySource == null)
				   propertySource = new CintCollectorPropertySource(this);
			   return propertySource;
			}
			return null;
		}

		/**
		 * Obtains the properties of this Cint Collector
		 * @pre the collector must be correctly set up.
		 * @post the properties of the collector are retrieved
		 * @returns {Map} map containing the properties
		 */
		public Map getProperties(){
			Debug.enter(logger, CintCollector.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId());
			// Each call runs a new command and overwrites the cached properties field with its
			// result, so repeated calls query again.
			PropertiesForCintCollector propertiesForCollector = new PropertiesForCintCollector(this);
			propertiesForCollector.start();
			properties= propertiesForCollector.getResult(); //retrieve properties from this CINT Collector
			Debug.exit(logger, CintCollector.class.getName(), "getProperties");
			return properties;
		}		
		
		/**
		 * Return the CINT state
		 * 
		 */
		public String getState() {
			Debug.enter(logger, CintCollector.class.getName(), "getState", "Thread ID: " + Thread.currentThread().getId());
			
			// The empty string marks "not yet read"; once a non-empty state is cached it is never
			// re-read from the content element.
			if ( state.equals("") ) {
				AtomContentElement region = this.getContentElement().getFirstElementByName("region");
				state = region.getAttribute("state");
			}
			
			Debug.exit(logger, CintCollector.class.getName(), "getState");
			
			return state;
		}
		

		
		/**
		 * Return the CINT name (i.e. applid)
		 * 
		 */
		public String getName() {
			Debug.enter(logger, CintCollector.class.getName(), "getName", "Thread ID: " + Thread.currentThread().getId());
			
			// Same lazy rule as getState: the applid is read from the first "region" element only
			// while name is still empty.
			if ( name.equals("") ) {
				AtomContentElement region = this.getContentElement().getFirstElementByName("region");
				name = region.getAttribute("applid");
			}
			
			Debug.exit(logger, CintCollector.class.getName(), "getName");
			
			return name;
		}
		

 	    /**
 	     * Set the CINT region
 	     * 
 	     * @param aRegion the cics region
 	     */
		public void setRegion(Region aRegion) {
 	    	region = aRegion;
 	    }
 	    
 	    /**
 	     * Returns the CICS region that CINT is associated with
 	     * 
 	     * @return the cics region
 	     */
 	    public Region getRegion() {
 	    	return region;
 	    }	
	
 	   /**
 	           * Update this CintCollector with the results of refreshing it from data. One of the values is the
 	           * contentElement, so nearly everything gets updated.
 	           * 
 	           * @param refreshedCintCollector
 	           */
 	      public void updateWith(CintCollector refreshedCintCollector) {
 	    	  Debug.enter(logger, CintCollector.class.getName(), "updateWith", "Thread ID: " + Thread.currentThread().getId());
 	    	  // Copies fields directly, including the cached name and state, so this object keeps
 	    	  // whatever the refreshed collector had already loaded.
 	    	  name = refreshedCintCollector.name;
 	    	  region = refreshedCintCollector.region;     
 	    	  state = refreshedCintCollector.state;   
 	    	  
 	    	  //Now update the superclass (AtomContent) attributes.
 	    	  contentElement = refreshedCintCollector.contentElement;
 	    	  
 	    	  properties = refreshedCintCollector.properties;
 	    	  // Taking the other collector's property source means this collector's view data
 	    	  // reflects the refreshed object, not a rebuilt one.
 	    	  propertySource = refreshedCintCollector.propertySource;
 	    	  adapters = refreshedCintCollector.adapters;
 	    	  
 	    	  Debug.exit(logger, CintCollector.class.getName(), "updateWith");
 	      }	
 	      
 	     /** 
 	      * Sets the property source to null; any subsequent call to getAdapter
 	      * will create a new property source.
 	      */
 	      public void clearPropertySource(){
 	    	  propertySource = null;
 	      }

		/**
		 * @return the properties last read for this collector, read now if there are none yet
		 */
		public Map getPropertiesForEditor() {
			return properties != null ? properties : getProperties();
		}
}
