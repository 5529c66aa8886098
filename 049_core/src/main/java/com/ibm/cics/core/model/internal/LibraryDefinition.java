/*
 * Wraps one library definition record from an SM connection as a read-only model object. The
 * constructor reads each library column from the SMConnectionRecord by its upper-case key,
 * converts it through the matching LibraryDefinitionType attribute with the record's normalizers,
 * and stores the result in a private field that its getter returns. getAttributeValue routes an
 * attribute constant to the matching getter and passes anything else to CICSDefinition.
 * getCICSObjectReference and findReferences build a reference and a list factory tied to this
 * object's CPSM and context.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ILibraryDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class LibraryDefinition extends CICSDefinition implements ILibraryDefinition{

	
	/**
	 * Each field holds the converted value of one record column and is assigned only in the
	 * constructor, so an instance keeps the values as they were when the record was read.
	 */
	private ICICSEnums.YesNoValue _critical;
	private ICICSEnums.EnablementValue _status;
	private Long _ranking;
	/**
	 * There are sixteen data set name slots, 01 to 16, each read from its own DSNAMEnn column;
	 * each slot has its own attribute constant and getter, and getAttributeValue matches them one
	 * by one.
	 */
	private String _dsname01;
	private String _dsname02;
	private String _dsname03;
	private String _dsname04;
	private String _dsname05;
	private String _dsname06;
	private String _dsname07;
	private String _dsname08;
	private String _dsname09;
	private String _dsname10;
	private String _dsname11;
	private String _dsname12;
	private String _dsname13;
	private String _dsname14;
	private String _dsname15;
	private String _dsname16;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	
	public LibraryDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The CPSM, context and record go to CICSDefinition first, as Java requires, before any
		// column of this type is read.
		super(cpsm, context, record);
		
		// One normalizer map from the record is reused for every conversion below. value is a
		// scratch variable that each record.get overwrites just before its conversion.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;
		
		value = record.get("CRITICAL");
		// Each step looks up the raw string under its column key and lets the matching attribute
		// constant turn it into a typed value. The outer cast must agree with that attribute's
		// value type, or construction fails with a ClassCastException; for example CRITICAL
		// becomes an ICICSEnums.YesNoValue and RANKING a Long.
		_critical = (ICICSEnums.YesNoValue) ((CICSAttribute)LibraryDefinitionType.CRITICAL).get(value, normalizers);

		value = record.get("STATUS");
		_status = (ICICSEnums.EnablementValue) ((CICSAttribute)LibraryDefinitionType.STATUS).get(value, normalizers);

		value = record.get("RANKING");
		_ranking = (Long) ((CICSAttribute)LibraryDefinitionType.RANKING).get(value, normalizers);

		value = record.get("DSNAME01");
		// The DSNAME columns follow identical steps in order. Adding or removing a slot means
		// changing the field, this step, the getter and the branch in getAttributeValue together.
		_dsname01 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_01).get(value, normalizers);

		value = record.get("DSNAME02");
		_dsname02 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_02).get(value, normalizers);

		value = record.get("DSNAME03");
		_dsname03 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_03).get(value, normalizers);

		value = record.get("DSNAME04");
		_dsname04 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_04).get(value, normalizers);

		value = record.get("DSNAME05");
		_dsname05 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_05).get(value, normalizers);

		value = record.get("DSNAME06");
		_dsname06 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_06).get(value, normalizers);

		value = record.get("DSNAME07");
		_dsname07 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_07).get(value, normalizers);

		value = record.get("DSNAME08");
		_dsname08 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_08).get(value, normalizers);

		value = record.get("DSNAME09");
		_dsname09 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_09).get(value, normalizers);

		value = record.get("DSNAME10");
		_dsname10 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_10).get(value, normalizers);

		value = record.get("DSNAME11");
		_dsname11 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_11).get(value, normalizers);

		value = record.get("DSNAME12");
		_dsname12 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_12).get(value, normalizers);

		value = record.get("DSNAME13");
		_dsname13 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_13).get(value, normalizers);

		value = record.get("DSNAME14");
		_dsname14 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_14).get(value, normalizers);

		value = record.get("DSNAME15");
		_dsname15 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_15).get(value, normalizers);

		value = record.get("DSNAME16");
		_dsname16 = (String) ((CICSAttribute)LibraryDefinitionType.DSNAME_16).get(value, normalizers);

		value = record.get("USERDATA1");
		_userdata1 = (String) ((CICSAttribute)LibraryDefinitionType.USERDATA_1).get(value, normalizers);

		value = record.get("USERDATA2");
		_userdata2 = (String) ((CICSAttribute)LibraryDefinitionType.USERDATA_2).get(value, normalizers);

		value = record.get("USERDATA3");
		_userdata3 = (String) ((CICSAttribute)LibraryDefinitionType.USERDATA_3).get(value, normalizers);

	}

	/** {@inheritDoc} */
	public ICICSEnums.YesNoValue getCritical() {
		return _critical;
	}

	/** {@inheritDoc} */
	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	/** {@inheritDoc} */
	public Long getRanking() {
		return _ranking;
	}

	/** {@inheritDoc} */
	public String getDsname01() {
		return _dsname01;
	}

	/** {@inheritDoc} */
	public String getDsname02() {
		return _dsname02;
	}

	/** {@inheritDoc} */
	public String getDsname03() {
		return _dsname03;
	}

	/** {@inheritDoc} */
	public String getDsname04() {
		return _dsname04;
	}

	/** {@inheritDoc} */
	public String getDsname05() {
		return _dsname05;
	}

	/** {@inheritDoc} */
	public String getDsname06() {
		return _dsname06;
	}

	/** {@inheritDoc} */
	public String getDsname07() {
		return _dsname07;
	}

	/** {@inheritDoc} */
	public String getDsname08() {
		return _dsname08;
	}

	/** {@inheritDoc} */
	public String getDsname09() {
		return _dsname09;
	}

	/** {@inheritDoc} */
	public String getDsname10() {
		return _dsname10;
	}

	/** {@inheritDoc} */
	public String getDsname11() {
		return _dsname11;
	}

	/** {@inheritDoc} */
	public String getDsname12() {
		return _dsname12;
	}

	/** {@inheritDoc} */
	public String getDsname13() {
		return _dsname13;
	}

	/** {@inheritDoc} */
	public String getDsname14() {
		return _dsname14;
	}

	/** {@inheritDoc} */
	public String getDsname15() {
		return _dsname15;
	}

	/** {@inheritDoc} */
	public String getDsname16() {
		return _dsname16;
	}

	/** {@inheritDoc} */
	public String getUserdata1() {
		return _userdata1;
	}

	/** {@inheritDoc} */
	public String getUserdata2() {
		return _userdata2;
	}

	/** {@inheritDoc} */
	public String getUserdata3() {
		return _userdata3;
	}

	/** {@inheritDoc} */
	public LibraryDefinitionType getObjectType() {
		// Returns whatever LibraryDefinitionType.getInstance supplies; getCICSObjectReference and
		// the exception message in getAttributeValue use the same source.
		return LibraryDefinitionType.getInstance();
	}
	
	/** {@inheritDoc} */
	public CICSDefinitionReference<ILibraryDefinition> getCICSObjectReference() {
		// A new reference is built on each call from the object type, the inherited context and
		// this instance. findReferences passes it as the target that other objects must refer to.
		return new CICSDefinitionReference<ILibraryDefinition>(getObjectType(), context, this);
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference identity with the LibraryDefinitionType constants
		// rather than by equals, so only those exact constant objects select a getter here. The
		// unchecked cast to V holds only while each constant's value type matches its getter, for
		// example DSNAME_01 paired with a String.
		if (attribute == LibraryDefinitionType.CRITICAL) {
			return (V) getCritical();
		}
		
		if (attribute == LibraryDefinitionType.STATUS) {
			return (V) getStatus();
		}
		
		if (attribute == LibraryDefinitionType.RANKING) {
			return (V) getRanking();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_01) {
			return (V) getDsname01();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_02) {
			return (V) getDsname02();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_03) {
			return (V) getDsname03();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_04) {
			return (V) getDsname04();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_05) {
			return (V) getDsname05();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_06) {
			return (V) getDsname06();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_07) {
			return (V) getDsname07();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_08) {
			return (V) getDsname08();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_09) {
			return (V) getDsname09();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_10) {
			return (V) getDsname10();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_11) {
			return (V) getDsname11();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_12) {
			return (V) getDsname12();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_13) {
			return (V) getDsname13();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_14) {
			return (V) getDsname14();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_15) {
			return (V) getDsname15();
		}
		
		if (attribute == LibraryDefinitionType.DSNAME_16) {
			return (V) getDsname16();
		}
		
		if (attribute == LibraryDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		
		if (attribute == LibraryDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		
		if (attribute == LibraryDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		
        // Attributes not listed above go to CICSDefinition. Only a non-null result is returned, so
        // a null from the superclass ends in the IllegalArgumentException below, whose message
        // names the attribute and this type.
        V value = super.getAttributeValue(attribute);
        if(value != null) return value;
        
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + LibraryDefinitionType.getInstance());
	}
	
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ILibraryDefinition> referenceAttribute) {
		// The factory lists objects of the reference attribute's source type, using this
		// definition's CPSM and context. addReferenceFilter then receives this definition's
		// reference so the attribute can narrow the factory to objects that refer to it. The
		// factory is returned as built, with no fetch done here.
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}
	
}
