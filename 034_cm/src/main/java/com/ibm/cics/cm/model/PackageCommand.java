/*
 * Holds one change package command: its type plus either a single definition with source and
 * target groups, or a whole source group with a target list. Fields are set by the constructors or
 * setters, no checks are made, and fields left unset stay null.
 */
package com.ibm.cics.cm.model;

public class PackageCommand {

  static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5697-CIC (c) Copyright Sample Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  /**
   * The kind of operation; nothing here ties a kind to one constructor.
   */
  public enum Type {
    ADD, REMOVE, DELETE
  }

  private Type type = null;

  private ICMDefinition resource = null;

  private ResourceDefinitionGroup sourcegroup = null;

  private String targetList = null;

  private String targetGroup = null;

  /**
   * For a single definition; targetList stays null.
   */
  public PackageCommand(Type type, ICMDefinition definition, ResourceDefinitionGroup sourceGroup, String targetGroup) {
    this.type = type;
    this.resource = definition;
    this.sourcegroup = sourceGroup;
    this.targetGroup = targetGroup;
  }

  /**
   * For a whole group; resource and targetGroup stay null.
   */
  public PackageCommand(Type type, ResourceDefinitionGroup sourceGroup, String targetList) {
    this.type = type;
    this.sourcegroup = sourceGroup;
    this.targetList = targetList;
  }

  public Type getType() {
    return type;
  }

  public ICMDefinition getResource() {
    return resource;
  }

  public ResourceDefinitionGroup getSourceGroup() {
    return sourcegroup;
  }

  public String getTargetGroup() {
    return targetGroup;
  }

  public String getTargetList() {
    return targetList;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public void setResource(ICMDefinition resource) {
    this.resource = resource;
  }

  public void setSourcegroup(ResourceDefinitionGroup sourcegroup) {
    this.sourcegroup = sourcegroup;
  }

  public void setTargetList(String targetList) {
    this.targetList = targetList;
  }

  public void setTargetGroup(String targetGroup) {
    this.targetGroup = targetGroup;
  }
}
