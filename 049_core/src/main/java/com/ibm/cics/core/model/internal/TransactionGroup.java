/*
 * Represents one transaction group definition built from a systems-management connection record.
 * The constructor converts each keyed raw value into a field through the matching
 * TransactionGroupType attribute and the record's normalizers, and no field is reassigned
 * afterwards. Getters return those fields, and getAttributeValue routes attribute constants to
 * them with a superclass fallback. getTransactionsInGroup follows the group-to-entries relation
 * starting from a freshly built reference to this group.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionGroupReference;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ITransactionGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/** 
 * Implementation class for ITransactionGroup
 **/
public class TransactionGroup extends CPSMDefinition implements ITransactionGroup {	

	/**
	 * These values are assigned only in the constructor, so each getter returns what the record
	 * held when this object was built.
	 */
	private String _name;
	private AffinityRelationValue _affinity;
	private AffinityLifetimeValue _afflife;
	private MatchKeyValue _match;
	private StatusValue _state;
	private String _desc;
	private String _eventname;
	private Long _abendcrit;
	private Long _abendthresh;
	private CreateAffinityValue _affauto;
	private AlgorithmTypeValue _algtype;
	

	public TransactionGroup(ICPSM cpsm, IContext context ,SMConnectionRecord initializationRecord) {
		// The superclass is initialized from the same record first, because Java requires the
		// super call before any field work.
		super(cpsm, context, initializationRecord);
		
		// The normalizers are read once and shared by all eleven conversions that follow.
		Map<String,INormalizer> normalizers = initializationRecord.getNormalizers();
		
		String rawValue;
		
		// Record keys and attribute constants are paired by hand. Pairing a key with the wrong
		// constant would convert the value under the wrong rules, and a cast that disagrees with
		// the converted type fails with a ClassCastException during construction.
		rawValue = initializationRecord.get("NAME");
		_name = (String)((CICSAttribute)TransactionGroupType.NAME).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("AFFINITY");
		_affinity = (AffinityRelationValue)((CICSAttribute)TransactionGroupType.AFFINITY_RELATION).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("AFFLIFE");
		_afflife = (AffinityLifetimeValue)((CICSAttribute)TransactionGroupType.AFFINITY_LIFETIME).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("MATCH");
		_match = (MatchKeyValue)((CICSAttribute)TransactionGroupType.MATCH_KEY).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("STATE");
		_state = (StatusValue)((CICSAttribute)TransactionGroupType.STATUS).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("DESC");
		_desc = (String)((CICSAttribute)TransactionGroupType.DESCRIPTION).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("EVENTNAME");
		_eventname = (String)((CICSAttribute)TransactionGroupType.RTA_EVENT).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("ABENDCRIT");
		_abendcrit = (Long)((CICSAttribute)TransactionGroupType.ABEND_PROBABILITY).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("ABENDTHRESH");
		_abendthresh = (Long)((CICSAttribute)TransactionGroupType.ABEND_LOAD_LEVEL).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("AFFAUTO");
		_affauto = (CreateAffinityValue)((CICSAttribute)TransactionGroupType.CREATE_AFFINITY).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("ALGTYPE");
		_algtype = (AlgorithmTypeValue)((CICSAttribute)TransactionGroupType.ALGORITHM_TYPE).get(rawValue, normalizers);
			
	}
	
	@Override
	public String getName() {
		// The group name is the stored NAME value, returned as is with no further conversion.
		return _name;
	}
	
	@Override
	public AffinityRelationValue getAffinityRelation() {
		return _affinity;
	}
	
	@Override
	public AffinityLifetimeValue getAffinityLifetime() {
		return _afflife;
	}
	
	@Override
	public MatchKeyValue getMatchKey() {
		return _match;
	}
	
	@Override
	public StatusValue getStatus() {
		return _state;
	}
	
	@Override
	public String getDescription() {
		return _desc;
	}
	
	@Override
	public String getRtaEvent() {
		return _eventname;
	}
	
	@Override
	public Long getAbendProbability() {
		return _abendcrit;
	}
	
	@Override
	public Long getAbendLoadLevel() {
		return _abendthresh;
	}
	
	@Override
	public CreateAffinityValue getCreateAffinity() {
		return _affauto;
	}
	
	@Override
	public AlgorithmTypeValue getAlgorithmType() {
		return _algtype;
	}
	
	

	/** 
	 * Returns TransactionGroupType.getInstance()
	 * @return TransactionGroupType
	 */
	@Override
	public TransactionGroupType getObjectType() {
		return TransactionGroupType.getInstance();
	}


	/** 
	 * Returns a reference to this object.
	 * @return TransactionGroupReference
	 */ 
	@Override
	public TransactionGroupReference getCICSObjectReference() {
		// A fresh reference is created on each call from this object's container and the object
		// itself.
		return new TransactionGroupReference(this.getCICSContainer(), this);
	}

	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses identity against the TransactionGroupType constants, with an unchecked
		// cast of the getter's result to V. For example, passing STATUS returns the value parsed
		// from the STATE key.
		if (attribute == TransactionGroupType.NAME) {
			return (V) this.getName();
		}

		if (attribute == TransactionGroupType.AFFINITY_RELATION) {
			return (V) this.getAffinityRelation();
		}

		if (attribute == TransactionGroupType.AFFINITY_LIFETIME) {
			return (V) this.getAffinityLifetime();
		}

		if (attribute == TransactionGroupType.MATCH_KEY) {
			return (V) this.getMatchKey();
		}

		if (attribute == TransactionGroupType.STATUS) {
			return (V) this.getStatus();
		}

		if (attribute == TransactionGroupType.DESCRIPTION) {
			return (V) this.getDescription();
		}

		if (attribute == TransactionGroupType.RTA_EVENT) {
			return (V) this.getRtaEvent();
		}

		if (attribute == TransactionGroupType.ABEND_PROBABILITY) {
			return (V) this.getAbendProbability();
		}

		if (attribute == TransactionGroupType.ABEND_LOAD_LEVEL) {
			return (V) this.getAbendLoadLevel();
		}

		if (attribute == TransactionGroupType.CREATE_AFFINITY) {
			return (V) this.getCreateAffinity();
		}

		if (attribute == TransactionGroupType.ALGORITHM_TYPE) {
			return (V) this.getAlgorithmType();
		}

		// Unmatched attributes fall back to the superclass. A null result there is treated as
		// unknown, so the call throws even when the superclass recognizes the attribute but holds
		// no value for it.
		V result = super.getAttributeValue(attribute);
		if (result != null) {
			return result;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionGroupType.getInstance());
	}	

	public ICICSObjectSet<ITransactionGroupEntry> getTransactionsInGroup () {
    	// Each call builds a new reference to this group and asks the TRANSACTIONS_IN_GROUP
    	// relation for the entries reached from it, returned as a set of transaction group
    	// entries.
    	return TransactionGroupType.TRANSACTIONS_IN_GROUP.getFrom(getCICSObjectReference());
    }

}
