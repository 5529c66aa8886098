/*
 * Holds one transaction dump code's settings and counters as read from a systems-management
 * connection record. The constructor reads each field by its record key, converts it through the
 * matching TransactionDumpType attribute and the record's normalizers, and stores the result.
 * Nothing reassigns the fields later, so every getter returns that snapshot. getAttributeValue
 * maps attribute constants to those getters and passes anything else to the superclass, while
 * getName and getCICSObjectReference derive a display name and a reference from the same data.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionDumpReference;
import com.ibm.cics.core.model.TransactionDumpType;
import com.ibm.cics.model.ITransactionDump;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/** 
 * Implementation class for ITransactionDump
 **/
public class TransactionDump extends CICSResource implements ITransactionDump {	

	/**
	 * One field per record attribute, each assigned only in the constructor; the class has no
	 * setters.
	 */
	private String _trandumpcode;
	private Long _current;
	private Long _maximum;
	private ShutdownOptionValue _shutoption;
	private SystemDumpOptionValue _sysdumping;
	private TransactionDumpOptionValue _trandumping;
	private Long _tdmptotl;
	private Long _tdmpsupp;
	private Long _sdmptotl;
	private Long _sdmpsupp;
	private TransactionDumpScopeValue _tdumpscope;
	

	public TransactionDump(ICPSM cpsm, IContext context ,SMConnectionRecord initializationRecord) {
		// The superclass is built from the same record before any attribute below is read.
		super(cpsm, context, initializationRecord);
		
		// The normalizers are fetched once and reused for every conversion below, so all
		// attributes of this record are converted under the same rules.
		Map<String,INormalizer> normalizers = initializationRecord.getNormalizers();
		
		String rawValue;
		
		// Each step reads the raw string stored under the record key and lets the typed attribute
		// constant convert it. The cast to CICSAttribute exposes that conversion, and the cast of
		// its result must match the field's type or construction fails with a ClassCastException.
		rawValue = initializationRecord.get("TRANDUMPCODE");
		_trandumpcode = (String)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMP_CODE).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("CURRENT");
		_current = (Long)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMPS_SINCE_RESET).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("MAXIMUM");
		_maximum = (Long)((CICSAttribute)TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("SHUTOPTION");
		// Enumerated settings such as the shutdown option come back as value objects rather than
		// strings; the attribute constant decides which type.
		_shutoption = (ShutdownOptionValue)((CICSAttribute)TransactionDumpType.SHUTDOWN_OPTION).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("SYSDUMPING");
		_sysdumping = (SystemDumpOptionValue)((CICSAttribute)TransactionDumpType.SYSTEM_DUMP_OPTION).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("TRANDUMPING");
		_trandumping = (TransactionDumpOptionValue)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMP_OPTION).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("TDMPTOTL");
		_tdmptotl = (Long)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMPS_TAKEN).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("TDMPSUPP");
		_tdmpsupp = (Long)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMPS_SUPPRESSED).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("SDMPTOTL");
		_sdmptotl = (Long)((CICSAttribute)TransactionDumpType.SYSTEM_DUMPS_TAKEN).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("SDMPSUPP");
		_sdmpsupp = (Long)((CICSAttribute)TransactionDumpType.SYSTEM_DUMPS_SUPPRESSED).get(rawValue, normalizers);
			
		rawValue = initializationRecord.get("TDUMPSCOPE");
		_tdumpscope = (TransactionDumpScopeValue)((CICSAttribute)TransactionDumpType.TRANSACTION_DUMP_SCOPE).get(rawValue, normalizers);
			
	}
	
	@Override
	public final String getName() {
		try {
			// The name is the external form of the stored dump code, converted by the same
			// attribute constant that parsed it, rather than the stored internal value.
			return TransactionDumpType.TRANSACTION_DUMP_CODE.internalToExternal(this.getTransactionDumpCode());
		} catch (IllegalCICSAttributeException e) {
			// an unconvertible dump code yields an empty name
			return "";
		}
	}	
	
	
	@Override
	public String getTransactionDumpCode() {
		return _trandumpcode;
	}
	
	@Override
	public Long getTransactionDumpsSinceReset() {
		return _current;
	}
	
	@Override
	public Long getMaximumTransactionDumps() {
		return _maximum;
	}
	
	@Override
	public ShutdownOptionValue getShutdownOption() {
		return _shutoption;
	}
	
	@Override
	public SystemDumpOptionValue getSystemDumpOption() {
		return _sysdumping;
	}
	
	@Override
	public TransactionDumpOptionValue getTransactionDumpOption() {
		return _trandumping;
	}
	
	@Override
	public Long getTransactionDumpsTaken() {
		return _tdmptotl;
	}
	
	@Override
	public Long getTransactionDumpsSuppressed() {
		return _tdmpsupp;
	}
	
	@Override
	public Long getSystemDumpsTaken() {
		return _sdmptotl;
	}
	
	@Override
	public Long getSystemDumpsSuppressed() {
		return _sdmpsupp;
	}
	
	@Override
	public TransactionDumpScopeValue getTransactionDumpScope() {
		return _tdumpscope;
	}
	
	

	/** 
	 * Returns TransactionDumpType.getInstance()
	 * @return TransactionDumpType
	 */
	@Override
	public TransactionDumpType getObjectType() {
		return TransactionDumpType.getInstance();
	}


	/** 
	 * Returns a reference to this object.
	 * @return TransactionDumpReference
	 */ 
	@Override
	public TransactionDumpReference getCICSObjectReference() {
		// A new reference is built on every call, pairing this object's container with the object
		// itself.
		return new TransactionDumpReference(this.getCICSContainer(), this);
	}

	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity, so only the exact constants from TransactionDumpType
		// are recognized, and each match casts the getter's result to V without a check. For
		// example, passing MAXIMUM_TRANSACTION_DUMPS returns the value stored from the MAXIMUM
		// key.
		if (attribute == TransactionDumpType.TRANSACTION_DUMP_CODE) {
			return (V) this.getTransactionDumpCode();
		}

		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_SINCE_RESET) {
			return (V) this.getTransactionDumpsSinceReset();
		}

		if (attribute == TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS) {
			return (V) this.getMaximumTransactionDumps();
		}

		if (attribute == TransactionDumpType.SHUTDOWN_OPTION) {
			return (V) this.getShutdownOption();
		}

		if (attribute == TransactionDumpType.SYSTEM_DUMP_OPTION) {
			return (V) this.getSystemDumpOption();
		}

		if (attribute == TransactionDumpType.TRANSACTION_DUMP_OPTION) {
			return (V) this.getTransactionDumpOption();
		}

		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_TAKEN) {
			return (V) this.getTransactionDumpsTaken();
		}

		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_SUPPRESSED) {
			return (V) this.getTransactionDumpsSuppressed();
		}

		if (attribute == TransactionDumpType.SYSTEM_DUMPS_TAKEN) {
			return (V) this.getSystemDumpsTaken();
		}

		if (attribute == TransactionDumpType.SYSTEM_DUMPS_SUPPRESSED) {
			return (V) this.getSystemDumpsSuppressed();
		}

		if (attribute == TransactionDumpType.TRANSACTION_DUMP_SCOPE) {
			return (V) this.getTransactionDumpScope();
		}

		// Anything not matched above goes to the superclass. A null from it counts as not found,
		// so a superclass attribute whose value is null also ends in the exception below.
		V result = super.getAttributeValue(attribute);
		if (result != null) {
			return result;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TransactionDumpType.getInstance());
	}	

}
