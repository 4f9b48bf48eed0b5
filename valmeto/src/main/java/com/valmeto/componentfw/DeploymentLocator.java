package com.valmeto.componentfw;

import java.io.File;

/**
 * The folders a deployment uses, taken from the system properties infa.home and tomcat.home:
 * components, impls and lib under infa.home for a standalone application, and shared/lib under
 * tomcat.home for Tomcat.
 */
public final class DeploymentLocator {

    public static final String INFA_HOME = "infa.home";

    public static final String TOMCAT_HOME = "tomcat.home";

    private DeploymentLocator() {
    }

    /**
     * @return the install home, or null when infa.home is not set
     */
    public static String getInfaHomeDirLocation() {
        return System.getProperty(INFA_HOME);
    }

    public static String getDeploymentComponentLocation() {
        // With infa.home unset, the concatenation yields "null" followed by the separator and
        // "components". No check is made.
        return getInfaHomeDirLocation() + File.separator + "components";
    }

    public static String getDeploymentImplsLocation() {
        return getInfaHomeDirLocation() + File.separator + "impls";
    }

    public static String getDeploymentLibLocation() {
        return getInfaHomeDirLocation() + File.separator + "lib";
    }

    public static String getTomcatSharedLibLocation() {
        // If tomcat.home is "/opt/t" on a "/" platform, this gives "/opt/t/shared/lib". If the
        // property is unset, the path starts with "null".
        return System.getProperty(TOMCAT_HOME) + File.separator + "shared" + File.separator + "lib";
    }
}
