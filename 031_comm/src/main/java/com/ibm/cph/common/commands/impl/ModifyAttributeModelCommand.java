/*
 * Changes one EMF attribute of a model element, named by its feature name, for the subclasses that
 * fix the endpoint and attribute. The constructor trims the value and records the element ID and
 * value as request parameters. canApply checks the value and confirms that the element's EClass
 * has the named feature. apply re-runs those checks, looks the element up in the given root, sets
 * the value and reports the change to the factory.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import org.eclipse.emf.ecore.EStructuralFeature;

/** Sets one attribute of a model element to a new value. */
public abstract class ModifyAttributeModelCommand extends AbstractModelCommand {

	private final IModelElement element;
	private final String attribute;
	private final String value;

	protected ModifyAttributeModelCommand(String endPoint, IModelElement element, String attribute, String value) {
		super("POST", endPoint); //$NON-NLS-1$
		this.element = element;
		this.attribute = attribute;
		// Trimming here means both the request parameter and the model get the value without
		// surrounding blanks, for example " NET1 " becomes "NET1"; a null value stays null.
		this.value = value == null ? null : value.trim();
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		setParameter("VALUE", this.value); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		// The attribute name is passed to checkName together with the value.
		checkName(value, attribute);
		// getEStructuralFeature returns null when the element's class has no feature of that name,
		// so an element of the wrong kind is refused before any set.
		if (feature(find(root, element)) == null) {
			throw new CPHModelCommandException(WRONG_ELEMENT, element.getDisplayName(), getEndPoint());
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// Runs the checks against this root, so eSet below always gets a non-null feature.
		canApply(root);
		IModelElement target = find(root, element);
		// The element held by the command is not changed; the copy found in the given root is the
		// one updated.
		target.eSet(feature(target), value);
		factory.modified(target, root);
	}

	private EStructuralFeature feature(IModelElement target) {
		return target.eClass().getEStructuralFeature(attribute);
	}
}
