/*
 * Checks the interface jar the packager builds, both through TestKit.packageAcme and through the
 * Ant task that runs the packager in a forked JVM. It also checks the error for a missing required
 * option. Jar contents are compared as sorted entry-name lists built by entries.
 */
package com.valmeto.componentfw.utility.packager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.componentfw.TestKit;
import com.valmeto.componentfw.ifcmanifest.IFCManifestImpl;
import com.valmeto.componentfw.utility.packager.ant.ComponentPackagerTask;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentPackagerTest {

    @TempDir
    File dir;

    private static List<String> entries(File jar) throws Exception {
        try (JarFile jarFile = new JarFile(jar)) {
            // Sorting makes the comparison independent of the order the entries were written in.
            return Collections.list(jarFile.entries()).stream().map(e -> e.getName()).sorted().toList();
        }
    }

    @Test
    void packsManifestInterfaceClassesAndImplJars() throws Exception {
        File ifc = TestKit.packageAcme(dir)[0];

        // The interface jar holds the component manifest, the interface classes and the
        // implementation jar packed whole. The utility jar is not packed; it is only named in the
        // manifest.
        assertEquals(Arrays.asList("acme.ifc.mf", "com/acme/Api.class", "impl.jar"), entries(ifc));
        assertEquals(Arrays.asList("util.jar"), new IFCManifestImpl(ifc).getUtilityJars().getUtilityJar());
    }

    @Test
    void antTaskPackagesInForkedJvm() throws Exception {
        TestKit.jar(new File(dir, "api.jar"), "com/acme/Api.class", "api");
        TestKit.jar(new File(dir, "impl.jar"), "com/acme/impl/Impl.class", "impl");
        Project project = new Project();
        project.init();
        ComponentPackagerTask task = new ComponentPackagerTask();
        task.setProject(project);
        // The component name gives the output file names: acme becomes acme-ifc.jar holding
        // acme.ifc.mf.
        task.setComponentName("acme");
        task.setTargetPath(new Path(project, dir.getPath()));
        task.setInterfaceJars(new File(dir, "api.jar").getPath());
        // The leading space and trailing newline pad the path; the expected jar contents below
        // show impl.jar was still packed.
        task.setImplJars(" " + new File(dir, "impl.jar").getPath() + "\n");
        task.setClasspath(new Path(project, System.getProperty("java.class.path")));

        task.execute();

        assertEquals(Arrays.asList("acme.ifc.mf", "com/acme/Api.class", "impl.jar"),
                entries(new File(dir, "acme-ifc.jar")));
    }

    @Test
    void missingRequiredOptionFails() {
        ComponentPackagerException e = assertThrows(ComponentPackagerException.class,
                () -> ComponentPackager.main(new String[] { "-c", "acme", "-t", dir.getPath(), "-i", "a.jar" }));

        assertEquals(PackagerMsg.INVALID_COMMAND_LINE_OPTION_problem, e.getInfaMessage().getMessageEnum());
        assertTrue(e.getMessage().contains("Missing required option: m"), e.getMessage());
    }
}
