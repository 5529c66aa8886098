/*
 * Attaches an existing tag to a model element. ELEMENTID and TAG are posted to Tag/Add, and apply
 * looks up both in the model and adds the tag to the element's tags at most once.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Tags a model element with a tag of the model. */
public class AddTagToElementModelCommand extends AbstractModelCommand {

	private final IModelElement element;
	private final String tagName;

	public AddTagToElementModelCommand(IModelElement element, String tagName) {
		super("POST", "Tag/Add"); //$NON-NLS-1$ //$NON-NLS-2$
		this.element = element;
		this.tagName = tagName;
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		setParameter("TAG", tagName); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		checkName(tagName, "TAG"); //$NON-NLS-1$
		// Only the element is checked here. Whether the tag exists is checked in apply.
		find(root, element);
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		IModelElement target = find(root, element);
		// Tags are found by name in the root's tag map. An unknown name throws ELEMENT_NOT_FOUND
		// with the tag name as insert.
		Tag tag = root.getTagMap().get(tagName);
		if (tag == null) {
			throw new CPHModelCommandException(ELEMENT_NOT_FOUND, tagName);
		}
		// Tagging twice leaves a single entry, but the element is still passed to the factory as
		// modified.
		if (!target.getTags().contains(tag)) {
			target.getTags().add(tag);
		}
		factory.modified(target, root);
	}
}
