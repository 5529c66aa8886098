/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import org.eclipse.emf.common.util.EList;

public class CommandRequestImpl extends ModelObjectImpl implements CommandRequest {

	public CommandRequestImpl() {
		super(DAModelPackage.eINSTANCE.getCommandRequest());
	}

	@SuppressWarnings("unchecked")
	public EList<String> getCommands() {
		return (EList<String>) eGet(feature("commands"));
	}
}
