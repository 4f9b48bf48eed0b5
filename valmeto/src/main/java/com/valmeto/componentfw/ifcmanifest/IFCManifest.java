package com.valmeto.componentfw.ifcmanifest;

/**
 * This is IFC Manifest Interface, at present exposing the UtilityJars.
 * 
 */
public interface IFCManifest {

    /**
     * Getter for the Utility Jars.
     * 
     * @return UtilityJars representation
     */
    UtilityJars getUtilityJars();

    /**
     * Setter for Utility Jars. refer Getter doc above.
     * 
     * @param obj
     *            - Utility Jars Object
     */
    void setUtilityJars(UtilityJars obj);

}
