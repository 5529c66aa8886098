/*
 * Turns one SMConnectionRecord into a web service definition built on CICSDefinition. It converts
 * eight fields through WebServiceDefinitionType attributes. Each record key matches its constant's
 * spelling, except that USERDATA_1 to USERDATA_3 read USERDATA1 to USERDATA3. Lookups by attribute
 * test these eight constants first, then the CICSDefinition lookup, and throw if that yields null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.model.IWebServiceDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WebServiceDefinition read from one WEBSVDEF record; each field is converted through its attribute in WebServiceDefinitionType.
 */
public class WebServiceDefinition extends CICSDefinition implements IWebServiceDefinition {

	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _pipeline;
	private String _wsbind;
	private String _wsdlfile;
	/**
	 * Typed as the shared ICICSEnums.YesNoValue rather than a class-specific enum, so the
	 * VALIDATION attribute's get must return that type.
	 */
	private ICICSEnums.YesNoValue _validation;
	private String _archivefile;

	public WebServiceDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Fetched once after the superclass constructor, and reused for all eight conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_userdata1 = (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_pipeline = (String) ((CICSAttribute) WebServiceDefinitionType.PIPELINE).get(record.get("PIPELINE"), normalizers);
		_wsbind = (String) ((CICSAttribute) WebServiceDefinitionType.WSBIND).get(record.get("WSBIND"), normalizers);
		_wsdlfile = (String) ((CICSAttribute) WebServiceDefinitionType.WSDLFILE).get(record.get("WSDLFILE"), normalizers);
		_validation = (ICICSEnums.YesNoValue) ((CICSAttribute) WebServiceDefinitionType.VALIDATION).get(record.get("VALIDATION"), normalizers);
		_archivefile = (String) ((CICSAttribute) WebServiceDefinitionType.ARCHIVEFILE).get(record.get("ARCHIVEFILE"), normalizers);
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getPipeline() {
		return _pipeline;
	}

	public String getWsbind() {
		return _wsbind;
	}

	public String getWsdlfile() {
		return _wsdlfile;
	}

	public ICICSEnums.YesNoValue getValidation() {
		return _validation;
	}

	public String getArchivefile() {
		return _archivefile;
	}

	public WebServiceDefinitionType getObjectType() {
		return WebServiceDefinitionType.getInstance();
	}

	/**
	 * Builds a generic CICSDefinitionReference, which, unlike the resource classes' references,
	 * also takes the type from getObjectType(). A new one is made on each call.
	 */
	public CICSDefinitionReference<IWebServiceDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IWebServiceDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WebServiceDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == WebServiceDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == WebServiceDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == WebServiceDefinitionType.PIPELINE) {
			return (V) getPipeline();
		}
		if (attribute == WebServiceDefinitionType.WSBIND) {
			return (V) getWsbind();
		}
		if (attribute == WebServiceDefinitionType.WSDLFILE) {
			return (V) getWsdlfile();
		}
		if (attribute == WebServiceDefinitionType.VALIDATION) {
			return (V) getValidation();
		}
		if (attribute == WebServiceDefinitionType.ARCHIVEFILE) {
			return (V) getArchivefile();
		}
		// Inherited definition attributes are answered by CICSDefinition, and a non-null answer is
		// returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached only when the CICSDefinition lookup gives null; the message names the attribute
		// and the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WebServiceDefinitionType.getInstance());
	}
}
