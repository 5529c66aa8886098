/*
 * The tag is identified by name. apply looks it up in the root's tag map and removes it from the
 * copy of the element in that root.
 */
package com.ibm.cph.common.commands.impl;

import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

/** Takes a tag off a model element; a tag that then tags nothing leaves the model. */
public class RemoveTagFromElementModelCommand extends AbstractModelCommand {

	private final IModelElement element;
	private final String tagName;

	public RemoveTagFromElementModelCommand(IModelElement element, Tag tag) {
		super("POST", "Tag/Remove"); //$NON-NLS-1$ //$NON-NLS-2$
		this.element = element;
		// Only the tag name is kept, so apply works with the tag object belonging to the root it
		// is given.
		this.tagName = tag.getName();
		setParameter("ELEMENTID", element.getId()); //$NON-NLS-1$
		setParameter("TAG", tagName); //$NON-NLS-1$
	}

	public void apply(RootModelElement root, DAModelElementCreationFactory factory) throws CPHModelCommandException {
		IModelElement target = find(root, element);
		Tag tag = root.getTagMap().get(tagName);
		// An unknown tag name removes nothing, but the modification is still reported below.
		if (tag != null) {
			target.getTags().remove(tag);
			// Once the tag's element list is empty, the tag is dropped from both the tag map and
			// the model's element list, so no empty tag is left behind.
			if (tag.getModelElements().isEmpty()) {
				root.getTagMap().removeKey(tagName);
				root.getModelElements().remove(tag);
			}
		}
		factory.modified(target, root);
	}
}
