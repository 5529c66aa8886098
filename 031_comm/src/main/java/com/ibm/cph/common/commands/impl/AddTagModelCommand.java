/*
 * Creates a tag. The trimmed name is posted as TAG to Tag/Create, and apply adds a new Tag element
 * through the factory and records it in the root's tag map under that name.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Makes a tag in the model. */
public class AddTagModelCommand extends AbstractModelCommand {

	private final String tagName;

	public AddTagModelCommand(String tagName) {
		super("POST", "Tag/Create"); //$NON-NLS-1$ //$NON-NLS-2$
		// Trimming here makes the parameter, the duplicate check and the map key all use the same
		// name, so " a " and "a" count as one tag.
		this.tagName = tagName == null ? null : tagName.trim();
		setParameter("TAG", this.tagName); //$NON-NLS-1$
	}

	@Override
	public boolean canApply(RootModelElement root) throws CPHModelCommandException {
		checkName(tagName, "TAG"); //$NON-NLS-1$
		// Unlike find, this needs a non-null root.
		if (root.getTagMap().containsKey(tagName)) {
			throw new CPHModelCommandException(NAME_IN_USE, tagName);
		}
		return true;
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		// apply repeats the checks so that an empty or already used name throws before any element
		// is added or a map entry is overwritten.
		canApply(root);
		Tag tag = factory.add(com.ibm.cph.common.model.damodel.DAModelFactory.eINSTANCE.createTag(), root);
		tag.setName(tagName);
		root.getTagMap().put(tagName, tag);
	}
}
