/*
 * Supplies the transaction icon for every element, whatever it is; label text is left to the
 * default LabelProvider behaviour.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This class provides the Transaction icon.
 *
 */
public class TransactionLabelProvider extends LabelProvider {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
  "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
  "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  @Override
  public Image getImage(final Object element) {
    // The element argument is ignored, so every row gets the same image.
    return ImageFactory.getTransactionImage();
  }

}
