package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * A class representing the properties of a Program section for the View Properties panel
 */
public class CSectPropertySource implements IPropertySource {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    private static final java.util.logging.Logger logger = java.util.logging.Logger
		.getLogger(CSectPropertySource.class.getPackage().getName());

    /**
     * These keys name both the columns read from each row map and the lookups for the display
     * labels.
     */
    public static String CSECT_NAME = "CSECT_NAME"; //$NON-NLS-1$
    public static String DSNAME = "DSNAME"; //$NON-NLS-1$
    public static String LINKED = "LINKED"; //$NON-NLS-1$
    public static String HMASPZAP_DATE = "HMASPZAP_DATE"; //$NON-NLS-1$
    public static String HMASPZAP_DATA = "HMASPZAP_DATA"; //$NON-NLS-1$
    public static String PROGLEN = "PROGLEN"; //$NON-NLS-1$
    public static String PROGRAM = "PROGRAM"; //$NON-NLS-1$
    public static String TRAN_1_DATE = "TRAN_1_DATE"; //$NON-NLS-1$
    public static String TRAN_1_NAME = "TRAN_1_NAME"; //$NON-NLS-1$
    public static String TRAN_1_VERSION = "TRAN_1_VERSION"; //$NON-NLS-1$
    public static String TRAN_2_DATE = "TRAN_2_DATE"; //$NON-NLS-1$
    public static String TRAN_2_NAME = "TRAN_2_NAME"; //$NON-NLS-1$
    public static String TRAN_2_VERSION = "TRAN_2_VERSION"; //$NON-NLS-1$
    public static String USER_DATA_DATE = "USER_DATA_DATE"; //$NON-NLS-1$
    public static String USER_DATA = "USER_DATA"; //$NON-NLS-1$

    /**
     * List of property IDs
     */
    private static final String [] propertyIDs =
        new String [] {
        DSNAME,
        PROGRAM,
        PROGLEN,
        LINKED,
        CSECT_NAME,
        TRAN_1_DATE,
        TRAN_1_NAME,
        TRAN_1_VERSION,
        TRAN_2_DATE,
        TRAN_2_NAME,
        TRAN_2_VERSION,
        USER_DATA_DATE,
        USER_DATA,
        HMASPZAP_DATE,
        HMASPZAP_DATA
    };

    /**
     * Get the number of properties defined for a program section
     * @return The number of properties
     */
    public static int getPropertyCount() {
        return propertyIDs.length;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
     */
    public Object getEditableValue() {
        return null;
    }

    /**
     * Property values keyed by property descriptor id
     */
    protected Map values = new HashMap();
    private IPropertyDescriptor [] propertyDescriptors;
    private CSect csect;

    /**
     * Create a new property source linked to the given CSect
     * @param aCsect
     */
    public CSectPropertySource(CSect aCsect) {
        csect = aCsect;
    }


    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
     */
    public IPropertyDescriptor[] getPropertyDescriptors() {
    	Debug.enter(logger, CSectPropertySource.class.getName(), "getPropertyDescriptors", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        // Descriptors are built once. After that, changes to the section's properties are not
        // reflected.
        if (propertyDescriptors == null) {
            List properties = csect.getProperties();
            if (properties != null) {
                // One descriptor per property ID per row. For example, 15 IDs and 2 rows give 30
                // slots.
                propertyDescriptors = new IPropertyDescriptor[propertyIDs.length * properties.size()];
                // create property descriptors for each property to display for each row
                processProperties(properties);
            } else {
                // With no property data, an empty array is returned, so the view shows nothing
                // rather than failing.
                propertyDescriptors = new IPropertyDescriptor[0];
            }
        }
        Debug.exit(logger, CSectPropertySource.class.getName(), "getPropertyDescriptors"); //$NON-NLS-1$
        return propertyDescriptors;
    }


    /**
     * Store the values and build one descriptor per property ID for each properties row
     */
    private void processProperties(List properties) {
    	Debug.enter(logger, CSectPropertySource.class.getName(), "processProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        for (int i = 0; i < properties.size(); i++) {
            Map m = (Map)properties.get(i);
            for (int j = 0; j < propertyIDs.length; j++) {
                String key = propertyIDs[j];
                // The id joins DSN, program, key and row index, so rows with the same DSN and
                // program still get distinct ids. A null DSN or program becomes the text "null".
                String newKey = new StringBuilder(String.valueOf(((String)m.get(DSNAME)))).append("_").append((String)m.get(PROGRAM)).append("_").append(key).append("_").append(Integer.toString(i)).toString(); //$NON-NLS-1$ //$NON-NLS-2$
                values.put(newKey, m.get(key));
                PropertyDescriptor descriptor = new PropertyDescriptor(newKey, Messages.getString(key));
                // All descriptors from one row share a category built from section, program and
                // DSN, so the view groups them per row.
                descriptor.setCategory(MessageFormat.format(Messages.getString("CSectPropertySource.0"), new String [] { ((String)m.get(CSECT_NAME)), ((String)m.get(PROGRAM)), ((String)m.get(DSNAME)) })); //$NON-NLS-1$
                propertyDescriptors[j + (i * propertyIDs.length)] = descriptor;
            }

        }
		Debug.exit(logger, CSectPropertySource.class.getName(), "processProperties"); //$NON-NLS-1$

    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
     */
    public Object getPropertyValue(Object id) {

        // This returns null for any id not built by processProperties, including ids requested
        // before getPropertyDescriptors has run.
        return values.get(id);
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
     */
    public boolean isPropertySet(Object id) {
        // The source is read-only, so reset and set do nothing.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
     */
    public void resetPropertyValue(Object id) {

    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object,
     * java.lang.Object)
     */
    public void setPropertyValue(Object id, Object value) {
    }

 }
