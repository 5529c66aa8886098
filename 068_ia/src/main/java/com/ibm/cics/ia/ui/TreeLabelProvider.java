package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.LabelProvider;

/** Labels of the application selection tree: an application's name and its single version. */
class TreeLabelProvider extends LabelProvider {
}
