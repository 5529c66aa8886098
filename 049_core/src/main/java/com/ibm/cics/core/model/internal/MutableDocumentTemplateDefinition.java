/*
 * Lets an existing document template definition be edited in memory without writing to it. Every
 * getter first looks for a pending value in a private record and falls back to the wrapped
 * definition when that key holds nothing. Every setter validates its argument, converts it to an
 * external string with the record's normalizers and stores it under a fixed key. String attributes
 * and the YesNoValue and DoctypeValue enum attributes take the same path. isDirty reports whether
 * anything is pending, and getRecord builds a keyed record of those edits for callers.
 * getAttributeValue routes generic lookups through the getters, and findReferences filters a list
 * of objects by getCICSObjectReference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IDocumentTemplateDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDocumentTemplateDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableDocumentTemplateDefinition extends MutableCICSDefinition implements IMutableDocumentTemplateDefinition {

	/**
	 * The definition being edited, also given to the superclass; it supplies every attribute that
	 * has no pending value.
	 */
	private IDocumentTemplateDefinition delegate;
	/**
	 * Pending edits only, keyed by external attribute names that getters and setters must spell
	 * identically; if a setter's key differed from its getter's, the edit would never be read back
	 * and the delegate's value would show instead.
	 */
	private MutableSMRecord record;
	
	public MutableDocumentTemplateDefinition(ICPSM cpsm, IContext context,
			IDocumentTemplateDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The string given here is the record type of the pending record, and getRecord starts its
		// result from this record.
		this.record = new MutableSMRecord("DOCDEF");
	}
	
	public SMConnectionRecord getRecord() {
		// The key is set on the new record, not on record, so repeated calls leave the pending
		// edits unchanged and do not add key entries that would affect isDirty.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// True as soon as one setter has stored a value: a fresh instance gives false, while after
		// setTdqueue the record has one entry and this gives true. No comparison with the delegate
		// is made, so setting an unchanged value still counts.
		if (record.size() == 0) {
			return false;
		}
		return true;
	}
	public java.lang.String getExitProgram() {
		// The key is EXITPGM although the attribute constant is EXIT_PROGRAM; setExitProgram
		// writes the same key, so the two must be changed together.
		String result = record.get("EXITPGM");
		if (result == null) {
			return delegate.getExitProgram();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.EXIT_PROGRAM).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getFile() {
		String result = record.get("FILE");
		// A missing FILE entry means no edit has been made here, so the value comes from the
		// wrapped definition.
		if (result == null) {
			return delegate.getFile();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.FILE).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getDdname() {
		String result = record.get("DDNAME");
		if (result == null) {
			return delegate.getDdname();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.DDNAME).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getMembername() {
		String result = record.get("MEMBERNAME");
		if (result == null) {
			return delegate.getMembername();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.MEMBERNAME).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getProgram() {
		String result = record.get("PROGRAM");
		if (result == null) {
			return delegate.getProgram();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.PROGRAM).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getTsqueue() {
		String result = record.get("TSQUEUE");
		if (result == null) {
			return delegate.getTsqueue();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.TSQUEUE).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getTdqueue() {
		String result = record.get("TDQUEUE");
		if (result == null) {
			return delegate.getTdqueue();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.TDQUEUE).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getUserdata1() {
		// The stored text is the connection-specific external form; the attribute's get converts
		// it back using the normalizers from this same record.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getTemplateName() {
		// TEMPLATENAME is the key that setTemplateName writes, so an edit made there is returned
		// here in place of the delegate's value.
		String result = record.get("TEMPLATENAME");
		if (result == null) {
			return delegate.getTemplateName();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.TEMPLATE_NAME).get(result, record.getNormalizers());
		}
	}
	public com.ibm.cics.model.ICICSEnums.YesNoValue getAppendcrlf() {
		// The record holds only strings, so this enum attribute is rebuilt as a YesNoValue by the
		// attribute's get; with no pending entry the delegate's enum is returned as it is.
		String result = record.get("APPENDCRLF");
		if (result == null) {
			return delegate.getAppendcrlf();
		} else {
			return ((CICSAttribute<com.ibm.cics.model.ICICSEnums.YesNoValue>)DocumentTemplateDefinitionType.APPENDCRLF).get(result, record.getNormalizers());
		}
	}
	public com.ibm.cics.model.IDocumentTemplateDefinition.DoctypeValue getDoctype() {
		// Same path as getAppendcrlf, but the stored string is converted to a DoctypeValue.
		String result = record.get("DOCTYPE");
		if (result == null) {
			return delegate.getDoctype();
		} else {
			return ((CICSAttribute<com.ibm.cics.model.IDocumentTemplateDefinition.DoctypeValue>)DocumentTemplateDefinitionType.DOCTYPE).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getHfsfile() {
		String result = record.get("HFSFILE");
		if (result == null) {
			return delegate.getHfsfile();
		} else {
			return ((CICSAttribute<String>)DocumentTemplateDefinitionType.HFSFILE).get(result, record.getNormalizers());
		}
	}
	public void setExitProgram(java.lang.String _exitProgram) {
		// The value is validated before conversion, so the record changes only once validate
		// returns.
		DocumentTemplateDefinitionType.EXIT_PROGRAM.validate(_exitProgram);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.EXIT_PROGRAM).set(_exitProgram, record.getNormalizers());
		record.set("EXITPGM", connectionSpecificExternalValue);
	}
	public void setFile(java.lang.String _file) {
		DocumentTemplateDefinitionType.FILE.validate(_file);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.FILE).set(_file, record.getNormalizers());
		record.set("FILE", connectionSpecificExternalValue);
	}
	public void setDdname(java.lang.String _ddname) {
		DocumentTemplateDefinitionType.DDNAME.validate(_ddname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.DDNAME).set(_ddname, record.getNormalizers());
		record.set("DDNAME", connectionSpecificExternalValue);
	}
	public void setMembername(java.lang.String _membername) {
		DocumentTemplateDefinitionType.MEMBERNAME.validate(_membername);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.MEMBERNAME).set(_membername, record.getNormalizers());
		record.set("MEMBERNAME", connectionSpecificExternalValue);
	}
	public void setProgram(java.lang.String _program) {
		DocumentTemplateDefinitionType.PROGRAM.validate(_program);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.PROGRAM).set(_program, record.getNormalizers());
		record.set("PROGRAM", connectionSpecificExternalValue);
	}
	public void setTsqueue(java.lang.String _tsqueue) {
		DocumentTemplateDefinitionType.TSQUEUE.validate(_tsqueue);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.TSQUEUE).set(_tsqueue, record.getNormalizers());
		record.set("TSQUEUE", connectionSpecificExternalValue);
	}
	public void setTdqueue(java.lang.String _tdqueue) {
		DocumentTemplateDefinitionType.TDQUEUE.validate(_tdqueue);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.TDQUEUE).set(_tdqueue, record.getNormalizers());
		record.set("TDQUEUE", connectionSpecificExternalValue);
	}
	public void setUserdata1(java.lang.String _userdata1) {
		DocumentTemplateDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}
	public void setUserdata2(java.lang.String _userdata2) {
		DocumentTemplateDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}
	public void setUserdata3(java.lang.String _userdata3) {
		DocumentTemplateDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}
	public void setDescription(java.lang.String _description) {
		DocumentTemplateDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}
	public void setTemplateName(java.lang.String _templateName) {
		DocumentTemplateDefinitionType.TEMPLATE_NAME.validate(_templateName);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.TEMPLATE_NAME).set(_templateName, record.getNormalizers());
		record.set("TEMPLATENAME", connectionSpecificExternalValue);
	}
	public void setAppendcrlf(com.ibm.cics.model.ICICSEnums.YesNoValue _appendcrlf) {
		// The enum constant is turned into its external string here, because the record stores
		// strings only; getAppendcrlf reverses this conversion.
		DocumentTemplateDefinitionType.APPENDCRLF.validate(_appendcrlf);
		String connectionSpecificExternalValue = ((CICSAttribute<com.ibm.cics.model.ICICSEnums.YesNoValue>)DocumentTemplateDefinitionType.APPENDCRLF).set(_appendcrlf, record.getNormalizers());
		record.set("APPENDCRLF", connectionSpecificExternalValue);
	}
	public void setDoctype(com.ibm.cics.model.IDocumentTemplateDefinition.DoctypeValue _doctype) {
		// The DoctypeValue is stored as a string under DOCTYPE and read back by getDoctype.
		DocumentTemplateDefinitionType.DOCTYPE.validate(_doctype);
		String connectionSpecificExternalValue = ((CICSAttribute<com.ibm.cics.model.IDocumentTemplateDefinition.DoctypeValue>)DocumentTemplateDefinitionType.DOCTYPE).set(_doctype, record.getNormalizers());
		record.set("DOCTYPE", connectionSpecificExternalValue);
	}
	public void setHfsfile(java.lang.String _hfsfile) {
		// Like every setter, this writes only to record and leaves the delegate untouched, so the
		// edit shows through getHfsfile and getRecord but not through the wrapped definition.
		DocumentTemplateDefinitionType.HFSFILE.validate(_hfsfile);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DocumentTemplateDefinitionType.HFSFILE).set(_hfsfile, record.getNormalizers());
		record.set("HFSFILE", connectionSpecificExternalValue);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Compares by identity with the type's constants so generic attribute readers get pending
		// edits through the getters; the order of the tests does not matter, because each constant
		// is a distinct object.
		if(attribute == DocumentTemplateDefinitionType.EXIT_PROGRAM) {
			return (V)getExitProgram();
		}
		else if(attribute == DocumentTemplateDefinitionType.FILE) {
			return (V)getFile();
		}
		else if(attribute == DocumentTemplateDefinitionType.DDNAME) {
			return (V)getDdname();
		}
		else if(attribute == DocumentTemplateDefinitionType.MEMBERNAME) {
			return (V)getMembername();
		}
		else if(attribute == DocumentTemplateDefinitionType.PROGRAM) {
			return (V)getProgram();
		}
		else if(attribute == DocumentTemplateDefinitionType.TSQUEUE) {
			return (V)getTsqueue();
		}
		else if(attribute == DocumentTemplateDefinitionType.TDQUEUE) {
			return (V)getTdqueue();
		}
		else if(attribute == DocumentTemplateDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		else if(attribute == DocumentTemplateDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		else if(attribute == DocumentTemplateDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		else if(attribute == DocumentTemplateDefinitionType.TEMPLATE_NAME) {
			return (V)getTemplateName();
		}
		else if(attribute == DocumentTemplateDefinitionType.APPENDCRLF) {
			return (V)getAppendcrlf();
		}
		else if(attribute == DocumentTemplateDefinitionType.DOCTYPE) {
			return (V)getDoctype();
		}
		else if(attribute == DocumentTemplateDefinitionType.HFSFILE) {
			return (V)getHfsfile();
		}
		// Any attribute not matched above is answered by the superclass.
		return super.getAttributeValue(attribute);
	}
	@Override
	public DocumentTemplateDefinitionType getObjectType() {
		return DocumentTemplateDefinitionType.getInstance();
	}
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IDocumentTemplateDefinition> referenceAttribute) {
		// The factory is scoped to the referencing type and to this definition's context; the
		// filter then keeps only objects that refer to this definition's reference.
		CICSObjectListFactory<From> result = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(result, getCICSObjectReference());
		return result;
	}
	@Override
	public CICSDefinitionReference<IDocumentTemplateDefinition> getCICSObjectReference() {
		// The reference combines the object type, context, name, version and CSD group, and
		// findReferences filters on this value.
		return new CICSDefinitionReference<IDocumentTemplateDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
