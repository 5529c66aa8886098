/*
 * Declares a library definition: critical and status flags typed with the shared ICICSEnums values
 * rather than nested enums, a ranking, sixteen data set name slots from getDsname01 to
 * getDsname16, and three user data strings.
 */
package com.ibm.cics.model;

public interface ILibraryDefinition extends ICICSDefinition {
	@Override
	ICICSType<ILibraryDefinition> getObjectType();
	
	public ICICSEnums.YesNoValue getCritical();
	
	public ICICSEnums.EnablementValue getStatus();
	
	public Long getRanking();
	
	public String getDsname01();
	
	public String getDsname02();
	
	public String getDsname03();
	
	public String getDsname04();
	
	public String getDsname05();
	
	public String getDsname06();
	
	public String getDsname07();
	
	public String getDsname08();
	
	public String getDsname09();
	
	public String getDsname10();
	
	public String getDsname11();
	
	public String getDsname12();
	
	public String getDsname13();
	
	public String getDsname14();
	
	public String getDsname15();
	
	public String getDsname16();
	
	public String getUserdata1();
	
	public String getUserdata2();
	
	public String getUserdata3();
	
	/**
	 * Typed through the generic definition reference, as the other definition interfaces here are.
	 */
	ICICSDefinitionReference<ILibraryDefinition> getCICSObjectReference();
}
