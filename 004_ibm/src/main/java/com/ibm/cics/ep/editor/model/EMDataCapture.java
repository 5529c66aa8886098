package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkEcCaptureDataType;
import com.ibm.cics.ep.editor.datalinks.DLinkEcCaptureLength;
import com.ibm.cics.ep.editor.datalinks.DLinkEcCodepage;
import com.ibm.cics.ep.editor.datalinks.DLinkEcContainer;
import com.ibm.cics.ep.editor.datalinks.DLinkEcEventItemName;
import com.ibm.cics.ep.editor.datalinks.DLinkEcFormatDataType;
import com.ibm.cics.ep.editor.datalinks.DLinkEcFormatLength;
import com.ibm.cics.ep.editor.datalinks.DLinkEcLanguageVariableName;
import com.ibm.cics.ep.editor.datalinks.DLinkEcOffset;
import com.ibm.cics.ep.editor.datalinks.DLinkEcSource;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;

/**
 * Decorator for data capture used on the data value pages.
 */
public class EMDataCapture implements EMConstants {

  /**
   * Every link in this decorator is bound to the same DataCapture instance, which is fixed at
   * construction.
   */
  static final String COPYRIGHT =
      "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
          "(c) Copyright Acme Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
          "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
          "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

  /**
   * Capture data type links
   */
  private DLinkEcCaptureDataType captureDataType;
  private DLinkEcCaptureLength captureLength;
  private DLinkEcCodepage codepage;
  private DLinkEcContainer container;
  private DLinkEcEventItemName eventItemName;
  private DLinkEcFormatDataType formatDataType;
  private DLinkEcFormatLength formatLength;
  private DLinkEcLanguageVariableName languageVariableName;
  private DLinkEcOffset offset;
  private DLinkEcSource source;

  /**
   * The model data capture
   */
  private final DataCapture dataCapture;

  /**
   * @param dataCapture Model data capture
   */
  public EMDataCapture(EMEventBinding em, DataCapture dataCapture) {
    this.dataCapture = dataCapture;
    setUp(em);
  }

  /**
   * @param em EM binding for the data capture
   */
  public EMDataCapture(EMEventBinding em) {
    // A new data capture starts with an empty name, to be filled in later through the event item
    // name link.
    this.dataCapture =  em.getObjectFactory().createDataCapture(""); //$NON-NLS-1$
    setUp(em);
  }

  /**
   * @return data link for capture data type field
   */
  public DLinkEcCaptureDataType getCaptureDataType() {
    return captureDataType;
  }

  /**
   * @return data link for capture length field
   */
  public DLinkEcCaptureLength getCaptureLength() {
    return captureLength;
  }

  /**
   * @return data link for codepage field
   */
  public DLinkEcCodepage getCodePage() {
    return codepage;
  }

  /**
   * @return data link for container field
   */
  public DLinkEcContainer getContainer() {
    return container;
  }

  /**
   * @return model data capture
   */
  public DataCapture getDataCapture() {
    return dataCapture;
  }

  /**
   * @return data link for event item name field
   */
  public DLinkEcEventItemName getEventItemName() {
    return eventItemName;
  }

  /**
   * @return data link for format data type field
   */
  public DLinkEcFormatDataType getFormatDataType() {
    return formatDataType;
  }

  /**
   * @return data link for format length field
   */
  public DLinkEcFormatLength getFormatLength() {
    return formatLength;
  }

  /**
   * @return data link for language variable name field
   */
  public DLinkEcLanguageVariableName getLanguageVariableName() {
    return languageVariableName;
  }

  /**
   * @return data link for offset field
   */
  public DLinkEcOffset getOffset() {
    return offset;
  }

  /**
   * @return data link for source field
   */
  public DLinkEcSource getSource() {
    return source;
  }

  /**
   * Initialise the data links
   * 
   * @param em EM binding for the data capture
   */
  private void setUp(EMEventBinding em) {
    captureDataType = new DLinkEcCaptureDataType(em, dataCapture);
    captureLength = new DLinkEcCaptureLength(em, dataCapture);
    codepage = new DLinkEcCodepage(em, dataCapture);
    container = new DLinkEcContainer(em, dataCapture);
    eventItemName = new DLinkEcEventItemName(em, dataCapture);
    formatLength = new DLinkEcFormatLength(em, dataCapture);
    formatDataType = new DLinkEcFormatDataType(em, dataCapture);
    languageVariableName = new DLinkEcLanguageVariableName(em, dataCapture);
    offset = new DLinkEcOffset(em, dataCapture);
    source = new DLinkEcSource(em, dataCapture);
  }

}
