/*
 * Builds the wizard page that creates a web service definition, and may also create a program
 * definition alongside it. The controls depend on the context. Inside a bundle it adds binding and
 * WSDL controls and forces the pipeline to upper case. Elsewhere it adds a wsbind control.
 * createDefinitionBuilders reads whichever controls exist, and the name rules become stricter
 * inside a bundle.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.ProgramDefinitionBuilder;
import com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IWebServiceDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.swt.widgets.Composite;

public class CreateWebServiceDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
   static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
                            "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
                            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /**
    * One character class repeated any number of times, so any length passes, including an empty
    * name. The backslashes escape characters for the regex and for the Java string. The second
    * argument lists the same characters for display in messages.
    */
   private final static ValidationRegexAndMessage nameRegexAndMessage = new ValidationRegexAndMessage("[<A-Za-z0-9-_%&?:@#\\$\\.\\/\\!\\|\\\"=,;\u00ac>]*", //$NON-NLS-1$
                            "<A-Za-z0-9$@#./-_%&?!:|\"=,;\u00ac>"); //$NON-NLS-1$

   /**
    * The binding and WSDL controls exist only in a bundle context, and the wsbind control only
    * outside one. The others stay null, so code must check the context before using them.
    */
   protected WebServiceBindingUI webServiceBindingUI;
   protected WebServicePipelineUI webServicePipelineUI;
   protected WebServiceWSDLUI webServiceWSDLUI;
   protected WebServiceWsbindUI webServiceWsbindUI;

   public CreateWebServiceDefinitionWizardMainPage(String pageName) {
      super(pageName);
   }

   @Override
   protected void createAdditionalDetails(Composite configurationComposite) {
      if (context instanceof BundleContext) {
         webServiceBindingUI = new WebServiceBindingUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener,  pageComponents, (BundleContext) context);
      }
      webServicePipelineUI = new WebServicePipelineUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener, pageComponents);

      if (context instanceof BundleContext) {
          // Inside a bundle, the pipeline control is switched to upper case before the WSDL
          // control is added.
          webServicePipelineUI.setPipelineUpperCase();
          webServiceWSDLUI = new WebServiceWSDLUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener,  pageComponents, (BundleContext) context);
       } else {
          webServiceWsbindUI = new WebServiceWsbindUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener,  pageComponents);
       }
   }

   @Override
   protected List<IDefinitionBuilder> createDefinitionBuilders() {
      WebServiceDefinitionBuilder builder = null;
      ProgramDefinitionBuilder probuilder = null;
      List<IDefinitionBuilder> builders = new ArrayList<IDefinitionBuilder>();

      // A pre-filled page takes precedence over the context check and reads the pipeline and
      // wsbind from the controls.
      if (validator.isPrefilled()) {
         try {
            IDefinition selectedObject = validator.getSourceObject();
            builder = new WebServiceDefinitionBuilder(nameDescriptionUI.getName(),
                     Long.valueOf(getVersion()),
                     webServicePipelineUI.getPipeline(),
                     webServiceWsbindUI.getWsbind(),
                     (IWebServiceDefinition) selectedObject);
         } catch (Exception e) {
            logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
         }
      } else if (context instanceof BundleContext) {
          // With no WSDL given, only the binding's destination wsbind file name is used. Otherwise
          // the same builder is made and then given the WSDL or archive file.
          if (webServiceWSDLUI.isEmpty()) {
            builder = new WebServiceDefinitionBuilder(
                      nameDescriptionUI.getName(),
                      Long.valueOf(getVersion()),
                      webServicePipelineUI.getPipeline(),
                      webServiceBindingUI.getWsbindDestinationFileName());
          }else {
             builder = new WebServiceDefinitionBuilder(
                   nameDescriptionUI.getName(),
                   Long.valueOf(getVersion()),
                   webServicePipelineUI.getPipeline(),
                   webServiceBindingUI.getWsbindDestinationFileName());
             String wsdlDestFileName = webServiceWSDLUI.getWsdlDestFileName();
             // The test is contains, not endsWith: "svc.wsdl" becomes the WSDL file, and "svc.zip"
             // becomes the archive file.
             if (wsdlDestFileName.contains(".wsdl")) { //$NON-NLS-1$
                builder.setWsdlfile(wsdlDestFileName);
             } else {
                 builder.setArchivefile(wsdlDestFileName);
             }

          }
          if (webServiceBindingUI.isProgramDefinitionGenerateRequested()) {
               // The optional program builder is named from the binding control and always uses
               // NEXT_VERSION, not the page's version.
               probuilder = new ProgramDefinitionBuilder(webServiceBindingUI.getProgramName(), Long.valueOf(NEXT_VERSION));
           }
          // Inside a bundle, validation is set to NO on the web service definition.
          builder.setValidation(ICICSEnums.YesNoValue.NO);
      } else {
         builder = new WebServiceDefinitionBuilder(nameDescriptionUI.getName(),
               Long.valueOf(getVersion()),
               webServicePipelineUI.getPipeline(),
               webServiceWsbindUI.getWsbind());
      }
      builder.setDescription(nameDescriptionUI.getDescription());
      // The web service builder always comes first, and the program builder, when present, comes
      // second.
      builders.add(builder);
      if (probuilder != null) {
         builders.add(probuilder);
      }
      return builders;
   }

   @Override
   public ValidationRegexAndMessage getNameValidationRegexAndMessage() {
      return nameRegexAndMessage;
   }

   @Override
   public boolean isNameInitialNumberInvalid() {
      // Inside a bundle, a name may not start with a digit; outside one it may.
      if (context instanceof BundleContext) {
         return true;
      }
      else {
         return false;
      }
   }

   @Override
   public String[] getNameInvalidPrefixes() {
      // Inside a bundle, names starting with "DFH" are rejected. Elsewhere there are no reserved
      // prefixes, and a fresh empty array is returned.
      if (context instanceof BundleContext) {
          String[] invalidPrefixes = {"DFH"}; //$NON-NLS-1$
          return invalidPrefixes;
       }
       else {
          return new String[0];
       }
   }

   @Override
   protected boolean canCreateInBundleContext() {
      return true;
   }

   @Override
   protected boolean nameAcceptsMixedCase() {
      return true;
   }

}
