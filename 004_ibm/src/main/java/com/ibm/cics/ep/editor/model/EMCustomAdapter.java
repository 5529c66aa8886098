package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkCuXML;
import com.ibm.cics.ep.editor.datalinks.DLinkDpTransId;
import com.ibm.cics.ep.editor.datalinks.DlinkDpProgId;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;

/**
 * Decorator for a custom event adapter on the binding's dispatcher. The data link getters return
 * null until setUp has run.
 */
public class EMCustomAdapter {

  static final String COPYRIGHT =
      "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
          "(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
          "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
          "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

  private EventDispatcher eventDispatcher = null;
  
  private EventBinding modelEventBinding = null;
  
  private CustomEventAdapter customAdapter;

  private EMEventBinding eventBinding = null;

  private DLinkCuXML xml = null;

  private DLinkDpTransId transactionID = null; 

  private DlinkDpProgId programID = null;

  /**
   * @param eventBinding the EMEventBinding that has the selected custom adapter
   */
  public EMCustomAdapter(EMEventBinding eventBinding) {
    this.eventBinding = eventBinding;
  
    this.modelEventBinding = eventBinding.getModelEventBinding();
    // Assumes the binding already has a dispatcher. A null dispatcher throws NullPointerException
    // on the next line.
    this.eventDispatcher = modelEventBinding.getEventDispatcherSpecification();
    EventAdapter eventAdapter = eventDispatcher.getDispatcherAdapter();
    
    // Reuses the existing adapter only if it is custom. Otherwise it builds a detached one, which
    // is not attached to the dispatcher here.
    if (eventAdapter != null && eventAdapter instanceof CustomEventAdapter) {
      this.customAdapter = (CustomEventAdapter) eventAdapter;
    } 
    else {
      this.customAdapter = eventBinding.getObjectFactory().createCustomAdapter();
    }
    
  }

  /**
   * @return the custom adapter
   */
  public CustomEventAdapter getCustomAdapter() {
    return customAdapter;
  }

  /**
   * @return Data Link that connects to the Transaction ID on the Custom Adapter page
   */
  public DLinkDpTransId getTransactionID() {
    return transactionID;
  }

  /**
   * @return DLinkCuXML that connects to the XML Checklabel on the Dispatcher Custom Tab
   */
  public DLinkCuXML getXml() {
    return xml;
  }
  
  /**
   * @return Data Link for the Program Identifier of the Custom Adapter instance
   */
  public DlinkDpProgId getProgramID() {
    return programID;
  }
  
  /**
   * Must be called before the getters for xml, transactionID or programID are used.
   */
  public void setUp() {
    xml = new DLinkCuXML(eventBinding);
    transactionID = new DLinkDpTransId(eventBinding);
    programID = new DlinkDpProgId(eventBinding);
  }

}
