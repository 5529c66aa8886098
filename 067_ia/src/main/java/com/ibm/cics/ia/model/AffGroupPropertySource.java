/*
 * Gives the Eclipse properties view a read-only list of fourteen fixed affinity group attributes.
 * AffGroup.getAdapter creates one instance per group, and the constructor points values at that
 * group's own property map. The first getPropertyDescriptors call builds one descriptor per entry
 * of propertyIDs and stores each attribute under a composed id, which getPropertyValue later looks
 * up. Setting and resetting do nothing.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class AffGroupPropertySource implements IPropertySource
{
	@SuppressWarnings("nls")
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-Y22 " + "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    private static final Logger				logger				= Logger.getLogger(AffGroupPropertySource.class.getPackage().getName());
    private AffGroup							affGroup;

    private IPropertyDescriptor[]            propertyDescriptors;
    /**
     * The constructor replaces this with the group's own map, not a copy, so entries put by
     * getValues go into that map.
     */
    private Map values        = new HashMap();
    /**
     * Its length sizes the descriptor array and its order is the descriptor order; each id is also
     * the Messages key for its label.
     */
    public static String[]                        propertyIDs;

    static
    {
	propertyIDs = new String[14];
	int i = 0;

	propertyIDs[i++] = "APPLID"; //$NON-NLS-1$
	propertyIDs[i++] = "TRANGROUP"; //$NON-NLS-1$
	propertyIDs[i++] = "AFFTYPE"; //$NON-NLS-1$
	propertyIDs[i++] = "GROUPTYPE"; //$NON-NLS-1$
	propertyIDs[i++] = "AFFINITY"; //$NON-NLS-1$
	propertyIDs[i++] = "AFFWORSENED"; //$NON-NLS-1$
	propertyIDs[i++] = "LIFETIME"; //$NON-NLS-1$
	propertyIDs[i++] = "LIFEWORSENED"; //$NON-NLS-1$
	propertyIDs[i++] = "RECOVERY"; //$NON-NLS-1$
	propertyIDs[i++] = "RESOURCE"; //$NON-NLS-1$
	propertyIDs[i++] = "TYPE"; //$NON-NLS-1$
	propertyIDs[i++] = "TRANCOUNT"; //$NON-NLS-1$
	propertyIDs[i++] = "PROGCOUNT"; //$NON-NLS-1$
	propertyIDs[i++] = "BUILD"; //$NON-NLS-1$
    }

    public AffGroupPropertySource(AffGroup anAffGroup)
    {
	Debug.enter(logger, AffGroupPropertySource.class.getName(), "AffGroupPropertySource", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	affGroup = anAffGroup;
	values = affGroup.getProperties();

	Debug.exit(logger,  AffGroupPropertySource.class.getName(), "AffGroupPropertySource"); //$NON-NLS-1$
    }

    @Override
    public Object getEditableValue()
    {
	return null;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors()
    {
	Debug.enter(logger, AffGroupPropertySource.class.getName(), "getPropertyDescriptors", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	// Built once; later calls return the same array even if the group's map has changed since.
	if (propertyDescriptors == null)
	{
	    @SuppressWarnings("unchecked")
	    Map properties = affGroup.getProperties();
	    propertyDescriptors = new IPropertyDescriptor[AffGroupPropertySource.propertyIDs.length];

	    // With no properties the descriptor array is replaced by an empty one and values is
	    // replaced by an empty map.
	    if ( properties.size() >0 )
	    {
		getValues( properties);
	    }
	    else
	    {
		// put empty values into the object
		values = new HashMap();
		propertyDescriptors = new IPropertyDescriptor[0];
	    }
	}

	Debug.exit(logger, AffGroupPropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
	return propertyDescriptors;

    }

    @SuppressWarnings("unchecked")
    private void getValues(Map properties)
    {
	Debug.enter(logger, AffGroupPropertySource.class.getName(), "getValues", //$NON-NLS-1$
	"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

	Map m = properties;
	for (int j = 0; j < AffGroupPropertySource.propertyIDs.length; j++)
	{
	    String key = AffGroupPropertySource.propertyIDs[j];
	    // Each id is the attribute name followed by the map's lowercase "applid" entry; for
	    // example, with "R1" under that key, TRANGROUP is stored and described as "TRANGROUPR1".
	    String newKey = key + m.get("applid"); //$NON-NLS-1$
	    values.put(newKey, m.get(key));
	    PropertyDescriptor descriptor = new PropertyDescriptor(newKey,
		    Messages.getString(key));
	    descriptor.setCategory(Messages.getString("AffGroupPropertySource.0")); //$NON-NLS-1$
	    propertyDescriptors[j] = descriptor;
	}
	Debug.exit(logger, AffGroupPropertySource.class.getName(), "getValues"); //$NON-NLS-1$
    }

    @Override
    public Object getPropertyValue(Object id)
    {
	// Composed ids resolve only after getPropertyDescriptors has run, and unknown ids give null.
	return values.get(id);
    }

    @Override
    public boolean isPropertySet(Object id)
    {
	// Nothing is reported as set, and the two methods below ignore their input, so the view cannot
	// edit the group.
	return false;
    }

    @Override
    public void resetPropertyValue(Object id)
    {
    }

    @Override
    public void setPropertyValue(Object id, Object value)
    {
    }

}
