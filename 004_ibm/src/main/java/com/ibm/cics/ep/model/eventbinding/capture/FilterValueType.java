package com.ibm.cics.ep.model.eventbinding.capture;

/**
 * The kinds of value a filter can hold.
 *
 */
public enum FilterValueType
{
	TEXT,
    NUMERIC, 
    BOOLEAN;
}
