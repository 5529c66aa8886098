/*
 * Builds a library definition record that holds up to sixteen data set names, a ranking,
 * criticality, status and three user data fields. The constructors store name and version first,
 * then the first data set name and the ranking; the copying constructor adds what another
 * definition holds. Every other attribute stays absent until its setter runs. Each getter reads
 * the stored string for its attribute and decodes it, giving null for one never set or set to
 * null.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILibraryDefinition;
import com.ibm.cics.model.mutable.IMutableLibraryDefinition;

/**
 * Builds a library definition ("LIBDEF" record) from its first data set name and its ranking.
 */
public class LibraryDefinitionBuilder extends RecordCICSDefinitionBuilder implements IMutableLibraryDefinition {

	public LibraryDefinitionBuilder(String _name, Long _version, String _dsname01, Long _ranking) {
		super("LIBDEF", _name, _version);
		// A null dsname01 or ranking is stored as absent, so getDsname01 or getRanking returns
		// null afterwards, not a default.
		setDsname01(_dsname01);
		setRanking(_ranking);
	}

	/**
	 * Attributes anotherDef holds are copied where the arguments have not set them.
	 */
	public LibraryDefinitionBuilder(String _name, Long _version, String _dsname01, Long _ranking,
			ILibraryDefinition anotherDef) throws Exception {
		this(_name, _version, _dsname01, _ranking);
		// The explicit arguments are in the record before this copy runs; whatever copying throws
		// leaves the constructor.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDsname01(String _dsname01) {
		set(LibraryDefinitionType.DSNAME_01, _dsname01);
	}

	public String getDsname01() {
		// Decodes with the record's normalizers, as set uses when encoding, so a value stored by
		// setDsname01 comes back through that same attribute.
		return get(LibraryDefinitionType.DSNAME_01);
	}

	public void setRanking(Long _ranking) {
		set(LibraryDefinitionType.RANKING, _ranking);
	}

	public Long getRanking() {
		return get(LibraryDefinitionType.RANKING);
	}

	/**
	 * The attributes of this type decide which ones setAttributeValue and getAttributeValue
	 * accept, compared by identity; an attribute constant of another type is rejected with
	 * IllegalArgumentException.
	 */
	public LibraryDefinitionType getObjectType() {
		return LibraryDefinitionType.getInstance();
	}

	public ICICSDefinitionReference<ILibraryDefinition> getCICSObjectReference() {
		// Always null, so callers must not expect a reference from a builder.
		return null;
	}

	public ICICSEnums.YesNoValue getCritical() {
		return get(LibraryDefinitionType.CRITICAL);
	}

	/**
	 * Dsname02 to dsname16 are set only by their setters, by copying or through setAttributeValue;
	 * each getter returns null while its slot is empty.
	 */
	public String getDsname02() {
		return get(LibraryDefinitionType.DSNAME_02);
	}

	public String getDsname03() {
		return get(LibraryDefinitionType.DSNAME_03);
	}

	public String getDsname04() {
		return get(LibraryDefinitionType.DSNAME_04);
	}

	public String getDsname05() {
		return get(LibraryDefinitionType.DSNAME_05);
	}

	public String getDsname06() {
		return get(LibraryDefinitionType.DSNAME_06);
	}

	public String getDsname07() {
		return get(LibraryDefinitionType.DSNAME_07);
	}

	public String getDsname08() {
		return get(LibraryDefinitionType.DSNAME_08);
	}

	public String getDsname09() {
		return get(LibraryDefinitionType.DSNAME_09);
	}

	public String getDsname10() {
		return get(LibraryDefinitionType.DSNAME_10);
	}

	public String getDsname11() {
		return get(LibraryDefinitionType.DSNAME_11);
	}

	public String getDsname12() {
		return get(LibraryDefinitionType.DSNAME_12);
	}

	public String getDsname13() {
		return get(LibraryDefinitionType.DSNAME_13);
	}

	public String getDsname14() {
		return get(LibraryDefinitionType.DSNAME_14);
	}

	public String getDsname15() {
		return get(LibraryDefinitionType.DSNAME_15);
	}

	public String getDsname16() {
		return get(LibraryDefinitionType.DSNAME_16);
	}

	public ICICSEnums.EnablementValue getStatus() {
		return get(LibraryDefinitionType.STATUS);
	}

	public String getUserdata1() {
		return get(LibraryDefinitionType.USERDATA_1);
	}

	public String getUserdata2() {
		return get(LibraryDefinitionType.USERDATA_2);
	}

	public String getUserdata3() {
		return get(LibraryDefinitionType.USERDATA_3);
	}

	/**
	 * Like every setter here, passing null removes the attribute from the record instead of
	 * storing an empty value.
	 */
	public void setCritical(ICICSEnums.YesNoValue _critical) {
		set(LibraryDefinitionType.CRITICAL, _critical);
	}

	public void setDsname02(String _dsname02) {
		set(LibraryDefinitionType.DSNAME_02, _dsname02);
	}

	public void setDsname03(String _dsname03) {
		set(LibraryDefinitionType.DSNAME_03, _dsname03);
	}

	public void setDsname04(String _dsname04) {
		set(LibraryDefinitionType.DSNAME_04, _dsname04);
	}

	public void setDsname05(String _dsname05) {
		set(LibraryDefinitionType.DSNAME_05, _dsname05);
	}

	public void setDsname06(String _dsname06) {
		set(LibraryDefinitionType.DSNAME_06, _dsname06);
	}

	public void setDsname07(String _dsname07) {
		set(LibraryDefinitionType.DSNAME_07, _dsname07);
	}

	public void setDsname08(String _dsname08) {
		set(LibraryDefinitionType.DSNAME_08, _dsname08);
	}

	public void setDsname09(String _dsname09) {
		set(LibraryDefinitionType.DSNAME_09, _dsname09);
	}

	public void setDsname10(String _dsname10) {
		set(LibraryDefinitionType.DSNAME_10, _dsname10);
	}

	public void setDsname11(String _dsname11) {
		set(LibraryDefinitionType.DSNAME_11, _dsname11);
	}

	public void setDsname12(String _dsname12) {
		set(LibraryDefinitionType.DSNAME_12, _dsname12);
	}

	public void setDsname13(String _dsname13) {
		set(LibraryDefinitionType.DSNAME_13, _dsname13);
	}

	public void setDsname14(String _dsname14) {
		set(LibraryDefinitionType.DSNAME_14, _dsname14);
	}

	public void setDsname15(String _dsname15) {
		set(LibraryDefinitionType.DSNAME_15, _dsname15);
	}

	public void setDsname16(String _dsname16) {
		set(LibraryDefinitionType.DSNAME_16, _dsname16);
	}

	public void setStatus(ICICSEnums.EnablementValue _status) {
		set(LibraryDefinitionType.STATUS, _status);
	}

	public void setUserdata1(String _userdata1) {
		set(LibraryDefinitionType.USERDATA_1, _userdata1);
	}

	public void setUserdata2(String _userdata2) {
		set(LibraryDefinitionType.USERDATA_2, _userdata2);
	}

	/**
	 * The last of the three user data slots; setUserdata1 and setUserdata2 work the same way on
	 * their own attributes.
	 */
	public void setUserdata3(String _userdata3) {
		set(LibraryDefinitionType.USERDATA_3, _userdata3);
	}
}
