/*
 * Builds the bytecode of a proxy class by loading a precompiled template class from the classpath
 * and rewriting it with ASM so that it calls the user's annotated method. The template is picked
 * from the method's target type and from whether the method is static. A ClassRemapper renames the
 * template class to LinkBean_ plus the method's UUID inside the destination package. An inner
 * ClassVisitor then redirects the placeholder calls in doInvoke and retypes the injected fields to
 * the annotated class. The destPackage field is set by generate or generateOSGi, and
 * getNewFullyQualifiedClassName reads it, so those entry points must run first.
 */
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

public class ProxyClassGenerator implements Opcodes {

    /**
     * Shared by every generator; the static block sets the logger's own level to ALL so the
     * finer() notes below are not dropped by the logger itself, though handlers may still filter
     * them.
     */
    protected static final Logger logger = Logger.getLogger(ProxyClassGenerator.class.getName());

    static {
        // Log messages at every level
        logger.setLevel(Level.ALL);
    }

    /**
     * Paths use slash-separated internal names, the form that both ASM and class loader resource
     * lookups use.
     */
    private final static String TEMPLATE_FOLDER = "com/ibm/cics/server/invocation/template";
    /**
     * Prefix of generated proxy names; for example, UUID "abc" gives "LinkBean_abc".
     */
    private final static String BEAN_NAME_PREFIX = "LinkBean_";

    public static final String TEMPLATE_INSTANCE_TYPE = TEMPLATE_FOLDER + "/InstanceInvocationProxyTemplate";
    public static final String TEMPLATE_STATIC_TYPE = TEMPLATE_FOLDER + "/StaticInvocationProxyTemplate";
    public static final String TEMPLATE_SPRING_TYPE = TEMPLATE_FOLDER + "/SpringBeanInvocationProxyTemplate";
    public static final String TEMPLATE_OSGI_TYPE = TEMPLATE_FOLDER + "/OSGiInvocationProxyTemplate";
    public static final String TEMPLATE_OSGI_STATIC_TYPE = TEMPLATE_FOLDER + "/OSGiStaticInvocationProxyTemplate";
    public static final String TEMPLATE_CDI_TYPE = TEMPLATE_FOLDER + "/CDIBeanInvocationProxyTemplate";
    private final static String TEMPLATE_PLACEHOLDER_TYPE = TEMPLATE_FOLDER + "/UserClass";
    private final static String TEMPLATE_STATIC_METHOD_PLACEHOLDER = "staticMethod";
    private final static String TEMPLATE_INSTANCE_METHOD_PLACEHOLDER = "instanceMethod";
    private final static String TEMPLATE_CONTAINING_METHOD = "doInvoke";

    /**
     * Names of template fields whose declared type and access descriptors are changed to the
     * annotated class's descriptor.
     */
    private final static String TEMPLATE_TARGET_FIELD = "autowiredObject";
    private static final String INJECTION_TARGET_FIELD = "bean";

    protected final AnnotatedMethod annotatedMethod;
    private final AnnotatedType annotatedType;
    /**
     * Dotted package name, such as "com.example.gen"; it is converted to slash form only when a
     * new class name is built.
     */
    private String destPackage;

    public ProxyClassGenerator(AnnotatedMethod am, AnnotatedType at) {
        this.annotatedMethod = am;
        this.annotatedType = at;
    }

    /**
     * Returns the dotted form; generate converts it to internal form before handing it to the
     * visitor.
     */
    private String getClassName() {
        // Fully qualified name of the annotated class
        return annotatedType.getType().getQualifiedName().toString();
    }

    private String getMethodName() {
        return annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString();
    }

    protected boolean isStatic() {
        return annotatedMethod.isStaticMethod();
    }

    /**
     * Reads the chosen template one byte at a time from this class's loader, which must be able to
     * find the resource, then passes the bytes to the rewriting pipeline.
     */
    public byte[] generate(String destPackage) throws IOException {
        this.destPackage = destPackage;
        String templateFileName = getTemplateFileName();
        try (InputStream classStream = getClass().getClassLoader().getResourceAsStream(templateFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = classStream.read()) != -1) {
                out.write(b);
            }

            return generate(out.toByteArray());
        }
    }

    /**
     * Events flow from reader to remapper to modifying visitor to writer. Because the remapper
     * runs first, template class names are already renamed, but UserClass is not one of the mapped
     * names, so the visitor still sees and replaces it.
     */
    private byte[] generate(byte[] classBytes) {
        ClassReader cr = new ClassReader(classBytes);
        // COMPUTE_MAXS has ASM recompute the maximum stack and local sizes after the instructions
        // are rewritten.
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // The class name is turned into internal form here; for example, "com.example.Foo" becomes
        // "com/example/Foo".
        InvocationProxyTemplateModifyingVisitor cv = new InvocationProxyTemplateModifyingVisitor(ASM5, cw, getClassName().replace('.', '/'), getMethodName());
        Remapper remapper = new InvocationProxyTemplateRemapper();
        ClassRemapper classUpdatingVisitor = new ClassRemapper(cv, remapper);
        cr.accept(classUpdatingVisitor, 0);
        return cw.toByteArray();
    }

    /**
     * Picks a template only by whether the method is static, ignoring the target type. Otherwise
     * it reads and rewrites the template the same way generate does.
     */
    public byte[] generateOSGi(String destPackage) throws IOException {
        this.destPackage = destPackage;
        String templateName = isStatic() ? TEMPLATE_OSGI_STATIC_TYPE : TEMPLATE_OSGI_TYPE;
        String templateFileName = templateName + ".class";
        try (InputStream classStream = getClass().getClassLoader().getResourceAsStream(templateFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = classStream.read()) != -1) {
                out.write(b);
            }

            return generate(out.toByteArray());
        }
    }

    private String getTemplateFileName() {
        String templateName = null;
        // SPRINGBEAN and CDI have their own templates; every other target type falls through to
        // the plain static or instance template.
        switch (annotatedMethod.getTargetType()) {
        case SPRINGBEAN:
            templateName = TEMPLATE_SPRING_TYPE;
            break;
        case CDI:
            templateName = TEMPLATE_CDI_TYPE;
            break;
        default:
            templateName = isStatic() ? TEMPLATE_STATIC_TYPE : TEMPLATE_INSTANCE_TYPE;
            break;
        }

        // For example, a plain static method resolves to
        // "com/ibm/cics/server/invocation/template/StaticInvocationProxyTemplate.class".
        return templateName + ".class";
    }

    protected String getNewClassName() {
        return getNewFullyQualifiedClassName(annotatedMethod.getUUID());
    }

    /**
     * For example, destPackage "com.example.gen" and UUID "123" give
     * "com/example/gen/LinkBean_123".
     */
    public String getNewFullyQualifiedClassName(String uuid) {
        return destPackage.replace('.', '/') + '/' + getNewSimpleClassName(uuid);
    }

    public static String getNewSimpleClassName(String uuid) {
        return BEAN_NAME_PREFIX + uuid;
    }

    private final class InvocationProxyTemplateModifyingVisitor extends ClassVisitor {

        final String className;
        final String targetClassDescriptor;
        final String methodName;

        protected InvocationProxyTemplateModifyingVisitor(int api, ClassVisitor cv, String className, String methodName) {

            super(api, cv);
            this.className = className;
            // Field descriptor of the annotated class; for example, "com/example/Foo" becomes
            // "Lcom/example/Foo;".
            this.targetClassDescriptor = "L" + this.className + ";";
            this.methodName = methodName;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            MethodVisitor superMV = super.visitMethod(access, name, desc, signature, exceptions);
            MethodVisitor mv = superMV;
            // Only doInvoke is wrapped. Each wrapper added here sits in front of the previous one,
            // so the static or instance visitor sees instructions first, then the Spring or CDI
            // visitor, then the writer.
            if (TEMPLATE_CONTAINING_METHOD.equals(name)) {
                // Found a method to alter.
                logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__ALTERING_METHOD"), TEMPLATE_CONTAINING_METHOD));

                if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
                    mv = new SpringDoInvokeMethodVisitor(api, mv);
                }

                if (annotatedMethod.getTargetType() == CICSProgram.TargetType.CDI) {
                    mv = new CDIDoInvokeMethodVisitor(api, mv);
                }

                // Every doInvoke receives exactly one of these two visitors, whatever its target
                // type, in addition to any Spring or CDI wrapper.
                if (isStatic()) {
                    mv = new StaticMethodVisitor(api, mv);
                } else {
                    mv = new InstanceMethodVisitor(api, mv);
                }
            }
            return mv;
        }

        @Override
        public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
            String fieldDescriptor = desc;
            // Both names are retyped in any template that declares them. The matching field
            // instructions are rewritten only by the Spring and CDI method visitors.
            if (TEMPLATE_TARGET_FIELD.equals(name) || INJECTION_TARGET_FIELD.equals(name)) {
                fieldDescriptor = targetClassDescriptor;
            }
            return super.visitField(access, name, fieldDescriptor, signature, value);
        }

        private final class SpringDoInvokeMethodVisitor extends MethodVisitor {

            public SpringDoInvokeMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitFieldInsn(int opcode, String owner, String name, String desc) {
                String fieldDescriptor = desc;
                // Keeps GETFIELD and PUTFIELD on autowiredObject consistent with the retyped field
                // declaration, so the descriptors of the instruction and the field still match.
                if (TEMPLATE_TARGET_FIELD.equals(name)) {
                    fieldDescriptor = targetClassDescriptor;
                }

                super.visitFieldInsn(opcode, owner, name, fieldDescriptor);
            }

        }

        private final class CDIDoInvokeMethodVisitor extends MethodVisitor {

            public CDIDoInvokeMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitFieldInsn(int opcode, String owner, String name, String desc) {
                String fieldDescriptor = desc;
                // Does the same as the Spring visitor, but for the field named bean.
                if (INJECTION_TARGET_FIELD.equals(name)) {
                    fieldDescriptor = targetClassDescriptor;
                }

                super.visitFieldInsn(opcode, owner, name, fieldDescriptor);
            }

        }

        private final class StaticMethodVisitor extends MethodVisitor {

            public StaticMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                String newOwner = owner;
                String newName = name;
                boolean newItf = itf;

                boolean isTemplateType = TEMPLATE_PLACEHOLDER_TYPE.equals(owner);
                boolean isParameterless = "()V".equals(desc);
                // A call matches only if it is UserClass.staticMethod with descriptor "()V".
                boolean isStaticMethod = isTemplateType && isParameterless && TEMPLATE_STATIC_METHOD_PLACEHOLDER.equals(name);

                // The descriptor is passed on unchanged, so the redirected call still expects a
                // method with no parameters that returns void.
                if (opcode == INVOKESTATIC && isStaticMethod) {
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_STATIC_METHOD_CALL"),
                            TEMPLATE_PLACEHOLDER_TYPE,
                            TEMPLATE_STATIC_METHOD_PLACEHOLDER,
                            className,
                            methodName));

                    newOwner = className;
                    newName = methodName;
                    // The new owner is called as a class, not an interface.
                    newItf = false;
                }

                super.visitMethodInsn(opcode, newOwner, newName, desc, newItf);
            }
        }

        private final class InstanceMethodVisitor extends MethodVisitor {

            public InstanceMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {
                String newType = type;
                // Replaces allocation of the placeholder so the proxy creates an instance of the
                // annotated class.
                if (opcode == NEW && TEMPLATE_PLACEHOLDER_TYPE.equals(type)) {
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_NEW_TYPE"), 
                            TEMPLATE_PLACEHOLDER_TYPE,
                            className));
                    newType = className;
                }

                super.visitTypeInsn(opcode, newType);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                String newOwner = owner;
                String newName = name;
                String newDesc = desc;
                boolean newItf = itf;

                boolean isParameterless = "()V".equals(desc);
                boolean isTemplateType = TEMPLATE_PLACEHOLDER_TYPE.equals(owner);
                boolean isConstructor = isTemplateType && isParameterless && "<init>".equals(name);
                boolean isInstanceMethod = isTemplateType && isParameterless && TEMPLATE_INSTANCE_METHOD_PLACEHOLDER.equals(name);

                // Only the owner changes; the name stays <init> and the descriptor stays "()V", so
                // the annotated class is invoked through a no-argument constructor.
                if (opcode == INVOKESPECIAL && isConstructor) {
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_CONSTRUCTOR"),
                            TEMPLATE_PLACEHOLDER_TYPE,
                            className));
                    newOwner = className;
                    // The new owner is called as a class, not an interface.
                    newItf = false;
                }

                // Redirects UserClass.instanceMethod()V to the annotated method on the annotated
                // class, again keeping the "()V" descriptor.
                if (opcode == INVOKEVIRTUAL && isInstanceMethod) {
                    logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_INSTANCE_METHOD_CALL"),
                            TEMPLATE_PLACEHOLDER_TYPE,
                            TEMPLATE_INSTANCE_METHOD_PLACEHOLDER,
                            className,
                            methodName));

                    newOwner = className;
                    newName = methodName;
                    // The new owner is called as a class, not an interface.
                    newItf = false;
                }

                super.visitMethodInsn(opcode, newOwner, newName, newDesc, newItf);
            }

        }
    }

    /**
     * The ClassRemapper consults this for every internal type name it meets. Any of the six
     * template class names maps to the generated proxy name, and all other names pass through
     * unchanged.
     */
    protected final class InvocationProxyTemplateRemapper extends Remapper {

        @Override
        public String map(String typeName) {
            String originalTypeName = typeName;
            if (TEMPLATE_INSTANCE_TYPE.equals(typeName) ||
                    TEMPLATE_STATIC_TYPE.equals(typeName) ||
                    TEMPLATE_SPRING_TYPE.equals(typeName) ||
                    TEMPLATE_OSGI_TYPE.equals(typeName) ||
                    TEMPLATE_OSGI_STATIC_TYPE.equals(typeName) ||
                    TEMPLATE_CDI_TYPE.equals(typeName)) {

                // Each call builds the name from destPackage and the method's UUID; for example,
                // "…/StaticInvocationProxyTemplate" becomes "com/example/gen/LinkBean_123".
                typeName = getNewClassName();
                logger.finer(MessageFormat.format(Messages.getString("ProxyClassGenerator.NOTE__REPLACING_TYPE"), originalTypeName, typeName));
            }
            return typeName;
        }

    }

}
