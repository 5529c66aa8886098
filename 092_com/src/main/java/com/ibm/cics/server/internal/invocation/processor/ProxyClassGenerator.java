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
 * Class providing constants and utility methods used by the proxy class generation
 * implementation.
 */
public class ProxyClassGenerator implements Opcodes {

    @SuppressWarnings("nls")
    protected static Logger logger = Logger.getLogger(ProxyClassGenerator.class.getName());
    static {
        // Level.ALL on this logger only stops it filtering out the FINER messages logged below.
        // Handlers still decide what is actually output.
        logger.setLevel(Level.ALL);
    }

    /**
     * Folder containing template classes, relative to the class loader.
     */
    private static final String TEMPLATE_FOLDER = "com/ibm/cics/server/invocation/template"; //$NON-NLS-1$

    /**
     * Prefix for the names of generated proxy classes.
     */
    private static final String BEAN_NAME_PREFIX = "LinkBean_"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement instance methods without injection.
     */
    public static final String TEMPLATE_INSTANCE_TYPE =
            TEMPLATE_FOLDER + "/InstanceInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement static methods.
     */
    public static final String TEMPLATE_STATIC_TYPE =
            TEMPLATE_FOLDER + "/StaticInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement instance methods with Spring bean injection.
     */
    public static final String TEMPLATE_SPRING_TYPE =
            TEMPLATE_FOLDER + "/SpringBeanInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement instance methods with OSGi bean injection.
     */
    public static final String TEMPLATE_OSGI_TYPE =
            TEMPLATE_FOLDER + "/OSGiInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement static methods with OSGi
     * bean injection.
     */
    public static final String TEMPLATE_OSGI_STATIC_TYPE =
            TEMPLATE_FOLDER + "/OSGiStaticInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the template class used to implement instance methods with CDI bean injection.
     */
    public static final String TEMPLATE_CDI_TYPE =
            TEMPLATE_FOLDER + "/CDIBeanInvocationProxyTemplate"; //$NON-NLS-1$

    /**
     * Name of the class whose name appears in placeholder calls in the template classes.
     */
    private static final String TEMPLATE_PLACEHOLDER_TYPE =
            TEMPLATE_FOLDER + "/UserClass"; //$NON-NLS-1$

    /**
     * Name of the static method called in the static method template class.
     */
    private static final String TEMPLATE_STATIC_METHOD_PLACEHOLDER = "staticMethod"; //$NON-NLS-1$

    /**
     * Name of the instance method called in the instance method template class.
     */
    private static final String TEMPLATE_INSTANCE_METHOD_PLACEHOLDER = "instanceMethod"; //$NON-NLS-1$

    /**
     * Name of the method containing the method placeholder call.
     */
    private static final String TEMPLATE_CONTAINING_METHOD = "doInvoke"; //$NON-NLS-1$

    /**
     * Name of the autowiredObject field, the class type of which need to be replaced
     * with actual class name.
     */
    private static final String TEMPLATE_TARGET_FIELD = "autowiredObject";

    /**
     * Name of the bean field, the class type of which need to be replaced with
     * actual class name.
     */
    private static final String INJECTION_TARGET_FIELD = "bean";

    /**
     * Annotated method
     */
    protected final AnnotatedMethod annotatedMethod;
    /**
     * Parent Type
     */
    private final AnnotatedType annotatedType;

    /**
     * Destination package for the generated proxy class.
     */
    private String destPackage;

    /**
     * Create an instance of this class.
     *
     * @param annotatedMethod the annotated method
     * @param annotatedType the type containing the method
     */
    public ProxyClassGenerator(AnnotatedMethod annotatedMethod, AnnotatedType annotatedType) {
        this.annotatedMethod = annotatedMethod;
        this.annotatedType = annotatedType;
    }

    /**
     * @return the fully-qualified name of the class containing the annotated method
     */
    private String getClassName() {
        return annotatedType.getType().getQualifiedName().toString();
    }

    /**
     * @return the simple name of the annotated method
     */
    private String getMethodName() {
        return annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString();
    }

    /**
     * Return whether this factory is generating an implementation of a static method.
     *
     * @return {@code true} if this class is generating an implementation of a static method
     */
    protected boolean isStatic() {
        return annotatedMethod.isStaticMethod();
    }

    /**
     * Generate and return a byte array.
     *
     * @param targetPackage the package to contain the generated class
     *
     * @return a byte array containing the bytecode for the generated class
     *
     * @throws IOException if the method fails to load the template class
     *
     * @see ClassLoader#defineClass(String, byte[], int, int)
     */
    public byte[] generate(String targetPackage) throws IOException {

        // Stored in a field because the remapper reads it through getNewClassName while the class
        // is being rewritten. Each instance therefore generates one class at a time.
        this.destPackage = targetPackage;

        // Get the name of the generated bytecode file for the template class
        String filename = getTemplateFileName();

        // Read in the bytecode file
        InputStream in = this.getClass().getClassLoader().getResourceAsStream(filename);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i;
        // The template is copied one byte at a time until read returns -1 at end of stream.
        while ((i = in.read()) != -1) {
            out.write(i);
        }

        return generate(out.toByteArray());
    }

    /**
     * Generate and return a byte array with OSGi injection enabled.
     *
     * @param targetPackage the package to contain the generated class
     *
     * @return a byte array containing the bytecode for the generated class
     *
     * @throws IOException if the method fails to load the template class
     *
     * @see ClassLoader#defineClass(String, byte[], int, int)
     */
    public byte[] generateOSGi(String targetPackage) throws IOException {
        this.destPackage = targetPackage;

        // Select the class to load
        String template = isStatic() ? TEMPLATE_OSGI_STATIC_TYPE : TEMPLATE_OSGI_TYPE;

        // Get the name of the generated bytecode file for the template class
        String filename = template + ".class"; //$NON-NLS-1$

        // Read in the bytecode file
        InputStream in = this.getClass().getClassLoader().getResourceAsStream(filename);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i;
        while ((i = in.read()) != -1) {
            out.write(i);
        }

        return generate(out.toByteArray());
    }

    /**
     * Get the file name of the template .class file.
     *
     * @return a string containing the classpath-relative filename of the template class file
     */
    private String getTemplateFileName() {

        String template = null;

        // Choose an appropriate template class
        switch (annotatedMethod.getTargetType()) {
        case SPRINGBEAN:
            template = TEMPLATE_SPRING_TYPE;

            break;
        case CDI:
            template = TEMPLATE_CDI_TYPE;

            break;
        default:
            template = isStatic() ? TEMPLATE_STATIC_TYPE : TEMPLATE_INSTANCE_TYPE;
        }

        return template + ".class";
    }

    /**
     * Generate a byte array containing the bytecode for the generated class.
     *
     * @param templateb the byte array containing the bytecode for the template class
     * 
     * @return a byte array containing the bytecode for the generated class
     *
     * @throws IOException if the method fails to load the template class
     */
    private byte[] generate(byte[] templateb) throws IOException {
        ClassReader reader = new ClassReader(templateb);
        // COMPUTE_MAXS recomputes maximum stack and local sizes; frames are not recomputed, which
        // holds only because the patches replace owners, names and descriptors but never add or
        // remove instructions.
        ClassWriter generatedWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // Build the class visitor that fills in the doInvoke method
        ClassVisitor generatedVisitor = new InvocationProxyTemplateModifyingVisitor(
                Opcodes.ASM5, generatedWriter,
                getClassName().replace('.', '/'),
                getMethodName());
        // Build the remapper that will apply the bean name
        Remapper remapper = new InvocationProxyTemplateRemapper();
        ClassRemapper remappingVisitor = new ClassRemapper(generatedVisitor, remapper);

        // The remapper sits in front of the modifying visitor, so that visitor sees names after
        // remapping: the template's own class name is already the generated one, while references
        // to UserClass pass through unchanged because the remapper leaves every other type alone.
        reader.accept(remappingVisitor, 0);
        return generatedWriter.toByteArray();
    }

    /**
     * @return the fully-qualified name of the generated class
     */
    protected String getNewClassName() {

        // Get the UUID ...
        String uuid = annotatedMethod.getUUID();
        // ... and use it to construct the modified class name
        return getNewFullyQualifiedClassName(uuid);
    }

    /**
     * Return the fully-qualified name of a generated class, given a UUID.
     *
     * @param uuid a string uniquely identifying the annotated method, as constructed by
     *     {@link AnnotatedMethod#getUUID()}
     *
     * @return the fully-qualified name of a generated class
     */
    public String getNewFullyQualifiedClassName(String uuid) {
        // destPackage is expected in dotted form and converted to the internal slash form that the
        // class file uses.
        return destPackage.replace('.', '/') + "/" + getNewSimpleClassName(uuid);
    }

    /**
     * Return the simple name of a generated class, given a UUID.
     *
     * @param uuid a string uniquely identifying the annotated method, as constructed by
     *     {@link AnnotatedMethod#getUUID()}
     *
     * @return the simple name of a generated class
     */
    public static String getNewSimpleClassName(String uuid) {
        // The UUID is appended unchanged, so it has to consist of characters valid in a class
        // name.
        return BEAN_NAME_PREFIX + uuid;
    }

    /**
     * A ClassVisitor-derived class that modifies the template class by replacing the
     * placeholder types, calls and field descriptors with the annotated class and method.
     */
    private final class InvocationProxyTemplateModifyingVisitor extends ClassVisitor {

        /**
         * Binary name of the class containing the annotated method.
         */
        protected final String className;

        /**
         * String descriptor for a field referencing the class.
         */
        protected final String targetClassDescriptor;


        /**
         * Name of the annotated method
         */
        protected final String methodName;


        /**
         * Constructor.
         *
         * @param api the {@code Opcodes#Opcodes.ASM*} value specifying the library version
         * @param delegate the class visitor to delegate the modification to
         * @param className the binary name of the class containing the method to invoke
         * @param methodName the name of the method to invoke
         */
        protected InvocationProxyTemplateModifyingVisitor(int api,
                ClassVisitor delegate,
                String className, String methodName) {
            super(api, delegate);

            this.className = className;
            // Internal form with slashes, e.g. "com/example/Foo" gives "Lcom/example/Foo;".
            this.targetClassDescriptor = "L" + this.className + ";";
            this.methodName = methodName;
        }

        @Override
        public MethodVisitor visitMethod(
                int access, String name,
                String descriptor, String signature,
                String[] exceptions) {

            // The delegate's visitor is taken first and then wrapped, so the patching visitors run
            // before the writer receives each instruction. Every method other than doInvoke is
            // copied unchanged.
            MethodVisitor mv = super.visitMethod(access,
                    name,
                    descriptor,
                    signature,
                    exceptions);

            if (TEMPLATE_CONTAINING_METHOD.equals(name)) {
                // Log the change at FINER
                logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__ALTERING_METHOD"), TEMPLATE_CONTAINING_METHOD)); //$NON-NLS-1$

                // Patch the injected field descriptors for Spring and CDI targets
                if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
                    mv = new SpringDoInvokeMethodVisitor(api, mv);
                }
                if (annotatedMethod.getTargetType() == CICSProgram.TargetType.CDI) {
                    mv = new CDIDoInvokeMethodVisitor(api, mv);
                }

                // Exactly one of the static or instance call patchers is applied. It wraps any
                // Spring or CDI field patcher, so both apply to the same instructions in doInvoke.
                if (isStatic()) {
                    mv = new StaticMethodVisitor(api, mv);
                } else {
                    mv = new InstanceMethodVisitor(api, mv);
                }

            }


            return mv;
        }
        
        
        @Override
        public FieldVisitor visitField(int access, String name,
                String descriptor, String signature, Object value) {

            // Change field descriptors from LUserClass; to L<user type>;
            String desc = descriptor;
            // Both field names are retyped whatever the target type, so a template that declares
            // either field gets the user class as its type. Instructions that read those fields
            // are patched only by the Spring or CDI visitors.
            if (name.equals(TEMPLATE_TARGET_FIELD) || name.equals(INJECTION_TARGET_FIELD))
                desc = targetClassDescriptor;
            return super.visitField(access, name, desc, signature, value);
        }

        /**
         * A MethodVisitor-derived class that changes field instructions related to resource
         * injection for bean funnelling.  This visitor modifies the TEMPLATE_CONTAINING_METHOD
         * method during visitation.
         */
        private final class SpringDoInvokeMethodVisitor extends MethodVisitor {

            /**
             * Constructor.
             *
             * @param api the {@code Opcodes#Opcodes.ASM*} value specifying the library version
             * @param mv the method visitor to delegate the modification to
             */
            public SpringDoInvokeMethodVisitor(
                    int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitFieldInsn(int opcode, String owner, String name,
                                       String desc) {

                // Patch the field instruction if required
                String desc2 = desc;
                if (name.equals(TEMPLATE_TARGET_FIELD)) {
                    desc2 = targetClassDescriptor;
                }
                super.visitFieldInsn(opcode, owner, name, desc2);
            }
        }

        /**
         * A MethodVisitor-derived class that changes field instructions related to container resource
         * injection for bean funnelling.  It modifies the TEMPLATE_CONTAINING_METHOD method during
         * visitation.
         */
        private final class CDIDoInvokeMethodVisitor extends MethodVisitor {

            /**
             * Constructor.
             *
             * @param api the {@code Opcodes#Opcodes.ASM*} value specifying the library version
             * @param mv the method visitor to delegate the modification to
             */
            public CDIDoInvokeMethodVisitor(
                    int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitFieldInsn(int opcode, String owner, String name,
                                       String desc) {
                // Patch the field instruction if required
                String desc2 = desc;
                if (name.equals(INJECTION_TARGET_FIELD)) {
                    desc2 = targetClassDescriptor;
                }
                super.visitFieldInsn(opcode, owner, name, desc2);

            }
        }

        /**
         * A MethodVisitor-derived class that changes static method calls for bean function.
         * This visitor modifies the TEMPLATE_CONTAINING_METHOD method method during
         * visitation.
         */
        private final class StaticMethodVisitor extends MethodVisitor {

            /**
             * Constructor.
             *
             * @param api the {@code Opcodes#Opcodes.ASM*} value specifying the library version
             * @param mv the method visitor to delegate the modification to
             */
            public StaticMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                String owner2 = owner;
                String name2 = name;
                boolean itf2 = itf;

                boolean isUserClass = TEMPLATE_PLACEHOLDER_TYPE.equals(owner);
                boolean isNoarg = "()V".equals(desc); //$NON-NLS-1$
                boolean isStaticCall = isUserClass && isNoarg && TEMPLATE_STATIC_METHOD_PLACEHOLDER.equals(name);

                // The call is rewritten only when it is an INVOKESTATIC on UserClass.staticMethod
                // with descriptor ()V. The descriptor is kept, so the annotated method must itself
                // take no arguments and return void, or linking fails at run time.
                if (opcode == INVOKESTATIC && isStaticCall) {
                    // Log the change at FINER

                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_STATIC_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, //$NON-NLS-1$
                            TEMPLATE_STATIC_METHOD_PLACEHOLDER,
                            className, methodName));

                    owner2 = className;
                    name2 = methodName;
                    // The user class is a class, so the interface flag is cleared even if the
                    // template's call carried it.
                    itf2 = false;
                }

                super.visitMethodInsn(opcode, owner2, name2, desc, itf2);
            }
        }


        /**
         * A MethodVisitor-derived class that changes instance method calls for bean function.
         * This visitor modifies the TEMPLATE_CONTAINING_METHOD method method during
         * visitation.
         */
        /*
         * Sample bytecode for the instructions to modify:
         * 
         * NEW com/ibm/cics/server/invocation/template/UserClass
         * DUP
         * INVOKESPECIAL com/ibm/cics/server/invocation/template/UserClass.<init> ()V
         * INVOKEVIRTUAL com/ibm/cics/server/invocation/template/UserClass.instanceMethod ()V
         * 
         * Must become:
         * 
         * NEW com/package/modifiedUserClass
         * DUP
         * INVOKESPECIAL com/package/modifiedUserClass.<init> ()V
         * INVOKEVIRTUAL com/package/modifiedUserClass.testVoid ()V
         */
        private final class InstanceMethodVisitor extends MethodVisitor {

            /**
             * Constructor.
             *
             * @param api the {@code Opcodes#Opcodes.ASM*} value specifying the library version
             * @param mv the method visitor to delegate the modification to
             */
            public InstanceMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {

                // Patch the class name for the new instruction
                String type2 = type;
                // Only NEW of the placeholder type is retyped. The INVOKESPECIAL constructor call
                // below must be patched to the same class, or the verifier rejects the
                // uninitialized object.
                if (opcode == NEW && TEMPLATE_PLACEHOLDER_TYPE.equals(type)) {
                    // Log the change at FINER
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_NEW_TYPE"), TEMPLATE_PLACEHOLDER_TYPE, //$NON-NLS-1$
                            className));

                    type2 = className;
                }
                super.visitTypeInsn(opcode, type2);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {

                String owner2 = owner;
                String name2 = name;
                String desc2 = desc;
                boolean itf2 = itf;

                boolean isNoarg = "()V".equals(desc);
                boolean isUserClass = TEMPLATE_PLACEHOLDER_TYPE.equals(owner);
                boolean isConstructorCall = isUserClass &&
                        isNoarg &&
                        "<init>".equals(name);
                boolean isInstanceCall = isUserClass &&
                        isNoarg &&
                        TEMPLATE_INSTANCE_METHOD_PLACEHOLDER.equals(name);

                // Only the no-argument constructor is matched, so the user class needs a
                // no-argument constructor reachable from the generated package.
                if (opcode == INVOKESPECIAL && isConstructorCall) {
                    // Log the change at FINER
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_CONSTRUCTOR"), TEMPLATE_PLACEHOLDER_TYPE, //$NON-NLS-1$
                            className));

                    // Patch the method call
                    owner2 = className;
                    itf2 = false;
                }

                // As with the static call, the ()V descriptor is kept, so the instance method must
                // also take no arguments and return void.
                if (opcode == INVOKEVIRTUAL && isInstanceCall) {
                    // Log the change at FINER
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_INSTANCE_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, //$NON-NLS-1$
                            TEMPLATE_INSTANCE_METHOD_PLACEHOLDER,
                            className, methodName));

                    owner2 = className;
                    name2 = methodName;
                    itf2 = false;
                }

                super.visitMethodInsn(opcode, owner2, name2, desc2, itf2);
            }
        }
    }
    
    /**
     * A {@link Remapper} implementation that provides internal class names
     * {@code com.ibm.cics.server.invocation.template.*InvocationProxyTemplate} with
     * new names based on the annotated method's own UUID.
     */
    protected final class InvocationProxyTemplateRemapper extends Remapper {
            @Override
            public String map(String type) {
                String newName = type;
                // All six template names map to one generated name, so a template that refers to
                // another template class would have both collapse into the same type.
                if (TEMPLATE_INSTANCE_TYPE.equals(type) ||
                        TEMPLATE_STATIC_TYPE.equals(type) ||
                        TEMPLATE_SPRING_TYPE.equals(type) ||
                        TEMPLATE_OSGI_TYPE.equals(type) ||
                        TEMPLATE_OSGI_STATIC_TYPE.equals(type) ||
                        TEMPLATE_CDI_TYPE.equals(type)) {
                    // The result depends on destPackage, so this is valid only after generate or
                    // generateOSGi has set it. The name is destPackage with dots turned to
                    // slashes, then "/LinkBean_" and the UUID, e.g. "a.b" with UUID "X" gives
                    // "a/b/LinkBean_X".
                    newName = getNewClassName();

                    // Log change at FINER
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_TYPE"), type, newName)); //$NON-NLS-1$
                }

                return newName;
            }
        }
}
