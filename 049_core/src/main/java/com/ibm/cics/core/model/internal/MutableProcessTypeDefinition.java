/*
 * Edits a CICS process-type definition by layering pending attribute changes over an unchanged
 * definition object. Each getter returns the pending value from the change record when one exists
 * and otherwise falls back to the wrapped definition. Each setter validates a value, converts it
 * to the external string form and stores it under the attribute's record key. The change record
 * drives the dirty check and the record handed out for saving, while a generic lookup maps
 * attribute constants onto the typed getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IProcessTypeDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableProcessTypeDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A CICS PROCESSTYPE definition whose changes are held in a record on top of
 * an underlying definition.
 */
@SuppressWarnings("all")
public class MutableProcessTypeDefinition extends MutableCICSDefinition implements IMutableProcessTypeDefinition {

  /**
   * The definition as it was when this editor was built; it answers every getter whose key has no
   * pending value.
   */
  private IProcessTypeDefinition delegate;
  /**
   * Pending changes only, keyed by external attribute names such as "FILE" or "STATUS"; it starts
   * empty, so a new editor reports no changes.
   */
  private MutableSMRecord record;

  public MutableProcessTypeDefinition (ICPSM cpsm, IContext context, IProcessTypeDefinition displayObject) {
    super(cpsm, context, displayObject);
    this.delegate = displayObject;
    this.record = new MutableSMRecord("PROCDEF");
  }
  
  @Override
  public SMConnectionRecord getRecord() {
    // Copies the pending changes, so key values added for the caller never land in the live change
    // record.
    MutableSMRecord result = new MutableSMRecord(record);
    result.setKeyValueFrom(this);
    return result;
  }

  @Override
  public boolean isDirty() {
    // Dirty as soon as any setter has stored a key; setting a value equal to the original still
    // counts, because nothing compares it with the delegate.
    if (record.size() != 0) {
      return true;
    } else {
      return false;
    }
  }
  

  public java.lang.String getFile() {
    // A null from the record means no pending edit for this key, not that a null value was set, so
    // control falls through to the delegate.
    String result = record.get("FILE");
    if (result == null) {
      return delegate.getFile();
    } else {
      // The stored string is in its external form, so it is turned back into the typed value
      // through the attribute with the record's normalizers, which reverse what the setter did.
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.FILE).get(result, record.getNormalizers());
    }
  }
  public java.lang.String getAuditlog() {
    String result = record.get("AUDITLOG");
    if (result == null) {
      return delegate.getAuditlog();
    } else {
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.AUDITLOG).get(result, record.getNormalizers());
    }
  }
  public com.ibm.cics.model.IProcessTypeDefinition.AuditlevelValue getAuditlevel() {
    String result = record.get("AUDITLEVEL");
    if (result == null) {
      return delegate.getAuditlevel();
    } else {
      // Same lookup as the string getters, except that the attribute's conversion yields an
      // AuditlevelValue enum rather than a string.
      return (IProcessTypeDefinition.AuditlevelValue)((CICSAttribute)ProcessTypeDefinitionType.AUDITLEVEL).get(result, record.getNormalizers());
    }
  }
  public com.ibm.cics.model.ICICSEnums.EnablementValue getStatus() {
    String result = record.get("STATUS");
    if (result == null) {
      return delegate.getStatus();
    } else {
      return (ICICSEnums.EnablementValue)((CICSAttribute)ProcessTypeDefinitionType.STATUS).get(result, record.getNormalizers());
    }
  }
  public java.lang.String getUserdata1() {
    String result = record.get("USERDATA1");
    if (result == null) {
      return delegate.getUserdata1();
    } else {
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.USERDATA_1).get(result, record.getNormalizers());
    }
  }
  public java.lang.String getUserdata2() {
    String result = record.get("USERDATA2");
    if (result == null) {
      return delegate.getUserdata2();
    } else {
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.USERDATA_2).get(result, record.getNormalizers());
    }
  }
  public java.lang.String getUserdata3() {
    String result = record.get("USERDATA3");
    if (result == null) {
      return delegate.getUserdata3();
    } else {
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.USERDATA_3).get(result, record.getNormalizers());
    }
  }
  @Override
  public java.lang.String getDescription() {
    String result = record.get("DESCRIPTION");
    if (result == null) {
      return delegate.getDescription();
    } else {
      return (java.lang.String)((CICSAttribute)ProcessTypeDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
    }
  }


  public void setFile(java.lang.String _file) {
    // Validation runs before the record is touched, so a rejected value leaves any earlier pending
    // edit for this key in place.
    ProcessTypeDefinitionType.FILE.validate(_file);
    // Converts the typed value into the external string form the connection expects; the getters
    // reverse this with the same normalizers.
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.FILE).set(_file, record.getNormalizers());
    // Replaces any earlier pending value for the key, so only the latest edit is kept.
    record.set("FILE", connectionSpecificExternalValue);
  }
  public void setAuditlog(java.lang.String _auditlog) {
    ProcessTypeDefinitionType.AUDITLOG.validate(_auditlog);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.AUDITLOG).set(_auditlog, record.getNormalizers());
    record.set("AUDITLOG", connectionSpecificExternalValue);
  }
  public void setAuditlevel(com.ibm.cics.model.IProcessTypeDefinition.AuditlevelValue _auditlevel) {
    ProcessTypeDefinitionType.AUDITLEVEL.validate(_auditlevel);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.AUDITLEVEL).set(_auditlevel, record.getNormalizers());
    record.set("AUDITLEVEL", connectionSpecificExternalValue);
  }
  public void setStatus(com.ibm.cics.model.ICICSEnums.EnablementValue _status) {
    ProcessTypeDefinitionType.STATUS.validate(_status);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.STATUS).set(_status, record.getNormalizers());
    record.set("STATUS", connectionSpecificExternalValue);
  }
  public void setUserdata1(java.lang.String _userdata1) {
    ProcessTypeDefinitionType.USERDATA_1.validate(_userdata1);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
    record.set("USERDATA1", connectionSpecificExternalValue);
  }
  public void setUserdata2(java.lang.String _userdata2) {
    ProcessTypeDefinitionType.USERDATA_2.validate(_userdata2);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
    record.set("USERDATA2", connectionSpecificExternalValue);
  }
  public void setUserdata3(java.lang.String _userdata3) {
    ProcessTypeDefinitionType.USERDATA_3.validate(_userdata3);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
    record.set("USERDATA3", connectionSpecificExternalValue);
  }
  public void setDescription(java.lang.String _description) {
    ProcessTypeDefinitionType.DESCRIPTION.validate(_description);
    String connectionSpecificExternalValue = ((CICSAttribute)ProcessTypeDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
    record.set("DESCRIPTION", connectionSpecificExternalValue);
  }

  



  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  public <V> V getAttributeValue(IAttribute<V> attribute) {
    // Attributes are matched by identity with the type's constants, so only those exact instances
    // reach the typed getters and their pending edits.
    if (attribute==ProcessTypeDefinitionType.FILE) {
      return (V) getFile();
    }
  
  if (attribute==ProcessTypeDefinitionType.AUDITLOG) {
      return (V) getAuditlog();
    }
  
  if (attribute==ProcessTypeDefinitionType.AUDITLEVEL) {
      return (V) getAuditlevel();
    }
  
  if (attribute==ProcessTypeDefinitionType.STATUS) {
      return (V) getStatus();
    }
  
  if (attribute==ProcessTypeDefinitionType.USERDATA_1) {
      return (V) getUserdata1();
    }
  
  if (attribute==ProcessTypeDefinitionType.USERDATA_2) {
      return (V) getUserdata2();
    }
  
  if (attribute==ProcessTypeDefinitionType.USERDATA_3) {
      return (V) getUserdata3();
    }
  
    // Every attribute not matched above, DESCRIPTION included, is resolved by the superclass
    // rather than by the getters here.
    return super.getAttributeValue(attribute);
  }


  @Override
  public ProcessTypeDefinitionType getObjectType() {
    return ProcessTypeDefinitionType.getInstance();
  }

  public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IProcessTypeDefinition> referenceAttribute) {
    CICSObjectListFactory<From> references;
    // The factory lists objects of the referring type, not process-type definitions, in the same
    // CPSM and context as this editor.
    references = new CICSObjectListFactory<From>(getCPSM(),referenceAttribute.getFromType(), context);
    // Narrows that list to objects whose reference attribute points at this definition, identified
    // by name, version and CSD group.
    referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
    return references;
  }

  @Override
  public CICSDefinitionReference<IProcessTypeDefinition> getCICSObjectReference() {
    // Built fresh on each call from the current name, version and group, so the reference follows
    // whatever those getters return now.
    return new CICSDefinitionReference<IProcessTypeDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
  }


}
