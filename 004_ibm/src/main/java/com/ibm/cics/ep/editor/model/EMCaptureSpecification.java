/*
 * Wraps a model event capture specification together with the data links that bind its name,
 * description, capture point and context-predicate fields to an owning event binding. Each
 * constructor stores the binding, obtains or creates the model specification, then calls setUp,
 * which builds every link with this object as owner; the third constructor also seeds name and
 * description afterwards. setUp also sets the current-program validation rule according to whether
 * the location name is LINK PROGRAM.
 */
package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkCaptureDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureName;
import com.ibm.cics.ep.editor.datalinks.DLinkCapturePoint;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredCmdResp;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredCurrProgram;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpCmdResp;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpCurProgram;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpTransid;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpUserID;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredTransId;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredUserid;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.validation.rules.RuleAppContextCurrentProgram;

public class EMCaptureSpecification implements EMConstants {

  static final String COPYRIGHT =
      "Licensed Materials - Property of Acme 5655-Y04 " + //$NON-NLS-1$
          "(c) Copyright Acme Corp. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
          "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
          "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

  private DLinkCapturePoint capturePoint;
  /**
   * Assigned by every constructor before setUp runs; setUp reads it through
   * getCaptureSpecification, so it must be non-null by then.
   */
  private EventCaptureSpecification captureSpecification = null;

  private DLinkCpredCmdResp contextPredCmdResp;
  private DLinkCpredOpCmdResp contextPredCmdRespOperator;
  private DLinkCpredCurrProgram contextPredCurProgram;
  private DLinkCpredOpCurProgram contextPredCurProgramOperator;
  private DLinkCpredOpTransid contextPredTransIdOperator;
  private DLinkCpredTransId contextPredTransIdValue;
  private DLinkCpredUserid contextPredUserId;
  private DLinkCpredOpUserID contextPredUserIdOperator;
  private DLinkCaptureDescription description;
  private final EMEventBinding eMeventBinding;

  private DLinkCaptureName name;

  public EMCaptureSpecification(EMEventBinding eMeventBinding) {
    this.eMeventBinding = eMeventBinding;
    // A fresh specification is made by the binding's object factory against the binding's model
    // event binding, so setUp has a model to read.
    captureSpecification = eMeventBinding.getObjectFactory()
        .createEventCaptureSpecification(eMeventBinding.getModelEventBinding());
    setUp();

  }

  public EMCaptureSpecification(EMEventBinding eMeventBinding,
      EventCaptureSpecification captureSpecification) {
    this.eMeventBinding = eMeventBinding;
    this.captureSpecification = captureSpecification;
    setUp();

  }

  public EMCaptureSpecification(EMEventBinding eMeventBinding, String csName,
      String csDescription) {
    this.eMeventBinding = eMeventBinding;
    captureSpecification = eMeventBinding.getObjectFactory()
        .createEventCaptureSpecification(eMeventBinding.getModelEventBinding());
    setUp();

    // Must follow setUp, because name and description are still null until setUp creates them; the
    // false argument is passed straight to each link's setData.
    name.setData(csName, false);
    description.setData(csDescription, false);
  }

  public DLinkCapturePoint getCapturePoint() {
    return capturePoint;
  }

  public EventCaptureSpecification getCaptureSpecification() {
    return captureSpecification;
  }

  public void setCaptureSpecification(EventCaptureSpecification capSpec) {
    // Only replaces the stored reference; setUp is not rerun, so the LINK PROGRAM rule setting is
    // not recomputed for the new specification.
    this.captureSpecification = capSpec;

  }

  public DLinkCpredCmdResp getContextPredCmdResp() {
    return contextPredCmdResp;
  }

  public DLinkCpredOpCmdResp getContextPredCmdRespOperator() {
    return contextPredCmdRespOperator;
  }

  public DLinkCpredCurrProgram getContextPredCurProgram() {
    return contextPredCurProgram;
  }

  public DLinkCpredOpCurProgram getContextPredCurProgramOperator() {
    return contextPredCurProgramOperator;
  }

  public DLinkCpredOpTransid getContextPredTransIdOperator() {
    return contextPredTransIdOperator;
  }

  public DLinkCpredTransId getContextPredTransIdValue() {
    return contextPredTransIdValue;
  }

  public DLinkCpredUserid getContextPredUserId() {
    return contextPredUserId;
  }

  public DLinkCpredOpUserID getContextPredUserIdOperator() {
    return contextPredUserIdOperator;
  }

  public DLinkCaptureDescription getDescription() {
    return description;
  }

  public DLinkCaptureName getName() {
    return name;
  }

  private void setUp() {
    name = new DLinkCaptureName(eMeventBinding, this);
    description = new DLinkCaptureDescription(eMeventBinding, this);
    // The LINK PROGRAM capture point allows an extra current program value.
    RuleAppContextCurrentProgram rule = getCaptureSpecification()
        .getContextFilter().getCurrentProgram().getFilterValueValidatorOnly()
        .getCurrentProgramValidationRule();
    // When the current-program filter has no validation rule, the location filter is never
    // consulted.
    if (rule != null)
    {
      // The location filter is cast to ApiLocationFilter without a type check, so another filter
      // type throws ClassCastException; only a name equal to exactly LINK PROGRAM, case included,
      // allows an extra program.
      if (((ApiLocationFilter) getCaptureSpecification().getLocationFilter())
          .getLocationName().equals("LINK PROGRAM")) //$NON-NLS-1$
      {
        rule.setAllowExtraProgram(true);
      } else
      {
        // Set explicitly in both branches, so the rule's flag matches the current location name
        // once setUp ends.
        rule.setAllowExtraProgram(false);
      }
    }
    // Operator and value links are built for transaction ID, command response, user ID and current
    // program, each receiving this object as its owner.
    contextPredTransIdOperator = new DLinkCpredOpTransid(eMeventBinding, this);
    contextPredCmdRespOperator = new DLinkCpredOpCmdResp(eMeventBinding, this);
    contextPredUserIdOperator = new DLinkCpredOpUserID(eMeventBinding, this);
    contextPredCurProgramOperator = new DLinkCpredOpCurProgram(eMeventBinding,
        this);

    contextPredTransIdValue = new DLinkCpredTransId(eMeventBinding, this);
    contextPredCurProgram = new DLinkCpredCurrProgram(eMeventBinding, this);
    contextPredUserId = new DLinkCpredUserid(eMeventBinding, this);
    contextPredCmdResp = new DLinkCpredCmdResp(eMeventBinding, this);
    // No setters exist for these links, so each stays as built by the constructor's single setUp
    // call.
    capturePoint = new DLinkCapturePoint(eMeventBinding, this);

  }
}
