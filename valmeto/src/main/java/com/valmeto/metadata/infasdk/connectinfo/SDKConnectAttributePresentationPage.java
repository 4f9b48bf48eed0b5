package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectAttributePresentationPageImpl;

import java.util.List;

/**
 * A page-able attribute class to help groupings in either logical grouping or UI containers (tab page/basic and advanced page)
 * 
 *  @see ConnectinfoIPackage#getSDKConnectAttributePresentationPageIClass()
 */
public interface SDKConnectAttributePresentationPage extends NamedElement {

  /**
   * The 'advanced' property
   */
  boolean	isAdvanced();
  /**
   * Marks the page as an advanced page as opposed to a basic one; defaults to false as a
   * primitive.
   */
  void	setAdvanced(boolean value);


  /**
   * The 'hidden' property
   */
  boolean	isHidden();
  void	setHidden(boolean value);


  /**
   * The 'connInfoPresentationGroups' property
   */
  List<SDKConnectAttributePresentationGroup>	getConnInfoPresentationGroups();
  /**
   * Check for groups without reading the list returned by getConnInfoPresentationGroups.
   */
  boolean	hasConnInfoPresentationGroups();

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributePresentationPageIClass();

  /**
   * This class defines the structure properties of a SDKConnectAttributePresentationPage
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'advanced' property
     */
    public static IProperty	ADVANCED	= null;
  	
    /**
     * The 'hidden' property
     */
    public static IProperty	HIDDEN	= null;
  	
    /**
     * The 'connInfoPresentationGroups' property
     */
    public static IProperty	CONN_INFO_PRESENTATION_GROUPS	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Loading Properties runs this initialiser, so ADVANCED, HIDDEN and
      // CONN_INFO_PRESENTATION_GROUPS are only non-null after it completes.
      SDKConnectAttributePresentationPageImpl.initIProperties();
    }
  }
} // SDKConnectAttributePresentationPage
