/*
 * Presents a web service definition for editing by keeping changed fields in a private
 * MutableSMRecord. Each setter validates its value and stores its string form under a fixed field
 * name. Each getter converts a stored field back to its typed form, or returns the wrapped
 * definition's value when the field is absent. getRecord, isDirty and getAttributeValue all work
 * from that same pending record, so an edit made through a setter shows up everywhere. The
 * reference methods build this definition's identity from its own name, version and CSD group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IWebServiceDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWebServiceDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * Editable WebServiceDefinition: changed values are held in a pending WEBSVDEF record until it is sent; getters prefer
 * a pending value over the wrapped definition's.
 */
public class MutableWebServiceDefinition extends MutableCICSDefinition implements IMutableWebServiceDefinition {

	/**
	 * Answers every getter whose field has no pending edit, and is also given to the superclass
	 * constructor.
	 */
	private final IWebServiceDefinition delegate;

	/**
	 * Holds only fields that some setter has written; absence of a key is what sends a getter to
	 * the wrapped definition.
	 */
	private final MutableSMRecord record;

	public MutableWebServiceDefinition(ICPSM cpsm, IContext context, IWebServiceDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Created empty with record type name WEBSVDEF, so a fresh instance reports not dirty.
		this.record = new MutableSMRecord("WEBSVDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// The outgoing record is a new record made from the pending fields; key values from this
		// object go onto it, not onto the pending record.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Counts pending fields only: no setter call gives false, and any single setter call gives
		// true.
		return record.size() != 0;
	}

	public String getUserdata1() {
		// When USERDATA1 was never set, the wrapped definition's value comes back as is; otherwise
		// the stored string is converted by the attribute with the record's normalizers.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getPipeline() {
		String result = record.get("PIPELINE");
		if (result == null) {
			return delegate.getPipeline();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.PIPELINE).get(result, record.getNormalizers());
	}

	public String getWsbind() {
		String result = record.get("WSBIND");
		if (result == null) {
			return delegate.getWsbind();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.WSBIND).get(result, record.getNormalizers());
	}

	public String getWsdlfile() {
		String result = record.get("WSDLFILE");
		if (result == null) {
			return delegate.getWsdlfile();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.WSDLFILE).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getValidation() {
		// The stored form of the flag is a string; the VALIDATION attribute converts it back to a
		// YesNoValue, which the cast depends on.
		String result = record.get("VALIDATION");
		if (result == null) {
			return delegate.getValidation();
		}
		return (ICICSEnums.YesNoValue) ((CICSAttribute) WebServiceDefinitionType.VALIDATION).get(result, record.getNormalizers());
	}

	public String getArchivefile() {
		String result = record.get("ARCHIVEFILE");
		if (result == null) {
			return delegate.getArchivefile();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.ARCHIVEFILE).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) WebServiceDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public void setUserdata1(String value) {
		// Validate first, then convert and store; if validate throws, the record is untouched and
		// getUserdata1 still returns the old value.
		WebServiceDefinitionType.USERDATA_1.validate(value);
		record.set("USERDATA1", ((CICSAttribute) WebServiceDefinitionType.USERDATA_1).set(value, record.getNormalizers()));
	}

	public void setUserdata2(String value) {
		WebServiceDefinitionType.USERDATA_2.validate(value);
		record.set("USERDATA2", ((CICSAttribute) WebServiceDefinitionType.USERDATA_2).set(value, record.getNormalizers()));
	}

	public void setUserdata3(String value) {
		WebServiceDefinitionType.USERDATA_3.validate(value);
		record.set("USERDATA3", ((CICSAttribute) WebServiceDefinitionType.USERDATA_3).set(value, record.getNormalizers()));
	}

	public void setPipeline(String value) {
		// Storing under "PIPELINE" is what makes getPipeline, and a PIPELINE lookup through
		// getAttributeValue, return the new value.
		WebServiceDefinitionType.PIPELINE.validate(value);
		record.set("PIPELINE", ((CICSAttribute) WebServiceDefinitionType.PIPELINE).set(value, record.getNormalizers()));
	}

	public void setWsbind(String value) {
		WebServiceDefinitionType.WSBIND.validate(value);
		record.set("WSBIND", ((CICSAttribute) WebServiceDefinitionType.WSBIND).set(value, record.getNormalizers()));
	}

	public void setWsdlfile(String value) {
		WebServiceDefinitionType.WSDLFILE.validate(value);
		record.set("WSDLFILE", ((CICSAttribute) WebServiceDefinitionType.WSDLFILE).set(value, record.getNormalizers()));
	}

	public void setValidation(ICICSEnums.YesNoValue value) {
		WebServiceDefinitionType.VALIDATION.validate(value);
		// The enum is stored as a string produced by the attribute, matching the conversion
		// getValidation applies when reading it.
		record.set("VALIDATION", ((CICSAttribute) WebServiceDefinitionType.VALIDATION).set(value, record.getNormalizers()));
	}

	public void setArchivefile(String value) {
		WebServiceDefinitionType.ARCHIVEFILE.validate(value);
		record.set("ARCHIVEFILE", ((CICSAttribute) WebServiceDefinitionType.ARCHIVEFILE).set(value, record.getNormalizers()));
	}

	public void setDescription(String value) {
		WebServiceDefinitionType.DESCRIPTION.validate(value);
		record.set("DESCRIPTION", ((CICSAttribute) WebServiceDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each constant is compared by identity and answered through its getter, so pending edits
		// take priority; e.g. after setWsbind, asking for WSBIND returns the new value rather than
		// the wrapped one.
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
		if (attribute == WebServiceDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Attributes not matched above are answered by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public WebServiceDefinitionType getObjectType() {
		return WebServiceDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IWebServiceDefinition> referenceAttribute) {
		// Lists objects of the type that refers through this attribute, in the same CPSM and
		// context as this definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The attribute adds the filter that ties that list to this definition's reference, so
		// only objects pointing here are listed.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<IWebServiceDefinition> getCICSObjectReference() {
		// Built from current getters and the context, not copied from the wrapped definition.
		return new CICSDefinitionReference<IWebServiceDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
