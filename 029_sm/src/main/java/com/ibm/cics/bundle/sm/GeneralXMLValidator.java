package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.BundleResourceValidator;
import com.ibm.cics.bundle.core.DocumentHelper;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.sm.internal.Messages;
import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.IBundleResourceValidator;
import com.ibm.cics.bundle.ui.util.ValidationUtil;
import com.ibm.cics.common.util.Debug;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Document;
import org.xml.sax.SAXParseException;

public class GeneralXMLValidator extends BundleResourceValidator implements IBundleResourceValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(GeneralXMLValidator.class);

	/** The document last parsed by validateFileInternal(IBundleResource), null when it did not parse. */
	protected Document doc;

	private final DocumentVariableResolverFactory resolverFactory;

	public GeneralXMLValidator() {
		this(new DocumentVariableResolverFactory());
	}

	public GeneralXMLValidator(DocumentVariableResolverFactory resolverFactory) {
		this.resolverFactory = resolverFactory;
	}

	/**
	 * Parses the resource and checks the document as written, then checks the document resolved
	 * in each variable scope (as written when the project has no variables).
	 */
	@Override
	public List<BundleResourceValidationError> validateResource(IBundleResource resource) throws Exception {
		doc = null;
		List<BundleResourceValidationError> errors = validateFileInternal(resource);
		if (doc == null) {
			return errors;
		}
		Variables variables = resource.getVariables();
		if (variables == null || variables.getScopes().isEmpty()) {
			validateResolvedInstance(resource, new DocumentHelper().getInputStreamFromDocument(doc), null, new ResolutionResult<Document>(doc, new ArrayList<ResolutionResult.Replacement>()), errors);
			return errors;
		}
		VariableResolver<Document> resolver = resolverFactory.newResolverFor(doc);
		for (IVariableScope scope : variables.getScopes()) {
			try {
				ResolutionResult<Document> result = resolver.resolve(doc, variables, scope);
				validateResolvedInstance(resource, new DocumentHelper().getInputStreamFromDocument(result.getResolvedValue()), scope, result, errors);
			} catch (VariableResolutionMultiException e) {
				errors.addAll(BundleResourceValidationError.createFrom(e));
			}
		}
		return errors;
	}

	/**
	 * Parses the resource into doc and calls validateDocument; a parse error is returned as the
	 * only error.
	 */
	public List<BundleResourceValidationError> validateFileInternal(IBundleResource resource) throws CoreException, Exception {
		List<BundleResourceValidationError> errors = new ArrayList<BundleResourceValidationError>();
		InputStream fileStream = resource.getContents();
		try {
			doc = newDocumentBuilder().parse(fileStream);
			validateDocument(resource, doc, errors);
		} catch (SAXParseException e) {
			Integer lineNumber = e.getLineNumber() != -1 ? e.getLineNumber() : null;
			Integer columnNumber = e.getColumnNumber() != -1 ? e.getColumnNumber() : null;
			errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", //$NON-NLS-1$
					Messages.bind(Messages.GeneralXMLValidator_notValidXML, resource.getPath(), e.getLocalizedMessage()), lineNumber, columnNumber, null));
		} finally {
			fileStream.close();
		}
		return errors;
	}

	/**
	 * Called only after a successful parse, with the document as written; subclasses add errors.
	 */
	public void validateDocument(IBundleResource resource, Document doc, List<BundleResourceValidationError> errors) {
		// Do nothing
	}

	/**
	 * Called with the document resolved in one variable scope (scope null when the project has
	 * no variables); subclasses add errors.
	 */
	public void validateResolvedInstance(IBundleResource resource, InputStream resolved, IVariableScope scope, ResolutionResult<Document> resolutionResult, List<BundleResourceValidationError> errors) throws CoreException {
		// Do nothing
	}
	
	@Override
	public String validateName(String fileName) {
		// No name constraints for general XML
		return null;
	}

	@Override
	public void validateFile(IFile resource) throws CoreException, Exception {
		debug.enter("validateFile", resource); //$NON-NLS-1$
			
		// Parse and root checks run first; subclasses skip their additional checks when these
		// already produced errors.
		Map<Object, String> errors = validateFileInternal(resource);
		validateAdditional(resource, errors);
		// Markers are created only after all checks so one map carries parse, root and additional
		// errors together.
		createError(resource, errors);
		
		debug.exit("validateFile"); //$NON-NLS-1$
	}

	/**
	 * Returns an empty map when the file parses and validateDocument adds nothing; parse errors
	 * are stored with the exception itself as key.
	 */
	Map<Object, String> validateFileInternal(IFile resource) throws CoreException, Exception {
		Map<Object, String> errors = new HashMap<Object, String>();
		InputStream fileStream = resource.getContents();
		DocumentBuilder dBuilder = newDocumentBuilder();
        try {     	
			Document doc = dBuilder.parse(fileStream);

            validateDocument(resource, doc, errors);
        } catch (SAXParseException e) {
        	errors.put(e, "com.ibm.cics.bundle.ui.bundleproblem"); //$NON-NLS-1$
        }
		
		return errors;
	}
	
	private static DocumentBuilder newDocumentBuilder() throws Exception {
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		dbFactory.setNamespaceAware(true);
		// Do not resolve external entities or DTDs of the validated file
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		dbFactory.setXIncludeAware(false);
		dbFactory.setExpandEntityReferences(false);
		return dbFactory.newDocumentBuilder();
	}

	/**
	 * Called only after a successful parse; subclasses add String keys to errors.
	 */
	public void validateDocument(IFile resource, Document doc, Map<Object, String> errors) {
		// Do nothing
	}

	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		// Do nothing
		return Collections.emptyList();
	}
	
	public void validateAdditional(IFile resource, Map<Object, String> errors){
		// Do nothing
	}

	/**
	 * Keys that are neither SAXParseException nor String are ignored.
	 */
	public void createError(IFile resource, Map<Object, String> errors) throws CoreException {
		for (Map.Entry<Object, String> error : errors.entrySet()) {
			try {
				if (error.getKey() instanceof SAXParseException) {
					SAXParseException e = (SAXParseException) error.getKey();
					// -1 means the parser did not know the position, so null is passed and the
					// marker has no line or column.
					Integer lineNumber = e.getLineNumber() != -1 ? e.getLineNumber() : null;
					Integer columnNumber = e.getColumnNumber() != -1 ? e.getColumnNumber() : null;
					// This will create a separate error for each SAXParse exception which means matching column and line numbers
					ValidationUtil.createSevereError(error.getValue(), resource, Messages.bind(Messages.GeneralXMLValidator_notValidXML, resource.getProjectRelativePath(), e.getLocalizedMessage()), lineNumber, columnNumber, BundleProjectBuilder.debug);
				} else if (error.getKey() instanceof String) {
					ValidationUtil.createSevereError(error.getValue(), resource, (String)error.getKey(), BundleProjectBuilder.debug);
				}
			} catch (CoreException e) {
				debug.warning("validateFile", "Failed to create error marker", e); //$NON-NLS-1$
				// The first marker failure is logged and rethrown, so later errors in the map get
				// no markers.
				throw e;
			}
		}
	}

}
