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
import com.ibm.cics.model.mutable.IMutableLibraryDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable object representing LIBRARY Definition objects
 */
public class MutableLibraryDefinition extends MutableCICSDefinition implements IMutableLibraryDefinition  {

	/**
	 * Read-only source for every attribute not yet changed on this object; the setters never write
	 * to it.
	 */
	private ILibraryDefinition delegate;
    private MutableSMRecord record;

	/**
	 * @param cpsm session
	 * @param context the context
	 * @param cicsObject backing object
	 */
	public MutableLibraryDefinition(ICPSM cpsm, IContext context, ILibraryDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		// Kept as its own field so the getters can reach the library-specific accessors of the
		// backing object without casting the superclass's copy.
		delegate = cicsObject;
	    // Holds only the values changed through the setters, keyed by attribute name under the
	    // LIBDEF resource table; it starts empty, so every getter falls back to the delegate until
	    // a setter runs.
	    record = new MutableSMRecord("LIBDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Returns a copy so callers can't change the pending edits; the copy also gets the key
		// values that identify this definition, which the stored record never holds.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Any attribute placed in the record counts as a change, even if it equals the delegate's
		// value; a new object with no setter calls is never dirty.
		if (record.size()!=0) {
			return true;
		}
		return false;
	}


	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getCritical()
	 */
	@Override
	public ICICSEnums.YesNoValue getCritical() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("CRITICAL");
		// A null here means the attribute has not been set on this object, so the original value
		// still applies; the record string is turned back into a typed value using the record's
		// normalizers.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (ICICSEnums.YesNoValue) ((CICSAttribute) LibraryDefinitionType.CRITICAL).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getCritical();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getStatus()
	 */
	@Override
	public ICICSEnums.EnablementValue getStatus() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("STATUS");
		// Same fallback rule as the other getters: a changed value in the record wins over the
		// delegate.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (ICICSEnums.EnablementValue) ((CICSAttribute) LibraryDefinitionType.STATUS).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getStatus();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getRanking()
	 */
	@Override
	public Long getRanking() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("RANKING");
		// The record keeps the ranking as a string, so it is parsed back to a Long through the
		// attribute's normalizers before it is returned.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (Long) ((CICSAttribute) LibraryDefinitionType.RANKING).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getRanking();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname01()
	 */
	@Override
	public String getDsname01() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME01");
		// The key passed to the record must match the key used in the matching setter, or a
		// changed value would never be read back.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_01).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname01();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname02()
	 */
	@Override
	public String getDsname02() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME02");
		// Same pattern as the first data set name: a changed value wins over the delegate.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_02).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname02();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname03()
	 */
	@Override
	public String getDsname03() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME03");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_03).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname03();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname04()
	 */
	@Override
	public String getDsname04() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME04");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_04).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname04();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname05()
	 */
	@Override
	public String getDsname05() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME05");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_05).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname05();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname06()
	 */
	@Override
	public String getDsname06() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME06");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_06).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname06();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname07()
	 */
	@Override
	public String getDsname07() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME07");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_07).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname07();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname08()
	 */
	@Override
	public String getDsname08() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME08");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_08).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname08();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname09()
	 */
	@Override
	public String getDsname09() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME09");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_09).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname09();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname10()
	 */
	@Override
	public String getDsname10() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME10");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_10).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname10();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname11()
	 */
	@Override
	public String getDsname11() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME11");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_11).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname11();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname12()
	 */
	@Override
	public String getDsname12() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME12");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_12).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname12();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname13()
	 */
	@Override
	public String getDsname13() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME13");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_13).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname13();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname14()
	 */
	@Override
	public String getDsname14() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME14");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_14).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname14();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname15()
	 */
	@Override
	public String getDsname15() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME15");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_15).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname15();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDsname16()
	 */
	@Override
	public String getDsname16() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DSNAME16");
		// Same fallback rule as the other data set name getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DSNAME_16).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDsname16();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getUserdata1()
	 */
	@Override
	public String getUserdata1() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("USERDATA1");
		// Same fallback rule as the other getters: a changed value in the record wins over the
		// delegate.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getUserdata1();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getUserdata2()
	 */
	@Override
	public String getUserdata2() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("USERDATA2");
		// Same fallback rule as the other user data getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getUserdata2();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getUserdata3()
	 */
	@Override
	public String getUserdata3() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("USERDATA3");
		// Same fallback rule as the other user data getters.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getUserdata3();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.ILibraryDefinition#getDescription()
	 */
	@Override
	public String getDescription() {
		/* 
		 * Check to see if a mutable value exists first;
		 */
		String result = record.get("DESCRIPTION");
		// Same fallback rule as the other getters: a changed value in the record wins over the
		// delegate.
		if (result != null) {
			/*
			 * Form the mutable value if present.
			 */
			return (String) ((CICSAttribute) LibraryDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		} else {
			/*
			 * If no mutable value present pass on to the delegate.
			 */
			return delegate.getDescription();
		}
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setCritical(com.ibm.cics.model.ICICSEnums.YesNoValue)
	 */
		@Override
		public void setCritical(ICICSEnums.YesNoValue critical) {
			// Validation runs before anything is written, so a rejected value leaves the record,
			// and so the dirty state, unchanged.
			LibraryDefinitionType.CRITICAL.validate(critical);
			// The typed value is turned into its external string form using the record's
			// normalizers, which is the form the getter later parses back.
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.CRITICAL).set(critical, record.getNormalizers());
	        record.set("CRITICAL", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setStatus(com.ibm.cics.model.ICICSEnums.EnablementValue)
	 */
		@Override
		public void setStatus(ICICSEnums.EnablementValue status) {
			// Validate first so an invalid status never reaches the record.
			LibraryDefinitionType.STATUS.validate(status);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.STATUS).set(status, record.getNormalizers());
	        record.set("STATUS", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setRanking(java.lang.Long)
	 */
		@Override
		public void setRanking(Long ranking) {
			// Validate first so an invalid ranking never reaches the record.
			LibraryDefinitionType.RANKING.validate(ranking);
			// The Long is stored as a string; the getter converts it back with the same
			// normalizers.
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.RANKING).set(ranking, record.getNormalizers());
	        record.set("RANKING", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname01(java.lang.String)
	 */
		@Override
		public void setDsname01(String dsname01) {
			// Validate first; each data set name setter writes only its own key, so setting one
			// never clears another.
			LibraryDefinitionType.DSNAME_01.validate(dsname01);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_01).set(dsname01, record.getNormalizers());
	        record.set("DSNAME01", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname02(java.lang.String)
	 */
		@Override
		public void setDsname02(String dsname02) {
			LibraryDefinitionType.DSNAME_02.validate(dsname02);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_02).set(dsname02, record.getNormalizers());
	        record.set("DSNAME02", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname03(java.lang.String)
	 */
		@Override
		public void setDsname03(String dsname03) {
			LibraryDefinitionType.DSNAME_03.validate(dsname03);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_03).set(dsname03, record.getNormalizers());
	        record.set("DSNAME03", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname04(java.lang.String)
	 */
		@Override
		public void setDsname04(String dsname04) {
			LibraryDefinitionType.DSNAME_04.validate(dsname04);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_04).set(dsname04, record.getNormalizers());
	        record.set("DSNAME04", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname05(java.lang.String)
	 */
		@Override
		public void setDsname05(String dsname05) {
			LibraryDefinitionType.DSNAME_05.validate(dsname05);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_05).set(dsname05, record.getNormalizers());
	        record.set("DSNAME05", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname06(java.lang.String)
	 */
		@Override
		public void setDsname06(String dsname06) {
			LibraryDefinitionType.DSNAME_06.validate(dsname06);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_06).set(dsname06, record.getNormalizers());
	        record.set("DSNAME06", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname07(java.lang.String)
	 */
		@Override
		public void setDsname07(String dsname07) {
			LibraryDefinitionType.DSNAME_07.validate(dsname07);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_07).set(dsname07, record.getNormalizers());
	        record.set("DSNAME07", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname08(java.lang.String)
	 */
		@Override
		public void setDsname08(String dsname08) {
			LibraryDefinitionType.DSNAME_08.validate(dsname08);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_08).set(dsname08, record.getNormalizers());
	        record.set("DSNAME08", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname09(java.lang.String)
	 */
		@Override
		public void setDsname09(String dsname09) {
			LibraryDefinitionType.DSNAME_09.validate(dsname09);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_09).set(dsname09, record.getNormalizers());
	        record.set("DSNAME09", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname10(java.lang.String)
	 */
		@Override
		public void setDsname10(String dsname10) {
			LibraryDefinitionType.DSNAME_10.validate(dsname10);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_10).set(dsname10, record.getNormalizers());
	        record.set("DSNAME10", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname11(java.lang.String)
	 */
		@Override
		public void setDsname11(String dsname11) {
			LibraryDefinitionType.DSNAME_11.validate(dsname11);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_11).set(dsname11, record.getNormalizers());
	        record.set("DSNAME11", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname12(java.lang.String)
	 */
		@Override
		public void setDsname12(String dsname12) {
			LibraryDefinitionType.DSNAME_12.validate(dsname12);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_12).set(dsname12, record.getNormalizers());
	        record.set("DSNAME12", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname13(java.lang.String)
	 */
		@Override
		public void setDsname13(String dsname13) {
			LibraryDefinitionType.DSNAME_13.validate(dsname13);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_13).set(dsname13, record.getNormalizers());
	        record.set("DSNAME13", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname14(java.lang.String)
	 */
		@Override
		public void setDsname14(String dsname14) {
			LibraryDefinitionType.DSNAME_14.validate(dsname14);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_14).set(dsname14, record.getNormalizers());
	        record.set("DSNAME14", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname15(java.lang.String)
	 */
		@Override
		public void setDsname15(String dsname15) {
			LibraryDefinitionType.DSNAME_15.validate(dsname15);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_15).set(dsname15, record.getNormalizers());
	        record.set("DSNAME15", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDsname16(java.lang.String)
	 */
		@Override
		public void setDsname16(String dsname16) {
			LibraryDefinitionType.DSNAME_16.validate(dsname16);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DSNAME_16).set(dsname16, record.getNormalizers());
	        record.set("DSNAME16", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setUserdata1(java.lang.String)
	 */
		@Override
		public void setUserdata1(String userdata1) {
			LibraryDefinitionType.USERDATA_1.validate(userdata1);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.USERDATA_1).set(userdata1, record.getNormalizers());
	        record.set("USERDATA1", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setUserdata2(java.lang.String)
	 */
		@Override
		public void setUserdata2(String userdata2) {
			LibraryDefinitionType.USERDATA_2.validate(userdata2);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.USERDATA_2).set(userdata2, record.getNormalizers());
	        record.set("USERDATA2", connectionSpecificExternalValue);
		}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setUserdata3(java.lang.String)
	 */
		@Override
		public void setUserdata3(String userdata3) {
			LibraryDefinitionType.USERDATA_3.validate(userdata3);
			String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.USERDATA_3).set(userdata3, record.getNormalizers());
	        record.set("USERDATA3", connectionSpecificExternalValue);
		}

	/* (non-Javadoc)
	 * @see com.ibm.cics.model.mutable.IMutableLibraryDefinition#setDescription(java.lang.String)
	 */
	@Override
	public void setDescription(String description) {
		// Validate first so an invalid description never reaches the record.
		LibraryDefinitionType.DESCRIPTION.validate(description);
		String connectionSpecificExternalValue = ((CICSAttribute) LibraryDefinitionType.DESCRIPTION).set(description,
				record.getNormalizers());
		// The key must match the one read in the description getter.
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

    /**
     * The casts are unchecked because the attribute object alone decides which getter answers;
     * each constant must be paired with the getter of its own value type.
     */
    @SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
    	// Attributes are compared by identity against the type's constants, so only those exact
    	// instances route to the getters here, and a changed value is returned instead of the
    	// delegate's.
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
    	// Description and any attribute not matched above are handled by the superclass.
    	return super.getAttributeValue(attribute);
	}

	@Override
	public LibraryDefinitionType getObjectType() {
		// Every instance reports the same shared type object.
		return LibraryDefinitionType.getInstance();
	}

    /**
     * Builds a list factory for objects of the reference's source type and filters it to those
     * that point at this definition; the list is not fetched here.
     */
    public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ILibraryDefinition> referenceAttribute) {
    	CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
    	referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
    	return references;
    }

	@Override
	public CICSDefinitionReference<ILibraryDefinition> getCICSObjectReference() {
		// The reference is made from the current name, version and CSD group, so it identifies the
		// definition as those values read now.
		return new CICSDefinitionReference<ILibraryDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
