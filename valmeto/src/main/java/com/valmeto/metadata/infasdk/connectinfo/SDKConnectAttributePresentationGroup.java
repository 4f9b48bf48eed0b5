package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectAttributePresentationGroupImpl;

import java.util.List;

/**
 * A group-able attribute class to help groupings in either logical grouping or UI containers (e.g. groupBox)
 * 
 *  @see ConnectinfoIPackage#getSDKConnectAttributePresentationGroupIClass()
 */
public interface SDKConnectAttributePresentationGroup extends NamedElement {

  /**
   * The 'connInfoPresentationControls' property
   */
  List<SDKConnectAttributePresentation>	getConnInfoPresentationControls();
  /**
   * Lets callers test for controls without going through the list returned by the getter.
   */
  boolean	hasConnInfoPresentationControls();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationGroupIClass();

  /**
   * This class defines the structure properties of a SDKConnectAttributePresentationGroup
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'connInfoPresentationControls' property
     */
    public static IProperty	CONN_INFO_PRESENTATION_CONTROLS	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Populates CONN_INFO_PRESENTATION_CONTROLS; until this runs the field is null.
      SDKConnectAttributePresentationGroupImpl.initIProperties();
    }
  }
} // SDKConnectAttributePresentationGroup
