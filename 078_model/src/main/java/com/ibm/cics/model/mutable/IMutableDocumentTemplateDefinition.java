package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDocumentTemplateDefinition;

/**
 * Interface for mutable CICSDefinition DOCUMENTTEMPLATE 
 * 
 */
public interface IMutableDocumentTemplateDefinition extends IDocumentTemplateDefinition, IMutableCICSDefinition {

    /**
     * Set attribute EXITPROGRAM	The name of a user-written document retrieval program to be invoked by the CICS	 to retrieve this document
     * 
     */
    public void setExitProgram(String exitProgram);
    /**
     * Set attribute FILE	The name of the source CICS file from which the document template is to be retrieved
     * 
     */
    public void setFile(String file);
    /**
     * Set attribute DDNAME	The  ddname of the source file in the CICS startup JCL that defines the VSAM KSDS from which the template document can be read
     * 
     */
    public void setDdname(String ddname);
    /**
     * Set attribute MEMBERNAME	The data set member name of the source PDS member that contains the template document
     * 
     */
    public void setMembername(String membername);
    /**
     * Set attribute PROGRAM	The name of the application program that builds the document. This attribute applies only when TEMPLATENAME is blank and DOCTYPE=(USERDOCTEMPLATE)
     * 
     */
    public void setProgram(String program);
    /**
     * Set attribute TSQUEUE	The symbolic queue name for the temporary storage queue from which the document template is to be retrieved. This attribute is valid only when you specify TEMPLATENAME
     * 
     */
    public void setTsqueue(String tsqueue);
    /**
     * Set attribute TDQUEUE	The name of the transient data queue from which the document template is to be retrieved
     * 
     */
    public void setTdqueue(String tdqueue);
    /**
     * Set attribute USERDATA1	User-supplied data passed to the program that retrieves the template document. This attribute is valid only if you select EXITPROGRAM
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	User-supplied data passed to the program that retrieves the template document. This attribute is valid only if you select EXITPROGRAM
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	User-supplied data passed to the program that retrieves the template document. This attribute is valid only if you select EXITPROGRAM
     * 
     */
    public void setUserdata3(String userdata3);
    /**
     * Set attribute TEMPLATENAME	The 1 - 48 character name of the template document. When you specify DOCTYPE=(TEMPLATE), this value is used to retrieve the document from the source specified by TSQUEUE
     * 
     */
    public void setTemplateName(String templateName);
    /**
     * Set attribute APPENDCRLF	Appending values to a document
     * 
     */
    public void setAppendcrlf(ICICSEnums.YesNoValue appendcrlf);
    /**
     * Set attribute DOCTYPE	Specifies the types of data within the document
     * 
     */
    public void setDoctype(DoctypeValue doctype);
    /**
     * Set attribute HFSFILE	The name of the source file created when the HFS document template file is allocated from the user or system HFS directory
     * 
     */
    public void setHfsfile(String hfsfile);
}
