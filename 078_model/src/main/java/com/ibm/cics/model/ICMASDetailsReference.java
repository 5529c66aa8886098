/*
 * Typed handle for an ICMASDetails resource, which ICMASDetails.getCICSObjectReference returns,
 * giving its name and object type.
 */
package com.ibm.cics.model;

public interface ICMASDetailsReference extends ICPSMManagerReference<ICMASDetails> {
    
	public String getName();

    public ICICSType<ICMASDetails> getObjectType();
}
