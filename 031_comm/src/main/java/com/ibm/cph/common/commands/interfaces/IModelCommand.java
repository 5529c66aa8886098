package com.ibm.cph.common.commands.interfaces;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/**
 * A change or request that is sent to the deployment server (its HTTP method, end point and
 * parameters) and, once the server has done it, applied to the client's copy of the model.
 */
public interface IModelCommand {

	/** Checks that the command can be applied to the model, before it is sent. */
	boolean canApply(RootModelElement root) throws CPHModelCommandException;

	/** Applies the command to the model, after the server has done it. */
	void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException;

	/**
	 * The HTTP method of the request, such as POST.
	 */
	String getMethod();

	/**
	 * The end point on the server that the request goes to.
	 */
	String getEndPoint();

	/**
	 * The request's parameters, built up in this buffer.
	 */
	StringBuffer getParamBuffer();
}
