/*
 * Serialises DOM documents to XML through a single preconfigured Transformer that indents by four
 * spaces. Any warning or error raised during a transform is rethrown as a failure. Output goes
 * either to a stream the caller supplies or to an in-memory stream that can be read back.
 */
package com.ibm.cics.bundle.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DocumentHelper {

	/**
	 * All calls on one helper share this Transformer, and Transformer objects are not meant for
	 * use from several threads at once.
	 */
	private Transformer transformer;

	public DocumentHelper(){
		TransformerFactory tFac = TransformerFactory.newInstance();
		try {
			transformer=tFac.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "yes");
			// Rethrowing warnings as well as errors makes transform fail instead of completing
			// after a reported problem.
			transformer.setErrorListener(new ErrorListener() {

				@Override
				public void warning(TransformerException exception)
						throws TransformerException {
					throw exception;
				}

				@Override
				public void fatalError(TransformerException exception)
						throws TransformerException {
					throw exception;
				}

				@Override
				public void error(TransformerException exception)
						throws TransformerException {
					throw exception;
				}
			});
		} catch (TransformerConfigurationException e) {
			// Turns a configuration failure into an unchecked exception, so a constructed helper
			// always has a transformer.
			throw new RuntimeException(Messages.DocumentHelper_internalError, e);
		}

	}

	/**
	 * Buffers the whole document in memory before returning a stream over those bytes.
	 */
	public InputStream getInputStreamFromDocument(Document doc) throws TransformerException, IOException {
		ByteArrayOutputStream baos =new ByteArrayOutputStream();
		serialiseDocument(doc, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}

	public void serialiseDocument(Document doc, OutputStream stream) throws TransformerException {
		transformer.transform(new DOMSource(doc), new StreamResult(stream));
	}

}
