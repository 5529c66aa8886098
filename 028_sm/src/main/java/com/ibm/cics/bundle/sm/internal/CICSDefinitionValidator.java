package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.sm.CICSDefinitionVariableResolver;
import com.ibm.cics.bundle.sm.GeneralXMLValidator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.bundle.BundleConnectionException;
import com.ibm.cics.sm.comm.bundle.SMModelUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Checks a CICS definition XML document against the CICS resource model; subclasses may change how
 * the variable resolver is made and how each attribute value is checked.
 */
public class CICSDefinitionValidator extends GeneralXMLValidator {

	private static final Debug debug = new Debug(GeneralXMLValidator.class);

	protected Document resolvedDoc;

	/***
	 * There are three phases to this:
	 * 1# That the root node of the document matches the extension of the filename
	 * 2# That all the attributes represent valid values regardless of whether they have
	 *    variables or not.
	 * 3# That all the attributes that do contain variables resolve in every variable scope to 
	 *    values of the correct type
	 **/
	@Override
	public void validateDocument(IBundleResource resource, Document doc,
			List<BundleResourceValidationError> errors) {

		// 1#
		validateRootNodeMatchesExtension(resource, doc, errors);

		// 2# and 3#
		validateAgainstModel(resource, doc, errors, resource.getVariables());
	}

	/**
	 * Checks that the root node of the document matches what the filename suggests
	 * filename extension = "jvmserver" and root node is "cicsdefinitionjvmserver" goes
	 * filename extension = "bundle" and root node is "cicsdefinitionbundle" etc
	 */
	public void validateRootNodeMatchesExtension(IBundleResource resource, Document doc, List<BundleResourceValidationError> errors) {
		String filename = resource.getFilename();
		// Takes the text after the last dot; a name with no dot gives the whole filename, as
		// lastIndexOf returns -1 and +1 makes it 0.
		String fileType = filename.substring(filename.lastIndexOf('.') + 1);

		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();

		XPathExpression expr;
		try {
			expr = xpath.compile("name(/*)"); //$NON-NLS-1$
			Object result = expr.evaluate(doc, XPathConstants.STRING);
			String root = (String)result;
			// For "server.jvmserver" the root element must be named exactly
			// "cicsdefinitionjvmserver"; the check is case sensitive.
			if (!root.equals("cicsdefinition" + fileType)) { //$NON-NLS-1$
				String message = MessageFormat.format(
						Messages.CICSDefinitionValidator_fileExtensionDidntMatch,
						fileType, root);
				errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
			}
		} catch (XPathExpressionException e) {
			// Shouldn't happen
			debug.warning("validateDocument", "Failed to compile the element", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Checks each root attribute against the model type named by the root element; only root
	 * attributes are looked at, never child elements.
	 */
	private void validateAgainstModel(IBundleResource resource,
			Document doc, List<BundleResourceValidationError> errors,
			Variables variables) {
		Element rootElement = doc.getDocumentElement();

		CICSDefinitionVariableResolver resolver = getResolver(doc);
		ICICSType<?> type;
		try {
			type = CICSTypesRegistry.findForResourceTableName(
					SMModelUtils.getShortNameFromModelName(rootElement.getNodeName()));
		} catch(BundleConnectionException e) {
			debug.error("validateAgainstModel", e);
			// Without the model type no attribute can be checked, so no model errors are reported
			// in this case.
			return; //cannot validate against the model if can't connect to CPSM
		}

		NamedNodeMap attrs = rootElement.getAttributes();
		for(int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr)attrs.item(i);
			// Only the exact name "xmlns" is skipped; a prefixed declaration such as "xmlns:x" is
			// still looked up as an attribute.
			if(!attr.getName().equals("xmlns")) {
				// The model keys attributes by upper-case CICS name, so the XML name is
				// upper-cased first.
				ICICSAttribute<?> cicsAttribute = type.findAttributeByCicsName(attr.getName().toUpperCase());
				if(cicsAttribute == null) {
					//if it is null, the attribute is invalid.
					String message = MessageFormat.format(
							Messages.CICSDefinitionValidator_invalidAttribute, attr.getName());
					errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
				}
				else {
					if(CICSDefinitionVariableResolver.containsVariable(attr.getValue())) {
						// Returns at once, so attributes after this one get no checks at all.
						if(isNameAttribute(rootElement, attr)) {
							errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.core.variableproblem", //$NON-NLS-1$
									Messages.CICSDefinitionVariableResolver_variableInNameAttr));
							/*
							 * We have hit a name attribute that contains a variable.
							 * From here we can't continue because we may be adding 
							 * duplicate errors.
							 */
							return;
						}
						errors.addAll(validateAttributeThatContainsVariables(resource, variables, attr, resolver, cicsAttribute));
					} else {
						//not a variable, just validate the value.
						try
						{
							// The model signals a bad value by throwing IllegalArgumentException,
							// which is turned into an error below.
							validateAttributeValue( resource, cicsAttribute, attr.getValue());
						} catch(IllegalArgumentException e)
						{
							String message = MessageFormat.format(
									Messages.CICSDefinitionValidator_invalidAttributeValue, 
									attr.getName(), attr.getValue(), e.getMessage());
							errors.add(new BundleResourceValidationError
									("com.ibm.cics.bundle.ui.bundleproblem", message, cicsAttribute.getCicsName())); //$NON-NLS-1$
						}
					}
				}
			}
		}
	}

	/**
	 * Validates any attributes that contains variables by resolving them and then validating 
	 * the resolved value. This will be done for every scope in the variables.
	 * @param attributeFromXml the attribute whose value contains variables
	 * @return The list of BundleResourceValidationErrors
	 */
	private List<BundleResourceValidationError> validateAttributeThatContainsVariables(
			IBundleResource resource,
			Variables variables,
			Attr attributeFromXml,
			CICSDefinitionVariableResolver resolver,
			ICICSAttribute<?> cicsAttribute) {
		// Syntax errors in the variable references are gathered first; if any are found,
		// resolution is not tried at all.
		List<BundleResourceValidationError> errors = validateAnyVariables(attributeFromXml.getValue());
		// With no variables or no base scope nothing can resolve, so one missing-properties-file
		// error is added.
		if(variables == null || variables.getBaseScope() == null) {
			BundleResourceValidationError error = new BundleResourceValidationError("com.ibm.cics.bundle.core.variableproblem", MessageFormat.format(Messages.CICSDefinitionValidator_properties_file_didnt_exist, "variables.properties"),  //$NON-NLS-1$ //$NON-NLS-2$
					2, null, 2);
			error.setAttribute("com.ibm.cics.bundle.core.problemId", "com.ibm.cics.bundle.core.missingpropertiesfile"); //$NON-NLS-1$ //$NON-NLS-2$
			errors.add(error);
		} else if(errors.isEmpty()) {
			// A value must be valid after resolution in every scope, so a variable may be fine in
			// one scope and fail in another, giving one error per failing scope.
			for(IVariableScope scope: variables.getScopes()) {
				try {
					String resolvedValue = resolver.resolveString(attributeFromXml.getValue(), variables, scope).getResolvedValue();
					validateAttributeValue(resource, cicsAttribute, resolvedValue);
				} catch (VariableResolutionMultiException e) {
					errors.addAll(BundleResourceValidationError.createFrom(e, cicsAttribute));
				} catch (IllegalArgumentException e) {
					String message = MessageFormat.format(
							Messages.CICSDefinitionValidator_invalidResolvedAttributeValue, 
							attributeFromXml.getName(), scope.getLocation(), e.getMessage());
					errors.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
				}
			}
		}
		return errors;
	}

	/**
	 * This method will use the validations from the resolver. It does not check the permutations 
	 * so any missing variables will cause a VariableResolutionMultiException  to be thrown. 
	 */
	private List<BundleResourceValidationError> validateAnyVariables(String value) {	
		List<BundleResourceValidationError> errors = new ArrayList<BundleResourceValidationError>();
		try {
			// Called only for its exception; the returned variables are not used.
			CICSDefinitionVariableResolver.getVariables(value);
		} catch(VariableResolutionMultiException e) {
			errors.addAll(BundleResourceValidationError.createFrom(e));
		}

		return errors;
	}

	/**
	 * Looks the model type up again from the root element name; if that fails it answers false, so
	 * a variable in the name attribute is then treated like any other attribute.
	 */
	private boolean isNameAttribute(Element rootElement, Attr attributeFromXml) {
		ICICSType<?> type;
		try {
			type = CICSTypesRegistry.findForResourceTableName(
					SMModelUtils.getShortNameFromModelName(rootElement.getNodeName()));
		} catch(BundleConnectionException e) {
			debug.warning(Messages.CICSDefinitionValidator_fileError, e);
			return false;
		}
		String nameAttr = type.getNameAttribute();

		return nameAttr.equalsIgnoreCase(attributeFromXml.getName());
	}
	
	/**
	 * Takes the document so subclasses can build a resolver that depends on it; this base version
	 * ignores it.
	 */
	protected CICSDefinitionVariableResolver getResolver(Document doc){
		return new CICSDefinitionVariableResolver();		
	}

	/**
	 * Raw cast so a value of the attribute's own internal type can be passed to validate without a
	 * wildcard capture error.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void validateAttributeValue(IBundleResource resource, ICICSAttribute<?> cicsAttribute, String value) {
	  cicsAttribute.validate(cicsAttribute.externalToInternal(value));
	}

	/**
	 * Validates that the bundle contains a file for an attribute, throws an IllegalArgumentException if the file isn't there 
	 * @param additionalFileName
	 */
	protected void checkForAdditionalFile(IBundleResource resource, String filename, String additionalFileName) {
		// Throws rather than returning an error so it fits into the IllegalArgumentException
		// handling of attribute validation.
		if (!resource.siblingExists(additionalFileName)){
			String message = MessageFormat.format(
					com.ibm.cics.bundle.core.Messages.BundleProjectBuilder_missingAdditionalfile, additionalFileName, filename);
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Converts percent-encoded characters in a file name back to the characters they stand for.
	 * @param filePrefix string that can contain percent-encoded characters
	 */
	protected static String reConvertEscapedCharacters(String filePrefix) {
		// Each code is replaced on its own, in this order; null is returned as null.
		if(filePrefix != null) {
			filePrefix = filePrefix.replaceAll("%26", "&"); //$NON-NLS-1$ //$NON-NLS-2$
			// The replacement side of replaceAll treats some characters specially, so "|", "." and
			// "?" are escaped there.
			filePrefix = filePrefix.replaceAll("%7C", "\\|"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%22", "\""); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%3B", ";"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%3C", "<"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%2F", "/"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%2E", "\\."); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%3F", "\\?"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%3A", ":"); //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%3E", ">");  //$NON-NLS-1$ //$NON-NLS-2$
			filePrefix = filePrefix.replaceAll("%AC", "\u00AC"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return filePrefix;
	}
	
}
