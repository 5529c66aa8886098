/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * Is both a managed region and a region definition, so it can sit in either kind of list.
 */
public interface ManagedCICSRegion extends IManagedCICSRegion, ICICSRegionDefinition {
}
