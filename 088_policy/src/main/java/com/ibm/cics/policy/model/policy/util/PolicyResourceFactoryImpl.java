/*
 * Creates policy resources that are read and written as XML using the policy package's extended
 * metadata. The constructor builds one metadata object per factory. createResource attaches that
 * object to each new resource's load and save options, together with flags for schema location,
 * encoded attribute style and the lexical handler.
 */
package com.ibm.cics.policy.model.policy.util;

import com.ibm.cics.policy.model.policy.PolicyPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> of the policy model: policy files are read and written as XML with
 * the package's extended metadata (element and attribute names of the policy namespace).
 * @see com.ibm.cics.policy.model.policy.util.PolicyResourceImpl
 */
public class PolicyResourceFactoryImpl extends ResourceFactoryImpl {
	protected ExtendedMetaData extendedMetaData;

	public PolicyResourceFactoryImpl() {
		super();
		// The metadata gets its own registry, which delegates to the global one, so the mapping
		// below stays local to this factory.
		extendedMetaData = new BasicExtendedMetaData(new EPackageRegistryImpl(EPackage.Registry.INSTANCE));
		// Mapping the policy package to the null namespace lets elements with no namespace resolve
		// to policy classes.
		extendedMetaData.putPackage(null, PolicyPackage.eINSTANCE);
	}

	@Override
	public Resource createResource(URI uri) {
		XMLResource result = new PolicyResourceImpl(uri);
		// Every resource from this factory shares this single metadata object for both saving and
		// loading.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);

		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);

		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);

		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

} //PolicyResourceFactoryImpl
