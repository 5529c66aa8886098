/*
 * Holds a read-only snapshot of one LSR pool definition record. The constructor reads forty-five
 * keyed values and converts each through its LSRPoolDefinitionType attribute with the record's
 * normalizer map. Forty-two of them are Long settings and three are user data strings. The getters
 * return the stored results unchanged. getAttributeValue compares a requested attribute against
 * every owned constant in turn, then defers to CICSDefinition. It throws IllegalArgumentException
 * when neither this class nor the superclass yields a non-null value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LSRPoolDefinitionType;
import com.ibm.cics.model.ILSRPoolDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * LSRPoolDefinition read from one LSRDEF record; each field is converted through its attribute in LSRPoolDefinitionType.
 */
public class LSRPoolDefinition extends CICSDefinition implements ILSRPoolDefinition {

	/**
	 * Pool identity and pool-wide limits; like every field here, each is assigned once in the
	 * constructor and has no setter.
	 */
	private Long _lsrpoolid;
	private Long _maxkeylength;
	private Long _sharelimit;
	private Long _strings;
	/**
	 * Eleven data sizes, from 512 through 32k, each stored as its own Long rather than in a table
	 * keyed by size; adding a size means a field, a constructor line, a getter and a branch in
	 * getAttributeValue.
	 */
	private Long _data512;
	private Long _data1k;
	private Long _data2k;
	private Long _data4k;
	private Long _data8k;
	private Long _data12k;
	private Long _data16k;
	private Long _data20k;
	private Long _data24k;
	private Long _data28k;
	private Long _data32k;
	/**
	 * The index series repeats the same eleven sizes as the data series, 512 through 32k.
	 */
	private Long _index512;
	private Long _index1k;
	private Long _index2k;
	private Long _index4k;
	private Long _index8k;
	private Long _index12k;
	private Long _index16k;
	private Long _index20k;
	private Long _index24k;
	private Long _index28k;
	private Long _index32k;
	/**
	 * The hsdata series starts at 4k, so it has only eight sizes, 4k through 32k, with no 512, 1k
	 * or 2k entries.
	 */
	private Long _hsdata4k;
	private Long _hsdata8k;
	private Long _hsdata12k;
	private Long _hsdata16k;
	private Long _hsdata20k;
	private Long _hsdata24k;
	private Long _hsdata28k;
	private Long _hsdata32k;
	/**
	 * The hsindex series mirrors hsdata with the same eight sizes, 4k through 32k.
	 */
	private Long _hsindex4k;
	private Long _hsindex8k;
	private Long _hsindex12k;
	private Long _hsindex16k;
	private Long _hsindex20k;
	private Long _hsindex24k;
	private Long _hsindex28k;
	private Long _hsindex32k;
	/**
	 * Three free-form user data strings, the only non-Long values this class keeps.
	 */
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	public LSRPoolDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizers come from the record, so each record carries the conversion rules its
		// own values need.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every assignment follows the same pattern: look up the raw value by key, convert it with
		// the matching attribute and its normalizers, and cast the result to Long or String. A
		// converter that returns another type makes the cast throw ClassCastException during
		// construction.
		_lsrpoolid = (Long) ((CICSAttribute) LSRPoolDefinitionType.LSRPOOLID).get(record.get("LSRPOOLID"), normalizers);
		_maxkeylength = (Long) ((CICSAttribute) LSRPoolDefinitionType.MAXKEYLENGTH).get(record.get("MAXKEYLENGTH"), normalizers);
		_sharelimit = (Long) ((CICSAttribute) LSRPoolDefinitionType.SHARELIMIT).get(record.get("SHARELIMIT"), normalizers);
		_strings = (Long) ((CICSAttribute) LSRPoolDefinitionType.STRINGS).get(record.get("STRINGS"), normalizers);
		// Key strings drop the underscores found in the constant names. For example, DATA_1_K
		// reads "DATA1K" and DATA_512 reads "DATA512". A misspelt key is not caught by the
		// compiler.
		_data512 = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_512).get(record.get("DATA512"), normalizers);
		_data1k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_1_K).get(record.get("DATA1K"), normalizers);
		_data2k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_2_K).get(record.get("DATA2K"), normalizers);
		_data4k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_4_K).get(record.get("DATA4K"), normalizers);
		_data8k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_8_K).get(record.get("DATA8K"), normalizers);
		_data12k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_12_K).get(record.get("DATA12K"), normalizers);
		_data16k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_16_K).get(record.get("DATA16K"), normalizers);
		_data20k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_20_K).get(record.get("DATA20K"), normalizers);
		_data24k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_24_K).get(record.get("DATA24K"), normalizers);
		_data28k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_28_K).get(record.get("DATA28K"), normalizers);
		_data32k = (Long) ((CICSAttribute) LSRPoolDefinitionType.DATA_32_K).get(record.get("DATA32K"), normalizers);
		// The index keys follow the data keys' pattern: INDEX_512 reads "INDEX512" and INDEX_32_K
		// reads "INDEX32K".
		_index512 = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_512).get(record.get("INDEX512"), normalizers);
		_index1k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_1_K).get(record.get("INDEX1K"), normalizers);
		_index2k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_2_K).get(record.get("INDEX2K"), normalizers);
		_index4k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_4_K).get(record.get("INDEX4K"), normalizers);
		_index8k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_8_K).get(record.get("INDEX8K"), normalizers);
		_index12k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_12_K).get(record.get("INDEX12K"), normalizers);
		_index16k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_16_K).get(record.get("INDEX16K"), normalizers);
		_index20k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_20_K).get(record.get("INDEX20K"), normalizers);
		_index24k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_24_K).get(record.get("INDEX24K"), normalizers);
		_index28k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_28_K).get(record.get("INDEX28K"), normalizers);
		_index32k = (Long) ((CICSAttribute) LSRPoolDefinitionType.INDEX_32_K).get(record.get("INDEX32K"), normalizers);
		// The hsdata keys use the same underscore-free form, so HSDATA_4_K reads "HSDATA4K".
		_hsdata4k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_4_K).get(record.get("HSDATA4K"), normalizers);
		_hsdata8k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_8_K).get(record.get("HSDATA8K"), normalizers);
		_hsdata12k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_12_K).get(record.get("HSDATA12K"), normalizers);
		_hsdata16k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_16_K).get(record.get("HSDATA16K"), normalizers);
		_hsdata20k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_20_K).get(record.get("HSDATA20K"), normalizers);
		_hsdata24k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_24_K).get(record.get("HSDATA24K"), normalizers);
		_hsdata28k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_28_K).get(record.get("HSDATA28K"), normalizers);
		_hsdata32k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSDATA_32_K).get(record.get("HSDATA32K"), normalizers);
		_hsindex4k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_4_K).get(record.get("HSINDEX4K"), normalizers);
		_hsindex8k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_8_K).get(record.get("HSINDEX8K"), normalizers);
		_hsindex12k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_12_K).get(record.get("HSINDEX12K"), normalizers);
		_hsindex16k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_16_K).get(record.get("HSINDEX16K"), normalizers);
		_hsindex20k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_20_K).get(record.get("HSINDEX20K"), normalizers);
		_hsindex24k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_24_K).get(record.get("HSINDEX24K"), normalizers);
		_hsindex28k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_28_K).get(record.get("HSINDEX28K"), normalizers);
		_hsindex32k = (Long) ((CICSAttribute) LSRPoolDefinitionType.HSINDEX_32_K).get(record.get("HSINDEX32K"), normalizers);
		// The user data keys also drop the underscore, so USERDATA_1 reads "USERDATA1".
		_userdata1 = (String) ((CICSAttribute) LSRPoolDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) LSRPoolDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) LSRPoolDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	/**
	 * Nothing here substitutes a default: whatever the attribute's get returned at construction,
	 * including any null, reaches the caller as a boxed Long.
	 */
	public Long getLsrpoolid() {
		return _lsrpoolid;
	}

	public Long getMaxkeylength() {
		return _maxkeylength;
	}

	public Long getSharelimit() {
		return _sharelimit;
	}

	public Long getStrings() {
		return _strings;
	}

	/**
	 * The size getters follow the same order as the fields and the constructor, which keeps each
	 * field paired with its getter and its branch in getAttributeValue.
	 */
	public Long getData512() {
		return _data512;
	}

	public Long getData1k() {
		return _data1k;
	}

	public Long getData2k() {
		return _data2k;
	}

	public Long getData4k() {
		return _data4k;
	}

	public Long getData8k() {
		return _data8k;
	}

	public Long getData12k() {
		return _data12k;
	}

	public Long getData16k() {
		return _data16k;
	}

	public Long getData20k() {
		return _data20k;
	}

	public Long getData24k() {
		return _data24k;
	}

	public Long getData28k() {
		return _data28k;
	}

	public Long getData32k() {
		return _data32k;
	}

	public Long getIndex512() {
		return _index512;
	}

	public Long getIndex1k() {
		return _index1k;
	}

	public Long getIndex2k() {
		return _index2k;
	}

	public Long getIndex4k() {
		return _index4k;
	}

	public Long getIndex8k() {
		return _index8k;
	}

	public Long getIndex12k() {
		return _index12k;
	}

	public Long getIndex16k() {
		return _index16k;
	}

	public Long getIndex20k() {
		return _index20k;
	}

	public Long getIndex24k() {
		return _index24k;
	}

	public Long getIndex28k() {
		return _index28k;
	}

	public Long getIndex32k() {
		return _index32k;
	}

	/**
	 * No hsdata getter exists below 4k, matching the fields that are declared.
	 */
	public Long getHsdata4k() {
		return _hsdata4k;
	}

	public Long getHsdata8k() {
		return _hsdata8k;
	}

	public Long getHsdata12k() {
		return _hsdata12k;
	}

	public Long getHsdata16k() {
		return _hsdata16k;
	}

	public Long getHsdata20k() {
		return _hsdata20k;
	}

	public Long getHsdata24k() {
		return _hsdata24k;
	}

	public Long getHsdata28k() {
		return _hsdata28k;
	}

	public Long getHsdata32k() {
		return _hsdata32k;
	}

	public Long getHsindex4k() {
		return _hsindex4k;
	}

	public Long getHsindex8k() {
		return _hsindex8k;
	}

	public Long getHsindex12k() {
		return _hsindex12k;
	}

	public Long getHsindex16k() {
		return _hsindex16k;
	}

	public Long getHsindex20k() {
		return _hsindex20k;
	}

	public Long getHsindex24k() {
		return _hsindex24k;
	}

	public Long getHsindex28k() {
		return _hsindex28k;
	}

	public Long getHsindex32k() {
		return _hsindex32k;
	}

	/**
	 * The user data getters return the converted strings from construction; the record is not
	 * consulted again.
	 */
	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	/**
	 * Returns the shared LSRPoolDefinitionType instance; the same instance names the type in the
	 * exception message at the end of getAttributeValue.
	 */
	public LSRPoolDefinitionType getObjectType() {
		return LSRPoolDefinitionType.getInstance();
	}

	/**
	 * Each call builds a new generic CICSDefinitionReference from the object type, the container
	 * and this definition.
	 */
	public CICSDefinitionReference<ILSRPoolDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ILSRPoolDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Branches use == on the type's attribute constants, so only those exact objects match,
		// and the first match returns. With forty-five branches, a lookup for an inherited
		// attribute makes every comparison before reaching the superclass.
		if (attribute == LSRPoolDefinitionType.LSRPOOLID) {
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
		// Each branch casts its getter's result to V without checking it; the compiler warnings
		// this raises are silenced by the annotation on the method.
		if (attribute == LSRPoolDefinitionType.DATA_512) {
			return (V) getData512();
		}
		if (attribute == LSRPoolDefinitionType.DATA_1_K) {
			return (V) getData1k();
		}
		if (attribute == LSRPoolDefinitionType.DATA_2_K) {
			return (V) getData2k();
		}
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
		// The hsdata and hsindex branches cover only the eight 4k to 32k sizes, matching the
		// fields.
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
		// These are the last owned attributes; anything that reaches past here is left to
		// CICSDefinition.
		if (attribute == LSRPoolDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == LSRPoolDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == LSRPoolDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// A superclass value is used only when it is non-null, so a known but unset inherited
		// attribute is reported the same way as one that does not belong to the type.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// The message includes the attribute and the type instance, both as text.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + LSRPoolDefinitionType.getInstance());
	}
}
