/*
 * Deploys the packaged acme component into a standalone home, then launches
 * StandaloneAppClassLoader in a separate JVM through TestKit.java. That call's result array is
 * read as exit status first and output text second. One case passes infa.home pointing at the
 * deployed home. The other passes no infa.home and puts the implementation jar on the launch class
 * path instead.
 */
package com.valmeto.componentfw.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.componentfw.TestKit;
import com.valmeto.componentfw.utility.deployer.ComponentDeployer;
import com.valmeto.componentfw.utility.deployer.DeployerMsg;

import java.io.File;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StandaloneAppClassLoaderTest {

    @TempDir
    File dir;

    @Test
    void startsTheDeployedStarterWithTheArguments() throws Exception {
        File[] jars = TestKit.packageAcme(dir);
        File home = new File(dir, "home");
        // The deployer reads infa.home from this JVM's properties; clearing it in finally keeps it
        // from reaching the other test, which needs it unset.
        System.setProperty("infa.home", home.getPath());
        try {
            ComponentDeployer.main(new String[] { "-d", "-t", "standalone", jars[0].getPath() + "," + jars[1].getPath() });
        } finally {
            System.clearProperty("infa.home");
        }

        Object[] run = TestKit.java(Collections.singletonList("-Dinfa.home=" + home.getPath()), null,
                StandaloneAppClassLoader.class.getName(), "world");

        assertEquals(0, run[0], (String) run[1]);
        assertTrue(((String) run[1]).contains("EchoStarter[StandaloneAppClassLoader] hello world"), (String) run[1]);
    }

    @Test
    void withoutInfaHomeRunsOnTheLaunchingClassLoader() throws Exception {
        File implDir = new File(dir, "impl");
        implDir.mkdir();
        TestKit.packageAcme(implDir);

        // No infa.home is passed, so the launch reports the missing deployment directory. It still
        // exits 0 and runs the starter from impl.jar on the launching class loader.
        Object[] run = TestKit.java(Collections.<String>emptyList(), new File(implDir, "impl.jar").getPath(),
                StandaloneAppClassLoader.class.getName(), "x");

        assertEquals(0, run[0], (String) run[1]);
        assertTrue(((String) run[1]).contains(DeployerMsg.DEPLOYMENT_DIRECTORY_NOT_SPECIFIED.getInfaMessage().getMessage()));
        assertTrue(((String) run[1]).contains("EchoStarter[AppClassLoader] hello x"), (String) run[1]);
    }
}
