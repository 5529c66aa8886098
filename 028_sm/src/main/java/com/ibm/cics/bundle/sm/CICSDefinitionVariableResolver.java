/*
 * Resolves variables in a CICS definition XML document but rejects variables in the attribute that
 * names the defined resource. resolve finds the resource type from the root element's name, stores
 * that type's name attribute in a field and then hands over to the superclass. The
 * resolveAttribute override throws when the attribute it is given is that name attribute and its
 * value contains a variable. The field is reset on every resolve call.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.core.VariableResolutionMultiException;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.bundle.core.XMLBundlePartVariableResolver;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.bundle.BundleConnectionException;
import com.ibm.cics.sm.comm.bundle.SMModelUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CICSDefinitionVariableResolver extends XMLBundlePartVariableResolver {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$
	Debug debug = new Debug(CICSDefinitionVariableResolver.class);

	private String nameAttr;

	@Override
	public ResolutionResult<Document> resolve(Document toResolve, Variables variables, IVariableScope scope) throws VariableResolutionMultiException {
		// Resetting first stops a document of unknown type from inheriting the name attribute of
		// the previously resolved document. If the type lookup fails or finds nothing, resolution
		// still runs without the name check.
		nameAttr = null;
		try {
			Element rootElement = toResolve.getDocumentElement();
			ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(SMModelUtils.getShortNameFromModelName(rootElement.getNodeName()));
			if (type != null) {
				nameAttr = type.getNameAttribute();
			}
		} catch (BundleConnectionException e) {
			debug.warning("resolve", e);
		}
		return super.resolve(toResolve, variables, scope);
	}

	@Override
	protected ResolutionResult resolveAttribute(Attr attr, Variables variables, IVariableScope scope) throws VariableResolutionException {
		// The name comparison ignores case, so a stored name attribute "name" also guards an
		// attribute written "NAME". Any other attribute goes straight to the superclass.
		if (nameAttr != null && attr.getName().equalsIgnoreCase(nameAttr)) {
			if (VARIABLE_PATTERN.matcher(attr.getValue()).find()) {
				throw new VariableResolutionException(com.ibm.cics.bundle.sm.internal.Messages.CICSDefinitionVariableResolver_variableInNameAttr);
			}
		}		
		return super.resolveAttribute(attr, variables, scope);
	}
	
	
	
}
