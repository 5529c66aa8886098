/*
 * Builds an in-memory web service definition as text fields in one MutableSMRecord of type
 * "WEBSVDEF", which getRecord hands out. Each typed setter validates its value against the
 * matching WebServiceDefinitionType attribute, converts it to external text with the record's
 * normalizers, and stores it under a record key. Each typed getter reverses that conversion, so
 * the record is the only state. The generic getAttributeValue and setAttributeValue route by
 * attribute identity to those same typed methods, which lets BuilderHelper.copyAttributes fill
 * this builder from another definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IWebServiceDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWebServiceDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class WebServiceDefinitionBuilder extends DefinitionBuilder implements IMutableWebServiceDefinition {
	
	/**
	 * Holds every field of the definition as external text; all setters and getters read and write
	 * this one instance, and getRecord returns this same instance.
	 */
	private MutableSMRecord record = new MutableSMRecord("WEBSVDEF");
	
	/**
	 * Sets the four supplied fields in the order name, version, pipeline, wsbind, each through its
	 * setter. An invalid value therefore throws from the constructor, and a null leaves that key
	 * null.
	 */
	public WebServiceDefinitionBuilder(String _name, Long _version, String _pipeline, String _wsbind) {
		setName(_name);
		setVersion(_version);
		setPipeline(_pipeline);
		setWsbind(_wsbind);
	}
	
	/**
	 * The other definition is copied only after the four explicit fields are set. Any exception
	 * from the copy propagates, which is why the constructor declares throws Exception.
	 */
	public WebServiceDefinitionBuilder(String _name, Long _version, String _pipeline, String _wsbind, IWebServiceDefinition anotherDef) throws Exception {
		this(_name, _version, _pipeline, _wsbind);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Always throws UnsupportedOperationException, so callers must not ask a builder for its
	 * container.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}
	
	/**
	 * Yields the runtime class name followed by the record text in square brackets, so a subclass
	 * shows its own name.
	 */
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}
	
	/**
	 * Shape shared by every setter below: a null skips validation and stores null, clearing the
	 * key. Otherwise validate runs first and may throw, so a rejected input leaves the record's
	 * old value in place. The version goes under the key "DEFVER", not under a key named after the
	 * attribute.
	 */
	public void setVersion(final Long _version) {
		final String externalValue;
		if (_version == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.VERSION.validate(_version);
			// set turns the typed Long into the text kept in the record, applying the record's
			// normalizers.
			externalValue = ((CICSAttribute) WebServiceDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		
		record.set("DEFVER",externalValue);
	}
	
	public void setName(final String _name) {
		final String externalValue;
		if (_name == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.NAME.validate(_name);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		
		record.set("NAME",externalValue);
	}
	
	public void setUserdata1(final String _userdata1) {
		final String externalValue;
		if (_userdata1 == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.USERDATA_1.validate(_userdata1);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		
		record.set("USERDATA1",externalValue);
	}
	
	public void setUserdata2(final String _userdata2) {
		final String externalValue;
		if (_userdata2 == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.USERDATA_2.validate(_userdata2);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		
		record.set("USERDATA2",externalValue);
	}
	
	public void setUserdata3(final String _userdata3) {
		final String externalValue;
		if (_userdata3 == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.USERDATA_3.validate(_userdata3);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		
		record.set("USERDATA3",externalValue);
	}
	
	public void setDescription(final String _description) {
		final String externalValue;
		if (_description == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.DESCRIPTION.validate(_description);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		
		record.set("DESCRIPTION",externalValue);
	}
	
	public void setPipeline(final String _pipeline) {
		final String externalValue;
		if (_pipeline == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.PIPELINE.validate(_pipeline);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.PIPELINE).set(_pipeline, record.getNormalizers());
		}
		
		record.set("PIPELINE",externalValue);
	}
	
	public void setWsbind(final String _wsbind) {
		final String externalValue;
		if (_wsbind == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.WSBIND.validate(_wsbind);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.WSBIND).set(_wsbind, record.getNormalizers());
		}
		
		record.set("WSBIND",externalValue);
	}
	
	public void setWsdlfile(final String _wsdlfile) {
		final String externalValue;
		if (_wsdlfile == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.WSDLFILE.validate(_wsdlfile);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.WSDLFILE).set(_wsdlfile, record.getNormalizers());
		}
		
		record.set("WSDLFILE",externalValue);
	}
	
	/**
	 * The enum value is validated and converted to text just like the string fields; getValidation
	 * turns the stored text back into a YesNoValue.
	 */
	public void setValidation(final ICICSEnums.YesNoValue _validation) {
		final String externalValue;
		if (_validation == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.VALIDATION.validate(_validation);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.VALIDATION).set(_validation, record.getNormalizers());
		}
		
		record.set("VALIDATION",externalValue);
	}
	
	public void setArchivefile(final String _archivefile) {
		final String externalValue;
		if (_archivefile == null) {
			externalValue = null;
		} else {
			WebServiceDefinitionType.ARCHIVEFILE.validate(_archivefile);
			externalValue = ((CICSAttribute) WebServiceDefinitionType.ARCHIVEFILE).set(_archivefile, record.getNormalizers());
		}
		
		record.set("ARCHIVEFILE",externalValue);
	}
	
	
	
	/**
	 * Shape shared by every getter below: a null stored value returns null without calling the
	 * attribute. Otherwise get parses the stored text with the same normalizers the setter used,
	 * and the cast matches the attribute's Java type. For example, after setUserdata1(null) the
	 * key USERDATA1 holds null and this returns null.
	 */
	public String getUserdata1() {
		final String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}
	
	public String getUserdata2() {
		final String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}
	
	public String getUserdata3() {
		final String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}
	
	@Override
	public String getDescription() {
		final String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	public String getPipeline() {
		final String result = record.get("PIPELINE");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.PIPELINE).get(result, record.getNormalizers());
	}
	
	public String getWsbind() {
		final String result = record.get("WSBIND");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.WSBIND).get(result, record.getNormalizers());
	}
	
	public String getWsdlfile() {
		final String result = record.get("WSDLFILE");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.WSDLFILE).get(result, record.getNormalizers());
	}
	
	public com.ibm.cics.model.ICICSEnums.YesNoValue getValidation() {
		final String result = record.get("VALIDATION");
		return result == null ? null : (ICICSEnums.YesNoValue) ((CICSAttribute) WebServiceDefinitionType.VALIDATION).get(result, record.getNormalizers());
	}
	
	public String getArchivefile() {
		final String result = record.get("ARCHIVEFILE");
		return result == null ? null : (String) ((CICSAttribute) WebServiceDefinitionType.ARCHIVEFILE).get(result, record.getNormalizers());
	}
	
	/**
	 * Matches the attribute by reference with ==, so only the WebServiceDefinitionType constants
	 * themselves are accepted. Any other attribute, including an equal but distinct object,
	 * reaches the IllegalArgumentException. The unchecked cast to V relies on each branch
	 * returning the type its attribute declares.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WebServiceDefinitionType.VERSION) {
			return (V) getVersion();
		} else if (attribute == WebServiceDefinitionType.NAME) {
			return (V) getName();
		} else if (attribute == WebServiceDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} else if (attribute == WebServiceDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} else if (attribute == WebServiceDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} else if (attribute == WebServiceDefinitionType.PIPELINE) {
			return (V) getPipeline();
		} else if (attribute == WebServiceDefinitionType.WSBIND) {
			return (V) getWsbind();
		} else if (attribute == WebServiceDefinitionType.WSDLFILE) {
			return (V) getWsdlfile();
		} else if (attribute == WebServiceDefinitionType.VALIDATION) {
			return (V) getValidation();
		} else if (attribute == WebServiceDefinitionType.ARCHIVEFILE) {
			return (V) getArchivefile();
		} else if (attribute == WebServiceDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		} else {
			// The message includes the type instance from getInstance, so the error shows which
			// definition type rejected the attribute.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WebServiceDefinitionType.getInstance());
		}
	}
	
	/**
	 * Routes the value to the typed setter for the same attribute, matched by reference as in
	 * getAttributeValue. getType().cast throws ClassCastException when the value is not of the
	 * attribute's Java type. A null passes through the cast unchanged, so
	 * setAttributeValue(WSBIND, null) clears the WSBIND key.
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WebServiceDefinitionType.VERSION) {
			setVersion(WebServiceDefinitionType.VERSION.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.NAME) {
			setName(WebServiceDefinitionType.NAME.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.USERDATA_1) {
			setUserdata1(WebServiceDefinitionType.USERDATA_1.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.USERDATA_2) {
			setUserdata2(WebServiceDefinitionType.USERDATA_2.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.USERDATA_3) {
			setUserdata3(WebServiceDefinitionType.USERDATA_3.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.DESCRIPTION) {
			setDescription(WebServiceDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.PIPELINE) {
			setPipeline(WebServiceDefinitionType.PIPELINE.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.WSBIND) {
			setWsbind(WebServiceDefinitionType.WSBIND.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.WSDLFILE) {
			setWsdlfile(WebServiceDefinitionType.WSDLFILE.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.VALIDATION) {
			setValidation(WebServiceDefinitionType.VALIDATION.getType().cast(value));
		} else if (attribute == WebServiceDefinitionType.ARCHIVEFILE) {
			setArchivefile(WebServiceDefinitionType.ARCHIVEFILE.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WebServiceDefinitionType.getInstance());
		}
	}

	public WebServiceDefinitionType getObjectType() {
		return WebServiceDefinitionType.getInstance();
	}

	/**
	 * Always returns null, so code reading a builder must cope with a null reference.
	 */
	public ICICSDefinitionReference<IWebServiceDefinition> getCICSObjectReference() {
		return null;
	}

}
