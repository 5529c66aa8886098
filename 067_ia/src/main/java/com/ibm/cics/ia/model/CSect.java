package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.commands.CSectPropertiesCommand;
import com.ibm.cics.ia.commands.IASQLCommand;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Represents a program section (CSect), with the program and the optional DSN that contain it.
 */
public class CSect implements IAdaptable {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    private static final java.util.logging.Logger logger = java.util.logging.Logger
		.getLogger(CSect.class.getPackage().getName());

    private Program program;
    /**
     * This stays null unless setDsn is called, so readers of getDsn must allow for null.
     */
    private Resource dsn;
    private String name;
    private CSectPropertySource propertySource;
    private transient Map adapters;
    private List properties;

    /**
     * Create a new CSect with the given name
     * @param name section name
     */
    public CSect(String name) {
        this.name = name;
    }

    /**
     * Set the program resource that contains this CSect instance
     */
    public void setProgram(Program aProgram) {
        this.program = aProgram;
    }

    /**
     * set the program DSN resource that contains this CSect instance
     */
    public void setDsn(Resource aDsn) {
        this.dsn = aDsn;
    }

    /**
     * Return the program that contains this CSect instance
     * @return program
     */
    public Program getProgram() {
        return program;
    }

    /**
     * Return the DSN that contains this CSect instance.  May be null.
     * @return DSN resource or null
     */
    public Resource getDsn() {
        return dsn;
    }

    /**
     * Return the CSect (section) name
     * @return name
     */
    public String getName() {
        return name;
    }


    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class adapterType) {
        // Only IPropertySource is supported, and any other adapter type gets null. The property
        // source is created on first request and the same instance is returned afterwards.
        if (adapterType == IPropertySource.class) {
            if (propertySource == null) {
                propertySource = new CSectPropertySource(this);
            }
            return propertySource;
        }
        return null;
    }


    /**
     * The section's property rows are queried once and cached. A null result is not cached, so the
     * query is retried on the next call.
     */
    public List getProperties() {
    	Debug.enter(logger, CSect.class.getName(), "getProperties", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        if (properties == null) {
            properties = IASQLCommand.runCommandSynch(new CSectPropertiesCommand(this));
        }
        Debug.exit(logger, CSect.class.getName(), "getProperties"); //$NON-NLS-1$
        return properties;
    }


}
