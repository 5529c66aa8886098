package com.ibm.cics.model;

/**
 * A resource installed in a CICS region from a definition: it carries install and change
 * details besides its own attributes.
 */
public interface IInstalledCICSResource extends ICICSResource {
}
