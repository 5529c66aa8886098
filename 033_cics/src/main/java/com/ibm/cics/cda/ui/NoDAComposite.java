/*
 * Shows a single text label in a composite laid out with FormLayout; the two-argument constructor
 * builds the label and the three-argument one also sets its text.
 */
package com.ibm.cics.cda.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NoDAComposite extends Composite {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
      + "5655-Y29 (c) Copyright IBM Corp. 2010 All Rights Reserved. " //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  private Label label;

  public NoDAComposite(Composite parent, int style, String aText) {
    this(parent, style);
    setText(aText);
  }

  public NoDAComposite(Composite parent, int style) {
    super(parent, style);
    FormLayout layout = new FormLayout();
    setLayout(layout);

    label = new Label(this, SWT.NONE);
    FormData formData = new FormData();
    // The label is offset 10 pixels from the left and top, and its right edge ends at 90 percent
    // of the composite's width.
    formData.left = new FormAttachment(this, 10, SWT.LEFT);
    formData.top = new FormAttachment(this, 10, SWT.TOP);
    formData.right = new FormAttachment(90);
    label.setLayoutData(formData);
  }

  public void setText(String aText) {
    label.setText(aText);
  }
}
