package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.Descriptions;
import com.ibm.cics.model.ICICSType;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Class that obtains objects that adapt to certain features.
 *
 */
public class AdapterFactory implements IAdapterFactory {
    static final String COPYRIGHT =
            "Licensed Materials - Property of Example Vendor 5655-S97 " + //$NON-NLS-1$
                    "(c) Copyright Example Vendor Corp. 2009, 2011 All Rights " + //$NON-NLS-1$
                    "Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
                    "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
                    "GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(AdapterFactory.class.getPackage().getName());

    /** Provides descriptions for CICSType objects */
    private IDescriptionProvider cicsTypeDescriptionProvider = new IDescriptionProvider() {
        public String getString(String id) {
            // Descriptions are looked up by the id passed in, already trimmed.
            return Descriptions.getTrimmedString(id);
        }

        @Override
        public String toString() {
            return "IDescriptionProvider[cicsTypeDescriptionProvider]"; //$NON-NLS-1$
        }

        public String getHelpContextIdPrefix() {
            // Help context ids built from this provider start with the core UI plugin id.
            return "com.ibm.cics.core.ui"; //$NON-NLS-1$
        }

    };

    public AdapterFactory() {
        if (Debug.DEBUG_ADAPTERS) {
            Debug.event(logger, AdapterFactory.class.getName(), "AdapterFactory.<init>()"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc) Method declared on IAdapterFactory.
     *
     * Return the correct adapter for the object, according to the interface
     * in adapterType
     */
    public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
        if (Debug.DEBUG_ADAPTERS) {
            Debug.enter(logger, AdapterFactory.class.getName(), "getAdapter", " object=" + adaptableObject + ", type=" + adapterType); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
        }

        Object adapter = null;
        // Only ICICSType gets a provider. Everything else gets null.
        if (adapterType == IDescriptionProvider.class && adaptableObject instanceof ICICSType) {
            adapter = cicsTypeDescriptionProvider;
        }

        if (Debug.DEBUG_ADAPTERS) {
            Debug.exit(logger, AdapterFactory.class.getName(), "getAdapter", "adapter=" + adapter); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return adapter;
    }

    /*
     * (non-Javadoc) Method declared on IAdapterFactory.
     *
     * Return the classes represented by the adapters for this type
     */
    public Class[] getAdapterList() {
        return new Class[] { IDescriptionProvider.class };
    }
}
