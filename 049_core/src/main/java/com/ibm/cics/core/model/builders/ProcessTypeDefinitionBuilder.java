/*
 * Holds an editable process type definition as a record named "PROCDEF", in which each attribute
 * is kept as an external string under its own key. Each typed setter validates a non-null value
 * against the matching ProcessTypeDefinitionType attribute, converts it with the record's
 * normalizers and stores the result; a null argument stores null instead. Each getter reverses
 * that conversion, and returns null when the key holds null. The generic getAttributeValue and
 * setAttributeValue route an attribute object to the matching typed accessor. The copying
 * constructor first runs the four-argument constructor, then hands this builder to
 * BuilderHelper.copyAttributes.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessTypeDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableProcessTypeDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A mutable (i.e. editable) PROCTYPE.
 */
public class ProcessTypeDefinitionBuilder extends DefinitionBuilder implements IMutableProcessTypeDefinition {

	/**
	 * Single store for every value this builder holds, keyed by strings such as "NAME" and
	 * "DEFVER". Its normalizers are passed to every conversion in both directions, so a value read
	 * back has gone through the same normalizers that wrote it.
	 */
	private MutableSMRecord record = new MutableSMRecord("PROCDEF");

	/**
	 * Each identifying value goes through its setter, so a non-null argument is validated and
	 * converted before storage, while a null argument leaves that key set to null.
	 */
	public ProcessTypeDefinitionBuilder(String _name,Long _version,String _auditlog,String _file) {
		super();
		setName(_name);
		setVersion(_version);
		setAuditlog(_auditlog);
		setFile(_file);
	}

	/**
	 * Creates a new builder, copying values from another process type definition 
	 * <p>
	 * The name, version, auditlog and file are set from the given arguments
	 * before the attributes of anotherDef are copied.
	 * @param _name the name of the process type
	 * @param _version the version of the process type
	 * @param _auditlog the name of the auditlog
	 * @param _file the name of the file
	 * @param anotherDef another process type definition from which to copy initial values
	 * @throws Exception if something goes wrong 
	 */
	public ProcessTypeDefinitionBuilder(String _name,Long _version,String _auditlog,String _file,IProcessTypeDefinition anotherDef) throws Exception {
		// Delegating first means the record already holds the four identifying values when
		// BuilderHelper.copyAttributes receives this builder; any exception it throws propagates
		// out of this constructor.
		this(_name,_version,_auditlog,_file);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * Not available because process type definition builders aren't associated with a container
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Returns the field itself, so changes made through the returned record change this
		// builder's values.
		return record;
	}

	@Override
	public String toString() {
		// The result is the class name followed by the record's own string form in square
		// brackets.
		return getClass().getName()+"["+getRecord()+"]";
	}

	/**
	 * Same pattern as every setter below: for example, a null version skips validation and clears
	 * "DEFVER", while a non-null one is validated first and only then converted by the VERSION
	 * attribute into the string that is stored.
	 */
	public void setVersion(Long _version) {
		String connectionSpecificExternalValue = null;
		if (_version!=null) {
			ProcessTypeDefinitionType.VERSION.validate(_version);
			connectionSpecificExternalValue = ((CICSAttribute<Long>)ProcessTypeDefinitionType.VERSION).set(_version,record.getNormalizers());
		}
		// The key is "DEFVER" although the attribute is VERSION; any code reading the version back
		// must use this same key.
		record.set("DEFVER",connectionSpecificExternalValue);;
	}

	public void setName(String _name) {
		String connectionSpecificExternalValue = null;
		if (_name!=null) {
			ProcessTypeDefinitionType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.NAME).set(_name,record.getNormalizers());
		}
		record.set("NAME",connectionSpecificExternalValue);;
	}

	public void setFile(String _file) {
		String connectionSpecificExternalValue = null;
		if (_file!=null) {
			ProcessTypeDefinitionType.FILE.validate(_file);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.FILE).set(_file,record.getNormalizers());
		}
		record.set("FILE",connectionSpecificExternalValue);;
	}

	public void setAuditlog(String _auditlog) {
		String connectionSpecificExternalValue = null;
		if (_auditlog!=null) {
			ProcessTypeDefinitionType.AUDITLOG.validate(_auditlog);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.AUDITLOG).set(_auditlog,record.getNormalizers());
		}
		record.set("AUDITLOG",connectionSpecificExternalValue);;
	}

	/**
	 * The enum constant is not stored by name directly; the AUDITLEVEL attribute converts it into
	 * its external string form.
	 */
	public void setAuditlevel(IProcessTypeDefinition.AuditlevelValue _auditlevel) {
		String connectionSpecificExternalValue = null;
		if (_auditlevel!=null) {
			ProcessTypeDefinitionType.AUDITLEVEL.validate(_auditlevel);
			connectionSpecificExternalValue = ((CICSAttribute<IProcessTypeDefinition.AuditlevelValue>)ProcessTypeDefinitionType.AUDITLEVEL).set(_auditlevel,record.getNormalizers());
		}
		record.set("AUDITLEVEL",connectionSpecificExternalValue);;
	}

	/**
	 * Works like setAuditlevel, with the STATUS attribute converting the enablement value into its
	 * stored string.
	 */
	public void setStatus(ICICSEnums.EnablementValue _status) {
		String connectionSpecificExternalValue = null;
		if (_status!=null) {
			ProcessTypeDefinitionType.STATUS.validate(_status);
			connectionSpecificExternalValue = ((CICSAttribute<ICICSEnums.EnablementValue>)ProcessTypeDefinitionType.STATUS).set(_status,record.getNormalizers());
		}
		record.set("STATUS",connectionSpecificExternalValue);;
	}

	public void setUserdata1(String _userdata1) {
		String connectionSpecificExternalValue = null;
		if (_userdata1!=null) {
			ProcessTypeDefinitionType.USERDATA_1.validate(_userdata1);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_1).set(_userdata1,record.getNormalizers());
		}
		record.set("USERDATA1",connectionSpecificExternalValue);;
	}

	public void setUserdata2(String _userdata2) {
		String connectionSpecificExternalValue = null;
		if (_userdata2!=null) {
			ProcessTypeDefinitionType.USERDATA_2.validate(_userdata2);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_2).set(_userdata2,record.getNormalizers());
		}
		record.set("USERDATA2",connectionSpecificExternalValue);;
	}

	public void setUserdata3(String _userdata3) {
		String connectionSpecificExternalValue = null;
		if (_userdata3!=null) {
			ProcessTypeDefinitionType.USERDATA_3.validate(_userdata3);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_3).set(_userdata3,record.getNormalizers());
		}
		record.set("USERDATA3",connectionSpecificExternalValue);;
	}

	public void setDescription(String _description) {
		String connectionSpecificExternalValue = null;
		if (_description!=null) {
			ProcessTypeDefinitionType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute<String>)ProcessTypeDefinitionType.DESCRIPTION).set(_description,record.getNormalizers());
		}
		record.set("DESCRIPTION",connectionSpecificExternalValue);;
	}

	/**
	 * Same pattern as every getter below: a null stored value is returned as null without
	 * conversion, otherwise the FILE attribute turns the stored string back into the caller's
	 * value using the record's normalizers. The key read here must match the one setFile writes.
	 */
	public String getFile() {
		String result = record.get("FILE");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.FILE).get(result,record.getNormalizers());
	}

	public String getAuditlog() {
		String result = record.get("AUDITLOG");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.AUDITLOG).get(result,record.getNormalizers());
	}

	/**
	 * The AUDITLEVEL attribute maps the stored string back to an AuditlevelValue constant,
	 * reversing the conversion done in setAuditlevel.
	 */
	public IProcessTypeDefinition.AuditlevelValue getAuditlevel() {
		String result = record.get("AUDITLEVEL");
		return result == null ? null : ((CICSAttribute<IProcessTypeDefinition.AuditlevelValue>)ProcessTypeDefinitionType.AUDITLEVEL).get(result,record.getNormalizers());
	}

	public ICICSEnums.EnablementValue getStatus() {
		String result = record.get("STATUS");
		return result == null ? null : ((CICSAttribute<ICICSEnums.EnablementValue>)ProcessTypeDefinitionType.STATUS).get(result,record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_1).get(result,record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_2).get(result,record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.USERDATA_3).get(result,record.getNormalizers());
	}

	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : ((CICSAttribute<String>)ProcessTypeDefinitionType.DESCRIPTION).get(result,record.getNormalizers());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference with ==, so only the constants held by
		// ProcessTypeDefinitionType are recognised; a distinct but equal attribute object falls
		// through to the exception.
		if (attribute == ProcessTypeDefinitionType.VERSION) {
			return (V)getVersion();
		}
		if (attribute == ProcessTypeDefinitionType.NAME) {
			return (V)getName();
		}
		if (attribute == ProcessTypeDefinitionType.FILE) {
			return (V)getFile();
		}
		if (attribute == ProcessTypeDefinitionType.AUDITLOG) {
			return (V)getAuditlog();
		}
		if (attribute == ProcessTypeDefinitionType.AUDITLEVEL) {
			return (V)getAuditlevel();
		}
		if (attribute == ProcessTypeDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute == ProcessTypeDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if (attribute == ProcessTypeDefinitionType.DESCRIPTION) {
			return (V)getDescription();
		}
		// Reached by any attribute not handled above, including null.
		throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not a valid attribute for type "+ProcessTypeDefinitionType.getInstance());
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == ProcessTypeDefinitionType.VERSION) {
			// Class.cast throws ClassCastException when the value is not of the attribute's
			// declared type; a null value passes the cast and reaches the setter, which then
			// clears that key.
			setVersion(ProcessTypeDefinitionType.VERSION.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.NAME) {
			setName(ProcessTypeDefinitionType.NAME.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.FILE) {
			setFile(ProcessTypeDefinitionType.FILE.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.AUDITLOG) {
			setAuditlog(ProcessTypeDefinitionType.AUDITLOG.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.AUDITLEVEL) {
			setAuditlevel(ProcessTypeDefinitionType.AUDITLEVEL.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.STATUS) {
			setStatus(ProcessTypeDefinitionType.STATUS.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.USERDATA_1) {
			setUserdata1(ProcessTypeDefinitionType.USERDATA_1.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.USERDATA_2) {
			setUserdata2(ProcessTypeDefinitionType.USERDATA_2.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.USERDATA_3) {
			setUserdata3(ProcessTypeDefinitionType.USERDATA_3.getType().cast(value));
		} else 		if (attribute == ProcessTypeDefinitionType.DESCRIPTION) {
			setDescription(ProcessTypeDefinitionType.DESCRIPTION.getType().cast(value));
		} else 
		{
			// Every attribute not listed above lands here, so supporting a new attribute requires
			// a branch both here and in getAttributeValue.
			throw new IllegalArgumentException("Supplied attribute \""+attribute+"\" was not settable for type "+ProcessTypeDefinitionType.getInstance());
		}
	}

	@Override
	public ProcessTypeDefinitionType getObjectType() {
		// The same shared instance whose string form appears in the IllegalArgumentException
		// messages above.
		return ProcessTypeDefinitionType.getInstance();
	}

	@Override
	public ICICSDefinitionReference<IProcessTypeDefinition> getCICSObjectReference() {
		// No reference is built for a builder, so callers receive null and must handle it.
		return null;
	}


}
