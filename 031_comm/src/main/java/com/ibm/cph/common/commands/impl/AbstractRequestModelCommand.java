package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.interfaces.ICloneSuperModelCommand;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.persist.ResponseStreamConverter;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

import org.eclipse.emf.ecore.util.EcoreUtil;

/** A command whose parameters are a request object of the model, sent as XMI (REQUEST). */
public abstract class AbstractRequestModelCommand extends AbstractModelCommand implements ICloneSuperModelCommand {

	private CommandRequest request;

	/**
	 * This is the shared EMF factory unless the setter replaces it.
	 */
	private CloneModelFactory cloneModelFactory = CloneModelFactory.eINSTANCE;

	protected AbstractRequestModelCommand(String method, String endPoint, CommandRequest request) {
		super(method, endPoint);
		this.request = request;
	}

	public void setRequest(CommandRequest request) {
		this.request = request;
	}

	public CommandRequest getRequest() {
		return request;
	}

	public void setCloneModelFactory(CloneModelFactory factory) {
		this.cloneModelFactory = factory;
	}

	protected CloneModelFactory getCloneModelFactory() {
		return cloneModelFactory;
	}

	@Override
	public StringBuffer getParamBuffer() {
		// The request is converted again on each call, so changes made to it after construction
		// are sent. A copy is converted, and a null request leaves REQUEST out.
		setParameter("REQUEST", request == null ? null : new ResponseStreamConverter().toXML(EcoreUtil.copy(request))); //$NON-NLS-1$
		return super.getParamBuffer();
	}

	/** Copies the attributes that an element of another class has too (not its ID). */
	protected static void copyAttributes(IModelElement from, IModelElement to) {
		for (org.eclipse.emf.ecore.EAttribute attribute : from.eClass().getEAllAttributes()) {
			org.eclipse.emf.ecore.EStructuralFeature target = to.eClass().getEStructuralFeature(attribute.getName());
			if (target != null && !attribute.isID() && !attribute.isMany() && from.eIsSet(attribute)) {
				to.eSet(target, from.eGet(attribute));
			}
		}
	}

	/** Gives the element the ID the server chose, when it gave one. */
	protected static void setServerID(IModelElement element, String id) {
		// A null or empty ID keeps the element's current ID.
		if (id != null && id.length() > 0) {
			element.setId(id);
		}
	}

	protected static RootModelElement rootOf(IModelElement element) {
		return element.getRoot();
	}
}
