package com.ibm.cph.common.model.persist;

import com.ibm.cph.common.exceptions.CPHException;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Reads the server's responses, and writes the requests sent to it: each is one object of the
 * deployment model in XMI, elements referring to each other by their IDs.
 */
public class ResponseStreamConverter {

	/** The response could not be read (insert: why). */
	public static final String RESPONSE_NOT_READ = "CPHML0001"; //$NON-NLS-1$

	public CPHResponse getResponse(InputStream stream) throws CPHException {
		EObject object = read(stream);
		if (!(object instanceof CPHResponse)) {
			// The object is null for an empty stream, so the insert is "empty" then, else the name
			// of the class found.
			throw new CPHException(RESPONSE_NOT_READ, Collections.singletonList(object == null ? "empty" : object.eClass().getName())); //$NON-NLS-1$
		}
		return (CPHResponse) object;
	}

	/** The object of the stream, or null for an empty stream. */
	public EObject read(InputStream stream) throws CPHException {
		// Only the side effect matters: reading eINSTANCE initializes the package before the
		// stream is loaded against it.
		DAModelPackage.eINSTANCE.getName();
		Resource resource = new XMIResourceImpl(URI.createURI("response.xmi")); //$NON-NLS-1$
		try {
			resource.load(stream, null);
		} catch (IOException e) {
			throw new CPHException(RESPONSE_NOT_READ, e);
		} catch (RuntimeException e) {
			throw new CPHException(RESPONSE_NOT_READ, e);
		}
		// Only the first root is returned; any further roots in the stream are dropped.
		return resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	/** The object in XMI; it is moved into a resource of its own to be written. */
	public String toXML(EObject object) {
		Resource resource = new XMIResourceImpl(URI.createURI("request.xmi")); //$NON-NLS-1$
		// Adding to this resource takes the object out of any resource or container that held it.
		resource.getContents().add(object);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, null);
			return out.toString("UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			// Every JVM supports UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			// Removing it here leaves the object in no resource at all; its former place is not
			// restored.
			resource.getContents().remove(object);
		}
	}
}
