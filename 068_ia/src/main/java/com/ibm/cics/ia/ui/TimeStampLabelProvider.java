/*
 * Label provider that returns the same timestamp image from ImageFactory for every element, while
 * the text comes from the inherited LabelProvider behaviour.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TimeStampLabelProvider extends LabelProvider {

  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved."; //$NON-NLS-1$

  @Override
  public Image getImage(Object element) {
    return ImageFactory.getTimeStampImage();
  }
}
