package com.ibm.cph.common.commands.interfaces;

/** A command that makes a CICSplex. */
public interface INewCICSplexModelCommand extends IModelCommand {

	/** The ID of the CICSplex made. */
	String getCICSplexID();

	/** Sets a parameter of the request, such as the ID the server gave to the CICSplex. */
	void setParameter(String name, String value);
}
