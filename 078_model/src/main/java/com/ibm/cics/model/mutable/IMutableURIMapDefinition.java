package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IURIMapDefinition;

/**
 * Mutable view of a URIMAP definition. Status takes the shared enablement enum and ANALYZER takes
 * the shared yes/no enum from ICICSEnums, while USAGE, SCHEME, REDIRECTTYPE and AUTHENTICATE use
 * their own value types. PORT is a boxed Long and may therefore be null. SOCKETCLOSE is a plain
 * String even though it sounds numeric, so callers pass its text form. The HFS file setter is
 * spelled setHFSFile, and that capitalisation must match the getter on the read-only interface.
 * Location and redirect type are also settable on the installed URIMAP, so the two interfaces
 * should stay consistent when either one changes.
 */
public interface IMutableURIMapDefinition extends IURIMapDefinition, IMutableCICSDefinition {
    
    /**
     * Assign this resource to the given userdata1 value
     * @param userdata1
     */
    public void setUserdata1(String userdata1);
    
    /**
     * Assign this resource to the given userdata2 value
     * @param userdata2
     */
    public void setUserdata2(String userdata2);
    
    /**
     * Assign this resource to the given userdata3 value
     * @param userdata3
     */
    public void setUserdata3(String userdata3);
    
    /**
     * Assign this resource to the given status value
     * @param status
     */
    public void setStatus(ICICSEnums.EnablementValue status);
    
    /**
     * Assign this resource to the given usage value
     * @param usage
     */
    public void setUsage(UsageValue usage);
    
    /**
     * Assign this resource to the given scheme value
     * @param scheme
     */
    public void setScheme(SchemeValue scheme);
    
    /**
     * Assign this resource to the given host value
     * @param host
     */
    public void setHost(String host);
    
    /**
     * Assign this resource to the given path value
     * @param path
     */
    public void setPath(String path);
    
    /**
     * Assign this resource to the given mediatype value
     * @param mediatype
     */
    public void setMediatype(String mediatype);
    
    /**
     * Assign this resource to the given characterset value
     * @param characterset
     */
    public void setCharacterset(String characterset);
    
    /**
     * Assign this resource to the given hostcodepage value
     * @param hostcodepage
     */
    public void setHostcodepage(String hostcodepage);
    
    /**
     * Assign this resource to the given template name value
     * @param templateName
     */
    public void setTemplateName(String templateName);
    
    /**
     * Assign this resource to the given hfsFile value
     * @param hfsFile
     */
    public void setHFSFile(String hfsFile);
    
    /**
     * Assign this resource to the given tcpipservice value
     * @param tcpipservice
     */
    public void setTcpipservice(String tcpipservice);
    
    /**
     * Assign this resource to the given analyzer value
     * @param analyzer
     */
    public void setAnalyzer(ICICSEnums.YesNoValue analyzer);
    
    /**
     * Assign this resource to the given converter value
     * @param converter
     */
    public void setConverter(String converter);
    
    /**
     * Assign this resource to the given transaction value
     * @param transaction
     */
    public void setTransaction(String transaction);
    
    /**
     * Assign this resource to the given program value
     * @param program
     */
    public void setProgram(String program);
    
    /**
     * Assign this resource to the given pipeline value
     * @param pipeline
     */
    public void setPipeline(String pipeline);
    
    /**
     * Assign this resource to the given webservice value
     * @param webservice
     */
    public void setWebservice(String webservice);
    
    /**
     * Assign this resource to the given userid value
     * @param userid
     */
    public void setUserid(String userid);
    
    /**
     * Assign this resource to the given certificate value
     * @param certificate
     */
    public void setCertificate(String certificate);
    
    /**
     * Assign this resource to the given ciphers value
     * @param ciphers
     */
    public void setCiphers(String ciphers);
    
    /**
     * Assign this resource to the given location value
     * @param location
     */
    public void setLocation(String location);
    
    /**
     * Assign this resource to the given redirecttype value
     * @param redirecttype
     */
    public void setRedirecttype(RedirecttypeValue redirecttype);
    
    /**
     * Assign this resource to the given port value
     * @param port
     */
    public void setPort(Long port);
    
    /**
     * Assign this resource to the given atomservice value
     * @param atomservice
     */
    public void setAtomservice(String atomservice);
    
    /**
     * Assign this resource to the given authenticate value
     * @param authenticate
     */
    public void setAuthenticate(AuthenticateValue authenticate);
    
    /**
     * Assign this resource to the given socketclose value
     * @param socketclose
     */
    public void setSocketclose(String socketclose);
}
