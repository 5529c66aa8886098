/*
 * Declares an LSR pool definition as Long getters: a pool id, key length, share limit and strings
 * setting, then one getter per size suffix for the data, index, Hsdata and Hsindex groups, and
 * finally three user data strings. The data and index groups each run from 512 to 32k, giving 11
 * getters apiece. The Hsdata and Hsindex groups start at 4k, giving 8 each, so there are 38 size
 * getters in all.
 */
package com.ibm.cics.model;

public interface ILSRPoolDefinition extends ICICSDefinition {
	@Override
	ICICSType<ILSRPoolDefinition> getObjectType();
	
	public Long getLsrpoolid();
	
	public Long getMaxkeylength();
	
	public Long getSharelimit();
	
	public Long getStrings();
	
	public Long getData512();
	
	public Long getData1k();
	
	public Long getData2k();
	
	public Long getData4k();
	
	public Long getData8k();
	
	public Long getData12k();
	
	public Long getData16k();
	
	public Long getData20k();
	
	public Long getData24k();
	
	public Long getData28k();
	
	public Long getData32k();
	
	public Long getIndex512();
	
	public Long getIndex1k();
	
	public Long getIndex2k();
	
	public Long getIndex4k();
	
	public Long getIndex8k();
	
	public Long getIndex12k();
	
	public Long getIndex16k();
	
	public Long getIndex20k();
	
	public Long getIndex24k();
	
	public Long getIndex28k();
	
	public Long getIndex32k();
	
	public Long getHsdata4k();
	
	public Long getHsdata8k();
	
	public Long getHsdata12k();
	
	public Long getHsdata16k();
	
	public Long getHsdata20k();
	
	public Long getHsdata24k();
	
	public Long getHsdata28k();
	
	public Long getHsdata32k();
	
	public Long getHsindex4k();
	
	public Long getHsindex8k();
	
	public Long getHsindex12k();
	
	public Long getHsindex16k();
	
	public Long getHsindex20k();
	
	public Long getHsindex24k();
	
	public Long getHsindex28k();
	
	public Long getHsindex32k();
	
	public String getUserdata1();
	
	public String getUserdata2();
	
	public String getUserdata3();
	
	/**
	 * No nested enums are needed, since every attribute is a Long or a String; the reference is
	 * the generic definition reference typed to this interface.
	 */
	ICICSDefinitionReference<ILSRPoolDefinition> getCICSObjectReference();
}
