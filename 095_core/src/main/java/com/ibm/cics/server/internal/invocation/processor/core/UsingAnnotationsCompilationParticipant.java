/*
 * Acts as a compilation participant. For each built file flagged as having annotations, it parses
 * that file with resolved bindings and looks for uses of the CICSProgram annotation. Each use
 * found is passed, with its offsets and line, to the subclass's createProblem. The resulting
 * problem is recorded on that file's build context. Subclasses decide what problem to record, and
 * they may override isActive to decide when the participant runs at all.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.server.invocation.CICSProgram;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.compiler.BuildContext;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.jdt.core.compiler.CompilationParticipant;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTRequestor;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Annotation;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.IAnnotationBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.NormalAnnotation;
import org.eclipse.jdt.core.dom.SingleMemberAnnotation;

/**
 * A CompilationParticipant that records problems for files using some annotation.
 * 
 * <p>
 * To create specialised forms of problems from this class override {@link #createProblem(IFile, int, int, int)}.
 * </p>
 */
public abstract class UsingAnnotationsCompilationParticipant extends
        CompilationParticipant {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y04 (c) Copyright Example Software 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.";
    
    /** Preference key recording whether the user has been prompted to enable annotation processing */
    public static final String PREF_KEY__PROMPTED_ENABLE_AP = "com.ibm.cics.server.internal.invocation.processor.ui.prompted.enable.ap";

    /**
     * Traces entry, events and exit for both the whole pass and each visited annotation.
     */
    private static final Debug DEBUG = new Debug(UsingAnnotationsCompilationParticipant.class);

    @Override
    public boolean isAnnotationProcessor() {
        // Returning true makes the build call processAnnotations with the files being compiled.
        return true;
    }
    
    @Override
    public void processAnnotations(BuildContext[] files) {
        // Each file is handled on its own, so a file that yields no compilation unit or no match
        // leaves the others unaffected.
        DEBUG.enter("processAnnotations", files); //$NON-NLS-1$
        
        for (final BuildContext file : files) {
            final IFile iFile = file.getFile();

            if (file.hasAnnotations()) {
                // Only do anything if the compilation unit contains some annotation
                final ICompilationUnit cu = JavaCore.createCompilationUnitFrom(iFile);

                // JavaCore returns null for a file it cannot treat as a Java compilation unit, and
                // such files are skipped without any problem being recorded.
                if (cu != null) {
                    final IJavaProject javaProject = cu.getJavaProject();
                    
                    // Need project to resolve bindings.
                    
                    final ASTParser parser = ASTParser.newParser(AST.JLS8);
                    parser.setKind(ASTParser.K_COMPILATION_UNIT);
                    parser.setProject(javaProject);
                    // Resolved bindings let the visitor compare the annotation's fully qualified
                    // type. An unrelated annotation that shares the simple name is therefore not
                    // matched, and where a binding cannot be resolved, nothing is recorded.
                    parser.setResolveBindings(true);
                    // Method bodies are not parsed because only declarations are inspected, so
                    // annotations inside a method body are never visited.
                    parser.setIgnoreMethodBodies(true);
                    
                    // Parses this single unit with no extra binding keys and no progress monitor.
                    // The requestor receives the tree before createASTs returns, so problems are
                    // recorded during this loop iteration.
                    parser.createASTs(new ICompilationUnit[] { cu }, new String[0], new ASTRequestor() {
                        @Override
                        public void acceptAST(ICompilationUnit source, CompilationUnit ast) {
                            ast.accept(new ASTVisitor() {
                                // Shared by both visit overrides. Returning false stops descent
                                // into the annotation's own members, so annotations nested inside
                                // its values are not examined.
                                private boolean visitAnnotation(Annotation node) {
                                    DEBUG.enter("visitAnnotation", node); //$NON-NLS-1$
                                    
                                    IAnnotationBinding annotationBinding = node.resolveAnnotationBinding();
                                    if (annotationBinding != null) {
                                        ITypeBinding annotationType = annotationBinding.getAnnotationType();
                                        if (annotationType != null) {
                                            // Matches on the fully qualified name, so an
                                            // annotation called CICSProgram from another package
                                            // is ignored.
                                            if (CICSProgram.class.getName().equals(annotationType.getQualifiedName())) {
                                                DEBUG.event("visitAnnotation", CICSProgram.class.getName() + " found"); //$NON-NLS-1$ //$NON-NLS-2$
                                                // Record a problem at the annotation's location
                                                final int startingOffset = node.getStartPosition();
                                                // The end is the start plus the node length. For
                                                // example, an annotation at offset 120 with length
                                                // 15 gives 135.
                                                final int endingOffset = startingOffset + node.getLength();
                                                // Converts the start offset to a line number using
                                                // the parsed tree's line table.
                                                final int lineNumber = ast.getLineNumber(startingOffset);
                                                
                                                CategorizedProblem problem = createProblem(iFile, startingOffset, endingOffset, lineNumber);
                                                
                                                // Each match is recorded separately, so two
                                                // annotated declarations in one file yield two
                                                // problems.
                                                file.recordNewProblems(new CategorizedProblem[] { problem });
                                                
                                                DEBUG.event("visitAnnotation", "Recorded problem " + problem);
                                            }
                                        }
                                    }
                                    
                                    DEBUG.exit("visitAnnotation"); //$NON-NLS-1$
                                    return false;
                                }
                                
                                // This override and the next cover annotations written with a
                                // single value or with named members, and both delegate to the
                                // same check.
                                @Override
                                public boolean visit(SingleMemberAnnotation node) {
                                    return visitAnnotation(node);
                                }
                                
                                @Override
                                public boolean visit(NormalAnnotation node) {
                                    return visitAnnotation(node);
                                }
                            });
                        }}, null);
                }
            }
        }
        // Reached after every file has been handled, including files skipped because they have no
        // annotations or no compilation unit.
        DEBUG.exit("processAnnotations"); //$NON-NLS-1$
    }
    
    /**
     * Create a problem for the given location.
     * 
     * @param file
     *     file containing annotation
     * @param startingOffset
     *     starting character offset of annotation
     * @param endingOffset
     *     ending character offset of annotation
     * @param lineNumber
     *     line number of annotation
     * @return the problem
     */
    public abstract CategorizedProblem createProblem(IFile file, int startingOffset, int endingOffset, int lineNumber);
}
