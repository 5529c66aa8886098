package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.IASQLCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * This is the property source that determines what is available for the resource that is
 * currently selected.
 */
public abstract class ResourcePropertySource implements IPropertySource 
{

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; 

	private static final Logger logger = Logger.getLogger(ResourcePropertySource.class.
	    getPackage().getName());
	
	/** The resource for which we provide the properties */
	protected Resource resource;
	
	/** A HashMap of the properties that are listed. The key is the property ID and the value the property value */
	protected Map values = new HashMap();
	
	/** The list of PropertyDescriptors */
	protected IPropertyDescriptor[] propertyDescriptors;
	
  /** Store all the property descriptors associated with a collection ID,
   *  indexed with the collection ID.
   */
  protected HashMap <String, List<IPropertyDescriptor>> collectionID2Props = new HashMap <String, List<IPropertyDescriptor>> ();
  
	/** The Key that's used to identify the APPLID property */
	public static final String APPLID = "APPLID";
  /** The Key that's used to identify the COLLECTION-ID property */
  public static final String COLLECTION_ID = "COLLECTION_ID";

  /**
   * The default constructor
   * @param resource The resource for which we provide the properties
   */
  public ResourcePropertySource(Resource resource) 
  {
  	this.resource = resource;
  }
  
  /**
   * We don't provide a GUI to edit the resources (aka no edit mode) such we don't return a value here 
   * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
   */
	public Object getEditableValue() 
	{
		return null;
	}

	/**
	 * Return a value by the ID. The ID is an object and if we have a property with that value we are returning the
	 * value of that property to the GUI 
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) 
	{
		// The ID must equal the key used when values were filled in. An unknown ID yields null.
		return values.get(id);
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) 
	{
		// Always false, since no property is editable here.
		return false;
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) 
	{
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) 
	{
	}
	
	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public abstract IPropertyDescriptor[] getPropertyDescriptors();

	/**
	 * Get all the available properties for the current collection ID
	 * @return The list of valid properties for the current collection ID
	 */
	protected IPropertyDescriptor[] getPropertiesInCurrentCollectionId() {
	  Debug.enter(logger, ResourcePropertySource.class.getName(),
	      "getPropertiesInCurrentCollectionId", "Thread ID: "+Thread.currentThread().getId());

	  // Without a collection ID all the properties are returned
	  if (IASQLCommand.getCollectionId().isEmpty()) {
	    initAllProperties();
	    Debug.exit(logger, ResourcePropertySource.class.getName(),
          "getPropertiesInCurrentCollectionId");
	    return propertyDescriptors;
	  }
	    
	  // Collect the property descriptors for the current collection ID
    List<IPropertyDescriptor> currentProperty = new ArrayList<IPropertyDescriptor>();
    
    // A collection ID with no stored descriptors yields an empty array, not null.
    if (collectionID2Props.containsKey(IASQLCommand.getCollectionId()))
    {
      // A copy is made, so the returned array cannot alter the stored list.
      currentProperty.addAll(collectionID2Props.get(IASQLCommand.getCollectionId())); // here we return just one collection ID
    }
    
    Debug.exit(logger, ResourcePropertySource.class.getName(),
        "getPropertiesInCurrentCollectionId");
	  return currentProperty.toArray(new IPropertyDescriptor[currentProperty.size()]);
	}
	
	/**
	 * Initialise all properties
	 */
	protected void initAllProperties() {
	  Debug.enter(logger, ResourcePropertySource.class.getName(),
	      "initAllProperties", "Thread ID: "+Thread.currentThread().getId());
    List<IPropertyDescriptor> currentProperty = new ArrayList<IPropertyDescriptor>();
    // HashMap order is unspecified, so the merged descriptor order can vary between runs. The same
    // descriptor appearing under two IDs appears twice.
    for(List<IPropertyDescriptor> lpd : collectionID2Props.values()) {
      currentProperty.addAll(lpd);
    }
    propertyDescriptors = currentProperty.toArray(new IPropertyDescriptor[currentProperty.size()]);
	  
	  
    Debug.exit(logger, ResourcePropertySource.class.getName(),
        "initAllProperties");
	}
}
