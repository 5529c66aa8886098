package com.ibm.cics.cda.discovery.model;

/**
 * A discovered CMAS: the subsystem that manages CICSplexes and their regions.
 */
public interface ICMAS extends ISubSystem {

}
