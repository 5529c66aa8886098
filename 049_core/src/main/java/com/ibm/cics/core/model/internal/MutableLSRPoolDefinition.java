/*
 * Wraps a read-only LSR pool definition in an editable view that keeps pending edits apart from
 * the original values. Each setter checks a new value, converts it to a string with the record's
 * normalizers, and stores it in a MutableSMRecord under the attribute's upper-case key. Each
 * getter looks in that record first and uses the wrapped definition only when no entry exists for
 * its key. Because of this, reads show edits as soon as they are made. isDirty and getRecord
 * report the pending entries to callers, and getAttributeValue sends generic attribute lookups to
 * the matching typed getter.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LSRPoolDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ILSRPoolDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableLSRPoolDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Reads and writes meet at the string keys in record. A getter only sees an edit if its key is
 * spelled exactly as its setter writes it, and the wrapped definition is never changed by any
 * setter here.
 */
public class MutableLSRPoolDefinition extends MutableCICSDefinition implements IMutableLSRPoolDefinition {

		
	/**
	 * The wrapped definition that supplies every value with no pending edit. It is the same object
	 * passed to the superclass, kept here with its LSR pool type so the specific getters can be
	 * called on it without casts.
	 */
	private ILSRPoolDefinition delegate;
	
	/**
	 * Holds the pending edits as converted strings keyed by names such as "STRINGS" or "DATA512".
	 * Its size decides isDirty, and getRecord builds what it returns from it. The getters and
	 * setters also take their normalizers from it, so both directions of conversion use the same
	 * set.
	 */
	private MutableSMRecord record;
	
	/**
	 * The cicsObject argument goes to the superclass and is also kept as delegate. A new
	 * MutableSMRecord is created under the name "LSRDEF" for this editor rather than taken from
	 * any other object.
	 */
	public MutableLSRPoolDefinition(ICPSM cpsm, IContext context, ILSRPoolDefinition cicsObject) {
		super (cpsm, context, cicsObject);
		
		this.delegate = cicsObject;
				
		// Created once per editor and never replaced, so every setter and getter on this instance
		// shares this one record.
		record =new MutableSMRecord("LSRDEF");
	}
	
	/**
	 * Returns a new MutableSMRecord built from the pending record. setKeyValueFrom(this) is then
	 * called on that new object only, so the key values are added to what is returned and the
	 * field is never passed to setKeyValueFrom. Each call builds a fresh result.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		// Adds the values that identify this definition, taken from this editor, so the returned
		// record names the definition its edits apply to.
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * There is no comparison with the delegate. Any entry at all counts as a change, even one that
	 * sets a value equal to the delegate's current value. For example, after a single setStrings
	 * call the size is 1 and this returns true.
	 */
	public boolean isDirty() {
		if (record.size() != 0 ) {
			return true;
		}
		return false;
	}


	
		
	/**
	 * Like every typed getter below, it returns the pending edit when one exists and the
	 * delegate's value otherwise. It uses LSRPOOLID's attribute definition to turn the stored
	 * string back into a Long.
	 */
	public Long getLsrpoolid() {	
		// The key must match the one setLsrpoolid writes. A different spelling would leave the
		// edit stored but never read, and the delegate's value would show instead.
		String result = this.record.get("LSRPOOLID");
		// A null lookup is taken to mean there is no pending edit for this attribute, so the
		// original value is used.
		if (result == null) {
			return this.delegate.getLsrpoolid();
		} else {
			// The cast to CICSAttribute<?> gives access to get(String, normalizers). The result is
			// then cast to Long, which must match the attribute's value type or a
			// ClassCastException is thrown here.
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.LSRPOOLID).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Same lookup as getLsrpoolid, with key "MAXKEYLENGTH". An edit made by setMaxkeylength is
	 * returned in place of the delegate's value.
	 */
	public Long getMaxkeylength() {	
		String result = this.record.get("MAXKEYLENGTH");
		if (result == null) {
			return this.delegate.getMaxkeylength();
		} else {
			// The normalizers come from record, the same source setMaxkeylength used, so a value
			// set and then read back goes through matching conversions.
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.MAXKEYLENGTH).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Returns the SHARELIMIT edit if one is pending, otherwise the delegate's share limit.
	 */
	public Long getSharelimit() {	
		String result = this.record.get("SHARELIMIT");
		if (result == null) {
			return this.delegate.getSharelimit();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.SHARELIMIT).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Worked case: after setStrings(5L), record holds "STRINGS" mapped to the string made by set,
	 * so this returns the result of converting that string back rather than the delegate's value.
	 */
	public Long getStrings() {	
		String result = this.record.get("STRINGS");
		if (result == null) {
			// Only reached when setStrings has not been called on this editor, so the delegate's
			// value is reported unchanged.
			return this.delegate.getStrings();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.STRINGS).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The record key is "DATA512" while the attribute constant is DATA_512. The two names differ
	 * in form, so when adding attributes the key string has to be copied from the setter, not
	 * built from the constant's name.
	 */
	public Long getData512() {	
		String result = this.record.get("DATA512");
		if (result == null) {
			return this.delegate.getData512();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_512).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The key "DATA1K" pairs with the constant DATA_1_K; the same spelling rule applies to the
	 * rest of the DATA sizes through 32K.
	 */
	public Long getData1k() {	
		String result = this.record.get("DATA1K");
		if (result == null) {
			return this.delegate.getData1k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_1_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Same pattern for the 2K data entry: the pending edit first, then the delegate.
	 */
	public Long getData2k() {	
		String result = this.record.get("DATA2K");
		if (result == null) {
			return this.delegate.getData2k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_2_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData4k() {	
		String result = this.record.get("DATA4K");
		if (result == null) {
			return this.delegate.getData4k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_4_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData8k() {	
		String result = this.record.get("DATA8K");
		if (result == null) {
			return this.delegate.getData8k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_8_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The data sizes run 512, 1K, 2K, 4K, 8K, then every 4K up to 32K. Each getter follows the
	 * same pattern with its own key and constant.
	 */
	public Long getData12k() {	
		String result = this.record.get("DATA12K");
		if (result == null) {
			return this.delegate.getData12k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_12_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData16k() {	
		String result = this.record.get("DATA16K");
		if (result == null) {
			return this.delegate.getData16k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_16_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData20k() {	
		String result = this.record.get("DATA20K");
		if (result == null) {
			return this.delegate.getData20k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_20_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData24k() {	
		String result = this.record.get("DATA24K");
		if (result == null) {
			return this.delegate.getData24k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_24_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getData28k() {	
		String result = this.record.get("DATA28K");
		if (result == null) {
			return this.delegate.getData28k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_28_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Last of the data sizes; like the others it returns a Long converted from the stored string
	 * when an edit exists.
	 */
	public Long getData32k() {	
		String result = this.record.get("DATA32K");
		if (result == null) {
			return this.delegate.getData32k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.DATA_32_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Index sizes use the same steps as the data sizes, with keys such as "INDEX512" paired with
	 * constants such as INDEX_512.
	 */
	public Long getIndex512() {	
		String result = this.record.get("INDEX512");
		if (result == null) {
			return this.delegate.getIndex512();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_512).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex1k() {	
		String result = this.record.get("INDEX1K");
		if (result == null) {
			return this.delegate.getIndex1k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_1_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex2k() {	
		String result = this.record.get("INDEX2K");
		if (result == null) {
			return this.delegate.getIndex2k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_2_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex4k() {	
		String result = this.record.get("INDEX4K");
		if (result == null) {
			return this.delegate.getIndex4k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_4_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex8k() {	
		String result = this.record.get("INDEX8K");
		if (result == null) {
			return this.delegate.getIndex8k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_8_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The index sizes follow the same gaps as the data sizes (512, 1K, 2K, 4K, 8K, then every 4K
	 * to 32K), so each has a getter, a setter and a branch in getAttributeValue.
	 */
	public Long getIndex12k() {	
		String result = this.record.get("INDEX12K");
		if (result == null) {
			return this.delegate.getIndex12k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_12_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex16k() {	
		String result = this.record.get("INDEX16K");
		if (result == null) {
			return this.delegate.getIndex16k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_16_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex20k() {	
		String result = this.record.get("INDEX20K");
		if (result == null) {
			return this.delegate.getIndex20k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_20_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex24k() {	
		String result = this.record.get("INDEX24K");
		if (result == null) {
			return this.delegate.getIndex24k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_24_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex28k() {	
		String result = this.record.get("INDEX28K");
		if (result == null) {
			return this.delegate.getIndex28k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_28_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getIndex32k() {	
		String result = this.record.get("INDEX32K");
		if (result == null) {
			return this.delegate.getIndex32k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.INDEX_32_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The HSDATA sizes start at 4K rather than 512, so there is no 512, 1K or 2K getter for them.
	 * Keys are written as "HSDATA4K" against the constant HSDATA_4_K.
	 */
	public Long getHsdata4k() {	
		String result = this.record.get("HSDATA4K");
		if (result == null) {
			return this.delegate.getHsdata4k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_4_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata8k() {	
		String result = this.record.get("HSDATA8K");
		if (result == null) {
			return this.delegate.getHsdata8k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_8_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata12k() {	
		String result = this.record.get("HSDATA12K");
		if (result == null) {
			return this.delegate.getHsdata12k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_12_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata16k() {	
		String result = this.record.get("HSDATA16K");
		if (result == null) {
			return this.delegate.getHsdata16k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_16_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata20k() {	
		String result = this.record.get("HSDATA20K");
		if (result == null) {
			return this.delegate.getHsdata20k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_20_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata24k() {	
		String result = this.record.get("HSDATA24K");
		if (result == null) {
			return this.delegate.getHsdata24k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_24_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsdata28k() {	
		String result = this.record.get("HSDATA28K");
		if (result == null) {
			return this.delegate.getHsdata28k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_28_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Last of the HSDATA sizes; an edit is converted back with HSDATA_32_K and the delegate is
	 * used otherwise.
	 */
	public Long getHsdata32k() {	
		String result = this.record.get("HSDATA32K");
		if (result == null) {
			return this.delegate.getHsdata32k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSDATA_32_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The HSINDEX sizes also cover only 4K to 32K, in 4K steps, each with its own key and
	 * constant.
	 */
	public Long getHsindex4k() {	
		String result = this.record.get("HSINDEX4K");
		if (result == null) {
			return this.delegate.getHsindex4k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_4_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex8k() {	
		String result = this.record.get("HSINDEX8K");
		if (result == null) {
			return this.delegate.getHsindex8k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_8_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex12k() {	
		String result = this.record.get("HSINDEX12K");
		if (result == null) {
			return this.delegate.getHsindex12k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_12_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex16k() {	
		String result = this.record.get("HSINDEX16K");
		if (result == null) {
			return this.delegate.getHsindex16k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_16_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex20k() {	
		String result = this.record.get("HSINDEX20K");
		if (result == null) {
			return this.delegate.getHsindex20k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_20_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex24k() {	
		String result = this.record.get("HSINDEX24K");
		if (result == null) {
			return this.delegate.getHsindex24k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_24_K).get(result,record.getNormalizers());
		}
	}
	
		
	public Long getHsindex28k() {	
		String result = this.record.get("HSINDEX28K");
		if (result == null) {
			return this.delegate.getHsindex28k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_28_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * Last of the HSINDEX sizes, read the same way as the other size getters.
	 */
	public Long getHsindex32k() {	
		String result = this.record.get("HSINDEX32K");
		if (result == null) {
			return this.delegate.getHsindex32k();
		} else {
			return  (Long) ((CICSAttribute<?>)LSRPoolDefinitionType.HSINDEX_32_K).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * The text getters use the same lookup, but cast the converted value to String instead of
	 * Long.
	 */
	public String getUserdata1() {	
		String result = this.record.get("USERDATA1");
		if (result == null) {
			return this.delegate.getUserdata1();
		} else {
			// The String cast must match USERDATA_1's value type, just as the Long casts must for
			// the numeric attributes.
			return  (String) ((CICSAttribute<?>)LSRPoolDefinitionType.USERDATA_1).get(result,record.getNormalizers());
		}
	}
	
		
	public String getUserdata2() {	
		String result = this.record.get("USERDATA2");
		if (result == null) {
			return this.delegate.getUserdata2();
		} else {
			return  (String) ((CICSAttribute<?>)LSRPoolDefinitionType.USERDATA_2).get(result,record.getNormalizers());
		}
	}
	
		
	public String getUserdata3() {	
		String result = this.record.get("USERDATA3");
		if (result == null) {
			return this.delegate.getUserdata3();
		} else {
			return  (String) ((CICSAttribute<?>)LSRPoolDefinitionType.USERDATA_3).get(result,record.getNormalizers());
		}
	}
	
		
	/**
	 * getAttributeValue has no DESCRIPTION branch, so a generic lookup of DESCRIPTION goes to the
	 * superclass and not to this method. Only a direct call here sees a pending description edit.
	 */
	public String getDescription() {	
		String result = this.record.get("DESCRIPTION");
		if (result == null) {
			return this.delegate.getDescription();
		} else {
			return  (String) ((CICSAttribute<?>)LSRPoolDefinitionType.DESCRIPTION).get(result,record.getNormalizers());
		}
	}
	
	/**
	 * Like every setter below, this validates, converts and stores the value. Nothing is sent
	 * anywhere: the edit only lives in record until a caller takes it through getRecord.
	 */
	public void setLsrpoolid(Long _lsrpoolid) {
		
			
		
		// Validation comes before conversion and storing. If validate rejects the value by
		// throwing, the record keeps whatever it held before this call.
		LSRPoolDefinitionType.LSRPOOLID.validate(_lsrpoolid);
		// The raw CICSAttribute cast lets the Long pass to set without generic checks. The
		// record's normalizers turn it into the string form the getter will later convert back.
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.LSRPOOLID).set(_lsrpoolid, record.getNormalizers());
		// Stored under the same "LSRPOOLID" key that getLsrpoolid reads, so the next call to that
		// getter returns this edit. Calling the setter again writes the same key again.
		record.set("LSRPOOLID",connectionSpecificExternalValue);
		
	}
	
	public void setMaxkeylength(Long _maxkeylength) {
		
			
		
		LSRPoolDefinitionType.MAXKEYLENGTH.validate(_maxkeylength);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.MAXKEYLENGTH).set(_maxkeylength, record.getNormalizers());
		record.set("MAXKEYLENGTH",connectionSpecificExternalValue);
		
	}
	
	public void setSharelimit(Long _sharelimit) {
		
			
		
		LSRPoolDefinitionType.SHARELIMIT.validate(_sharelimit);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.SHARELIMIT).set(_sharelimit, record.getNormalizers());
		record.set("SHARELIMIT",connectionSpecificExternalValue);
		
	}
	
	/**
	 * Worked case: setStrings(5L) validates 5, converts it to a string with STRINGS, and stores it
	 * under "STRINGS". Afterwards isDirty is true and getStrings returns the converted-back value.
	 */
	public void setStrings(Long _strings) {
		
			
		
		LSRPoolDefinitionType.STRINGS.validate(_strings);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.STRINGS).set(_strings, record.getNormalizers());
		record.set("STRINGS",connectionSpecificExternalValue);
		
	}
	
	/**
	 * The key "DATA512" must stay identical to the one in getData512, or the edit would be stored
	 * but never read back.
	 */
	public void setData512(Long _data512) {
		
			
		
		LSRPoolDefinitionType.DATA_512.validate(_data512);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_512).set(_data512, record.getNormalizers());
		record.set("DATA512",connectionSpecificExternalValue);
		
	}
	
	public void setData1k(Long _data1k) {
		
			
		
		LSRPoolDefinitionType.DATA_1_K.validate(_data1k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_1_K).set(_data1k, record.getNormalizers());
		record.set("DATA1K",connectionSpecificExternalValue);
		
	}
	
	public void setData2k(Long _data2k) {
		
			
		
		LSRPoolDefinitionType.DATA_2_K.validate(_data2k);
		// Uses DATA_2_K both to validate and to convert, the same constant getData2k uses to
		// convert back.
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_2_K).set(_data2k, record.getNormalizers());
		record.set("DATA2K",connectionSpecificExternalValue);
		
	}
	
	public void setData4k(Long _data4k) {
		
			
		
		LSRPoolDefinitionType.DATA_4_K.validate(_data4k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_4_K).set(_data4k, record.getNormalizers());
		record.set("DATA4K",connectionSpecificExternalValue);
		
	}
	
	public void setData8k(Long _data8k) {
		
			
		
		LSRPoolDefinitionType.DATA_8_K.validate(_data8k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_8_K).set(_data8k, record.getNormalizers());
		record.set("DATA8K",connectionSpecificExternalValue);
		
	}
	
	public void setData12k(Long _data12k) {
		
			
		
		LSRPoolDefinitionType.DATA_12_K.validate(_data12k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_12_K).set(_data12k, record.getNormalizers());
		record.set("DATA12K",connectionSpecificExternalValue);
		
	}
	
	public void setData16k(Long _data16k) {
		
			
		
		LSRPoolDefinitionType.DATA_16_K.validate(_data16k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_16_K).set(_data16k, record.getNormalizers());
		record.set("DATA16K",connectionSpecificExternalValue);
		
	}
	
	public void setData20k(Long _data20k) {
		
			
		
		LSRPoolDefinitionType.DATA_20_K.validate(_data20k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_20_K).set(_data20k, record.getNormalizers());
		record.set("DATA20K",connectionSpecificExternalValue);
		
	}
	
	public void setData24k(Long _data24k) {
		
			
		
		LSRPoolDefinitionType.DATA_24_K.validate(_data24k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_24_K).set(_data24k, record.getNormalizers());
		record.set("DATA24K",connectionSpecificExternalValue);
		
	}
	
	public void setData28k(Long _data28k) {
		
			
		
		LSRPoolDefinitionType.DATA_28_K.validate(_data28k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_28_K).set(_data28k, record.getNormalizers());
		record.set("DATA28K",connectionSpecificExternalValue);
		
	}
	
	public void setData32k(Long _data32k) {
		
			
		
		LSRPoolDefinitionType.DATA_32_K.validate(_data32k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DATA_32_K).set(_data32k, record.getNormalizers());
		record.set("DATA32K",connectionSpecificExternalValue);
		
	}
	
	/**
	 * Index setters follow the same three steps. Each uses its matching INDEX constant so
	 * validation and conversion agree with the getter.
	 */
	public void setIndex512(Long _index512) {
		
			
		
		LSRPoolDefinitionType.INDEX_512.validate(_index512);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_512).set(_index512, record.getNormalizers());
		record.set("INDEX512",connectionSpecificExternalValue);
		
	}
	
	public void setIndex1k(Long _index1k) {
		
			
		
		LSRPoolDefinitionType.INDEX_1_K.validate(_index1k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_1_K).set(_index1k, record.getNormalizers());
		record.set("INDEX1K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex2k(Long _index2k) {
		
			
		
		LSRPoolDefinitionType.INDEX_2_K.validate(_index2k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_2_K).set(_index2k, record.getNormalizers());
		record.set("INDEX2K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex4k(Long _index4k) {
		
			
		
		LSRPoolDefinitionType.INDEX_4_K.validate(_index4k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_4_K).set(_index4k, record.getNormalizers());
		record.set("INDEX4K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex8k(Long _index8k) {
		
			
		
		LSRPoolDefinitionType.INDEX_8_K.validate(_index8k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_8_K).set(_index8k, record.getNormalizers());
		record.set("INDEX8K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex12k(Long _index12k) {
		
			
		
		LSRPoolDefinitionType.INDEX_12_K.validate(_index12k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_12_K).set(_index12k, record.getNormalizers());
		record.set("INDEX12K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex16k(Long _index16k) {
		
			
		
		LSRPoolDefinitionType.INDEX_16_K.validate(_index16k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_16_K).set(_index16k, record.getNormalizers());
		record.set("INDEX16K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex20k(Long _index20k) {
		
			
		
		LSRPoolDefinitionType.INDEX_20_K.validate(_index20k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_20_K).set(_index20k, record.getNormalizers());
		record.set("INDEX20K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex24k(Long _index24k) {
		
			
		
		LSRPoolDefinitionType.INDEX_24_K.validate(_index24k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_24_K).set(_index24k, record.getNormalizers());
		record.set("INDEX24K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex28k(Long _index28k) {
		
			
		
		LSRPoolDefinitionType.INDEX_28_K.validate(_index28k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_28_K).set(_index28k, record.getNormalizers());
		record.set("INDEX28K",connectionSpecificExternalValue);
		
	}
	
	public void setIndex32k(Long _index32k) {
		
			
		
		LSRPoolDefinitionType.INDEX_32_K.validate(_index32k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.INDEX_32_K).set(_index32k, record.getNormalizers());
		record.set("INDEX32K",connectionSpecificExternalValue);
		
	}
	
	/**
	 * The HSDATA setters begin at 4K, matching the HSDATA getters, which also begin at 4K.
	 */
	public void setHsdata4k(Long _hsdata4k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_4_K.validate(_hsdata4k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_4_K).set(_hsdata4k, record.getNormalizers());
		record.set("HSDATA4K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata8k(Long _hsdata8k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_8_K.validate(_hsdata8k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_8_K).set(_hsdata8k, record.getNormalizers());
		record.set("HSDATA8K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata12k(Long _hsdata12k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_12_K.validate(_hsdata12k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_12_K).set(_hsdata12k, record.getNormalizers());
		record.set("HSDATA12K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata16k(Long _hsdata16k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_16_K.validate(_hsdata16k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_16_K).set(_hsdata16k, record.getNormalizers());
		record.set("HSDATA16K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata20k(Long _hsdata20k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_20_K.validate(_hsdata20k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_20_K).set(_hsdata20k, record.getNormalizers());
		record.set("HSDATA20K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata24k(Long _hsdata24k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_24_K.validate(_hsdata24k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_24_K).set(_hsdata24k, record.getNormalizers());
		record.set("HSDATA24K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata28k(Long _hsdata28k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_28_K.validate(_hsdata28k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_28_K).set(_hsdata28k, record.getNormalizers());
		record.set("HSDATA28K",connectionSpecificExternalValue);
		
	}
	
	public void setHsdata32k(Long _hsdata32k) {
		
			
		
		LSRPoolDefinitionType.HSDATA_32_K.validate(_hsdata32k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSDATA_32_K).set(_hsdata32k, record.getNormalizers());
		record.set("HSDATA32K",connectionSpecificExternalValue);
		
	}
	
	/**
	 * Validates with HSINDEX_4_K and stores under "HSINDEX4K", the key getHsindex4k reads.
	 */
	public void setHsindex4k(Long _hsindex4k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_4_K.validate(_hsindex4k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_4_K).set(_hsindex4k, record.getNormalizers());
		record.set("HSINDEX4K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex8k(Long _hsindex8k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_8_K.validate(_hsindex8k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_8_K).set(_hsindex8k, record.getNormalizers());
		record.set("HSINDEX8K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex12k(Long _hsindex12k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_12_K.validate(_hsindex12k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_12_K).set(_hsindex12k, record.getNormalizers());
		record.set("HSINDEX12K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex16k(Long _hsindex16k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_16_K.validate(_hsindex16k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_16_K).set(_hsindex16k, record.getNormalizers());
		record.set("HSINDEX16K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex20k(Long _hsindex20k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_20_K.validate(_hsindex20k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_20_K).set(_hsindex20k, record.getNormalizers());
		record.set("HSINDEX20K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex24k(Long _hsindex24k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_24_K.validate(_hsindex24k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_24_K).set(_hsindex24k, record.getNormalizers());
		record.set("HSINDEX24K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex28k(Long _hsindex28k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_28_K.validate(_hsindex28k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_28_K).set(_hsindex28k, record.getNormalizers());
		record.set("HSINDEX28K",connectionSpecificExternalValue);
		
	}
	
	public void setHsindex32k(Long _hsindex32k) {
		
			
		
		LSRPoolDefinitionType.HSINDEX_32_K.validate(_hsindex32k);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.HSINDEX_32_K).set(_hsindex32k, record.getNormalizers());
		record.set("HSINDEX32K",connectionSpecificExternalValue);
		
	}
	
	/**
	 * Text setters take a String. It still goes through validate and set, so the stored form may
	 * differ from the argument, and getUserdata1 converts it back.
	 */
	public void setUserdata1(String _userdata1) {
		
			
		
		LSRPoolDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1",connectionSpecificExternalValue);
		
	}
	
	public void setUserdata2(String _userdata2) {
		
			
		
		LSRPoolDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2",connectionSpecificExternalValue);
		
	}
	
	public void setUserdata3(String _userdata3) {
		
			
		
		LSRPoolDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3",connectionSpecificExternalValue);
		
	}
	
	/**
	 * Stores the description edit under "DESCRIPTION". Only getDescription reads this key; generic
	 * lookups go to the superclass instead.
	 */
	public void setDescription(String _description) {
		
			
		
		// As in the other setters, validation comes first, so a rejected description never reaches
		// the record.
		LSRPoolDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute)LSRPoolDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION",connectionSpecificExternalValue);
		
	}
	
		
	/**
	 * Maps a generic attribute to its typed getter, so lookups by attribute also see pending
	 * edits. It checks 45 attributes in a fixed order and returns on the first match; any
	 * attribute with no branch goes to the superclass.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute)
	{
		// The == test compares object identity, so callers must pass the constant from
		// LSRPoolDefinitionType itself. A different attribute object that describes the same field
		// would fall through to the superclass.
		if (attribute == LSRPoolDefinitionType.LSRPOOLID) {
			// The unchecked cast to V relies on the caller's attribute type matching the getter's
			// return type. The value returned may come from a pending edit or from the delegate.
			return (V) getLsrpoolid();
		}
			
		if (attribute == LSRPoolDefinitionType.MAXKEYLENGTH) {
			return (V) getMaxkeylength();
		}
			
		if (attribute == LSRPoolDefinitionType.SHARELIMIT) {
			return (V) getSharelimit();
		}
			
		if (attribute == LSRPoolDefinitionType.STRINGS) {
			return (V) getStrings();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_512) {
			return (V) getData512();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_1_K) {
			return (V) getData1k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_2_K) {
			return (V) getData2k();
		}
			
		// The data-size branches match the DATA constants one by one, each calling its own getter.
		if (attribute == LSRPoolDefinitionType.DATA_4_K) {
			return (V) getData4k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_8_K) {
			return (V) getData8k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_12_K) {
			return (V) getData12k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_16_K) {
			return (V) getData16k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_20_K) {
			return (V) getData20k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_24_K) {
			return (V) getData24k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_28_K) {
			return (V) getData28k();
		}
			
		if (attribute == LSRPoolDefinitionType.DATA_32_K) {
			return (V) getData32k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_512) {
			return (V) getIndex512();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_1_K) {
			return (V) getIndex1k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_2_K) {
			return (V) getIndex2k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_4_K) {
			return (V) getIndex4k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_8_K) {
			return (V) getIndex8k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_12_K) {
			return (V) getIndex12k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_16_K) {
			return (V) getIndex16k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_20_K) {
			return (V) getIndex20k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_24_K) {
			return (V) getIndex24k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_28_K) {
			return (V) getIndex28k();
		}
			
		if (attribute == LSRPoolDefinitionType.INDEX_32_K) {
			return (V) getIndex32k();
		}
			
		// HSDATA branches exist only for 4K to 32K, matching the getters above.
		if (attribute == LSRPoolDefinitionType.HSDATA_4_K) {
			return (V) getHsdata4k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_8_K) {
			return (V) getHsdata8k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_12_K) {
			return (V) getHsdata12k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_16_K) {
			return (V) getHsdata16k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_20_K) {
			return (V) getHsdata20k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_24_K) {
			return (V) getHsdata24k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_28_K) {
			return (V) getHsdata28k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSDATA_32_K) {
			return (V) getHsdata32k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_4_K) {
			return (V) getHsindex4k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_8_K) {
			return (V) getHsindex8k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_12_K) {
			return (V) getHsindex12k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_16_K) {
			return (V) getHsindex16k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_20_K) {
			return (V) getHsindex20k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_24_K) {
			return (V) getHsindex24k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_28_K) {
			return (V) getHsindex28k();
		}
			
		if (attribute == LSRPoolDefinitionType.HSINDEX_32_K) {
			return (V) getHsindex32k();
		}
			
		// The user data branches return Strings through their getters; the cast to V relies on the
		// attribute having a String value type.
		if (attribute == LSRPoolDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
			
		if (attribute == LSRPoolDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
			
		if (attribute == LSRPoolDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
			
		
		// Reached for any attribute with no branch above, DESCRIPTION among them. The superclass
		// decides what value is returned.
		return super.getAttributeValue(attribute);
	}

	/**
	 * Returns the type object from LSRPoolDefinitionType.getInstance(); getCICSObjectReference
	 * uses it to build the reference that identifies this definition.
	 */
	@Override
	public LSRPoolDefinitionType getObjectType() {
		return LSRPoolDefinitionType.getInstance();
	}	
	/**
	 * Builds a list factory for objects of the referencing type whose reference attribute points
	 * at this definition. Nothing is fetched in this method; the filtered factory is handed back
	 * for the caller to use.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences (IReferenceAttribute<From,ILSRPoolDefinition> referenceAttribute) {

		// The factory uses the same CPSM and context as this editor, with the element type taken
		// from referenceAttribute's source type, so results come from the same place this
		// definition was read.
		CICSObjectListFactory<From>  references =new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		
		// The filter is built from a new reference to this definition, holding its type, context,
		// name, version and CSD group. That reference is how referencing objects are matched.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		
		return references;
	}

	/**
	 * Identifies this definition by object type, context, name, version and CSD group. Name,
	 * version and group come from the inherited getters, not from record.
	 */
	public CICSDefinitionReference<ILSRPoolDefinition> getCICSObjectReference() {
		// A new reference object is built on every call, so two calls give separate objects with
		// the same parts.
		return new CICSDefinitionReference<ILSRPoolDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}	
}
