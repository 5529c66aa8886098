/*
 * Wraps one ready-list row, a map of strings keyed by the constants below, as either a resource
 * entry or a command entry. The constructor takes the name from SEL_OBJNAME and sets the command
 * flag from whether SEL_COMMAND is present. getResource builds a configuration from SEL_CCONFIG
 * and CC_TYPE, then asks ResourceDefinitionFactory for a definition with the row's name, type and
 * group. getState maps the row's return and reason codes onto ReadyState.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * A resource or command entry within a ready list
 */
public class ReadyListObject implements ICMObject {
  
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
                                  "(c) Copyright IBM Corp. 2011, 2014 " + //$NON-NLS-1$
                                  "All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
                                  "duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                  "Contract with IBM Corp."; //$NON-NLS-1$
      
  public static final String SEL_COMMAND = "SEL_COMMAND";
  public static final String SEL_CPID = "SEL_CPID";
  public static final String SEL_CCONFIG = "SEL_CCONFIG";
  public static final String SEL_GROUP = "SEL_GROUP";
  public static final String SEL_OBJTYPE = "SEL_OBJTYPE";
  public static final String SEL_OBJNAME = "SEL_OBJNAME";
  public static final String SEL_TCONTAINER = "SEL_TCONTAINER";
  public static final String CSD_DSN = "CSD_DSN";
  public static final String CONTEXT = "CONTEXT";
  public static final String CREMETHOD = "CREMETHOD";
  public static final String CC_TYPE = "CC_TYPE";
  public static final String PREV_CCONFIG = "PREV_CCONFIG";
  public static final String PREV_GROUP = "PREV_GROUP";
  public static final String PREV_OBJTYPE = "PREV_OBJTYPE";
  public static final String PREV_OBJNAME = "PREV_OBJNAME";
  public static final String PREV_TCONTAINER = "PREV_TCONTAINER";
  public static final String RETURNCODE = "RETURNCODE";
  public static final String REASONCODE = "REASONCODE";
  
  /**
   * Each constant's short and long text come from message keys built from its name; READY, for
   * example, reads ReadyListObject.ReadyState.short.READY.
   */
  public enum ReadyState{
    READY,
    NOT_READY_CHANGED,
    NOT_READY_NEVER,
    NOT_FOUND,
    UNKNOWN;
    
    public String getShortState(){
      return Messages.getString("ReadyListObject.ReadyState.short." + this.toString()); //$NON-NLS-1$
    }
    
    public String getDescription(){
      return Messages.getString("ReadyListObject.ReadyState.description." + this.toString()); //$NON-NLS-1$
    }
    
  };
  
  /**
   * Stored exactly as passed to the constructor and read directly by subclasses for their command
   * fields.
   */
  protected Map<String, String> attributes;

  protected String name;
  
  
  private boolean isCommand;

  /**
   * Constructor
   * @param attributes A map of attributes
   */
  public ReadyListObject(Map<String, String> attributes) {
    this.attributes = attributes;
    this.name = this.attributes.get(SEL_OBJNAME);
    // An entry counts as a command when the SEL_COMMAND key is present, even if its value is null.
    this.isCommand = this.attributes.containsKey(SEL_COMMAND);
  }

  public String getName() {
    return this.name;
  }

  public String getDescription() {
    return ""; //$NON-NLS-1$
  }

  public Map<String, String> getAttributes() {
    return this.attributes;
  }
  
  public String toString() {
    
    StringBuffer sb = new StringBuffer();
    if(isCommand) {
      sb.append("Command : ");
    } else {
      sb.append("Resource : ");
    }
    sb.append(name);
    
    return sb.toString();
    
  }
  
  public boolean isCommand() {
    return this.isCommand;
  }
  
  /**
   * The definition is built fresh on each call from the stored attributes; nothing is cached on
   * the entry.
   */
  public ICMDefinition getResource() {
    
    Map<String, String> standardAttribs = new HashMap<String, String>();
    Map<String, String> configAttribs = new HashMap<String, String>();
    
    standardAttribs.put("NAME",attributes.get(SEL_OBJNAME));
    standardAttribs.put("TYPE",attributes.get(SEL_OBJTYPE));
    standardAttribs.put("GROUP",attributes.get(SEL_GROUP));
    
    configAttribs.put("NAME",attributes.get(SEL_CCONFIG));
    
    // C maps to CPSM, D to CSD and E to EXPORT; any other code, or none, leaves FILETYPE null.
    String ccCode = attributes.get(CC_TYPE);
    String ccType = null;
    if(ccCode!=null) {
      if(ccCode.matches("C")){
        ccType = "CPSM";
      } else if(ccCode.matches("D")){
        ccType = "CSD";
      } else if(ccCode.matches("E")){
        ccType = "EXPORT";
      }
    }
    configAttribs.put("FILETYPE",ccType);
    
    // The builder's object factory creates the configuration from NAME and FILETYPE, and the
    // result is cast to Configuration.
    Configuration configuration = (Configuration) ConfigurationBuilder.getObjectFactory().createObject(configAttribs);
    
    return (ICMDefinition) ResourceDefinitionFactory.getObject(configuration,standardAttribs);
  }
  
  // determine the readiness state from the return and reason codes
  public ReadyState getState(){
    
    // A RETURNCODE of 00000000 gives READY whatever the reason code.
    ReadyState res = ReadyState.UNKNOWN; // default
    
    String rc = attributes.get(RETURNCODE);
    
    if(rc.matches("00000000")){
      res = ReadyState.READY;
    } else {
      // Otherwise only the end of REASONCODE is checked: 00000018 gives NOT_READY_CHANGED,
      // 0000004E gives NOT_READY_NEVER and 00000058 gives NOT_FOUND. Anything else stays UNKNOWN.
      // RETURNCODE must be present, and REASONCODE too whenever the return code is not all zeros.
      String reason = attributes.get(REASONCODE);
      if(reason.endsWith("0018")){
        res = ReadyState.NOT_READY_CHANGED;
      } else if(reason.endsWith("004E")){
        res = ReadyState.NOT_READY_NEVER;
      } else if(reason.endsWith("0058")){
        res = ReadyState.NOT_FOUND;
      }
    }
    
    return res;
  }
}
