/*
 * Runs the component deployer from Ant by turning this task's attributes into JVM system
 * properties and program arguments for a forked java task. Ant calls the setters, or
 * createClasspath for nested elements, before execute. execute merges the component and utility
 * jar lists into one comma-separated argument, runs the deployer in a new JVM, and fails the build
 * if it exits with a non-zero status.
 */
package com.valmeto.componentfw.utility.deployer.ant;

import java.io.File;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Java;
import org.apache.tools.ant.types.EnumeratedAttribute;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.Reference;

/**
 * Ant task that runs the component deployer in a forked JVM.
 */

public class ComponentDeployerTask extends Task {

    /**
     * The default applies when the attribute is omitted; the value becomes the first program
     * argument, for example "--undeploy".
     */
    private String deployAction = "deploy";

    private String applicationType = "standalone";

    private File sourceFolder;

    private File eclDestDir;

    /**
     * Raw list as written in the build file, with names separated by commas and/or whitespace;
     * execute normalizes it.
     */
    private String ifcs;

    private String utilityJars;

    private Path classpath;

    /**
     * Sent to the forked JVM as the infa.home system property using the Path's string form;
     * eclipse.home and tomcat.home are added only when set.
     */
    private Path infahome;

    private Path eclipsehome;

    private Path tomcathome;

    public void setDeployAction(DeployAction deployAction) {
        this.deployAction = deployAction.getValue();
    }

    public void setApplicationType(ApplicationType applicationType) {
        this.applicationType = applicationType.getValue();
    }

    public void setSourceFolder(File sourceFolder) {
        this.sourceFolder = sourceFolder;
    }

    public void setEclDestDir(File eclDestDir) {
        this.eclDestDir = eclDestDir;
    }

    public void setIfcs(String ifcs) {
        this.ifcs = ifcs;
    }

    public void setUtilityJars(String utilityJars) {
        this.utilityJars = utilityJars;
    }

    public void setClasspath(Path classpath) {
        this.classpath = classpath;
    }

    public void setClasspathRef(Reference r) {
        createClasspath().setRefid(r);
    }

    /**
     * Creates the root Path on first use and returns a new nested element, so a classpath
     * reference from setClasspathRef is added to any existing entries instead of replacing them.
     */
    public Path createClasspath() {
        if (this.classpath == null) {
            this.classpath = new Path(getProject());
        }
        return this.classpath.createPath();
    }

    public void setInfahome(Path infahome) {
        this.infahome = infahome;
    }

    public void setEclipsehome(Path eclipsehome) {
        this.eclipsehome = eclipsehome;
    }

    public void setTomcathome(Path tomcathome) {
        this.tomcathome = tomcathome;
    }

    public void execute() throws BuildException {

        StringTokenizer tok = null;
        StringBuffer ifcListBuffer = new StringBuffer();
        StringBuffer utilityJarListBuffer = new StringBuffer();

        // Runs of delimiters yield no empty tokens, so "a, b\nc" becomes "a,b,c".
        if (this.ifcs != null && this.ifcs.length() > 0) {
            tok = new StringTokenizer(this.ifcs, ", \t\n\r\f", false);
            if (tok.hasMoreTokens())
                ifcListBuffer.append(tok.nextToken());

            while (tok.hasMoreTokens()) {
                ifcListBuffer.append("," + tok.nextToken());
            }
        }

        if (this.utilityJars != null && this.utilityJars.length() > 0) {
            tok = new StringTokenizer(this.utilityJars, ", \t\n\r\f", false);
            if (tok.hasMoreTokens())
                utilityJarListBuffer.append(tok.nextToken());

            while (tok.hasMoreTokens()) {
                utilityJarListBuffer.append("," + tok.nextToken());
            }
        }

        Java javaTask = (Java) getProject().createTask("java");
        javaTask.setTaskName(getTaskName());
        javaTask.setClassname("com.valmeto.componentfw.utility.deployer.ComponentDeployer");
        javaTask.setClasspath(this.classpath);
        javaTask.createJvmarg().setValue("-Dinfa.home=" + this.infahome);
        if (this.eclipsehome != null) {
            javaTask.createJvmarg().setValue("-Declipse.home=" + this.eclipsehome);
        }
        if (this.tomcathome != null) {
            javaTask.createJvmarg().setValue("-Dtomcat.home=" + this.tomcathome);
        }
        javaTask.createArg().setValue("--" + this.deployAction);
        javaTask.createArg().setValue("--applicationType");
        javaTask.createArg().setValue(this.applicationType);
        if (this.sourceFolder != null) {
            javaTask.createArg().setValue("--sourceFolder");
            javaTask.createArg().setValue(this.sourceFolder.getAbsolutePath());
        }
        if (this.eclDestDir != null) {
            javaTask.createArg().setValue("--toEclipseIDE");
            javaTask.createArg().setValue(this.eclDestDir.getAbsolutePath());
        }

        // both lists are joined into one comma separated list
        String separator = ifcListBuffer.length() > 0 && utilityJarListBuffer.length() > 0 ? "," : "";
        // For example, ifcs "a b" and utilityJars "u.jar" give "a,b,u.jar"; if both lists are
        // empty, an empty string is still passed as the last argument.
        javaTask.createArg().setValue(ifcListBuffer.toString() + separator + utilityJarListBuffer.toString());
        javaTask.setFork(true);
        // executeJava returns the forked process's exit code, and any non-zero value fails the
        // build.
        if (javaTask.executeJava() != 0) {
            throw new BuildException("error");
        }

    }

    /**
     * Ant rejects any attribute value not in this list before setDeployAction is called.
     */
    public static class DeployAction extends EnumeratedAttribute {
        public String[] getValues() {
            return new String[] { "deploy", "undeploy", "upgrade" };
        }
    }

    public static class ApplicationType extends EnumeratedAttribute {
        public String[] getValues() {
            return new String[] { "standalone", "tomcat", "eclipse" };
        }
    }

}
