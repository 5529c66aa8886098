/*
 * Gathers model elements through add; save then writes their files, or delete removes them, and
 * each empties the gathered set when it finishes. A ModelFileConverter bound to the resource set
 * given here names the files and places each element into a resource of its own. Save also
 * rewrites the file of each element's root, which lists its elements.
 */
package com.ibm.cph.common.model.persist;

import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/** Writes the files of changed model elements, or deletes the files of deleted ones. */
public class ModelToFilePersister {

	private final ModelFileConverter converter;
	private final Set<IModelElement> elements = new LinkedHashSet<IModelElement>();

	public ModelToFilePersister(java.net.URI location, ResourceSet resourceSet) {
		converter = new ModelFileConverter(location);
		converter.setResourceSet(resourceSet);
	}

	public void add(IModelElement element) {
		elements.add(element);
	}

	/** Writes each element's file, and the file of the root it is in (which lists it). */
	public void save() throws IOException {
		Set<Resource> resources = new LinkedHashSet<Resource>();
		for (IModelElement element : elements) {
			RootModelElement root = element instanceof RootModelElement ? (RootModelElement) element : element.getRoot();
			// An element whose root does not list it is skipped, so no file is written for it.
			if (root != null && element != root && !root.getModelElements().contains(element)) {
				continue;
			}
			if (root != null) {
				converter.place(root);
				resources.add(root.eResource());
			}
			if (element.eContainer() == null || element.eContainer() == root) {
				converter.place(element);
			}
			resources.add(element.eResource());
		}
		for (Resource resource : resources) {
			if (resource != null) {
				resource.save(null);
			}
		}
		// Reached only if every save succeeded; an IOException leaves the set for a retry.
		elements.clear();
	}

	/** Deletes the files of the elements. */
	public void delete() throws IOException {
		for (IModelElement element : elements) {
			Resource resource = converter.getResourceSet().getResource(converter.uriOf(ModelFileConverter.fileNameOf(element)), false);
			if (resource != null) {
				resource.unload();
				converter.getResourceSet().getResources().remove(resource);
			}
			File file = new File(converter.uriOf(ModelFileConverter.fileNameOf(element)).toFileString());
			// A missing file is no error; one that cannot be deleted throws with its path and
			// keeps the set.
			if (file.exists() && !file.delete()) {
				throw new IOException(file.getPath());
			}
		}
		elements.clear();
	}
}
