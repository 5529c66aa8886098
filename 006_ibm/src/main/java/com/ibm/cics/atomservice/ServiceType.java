package com.ibm.cics.atomservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>
 * Java class for service_type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="service_type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.w3.org/2007/app}workspace" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service_type", namespace = "http://www.w3.org/2007/app", propOrder = { "workspace" })
public class ServiceType {

  // The schema requires at least one workspace (maxOccurs unbounded, minOccurs 1), but the list
  // may still be empty in memory; nothing here enforces that minimum.
  @XmlElement(namespace = "http://www.w3.org/2007/app", required = true)
  protected List<WorkspaceType> workspace;

  /**
   * Gets the value of the workspace property. This accessor method returns a
   * reference to the live list, not a snapshot. Therefore any modification you
   * make to the returned list will be present inside the JAXB object. This is
   * why there is not a <CODE>set</CODE> method for the workspace property. For
   * example, to add a new item, do as follows:
   * 
   * <pre>
   *    getWorkspace().add(newItem);
   * </pre>
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link WorkspaceType }
   * 
   * 
   */
  public List<WorkspaceType> getWorkspace() {
    // Created lazily, so callers can add workspaces through the getter, which serves as the only
    // way to change the list.
    if (workspace == null) {
      workspace = new ArrayList<WorkspaceType>();
    }
    return this.workspace;
  }

}
