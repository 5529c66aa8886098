/*
 * Builds the wizard page that creates a WebSphere MQ connection definition from a name, a version
 * and the MQ name taken from wmqConnectionUI. createAdditionalDetails must run first because
 * createDefinitionBuilders reads that control. A pre-filled page copies its other attributes from
 * the validator's source object.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.model.builders.WMQConnectionDefinitionBuilder;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IWMQConnectionDefinition;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.swt.widgets.Composite;

public class CreateWMQConnectionDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
   static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
            "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   protected WMQConnectionUI wmqConnectionUI;

   public CreateWMQConnectionDefinitionWizardMainPage(String pageName) {
      super(pageName);
   }

   @Override
   protected void createAdditionalDetails(Composite configurationComposite) {
      // Passes the source object so the controls can show an existing definition's values when
      // pre-filled.
      wmqConnectionUI = new WMQConnectionUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, pageComponents);
   }

   @Override
   protected List<IDefinitionBuilder> createDefinitionBuilders() {
      WMQConnectionDefinitionBuilder builder = null;
      // Any exception while building from the source object, such as a failed cast, is logged and
      // leaves builder null.
      if (validator.isPrefilled()) {
         try {
            IDefinition selectedObject = validator.getSourceObject();
            builder = new WMQConnectionDefinitionBuilder(nameDescriptionUI.getName(),
                     Long.valueOf(getVersion()),
                     WMQConnectionDefinitionType.MQNAME.externalToInternal(wmqConnectionUI.getMqName()),
                     (IWMQConnectionDefinition) selectedObject);
         } catch (Exception e) {
            logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
         }
      } else {
         builder = new WMQConnectionDefinitionBuilder(nameDescriptionUI.getName(),
                  Long.valueOf(getVersion()),
                  WMQConnectionDefinitionType.MQNAME.externalToInternal(wmqConnectionUI.getMqName()));
      }
      // The description is set once, after either branch, so both paths carry it.
      builder.setDescription(nameDescriptionUI.getDescription());
      // The explicit type argument makes the list a List<IDefinitionBuilder> rather than a list of
      // the concrete builder type.
      return Collections.<IDefinitionBuilder>singletonList(builder);
   }
}
