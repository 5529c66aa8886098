/*
 * A ready-list entry that always reports itself as a command. It adds a check for association with
 * the source and two ways to render the command as readable text. Both renderers wrap a name in
 * localized words chosen by the SEL_COMMAND code A, D or R, and for A and R they append the
 * SEL_TCONTAINER target.
 */
package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * A command entry within a ready list
 */
public class ReadyListCommand extends ReadyListObject {
  
  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " + //$NON-NLS-1$
                                  "(c) Copyright IBM Corp. 2011, 2012 " + //$NON-NLS-1$
                                  "All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
                                  "duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                  "Contract with IBM Corp."; //$NON-NLS-1$
  /**
   * Attribute key whose value CMDASOURCE marks the command as associated with the source; if the
   * key is absent, associatedWithSource returns false.
   */
  public static final String COMMAND_ASSOCIATION = "COMMAND_ASSOCIATION";
  
  /**
   * Constructor
   * @param attributes A map of attributes
   */
  public ReadyListCommand(Map<String, String> attributes) {
    super(attributes);
   
  }
  
  @Override
  public boolean isCommand() {
    return true;
  }
  
  public boolean associatedWithSource() {
    boolean res = false;
    
    String commandAssocType = attributes.get(COMMAND_ASSOCIATION);
    if(commandAssocType != null) {
      // matches treats its argument as a pattern over the whole string; this literal contains no
      // special characters, so only exactly CMDASOURCE passes.
      if(commandAssocType.matches("CMDASOURCE")) {
        res = true;
      }
    }
    
    return res;
  }
  
  /**
   * For command A, object type G and target T1, the result is the add word, resourceString, the
   * to-group word, then T1. SEL_COMMAND must be present.
   */
  public String wrapDescriptiveCommandText(String resourceString) {
    StringBuffer sb = new StringBuffer();
    String commandType = attributes.get(SEL_COMMAND);
    String objectType = attributes.get(SEL_OBJTYPE);
    boolean resourceMode = true;
    // An object type of RESGROUP switches to the list wording, and a missing type keeps the group
    // wording.
    if(objectType!=null) {
      resourceMode = !objectType.matches("RESGROUP");
    }
    String toContainer = resourceMode?Messages.getString("ReadyListCommand.descriptive.togroup"):Messages.getString("ReadyListCommand.descriptive.tolist");
    String fromContainer = resourceMode?Messages.getString("ReadyListCommand.descriptive.fromgroup"):Messages.getString("ReadyListCommand.descriptive.fromlist");
    
    // Any command code other than A, D or R returns resourceString unchanged.
    sb.append(resourceString);
    if(commandType.matches("A")) {
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.add")+" ");
      sb.append(" "+toContainer+" ");
      String targetContainer = attributes.get(SEL_TCONTAINER);
      sb.append(targetContainer);
    } else if(commandType.matches("D")) {
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.delete")+" ");
    } else if(commandType.matches("R")) {
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.remove")+" ");
      sb.append(" "+fromContainer+" ");
      String targetContainer = attributes.get(SEL_TCONTAINER);
      sb.append(targetContainer);
    } 
    
    return sb.toString();
  }
  
  /**
   * Builds the same text as wrapDescriptiveCommandText, but always with the group wording and
   * around name. It then puts the command prefix word in front of the whole text.
   */
  @Override
  public String toString() {
    
    StringBuffer sb = new StringBuffer();
   
    String commandType = attributes.get(SEL_COMMAND);
    
    sb.append(name);
    
    if(commandType.matches("A")) {
      
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.add")+" ");
      sb.append(" "+Messages.getString("ReadyListCommand.descriptive.togroup")+" ");
      String targetContainer = attributes.get(SEL_TCONTAINER);
      sb.append(targetContainer);
      
    } else if(commandType.matches("D")) {
      
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.delete")+" ");
      
    } else if(commandType.matches("R")) {
      
      sb.insert(0,Messages.getString("ReadyListCommand.descriptive.remove")+" ");
      sb.append(" "+Messages.getString("ReadyListCommand.descriptive.fromgroup")+" ");
      String targetContainer = attributes.get(SEL_TCONTAINER);
      sb.append(targetContainer);
 
    } 
    
     
    sb.insert(0,Messages.getString("ReadyListCommand.descriptive.commandPrefix")+" ");
    return sb.toString();
  }
}
