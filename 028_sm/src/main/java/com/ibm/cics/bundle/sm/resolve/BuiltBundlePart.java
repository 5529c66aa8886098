/*
 * Resolves variables in one bundle part file named by a manifest define and writes the resolved
 * copy. The constructor prepares a namespace-aware parser with external entities turned off, and a
 * transformer that indents by four spaces and fails on any warning. resolve reads the part in
 * UTF-8 or, in host-encoding mode for extensions the registry marks as ASCII, in the codepage
 * named by a system property. It then substitutes variables, and only when a replacement occurred
 * does it write, validate and, if needed, transcode the output. The result is an OK, ERROR or
 * no-variables ResolutionStatus.
 */
package com.ibm.cics.bundle.sm.resolve;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResourceValidator;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.build.BundleFileHelper;
import com.ibm.cics.bundle.sm.DocumentVariableResolverFactory;
import com.ibm.cics.bundle.sm.resolve.ResolutionStatus.ResolvableArtifact;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BuiltBundlePart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final Debug debug = new Debug(BuiltBundlePart.class); //$NON-NLS-1$

	/**
	 * Its path, relative to the bundle root, locates both the input file and the resolved output
	 * file.
	 */
	private Manifest.Define define;

	private DocumentBuilder docBuilder;
	private Transformer transformer;

	private File bundleDir;

	private DocumentVariableResolverFactory resolverFactory;

	private BundlePartRegistry bpr;

	/**
	 * Uses a fresh resolver factory and a fresh bundle part registry.
	 */
	public BuiltBundlePart(File bundleDir, Manifest.Define define) {
		this(bundleDir, define, new DocumentVariableResolverFactory(), new BundlePartRegistry()); 
	}

	/**
	 * Lets the caller supply the resolver factory and registry that resolve and validate rely on.
	 */
	public BuiltBundlePart(File bundleDir, Manifest.Define define, DocumentVariableResolverFactory resolverFactory, BundlePartRegistry bpr) {
		this.bundleDir = bundleDir;
		this.define = define;
		this.resolverFactory = resolverFactory;
		this.bpr = bpr;

		DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
		dbfac.setNamespaceAware(true);

		try {
			// Do not resolve external entities from bundle part files
			dbfac.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			dbfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docBuilder = dbfac.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			// A parser configuration failure becomes an unchecked exception, so no instance exists
			// without a usable parser.
			throw new RuntimeException(Messages.BuiltBundlePart_internalError, e);
		}

		TransformerFactory tFac = TransformerFactory.newInstance();
		try {
			transformer = tFac.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// Apache serializer property for the number of spaces per indent level.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4"); //$NON-NLS-1$ //$NON-NLS-2$
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "yes"); //$NON-NLS-1$
			// Every callback rethrows, so even a warning aborts transform with a
			// TransformerException, which resolve reports as a write error.
			transformer.setErrorListener(new ErrorListener() {

				@Override
				public void warning(TransformerException exception) throws TransformerException {
					// Throw on warnings too
					throw exception;
				}

				@Override
				public void fatalError(TransformerException exception) throws TransformerException {
					// Throw on errors
					throw exception;
				}

				@Override
				public void error(TransformerException exception) throws TransformerException {
					// Throw on errors
					throw exception;
				}
			});
		} catch (TransformerConfigurationException e) {
			throw new RuntimeException(Messages.BuiltBundlePart_internalError, e);
		}
	}

	public ResolutionStatus resolve(Variables variables, IVariableScope scope, File outputDir, boolean hostEncoding) throws VariableResolutionException {
		// The define path is relative to the bundle root.
		File defineFile = new File(bundleDir, define.getPath());
		debug.enter("resolve", variables, scope, outputDir, defineFile); //$NON-NLS-1$
		try {

			String encoding = "UTF-8"; //$NON-NLS-1$
			if (hostEncoding) {
				// The extension comes from the file name, for example "xml" for "app.xml"; only a
				// type of ASCII changes the encoding.
				IZOSConstants.FileType type = bpr.getFileType(FilenameUtils.getExtension(defineFile.getName()));
				if (type == IZOSConstants.FileType.ASCII) {
					// The same codepage is used both to read the input and later to transcode the
					// output.
					encoding = System.getProperty("com.ibm.cics.buildtoolkit.ebcdic.codepage"); //$NON-NLS-1$
				}
			}

			InputStreamReader reader = null;

			debug.event("resolve", new StringBuilder("Reading ").append(defineFile.getPath()).append(" in ").append(encoding).toString());
			Document doc;
			try {
				// Because the parser gets a character stream, the text is decoded with this
				// encoding rather than with any encoding the XML declaration names.
				reader = new InputStreamReader(new FileInputStream(defineFile), encoding);

				doc = docBuilder.parse(new InputSource(reader));
			} finally {
				// Closed in finally, so a parse failure does not leave the input file open.
				if (reader != null) {
					reader.close();
				}
			}

			VariableResolver<Document> resolver = resolverFactory.newResolverFor(doc);

			ResolutionResult<Document> result = resolver.resolve(doc, variables, scope);

			ResolutionStatus status;
			// When nothing was replaced, no output file is written for this part.
			if (result.replacementsOccurred()) {
				// Mirrors the relative path under the output directory: outputDir /out/app with
				// define path "x/p.xml" gives /out/app/x/p.xml.
				File resolvedBundlePart = new File(outputDir, define.getPath());
				// Always written as UTF-8 first, so the validator below reads UTF-8 whatever the
				// final encoding is.
				writeDocument(result.getResolvedValue(), resolvedBundlePart, "UTF-8"); //$NON-NLS-1$

				// Validation runs before transcoding, on the UTF-8 copy.
				List<BundleResourceValidationError> errors = validate(resolvedBundlePart);

				// Transcoding happens only in host-encoding mode for ASCII-typed parts, when the
				// encoding is no longer the default.
				if (!encoding.equals("UTF-8")) { //$NON-NLS-1$
					BundleFileHelper.transcodeToEBCDIC(resolvedBundlePart, encoding);
				}

				// On validation errors the status is ERROR, but the resolved file is still left in
				// the output directory.
				if (errors.size() > 0) {
					status = new ResolutionStatus(result, errors, MessageFormat.format(Messages.BuiltBundlePart_validationFailed, resolvedBundlePart.getAbsolutePath()), ResolvableArtifact.BUNDLEPART, defineFile.getAbsolutePath());
				} else {
					status = new ResolutionStatus(result, MessageFormat.format(Messages.BuiltBundlePart_resolved, defineFile.getAbsolutePath(), resolvedBundlePart.getAbsolutePath()), ResolvableArtifact.BUNDLEPART, defineFile.getAbsolutePath()); //$NON-NLS-1$
				}
			} else {
				status = new ResolutionStatus(result, MessageFormat.format(Messages.BuiltBundlePart_noVars, defineFile.getAbsolutePath()), ResolvableArtifact.BUNDLEPART, defineFile.getAbsolutePath()); //$NON-NLS-1$
			}
			debug.exit("resolve", status); //$NON-NLS-1$
			return status;

		} catch (SAXException e) {
			// IOExceptions from writing or transcoding are also reported with the parse-error
			// message here, not only those from reading.
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundlePart_parseError, defineFile.getAbsolutePath()), e);
		} catch (IOException e) {
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundlePart_parseError, defineFile.getAbsolutePath()), e);
		} catch (TransformerException e) {
			throw new VariableResolutionException(MessageFormat.format(Messages.BuiltBundlePart_writeError, defineFile.getAbsolutePath()), e);
		}
	}

	private List<BundleResourceValidationError> validate(File resolvedBundlePart) {
		// Takes the text after the last dot; a name with no dot yields the whole name, which is
		// then looked up as the extension.
		String[] parts = resolvedBundlePart.getName().split("\\."); //$NON-NLS-1$
		String extension = parts[parts.length-1];
		IBundleResourceValidator validator = bpr.getBundleResourceValidator(extension);
		if (validator != null) {
			try {
				// A third argument of null is passed to the validator.
				return validator.validateFile(resolvedBundlePart, bundleDir, null);
			} catch (Exception e) {
				// Validation failures are only logged; an empty list is returned
				debug.error("validate", e);
			}
		}
		// Also returned when the registry has no validator for the extension, so parts with no
		// validator always count as valid.
		return Collections.emptyList();
	}

	private void writeDocument(Document resolved, File outputFile, String encoding) throws TransformerException, IOException {
		// Creates the output file and any missing parent directories, so the writer below can open
		// it.
		FileUtils.touch(outputFile);

		DOMSource source = new DOMSource(resolved);

		OutputStreamWriter osw = null;
		try {
			osw = new OutputStreamWriter(new FileOutputStream(outputFile), encoding);
			StreamResult result = new StreamResult(osw);
			transformer.transform(source, result);
		} finally {
			// Closed in finally, so the output file is released even when the transform throws.
			if (osw != null) {
				osw.close();
			}
		}
	}

	public Manifest.Define getDefine() {
		return define;
	}

}
