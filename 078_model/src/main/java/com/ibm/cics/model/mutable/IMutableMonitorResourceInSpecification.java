package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitorResourceInSpecification;

import java.util.Date;

/**
 * A IMonitorResourceInSpecification whose attributes can be changed before it is saved.
 */
public interface IMutableMonitorResourceInSpecification extends IMonitorResourceInSpecification, IMutableCPSMDefinition {


}
