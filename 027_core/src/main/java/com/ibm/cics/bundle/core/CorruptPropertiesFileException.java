/*
 * Signals that a properties file could not be parsed or loaded, carrying only a message and
 * otherwise behaving as the VariableResolutionException it extends.
 */
package com.ibm.cics.bundle.core;

/**
 * Exception thrown when a properties file fails parsing/loading.
 */
public class CorruptPropertiesFileException extends VariableResolutionException{
        
    static final String COPYRIGHT = "Licensed Materials - Property of Example Company 5655-Y04 (c) Copyright Example Company 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company"; //$NON-NLS-1$

    public CorruptPropertiesFileException(String msg){
        super(msg);
    }
    
}
