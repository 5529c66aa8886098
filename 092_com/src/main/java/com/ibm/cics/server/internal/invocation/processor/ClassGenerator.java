package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Generates the proxy classes required to call the user code.
 * 
 */
public class ClassGenerator implements Opcodes {
    static final String COPYRIGHT =
            "Licensed Materials - Property of Example Corp " +
                    "5655-Y04 " +
                    "(c) Copyright Example Corp. 2016, 2019 All Rights Reserved. " +
                    "US Government Users Restricted Rights - " +
                    "Use, duplication or disclosure restricted by " +
                    "GSA ADP Schedule Contract with Example Corp.";

    /** Template folder. */
    private static final String TEMPLATE_FOLDER = "com/ibm/cics/server/invocation/template"; //$NON-NLS-1$

    /** Common prefix for all generated classes. */
    private static final String BEAN_NAME_PREFIX = "LinkBean_"; //$NON-NLS-1$

    /** Template for instance types. */
    public static final String TEMPLATE_INSTANCE_TYPE = TEMPLATE_FOLDER + "/InstanceInvocationProxyTemplate"; //$NON-NLS-1$

    /** Template for static types. */
    public static final String TEMPLATE_STATIC_TYPE = TEMPLATE_FOLDER + "/StaticInvocationProxyTemplate"; //$NON-NLS-1$

    /** Template for spring bean types. */
    public static final String TEMPLATE_SPRING_TYPE = TEMPLATE_FOLDER + "/SpringBeanInvocationProxyTemplate"; //$NON-NLS-1$

    /** Template class hooks. */
    private static final String TEMPLATE_PLACEHOLDER_TYPE = TEMPLATE_FOLDER + "/UserClass"; //$NON-NLS-1$
    private static final String TEMPLATE_STATIC_METHOD_PLACEHOLDER = "staticMethod"; //$NON-NLS-1$
    private static final String TEMPLATE_INSTANCE_METHOD_PLACEHOLDER = "instanceMethod"; //$NON-NLS-1$
    private static final String TEMPLATE_CONTAINING_METHOD = "doInvoke"; //$NON-NLS-1$
    private static final String TEMPLATE_TARGET_FIELD = "autowiredObject"; //$NON-NLS-1$

    /** Annotated method that will be invoked. */
    private final AnnotatedMethod annotatedMethod;

    /** Annotated class of the method that will be invoked. */
    private final AnnotatedType annotatedType;

    /** Where we are going to output the class files. */
    private String destPackage;

    private static Logger logger;
    static {
        logger = Logger.getLogger(ClassGenerator.class.getName());
        logger.setLevel(Level.ALL);
    }

    /**
     * Constructor.
     * 
     * @param annotatedMethod annotated method
     * @param annotatedType annotated type
     */
    public ClassGenerator(AnnotatedMethod annotatedMethod, AnnotatedType annotatedType) {
        this.annotatedMethod = annotatedMethod;
        this.annotatedType = annotatedType;
    }

    /**
     * @return The name of the class with all '.'s.
     */
    private String getClassName() {
        return annotatedType.getType().getQualifiedName().toString();
    }

    /**
     * @return the name of the method that the class will call.
     */
    private String getMethodName() {
        return annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString();
    }

    /**
     * @return <tt>true</tt> if the method is static.
     */
    private boolean isStatic() {
        return annotatedMethod.isStaticMethod();
    }

    /**
     * @param destPackage package in which to create the service class
     * @return the new service class as a byte array
     * @throws IOException on failure to construct the class
     */
    public byte[] generate(String destPackage) throws IOException {
        this.destPackage = destPackage;

        String templateType = chooseTemplateType();

        final ClassLoader classLoader = getClass().getClassLoader();
        // Resolved through this class's own loader, so the template .class files must be packaged
        // alongside it.
        final InputStream instream = classLoader.getResourceAsStream(templateType);

        ByteArrayOutputStream fileout = new ByteArrayOutputStream();
        int datum;
        // Copies the template class byte by byte; the stream is not closed here, and a missing
        // template resource gives a null stream and a NullPointerException.
        while ((datum = instream.read()) != -1) {
            fileout.write(datum);
        }

        return generate(fileout.toByteArray());
    }

    /**
     * @return the template type we should use for this method.
     * The returned string is a filename.
     */
    private String chooseTemplateType() {
        String templateType;

        // The SPRINGBEAN check comes first, so a Spring bean target uses the Spring template even
        // when its method is static.
        if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
            templateType = TEMPLATE_SPRING_TYPE;
        } else if (isStatic()) {
            templateType = TEMPLATE_STATIC_TYPE;
        } else {
            templateType = TEMPLATE_INSTANCE_TYPE;
        }

        // The template constants hold internal names without an extension; the suffix turns one
        // into a resource path, e.g. ".../StaticInvocationProxyTemplate.class".
        templateType += ".class";
        return templateType;
    }

    private byte[] generate(byte[] source) throws IOException {
        // Start by cloning the class so we get the required method definitions
        final ClassReader sourceCloner = new ClassReader(source);
        // COMPUTE_MAXS recomputes stack and local sizes because the rewritten calls may change
        // what the template declared; frames are not recomputed.
        final ClassWriter clonedClassWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        final ClassVisitor targetCloner = new ClassModifyingVisitor(Opcodes.ASM5,
                clonedClassWriter, getClassName().replace('.', '/'), getMethodName());
        // The remapper renames the template type to the generated name before the modifying
        // visitor sees each element, so the two changes happen in a single pass.
        sourceCloner.accept(new ClassRemapper(targetCloner, new TemplateRemapper()), 0);

        return clonedClassWriter.toByteArray();
    }

    /**
     * Get the name of the generated class.
     * 
     * @return The name of the class.
     */
    private String getNewClassName() {
        return getNewFullyQualifiedClassName(annotatedMethod.getUUID());
    }

    /**
     * Get the fully qualified class name for a new service class, given a suffix.
     * 
     * @param suffix the last part of the qualified name, after the package details
     * @return the qualified class name
     */
    public String getNewFullyQualifiedClassName(String suffix) {
        // Produces an internal name, e.g. destPackage "a.b" and suffix "123" give
        // "a/b/LinkBean_123"; generate must run first, or destPackage is null.
        return destPackage.replace('.', '/') + "/" + getNewSimpleClassName(suffix);
    }

    public static String getNewSimpleClassName(String uUID) {
        return BEAN_NAME_PREFIX + uUID;
    }

    /**
     * {@link ClassVisitor} that alters some of the methods in the template in order to
     * replace one of the method calls with our desired method.
     */
    private final class ClassModifyingVisitor extends ClassVisitor {

        private final String className;
        private final String targetClassDescriptor;
        private final String methodName;

        private ClassModifyingVisitor(int api, ClassVisitor cv, String className, String methodName) {
            super(api, cv);
            this.className = className;
            // Field descriptor form of the user class, e.g. "com/x/Foo" becomes "Lcom/x/Foo;".
            this.targetClassDescriptor = "L" + className + ";";
            this.methodName = methodName;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);

            // Only doInvoke is rewritten; all other template methods are copied unchanged.
            if (TEMPLATE_CONTAINING_METHOD.equals(name)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__ALTERING_METHOD"), TEMPLATE_CONTAINING_METHOD)); //$NON-NLS-1$

                if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
                    // If we're a SpringBean program we need to replace use of the
                    // generic field autowiredObject with a named one
                    mv = new SpringDoInvokeMethodVisitor(api, mv);
                }

                // And we need to replace the method call with something more specific
                if (isStatic()) {
                    mv = new StaticMethodVisitor(api, mv);
                } else {
                    mv = new InstanceMethodVisitor(api, mv);
                }
            }

            return mv;
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            // Replace the empty autowiredObject field with a named one
            if (name.equals(TEMPLATE_TARGET_FIELD)) {
                // Only the descriptor changes; the field keeps its name, so field accesses in
                // doInvoke must get the same descriptor to stay consistent.
                return super.visitField(access, name, targetClassDescriptor, signature, value);
            } else {
                return super.visitField(access, name, descriptor, signature, value);
            }
        }

        /**
         * {@link MethodVisitor} that alters the doInvoke method to remove use of generic field.
         */
        private final class SpringDoInvokeMethodVisitor extends MethodVisitor {

            public SpringDoInvokeMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
                // Replace the empty autowiredObject field with a named one
                if (name.equals(TEMPLATE_TARGET_FIELD)) {
                    super.visitFieldInsn(opcode, owner, name, targetClassDescriptor);
                } else {
                    super.visitFieldInsn(opcode, owner, name, descriptor);
                }
            }
        }

        /**
         * {@link MethodVisitor} that alters the doInvoke method to replace the call to a generic
         * static method with a call to one specific to the method we're interested in.
         */
        private final class StaticMethodVisitor extends MethodVisitor {

            private StaticMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean itf) {
                // Only a no-argument void call to the placeholder is replaced, so the user method
                // is called with descriptor "()V" and must take no arguments and return void.
                if (opcode == INVOKESTATIC && TEMPLATE_PLACEHOLDER_TYPE.equals(owner)
                        && TEMPLATE_STATIC_METHOD_PLACEHOLDER.equals(name)
                        && "()V".equals(descriptor)) //$NON-NLS-1$
                {
                    logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_STATIC_METHOD_CALL"), //$NON-NLS-1$
                            TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_STATIC_METHOD_PLACEHOLDER, className, methodName));
                    itf = false;
                    opcode = INVOKESTATIC;
                    // The owner and name change but the descriptor is kept, so the target must be
                    // a static no-argument void method on the user class.
                    owner = className;
                    name = methodName;

                    super.visitMethodInsn(opcode, owner, name, descriptor, itf);
                } else {
                    super.visitMethodInsn(opcode, owner, name, descriptor, itf);
                }
            }
        }

        /**
         * {@link MethodVisitor} that alters the doInvoke method to replace the call to a generic
         * class constructor with one for the method we're interested in. The same is done for
         * the call to a method on the object.
         */
        private final class InstanceMethodVisitor extends MethodVisitor {

            private InstanceMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {
                // Only NEW of the placeholder type is redirected; the matching constructor call is
                // rewritten in visitMethodInsn below.
                if (opcode == NEW && TEMPLATE_PLACEHOLDER_TYPE.equals(type)) {
                    logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_NEW_TYPE"), //$NON-NLS-1$
                            TEMPLATE_PLACEHOLDER_TYPE, className));
                    type = className;
                }
                super.visitTypeInsn(opcode, type);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean itf) {
                // The NEW above and this INVOKESPECIAL must both be rewritten, or the verifier
                // rejects an object created as one type and initialised as another; the user class
                // therefore needs a no-argument constructor.
                if (opcode == INVOKESPECIAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner)
                        && "<init>".equals(name) //$NON-NLS-1$
                        && "()V".equals(descriptor)) //$NON-NLS-1$
                {
                    logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_CONSTRUCTOR"), //$NON-NLS-1$
                            TEMPLATE_PLACEHOLDER_TYPE, className));
                    itf = false;
                    owner = className;
                    super.visitMethodInsn(opcode, owner, name, descriptor, itf);
                } else if (opcode == INVOKEVIRTUAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner)
                        && TEMPLATE_INSTANCE_METHOD_PLACEHOLDER.equals(name)
                        && "()V".equals(descriptor)) //$NON-NLS-1$
                {
                    logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_INSTANCE_METHOD_CALL"), //$NON-NLS-1$
                            TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_INSTANCE_METHOD_PLACEHOLDER, className, methodName));
                    // Always emitted as a non-interface INVOKEVIRTUAL, so the target must be a
                    // class method, not an interface method.
                    itf = false;
                    owner = className;
                    name = methodName;

                    super.visitMethodInsn(opcode, owner, name, descriptor, itf);
                } else {
                    super.visitMethodInsn(opcode, owner, name, descriptor, itf);
                }
            }
        }
    }

    /**
     * {@link Remapper} that changes the names of the classes to reflect the one we are trying
     * to generate.
     */
    private final class TemplateRemapper extends Remapper {

        @Override
        public String map(String type) {
            // Each of the three templates maps to the same generated name; only the template
            // actually read appears, and every other type is returned unchanged.
            if (TEMPLATE_INSTANCE_TYPE.equals(type)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), //$NON-NLS-1$
                        TEMPLATE_INSTANCE_TYPE, getNewClassName()));
                return getNewClassName();
            }

            if (TEMPLATE_STATIC_TYPE.equals(type)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), //$NON-NLS-1$
                        TEMPLATE_STATIC_TYPE, getNewClassName()));
                return getNewClassName();
            }

            if (TEMPLATE_SPRING_TYPE.equals(type)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), //$NON-NLS-1$
                        TEMPLATE_SPRING_TYPE, getNewClassName()));
                return getNewClassName();
            }

            return type;
        }
    }

}
