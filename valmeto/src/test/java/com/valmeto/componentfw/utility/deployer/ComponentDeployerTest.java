/*
 * Drives ComponentDeployer's command-line entry point in-process for standalone and eclipse
 * targets and checks the files and manifest it leaves behind. Standalone deploys take their home
 * from the JVM-wide infa.home property, which deployStandalone sets and the after-each hook
 * clears, so one test's home never reaches the next. Eclipse cases write a minimal plugin manifest
 * and read its main attributes back through read. The Ant task case runs a standalone deployment
 * through ComponentDeployerTask. The last case matches each bad command line to the problem text
 * its exception must carry.
 */
package com.valmeto.componentfw.utility.deployer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.componentfw.TestKit;
import com.valmeto.componentfw.utility.deployer.ant.ComponentDeployerTask;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentDeployerTest {

    @TempDir
    File dir;

    @AfterEach
    void clearHome() {
        System.clearProperty("infa.home");
    }

    /**
     * Packs the acme component into dir and deploys the interface jar (jars[0]) and the utility
     * jar (jars[1]) as one comma-separated argument. infa.home stays set until clearHome runs.
     */
    private File[] deployStandalone(String home) throws Exception {
        File[] jars = TestKit.packageAcme(dir);
        System.setProperty("infa.home", home);
        ComponentDeployer.main(new String[] { "-d", "-t", "standalone", jars[0].getPath() + "," + jars[1].getPath() });
        return jars;
    }

    @Test
    void deploysAndUndeploysStandalone() throws Exception {
        File home = new File(dir, "home");
        File[] jars = deployStandalone(home.getPath());

        // A standalone deploy spreads the input over three folders of the home: the interface jar
        // under components, the impl.jar packed inside it under impls, and the utility jar under
        // lib.
        assertTrue(new File(home, "components/acme-ifc.jar").isFile());
        assertTrue(new File(home, "impls/impl.jar").isFile());
        assertTrue(new File(home, "lib/util.jar").isFile());

        // Undeploy takes bare jar names, not paths; naming the interface jar also removes its
        // impl.jar.
        ComponentDeployer.main(new String[] { "-u", "-t", "standalone", "acme-ifc.jar,util.jar" });

        assertFalse(new File(home, "components/acme-ifc.jar").exists());
        assertFalse(new File(home, "impls/impl.jar").exists());
        assertFalse(new File(home, "lib/util.jar").exists());
        // Only the deployed copies go; the source jar in dir is left in place.
        assertTrue(jars[0].isFile());
    }

    @Test
    void utilityJarListedByDeployedComponentIsKept() throws Exception {
        File home = new File(dir, "home");
        deployStandalone(home.getPath());

        // util.jar is asked to go while acme-ifc.jar, whose manifest lists util.jar as a utility
        // jar, stays deployed, so the deployer keeps it.
        ComponentDeployer.main(new String[] { "-u", "-t", "standalone", "util.jar" });

        assertTrue(new File(home, "lib/util.jar").isFile());
    }

    @Test
    void eclipseModeEditsPluginManifest() throws Exception {
        File plugin = new File(dir, "plugin");
        new File(plugin, "META-INF").mkdirs();
        File manifest = new File(plugin, "META-INF/MANIFEST.MF");
        Files.writeString(manifest.toPath(), "Manifest-Version: 1.0\nBundle-ClassPath: .\nExport-Package: com.acme.api\n");
        File api = TestKit.jar(new File(dir, "api.jar"), "com/acme/api/Api.class", "api");
        // util.jar also carries a class in com.acme.api, the package api.jar exports, so the two
        // jars share one exported package.
        File util = TestKit.jar(new File(dir, "util.jar"), "com/acme/util/Tool.class", "t", "com/acme/api/Shared.class", "s");
        File[] both = { api, util };
        for (File jar : both) {
            ComponentDeployer.main(new String[] { "-d", "-t", "eclipse", "-e", plugin.getPath(), jar.getPath() });
        }

        Attributes attributes = read(manifest);
        // Each deploy appends its jar to Bundle-ClassPath after the existing '.', in deploy order,
        // and exports the packages found in that jar.
        assertEquals(".,api.jar,util.jar", attributes.getValue("Bundle-ClassPath"));
        assertTrue(attributes.getValue("Export-Package").contains("com.acme.util"));

        ComponentDeployer.main(new String[] { "-u", "-t", "eclipse", "-e", plugin.getPath(), "util.jar" });

        attributes = read(manifest);
        assertFalse(new File(plugin, "util.jar").exists());
        assertEquals(".,api.jar", attributes.getValue("Bundle-ClassPath"));
        assertFalse(attributes.getValue("Export-Package").contains("com.acme.util"));
        // com.acme.api is still in api.jar, so it stays exported
        assertTrue(attributes.getValue("Export-Package").contains("com.acme.api"));
    }

    @Test
    void undeployKeepsEntriesEndingInTheJarName() throws Exception {
        File plugin = new File(dir, "plugin");
        new File(plugin, "META-INF").mkdirs();
        File manifest = new File(plugin, "META-INF/MANIFEST.MF");
        Files.writeString(manifest.toPath(), "Manifest-Version: 1.0\nBundle-ClassPath: .,myutil.jar,other.jar\nExport-Package: com.acme.api\n");
        File util = TestKit.jar(new File(dir, "util.jar"), "com/acme/util/Tool.class", "t");
        ComponentDeployer.main(new String[] { "-d", "-t", "eclipse", "-e", plugin.getPath(), util.getPath() });

        ComponentDeployer.main(new String[] { "-u", "-t", "eclipse", "-e", plugin.getPath(), "util.jar" });

        assertEquals(".,myutil.jar,other.jar", read(manifest).getValue("Bundle-ClassPath"));
    }

    private static Attributes read(File manifest) throws Exception {
        try (FileInputStream in = new FileInputStream(manifest)) {
            return new Manifest(in).getMainAttributes();
        }
    }

    @Test
    void antTaskDeploysInForkedJvm() throws Exception {
        File[] jars = TestKit.packageAcme(dir);
        File home = new File(dir, "home");
        Project project = new Project();
        project.init();
        ComponentDeployerTask task = new ComponentDeployerTask();
        task.setProject(project);
        task.setSourceFolder(dir);
        task.setIfcs(jars[0].getName());
        task.setUtilityJars(jars[1].getName());
        task.setInfahome(new Path(project, home.getPath()));
        // The task runs the deployer in a forked JVM, so it is handed this test JVM's own class
        // path to find the deployer classes there.
        task.setClasspath(new Path(project, System.getProperty("java.class.path")));

        task.execute();

        assertTrue(new File(home, "components/acme-ifc.jar").isFile());
        assertTrue(new File(home, "impls/impl.jar").isFile());
        assertTrue(new File(home, "lib/util.jar").isFile());
    }

    @Test
    void invalidCommandLinesAreRejected() throws Exception {
        // Command lines and problems are matched by index: no operation, both -d and -u, an
        // unknown target type, -e with a non-eclipse target, and no -t at all.
        String[][] commandLines = { { "-t", "standalone", "a.jar" }, { "-d", "-u", "-t", "standalone", "a.jar" },
                { "-d", "-t", "weblogic", "a.jar" }, { "-d", "-t", "standalone", "-e", "x", "a.jar" }, { "-d", "a.jar" } };
        String[] problems = { DeployerMsg.INVALID_OPERATION_TYPE.getInfaMessage().getMessage(),
                DeployerMsg.MULTIPLE_OPERATION_TYPES.getInfaMessage().getMessage(),
                DeployerMsg.INVALID_APPLICATION_TYPE.getInfaMessage().getMessage(),
                DeployerMsg.INCORRECT_NON_ECLIPSE_OPTION.getInfaMessage().getMessage(), "Missing required option: t" };
        for (int i = 0; i < commandLines.length; i++) {
            String[] commandLine = commandLines[i];
            ComponentDeployerException e = assertThrows(ComponentDeployerException.class,
                    () -> ComponentDeployer.main(commandLine));
            // Every rejection uses the one INVALID_COMMAND_LINE_OPTION_problem message and differs
            // only in the problem text checked next.
            assertEquals(DeployerMsg.INVALID_COMMAND_LINE_OPTION_problem, e.getInfaMessage().getMessageEnum());
            assertTrue(e.getMessage().contains(problems[i]), e.getMessage());
        }
    }
}
