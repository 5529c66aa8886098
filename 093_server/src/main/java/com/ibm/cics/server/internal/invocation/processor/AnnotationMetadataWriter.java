/*
 * Turns one validated AnnotatedType into build output through the annotation processing Filer.
 * writeMetadata builds a JAXB LinkableTargets document with one entry per annotated method, giving
 * its class name, method name, proxy bean name and program name, and marshals it as XML into the
 * class output. For each method it also writes a generated proxy class file whose name is derived
 * from that method's UUID. JAXB and IO failures are reported as a WriterException against the
 * type.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;
import com.ibm.cics.server.invocation.binding.LinkableTargetMetadata;
import com.ibm.cics.server.invocation.binding.LinkableTargets;
import com.ibm.cics.server.invocation.binding.ObjectFactory;
import com.ibm.cics.server.invocation.binding.ProgramDefinition;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.List;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.tools.FileObject;
import javax.tools.StandardLocation;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class AnnotationMetadataWriter {

    final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
	    + "@PID###@" + " (c) Copyright Examplesoft Corp. " //$NON-NLS-1$ //$NON-NLS-2$
	    + "2016 All Rights Reserved. US Government Users Restricted Rights -" //$NON-NLS-1$
	    + " Use, duplication or disclosure restricted by GSA ADP Schedule" //$NON-NLS-1$
	    + " Contract with Examplesoft Corp."; //$NON-NLS-1$

    /**
     * These package names serve as the relative package for Filer resources under
     * StandardLocation.CLASS_OUTPUT.
     */
    private static final String METADATA_PACKAGE = "com.ibm.cics.server.invocation.metadata"; //$NON-NLS-1$
    private static final String PROXY_PACKAGE = "com.ibm.cics.server.invocation.proxy"; //$NON-NLS-1$
    
    private static final String METADATA_EXTENSION = "xml"; //$NON-NLS-1$
    private static final String PROXY_EXTENSION = "class"; //$NON-NLS-1$

    private ProcessingEnvironment processingEnv;

    public AnnotationMetadataWriter(ProcessingEnvironment processingEnv) {
	super();
	this.processingEnv = processingEnv;
    }

    public void writeMetadata(AnnotatedType annotatedType) throws WriterException {
	String typeName = annotatedType.getType().getQualifiedName().toString();

	List<AnnotatedMethod> annotatedMethods = annotatedType.getMethods();

	// Every annotated method of the type is passed as an originating element, for both the XML
	// resource and every proxy class file.
	ExecutableElement[] originatingElements = new ExecutableElement[annotatedMethods.size()];
	for (int i = 0; i < annotatedMethods.size(); i++) {
	    originatingElements[i] = annotatedMethods.get(i).getAnnotatedMethodElement();
	}

	try {
	    // The XML resource is created before any entries are built. The Filer refuses to create
	    // the same path twice in one run, so this should be called at most once per type.
	    FileObject resource = processingEnv.getFiler().createResource(
		    StandardLocation.CLASS_OUTPUT, METADATA_PACKAGE,
		    generateMetadataFileName(typeName), originatingElements);

	    ObjectFactory factory = new ObjectFactory();

	    LinkableTargets linkableTargets = factory.createLinkableTargets();

	    List<LinkableTargetMetadata> linkableTargetMetadata = linkableTargets.getLinkableTargetMetadata();

	    for (AnnotatedMethod annotatedMethod : annotatedMethods) {
		LinkableTargetMetadata metadata = factory.createLinkableTargetMetadata();

		metadata.setClassName(typeName);

		LinkableTargetMetadata.Method method = factory.createLinkableTargetMetadataMethod();
		method.setName(annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString());
		metadata.setMethod(method);

		LinkableTargetMetadata.Bean bean = factory.createLinkableTargetMetadataBean();
		// The bean name and the proxy file name from generateProxyFileName both come from
		// getNewSimpleClassName on the same UUID, so each XML entry names the class file written
		// for it.
		bean.setName(ClassGenerator.getNewSimpleClassName(annotatedMethod.getUUID()));
		bean.setProxy(true);
		metadata.setBean(bean);

		ProgramDefinition programDefinition = factory.createProgramDefinition();
		programDefinition.setName(annotatedMethod.getProgramName());
		metadata.setProgram(programDefinition);

		linkableTargetMetadata.add(metadata);

		// Proxy classes are written inside the loop, before the XML is marshalled. If a later step
		// fails, proxy files written for earlier methods stay on disk.
		createSessionBean(annotatedMethod, annotatedType, originatingElements);
	    }

	    // The context is built from the binding package name using ObjectFactory's own class
	    // loader, so the generated binding classes are found from the loader they were loaded by.
	    JAXBContext jaxbContext = JAXBContext.newInstance(
		    ObjectFactory.class.getPackage().getName(), ObjectFactory.class.getClassLoader());
	    Marshaller marshaller = jaxbContext.createMarshaller();

	    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

	    // try-with-resources closes the writer even if marshal throws.
	    try (Writer writer = resource.openWriter()) {
		marshaller.marshal(linkableTargets, writer);
	    }
	} catch (JAXBException e) {
	    // Both failure branches print the stack trace and raise the same localized message, so the
	    // cause is visible only in that trace.
	    e.printStackTrace();
	    String message = MessageFormat.format(
		    Messages.getString("AnnotationMetadataWriter.ERROR__WRITE"), CICSProgram.class.getSimpleName()); //$NON-NLS-1$
	    throw new WriterException(message, annotatedType.getType());
	} catch (IOException e) {
	    e.printStackTrace();
	    String message = MessageFormat.format(
		    Messages.getString("AnnotationMetadataWriter.ERROR__WRITE"), CICSProgram.class.getSimpleName()); //$NON-NLS-1$
	    throw new WriterException(message, annotatedType.getType());
	}
    }

    private void createSessionBean(AnnotatedMethod annotatedMethod, AnnotatedType annotatedType, ExecutableElement[] originatingElements) throws IOException {
	FileObject resource = processingEnv.getFiler().createResource(
		    StandardLocation.CLASS_OUTPUT, PROXY_PACKAGE,
		    generateProxyFileName(annotatedMethod.getUUID()), originatingElements);
	try (OutputStream os = resource.openOutputStream()) {
	    os.write(new ClassGenerator(annotatedMethod, annotatedType).generate());
	}
    }

    private String generateMetadataFileName(String typeName) {
	// For example, typeName com.example.Foo gives the file name com.example.Foo.xml, placed in
	// METADATA_PACKAGE.
	return new StringBuilder().append(typeName).append('.').append(METADATA_EXTENSION).toString();
    }
    
    private String generateProxyFileName(String uuid) {
	// The UUID from AnnotatedMethod.getUUID is 32 lowercase hex digits, from 16 random bytes. The
	// file is named getNewSimpleClassName of it plus .class, placed in PROXY_PACKAGE.
	return new StringBuilder().append(ClassGenerator.getNewSimpleClassName(uuid)).append('.').append(PROXY_EXTENSION)
		.toString();
    }
}
