package com.valmeto.componentfw.ifcmanifest;

import java.util.List;

/**
 * This is Utility Jars interface. Contains methods which provide the utility jars List.
 * 
 */
public interface UtilityJars {

    /**
     * This method returns List of utility jars in String format. Generally it returns names of Jar File as Strings
     * 
     * @return List of String
     */
    List<String> getUtilityJar();

    /**
     * This method return true if it do have at least one utility jar.
     * 
     * @return Boolean
     */
    boolean hasUtilityJar();
}
