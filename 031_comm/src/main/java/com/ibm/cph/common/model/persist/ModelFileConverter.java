package com.ibm.cph.common.model.persist;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Keeps a deployment model in a folder: the root and each of its elements in a file of its own
 * ({@code <id>.damodel}, XMI), the root's file referring to the others.
 */
public class ModelFileConverter {

	public static final String EXTENSION = "damodel"; //$NON-NLS-1$

	private final java.net.URI location;
	private ResourceSet resourceSet;

	public ModelFileConverter(java.net.URI location) {
		this.location = location;
		// Touches the package so it is initialized before any file is read.
		DAModelPackage.eINSTANCE.getName();
		setResourceSet(new ResourceSetImpl());
	}

	/** Uses this resource set, which reads and writes the model's files as XMI. */
	public void setResourceSet(ResourceSet resourceSet) {
		this.resourceSet = resourceSet;
		// Every set passed in reads and writes .damodel files as XMI, replacing any factory it had
		// for that extension.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(EXTENSION, new XMIResourceFactoryImpl());
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	URI uriOf(String fileName) {
		// new File(URI) accepts only an absolute file: URI, so the location must be one.
		return URI.createFileURI(new File(new File(location), fileName).getAbsolutePath());
	}

	static String fileNameOf(IModelElement element) {
		// For example, id "abc" gives "abc.damodel"; a null id gives "null.damodel".
		return element.getId() + "." + EXTENSION; //$NON-NLS-1$
	}

	/** The resource of the element's file in the resource set, made if it is not there. */
	Resource resourceOf(IModelElement element) {
		URI uri = uriOf(fileNameOf(element));
		// Looks the resource up without loading it from disk.
		Resource resource = resourceSet.getResource(uri, false);
		if (resource == null) {
			resource = new XMIResourceFactoryImpl().createResource(uri);
			resourceSet.getResources().add(resource);
		}
		return resource;
	}

	/** Places the element in its own file (with what it contains). */
	void place(IModelElement element) {
		Resource resource = resourceOf(element);
		// Moves the element only when it is not already in its own file.
		if (element.eResource() != resource) {
			resource.getContents().add(element);
		}
	}

	/** The element kept in the file of this name, or null. */
	public IModelElement getModelElement(String fileName) {
		try {
			// Loading a missing or unreadable file fails with a runtime exception, which is turned
			// into null below.
			Resource resource = resourceSet.getResource(uriOf(fileName), true);
			// Only the first top-level object of the file counts.
			EObject object = resource.getContents().isEmpty() ? null : resource.getContents().get(0);
			return object instanceof IModelElement ? (IModelElement) object : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Reads the root with this ID and every element it holds; null when there is none. */
	public RootModelElement loadRootFromFile(String rootID) {
		// A null or empty ID, or a missing file, returns null before the resource set is touched.
		if (rootID == null || rootID.length() == 0 || !new File(new File(location), rootID + "." + EXTENSION).exists()) { //$NON-NLS-1$
			return null;
		}
		IModelElement root = getModelElement(rootID + "." + EXTENSION); //$NON-NLS-1$
		// Loads the files the root refers to, so the model returned is complete in memory.
		EcoreUtil.resolveAll(resourceSet);
		return root instanceof RootModelElement ? (RootModelElement) root : null;
	}

	/** Writes the root and every element it holds, each into its file. */
	public void saveModel(RootModelElement root) throws IOException {
		place(root);
		// Iterates a copy, so changes to the root's list while placing do not disturb the loop.
		List<IModelElement> elements = new ArrayList<IModelElement>(root.getModelElements());
		for (IModelElement element : elements) {
			place(element);
		}
		for (Resource resource : new ArrayList<Resource>(resourceSet.getResources())) {
			// Saves every resource in the set, including files of other models loaded into it.
			resource.save(null);
		}
	}
}
