/*
 * Produces build output for one annotated type: an XML resource describing each annotated method,
 * placed in a fixed metadata package of the class output, and generated proxy class files for each
 * method. writeMetadata drives the whole flow. It gathers the methods' originating elements,
 * creates the XML resource, builds one metadata entry and proxy per method, and marshals the JAXB
 * tree last. I/O and JAXB failures become a WriterException tied to the type's element. Proxy
 * placement depends on each method's target type, with Spring bean proxies following the declaring
 * type's own package.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;
import com.ibm.cics.server.invocation.CICSProgram.TargetType;
import com.ibm.cics.server.invocation.binding.LinkableTargetMetadata;
import com.ibm.cics.server.invocation.binding.LinkableTargets;
import com.ibm.cics.server.invocation.binding.ObjectFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.List;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.tools.FileObject;
import javax.tools.StandardLocation;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Writes metadata and proxy classes for an {@link AnnotatedType}.
 */
public class AnnotationMetadataWriter {

    private static final String METADATA_PACKAGE = "com.ibm.cics.server.invocation.metadata";
    private static final String PROXY_PACKAGE = "com.ibm.cics.server.invocation.proxy";

    /**
     * Appended after a dot to the fully qualified type name, so type a.b.Service yields the
     * resource name a.b.Service.xml.
     */
    private static final String METADATA_EXTENSION = "xml";

    /** The AnnotationProcessor's processingEnv, which contains utility functions */
    private ProcessingEnvironment processingEnv;

    /**
     * Builds the metadata entry for each annotated method.
     */
    private LinkableTargetMetadataBuilder metadataBuilder;

    public AnnotationMetadataWriter(ProcessingEnvironment processingEnv) {
        this.processingEnv = processingEnv;
        this.metadataBuilder = new LinkableTargetMetadataBuilder();
    }

    /**
     * Lets the caller supply the metadata builder; the single-argument constructor creates a
     * default LinkableTargetMetadataBuilder instead.
     */
    public AnnotationMetadataWriter(ProcessingEnvironment processingEnv, LinkableTargetMetadataBuilder metadataBuilder) {
        this.processingEnv = processingEnv;
        this.metadataBuilder = metadataBuilder;
    }

    public void writeMetadata(AnnotatedType annotatedType) throws WriterException {
        String qualifiedType = annotatedType.getType().getQualifiedName().toString();

        List<AnnotatedMethod> annotatedMethods = annotatedType.getMethods();
        // Every resource this writer creates, metadata and proxies alike, is given all of the
        // type's method elements as originating elements, linking each output to every annotated
        // method.
        ExecutableElement[] originatingElements = new ExecutableElement[annotatedMethods.size()];
        for (int i = 0; i < annotatedMethods.size(); i++) {
            // Get the originating ExecutableElement for the ith method
            originatingElements[i] = annotatedMethods.get(i).getAnnotatedMethodElement();
        }

        ObjectFactory objectFactory = new ObjectFactory();
        // The Filer throws FilerException, an IOException, if the same resource is created twice
        // in one round, which reaches the IOException branch below.
        try {
            // Write out the descriptive metadata
            FileObject outputMetadata = processingEnv.getFiler().createResource(StandardLocation.CLASS_OUTPUT,
                    METADATA_PACKAGE, getMetadataFileName(qualifiedType), originatingElements);

            LinkableTargets metadataRoot = objectFactory.createLinkableTargets();

            List<LinkableTargetMetadata> linkableTargetMetadata = metadataRoot.getLinkableTargetMetadata();
            for (AnnotatedMethod annotatedMethod : annotatedMethods) {
                // Entries are added in the order returned by getMethods, and each method's proxy
                // is written immediately after its entry.
                linkableTargetMetadata.add(metadataBuilder.buildMetadataFor(qualifiedType, annotatedMethod));

                createProxyClass(annotatedMethod, annotatedType, originatingElements);
            }

            // The context is built from the binding package name with ObjectFactory's own class
            // loader, so resolution of the binding classes does not depend on the thread's context
            // class loader.
            Marshaller marshaller = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName(),
                    ObjectFactory.class.getClassLoader()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // The writer is closed even when marshalling throws.
            try (Writer metadataWriter = outputMetadata.openWriter()) {
                marshaller.marshal(metadataRoot, metadataWriter);
            }
        } catch (JAXBException ex) {
            // The stack trace goes to standard error. Both failure branches report the same
            // localized message, formatted with the annotation's simple name.
            ex.printStackTrace();

            String errorMessage = MessageFormat.format(
                    Messages.getString("AnnotationMetadataWriter.ERROR__WRITE"), CICSProgram.class.getSimpleName());

            throw new WriterException(errorMessage, annotatedType.getType());
        } catch (IOException e) {
            e.printStackTrace();

            String errorMessage = MessageFormat.format(
                    Messages.getString("AnnotationMetadataWriter.ERROR__WRITE"), CICSProgram.class.getSimpleName());

            throw new WriterException(errorMessage, annotatedType.getType());
        }
    }

    /**
     * Writes the generated bytes as a .class resource named from the method's UUID. A POJO target
     * also gets a second class in a sibling package ending in .osgi, produced by generateOSGi. For
     * example, a POJO proxy lands in both com.ibm.cics.server.invocation.proxy and
     * com.ibm.cics.server.invocation.proxy.osgi.
     */
    private void createProxyClass(AnnotatedMethod annotatedMethod, AnnotatedType declaringType,
            ExecutableElement[] originatingElements) throws IOException {
        String proxyShortClassName = getNewSimpleClassName(annotatedMethod.getUUID());
        String destinationPackage = getDestinationPackage(annotatedMethod, declaringType);

        FileObject newClass = processingEnv.getFiler().createResource(StandardLocation.CLASS_OUTPUT,
                destinationPackage, proxyShortClassName + ".class",
                originatingElements);

        ProxyClassGenerator classGenerator = new ProxyClassGenerator(annotatedMethod, declaringType);
        
        try (OutputStream source = newClass.openOutputStream()){
            source.write(classGenerator.generate(destinationPackage));
        }
        
        if (annotatedMethod.getTargetType() == TargetType.POJO) {
            FileObject osgiClass = processingEnv.getFiler().createResource(StandardLocation.CLASS_OUTPUT,
                    destinationPackage + ".osgi", proxyShortClassName + ".class", originatingElements);

            ProxyClassGenerator classGeneratorForOSGi = new ProxyClassGenerator(annotatedMethod,
                    declaringType);
            
            try (OutputStream source = osgiClass.openOutputStream()){
                source.write(classGeneratorForOSGi.generateOSGi(destinationPackage + ".osgi"));
            }
        }
    }

    /**
     * Only SPRINGBEAN targets leave the fixed proxy package. Their proxies go under the declaring
     * type's package, so a bean in app.beans gets app.beans.cics.proxy.
     */
    private String getDestinationPackage(AnnotatedMethod method, AnnotatedType declaringType) {
        String targetPackage = PROXY_PACKAGE;

        if (method.getTargetType() == TargetType.SPRINGBEAN) {
            PackageElement packageElement = processingEnv.getElementUtils().getPackageOf(declaringType.getType());

            String packagePrefix = packageElement.getQualifiedName().toString();
            // The default package has an empty name, so no dot is added and the result is just
            // cics.proxy rather than .cics.proxy.
            if (!packagePrefix.equals("")) {
                packagePrefix += ".";
            }

            targetPackage = packagePrefix + "cics.proxy";
        }

        return targetPackage;
    }

    private static String getMetadataFileName(String fullyQualifiedClassName) {
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(fullyQualifiedClassName).append(".").append(METADATA_EXTENSION);
        return nameBuilder.toString();
    }

    /**
     * The name is taken from ProxyClassGenerator, which is also given the method when it generates
     * the class bytes.
     */
    private static String getNewSimpleClassName(final String uuid) {
        return ProxyClassGenerator.getNewSimpleClassName(uuid);
    }
}
