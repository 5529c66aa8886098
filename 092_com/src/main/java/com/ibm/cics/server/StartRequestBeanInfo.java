/*
 * Supplies JavaBeans introspection metadata for StartRequest. It declares a fixed list of nine
 * properties, marks the first as the default, and gives two of them a custom property editor.
 */
package com.ibm.cics.server;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo describing the properties of StartRequest.
 * 
 *
 */

public class StartRequestBeanInfo extends SimpleBeanInfo {
  static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 "
      + "(c) Copyright Example Corp. 2002, 2016 "
      + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication"
      + " or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Index 0 picks the first entry of the array built in getPropertyDescriptors, the name property,
   * so reordering that array changes the default.
   */
  public int getDefaultPropertyIndex() {
    return 0;
  }

  public PropertyDescriptor[] getPropertyDescriptors() {

    try {

      // Each constructor finds the property's getter and setter on StartRequest by the standard
      // bean naming pattern and throws IntrospectionException if they are missing.
      PropertyDescriptor _name = new PropertyDescriptor("name", StartRequest.class);
      PropertyDescriptor _sysId = new PropertyDescriptor("sysId", StartRequest.class); 
      PropertyDescriptor _ID = new PropertyDescriptor("ID", StartRequest.class); 
      // ID and queueName use TSQNameEditor instead of the default editor for their type.
      _ID.setPropertyEditorClass(TSQNameEditor.class);
      PropertyDescriptor _terminal = new PropertyDescriptor("terminal", StartRequest.class);
      PropertyDescriptor _rTransaction = new PropertyDescriptor("rTransaction", StartRequest.class); 
      PropertyDescriptor _rTerminal = new PropertyDescriptor("rTerminal",StartRequest.class);
      PropertyDescriptor _queueName = new PropertyDescriptor("queueName", StartRequest.class);
      _queueName.setPropertyEditorClass(TSQNameEditor.class);
      PropertyDescriptor _checked = new PropertyDescriptor("checked", StartRequest.class);
      PropertyDescriptor _protected = new PropertyDescriptor("protected", StartRequest.class);     
      // This order sets the index of each property that builder tools see.
      PropertyDescriptor rv[] = { _name, _sysId , _ID, _terminal, _rTransaction, _rTerminal, _queueName, _checked,
          _protected };

      return rv;
    }
    catch (IntrospectionException e) {
      // Rethrown as an unchecked Error because the method declares no checked exceptions; only the
      // message text is kept, not the original exception as a cause.
      throw new Error(e.toString());
    }

  }

}
