package com.ibm.cics.cda.modelactions;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cph.common.commands.impl.RetrieveModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.ModelResponse;

/**
 * Action to retrieve the current state of the model from the CPH on the host
 */
public class RetrieveModelAction {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29(c) Copyright IBM Corp. 2012 All Rights Reserved.           US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with     IBM Corp."; //$NON-NLS-1$

	private final IDAConnectable connectable;

	private CPHResponse commandResponse = null;

	/*
	 * Initiate the action
	 */
	public RetrieveModelAction(IDAConnectable aConnectable) {
		this.connectable= aConnectable;
	}

	/*
	 * Perform the actual retrieval
	 */
	public RootModelElement retrieve() throws ConnectionException, AbstractCPHException {

		//Command to retrieve the current state of the CPH model
		RetrieveModelCommand command= new RetrieveModelCommand();

		// The response is kept even when it is not a ModelResponse, so callers can inspect it
		// through getResponse() after a null root.
		commandResponse = connectable.sendCommand(command);

		RootModelElement root= null;

		// Any other response type, such as an error response, leaves root null.
		if (commandResponse instanceof ModelResponse) {
			root = ((ModelResponse)commandResponse).getRoot();
		}

		// Returns null unless the host answered with a ModelResponse.
		return root;

	}

	/*
	 * Response received by the last retrieval
	 */
	public CPHResponse getResponse() {
		return commandResponse;
	}

}
