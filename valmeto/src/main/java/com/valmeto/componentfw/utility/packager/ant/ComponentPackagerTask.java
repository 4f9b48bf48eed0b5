/*
 * Runs the component packager from an Ant build. Ant fills the fields through the setters, and
 * nested classpath elements come in through createClasspath. execute then builds a java task that
 * runs the packager class in a separate JVM on that classpath. It passes the name, target path and
 * jar lists as option and value argument pairs, and a non-zero exit code fails the build. The jar
 * lists may be separated by commas or whitespace, and cleanNames turns each into one
 * comma-separated argument.
 */
package com.valmeto.componentfw.utility.packager.ant;

import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Java;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.types.Reference;

/**
 * An ant task for ComponentPackager
 */
public class ComponentPackagerTask extends Task {

    private String componentName;
    /**
     * The jar-list fields keep the attribute text as written; they are only normalised by
     * cleanNames when execute runs.
     */
    private String intfJars;
    private String implJars;
    private String utilJars;
    private Path classpath;
    private Path targetPath;

    // ant setters of attributes

    public void setComponentName(final String string) {
        this.componentName = string;
    }

    public void setInterfaceJars(final String string) {
        this.intfJars = string;
    }

    public void setImplJars(final String string) {
        this.implJars = string;
    }

    public void setUtilityJars(final String string) {
        this.utilJars = string;
    }

    public void setClasspath(final Path classpath) {
        this.classpath = classpath;
    }

    /**
     * Goes through createClasspath, so the reference becomes one more nested element of the
     * classpath instead of replacing it.
     */
    public void setClasspathRef(final Reference ref) {
        createClasspath().setRefid(ref);
    }

    /**
     * Creates the project-bound outer Path on first use and returns a fresh nested element each
     * call. A later setClasspath call replaces the whole Path, nested elements included.
     */
    public Path createClasspath() {
        if (this.classpath == null) {
            this.classpath = new Path(getProject());
        }
        return this.classpath.createPath();
    }

    public void setTargetPath(final Path targetPath) {
        this.targetPath = targetPath;
    }

    public void execute() throws BuildException {
        final Java jcom = (Java) getProject().createTask("java");
        jcom.setTaskName(getTaskName());
        jcom.setClassname("com.valmeto.componentfw.utility.packager.ComponentPackager");
        jcom.setClasspath(this.classpath);

        if (this.componentName != null) {
            jcom.createArg().setValue("--componentName");
            jcom.createArg().setValue(this.componentName);
        }

        if (this.targetPath != null) {
            jcom.createArg().setValue("--targetPath");
            // Path.toString joins the path's elements with the platform path separator into a
            // single argument.
            jcom.createArg().setValue(this.targetPath.toString());
        }

        // Interface and impl jars are always passed; when unset, cleanNames yields an empty
        // string, so the option gets an empty value.
        jcom.createArg().setValue("--interfaceJars");
        jcom.createArg().setValue(cleanNames(this.intfJars));
        jcom.createArg().setValue("--implJars");
        jcom.createArg().setValue(cleanNames(this.implJars));

        // utilJars is optional
        if (this.utilJars != null) {
            jcom.createArg().setValue("--utilityJars");
            jcom.createArg().setValue(cleanNames(this.utilJars));
        }

        jcom.setFork(true);

        // Because the task forks, executeJava returns the child JVM's exit code.
        final int ret = jcom.executeJava();
        if (ret != 0) {
            throw new BuildException("error");
        }
    }

    /**
     * Splits on commas and whitespace and rejoins with single commas, so " a.jar, b.jar\n c.jar"
     * becomes "a.jar,b.jar,c.jar". Runs of separators give no empty items, and null, empty or
     * all-separator input gives "".
     */
    private String cleanNames(final String string) {
        if (string == null || string.length() == 0) {
            return "";
        }

        final StringBuffer sb = new StringBuffer(string.length());
        final StringTokenizer st = new StringTokenizer(string, ", \t\n\r\f");

        while (st.hasMoreTokens()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(st.nextToken());
        }

        return sb.toString();
    }

}
