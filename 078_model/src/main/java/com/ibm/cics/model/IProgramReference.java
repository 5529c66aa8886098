package com.ibm.cics.model;

/** 
 * IProgramReference is a CPSM reference object for PROGRAM.
 * A PROGRAM is a CICS Resource.
 */
public interface IProgramReference extends ICICSResourceReference<IProgram> {

	/**
	 * The Name of the PROGRAM
	 * 
		 * @cics.attribute cpsm.PROGRAM.PROGRAM
		 * @cics.mutable false
		 * @cics.keyattribute 
	 * 
	 * @return the Name of the PROGRAM. This should never be null or the empty string ("").
	 */
	public String getName();

	/**
	 * @return the type of PROGRAM managed by this interface
	 */
	public ICICSType<IProgram> getObjectType();

}
