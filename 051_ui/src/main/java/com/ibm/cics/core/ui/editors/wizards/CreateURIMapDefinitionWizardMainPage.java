/*
 * Builds the wizard page that creates a URI map definition and turns what the user entered into
 * exactly one definition builder. createAdditionalDetails creates the URI map controls, and
 * createControlsComplete then links them to the base page's entry-point controls.
 * createDefinitionBuilders reads those controls, so both hooks must already have run. It chooses a
 * builder either from a pre-filled source definition or from the usage selected in uriMapUI. Every
 * builder gets the name, version, host, path and description from the shared UI objects, plus the
 * fields for its own usage.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.builders.AtomURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ClientURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.JVMServerURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.PipelineURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerConverterURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerHFSFileURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerProgramURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.ServerTemplateURIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.URIMapDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;

public class CreateURIMapDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
   static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
                            "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
                            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /**
    * The logger takes the package name, so its records go to a logger shared by the whole package.
    */
   private static final Logger logger = Logger.getLogger(CreateURIMapDefinitionWizardMainPage.class.getPackage().getName());

   /**
    * Stays null until createAdditionalDetails runs; every builder method below reads its fields.
    */
   protected URIMapUI uriMapUI;

   public CreateURIMapDefinitionWizardMainPage(String pageName) {
      super(pageName);
   }

   @Override
   protected boolean canCreateInBundleContext() {
      return true;
   }

   @Override
   protected void createAdditionalDetails(Composite configurationComposite) {
      // Passes the validator's source object so the controls can start from an existing definition
      // when the page is pre-filled.
      uriMapUI = new URIMapUI(configurationComposite, cicsType, validator.getSourceObject(), validatorListener,  pageComponents);
   }

   @Override
   protected void createControlsComplete() {
      // Runs after every control exists, so the base page's entry-point UI can be handed to
      // uriMapUI here and not during creation.
      uriMapUI.setApplicationEntryPointUI(applicationEntryPointUI);
   }

   private IDefinitionBuilder createAtomBuilder() {
      AtomURIMapDefinitionBuilder atomUriBuilder = new AtomURIMapDefinitionBuilder(nameDescriptionUI.getName(), getVersion(), uriMapUI.getHost(),
               uriMapUI.getPath(), uriMapUI.getAtomService());
      atomUriBuilder.setDescription(nameDescriptionUI.getDescription());
      return atomUriBuilder;
   }

   /**
    * Picks one of two constructors from the port text: "" uses the constructor without a port, and
    * "8080" is converted with PORT.externalToInternal and passed in. Authenticate is NO in both
    * cases.
    */
   private IDefinitionBuilder createClientBuilder() {
      ClientURIMapDefinitionBuilder clientUriBuilder;
      String port = uriMapUI.getClientPort();
      if (port.isEmpty()) {
         clientUriBuilder = new ClientURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                  Long.valueOf(getVersion()), uriMapUI.getHost(), uriMapUI.getPath(),
                  IURIMapDefinition.AuthenticateValue.NO);
      } else {
         clientUriBuilder = new ClientURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                  Long.valueOf(getVersion()), uriMapUI.getHost(), uriMapUI.getPath(),
                  URIMapDefinitionType.PORT.externalToInternal(port),
                  IURIMapDefinition.AuthenticateValue.NO);
      }
      clientUriBuilder.setDescription(nameDescriptionUI.getDescription());
      return clientUriBuilder;
   }

   @Override
   protected List<IDefinitionBuilder> createDefinitionBuilders() {
      IDefinitionBuilder builder = null;

      if (validator.isPrefilled()) {
         builder = createPrefilledBuilder(builder);
      } else if (uriMapUI.isServerDynamic()) {
         builder = createServerBuilder(builder);
      } else if (uriMapUI.isServerStatic()) {
         builder = createFileBuilder(builder);
      } else if (uriMapUI.isClient()) {
         builder = createClientBuilder();
      } else if (uriMapUI.isAtom()) {
         builder = createAtomBuilder();
      } else if (uriMapUI.isJVMServer()) {
         builder = createJVMServerBuilder();
      } else {
         // Pipeline is the fallback, used when none of the other usages is selected.
         builder = createPipelineBuilder();
      }

      return Collections.singletonList(builder);
   }

   /**
    * Handles static server content. An HFS file type builds an HFS builder, and a template type
    * builds a template builder from the same file field. Any other selection returns the builder
    * passed in unchanged.
    */
   private IDefinitionBuilder createFileBuilder(IDefinitionBuilder builder)
   {
      IDefinitionBuilder result = builder;
      Object selectedAttribute = uriMapUI.getFileType();

      // A selection that is not an attribute is logged as SEVERE. An attribute that matches
      // neither HFS_FILE nor TEMPLATE_NAME falls through without a log entry.
      if (selectedAttribute instanceof ICICSAttribute) {
         @SuppressWarnings("unchecked")
         ICICSAttribute<String> attribute = (ICICSAttribute<String>) selectedAttribute;

         if (attribute.equals(URIMapDefinitionType.HFS_FILE))
         {
            ServerHFSFileURIMapDefinitionBuilder serverHFSUriBuilder = new ServerHFSFileURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                     getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), uriMapUI.getFile());
            serverHFSUriBuilder.setDescription(nameDescriptionUI.getDescription());

            // Relative file paths in a bundle context get host code page 1208
            if (!(serverHFSUriBuilder.getHFSFile().startsWith("/")) && context instanceof BundleContext) {
               serverHFSUriBuilder.setHostcodepage("1208");
            }
            result = serverHFSUriBuilder;
         }
         else if (attribute.equals(URIMapDefinitionType.TEMPLATE_NAME))
         {
            ServerTemplateURIMapDefinitionBuilder serverTemUriBuilder = new ServerTemplateURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                     getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), uriMapUI.getFile());
            serverTemUriBuilder.setDescription(nameDescriptionUI.getDescription());
            result = serverTemUriBuilder;
         }
      } else {
         logger.log(Level.SEVERE, "Didn't recognise selected attribute " + selectedAttribute); //$NON-NLS-1$
      }
      return result;
   }

   private IDefinitionBuilder createJVMServerBuilder() {
      // Unlike createClientBuilder, this converts the JVM port text with no empty-string check.
      JVMServerURIMapDefinitionBuilder JVMSUriBuilder = new JVMServerURIMapDefinitionBuilder(nameDescriptionUI.getName(),
               getVersion(), uriMapUI.getHost(), uriMapUI.getPath(),
               URIMapDefinitionType.PORT.externalToInternal(uriMapUI.getJVMPort()));
      JVMSUriBuilder.setDescription(nameDescriptionUI.getDescription());
      return JVMSUriBuilder;
   }

   private IDefinitionBuilder createPipelineBuilder() {
      PipelineURIMapDefinitionBuilder PipeUriBuilder = new PipelineURIMapDefinitionBuilder(nameDescriptionUI.getName(),
               getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), uriMapUI.getPipeline());
      PipeUriBuilder.setDescription(nameDescriptionUI.getDescription());
      return PipeUriBuilder;
   }

   /**
    * Copies the remaining attributes from the source definition, which is cast to
    * IURIMapDefinition. Any exception, including a failed cast, is logged and the builder passed
    * in is returned.
    */
   private IDefinitionBuilder createPrefilledBuilder(IDefinitionBuilder builder)
   {
      IDefinitionBuilder result = builder;
      try {

         IDefinition selectedObject = validator.getSourceObject();

         URIMapDefinitionBuilder urimapBuilder = new URIMapDefinitionBuilder(
                  nameDescriptionUI.getName(), getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), (IURIMapDefinition) selectedObject);
         urimapBuilder.setDescription(nameDescriptionUI.getDescription());
         result = urimapBuilder;
      } catch (Exception e) {
         logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
      }

      return result;
   }

   /**
    * Handles dynamic server content. CONVERTER and PROGRAM both take their resource name from
    * getServer and differ only in the builder class. An unmatched or non-attribute selection
    * returns the builder passed in.
    */
   private IDefinitionBuilder createServerBuilder(IDefinitionBuilder builder)
   {
      IDefinitionBuilder result = builder;
      Object selectedAttribute = uriMapUI.getServerType();

      if (selectedAttribute instanceof ICICSAttribute) {
         @SuppressWarnings("unchecked")
         ICICSAttribute<String> attribute = (ICICSAttribute<String>) selectedAttribute;

         if (attribute.equals(URIMapDefinitionType.CONVERTER))
         {
            ServerConverterURIMapDefinitionBuilder serverConUriBuilder = new ServerConverterURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                     getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), uriMapUI.getServer());
            serverConUriBuilder.setDescription(nameDescriptionUI.getDescription());
            result = serverConUriBuilder;
         }
         else if (attribute.equals(URIMapDefinitionType.PROGRAM))
         {
            ServerProgramURIMapDefinitionBuilder serverProUriBuilder = new ServerProgramURIMapDefinitionBuilder(nameDescriptionUI.getName(),
                     getVersion(), uriMapUI.getHost(), uriMapUI.getPath(), uriMapUI.getServer());
            serverProUriBuilder.setDescription(nameDescriptionUI.getDescription());
            result = serverProUriBuilder;
         }
      } else {
         logger.log(Level.SEVERE, "Didn't recognise selected attribute " + selectedAttribute); //$NON-NLS-1$
      }
      return result;
   }

   @Override
   protected boolean nameAcceptsMixedCase() {
      return true;
   }

   @Override
   protected boolean supportsEntryPoint() {
      return true;
   }
}
