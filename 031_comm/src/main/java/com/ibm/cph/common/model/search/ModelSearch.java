package com.ibm.cph.common.model.search;

import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.Collection;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/** Finds model elements by their ID. */
public class ModelSearch {

	/** The element with this ID under the root (the root itself included), or null. */
	public IModelElement find(String id, RootModelElement root) {
		if (id == null || root == null) {
			return null;
		}
		// The root is checked first because eAllContents yields only its descendants.
		if (id.equals(root.getId())) {
			return root;
		}
		for (TreeIterator<EObject> it = root.eAllContents(); it.hasNext();) {
			EObject next = it.next();
			// Objects that are not model elements are skipped; the first match in tree order wins.
			if (next instanceof IModelElement && id.equals(((IModelElement) next).getId())) {
				return (IModelElement) next;
			}
		}
		return null;
	}

	/** The element with this ID among these, or null. */
	public IModelElement find(String id, Collection<? extends IModelElement> elements) {
		for (IModelElement element : elements) {
			// A null id matches nothing, and elements whose own id is null never match.
			if (id != null && id.equals(element.getId())) {
				return element;
			}
		}
		return null;
	}

	/** The first MVS image with this SYSID, or null. */
	public IMVSImage findFirstMVSImangeBySysid(String sysid, Collection<? extends IMVSImage> images) {
		for (IMVSImage image : images) {
			// Among several images with the same SYSID, only the first in iteration order is
			// returned.
			if (sysid != null && sysid.equals(image.getSysid())) {
				return image;
			}
		}
		return null;
	}
}
