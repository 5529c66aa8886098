package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IWebServiceDefinition;

/**
 * Mutable view of a web service definition. VALIDATION takes the shared yes/no enum from
 * ICICSEnums, not the validation status type used on the installed web service. The file and
 * pipeline names are plain strings and are not checked here.
 */
public interface IMutableWebServiceDefinition extends IWebServiceDefinition, IMutableCICSDefinition {
    
    /**
     * Assign to this resource definition to the given value
     * @param userdata1
     */
    public void setUserdata1(String userdata1);
    
    /**
     * Assign to this resource definition to the given value
     * @param userdata2
     */
    public void setUserdata2(String userdata2);

    /**
     * Assign to this resource definition to the given value
     * @param userdata3
     */
    public void setUserdata3(String userdata3);
    
    /**
     * Assign to this resource definition to the given value
     * @param pipeline
     */
    public void setPipeline(String pipeline);
    
    /**
     * Assign to this resource definition to the given value
     * @param wsbind
     */
    public void setWsbind(String wsbind);
    
    /**
     * Assign to this resource definition to the given value
     * @param wsdlfile
     */
    public void setWsdlfile(String wsdlfile);
    
    /**
     * Assign to this resource definition to the given value
     * @param validation
     */
    public void setValidation(ICICSEnums.YesNoValue validation);
    
    /**
     * Assign to this resource definition to the given value
     * @param archivefile
     */
    public void setArchivefile(String archivefile);

}
