/*
 * Tracks edits to a transaction dump. Five settings can change: the maximum dump count, the
 * shutdown, system dump and transaction dump options, and the dump scope. Each is held as an
 * external string under its own key in the pending TRANDUMP record. The dump code and the dump
 * counters are read only from the wrapped object. A setter compares the new value with the wrapped
 * object's current one and writes null under the key when they match, which the getter reads as no
 * edit; otherwise it validates, converts with the record's normalizers and stores.
 * getAttributeValue sends each of its eleven attributes through these getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TransactionDumpType;
import com.ibm.cics.model.ITransactionDump;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTransactionDump;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable TransactionDump: changed values are kept, in their external form, in a pending TRANDUMP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableTransactionDump extends MutableCICSResource implements IMutableTransactionDump {

	/**
	 * Supplies unedited values and the baseline that every setter compares against.
	 */
	private final ITransactionDump delegate;

	/**
	 * Pending edits as external strings keyed by record field name. The field is final, so all
	 * edits build up in this one record for the life of the object.
	 */
	private final MutableSMRecord record;

	public MutableTransactionDump(ICPSM cpsm, IContext context, ITransactionDump delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TRANDUMP");
	}

	/**
	 * Key values go onto the new record, not onto the pending one that isDirty measures.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True when the pending record has entries. The setters' reset path writes null under the key
	 * rather than calling any removal method.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Not editable here: the dump code and every dump counter always come from the wrapped object.
	 */
	public String getTransactionDumpCode() {
		return delegate.getTransactionDumpCode();
	}

	public Long getTransactionDumpsSinceReset() {
		return delegate.getTransactionDumpsSinceReset();
	}

	/**
	 * Example: if the wrapped maximum is 10 and setMaximumTransactionDumps(25) was called, the
	 * record holds the external form of 25 and this returns 25. After
	 * setMaximumTransactionDumps(10), the key holds null and this returns the wrapped 10 again.
	 */
	public Long getMaximumTransactionDumps() {
		String result = record.get("MAXIMUM");
		if (result == null) {
			return delegate.getMaximumTransactionDumps();
		}
		return ((CICSAttribute<Long>) TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS).get(result, record.getNormalizers());
	}

	/**
	 * The option and scope getters below use the same fallback, each with its own key: SHUTOPTION,
	 * SYSDUMPING, TRANDUMPING and TDUMPSCOPE.
	 */
	public ShutdownOptionValue getShutdownOption() {
		String result = record.get("SHUTOPTION");
		if (result == null) {
			return delegate.getShutdownOption();
		}
		return ((CICSAttribute<ShutdownOptionValue>) TransactionDumpType.SHUTDOWN_OPTION).get(result, record.getNormalizers());
	}

	public SystemDumpOptionValue getSystemDumpOption() {
		String result = record.get("SYSDUMPING");
		if (result == null) {
			return delegate.getSystemDumpOption();
		}
		return ((CICSAttribute<SystemDumpOptionValue>) TransactionDumpType.SYSTEM_DUMP_OPTION).get(result, record.getNormalizers());
	}

	public TransactionDumpOptionValue getTransactionDumpOption() {
		String result = record.get("TRANDUMPING");
		if (result == null) {
			return delegate.getTransactionDumpOption();
		}
		return ((CICSAttribute<TransactionDumpOptionValue>) TransactionDumpType.TRANSACTION_DUMP_OPTION).get(result, record.getNormalizers());
	}

	public Long getTransactionDumpsTaken() {
		return delegate.getTransactionDumpsTaken();
	}

	public Long getTransactionDumpsSuppressed() {
		return delegate.getTransactionDumpsSuppressed();
	}

	public Long getSystemDumpsTaken() {
		return delegate.getSystemDumpsTaken();
	}

	public Long getSystemDumpsSuppressed() {
		return delegate.getSystemDumpsSuppressed();
	}

	public TransactionDumpScopeValue getTransactionDumpScope() {
		String result = record.get("TDUMPSCOPE");
		if (result == null) {
			return delegate.getTransactionDumpScope();
		}
		return ((CICSAttribute<TransactionDumpScopeValue>) TransactionDumpType.TRANSACTION_DUMP_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * The name comes straight from the wrapped object and cannot be changed through this view.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * The equality check comes first, so resetting to the wrapped value skips validate, including
	 * null when the wrapped value is null. Only a real change is validated, converted and stored.
	 */
	public void setMaximumTransactionDumps(Long value) {
		if (Objects.equals(value, delegate.getMaximumTransactionDumps())) {
			record.set("MAXIMUM", null);
		} else {
			TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS.validate(value);
			record.set("MAXIMUM", ((CICSAttribute<Long>) TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS).set(value, record.getNormalizers()));
		}
	}

	public void setShutdownOption(ShutdownOptionValue value) {
		if (Objects.equals(value, delegate.getShutdownOption())) {
			record.set("SHUTOPTION", null);
		} else {
			TransactionDumpType.SHUTDOWN_OPTION.validate(value);
			record.set("SHUTOPTION", ((CICSAttribute<ShutdownOptionValue>) TransactionDumpType.SHUTDOWN_OPTION).set(value, record.getNormalizers()));
		}
	}

	public void setSystemDumpOption(SystemDumpOptionValue value) {
		if (Objects.equals(value, delegate.getSystemDumpOption())) {
			record.set("SYSDUMPING", null);
		} else {
			TransactionDumpType.SYSTEM_DUMP_OPTION.validate(value);
			record.set("SYSDUMPING", ((CICSAttribute<SystemDumpOptionValue>) TransactionDumpType.SYSTEM_DUMP_OPTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The key written here must stay the same as the one getTransactionDumpOption reads, or a
	 * stored edit would never be returned.
	 */
	public void setTransactionDumpOption(TransactionDumpOptionValue value) {
		if (Objects.equals(value, delegate.getTransactionDumpOption())) {
			record.set("TRANDUMPING", null);
		} else {
			TransactionDumpType.TRANSACTION_DUMP_OPTION.validate(value);
			record.set("TRANDUMPING", ((CICSAttribute<TransactionDumpOptionValue>) TransactionDumpType.TRANSACTION_DUMP_OPTION).set(value, record.getNormalizers()));
		}
	}

	public void setTransactionDumpScope(TransactionDumpScopeValue value) {
		if (Objects.equals(value, delegate.getTransactionDumpScope())) {
			record.set("TDUMPSCOPE", null);
		} else {
			TransactionDumpType.TRANSACTION_DUMP_SCOPE.validate(value);
			record.set("TDUMPSCOPE", ((CICSAttribute<TransactionDumpScopeValue>) TransactionDumpType.TRANSACTION_DUMP_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public TransactionDumpType getObjectType() {
		return TransactionDumpType.getInstance();
	}

	/**
	 * The reference is taken unchanged from the wrapped object.
	 */
	public ITransactionDumpReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches attribute constants by identity. Editable attributes go through their getters, so
	 * pending edits take the place of wrapped values. Anything unmatched goes to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TransactionDumpType.TRANSACTION_DUMP_CODE) {
			return (V) getTransactionDumpCode();
		}
		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_SINCE_RESET) {
			return (V) getTransactionDumpsSinceReset();
		}
		if (attribute == TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS) {
			return (V) getMaximumTransactionDumps();
		}
		if (attribute == TransactionDumpType.SHUTDOWN_OPTION) {
			return (V) getShutdownOption();
		}
		if (attribute == TransactionDumpType.SYSTEM_DUMP_OPTION) {
			return (V) getSystemDumpOption();
		}
		if (attribute == TransactionDumpType.TRANSACTION_DUMP_OPTION) {
			return (V) getTransactionDumpOption();
		}
		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_TAKEN) {
			return (V) getTransactionDumpsTaken();
		}
		if (attribute == TransactionDumpType.TRANSACTION_DUMPS_SUPPRESSED) {
			return (V) getTransactionDumpsSuppressed();
		}
		if (attribute == TransactionDumpType.SYSTEM_DUMPS_TAKEN) {
			return (V) getSystemDumpsTaken();
		}
		if (attribute == TransactionDumpType.SYSTEM_DUMPS_SUPPRESSED) {
			return (V) getSystemDumpsSuppressed();
		}
		if (attribute == TransactionDumpType.TRANSACTION_DUMP_SCOPE) {
			return (V) getTransactionDumpScope();
		}
		return super.getAttributeValue(attribute);
	}
}
